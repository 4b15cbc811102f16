package com.fendevia.countastic;

import com.badlogic.gdx.utils.u;
import com.badlogic.gdx.utils.y;

/**
 * Every achievement by id, in ascending id order (the achievement list groups rows by id / 10 and
 * relies on that order). Ids 1070 and up are the shop purchases.
 */
public final class AchievementStore {
	/** The first id that a shop purchase grants. */
	static final int FIRST_PURCHASE = 1070;

	/**
	 * getEntries walks this map, and ScoreData's load, save and counts all walk getEntries.
	 */
	private final y<Integer, Achievement> byId = new y<Integer, Achievement>();

	/**
	 * Ids run in tens per group: 1000-1005 is row group 100 and 1010-1014 is group 101. A new
	 * achievement needs a free id below the group's next ten, or the list shows it in another
	 * group. Each id of 1070 or more also raises ScoreData.totalItems, which is now 14.
	 */
	public AchievementStore() {
		// Round score in Number Rumble.
		add(1000, "Good Start", "Score 5000 points in one round of Number Rumble.", false, 5000);
		add(1001, "Quick Counter", "Score 10000 points in one round of Number Rumble.", false, 10000);
		add(1002, "Number Cruncher", "Score 20000 points in one round of Number Rumble.", false, 20000);
		add(1003, "Math Star", "Score 40000 points in one round of Number Rumble.", false, 40000);
		add(1004, "Math Wizard", "Score 70000 points in one round of Number Rumble.", false, 70000);
		add(1005, "Countastic!", "Score 100000 points in one round of Number Rumble.", true, 100000);
		// Level reached in Number Rumble with no tile sliding away.
		add(1010, "Clean Level 2", "Reach level 2 of Number Rumble with no tile sliding away.", false, 2);
		add(1011, "Clean Level 3", "Reach level 3 of Number Rumble with no tile sliding away.", false, 3);
		add(1012, "Clean Level 5", "Reach level 5 of Number Rumble with no tile sliding away.", false, 5);
		add(1013, "Clean Level 7", "Reach level 7 of Number Rumble with no tile sliding away.", false, 7);
		add(1014, "Clean Level 10", "Reach level 10 of Number Rumble with no tile sliding away.", true, 10);
		// Bananas earned in total.
		add(1020, "First Bananas", "Earn 10 bananas in total.", false, 10);
		add(1021, "Banana Bunch", "Earn 50 bananas in total.", false, 50);
		add(1022, "Banana Basket", "Earn 100 bananas in total.", false, 100);
		add(1023, "Banana Crate", "Earn 250 bananas in total.", false, 250);
		add(1024, "Banana Tree", "Earn 500 bananas in total.", false, 500);
		add(1025, "Banana Farm", "Earn 1000 bananas in total.", true, 1000);
		// Rounds played.
		add(1030, "First Game", "Play one game.", false, 1);
		add(1031, "Regular", "Play 10 games.", false, 10);
		add(1032, "Fan", "Play 50 games.", false, 50);
		add(1033, "Addict", "Play 100 games.", true, 100);
		// Points scored in total.
		add(1040, "Collector", "Score 50000 points in total.", false, 50000);
		add(1041, "Hoarder", "Score 250000 points in total.", true, 250000);
		// Numbers split.
		add(1050, "Splitter", "Split 10 numbers.", false, 10);
		add(1051, "Master Splitter", "Split 100 numbers.", true, 100);
		// Share of the shop bought, in percent.
		add(1060, "Shopper", "Buy half of the shop.", false, 50);
		add(1061, "Big Spender", "Buy everything in the shop.", false, 100);
		// Upgrade levels.
		add(1070, "Time Upgrade 1", "Buy the time upgrade.", false, 1);
		add(1071, "Time Upgrade 2", "Raise the time upgrade to level 2.", false, 2);
		add(1072, "Time Upgrade 3", "Raise the time upgrade to level 3.", false, 3);
		add(1080, "Speed Upgrade 1", "Buy the speed upgrade.", false, 1);
		add(1081, "Speed Upgrade 2", "Raise the speed upgrade to level 2.", false, 2);
		add(1082, "Speed Upgrade 3", "Raise the speed upgrade to level 3.", false, 3);
		add(1090, "Spawn Upgrade 1", "Buy the spawn upgrade.", false, 1);
		add(1091, "Spawn Upgrade 2", "Raise the spawn upgrade to level 2.", false, 2);
		add(1092, "Spawn Upgrade 3", "Raise the spawn upgrade to level 3.", false, 3);
		// Friends and boosters bought.
		add(1100, "Singing Monkey", "Buy the monkey.", false, 1);
		add(1101, "Calm Friend", "Buy the calm friend.", false, 1);
		add(1110, "Small Booster", "Buy the small booster.", false, 1);
		add(1111, "Big Booster", "Buy the big booster.", false, 1);
		add(1112, "Super Booster", "Buy the super booster.", false, 1);
	}

	private void add(int id, String title, String description, boolean hidden, int target) {
		byId.put(id, new Achievement(title, description, hidden, target));
	}

	/** The achievement with that id, or null. */
	public Achievement get(int id) {
		// Callers that chain on the result throw a NullPointerException for an unknown id, for
		// example ScoreData.getAchievementTarget and isOwned.
		return byId.a(id);
	}

	/** Every achievement with its id, in ascending id order. */
	public Iterable<u<Integer, Achievement>> getEntries() {
		// This order fixes the grouping of the achievement list and the order in which ScoreData
		// writes the "owned" keys.
		return byId.entries();
	}
}
