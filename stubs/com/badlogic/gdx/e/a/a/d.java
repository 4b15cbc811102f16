// Stand-in for the obfuscated libGDX scene2d Sequence action (e.a.a.d): runs its actions one after another.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import java.util.ArrayList;
import java.util.List;

public class d extends a_2 {
	private static final a POOL = new a() {
		@Override
		protected Object a() {
			return new d();
		}
	};

	private final List<a_2> actions = new ArrayList<a_2>();
	private int index;
	private b_2 target;

	/** Sequence.$(actions...) */
	public static a_2 a(a_2... actions) {
		d sequence = (d) POOL.b();
		sequence.actions.clear();
		for (a_2 action : actions) sequence.actions.add(action);
		sequence.index = 0;
		return sequence;
	}

	/** setTarget: the first action gets the target; each next one gets it when it starts. */
	@Override
	public void a(b_2 actor) {
		target = actor;
		index = 0;
		if (!actions.isEmpty()) actions.get(0).a(actor);
	}

	@Override
	public void a(float delta) {
		if (a()) return;
		a_2 current = actions.get(index);
		current.a(delta);
		if (current.a() && ++index < actions.size()) actions.get(index).a(target);
	}

	@Override
	public boolean a() {
		return index >= actions.size();
	}

	@Override
	public a_2 b() {
		a_2[] copies = new a_2[actions.size()];
		for (int i = 0; i < copies.length; i++) copies[i] = actions.get(i).b();
		return a(copies);
	}

	@Override
	public b_2 c() {
		return target;
	}

	/** finish: back to the pool, finishing its actions too */
	@Override
	public void d() {
		POOL.a(this);
		for (a_2 action : actions) action.d();
		super.d();
	}
}
