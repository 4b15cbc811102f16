/*
 * Like FallAction, it lowers actor.q by speed × delta × the source's value each step, but it ends
 * 20 sooner. With stopY at 0 it is done once q drops below 20 - s, so s = 100 ends below -80
 * instead of -100. A nonzero stopY ends it below that value instead.
 */
package com.fendevia.countastic.actions;

import com.fendevia.countastic.SpeedSource;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public final class SlideAction extends a_2 {
    private float speed;
    private SpeedSource speedSource;

    public boolean finished = false;

    private b_2 actor;
    private int stopY;

    public SlideAction(float speed, SpeedSource speedSource) {
        super();
        this.stopY = 0;

        this.speedSource = speedSource;
        this.speed = speed;
    }

    @Override
    public final void a(float delta) {
        actor.q -= speed * delta * (speedSource.getSpeed());
    }

    @Override
    public final void a(b_2 actor) {    this.actor = actor;  }

    @Override
    public final boolean a() {
        if(stopY != 0)
            return actor.q < stopY ? true : false;
        return actor.q < -(actor.s - 20) ? true : false;
    }

    @Override
    public final a_2 b() {
        // The copy starts with stopY 0 and no actor.
        SlideAction action = new SlideAction(speed, speedSource);
        return action;
    }

    @Override
    public final b_2 c() {
        return actor;
    }
}
