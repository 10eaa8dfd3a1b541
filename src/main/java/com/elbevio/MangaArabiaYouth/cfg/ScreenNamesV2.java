/*
 * String constants used as screen names and route fragments; interface fields are implicitly
 * public static final. Many are "android/" joined with an Arabic slug. Others are plain English
 * keys, and a few contain a %s placeholder that String.format fills.
 */
package com.elbevio.MangaArabiaYouth.cfg;

/**
 * for V2 app version
 */
@SuppressWarnings("SpellCheckingInspection")
public interface ScreenNamesV2 {


    String ID = "ID";
    String CATEGORY = "CATEGORY";
    /**
     * "android/" + literal is folded at compile time into one constant, so these names work
     * wherever a constant expression is required, such as switch labels.
     */
    String SEARCH_PAGE = "android/" + "صفحة-البحث";

    String VIDEO_PAGE = "android/" + "فيديو";
    String WEBVIEW_PAGE = "android/page";

    /**
     * CHAPTER_VIEWER_PAGE is only the prefix, equal to OS, with no page slug after it.
     */
    String CHAPTER_VIEWER_PAGE = "android/";


    String PRODUCT_DETAILS_PAGE = "android/details";

    String REGISTER_PAGE = "android/" + "تسجيل-حساب";
    String LOGIN_PAGE = "android/" + "تسجيل-دخول";
    String LOGIN_EMAIL_PAGE = "android/" + "تسجيل-دخول-عبر-الايميل";
    String CHANGE_PASS_PAGE =  "android/" + "تغيير-كلمة-المرور";
    String FORGOT_PASS_PAGE = "android/" + "نسيت-كلمة-المرور";


    String HOME_PAGE = "android/" + "الصفحة-الرئيسية";
    String DONE_PAGE = "android/" + "المكتملة";
    String CONTINUE_PAGE = "android/" + "متابعة-القراءة";
    String DOWNLOADS_PAGE = "android/" + "التحميلات";
    /**
     * FIRST_PAGE has no android/ prefix, unlike its neighbours.
     */
    String FIRST_PAGE = "tutorial";
    String LIBRARY_PAGE = "android/" + "المكتبة";
    String SETTINGS_PAGE = "android/" + "صفحة-الإعدادات";
    String ADD_RATING_PAGE = "android/" + "أضف-تقييم";
    String WISHLIST_PAGE = "android/" + "المفضلة";
    String VIDEOS_PAGE = "android/" + "صفحة-الفيديوهات";

    String PROFILE_PAGE = "android/" + "الملف-الشخصي";
    /**
     * From here on, most names are bare keys without the android/ prefix.
     */
    String ADDRESS_BOOK = "address-book";
    String ADDRESS_BOOK_DETAILS = "address-book-detail";
    String SELLER_PAGE = "seller-page";
    String ABOUT_APP = "about-this-app";
    String CONTACT_US = "contact-us";
    String MOST_VIEWED = "most-viewed";
    String FILTERS = "FILTERS";
    String PRODUCTS_FILTER_OPTIONS = "PRODUCTS_FILTER_OPTIONS";

    String REVIEW = "REVIEW";
    String PRODUCT_REVIEWS = "productreviews";
    String VENDOR_REVIEWS = "vendorreviews";
    String WIDGET = "widget";
    String QUERY = "query";
    String FEEDBACK = "feedback";
    String MORE = "MORE";
    String ADDRESS_BOOK_MAP = "address-book-map";
    String ADDRESS_BOOK_SEARCH = "address-book-map-search";
    String ACCOUNT = "ACCOUNT";
    String CUSTOMER = "CUSTOMER";
    String CATALOG = "CATALOG";
    String CHANGE_LANG = "CHANGE_LANG";
    String PRODUCT_INFORMATIONS = "PRODUCT_INFORMATIONS";
    String language = "language";
    /**
     * Format with String.format, e.g. category "12" gives "category/12". product and
     * wishlistDetail take one argument the same way.
     */
    String category = "category/%s";
    String SETTINGS = "setting";
    String currency = "currency";
	String CATEGORY_ID = "category_id";
    String login = "login";
    String product = "product/%s";
    String store = "store";
    /**
     * page ends with a slash, so appending an id gives e.g. "page/5".
     */
    String page = "page/";
    String send_as_gift = "send-as-gift";
    String wishlist = "wishlist";
    String wishlistDetail = "wishlist-detail/%s";
    String lifeStyle = "lifestyle";
    String delivery_address = "checkout/shipping-address";
    /**
     * Checkout names carry a slash-separated "checkout/" section prefix.
     */
    String paymentCancelled = "checkout/payment_cancelled";
    String changePassword = "change-password";
    String register = "register";
    String register_stp_1 = "register-step-1";
    String register_stp_2 = "register-step-2";
    String register_stp_3 = "register-step-3";
    String register_stp_4 = "register-step-4";
    String register_stp_5 = "register-step-5";
    String register_stp_6 = "register-step-6";
    /**
     * cart and SHOPPING_CART hold the same value, so code cannot tell them apart by string.
     */
    String cart = "cart";
    String FORGOT_PASSWORD = "forgot-password";
    String profile = "profile-edit";
    String home = "home";
    String more = "more";
    String NEWSLETTER = "newsLetter";
    String SHOPPING_CART = "cart";
    String BARCODE_SCANNER = "barcode-scanner";
    /**
     * WISHLIST and wishlist differ only in case and are distinct values.
     */
    String WISHLIST = "WISHLIST";

    String LOYALTY_CARD = "loyalty-card";
    String PAYMENT_CARD = "payment-card";
    String WALLET = "wallet";

    String REDEEM_GIFT_CARD = "redeem-gift-card";
    String GIFT_CARD = "gift-card";
    String GIFT_CARD_DETAILS = "gift-card-detail";

    String FAVORITE_PRODUCTS = "favorite-and-list-product";
    String MY_WISHLIST="favorite-and-lists";

    String BRANDS = "brands";
    String BEST_SELLER = "best-seller";
    String LIST = "list";


    /**
     * OS equals the prefix used in the Arabic page names above.
     */
    String OS = "android/";
    String STORE_LOCATOR = "storeLocator ";
    String food_allergen = "food_allergen";
    /**
     * ingredients repeats food_allergen's value.
     */
    String ingredients = "food_allergen";
    String NOTIFICATIONS = "notification";
    String FEEDBACK_REPORT_IDEA = "feedback-report-idea";
    String FEEDBACK_REPORT_BUG = "feedback-report-bug";


    String VENDOR = "vendor";
    String VENDOR_NAME = "vendor_name";
    String DETAIL = "DETAIL";
    String MAP = "MAP";

}
