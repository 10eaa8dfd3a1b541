/*
 * Caches search result lists in a process-wide map keyed by the query text, shared through the
 * single instance from get(). Lists are stored and read back by the same query, and can be dropped
 * one at a time or all together.
 */
package com.elbevio.MangaArabiaYouth.temp;

import com.elbevio.MangaArabiaYouth.beans.Search;

import java.util.HashMap;
import java.util.List;

/**
 * Temp class, it used to hold some app created object.
 */
public class SearchProductsTemp {

    private static final SearchProductsTemp ourInstance = new SearchProductsTemp();
    private static HashMap<String, List<Search>> map = new HashMap<>();

    static public SearchProductsTemp get() {
        return ourInstance;
    }

    private SearchProductsTemp() {
        if (map == null)
            map = new HashMap<>();
    }

    /**
     * Ignores a null or empty query and a null or empty list; a repeated query replaces the
     * earlier list.
     */
    public void addSearchResult(String query, List<Search> products) {
        if (query != null && !query.isEmpty() && products != null && products.size() > 0) {
            map.put(query, products);
        }
    }

    public List<Search> getSearchProducts(String query) {
        if (map.containsKey(query)) {
            return map.get(query);
        }
        return null;
    }

    public void removeSearchProducts(String query) {
        map.remove(query);
    }

    public void removeAll() {
        map.clear();
    }

}
