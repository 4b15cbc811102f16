// Stand-in for the obfuscated libGDX scene2d FlickScrollPane (e.a.c.f): a group holding one widget, top-aligned,
// that a vertical drag scrolls; a press reaches the widget until the drag starts scrolling.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.t;

public class f extends com.badlogic.gdx.e.a.f {
	private b_2 widget;
	/** how far the widget is scrolled up from its top-aligned place */
	private float scrollY;
	private float downY, lastY;
	private boolean scrolling;

	public f() {
	}

	public f(b_2 widget) {
		d(widget);
	}

	/** setWidget */
	public void d(b_2 widget) {
		if (this.widget != null) b(this.widget);
		this.widget = widget;
		scrollY = 0;
		a(widget);
	}

	/** Called at each call site with no visible effect expected from the stand-in; meaning unknown (notes 2.11). */
	public void k() {
	}

	/** See k(). */
	public void l() {
	}

	/** See k(). */
	public void m() {
	}

	/** Places the widget: top-aligned, moved up by the scroll amount, which stays within the widget's overhang. */
	private void place() {
		if (widget == null) return;
		float height = widget instanceof com.badlogic.gdx.e.a.h
				? Math.max(widget.s, ((com.badlogic.gdx.e.a.h) widget).g()) : widget.s;
		scrollY = Math.max(0, Math.min(scrollY, height - s));
		widget.p = 0;
		widget.q = s - height + scrollY;
	}

	@Override
	public b_2 a(float x, float y) {
		return x >= 0 && x < r && y >= 0 && y < s ? this : null;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		place();
		super.a(x, y, pointer);
		downY = lastY = y;
		scrolling = false;
		return true;
	}

	@Override
	public void c(float x, float y, int pointer) {
		if (!scrolling && Math.abs(y - downY) > 4) {
			scrolling = true;
			// The pressed widget lets go, released far outside so it does not click.
			super.b(-10000, -10000, pointer);
		}
		if (scrolling) {
			// The widget tracks the finger with no fling and no overscroll, unlike libGDX
			// FlickScrollPane, which coasts and bounces.
			scrollY += y - lastY;
			place();
		} else {
			super.c(x, y, pointer);
		}
		lastY = y;
	}

	@Override
	public void a(t batch, float parentAlpha) {
		place();
		super.a(batch, parentAlpha);
	}
}
