// Stand-in for the obfuscated libGDX ParticleEffect (graphics.g2d.h): reads no file, draws nothing;
// once started it is complete after DURATION seconds of updates, so effects end.
package com.badlogic.gdx.graphics.g2d;

public class h {
	private static final float DURATION = 1f;

	private float elapsed;

	/** load(effectFile, imagesDir): the files are not read */
	public void a(com.badlogic.gdx.c.a effectFile, com.badlogic.gdx.c.a imagesDir) {
	}

	/** setPosition */
	public void a(float x, float y) {
	}

	/** start */
	public void b() {
		elapsed = 0;
	}

	/** isComplete */
	public boolean c() {
		return elapsed >= DURATION;
	}

	/** update(delta) */
	public void a(float delta) {
		elapsed += delta;
	}

	/** draw(batch, delta): draws nothing and does not update */
	public void a(t batch, float delta) {
	}
}
