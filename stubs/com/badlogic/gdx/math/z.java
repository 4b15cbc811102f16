// Stand-in for the obfuscated libGDX MathUtils (math.z): random numbers and clamp.
package com.badlogic.gdx.math;

import java.util.Random;

public final class z {
	/**
	 * This stub draws from java.util.Random; libGDX's MathUtils uses RandomXS128.
	 */
	private static final Random RANDOM = new Random();

	/** random int in [start, end], both ends included */
	public static int a(int start, int end) {
		return start + RANDOM.nextInt(end - start + 1);
	}

	/** random int in [0, range] */
	public static int a(int range) {
		return RANDOM.nextInt(range + 1);
	}

	/** random float in [start, end) */
	public static float a(float start, float end) {
		return start + RANDOM.nextFloat() * (end - start);
	}

	/** clamp(value, min, max) */
	public static float a(float value, float min, float max) {
		return value < min ? min : (value > max ? max : value);
	}
}
