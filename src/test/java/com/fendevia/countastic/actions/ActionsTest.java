/*
 * Runs FallAction, SlideAction and PooledGroupAction on h instances by calling a with fixed steps.
 * It checks when each completion listener fires and where q ends.
 */
package com.fendevia.countastic.actions;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.i;
import com.fendevia.countastic.SpeedSource;
import org.junit.Test;

public class ActionsTest {
	private int fallDone, slideDone;

	@Test
	public void aFallEndsFullyBelowZeroAndASlideTwentyUnitsEarlier() {
		SpeedSource speed = new SpeedSource() {
			public float getSpeed() {
				return 1;
			}
		};
		h falling = new h(), sliding = new h();
		falling.s = sliding.s = 64;
		falling.a(new FallAction(100, speed).a(new i() {
			public void a(a_2 action) {
				fallDone++;
			}
		}));
		sliding.a(new SlideAction(100, speed).a(new i() {
			public void a(a_2 action) {
				slideDone++;
			}
		}));
		// With speed a constant 1, 100 passed to both actions and s set to 64, only the slide has
		// finished after five steps of 0.1. The fall needs two more.
		for (int n = 0; n < 5; n++) {
			falling.a(0.1f);
			sliding.a(0.1f);
		}
		assertEquals(0, fallDone);
		assertEquals(1, slideDone);
		falling.a(0.1f);
		falling.a(0.1f);
		assertEquals(1, fallDone);
	}

	@Test
	public void thePooledBobReturnsToItsStartEveryCycle() {
		h actor = new h();
		actor.q = 100;
		actor.a(PooledGroupAction.obtain(0, 10, 2));
		// 24 steps of 0.25 total 6 and put q back at 100. Four more total 1 and leave q 10 above
		// the start.
		for (int n = 0; n < 24; n++) actor.a(0.25f);
		assertEquals(100, actor.q, 0.001f);
		for (int n = 0; n < 4; n++) actor.a(0.25f);
		assertEquals(110, actor.q, 0.001f);
	}
}
