/*
 * Builds a score report from game.data after play. show() loads textures, sounds and fonts, picks
 * a mascot by character id, adds labels and three buttons to the stage, and then builds three
 * particle effects. act() advances those effects and drawStage() draws them after the stage.
 * queueAssets() requests the same files from game.assets, and dispose() unloads them where
 * game.assets reports them, then calls a() on the screen's own references. A button click, or a
 * matched pair of key calls, hands the game a GameScreen that wraps the next screen with a
 * ThreeFrameAnimation built from loadingTexture.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.EffectGroup;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.mascot.BlinkingOwl;
import com.fendevia.countastic.ui.mascot.CalmMascot;
import com.fendevia.countastic.ui.mascot.CharacterBase;
import com.fendevia.countastic.ui.mascot.HappyMascot;
import com.badlogic.gdx.q;
import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;

/**
 * Report screen shown after play: score labels, the mascot for the current character,
 * shop/achievement/back buttons and three particle effects drawn over the stage. It also receives
 * keys directly to handle the hardware back key.
 */
public final class ClassReportScreen extends BaseScreen implements ButtonListener, q {
	/**
	 * Created at the end of show(). act() and drawStage() dereference it without a check, so both
	 * rely on show() having run, and dispose() sets it back to null.
	 */
	protected EffectGroup particles;
	
	private p classReportTexture, buttonTexture, loadingTexture;
	private com.badlogic.gdx.b.b clickSound;
	/**
	 * Set only when the character id is "c2" and null for every other id, which is why each use is
	 * guarded by a null check.
	 */
	private com.badlogic.gdx.b.a monkeyMusic;
	private a_2 font50, font38, font27;
	private CharacterBase mascot;
	private p mascotTexture, mascotTexture2;
	
	/**
	 * a_ records the last key here so that b can require a matching pair before it navigates.
	 */
	private boolean backPressed = false;
	private int pressedKey = 0;
	
	protected ClassReportScreen(Game game) {
		super(game);
		
		// Runs once per construction with a fixed name, whether or not the screen is ever shown.
		game.trackScreen("ClassReport");
	}
	
	@Override
	public final void act(float dt) {
		super.act(dt);
		// Effects advance by the same dt as the stage, after the stage's own update.
		particles.updateEffects(dt);
	}	
	
	@Override
	public final void onClick(ButtonActor btn) {		
		// Ids are compared case-insensitively against the three ids given to the ButtonActor
		// constructors in show(). Any other id falls through and does nothing. Unlike b, these
		// branches do not call dispose().
		if(btn.m.equalsIgnoreCase("back")) {
			game.a(new GameScreen(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new MainMenuScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		} else if(btn.m.equalsIgnoreCase("shop")) {
			game.a(new GameScreen(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new ShopScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		} else if(btn.m.equalsIgnoreCase("achievement")) {
			game.a(new GameScreen(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new AchievementScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		}
	}
	
	@Override
	public final boolean a(char character) {
		return false;
	}
	
	@Override
	public final boolean a(int x, int y, int pointer) {
		return false;
	}
	
	@Override
	public final boolean a(int x, int y, int pointer, int button) {
		return false;
	}
	
	@Override
	public final boolean a_(int keycode) {
		// Every keycode is recorded, but only 4 returns true. For example, a_(4) followed by b(4)
		// navigates, while a_(5) followed by b(4) does not, because pressedKey is then 5.
		backPressed = true;
		pressedKey = keycode;	
		
		if(keycode == 4) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final boolean b(int keycode) {
		// Both branches reset backPressed and pressedKey, so each a_ call pairs with at most one b
		// call. A second b without a new a_ always takes the false branch.
		if(backPressed && pressedKey == 4 && keycode == 4 ) {
			backPressed = false;
			pressedKey = 0;
			
			game.a(new GameScreen(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new MainMenuScreen(game)));
			// Runs right after the new screen is handed to the game.
			dispose();
			
			if(monkeyMusic != null) monkeyMusic.c();
			
			return true;
		} else {
			backPressed = false;
			pressedKey = 0;
			return false;
		}
	}
	
	@Override
	public final boolean b(int x, int y , int pointer, int button) {
		return false;
	}
	
	@Override
	public final void dispose() {	
		// Each unload is guarded by a b check on the same path and type that queueAssets used, so
		// a file that was never queued is skipped. For each font, the page image is unloaded
		// together with its .fnt file.
		if(game.assets.b("sprite_classreport.png", p.class)) game.assets.a("sprite_classreport.png");
		if(game.assets.b("button.png", p.class)) game.assets.a("button.png");
		if(game.assets.b("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class)) game.assets.a("sound/sfx_klik.ogg");
		if(game.assets.b("sound/monkey/nyanyi.mp3", com.badlogic.gdx.b.a.class)) game.assets.a("sound/monkey/nyanyi.mp3");
		if(game.assets.b("font/pt50.fnt", a_2.class)) {
			game.assets.a("font/pt50_00.png");
			game.assets.a("font/pt50.fnt");
		}
		if(game.assets.b("font/pt38.fnt", a_2.class)) {
			game.assets.a("font/pt38_00.png");
			game.assets.a("font/pt38.fnt");
		}
		if(game.assets.b("font/pt27.fnt", a_2.class)) {
			game.assets.a("font/pt27_00.png");
			game.assets.a("font/pt27.fnt");
		}
		
		// Mirrors the character branch in show() and queueAssets(): "c0" owns two images, and any
		// other id owns one image named after the id.
		if(game.data.character.equalsIgnoreCase("c0")) {
			if(game.assets.b("c01.png", p.class)) game.assets.a("c01.png");
			if(game.assets.b("c02.png", p.class)) game.assets.a("c02.png");
		} else {
			if(game.assets.b(game.data.character + ".png", p.class)) game.assets.a(game.data.character + ".png");
		}
		
		// Apart from monkeyMusic and mascotTexture2, every field below is dereferenced without a
		// null check, so dispose() requires that show() has already run.
		super.dispose();
		loadingTexture= null;
		classReportTexture.a(); classReportTexture = null;
		buttonTexture.a(); buttonTexture = null;
		font50.a(); font50 = null;
		font38.a(); font38 = null;
		font27.a(); font27 = null;
		clickSound.a(); clickSound = null;
		if(monkeyMusic != null) { monkeyMusic.a(); monkeyMusic = null; }
		mascot = null;
		
		mascotTexture.a(); mascotTexture = null;
		if(mascotTexture2 != null) { mascotTexture2.a(); mascotTexture2 = null; }
		particles = null;
	}
	
	@Override
	public final void drawStage(float dt) {
		super.drawStage(dt);
		// Particles get their own b()/c() pass on the stage's batch after super.drawStage, with
		// the batch's matrix first set from stage.i().f.
		t batch = stage.h();
		batch.a(stage.i().f);
			batch.b();
			particles.drawEffects(batch, dt);
		batch.c();
	}
	
	@Override
	public final void show() {
		super.show();
		
		// Both filters are set to r.Linear, and this one param object is reused for every
		// loadTexture call below, matching the param in queueAssets().
		o param = new o();
		param.f = r.Linear;
		param.g = r.Linear;
		
		clickSound = loadSound("sound/sfx_klik.ogg");
		classReportTexture = loadTexture("sprite_classreport.png", param);
		buttonTexture = loadTexture("button.png", param);
		loadingTexture = loadTexture("loadingscreen.png", param);
		// "c0" is the only character with two frames (c01/c02); mascotTexture2 stays null for every
		// other id. dispose and queueAssets branch the same way, so all three must change
		// together.
		if(game.data.character.equalsIgnoreCase("c0")) {
			mascotTexture = loadTexture("c01.png", param);
			mascotTexture2 = loadTexture("c02.png", param);
		} else {
			mascotTexture = loadTexture(game.data.character + ".png", param);
		}
		
		if(game.data.character.equalsIgnoreCase("c2")) {
			monkeyMusic = loadMusic("sound/monkey/nyanyi.mp3");
		}
		
		// Each font is taken from game.assets when it is loaded there, and otherwise built
		// directly from its .fnt and page files. Either way, dispose() later calls a() on it.
		if(game.assets.b("font/pt50.fnt", a_2.class)) {
			font50 = game.assets.a("font/pt50.fnt", a_2.class);
		} else {
			font50 = new a_2(com.badlogic.gdx.h.e.b("font/pt50.fnt"), com.badlogic.gdx.h.e.b("font/pt50_00.png"));
		}
		
		if(game.assets.b("font/pt38.fnt", a_2.class)) {
			font38 = game.assets.a("font/pt38.fnt", a_2.class);
		} else {
			font38 = new a_2(com.badlogic.gdx.h.e.b("font/pt38.fnt"), com.badlogic.gdx.h.e.b("font/pt38_00.png"));
		}
		
		if(game.assets.b("font/pt27.fnt", a_2.class)) {
			font27 = game.assets.a("font/pt27.fnt", a_2.class);
		} else {
			font27= new a_2(com.badlogic.gdx.h.e.b("font/pt27.fnt"), com.badlogic.gdx.h.e.b("font/pt27_00.png"));
		}
		
		com.badlogic.gdx.h.d.a(true);
		// Registered here and removed in hide(), so the key methods receive input only between
		// show() and hide().
		InputRegistry.addProcessor(this);
		
		//ClassReport BG
		ac reportTex = new ac(classReportTexture, 0, 0, 480, 800);
		h reportImg = new h(reportTex);
		reportImg.n = false;
		stage.a(reportImg);
		
		//Level Animation
		if(game.data.character.equalsIgnoreCase("c1")) {
			// "c1" gets CalmMascot, "c2" gets HappyMascot plus the music, and any other id gets
			// BlinkingOwl. For an id other than "c0", such as "c3", mascotTexture2 is null and is
			// passed as null.
			mascot = new CalmMascot(mascotTexture, 15);
		} else if(game.data.character.equalsIgnoreCase("c2")) {
			mascot = new HappyMascot(mascotTexture);
			// The music plays only while music is on.
			if(!Game.SoundSettings.isMusicMuted()) monkeyMusic.b();
			monkeyMusic.e();
		} else {
			mascot = new BlinkingOwl(mascotTexture, mascotTexture2);
		}
		mascot.p = 50f; mascot.q = 100f;
		mascot.n = false;
		mascot.idle();
		mascot.startAnimation();
		
		stage.a(mascot);
		
		//GAME TITLE
		i gameTitle = new i("~Book One~", new j(font27, Game.colorTitle));
		gameTitle.a(4, 1);
		// The title labels set p to an anchor minus half of f(), and the score labels below set p
		// to an anchor minus the full f().
		gameTitle.p = 260f - gameTitle.f() * 0.5f;
		gameTitle.q = 660f;
		stage.a(gameTitle);
		
		//CHAPTER TITLE
		i chapterTitle = new i("Number Rumble", new j(font38, Game.colorTitle));
		chapterTitle.a(4, 1);
		chapterTitle.p = 257f - chapterTitle.f() * 0.5f;
		chapterTitle.q = 620f;
		stage.a(chapterTitle);
		
		//PERCENTAGE		
		i accuracy = new i(
		(game.data.getCorrectCount()*100/Math.max(1, game.data.totalCount)) + "%",
		new j(font50, Game.colorScore) );
		
		// The text is an integer percentage: the multiply comes before the divide, and Math.max
		// keeps the divisor at least 1. For example, 7 of 9 gives 700/9 = 77%, and 0 of 0 gives
		// 0/1 = 0%.
		accuracy.a(4, 16);
		accuracy.p = 418f - accuracy.f();
		accuracy.q = 562f;
		stage.a(accuracy);
		
		//KENA BERAPA DARI YG KELUAR
		i outOf = new i(
		game.data.getCorrectCount() + "/" + game.data.totalCount,
		new j(font27, Game.textColor) );
		
		outOf.a(4, 16);
		outOf.p = 220f - outOf.f();
		outOf.q = 470f;
		stage.a(outOf);
		
		//WINS
		i wins = new i(
		game.data.wins + "",
		new j(font27, Game.textColor) );
		
		wins.a(4, 16);
		wins.p = 346f - wins.f();
		wins.q = 470f;
		stage.a(wins);
		
		//PROGRESS
		i level1Count = new i(
		game.data.getLevelCount(1) + "",
		new j(font38, Game.textColor) );
		
		level1Count.a(4, 16);
		level1Count.p = 383f - level1Count.f();
		level1Count.q = 271f;
		stage.a(level1Count);
		
		i rightCount = new i(
		game.data.right + "",
		new j(font38, Game.textColor) );
		
		rightCount.a(4, 16);
		rightCount.p = 383f - rightCount.f();
		rightCount.q = 171f;
		stage.a(rightCount);
		
		//STREAK/LOSS
		i streakCount = new i(
		game.data.streak+"",
		new j(font27, Game.textColor) );
		
		streakCount.a(4, 16);
		streakCount.p = 150f - streakCount.f();
		streakCount.q = 380f;
		stage.a(streakCount);
		
		//BONUS
		i bonusCount = new i(
		game.data.bonus + "",
		new j(font27, Game.textColor) );
		
		bonusCount.a(4, 16);
		bonusCount.p = 418f - bonusCount.f();
		bonusCount.q = 380f;
		stage.a(bonusCount);
		
		//Shop Button
		ac shopBtnTex = new ac(classReportTexture, 0, 861, 89, 61);
		// Both report buttons are 89 by 61 regions taken from rows 800 and 861 of
		// classReportTexture, below the 480 by 800 background region. The back button uses the
		// same-sized region of buttonTexture.
		ButtonActor shopBtn = new ButtonActor("shop", shopBtnTex, clickSound);
		shopBtn.p = 320f;
		shopBtn.q = 20f;
		shopBtn.listener = this;
		stage.a(shopBtn);
		
		//Achievement Button
		ac achievementBtnTex = new ac(classReportTexture, 0, 800, 89, 61);
		ButtonActor achievementBtn = new ButtonActor("achievement", achievementBtnTex, clickSound);
		achievementBtn.p = 195f;
		achievementBtn.q = 20f;
		achievementBtn.listener = this;
		stage.a(achievementBtn);
		
		//BACK Button
		ac backBtnTex = new ac(buttonTexture, 0, 0, 89, 61); 
		ButtonActor backBtn = new ButtonActor("back", backBtnTex, clickSound);
		backBtn.p = 70f;
		backBtn.q = 20f;
		backBtn.listener = this;
		stage.a(backBtn);
		
		com.badlogic.gdx.graphics.g2d.h particle1 = new com.badlogic.gdx.graphics.g2d.h();
		// Each of the three effects is built the same way: it is loaded, a(0f, 800f) and b() are
		// called on it, and then it is added to the EffectGroup that act() and drawStage() drive.
		particle1.a(com.badlogic.gdx.h.e.b("particle1"), com.badlogic.gdx.h.e.b(""));
		particle1.a(0f , 800f);
		particle1.b();
		
		com.badlogic.gdx.graphics.g2d.h particle2 = new com.badlogic.gdx.graphics.g2d.h();
		particle2.a(com.badlogic.gdx.h.e.b("particle2"), com.badlogic.gdx.h.e.b(""));
		particle2.a(0f , 800f);
		particle2.b();
		
		com.badlogic.gdx.graphics.g2d.h particle3 = new com.badlogic.gdx.graphics.g2d.h();
		particle3.a(com.badlogic.gdx.h.e.b("particle3"), com.badlogic.gdx.h.e.b(""));
		particle3.a(0f , 800f);
		particle3.b();
		
		particles = new EffectGroup();
		particles.addEffect(particle1);
		particles.addEffect(particle2);
		particles.addEffect(particle3);
	}
	
	@Override
	protected final void queueAssets() {
		o param = new o();
		param.f = r.Linear;
		param.g = r.Linear;
		
		// Textures and font pages are queued with a(path, type, param), while the two sounds use
		// c(path, type) without a param.
		game.assets.a("button.png", p.class, param);
		game.assets.a("sprite_classreport.png", p.class, param);
		if(game.data.character.equalsIgnoreCase("c0")) {
			game.assets.a("c01.png", p.class, param);
			game.assets.a("c02.png", p.class, param);
		} else {
			game.assets.a(game.data.character + ".png", p.class, param);
		}
	
		if(game.data.character.equalsIgnoreCase("c2")) {
			game.assets.c("sound/monkey/nyanyi.mp3", com.badlogic.gdx.b.a.class);
		}
		
		game.assets.c("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class);
		
		// Font page images are queued as textures before their .fnt files, and dispose() unloads
		// each page together with its .fnt file.
		game.assets.a("font/pt50_00.png", p.class, param);
		game.assets.a("font/pt38_00.png", p.class, param);
		game.assets.a("font/pt27_00.png", p.class, param);
		
		d fontParams50 = new d();
		fontParams50.c = r.Linear;
		fontParams50.d = r.Linear;
		// Each font gets its own param whose e is built from that font's .fnt file with false. The
		// three blocks differ only in path.
		fontParams50.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt50.fnt"), false);
		game.assets.a("font/pt50.fnt", a_2.class, fontParams50);
		
		d fontParams27 = new d();
		fontParams27.c = r.Linear;
		fontParams27.d = r.Linear;
		fontParams27.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt27.fnt"), false);
		game.assets.a("font/pt27.fnt", a_2.class, fontParams27);
		
		d fontParams38 = new d();
		fontParams38.c = r.Linear;
		fontParams38.d = r.Linear;
		fontParams38.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt38.fnt"), false);
		game.assets.a("font/pt38.fnt", a_2.class, fontParams38);
	}
	
	@Override
	public final void hide() {		
		// Undoes the two calls at the end of show()'s loading steps, in reverse order, before
		// super.hide().
		InputRegistry.removeProcessor(this);
		com.badlogic.gdx.h.d.a(false);
		super.hide();
	}
}
