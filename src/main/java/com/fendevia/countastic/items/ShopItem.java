package com.fendevia.countastic.items;

/**
 * An item of the shop: its id, texts and picture (the cell of sprite_shop_icon.png), its price,
 * and the level bought so far (0 = not owned).
 */
public abstract class ShopItem {
	private final String id;
	private final String name;
	private final String description;
	private final int icon;
	private final int cost;
	private final int maxLevel;
	/**
	 * Starts at 0. Only apply() changes it, and apply() only raises it.
	 */
	private int level;

	protected ShopItem(String id, String name, String description, int icon, int cost, int maxLevel) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.icon = icon;
		this.cost = cost;
		this.maxLevel = maxLevel;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getIcon() {
		return icon;
	}

	public int getCost() {
		return cost;
	}

	public int getLevel() {
		return level;
	}

	/** 1 for an item bought once. */
	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * Buys one level: the first makes the item owned (level 1), each later one raises it, up to
	 * the item's highest level.
	 */
	public void apply() {
		// Past maxLevel this does nothing, which also caps the levels replayed from saved data.
		if (level < maxLevel) {
			level++;
		}
	}
}
