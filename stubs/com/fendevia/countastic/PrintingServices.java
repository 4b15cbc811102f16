// Stand-in for the phone's services (analytics, sharing, reports): prints each call on one line.
package com.fendevia.countastic;

/**
 * Share calls print the round's title, level and net score, which is score plus time bonus minus
 * penalty; no call sends anything anywhere.
 */
public class PrintingServices implements PlatformServices {
	@Override
	public void trackScreen(String name) {
		System.out.println("trackScreen " + name);
	}

	@Override
	public void logEvent(String name) {
		System.out.println("logEvent " + name);
	}

	@Override
	public void logEvent(String name, int value) {
		System.out.println("logEvent " + name + " " + value);
	}

	@Override
	public void shareFacebook(ShareSource round) {
		System.out.println("shareFacebook " + describe(round));
	}

	@Override
	public void shareTwitter(ShareSource round) {
		System.out.println("shareTwitter " + describe(round));
	}

	@Override
	public void reportAchievement(int id, int score) {
		System.out.println("reportAchievement " + id + " " + score);
	}

	@Override
	public void submitResult(int level, int score, int timeBonus, int penalty, int coins, int seconds) {
		System.out.println("submitResult level=" + level + " score=" + score + " timeBonus=" + timeBonus
				+ " penalty=" + penalty + " coins=" + coins + " seconds=" + seconds);
	}

	@Override
	public void updateProgress(int progress) {
		System.out.println("updateProgress " + progress);
	}

	@Override
	public void onMusicToggled(int change) {
		System.out.println("onMusicToggled " + change);
	}

	@Override
	public void onSoundToggled(int change) {
		System.out.println("onSoundToggled " + change);
	}

	private static String describe(ShareSource round) {
		int score = round.getScore() + round.getTimeBonus() - round.getPenalty();
		return "\"" + round.getTitle() + "\" level=" + round.getLevel() + " score=" + score;
	}
}
