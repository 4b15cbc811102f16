/*
 * Plays the tutorial and Number Rumble rounds through Play.run. play() prefixes the taps from the
 * main menu through Play and the Number Rumble card, round() adds the tutorial's skip after them,
 * and tutorial() lists a player's tutorial moves. Suppliers built by does, state, HOLD and DELIVER
 * run when the backend reaches them, read or set NumberRumbleScreen fields directly, and return an
 * empty step. One game is built per test and every play() in that test reuses it.
 */
package com.fendevia.countastic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.e.a.b_2;
import com.fendevia.countastic.CountasticGame;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.LevelData;
import com.fendevia.countastic.Play;
import com.fendevia.countastic.PrintingServices;
import com.fendevia.countastic.ui.NumberTile;
import com.fendevia.countastic.ui.powerups.Powerup;

/** The tutorial and a Number Rumble round, played through the Launcher's joining (touches in screen pixels, y down). */
public class RoundRulesTest {
	@Rule
	public TemporaryFolder prefs = new TemporaryFolder();
	private CountasticGame game;

	@Before
	public void start() {
		System.setProperty("gdx.prefs.dir", prefs.getRoot().getPath());
		game = new CountasticGame(new PrintingServices());
	}

	@Test
	public void tutorialHintsFollowTheMergeSplitAndDeliveryThenMenuStartsTheRound() {
		String out = play(tutorial("down 175 470", "up 175 470", "wait 3"));
		int at = 0;
		for (String key : new String[] { "tutorial1", "tutorial10", "tutorial5", "tutorial6", "tutorial4", "tutorial7", "tutorial8" }) {
			// Each hint's first 20 characters are searched from the previous match onward, so the
			// hints must print in this order. at > 0 also rules out a match at the very start of
			// the log.
			at = out.indexOf(game.getString(key).substring(0, 20), at);
			assertTrue(key, at > 0);
		}
		assertTrue(out.contains("text=\"+1000\""));
		assertTrue(out.endsWith("logEvent FinishTutorialAwal 0\nscreen NumberRumbleScreen\nplay sound/bgm_game.mp3\n"));
	}

	@Test
	public void tutorialReplaysAndTheBackKeyLeavesIt() {
		// The tap at 305 470 shows the tutorial a second time. Key 4 then leaves it for
		// ModeSelectScreen with the menu music.
		String out = play(tutorial("down 305 470", "up 305 470", "wait 3", "key 4", "wait 3"));
		assertEquals(2, count(out, "screen InstructionScreen"));
		assertTrue(out.endsWith("screen ModeSelectScreen\nplay sound/BGM-Menu.mp3\n"));
	}

	@Test
	public void skipLeavesTheTutorialForTheRound() {
		String out = play("down 425 760", "up 425 760", "wait 4");
		assertTrue(out.endsWith("logEvent SkipTutorialAwal 0\nscreen NumberRumbleScreen\nplay sound/bgm_game.mp3\n"));
		assertTrue(game.platform.shouldSkipInstructions());
	}

	@Test
	public void tilesFallMergeSplitAndDeliveriesAdvanceTheLevelWithOneSplashPerAchievement() {
		final float[] fall = new float[2];
		// fall[0] and fall[1] hold the first tile's q 0.5 apart, so a fall shows as a smaller q.
		// After HOLD, tiles 3 and 4 are placed and the first is dragged 35 into the second to
		// merge into [7]. A swipe on the 7 splits it back to [3, 4].
		List<Object> steps = new ArrayList<Object>(Arrays.asList(does(() -> fall[0] = tiles().get(0).q), "wait 0.5",
				does(() -> fall[1] = tiles().get(0).q), HOLD, does(() -> { place(3, 100, 400); place(4, 300, 400); }),
				(Supplier<String>) () -> drag(tiles().get(0), tiles().get(1).p + 35, tiles().get(1).q + 35),
				does(() -> assertEquals("[7]", values())), (Supplier<String>) () -> swipe(tiles().get(0)),
				does(() -> assertEquals("[3, 4]", values()))));
		// Five deliveries 0.1 apart. After wait 1.5, HOLD runs again before a sixth delivery. 7
		// later the level must be 2 with a splash locking input, and 3 after that input is free
		// again.
		for (int i = 0; i < 5; i++) steps.addAll(Arrays.asList(DELIVER, "wait 0.1"));
		steps.addAll(Arrays.asList("wait 1.5", HOLD, DELIVER, "wait 7", does(() -> {
			assertEquals(2, round().getLevel());
			assertTrue("a splash shows", round().inputLocked);
		}), "wait 3", does(() -> assertFalse(round().inputLocked))));
		String out = round(steps.toArray());
		assertTrue(fall[1] < fall[0]);
		assertEquals(1, game.data.splitCount);
		// Achievements 1010 and 1000 must each be reported once, with one sound per achievement
		// and a single level-up sound.
		assertEquals(1, count(out, "reportAchievement 1010 "));
		assertEquals("checked every frame, granted once", 1, count(out, "reportAchievement 1000 "));
		assertEquals(2, count(out, "play sound/sfx_achievement.ogg"));
		assertEquals(1, count(out, "play sound/sfx_levelup.ogg"));
	}

	@Test
	public void eachPowerupTakesEffectWhenTapped() {
		List<Object> steps = new ArrayList<Object>(Arrays.asList((Object) HOLD));
		// For every Powerup.Type the step calls create until that type comes up, places it at x
		// 200 and q 400, notes the timer, and taps screen 232 368, which is stage y 432.
		for (final Powerup.Type type : Powerup.Type.values()) {
			final int[] seconds = new int[1];
			steps.add((Supplier<String>) () -> {
				Powerup powerup;
				do powerup = Powerup.create(); while (powerup.getType() != type);
				powerup.setStartX(200);
				powerup.q = 400;
				powerup.powerupListener = round();
				round().powerupGroup.a(powerup);
				seconds[0] = timerSeconds();
				return "down 232 368\nup 232 368";
			});
			steps.addAll(Arrays.asList("wait 0.05", does(() -> {
				NumberRumbleScreen r = round();
				assertTrue(type + " picked up", r.powerupGroup.u().isEmpty());
				boolean frozen = r.frozen && r.speedFactor == 0 && r.stage.e().contains(r.freezeOverlay);
				// The booleans are picked by type.ordinal(), so their order must match the
				// declaration order of Powerup.Type. A timer change counts only when it is more
				// than 1 either way.
				boolean[] effect = { r.speedFactor > 1, r.speedFactor < 1 && !frozen, timerSeconds() > seconds[0] + 1,
						timerSeconds() < seconds[0] - 1, frozen, r.stage.e().contains(r.frenzyOverlay) };
				assertTrue(type.toString(), effect[type.ordinal()]);
			}), "wait 3.5"));
		}
		round(steps.toArray());
	}

	@Test
	public void aPowerupCannotBeTakenUnderThePauseMenuButAfterResumeOrTheBackKey() {
		Supplier<String> powerupFalls = does(() -> {
			Powerup powerup = Powerup.create();
			powerup.setStartX(200);
			powerup.q = 400;
			powerup.powerupListener = round();
			round().powerupGroup.a(powerup);
		});
		// After the pause tap at 425 40, a tap on the powerup leaves it in powerupGroup. After 114
		// 410 the same tap takes it. A second powerup, dropped under a fresh pause, is taken once
		// key 4 has been pressed.
		round(HOLD, powerupFalls, "down 425 40", "up 425 40", "wait 0.05", "down 232 368", "up 232 368", "wait 0.05",
				does(() -> assertEquals(1, round().powerupGroup.u().size())), "down 114 410", "up 114 410", "wait 0.05",
				"down 232 368", "up 232 368", "wait 0.05", does(() -> assertTrue(round().powerupGroup.u().isEmpty())),
				powerupFalls, "down 425 40", "up 425 40", "wait 0.05", "key 4", "down 232 368", "up 232 368", "wait 0.05",
				does(() -> assertTrue(round().powerupGroup.u().isEmpty())));
	}

	@Test
	public void pauseMenuAndBackKey() {
		// state(n) asserts round().state equals n at that point. Key 4 switches between 20 and 17
		// both ways, and the tap at 114 410 goes from 20 to 17. The taps at 199 752 and 286 752
		// must leave music and sound muted, and 364 410 ends on ClassReportScreen.
		String out = round(HOLD, "down 425 40", "up 425 40", "wait 0.05", state(20), "key 4", state(17), "key 4", state(20),
				"down 114 410", "up 114 410", "wait 0.05", state(17), "key 4", "down 199 752", "up 199 752", "wait 0.05",
				"down 286 752", "up 286 752", "wait 0.05", state(20), "down 364 410", "up 364 410", "wait 3");
		assertTrue(Game.SoundSettings.isMusicMuted() && Game.SoundSettings.isSoundMuted());
		// Both game tracks are set to 0.0 before the toggle is reported.
		assertTrue(out.contains("volume sound/bgm_game.mp3 0.0\nvolume sound/bgm_hurry.mp3 0.0\nonMusicToggled -1\n"));
		assertTrue(out.contains("onSoundToggled -1\n"));
		assertTrue(out.endsWith("screen ClassReportScreen\n"));
	}

	@Test
	public void timeUpShowsTheResultSavesItSharesAndReplays() throws Exception {
		// result[0] is the score plus the time bonus and result[1] the bonus, both read after
		// state 19. The expected score takes 500 off result[0], matching penalty=500 in the
		// submitResult line.
		final int[] result = new int[2];
		List<Object> steps = new ArrayList<Object>(Arrays.asList((Object) HOLD));
		for (int i = 0; i < 5; i++) steps.addAll(Arrays.asList(DELIVER, "wait 0.1"));
		steps.addAll(Arrays.asList("wait 1.5", HOLD, does(() -> {
			round().minSpeed = round().maxSpeed = 900;
			// The speeds are 900 only while this tile at q -40 is placed, and 0 again right after.
			place(1, 400, -40);
			round().minSpeed = round().maxSpeed = 0;
		}), "wait 40", "key 4", state(19), does(() -> {
			result[0] = round().roundScore.getScore() + round().getTimeBonus();
			result[1] = round().getTimeBonus();
		}), "wait 14", "screen", "down 71 690", "up 71 690", "wait 0.1", "down 167 691", "up 167 691", "wait 0.1",
				"down 285 760", "up 285 760", "wait 4"));
		String out = round(steps.toArray());
		int score = result[0] - 500;
		assertTrue(out.contains("submitResult level=2 score=" + score + " timeBonus=" + result[1] + " penalty=500 coins="
				+ score / 1000 + " seconds=36\n"));
		assertTrue(out.contains("text=\"" + score + "\""));
		assertEquals(score / 1000, game.data.coins);
		// CountasticData.properties in the prefs folder must hold highScore1 equal to the score.
		assertTrue(new String(Files.readAllBytes(prefs.getRoot().toPath().resolve("CountasticData.properties"))).contains("highScore1=" + score));
		assertTrue(out.contains("shareFacebook \"Number Rumble\" level=2 score=" + score + "\n"));
		assertTrue(out.contains("shareTwitter "));
		// After the taps at 71 690, 167 691 and 285 760, the log must hold both shares and end in
		// a new round, with replayCount at 1.
		assertEquals(1, game.data.replayCount);
		assertTrue(out.endsWith("screen NumberRumbleScreen\nplay sound/bgm_game.mp3\n"));
	}

	// ------------------------------------------------------------------

	/** Main menu, Play, the Number Rumble card (which opens the tutorial first), then the steps. */
	private String play(Object... steps) {
		// Runs wait 6, the Play tap at 273 445, wait 3, the Number Rumble card at 239 374 and wait
		// 4, which every run of this class starts with.
		List<Object> all = new ArrayList<Object>(Arrays.asList("wait 6", "down 273 445", "up 273 445", "wait 3", "down 239 374", "up 239 374", "wait 4"));
		all.addAll(Arrays.asList(steps));
		return Play.run(game, all.toArray());
	}

	/** Skips the tutorial into a round, past its start banner. */
	private String round(Object... steps) {
		// The tap at 425 760 is the tutorial's skip.
		List<Object> all = new ArrayList<Object>(Arrays.asList("down 425 760", "up 425 760", "wait 4"));
		all.addAll(Arrays.asList(steps));
		return play(all.toArray());
	}

	/** The tutorial's steps as a player takes them, a screen print after each, then the given steps. */
	private Object[] tutorial(Object... end) {
		// Takes a screen print after each move. The first tile is dragged onto the second, then
		// swiped. Then the tile showing 3 (index 0 if it does, else 1) goes to 80 95, the spot
		// DELIVER also uses.
		List<Object> all = new ArrayList<Object>(Arrays.asList("screen", "wait 7", "screen",
				(Supplier<String>) () -> drag(tiles().get(0), tiles().get(1).p + 35, tiles().get(1).q + 35), "wait 0.1", "screen",
				"wait 5.2", "screen", (Supplier<String>) () -> swipe(tiles().get(0)), "wait 1.1", "screen",
				(Supplier<String>) () -> drag(tiles().get(tiles().get(0).getValue() == 3 ? 0 : 1), 80, 95), "wait 0.2", "screen",
				"wait 6.6", "screen"));
		all.addAll(Arrays.asList(end));
		return all.toArray();
	}

	/** Stops the board: no tiles or powerups drop in and placed tiles stay put. */
	private final Supplier<String> HOLD = does(() -> {
		NumberRumbleScreen r = round();
		r.minSpeed = r.maxSpeed = 0;
		r.spawnTimer = r.powerupTimer = -1000;
		r.tileLayer.v();
	});

	/** Drags a tile of the level's target onto the drop target. */
	private final Supplier<String> DELIVER = () -> {
		round().tileLayer.v();
		// Takes the target from mode 1's LevelData at the round's current level, places a tile of
		// that value at 300 400 and drags it to 80 95.
		return drag(place(new LevelData(1).getTarget(round().getLevel()), 300, 400), 80, 95);
	};

	private Supplier<String> does(Runnable action) {
		return () -> {
			action.run();
			// An empty step text, so Play feeds a bare newline.
			return "";
		};
	}

	private Supplier<String> state(int expected) {
		return does(() -> assertEquals(expected, round().state));
	}

	/**
	 * screen() casts to RoundScreen for spawnTile and tileLayer, and round() to NumberRumbleScreen
	 * for the round's own fields. Either throws ClassCastException while another screen shows.
	 */
	private RoundScreen screen() {
		return (RoundScreen) game.getScreen();
	}

	private NumberRumbleScreen round() {
		return (NumberRumbleScreen) game.getScreen();
	}

	private int timerSeconds() {
		// Parses the text of the timer's first child from index 3 on, so exactly three characters
		// must come before the number.
		return Integer.parseInt(((com.badlogic.gdx.e.a.c.i) round().timer.u().get(0)).text.substring(3));
	}

	private NumberTile place(int value, float x, float y) {
		// Treats the last of tiles() as the new tile, so spawnTile must add it at the end of
		// tileLayer.
		screen().spawnTile(value, x, y);
		List<NumberTile> all = tiles();
		return all.get(all.size() - 1);
	}

	private List<NumberTile> tiles() {
		List<NumberTile> result = new ArrayList<NumberTile>();
		for (b_2 actor : screen().tileLayer.u())
			if (actor instanceof NumberTile && !actor.r()) result.add((NumberTile) actor);
		return result;
	}

	private String values() {
		List<Integer> values = new ArrayList<Integer>();
		for (NumberTile tile : tiles()) values.add(tile.getValue());
		// Sorted so the string does not depend on layer order: tiles 4 then 3 give [3, 4].
		java.util.Collections.sort(values);
		return values.toString();
	}

	/** A press on the tile's middle, moved in steps of at most 6 pixels to (x, y) in stage coordinates, then released. */
	private static String drag(NumberTile tile, float x, float y) {
		float fromX = tile.p + tile.r / 2, fromY = tile.q + tile.s / 2;
		StringBuilder lines = new StringBuilder(line("down", fromX, fromY));
		// Splits the longer axis into pieces under 6. From (135, 435) to (80, 95) the longer
		// distance is 340, and 340 / 6 = 56 plus 1 gives 57 steps of about 5.96.
		int steps = (int) (Math.max(Math.abs(x - fromX), Math.abs(y - fromY)) / 6) + 1;
		for (int i = 1; i <= steps; i++) lines.append(line("drag", fromX + (x - fromX) * i / steps, fromY + (y - fromY) * i / steps));
		return lines.append(line("up", x, y)).toString();
	}

	/** A quick sideways swipe: a small move, then one of 60 pixels that leaves the tile's inner area. */
	private static String swipe(NumberTile tile) {
		float x = tile.p + tile.r / 2, y = tile.q + tile.s / 2;
		// The first drag moves 2 right and the second 60 more, so the up lands 62 right of the
		// middle.
		return line("down", x, y) + line("drag", x + 2, y) + line("drag", x + 62, y) + line("up", x + 62, y);
	}

	private static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	private static String line(String touch, float x, float y) {
		// Rounds x and flips y against 800 to turn stage coordinates into screen ones: stage (80,
		// 95) becomes "80 705".
		return touch + " " + Math.round(x) + " " + Math.round(800 - y) + "\n";
	}
}
