package com.elbevio.MangaArabiaYouth.conn;

import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingResponse;
import com.elbevio.MangaArabiaYouth.beans.FavoritesResponse;
import com.elbevio.MangaArabiaYouth.beans.LoginResult;
import com.elbevio.MangaArabiaYouth.beans.NotificationResponse;
import com.elbevio.MangaArabiaYouth.beans.RatingsResponse;
import com.elbevio.MangaArabiaYouth.beans.SearchResponse;
import com.elbevio.MangaArabiaYouth.beans.VideosResponse;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.HomePageContent;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.SeriesResponse;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.TopRatedResponse;
import com.elbevio.MangaArabiaYouth.cfg.Urls;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The content (Urls.HOME_URL), user (Urls.HOME_URL_POST) and token calls. Each path is relative to
 * the base URL handed to APIUtils.getService and, apart from loadHome, is the method's own name.
 * None takes form parameters: the form goes to APIUtils with the base URL.
 */
public interface ApiService {

    // Content service
    @POST(Urls.HOME_PAGE_END_POINT)
    Call<HomePageContent> loadHome();

    /**
     * The limit travels in the query string, the only place the replaced body cannot drop it.
     */
    @POST("loadSeries")
    Call<SeriesResponse> loadSeries(@Query("limit") int limit);

    @POST("loadSeriesNode")
    Call<HomePageContent> loadSeriesNode();

    @POST("getTopRated")
    Call<TopRatedResponse> getTopRated();

    @POST("getSearch")
    Call<SearchResponse> getSearch();

    @POST("getVideos")
    Call<VideosResponse> getVideos();

    // User service
    @POST("loginUser")
    Call<LoginResult> loginUser();

    @POST("registerUser")
    Call<LoginResult> registerUser();

    @POST("forgotPass")
    Call<LoginResult> forgotPass();

    @POST("updatePass")
    Call<CallResult> updatePass();

    @POST("updateProfile")
    Call<LoginResult> updateProfile();

    @POST("adFavorites")
    Call<CallResult> adFavorites();

    @POST("removeFromFavorites")
    Call<CallResult> removeFromFavorites();

    @POST("getFavorites")
    Call<FavoritesResponse> getFavorites();

    @POST("getDoneReading")
    Call<FavoritesResponse> getDoneReading();

    @POST("getContinueReading")
    Call<ContinueReadingResponse> getContinueReading();

    @POST("getContinueReadingByChapter")
    Call<ContinueReadingResponse> getContinueReadingByChapter();

    @POST("addToContinueReading")
    Call<CallResult> addToContinueReading();

    @POST("removeFromContinueReading")
    Call<CallResult> removeFromContinueReading();

    @POST("addToDoneReading")
    Call<CallResult> addToDoneReading();

    @POST("removeFromDoneReading")
    Call<CallResult> removeFromDoneReading();

    @POST("loadRatings")
    Call<RatingsResponse> loadRatings();

    @POST("addRate")
    Call<CallResult> addRate();

    // Token service
    @POST("saveFirebaseToken")
    Call<NotificationResponse> saveFirebaseToken();

    @POST("updateFirebaseToken")
    Call<NotificationResponse> updateFirebaseToken();
}
