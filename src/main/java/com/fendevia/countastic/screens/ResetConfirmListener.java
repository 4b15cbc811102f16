/*
 * Handles the yes answer of the reset dialog: resets game.data, calls q() on the dialog, restores
 * optionsGroup.n to true, then reports progress.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.ui.ConfirmDialog;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.e;

/**
 * Resets the saved progress and closes the confirmation dialog.
 */
final class ResetConfirmListener implements e{

	final OptionsScreen screen;
	
	private final ConfirmDialog dialog;
	
	ResetConfirmListener(OptionsScreen screen,ConfirmDialog dialog){
		this.screen = screen;
		this.dialog = dialog;
	}
	@Override
	public final void a(b_2 event, float x, float y) {
		// Reset runs first, so updateProgress receives the progress value after the reset.
		screen.game.data.reset();
		dialog.q();
		screen.optionsGroup.n = true;
		screen.game.updateProgress(screen.game.data.progress);
	}

}
