package com.fendevia.countastic.ui.powerups;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.z;

/**
 * A falling powerup: its icon is a 64x64 cell of the game sheet, in the order of the types on
 * the row at y 520. The first touch picks it up: the powerup listener is told once and the
 * powerup takes no more touches.
 */
public final class Powerup extends f {
	public enum Type { FAST, SLOW, TIME_PLUS, TIME_MINUS, FREEZE, FRENZY }

	/** Sheet holding the icons, set by the game screen while it is shown; without it create() gives null. */
	public static p atlas;

	public GameEventListener gameListener;
	public PowerupListener powerupListener;

	private final Type type;
	private final h icon;

	/** A powerup of a random type, or null when no sheet is set. */
	public static Powerup create() {
		if (atlas == null) {
			return null;
		}
		Type[] types = Type.values();
		// Types are drawn from the enum, so every type needs an icon cell on the sheet.
		return new Powerup(types[z.a(types.length - 1)]);
	}

	private Powerup(Type type) {
		this.type = type;
		// Icon x is 64 times the ordinal: FAST at 0, FRENZY at 320. Reordering or adding types
		// moves the icons.
		this.icon = new h(new ac(atlas, 64 * type.ordinal(), 520, 64, 64));
		a(icon);
		this.r = icon.r;
		this.s = icon.s;
	}

	/** Starts the fall at x, just above the top of the screen. */
	public void setStartX(float x) {
		this.p = x;
		this.q = 800;
	}

	public Type getType() {
		return type;
	}

	public h getIcon() {
		return icon;
	}

	@Override
	public b_2 a(float x, float y) {
		return (x >= 0 && y >= 0 && x < r && y < s) ? this : null;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		// Set before the listener is told, so it is in place even if the listener throws.
		this.n = false;
		// powerupListener must be set before the first touch.
		powerupListener.onPowerupEvent(this);
		return true;
	}
}
