// Stand-in for the libGDX GL10 (type of the obfuscated Gdx.g): nothing is rendered.
package com.badlogic.gdx;

public class GL10 {
	public void glEnable(int capability) {
	}

	/** a no-argument GL10 call of unknown meaning */
	public void a() {
	}
}
