package com.elbevio.MangaArabiaYouth.listeners;

/**
 * A pager or grid item was tapped.
 */
public interface ViewPagerItemClicked {
    void itemClicked(Object item);
}
