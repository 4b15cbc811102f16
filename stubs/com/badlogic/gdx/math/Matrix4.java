// Stand-in for the libGDX Matrix4 (never named by the obfuscated files): nothing is rendered, so it holds nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
