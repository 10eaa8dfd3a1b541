package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Series card actions: open it, continue reading, add to or remove from favourites.
 */
public interface OnProductClickListener {
    void onItemClicked(Object item);

    void onContinueReadingClicked(int id);

    void onAdFavorites(Object item);

    void onRemoveFromFavorites(Object item);
}
