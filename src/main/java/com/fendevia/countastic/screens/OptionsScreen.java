/*
 * Builds the options screen. queueAssets requests the textures, the font, the click sound and the
 * menu music from the game's asset manager. show() fetches them, adds a background, two FlipCard
 * toggles and four ButtonActors to a group on the stage, and registers the screen as an input
 * processor. The screen is the listener for every card and button: onFlipped updates the mute
 * flags in Game.SoundSettings, and onClick dispatches on each actor's m string. Back-key presses
 * are tracked across a_ and b, hide() undoes the input registration, and dispose() releases the
 * loaded assets.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.ConfirmDialog;
import com.fendevia.countastic.ui.DialogStyle;
import com.fendevia.countastic.ui.FlipCard;
import com.fendevia.countastic.ui.FlipListener;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.q;

/**
 * Options screen with the music and sound toggles, the how-to-play, credits
 * and reset buttons, and a back button to the main menu.
 */
public final class OptionsScreen extends BaseScreen implements FlipListener, ButtonListener, q {

	private com.badlogic.gdx.b.b clickSound;
	private p optionsSprite;
	private p buttonSoundSprite;
	private p buttonSprite;
	private p loadingBackground;
	private p messageSprite;
	private a_2 font;

	public FlipCard musicToggle;
	public FlipCard soundToggle;

	/**
	 * Group that contains the other components
	 */
	f optionsGroup;

	/**
	 * Set by a_ and read by b, so a back key-up only counts when it follows a key-down seen by
	 * this screen; keyCode holds the code from that key-down.
	 */
	private boolean keyDown = false;
	private int keyCode = 0;


	/**
	 * Fetched in show(); the howtoplay branch of onClick sets it to null.
	 */
	private com.badlogic.gdx.b.a backgroundMusic;

	/**
	 * Initializes a new instance of the {@link com.fendevia.countastic.screens.OptionsScreen} class.
	 * 
	 * @param game game
	 */
	protected OptionsScreen(Game game) {
		super(game);
		game.trackScreen("OptionsScreen");
	}

	/**
	 * Dispatches on the card's m string, compared ignoring case. For each setting, the current
	 * muted flag picks the branch: a muted setting becomes unmuted, shows its back and reports 1
	 * to the game, and an unmuted one does the reverse and reports -1. Only the music branch also
	 * calls backgroundMusic, passing 1 or 0.
	 */
	@Override
	public final void onFlipped(FlipCard card) {
		if(card.m.equalsIgnoreCase("pause-music")){
			if(Game.SoundSettings.isMusicMuted()){
				// showingBack is true exactly when the setting is unmuted, the same rule show() uses
				// when it builds the cards.
				musicToggle.showingBack = true;
				Game.SoundSettings.setMusicMuted(false);
				backgroundMusic.a(1);
				game.onMusicToggled(1);
			}else{
				musicToggle.showingBack = false;
				Game.SoundSettings.setMusicMuted(true);
				backgroundMusic.a(0);
				game.onMusicToggled(-1);
			}
		}else if(card.m.equalsIgnoreCase("pause-sound")){
			if(Game.SoundSettings.isSoundMuted()){
				soundToggle.showingBack = true;
				Game.SoundSettings.setSoundMuted(false);
				game.onSoundToggled(1);
			}else{
				soundToggle.showingBack = false;
				Game.SoundSettings.setSoundMuted(true);
				game.onSoundToggled(-1);
			}
		}
	}


	/**
	 * Dispatches on the button's m string. The back, credits and howtoplay branches each pass
	 * game.a a new GameScreen built from the loading background and the destination screen, while
	 * resetgame opens a ConfirmDialog.
	 */
	@Override
	public final void onClick(ButtonActor button) {
		if(button.m.equalsIgnoreCase("back")){
			game.a(new GameScreen(game,new ThreeFrameAnimation(loadingBackground),new MainMenuScreen(game)));
		}else if(button.m.equalsIgnoreCase("credits")){
			game.a(new GameScreen(game,new ThreeFrameAnimation(loadingBackground),new CreditsScreen(game)));
		}else if(button.m.equalsIgnoreCase("resetgame")){
			// The dialog uses messageSprite and font, which are set in show() and cleared or left
			// stale by dispose(), so this branch depends on show() having run.
			DialogStyle style = new DialogStyle(messageSprite,new j(font, Game.textColor));
			ConfirmDialog dialog = new ConfirmDialog("Are You sure want to reset Your Progress?",style);
			dialog.addYesListener(new ResetConfirmListener(this,dialog));
			dialog.addNoListener(new ResetCancelListener(this,dialog));
			stage.a(dialog);
			// Locks the options group while the reset dialog is open; the confirm and cancel
			// listeners set it back to true when the dialog closes.
			optionsGroup.n = false;
		}else if(button.m.equalsIgnoreCase("howtoplay")){
			// The music field is used and then set to null here, so no later code on this screen
			// may touch backgroundMusic after this branch.
			backgroundMusic.c();
			if(game.assets.b("sound/BGM-Menu.mp3",com.badlogic.gdx.b.a.class)){
				game.assets.a("sound/BGM-Menu.mp3");
			}
			backgroundMusic.a();
			backgroundMusic = null;
			game.a(new GameScreen(game,new ThreeFrameAnimation(loadingBackground),new InstructionScreen(game)));
		}
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public final boolean b(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer) {
		return false;
	}

	// key down: 4 is the back key
	@Override
	public final boolean a_(int keycode) {

		keyDown = true;
		keyCode = keycode;

		// Only key code 4 is reported as handled; every other key returns false.
		if (keycode == 4) {
			return true;
		}
		
		return false;
	}

	// key up: a full back key press returns to the main menu
	@Override
	public final boolean b(int keycode) {

		boolean keyProcessed = false;

		// All three checks must hold. Any other key-up clears the tracked state: for example, down
		// 4, up 3, up 4 does not navigate, because up 3 resets keyDown before the second up
		// arrives.
		if (keyDown && keyCode == 4 && keycode == 4) {
			keyDown = false;
			keyCode = 0;
			game.a(new GameScreen(game,new ThreeFrameAnimation(loadingBackground),new MainMenuScreen(game)));

			// dispose() runs after the GameScreen is built, so loadingBackground is read before it
			// is nulled.
			this.dispose();

			keyProcessed = true;
		}
		else {
			keyDown = false;
			keyCode = 0;
		}

		return keyProcessed;
	}

	@Override
	public final boolean a(char character) {
		return false;
	}

	@Override
	public final void dispose() {
		// Important, unload all library that you not intend to use anymore

		if(game.assets.b("sprite_options.png",p.class)){
			game.assets.a("sprite_options.png");
		}
		if(game.assets.b("sprite_message.png",p.class)){
			game.assets.a("sprite_message.png");
		}
		if(game.assets.b("button.png",p.class)){
			game.assets.a("button.png");
		}

		if(game.assets.b("sprite_button_sound.png",p.class)){
			game.assets.a("sprite_button_sound.png");
		}

		if(game.assets.b("sound/sfx_klik.ogg",com.badlogic.gdx.b.b.class)){
			game.assets.a("sound/sfx_klik.ogg");
		}

		// The font is checked by its .fnt entry, and its page image pt38_00.png is released with
		// it, matching the two font entries queued in queueAssets.
		if(game.assets.b("font/pt38.fnt",a_2.class)){
			game.assets.a("font/pt38_00.png");
			game.assets.a("font/pt38.fnt");
		}

		// After the asset entries, each texture and the click sound get a() and are nulled.
		// loadingBackground is only nulled, and backgroundMusic and font are not touched here.
		super.dispose();
		loadingBackground = null;
		optionsSprite.a();
		optionsSprite = null;
		buttonSprite.a();
		buttonSprite = null;
		buttonSoundSprite.a();
		buttonSoundSprite = null;
		messageSprite.a();
		messageSprite = null;
		clickSound.a();
		clickSound = null;
		musicToggle = null;
		soundToggle = null;
		optionsGroup = null;
	}

	/**
	 * Textures share one linear filter descriptor. The background is added to the group first, and
	 * the toggles and buttons follow in order.
	 */
	@Override
	public final void show() {
		super.show();


		o desc = new o();
		desc.f = r.Linear;
		desc.g = r.Linear;


		clickSound = loadSound("sound/sfx_klik.ogg");

		backgroundMusic = loadMusic("sound/BGM-Menu.mp3");

		optionsSprite = loadTexture("sprite_options.png", desc);

		buttonSoundSprite = loadTexture("sprite_button_sound.png", desc);

		buttonSprite = loadTexture("button.png", desc);

		loadingBackground = loadTexture("loadingscreen.png",desc);

		messageSprite = loadTexture("sprite_message.png", desc);


		// The font comes from the asset manager when the b check on pt38.fnt passes; otherwise it
		// is built directly from the .fnt and page files.
		if(game.assets.b("font/pt38.fnt",a_2.class)){
			font = game.assets.a("font/pt38.fnt",a_2.class);
		}else{
			font = new a_2(com.badlogic.gdx.h.e.b("font/pt38.fnt"), com.badlogic.gdx.h.e
					.b("font/pt38_00.png"));
		}



		com.badlogic.gdx.h.d.a(true);
		InputRegistry.addProcessor(this);

		optionsGroup = new f();
		stage.a(optionsGroup);


		// The options sheet's top 480x800 area is the background. The three 328x72 button strips
		// sit below it at y 800, 872 and 944, each 72 apart.
		ac optionsTexture = new ac(optionsSprite, 0, 0, 480, 800);
		h optionsBackground = new h(optionsTexture);
		optionsBackground.n = false;
		optionsGroup.a(optionsBackground);

		// The sound sheet is a grid of roughly 110-pixel cells. The top row holds both music
		// faces, and the bottom row holds the sound faces, with the first sound texture in the
		// right cell.
		ac musicOnTexture = new ac(buttonSoundSprite, 0, 0, 111, 110);
		ac musicOffTexture = new ac(buttonSoundSprite, 111, 0, 110, 110);

		musicToggle = new FlipCard("pause-music", musicOnTexture, musicOffTexture,clickSound);
		musicToggle.p = 298;
		musicToggle.q = 414;
		musicToggle.flipListener = this;

		if(Game.SoundSettings.isMusicMuted()){

			musicToggle.showingBack = false;

		}else{
			musicToggle.showingBack = true;
		}

		optionsGroup.a(musicToggle);

		ac soundOnTexture = new ac(buttonSoundSprite, 110, 110, 110, 109);
		ac soundOffTexture = new ac(buttonSoundSprite, 0, 110, 110, 110);

		soundToggle = new FlipCard("pause-sound", soundOnTexture,
				soundOffTexture,clickSound);
		soundToggle.p = 299;
		soundToggle.q = 550;
		soundToggle.flipListener = this;

		if(Game.SoundSettings.isSoundMuted()){

			soundToggle.showingBack = false;

		}else{
			soundToggle.showingBack = true;
		}

		optionsGroup.a(soundToggle);

		// The three text buttons share x 82 and step down by 100 in q: 311, 211 and 111.
		ac howtoplay =  new ac(optionsSprite, 0, 800, 328, 72);
		ButtonActor howtoplayButton = new ButtonActor("howtoplay",howtoplay,clickSound);
		howtoplayButton.p =  82;
		howtoplayButton.q = 311;
		howtoplayButton.listener = this;
		optionsGroup.a(howtoplayButton);

		ac credits =  new ac(optionsSprite, 0, 872, 328, 72);
		ButtonActor creditsButton = new ButtonActor("credits",credits,clickSound);
		creditsButton.p =  82;
		creditsButton.q = 211;
		creditsButton.listener = this;
		optionsGroup.a(creditsButton);


		ac resetgame =  new ac(optionsSprite, 0, 944, 328, 72);
		ButtonActor resetgameButton = new ButtonActor("resetgame",resetgame,clickSound);
		resetgameButton.p =  82;
		resetgameButton.q = 111;
		resetgameButton.listener = this;
		optionsGroup.a(resetgameButton);


		ac backTexture = new ac(buttonSprite, 0, 0, 89, 61);
		ButtonActor back = new ButtonActor("back",backTexture,clickSound);
		back.p =  20;
		back.q = 20;
		back.listener = this;
		optionsGroup.a(back);


		// Exceptions from this call are logged with their message and then ignored, so show()
		// still reaches the check below.
		try {
			backgroundMusic.e();
		}catch(Exception e) {
			com.badlogic.gdx.h.a.b("Exception",e.getMessage());
		}


		// Only when d() returns false does it call b() and then pass 0 or 1 according to the music
		// mute flag, the same values onFlipped uses.
		if(!backgroundMusic.d()){
			backgroundMusic.b();
			if(Game.SoundSettings.isMusicMuted()){
				backgroundMusic.a(0);
			}else{
				backgroundMusic.a(1);
			}
		}
	}

	/**
	 * Queues every asset show() fetches, under the same paths. The font page is queued as a
	 * texture, and the .fnt is queued with a parameter built from the .fnt file. The menu music is
	 * queued only when the b check on its path fails.
	 */
	@Override
	protected final void queueAssets() {
		o desc = new o();
		desc.f = r.Linear;
		desc.g = r.Linear;

		game.assets.a("sprite_message.png", p.class, desc);

		game.assets.a("button.png", p.class, desc);

		game.assets.a("sprite_options.png", p.class, desc);

		game.assets.a("sprite_button_sound.png", p.class, desc);

		game.assets
		.a("loadingscreen.png", p.class, desc);


		game.assets.a("font/pt38_00.png", p.class, desc);
		com.badlogic.gdx.a.a.d fontParam = new com.badlogic.gdx.a.a.d();
		fontParam.c = r.Linear;
		fontParam.d = r.Linear;
		fontParam.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e
				.b("font/pt38.fnt"), false);
		game.assets.a("font/pt38.fnt", a_2.class, fontParam);

		game.assets.c("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class);


		if(!game.assets.b("sound/BGM-Menu.mp3",com.badlogic.gdx.b.a.class)){
			game.assets.c("sound/BGM-Menu.mp3",
					com.badlogic.gdx.b.a.class);
		}
	}

	/**
	 * Reverses show(): removes this processor from InputRegistry and passes false where show()
	 * passed true, before the base hide runs.
	 */
	@Override
	public final void hide() {
		InputRegistry.removeProcessor(this);
		com.badlogic.gdx.h.d.a(false);
		super.hide();
	}
}
