package com.fendevia.countastic;

/**
 * The figures of a finished round: ResultGroup shows them and the share calls send them. The
 * round screen implements it.
 */
public interface ShareSource {
	/** The mode's name, e.g. "Number Rumble". */
	String getTitle();

	/** The level the round reached. */
	int getLevel();

	/** The score before the time bonus and the penalty. */
	int getScore();

	/**
	 * 100 points for each second under 30 that a level took (RoundScreen.RoundScore).
	 */
	int getTimeBonus();

	/**
	 * 500 points for each tile lost at the bottom.
	 */
	int getPenalty();

	/** The bananas (coins) a final score earns. */
	int scoreFor(int score);
}
