package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.NumberReel;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.q;

/**
 * Game Menu Screen
 */
public final class ModeSelectScreen extends BaseScreen implements ButtonListener, q
{
	// Game mode dial
	private NumberReel modeWheel;

	// General UI sound effects
	private b clickSound;

	private a menuMusic;

	// UI related bitmaps
	private p backgroundTexture;

	private p modeIconTexture;

	private p mainTexture;

	private p buttonTexture;

	private p loadingTexture;

	// Prevent incorrect keyup event from being interpreted as back request
	private boolean backPending = false;

	private int backKeycode = 0;

	/**
	 * Constructor
	 * @param myGame Game class instance
	 */
    public ModeSelectScreen(Game myGame)
    {
        super(myGame);

        myGame.trackScreen("ModeSelect");
    }

    /**
     * ButtonActor click events
     * Actions to run when specific buttons are pressed
     * @param button
     */
	@Override
	public final void onClick(ButtonActor button)
	{
		// Kids Formula mode is not handled here
		if (!button.m.equalsIgnoreCase("kidsformula"))
		{
			// Number Rumble mode
			if (button.m.equalsIgnoreCase("numberrumble"))
			{
				// Disable menu music
				menuMusic.c();
				// The music asset may already have been released from the manager, so it is only
				// unloaded while it is still registered under this path.
				if (game.assets.b("sound/BGM-Menu.mp3", a.class))
					game.assets.a("sound/BGM-Menu.mp3");
				menuMusic.a();
				// Cleared so a later dispose of this screen cannot touch the released music
				// object.
				menuMusic = null;

				// Platform checks: go straight to the game or through the instruction screen
				if (game.platform.shouldSkipInstructions())
					game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new NumberRumbleScreen(game, 1)));
				else
					game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new InstructionScreen(game, new NumberRumbleScreen(game, 1))));
			}
			else
			{
				// 3-on-3 mode
				if (button.m.equalsIgnoreCase("3on3"))
				{
				}
			}
		}

		// Back to Main Menu
		if (button.m.equalsIgnoreCase("back"))
		{
			// The "back" check runs even after a mode button was handled; names are distinct, so
			// at most one branch acts per click.
			game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new MainMenuScreen(game)));
		}
	}

	@Override
	public final boolean a(char character)
	{
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	/**
	 * Remember the pressed key; the phone's Back button (key code 4) is consumed
	 * @param keycode
	 */
	@Override
	public final boolean a_(int keycode)
	{
		// Any key press arms the release handler, recording which key started it so a release of a
		// different key cannot trigger navigation.
		backPending = true;
		backKeycode = keycode;

		// Only key code 4 is reported as consumed; other keys fall through to other processors.
		return (keycode == 4);
	}

	/**
	 * Return to the Main Menu when the Back button (key code 4) is released
	 * @param keycode
	 */
	@Override
	public final boolean b(int keycode)
	{
		// Navigation needs both the press and the release to be key code 4, so a release without a
		// matching press on this screen is ignored.
		if (backPending && backKeycode == 4 && keycode == 4)
		{
			backPending = false;
			backKeycode = 0;

			game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new MainMenuScreen(game)));
			// Disposed here because this screen is left through the back key rather than a button
			// listener.
			dispose();

			return true;
		}

		// Any other release clears the pending state, so a later lone release of key code 4 does
		// nothing.
		backPending = false;
		backKeycode = 0;

		return false;
	}

	@Override
	public final boolean b(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	/**
	 * Unload assets and dispose resources
	 */
	@Override
	public final void dispose()
	{
		// Each asset is unloaded only if the manager still holds it, so a second dispose does not
		// unload an asset twice.
		if (game.assets.b("main_texture1.png", p.class))
			game.assets.a("main_texture1.png");
		if (game.assets.b("tile_bg22.png", p.class))
			game.assets.a("tile_bg22.png");
		if (game.assets.b("modeicon.png", p.class))
			game.assets.a("modeicon.png");
		if (game.assets.b("button.png", p.class))
			game.assets.a("button.png");
		if (game.assets.b("sound/sfx_klik.ogg", b.class))
			game.assets.a("sound/sfx_klik.ogg");

		super.dispose();

		if (modeWheel != null)
		{
			modeWheel.v();
			modeWheel = null;
		}

		// Assumes show() has run; these fields are null until then and are nulled after the first
		// dispose.
		clickSound.a();
		clickSound = null;

		backgroundTexture.a();
		backgroundTexture = null;

		modeIconTexture.a();
		modeIconTexture = null;

		mainTexture.a();
		mainTexture = null;

		buttonTexture.a();
		buttonTexture = null;

		// The loading texture is still used by the transition screen created on exit, so it is not
		// released here.
		loadingTexture = null;
	}

	/**
	 * Add actors and background image after assets are loaded
	 */
    @Override
    public final void show()
    {
        // Execute superclass show() code
        super.show();

        // Same linear filtering as queueAssets(), so the fetched textures match the queued ones.
        o textureParam = new o();
        textureParam.f = r.Linear;
        textureParam.g = r.Linear;

        clickSound = loadSound("sound/sfx_klik.ogg");

        // The menu music persists across screens, so it is fetched from the cache rather than
        // loaded fresh.
        menuMusic = loadMusic("sound/BGM-Menu.mp3");

        backgroundTexture = loadTexture("tile_bg22.png", textureParam);
        modeIconTexture = loadTexture("modeicon.png", textureParam);
        mainTexture = loadTexture("main_texture1.png", textureParam);
        buttonTexture = loadTexture("button.png", textureParam);
        loadingTexture = loadTexture("loadingscreen.png", textureParam);

        // Called together with InputRegistry.addProcessor(this), and undone together in hide().
        com.badlogic.gdx.h.d.a(true);
        InputRegistry.addProcessor(this);

        ac textureRegion;

        // Background
        textureRegion = new ac(backgroundTexture, 0, 112, 280, 400);
        com.badlogic.gdx.e.a.c.h background = new com.badlogic.gdx.e.a.c.h(textureRegion);
        background.n = false;
        // Doubled in both directions to cover the screen from a 280 by 400 region.
        background.v = 2;
        background.w = 2;
        stage.a(background);

        // Mode select dial
        modeWheel = new NumberReel(modeIconTexture, clickSound);
        modeWheel.numberRumble.listener = this;
        stage.a(modeWheel);

        // Back button – returns to Main Menu
        ButtonActor backButton;

        textureRegion = new ac(buttonTexture, 0, 0, 89, 61);
        backButton = new ButtonActor("back", textureRegion, clickSound);
        backButton.p = 20;
        backButton.q = 20;
        backButton.listener = this;
        stage.a(backButton);

        // Title banner
        com.badlogic.gdx.e.a.c.h banner;
        textureRegion = new ac(mainTexture, 319, 708, 133, 66);
        banner = new com.badlogic.gdx.e.a.c.h(textureRegion);
        banner.n = false;
        banner.q = 560;
        banner.t = 0;
        banner.u = 66;
        banner.x = 90;
        stage.a(banner);

        // Decorative static tiles
        com.badlogic.gdx.e.a.c.h tile_dn;
        com.badlogic.gdx.e.a.c.h tile_lr;
        com.badlogic.gdx.e.a.c.h tile_rt;

        textureRegion = new ac(mainTexture, 0, 597, 190, 208);
        tile_dn = new com.badlogic.gdx.e.a.c.h(textureRegion);
        tile_dn.n = false;
        // Stacks the tile above the others: 80 + 129 + 190 + 58 = 457.
        tile_dn.q = 80 + 129 + 190 + 58;
        stage.a(tile_dn);

        textureRegion = new ac(mainTexture, 0, 597, 190, 208);
        tile_lr = new com.badlogic.gdx.e.a.c.h(textureRegion);
        tile_lr.n = false;
        tile_lr.q = -100;
        tile_lr.p = 480;
        // A negative scale mirrors the tile horizontally, so it reuses the same region as tile_dn.
        tile_lr.v = -1; // scaleX
        stage.a(tile_lr);

        textureRegion = new ac(mainTexture, 190, 597, 129, 208);
        tile_rt = new com.badlogic.gdx.e.a.c.h(textureRegion);
        tile_rt.n = false;
        tile_rt.q = 80;
        tile_rt.p = 351;
        stage.a(tile_rt);

        try
        {
            // A failure here is only logged so the screen still finishes showing.
            menuMusic.e();
        } catch (Exception ex)
        {
            com.badlogic.gdx.h.a.b("Exception", ex.getMessage());
        }

        // Check if it is playing because music object is persistent, it may already be playing when returning from another screen
        // Play music only if it is not already playing
        if (!menuMusic.d())
        {
            // Set volume
            menuMusic.b();
            // Volume is 0 or 1 depending on the global mute setting.
            if (Game.SoundSettings.isMusicMuted())
                menuMusic.a(0);
            else
                menuMusic.a(1);
        }
    }

    /**
     * Queue assets for this screen
     */
	@Override
	protected final void queueAssets()
	{
		// Texture filtering
		o textureParam = new o();
		textureParam.f = r.Linear;
		textureParam.g = r.Linear;

		game.assets.a("main_texture1.png", p.class, textureParam);
		game.assets.a("button.png", p.class, textureParam);
		game.assets.a("tile_bg22.png", p.class, textureParam);
		game.assets.a("modeicon.png", p.class, textureParam);
		game.assets.a("loadingscreen.png", p.class, textureParam);

		game.assets.c("sound/sfx_klik.ogg", b.class);

		// Menu music is persistent, don't cache again if it's already in the manager
        if (!game.assets.b("sound/BGM-Menu.mp3", a.class))
            game.assets.c("sound/BGM-Menu.mp3", a.class);
	}

	/**
	 * Stop receiving input when the screen is hidden
	 */
    @Override
    public final void hide()
    {
        // Unregistered before super.hide() so no key event reaches this screen while it is being
        // hidden.
        InputRegistry.removeProcessor(this);
        com.badlogic.gdx.h.d.a(false);

        super.hide();
    }
}
