/*
 * Wraps Facebook Login. initForLogin wires a LoginButton to a shared CallbackManager, and a
 * successful login triggers fetchUserInfo, which requests the user's profile from the Graph API
 * and hands the parsed fields to a SocialConnectedListener. The listener, callback manager and
 * error counter are static, so the most recent initForLogin call decides which listener receives
 * results. The hosting activity must forward its activity results to getCallbackManager() for the
 * login callbacks to fire. logout discards the manager, so a later login creates a fresh one.
 */
package com.elbevio.MangaArabiaYouth.social;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookManager {
    private static FacebookManager mInstance = null;
    public static final SocialTypes LOGIN_TYPE = SocialTypes.FACEBOOK;
    private final static String EMAIL = "email";
    private final static String LOCATION = "user_location";
    private static SocialConnectedListener listener;
    private static CallbackManager callbackManager;
    /**
     * Counts login errors since it was last reset; success and cancel do not reset it, only
     * reaching four does.
     */
    private static int loginErrorCount = 0;

    public static FacebookManager get() {
        if (mInstance == null) {
            mInstance = new FacebookManager();
        }
        return mInstance;
    }

    private FacebookManager() {

    }

    /**
     * @param loginButton Button that handle the login via facebook.
     * @param activity    The current activity.
     * @param listener    Listener to handle the success call.
     */
    public static void initForLogin(LoginButton loginButton, BaseActivity activity, SocialConnectedListener listener) {
        FacebookManager.listener = listener;
        loginButton.setReadPermissions(Arrays.asList("public_profile",
                "email"));
        loginButton.setPermissions(Arrays.asList("public_profile", "email"));
        loginButton.registerCallback(FacebookManager.getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // fetchUserInfo reads the SDK's current access token rather than the one in
                // loginResult.
                FacebookManager.fetchUserInfo();
            }

            @Override
            public void onCancel() {
                LogUtils.print("onCancel");
            }

            @Override
            public void onError(FacebookException e) {
                try {
                    // For example, errors one to three each click the button again to retry, and
                    // the fourth resets the count to 0 and reports e's message.
                    loginErrorCount++;
                    // retry the login, and report the failure on the fourth error
                    if (loginErrorCount == 4) {
                        loginErrorCount = 0;
                        if (listener != null)
                            listener.onSocialFail(e.getMessage());
                    } else {
                        loginButton.performClick();
                    }
                } catch (Exception ex) {
                    LogUtils.print("ignored: " + ex);
                }
            }
        });
    }

    public String getFacebookID() {
        // Requires a loaded current Profile; getCurrentProfile() returns null when there is none.
        return Profile.getCurrentProfile().getId();
    }

    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // An expired token counts as logged out even though it is still stored.
        return accessToken != null && !accessToken.isExpired();
    }

    public static CallbackManager getCallbackManager() {
        // Created on first use and shared. The button must register with the same instance that
        // the activity forwards its results to.
        if (callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        return callbackManager;
    }

    public static void fetchUserInfo() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // Reads each field in its own try, so one missing field leaves only that
                        // value null instead of dropping the rest.
                        if (listener != null && object != null) {
                            String id = null, email = null, first_name = null, last_name = null, birthday = null
                                    , pictureUrl = null;

                            try {
                                email = object.getString("email");
                            } catch (JSONException e) {
                            }

                            try {
                                id = object.getString("id");
                            } catch (JSONException e) {
                            }

                            try {
                                first_name = object.getString("first_name");
                            } catch (JSONException e) {
                            }

                            try {
                                last_name = object.getString("last_name");
                            } catch (JSONException e) {
                            }

                            try {
                                birthday = object.getString("birthday");
                            } catch (JSONException e) {
                            }

                            try {
                                // The picture URL sits nested at picture.data.url;
                                // picture.type(large) in the field list below sets its size.
                                pictureUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");
                            } catch (JSONException e) {
                            }

                            if (listener != null) {
                                // Address and phone are passed as null because this request does
                                // not ask for them.
                                listener.onSocialConnected(id, first_name, last_name, birthday, email, null, null,
                                        pictureUrl, LOGIN_TYPE);
                            }

                        }
                    }
                });

        Bundle parameters = new Bundle();
        // The Graph API returns only the fields named here; any that do not come back stay null
        // through the catches above.
        parameters.putString("fields", "id,first_name,last_name,email,picture.type(large),birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void logout() {
        LoginManager.getInstance().logOut();
        // After this, a login screen must call initForLogin again so its button registers with the
        // new manager.
        callbackManager = null;
        mInstance = null;
    }

}
