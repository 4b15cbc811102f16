// Stand-in for the obfuscated libGDX scene2d Label (e.a.c.i): keeps its text and wrap, measures the text
// with the font stand-in; renders nothing.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.t;

public class i extends b_2 implements com.badlogic.gdx.e.a.h {
	private final j style;
	public String text;
	public boolean wrap;

	public i(String text, j style) {
		this(text, style, null);
	}

	public i(String text, j style, String name) {
		super(name);
		this.style = style;
		this.text = text;
		n = false;
		r = f();
		s = g();
	}

	/** setText; the size stays as it is */
	public void a(String text) {
		this.text = text;
	}

	/** setColor */
	public void a(b color) {
	}

	/** setAlignment(labelAlign, lineAlign) */
	public void a(int labelAlign, int lineAlign) {
	}

	/** setAlignment(align) */
	public void a(int align) {
		a(align, align);
	}

	/** setWrap(true): lines break at the width r */
	public void i() {
		wrap = true;
	}

	@Override
	public b_2 a(float x, float y) {
		return x >= 0 && x < r && y >= 0 && y < s ? this : null;
	}

	/** draw: renders nothing */
	@Override
	public void a(t batch, float parentAlpha) {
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

	/** pref width: the widest line, unwrapped */
	@Override
	public float f() {
		float width = 0;
		for (String line : text.split("\n", -1)) width = Math.max(width, style.font.getWidth(line));
		return width;
	}

	/** pref height: the lines, wrapped at r when wrap is on */
	@Override
	public float g() {
		int lines = 0;
		for (String line : text.split("\n", -1)) {
			float width = style.font.getWidth(line);
			// Line count is estimated from the width alone, not broken at words as libGDX wrapped
			// bounds are.
			lines += wrap && r > 0 ? Math.max(1, (int) Math.ceil(width / r)) : 1;
		}
		return lines * style.font.getLineHeight();
	}
}
