/*
 * Adds nothing to Banner and exists only as a separate subtype.
 */
package com.elbevio.MangaArabiaYouth.beans;

public class BannerTop extends Banner {
}
