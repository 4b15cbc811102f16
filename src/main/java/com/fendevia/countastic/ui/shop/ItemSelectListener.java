package com.fendevia.countastic.ui.shop;

import com.fendevia.countastic.items.ShopItem;

/**
 * Told when the player taps an item of a slot; slot is 0 for the left item, 1 for the right one.
 */
public interface ItemSelectListener {
	/**
	 * ItemSlot never passes a null item; a tap on an empty right half is dropped.
	 */
	void selectItem(ItemSlot itemSlot, ShopItem item, int slot);
}
