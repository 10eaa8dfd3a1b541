/*
 * Holds one selectable avatar choice: a numeric id, an image URL and a selection flag. The flag
 * can be changed through setSelected or by writing the public field directly.
 */
package com.elbevio.MangaArabiaYouth.beans;

public class AvatarImage {

    public int avatar_id;
    public String avatar_url;
    /**
     * The constructor leaves this untouched, so every new instance starts unselected.
     */
    public boolean isSelected = false;

    public AvatarImage(int avatar_id, String avatar_url) {
        this.avatar_id = avatar_id;
        this.avatar_url = avatar_url;
    }

    public void setAvatar_id(int avatar_id) {
        this.avatar_id = avatar_id;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAvatar_id() {
        return avatar_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
