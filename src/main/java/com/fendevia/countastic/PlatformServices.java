package com.fendevia.countastic;

/**
 * The services the phone hands to the game: analytics, sharing, result, achievement and progress
 * reports, and the notices of the music and sound toggles.
 */
public interface PlatformServices {
	void trackScreen(String name);

	void logEvent(String name);

	void logEvent(String name, int value);

	void shareFacebook(ShareSource round);

	void shareTwitter(ShareSource round);

	/**
	 * score is the best round score at the moment of the grant (RoundScreen.startSlice).
	 */
	void reportAchievement(int id, int score);

	/**
	 * level, score, time bonus and penalty are the figures ShareSource describes.
	 */
	void submitResult(int level, int score, int timeBonus, int penalty, int coins, int seconds);

	void updateProgress(int progress);

	/** +1 when the music was turned on, -1 when it was muted. */
	void onMusicToggled(int change);

	/** +1 when the sound was turned on, -1 when it was muted. */
	void onSoundToggled(int change);
}
