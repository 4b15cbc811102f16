package com.fendevia.countastic.ui.shop;

import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.fendevia.countastic.items.ShopItem;

/**
 * Art shared by the shop's slots: the two-card background, the item pictures, the coin, the
 * caption plate and the caption style.
 */
public final class ShopHeader {
	public final ac background;
	public final p iconTexture;
	public final ac coin;
	public final ac title;
	public final j labelStyle;

	public ShopHeader(ac background, p iconTexture, ac coin, ac title, j labelStyle) {
		this.background = background;
		this.iconTexture = iconTexture;
		this.coin = coin;
		this.title = title;
		this.labelStyle = labelStyle;
	}

	/** The item's picture: 96x96 cells, five to a row. */
	static ac iconOf(p iconTexture, ShopItem item) {
		// Icon n is the cell at column n % 5, row n / 5, so icon 7 is the cell at (192, 96). Each
		// call makes a new region.
		return new ac(iconTexture, (item.getIcon() % 5) * 96, (item.getIcon() / 5) * 96, 96, 96);
	}
}
