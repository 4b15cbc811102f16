/*
 * Draws a card that shows frontRegion or backRegion depending on showingBack and switches side
 * when tapped. A touch-down inside sets v and w to 0.95 and plays the sound unless it is muted. A
 * release resets them to 1 and, when a flipListener is set and the release is inside, switches the
 * side and sets flipPending. The next draw renders the new side first and then calls onFlipped, so
 * the listener runs inside the draw pass.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;
import com.fendevia.countastic.Game.SoundSettings;

public final class FlipCard extends b_2 implements h { public ac frontRegion;
	public ac backRegion;
	public boolean pressed = false;
	public boolean showingBack = false;
	public FlipListener flipListener;
	public b sound;
	protected int pointer = -1;
	/**
	 * Both faces are drawn at the r and s taken from the front region, so a back region of another
	 * size is stretched to match; t and u are half of r and s.
	 */
	public FlipCard (String name, ac backRegion, ac frontRegion,
			b sound) {
		super(name);
		this.frontRegion = new ac(frontRegion);
		this.backRegion = new ac(backRegion);
		this.sound = sound;
		this.r = Math.abs(this.frontRegion.f());
		this.s = Math.abs(this.frontRegion.g());
		this.t = this.r / 2f;
		this.u = this.s / 2f;
	}
	private float alpha = 1f;
	@Override
	public final void a(t batch, float parentAlpha) {
		ac region = showingBack ? backRegion : frontRegion;
		batch.a(this.y.o, this.y.p, this.y.q,
				this.y.r * parentAlpha * alpha);
		if (region.e() != null) {
			if (this.v == 0 && this.w == 0 && this.x == 0) {
				batch.a(region, this.p, this.q, this.r, this.s);
			} else {
				batch.a(region, this.p, this.q, this.t, this.u, this.r, this.s,
						this.v, this.w, this.x);
			}
		}
		// flipPending is cleared only after onFlipped returns.
		if (flipPending) {
			flipListener.onFlipped(this);
			flipPending = false;
		}
	}
	@Override
	public final b_2 a(float x, float y) {
		// The comparisons are strict, so a point on an edge such as x = 0 or x = r misses.
		if ((x > 0 && y > 0) && (x < this.r && y < this.s)) {
			return this;
		}
		return null;
	}
	@Override
	public final boolean a(float x, float y, int pointer) {
		// While pressed, further touch-downs from any pointer return false until a release clears
		// the flag.
		if (!pressed) {
			this.pressed = this.a(x, y) != null;
			if (pressed) {
				this.v = 0.95f;
				this.w = 0.95f;
				this.pointer = pointer;
				if (SoundSettings.isSoundMuted() || sound == null) return pressed;
				sound.b();
			}
			return pressed;
		}
		return false;
	}
	@Override
	public final float f() {
		return Math.abs(frontRegion.f()) * this.v;
	}
	@Override
	public final float g() {
		return frontRegion.g() * this.w;
	}
	@Override
	public final void a() {}
	@Override
	public final void c() {}
	@Override
	public final float d() {
		return 0;
	}
	@Override
	public final float e() {
		return 0;
	}
	@Override
	public final void b() {}
	private boolean flipPending = false;
	@Override
	public final void b(float x, float y, int pointer) {
		// The release does not compare pointer with the stored one, so a release from any pointer
		// ends the press.
		pressed = false;
		boolean releasedInside = ((x > 0 && y > 0) && (x < this.r && y < this.s));
		this.v = 1.0f;
		this.w = 1.0f;
		if (flipListener != null && releasedInside) {
			flipPending = true;
			if (showingBack) {
				showingBack = false;
			} else {
				showingBack = true;
			}
		}
	}
}
