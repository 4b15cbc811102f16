/*
 * Plays the class report, shop, achievement list and reset, checking the printed log (screen
 * lines, sounds, reported achievements, text labels) and game.data. Each play() makes a new game
 * over the same prefs folder, so a later play loads what an earlier one saved. saved() writes
 * CountasticData.properties beforehand to start from chosen coins, item levels and owned flags.
 */
package com.fendevia.countastic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import com.fendevia.countastic.ScoreData;
import com.fendevia.countastic.ui.NumberTile;

/** The class report, the shop, the achievement list and the saved data, played through the Launcher's joining. */
public class ShopJobsTest {
	/**
	 * Screen-pixel taps with no wait of their own, so every use is followed by an explicit wait.
	 * FLING drags from y 790 down to y 10.
	 */
	private static final String PROFILE = tap(276, 563), SHOP = tap(364, 750), ACHIEVEMENTS = tap(240, 750),
			ACTION = tap(240, 650), C1 = tap(120, 340), MONKEY = tap(360, 340), TIME = tap(120, 560),
			SPEED = tap(360, 560), D1 = tap(360, 700), FLING = "down 200 790\ndrag 200 700\ndrag 200 10\nup 200 10";
	@Rule
	public TemporaryFolder prefs = new TemporaryFolder();
	private CountasticGame game;

	@Before
	public void prefsDir() {
		System.setProperty("gdx.prefs.dir", prefs.getRoot().getPath());
	}

	@Test
	public void aRoundsRecordsReachTheClassReportAndStaySaved() {
		// Goes into a round with wait 6, Play, the Number Rumble card and the skip at 425 760.
		// Then come 400 player steps 0.1 apart, a wait of 15, a tap at 413 760 and a screen print.
		List<Object> steps = new ArrayList<Object>(Arrays.asList("wait 6", tap(273, 445), "wait 3", tap(239, 374),
				"wait 4", tap(425, 760), "wait 1"));
		for (int i = 0; i < 400; i++) steps.addAll(Arrays.asList(player(), "wait 0.1"));
		steps.addAll(Arrays.asList("wait 15", tap(413, 760), "wait 4", "screen"));
		String out = play(steps.toArray());
		// Captures level, score (which may be negative) and coins from the first submitResult
		// line.
		Matcher round = Pattern.compile("submitResult level=(\\d+) score=(-?\\d+) .* coins=(\\d+)").matcher(out);
		assertTrue(round.find());
		int level = Integer.parseInt(round.group(1)), score = Integer.parseInt(round.group(2));
		ScoreData data = game.data;
		// A negative score leaves the saved high score at 0.
		assertEquals(Math.max(0, score), data.getHighScore(1));
		assertEquals(Integer.parseInt(round.group(3)), data.coins);
		assertEquals(1, data.gamesPlayed);
		int cleared = level > 1 ? 1 : 0;
		// With level 3 and score 1500, 200 / 3 gives 66 and the report reads 66%|2/3|1|3|1|1|1. At
		// level 1 the first figures are 0%|0/1|0.
		String report = (level - 1) * 100 / level + "%|" + (level - 1) + "/" + level + "|" + cleared + "|" + level + "|"
				+ (score > 0 ? 1 : 0) + "|" + cleared + "|" + (score >= 1000 ? 1 : 0);
		assertEquals(report, labels(out));
		// A new game loading the same folder must print the same figures.
		assertEquals(report, labels(play("wait 6", PROFILE, "wait 4", "screen")));
	}

	@Test
	public void theClassReportsButtonsAndBackKey() {
		// The route runs report, shop, back at 64 750, achievements, key 4, the tap at 114 750 to
		// the main menu, report again, then key 4.
		String out = play("wait 6", PROFILE, "wait 4", SHOP, "wait 4", tap(64, 750), "wait 4", ACHIEVEMENTS,
				"wait 4", "key 4", "wait 4", tap(114, 750), "wait 4", PROFILE, "wait 4", "key 4", "wait 4");
		StringBuilder seen = new StringBuilder();
		for (String line : out.split("\n"))
			if (line.startsWith("screen ") && !line.matches("screen (GameScreen|SplashScreen)")) seen.append(line.substring(7)).append(' ');
		assertEquals("MainMenuScreen ClassReportScreen ShopScreen ClassReportScreen AchievementScreen ClassReportScreen "
				+ "MainMenuScreen ClassReportScreen MainMenuScreen ", seen.toString());
	}

	@Test
	public void shopBuysUpgradesUsesAndRefusesWithTooFewCoins() throws IOException {
		// Starts from 70 coins, item levels speed 3, spawn 2 and c1 1, and five achievements
		// already owned.
		saved("coins=70", "item.speed=3", "item.spawn=2", "item.c1=1", "owned1080=true", "owned1081=true",
				"owned1082=true", "owned1090=true", "owned1091=true");
		String out = play("wait 6", PROFILE, "wait 4", SHOP, "wait 4", TIME, "wait 0.5", ACTION, "wait 0.5",
				"screen", "wait 4", TIME, "wait 0.5", ACTION, "wait 7", MONKEY, "wait 0.5", ACTION, "wait 0.5",
				tap(412, 118), "wait 0.5", SPEED, "wait 0.5", ACTION, "wait 0.5", C1, "wait 0.5", ACTION,
				"wait 0.5", C1, "wait 0.5", "key 4", "wait 0.5", "key 4", "wait 4");
		assertTrue(out.contains("reportAchievement 1070 0") && out.contains("AchievementSplash"));
		// 1060 (half the shop) waits for 1071's splash; the monkey costs too much; after the close button the
		// grid takes taps again: speed and the friend are put to use; the back key closes the panel, then leaves.
		assertTrue(out.contains("reportAchievement 1071 0\nplay sound/sfx_take.ogg\nplay sound/sfx_achievement.ogg"
				+ "\nreportAchievement 1060 0\nplay sound/sfx_take.ogg\nplay sound/sfx_buy_fail.ogg\nplay sound/sfx_take.ogg"
				+ "\nplay sound/sfx_use.ogg\nplay sound/sfx_take.ogg\nplay sound/sfx_use.ogg\nplay sound/sfx_take.ogg\ntrackScreen ClassReport"));
		// The coins fall from 70 to 30 and time reaches level 2 through its two ACTION taps. Speed
		// ends as the selected upgrade and c1 as the character.
		assertEquals("30 2 speed c1", game.data.coins + " " + game.data.getUpgrade("time").getLevel() + " "
				+ game.data.selectedUpgrade + " " + game.data.character);
		assertTrue(game.getScreen() instanceof ClassReportScreen);
	}

	@Test
	public void theAchievementListShowsOwnedLockedAndEmptyRowsOpensAndScrolls() throws IOException {
		saved("owned1000=true");
		// The tap at 200 117 opens a card and a 300 upward drag scrolls, then a screen print
		// follows. Four FLINGs reach the end, a tap at 200 690 opens the last row, and 64 750 goes
		// back.
		String out = play("wait 6", PROFILE, "wait 4", ACHIEVEMENTS, "wait 4", tap(200, 117), "wait 0.5",
				"down 200 600", "drag 200 500", "drag 200 300", "up 200 300", "wait 0.5", "screen", FLING, FLING, FLING, FLING,
				tap(200, 690), "wait 0.5", "screen", tap(64, 750), "wait 4");
		// Splitting on AchievementItem leaves rows[0] as the text before the first item, so
		// rows[n] is the nth row of the first print.
		String[] rows = out.substring(0, out.indexOf("ButtonActor name=back")).split("AchievementItem");
		assertTrue(rows[1].contains("Good Start") && rows[1].contains("w=86 h=117"));
		assertTrue(rows[2].contains("Quick Counter") && !rows[2].contains("w=86 h=117"));
		assertFalse(rows[3].contains("text="));
		assertTrue(rows[7].contains("Clean Level 2") && !rows[8].contains("text="));
		// The tapped card opened (its row grew by 226), then the list scrolled up by 300 from its top-aligned -2580.
		assertTrue(out.contains("sfx_take.ogg") && rows[1].contains("y=3231 w=399 h=299"));
		assertTrue(rows[0].contains("AchievementList name=null x=0 y=-2280 w=399 h=3610"));
		// Scrolled to the end, the last row stands above the back button, where a tap opens it.
		String last = out.substring(out.lastIndexOf("AchievementItem"));
		assertTrue(last.contains("h=299") && last.contains("Super Booster"));
		assertTrue(game.getScreen() instanceof ClassReportScreen);
	}

	@Test
	public void purchasesAndChoicesSurviveARestart() throws IOException {
		saved("coins=110");
		// Spends 110 coins on C1, MONKEY, TIME and D1 in turn, each followed by ACTION. The last
		// C1 and ACTION come after C1 is already owned.
		play("wait 6", PROFILE, "wait 4", SHOP, "wait 4", C1, "wait 0.5", ACTION, "wait 3.5", MONKEY, "wait 0.5",
				ACTION, "wait 3.5", TIME, "wait 0.5", ACTION, "wait 3.5", D1, "wait 0.5", ACTION, "wait 3.5", C1,
				"wait 0.5", ACTION, "wait 0.5");
		// A new game over the same folder must draw CalmMascot on the class report. Its data must
		// show 0 coins, with the items and choices kept.
		assertTrue(play("wait 6", PROFILE, "wait 4", "screen").contains("CalmMascot"));
		ScoreData data = game.data;
		assertEquals(0, data.coins);
		assertEquals("1 1 1", data.getSkills().a("c2").getLevel() + " " + data.getUpgrade("time").getLevel() + " "
				+ data.getBoosters().a("d1").getLevel());
		assertEquals("time d1 c1", data.selectedUpgrade + " " + data.selectedBooster + " " + data.character);
		assertTrue(data.isOwned(1070) && data.isOwned(1100) && data.isOwned(1101) && data.isOwned(1110));
	}

	@Test
	public void resetForgetsTheProgressButKeepsTheSettings() throws IOException {
		saved("coins=500", "item.time=2", "owned1070=true", "gamesPlayed=3", "highScore1=900", "character=c1",
				"selectedUpgrade=time");
		// Music muted and tutorial seen are saved in the settings file, apart from the progress.
		Files.write(new File(prefs.getRoot(), "CountasticSettings.properties").toPath(),
				Arrays.asList("musicMuted=true", "tutorialSeen=true"));
		// Taps Options at 270 663, reset at 246 653 and yes at 123 470.
		String out = play("wait 6", tap(270, 663), "wait 4", tap(246, 653), "wait 1", tap(123, 470), "wait 1");
		assertTrue(out.contains("updateProgress 0"));
		// With no steps, Play's reader reports end of input on its first read, so this only makes
		// a new game that loads the saved files.
		play();
		ScoreData data = game.data;
		assertEquals("0 0 0 0 c0 null", data.coins + " " + data.getUpgrade("time").getLevel() + " " + data.gamesPlayed
				+ " " + data.getHighScore(1) + " " + data.character + " " + data.selectedUpgrade);
		assertFalse(data.isOwned(1070));
		assertTrue(Game.SoundSettings.isMusicMuted() && game.platform.shouldSkipInstructions());
	}

	private String play(Object... steps) {
		game = new CountasticGame(new PrintingServices());
		return Play.run(game, steps);
	}

	private void saved(String... lines) throws IOException {
		// Replaces the whole data file, so each call gives the complete starting data.
		Files.write(new File(prefs.getRoot(), "CountasticData.properties").toPath(), Arrays.asList(lines));
	}

	private static String tap(int x, int y) {
		return "down " + x + " " + y + "\nup " + x + " " + y;
	}

	/** The class report's figures, in the order they are drawn. */
	private static String labels(String out) {
		// Reads only text after the last "~Book One~", the latest class report. Values made of
		// digits, minus, slash and percent are joined with | in print order.
		Matcher figure = Pattern.compile("text=\"([-\\d/%]+)\"").matcher(out.substring(out.lastIndexOf("~Book One~")));
		StringBuilder figures = new StringBuilder();
		while (figure.find()) figures.append(figures.length() > 0 ? "|" : "").append(figure.group(1));
		return figures.toString();
	}

	/** Delivers a tile showing the round's target, or drags a tile onto one whose sum stays within the target. */
	private Supplier<String> player() {
		// Other screens give an empty step. A tile counts only if not dismissed and with q between
		// 60 and 720. Tile a is checked against the target before each of its pairs, so an earlier
		// tile's merge can come before a later tile's delivery. With one tile the inner loop still
		// reaches the target check.
		return () -> {
			if (!(game.getScreen() instanceof NumberRumbleScreen)) return "";
			NumberRumbleScreen round = (NumberRumbleScreen) game.getScreen();
			int target = new LevelData(1).getTarget(round.getLevel());
			List<NumberTile> tiles = new ArrayList<NumberTile>();
			for (b_2 actor : round.tileLayer.u())
				if (actor instanceof NumberTile && !((NumberTile) actor).isDismissed() && actor.q > 60 && actor.q < 720)
					tiles.add((NumberTile) actor);
			for (NumberTile a : tiles)
				for (NumberTile b : tiles) {
					if (a.getValue() == target) return drag(a, 80, 95);
					if (a != b && a.getValue() + b.getValue() <= target) return drag(a, b.p + b.r / 2, b.q + b.s / 2);
				}
			return "";
		};
	}

	/** Down on the tile, moved in small steps, up at (x, y); stage points, y up. */
	private static String drag(NumberTile tile, float x, float y) {
		float fromX = tile.p + tile.r / 2, fromY = tile.q + tile.s / 2;
		// Flips y against 800 at each step. Lines are joined by newlines with none at the end,
		// since Play adds one.
		StringBuilder lines = new StringBuilder("down " + Math.round(fromX) + " " + Math.round(800 - fromY));
		int steps = (int) (Math.max(Math.abs(x - fromX), Math.abs(y - fromY)) / 6) + 1;
		for (int i = 1; i <= steps; i++)
			lines.append("\ndrag " + Math.round(fromX + (x - fromX) * i / steps) + " " + Math.round(800 - fromY - (y - fromY) * i / steps));
		return lines.append("\nup " + Math.round(x) + " " + Math.round(800 - y)).toString();
	}
}
