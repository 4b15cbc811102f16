// Stand-in for the obfuscated libGDX Texture (graphics.p): reads no image, draws nothing.
package com.badlogic.gdx.graphics;

public class p implements com.badlogic.gdx.utils.d {
	/**
	 * Nothing is loaded, so a missing image cannot fail here as it does in libGDX.
	 */
	public p(String name) {
	}

	/** setFilter(min, mag); null is accepted. */
	public void a(r min, r mag) {
	}

	/** dispose; may be called more than once. */
	@Override
	public void a() {
	}

	/** bind */
	public void b() {
	}
}
