// Stand-in for the obfuscated libGDX Disposable (utils.d).
package com.badlogic.gdx.utils;

public interface d {
	/** dispose */
	void a();
}
