/*
 * Sweeps modes 0 and 1 over levels 1 to 1000 and checks that each level's ranges fit together. The
 * target lies in 1..99, and the numbers run from at least 1 up to the target, with min not above
 * max. Speeds are positive, with min not above max, and the spawn interval is positive.
 */
package com.fendevia.countastic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelDataTest {
	@Test
	public void everyLevelOfEveryModeIsPlayable() {
		for (int mode = 0; mode < 2; mode++) {
			LevelData levels = new LevelData(mode);
			for (int level = 1; level <= 1000; level++) {
				int target = levels.getTarget(level);
				assertTrue(target >= 1 && target <= 99);
				assertTrue(levels.getMinNumber(level) >= 1);
				assertTrue(levels.getMinNumber(level) <= levels.getMaxNumber(level));
				assertTrue(levels.getMaxNumber(level) <= target);
				assertTrue(levels.getMinSpeed(level) > 0);
				assertTrue(levels.getMinSpeed(level) <= levels.getMaxSpeed(level));
				assertTrue(levels.getSpawnInterval(level) > 0);
			}
			assertEquals(levels.getTarget(50), levels.getTarget(1000));
			assertTrue(levels.getTarget(2) > levels.getTarget(1));
			assertTrue(levels.getBonusTime() > 0);
		}
	}
}
