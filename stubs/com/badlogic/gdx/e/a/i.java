// Stand-in for the obfuscated libGDX scene2d OnActionCompleted (e.a.i).
package com.badlogic.gdx.e.a;

public interface i {
	/** completed */
	void a(a_2 action);
}
