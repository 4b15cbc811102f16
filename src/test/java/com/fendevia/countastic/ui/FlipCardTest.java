/*
 * Checks that a FlipCard on a stage flips only once across two a/b pairs: the pair released where
 * it began sets showingBack and calls the listener, and the pair released at (10, 10) does
 * neither.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class FlipCardTest {
	private int flips;

	@Test
	public void aTapInsideFlipsTheCardAndAReleaseOutsideDoesNot() {
		com.badlogic.gdx.h.b = new Graphics();
		ac face = new ac(new p("card.png"), 0, 0, 80, 80);
		// One region serves as both faces, so only showingBack and the flip count tell the states
		// apart.
		FlipCard card = new FlipCard("music", face, face, null);
		card.p = 200;
		card.q = 200;
		card.flipListener = new FlipListener() {
			public void onFlipped(FlipCard c) {
				flips++;
			}
		};
		j stage = new j();
		stage.a(card);
		stage.a(240, 560, 0, 0);
		stage.b(240, 560, 0, 0);
		stage.f();
		stage.a(240, 560, 0, 0);
		stage.b(10, 10, 0, 0);
		stage.f();
		assertTrue(card.showingBack);
		assertEquals(1, flips);
	}
}
