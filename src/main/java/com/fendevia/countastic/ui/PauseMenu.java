/*
 * Builds a pause overlay in its constructor from three atlases: a background region with
 * ag.stretch, a heading image, three ButtonActors sharing clickSound, and two FlipCards for music
 * and sound. The buttons and toggles are public fields. Each toggle's showingBack is read once
 * from SoundSettings when the object is built.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game.SoundSettings;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.utils.ag;

public final class PauseMenu extends f {
	public ButtonActor pauseResumeButton;
	public ButtonActor pauseResetButton;
	public ButtonActor pauseMenuButton;
	
	public FlipCard musicToggle;
	public FlipCard soundToggle;
	
	public PauseMenu(p atlas, p togglesAtlas,
			p pauseButtonAtlas, b clickSound) {
		ac background = new ac(atlas, 976, 0, 24, 40);
		com.badlogic.gdx.e.a.c.h backgroundImage = new com.badlogic.gdx.e.a.c.h(background);
		backgroundImage.n = true;
		backgroundImage.p = -25;
		backgroundImage.q = -30;
		backgroundImage.r = 540;
		backgroundImage.s = 860;
		backgroundImage.a(ag.stretch);
		a(backgroundImage);
		
		ac optionsHead = new ac(atlas, 750, 0, 226, 49);
		com.badlogic.gdx.e.a.c.h optionsHeadImage = new com.badlogic.gdx.e.a.c.h(optionsHead);
		optionsHeadImage.p = 123f;
		optionsHeadImage.q = 500f;
		a(optionsHeadImage);
		
		// All three buttons use 89x61 regions of pauseButtonAtlas and the same clickSound; q is
		// 360 for each, and p steps by 125 (70, 195, 320).
		ac pauseResume = new ac(pauseButtonAtlas, 0, 61, 89, 61);
		pauseResumeButton = new ButtonActor("pause-resume", pauseResume, clickSound);
		pauseResumeButton.p = 70f;
		pauseResumeButton.q = 360f;
		a(pauseResumeButton);
		
		ac pauseReset = new ac(pauseButtonAtlas, 0, 183, 89, 61);
		pauseResetButton = new ButtonActor("pause-reset", pauseReset, clickSound);
		pauseResetButton.p = 195f;
		pauseResetButton.q = 360f;
		a(pauseResetButton);
		
		ac pauseMenu = new ac(pauseButtonAtlas, 89, 122, 89, 61);
		pauseMenuButton = new ButtonActor("pause-menu", pauseMenu, clickSound);
		pauseMenuButton.p = 320f;
		pauseMenuButton.q = 360f;
		a(pauseMenuButton);
		
		//Music
		
		
		ac musicOn = new ac(togglesAtlas, 0, 0, 111, 110);
		ac musicOff = new ac(togglesAtlas, 111, 0, 110, 110);
		// Both toggles are passed to musicGroup.a rather than this object's a, so musicGroup's
		// values (p 160, q 10, v and w 0.7) sit above both; only soundToggle gets its own p of
		// 125.
		f musicGroup = new f();
		musicGroup.p = 160f;
		musicGroup.q = 10f;
		musicGroup.v = 0.7f;
		musicGroup.w = 0.7f;
		a(musicGroup);
		
		musicToggle = new FlipCard("pause-music", musicOn, musicOff, clickSound);
		// showingBack is the opposite of isMusicMuted(), and the sound toggle below follows the
		// same rule with isSoundMuted().
		if (SoundSettings.isMusicMuted()) {
			musicToggle.showingBack = false;
		} else {
			musicToggle.showingBack = true;
		}
		
		musicGroup.a(musicToggle);
		
		//Sound
		
		ac soundOn = new ac(togglesAtlas, 110, 110, 110, 109);
		ac soundOff = new ac(togglesAtlas, 0, 110, 110, 110);
		soundToggle = new FlipCard("pause-sound", soundOn, soundOff, clickSound);
		soundToggle.p = 125f;
		if (SoundSettings.isSoundMuted()) {
			soundToggle.showingBack = false;
		} else {
			soundToggle.showingBack = true;
		}
		
		musicGroup.a(soundToggle);
	}
}
