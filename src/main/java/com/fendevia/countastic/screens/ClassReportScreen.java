package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.EffectGroup;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.characters.BlinkingOwl;
import com.fendevia.countastic.ui.characters.CalmMascot;
import com.fendevia.countastic.ui.characters.CharacterBase;
import com.fendevia.countastic.ui.characters.HappyMascot;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

/**
 * Report screen shown after play: score labels, the mascot for the current characterId,
 * shop/achievement/back buttons and three particle effects drawn over the stage. It also receives
 * keys directly to handle the hardware back key.
 */
public final class ClassReportScreen extends BaseScreen implements ButtonListener, InputProcessor {
	protected EffectGroup particles;
	
	private Texture classReportTexture, buttonTexture, loadingTexture;
	private Sound clickSound;
	private Music monkeyMusic;
	private BitmapFont font50, font38, font27;
	private CharacterBase countView;
	private Texture levelTexture, levelTexture2;
	
	private boolean backPressed = false;
	private int pressedKey = 0;
	
	protected ClassReportScreen(Game game) {
		super(game);
		
		game.trackScreen("ClassReport");
	}
	
	@Override
	public final void act(float dt) {
		super.act(dt);
		// Particles advance with the same frame delta as the stage actors.
		particles.updateEffects(dt);
	}	
	
	@Override
	public final void onClick(ButtonActor btn) {		
		// Names are compared case-insensitively against the names given to the ButtonActors in
		// show.
		if(btn.name.equalsIgnoreCase("back")) {
			game.setScreen(new ScreenTransition(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new MainMenuScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		} else if(btn.name.equalsIgnoreCase("shop")) {
			game.setScreen(new ScreenTransition(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new ShopScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		} else if(btn.name.equalsIgnoreCase("achievement")) {
			game.setScreen(new ScreenTransition(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new AchievementScreen(game)));
			
			if(monkeyMusic != null) monkeyMusic.c();
		}
	}
	
	@Override
	public final boolean keyTyped(char character) {
		return false;
	}
	
	@Override
	public final boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
	
	@Override
	public final boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}
	
	@Override
	public final boolean keyDown(int keycode) {
		// Every key press is recorded, so keyUp can tell whether the press that preceded a release
		// was BACK.
		backPressed = true;
		pressedKey = keycode;	
		
		// Only BACK is consumed; other keys stay available to later processors.
		if(keycode == Keys.BACK) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final boolean keyUp(int keycode) {
		// Navigation needs both the last press and this release to be BACK. A release of any other
		// key just clears the recorded press.
		if(backPressed && pressedKey == Keys.BACK && keycode == Keys.BACK ) {
			backPressed = false;
			pressedKey = 0;
			
			game.setScreen(new ScreenTransition(
			game,
			new ThreeFrameAnimation(loadingTexture),
			new MainMenuScreen(game)));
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
	public final boolean touchUp(int x, int y , int pointer, int button) {
		return false;
	}
	
	@Override
	public final void dispose() {	
		if(game.assets.b("sprite_classreport.png", Texture.class)) game.assets.a("sprite_classreport.png");
		if(game.assets.b("button.png", Texture.class)) game.assets.a("button.png");
		if(game.assets.b("sound/sfx_klik.ogg", Sound.class)) game.assets.a("sound/sfx_klik.ogg");
		if(game.assets.b("sound/monkey/nyanyi.mp3", Music.class)) game.assets.a("sound/monkey/nyanyi.mp3");
		// Each font was queued as two entries, the page texture and the .fnt, so both are
		// unloaded.
		if(game.assets.b("font/pt50.fnt", BitmapFont.class)) {
			game.assets.a("font/pt50_00.png");
			game.assets.a("font/pt50.fnt");
		}
		if(game.assets.b("font/pt38.fnt", BitmapFont.class)) {
			game.assets.a("font/pt38_00.png");
			game.assets.a("font/pt38.fnt");
		}
		if(game.assets.b("font/pt27.fnt", BitmapFont.class)) {
			game.assets.a("font/pt27_00.png");
			game.assets.a("font/pt27.fnt");
		}
		
		// Must mirror the character branch in show and queueAssets, or a texture stays loaded or
		// an unloaded name is requested.
		if(game.scoreData.characterId.equalsIgnoreCase("c0")) {
			if(game.assets.b("c01.png", Texture.class)) game.assets.a("c01.png");
			if(game.assets.b("c02.png", Texture.class)) game.assets.a("c02.png");
		} else {
			if(game.assets.b(game.scoreData.characterId + ".png", Texture.class)) game.assets.a(game.scoreData.characterId + ".png");
		}
		
		super.dispose();
		loadingTexture= null;
		classReportTexture.a(); classReportTexture = null;
		buttonTexture.a(); buttonTexture = null;
		font50.a(); font50 = null;
		font38.a(); font38 = null;
		font27.a(); font27 = null;
		clickSound.a(); clickSound = null;
		// Null-checked because only "c2" loads the music.
		if(monkeyMusic != null) { monkeyMusic.a(); monkeyMusic = null; }
		countView = null;
		
		levelTexture.a(); levelTexture = null;
		// Only "c0" loads a second frame.
		if(levelTexture2 != null) { levelTexture2.a(); levelTexture2 = null; }
		particles = null;
	}
	
	@Override
	public final void drawStage(float dt) {
		// The stage is drawn first, so the particles appear on top of every actor.
		super.drawStage(dt);
		SpriteBatch batch = stage.h();
		batch.a(stage.i().f);
			batch.b();
			particles.drawEffects(batch, dt);
		batch.c();
	}
	
	@Override
	public final void show() {
		super.show();
		
		TextureParameter param = new TextureParameter();
		param.minFilter = TextureFilter.Linear;
		param.magFilter = TextureFilter.Linear;
		
		clickSound = loadSound("sound/sfx_klik.ogg");
		classReportTexture = loadTexture("sprite_classreport.png", param);
		buttonTexture = loadTexture("button.png", param);
		loadingTexture = loadTexture("loadingscreen.png", param);
		// "c0" is the only character with two frames (c01/c02); levelTexture2 stays null for every
		// other id. dispose and queueAssets branch the same way, so all three must change
		// together.
		if(game.scoreData.characterId.equalsIgnoreCase("c0")) {
			levelTexture = loadTexture("c01.png", param);
			levelTexture2 = loadTexture("c02.png", param);
		} else {
			levelTexture = loadTexture(game.scoreData.characterId + ".png", param);
		}
		
		// Music exists only for "c2"; monkeyMusic stays null otherwise, which is why every use
		// outside the c2 branch checks for null.
		if(game.scoreData.characterId.equalsIgnoreCase("c2")) {
			monkeyMusic = loadCachedAsset("sound/monkey/nyanyi.mp3");
		}
		
		// Uses the font already loaded by the asset manager when present; otherwise builds it
		// straight from the .fnt and page files.
		if(game.assets.b("font/pt50.fnt", BitmapFont.class)) {
			font50 = game.assets.a("font/pt50.fnt", BitmapFont.class);
		} else {
			font50 = new BitmapFont(Gdx.files.b("font/pt50.fnt"), Gdx.files.b("font/pt50_00.png"));
		}
		
		if(game.assets.b("font/pt38.fnt", BitmapFont.class)) {
			font38 = game.assets.a("font/pt38.fnt", BitmapFont.class);
		} else {
			font38 = new BitmapFont(Gdx.files.b("font/pt38.fnt"), Gdx.files.b("font/pt38_00.png"));
		}
		
		if(game.assets.b("font/pt27.fnt", BitmapFont.class)) {
			font27 = game.assets.a("font/pt27.fnt", BitmapFont.class);
		} else {
			font27= new BitmapFont(Gdx.files.b("font/pt27.fnt"), Gdx.files.b("font/pt27_00.png"));
		}
		
		Gdx.input.a(true);
		InputRegistry.addProcessor(this);
		
		//ClassReport BG
		TextureRegion reportTex = new TextureRegion(classReportTexture, 0, 0, 480, 800);
		Image reportImg = new Image(reportTex);
		reportImg.n = false;
		stage.a(reportImg);
		
		//Level Animation
		if(game.scoreData.characterId.equalsIgnoreCase("c1")) {
			countView = new CalmMascot(levelTexture, 15);
		} else if(game.scoreData.characterId.equalsIgnoreCase("c2")) {
			countView = new HappyMascot(levelTexture);
			// The music is still started when music is disabled, after the call made only in that
			// case.
			if(!Game.SoundSettings.isMusicEnabled()) monkeyMusic.b();
			monkeyMusic.e();
		} else {
			countView = new BlinkingOwl(levelTexture, levelTexture2);
		}
		// Mascot placed at (50, 100) in the 480x800 layout.
		countView.p = 50f; countView.q = 100f;
		countView.n = false;
		countView.c();
		countView.o();
		
		stage.a(countView);
		
		//GAME TITLE
		Label gameTitle = new Label("~Book One~", new LabelStyle(font27, Game.colorTitle));
		gameTitle.a(4, 1);
		// Subtracting half the width centres the title on x = 260; e.g. a 120-wide label starts at
		// 200.
		gameTitle.p = 260f - gameTitle.f() * 0.5f;
		gameTitle.q = 660f;
		stage.a(gameTitle);
		
		//CHAPTER TITLE
		Label chapterTitle = new Label("Number Rumble", new LabelStyle(font38, Game.colorTitle));
		chapterTitle.a(4, 1);
		// Centred on x = 257 the same way.
		chapterTitle.p = 257f - chapterTitle.f() * 0.5f;
		chapterTitle.q = 620f;
		stage.a(chapterTitle);
		
		//PERCENTAGE		
		Label accuracy = new Label(
		(game.scoreData.getCorrectCount()*100/game.scoreData.totalCount) + "%",
		new LabelStyle(font50, Game.colorScore) );
		
		accuracy.a(4, 16);
		// Subtracting the full width makes the right edge sit at x = 418, so numbers of any length
		// line up on the right. The other score labels below follow the same rule with their own
		// right edges.
		accuracy.p = 418f - accuracy.f();
		accuracy.q = 562f;
		stage.a(accuracy);
		
		//KENA BERAPA DARI YG KELUAR
		Label outOf = new Label(
		game.scoreData.getCorrectCount() + "/" + game.scoreData.totalCount,
		new LabelStyle(font27, Game.colorText) );
		
		outOf.a(4, 16);
		outOf.p = 220f - outOf.f();
		outOf.q = 470f;
		stage.a(outOf);
		
		//WINS
		Label wins = new Label(
		game.scoreData.wins + "",
		new LabelStyle(font27, Game.colorText) );
		
		wins.a(4, 16);
		wins.p = 346f - wins.f();
		wins.q = 470f;
		stage.a(wins);
		
		//PROGRESS
		Label level1Count = new Label(
		game.scoreData.getLevelCount(1) + "",
		new LabelStyle(font38, Game.colorText) );
		
		level1Count.a(4, 16);
		level1Count.p = 383f - level1Count.f();
		level1Count.q = 271f;
		stage.a(level1Count);
		
		Label rightCount = new Label(
		game.scoreData.right + "",
		new LabelStyle(font38, Game.colorText) );
		
		rightCount.a(4, 16);
		rightCount.p = 383f - rightCount.f();
		rightCount.q = 171f;
		stage.a(rightCount);
		
		//STREAK/LOSS
		Label streakCount = new Label(
		game.scoreData.streak+"",
		new LabelStyle(font27, Game.colorText) );
		
		streakCount.a(4, 16);
		streakCount.p = 150f - streakCount.f();
		streakCount.q = 380f;
		stage.a(streakCount);
		
		//BONUS
		Label bonusCount = new Label(
		game.scoreData.bonus + "",
		new LabelStyle(font27, Game.colorText) );
		
		bonusCount.a(4, 16);
		bonusCount.p = 418f - bonusCount.f();
		bonusCount.q = 380f;
		stage.a(bonusCount);
		
		//Shop Button
		TextureRegion shopBtnTex = new TextureRegion(classReportTexture, 0, 861, 89, 61);
		// Buttons share one row at y = 20; each reports back to onClick through its name.
		ButtonActor shopBtn = new ButtonActor("shop", shopBtnTex, clickSound);
		shopBtn.p = 320f;
		shopBtn.q = 20f;
		shopBtn.listener = this;
		stage.a(shopBtn);
		
		//Achievement Button
		TextureRegion achievementBtnTex = new TextureRegion(classReportTexture, 0, 800, 89, 61);
		ButtonActor achievementBtn = new ButtonActor("achievement", achievementBtnTex, clickSound);
		achievementBtn.p = 195f;
		achievementBtn.q = 20f;
		achievementBtn.listener = this;
		stage.a(achievementBtn);
		
		//BACK Button
		TextureRegion backBtnTex = new TextureRegion(buttonTexture, 0, 0, 89, 61); 
		ButtonActor backBtn = new ButtonActor("back", backBtnTex, clickSound);
		backBtn.p = 70f;
		backBtn.q = 20f;
		backBtn.listener = this;
		stage.a(backBtn);
		
		ParticleEffect particle1 = new ParticleEffect();
		particle1.load(Gdx.files.b("particle1"), Gdx.files.b(""));
		// All three effects start at (0, 800), the top-left corner of the 480x800 layout.
		particle1.setPosition(0f , 800f);
		particle1.b();
		
		ParticleEffect particle2 = new ParticleEffect();
		particle2.load(Gdx.files.b("particle2"), Gdx.files.b(""));
		particle2.setPosition(0f , 800f);
		particle2.b();
		
		ParticleEffect particle3 = new ParticleEffect();
		particle3.load(Gdx.files.b("particle3"), Gdx.files.b(""));
		particle3.setPosition(0f , 800f);
		particle3.b();
		
		// The group is created after the effects are loaded; act and drawStage use it every frame,
		// so it must exist before the first frame after show.
		particles = new EffectGroup();
		particles.addEffect(particle1);
		particles.addEffect(particle2);
		particles.addEffect(particle3);
	}
	
	@Override
	protected final void queueAssets() {
		TextureParameter param = new TextureParameter();
		param.minFilter = TextureFilter.Linear;
		param.magFilter = TextureFilter.Linear;
		
		// Every asset queued here is released in dispose; a new entry needs a matching unload
		// there.
		game.assets.a("button.png", Texture.class, param);
		game.assets.a("sprite_classreport.png", Texture.class, param);
		if(game.scoreData.characterId.equalsIgnoreCase("c0")) {
			game.assets.a("c01.png", Texture.class, param);
			game.assets.a("c02.png", Texture.class, param);
		} else {
			game.assets.a(game.scoreData.characterId + ".png", Texture.class, param);
		}
	
		if(game.scoreData.characterId.equalsIgnoreCase("c2")) {
			game.assets.c("sound/monkey/nyanyi.mp3", Music.class);
		}
		
		game.assets.c("sound/sfx_klik.ogg", Sound.class);
		
		// Font page textures are queued on their own with linear filtering, ahead of the fonts
		// that use them.
		game.assets.a("font/pt50_00.png", Texture.class, param);
		game.assets.a("font/pt38_00.png", Texture.class, param);
		game.assets.a("font/pt27_00.png", Texture.class, param);
		
		BitmapFontParameter param1 = new BitmapFontParameter();
		param1.minFilter = TextureFilter.Linear;
		param1.magFilter = TextureFilter.Linear;
		// The font data is parsed here, when queueing, and handed to the loader through the
		// parameter.
		param1.bitmapFontData = new BitmapFontData(Gdx.files.b("font/pt50.fnt"), false);
		game.assets.a("font/pt50.fnt", BitmapFont.class, param1);
		
		BitmapFontParameter param2 = new BitmapFontParameter();
		param2.minFilter = TextureFilter.Linear;
		param2.magFilter = TextureFilter.Linear;
		param2.bitmapFontData = new BitmapFontData(Gdx.files.b("font/pt27.fnt"), false);
		game.assets.a("font/pt27.fnt", BitmapFont.class, param2);
		
		BitmapFontParameter param3 = new BitmapFontParameter();
		param3.minFilter = TextureFilter.Linear;
		param3.magFilter = TextureFilter.Linear;
		param3.bitmapFontData = new BitmapFontData(Gdx.files.b("font/pt38.fnt"), false);
		game.assets.a("font/pt38.fnt", BitmapFont.class, param3);
	}
	
	@Override
	public final void hide() {		
		// The processor is removed before super.hide so this screen stops receiving keys once it
		// is no longer shown.
		InputRegistry.removeProcessor(this);
		Gdx.input.a(false);
		super.hide();
	}
}
