/*
 * Instances come from POOL through obtain(), which stores in field c a chain of the offset
 * followed by its negation, each over half the duration. a(float) steps the chain, and when it
 * reports done, swaps in a copy from its b(). a() returns false, so the action never finishes by
 * itself. d() hands it back to POOL.
 */
package com.fendevia.countastic.actions;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.k;

public final class PooledGroupAction extends k {
    static final com.badlogic.gdx.e.a.a.a POOL = new GroupPool();
    private float offsetX;
    private float offsetY;
    private float duration;

    /**
     * Sets up a looping back-and-forth move; for duration 2 each leg takes 1.
     */
    public static  PooledGroupAction obtain(float offsetx, float offsety, float duration) {
        final PooledGroupAction action = (PooledGroupAction)POOL.b();
        action.offsetX = offsetx;
        action.offsetY = offsety;
        action.duration = duration;
        // move there and back again, each half taking half of the total time
        action.c = com.badlogic.gdx.e.a.a.d.a(com.badlogic.gdx.e.a.a.b.a(offsetx, offsety, duration / 2),
        		com.badlogic.gdx.e.a.a.b.a(-offsetx, -offsety, duration / 2));
        return action;
    }

    @Override
    public final void a(float delta) { 
    	this.c.a(delta);
        if(this.c.a()) {
        	// The finished chain is kept long enough to pass its f() value to the copy before d()
        	// is called on it. The copy is then given actor d_3, so the loop restarts on the same
        	// actor.
        	a_2 done = this.c;
        	this.c = this.c.b();
        	this.c.a(done.f());
        	done.d();      	
        	this.c.a(this.d_3);
        }
    }

    @Override
    public final void a(b_2 actor) {
    	this.c.a(actor);
        this.d_3 = actor;
    }
    
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final a_2 b() {
        // Takes another pooled instance with the same offsets and duration, which builds its own
        // fresh chain.
        final PooledGroupAction action = PooledGroupAction.obtain(this.offsetX, this.offsetY, this.duration);
        return action;
    }


    @Override
    public final b_2 c() {
        return this.d_3;
    }

    @Override
    public final void d() {
    	// obtain() overwrites the offsets, the duration and c on reuse, so a pooled instance
    	// carries none of these over.
    	POOL.a(this);
    	this.c.d();
        super.d();
    }
}
