/*
 * Shows a number from 0 to 99 as one or two 64 by 64 digit regions. Each digit is drawn once in
 * the actor's y color and once as a shadow, tinted by a color chosen from the ones digit. The
 * digit regions live in static arrays that the first constructor fills; all tiles share them until
 * clearRegions is called. A touch-down near the tile starts a drag unless the ValueSource count is
 * 20. Drag events move the tile by its offset from the grab point, and a release notifies
 * releaseListener and dragListener. The state field follows the pointer into and out of the inner
 * area so that exitListener can fire.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.z;
import com.fendevia.countastic.ValueSource;

/**
 * There is one shadow tint for each ones digit, picked by the switch in the constructor.
 */
public final class NumberTile extends b_2 { private static final b COLOR_0 = new b(
			0xb6 / 255f,
			0x37 / 255f,
			0x64 / 255f,
			1);
	private static final b COLOR_1 = new b(
			0xe2 / 255f,
			0x25 / 255f,
			0x1f / 255f,
			1);
	private static final b COLOR_2 = new b(
			0xec / 255f,
			0x5b / 255f,
			0x2e / 255f,
			1);
	private static final b COLOR_3 = new b(
			0xfe / 255f,
			0x84 / 255f,
			0x41 / 255f,
			1);
	private static final b COLOR_4 = new b(
			0xf2 / 255f,
			0xba / 255f,
			0x33 / 255f,
			1);
	private static final b COLOR_5 = new b(
			0x8d / 255f,
			0xa4 / 255f,
			0x30 / 255f,
			1);
	private static final b COLOR_6 = new b(
			0x4b / 255f,
			0x99 / 255f,
			0x45 / 255f,
			1);
	private static final b COLOR_7 = new b(
			0x44 / 255f,
			0xb6 / 255f,
			0x95 / 255f,
			1);
	private static final b COLOR_8 = new b(
			0x46 / 255f,
			0x8f / 255f,
			0xd4 / 255f,
			1);
	private static final b COLOR_9 = new b(
			0x7b / 255f,
			0x47 / 255f,
			0x6b / 255f,
			1);
	private static final int tileSize = 64;
	/**
	 * Each constructor names its tile from this counter and then increments it, giving number_1,
	 * number_2 and so on.
	 */
	private static long nextId = 1;
	private static ac[] digitRegions = new ac[10];
	private static ac[] digitShadowRegions = new ac[10];
	public TileExitListener exitListener;
	public TileDragListener dragListener;
	public TileReleaseListener releaseListener;
	private int value;
	private boolean enabled = true;
	/**
	 * Once this is true, later constructors ignore their texture when building digit regions;
	 * clearRegions resets it so the next tile reloads them.
	 */
	private static boolean regionsLoaded = false;
	protected int pointer = -1;
	/**
	 * 0 means idle, 1 means the pointer is outside the inner area, and 2 means the pointer is
	 * inside it.
	 */
	public int state = 0;
	public boolean pressed = false;
	public boolean dragging = false;
	public boolean dismissed = false;
	/**
	 * isNear widens the bounds by this margin and isInside narrows them by it.
	 */
	private int margin = 8;
	private float grabX;
	private float grabY;
	private b digitColor;
	private int onesDigit;
	private ac onesRegion;
	private ac onesShadow;
	private ac tensRegion;
	private ac tensShadow;
	private ValueSource game;
	/**
	 * Tiles already built keep their own region references.
	 */
	public static void clearRegions () {
		for (int i = 0; i < digitRegions.length; i++) {
			digitRegions[i] = null;
			digitShadowRegions[i] = null;
		}
		regionsLoaded = false;
	}
	public NumberTile (ValueSource game,
			int value,
			p texture) {
		super("number_" + nextId);
		nextId++;
		this.game = game;
		if (!regionsLoaded) {
			for (int i = 0; i < digitRegions.length; i++) {
				// Digit i comes from column i * 64 of the texture, with the main row at 64 and the
				// shadow row at 0.
				digitRegions[i] = new ac(texture,
						i * tileSize,
						tileSize,
						tileSize,
						tileSize);
				digitShadowRegions[i] = new ac(texture,
						i * tileSize,
						0,
						tileSize,
						tileSize);
			}
			regionsLoaded = true;
		}
		// This tests the unclamped argument, so a value of 150 also gets the two-digit origin of
		// 50.
		if (value > 9) {
			this.t = 50f;
		} else {
			this.t = 32f;
		}
		this.u = 32f;
		x = z.a(-10f, 10f);
		// Values above 99 are clamped, but negative values are not; callers must pass a value of 0
		// or more, because -5 % 10 is -5, which is no valid index into digitRegions.
		this.value = value > 99 ? 99 : value;
		// This must come after value is assigned, because applyScale picks r from value.
		applyScale(false);
		onesDigit = this.value % 10;
		onesRegion = digitRegions[onesDigit];
		onesShadow = digitShadowRegions[onesDigit];
		if (this.value < 10) {
			tensRegion = null;
			tensShadow = null;
		} else {
			tensRegion = digitRegions[(this.value / 10)];
			tensShadow = digitShadowRegions[(this.value / 10)];
		}
		switch (onesDigit) {
			case 0 :
				digitColor = COLOR_0;
				break;
			case 1 :
				digitColor = COLOR_1;
				break;
			case 2 :
				digitColor = COLOR_2;
				break;
			case 3 :
				digitColor = COLOR_3;
				break;
			case 4 :
				digitColor = COLOR_4;
				break;
			case 5 :
				digitColor = COLOR_5;
				break;
			case 6 :
				digitColor = COLOR_6;
				break;
			case 7 :
				digitColor = COLOR_7;
				break;
			case 8 :
				digitColor = COLOR_8;
				break;
			case 9 :
				digitColor = COLOR_9;
				break;
			default :
				digitColor = b.c;
		}
	}
	/**
	 * For 42, a tile at rest gets r = 108 * 1.10 = 118.8 and s = 70.4, and a dragged tile gets r =
	 * 135 and s = 80.
	 */
	private void applyScale (boolean moving) {
		if (moving) {
			this.v = 1.25f;
			this.w = 1.25f;
		} else {
			this.v = 1.10f;
			this.w = 1.10f;
		}
		this.s = tileSize * this.w;
		if (value < 10) this.r = tileSize * this.v;
		else this.r = 108f * this.v;
	}
	@Override
	public final b_2 a(float x, float y) {
		b_2 result = this;
		// Returns null while dragging, or when the point lies beyond the 8-unit margin, and in
		// that case also sets state to 1.
		if (isNear(x, y) == false || dragging) {
			state = 1;
			result = null;
		}
		return result;
	}
	@Override
	public final void a(float delta) {
		if (!dragging) super.a(delta);
	}
	private boolean isNear (float inX, float inY) {
		return (inX > (0 - margin) && inY > (0 - margin))
				&& (inX < (this.r + margin) && inY < (this.s + margin));
	}
	private boolean isInside (float x, float y) {
		return (x > (0 + margin) && y > (0 + margin))
				&& (x < (this.r - margin) && y < (this.s - margin));
	}
	/**
	 * Main digits use y's color times parentAlpha, while shadows use digitColor at full alpha
	 * whatever parentAlpha is.
	 */
	@Override
	public final void a(t batch, float parentAlpha) {
		// Draw the tens place
		if (tensRegion != null && tensRegion.e() != null) {
			batch.a(this.y.o,
					this.y.p,
					this.y.q,
					this.y.r * parentAlpha);
			if (this.v == 0 && this.w == 0 && this.x == 0) {
				batch.a(tensRegion, this.p, this.q, this.r, this.s);
			} else {
				// For two digits, t is 50, so the tens origin lies 72 from p; the ones quad starts
				// at p + 44 with origin 50 - 22 = 28, which also lands at p + 72, so both quads
				// share one origin point.
				batch.a(tensRegion,
						this.p,
						this.q,
						this.t + 22f,
						this.u,
						tileSize,
						tileSize,
						this.v,
						this.w,
						this.x);
			}
		}
		if (tensShadow != null && tensShadow.e() != null) {
			// Apply the shadow color
			batch.a(digitColor.o, digitColor.p, digitColor.q, 1f);
			if (this.v == 0 && this.w == 0 && this.x == 0) {
				batch.a(tensShadow, this.p, this.q, this.r, this.s);
			} else {
				batch.a(tensShadow,
						this.p,
						this.q,
						this.t + 22f,
						this.u,
						tileSize,
						tileSize,
						this.v,
						this.w,
						this.x);
			}
		}
		// Draw the ones place
		if (onesRegion != null && onesRegion.e() != null) {
			batch.a(this.y.o,
					this.y.p,
					this.y.q,
					this.y.r * parentAlpha);
			if (this.v == 0 && this.w == 0 && this.x == 0) {
				batch.a(onesRegion,
						this.p + 44f,
						this.q,
						this.r,
						this.s);
			} else {
				if (value > 9) batch.a(onesRegion,
						this.p + 44f,
						this.q,
						this.t - 22f,
						this.u,
						tileSize,
						tileSize,
						this.v,
						this.w,
						this.x);
				else
					batch.a(onesRegion,
							this.p,
							this.q,
							this.t,
							this.u,
							tileSize,
							tileSize,
							this.v,
							this.w,
							this.x);
			}
		}
		if (onesShadow != null && onesShadow.e() != null) {
			// Apply the shadow color
			batch.a(digitColor.o, digitColor.p, digitColor.q, 1f);
			if (this.v == 0 && this.w == 0 && this.x == 0) {
				batch.a(onesShadow,
						this.p + 44f,
						this.q,
						this.r,
						this.s);
			} else {
				if (value > 9) batch.a(onesShadow,
						this.p + 44f,
						this.q,
						this.t - 22f,
						this.u,
						tileSize,
						tileSize,
						this.v,
						this.w,
						this.x);
				else
					batch.a(onesShadow,
							this.p,
							this.q,
							this.t,
							this.u,
							tileSize,
							tileSize,
							this.v,
							this.w,
							this.x);
			}
		}
	}
	@Override
	public final boolean a(float x, float y, int pointer) {
		if (pressed) return false;
		pressed = isNear(x, y);
		// When the count is 20, the touch still reports pressed but no drag starts.
		if (pressed && (game == null || game.getCount() != 20)) {
			this.pointer = pointer;
			dragging = true;
			grabX = x;
			grabY = y;
			applyScale(true);
		}
		return pressed;
	}
	public final int getValue () {
		return value;
	}
	@Override
	public final void b(float x, float y, int pointer) {
		applyScale(false);
		if (!pressed) state = 0;
		// Listeners fire only for the pointer that started the drag, and releaseListener runs
		// before dragging is cleared.
		if (pointer == this.pointer) {
			if (releaseListener != null) releaseListener.onRelease(this);
			if (dragging) {
				dragging = false;
				if (dragListener != null) dragListener.onDragStateChanged(false);
			}
		}
		pressed = false;
		state = 0;
	}
	public final void moveTo (float p, float q) {
		this.p = p;
		this.q = q;
	}
	public final void dismiss () {
		dismissed = true;
		b(true);
	}
	@Override
	public final void c(float x, float y, int pointer) {
		// Leaving the inner area after entering it fires onExit once and returns state to 0.
		if (state == 2 && isInside(x, y) == false) {
			if (exitListener != null) {
				exitListener.onExit(this);
			}
			state = 0;
		}
		if (dragging && (pointer == this.pointer)
				&& (game == null || game.getCount() != 20)) {
			moveTo(this.p + (x - grabX), this.q + (y - grabY));
			// The horizontal clamp keeps a 5-unit gap: with r = 135, a p above 345 becomes 340 and
			// any p below 0 becomes 5; q is not clamped.
			if (this.p < 0) this.p = 5;
			if (this.p > +480 - this.r) this.p = (480) - this.r - 5;
			// Both callbacks fire on every move event, so onDragStateChanged(true) repeats
			// throughout the drag.
			if (dragListener != null) dragListener.onDragged(this);
			if (dragListener != null) dragListener.onDragStateChanged(true);
		}
		if (state == 1 && isInside(x, y) == true) {
			state = 2;
		}
		if (state == 0 && isInside(x, y) == false && !dragging) state = 1;
	}
	public final boolean isDismissed () {
		return dismissed;
	}
	public final boolean isEnabled () {
		return enabled;
	}
}
