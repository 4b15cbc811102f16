package com.fendevia.countastic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.h;

public class SoundSettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void prefsIn(File dir) {
		System.setProperty("gdx.prefs.dir", dir.getPath());
		h.a = new Application();
	}

	@Test
	public void muteFlagsAreSaved() throws IOException {
		File saved = folder.newFolder();
		prefsIn(saved);
		Game.SoundSettings.setSoundMuted(true);
		Game.SoundSettings.setMusicMuted(true);

		prefsIn(folder.newFolder());
		Game.SoundSettings.load();
		assertFalse(Game.SoundSettings.isSoundMuted());
		assertFalse(Game.SoundSettings.isMusicMuted());

		prefsIn(saved);
		Game.SoundSettings.load();
		assertTrue(Game.SoundSettings.isSoundMuted());
		assertTrue(Game.SoundSettings.isMusicMuted());
	}
}
