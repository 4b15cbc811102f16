// Stand-in for the obfuscated libGDX NinePatch (graphics.g2d.g): only used as a type; never built by the game.
package com.badlogic.gdx.graphics.g2d;

public class g {
}
