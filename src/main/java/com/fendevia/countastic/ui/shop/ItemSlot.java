package com.fendevia.countastic.ui.shop;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.f;
import com.fendevia.countastic.items.ShopItem;

/**
 * One row of the shop, 480x224, with an item in each 240-wide half (the right one may be
 * missing). A touch released inside the half it went down on, within 10 px, selects that item.
 */
public final class ItemSlot extends f {
	/** Set by the grid that holds the slot. */
	ItemSelectListener listener;

	private final ShopHeader header;
	private ShopItem left;
	private ShopItem right;
	private float downX, downY;

	/**
	 * left must not be null, because build() calls its methods at once. right may be null.
	 */
	public ItemSlot(ShopItem left, ShopItem right, ShopHeader header) {
		this.header = header;
		this.left = left;
		this.right = right;
		this.r = 480;
		this.s = 224;
		build();
	}

	public void setLeftItem(ShopItem item) {
		left = item;
		build();
	}

	public void setRightItem(ShopItem item) {
		right = item;
		build();
	}

	/**
	 * Runs on every item change, so the shown price, level and name follow the current items.
	 */
	private void build() {
		v();
		h background = new h(header.background);
		background.n = false;
		a(background);
		addItem(left, 0);
		// A missing right item leaves that half blank, and taps on it select nothing.
		if (right != null) {
			addItem(right, 240);
		}
	}

	/**
	 * x is 0 for the left half and 240 for the right, and every position below is relative to it;
	 * the right icon sits at 312.
	 */
	private void addItem(ShopItem item, float x) {
		h icon = new h(ShopHeader.iconOf(header.iconTexture, item));
		icon.p = x + 72;
		icon.q = 96;
		a(icon);

		h coin = new h(header.coin);
		coin.p = x + 20;
		coin.q = 20;
		a(coin);
		// Owned items show their level, the others their price.
		i price = new i(item.getLevel() > 0 ? "Lv " + item.getLevel() : "" + item.getCost(), header.labelStyle);
		price.p = x + 110;
		price.q = 30;
		a(price);

		h plate = new h(header.title);
		plate.p = x + 50;
		plate.q = 176;
		a(plate);
		i name = new i(item.getName(), header.labelStyle);
		name.p = x + 50;
		name.q = 176;
		name.r = 140;
		name.s = 46;
		name.a(1, 1);
		a(name);
	}

	/**
	 * Hits only inside 0 <= x < r and 0 <= y < s, so a point exactly at r or s misses.
	 */
	@Override
	public b_2 a(float x, float y) {
		return (x >= 0 && y >= 0 && x < r && y < s) ? this : null;
	}

	/**
	 * Only the down point is kept; b() compares the release against it.
	 */
	@Override
	public boolean a(float x, float y, int pointer) {
		downX = x;
		downY = y;
		return true;
	}

	@Override
	public void b(float x, float y, int pointer) {
		// A move of 10 px or more on either axis counts as a drag. Down at (100, 50) and up at
		// (109, 59) selects; up at (110, 50) does not.
		if (Math.abs(x - downX) >= 10 || Math.abs(y - downY) >= 10) {
			return;
		}
		// The half comes from where the touch went down, so a tap at x 235 released at 244 still
		// picks the left item.
		int half = downX < 240 ? 0 : 1;
		ShopItem item = half == 0 ? left : right;
		if (item != null) {
			// A listener must be set before a tap gets here; ItemGrid.setItems sets it.
			listener.selectItem(this, item, half);
		}
	}
}
