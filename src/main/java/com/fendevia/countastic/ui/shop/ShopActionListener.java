package com.fendevia.countastic.ui.shop;

import com.fendevia.countastic.items.ShopItem;

/**
 * Told when the player presses the detail panel's action button; the panel's getMode() says
 * which action.
 */
public interface ShopActionListener {
	/**
	 * The pressed panel is passed so its getMode() can be read.
	 */
	void onItemUsed(DetailPanel panel, ShopItem item);
}
