// Stand-in for the obfuscated libGDX scene2d Image (e.a.c.h): keeps its region, sized to the region; renders nothing.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.ag;

public class h extends b_2 {
	private ac region;

	public h() {
		this(null);
	}

	public h(ac region) {
		this(region, ag.stretch);
	}

	public h(ac region, ag scaling) {
		this(region, scaling, null);
	}

	public h(ac region, ag scaling, String name) {
		super(name);
		this.region = region;
		r = f();
		s = g();
	}

	/** setRegion; the size stays as it is */
	public void a(ac region) {
		this.region = region;
	}

	/** setPatch */
	public void a(g patch) {
	}

	/** setScaling */
	public void a(ag scaling) {
	}

	/** getRegion */
	public ac i() {
		return region;
	}

	@Override
	public b_2 a(float x, float y) {
		return x >= 0 && x < r && y >= 0 && y < s ? this : null;
	}

	/** draw: renders nothing */
	@Override
	public void a(t batch, float parentAlpha) {
	}

	public void b() {
	}

	/** pref size: the region's */
	public float f() {
		return region == null ? 0 : region.f();
	}

	public float g() {
		return region == null ? 0 : region.g();
	}
}
