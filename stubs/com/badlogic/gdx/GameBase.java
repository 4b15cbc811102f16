// Stand-in for the libGDX Game (never named by the obfuscated files): holds the current screen.
package com.badlogic.gdx;

public abstract class GameBase implements ApplicationListener {
	private s screen;

	/** setScreen: hides the old screen, shows the new one, then sizes it; prints "screen NAME". */
	public void a(s next) {
		if (screen != null) {
			screen.hide();
		}
		screen = next;
		if (next != null) {
			// Prints the screen's name, which libGDX's Game does not.
			System.out.println("screen " + next.getClass().getSimpleName());
			next.show();
			next.a(h.b.c(), h.b.d());
		}
	}

	public s getScreen() {
		return screen;
	}

	@Override
	public void render() {
		if (screen != null) {
			screen.b(h.b.getDeltaTime());
		}
	}

	@Override
	public void resize(int width, int height) {
		if (screen != null) {
			screen.a(width, height);
		}
	}

	@Override
	public void pause() {
		if (screen != null) {
			screen.h();
		}
	}

	@Override
	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}
}
