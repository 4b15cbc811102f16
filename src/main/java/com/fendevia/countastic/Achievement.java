package com.fendevia.countastic;

/**
 * One achievement: its texts, whether the list hides it while locked, the target its condition
 * compares with, and whether the player owns it (ScoreData grants and saves that).
 */
public final class Achievement {
	/**
	 * The texts and target are fixed at construction; only the unlocked flag changes afterwards.
	 */
	private final String title;
	private final String description;
	private final boolean hidden;
	private final int target;
	/**
	 * Package-private so that ScoreData, in the same package, can set it when it loads or grants
	 * the achievement.
	 */
	boolean unlocked;

	Achievement(String title, String description, boolean hidden, int target) {
		this.title = title;
		this.description = description;
		this.hidden = hidden;
		this.target = target;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isUnlocked() {
		return unlocked;
	}

	public int getTarget() {
		return target;
	}
}
