// Stand-in for the obfuscated libGDX Scaling (utils.ag), with its lowercase constants.
package com.badlogic.gdx.utils;

public enum ag {
	/**
	 * Only two of libGDX's Scaling values exist here.
	 */
	none, stretch
}
