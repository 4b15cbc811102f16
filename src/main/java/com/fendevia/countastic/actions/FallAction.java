/*
 * Each a(delta) lowers actor.q by speed × delta × the source's current value. For example, speed
 * 100, delta 0.02 and multiplier 1.5 subtract 3. The action is done once q falls below -s. The
 * actor must be set through a(b_2) before stepping.
 */
package com.fendevia.countastic.actions;

import com.fendevia.countastic.SpeedSource;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public final class FallAction extends a_2 {
    private float speed;
    private SpeedSource speedSource;

    public boolean finished = false;

    private b_2 actor;

    public FallAction(float speed, SpeedSource speedSource) {
        this.speed = speed;
        this.speedSource = speedSource;
    }

    @Override
    public final void a(float delta) {
        actor.q -= speed * delta * speedSource.getSpeed();
    }

    @Override
    public final void a(b_2 actor) {  this.actor = actor; }
    
    @Override
    public final boolean a() {
        return actor.q < -actor.s;
    }

    @Override
    public final a_2 b() {
        // The copy shares the speed and source but has no actor until one is assigned.
        FallAction action = new FallAction(speed, speedSource);
        return action;
    }

    @Override
    public final b_2 c() {
        return actor;
    }

}
