/*
 * Sends two a/b event pairs through a stage holding one ButtonActor and counts listener calls in
 * clicks: the pair ending at (300, 100) must add none, and the pair ending at (160, 380) exactly
 * one.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class ButtonActorTest {
	private int clicks;

	@Test
	public void clicksOnlyOnAReleaseInsideIt() {
		// Installs the 480x800 Graphics in the static h.b before any actor or stage is built.
		com.badlogic.gdx.h.b = new Graphics();
		ButtonActor button = new ButtonActor("play", new ac(new p("b.png"), 0, 0, 100, 50), null);
		button.p = 100;
		button.q = 400;
		button.listener = new ButtonListener() {
			public void onClick(ButtonActor b) {
				clicks++;
			}
		};
		j stage = new j();
		stage.a(button);
		stage.a(150, 375, 0, 0);
		stage.b(300, 100, 0, 0);
		stage.f();
		assertEquals(0, clicks);
		stage.a(150, 375, 0, 0);
		stage.b(160, 380, 0, 0);
		stage.f();
		assertEquals(1, clicks);
	}
}
