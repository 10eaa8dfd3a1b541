package com.elbevio.MangaArabiaYouth.listeners;

/**
 * A drop-down field was tapped; viewId tells which field.
 */
public interface OpenCountryDropDownListener {
    void openCountryDialog(int viewId);
}
