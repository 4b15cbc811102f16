package com.fendevia.countastic.ui.shop;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;

/**
 * Widget of the shop's scroll pane: the shop banner on top, the slots stacked below it in order,
 * and the bottom strip last.
 */
public final class ItemGrid extends f implements com.badlogic.gdx.e.a.h {
	/**
	 * Copied into each slot by setItems, so set it before that call; a later change does not reach
	 * slots already shown.
	 */
	public ItemSelectListener listener;

	private final ac banner;
	private final ac bottom;

	public ItemGrid(ac banner, ac bottom) {
		this.banner = banner;
		this.bottom = bottom;
		// The same r that every ItemSlot sets for itself.
		this.r = 480;
	}

	/** Shows the slots, the first at the top; each tells this grid's listener. */
	public void setItems(ItemSlot[] slots) {
		v();
		// With banner.g() of 100, bottom.g() of 60 and 3 slots, s is 100 + 672 + 60 = 832. The
		// loop below steps by each slot's own s, which ItemSlot sets to 224.
		s = banner.g() + slots.length * 224 + bottom.g();
		// Starts at 732, just under the banner. The slots land at q 508, 284 and 60, the last one
		// sitting exactly on bottom.g().
		float y = s - banner.g();
		h top = new h(banner);
		top.q = y;
		a(top);
		for (ItemSlot slot : slots) {
			y -= slot.s;
			slot.p = 0;
			slot.q = y;
			slot.listener = listener;
			a(slot);
		}
		// The bottom strip gets no q here.
		a(new h(bottom));
	}

	@Override
	public void a() {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	/**
	 * d() and e() report 0; f() and g() report the r and s set in the constructor and in setItems.
	 */
	@Override
	public float d() {
		return 0;
	}

	@Override
	public float e() {
		return 0;
	}

	@Override
	public float f() {
		return r;
	}

	@Override
	public float g() {
		return s;
	}
}
