/*
 * Checks SwipeTrail's private segmentCount, read by reflection, first after a run of calls to a
 * and then after calls to update.
 */
package com.fendevia.countastic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.p;
import java.lang.reflect.Field;
import org.junit.Test;

public class SwipeTrailTest {
	private static int segments(SwipeTrail trail) throws Exception {
		Field count = SwipeTrail.class.getDeclaredField("segmentCount");
		count.setAccessible(true);
		return count.getInt(trail);
	}

	@Test
	public void theTrailKeepsSevenSegmentsAndTrimsOneAtATime() throws Exception {
		com.badlogic.gdx.h.b = new Graphics();
		SwipeTrail trail = new SwipeTrail(new p("trail.png"));
		trail.a(100, 700, 0, 0);
		// A first call at x 100 and ten more stepping x by 10 leave 7 segments. update(0.5f) takes
		// the count to 6, and ten calls of update(0.1f) take it to 1.
		for (int n = 1; n <= 10; n++) trail.a(100 + 10 * n, 700, 0);
		assertEquals(7, segments(trail));
		trail.update(0.5f);
		assertEquals(6, segments(trail));
		for (int n = 0; n < 10; n++) trail.update(0.1f);
		assertEquals(1, segments(trail));
	}
}
