// Stand-in for the libGDX Audio (type of the obfuscated Gdx.c): sounds and music named after their file path.
package com.badlogic.gdx;

public class Audio {
	/** newSound */
	public com.badlogic.gdx.b.b a(com.badlogic.gdx.c.a file) {
		// Reads no file, unlike libGDX.
		return new com.badlogic.gdx.b.b(file.path());
	}

	/** newMusic */
	public com.badlogic.gdx.b.a b(com.badlogic.gdx.c.a file) {
		return new com.badlogic.gdx.b.a(file.path());
	}
}
