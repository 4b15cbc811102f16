// Stand-in for the obfuscated libGDX BitmapFont.BitmapFontData (graphics.g2d.b): reads nothing.
package com.badlogic.gdx.graphics.g2d;

public class b {
	public b(com.badlogic.gdx.c.a fontFile, boolean flip) {
	}
}
