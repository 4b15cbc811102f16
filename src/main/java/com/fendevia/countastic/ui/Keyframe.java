package com.fendevia.countastic.ui;

/**
 * One pose of a TweenActor: when it is reached, where, how turned, how opaque and how big, and
 * the easing used on the way to it (0 to 5).
 */
public final class Keyframe {
	float time;
	int x;
	int y;
	float rotation;
	float alpha;
	float scale;
	int interpolation;

	/**
	 * Values are stored as given; the constructor does not check interpolation or alpha ranges.
	 */
	public Keyframe(TweenActor owner, float time, int x, int y, float rotation, float alpha, float scale, int interpolation) {
		this.time = time;
		this.x = x;
		this.y = y;
		this.rotation = rotation;
		this.alpha = alpha;
		this.scale = scale;
		this.interpolation = interpolation;
	}
}
