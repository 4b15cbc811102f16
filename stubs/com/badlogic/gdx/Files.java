// Stand-in for the libGDX Files (type of the obfuscated Gdx.e).
package com.badlogic.gdx;

public class Files {
	/** internal(path) */
	public com.badlogic.gdx.c.a b(String path) {
		return new com.badlogic.gdx.c.a(path);
	}
}
