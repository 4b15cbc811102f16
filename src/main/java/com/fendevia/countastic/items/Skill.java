package com.fendevia.countastic.items;

/**
 * A friend (mascot) bought once; the one bought last becomes the chosen character.
 */
public final class Skill extends ShopItem {
	public Skill(String id, String name, String description, int icon, int cost) {
		// maxLevel is 1: a friend can only be bought once.
		super(id, name, description, icon, cost, 1);
	}
}
