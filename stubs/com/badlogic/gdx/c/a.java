// Stand-in for the obfuscated libGDX FileHandle (c.a): an internal path under the assets folder
// (system property gdx.assets.dir, default "assets").
package com.badlogic.gdx.c;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class a {
	private final String path;

	public a(String path) {
		this.path = path;
	}

	/** The internal path this handle was made from. */
	public String path() {
		return path;
	}

	private File file() {
		// Only the assets folder is searched, unlike libGDX internal files, which also try the
		// classpath.
		return new File(System.getProperty("gdx.assets.dir", "assets"), path);
	}

	/** readString: the whole file as UTF-8 text. */
	public String k() {
		try {
			return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + path, e);
		}
	}
}
