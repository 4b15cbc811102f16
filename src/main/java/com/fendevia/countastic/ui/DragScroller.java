/*
 * Scrolling group that moves q forward on every update while no touch is active, lets a single
 * pointer drag it, and passes presses and releases to the ButtonActor found under the touch.
 * Touch-down records pointer, dragStartY and pressedButton. Drag events read them, and release
 * clears them. Once a drag moves more than 4 units, the pressed button is reset and the release is
 * not forwarded, so a scroll gesture never becomes a click.
 */
package com.fendevia.countastic.ui;

/** Auto-scrolling group that can be dragged vertically and
 *  forwards taps to the buttons it contains.
 */
public final class DragScroller extends com.badlogic.gdx.e.a.f {
    /**
     * Pointer id taken at touch-down; drag and release events from any other pointer are ignored.
     */
    private int pointer;
    /**
     * Never updated during a drag, so each drag event adds the whole offset from this starting y
     * to q, not just the change since the previous event.
     */
    private float dragStartY;
    private boolean dragging = false;
    
    /**
     * Strict bounds 0 < x < 300 and -1400 < y < 600; the same box serves as the hit test and as
     * the gate for starting a drag.
     */
    private static boolean isInScrollArea(float x, float y) {
        return (x > 0 && y > -1400 && y < 600 && x < 300);
    }

    /**
     * Set once movement passes the threshold and read on release; cleared together with dragging
     * so the next touch starts fresh.
     */
    private boolean dragged = false;
    /**
     * Kept from touch-down so a later drag can reset that button even after the pointer has left
     * it.
     */
    private ButtonActor pressedButton;
    
    /**
     * Searches children from last to first and skips any child whose n or o is false; returns null
     * when no child reports a hit, and leaves P holding the coordinates computed for the last
     * child tested.
     */
    private ButtonActor findButtonAt(float x, float y) {
        for (int i = D.size() - 1; i >= 0; i--) {
            com.badlogic.gdx.e.a.b_2 child = D.get(i);
            if ((child.n)
                    && (child.o)) {
                
                // Convert to the child's local coordinates
                a(child, x, y, P);
                
                com.badlogic.gdx.e.a.b_2 hitActor = child.a(P.e, P.f);
                if (hitActor != null) {
                    // For a group child, the last ButtonActor among its direct children is
                    // returned, whichever of them was hit; a group with no ButtonActor lets the
                    // search go on to earlier children.
                    if (child instanceof com.badlogic.gdx.e.a.f) {
                        for (int j = ((com.badlogic.gdx.e.a.f)child).u().size() - 1;
                                j >= 0; j--) {
                            com.badlogic.gdx.e.a.b_2 subChild =
                                    ((com.badlogic.gdx.e.a.f)child).u().get(j);
                            if (subChild instanceof ButtonActor) {
                                return (ButtonActor)subChild;
                            }
                        }
                    }
                    else if (child instanceof ButtonActor) {
                        return (ButtonActor)child;
                    }
                }
            }
        }
        
        // Nothing found
        return null;
    }

    @Override
    public com.badlogic.gdx.e.a.b_2 a(float x, float y) {
        return isInScrollArea(x,  y) ? this : null;
    }
    
    /**
     * Example: at 50 units per second, a cycle from -400 to past 2200 covers 2600 units and takes
     * about 52 seconds; a held touch stops it because dragging stays true until release.
     */
    @Override public void a(float delta) {
        // Auto-scroll implemented here
        // Pause when user interacts
        if (!dragging) {
            // Wrap around after scrolling past the end
            if ((int)q > 2200) {
                q = -400.0f;
            }
            else {
                // Go up
                q += (50.0f*delta);
            }
        }
    }
    
    @Override
    public boolean a(float x, float y, int pointer) {
        // Ignore when a dragging is already in progress
        if (dragging) {
            return false;
        }
        // A touch outside the box returns false and leaves the earlier pointer and button state
        // untouched.
        dragging = isInScrollArea(x,  y);
        if (dragging) {
            this.pointer = pointer;
            dragStartY = y;
            
            ButtonActor clickedButton = pressedButton = findButtonAt(x, y);
            if (clickedButton != null) {
                // ButtonActor's press handler accepts this only if the point lies inside its own
                // bounds; then it plays its click sound unless muted.
                clickedButton.a(P.e, P.f, pointer);
            }
        }
        return dragging;
    }
    
    /**
     * After a tap with no drag, the button is searched again at the release point, and
     * ButtonActor.b schedules a click only if that point lies inside it and a listener is set; the
     * click then fires on the button's next draw.
     */
    @Override public void b(float x, float y, int pointer) {
        if (pointer == this.pointer) {
            if (!dragged) {
                ButtonActor clickedButton = findButtonAt(x, y);
                if (clickedButton != null) {
                    clickedButton.b(P.e, P.f, pointer);
                }
            }
            dragged = false;
            dragging = false;
        }
    }
    
    @Override public void c(float x, float y, int pointer) {
        if (dragging && (pointer == this.pointer)) {
            // Example: start y 100; a move to 103 changes nothing, while a move to 106 resets the
            // button, marks the gesture as dragged and adds 6 to q.
            if (Math.abs(y - dragStartY) > 4) {
                if (pressedButton != null) {
                    pressedButton.reset();
                }
                
                // Suppress the click on release
                dragged = true;
                q = q + (y - dragStartY);
            }
        }
    }
}
