package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Tapped "continue reading" row: reopen the chapter at the saved page.
 */
public interface ContinueReadingClickedListener {
    void ContinueReadingClicked(int chapterId, int pageNumber);
}
