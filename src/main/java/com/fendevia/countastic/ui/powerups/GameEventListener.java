package com.fendevia.countastic.ui.powerups;

/**
 * Applies a powerup's effect to the round.
 */
public interface GameEventListener {
	/**
	 * The powerup passed in gives its kind through getType().
	 */
	void applyPowerup(Powerup powerup);
}
