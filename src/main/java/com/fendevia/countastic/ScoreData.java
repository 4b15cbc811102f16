package com.fendevia.countastic;

import com.badlogic.gdx.r;
import com.badlogic.gdx.utils.u;
import com.badlogic.gdx.utils.y;
import com.fendevia.countastic.items.Booster;
import com.fendevia.countastic.items.ShopItem;
import com.fendevia.countastic.items.Skill;
import com.fendevia.countastic.items.Upgrade;

/**
 * The player's saved data, kept in the "CountasticData" preferences: per-mode records, the
 * statistics of the class report, coins, achievements owned, the shop and the chosen character.
 * Modes are 0 (Kids Formula) and 1 (Number Rumble).
 */
public final class ScoreData {
	/**
	 * Size of the per-mode arrays. A mode outside 0..1 throws ArrayIndexOutOfBoundsException in
	 * incrementPlays, getHighScore, submitScore and getLevelCount.
	 */
	private static final int MODES = 2;

	public int numberRumblePlays;
	public int replayCount;
	public int facebookShares;
	public int twitterShares;
	public int splitCount;
	public int totalScore;
	public int coins;
	public int totalCoinsEarned;
	public int gamesPlayed;
	public float playTime;
	/** The best round score of any mode. */
	public int bestScore;
	/** The share of achievements owned, in percent. */
	public int progress;

	/** Coins of a round are score / 1000 * (1 + getMultiplierBase() / coinDivisor). */
	public int coinDivisor = 1;
	/** The number of shop purchases there are (the achievements from id 1070 on). */
	public int totalItems;

	public String character;
	public String background;
	public String selectedBooster;
	public String selectedUpgrade;

	// The class report, fed by submitScore: levels played in all rounds (each round plays up to
	// the level it reached), rounds that cleared at least one level, rounds that beat the mode's
	// high score, the current run of rounds cleared, and rounds that earned bananas.
	public int totalCount;
	public int wins;
	public int right;
	public int streak;
	public int bonus;
	/**
	 * The levels cleared: a round that reached level L cleared L - 1 levels. Only getCorrectCount
	 * reads it.
	 */
	private int correctCount;

	private final int[] plays = new int[MODES];
	private final int[] highScores = new int[MODES];
	private final int[] levelCounts = new int[MODES];

	private final AchievementStore achievements = new AchievementStore();
	private y<String, Skill> skills;
	private y<String, Upgrade> upgrades;
	private y<String, Booster> boosters;
	private int itemCount;
	private final r prefs;

	public ScoreData() {
		// Each value has its own key here; the achievements use "owned" + id and the shop items
		// use "item." + id.
		prefs = com.badlogic.gdx.h.a.c("CountasticData");
		for (u<Integer, Achievement> entry : achievements.getEntries()) {
			// With the ids of AchievementStore this counts 14 purchases: nine upgrade levels, two
			// friends and three boosters.
			if (entry.a >= AchievementStore.FIRST_PURCHASE) {
				totalItems++;
			}
		}
	}

	/** Reads everything saved; what was never saved takes its default. */
	public void load() {
		numberRumblePlays = prefs.getInteger("numberRumblePlays", 0);
		replayCount = prefs.getInteger("replayCount", 0);
		facebookShares = prefs.getInteger("facebookShares", 0);
		twitterShares = prefs.getInteger("twitterShares", 0);
		splitCount = prefs.getInteger("splitCount", 0);
		totalScore = prefs.getInteger("totalScore", 0);
		coins = prefs.getInteger("coins", 0);
		totalCoinsEarned = prefs.getInteger("totalCoinsEarned", 0);
		gamesPlayed = prefs.getInteger("gamesPlayed", 0);
		playTime = prefs.getFloat("playTime", 0f);
		bestScore = prefs.getInteger("bestScore", 0);
		character = prefs.getString("character", "c0");
		background = prefs.getString("background", "background");
		// Null means that none is chosen. getMultiplierBase then finds no booster and returns 0.
		selectedBooster = prefs.getString("selectedBooster", null);
		selectedUpgrade = prefs.getString("selectedUpgrade", null);
		totalCount = prefs.getInteger("totalCount", 0);
		correctCount = prefs.getInteger("correctCount", 0);
		wins = prefs.getInteger("wins", 0);
		right = prefs.getInteger("right", 0);
		streak = prefs.getInteger("streak", 0);
		bonus = prefs.getInteger("bonus", 0);
		for (int mode = 0; mode < MODES; mode++) {
			plays[mode] = prefs.getInteger("plays" + mode, 0);
			highScores[mode] = prefs.getInteger("highScore" + mode, 0);
			levelCounts[mode] = prefs.getInteger("levelCount" + mode, 0);
		}
		for (u<Integer, Achievement> entry : achievements.getEntries()) {
			entry.b.unlocked = prefs.a("owned" + entry.a);
		}
		// Recounted here because the flags have just been read.
		progress = countProgress();

		skills = new y<String, Skill>();
		upgrades = new y<String, Upgrade>();
		boosters = new y<String, Booster>();
		// Reset along with the maps, so a reload through reset() counts 8 items again instead of
		// 16.
		itemCount = 0;
		add(skills, new Skill("c1", "Calm Friend", "A calm friend to count with you.", 0, 30));
		add(skills, new Skill("c2", "Singing Monkey", "A happy monkey that sings while you count.", 1, 50));
		// Seconds added or taken by the time powerups, speed factor of the speed powerups,
		// seconds of freeze and frenzy; by level 0 (not bought) to 3.
		add(upgrades, new Upgrade("time", "Time", "Time powerups add and take more seconds.", 2, 20, 2f, 3f, 4f, 5f));
		add(upgrades, new Upgrade("speed", "Speed", "Speed powerups change the speed more.", 3, 20, 0.4f, 0.6f, 0.8f, 1f));
		add(upgrades, new Upgrade("spawn", "Spawn", "Freeze and frenzy last longer.", 4, 20, 3f, 4f, 5f, 6f));
		add(boosters, new Booster("d1", "Small Booster", "Rounds earn twice the bananas.", 5, 10, 1));
		add(boosters, new Booster("d2", "Big Booster", "Rounds earn three times the bananas.", 6, 25, 2));
		add(boosters, new Booster("d3", "Super Booster", "Rounds earn four times the bananas.", 7, 50, 3));
	}

	private <T extends ShopItem> void add(y<String, T> list, T item) {
		// apply() runs once per saved level so the item regains the level it was bought to.
		// apply() caps at maxLevel, so a saved level above that is cut back.
		int level = prefs.getInteger("item." + item.getId(), 0);
		for (int i = 0; i < level; i++) {
			item.apply();
		}
		list.put(item.getId(), item);
		itemCount++;
	}

	/** Writes everything. */
	public void save() {
		prefs.putInteger("numberRumblePlays", numberRumblePlays);
		prefs.putInteger("replayCount", replayCount);
		prefs.putInteger("facebookShares", facebookShares);
		prefs.putInteger("twitterShares", twitterShares);
		prefs.putInteger("splitCount", splitCount);
		prefs.putInteger("totalScore", totalScore);
		prefs.putInteger("coins", coins);
		prefs.putInteger("totalCoinsEarned", totalCoinsEarned);
		prefs.putInteger("gamesPlayed", gamesPlayed);
		prefs.putFloat("playTime", playTime);
		prefs.putInteger("bestScore", bestScore);
		prefs.putString("character", character);
		prefs.putString("background", background);
		// A null selection is not written, so the value saved before stays and comes back on the
		// next load.
		if (selectedBooster != null) {
			prefs.putString("selectedBooster", selectedBooster);
		}
		if (selectedUpgrade != null) {
			prefs.putString("selectedUpgrade", selectedUpgrade);
		}
		prefs.putInteger("totalCount", totalCount);
		prefs.putInteger("correctCount", correctCount);
		prefs.putInteger("wins", wins);
		prefs.putInteger("right", right);
		prefs.putInteger("streak", streak);
		prefs.putInteger("bonus", bonus);
		for (int mode = 0; mode < MODES; mode++) {
			prefs.putInteger("plays" + mode, plays[mode]);
			prefs.putInteger("highScore" + mode, highScores[mode]);
			prefs.putInteger("levelCount" + mode, levelCounts[mode]);
		}
		for (u<Integer, Achievement> entry : achievements.getEntries()) {
			prefs.a("owned" + entry.a, entry.b.unlocked);
		}
		// The "item." + id keys are the ones add() reads back in load().
		for (ShopItem item : skills.c()) {
			prefs.putInteger("item." + item.getId(), item.getLevel());
		}
		for (ShopItem item : upgrades.c()) {
			prefs.putInteger("item." + item.getId(), item.getLevel());
		}
		for (ShopItem item : boosters.c()) {
			prefs.putInteger("item." + item.getId(), item.getLevel());
		}
	}

	/** Forgets everything saved: every value goes back to its default. */
	public void reset() {
		// load() after clear() gives every default and rebuilds the shop at level 0. reset()
		// itself does not call save.
		prefs.clear();
		load();
	}

	public void incrementPlays(int mode) {
		plays[mode]++;
	}

	public int getHighScore(int mode) {
		return highScores[mode];
	}

	/** Records a finished round: the mode's high score and best level, and the class report. */
	public void submitScore(int mode, int level, int score) {
		// Only a strictly higher score counts in right; an equal score keeps the record unchanged.
		if (score > highScores[mode]) {
			highScores[mode] = score;
			right++;
		}
		bestScore = Math.max(bestScore, score);
		levelCounts[mode] = Math.max(levelCounts[mode], level);
		// A round that ends at level 4 adds 4 to totalCount and 3 to correctCount, counts as a win
		// and extends the streak. A round that ends at level 1 adds 1 and 0 and breaks the streak.
		totalCount += level;
		correctCount += level - 1;
		if (level > 1) {
			wins++;
			streak++;
		} else {
			streak = 0;
		}
		// 1000 points is the least score that earns a banana, since coins are score / 1000.
		if (score >= 1000) {
			bonus++;
		}
	}

	/** Levels cleared in all rounds. */
	public int getCorrectCount() {
		return correctCount;
	}

	/** The highest level reached in the mode. */
	public int getLevelCount(int mode) {
		return levelCounts[mode];
	}

	public AchievementStore getAchievements() {
		return achievements;
	}

	public int getAchievementTarget(int id) {
		// Throws a NullPointerException for an id the store does not have.
		return achievements.get(id).getTarget();
	}

	public boolean isOwned(int id) {
		return achievements.get(id).isUnlocked();
	}

	/** Grants the achievement and saves. */
	public void markOwned(int id) {
		// The save runs at once, so a grant survives the game ending. This method does not check
		// isOwned; startSlice does that before calling it.
		achievements.get(id).unlocked = true;
		progress = countProgress();
		save();
	}

	private int countProgress() {
		int owned = 0;
		int all = 0;
		for (u<Integer, Achievement> entry : achievements.getEntries()) {
			all++;
			if (entry.b.unlocked) {
				owned++;
			}
		}
		// The store has 41 achievements, so 10 owned gives 1000 / 41 = 24 (integer division rounds
		// down) and all 41 give 100.
		return owned * 100 / all;
	}

	/** The shop purchases made (owned achievements from id 1070 on); totalItems is the most. */
	public int getPurchasedCount() {
		int count = 0;
		for (u<Integer, Achievement> entry : achievements.getEntries()) {
			// The result ranges from 0 to totalItems.
			if (entry.a >= AchievementStore.FIRST_PURCHASE && entry.b.unlocked) {
				count++;
			}
		}
		return count;
	}

	/** Records a purchase the item has just applied and saves; a friend bought becomes the character. */
	public void applyItem(ShopItem item) {
		if (item instanceof Skill) {
			// A bought friend replaces the chosen character; upgrades and boosters leave it as it
			// is.
			character = item.getId();
		}
		save();
	}

	public y<String, Skill> getSkills() {
		return skills;
	}

	public y<String, Upgrade> getUpgrades() {
		return upgrades;
	}

	public y<String, Booster> getBoosters() {
		return boosters;
	}

	/** The number of items the shop sells. */
	public int getItemCount() {
		return itemCount;
	}

	public Upgrade getUpgrade(String id) {
		return upgrades.a(id);
	}

	/** The selected booster's value, 0 with none. */
	public int getMultiplierBase() {
		// Booster values are 1 to 3. With "d2" and coinDivisor 1, a score of 25000 earns 25 * (1 +
		// 2 / 1) = 75 bananas instead of 25.
		Booster booster = boosters.a(selectedBooster);
		return booster == null ? 0 : booster.getValue();
	}
}
