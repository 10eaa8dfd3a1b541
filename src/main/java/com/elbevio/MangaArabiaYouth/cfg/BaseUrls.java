/*
 * Endpoint constants. Some are absolute, built on Urls.BASE_URL, and others are relative paths
 * that the caller joins to a base.
 */
package com.elbevio.MangaArabiaYouth.cfg;

@SuppressWarnings({"SameParameterValue", "NullableProblems"})
public interface BaseUrls {

    /********************************** FAQ *****************************************************/
    String FAQ = "faq";
    String LOYALTY_PROGRAM = "";
    String SHIPPING_POLICY = "";
    String RETURN_POLICY = "";

    String URL_FAQ = Urls.BASE_URL + "index/";

    // Reading HOME_PAGE_END_POINT through Urls yields "home", because Urls declares its own field
    // that hides this one.
    String HOME_PAGE_END_POINT = "homepagecontent";

    /********************************** Categories ***********************************************/
    String GET_MULTI_LEVEL_CATEGORIES = Urls.BASE_URL + "catalog/categorynew/";
    // Fill this with String.format. %1$S upper-cases the argument, so id "abc" becomes
    // ".../category/id/ABC/add_subproducts/1/".
    String GET_CATEGORIES_PRODUCTS = Urls.BASE_URL + "catalog/category/id/%1$S/add_subproducts/1/";

    /**
     * Rewards
     */

    String GET_CUSTOMER_BALANCE = "index/getcustomerbalance";

    String GET_CUSTOMER_REWARDS = "index/getRewardsCat";

    String GIFTS = Urls.BASE_URL + "index/getallgiftitem";
}
