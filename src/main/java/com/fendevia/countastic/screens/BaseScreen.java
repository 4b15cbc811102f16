package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.s;

/**
 * Base for the screens: owns the stage, queues assets through updateLoading, and delays dispose
 * until the next render after the screen is hidden.
 */
public abstract class BaseScreen implements s {

	// game objects
	protected Game game;
	protected j stage;

	// state vars
	protected boolean stageActive = false;
	protected boolean drawEnabled = false;
	private boolean assetsQueued = false;

	// screen context
	protected int width;
	protected int height;

	protected b clearColor = b.c;
	protected float clearAlpha = 1.0f;
	
	// ----------------------------------------------------------------------

	protected final com.badlogic.gdx.b.a loadMusic (String name) {
		// Gets the asset from the manager if it is loaded there, otherwise loads it directly; an
		// asset loaded directly is not tracked by the manager, so the caller must dispose it.
		return game.assets.b(name, com.badlogic.gdx.b.a.class) ? 
				game.assets.a(name, com.badlogic.gdx.b.a.class) :
				com.badlogic.gdx.h.c.b(com.badlogic.gdx.h.e.b(name));
	}
	
	protected final com.badlogic.gdx.graphics.p loadTexture (String name, o params)
	{
		com.badlogic.gdx.graphics.p result = null;
		if (game.assets.b(name, com.badlogic.gdx.graphics.p.class)) {
			result = game.assets.a(name, com.badlogic.gdx.graphics.p.class);
		}
		else {
			// A texture created directly here is owned by the caller, who must dispose it.
			result = new com.badlogic.gdx.graphics.p(name);
			if (params != null) result.a(params.f, params.g);
		}
		return result;
	}

	protected final com.badlogic.gdx.b.b loadSound (String name) {
		return game.assets.b(name, com.badlogic.gdx.b.b.class) ? 
				game.assets.a(name, com.badlogic.gdx.b.b.class) :
				com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b(name));
	}

	// ----------------------------------------------------------------------

	public void act (float delta)
	{
		stage.a(delta);
	}

	@Override
	public final void a (int width, int height)
	{
		this.width = width;
		this.height = height;
		stage.b();
	}

	@Override
	public final void b (float delta)
	{
		if (stageActive) act(delta);

		// clear color, depth and stencil buffers
		com.badlogic.gdx.h.f.glClear(17664);
		com.badlogic.gdx.h.f.glClearColor(clearColor.o,
				clearColor.p,
				clearColor.q,
				clearColor.r * clearAlpha);

		if (drawEnabled) {
			drawStage(delta);
		}

		// Disposal runs at the end of the render after hide(), so the last frame is still drawn with a
		// live stage.
		if (disposePending) { disposePending = false; dispose(); }
	}

    public void dispose ()
	{
    	if (stage != null) {
    		// Clears the stage's actors before disposing it, then nulls the field so a second call
    		// does nothing.
    		stage.j();
    		stage.a();
    		stage = null;
    	}    	
    	game = null;
	}

    public void drawStage (float delta)
    {
		stage.f();
    }

	@Override
	public void show ()
	{
		// setup activity states
		stageActive = true;
		drawEnabled = true;
		
		// setup stage system
		stage = new j();
		
		// register event controller
		InputRegistry.addProcessor(stage);
	}

	/** Queues the assets this screen needs into the asset manager.
	 * 
	 */
	protected abstract void queueAssets ();
	
	@Override
	public void hide ()
	{
		stageActive = false;
		drawEnabled = false;
		
		// remove input handler
		InputRegistry.removeProcessor(stage);
		
		// defer dispose at next render
		disposePending = true;
	}

	@Override
	public void h ()
	{
		// pause action system
		stageActive = false;
	}

	@Override
	public final void i ()
	{
		// resume action system
		stageActive = true;
	}

	// ----------------------------------------------------------------------

	private boolean disposePending = false;
	/**
	 * The first call only queues the assets and returns false; each later call reports whether the
	 * manager has finished loading.
	 */
	public final boolean updateLoading ()
	{
		// make asset call once
		boolean finished = false;
		if (!assetsQueued) {
			queueAssets();
			assetsQueued = true;
		}
		else {
			finished = game.assets.b();
		}

		return finished;
	}

	protected BaseScreen (Game game)
	{
		this.game = game;
		
		width = com.badlogic.gdx.h.b.c();
		height = com.badlogic.gdx.h.b.d();
	}
}
