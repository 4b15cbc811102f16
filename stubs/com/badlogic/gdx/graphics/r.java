// Stand-in for the obfuscated libGDX Texture.TextureFilter (graphics.r).
package com.badlogic.gdx.graphics;

public enum r {
	Nearest, Linear
}
