/*
 * FlipCard calls this from its next draw after a tap switches its side.
 */
package com.fendevia.countastic.ui;

public interface FlipListener { public void onFlipped (FlipCard flipCard); }
