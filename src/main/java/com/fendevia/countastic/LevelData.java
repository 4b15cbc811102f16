package com.fendevia.countastic;

/**
 * The level table of Number Rumble (mode 1, the only mode the game starts). Each row is one level: the
 * target, the range of tile values, the range of fall speeds (pixels a second) and the seconds
 * between tiles. Levels past the table play like its last row.
 */
public final class LevelData {
	// target, min number, max number, min speed, max speed, spawn interval
	private static final float[][] NUMBER_RUMBLE = {
		{ 10, 1, 5, 60, 80, 2.0f },
		{ 15, 1, 6, 70, 90, 1.9f },
		{ 20, 2, 8, 80, 100, 1.8f },
		{ 25, 2, 9, 90, 115, 1.7f },
		{ 30, 3, 10, 100, 130, 1.6f },
	};

	private final float[][] rows;
	private final float bonusTime;

	public LevelData(int mode) {
		rows = NUMBER_RUMBLE;
		bonusTime = 5f;
	}

	private float[] row(int level) {
		// The level is clamped to 1..5, so level 0 or less reads the first row and level 8 reads
		// the last.
		return rows[Math.min(Math.max(level, 1), rows.length) - 1];
	}

	public int getTarget(int level) {
		// The table is float because of the speed columns. The integer columns hold whole numbers,
		// so these casts lose nothing.
		return (int) row(level)[0];
	}

	public int getMinNumber(int level) {
		return (int) row(level)[1];
	}

	public int getMaxNumber(int level) {
		return (int) row(level)[2];
	}

	public float getMinSpeed(int level) {
		return row(level)[3];
	}

	public float getMaxSpeed(int level) {
		return row(level)[4];
	}

	public float getSpawnInterval(int level) {
		return row(level)[5];
	}

	/** Seconds added to the timer at the start of every level after the first. */
	public float getBonusTime() {
		return bonusTime;
	}
}
