package com.fendevia.countastic.ui.mascot;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.p;
import org.junit.Test;

public class CharacterBaseTest {
	private int taps;

	@Test
	public void aTapOnTheMascotTellsItsListener() {
		com.badlogic.gdx.h.b = new Graphics();
		CharacterBase owl = new BlinkingOwl(new p("c01.png"), null);
		owl.listener = new ScreenListener() {
			public void playIntroAnimation() {
				taps++;
			}
		};
		j stage = new j();
		stage.a(owl);
		stage.a(80, 720, 0, 0);
		stage.b(80, 720, 0, 0);
		assertEquals(1, taps);
	}
}
