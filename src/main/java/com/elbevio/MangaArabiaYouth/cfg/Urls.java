package com.elbevio.MangaArabiaYouth.cfg;

@SuppressWarnings({"SameParameterValue", "NullableProblems"})
public interface Urls extends BaseUrls {

    String NOTIFICATION_URL = "https://app.example/api/ums/v1/";
    String BASE_DEV_URL = "https://app.example/api/";

    /**
     * End with "/"
     * APP will add api only
     */
    String SITE_URL = getSiteURL();

    String BASE_URL = SITE_URL + "api/";

    String HOME_URL = BASE_URL + "cms/proxy/v1/";
    String HOME_URL_POST = BASE_URL + "ums/v1/";
    String PAGES_URL_POST = BASE_URL + "page/v1/";
    String CUSTOM = BASE_URL + "custom/";


    String PRIVACY_POLICY = PAGES_URL_POST + "privacy/";
    String ABOUT_APP = PAGES_URL_POST + "aboutus/";
    // Hides BaseUrls.HOME_PAGE_END_POINT ("homepagecontent") for references made through Urls.
    String HOME_PAGE_END_POINT = "home";


    // Paths are concatenated directly onto this value, so the returned value needs its trailing
    // "/".
    static String getSiteURL() {
        return "https://app.example/";
    }
}
