/*
 * Runs the shop screen, with an int state steering it: 0 idle, 1 an achievement splash playing, 2
 * the detail panel open. show builds a grid that pairs skills, upgrades and boosters two to a
 * slot, a detail panel, bananaActor with coinLabel, and a back button. Tapping an item while idle
 * goes through selectItem into state 2, and the panel's action reaches onItemUsed, which spends
 * coins, updates the grid and selection, and may grant achievements. Achievements show one at a
 * time, with later ones held in pendingQueue until act finishes the current splash. show fetches
 * what queueAssets enqueues, and dispose unloads it.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.CountasticGame;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.items.Booster;
import com.fendevia.countastic.items.ShopItem;
import com.fendevia.countastic.items.Skill;
import com.fendevia.countastic.items.Upgrade;
import com.fendevia.countastic.ui.AchievementSplash;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.TweenActor;
import com.fendevia.countastic.ui.shop.DetailPanel;
import com.fendevia.countastic.ui.shop.DetailPanelStyle;
import com.fendevia.countastic.ui.shop.ItemGrid;
import com.fendevia.countastic.ui.shop.ItemSelectListener;
import com.fendevia.countastic.ui.shop.ItemSlot;
import com.fendevia.countastic.ui.shop.ShopActionListener;
import com.fendevia.countastic.ui.shop.ShopHeader;
import com.badlogic.gdx.q;
import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;

public final class ShopScreen extends BaseScreen implements ItemSelectListener, ShopActionListener, ButtonListener, q {
	// Flow control
	protected int state = 0;
	/**
	 * Achievement ids waiting while a splash is already up; grantAchievement adds to it and act
	 * takes one id per finished splash. The same id may be added twice without harm, because
	 * grantAchievement skips ids that are already owned by the time the second one comes out.
	 */
	protected com.badlogic.gdx.utils.g pendingQueue;

	// Animation
	private TweenActor bananaActor;
	/**
	 * The splash shown in state 1; act ticks it and drops it once isFinished reports true, and
	 * only then can the queue advance.
	 */
	private AchievementSplash activeTransition = null;
	private DetailPanel detailPanel = null;
	private a_2 smallFont;
	private a_2 mediumFont;
	private a_2 largeFont;
	private ButtonActor backButton;
	private i coinLabel;

	// UI & Table
	private ShopHeader header;
	private ItemGrid itemGrid;
	private com.badlogic.gdx.e.a.c.f table;
	private ItemSlot selectedItem = null;
	/**
	 * Which item of selectedItem was picked: 0 for the left, 1 for the right, -1 for none. Any
	 * other value leaves the grid untouched after a purchase.
	 */
	private int selectedSlot = -1;

	// Assets
	private p shopTexture;
	private p iconTexture;
	private p buttonTexture;
	private p loadingTexture;
	private p achievementTexture;
	private com.badlogic.gdx.b.b klikSound;
	private com.badlogic.gdx.b.b achievementSound;
	private com.badlogic.gdx.b.b takeSound;
	private com.badlogic.gdx.b.b buyFailSound;
	private com.badlogic.gdx.b.b useSound;

	// Back button handling
	private boolean backPressed;
	/**
	 * Key code from the last a_ call; b acts only when this and the released key are both 4, so a
	 * release with no matching press is passed on.
	 */
	private int keyCode;

	/**
	 * Only creates the queue and calls trackScreen with the screen name; everything that needs
	 * assets waits for show.
	 */
	public ShopScreen(final Game countastic) {
		super(countastic);
		pendingQueue = new com.badlogic.gdx.utils.g();

		countastic.trackScreen("ShopScreen");
	}

	/**
	 * In states 1 and 2 this ticks only its own actors and returns before super.act. In state 1
	 * the splash runs until finished; the next frame, with no splash, resets to idle and grants
	 * the next queued id, so queued splashes play back to back with one frame between them. In
	 * state 2 the panel and bananaActor are ticked until detailPanel.o turns false, which
	 * onItemUsed and the back handlers do, and then table.n is restored.
	 */
	@Override
	public final void act(float delta) {
		if (state == 1) {
			if (activeTransition != null) {
				activeTransition.a(delta);

				if ( activeTransition.isFinished() ) {
					activeTransition.q();
					activeTransition = null;
				}

				return;
			}
			else {
				// Drop back to idle before grantAchievement, or the queued id would just be queued
				// again instead of shown.
				state = 0;
				if ( pendingQueue.b > 0 ) {
					grantAchievement(pendingQueue.a());
				}
			}

			return;
		}
		else if (state == 2) {
			if ( detailPanel.o ) {
				detailPanel.a(delta);
				bananaActor.a(delta);
			}
			else {
				state = 0;
				table.n = true;
			}

			return;
		}

		super.act(delta);
	}

	/**
	 * Ids already owned are ignored. In state 1 the id waits in pendingQueue; otherwise it is
	 * marked owned before its splash is added, state becomes 1, and the two share-of-purchases ids
	 * are checked. Those checks use integer division, so totalItems must be nonzero: with 13 of 40
	 * items bought, 1300 / 40 gives 32, which meets a target of 30 but not 33.
	 */
	private void grantAchievement (int achievementId) {
		if ( !game.data.isOwned(achievementId) ) {
			if ( state == 1 ) {
				// Add to queue
				pendingQueue.a(achievementId);
			}
			else {
				// Switch to transition state
				state = 1;
				game.data.markOwned(achievementId);
				activeTransition = new AchievementSplash(game.data.getAchievements().get(achievementId), achievementTexture, mediumFont, smallFont);
				stage.a(activeTransition);

				if ( !Game.SoundSettings.isSoundMuted() ) {
					achievementSound.b();
				}

				// Queue the achievements whose share of purchased items is reached
				if ( game.data.getPurchasedCount() * 100 / game.data.totalItems >= game.data.getAchievementTarget(1060) && !game.data.isOwned(1060) ) {
					pendingQueue.a(1060);
				}

				if ( game.data.getPurchasedCount() * 100 / game.data.totalItems >= game.data.getAchievementTarget(1061) && !game.data.isOwned(1061) ) {
					pendingQueue.a(1061);
				}

				// Runs only when a splash is started, so a queued id is reported once act grants
				// it again.
				game.reportAchievement(achievementId, game.data.bestScore);
			}
		}
	}

	/**
	 * Acts on panel.getMode(): modes 1 and 2 charge item.getCost(), and mode 1 also makes the item
	 * the selected booster or upgrade; mode 4 selects without charging, and any other mode does
	 * nothing. The coin check is inclusive, so 50 coins buys a 50-coin item and leaves 0. When
	 * coins fall short, bananaActor is restarted, the fail sound plays, and the panel stays open
	 * because done stays false.
	 */
	@Override
	public final void onItemUsed (DetailPanel panel, ShopItem item) {
		boolean done = false;

		// Apply the chosen panel action
		switch (panel.getMode()) {
			case 1:
				if ( game.data.coins >= item.getCost() ) {
					game.data.coins -= item.getCost();
					coinLabel.a("" + game.data.coins);
					item.apply();
					game.data.applyItem(item);
					// The bought item is written back into the half of the slot that was tapped;
					// with no slot or selectedSlot -1 this is skipped.
					if ( selectedItem != null && selectedSlot >= 0 ) {
						// Replace item on the grid once purchased
						switch (selectedSlot) {
							case 0:
								selectedItem.setLeftItem(item);
								break;
							case 1:
								selectedItem.setRightItem(item);
								break;
						}
					}

					// Make this the active booster and/or upgrade
					if ( item instanceof Booster ) {
						game.data.selectedBooster = item.getId();
					}
					if ( item instanceof Upgrade ) {
						game.data.selectedUpgrade = item.getId();
					}

					// Trigger achievement if applicable
					if ( item.getId().equalsIgnoreCase("time") ) {
						CountasticGame.GameStats.addTimeUpgrade();
						grantAchievement(1070);
					}
					if ( item.getId().equalsIgnoreCase("spawn") ) {
						CountasticGame.GameStats.addSpawnUpgrade();
						grantAchievement(1090);
					}
					if ( item.getId().equalsIgnoreCase("speed") ) {
						CountasticGame.GameStats.addSpeedUpgrade();
						grantAchievement(1080);
					}
					if ( item.getId().equalsIgnoreCase("c1") ) {
						grantAchievement(1101);
					}
					if ( item.getId().equalsIgnoreCase("c2") ) {
						grantAchievement(1100);
					}

					if ( item.getId().equalsIgnoreCase("d1") ) {
						grantAchievement(1110);
					}

					if ( item.getId().equalsIgnoreCase("d2") ) {
						grantAchievement(1111);
					}

					if ( item.getId().equalsIgnoreCase("d3") ) {
						grantAchievement(1112);
					}
					done = true;

					if ( !Game.SoundSettings.isSoundMuted() ) {
						takeSound.b();
					}
				}
				else {
					bananaActor.restart();

					if ( !Game.SoundSettings.isSoundMuted() ) {
						buyFailSound.b();
					}
				}
				break;

			case 2:
				if ( game.data.coins >= item.getCost() ) {
					game.data.coins -= item.getCost();
					coinLabel.a("" + game.data.coins);
					item.apply();
					game.data.applyItem(item);
					if ( selectedItem != null && selectedSlot >= 0 ) {
						// Replace item on the grid once purchased
						switch (selectedSlot) {
							case 0:
								selectedItem.setLeftItem(item);
								break;
							case 1:
								selectedItem.setRightItem(item);
								break;
						}
					}

					// Trigger achievement if applicable
					if ( item.getId().equalsIgnoreCase("time") ) {
						// The achievement steps with the item level: "speed" at level 3 gives 1080
						// + 3 - 1 = 1082, and level 1 gives 1080, the same id mode 1 grants.
						grantAchievement(1070 + item.getLevel() - 1);
					}
					if ( item.getId().equalsIgnoreCase("spawn") ) {
						grantAchievement(1090 + item.getLevel() - 1);
					}
					if ( item.getId().equalsIgnoreCase("speed") ) {
						grantAchievement(1080 + item.getLevel() - 1);
					}
					done = true;

					if ( !Game.SoundSettings.isSoundMuted() ) {
						takeSound.b();
					}
				}
				else {
					bananaActor.restart();

					if ( !Game.SoundSettings.isSoundMuted() ) {
						buyFailSound.b();
					}
				}
				break;

			case 4:
				// Make this the active booster and/or upgrade
				if ( item instanceof Booster ) {
					game.data.selectedBooster = item.getId();
				}
				if ( item instanceof Upgrade ) {
					game.data.selectedUpgrade = item.getId();
				}
				// Only this mode sets game.data.character, and only for a Skill.
				if ( item instanceof Skill ) game.data.character = item.getId();
				done = true;
				if ( !Game.SoundSettings.isSoundMuted() ) {
					useSound.b();
				}
				break;
		}

		// Return state
		if ( done ) {
			selectedItem = null;
			selectedSlot = -1;
			detailPanel.o = false;
			table.n = true;
			if ( state == 2 ) state = 0;
		}
	}

	/**
	 * Opens the panel only from idle and for an item with an id, so taps during a splash or with
	 * the panel open are ignored. isCurrent is true when the id matches the selected upgrade or
	 * booster, ignoring case. The slot and its half are kept for onItemUsed, and state 2 moves
	 * per-frame updates to act's panel branch.
	 */
	@Override
	public final void selectItem (ItemSlot itemSlot, ShopItem item, int slot) {
		boolean isCurrent;

		if ( state == 0 && item != null && item.getId() != null ) {
			if ( state != 1 ) {
				isCurrent = item.getId().equalsIgnoreCase(game.data.selectedUpgrade) || item.getId().equalsIgnoreCase(game.data.selectedBooster);
				selectedItem = itemSlot;
				selectedSlot = slot;
				detailPanel.setItem(item, isCurrent);
				detailPanel.o = true;
				state = 2;
				table.m();
				table.n = false;

				if ( !Game.SoundSettings.isSoundMuted() ) {
					takeSound.b();
				}
			}
		}
	}

	/**
	 * Acts only when button.m equals "back", ignoring case. From idle it switches to a new
	 * GameScreen; with the panel open it clears the selection as a completed action does; in state
	 * 1 it does nothing.
	 */
	@Override
	public final void onClick (ButtonActor button) {
		if ( button.m.equalsIgnoreCase("back") ) {
			switch (state) {
				case 0:
					// Leave the shop
					game.a(
						new GameScreen(
							game,
							new ThreeFrameAnimation(loadingTexture),
							new ClassReportScreen(game)
						)
					);
					break;

				case 2:
					// Close the detail panel
					selectedItem = null;
					selectedSlot = -1;
					detailPanel.o = false;
					state = 0;
					table.n = true;
					break;
			}
		}
	}

	/**
	 * These a and b overloads return false, leaving those events unhandled here.
	 */
	@Override
	public final boolean a (char character) { return false; }

	@Override
	public final boolean a (int x, int y, int pointer) {
		return false;
	}

	@Override
	public final boolean a (int x, int y, int pointer, int button) {
		return false;
	}

	/**
	 * Records every pressed key and claims only key code 4; b decides what happens on release.
	 */
	@Override
	public final boolean a_ (int keycode) {
		backPressed = true;
		keyCode = keycode;

		if (keycode == 4) {
			return true;
		}

		return false;
	}

	/**
	 * Handles a release of key code 4 only when the last press was also 4, and then returns true
	 * even in state 1, where nothing changes. From idle it also calls dispose after switching
	 * screens, which onClick does not. Any other release clears the recorded press and returns
	 * false.
	 */
	@Override
	public final boolean b (int keycode) {
		boolean handled = true;

		if ( backPressed && keyCode == 4 && keycode == 4 ) {
			backPressed = false;
			keyCode = 0;

			switch (state) {
				case 0:
					game.a(
						new GameScreen(
							game,
							new ThreeFrameAnimation(loadingTexture),
							new ClassReportScreen(game)
						)
					);
					this.dispose();
					break;

				case 2:
					// Close the detail panel
					selectedItem = null;
					selectedSlot = -1;
					detailPanel.o = false;
					state = 0;
					table.n = true;
					break;
			}
		}
		else {
			backPressed = false;
			keyCode = 0;
			handled = false;
		}

		return handled;
	}

	@Override
	public final boolean b (int x, int y, int pointer, int button) {
		return false;
	}

	/**
	 * Drops each field reference, then unloads each asset whose game.assets.b check for that path
	 * and type passes. Each font also unloads its _00.png file, which queueAssets enqueues
	 * separately. super.dispose runs last.
	 */
	@Override
	public final void dispose () {
		table = null;
		shopTexture = null;
		iconTexture = null;
		smallFont = null;
		mediumFont = null;
		largeFont = null;
		itemGrid = null;
		buttonTexture = null;
		loadingTexture = null;
		achievementTexture = null;
		klikSound = null;
		achievementSound = null;
		takeSound = null;
		buyFailSound = null;
		useSound = null;
		header = null;
		activeTransition = null;
		detailPanel = null;
		backButton = null;
		coinLabel = null;
		selectedItem = null;
		bananaActor = null;

		// Unload assets
		if ( game.assets.b("sprite_shop.png", p.class) ) {
			game.assets.a("sprite_shop.png");
		}
		if ( game.assets.b("sprite_shop_icon.png", p.class) ) {
			game.assets.a("sprite_shop_icon.png");
		}
		if ( game.assets.b("achievement_sprite.png", p.class) ) {
			game.assets.a("achievement_sprite.png");
		}
		if ( game.assets.b("font/pt50.fnt", a_2.class) ) {
			game.assets.a("font/pt50_00.png");
			game.assets.a("font/pt50.fnt");
		}
		if ( game.assets.b("font/pt38.fnt", a_2.class) ) {
			game.assets.a("font/pt38_00.png");
			game.assets.a("font/pt38.fnt");
		}
		if ( game.assets.b("font/pt27.fnt", a_2.class) ) {
			game.assets.a("font/pt27_00.png");
			game.assets.a("font/pt27.fnt");
		}
		if ( game.assets.b("button.png", p.class) ) {
			game.assets.a("button.png");
		}
		if ( game.assets.b("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class) ) {
			game.assets.a("sound/sfx_klik.ogg");
		}
		if ( game.assets.b("sound/sfx_achievement.ogg", com.badlogic.gdx.b.b.class) ) {
			game.assets.a("sound/sfx_achievement.ogg");
		}
		if ( game.assets.b("sound/sfx_take.ogg", com.badlogic.gdx.b.b.class) ) {
			game.assets.a("sound/sfx_take.ogg");
		}
		if ( game.assets.b("sound/sfx_buy_fail.ogg", com.badlogic.gdx.b.b.class) ) {
			game.assets.a("sound/sfx_buy_fail.ogg");
		}
		if ( game.assets.b("sound/sfx_use.ogg", com.badlogic.gdx.b.b.class) ) {
			game.assets.a("sound/sfx_use.ogg");
		}

		super.dispose();
	}

	/**
	 * Fetches the assets, cuts regions from fixed pixel rectangles of shopTexture, and builds the
	 * header, grid, panel, bananaActor with coinLabel, and back button. It adds table,
	 * detailPanel, bananaActor and backButton to stage in that order. It also registers this
	 * screen with InputRegistry and calls com.badlogic.gdx.h.d.a(true); hide undoes both.
	 */
	@Override
	public final void show () {
		ac scroll;
		ItemSlot[] grid;
		ac bgRegion;
		ac titleRegion;
		ShopItem slot = null;
		int i = 0;
		ac arrow;
		ac coin;
		ac slotRegionA;
		ac slotRegionB;
		ac slotRegionC;
		ac slotRegionD;
		ac panelRegion;
		ac icon;
		j labelStyle;
		o options;
		ac banana;
		j coinLabelStyle;
		h bananaImage;

		super.show();

		options = new o();
		options.f = r.Linear;
		options.g = r.Linear;

		smallFont = game.assets.a("font/pt27.fnt", a_2.class);
		mediumFont = game.assets.a("font/pt38.fnt", a_2.class);
		largeFont = game.assets.a("font/pt50.fnt", a_2.class);

		buttonTexture = loadTexture("button.png", options);
		shopTexture = loadTexture("sprite_shop.png", options);
		iconTexture = loadTexture("sprite_shop_icon.png", options);
		loadingTexture = loadTexture("loadingscreen.png", options);
		achievementTexture = loadTexture("achievement_sprite.png", options);
		klikSound = loadSound("sound/sfx_klik.ogg");
		achievementSound = loadSound("sound/sfx_achievement.ogg");
		takeSound = loadSound("sound/sfx_take.ogg");
		buyFailSound = loadSound("sound/sfx_buy_fail.ogg");
		useSound = loadSound("sound/sfx_use.ogg");

		// Build header
		icon = new ac(shopTexture, 0, 228, 480, 224);
		scroll = new ac(shopTexture, 0, 0, 480, 228);
		bgRegion = new ac(shopTexture, 0, 452, 480, 50);
		titleRegion = new ac(shopTexture, 0, 549, 140, 46);
		coin = new ac(shopTexture, 0, 721, 87, 63);
		banana = new ac(shopTexture, 0, 502, 154, 47);
		slotRegionA = new ac(shopTexture, 0, 658, 109, 63);
		slotRegionB = new ac(shopTexture, 154, 502, 137, 63);
		slotRegionC = new ac(shopTexture, 0, 595, 137, 63);
		slotRegionD = new ac(shopTexture, 140, 565, 109, 63);
		arrow = new ac(shopTexture, 0, 784, 24, 40);
		panelRegion = new ac(shopTexture, 480, 0, 425, 642);
		ac close = new ac(shopTexture, 109, 658, 60, 59);

		com.badlogic.gdx.h.d.a(true);

		InputRegistry.addProcessor(this);

		labelStyle = new j(smallFont, CountasticGame.textColor);
		header = new ShopHeader(icon, iconTexture, coin, titleRegion, labelStyle);

		// Build slots
		// Items are paired two to a slot. For example, 7 items fill 3 full slots and one half
		// slot, so the array holds 4. The pairing runs across all three lists, so one slot can
		// hold a skill next to an upgrade.
		grid = new ItemSlot[(game.data.getItemCount()+1) / 2];

		// slot carries an unpaired item into the next loop: 3 skills and 2 upgrades give slots
		// (skill1, skill2) and (skill3, upgrade1), with upgrade2 left over for a third slot.
		for (Skill item : game.data.getSkills().c()) {
			if (slot != null) {
				grid[i++] = new ItemSlot(slot, item, header);
				slot = null;
			}
			else {
				slot = item;
			}
		}

		for (Upgrade item : game.data.getUpgrades().c()) {
			if (slot != null) {
				grid[i++] = new ItemSlot(slot, item, header);
				slot = null;
			}
			else {
				slot = item;
			}
		}

		for (Booster item : game.data.getBoosters().c()) {
			if (slot != null) {
				grid[i++] = new ItemSlot(slot, item, header);
				slot = null;
			}
			else {
				slot = item;
			}
		}

		// Leftover item
		if ( slot != null ) {
			// i is the last index here, and null fills the second place.
			grid[i] = new ItemSlot(slot, null, header);
		}

		itemGrid = new ItemGrid(scroll, bgRegion);
		itemGrid.listener = this;
		itemGrid.setItems(grid);

		table = new com.badlogic.gdx.e.a.c.f();
		table.l();
		table.r = 480.0F;
		table.s = 800.0F;
		table.d(itemGrid);
		stage.a(table);

		// Build panel
		labelStyle = new j(largeFont, CountasticGame.textColor);

		DetailPanelStyle panelStyle = new DetailPanelStyle(
			arrow,
			panelRegion,
			labelStyle,
			new j(smallFont, CountasticGame.highlightColor),
			new j(smallFont, CountasticGame.dimColor),
			close,
			new j(smallFont, CountasticGame.textColor),
			new j(mediumFont, CountasticGame.textColor),
			slotRegionA, slotRegionB, slotRegionC, slotRegionD, iconTexture
		);

		detailPanel = new DetailPanel(panelStyle);
		// Starts false to match state 0; selectItem sets it true together with state 2.
		detailPanel.o = false;
		detailPanel.actionListener = this;
		stage.a(detailPanel);

		// Action banana
		int bananaX = 240 - (banana.f() / 2);
		int bananaY = 800 - banana.g();
		bananaActor = new TweenActor("my banana", bananaX, bananaY, 0, 1, 1, 0);
		// Four keyframes at 0.3 steps alternate one argument between 1.2 and 1 and the last
		// between 2 and 3, ending on the starting values; onItemUsed calls restart when coins fall
		// short.
		bananaActor.addKeyframe(0.3f, bananaX, bananaY, 0, 1, 1.2f, 2);
		bananaActor.addKeyframe(0.6f, bananaX, bananaY, 0, 1, 1, 3);
		bananaActor.addKeyframe(0.9f, bananaX, bananaY, 0, 1, 1.2f, 2);
		bananaActor.addKeyframe(1.2f, bananaX, bananaY, 0, 1, 1, 3);
		bananaActor.t = banana.f() / 2;
		bananaActor.u = banana.g();
		stage.a(bananaActor);

		bananaImage = new h(banana);
		bananaActor.a(bananaImage);

		// Build coin label
		coinLabelStyle = new j(smallFont, CountasticGame.textColor);
		// Starts from game.data.coins; after each charge, onItemUsed passes the new total to
		// coinLabel.a.
		coinLabel = new i(game.data.coins + "", coinLabelStyle);
		coinLabel.q = 5f;
		coinLabel.r = banana.f() - 15;
		coinLabel.s = banana.g();
		coinLabel.a(16);
		bananaActor.a(coinLabel);

		// Back button
		ac backRegion = new ac(buttonTexture, 0, 0, 89, 61);
		backButton = new ButtonActor("back", backRegion, klikSound);
		backButton.p = 20;
		backButton.q = 20;
		backButton.listener = this;
		stage.a(backButton);
	}

	/**
	 * Enqueues what show fetches: three textures with linear options, then for each font its
	 * _00.png before the .fnt with its own d params, then button.png and, through game.assets.c,
	 * the five sounds.
	 */
	@Override
	protected final void queueAssets () {
		o options = new o();
		options.f = r.Linear;
		options.g = r.Linear;
		game.assets.a(
			"sprite_shop.png",
			p.class,
			options
		);
		game.assets.a(
			"sprite_shop_icon.png",
			p.class,
			options
		);
		game.assets.a(
			"achievement_sprite.png",
			p.class,
			options
		);

		// Small font
		game.assets.a(
			"font/pt27_00.png",
			p.class,
			options
		);
		d params = new d();
		params.c = r.Linear;
		params.d = r.Linear;
		params.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt27.fnt"), false);

		game.assets.a("font/pt27.fnt", a_2.class, params);

		// Large font
		game.assets.a(
			"font/pt50_00.png",
			p.class,
			options
		);
		params = new d();
		params.c = r.Linear;
		params.d = r.Linear;
		params.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt50.fnt"), false);

		game.assets.a("font/pt50.fnt", a_2.class, params);

		// Medium font
		game.assets.a(
			"font/pt38_00.png",
			p.class,
			options
		);
		params = new d();
		params.c = r.Linear;
		params.d = r.Linear;
		params.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt38.fnt"), false);

		game.assets.a("font/pt38.fnt", a_2.class, params);

		game.assets.a(
			"button.png",
			p.class,
			options
		);

		game.assets.c("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class);
		game.assets.c("sound/sfx_achievement.ogg", com.badlogic.gdx.b.b.class);
		game.assets.c("sound/sfx_take.ogg", com.badlogic.gdx.b.b.class);
		game.assets.c("sound/sfx_buy_fail.ogg", com.badlogic.gdx.b.b.class);
		game.assets.c("sound/sfx_use.ogg", com.badlogic.gdx.b.b.class);
	}

	/**
	 * Reverses the InputRegistry registration and the com.badlogic.gdx.h.d.a(true) call from show
	 * before super.hide.
	 */
	@Override
	public final void hide() {
		InputRegistry.removeProcessor(this);
		com.badlogic.gdx.h.d.a(false);
		super.hide();
	}
}
