package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Rating actions: send a rating with its comment, or open the add-rating dialog.
 */
public interface OnAddRatingListener {
    void OnRateProduct(float rating, String comment);

    void OpenAddRatingDialog();
}
