/*
 * Builds and runs the credits screen on top of BaseScreen. queueAssets is called once through
 * BaseScreen.updateLoading to register the textures, click sound and two fonts, and show() is
 * expected to run only after that loading has finished. show() then assembles the stage:
 * background images, a DragScroller with the credits text and logos, an info button, a back
 * button, and a licenseGroup that stays detached until it is asked for. Button clicks and back-key
 * releases either toggle that license overlay through licenseVisible or move to a GameScreen that
 * wraps a new OptionsScreen. dispose unloads everything from the asset manager and releases the
 * local references.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.DragScroller;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.q;
import com.badlogic.gdx.utils.ag;

/**
 * Besides the stage, this screen is itself registered as an input processor in show() and removed
 * in hide(), so the key callbacks below see every key event while it is shown.
 */
public final class CreditsScreen extends BaseScreen implements ButtonListener, q
{
	/**
	 * Holds the splash image, the credits and thanks text, and the logos. It is created in show()
	 * and released with v() in dispose.
	 */
	private DragScroller infoPanel;

	// assets resources
	private com.badlogic.gdx.graphics.p buttonTexture;
	private com.badlogic.gdx.graphics.p mainTexture1;
	private com.badlogic.gdx.graphics.p mainTexture2;
	/**
	 * This texture is passed to ThreeFrameAnimation whenever the screen switches to the options
	 * screen, and dispose only clears the reference to it.
	 */
	private com.badlogic.gdx.graphics.p loadingTexture;
	private com.badlogic.gdx.graphics.p logoTexture;
	private com.badlogic.gdx.graphics.p seLogoTexture;
	private com.badlogic.gdx.graphics.p splashTexture;
	private com.badlogic.gdx.graphics.p creditPaperTexture;
	private com.badlogic.gdx.b.b klikSound;
	private a_2 titleFont;
	private a_2 bodyFont;

	// internal vars
	private boolean backPressed = false;
	/**
	 * Pairs with backPressed: a_ records the key that went down, and b acts only when that same
	 * key is 4 on both the press and the release.
	 */
	private int lastKeyCode = 0;
	/**
	 * Tells whether licenseGroup is attached to overlayGroup, and so whether back closes the
	 * overlay or leaves the screen. infoButton.n is always set to its opposite.
	 */
	private boolean licenseVisible = false;

	// constructor to keep a reference to the main Game class
	public CreditsScreen (Game game)
	{
		super(game);

		game.trackScreen("CreditsScreen");
	}

	@Override
	public final void onClick (ButtonActor button)
	{
		// button.m is matched case-insensitively against the two names given to the ButtonActors
		// in show(); any other name falls through and does nothing.
		if (button.m.equalsIgnoreCase("back")) {			
			if (licenseVisible) {
				overlayGroup.b(licenseGroup);
				licenseVisible = false;
				infoButton.n = true;
			} else {
				// switch to options screen							
				game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new OptionsScreen(game)));
			}
		}
		else if (button.m.equalsIgnoreCase("info")) {
			// The guard makes a second info click a no-op, so licenseGroup is never passed to
			// overlayGroup.a twice.
			if (!licenseVisible) {
				overlayGroup.a(licenseGroup);
				licenseVisible = true;
				infoButton.n = false;
			}
		}								
	}

	/**
	 * The character, touch and drag callbacks all return false, so this screen reports none of
	 * them as handled.
	 */
	@Override
    public final boolean a (char character)
	{
		return false;
	}

	@Override
    public final boolean a (int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
    public final boolean a (int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
    public final boolean a_ (int keyCode)
	{
		// Every key press is recorded, not just key 4, so a later release can check that the press
		// and the release were for the same key.
		backPressed = true;
		lastKeyCode = keyCode;
		// key code 4 is the back key
		return keyCode == 4;
	}

	@Override
    public final boolean b (int keyCode)
	{
		// Example: press 4 then release 4 runs the branch below and returns true. Press 5 then
		// release 4 fails because lastKeyCode is 5, so the state is reset and false is returned.
		boolean handled = true;

		if (backPressed && lastKeyCode == 4 && keyCode == 4) {
			if (licenseVisible) {
				backPressed = false;
				lastKeyCode = 0;
				
				// This removes licenseGroup from the stage, though the overlay was added to
				// overlayGroup; the info button is turned back on as in onClick.
				stage.b(licenseGroup);
				licenseVisible = false;
				infoButton.n = true;
			} else {
				backPressed = false;
				lastKeyCode = 0;

				game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new OptionsScreen(game)));
				// dispose runs here: this screen is not drawn again, so the deferred dispose that
				// hide() sets up in BaseScreen would not run.
				dispose();				
			}
		}
		else {
			// Any other sequence clears the recorded press, so a stale key-4 press cannot fire on
			// a later release.
			backPressed = false;
			lastKeyCode = 0;
			handled = false;
		}
		return handled;	
	}

	@Override
    public final boolean b (int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	/**
	 * Every unload call needs game, so all of them must come before super.dispose(), which sets
	 * game to null. The direct a() calls further down assume show() has already run, because
	 * before that the fields are null.
	 */
	@Override
    public final void dispose ()
	{
		// free resources from asset manager
		if (game.assets.b("main_texture1.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("main_texture1.png");
		}
		if (game.assets.b("main_texture2.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("main_texture2.png");
		}
		if (game.assets.b("button.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("button.png");
		}
		if (game.assets.b("logo.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("logo.png");
		}
		if (game.assets.b("SE logo.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("SE logo.png");
		}
		if (game.assets.b("splash.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("splash.png");
		}
		if (game.assets.b("credit_paper.png", com.badlogic.gdx.graphics.p.class)) {
			game.assets.a("credit_paper.png");
		}
		// Each font was queued as two separate entries, a page texture and the .fnt file, so both
		// names are unloaded. Only the .fnt entry is checked first.
		if (game.assets.b("font/pt27.fnt", a_2.class)) {
			game.assets.a("font/pt27_00.png");
			game.assets.a("font/pt27.fnt");
		}
		if (game.assets.b("font/pt22.fnt", a_2.class)) {
			game.assets.a("font/pt22_00.png");
			game.assets.a("font/pt22.fnt");
		}
		if (game.assets.b("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class)) {
			game.assets.a("sound/sfx_klik.ogg");
		}		
		
		// free resources from base class
		super.dispose();
		
		// dispose assets
		if (infoPanel != null) {
			infoPanel.v();
			infoPanel = null;
		}
		
		// After the manager entries are unloaded, a() is called on each object that show()
		// obtained, whether it came from the manager or was created directly by loadTexture or
		// loadSound.
		buttonTexture.a();
		buttonTexture = null;
		mainTexture1.a();
		mainTexture1 = null;
		mainTexture2.a();
		mainTexture2 = null;
		loadingTexture = null;
		logoTexture.a();
		logoTexture = null;
		seLogoTexture.a();
		seLogoTexture = null;
		splashTexture.a();
		splashTexture = null;
		klikSound.a();
		klikSound = null;
		titleFont.a();
		titleFont = null;
		bodyFont.a();
		bodyFont = null;
		creditPaperTexture.a();
		creditPaperTexture = null;

		// release group references
		overlayGroup = null;
		licenseGroup = null;
	}

	/**
	 * overlayGroup is added to the stage in show(), while licenseGroup is only built there;
	 * onClick attaches licenseGroup to overlayGroup on demand.
	 */
	private f overlayGroup, licenseGroup;
	private ButtonActor infoButton;

	@Override
    public final void show()
	{
		super.show();

		// Uses the same Linear settings as queueAssets, so loadTexture gives a texture it creates
		// itself the same filtering as one taken from the manager.
		o textureParams = new o();
		textureParams.f = r.Linear;
		textureParams.g = r.Linear;

		// load resources from assets or parameters
		klikSound = loadSound("sound/sfx_klik.ogg");

		buttonTexture = loadTexture("button.png", textureParams);
		mainTexture1 = loadTexture("main_texture1.png", textureParams);
		mainTexture2 = loadTexture("main_texture2.png", textureParams);
		creditPaperTexture = loadTexture("credit_paper.png", textureParams);

		loadingTexture = loadTexture("loadingscreen.png", textureParams);

		logoTexture = loadTexture("logo.png", textureParams);
		seLogoTexture = loadTexture("SE logo.png", textureParams);
		splashTexture = loadTexture("splash.png", textureParams);

		// Fonts come straight from the asset manager, with no fallback like the one in
		// loadTexture, so queueAssets must have finished loading before show().
		titleFont = game.assets.a("font/pt27.fnt", a_2.class);
		bodyFont = game.assets.a("font/pt22.fnt", a_2.class);

		// Turns on catching of the back key so the system does not handle it while this screen is
		// shown; hide() turns it off again.
		com.badlogic.gdx.h.d.a(true);

		// Added after super.show() has registered the stage; hide() removes this first and then
		// lets super.hide() remove the stage.
		InputRegistry.addProcessor(this);

		// building game actors
		ac bgTexture;
		h bgImage;

		// background image
		bgTexture = new ac(mainTexture1, 0, 0, 480, 395);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 405;
		stage.a(bgImage);

		bgTexture = new ac(mainTexture1, 0, 395, 480, 202);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 346;
		stage.a(bgImage);

		bgTexture = new ac(mainTexture2, 0, 0, 480, 465);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 0;
		stage.a(bgImage);

		// The children added to infoPanel below carry q values falling from 220 to -1360 in the
		// order they are added.
		infoPanel = new DragScroller();
		infoPanel.q = 0;
		infoPanel.p = 90;
		stage.a(infoPanel);

		bgTexture = new ac(mainTexture1, 319, 708, 133, 66);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 183;
		bgImage.t = 0;
		bgImage.u = 66;
		bgImage.x = 90;
		stage.a(bgImage);

		bgTexture = new ac(mainTexture1, 0, 597, 190, 208);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 80;
		stage.a(bgImage);
		
		bgTexture = new ac(mainTexture1, 190, 597, 129, 208);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.q = 477;
		bgImage.p = 351;
		stage.a(bgImage);

		// background image for scroller
		bgTexture = new ac(splashTexture, 0, 0, 480, 256);
		bgImage = new h(bgTexture);
		bgImage.v = 0.8f;
		bgImage.w = 0.8f;
		bgImage.q = 200;
		bgImage.p = -40;
		infoPanel.a(bgImage);

		// lines of texts
		i text = new i("", new j(titleFont, Game.textColor));
		text.a("Countastic \n ver. 1.0.0 b1112 \n");
		text.a(3, 1);
		text.p = 155;
		text.q = 220;
		infoPanel.a(text);

		text = new i("", new j(titleFont, Game.textColor));
		text.a(3, 1);
		text.a("copyright 2012 by Sample Games\n" +
			   "all rights reserved   \n" +
			   "www.samplegames.example\n\n\n" +
			   "CREDITS\n\n" +
			   "Game Designer\n" +
			   "Jonas Whitfield\n" +
			   "Clara Benton\n\n" +
			   "Programmer\n" +
			   "Jonas Whitfield\n" +
			   "Owen Prescott\n\n" +
			   "Graphic Artist\n" +
			   "Nora Fairbanks\n\n" +
			   "Sound Engineer\n" +
			   "Felix Harlow\n" +
			   "Ivan Castell\n" +
			   "Nora Fairbanks\n\n");
		text.p = -50;
		text.q = 120;
		text.r = 400;
		text.i();
		infoPanel.a(text);

		text = new i("", new j(titleFont, Game.textColor));
		text.a("Special Thanks\n" +
			   "Peter Alden, " +
			   "Lucas Brandt, " +
			   "Mia Corwin, " +
			   "Emma Dalton, " +
			   "Grace Ellison, " +
			   "Henry Foster, " +
			   "Daniel K.R., " +
			   "T. Gorman, " +
			   "Paul Hendry, " +
			   "Oscar Ingram, " +
			   "Tessa JM, " +
			   "Victor LN, " +
			   "Simon Keller, " +
			   "Martin Lowell, " +
			   "Ruben Marsh, " +
			   "Alice Norwood, " +
			   " LibGDX.");
		text.i();
		text.r = 380;
		text.a(3, 1);
		text.p = -40;
		text.q = -580;
		infoPanel.a(text);
		
		// Logo
		bgTexture = new ac(logoTexture, 0, 1, 256, 81);
		bgImage = new h(bgTexture);
		bgImage.q = -1000;
		bgImage.p = 20;
		infoPanel.a(bgImage);

		bgTexture = new ac(logoTexture, 0, 84, 256, 70);
		bgImage = new h(bgTexture);
		bgImage.q = -1120;
		bgImage.p = 20;
		infoPanel.a(bgImage);

		bgTexture = new ac(logoTexture, 0, 156, 256, 98);
		bgImage = new h(bgTexture);
		bgImage.q = -1260;
		bgImage.p = 20;
		infoPanel.a(bgImage);

		bgTexture = new ac(seLogoTexture, 0, 0, 480, 64);
		bgImage = new h(bgTexture);
		bgImage.q = -1360;
		bgImage.p = -15;
		bgImage.v = 0.7f;
		bgImage.w = 0.7f;
		infoPanel.a(bgImage);

		// button
		ac buttonActorTexture;
		ButtonActor button;
		buttonActorTexture = new ac(buttonTexture, 178, 182, 64, 61);
		infoButton = new ButtonActor("info", buttonActorTexture, klikSound);
		infoButton.p = 400;
		infoButton.q = 20;
		infoButton.listener = this;
		stage.a(infoButton);

		// This group starts empty; only onClick fills it, with licenseGroup.
		overlayGroup = new f();
		stage.a(overlayGroup);

		buttonActorTexture = new ac(buttonTexture, 0, 0, 89, 61);
		button = new ButtonActor("back", buttonActorTexture, klikSound);
		button.p = 20;
		button.q = 20;
		button.listener = this;
		stage.a(button);

		// It is filled here but not added to the stage, so nothing in it shows until info is
		// clicked.
		licenseGroup = new f();
		
		bgTexture = new ac(creditPaperTexture, 306, 0, 24, 40);
		bgImage = new h(bgTexture);
		bgImage.n = false;
		bgImage.p = -25;
		bgImage.q = -30;
		bgImage.r = 540;
		bgImage.s = 860;
		bgImage.a(ag.stretch);
		licenseGroup.a(bgImage);

		bgTexture = new ac(creditPaperTexture, 0, 0, 305, 512);
		bgImage = new h(bgTexture);
		bgImage.p = 17;
		bgImage.q = 40;
		bgImage.v = 1.46f;
		bgImage.w = 1.46f;
		licenseGroup.a(bgImage);
		
		text = new i("License Information", new j(titleFont, Game.textColor));
		text.p = 150;
		text.q = 730;
		licenseGroup.a(text);
		
		// The whole text of credits_opensource.txt is read each time show() runs and becomes the
		// body of the license label.
		String licenseFileText = com.badlogic.gdx.h.e.b("credits_opensource.txt").k();
		text = new i(licenseFileText, new j(bodyFont, Game.textColor));
		text.r = 350;
		text.s = 0;
		text.i();
		text.a(10, 8);
		// The license label is wrapped in its own scroll widget, separate from infoPanel.
		licenseScroll = new com.badlogic.gdx.e.a.c.f(text);
		licenseScroll.k();
		licenseScroll.p = 40;
		licenseScroll.q = 95;
		licenseScroll.r = 390;
		licenseScroll.s = 610;
		licenseGroup.a(licenseScroll);
	}
	private com.badlogic.gdx.e.a.c.f licenseScroll;

	// overrides to screen
	@Override
    protected final void queueAssets ()
	{
		// The params must match the ones used in show() so a texture that loadTexture creates
		// directly, outside the manager, gets the same Linear filtering.
		o textureParams = new o();
		textureParams.f = r.Linear;
		textureParams.g = r.Linear;
		// Each texture is queued with the Linear params; loadingscreen.png is queued here but
		// never unloaded by dispose.
		game.assets.a("main_texture1.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("main_texture2.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("button.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("loadingscreen.png", com.badlogic.gdx.graphics.p.class, textureParams);

		game.assets.a("logo.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("SE logo.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("splash.png", com.badlogic.gdx.graphics.p.class, textureParams);
		game.assets.a("credit_paper.png", com.badlogic.gdx.graphics.p.class, textureParams);

		// The click sound is queued through c with no parameters, unlike the textures, which go
		// through a with params.
		game.assets.c("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class);

		// font of 27
		game.assets.a("font/pt27_00.png", com.badlogic.gdx.graphics.p.class, textureParams);

		d fontParams27 = new d();
		fontParams27.c = r.Linear;
		fontParams27.d = r.Linear;
		fontParams27.e = new b(com.badlogic.gdx.h.e.b("font/pt27.fnt"), false);

		// The .fnt loader gets its own Linear settings and a parsed file; the page texture queued
		// just above is the same pt27_00.png that dispose unloads.
		game.assets.a("font/pt27.fnt", a_2.class, fontParams27);

		// font of 22
		game.assets.a("font/pt22_00.png", com.badlogic.gdx.graphics.p.class, textureParams);
		
		d fontParams22 = new d();
		fontParams22.c = r.Linear;
		fontParams22.d = r.Linear;
		fontParams22.e = new b(com.badlogic.gdx.h.e.b("font/pt22.fnt"), false);

		game.assets.a("font/pt22.fnt", a_2.class, fontParams22);
	}

	@Override
    public final void hide ()
	{
		// Input is removed in the reverse order of show(). super.hide() then stops the stage and
		// sets disposePending, so BaseScreen calls dispose at the end of the next render.
		InputRegistry.removeProcessor(this);
		
		com.badlogic.gdx.h.d.a(false);

		super.hide();
	}
}
