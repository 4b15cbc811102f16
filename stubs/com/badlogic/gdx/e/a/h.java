// Stand-in for the obfuscated libGDX scene2d Layout interface (e.a.h).
package com.badlogic.gdx.e.a;

public interface h {
	/** layout */
	void a();

	/** invalidateHierarchy */
	void b();

	/** invalidate */
	void c();

	/** getMinWidth, getMinHeight */
	float d();

	float e();

	/** getPrefWidth, getPrefHeight */
	float f();

	float g();
}
