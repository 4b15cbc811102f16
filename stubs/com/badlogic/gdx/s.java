// Stand-in for the obfuscated libGDX Screen (s).
package com.badlogic.gdx;

/**
 * Unlike libGDX's Screen, this has no dispose.
 */
public interface s {
	/** resize */
	void a(int width, int height);

	/** render */
	void b(float delta);

	void show();

	void hide();

	/** pause */
	void h();

	/** resume */
	void i();
}
