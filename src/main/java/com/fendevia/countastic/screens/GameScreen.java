package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.ui.AnimatedImage;

public final class GameScreen extends TransitionScreen {

    private final AnimatedImage model;

    /**
     * The animation's region is used as the transition's background.
     */
    public GameScreen(Game game, AnimatedImage model, BaseScreen nextScreen) {
        super(game, model.getRegion(), nextScreen);
        this.model = model;
        com.badlogic.gdx.h.d.a(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        this.model.a(delta);
        // After the animation advances, the background actor is updated with its current region.
        backgroundActor.a(this.model.getRegion());

        // The switch is allowed only once a frame has been drawn and the next screen is ready.
        if (drawn && nextReady) {
            switchEnabled = true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void show() {
        super.show();
        // The animation starts from its first frame every time this screen is shown.
        this.model.restart();
    }
}
