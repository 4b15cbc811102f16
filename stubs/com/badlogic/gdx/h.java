// Stand-in for the obfuscated libGDX Gdx (h): the static holders the backend fills.
package com.badlogic.gdx;

public final class h {
	public static Application a;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
	public static GLCommon f;
	public static GL10 g;
}
