// Stand-in for the obfuscated libGDX BitmapFont.BitmapFontData (graphics.g2d.b): keeps the .fnt handle, reads nothing.
package com.badlogic.gdx.graphics.g2d;

public class b {
	public final com.badlogic.gdx.c.a fontFile;

	public b(com.badlogic.gdx.c.a fontFile, boolean flip) {
		this.fontFile = fontFile;
	}
}
