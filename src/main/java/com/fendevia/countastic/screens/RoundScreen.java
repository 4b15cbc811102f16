package com.fendevia.countastic.screens;

import com.fendevia.countastic.Achievement;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ShareSource;
import com.fendevia.countastic.SpeedSource;
import com.fendevia.countastic.SwipeTrail;
import com.fendevia.countastic.ValueSource;
import com.fendevia.countastic.actions.SlideAction;
import com.fendevia.countastic.ui.AchievementSplash;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.CountdownTimer;
import com.fendevia.countastic.ui.EffectGroup;
import com.fendevia.countastic.ui.FlipCard;
import com.fendevia.countastic.ui.FlipListener;
import com.fendevia.countastic.ui.NumberTile;
import com.fendevia.countastic.ui.PauseMenu;
import com.fendevia.countastic.ui.ResultGroup;
import com.fendevia.countastic.ui.TileDragListener;
import com.fendevia.countastic.ui.TileExitListener;
import com.fendevia.countastic.ui.TileReleaseListener;
import com.fendevia.countastic.ui.TweenActor;
import com.fendevia.countastic.ui.powerups.Powerup;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.ag;

/**
 * Base of the round screens (NumberRumbleScreen and InstructionScreen): the board layers, the
 * shared art, sounds and effects, the score model, the pause menu, achievements and the loop over
 * the round states: 16 start a level, 17 play, 18 level intro (tutorial: wait for the player),
 * 19 time up and results (tutorial: finished), 20 paused, 21 nothing runs.
 */
public abstract class RoundScreen extends BaseScreen implements ButtonListener, TileDragListener,
		TileReleaseListener, TileExitListener, FlipListener, ValueSource, SpeedSource, ShareSource,
		com.badlogic.gdx.e.a.i {

	/**
	 * loadCommonAssets reads indexes 0 to 5 by position, so inserting a name shifts the fields.
	 * Index 6 is only fetched by name, for the pause menu.
	 */
	private static final String[] TEXTURES = { "sprite_game.png", "button.png", "char_owl.png",
			"achievement_sprite.png", "sprite_result.png", "loadingscreen.png", "sprite_button_sound.png" };
	private static final String[] FONTS = { "font/pt27.fnt", "font/pt38.fnt", "font/pt50.fnt" };
	/**
	 * Mapped by index to the sound fields in loadCommonAssets; inserting a name shifts every later
	 * field.
	 */
	private static final String[] SOUNDS = { "sound/sfx_klik.ogg", "sound/sfx_hit.ogg", "sound/sfx_levelup.ogg",
			"sound/sfx_tick.ogg", "sound/sfx_alarm.ogg", "sound/sfx_collect.ogg", "sound/sfx_combo.ogg",
			"sound/sfx_critical.ogg", "sound/sfx_fast.ogg", "sound/sfx_freeze.ogg", "sound/sfx_frenzy.ogg",
			"sound/sfx_highscore.ogg", "sound/sfx_hurry.ogg", "sound/sfx_idle.ogg", "sound/sfx_powerup.ogg",
			"sound/sfx_slow.ogg", "sound/sfx_star.ogg", "sound/sfx_time_minus.ogg", "sound/sfx_time_plus.ogg",
			"sound/sfx_timeup.ogg", "sound/sfx_achievement.ogg" };
	private static final String[] MUSIC = { "sound/bgm_game.mp3", "sound/bgm_hurry.mp3" };

	// round state
	protected int state = 16;
	/**
	 * The state that pauseGame leaves, which resumeGame restores.
	 */
	protected int previousState;
	/** The board is frozen (FREEZE powerup); not the pause menu, which is state 20. */
	protected boolean frozen;
	/** Set while an achievement splash shows: no pause and no split meanwhile. */
	protected boolean inputLocked;
	protected int score;
	protected int pendingScore;
	protected RoundScore roundScore;
	protected float overlayAlpha;
	protected float overlayTimer;
	protected float spawnTimer;
	protected float stateTime;
	protected float powerupTimer;
	protected float powerupInterval;
	protected float speedFactor = 1;
	protected float speedEffectTimer;
	protected int minNumber;
	protected int maxNumber;
	protected float minSpeed;
	protected float maxSpeed;
	protected boolean cautionShown;

	// layers and actors
	protected f tileLayer;
	protected f powerupGroup;
	protected f buttonLayer;
	protected f controlGroup;
	protected f overlayGroup;
	protected f resultHolder;
	protected PauseMenu pauseOverlay;
	protected b_2 freezeOverlay;
	protected TweenActor frenzyOverlay;
	protected ButtonActor pauseButton;
	protected com.badlogic.gdx.e.a.c.i scoreLabel;
	protected ResultGroup resultGroup;
	protected TweenActor timeUpBanner;
	protected TweenActor levelBanner;
	protected CountdownTimer timer;
	protected EffectGroup effects;
	protected EffectGroup cautionEffects;
	protected h mergeEffect;
	protected h penaltyEffect;
	protected h bonusEffect;
	protected h splitEffect;
	protected h powerupEffect;

	// art: the subclass sets background before super.show()
	protected p background;
	protected p spriteSheet;
	protected p buttonSheet;
	protected p counterAtlas;
	protected p greetingsSheet;
	protected p resultPanelTexture;
	protected p transitionTexture;
	protected com.badlogic.gdx.graphics.g2d.a_2 font;
	protected com.badlogic.gdx.graphics.g2d.a_2 timerFont;
	protected com.badlogic.gdx.graphics.g2d.a_2 startFont;

	// sounds
	protected com.badlogic.gdx.b.b clickSound;
	protected com.badlogic.gdx.b.b levelUpSound;
	protected com.badlogic.gdx.b.b tickSound;
	protected com.badlogic.gdx.b.b alarmSound;
	protected com.badlogic.gdx.b.b collectSound;
	protected com.badlogic.gdx.b.b comboSound;
	protected com.badlogic.gdx.b.b criticalSound;
	protected com.badlogic.gdx.b.b fastSound;
	protected com.badlogic.gdx.b.b freezeSound;
	protected com.badlogic.gdx.b.b frenzySound;
	protected com.badlogic.gdx.b.b highScoreSound;
	protected com.badlogic.gdx.b.b hurrySound;
	protected com.badlogic.gdx.b.b idleSound;
	protected com.badlogic.gdx.b.b powerupSound;
	protected com.badlogic.gdx.b.b slowSound;
	protected com.badlogic.gdx.b.b starSound;
	protected com.badlogic.gdx.b.b timeMinusSound;
	protected com.badlogic.gdx.b.b timePlusSound;
	protected com.badlogic.gdx.b.b timeUpSound;
	protected com.badlogic.gdx.b.a music;
	protected com.badlogic.gdx.b.a bgmAlt;

	private com.badlogic.gdx.b.b hitSound;
	private com.badlogic.gdx.b.b achievementSound;
	private SwipeTrail trail;
	private boolean trailDown;
	private AchievementSplash splash;
	private final java.util.ArrayList<Integer> pendingSplashes = new java.util.ArrayList<Integer>();

	/** The back key (4), on release, goes to onBackKey(). */
	private final com.badlogic.gdx.q backKey = new com.badlogic.gdx.o() {
		@Override
		public boolean b(int keycode) {
			// Returning false lets the multiplexer offer other keys to the next processor.
			if (keycode != 4) return false;
			onBackKey();
			return true;
		}
	};

	protected RoundScreen(Game game) {
		super(game);
	}

	// ----------------------------------------------------------------------
	// hooks of the subclasses

	/** State 16: start the level (or the tutorial). */
	protected abstract void onPlay();

	/** State 17. */
	protected abstract void updateRound(float delta);

	/** State 18. */
	protected abstract void advanceLevel(float delta);

	/** State 19. */
	protected abstract void updateGame(float delta);

	/** Restart the round (pause menu "restart", result "replay"). */
	protected abstract void onReset();

	/** The back key. */
	protected abstract void onBackKey();

	/** A falling action of a tile or powerup is done. */
	public abstract void handleCollision(a_2 action);

	// ----------------------------------------------------------------------
	// screen life cycle

	@Override
	public void show() {
		// The common assets are loaded before anything below uses the sheets, fonts or sounds.
		super.show();
		loadCommonAssets();
		// Static and shared by every powerup; dispose() clears it.
		Powerup.atlas = spriteSheet;

		com.badlogic.gdx.e.a.c.h backgroundImage = new com.badlogic.gdx.e.a.c.h(new ac(background, 0, 0, 480, 800));
		backgroundImage.n = false;
		// Actors draw in the order they are added: background, tiles, powerups, buttons, score
		// label, controls, and the overlay group on top.
		stage.a(backgroundImage);

		tileLayer = new f("tiles");
		stage.a(tileLayer);
		powerupGroup = new f("powerups");
		stage.a(powerupGroup);
		buttonLayer = new f("buttons");
		stage.a(buttonLayer);

		scoreLabel = new com.badlogic.gdx.e.a.c.i("0", new com.badlogic.gdx.e.a.c.j(font, Game.LABEL_COLOR));
		scoreLabel.p = 20;
		scoreLabel.q = 755;
		scoreLabel.n = false;
		stage.a(scoreLabel);

		controlGroup = new f("controls");
		pauseButton = new ButtonActor("pause", new ac(buttonSheet, 0, 122, 89, 61), clickSound);
		pauseButton.p = 381;
		pauseButton.q = 729;
		pauseButton.listener = this;
		controlGroup.a(pauseButton);
		stage.a(controlGroup);

		overlayGroup = new f("overlay");
		stage.a(overlayGroup);

		// Off the stage until needed.
		resultHolder = new f("result");
		// Built now but added to the stage only by pauseGame.
		pauseOverlay = new PauseMenu(spriteSheet, game.assets.a("sprite_button_sound.png", p.class), buttonSheet, clickSound);
		pauseOverlay.pauseResumeButton.listener = this;
		pauseOverlay.pauseResetButton.listener = this;
		pauseOverlay.pauseMenuButton.listener = this;
		pauseOverlay.musicToggle.flipListener = this;
		pauseOverlay.soundToggle.flipListener = this;
		freezeOverlay = dimImage(0.6f, 0.8f, 1, 0.3f);
		frenzyOverlay = new TweenActor("frenzy", 0, 0, 0, 0.5f, 1, 0);
		frenzyOverlay.addKeyframe(0.5f, 0, 0, 0, 0.2f, 1, 0);
		frenzyOverlay.addKeyframe(1, 0, 0, 0, 0.5f, 1, 0);
		frenzyOverlay.setLoop(true);
		frenzyOverlay.n = false;
		frenzyOverlay.a(dimImage(1, 0.8f, 0.2f, 1));

		effects = new EffectGroup();
		cautionEffects = new EffectGroup();
		mergeEffect = particle("merge_particle");
		splitEffect = particle("split_particle");
		powerupEffect = particle("powerup_particle");
		// Deliveries burst over the drop target at the bottom left.
		penaltyEffect = particle("penalty_particle");
		penaltyEffect.a(80, 95);
		bonusEffect = particle("bonus_particle");
		bonusEffect.a(80, 95);

		roundScore = new RoundScore();
		trail = new SwipeTrail(spriteSheet);

		com.badlogic.gdx.h.d.a(true);
		// Removed in hide(), so a screen that is not shown does not take the back key.
		InputRegistry.addProcessor(backKey);
	}

	@Override
	public void hide() {
		InputRegistry.removeProcessor(backKey);
		super.hide();
	}

	/** The stage runs only through updateBase, so each state handler decides what moves. */
	@Override
	public void act(float delta) {
		switch (state) {
		case 16:
			onPlay();
			break;
		case 17:
			updateRound(delta);
			break;
		case 18:
			advanceLevel(delta);
			break;
		case 19:
			updateGame(delta);
			break;
		default:
			// 20: paused, only the pause menu works (its buttons click from draw); 21: nothing.
			break;
		}
		// Runs after the switch in every state, including 20 and 21, so a splash finishes even
		// while paused.
		updateSplash(delta);
	}

	/** The common per-frame update: the stage, the bonus burst and the swipe trail. */
	protected void updateBase(float delta) {
		// Only the state handlers that call this move the stage; a state that skips it holds every
		// actor still.
		stage.a(delta);
		if (!bonusEffect.c()) bonusEffect.a(delta);
		trail.update(delta);
	}

	@Override
	public void drawStage(float delta) {
		// The stage draws first, then the effects over it, then the splash on top of them within
		// the batch.
		super.drawStage(delta);
		t batch = stage.h();
		batch.a(stage.i().f);
		batch.b();
		mergeEffect.a(batch, delta);
		penaltyEffect.a(batch, delta);
		bonusEffect.a(batch, delta);
		splitEffect.a(batch, delta);
		powerupEffect.a(batch, delta);
		effects.drawEffects(batch, delta);
		cautionEffects.drawEffects(batch, delta);
		if (splash != null) splash.a(batch, 1);
		batch.c();
		// Drawn after the batch has ended, on top of everything else.
		trail.draw(delta);
	}

	// ----------------------------------------------------------------------
	// board

	/** A number tile at (x, y) sliding down at a speed between minSpeed and maxSpeed. */
	protected void spawnTile(int value, float x, float y) {
		NumberTile tile = new NumberTile(this, value, spriteSheet);
		tile.p = x;
		tile.q = y;
		tile.exitListener = this;
		tile.dragListener = this;
		tile.releaseListener = this;
		a_2 slide = new SlideAction(com.badlogic.gdx.math.z.a(minSpeed, maxSpeed), this);
		// The screen listens for the end of the slide; a(a_2) below passes it on to
		// handleCollision.
		slide.a(this);
		tile.a(slide);
		tileLayer.a(tile);
	}

	protected void playHitSound() {
		if (!Game.SoundSettings.isSoundMuted()) hitSound.b();
	}

	/** Action completion listener: a tile or powerup has finished falling. */
	@Override
	public final void a(a_2 action) {
		handleCollision(action);
	}

	/** The swipe trail follows the drag of a tile. */
	@Override
	public void onDragStateChanged(boolean dragging) {
		int x = com.badlogic.gdx.h.d.a();
		int y = com.badlogic.gdx.h.d.b();
		if (dragging) {
			// trailDown makes the opening call run once per drag, and the closing call run only
			// after an opening call.
			if (!trailDown) trail.a(x, y, 0, 0);
			trailDown = true;
			trail.a(x, y, 0);
		} else if (trailDown) {
			trailDown = false;
			trail.b(x, y, 0, 0);
		}
	}

	/** NumberTile takes no drag while this is 20 (paused). */
	@Override
	public int getCount() {
		return state;
	}

	@Override
	public float getSpeed() {
		return speedFactor;
	}

	// ----------------------------------------------------------------------
	// pause menu

	protected void pauseGame() {
		// The state of play is kept so that resume returns to it, whatever that state was.
		previousState = state;
		state = 20;
		stage.a(pauseOverlay);
		controlGroup.n = false;
		tileLayer.n = false;
		powerupGroup.n = false;
	}

	private void resumeGame() {
		stage.b(pauseOverlay);
		controlGroup.n = true;
		tileLayer.n = true;
		powerupGroup.n = true;
		state = previousState;
	}

	@Override
	public void onClick(ButtonActor button) {
		// Names are compared ignoring case; any other name is ignored.
		if (button.m.equalsIgnoreCase("pause")) {
			pauseGame();
		} else if (button.m.equalsIgnoreCase("pause-resume")) {
			resumeGame();
		} else if (button.m.equalsIgnoreCase("pause-reset")) {
			onReset();
		} else if (button.m.equalsIgnoreCase("pause-menu")) {
			returnToMenu();
		}
	}

	/** The pause menu's toggles, as in OptionsScreen: flip the setting, apply the music volume, tell the game. */
	@Override
	public void onFlipped(FlipCard card) {
		if (card.m.equalsIgnoreCase("pause-music")) {
			boolean muted = !Game.SoundSettings.isMusicMuted();
			// The card shows its back while the setting is on.
			card.showingBack = !muted;
			Game.SoundSettings.setMusicMuted(muted);
			// Both tracks are set, so whichever one is playing follows the setting.
			music.a(muted ? 0 : 1);
			bgmAlt.a(muted ? 0 : 1);
			game.onMusicToggled(muted ? -1 : 1);
		} else if (card.m.equalsIgnoreCase("pause-sound")) {
			boolean muted = !Game.SoundSettings.isSoundMuted();
			card.showingBack = !muted;
			Game.SoundSettings.setSoundMuted(muted);
			game.onSoundToggled(muted ? -1 : 1);
		}
	}

	/** Leaves the round for the class report, the screen shown after play. */
	protected void returnToMenu() {
		// Stopped before the switch, so neither track keeps playing over the next screen.
		if (music.d()) music.c();
		if (bgmAlt.d()) bgmAlt.c();
		game.a(new GameScreen(game, new com.fendevia.countastic.ui.ThreeFrameAnimation(transitionTexture), new ClassReportScreen(game)));
	}

	// ----------------------------------------------------------------------
	// achievements

	/**
	 * Grants achievement id once and shows its splash; callers may ask every frame. Splashes show
	 * one at a time, and input is locked while one shows.
	 */
	protected void startSlice(int id) {
		// A check on every call keeps a per-frame caller from granting, saving and reporting the
		// same id again.
		if (game.data.isOwned(id)) return;
		game.data.markOwned(id);
		game.reportAchievement(id, game.data.bestScore);
		// Only queued here; updateSplash builds the splash when none is showing.
		pendingSplashes.add(Integer.valueOf(id));
	}

	/** The splash is acted and drawn here in every state, outside the stage. */
	private void updateSplash(float delta) {
		if (splash == null && !pendingSplashes.isEmpty()) {
			// First in, first out: splashes show in the order they were granted.
			Achievement achievement = game.data.getAchievements().get(pendingSplashes.remove(0));
			splash = new AchievementSplash(achievement, greetingsSheet, timerFont, font);
			// Stays locked until this splash finishes, even if more are queued.
			inputLocked = true;
			if (!Game.SoundSettings.isSoundMuted()) achievementSound.b();
		}
		if (splash != null) {
			splash.a(delta);
			if (splash.isFinished()) {
				splash = null;
				inputLocked = false;
			}
		}
	}

	// ----------------------------------------------------------------------
	// the round's figures (ShareSource, ResultGroup)

	@Override
	public int getScore() {
		// The points only: before the time bonus and the penalty, as ShareSource requires.
		return roundScore.getScore();
	}

	@Override
	public int getTimeBonus() {
		return roundScore.timeBonus;
	}

	@Override
	public int getPenalty() {
		return roundScore.penalty;
	}

	// ----------------------------------------------------------------------
	// assets

	@Override
	protected void queueAssets() {
		// show() queues the same names again, so a subclass that replaces this without calling
		// super still gets them.
		queueCommonAssets();
	}

	/** The subclasses' queueAssets may not call super (InstructionScreen does not), so show() queues these itself. */
	private void queueCommonAssets() {
		o linear = new o();
		linear.f = r.Linear;
		linear.g = r.Linear;
		for (String name : TEXTURES) game.assets.a(name, p.class, linear);
		for (String name : FONTS) game.assets.c(name, com.badlogic.gdx.graphics.g2d.a_2.class);
		for (String name : SOUNDS) game.assets.c(name, com.badlogic.gdx.b.b.class);
		for (String name : MUSIC) game.assets.c(name, com.badlogic.gdx.b.a.class);
	}

	/** Loads what queueAssets queues, finishing the loading when the screen was not loaded ahead. */
	private void loadCommonAssets() {
		queueCommonAssets();
		// Busy-waits on the render thread until every queued asset is loaded; show() returns only
		// after that.
		while (!game.assets.b()) {
		}
		spriteSheet = game.assets.a(TEXTURES[0], p.class);
		buttonSheet = game.assets.a(TEXTURES[1], p.class);
		counterAtlas = game.assets.a(TEXTURES[2], p.class);
		greetingsSheet = game.assets.a(TEXTURES[3], p.class);
		resultPanelTexture = game.assets.a(TEXTURES[4], p.class);
		transitionTexture = game.assets.a(TEXTURES[5], p.class);
		font = game.assets.a(FONTS[0], com.badlogic.gdx.graphics.g2d.a_2.class);
		timerFont = game.assets.a(FONTS[1], com.badlogic.gdx.graphics.g2d.a_2.class);
		startFont = game.assets.a(FONTS[2], com.badlogic.gdx.graphics.g2d.a_2.class);
		com.badlogic.gdx.b.b[] sounds = new com.badlogic.gdx.b.b[SOUNDS.length];
		for (int i = 0; i < SOUNDS.length; i++) sounds[i] = game.assets.a(SOUNDS[i], com.badlogic.gdx.b.b.class);
		clickSound = sounds[0];
		hitSound = sounds[1];
		levelUpSound = sounds[2];
		tickSound = sounds[3];
		alarmSound = sounds[4];
		collectSound = sounds[5];
		comboSound = sounds[6];
		criticalSound = sounds[7];
		fastSound = sounds[8];
		freezeSound = sounds[9];
		frenzySound = sounds[10];
		highScoreSound = sounds[11];
		hurrySound = sounds[12];
		idleSound = sounds[13];
		powerupSound = sounds[14];
		slowSound = sounds[15];
		starSound = sounds[16];
		timeMinusSound = sounds[17];
		timePlusSound = sounds[18];
		timeUpSound = sounds[19];
		achievementSound = sounds[20];
		music = game.assets.a(MUSIC[0], com.badlogic.gdx.b.a.class);
		bgmAlt = game.assets.a(MUSIC[1], com.badlogic.gdx.b.a.class);
		music.e();
		bgmAlt.e();
	}

	/** Unloads what queueAssets queued; the subclasses call it from dispose, before super.dispose(). */
	protected void unloadAssets() {
		for (String[] names : new String[][] { TEXTURES, FONTS, SOUNDS, MUSIC })
			for (String name : names)
				if (game.assets.b(name, Object.class)) game.assets.a(name);
	}

	@Override
	public void dispose() {
		// The null checks cover a dispose that runs before show() has loaded anything.
		if (music != null && music.d()) music.c();
		if (bgmAlt != null && bgmAlt.d()) bgmAlt.c();
		// The subclass provides the background, but it is disposed here.
		if (background != null) background.a();
		if (trail != null) trail.a();
		trail = null;
		// NumberTile keeps the digit regions of the first sheet; the next round may load a new one.
		NumberTile.clearRegions();
		Powerup.atlas = null;
		super.dispose();
	}

	// ----------------------------------------------------------------------

	private h particle(String file) {
		h effect = new h();
		effect.a(com.badlogic.gdx.h.e.b(file), com.badlogic.gdx.h.e.b(""));
		return effect;
	}

	/** The screen-dimming patch of the sheet, stretched over the board, tinted and untouchable. */
	private com.badlogic.gdx.e.a.c.h dimImage(float red, float green, float blue, float alpha) {
		com.badlogic.gdx.e.a.c.h image = new com.badlogic.gdx.e.a.c.h(new ac(spriteSheet, 976, 0, 24, 40), ag.stretch);
		// Stretched to 480 x 800, the full board, the same size as the background.
		image.r = 480;
		image.s = 800;
		image.n = false;
		image.y = new com.badlogic.gdx.graphics.b(red, green, blue, alpha);
		return image;
	}

	/**
	 * The round's points. A delivery gives 1000 points per level, doubled (a bonus) when it comes
	 * within 3 s of the one before, and fills 20 of the level's 100 progress. Completing a level
	 * adds 100 bonus points for every second under 30 of play the level took. A tile lost at the
	 * bottom costs 500.
	 */
	protected static final class RoundScore {
		private int points;
		private int lastPoints;
		private int progress;
		private int timeBonus;
		private int penalty;
		private boolean bonus;
		/**
		 * Starts at 3, so the first delivery of a round never counts as quick (3 < 3 is false).
		 */
		private float sinceDelivery = 3;
		private float levelTime;

		public void collect(int level) {
			// Progress drops back to 0 only at the next delivery, so getProgress reads 100 between
			// a finished level and that delivery.
			if (progress >= 100) progress = 0;
			bonus = sinceDelivery < 3;
			// At level 2, a delivery 1.5 s after the one before gives 1000 * 2 * 2 = 4000 points;
			// 4 s after gives 2000.
			lastPoints = 1000 * level * (bonus ? 2 : 1);
			points += lastPoints;
			sinceDelivery = 0;
			// Five deliveries fill a level.
			progress += 20;
			if (progress >= 100) {
				// The seconds are cut to whole numbers: a level of 12.7 s gives 100 * (30 - 12) =
				// 1800 points, and a level of 30 s or more gives 0.
				timeBonus += 100 * Math.max(0, 30 - (int) levelTime);
				levelTime = 0;
			}
		}

		/** Real time, for the quick-delivery bonus. */
		public void update(float delta) {
			sinceDelivery += delta;
		}

		/** Play time of the level; it stops while the board is frozen. */
		public void tick(float delta) {
			levelTime += delta;
		}

		public void penalize() {
			// Kept apart from points; getScore does not subtract it.
			penalty += 500;
		}

		public int getProgress() {
			return progress;
		}

		public int getLastPoints() {
			return lastPoints;
		}

		public boolean isBonus() {
			return bonus;
		}

		public int getScore() {
			return points;
		}
	}
}
