// Stand-in for the libGDX Graphics (type of the obfuscated Gdx.b): a 480x800 screen at 60 frames a second.
package com.badlogic.gdx;

public class Graphics {
	/** getWidth */
	public int c() {
		return 480;
	}

	/** getHeight */
	public int d() {
		return 800;
	}

	public float getDeltaTime() {
		// Fixed here, while libGDX measures the last frame's time.
		return 1f / 60f;
	}
}
