/*
 * Supplies the multiplier that FallAction and SlideAction apply to every downward step.
 */
package com.fendevia.countastic;

public interface SpeedSource 
{
	public abstract float getSpeed();
}
