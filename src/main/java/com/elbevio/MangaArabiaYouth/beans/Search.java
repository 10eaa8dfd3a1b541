package com.elbevio.MangaArabiaYouth.beans;

import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;

/**
 * A search hit: a series summary with the same JSON keys as ProductItemR.
 */
public class Search extends ProductItemR {
}
