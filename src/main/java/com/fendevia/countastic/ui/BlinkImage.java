/*
 * Swaps the image between two regions once per second of accumulated frame time, alternating which
 * region (and, if set, which sprite) is passed to a(...). The constructor stores both regions and
 * calls b() when the size reported by f() and g() differs from a region's f() and g().
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.utils.ag;

public final class BlinkImage extends h {
	private float elapsed;
	private boolean showingFirst = true;
	private ac regionA;
	private g spriteA;
	private ac regionB;
	private g spriteB;

	public BlinkImage () {
	}

	public BlinkImage (ac regionA, ac regionB) {
		this(regionA, regionB, ag.stretch);
	}

	private BlinkImage (ac regionA, ac regionB, ag scaling) {
		super(regionA, scaling, null);
		if (regionA != null) {
			if (this.regionA != regionA) {
				if (f() != regionA.f() ||
					g() != regionA.g()) b();
				this.regionA = regionA;
				spriteA = null;
			}
		} else {
			if (f() != 0 || g() != 0) b();
			this.regionA = regionA;
			spriteA = null;
		}
		if (regionB != null) {
			if (this.regionB == regionB) return;
			if (f() != regionB.f() ||
				g() != regionB.g()) b();
		} else {
			if (f() != 0 || g() != 0) b();
		}
		this.regionB = regionB;
		spriteB = null;
	}

	@Override
	public void a (float deltaTime) {
		super.a(deltaTime);
		elapsed = elapsed + deltaTime;
		if (elapsed >= 1) {
			// Subtracting one second instead of zeroing keeps the remainder, so a 1.25 s frame
			// switches once and leaves 0.25 s toward the next switch; even a longer delta switches
			// only once per call.
			elapsed = elapsed - 1;
			if (showingFirst) {
				if (regionB != null) a(regionB);
				if (spriteB != null) a(spriteB);
			} else {
				if (regionA != null) a(regionA);
				if (spriteA != null) a(spriteA);
			}
			showingFirst = !showingFirst;
		}
	}
}
