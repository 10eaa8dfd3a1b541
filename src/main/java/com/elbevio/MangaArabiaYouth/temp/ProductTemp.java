/*
 * Holds product items in a process-wide map keyed by product id, reached through the single
 * instance from get(). Lookups return null for unknown ids, and entries can be removed one at a
 * time or all at once.
 */
package com.elbevio.MangaArabiaYouth.temp;

import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;

import java.util.HashMap;

/**
 * Temp class, it used to hold some app created object.
 */
public class ProductTemp {

    private static final ProductTemp ourInstance = new ProductTemp();
    private static HashMap<String, ProductItemR> map = new HashMap<>();

    static public ProductTemp get() {
        return ourInstance;
    }

    private ProductTemp() {
        if (map == null)
            map = new HashMap<>();
    }

    public ProductItemR getProduct(String productId) {
        if (map.containsKey(productId)) {
            return map.get(productId);
        }
        return null;
    }

    public void removeProduct(String productId) {
        map.remove(productId);
    }

    public void removeAll() {
        map.clear();
    }
}
