// Stand-in for the obfuscated libGDX scene2d TemporalAction (e.a.k): an action driving another one.
package com.badlogic.gdx.e.a;

public abstract class k extends a_2 {
	/** the controlled action */
	protected a_2 c;
	/** the target */
	protected b_2 d_3;
}
