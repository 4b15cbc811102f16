package com.fendevia.countastic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.u;
import com.fendevia.countastic.items.Skill;
import com.fendevia.countastic.items.Upgrade;

public class ScoreDataTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void prefsInTempFolder() {
		System.setProperty("gdx.prefs.dir", folder.getRoot().getPath());
		h.a = new Application();
	}

	/** A fresh Application reads the preferences files again. */
	private static ScoreData reloaded() {
		h.a = new Application();
		ScoreData data = new ScoreData();
		data.load();
		return data;
	}

	@Test
	public void savedDataComesBackAndResetForgetsIt() {
		ScoreData data = reloaded();
		data.coins = 120;
		data.incrementPlays(1);
		data.submitScore(1, 3, 4200);
		data.getUpgrade("time").apply();
		data.selectedUpgrade = "time";
		data.markOwned(1070);
		data.save();

		ScoreData loaded = reloaded();
		assertEquals(120, loaded.coins);
		assertEquals(4200, loaded.getHighScore(1));
		assertEquals(3, loaded.getLevelCount(1));
		assertEquals(2, loaded.getCorrectCount());
		assertEquals(3, loaded.totalCount);
		assertEquals(1, loaded.getUpgrade("time").getLevel());
		assertEquals("time", loaded.selectedUpgrade);
		assertTrue(loaded.isOwned(1070));

		loaded.reset();
		assertEquals(0, loaded.coins);
		assertFalse(loaded.isOwned(1070));
		ScoreData afterReset = reloaded();
		assertEquals(0, afterReset.getHighScore(1));
		assertEquals(0, afterReset.getUpgrade("time").getLevel());
		assertEquals("c0", afterReset.character);
	}

	@Test
	public void submitScoreKeepsTheHighScoreOfEachMode() {
		ScoreData data = reloaded();
		data.submitScore(1, 2, 5000);
		data.submitScore(1, 1, 3000);
		assertEquals(5000, data.getHighScore(1));
		assertEquals(0, data.getHighScore(0));
		assertEquals(5000, data.bestScore);
	}

	@Test
	public void achievementsAreOwnedOnceMarkedAndTargetsRiseInEachTier() {
		ScoreData data = reloaded();
		int previous = 0;
		int count = 0;
		for (u<Integer, Achievement> entry : data.getAchievements().getEntries()) {
			assertTrue(entry.a > previous);
			if (entry.a < 1100 && entry.a / 10 == previous / 10) {
				assertTrue(entry.b.getTarget() > data.getAchievementTarget(previous));
			}
			previous = entry.a;
			count++;
		}
		assertEquals(41, count);
		assertEquals(1112, previous);

		assertFalse(data.isOwned(1100));
		data.markOwned(1100);
		data.markOwned(1000);
		assertTrue(data.getAchievements().a(1100).isUnlocked());
		assertEquals(1, data.getPurchasedCount());
		assertTrue(reloaded().isOwned(1100));
	}

	@Test
	public void itemsRiseOneLevelPerPurchaseUpToTheirHighest() {
		ScoreData data = reloaded();
		Upgrade time = data.getUpgrade("time");
		assertEquals(2f, time.getValue(), 0f);
		for (int i = 0; i < 4; i++) {
			time.apply();
		}
		assertEquals(3, time.getLevel());
		assertEquals(5f, time.getValue(), 0f);

		Skill monkey = data.getSkills().a("c2");
		monkey.apply();
		data.applyItem(monkey);
		assertEquals(1, monkey.getLevel());
		assertEquals("c2", reloaded().character);

		data.selectedBooster = "d2";
		assertEquals(2, data.getMultiplierBase());
	}
}
