/*
 * Plays the menus by feeding Play.run lines of touches, waits and keys, then checks the printed
 * log of screens, sounds, volumes and events together with the live game. Steps built by note run
 * only when the backend reaches them and append to seen in order, so assertions index seen by each
 * note's position in the run. Every play() makes a new game over the same prefs folder, so a
 * second play in one test loads what the first saved.
 */
package com.fendevia.countastic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.fendevia.countastic.CountasticGame;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.Play;
import com.fendevia.countastic.PrintingServices;
import com.fendevia.countastic.ui.CounterActor;
import com.fendevia.countastic.ui.NumberReel;
import com.fendevia.countastic.ui.mascot.CharacterBase;

/** The menus played as a player would: splash, main menu, mode select, options, credits. */
public class MenuJobsTest {
	// screen pixels, y down
	static final String PLAY = "250 480", PROFILE = "250 586", OPTIONS = "250 677", MONKEY = "31 422", OWL = "426 733",
			RUMBLE = "239 374", BACK = "64 750", SKIP = "425 760", MUSIC = "353 331", SOUND = "354 195",
			HOW_TO_PLAY = "246 453", CREDITS = "246 553", RESET = "246 653", YES = "123 470", NO = "353 470", INFO = "432 750";

	@Rule
	public TemporaryFolder prefs = new TemporaryFolder();
	private CountasticGame game;
	/**
	 * Adding or moving a note in a run shifts every later index that the assertions read.
	 */
	private final List<Object> seen = new ArrayList<Object>();

	@Before
	public void prefsFolder() {
		// Set before any game is made, so each test's settings and data go to its own empty
		// folder.
		System.setProperty("gdx.prefs.dir", prefs.getRoot().getPath());
	}

	private String play(Object... steps) {
		game = new CountasticGame(new PrintingServices());
		return Play.run(game, steps);
	}

	/**
	 * A down and an up at the same screen-pixel point, then wait 1 before the next step.
	 */
	private static String tap(String at) {
		return "down " + at + "\nup " + at + "\nwait 1";
	}

	/** A step that notes what the game shows when the backend reaches it (a failure is noted, so the run ends cleanly). */
	private Supplier<String> note(final Supplier<Object> what) {
		// Runs when Play's reader asks for its next line, not when the step list is built, so
		// what.get() sees the game as it stands at that point of the run.
		return () -> {
			try {
				seen.add(what.get());
			} catch (RuntimeException e) {
				seen.add(e);
			}
			return "wait 0";
		};
	}

	private List<b_2> actors() {
		// Casts the current screen to BaseScreen, so a call while another kind of screen shows
		// throws ClassCastException, which note records in seen.
		return ((BaseScreen) game.getScreen()).stage.e();
	}

	/**
	 * Searches depth first. An element of the type whose m equals name (any m when name is null)
	 * is returned before its own children are searched, and children are reached through u() of f
	 * elements.
	 */
	private static <T> T find(List<b_2> actors, Class<T> type, String name) {
		for (b_2 actor : actors) {
			if (type.isInstance(actor) && (name == null || name.equals(actor.m))) return type.cast(actor);
			T inside = actor instanceof f ? find(((f) actor).u(), type, name) : null;
			if (inside != null) return inside;
		}
		return null;
	}

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so a match at the very end still counts:
		// "x;y;" split on ";" gives three pieces, count 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void splashHoldsThenShowsTheMainMenuWithItsMusic() {
		// The note runs after the first wait 3, while the splash should still show. After the
		// second wait the log must have moved on to the main menu and its music.
		String out = play("wait 3", note(() -> game.getScreen() instanceof SplashScreen), "wait 3");
		assertEquals(true, seen.get(0));
		assertTrue(out.contains("screen SplashScreen\nscreen MainMenuScreen\nplay sound/BGM-Menu.mp3"));
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	public void mainMenuButtonsOpenTheirScreensThroughTheLoadingScreen() {
		String[][] buttons = {{PLAY, "ModeSelectScreen"}, {PROFILE, "ClassReportScreen"}, {OPTIONS, "OptionsScreen"}};
		for (String[] button : buttons) {
			String out = play("wait 6", tap(button[0]));
			// Each button gets a new game, and GameScreen must be the screen printed right before
			// the target one.
			assertTrue(out.contains("screen GameScreen\nscreen " + button[1]));
			assertEquals(button[1], game.getScreen().getClass().getSimpleName());
		}
	}

	@Test
	public void monkeyReactsToTapsAndItsThirdReactionSendsItToTheOtherSpot() {
		List<Object> steps = new ArrayList<Object>();
		steps.add("wait 9");
		// Forty taps 0.3 apart. The happy_3 sound must print exactly once and be the last line,
		// and afterwards a CharacterBase must sit inside the group named monyet2.
		for (int i = 0; i < 40; i++) steps.add("down " + MONKEY + "\nup " + MONKEY + "\nwait 0.3");
		steps.add("wait 5");
		String out = play(steps.toArray());
		assertEquals(1, count(out, "play sound/monkey/sfx_monkey_happy_3.ogg"));
		assertTrue("no reaction after the hop", out.trim().endsWith("play sound/monkey/sfx_monkey_happy_3.ogg"));
		assertTrue(find(find(actors(), f.class, "monyet2").u(), CharacterBase.class, null) != null);
	}

	@Test
	public void owlReactsOnceWithinItsReactionThenAgain() {
		// Three taps on the owl: the first built by hand with a 0.5 wait, then two taps of wait 1.
		// Only two owl sounds may print. The note reads p of the CounterActor's first child and
		// expects 1.
		String out = play("wait 6", "down " + OWL + "\nup " + OWL + "\nwait 0.5", tap(OWL),
				note(() -> find(actors(), CounterActor.class, null).u().get(0).p), tap(OWL));
		assertEquals(2, count(out, "play sound/owl/sfx_owl"));
		assertEquals("idle front face back in place", 1f, (Float) seen.get(0), 0);
	}

	@Test
	public void reelSnapsToTheNextCardAndBackAndComingSoonDoesNothing() {
		Supplier<Object> reelX = () -> find(actors(), NumberReel.class, null).p;
		// The first drag moves 200 left, from 350 to 150, and the note expects reel p near 83 -
		// 330 = -247. After a tap on RUMBLE, the drag 250 right expects 83 again, and the screen
		// must still be ModeSelectScreen.
		play("wait 6", tap(PLAY), "down 350 374\ndrag 330 374\ndrag 250 374\ndrag 150 374\nup 150 374\nwait 2",
				note(reelX), tap(RUMBLE), "down 150 374\ndrag 200 374\ndrag 300 374\ndrag 400 374\nup 400 374\nwait 2",
				note(reelX));
		assertEquals(83 - 330, (Float) seen.get(0), 1);
		assertEquals(83, (Float) seen.get(1), 1);
		assertTrue(game.getScreen() instanceof ModeSelectScreen);
	}

	@Test
	public void numberRumbleGoesThroughTheTutorialUntilItWasSeen() {
		String out = play("wait 6", tap(PLAY), tap(RUMBLE), "wait 3", tap(SKIP), "wait 3");
		assertTrue(out.contains("stop sound/BGM-Menu.mp3"));
		assertTrue(out.contains("screen InstructionScreen"));
		assertTrue(game.getScreen() instanceof NumberRumbleScreen);

		// A new game on the same folder must print no InstructionScreen line, since the first run
		// saved the tutorial as seen.
		out = play("wait 6", tap(PLAY), tap(RUMBLE), "wait 3");
		assertFalse("the seen flag is kept after a restart", out.contains("InstructionScreen"));
		assertTrue(game.getScreen() instanceof NumberRumbleScreen);
	}

	@Test
	public void modeSelectBackButtonAndBackKeyReturnToTheMainMenu() {
		// Expects three MainMenuScreen lines: after the splash, after BACK and after key 4, the
		// back key. The menu music's play line prints only once.
		String out = play("wait 6", tap(PLAY), tap(BACK), tap(PLAY), "key 4\nwait 1");
		assertEquals(3, count(out, "screen MainMenuScreen"));
		assertEquals("the menu music keeps playing", 1, count(out, "play sound/BGM-Menu.mp3"));
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	public void musicAndSoundTogglesApplyAtOnceAndAreKeptAfterARestart() {
		// Four taps print three klik sounds, because the tap on BACK comes after SOUND was
		// switched off.
		String out = play("wait 6", tap(OPTIONS), tap(MUSIC), tap(SOUND), tap(BACK));
		assertTrue(out.contains("volume sound/BGM-Menu.mp3 0.0\nonMusicToggled -1"));
		assertTrue(out.contains("onSoundToggled -1"));
		assertEquals("no click once the sound is off", 3, count(out, "play sound/sfx_klik.ogg"));
		assertTrue(game.getScreen() instanceof MainMenuScreen);

		// The new game starts with music and sound off as saved. The music is played and then set
		// to 0.0, and tapping MUSIC raises it to 1.0 while sound stays muted.
		out = play("wait 6", tap(OPTIONS), tap(MUSIC), "key 4\nwait 1");
		assertTrue(out.contains("play sound/BGM-Menu.mp3\nvolume sound/BGM-Menu.mp3 0.0"));
		assertTrue(out.contains("volume sound/BGM-Menu.mp3 1.0\nonMusicToggled 1"));
		assertTrue(Game.SoundSettings.isSoundMuted());
		assertFalse(Game.SoundSettings.isMusicMuted());
		assertTrue(game.getScreen() instanceof MainMenuScreen);
	}

	@Test
	public void howToPlayOpensTheTutorialAndComesBackToTheOptions() {
		String out = play("wait 6", tap(OPTIONS), tap(HOW_TO_PLAY), "wait 3", tap(SKIP));
		assertTrue(out.contains("stop sound/BGM-Menu.mp3\nlogEvent TutorialScreen\nscreen GameScreen\nscreen InstructionScreen"));
		assertTrue(game.getScreen() instanceof OptionsScreen);
	}

	@Test
	public void creditsLicenseClosesByBackButtonAndBackKeyThenBackKeyLeaves() {
		// Counts the children, through u(), of the stage element second from the end. The count is
		// 1 while the license shows after INFO, and 0 after BACK and after key 4. The last key 4
		// leaves the credits for OptionsScreen.
		Supplier<Object> overlay = () -> ((f) actors().get(actors().size() - 2)).u().size();
		play("wait 6", tap(OPTIONS), tap(CREDITS), tap(INFO), note(overlay), tap(BACK), note(overlay), tap(INFO),
				"key 4\nwait 1", note(overlay), "key 4\nwait 1");
		assertEquals(1, seen.get(0));
		assertEquals(0, seen.get(1));
		assertEquals(0, seen.get(2));
		assertTrue(game.getScreen() instanceof OptionsScreen);
	}

	@Test
	public void resetNoKeepsTheProgressAndYesForgetsIt() {
		Supplier<Object> unlocked = () -> ((OptionsScreen) game.getScreen()).optionsGroup.n;
		// seen gets, in order: null from the note that sets and saves 500 coins, the flag n after
		// RESET, the coins after NO, n again, and n after YES.
		play("wait 6", note(() -> {
			game.data.coins = 500;
			game.data.save();
			return null;
		}), tap(OPTIONS), tap(RESET), note(unlocked), tap(NO), note(() -> game.data.coins), note(unlocked), tap(RESET),
				tap(YES), note(unlocked));
		assertEquals("options locked while the dialog is open", false, seen.get(1));
		assertEquals(500, seen.get(2));
		assertEquals(true, seen.get(3));
		assertEquals(true, seen.get(4));
		// A fresh game loading the same folder reads 0 coins, so YES saved the reset.
		play("wait 1");
		assertEquals(0, game.data.coins);
	}
}
