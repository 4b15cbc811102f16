/*
 * Drives a 75-second CountdownTimer with tick deltas and reads the text of its first child as
 * minutes and seconds.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.graphics.g2d.a_2;
import org.junit.Test;

public class CountdownTimerTest {
	@Test
	public void showsMinutesAndSecondsAndExpiresBelowZero() {
		CountdownTimer timer = new CountdownTimer(75, new a_2(new com.badlogic.gdx.c.a("pt38.fnt"), null), null, null);
		i label = (i) timer.u().get(0);
		timer.tick(0);
		assertEquals("01:15", label.text);
		timer.tick(70.5f);
		// 75 − 70.5 leaves 4.5 seconds, shown as 00:04, so the part second is dropped.
		assertEquals("00:04", label.text);
		timer.tick(4.5f);
		// Exactly zero left is not yet expired, but the extra 0.1 that takes it below zero is.
		assertFalse(timer.isExpired());
		timer.tick(0.1f);
		assertTrue(timer.isExpired());
	}
}
