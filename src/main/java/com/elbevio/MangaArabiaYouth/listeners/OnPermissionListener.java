package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Outcome of a runtime permission request.
 */
public interface OnPermissionListener {
    void permissionGranted();

    void permissionDenied();
}
