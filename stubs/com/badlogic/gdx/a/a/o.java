// Stand-in for the obfuscated libGDX TextureLoader.TextureParameter (a.a.o): f minFilter, g magFilter.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

public class o {
	public r f;
	public r g;
}
