// Stand-in for the obfuscated libGDX TextureRegion (graphics.g2d.ac): a texture and a rectangle in it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class ac {
	private p texture;
	private int regionX, regionY, regionWidth, regionHeight;

	public ac() {
	}

	public ac(p texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.regionX = x;
		this.regionY = y;
		this.regionWidth = width;
		this.regionHeight = height;
	}

	public ac(ac other) {
		this(other.texture, other.regionX, other.regionY, other.regionWidth, other.regionHeight);
	}

	/** getTexture; null for an empty region */
	public p e() {
		return texture;
	}

	/** getRegionWidth */
	public int f() {
		return regionWidth;
	}

	/** getRegionHeight */
	public int g() {
		return regionHeight;
	}
}
