package com.elbevio.MangaArabiaYouth.interfaces;

/**
 * Per-fragment toolbar details: the title and whether a search view shows.
 */
public interface FragmentUtils {
    String getTitle();

    boolean hasSearchView();
}
