/*
 * NumberTile calls this when the pointer that began its drag is released.
 */
package com.fendevia.countastic.ui;

public interface TileReleaseListener { public void onRelease (NumberTile tile); }
