package com.fendevia.countastic;

import java.io.InputStreamReader;

import com.badlogic.gdx.backends.ConsoleBackend;

/**
 * Runs the game on the console backend with the printing stand-in for the phone's services;
 * commands come from standard input.
 */
public final class Launcher {
	public static void main(String[] args) {
		// The reader is built without a charset, so the platform default decodes the commands.
		new ConsoleBackend(new CountasticGame(new PrintingServices())).run(new InputStreamReader(System.in));
	}
}
