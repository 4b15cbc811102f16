/*
 * Fades clearAlpha before handing off to the next screen: it rises from 0 to 1 over 0.5, holds at
 * 1 for at least holdTime and until nextReady, then falls back to 0 over 0.5 and sets
 * switchEnabled. After each step it re-reads CountasticGame.animationsEnabled, and while that is
 * false neither the fade nor super.act advances.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.CountasticGame;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.math.z;

public final class SplashScreen extends TransitionScreen {
	private int phase = 0;
	private float phaseTime = 0;
	private boolean enabled = true;
	private final float holdTime = 3f;

	public SplashScreen (final CountasticGame game, final ac splash, final BaseScreen nextScreen) {
		super(game, splash, nextScreen);
		clearAlpha = 0f;
	}

	@Override
	public final void act (float delta) {
		if ( enabled ) {
			phaseTime += delta;
			switchEnabled = false;

			switch (phase) {
				case 0:
					// Fade out
					clearAlpha = z.a(phaseTime / 0.5f, 0, 1);

					if ( phaseTime >= 0.5f ) {
						phaseTime = 0f;
						phase = 1;
						clearAlpha = 1f;
					}
					break;

				case 1:
					// Wait
					clearAlpha = 1f;

					if ( phaseTime >= holdTime && nextReady ) {
						phaseTime = 0f;
						phase = 2;
					}
					break;

				case 2:
					// Fade in
					clearAlpha = z.a(1f - (phaseTime / 0.5f), 0, 1);

					if ( phaseTime >= 0.5f ) {
						// Pinning phaseTime at 0.5 keeps phase 2 finished, so each later frame
						// again sets alpha 0 and switchEnabled true.
						phaseTime = 0.5f;
						clearAlpha = 0f;
						switchEnabled = true;
					}
					break;
			}

			enabled = CountasticGame.animationsEnabled;

			super.act(delta);
		}
		else {
			enabled = CountasticGame.animationsEnabled;
		}
	}

	public final void setTint (com.badlogic.gdx.graphics.b color) {
		clearColor = color;
	}
}
