// Stand-in for the obfuscated libGDX BitmapFontLoader.BitmapFontParameter (a.a.d):
// c minFilter, d magFilter, e the prebuilt font data.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

public class d {
	public r c;
	public r d;
	public com.badlogic.gdx.graphics.g2d.b e;
}
