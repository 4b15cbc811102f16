// Stand-in for the obfuscated libGDX scene2d AccelerateInterpolator (factor 1) (e.a.b.c).
package com.badlogic.gdx.e.a.b;

public final class c implements com.badlogic.gdx.e.a.g {
	private static final c INSTANCE = new c();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return t * t;
	}
}
