// Stand-in for the obfuscated libGDX scene2d Interpolator (e.a.g).
package com.badlogic.gdx.e.a;

public interface g {
	/** getInterpolation: maps 0..1 to the eased 0..1 */
	float a(float t);
}
