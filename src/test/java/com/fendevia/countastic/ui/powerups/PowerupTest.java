/*
 * Checks that a Powerup made by create() tells its listener only once, even though it gets two
 * identical a/b pairs at (132, 368).
 */
package com.fendevia.countastic.ui.powerups;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class PowerupTest {
	private int pickups;

	@Test
	public void aTappedPowerupTellsItsListenerOnce() {
		com.badlogic.gdx.h.b = new Graphics();
		// The shared atlas is set before create() is called.
		Powerup.atlas = new p("sheet.png");
		Powerup powerup = Powerup.create();
		powerup.p = 100;
		powerup.q = 400;
		powerup.powerupListener = new PowerupListener() {
			public void onPowerupEvent(Powerup tapped) {
				pickups++;
			}
		};
		j stage = new j();
		stage.a(powerup);
		for (int i = 0; i < 2; i++) {
			stage.a(132, 368, 0, 0);
			stage.b(132, 368, 0, 0);
		}
		assertEquals(1, pickups);
	}
}
