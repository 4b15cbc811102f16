// Stand-in for the obfuscated libGDX SpriteBatch (graphics.g2d.t): draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/**
 * There are no begin/end checks; libGDX SpriteBatch throws IllegalStateException when drawing
 * outside begin.
 */
public class t implements com.badlogic.gdx.utils.d {
	/** setColor(r, g, b, a) */
	public void a(float r, float g, float b, float a) {
	}

	/** draw(region, x, y, width, height) */
	public void a(ac region, float x, float y, float width, float height) {
	}

	/** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
	public void a(ac region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}

	/** setProjectionMatrix */
	public void a(Matrix4 projection) {
	}

	/** begin */
	public void b() {
	}

	/** end */
	public void c() {
	}

	/** dispose */
	@Override
	public void a() {
	}
}
