package com.elbevio.MangaArabiaYouth.managers;

import android.content.Context;

import com.elbevio.MangaArabiaYouth.beans.UserDetails;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The signed-in session: the auth token sent with every request and the user it belongs to, both
 * kept in the app's preferences.
 */
public class AuthManager {

    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_USER = "user_details";

    /**
     * Signed in means a token is stored; the login answer may come without a user.
     */
    public static boolean isSignedIn(Context context) {
        return !getAuthToken(context).isEmpty();
    }

    /**
     * The full header value, e.g. "Bearer abc"; empty when signed out.
     */
    public static String getAuthToken(Context context) {
        return SharedPreferencesManager.getString(context, KEY_AUTH_TOKEN);
    }

    public static void setAuthToken(Context context, String authToken) {
        SharedPreferencesManager.saveString(context, KEY_AUTH_TOKEN, authToken);
    }

    /**
     * Null when no user is stored.
     */
    public static UserDetails getUser(Context context) {
        String json = SharedPreferencesManager.getString(context, KEY_USER);
        if (json.isEmpty())
            return null;
        return new Gson().fromJson(json, UserDetails.class);
    }

    public static void saveUser(Context context, UserDetails user) {
        SharedPreferencesManager.saveString(context, KEY_USER, user == null ? "" : new Gson().toJson(user));
    }

    /**
     * Ends the session: forgets user and token and the local favourites of that user, and signs
     * out of Facebook and Google so the next social login asks again.
     */
    public static void logout(Context context) {
        setAuthToken(context, "");
        saveUser(context, null);
        FavoritesManager.setFavoritesProducts(new ArrayList<>());

        LoginManager.getInstance().logOut();
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }
}
