// Stand-in for the obfuscated libGDX scene2d Actor (e.a.b_2): public fields, actions, the remove flag and do-nothing touch handlers.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.t;
import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
	/** name */
	public String m;
	/** touchable, visible */
	public boolean n = true, o = true;
	/** x, y, width, height, originX, originY */
	public float p, q, r, s, t, u;
	/** scaleX, scaleY, rotation in degrees */
	public float v = 1, w = 1, x;
	/** colour; its alpha r is the actor's alpha */
	public b y = new b(1, 1, 1, 1);

	f parent;
	private boolean toRemove;
	private final List<a_2> actions = new ArrayList<a_2>();

	public b_2() {
	}

	public b_2(String name) {
		this.m = name;
	}

	/** act: runs the actions; a done action is dropped and finished, which calls its completion listener. */
	public void a(float delta) {
		for (int i = 0; i < actions.size(); i++) {
			a_2 action = actions.get(i);
			action.a(delta);
			if (action.a()) {
				actions.remove(i--);
				action.d();
			}
		}
	}

	/** draw at (p, q) in the parent's space */
	public abstract void a(t batch, float parentAlpha);

	/** hit in local coordinates; null is a miss */
	public abstract b_2 a(float x, float y);

	/** touchDown in local coordinates */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/** touchUp */
	public void b(float x, float y, int pointer) {
	}

	/** touchDragged */
	public void c(float x, float y, int pointer) {
	}

	/** markToRemove: the parent removes the actor after its next act */
	public void b(boolean remove) {
		this.toRemove = remove;
	}

	/** isMarkedToRemove */
	public boolean r() {
		return toRemove;
	}

	/** remove from the parent at once */
	public void q() {
		if (parent != null) parent.b(this);
	}

	/** action: sets the action's target, then queues it */
	public void a(a_2 action) {
		action.a(this);
		actions.add(action);
	}
}
