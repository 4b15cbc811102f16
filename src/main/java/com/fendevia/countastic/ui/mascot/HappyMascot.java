/*
 * Character whose moods run at 0.12 s per frame, with no lift or second-pose sheet.
 */
package com.fendevia.countastic.ui.mascot;

import com.badlogic.gdx.graphics.p;

/**
 * Character "c2": quick moods.
 */
public final class HappyMascot extends CharacterBase {
	public HappyMascot(p texture) {
		super(texture, null, 0.12f, 0);
	}
}
