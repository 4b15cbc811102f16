/*
 * Holds a row of cards that follows pointer drags and settles on a multiple of 330 from centerX
 * when released. The constructor adds two TweenActor holders 330 apart, one with a looping wobble
 * around the numberRumble button and one around comingSoon, each with a label image. a(x, y,
 * pointer) starts a drag when isInside accepts the point, c(...) adds movement to p, and b(...)
 * picks snapState on release. The per-frame a(float) then eases p back into range or toward the
 * nearest step and calls onPositionChanged, which switches the wobble holder by position.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;

public final class NumberReel extends f {
	private int dragPointer;
	private float dragStartX;
	private float dragOffset;
	private boolean dragging;
	private boolean moved;
	/**
	 * 0 means no snapping; each frame 1 decreases p and 2 increases it, as chosen on release in
	 * b(...).
	 */
	public int snapState;
	/**
	 * Counted by the a(b_2) override for each TweenActor added, two after the constructor;
	 * isInside and the range clamp in a(float) derive the row's extent from it.
	 */
	private int tweenCount;
	private final float centerX;
	private TweenActor normalTween;
    private TweenActor comingSoonTween;
    public ButtonActor numberRumble;
    public ButtonActor comingSoon;

	public NumberReel (p textures, b clickSound) {
		dragging = false;
		moved = false;
		snapState = 0;

		tweenCount = 0;
		// Integer arithmetic gives (480-313)/2 = 83, the p value of the first settled card.
		p = centerX = (480-313)/2;
		q = 180f;

		// Number card with a looping wobble
		normalTween = new TweenActor("normaltween", 0, 53, 0f, 1f, 1f, 0);
		normalTween.addKeyframe(0.1f, 0, 53, -2f, 1f, 1f, 0);
		normalTween.addKeyframe(0.2f, 0, 53, 2f, 1f, 1f, 0);
		normalTween.addKeyframe(0.3f, 0, 53, -1f, 1f, 1f, 0);
		normalTween.addKeyframe(0.4f, 0, 53, 1f, 1f, 1f, 0);
		normalTween.addKeyframe(0.5f, 0, 53, 0f, 1f, 1f, 0);
		// The 5 s keyframe holds still after the half-second shake, so while looping the wobble
		// repeats about every five seconds.
		normalTween.addKeyframe(5f, 0, 53, 0f, 1f, 1f, 0);
		normalTween.setLoop(true);
		normalTween.t = 157f;
		normalTween.restart();
		a(normalTween);
		
		// Number rumble card
		ac region = new ac(textures, 0, 0, 313, 387);
		numberRumble = new ButtonActor("numberrumble",
				region, clickSound);
		normalTween.a(numberRumble);

		h label = new h(new ac(textures, 0, 387, 313, 120));
		label.p = 0;
		label.q = -50;
		a(label);

		// Coming Soon
		comingSoonTween = new TweenActor("cstween", 330, 53, 0f, 1f, 1f, 0);
		comingSoonTween.n = false;
		a(comingSoonTween);

		// Coming soon image
		region = new ac(textures, 313, 0, 313, 387);
		comingSoon = new ButtonActor("comingsoon",
				region, clickSound);
		comingSoon.n = false;
		comingSoonTween.a(comingSoon);

		// Coming soon label
		label = new h(new ac(textures, 313, 387, 313, 73));
		label.p = 330;
		label.q = -20;
		a(label);
	}

	/**
	 * Each window is 4 wide around centerX minus a multiple of 330 (83, -247, -577, -907), so it
	 * fires only near a card position. At the first position the wobble holder gets n true and
	 * restarts. Further out it gets n false, and the farthest window also calls reset().
	 */
	private void onPositionChanged (float p) {
		if(p >80 && p < 84) {
			normalTween.n = true;
			normalTween.restart();
		} else if (p > -249 && p < -245) {
			normalTween.n = false;
		} else if (p > -579 && p < -575) {
			normalTween.n = false;
		} else if (p > -909 && p < -905) {
			normalTween.n = false;
			normalTween.reset();
		}
	}

	// Only respond to touches if directly above an actor
	private boolean isInside (float x, float y) {
		// With two cards, x must be below 2*313 + 17 = 643, and y must lie between 0 and 460.
		return x > 0 && y > 0 && y < 460 &&
		       x < tweenCount * 313 + (tweenCount - 1) * 17;
	}

	private ButtonActor findButtonAt (float x, float y) {
		// Walks D from its end, skipping actors whose n or o is false and those whose a(P.e, P.f)
		// returns null after a(actor, x, y, P). For an f it returns that group's last ButtonActor
		// child.
		for (int i = D.size() - 1; i >= 0; i--) {
			b_2 actor = D.get(i);
			if (!actor.n || !actor.o) continue;
			a(actor, x, y, P);
			if (actor.a(P.e, P.f) == null) continue;

			if (actor instanceof f) {
				for (int j = ((f)actor).u().size() - 1; j >= 0; j--) {
					b_2 child = ((f)actor).u().get(j);
					if (child instanceof ButtonActor) {
						return (ButtonActor)child;
					}
				}
			} else if (actor instanceof ButtonActor) {
				return (ButtonActor)actor;
			}
		}
		return null;
	}

	@Override
	public b_2 a (float x, float y) {
		if (isInside(x, y)) return this; else return null;
	}

	@Override
	public void a (float deltaTime) {
		if (!dragging) {
			// (int)p truncates, so easing starts only once p exceeds centerX by at least 1. Each
			// frame closes a tenth of the gap: for example, p 183 becomes 173.
			if ((int)p > centerX) {
				p -= (p - centerX)/10;
				snapState = 0;
				onPositionChanged(p);
			} else if ((int)p < centerX - (tweenCount - 1) * 330) {
				p += (p + ((tweenCount - 1) * 330 - centerX))/-10;
				snapState = 0;
				onPositionChanged(p);
			} else if (snapState != 0) {
				// Snapping ends when the rounded offset lands exactly on a 330 step.
				if ((Math.round(p) - centerX) % 330 == 0) {
					snapState = 0;
					onPositionChanged(p);
				}

				if (snapState == 1) {
					// Example: p -100 gives offset -183, remainder 330-183 = 147 and above 0. p
					// then drops by 147*delta*20 until the truncated quotient becomes -1, which
					// happens once p passes -247.
					float remainder = 330 - Math.abs((p - centerX) % 330);
					int above = (int)(p - centerX)/330;
					p -= remainder * deltaTime * 20;
					if (above != (int)(p - centerX)/330) {
						snapState = 0;
						onPositionChanged(p);
					}
				} else if (snapState == 2) {
					// Here remainder is the absolute offset past the last step, so p rises by
					// remainder*delta*20 each frame.
					float remainder = Math.abs((p - centerX) % 330);
					int above = (int)(p - centerX)/330;
					p += remainder * deltaTime * 20;
					if (above != (int)(p - centerX)/330) {
						snapState = 0;
						onPositionChanged(p);
					}
				}
			}
			// super.a(deltaTime) is skipped entirely while a drag is active.
			super.a(deltaTime);
		}
	}

	@Override
	public void a (b_2 actor) {
		super.a(actor);
		if (actor instanceof TweenActor) {
			tweenCount = tweenCount + 1;
		}
	}

	@Override
	public boolean a (float x, float y, int pointer) {
		if (!dragging) {
			// A new drag begins only when none is active; the button under the point gets a(P.e,
			// P.f, pointer) with the P values that findButtonAt left behind.
			dragging = isInside(x, y);
			if (dragging) {
				dragPointer = pointer;
				dragStartX = x;
				ButtonActor button = findButtonAt(x, y);
				if (button != null) button.a(P.e, P.f, pointer);
				dragOffset = 0;
				snapState = 0;
			}
			return dragging;
		}
		return false;
	}
    
    @Override
    public void b(float x, float y, int pointer) {
    	// Only the pointer that started the drag ends it; if x never moved more than 10 from
    	// dragStartX, the button under the point gets b(...).
    	if (pointer == dragPointer) {
    		if (!moved) {
    			ButtonActor button = findButtonAt(x, y);
    			if (button != null) button.b(P.e, P.f, pointer);
    		}
    		
	    	moved = false;
	        dragging = false;
	        
	        // The threshold depends on drag direction: after a negative dragOffset, a remainder
	        // over 155 selects 1 and otherwise 2, and after any other drag the cut is 175. For
	        // example, offset -200 after a negative drag gives 200 > 155, so snapState 1 lowers p
	        // toward -247.
	        float offset = p-centerX;
	        if(dragOffset < 0) {
	        	if(Math.abs(offset%330) > 155) {
	        		snapState = 1;
	    		} else {
	    			snapState = 2;
	    		}
	        } else {
	        	if(Math.abs(offset%330) > 175) {
	        		snapState = 1;
	        	} else {
	        		snapState = 2;
	        	}
	        }
		}
    }
    
    @Override
    public void c(float x, float y, int pointer) {
    	if (dragging) {
    		// Moves within 10 of dragStartX in x are ignored; past that, the button under the
    		// point gets reset() and moved stops b(...) from reaching it on release.
    		if (pointer == dragPointer && Math.abs(x - dragStartX) > 10) {
    			ButtonActor button = findButtonAt(x, y);
    			if (button != null) button.reset();
    			
    			moved = true;
	    		dragOffset += x - dragStartX;
	    		
	        	p += x-dragStartX;
    		} 
    	}
    }
}
