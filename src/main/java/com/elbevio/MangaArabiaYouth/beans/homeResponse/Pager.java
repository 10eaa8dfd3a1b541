package com.elbevio.MangaArabiaYouth.beans.homeResponse;

/**
 * Paging block of the latest-series answer. Nothing in the app reads it, so any object parses
 * into this and its keys are ignored.
 */
public class Pager {
}
