package com.fendevia.countastic.ui.mascot;

import com.badlogic.gdx.graphics.p;

/**
 * Character "c1": slow moods; its body stands lift pixels above the actor's origin.
 */
public final class CalmMascot extends CharacterBase {
	public CalmMascot(p texture, int lift) {
		// A step of 0.3 s means a one-shot mood lasts 1.8 s.
		super(texture, null, 0.3f, lift);
	}
}
