// Stand-in for the phone backend of libGDX: fills the Gdx statics, runs the game on a 480x800 screen
// and reads commands from a Reader, one a line:
//   down X Y | drag X Y | up X Y   touch with pointer 0, screen pixels, y down
//   key CODE                       key down then key up (4 is the phone's back key)
//   wait SECONDS                   renders round(SECONDS*60) frames of 1/60 s
//   screen                         prints the actor tree of the stage drawn last
// Blank lines and lines starting with # are skipped. Input is delivered between frames.
// At the end of input: pause() and dispose().
package com.badlogic.gdx.backends;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL10;
import com.badlogic.gdx.GLCommon;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.h;
import com.badlogic.gdx.q;

public class ConsoleBackend {
	private final ApplicationListener listener;

	public ConsoleBackend(ApplicationListener listener) {
		this.listener = listener;
	}

	public void run(Reader in) {
		h.a = new Application();
		h.b = new Graphics();
		h.c = new Audio();
		h.d = new Input();
		h.e = new Files();
		h.f = new GLCommon();
		h.g = new GL10();
		listener.create();
		listener.resize(h.b.c(), h.b.d());
		BufferedReader lines = new BufferedReader(in);
		try {
			String line;
			while ((line = lines.readLine()) != null) {
				line = line.trim();
				if (!line.isEmpty() && !line.startsWith("#")) {
					try {
						command(line.split("\\s+"));
					} catch (NumberFormatException e) {
						System.err.println("bad command: " + line);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		listener.pause();
		listener.dispose();
	}

	private void command(String[] words) {
		q processor = h.d.getInputProcessor();
		switch (words[0]) {
		case "down":
		case "drag":
		case "up":
			int x = (int) number(words, 1);
			int y = (int) number(words, 2);
			h.d.setTouch(x, y);
			// Events reach the processor as soon as the line is read. libGDX on a phone queues
			// them and hands them over at the next frame.
			if (processor != null) {
				if (words[0].equals("down")) {
					processor.a(x, y, 0, 0);
				} else if (words[0].equals("drag")) {
					processor.a(x, y, 0);
				} else {
					processor.b(x, y, 0, 0);
				}
			}
			break;
		case "key":
			int code = (int) number(words, 1);
			if (processor != null) {
				processor.a_(code);
				processor.b(code);
			}
			break;
		case "wait":
			long frames = Math.round(number(words, 1) * 60);
			for (long i = 0; i < frames; i++) {
				listener.render();
			}
			break;
		case "screen":
			com.badlogic.gdx.e.a.j.printLastDrawn(System.out);
			break;
		default:
			System.err.println("unknown command: " + String.join(" ", words));
		}
	}

	/** The number at that place of a command line; a bad or missing one is a bad command, not the game's error. */
	private static double number(String[] words, int index) {
		if (index >= words.length) {
			throw new NumberFormatException("missing number");
		}
		return Double.parseDouble(words[index]);
	}
}
