package com.fendevia.countastic.ui.mascot;

/**
 * Told when the player taps a character.
 */
public interface ScreenListener {
	/**
	 * Called on every touch of a character, not only the first.
	 */
	void playIntroAnimation();
}
