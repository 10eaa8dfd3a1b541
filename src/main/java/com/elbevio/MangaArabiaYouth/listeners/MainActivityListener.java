package com.elbevio.MangaArabiaYouth.listeners;

/**
 * What MainActivity offers the pages and views it hosts.
 */
public interface MainActivityListener {
    void expandAppBar();

    boolean isLoggedIn();

    boolean isDialogShowing();

    void loadHome(boolean shouldRefresh);

    void updateCartCount();

    void showToolbarClear();

    void hideToolbarClear();
}
