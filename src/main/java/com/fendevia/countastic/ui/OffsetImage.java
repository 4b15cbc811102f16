/*
 * An image that declines input: touch-down returns false, the hit test returns null, and release
 * and drag do nothing. Drawing subtracts offset from parentAlpha, so a parentAlpha of 1 with an
 * offset of 0.3 draws at 0.7.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;

public final class OffsetImage extends h { public float offset = 0;

	public OffsetImage () {
	}
	public OffsetImage (ac region) {
		super(region);
	}
	@Override
	public final boolean a(float x, float y, int pointer) {
		return false;
	}
	@Override
	public final b_2 a(float x, float y) {
		return null;
	}
	@Override
	public final void a(t batch, float parentAlpha) {
		super.a(batch, parentAlpha - offset);
	}
	@Override
	public final void b(float x, float y, int pointer) {
	}
	@Override
	public final void c(float x, float y, int pointer) {
	}
}
