/*
 * Handles the no answer of the reset dialog: calls q() on the dialog and sets the options group's
 * n back to true, leaving saved data untouched.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.ui.ConfirmDialog;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.e;

/**
 * Closes the confirmation dialog without resetting anything.
 */
final class ResetCancelListener implements e {

	final OptionsScreen screen;
	
	private final ConfirmDialog dialog;
	
	ResetCancelListener(OptionsScreen screen,ConfirmDialog dialog){
		this.screen = screen;
		this.dialog = dialog;
	}
	@Override
	public final void a(b_2 event, float x, float y) {
		dialog.q();
		screen.optionsGroup.n = true;
	}

}
