/*
 * Tells which sign-in provider produced a profile passed to the listener.
 */
package com.elbevio.MangaArabiaYouth.social;

public enum SocialTypes {FACEBOOK, GOOGLE, EMAIL, TWITTER}
