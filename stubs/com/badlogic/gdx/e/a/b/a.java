// Stand-in for the obfuscated libGDX scene2d AccelerateDecelerateInterpolator (e.a.b.a).
package com.badlogic.gdx.e.a.b;

public final class a implements com.badlogic.gdx.e.a.g {
	private static final a INSTANCE = new a();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return (float) (Math.cos((t + 1) * Math.PI) / 2 + 0.5);
	}
}
