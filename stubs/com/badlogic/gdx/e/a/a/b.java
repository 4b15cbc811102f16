// Stand-in for the obfuscated libGDX scene2d MoveBy action (e.a.a.b): moves the target by (x, y) over a duration
// from where it stands when the target is set.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class b extends a_2 {
	private static final a POOL = new a() {
		@Override
		protected Object a() {
			return new b();
		}
	};

	private float x, y, duration, taken, startX, startY;
	private b_2 target;

	/** MoveBy.$(x, y, duration) */
	public static a_2 a(float x, float y, float duration) {
		b action = (b) POOL.b();
		action.x = x;
		action.y = y;
		action.duration = duration;
		action.taken = 0;
		return action;
	}

	@Override
	public void a(b_2 actor) {
		target = actor;
		startX = actor.p;
		startY = actor.q;
		taken = 0;
	}

	@Override
	public void a(float delta) {
		taken += delta;
		float done = duration <= 0 ? 1 : Math.min(1, taken / duration);
		target.p = startX + x * done;
		target.q = startY + y * done;
	}

	@Override
	public boolean a() {
		return taken >= duration;
	}

	@Override
	public a_2 b() {
		return a(x, y, duration);
	}

	@Override
	public b_2 c() {
		return target;
	}

	/** finish: back to the pool */
	@Override
	public void d() {
		POOL.a(this);
		super.d();
	}
}
