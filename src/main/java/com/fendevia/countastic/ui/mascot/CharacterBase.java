package com.fendevia.countastic.ui.mascot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.fendevia.countastic.ui.AnimatedImage;

/**
 * Character drawn from one sheet: each mood is a row of 160x160 cells. Looping moods (idle, second
 * pose, hurry, panic) become the resting pose; the other moods play once, then the resting pose
 * returns. Nothing moves until startAnimation. A tap inside tells the listener.
 */
public abstract class CharacterBase extends f {
	public ScreenListener listener;

	private static final int CELL = 160;
	// Rows of the sheet, one per mood.
	private static final int IDLE = 0, HAPPY1 = 2, HAPPY2 = 3, HAPPY3 = 4, WORRY = 5,
			CHEER = 6, SMILE = 7, CELEBRATE = 8, HURRY = 9, PANIC = 10, TALK = 11;

	protected final p texture;
	/** Sheet of the second pose. */
	protected final p secondTexture;
	/** Seconds per frame of the moods; the idle blink holds 2.5 s. */
	protected final float step;
	/** Height of the body above the actor's origin. */
	protected final float lift;

	private AnimatedImage body;
	private boolean started;
	private float oneShotLeft;
	private p restSheet;
	private int restRow;
	private float[] restEnds;

	protected CharacterBase(p texture, p secondTexture, float step, float lift) {
		this.texture = texture;
		this.secondTexture = secondTexture;
		this.step = step;
		this.lift = lift;
		// The hit test below reads these; with lift 20 it accepts y up to 180.
		this.r = CELL;
		this.s = CELL + lift;
		// Called here so that body and the rest fields are set before any other call.
		idle();
	}

	public void idle() {
		rest(texture, IDLE, new float[] {2.5f, 2.65f});
	}

	public void showSecondPose() {
		rest(secondTexture, 0, new float[] {2.5f, 2.65f});
	}

	public void hurry() {
		rest(texture, HURRY, ends(2, step));
	}

	public void panic() {
		// With half the step, a step of 0.2 gives frame ends of 0.1 and 0.2 s.
		rest(texture, PANIC, ends(2, step / 2));
	}

	public void playFirstHappyAnimation() { once(HAPPY1); }
	public void playSecondHappyAnimation() { once(HAPPY2); }
	public void playThirdHappyAnimation() { once(HAPPY3); }
	public void worry() { once(WORRY); }
	public void cheer() { once(CHEER); }
	public void smile() { once(SMILE); }
	public void celebrate() { once(CELEBRATE); }
	public void talk() { once(TALK); }

	/** Starts the frames of the current mood. */
	public void startAnimation() {
		started = true;
		body.restart();
	}

	/**
	 * Running end times: frame i ends at step*(i+1), so two frames at 0.2 give 0.2 and 0.4.
	 */
	private static float[] ends(int frames, float step) {
		float[] ends = new float[frames];
		for (int i = 0; i < frames; i++) {
			ends[i] = step * (i + 1);
		}
		return ends;
	}

	private void rest(p sheet, int row, float[] ends) {
		restSheet = sheet;
		restRow = row;
		restEnds = ends;
		// Setting the countdown to 0 cancels any one-shot still playing.
		oneShotLeft = 0;
		show(sheet, row, ends, true);
	}

	/**
	 * The rest fields stay untouched, so the pose from before the one-shot returns. With step 0.2
	 * the ends are 0.2 through 1.2.
	 */
	private void once(int row) {
		float[] ends = ends(3, step);
		// Twice through the three frames, so a reaction lasts about a second.
		float[] twice = new float[6];
		for (int i = 0; i < 6; i++) {
			twice[i] = ends[i % 3] + (i / 3) * ends[2];
		}
		show(texture, row, twice, false);
		// The countdown only runs after startAnimation; until then the one-shot stays on screen.
		oneShotLeft = twice[5];
	}

	private void show(p sheet, int row, float[] ends, boolean loop) {
		AnimatedImage image = new AnimatedImage(ends[0], new ac(sheet, 0, row * CELL, CELL, CELL));
		for (int i = 1; i < ends.length; i++) {
			// The columns cycle 0, 1, 2, so frames after the third reuse the first three cells.
			image.addFrame(ends[i], new ac(sheet, (i % 3) * CELL, row * CELL, CELL, CELL));
		}
		if (loop) {
			image.setLooping();
		}
		image.q = lift;
		v();
		a(image);
		body = image;
		// A mood change before startAnimation stays still until it is called.
		if (started) {
			body.restart();
		}
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		if (started && oneShotLeft > 0) {
			oneShotLeft -= delta;
			if (oneShotLeft <= 0) {
				rest(restSheet, restRow, restEnds);
			}
		}
	}

	@Override
	public b_2 a(float x, float y) {
		return (x >= 0 && y >= 0 && x < r && y < s) ? this : null;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		// listener must be set before the first touch, or this throws a NullPointerException.
		listener.playIntroAnimation();
		return true;
	}
}
