// Stand-in for the obfuscated libGDX scene2d Label.LabelStyle (e.a.c.j).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a_2;

public class j {
	public final a_2 font;

	public j(a_2 font, b fontColor) {
		// fontColor is dropped here; libGDX LabelStyle keeps it.
		this.font = font;
	}
}
