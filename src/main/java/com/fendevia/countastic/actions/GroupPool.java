/*
 * Creates a new PooledGroupAction on each a() call. PooledGroupAction.POOL holds one instance of
 * this class.
 */
package com.fendevia.countastic.actions;

final class GroupPool extends com.badlogic.gdx.e.a.a.a
{
    @Override
    protected final Object a()
    {
        final PooledGroupAction action = new PooledGroupAction();
        return action;
    }
}
