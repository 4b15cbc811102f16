// Stand-in for the libGDX Input (type of the obfuscated Gdx.d): the installed processor and the
// coordinates of the touch event being dispatched.
package com.badlogic.gdx;

public class Input {
	private q processor;
	private int x, y;

	/** setCatchBackKey: no effect off the phone */
	public void a(boolean catchBack) {
	}

	/** getX of the event being dispatched, screen pixels */
	public int a() {
		return x;
	}

	/** getY of the event being dispatched, screen pixels, y down */
	public int b() {
		return y;
	}

	public void setInputProcessor(q processor) {
		this.processor = processor;
	}

	public q getInputProcessor() {
		return processor;
	}

	/** Called by the backend before it dispatches a touch event. */
	public void setTouch(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
