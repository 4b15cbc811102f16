/*
 * Holds one frame of an AnimatedImage: the region to show, the running time at which it ends, and
 * the image it belongs to.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.graphics.g2d.ac;

public final class Frame {
	// region
	ac region;

	// owner
	final AnimatedImage owner;

	// duration
	float duration;

	public Frame(AnimatedImage owner, float duration, ac region) {
		this.owner = owner;
		this.duration = duration;
		this.region = region;
	}
}
