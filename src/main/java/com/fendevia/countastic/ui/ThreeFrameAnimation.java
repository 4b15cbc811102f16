/*
 * Loops three regions from one sheet. AnimatedImage compares running time, so 0.35, 0.70 and 1.05
 * give each frame 0.35 s.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;

public final class ThreeFrameAnimation
extends AnimatedImage {
	public ThreeFrameAnimation(p textureSheet) {
		super(0.35f, new ac(textureSheet,0,0,256,73));
		addFrame(0.70f, new ac(textureSheet,0,73,256,73));
		addFrame(1.05f, new ac(textureSheet,0,146,256,73));
		setLooping();
	}
}
