// Stand-in for the libGDX InputMultiplexer (never named by the obfuscated files): hands each event to
// its processors in order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class InputMultiplexer implements q {
	private final List<q> processors = new ArrayList<q>();

	public void addProcessor(q processor) {
		processors.add(processor);
	}

	public void removeProcessor(q processor) {
		processors.remove(processor);
	}

	/** A copy, since processors may be removed while an event is dispatched. */
	private List<q> snapshot() {
		return new ArrayList<q>(processors);
	}

	@Override
	public boolean a_(int keycode) {
		for (q p : snapshot()) {
			if (p.a_(keycode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean b(int keycode) {
		for (q p : snapshot()) {
			if (p.b(keycode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean a(char character) {
		for (q p : snapshot()) {
			if (p.a(character)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		for (q p : snapshot()) {
			if (p.a(x, y, pointer, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		for (q p : snapshot()) {
			if (p.b(x, y, pointer, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		for (q p : snapshot()) {
			if (p.a(x, y, pointer)) {
				return true;
			}
		}
		return false;
	}
}
