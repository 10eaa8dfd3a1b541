/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * direction type passed to the directional swipe hooks of the generated binders.
 */
package com.mindorks.placeholderview;

/** The direction of a card swipe. */
public enum SwipeDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
