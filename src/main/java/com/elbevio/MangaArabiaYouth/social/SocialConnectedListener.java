/*
 * Callback through which a sign-in manager delivers a provider's profile fields or a failure
 * message.
 */
package com.elbevio.MangaArabiaYouth.social;

public interface SocialConnectedListener {
    void onSocialConnected(String id, String firstName, String lastName, String birthDate, String mail, String address, String phone, String avatarUrl, SocialTypes loginType);

    void onSocialFail(String msg);
}
