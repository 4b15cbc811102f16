// Stand-in for the obfuscated libGDX scene2d ActionResetingPool (e.a.a.a): reuses freed actions, resetting them when handed out.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import java.util.ArrayList;
import java.util.List;

public abstract class a {
	private final List<Object> free = new ArrayList<Object>();

	/** newObject */
	protected abstract Object a();

	/** obtain */
	public Object b() {
		Object action = free.isEmpty() ? a() : free.remove(free.size() - 1);
		((a_2) action).reset();
		return action;
	}

	/** free */
	public void a(Object action) {
		free.add(action);
	}
}
