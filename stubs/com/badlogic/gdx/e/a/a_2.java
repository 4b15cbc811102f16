// Stand-in for the obfuscated libGDX scene2d Action (e.a.a_2): finish d() calls the completion listener.
package com.badlogic.gdx.e.a;

public abstract class a_2 {
	private i listener;

	/** act */
	public abstract void a(float delta);

	/** setTarget, before the first act */
	public abstract void a(b_2 actor);

	/** isDone */
	public abstract boolean a();

	/** copy */
	public abstract a_2 b();

	/** getTarget */
	public abstract b_2 c();

	/** finish: tells the completion listener */
	public void d() {
		if (listener != null) listener.a(this);
	}

	/** getCompletionListener */
	public i f() {
		return listener;
	}

	/** setCompletionListener */
	public a_2 a(i listener) {
		this.listener = listener;
		return this;
	}

	/** Called by the action pools when an action is handed out again. */
	public void reset() {
		listener = null;
	}
}
