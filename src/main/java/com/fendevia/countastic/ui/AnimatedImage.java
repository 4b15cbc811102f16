/*
 * Shows a list of Frames, swapping in each frame's region and setting r and s from its f() and
 * g(). Playback stays stopped until restart(). Each a(delta) adds delta to elapsed and moves at
 * most one frame forward. On the last frame it either wraps to frame 0 when looping is set or
 * stops with that frame shown.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.utils.a;

public class AnimatedImage extends h {
	// framelist
	private a frames;

	// play control
	private float elapsed;
	private boolean finished;
	private boolean advancing;
	private int frameIndex;
	private boolean looping;
	
	// additional replay control
	public boolean replay;

	public AnimatedImage(float duration, ac region) {
		super(region);
		this.frames = new a();
		this.addFrame(duration, region);
		this.elapsed = 0f;
		this.finished = true;
		this.looping = false;
		this.advancing = false;
		this.frameIndex = 0;
		this.replay = false;
	}

	@Override
	public final void a(float delta) {
		super.a(delta);

		if(finished == false) {
			advancing = true;
			this.elapsed+=delta;
			// elapsed resets only on wrap or restart, so each duration is the running time at
			// which its frame ends. With 0.35, 0.70 and 1.05, the frames change at 0.35 s and 0.70
			// s and wrap after 1.05 s.
			if (this.elapsed > ((Frame)frames.a(this.frameIndex)).duration) {

				if(this.frameIndex == this.frames.b-1) {
					if(this.looping)  {
						this.elapsed = 0f;					
						this.frameIndex = 0;
						this.advancing = false;
						this.a(((Frame)frames.a(this.frameIndex)).region);
						this.r = ((Frame)frames.a(this.frameIndex)).region.f();
						this.s = ((Frame)frames.a(this.frameIndex)).region.g();
					} else {
						finished = true;
					}
				} else {
					this.frameIndex++;
					this.a(((Frame)frames.a(this.frameIndex)).region);
					this.r = ((Frame)frames.a(this.frameIndex)).region.f();
					this.s = ((Frame)frames.a(this.frameIndex)).region.g();
				}
			}
		} else {
			// With replay set, a finished image calls b(true) on every step.
			if(replay) {
				advancing = false;
				b(true);
			} else advancing = false;
		}
	}

	public final void addFrame(float duration, ac region) {
		Frame frame = new Frame(this, duration, region);
		frames.a(frame);
	}

	/**
	 * Rewinds the index and time and resumes stepping. It does not reassign the region.
	 */
	public final void restart() {
		this.elapsed = 0f;
		this.frameIndex = 0;
		finished = false;
	}

	/** The region of the frame shown now. */
	public final ac getRegion() {
		return ((Frame)frames.a(this.frameIndex)).region;
	}

	public final void setLooping() {
		this.looping = true;
	}

}
