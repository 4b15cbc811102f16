/*
 * Callback that ButtonActor calls from its draw step, once per release that ends inside the
 * button.
 */
package com.fendevia.countastic.ui;

public interface ButtonListener {
    public void onClick(ButtonActor button);
}
