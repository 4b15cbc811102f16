/*
 * Counts down two seconds and then calls q() on itself. In mode 1 it also shifts p and q by the
 * velocity spread over the duration, so a velocity of (40, 0) moves it 40 in total. The
 * constructor sets mode 0.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.t;

public final class TimedLabel
extends i {

	private float remaining;

	// velocity
	private float velocityX;
	private float velocityY;

	// lifetime
	private final float duration;

	// states
	private int mode;

	public TimedLabel(a_2 spriteFont, String message) {
		super(message,new j(spriteFont,Game.primaryColor),message);
		this.duration = 2.0f;
		this.remaining = this.duration;
		
		this.mode = 0; //static

	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		if(mode == 0) {
			remaining -= delta;
			if(remaining < 0) {
				q();
			}
		} else if(mode == 1) {
			remaining -= delta;
			p += velocityX * (delta / duration);
			q += velocityY * (delta / duration);
			if(remaining < 0) {
				q();
			}
		}
	}

	// fades out as the remaining time runs down
	@Override
	public final void a(t spriteBatch, float parentAlpha) {
		// remaining/duration replaces parentAlpha, so alpha falls from 1 at creation to 0.5 after
		// one second.
		super.a(spriteBatch,((remaining/duration)));
	}

}
