package com.fendevia.countastic.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.fendevia.countastic.items.ShopItem;
import com.fendevia.countastic.items.Skill;
import com.fendevia.countastic.items.Upgrade;
import org.junit.Before;
import org.junit.Test;

public class ShopTest {
	private final p tex = new p("shop.png");
	private final com.badlogic.gdx.e.a.c.j style = new com.badlogic.gdx.e.a.c.j(new a_2(null, null),
			new com.badlogic.gdx.graphics.b(1, 1, 1, 1));
	private final j stage = new j();
	private Object picked;
	private int pickedSlot = -1;

	@Before
	public void screen() {
		com.badlogic.gdx.h.b = new Graphics();
	}

	private void tap(int x, int y) {
		stage.a(x, y, 0, 0);
		stage.b(x, y, 0, 0);
		stage.f();
	}

	@Test
	public void aTapOnTheRightHalfOfASlotSelectsItsItem() {
		ShopHeader header = new ShopHeader(new ac(tex, 0, 0, 480, 224), tex, new ac(tex, 0, 0, 87, 63),
				new ac(tex, 0, 0, 140, 46), style);
		Skill right = new Skill("c2", "Bo", "A friend", 1, 200);
		ItemGrid grid = new ItemGrid(new ac(tex, 0, 0, 480, 100), new ac(tex, 0, 0, 480, 50));
		grid.listener = new ItemSelectListener() {
			public void selectItem(ItemSlot itemSlot, ShopItem item, int slot) {
				picked = item;
				pickedSlot = slot;
			}
		};
		grid.setItems(new ItemSlot[] {new ItemSlot(new Skill("c1", "Ki", "A friend", 0, 100), right, header)});
		stage.a(grid);
		tap(360, 650);
		assertSame(right, picked);
		assertEquals(1, pickedSlot);
	}

	@Test
	public void thePanelsActionReportsItsMode() {
		ac button = new ac(tex, 0, 0, 137, 63);
		DetailPanel panel = new DetailPanel(new DetailPanelStyle(new ac(tex, 0, 0, 24, 40),
				new ac(tex, 0, 0, 425, 642), style, style, style, new ac(tex, 0, 0, 60, 59), style, style,
				button, button, button, button, tex));
		panel.actionListener = new ShopActionListener() {
			public void onItemUsed(DetailPanel used, ShopItem item) {
				pickedSlot = used.getMode();
			}
		};
		Upgrade time = new Upgrade("time", "Time", "More time", 2, 10, 0f, 1f, 2f);
		time.apply();
		panel.setItem(time, true);
		stage.a(panel);
		tap(240, 650);
		assertEquals(2, pickedSlot);
	}
}
