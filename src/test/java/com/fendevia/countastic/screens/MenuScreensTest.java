package com.fendevia.countastic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.fendevia.countastic.PrintingServices;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ConfirmDialog;
import com.fendevia.countastic.ui.shop.DetailPanel;

/** The menu rules, played through touches and frames as the backend sends them. */
public class MenuScreensTest {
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
	public void musicToggleIsSavedAcrossARestart() {
		game.a(new OptionsScreen(game));
		tap(353, 469);
		assertTrue(Game.SoundSettings.isMusicMuted());

		stop();
		start();
		assertTrue("read back by the next start", Game.SoundSettings.isMusicMuted());
		assertFalse(Game.SoundSettings.isSoundMuted());
	}

	@Test
	public void resetYesForgetsTheProgressAndUnlocksTheOptions() {
		game.data.coins = 500;
		OptionsScreen options = openResetDialog();
		ConfirmDialog dialog = dialogOf(options);
		tap(123, 330);
		assertEquals(0, game.data.coins);
		assertTrue(options.stage2.n);
		assertFalse(options.stage.e().contains(dialog));
	}

	@Test
	public void resetNoKeepsTheProgress() {
		game.data.coins = 500;
		OptionsScreen options = openResetDialog();
		ConfirmDialog dialog = dialogOf(options);
		tap(353, 330);
		assertEquals(500, game.data.coins);
		assertTrue(options.stage2.n);
		assertFalse(options.stage.e().contains(dialog));
	}

	@Test
	public void buyingWithTooFewCoinsKeepsCoinsAndPanel() {
		game.data.coins = 10;
		ShopScreen shop = new ShopScreen(game);
		while (!shop.updateLoading()) {
		}
		game.a(shop);
		tap(120, 450);
		DetailPanel panel = null;
		for (b_2 actor : shop.stage.e()) {
			if (actor instanceof DetailPanel) {
				panel = (DetailPanel) actor;
			}
		}
		assertTrue("tapping an item opens its panel", panel.o);
		assertEquals(1, panel.getMode());
		for (b_2 child : panel.u()) {
			if ("shop-action".equals(child.m)) {
				panel.onClick((ButtonActor) child);
			}
		}
		assertEquals(10, game.data.coins);
		assertEquals(0, game.data.getPurchasedCount());
		assertTrue("the panel stays open", panel.o);
	}

	@Test
	public void numberRumbleGoesThroughTheTutorialTheFirstTime() {
		game.a(new ModeSelectScreen(game));
		tap(240, 400);
		assertTrue(game.getScreen() instanceof GameScreen);
		for (int i = 0; i < 600 && game.getScreen() instanceof GameScreen; i++) {
			game.render();
		}
		assertTrue(game.getScreen() instanceof InstructionScreen);
	}

	private OptionsScreen openResetDialog() {
		OptionsScreen options = new OptionsScreen(game);
		game.a(options);
		tap(246, 147);
		assertFalse("the options are locked while the dialog is open", options.stage2.n);
		return options;
	}

	private static ConfirmDialog dialogOf(OptionsScreen options) {
		for (b_2 actor : options.stage.e()) {
			if (actor instanceof ConfirmDialog) {
				return (ConfirmDialog) actor;
			}
		}
		return null;
	}

	/** Touch down and up at a stage point, then a frame, which delivers button clicks. */
	private void tap(int x, int y) {
		h.d.setTouch(x, 800 - y);
		h.d.getInputProcessor().a(x, 800 - y, 0, 0);
		h.d.getInputProcessor().b(x, 800 - y, 0, 0);
		game.render();
	}
}
