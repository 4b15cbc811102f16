// Stand-in for the obfuscated libGDX scene2d AnticipateInterpolator (tension 2) (e.a.b.e).
package com.badlogic.gdx.e.a.b;

public final class e implements com.badlogic.gdx.e.a.g {
	private static final e INSTANCE = new e();

	/** $(): one shared instance (it keeps no state) */
	public static com.badlogic.gdx.e.a.g c() {
		return INSTANCE;
	}

	@Override
	public float a(float t) {
		return t * t * (3 * t - 2);
	}
}
