package com.elbevio.MangaArabiaYouth.interfaces;

/**
 * Lets a fragment handle the back button.
 */
public interface OnBackPressed {
    void onBackPressed();
}
