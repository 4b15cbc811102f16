// Stand-in for the obfuscated libGDX BitmapFont (graphics.g2d.a_2): reads no file; it measures text with a
// fixed advance per character and a line height, both taken from the size in the .fnt name (pt38.fnt -> 38).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class a_2 implements com.badlogic.gdx.utils.d {
	private final float size;
	private final b color = new b(1, 1, 1, 1);
	private float scale = 1;

	/** BitmapFont(fontFile, imageFile); the files are not read. */
	public a_2(com.badlogic.gdx.c.a fontFile, com.badlogic.gdx.c.a imageFile) {
		// This throws unless the file name holds digits; libGDX BitmapFont reads its metrics from
		// the file.
		String digits = fontFile.path().replaceAll("^.*?(\\d+)[^/\\d]*$", "$1");
		this.size = Integer.parseInt(digits);
	}

	/** dispose; may be called more than once. */
	@Override
	public void a() {
	}

	/** getColor */
	public b b() {
		return color;
	}

	/** setScale */
	public void a(float scale) {
		this.scale = scale;
	}

	/** Width of one character, scaled. */
	public float getAdvance() {
		return Math.round(size * 0.6f) * scale;
	}

	/** Height of one line, scaled. */
	public float getLineHeight() {
		return size * scale;
	}

	/** Width of the text on one line: its length times the advance. */
	public float getWidth(CharSequence text) {
		return text.length() * getAdvance();
	}
}
