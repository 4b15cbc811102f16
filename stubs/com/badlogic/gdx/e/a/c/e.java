// Stand-in for the obfuscated libGDX scene2d ClickListener (e.a.c.e).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;

public interface e {
	/** click(actor, x, y) */
	void a(b_2 actor, float x, float y);
}
