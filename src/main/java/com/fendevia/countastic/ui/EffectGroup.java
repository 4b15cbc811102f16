/*
 * Holds objects of type h in items. updateEffects calls a(delta) on each one whose c() is false
 * and calls items.b(i) for the rest; drawEffects passes the batch to each one. The overridden
 * a(float, float) returns null and a(t, float) does nothing, so these two methods are the only
 * path to the items.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.a;

public final class EffectGroup extends b_2 {
	public a items;
	
	public EffectGroup() {
		items = new a();
	}
	
	@Override
	public b_2 a(float x, float y) {
		return null;
	}
	
	public final void addEffect(h effect) {
		items.a(effect);
	}
	
	@Override
	public void a(t batch, float delta) {
		return;
	}
	
	public void updateEffects(float delta) {
		for(int i=0; i<items.b;i++) {
			if (!((h) items.a(i)).c()) {
				((h) items.a(i)).a(delta);
			} else {
				items.b(i);
				// the next effect has moved into slot i
				i--;
			}
		}
	}
	
	public void drawEffects(t batch, float delta) {
		for(int i=0; i<items.b;i++) {
			((h) items.a(i)).a(batch, delta);
		}
	}
}
