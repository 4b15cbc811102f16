// Stand-in for the libGDX Application (type of the obfuscated Gdx.a): preferences and log.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public class Application {
	private final Map<String, r> preferences = new HashMap<String, r>();

	/** getPreferences: one object per name */
	public r c(String name) {
		r prefs = preferences.get(name);
		if (prefs == null) {
			prefs = new r(name);
			preferences.put(name, prefs);
		}
		return prefs;
	}

	/** log, printed as "tag: message" */
	public void b(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
