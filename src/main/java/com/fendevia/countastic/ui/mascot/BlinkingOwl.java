package com.fendevia.countastic.ui.mascot;

import com.badlogic.gdx.graphics.p;

/**
 * The blinking character ("c0", the main menu's monkey): its second pose comes from the second
 * sheet.
 */
public final class BlinkingOwl extends CharacterBase {
	public BlinkingOwl(p texture, p secondTexture) {
		// A step of 0.2 s means a one-shot mood lasts 1.2 s.
		super(texture, secondTexture, 0.2f, 0);
	}
}
