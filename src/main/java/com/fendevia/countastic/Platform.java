package com.fendevia.countastic;

import com.badlogic.gdx.r;

/**
 * What the game keeps about the session: the seconds since the start, and whether the tutorial
 * has been seen (saved in the "CountasticSettings" preferences).
 */
public final class Platform {
	/** Seconds since the game started. */
	public float sessionTime;

	private final r prefs;
	private boolean tutorialSeen;

	public Platform() {
		// Shares "CountasticSettings" with Game.SoundSettings.
		prefs = com.badlogic.gdx.h.a.c("CountasticSettings");
		tutorialSeen = prefs.a("tutorialSeen");
	}

	/** True once the tutorial has been left, so "Number Rumble" starts the game directly. */
	public boolean shouldSkipInstructions() {
		return tutorialSeen;
	}

	/** Called when the tutorial is left: records and saves that it has been seen. */
	public void flush() {
		// Only the first call writes the preference; later calls do nothing.
		if (!tutorialSeen) {
			tutorialSeen = true;
			prefs.a("tutorialSeen", true);
		}
	}
}
