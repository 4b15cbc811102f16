// Stand-in for the obfuscated libGDX scene2d LinearInterpolator (e.a.b.i).
package com.badlogic.gdx.e.a.b;

public final class i implements com.badlogic.gdx.e.a.g {
	private static final i INSTANCE = new i();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return t;
	}
}
