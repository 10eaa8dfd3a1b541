package com.elbevio.MangaArabiaYouth.beans;

/**
 * Base of BannerTop. Nothing in the app reads a member of either, so it holds none.
 */
public class Banner {
}
