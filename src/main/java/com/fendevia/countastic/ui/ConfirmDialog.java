/*
 * Builds a confirmation dialog from one texture: a stretched edge image, a background, two buttons
 * and a label showing the title, each placed with fixed numbers in the constructor. The texture
 * and label style come from a DialogStyle, which must not be null. Afterwards, callers attach
 * handlers with addYesListener and addNoListener.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.a_2;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.utils.ag;

public final class ConfirmDialog extends f {

	private String title;
	private a_2 yesButton;
	private a_2 noButton;
	private i label;
	public ConfirmDialog (String title, DialogStyle style) {
		this(title, style, (byte) 0);
	}
	private ConfirmDialog (String title, DialogStyle style,
			byte ignored) {
		super(null);
		this.title = title;
		// The null check runs after super(null) and the title assignment but before style.texture
		// is first read.
		if (style == null) throw new IllegalArgumentException(
				"style can not be null");
		p texture = style.texture;
		// The edge image reaches 30 units past the background on every side: p and q are -30, r is
		// 480 + 60 = 540 and s is 800 + 60 = 860.
		h topEdge = new h(new ac(texture, 393, 122, 24, 40));
		topEdge.n = true;
		topEdge.p = -30f;
		topEdge.q = -30f;
		topEdge.r = (480f) + 60f;
		topEdge.s = (800f) + 60f;
		topEdge.a(ag.stretch);
		this.a(topEdge);
		h dialogBackground = new h(new ac(texture,
				0,
				0,
				393,
				255),
				ag.none);
		dialogBackground.p = 0.0f;
		dialogBackground.q = 0.0f;
		dialogBackground.r = 480f;
		dialogBackground.s = 800f;
		this.a(dialogBackground);
		yesButton = new a_2(new ac(texture,
				393,
				61,
				107,
				61));
		yesButton.p = 70f;
		yesButton.q = 300f;
		this.a(yesButton);
		noButton = new a_2(new ac(texture,
				393,
				0,
				107,
				61));
		noButton.p = 300f;
		noButton.q = 300f;
		this.a(noButton);
		label = new i(title, style.labelStyle);
		label.p = 50f;
		label.q = 375f;
		label.r = 385f;
		label.s = 150f;
		label.a(3, 1);
		label.i();
		label.a(title);
		this.a(label);
	}
	/**
	 * The listener goes straight to yesButton.a, and addNoListener does the same with noButton.
	 */
	public final void addYesListener (e listener) {
		yesButton.a(listener);
	}
	public final void addNoListener (e listener) {
		noButton.a(listener);
	}
}
