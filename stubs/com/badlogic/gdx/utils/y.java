// Stand-in for the obfuscated libGDX ObjectMap (utils.y): a map kept in insertion order.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class y<K, V> {
	/**
	 * Keeps insertion order, unlike libGDX's ObjectMap, whose order is unspecified.
	 */
	private final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();

	public void put(K key, V value) {
		map.put(key, value);
	}

	/** get; null when absent */
	public V a(Object key) {
		return map.get(key);
	}

	/** values */
	public Iterable<V> c() {
		return map.values();
	}

	/** the entries, in insertion order */
	public Iterable<u<K, V>> entries() {
		List<u<K, V>> entries = new ArrayList<u<K, V>>();
		for (Map.Entry<K, V> e : map.entrySet()) {
			entries.add(new u<K, V>(e.getKey(), e.getValue()));
		}
		return entries;
	}
}
