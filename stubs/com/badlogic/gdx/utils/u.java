// Stand-in for the obfuscated libGDX ObjectMap.Entry (utils.u): fields a key, b value.
package com.badlogic.gdx.utils;

public class u<K, V> {
	public K a;
	public V b;

	public u(K key, V value) {
		this.a = key;
		this.b = value;
	}
}
