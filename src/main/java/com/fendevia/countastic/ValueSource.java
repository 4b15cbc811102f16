/*
 * Exposes one integer count through a single getter.
 */
package com.fendevia.countastic;

public interface ValueSource 
{
	public abstract int getCount();
}
