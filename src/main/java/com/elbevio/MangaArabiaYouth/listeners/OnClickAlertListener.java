package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Buttons of the app's alert dialogs.
 */
public interface OnClickAlertListener {
    void onClickOk();

    void onClickCancel();
}
