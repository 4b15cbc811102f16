// Stand-in for the obfuscated libGDX VertexAttribute (graphics.v).
package com.badlogic.gdx.graphics;

public class v {
	public v(int usage, int numComponents, String alias) {
	}
}
