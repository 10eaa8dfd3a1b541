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

    /**
     * The one place the host setting is read: with the system property comics.server set (e.g.
     * "http://127.0.0.1:8123/"), an http(s) url gets that scheme, host and port, keeping its path
     * and query. Unset, or any other url: returned unchanged.
     */
    static String route(String url) {
        String server = System.getProperty("comics.server");
        if (server == null || server.isEmpty() || url == null
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        java.net.URI target = java.net.URI.create(server);
        int pathAt = url.indexOf("://") + 3;
        while (pathAt < url.length() && "/?#".indexOf(url.charAt(pathAt)) < 0) {
            pathAt++;
        }
        return target.getScheme() + "://" + target.getRawAuthority() + url.substring(pathAt);
    }
}
