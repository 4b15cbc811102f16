package com.fendevia.countastic;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.q;

/**
 * The input processors of the screens shown: the start installs this multiplexer as the input
 * processor, and screens add and remove their stage and themselves.
 */
public final class InputRegistry {
	/**
	 * Package-private: CountasticGame installs it once in create(), and screens only use
	 * addProcessor and removeProcessor.
	 */
	static final InputMultiplexer multiplexer = new InputMultiplexer();

	public static void addProcessor(q processor) {
		multiplexer.addProcessor(processor);
	}

	public static void removeProcessor(q processor) {
		multiplexer.removeProcessor(processor);
	}
}
