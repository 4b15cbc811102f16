// Stand-in for the obfuscated libGDX scene2d OvershootInterpolator (tension 1) (e.a.b.k).
package com.badlogic.gdx.e.a.b;

public final class k implements com.badlogic.gdx.e.a.g {
	private static final k INSTANCE = new k();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return (t - 1) * (t - 1) * (2 * (t - 1) + 1) + 1;
	}
}
