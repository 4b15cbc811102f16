// Stand-in for the libGDX GLCommon (type of the obfuscated Gdx.f): nothing is rendered.
package com.badlogic.gdx;

public class GLCommon {
	/**
	 * Empty here, while libGDX clears the buffers.
	 */
	public void glClear(int mask) {
	}

	public void glClearColor(float red, float green, float blue, float alpha) {
	}
}
