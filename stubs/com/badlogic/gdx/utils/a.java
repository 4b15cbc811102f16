// Stand-in for the obfuscated libGDX Array (utils.a): an ordered list; public field b is its size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a<T> {
	private final ArrayList<T> items;
	/** size */
	public int b;

	public a() {
		items = new ArrayList<T>();
	}

	public a(int capacity) {
		items = new ArrayList<T>(capacity);
	}

	/**
	 * The type is ignored here; libGDX allocates a backing array of that type.
	 */
	public a(int capacity, Class<?> type) {
		this(capacity);
	}

	/** add */
	public void a(T value) {
		items.add(value);
		b = items.size();
	}

	/** get */
	public T a(int index) {
		return items.get(index);
	}

	/** removeIndex */
	public T b(int index) {
		T value = items.remove(index);
		b = items.size();
		return value;
	}

	/** clear */
	public void c() {
		items.clear();
		b = 0;
	}
}
