// Stand-in for the libGDX camera (never named by the obfuscated files): only its combined matrix, field f.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class Camera {
	/** combined projection-view matrix */
	public final Matrix4 f = new Matrix4();
}
