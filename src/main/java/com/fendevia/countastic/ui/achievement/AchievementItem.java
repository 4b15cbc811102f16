package com.fendevia.countastic.ui.achievement;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.fendevia.countastic.Game;

/**
 * One row of the achievement list: unlocked (gold card), locked (plain card) or an empty row.
 * The row shows the title; a tap opens the card with the description under it, another closes it.
 */
public final class AchievementItem extends f {
	/**
	 * Closed items are ROW (73) high; opened ones are ROW + CARD (299).
	 */
	static final float WIDTH = 399, ROW = 73, CARD = 226;

	private f card;
	private boolean opened;
	private final f row = new f();

	/** Unlocked. */
	public AchievementItem(String title, String description, ac rowTop, ac rowShadow, ac card,
			ac gold, ac lockedBg, a_2 titleFont, a_2 textFont) {
		// The card and row are built by the locked constructor; the badge and mark are added on
		// top of them.
		this(title, description, rowTop, rowShadow, card, titleFont, textFont);
		h badge = new h(gold);
		badge.p = 14;
		badge.q = 90;
		this.card.a(badge);
		h mark = new h(lockedBg);
		mark.p = 345;
		mark.q = 13;
		row.a(mark);
	}

	/** Locked but shown. */
	public AchievementItem(String title, String description, ac rowMiddle, ac rowShadow, ac card,
			a_2 titleFont, a_2 textFont) {
		// In this constructor, card is the region parameter; the field is always this.card.
		h shadow = new h(rowShadow);
		shadow.q = -4;
		row.a(shadow);
		row.a(new h(rowMiddle));
		i name = new i(title, new j(titleFont, Game.primaryColor));
		name.p = 20;
		name.q = 14;
		row.a(name);
		a(row);

		this.card = new f();
		this.card.p = (WIDTH - card.f()) / 2;
		this.card.a(new h(card));
		i text = new i(description, new j(textFont, Game.secondaryColor));
		text.p = 110;
		text.q = 20;
		text.r = card.f() - 130;
		text.s = CARD - 40;
		text.i();
		this.card.a(text);
		this.card.o = false;
		a(this.card);
		// place() runs last because it reads this.card.
		place();
	}

	/** Empty row. */
	public AchievementItem(ac rowEmpty) {
		// card stays null, so toggle() returns false and a tap gives no sound.
		row.a(new h(rowEmpty));
		a(row);
		place();
	}

	/** Opens or closes the card; false when there is none. */
	boolean toggle() {
		if (card == null) {
			return false;
		}
		opened = !opened;
		place();
		return true;
	}

	private void place() {
		r = WIDTH;
		// The row is raised by CARD when opened (226 versus 0), so the card fits under it.
		s = opened ? ROW + CARD : ROW;
		row.q = s - ROW;
		if (card != null) {
			card.o = opened;
		}
	}
}
