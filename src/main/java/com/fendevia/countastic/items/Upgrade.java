package com.fendevia.countastic.items;

/**
 * An upgrade bought in levels; each level makes its powerups stronger.
 */
public final class Upgrade extends ShopItem {
	private final float[] values;

	/** values[level] is the effect size at that level; values[0] applies before it is bought. */
	public Upgrade(String id, String name, String description, int icon, int cost, float... values) {
		// Four values give maxLevel 3, so getValue reads values[0] to values[3] and never goes
		// past the array.
		super(id, name, description, icon, cost, values.length - 1);
		this.values = values;
	}

	public float getValue() {
		return values[getLevel()];
	}
}
