// Stand-in for the obfuscated libGDX Vector3 (math.af): fields a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class af {
	public float a, b, c;

	public af() {
	}

	public af(float x, float y, float z) {
		this.a = x;
		this.b = y;
		this.c = z;
	}
}
