// Stand-in for the obfuscated libGDX Sound (b.b): plays nothing, prints "play NAME" and "stop NAME".
package com.badlogic.gdx.b;

public class b implements com.badlogic.gdx.utils.d {
	private final String name;

	public b(String name) {
		this.name = name;
	}

	/** play */
	public void b() {
		// Returns no id, unlike libGDX's play.
		System.out.println("play " + name);
	}

	/** stop every instance */
	public void c() {
		System.out.println("stop " + name);
	}

	/** dispose */
	@Override
	public void a() {
	}
}
