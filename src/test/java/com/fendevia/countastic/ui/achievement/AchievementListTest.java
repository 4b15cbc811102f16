package com.fendevia.countastic.ui.achievement;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class AchievementListTest {
	@Test
	public void theListStacksItsItemsTopDownAndRestacksWhenACardOpens() {
		com.badlogic.gdx.h.b = new Graphics();
		p tex = new p("achievement.png");
		ac row = new ac(tex, 0, 0, 399, 73);
		a_2 font = new a_2(null, null);
		AchievementList list = new AchievementList(new ac(tex, 0, 0, 339, 80), new com.badlogic.gdx.b.b("take"));
		AchievementItem[] items = {new AchievementItem("First", "Play once", row, row, new ac(tex, 0, 0, 352, 226), font, font),
				new AchievementItem(row), new AchievementItem(row)};
		for (AchievementItem item : items) {
			list.addItem(item);
		}
		list.layout();
		j stage = new j();
		stage.a(list);
		assertStacked(list, items, 73);
		stage.a(100, 620, 0, 0);
		stage.b(100, 620, 0, 0);
		assertStacked(list, items, 73 + 226);
	}

	private static void assertStacked(AchievementList list, AchievementItem[] items, float firstHeight) {
		assertEquals(firstHeight, items[0].s, 0);
		float top = list.s - 80;
		for (AchievementItem item : items) {
			assertEquals(top - item.s, item.q, 0);
			top = item.q;
		}
		assertEquals(0, top, 0);
	}
}
