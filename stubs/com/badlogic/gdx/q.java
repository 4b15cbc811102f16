// Stand-in for the obfuscated libGDX InputProcessor (q).
package com.badlogic.gdx;

/**
 * Unlike libGDX's InputProcessor, this has no mouseMoved or scrolled.
 */
public interface q {
	/** keyDown */
	boolean a_(int keycode);

	/** keyUp */
	boolean b(int keycode);

	/** keyTyped */
	boolean a(char character);

	/** touchDown(x, y, pointer, button), screen pixels, y down */
	boolean a(int x, int y, int pointer, int button);

	/** touchUp(x, y, pointer, button) */
	boolean b(int x, int y, int pointer, int button);

	/** touchDragged(x, y, pointer) */
	boolean a(int x, int y, int pointer);
}
