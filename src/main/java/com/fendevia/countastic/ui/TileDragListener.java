/*
 * NumberTile calls onDragged and onDragStateChanged(true) on each move, and
 * onDragStateChanged(false) on release.
 */
package com.fendevia.countastic.ui;

public interface TileDragListener { public void onDragged (NumberTile tile);

	public void onDragStateChanged (boolean dragging);
}
