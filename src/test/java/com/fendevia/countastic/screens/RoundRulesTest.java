package com.fendevia.countastic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL10;
import com.badlogic.gdx.GLCommon;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.h;
import com.fendevia.countastic.CountasticGame;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.LevelData;
import com.fendevia.countastic.PrintingServices;
import com.fendevia.countastic.ui.NumberTile;

/** The round and tutorial rules, played through touches, keys and frames as the backend sends them. */
public class RoundRulesTest {
	@Rule
	public TemporaryFolder prefs = new TemporaryFolder();
	private CountasticGame game;

	@Before
	public void start() {
		System.setProperty("gdx.prefs.dir", prefs.getRoot().getPath());
		h.a = new Application();
		h.b = new Graphics();
		h.c = new Audio();
		h.d = new Input();
		h.e = new Files();
		h.f = new GLCommon();
		h.g = new GL10();
		game = new CountasticGame(new PrintingServices());
		game.create();
	}

	@After
	public void stop() {
		game.dispose();
	}

	@Test
	public void mergeSplitAndDeliveryAdvanceTheLevel() {
		NumberRumbleScreen round = playing();
		NumberTile three = place(round, 3, 100), four = place(round, 4, 300);
		drag(three, center(four)[0], center(four)[1], false);
		assertEquals("[7]", values(round));

		drag(tiles(round).get(0), 0, 0, true);
		assertEquals("[3, 4]", values(round));
		assertEquals(1, game.data.splitCount);

		int target = new LevelData(1).getTarget(1);
		round.tileLayer.v();
		for (int i = 1; i <= 5; i++) {
			drag(place(round, target, 300), 80, 95, false);
			run(0.1f);
			assertEquals(20 * i, round.starRating.getProgress());
		}
		assertEquals("[]", values(round));
		assertTrue(round.starRating.getScore() >= 500);
		run(1);
		assertEquals(2, round.getLevel());
		assertEquals(17, round.state);
		assertTrue("clean level 2 granted with a splash", game.data.isOwned(1010) && round.inputLocked);
		run(3);
		assertFalse(round.inputLocked);
	}

	@Test
	public void pauseMenu() {
		NumberRumbleScreen round = playing();
		touch(425, 760, true);
		touch(425, 760, false);
		run(0.05f);
		assertEquals(20, round.state);
		NumberTile tile = place(round, 5, 200);
		touch(center(tile)[0], center(tile)[1], true);
		assertFalse("no drag while paused", tile.dragging);
		touch(center(tile)[0], center(tile)[1], false);
		key(4);
		assertEquals(17, round.state);
		key(4);
		assertEquals(20, round.state);
		touch(114, 390, true);
		touch(114, 390, false);
		run(0.05f);
		assertEquals(17, round.state);
		assertFalse(round.stage.e().contains(round.pauseOverlay));

		key(4);
		touch(199, 48, true);
		touch(199, 48, false);
		run(0.05f);
		assertTrue(Game.SoundSettings.isMusicMuted());
		assertEquals(0, round.music.getVolume(), 0);
		touch(364, 390, true);
		touch(364, 390, false);
		run(0.05f);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertFalse("the round's assets are unloaded", game.assets.b("sprite_game.png", Object.class));
	}

	@Test
	public void timeUpShowsTheResultAndSavesTheRound() {
		NumberRumbleScreen round = playing();
		run(32);
		assertEquals(19, round.state);
		run(3);
		assertTrue(round.stage.e().contains(round.resultHolder));
		assertEquals(1, game.data.gamesPlayed);
		run(15);
		assertTrue("first game granted once the result is shown", game.data.isOwned(1030));
	}

	@Test
	public void tutorialWalksThroughMergeSplitAndDelivery() {
		InstructionScreen tutorial = new InstructionScreen(game);
		game.a(tutorial);
		run(10.2f);
		assertEquals(18, tutorial.state);
		List<NumberTile> start = tiles(tutorial);
		drag(start.get(0), center(start.get(1))[0], center(start.get(1))[1], false);
		assertEquals(17, tutorial.state);
		assertEquals("[5]", values(tutorial));
		run(5.1f);
		assertEquals(18, tutorial.state);
		drag(tiles(tutorial).get(0), 0, 0, true);
		assertEquals("[2, 3]", values(tutorial));
		run(1.1f);
		for (NumberTile tile : tiles(tutorial))
			if (tile.getValue() == 3) drag(tile, 80, 95, false);
		run(0.1f);
		assertEquals("[2]", values(tutorial));
		assertTrue(tutorial.score + tutorial.pendingScore > 0);
		run(5.1f);
		assertEquals(19, tutorial.state);
		run(1.6f);
		assertTrue("replay and menu become touchable", tutorial.buttonLayer.n);
	}

	/** A Number Rumble round shown through the game, past its start banner; no tile or powerup drops in, placed tiles stay put. */
	private NumberRumbleScreen playing() {
		NumberRumbleScreen round = new NumberRumbleScreen(game, 1);
		game.a(round);
		run(1);
		assertEquals(17, round.state);
		round.minSpeed = 0;
		round.maxSpeed = 0;
		round.spawnTimer = -1000;
		round.powerupTimer = -1000;
		round.tileLayer.v();
		return round;
	}

	private NumberTile place(GameScreen2 screen, int value, float x) {
		screen.spawnTile(value, x, 400);
		List<NumberTile> all = tiles(screen);
		return all.get(all.size() - 1);
	}

	private static List<NumberTile> tiles(GameScreen2 screen) {
		List<NumberTile> result = new ArrayList<NumberTile>();
		for (b_2 actor : screen.tileLayer.u())
			if (actor instanceof NumberTile && !actor.r()) result.add((NumberTile) actor);
		return result;
	}

	private static String values(GameScreen2 screen) {
		List<Integer> values = new ArrayList<Integer>();
		for (NumberTile tile : tiles(screen)) values.add(tile.getValue());
		java.util.Collections.sort(values);
		return values.toString();
	}

	private static float[] center(NumberTile tile) {
		return new float[] { tile.p + tile.r / 2, tile.q + tile.s / 2 };
	}

	/** Presses the tile's middle and moves in small steps to (x, y); a swipe instead moves once by 60 to the right. */
	private void drag(NumberTile tile, float x, float y, boolean swipe) {
		float[] from = center(tile);
		touch(from[0], from[1], true);
		move(from[0] + 2, from[1]);
		if (swipe) {
			move(from[0] + 62, from[1]);
			x = from[0] + 62;
			y = from[1];
		} else {
			int steps = (int) (Math.max(Math.abs(x - from[0]), Math.abs(y - from[1])) / 6) + 1;
			for (int i = 1; i <= steps; i++)
				move(from[0] + 2 + (x - from[0] - 2) * i / steps, from[1] + (y - from[1]) * i / steps);
		}
		touch(x, y, false);
	}

	/** Touch down or up at a stage point (y up), sent in screen pixels (y down). */
	private void touch(float x, float y, boolean down) {
		int sx = Math.round(x), sy = Math.round(800 - y);
		h.d.setTouch(sx, sy);
		if (down) h.d.getInputProcessor().a(sx, sy, 0, 0);
		else h.d.getInputProcessor().b(sx, sy, 0, 0);
	}

	private void move(float x, float y) {
		int sx = Math.round(x), sy = Math.round(800 - y);
		h.d.setTouch(sx, sy);
		h.d.getInputProcessor().a(sx, sy, 0);
	}

	private void key(int code) {
		h.d.getInputProcessor().a_(code);
		h.d.getInputProcessor().b(code);
	}

	private void run(float seconds) {
		for (int i = 0; i < Math.round(seconds * 60); i++) game.render();
	}
}
