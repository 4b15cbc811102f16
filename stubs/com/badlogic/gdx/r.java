// Stand-in for the obfuscated libGDX Preferences (r): a properties file per name, saved on every put.
// Folder: system property gdx.prefs.dir, default .prefs under the user's home; file <name>.properties.
package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class r {
	private final File file;
	private final Properties values = new Properties();

	public r(String name) {
		String dir = System.getProperty("gdx.prefs.dir",
				new File(System.getProperty("user.home"), ".prefs").getPath());
		this.file = new File(dir, name + ".properties");
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				values.load(in);
			} catch (IOException e) {
				throw new RuntimeException("Cannot read " + file, e);
			}
		}
	}

	/** getBoolean; false when absent */
	public boolean a(String key) {
		return Boolean.parseBoolean(values.getProperty(key));
	}

	/** putBoolean */
	public void a(String key, boolean value) {
		put(key, String.valueOf(value));
	}

	public int getInteger(String key, int defaultValue) {
		String value = values.getProperty(key);
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public void putInteger(String key, int value) {
		put(key, String.valueOf(value));
	}

	public float getFloat(String key, float defaultValue) {
		String value = values.getProperty(key);
		return value == null ? defaultValue : Float.parseFloat(value);
	}

	public void putFloat(String key, float value) {
		put(key, String.valueOf(value));
	}

	public String getString(String key, String defaultValue) {
		return values.getProperty(key, defaultValue);
	}

	public void putString(String key, String value) {
		put(key, value);
	}

	public void clear() {
		values.clear();
		save();
	}

	private void put(String key, String value) {
		values.setProperty(key, value);
		save();
	}

	private void save() {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			values.store(out, null);
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
