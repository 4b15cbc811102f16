package com.fendevia.countastic.ui.achievement;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.fendevia.countastic.Game;

/**
 * Widget of the achievement scroll pane: a bar on top, then the items stacked downward in the
 * order they were added. A tap on an item opens or closes its card, with the take sound.
 */
public final class AchievementList extends f implements com.badlogic.gdx.e.a.h {
	/** Room under the last row for the pane's 230 units below the screen and the back button above them. */
	private static final float BOTTOM_ROOM = 230 + 81;

	private final h bar;
	private final b takeSound;
	private final List<AchievementItem> items = new ArrayList<AchievementItem>();
	private AchievementItem pressed;
	private float downX, downY;

	public AchievementList(ac bar, b takeSound) {
		this.bar = new h(bar);
		this.bar.p = (AchievementItem.WIDTH - bar.f()) / 2;
		this.takeSound = takeSound;
		a(this.bar);
		r = AchievementItem.WIDTH;
	}

	/**
	 * The list is not laid out here; call layout() after adding the last item.
	 */
	public void addItem(AchievementItem item) {
		items.add(item);
		a(item);
	}

	/** Places the bar and the items from the top down; the height is their sum and the room below. */
	public void layout() {
		// Example: bar 100 high and two closed items give 100 + 311 + 146 = 557. The bar sits at
		// 457 and the items at 384 and 311, so the last one starts at BOTTOM_ROOM.
		s = bar.s + BOTTOM_ROOM;
		for (AchievementItem item : items) {
			s += item.s;
		}
		float y = s - bar.s;
		bar.q = y;
		for (AchievementItem item : items) {
			y -= item.s;
			item.p = 0;
			item.q = y;
		}
	}

	@Override
	public b_2 a(float x, float y) {
		// Answers for the whole list, bar and bottom room included; which item was hit is found on
		// touch down.
		return (x >= 0 && y >= 0 && x < r && y < s) ? this : null;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		// Cleared on every press, so an earlier press can never toggle an item.
		pressed = null;
		for (AchievementItem item : items) {
			if (x >= item.p && x < item.p + item.r && y >= item.q && y < item.q + item.s) {
				pressed = item;
			}
		}
		downX = x;
		downY = y;
		return pressed != null;
	}

	@Override
	public void b(float x, float y, int pointer) {
		// The 10-unit limit on each axis keeps a drag of the pane from toggling an item. toggle()
		// runs last, only for a tap. Empty rows make no sound.
		if (pressed != null && Math.abs(x - downX) < 10 && Math.abs(y - downY) < 10 && pressed.toggle()) {
			if (!Game.SoundSettings.isSoundMuted()) {
				takeSound.b();
			}
			// The toggled item changed height, so everything below it must move.
			layout();
		}
		pressed = null;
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
