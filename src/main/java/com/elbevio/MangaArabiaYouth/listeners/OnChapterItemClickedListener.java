package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Chapter row actions: open the chapter, or download it.
 */
public interface OnChapterItemClickedListener {
    void onItemClicked(Object item);

    void onDownloadClicked(Object item);
}
