package com.elbevio.MangaArabiaYouth.listeners;

/**
 * Called with the avatar the user picked.
 */
public interface OnChooseAvatarListener {
    void OnChooseAvatar(Object avatar);
}
