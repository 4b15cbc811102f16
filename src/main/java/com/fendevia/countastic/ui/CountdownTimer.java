/*
 * Counts a float number of seconds down from a starting value, shows it in a mm:ss label and warns
 * as it runs low. Callers drive it with tick(delta) each frame, while addTime and subtractTime
 * shift the remaining time. isExpired, isLow and isCritical report the thresholds below zero, ten
 * and three seconds. Below ten seconds the label alternates between the colour constant b.d and
 * Game.textColor every half second, with alarmSound on each switch to b.d; below three seconds it
 * alternates every 0.3 s and tickSound plays once until addTime clears startFired.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.g2d.a_2;

public final class CountdownTimer extends f {
	private float remaining;
	private float elapsed = 0;
	private float flashTimer;
	private boolean flashOn = false;
	private boolean startFired = false;
	private i label;
	private b tickSound;
	private b alarmSound;

	public CountdownTimer (int time, a_2 digitFont, b tickSound, b alarmSound) {
		this.tickSound = tickSound;
		this.alarmSound = alarmSound;
		label = new i("", new j(digitFont, Game.textColor));
		remaining = time;
		a(label);
	}

	public boolean isExpired () {
		return remaining < 0;
	}

	public void tick (float delta) {
		remaining -= delta;
		elapsed += delta;

		// Show the remaining time as mm:ss
		label.a((remaining > 60 ? ((int)(remaining / 60) < 10 ? "0" +(int)(remaining / 60) : String.valueOf((int)(remaining / 60))) : "00")
				+ ":" +
				(remaining > 0 ? ((int)(remaining % 60) < 10 ? "0" +(int)(remaining % 60) : String.valueOf((int)(remaining % 60))) : "00"));
		
		// flashTimer only accumulates here, and each toggle subtracts its period so the excess
		// carries over; at exactly 3 s neither branch runs, so the label keeps its colour for that
		// frame.
		if (remaining < 10) {
			flashTimer += delta;
			
			if (remaining > 3 && flashTimer > 0.5f) {
				if (!flashOn) {
					label.a(com.badlogic.gdx.graphics.b.d);
				    
					flashOn = true;
			    	flashTimer -= 0.5f;
			    	
			    	if (!Game.SoundSettings.isSoundMuted()) {
						if (alarmSound != null) alarmSound.b();
					}
				} else {
					label.a(Game.textColor);
					flashOn = false;
					flashTimer -= 0.5f;
				}
			} else if (remaining < 3 && flashTimer > 0.3f) {
				if (!startFired) {
					//play sound
					if (!Game.SoundSettings.isSoundMuted()){
						if (tickSound != null) tickSound.b();
					}
					startFired = true;
				}
				
				if (!flashOn) {
					label.a(com.badlogic.gdx.graphics.b.d);
					flashOn = true;
			    	flashTimer -= 0.3f;
				} else {
					label.a(Game.textColor);
					flashOn = false;
					flashTimer -= 0.3f;
				}
			}
		}
	}
	
	public boolean isLow () {
		return remaining < 10;
	}
	
	public void addTime (float amount) {
		remaining += amount;
		
		// Only when the label is in the b.d colour does it go back to Game.textColor with
		// flashTimer zeroed, so a later drop below ten starts a fresh half-second cycle.
		if (remaining > 10 && flashOn) {
			label.a(Game.textColor);
			flashOn = false;
		    flashTimer = 0;
		}
		
		// Added time stops the tick sound even if the timer stays below 3 seconds.
		if (startFired) {
			//stop tick sound
			if (tickSound != null) tickSound.c();
			startFired = false;
		}
	}

	public boolean isCritical () {
		return remaining < 3;
	}

	/**
	 * Whole seconds ticked so far, truncated; addTime and subtractTime leave it unchanged.
	 */
	public int getElapsed () {
		return (int)elapsed;
	}

	public void subtractTime (float amount) {
		remaining -= amount;
	}
}
