// Stand-in for the obfuscated libGDX VertexAttributes (graphics.w).
package com.badlogic.gdx.graphics;

public class w {
	public w(v... attributes) {
	}
}
