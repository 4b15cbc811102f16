// Stand-in for the obfuscated libGDX scene2d Group (e.a.f): children, act with remove flags, hits and touches routed in each child's coordinates.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.ae;
import java.util.ArrayList;
import java.util.List;

public class f extends b_2 {
	/** children, first drawn first */
	protected final List<b_2> D = new ArrayList<b_2>();
	/** scratch point */
	protected final ae P = new ae();
	/** the child holding each pointer since its touch-down */
	final b_2[] focus = new b_2[20];

	public f() {
	}

	public f(String name) {
		super(name);
	}

	/** addActor, on top */
	public void a(b_2 actor) {
		D.add(actor);
		actor.parent = this;
	}

	/** removeActor (direct children only) */
	public void b(b_2 actor) {
		D.remove(actor);
		if (actor.parent == this) actor.parent = null;
	}

	/** clear */
	public void v() {
		for (b_2 child : D) if (child.parent == this) child.parent = null;
		D.clear();
	}

	/** getActors */
	public List<b_2> u() {
		return D;
	}

	/** toChildCoordinates: undoes the child's position, then its rotation and scale about its origin. */
	public static void a(b_2 child, float x, float y, ae out) {
		float dx = x - child.p - child.t, dy = y - child.q - child.u;
		if (child.x != 0) {
			double rad = Math.toRadians(child.x);
			float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			float rx = dx * cos + dy * sin;
			dy = -dx * sin + dy * cos;
			dx = rx;
		}
		out.e = dx / child.v + child.t;
		out.f = dy / child.w + child.u;
	}

	/** Index to carry on from after the child at i ran code that may have changed the list. */
	private int next(int i, b_2 child) {
		return i < D.size() && D.get(i) == child ? i : i - 1;
	}

	/** act: own actions, then each child; a child marked to remove leaves after its act. */
	@Override
	public void a(float delta) {
		super.a(delta);
		for (int i = 0; i < D.size(); i++) {
			b_2 child = D.get(i);
			child.a(delta);
			if (child.r()) {
				child.b(false);
				b(child);
			}
			i = next(i, child);
		}
	}

	/** draw: the visible children with the group's alpha (renders nothing itself). */
	@Override
	public void a(t batch, float parentAlpha) {
		float alpha = parentAlpha * y.r;
		for (int i = 0; i < D.size(); i++) {
			b_2 child = D.get(i);
			if (child.o) child.a(batch, alpha);
			i = next(i, child);
		}
	}

	/** hit: the topmost touchable, visible child hit in its own coordinates. */
	@Override
	public b_2 a(float x, float y) {
		ae local = new ae();
		for (int i = D.size() - 1; i >= 0; i--) {
			b_2 child = D.get(i);
			if (!child.n || !child.o) continue;
			a(child, x, y, local);
			b_2 hit = child.a(local.e, local.f);
			if (hit != null) return hit;
		}
		return null;
	}

	/** touchDown: from the top child down, the first hit child whose touchDown takes it keeps the pointer. */
	@Override
	public boolean a(float x, float y, int pointer) {
		ae local = new ae();
		for (int i = D.size() - 1; i >= 0; i--) {
			if (i >= D.size()) continue;
			b_2 child = D.get(i);
			if (!child.n || !child.o) continue;
			a(child, x, y, local);
			if (child.a(local.e, local.f) == null) continue;
			if (child.a(local.e, local.f, pointer)) {
				focus[pointer] = child;
				return true;
			}
		}
		return false;
	}

	/** touchUp: to the child holding the pointer, even outside it; then the pointer is free. */
	@Override
	public void b(float x, float y, int pointer) {
		b_2 child = focus[pointer];
		if (child == null) return;
		focus[pointer] = null;
		ae local = new ae();
		a(child, x, y, local);
		child.b(local.e, local.f, pointer);
	}

	/** touchDragged: to the child holding the pointer. */
	@Override
	public void c(float x, float y, int pointer) {
		b_2 child = focus[pointer];
		if (child == null) return;
		ae local = new ae();
		a(child, x, y, local);
		child.c(local.e, local.f, pointer);
	}
}
