// Stand-in for the obfuscated libGDX Mesh (graphics.h): keeps nothing, draws nothing.
package com.badlogic.gdx.graphics;

public class h implements com.badlogic.gdx.utils.d {
	public h(int maxVertices, int maxIndices, v... attributes) {
	}

	/** setVertices */
	public void a(float[] vertices) {
	}

	/** setIndices(indices, count) */
	public void a(short[] indices, int count) {
	}

	/** render with the given index count */
	public void a(int count) {
	}

	/** dispose */
	@Override
	public void a() {
	}
}
