/*
 * NumberTile calls this when the pointer leaves its inner area after having entered it.
 */
package com.fendevia.countastic.ui;

public interface TileExitListener { public void onExit (NumberTile tile); }
