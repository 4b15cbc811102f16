package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.ag;

/**
 * A transition screen shows an image and switches to a target screen after loading is completed
 */
public class TransitionScreen extends BaseScreen
{
	// Full screen background image
	protected com.badlogic.gdx.e.a.c.h backgroundActor;

	// Flag for when screen image is completely drawn
	protected boolean drawn = false;

	// Flag for when destination asset loading is completed
	protected boolean nextReady;

	// Enable switching to next screen
	protected boolean switchEnabled = false;

	// Destination screen
	private BaseScreen nextScreen;

	/**
	 * Constructor
	 * @param myGame           Instance of game object
	 * @param bgTextureRegion  Background bitmap region
	 * @param nextScreen       BaseScreen instance to transition to
	 */
	public TransitionScreen(Game myGame, ac bgTextureRegion, BaseScreen nextScreen)
	{
	    super(myGame);

		// Sized to the fixed 480 by 800 layout used by the screens.
		backgroundActor = new com.badlogic.gdx.e.a.c.h(bgTextureRegion, ag.none, "background");
		backgroundActor.r = 480;
		backgroundActor.s = 800;
		backgroundActor.n = false;

		this.nextScreen = nextScreen;
	}

	/**
	 * On act, run stage act and check nextScreen's asset loading progress
	 * @param delta
	 */
	@Override
	public void act(float delta)
	{
		// The base act runs first so the stage is updated before the switch check.
		super.act(delta);

		// Check if destination screen is ready
		nextReady = nextScreen.updateLoading();

		// Check if render method has been called
		// Switch is allowed only after the first frame is drawn completely
		if (drawn && nextReady && switchEnabled)
		{
			// This runs on every act while all three flags hold, so setting the screen must
			// replace this one to stop further calls.
			game.a(nextScreen);
		}
	}

	/**
	 * Release the reference to the next screen
	 */
	@Override
	public final void dispose()
	{
		super.dispose();

		// Dropped so the destination screen is not kept alive through this screen after the
		// switch.
		nextScreen = null;
	}

	/**
	 * No assets to queue
	 */
	@Override
	protected final void queueAssets() {}

	/**
	 * Draw the background image
	 * @param delta
	 */
	@Override
	public final void drawStage(float delta)
	{
		// The background is drawn after the base stage draw, so it appears on top using clearAlpha
		// as its alpha.
		super.drawStage(delta);

		// Update stage
		t batch = stage.h();
		batch.a(stage.i().f);
		batch.b();
		backgroundActor.a(batch, clearAlpha);
		batch.c();

		// Allow switching of screen once this screen has been drawn
		drawn = true;
	}

	/**
	 * Common screen setup
	 */
	@Override
	public void show()
	{
		super.show();

	}
}
