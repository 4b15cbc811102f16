/*
 * Shows one shop item in a panel over a stretched backdrop and turns taps into shop actions. The
 * action button does not exist until setItem is called. setItem picks the mode from the item's
 * level and whether the item is in use, then fills the labels and swaps in a new icon and action
 * button. A tap on the action button hands the panel and item to actionListener; any other tap
 * hides the panel.
 */
package com.fendevia.countastic.ui.shop;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.utils.ag;
import com.fendevia.countastic.items.ShopItem;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;

/**
 * Panel showing one shop item, with an action button and a close button. The action is buy (1)
 * until the item is owned, then upgrade (2) while its level is below the maximum, then use (4)
 * unless it is the item in use (0: the button does nothing). The close button hides the panel.
 */
public final class DetailPanel extends f implements ButtonListener {
	public ShopActionListener actionListener;

	/**
	 * Origin of the panel art; the labels, icon and buttons are placed relative to it.
	 */
	private static final float PX = 27, PY = 79;

	private final DetailPanelStyle style;
	private final i title;
	private final i level;
	private final i description;
	private final i cost;
	private h icon;
	private ButtonActor action;
	private ShopItem item;
	private int mode;

	public DetailPanel(DetailPanelStyle style) {
		this.style = style;

		h backdrop = new h(style.backdrop);
		backdrop.p = -25;
		backdrop.q = -30;
		backdrop.r = 540;
		backdrop.s = 860;
		backdrop.a(ag.stretch);
		a(backdrop);

		h panel = new h(style.panel);
		panel.p = PX;
		panel.q = PY;
		a(panel);

		title = label(style.titleStyle, 560, 50);
		level = label(style.dimStyle, 400, 30);
		cost = label(style.costStyle, 170, 40);
		description = label(style.textStyle, 220, 160);
		description.p = PX + 40;
		description.r = 345;
		description.i();

		ButtonActor close = new ButtonActor("shop-close", style.close, null);
		close.p = PX + 355;
		close.q = PY + 573;
		close.listener = this;
		a(close);
	}

	private i label(com.badlogic.gdx.e.a.c.j labelStyle, float y, float height) {
		i label = new i("", labelStyle);
		label.p = PX + 20;
		label.q = PY + y;
		label.r = 385;
		label.s = height;
		label.a(1, 1);
		a(label);
		return label;
	}

	public void setItem(ShopItem item, boolean isCurrent) {
		this.item = item;
		// Level 2 of 3 gives upgrade (2), and level 3 of 3 not in use gives use (4).
		if (item.getLevel() == 0) {
			mode = 1;
		} else if (item.getLevel() < item.getMaxLevel()) {
			mode = 2;
		} else if (!isCurrent) {
			mode = 4;
		} else {
			mode = 0;
		}

		title.a(item.getName());
		description.a(item.getDescription());
		level.a(item.getLevel() > 0 ? "Level " + item.getLevel() + "/" + item.getMaxLevel() : "");
		cost.a(mode == 1 || mode == 2 ? "" + item.getCost() : "");

		// icon and action are replaced together, so a non-null icon means the old pair is still
		// attached and must be removed first.
		if (icon != null) {
			b(icon);
			b(action);
		}
		icon = new h(ShopHeader.iconOf(style.iconTexture, item));
		icon.p = PX + 164;
		icon.q = PY + 440;
		a(icon);

		action = new ButtonActor("shop-action", mode == 1 ? style.buyButton : mode == 2 ? style.upgradeButton
				: mode == 4 ? style.useButton : style.inUseButton, null);
		action.p = PX + (425 - action.r) / 2;
		action.q = PY + 40;
		// In mode 0 no listener is set, so the in-use button ignores taps.
		if (mode != 0) {
			action.listener = this;
		}
		a(action);
	}

	/** 1 buy, 2 upgrade, 4 use, 0 nothing to do. */
	public int getMode() {
		return mode;
	}

	@Override
	public void onClick(ButtonActor button) {
		if (button == action) {
			actionListener.onItemUsed(this, item);
		} else {
			// Any other button is the close button, and hiding leaves item and mode unchanged.
			o = false;
		}
	}
}
