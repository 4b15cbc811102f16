/*
 * Puts a clickable ButtonActor inside a DragScroller on a stage and checks two event sequences:
 * one that travels 60 pixels in y shifts the scroller and counts no click, and one that stays at a
 * single point counts one.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class DragScrollerTest {
	private int clicks;

	@Test
	public void aDragScrollsWithoutClickingAndATapClicks() {
		com.badlogic.gdx.h.b = new Graphics();
		DragScroller scroller = new DragScroller();
		ButtonActor button = new ButtonActor("item", new ac(new p("b.png"), 0, 0, 100, 50), null);
		button.p = 50;
		button.q = 100;
		button.listener = new ButtonListener() {
			public void onClick(ButtonActor b) {
				clicks++;
			}
		};
		scroller.a(button);
		j stage = new j();
		stage.a(scroller);
		stage.a(100, 675, 0, 0);
		stage.a(100, 670, 0);
		stage.a(100, 615, 0);
		stage.b(100, 615, 0, 0);
		stage.f();
		// 60 is the whole travel, 675 − 615, so the first 5-pixel step is counted as well.
		assertEquals(60, scroller.q, 0.001f);
		assertEquals(0, clicks);
		stage.a(100, 615, 0, 0);
		stage.b(100, 615, 0, 0);
		stage.f();
		assertEquals(1, clicks);
	}
}
