package com.fendevia.countastic.ui.powerups;

/**
 * Told when the player picks up a powerup.
 */
public interface PowerupListener {
	/**
	 * Runs inside the powerup's touch handler, with that powerup as the argument.
	 */
	void onPowerupEvent(Powerup powerup);
}
