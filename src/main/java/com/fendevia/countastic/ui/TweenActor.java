/*
 * Plays a list of keyframes by interpolating p, q, x, v, w and its own alpha between consecutive
 * keyframes, and passes that alpha to super.a when drawing. The constructor adds the starting pose
 * as keyframe 0 at time 0 and leaves the tween finished, so addKeyframe calls followed by
 * restart() are needed before it moves. Each a(float) call advances elapsed and steps keyIndex
 * when the current keyframe's time passes. At the last keyframe it either loops back to 0, or
 * snaps to the last pose and calls onComplete's b(). Once finished, it calls b(true) on later
 * frames when removeOnFinish is set.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.a;

public class TweenActor extends f {

	private float segmentStart;
	private float segmentEnd;
	private boolean loop = false;
	public boolean removeOnFinish = false;
	/**
	 * Keyframe times must increase, since only the entry at keyIndex is compared with elapsed.
	 */
	private a keyframes = new a();
	private float elapsed = 0;
	private boolean finished;
	private boolean running;
	/**
	 * Kept separate from the passed alpha; the draw override uses this value in its place.
	 */
	private float alpha;
	private int keyIndex;
	private b onComplete;
	private b altCallback;

	public TweenActor (String name, int x, int y, float r, 
		               float a, float s, int i) {
		this(name, x, y, r, a, s, i, null);
	}

	public TweenActor (String name, int x, int y, float r, float a, 
		               float s, int i, b call) {
	    super(name);
		addKeyframe(0, x, y, r, a, s, i);
		
		// Starting finished keeps the pose still until restart() is called.
		finished = true;
		loop = false;
		running = false;
		p = x;
		q = y;
		this.x = r;
		alpha = a;
		v = s;
		w = s;
		keyIndex = 0;
		onComplete = call;
		altCallback = null;
	}

	/**
	 * On the next a(float), elapsed passes keyframe 0's time of 0, so keyIndex moves to 1 and the
	 * first segment's start and end times are set.
	 */
	public void restart () {
		elapsed = 0;
		keyIndex = 0;
        finished = false;
	}

	@Override
	public void a (float deltaTime) {
		super.a(deltaTime);
		if (!finished) {
			running = true;
			elapsed += deltaTime;
			// At most one keyframe is passed per call, so a large delta catches up over several
			// frames.
			if (elapsed > ((Keyframe)keyframes.a(keyIndex)).time) {
				if (keyIndex == keyframes.b - 1) {
					// Looping resets elapsed and keyIndex to 0 and clears running, so this frame
					// skips interpolation and the next one re-enters the segment from keyframe 0
					// to keyframe 1.
					if (loop) {
						elapsed = 0;
						keyIndex = 0;
						running = false;
					}
					else {
						// The last keyframe's pose is written, so a tween ends exactly on it.
						Keyframe last = (Keyframe)keyframes.a(keyIndex);
						p = last.x; q = last.y; this.x = last.rotation; v = w = last.scale; alpha = last.alpha;
						finished = true;
						if (onComplete != null && !Game.SoundSettings.isSoundMuted()) onComplete.b();
					}
				} else {
					keyIndex++;
					segmentStart = ((Keyframe)keyframes.a(keyIndex - 1)).time;
					segmentEnd = ((Keyframe)keyframes.a(keyIndex)).time;
				}
			}
			float tween = 0;
			if (!finished && running) {
				// The end keyframe's interpolation code picks which c().a(progress) call shapes
				// progress, where progress = (elapsed - segmentStart)/(segmentEnd - segmentStart).
				// For example, elapsed 0.15 in a 0.1 to 0.2 segment gives 0.5. Any other code
				// leaves tween at 0, which holds the start pose.
				switch(((Keyframe)keyframes.a(keyIndex)).interpolation) {
					case 0: 
						tween = com.badlogic.gdx.e.a.b.i.c().a ((elapsed - segmentStart)/
								(segmentEnd - segmentStart)); 
						break;
					case 1:
						tween = com.badlogic.gdx.e.a.b.a.c().a ((elapsed - segmentStart)/
							(segmentEnd - segmentStart));
						break;
					case 2:
						tween = c.c().a ((elapsed - segmentStart)/
							(segmentEnd - segmentStart));
						break;
					case 3:
						tween = com.badlogic.gdx.e.a.b.g.c().a ((elapsed - segmentStart)/
							(segmentEnd - segmentStart));
						break;
					case 4:
						tween = com.badlogic.gdx.e.a.b.k.c().a ((elapsed - segmentStart)/
							(segmentEnd - segmentStart));
						break;
					case 5:
						tween = com.badlogic.gdx.e.a.b.e.c().a ((elapsed - segmentStart)/
							(segmentEnd - segmentStart));
						break;
				}

				// Example from NumberReel's wobble: between the 0.1 keyframe (rotation -2) and the
				// 0.2 keyframe (rotation 2), a tween of 0.5 gives this.x = -2 + 4*0.5 = 0.
				p = ((Keyframe)keyframes.a(keyIndex - 1)).x +
					(((Keyframe)keyframes.a(keyIndex)).x -
					 ((Keyframe)keyframes.a(keyIndex - 1)).x) * tween;
				q = ((Keyframe)keyframes.a(keyIndex - 1)).y +
					(((Keyframe)keyframes.a(keyIndex)).y -
					 ((Keyframe)keyframes.a(keyIndex - 1)).y) * tween;
				this.x = ((Keyframe)keyframes.a(keyIndex - 1)).rotation +
					(((Keyframe)keyframes.a(keyIndex)).rotation -
					 ((Keyframe)keyframes.a(keyIndex - 1)).rotation) * tween;
				// v and w receive the same value from the keyframes' single scale.
				v = ((Keyframe)keyframes.a(keyIndex - 1)).scale +
					(((Keyframe)keyframes.a(keyIndex)).scale -
					 ((Keyframe)keyframes.a(keyIndex - 1)).scale) * tween;
				w = ((Keyframe)keyframes.a(keyIndex - 1)).scale +
					(((Keyframe)keyframes.a(keyIndex)).scale -
					 ((Keyframe)keyframes.a(keyIndex - 1)).scale) * tween;

				// Alpha always uses the case-0 call, whatever interpolation code the keyframe has.
				tween = com.badlogic.gdx.e.a.b.i.c().a ((elapsed - segmentStart)/
						(segmentEnd - segmentStart));
				
				alpha = ((Keyframe)keyframes.a(keyIndex - 1)).alpha +
					(((Keyframe)keyframes.a(keyIndex)).alpha -
					 ((Keyframe)keyframes.a(keyIndex - 1)).alpha) * tween;
			}
		} else if (removeOnFinish) {
			running = false;
			b(true);
		} else {
			running = false;
		}
	}

	public void addKeyframe (float t, int x, int y, float r, float a, 
		                     float s, int i) {
		Keyframe keyframe = new Keyframe(this, t, x, y, r, a, s, i);
		keyframes.a(keyframe);
	}

	@Override
	public void a (t batch, float alpha) {
		// this.alpha replaces the passed alpha rather than multiplying it.
		super.a(batch, this.alpha);
	}

	public void setLoop (boolean value) {
		loop = value;
	}

	public boolean isFinished () {
		return finished;
	}
	
	/**
	 * Returns to the keyframe 0 pose and marks the tween finished, so it stays still until
	 * restart(); NumberReel calls this when p reaches its farthest window.
	 */
	public void reset () {
		keyIndex = 0;
        finished = true;
        p = ((Keyframe)keyframes.a(0)).x;
        q = ((Keyframe)keyframes.a(0)).y;
        x = ((Keyframe)keyframes.a(0)).rotation;
        v = ((Keyframe)keyframes.a(0)).scale;
        w = ((Keyframe)keyframes.a(0)).scale;
        alpha = ((Keyframe)keyframes.a(0)).alpha;
		running = false;
	}
	
	public void clearKeyframes () {
		keyframes.c();
	}
}
