/*
 * Holds the state every screen reaches through the game object, and forwards the phone-side
 * requests. The analytics, sharing, result, achievement, progress and toggle calls each go
 * straight to the PlatformServices given to the constructor. getString loads the strings file
 * once, on its first call, and answers from that cache. SoundSettings keeps the two mute flags in
 * static fields matched by keys in the "CountasticSettings" preferences: load fills the fields,
 * and each setter writes both the field and the key.
 */
package com.fendevia.countastic;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import com.badlogic.gdx.graphics.b;

/**
 * What every screen holds: the assets, the player's data, the session, the achievements, the
 * texts, the phone's services, the colours and the sound settings.
 */
public abstract class Game extends com.badlogic.gdx.GameBase {
	public static final b textColor = new b(0.36f, 0.22f, 0.1f, 1f);
	public static final b highlightColor = new b(1f, 0.6f, 0f, 1f);
	public static final b dimColor = new b(0.55f, 0.55f, 0.55f, 1f);
	public static final b colorTitle = new b(0.12f, 0.25f, 0.5f, 1f);
	public static final b colorScore = new b(0.85f, 0.3f, 0.1f, 1f);
	public static final b LABEL_COLOR = new b(1f, 1f, 1f, 1f);
	public static final b POPUP_COLOR = new b(1f, 0.9f, 0.2f, 1f);
	public static final b primaryColor = new b(0.45f, 0.25f, 0.05f, 1f);
	public static final b secondaryColor = new b(0.3f, 0.3f, 0.3f, 1f);

	/**
	 * These stay null until a subclass fills them; CountasticGame sets all four in create before
	 * any screen is shown.
	 */
	public com.badlogic.gdx.a.AssetManager assets;
	public ScoreData data;
	public Platform platform;
	public AchievementStore achievements;

	private final PlatformServices services;
	private Properties strings;

	protected Game(PlatformServices services) {
		this.services = services;
	}

	public void trackScreen(String name) {
		services.trackScreen(name);
	}

	public void logEvent(String name) {
		services.logEvent(name);
	}

	public void logEvent(String name, int value) {
		services.logEvent(name, value);
	}

	/** The text of that key in assets/strings.properties; the key itself when it has none. */
	public String getString(String key) {
		// The first call parses the whole file, and every later call reuses the cached Properties.
		if (strings == null) {
			strings = new Properties();
			try {
				strings.load(new StringReader(com.badlogic.gdx.h.e.b("strings.properties").k()));
			} catch (IOException e) {
				// A failed read becomes an unchecked exception, so callers of getString need not
				// handle IOException.
				throw new IllegalStateException(e);
			}
		}
		return strings.getProperty(key, key);
	}

	public void shareFacebook(ShareSource round) {
		services.shareFacebook(round);
	}

	public void shareTwitter(ShareSource round) {
		services.shareTwitter(round);
	}

	public void reportAchievement(int id, int score) {
		services.reportAchievement(id, score);
	}

	public void submitResult(int level, int score, int timeBonus, int penalty, int coins, int seconds) {
		services.submitResult(level, score, timeBonus, penalty, coins, seconds);
	}

	public void updateProgress(int progress) {
		services.updateProgress(progress);
	}

	public void onMusicToggled(int change) {
		services.onMusicToggled(change);
	}

	public void onSoundToggled(int change) {
		services.onSoundToggled(change);
	}

	/**
	 * The two mute flags, saved in the "CountasticSettings" preferences.
	 */
	public static final class SoundSettings {
		private static boolean soundMuted;
		private static boolean musicMuted;

		private static com.badlogic.gdx.r prefs() {
			// The store is looked up on each use rather than held. Platform reads the same store
			// for its tutorialSeen key.
			return com.badlogic.gdx.h.a.c("CountasticSettings");
		}

		/** Reads the saved flags. */
		public static void load() {
			// Until load runs, both flags keep their Java default of false, which means not muted.
			soundMuted = prefs().a("soundMuted");
			musicMuted = prefs().a("musicMuted");
		}

		public static boolean isSoundMuted() {
			return soundMuted;
		}

		public static boolean isMusicMuted() {
			return musicMuted;
		}

		public static void setSoundMuted(boolean muted) {
			// The field and the stored key change together, so isSoundMuted matches what load
			// would read back.
			soundMuted = muted;
			prefs().a("soundMuted", muted);
		}

		public static void setMusicMuted(boolean muted) {
			musicMuted = muted;
			prefs().a("musicMuted", muted);
		}
	}
}
