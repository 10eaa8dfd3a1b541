package com.elbevio.MangaArabiaYouth.conn;

import android.os.Handler;
import android.os.Looper;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.utils.RetrofitClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the shared client from RetrofitClient. The form a caller hands
 * in becomes its request's body; with none, RetrofitClient's fixed form is sent, except that a
 * notification call keeps its own (JSON) body. Signed-in requests carry the stored token in
 * "Authorization".
 */
public class APIUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ApiService getService(String baseUrl) {
        return getService(baseUrl, null);
    }

    public static ApiService getService(String baseUrl, RequestBody body) {
        return retrofit(baseUrl, client(body, false)).create(ApiService.class);
    }

    public static NotificationService getNotificationService(String baseUrl, RequestBody body) {
        return retrofit(baseUrl, client(body, true)).create(NotificationService.class);
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers reach the callers on the main thread, as on a device
                .callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The shared client plus an interceptor that runs inside RetrofitClient's headersInterceptor,
     * so the body it puts on replaces the fixed form. keepOwnBody first stashes the call's own
     * body in a tag, for use when no form is given.
     */
    private static OkHttpClient client(RequestBody body, boolean keepOwnBody) {
        OkHttpClient.Builder builder = RetrofitClient.getInstance().newBuilder();
        if (keepOwnBody) {
            builder.interceptors().add(0, chain -> chain.proceed(chain.request().newBuilder()
                    .tag(RequestBody.class, chain.request().body()).build()));
        }
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder sent = request.newBuilder();
            RequestBody form = body != null ? body : request.tag(RequestBody.class);
            if (form != null) {
                sent.post(form);
            }
            // "Bearer xyz" when signed in; empty (or null) when not.
            String token = AuthManager.getAuthToken(App.getContext());
            if (token != null && !token.isEmpty()) {
                sent.header("Authorization", token);
            }
            return chain.proceed(sent.build());
        });
        return builder.build();
    }
}
