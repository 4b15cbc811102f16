/*
 * Builds four pieces from regions of one atlas: a front face, a fixed 185x277 frame, a back face
 * and a number sequence. It passes them to a(...) in that order, and every rebuild after the
 * constructor first calls v(). Each start* method installs an idle set and records it in phase;
 * startNextStage steps through stages one to three, and playFinale installs a set without touching
 * phase. Once enableInput has run, a touch builds one of two reaction sets and sets animating.
 * a(float) then adds each delta to stateTime until it passes 1.3, and then rebuilds the idle set
 * named by phase.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game.SoundSettings;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.z;

public final class CounterActor extends f {
	/**
	 * Set only by enableInput; until then touches start nothing and the touch handler returns
	 * false.
	 */
	private boolean active;
	private p atlas;
	private b correctSound;
	private b wrongSound;
	/**
	 * True from a handled touch until a(float) sees stateTime pass 1.3; while true, further
	 * touches start no new reaction.
	 */
	private boolean animating;
	/**
	 * Sum of the delta values since the last handled touch, reset to 0 when the reaction ends.
	 */
	private float stateTime;
	/** Idle animation set restored once a touch reaction ends: 0 = initial (none restored), 1 = stage one, 2 = stage two, 3 = stage three, 4 = alternate set */
	private int phase;
	
	/**
	 * Installs a set like startStageTwo's but with number index 10 instead of 4 first, and leaves
	 * phase at 0, so a reaction started before any start* call restores nothing when it ends.
	 */
	public CounterActor(p atlas, b correctSound, b wrongSound) {
		this.atlas = atlas;
		this.correctSound = correctSound;
		this.wrongSound = wrongSound;
		
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(8f, getNumberRegion(10));
		numbers.addFrame(8.15f, getNumberRegion(6));
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		a(numbers);
		
		phase = 0;
	}
	
	/**
	 * Maps index 1 to 10 to fixed atlas rectangles, 122x79 for 1 to 8 and 123x79 for 9 and 10; any
	 * other value, such as 0, yields a 0x0 region at the atlas origin instead of failing.
	 */
	private ac getNumberRegion(int number) {
		ac region;
		switch (number) {
		case 1:
			region = new ac(atlas, 0, 278, 122, 79);
			break;
		case 2:
			region = new ac(atlas, 0, 358, 122, 79);
			break;
		case 3:
			region = new ac(atlas, 123, 278, 122, 79);
			break;
		case 4:
			region = new ac(atlas, 123, 358, 122, 79);
			break;
		case 5:
			region = new ac(atlas, 246, 358, 122, 79);
			break;
		case 6:
			region = new ac(atlas, 246, 278, 122, 79);
			break;
		case 7:
			region = new ac(atlas, 369, 278, 122, 79);
			break;
		case 8:
			region = new ac(atlas, 369, 358, 122, 79);
			break;
		case 9:
			region = new ac(atlas, 354, 0, 123, 79);
			break;
		case 10:
			region = new ac(atlas, 354, 80, 123, 79);
			break;
		default:
			region = new ac(atlas, 0, 0, 0, 0);
			break;
		}
		
		return region;
	}
	
	/**
	 * Maps face index 0 to 5 to atlas rectangles of differing sizes; for any other index the
	 * region from the no-argument ac constructor is returned unchanged.
	 */
	private ac getFaceRegion(int face) {
		ac region = new ac();
		switch(face) {
		case 0:
			region = new ac(atlas, 80, 437, 85, 73);
			break;
		case 1:
			region = new ac(atlas, 264, 120, 89, 137);
			break;
		case 2:
			region = new ac(atlas, 264, 28, 89, 92);
			break;
		case 3:
			region = new ac(atlas, 0, 437, 80, 70);
			break;
		case 4:
			region = new ac(atlas, 185, 134, 79, 123);
			break;
		case 5:
			region = new ac(atlas, 185, 51, 79, 83);
			break;
		}
		return region;
	}
	
	/**
	 * Number sequence runs index 10, 6, 10 with values 2.5, 4.5 and 10, but phase is left as it
	 * was, so a touch after this ends by restoring the previous stage's set.
	 */
	public void playFinale() {
		v();
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		faceFront.restart();
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(2.5f, getNumberRegion(10));
		numbers.addFrame(4.5f, getNumberRegion(6));
		numbers.addFrame(10f, getNumberRegion(10));
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.restart();
		numbers.setLooping();
		a(numbers);
	}
	
	/**
	 * Sets phase 2; every phase-2 method gets this set back after a touch reaction, because the
	 * a(float) switch calls only startStageTwo for that phase.
	 */
	public void startStageTwo() {
		v();
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(8f, getNumberRegion(4));
		numbers.addFrame(8.15f, getNumberRegion(6));
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		
		a(numbers);
		phase = 2;
	}
	
	/**
	 * Phase-2 variant whose numbers start at index 6 and then alternate 1 and 2 over values 0.6 to
	 * 1.6; after a touch reaction it is replaced by startStageTwo's set, not rebuilt.
	 */
	public void startStageTwoCount() {
		v();
		
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(0.15f, getNumberRegion(6));
		numbers.addFrame(0.6f, getNumberRegion(1));
		numbers.addFrame(0.8f, getNumberRegion(2));
		numbers.addFrame(1f, getNumberRegion(1));
		numbers.addFrame(1.1f, getNumberRegion(2));
		numbers.addFrame(1.4f, getNumberRegion(1));
		numbers.addFrame(1.5f, getNumberRegion(2));
		numbers.addFrame(1.6f, getNumberRegion(1));
		
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		a(numbers);
		
		phase = 2;
	}
	
	/**
	 * Another phase-2 variant with numbers 4, 6, 2, 6 at values 3, 3.15, 5.85 and 6; like
	 * startStageTwoCount, a touch reaction ends with startStageTwo's set in its place.
	 */
	public void startStageTwoAlt() {
		v();
		
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(3f, getNumberRegion(4));
		numbers.addFrame(3.15f, getNumberRegion(6));
		numbers.addFrame(5.85f, getNumberRegion(2));
		numbers.addFrame(6f, getNumberRegion(6));
		
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		
		a(numbers);
		phase = 2;
	}
	
	/**
	 * Sets phase 3, with numbers alternating index 8 and 7 over values 0.15 to 1.
	 */
	public void startStageThree() {
		v();
		
		AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(3));
		faceFront.p = 1f;
		faceFront.q = 48f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(0.15f, getNumberRegion(8));
		numbers.addFrame(0.3f, getNumberRegion(7));
		numbers.addFrame(0.5f, getNumberRegion(8));
		numbers.addFrame(0.7f, getNumberRegion(7));
		numbers.addFrame(0.8f, getNumberRegion(8));
		numbers.addFrame(1f, getNumberRegion(7));
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		
		a(numbers);
		phase = 3;
	}
	
	/**
	 * Unlike the other stages, the front face uses index 4 with p -30 and q 30 instead of index 3
	 * with p 1 and q 48; numbers alternate 10 and 9, and phase becomes 1.
	 */
	public void startStageOne() {
		v();
		AnimatedImage faceFront = new AnimatedImage(1f, getFaceRegion(4));
		faceFront.p = -30f;
		faceFront.q = 30f;
		a(faceFront);
		
		ac frame = new ac(this.atlas, 0, 0, 185, 277);
		com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
		a(actor);
		
		AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
		faceBack.p = 105f;
		faceBack.q = 45f;
		a(faceBack);
		
		AnimatedImage numbers = new AnimatedImage(0.3f, getNumberRegion(10));
		numbers.addFrame(0.6f, getNumberRegion(9));
		numbers.addFrame(0.8f, getNumberRegion(10));
		numbers.addFrame(1f, getNumberRegion(9));
		numbers.addFrame(1.1f, getNumberRegion(10));
		numbers.addFrame(1.4f, getNumberRegion(9));
		numbers.addFrame(1.5f, getNumberRegion(10));
		numbers.addFrame(1.6f, getNumberRegion(9));
		numbers.p = 20f;
		numbers.q = 129f;
		numbers.setLooping();
		numbers.restart();
		
		a(numbers);
		phase = 1;
	}
	
	/**
	 * Calls super.a(delta) first, then counts time only while a reaction runs; with a delta of
	 * 0.5, stateTime reads 0.5, 1.0 and 1.5, so the third call crosses 1.3.
	 */
	@Override
	public final void a(float delta) {
		super.a(delta);
		if (animating) {
			stateTime += delta;
			// Once the touch reaction has played, restore the idle set of the current phase
			if (stateTime > 1.3f) {
				animating = false;
				// Reset here so the next touch counts from zero.
				stateTime = 0;
				// Phase 0 matches no case, so the reaction's pieces stay in place; cases 1 to 3
				// call start methods that set phase to the same value again.
				switch (phase) {
				case 1:
					startStageOne();
					break;
					
				case 2:
					startStageTwo();
					break;
					
				case 3:
					startStageThree();
					break;
					
				// Builds the alternate set inline: face 4 in front at p -30 and q 30, and numbers
				// 6, 10, 6, 4 at values 0.1, 3, 3.1 and 6.
				case 4:
					v();
					AnimatedImage faceFront = new AnimatedImage(0.1f, getFaceRegion(4));
					faceFront.p = -30f;
					faceFront.q = 30f;
					a(faceFront);
					
					ac frame = new ac(this.atlas, 0, 0, 185, 277);
					com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
					a(actor);
					
					AnimatedImage faceBack = new AnimatedImage(0.1f, getFaceRegion(0));
					faceBack.p = 105f;
					faceBack.q = 45f;
					a(faceBack);
					
					AnimatedImage numbers = new AnimatedImage(0.1f, getNumberRegion(6));
					numbers.addFrame(3f, getNumberRegion(10));
					numbers.addFrame(3.1f, getNumberRegion(6));
					numbers.addFrame(6f, getNumberRegion(4));
					
					numbers.p = 20f;
					numbers.q = 129f;
					numbers.setLooping();
					numbers.restart();
					a(numbers);
					phase = 4;
					break;
				}
			}
		}
	}
	
	/**
	 * Returns active whether or not a reaction starts, so once input is enabled every touch
	 * reports true, even while animating.
	 */
	@Override
	public boolean a(float x, float y, int pointer) {
		if (active && !animating) {
			// One of two reactions, picked at random
			int answer = z.a(1,2);
			// Both branches build the same faces (4 and 5 in front, 1 and 2 behind at p 115 and q
			// 20). They differ only in the middle number index, 8 here and 6 below, and in which
			// sound field's b() is called; neither number sequence loops.
			if (answer == 1) {
				v();
				
				AnimatedImage faceFront = new AnimatedImage(0.15f, getFaceRegion(4));
				faceFront.addFrame(0.3f, getFaceRegion(5));
				faceFront.p = -30f;
				faceFront.q = 30f;
				faceFront.setLooping();
				faceFront.restart();
				a(faceFront);
				
				ac frame = new ac(this.atlas, 0, 0, 185, 277);
				com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
				a(actor);
				
				AnimatedImage faceBack = new AnimatedImage(0.15f, getFaceRegion(1));
				faceBack.addFrame(0.3f, getFaceRegion(2));
				faceBack.p = 115f;
				faceBack.q = 20f;
				faceBack.setLooping();
				faceBack.restart();
				a(faceBack);
				
				
				AnimatedImage numbers = new AnimatedImage(0.15f, getNumberRegion(10));
				numbers.addFrame(2f, getNumberRegion(8));
				numbers.addFrame(2.3f, getNumberRegion(10));
				numbers.p = 20f;
				numbers.q = 129f;
				numbers.restart();
				a(numbers);
				
				// When SoundSettings reports sound muted, b() is skipped but the reaction still
				// runs.
				if (!SoundSettings.isSoundMuted()) {
					correctSound.b();
				}
			} else if (answer == 2) {
				v();
				
				AnimatedImage faceFront = new AnimatedImage(0.15f, getFaceRegion(4));
				faceFront.addFrame(0.3f, getFaceRegion(5));
				faceFront.p = -30f;
				faceFront.q = 30f;
				faceFront.setLooping();
				faceFront.restart();
				a(faceFront);
				ac frame = new ac(this.atlas, 0, 0, 185, 277);
				com.badlogic.gdx.e.a.c.h actor = new com.badlogic.gdx.e.a.c.h(frame);
				a(actor);
				
				AnimatedImage faceBack = new AnimatedImage(0.15f, getFaceRegion(1));
				faceBack.addFrame(0.3f, getFaceRegion(2));
				faceBack.p = 115f;
				faceBack.q = 20f;
				faceBack.setLooping();
				faceBack.restart();
				a(faceBack);
				
				
				AnimatedImage numbers = new AnimatedImage(0.15f, getNumberRegion(10));
				numbers.addFrame(2f, getNumberRegion(6));
				numbers.addFrame(2.3f, getNumberRegion(10));
				numbers.p = 20f;
				numbers.q = 129f;
				numbers.restart();
				a(numbers);
				
				if (!SoundSettings.isSoundMuted()) {
					wrongSound.b();
				}
			}
			
			// Set for any value from z.a, so touches stay blocked until the 1.3 timer runs out,
			// even for a value outside 1 and 2.
			animating = true;
		}
		return active;
	}
	
	/** Moves to the stage after the current one: one, two, three, then one again. */
	public void startNextStage() {
		// Phases 0, 3 and 4 all take the default branch and start stage one.
		switch (phase) {
		case 1:
			startStageTwo();
			break;
		case 2:
			startStageThree();
			break;
		default:
			startStageOne();
			break;
		}
	}

	/**
	 * No method of this class sets active back to false, so input stays enabled after this call.
	 */
	public void enableInput() {
		active = true;
	}
}
