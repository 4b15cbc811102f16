// Stand-in for the obfuscated libGDX scene2d Button (e.a.c.a_2): sized to its region, clicks on a release inside it.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;

public class a_2 extends b_2 {
	private e listener;

	public a_2(ac region) {
		r = region.f();
		s = region.g();
	}

	/** setClickListener */
	public void a(e listener) {
		this.listener = listener;
	}

	@Override
	public b_2 a(float x, float y) {
		return x >= 0 && x < r && y >= 0 && y < s ? this : null;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return true;
	}

	@Override
	public void b(float x, float y, int pointer) {
		if (listener != null && a(x, y) != null) listener.a(this, x, y);
	}

	/** draw: renders nothing */
	@Override
	public void a(t batch, float parentAlpha) {
	}
}
