/*
 * Builds a NumberTile over a fixed count and checks its drag, release and exit reports through
 * counting listeners; tile() also keeps the stage in a field so each test can feed events to it.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.p;
import com.fendevia.countastic.ValueSource;
import org.junit.Test;

public class NumberTileTest {
	private int drags, releases, exits;
	private boolean draggingReported;
	private j stage;

	private NumberTile tile(final int count) {
		com.badlogic.gdx.h.b = new Graphics();
		NumberTile tile = new NumberTile(new ValueSource() {
			public int getCount() {
				return count;
			}
		}, 5, new p("digits.png"));
		tile.x = 0;
		tile.p = 100;
		tile.q = 300;
		tile.dragListener = new TileDragListener() {
			public void onDragged(NumberTile t) {
				drags++;
			}

			public void onDragStateChanged(boolean dragging) {
				draggingReported = dragging;
			}
		};
		tile.releaseListener = new TileReleaseListener() {
			public void onRelease(NumberTile t) {
				releases++;
			}
		};
		tile.exitListener = new TileExitListener() {
			public void onExit(NumberTile t) {
				exits++;
			}
		};
		stage = new j();
		stage.a(tile);
		return tile;
	}

	@Test
	public void aDragMovesTheTileAndTheReleaseEndsIt() {
		NumberTile tile = tile(3);
		stage.a(132, 468, 0, 0);
		stage.a(182, 468, 0);
		// A 50-pixel move in x alone must raise p past 100 and leave q at exactly 300.
		assertTrue(tile.p > 100);
		assertEquals(300, tile.q, 0.001f);
		assertTrue(draggingReported);
		// Ending the drag must count one drag and one release, and must clear dragging both in the
		// listener and in the tile.
		stage.b(182, 468, 0, 0);
		assertEquals(1, drags);
		assertEquals(1, releases);
		assertFalse(draggingReported || tile.dragging);
	}

	@Test
	public void leavingTheInnerAreaAfterReachingItReportsAnExit() {
		NumberTile tile = tile(20);
		stage.a(132, 468, 0, 0);
		// The first 31-pixel move left reports no exit; only after a return to 132 does the same
		// move report one, and p then sits at exactly 100.
		stage.a(101, 468, 0);
		assertEquals(0, exits);
		stage.a(132, 468, 0);
		stage.a(101, 468, 0);
		assertEquals(1, exits);
		assertEquals(100, tile.p, 0.001f);
	}
}
