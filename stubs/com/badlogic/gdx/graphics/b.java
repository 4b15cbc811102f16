// Stand-in for the obfuscated libGDX Color (graphics.b): fields o,p,q,r are r,g,b,a.
package com.badlogic.gdx.graphics;

public class b {
	public static final b b = new b(1, 1, 1, 1); // WHITE
	public static final b c = new b(0, 0, 0, 1); // BLACK
	public static final b d = new b(1, 0, 0, 1); // RED

	public float o, p, q, r;

	public b(float r, float g, float b, float a) {
		this.o = r;
		this.p = g;
		this.q = b;
		this.r = a;
	}
}
