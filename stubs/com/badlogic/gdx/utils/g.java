// Stand-in for the obfuscated libGDX IntArray (utils.g): public field b is its size.
package com.badlogic.gdx.utils;

public class g {
	private int[] items = new int[16];
	/** size */
	public int b;

	/** add */
	public void a(int value) {
		if (b == items.length) {
			items = java.util.Arrays.copyOf(items, b * 2);
		}
		items[b++] = value;
	}

	/** pop: removes and returns the last value */
	public int a() {
		return items[--b];
	}
}
