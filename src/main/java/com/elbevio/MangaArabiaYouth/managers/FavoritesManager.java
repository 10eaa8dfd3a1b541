package com.elbevio.MangaArabiaYouth.managers;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local copy of the user's favourite series (id to title), read by the cards and the details
 * screens to show the heart. Kept in the preferences, so it survives restarts; the server list
 * replaces it whenever one is loaded.
 */
public class FavoritesManager {

    private static final String KEY_FAVORITES = "favorites";
    private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<Integer, String>>() {
    }.getType();

    private static Map<Integer, String> favorites;

    private static Map<Integer, String> getFavorites() {
        if (favorites == null) {
            String json = SharedPreferencesManager.getString(App.getContext(), KEY_FAVORITES);
            Map<Integer, String> saved = json.isEmpty() ? null : new Gson().fromJson(json, MAP_TYPE);
            favorites = saved == null ? new LinkedHashMap<>() : saved;
        }
        return favorites;
    }

    private static void save() {
        SharedPreferencesManager.saveString(App.getContext(), KEY_FAVORITES, new Gson().toJson(getFavorites(), MAP_TYPE));
    }

    public static void adFavorites(int id, String title) {
        getFavorites().put(id, title);
        save();
    }

    public static void removeFromFavorites(int id) {
        getFavorites().remove(id);
        save();
    }

    public static boolean findProductInFavorites(int id) {
        return getFavorites().containsKey(id);
    }

    /**
     * Replaces the whole store with the given list; null or empty clears it.
     */
    public static void setFavoritesProducts(List<ProductItemR> products) {
        getFavorites().clear();
        if (products != null) {
            for (ProductItemR product : products) {
                if (product != null)
                    getFavorites().put(product.getNid(), product.getTitle());
            }
        }
        save();
    }
}
