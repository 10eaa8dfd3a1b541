/*
 * Wraps Google Sign-In with static state shared by every caller: the last Activity passed in, one
 * cached GoogleSignInClient, and the listener set by initForLogin. signIn launches the client's
 * sign-in intent through the caller's ActivityResultLauncher. The result comes back through
 * handleGoogleSigninonActivityResult with the matching request code, is unwrapped by
 * handleSignInResult and becomes a listener call through the private callback. fetchUserInfo sends
 * an account that is already signed in down the same callback. logout signs out and clears the
 * cached state.
 */
package com.elbevio.MangaArabiaYouth.social;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

public class GoogleSignInManager {
    /**
     * handleGoogleSigninonActivityResult ignores any other request code.
     */
    public static final int GOOGLE_SIGN_INT_REQUEST_CODE = 1001;
    private static GoogleSignInManager mInstance = null;
    public static final SocialTypes LOGIN_TYPE = SocialTypes.GOOGLE;
    /**
     * The most recent Activity handed to get, initForLogin or getGoogleSignInClient; logout clears
     * it.
     */
    private static Activity activity = null;
    private static SocialConnectedListener listener;
    private static GoogleSignInClient mGoogleSignInClient;

    /**
     * Every call replaces the stored activity, even when the instance already exists.
     */
    public static GoogleSignInManager get(Activity activity) {
        GoogleSignInManager.activity = activity;
        if (mInstance == null) {
            mInstance = new GoogleSignInManager();
        }
        return mInstance;
    }

    private GoogleSignInManager() {
    }

    /**
     * @param activity Current Activity.
     * @param listener Listener to handle the success call.
     */
    public static void initForLogin(Activity activity, SocialConnectedListener listener) {
        GoogleSignInManager.listener = listener;
        getGoogleSignInClient(activity);
    }

    public void signIn(ActivityResultLauncher<Intent> activityResultLauncher) {
        // If no client is cached yet, it is built from the stored activity, so get or initForLogin
        // must have supplied one first.
        Intent signInIntent = getGoogleSignInClient(activity).getSignInIntent();
        activityResultLauncher.launch(signInIntent);

    }

    public boolean isLoggedIn() {
        // Checks only the account cached on the device, with no server round trip.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        return account != null;
    }

    private static GoogleSignInClient getGoogleSignInClient(Activity activity) {
        GoogleSignInManager.activity = activity;
        // The options apply only when the client is first built; later calls return the cached
        // client even for a different activity.
        if (mGoogleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        }
        return mGoogleSignInClient;
    }

    public static void fetchUserInfo() {
        // get(activity) passes the stored activity back in, so the stored activity stays the same.
        if (get(activity).isLoggedIn()) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            if (account != null) {
                // Delivers through the same path as an interactive sign-in, so the listener cannot
                // tell the two apart.
                callback.onComplete(account);
            }
        }
    }

    public static void logout() {
        // Without a stored activity the method returns at once, leaving the cached client and
        // instance as they are.
        if (activity == null) {
            return;
        }
        getGoogleSignInClient(activity).signOut();
        activity = null;
        // Clearing the client makes the next sign-in build a new one from the options and the
        // current activity.
        mGoogleSignInClient = null;
        mInstance = null;
    }

    /**
     * Maps an account onto the listener's arguments; birthday, address and phone have no source
     * here and are passed as null.
     */
    private static GoogleSignInCallback callback = new GoogleSignInCallback() {
        @Override
        public void onComplete(GoogleSignInAccount account) {
            if (listener != null) {
                String id = account.getId(), first_name = account.getGivenName(),
                        last_name = account.getFamilyName(), email = account.getEmail(), birthday = null,
                        pictureUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
                listener.onSocialConnected(id, first_name, last_name, birthday, email, null, null, pictureUrl,
                        LOGIN_TYPE);
            }
        }

        @Override
        public void onFail(String msg) {
            if (listener != null)
                listener.onSocialFail(msg);
        }
    };

    public void handleGoogleSigninonActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GOOGLE_SIGN_INT_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    public interface GoogleSignInCallback {
        void onComplete(GoogleSignInAccount account);

        void onFail(String msg);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) rethrows a failed or cancelled sign-in as
            // ApiException, whose message goes to onFail.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (callback != null) {
                if (account != null) {
                    callback.onComplete(account);
                } else {
                    callback.onFail("No Account registered");
                }
            }
        } catch (ApiException e) {
            callback.onFail(e.getMessage());
        }
    }
}
