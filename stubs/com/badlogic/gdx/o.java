// Stand-in for the obfuscated libGDX InputAdapter (o): every event is left unhandled.
package com.badlogic.gdx;

public class o implements q {
	@Override
	public boolean a_(int keycode) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		return false;
	}
}
