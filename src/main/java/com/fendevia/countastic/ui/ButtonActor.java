package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.g2d.ac;

/**
 * Button with pressed and released regions; the click is handed to the listener on the draw after
 * the release inside the bounds.
 */
public final class ButtonActor extends com.badlogic.gdx.e.a.b_2 implements com.badlogic.gdx.e.a.h {
    public ButtonListener listener;
    public b clickSound;
    
    public boolean pressed = false;
    
    protected int pointer = -1;

    public ac upRegion;
    public ac downRegion;
    
    // Extra alpha multiplier applied when drawing
    private float alphaScale = 1;
    
    // The click is delivered on the next draw
    private boolean releasePending = false;
    
    public ButtonActor(String name, ac region, b clickSound) {
        this(name, region, region, clickSound);
    }
    
    private ButtonActor(String name, ac upRegion, ac downRegion,
            b clickSound) {
        super(name);
        
        // Save width and height - once only!
        this.r = Math.abs(upRegion.f());
        this.s = Math.abs(upRegion.g());

        this.t = this.r/2;
        this.u = this.s/2;

        // Create a local copy for upRegion and downRegion.
        this.upRegion = new ac(upRegion);
        this.downRegion = new ac(downRegion);
        
        // Save reference to click sound
        this.clickSound = clickSound;
    }
    
    @Override
    public com.badlogic.gdx.e.a.b_2 a(float x, float y) {
        // Bounds are exclusive, so touches exactly on an edge miss.
        return ((x > 0 && y > 0) && (x < r && y < s)) ? this : null;
    }

    @Override
    public void a() {
    }
    
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.t sp, float parentAlpha) {
        ac currentRegion;

        if (pressed) {
            currentRegion = downRegion;
        }
        else {
            currentRegion = upRegion;
        }
        
        // Apply the actor's color with the extra alpha multiplier
        sp.a(y.o, y.p, y.q, y.r*parentAlpha*alphaScale);
        if (currentRegion.e() != null) {
            if (v == 0 && w == 0 && x == 0) {
                sp.a(currentRegion, p, q, r, s);
            }
            else {
                sp.a(currentRegion, p, q, t, u, r, s, v, w, x);
            }
        }
        
        // Check for click processing
        if (releasePending) {
            // listener is only checked when the release sets releasePending.
            listener.onClick(this);
            releasePending = false;
        }
    }

    @Override
    public boolean a(float localX, float localY, int pointer) {
        // A second touch while pressed is ignored, so only one pointer drives the button.
        if (pressed) {
            return false;
        }

        pressed = (localX > 0 && localY > 0)
                && (localX < r && localY < s);
        
        if (pressed) {
            // Shrinks to 95% while pressed; the release and reset restore 1.
            v = 0.95f;
            w = 0.95f;
            this.pointer = pointer;
            if (!Game.SoundSettings.isSoundMuted()
                    && clickSound != null) {
                clickSound.b();
            }
        }
        
        return pressed;
    }

    @Override
    public void b() {
    }
    
    @Override
    public void b(float localX, float localY, int pointer) {
        pressed = false;
        boolean inside = (localX > 0 && localY > 0)
                && (localX < r && localY < s);
        v = 1;
        w = 1;
        // Releasing outside the bounds cancels the click, but the pressed look is still cleared.
        if (listener != null && inside) {
            releasePending = true;
        }
    }

    @Override
    public void c() {
    }
    
    @Override
    public void c(float localX, float localY, int pointer) {
    }

    @Override
    public float d() {
        return 0;
    }
    @Override
    public float e() {
        return 0;
    }
    @Override
    public float f() {
        // Reported size follows the press scaling, unlike the stored r and s.
        return upRegion.f()*v;
    }
    @Override
    public float g() {
        return upRegion.g()*w;
    }
    
    /** An inactive button is drawn at half alpha and takes no touches. */
    public void setActive(boolean active) {
        alphaScale = active ? 1 : 0.5f;
        n = active;
    }

    /** The button lost focus without generating an 
     *  up, change or a click() event. 
     *  Reset the button state.
     */
    public void reset() {
        pressed = false;
        v = 1;
        w = 1;
    }
}
