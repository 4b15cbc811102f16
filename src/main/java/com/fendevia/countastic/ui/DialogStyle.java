/*
 * Holds the texture and label style that ConfirmDialog reads; ConfirmDialog rejects null.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.p;

public final class DialogStyle { public p texture;
	public j labelStyle;
	public DialogStyle (p texture, j style) {
		this.texture = texture;
		labelStyle = style;
	}
}
