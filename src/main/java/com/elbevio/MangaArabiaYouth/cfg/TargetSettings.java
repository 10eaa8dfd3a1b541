/*
 * Per-build configuration values for this target, held as compile-time constants on top of the
 * Magento2BaseTargetSettings and BaseTargetSettings chain. Static members are hidden rather than
 * overridden, so which value a caller gets depends on the class named in the reference.
 */
package com.elbevio.MangaArabiaYouth.cfg;

public class TargetSettings extends Magento2BaseTargetSettings {


    public static final String SHARED_PREF_NAME = "sp_shared_prefs";

    /**
     * These flags are constant expressions that are inlined where they are read. Changing one
     * needs the code that uses it to be recompiled.
     */
    public static final boolean isLive = false;
    public static final boolean isFastCheckout = false;
    public static final String DEFAULT_STORE_NAME = "default";
    public static final String DEFAULT_STORE_APP_CODE = "lebiph1";
    public static final String DEFAULT_STORE_CODE = "";

    public static final int DEFAULT_STORE_ID = 1;


    /**
     * DEFAULT_LANG "ar" differs from the "en" that getLangCode returns through the parent classes.
     */
    public static final String DEFAULT_LANG = "ar";
    public static final String DEFAULT_LANG_FULL = "Arabic";

    public static final boolean HAS_ADD_TO_CART_IN_LISTING = false;
    public static final boolean SHOW_DEVIDER_RELATED_GRID = false;
    public static final boolean OPEN_CATEGORIES_BY_DEFAULT = true;

    public static final boolean hasStoresLocatorListing = false;

    public static final boolean ALWAYS_HIDE_LOGO = false;

    /**
     * if true will show thumbnail in titles inside product details
     */
    public static final boolean SHOW_THUMB_IN_PRODUCT_DETAILS = true;

    public static final boolean SHOW_SEARCH_IN_HOME = true;

    public static final boolean SIMPLE_REGISTER = true;
    public static final boolean IS_MORE_PRODUCTS_IN_SAME_PAGE = false;
    public static final boolean BEST_SELLER_IMAGE_AS_BACKGROUND = false;
    public static final boolean SHOW_ADD_TO_CART_QUANTITY_INLINE_BASED_IN_OPTIONS = true;
    /**
     * BEST_SELLER_TYPE is a plain string key, not an enum, so a misspelled value is not caught at
     * compile time.
     */
    public static final String BEST_SELLER_TYPE = "HORIZONTAL";
    public static final boolean PRODUCT_OPTIONS_AS_A_LIST = true;

    /**
     * infoMail hides BaseTargetSettings.infoMail; both are empty here.
     */
    public static final String infoMail = "";
    public static final boolean FB_ENABLED = true;

    public static final boolean IS_SIGN_IN_FULL_SCREEN = true;
    public static final String CERTIFICATE_NAME = "ssl_certificate.cer";
    public static final String EXTRA_LINE_1 = "extra_title_line_1";
    public static final String EXTRA_LINE_2 = "extra_title_line_2";
    public static final boolean hasCountryInRegistration = false;
    public static final boolean HAS_REGIONS_ADDRESS_BOOK = true;
    public static final boolean SHOW_COMMENT_IN_ADD_TO_CART = false;

    public static final String BEST_SELLER_FIELD = "leatest";
    public static final String HIGHLIGHTED_PRODUCTS_FIELD = "bestseller_products";

}
