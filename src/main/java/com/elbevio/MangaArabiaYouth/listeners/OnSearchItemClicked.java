package com.elbevio.MangaArabiaYouth.listeners;

/**
 * A search-history row was tapped; query is its text.
 */
public interface OnSearchItemClicked {
    void onItemClicked(String query);
}
