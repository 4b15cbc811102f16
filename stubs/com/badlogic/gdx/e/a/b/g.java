// Stand-in for the obfuscated libGDX scene2d DecelerateInterpolator (factor 1) (e.a.b.g).
package com.badlogic.gdx.e.a.b;

public final class g implements com.badlogic.gdx.e.a.g {
	private static final g INSTANCE = new g();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return 1 - (1 - t) * (1 - t);
	}
}
