package com.fendevia.countastic;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Supplier;

import com.badlogic.gdx.backends.ConsoleBackend;

/**
 * Plays the game as the Launcher joins it: CountasticGame on the console backend, fed input lines.
 * A step is a line, or a Supplier of lines read only when the backend reaches it, so it can look
 * at the game as it stands then. Returns what the game printed.
 */
public final class Play {
	private Play() {
	}

	public static String run(CountasticGame game, Object... steps) {
		final Iterator<Object> next = Arrays.asList(steps).iterator();
		// Each read hands out at most one step's text. The next step is taken only once that text
		// is used up, so a Supplier runs when the backend gets that far.
		Reader input = new Reader() {
			private String pending = "";

			@Override
			public int read(char[] buffer, int offset, int length) {
				while (pending.isEmpty()) {
					// -1 is the Reader's end of stream, returned once every step is used.
					if (!next.hasNext()) return -1;
					Object step = next.next();
					// Every step gets a newline, so a Supplier returning "" still feeds one blank
					// line, and a multi-line step feeds all of its lines.
					pending = (step instanceof Supplier ? ((Supplier<?>) step).get() : step) + "\n";
				}
				int count = Math.min(length, pending.length());
				pending.getChars(0, count, buffer, offset);
				pending = pending.substring(count);
				return count;
			}

			@Override
			public void close() {
			}
		};
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flush lets printed lines reach the byte buffer without an explicit flush.
		System.setOut(new PrintStream(printed, true));
		try {
			new ConsoleBackend(game).run(input);
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}
}
