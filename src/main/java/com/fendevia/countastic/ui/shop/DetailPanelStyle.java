package com.fendevia.countastic.ui.shop;

import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;

/**
 * Art and label styles of the shop's detail panel. The four button regions are the action
 * button for buy, upgrade, use, and for the item already in use.
 */
public final class DetailPanelStyle {
	/** 24x40 dim patch, stretched over the screen behind the panel. */
	public final ac backdrop;
	public final ac panel;
	public final j titleStyle;
	public final j dimStyle;
	public final ac close;
	public final j textStyle;
	public final j costStyle;
	public final ac buyButton;
	public final ac upgradeButton;
	public final ac useButton;
	public final ac inUseButton;
	public final p iconTexture;

	/**
	 * Every field is final and set only here, so a different look needs a new style object.
	 */
	public DetailPanelStyle(ac backdrop, ac panel, j titleStyle, j highlightStyle, j dimStyle,
			ac close, j textStyle, j costStyle, ac buyButton, ac upgradeButton, ac useButton,
			ac inUseButton, p iconTexture) {
		this.backdrop = backdrop;
		this.panel = panel;
		this.titleStyle = titleStyle;
		this.dimStyle = dimStyle;
		this.close = close;
		this.textStyle = textStyle;
		this.costStyle = costStyle;
		this.buyButton = buyButton;
		this.upgradeButton = upgradeButton;
		this.useButton = useButton;
		this.inUseButton = inUseButton;
		this.iconTexture = iconTexture;
	}
}
