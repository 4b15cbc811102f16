/*
 * Steps TweenActors by hand or through a parent and checks the interpolated p, looping and removal
 * when finished.
 */
package com.fendevia.countastic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.e.a.f;
import org.junit.Test;

public class TweenActorTest {
	@Test
	public void theTargetKeyframeChoosesTheEasing() {
		TweenActor tween = new TweenActor("t", 0, 0, 0f, 1f, 1f, 0);
		tween.addKeyframe(1f, 100, 0, 0f, 1f, 1f, 2);
		tween.restart();
		tween.a(0.25f);
		tween.a(0.25f);
		assertEquals(25f, tween.p, 0.01f);
	}

	@Test
	public void aLoopStartsOverAndAFinishedTweenRemovesItself() {
		f parent = new f();
		TweenActor tween = new TweenActor("t", 0, 0, 0f, 1f, 1f, 0);
		tween.addKeyframe(1f, 100, 0, 0f, 1f, 1f, 0);
		parent.a(tween);
		tween.setLoop(true);
		tween.restart();
		for (int n = 0; n < 4; n++) parent.a(0.5f);
		assertEquals(50f, tween.p, 0.01f);
		assertFalse(tween.isFinished());
		tween.setLoop(false);
		tween.removeOnFinish = true;
		// With looping off, 1.5 more seconds carry it past its end, so removeOnFinish takes it out
		// of parent.u().
		for (int n = 0; n < 3; n++) parent.a(0.5f);
		assertFalse(parent.u().contains(tween));
	}
}
