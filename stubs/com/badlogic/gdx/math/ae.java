// Stand-in for the obfuscated libGDX Vector2 (math.ae): fields e, f are x, y.
package com.badlogic.gdx.math;

public class ae {
	public float e, f;

	public ae() {
	}

	public ae(float x, float y) {
		this.e = x;
		this.f = y;
	}

	/** copy */
	public ae a() {
		return new ae(e, f);
	}

	/** normalise in place (a zero vector stays zero) */
	public ae b() {
		float len = (float) Math.sqrt(e * e + f * f);
		if (len != 0) {
			e /= len;
			f /= len;
		}
		return this;
	}
}
