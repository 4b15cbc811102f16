// Stand-in for the libGDX ApplicationListener (never named by the obfuscated files).
package com.badlogic.gdx;

public interface ApplicationListener {
	/**
	 * This stub has no resume(), unlike the libGDX interface.
	 */
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void dispose();
}
