/*
 * Tests ScoreData without the game around it. Before each test the prefs directory property points
 * at a fresh temporary folder, an Application is assigned to h.a, and a new ScoreData loads, so
 * every test starts from empty saved data.
 */
package com.fendevia.countastic;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.h;

/** The rules behind the records of rounds and the bananas a round earns. */
public class ScoreDataTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ScoreData data;

	@Before
	public void loaded() {
		// Set before ScoreData is made and loaded, so load reads the empty temporary folder.
		System.setProperty("gdx.prefs.dir", folder.getRoot().getPath());
		h.a = new Application();
		data = new ScoreData();
		data.load();
	}

	@Test
	public void aWorseRoundKeepsTheModesHighScoreAndEndsTheStreak() {
		// Both rounds are mode 1. The second, 3000 with 1, changes neither mode 1's high score,
		// the best score nor the level count of 3, and mode 0 stays at 0.
		data.submitScore(1, 3, 5000);
		data.submitScore(1, 1, 3000);
		assertEquals("5000 0 5000 3", data.getHighScore(1) + " " + data.getHighScore(0) + " " + data.bestScore + " "
				+ data.getLevelCount(1));
		assertEquals("2 4 1 1 0 2", data.getCorrectCount() + " " + data.totalCount + " " + data.wins + " " + data.right
				+ " " + data.streak + " " + data.bonus);
	}

	@Test
	public void theSelectedBoosterRaisesTheMultiplier() {
		assertEquals(0, data.getMultiplierBase());
		data.selectedBooster = "d2";
		assertEquals(2, data.getMultiplierBase());
	}
}
