package com.fendevia.countastic;

import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.fendevia.countastic.screens.MainMenuScreen;
import com.fendevia.countastic.screens.SplashScreen;

/**
 * The start: sets up the assets, the player's data, the settings and the input, then shows the
 * splash in front of the main menu.
 */
public class CountasticGame extends Game {
	/** The splash switches to the next screen only while this is true. */
	public static boolean animationsEnabled = true;

	/**
	 * Static so that GameStats can reach it. It stays null until create() runs, so a GameStats
	 * call before that throws.
	 */
	private static Prefs prefs;

	public CountasticGame(PlatformServices services) {
		super(services);
	}

	@Override
	public void create() {
		assets = new com.badlogic.gdx.a.AssetManager();
		// load() must run before any screen reads data. The store comes from data, so a grant
		// through data shows in achievements too.
		data = new ScoreData();
		data.load();
		achievements = data.getAchievements();
		platform = new Platform();
		SoundSettings.load();
		prefs = new Prefs();
		prefs.load();
		com.badlogic.gdx.h.d.setInputProcessor(InputRegistry.multiplexer);
		// A static field outlives this game object, so the flag is set again on each create().
		animationsEnabled = true;
		a(new SplashScreen(this, new ac(new p("splash.png"), 0, 0, 480, 800), new MainMenuScreen(this)));
	}

	@Override
	public void render() {
		platform.sessionTime += com.badlogic.gdx.h.b.getDeltaTime();
		super.render();
	}

	/** The phone may end the game while paused: choices not saved yet (an item put to use) are kept. */
	@Override
	public void pause() {
		// Written before super.pause(), so the data is saved even if the screen's own pause never
		// returns.
		data.save();
		super.pause();
	}

	/**
	 * Records the first purchase of each upgrade in the "Countastic" preferences.
	 */
	public static final class GameStats {
		public static void addTimeUpgrade() {
			prefs.enableTime();
		}

		public static void addSpawnUpgrade() {
			prefs.enableSpawn();
		}

		public static void addSpeedUpgrade() {
			prefs.enableSpeed();
		}
	}
}
