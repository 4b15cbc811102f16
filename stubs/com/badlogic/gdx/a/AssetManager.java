// Stand-in for the libGDX AssetManager (type of game.assets, never named by the obfuscated files):
// a FIFO queue of file names; update() loads one a call. Loading makes Texture, Sound, Music or
// BitmapFont objects without reading any file. Assets are kept by file name.
package com.badlogic.gdx.a;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class AssetManager {
	private final ArrayDeque<Object[]> queue = new ArrayDeque<Object[]>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	/** isLoaded */
	public boolean b(String name, Class<?> type) {
		return loaded.containsKey(name);
	}

	/** get; the asset must be loaded */
	@SuppressWarnings("unchecked")
	public <T> T a(String name, Class<T> type) {
		Object asset = loaded.get(name);
		if (asset == null) {
			throw new IllegalStateException("Asset not loaded: " + name);
		}
		return (T) asset;
	}

	/** unload: disposes and forgets the asset; nothing happens when it is not loaded */
	public void a(String name) {
		Object asset = loaded.remove(name);
		if (asset instanceof com.badlogic.gdx.utils.d) {
			((com.badlogic.gdx.utils.d) asset).a();
		}
	}

	/** load with parameters (filters and font data change nothing here) */
	public void a(String name, Class<?> type, Object parameter) {
		c(name, type);
	}

	/** load; a name already loaded or queued keeps its one instance */
	public void c(String name, Class<?> type) {
		// A second load counts nothing, so one unload disposes the asset. libGDX counts references
		// and disposes only at the last unload.
		if (loaded.containsKey(name)) {
			return;
		}
		for (Object[] entry : queue) {
			if (entry[0].equals(name)) {
				return;
			}
		}
		queue.add(new Object[] {name, type});
	}

	/** update: loads the next queued asset; true once the queue is empty */
	public boolean b() {
		Object[] entry = queue.poll();
		if (entry != null) {
			String name = (String) entry[0];
			loaded.put(name, create(name, (Class<?>) entry[1]));
		}
		return queue.isEmpty();
	}

	private static Object create(String name, Class<?> type) {
		if (type == com.badlogic.gdx.graphics.p.class) {
			return new com.badlogic.gdx.graphics.p(name);
		} else if (type == com.badlogic.gdx.b.b.class) {
			return new com.badlogic.gdx.b.b(name);
		} else if (type == com.badlogic.gdx.b.a.class) {
			return new com.badlogic.gdx.b.a(name);
		} else if (type == com.badlogic.gdx.graphics.g2d.a_2.class) {
			return new com.badlogic.gdx.graphics.g2d.a_2(new com.badlogic.gdx.c.a(name), null);
		}
		throw new IllegalArgumentException("No loader for " + type.getName() + ": " + name);
	}
}
