/*
 * Pairs a three-value position with a two-value texture coordinate. SwipeTrail reads them back
 * through getComponent, in the same split of three then two that VERTEX_ATTRIBUTES declares.
 */
package com.fendevia.countastic;

import com.badlogic.gdx.math.ae;
import com.badlogic.gdx.math.af;

public class TrailVertex {
    public static final com.badlogic.gdx.graphics.w VERTEX_ATTRIBUTES = new com.badlogic.gdx.graphics.w(
            new com.badlogic.gdx.graphics.v(0, 3, "position"),
            new com.badlogic.gdx.graphics.v(3, 2, "textureCoordinate"));
    private af position;
    private ae texCoord;

    public TrailVertex() {
        this(new af(), new ae());
    }

    public TrailVertex(af position, ae texCoord) {
        this.position = position;
        this.texCoord = texCoord;
    }

    /**
     * Indices 0 to 2 give position.a, b and c, and index 3 gives texCoord.e. Index 4 falls through
     * its empty case out of the switch and returns texCoord.f. Any other index returns 0.
     */
    public final float getComponent(int n) {
        switch (n) {
            default: {
                return 0.0f;
            }
            case 0: {
                return this.position.a;
            }
            case 1: {
                return this.position.b;
            }
            case 2: {
                return this.position.c;
            }
            case 3: {
                return this.texCoord.e;
            }
            case 4:
        }
        return this.texCoord.f;
    }

    public final af getPosition() {
        return this.position;
    }

    /**
     * Stores the reference it is given. SwipeTrail.draw passes a new object every frame.
     */
    public final void setPosition(af position) {
        this.position = position;
    }

    public final ae getTexCoord() {
        return this.texCoord;
    }
}
