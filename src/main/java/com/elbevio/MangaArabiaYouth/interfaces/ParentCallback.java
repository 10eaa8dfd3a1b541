package com.elbevio.MangaArabiaYouth.interfaces;

/**
 * What list rows need from the screen that hosts them: the loader, result messages and "view all".
 */
public interface ParentCallback {
    void showLoader();

    void hideLoader();

    void onSuccess(String message);

    void onError(String message);

    /** "View all" on a row; type is the row kind (the holder type). */
    void onClickViewALL(int type);
}
