package com.elbevio.MangaArabiaYouth.cfg;

import androidx.fragment.app.FragmentActivity;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Magento2BaseTargetSettings extends BaseTargetSettings {

    // This hides BaseTargetSettings.getLangCode(), and TargetSettings.getLangCode() also resolves
    // here.
    public static String getLangCode() {
        return "en";
    }

    public static void onLanguageSelected(FragmentActivity activity) {
    }

    public static final boolean CAN_LOAD_AREAS = false;

    /**
     * if true, the store id is sent in the headers instead of with the Urls
     */
    public static final boolean STORE_ID_IN_HEADERS = true;

}
