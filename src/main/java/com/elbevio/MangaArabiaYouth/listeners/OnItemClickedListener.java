package com.elbevio.MangaArabiaYouth.listeners;

/**
 * A list row was tapped; item is the row's data.
 */
public interface OnItemClickedListener {
    void onItemClicked(Object item);
}
