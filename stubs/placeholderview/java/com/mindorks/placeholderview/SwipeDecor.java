/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * decoration type named in the generic signature of the generated swipe binders.
 */
package com.mindorks.placeholderview;

/**
 * Look of a swipe deck. Nothing in the app builds a swipe deck, so this stand-in carries no
 * settings; it exists for the binders' type arguments.
 */
public class SwipeDecor {
}
