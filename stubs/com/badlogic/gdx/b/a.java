// Stand-in for the obfuscated libGDX Music (b.a): keeps playing and volume state and prints
// "play NAME", "stop NAME" and "volume NAME V" when they change.
package com.badlogic.gdx.b;

public class a implements com.badlogic.gdx.utils.d {
	private final String name;
	private boolean playing;
	private float volume = 1;

	public a(String name) {
		this.name = name;
	}

	/** play */
	public void b() {
		if (!playing) {
			playing = true;
			System.out.println("play " + name);
		}
	}

	/** stop */
	public void c() {
		if (playing) {
			playing = false;
			System.out.println("stop " + name);
		}
	}

	/** isPlaying */
	public boolean d() {
		return playing;
	}

	/** setLooping(true) */
	public void e() {
	}

	/** setVolume */
	public void a(float volume) {
		if (volume != this.volume) {
			this.volume = volume;
			System.out.println("volume " + name + " " + volume);
		}
	}

	/** dispose: stops playback; may be called more than once */
	@Override
	public void a() {
		c();
	}
}
