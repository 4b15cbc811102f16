package com.fendevia.countastic.items;

/**
 * A booster bought once; the selected one raises the bananas a round earns.
 */
public final class Booster extends ShopItem {
	private final int value;

	public Booster(String id, String name, String description, int icon, int cost, int value) {
		// maxLevel is 1, so a second apply() changes nothing.
		super(id, name, description, icon, cost, 1);
		this.value = value;
	}

	/** The coin multiplier base it gives while selected. */
	public int getValue() {
		return value;
	}
}
