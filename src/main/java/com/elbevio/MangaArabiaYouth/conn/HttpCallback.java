package com.elbevio.MangaArabiaYouth.conn;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that sorts a Retrofit result three ways: a 2xx answer goes to onRequestSuccess with the
 * parsed body (which may be null), any other answer to onRequestError with the raw error body
 * text, and a transport or parse failure to onRequestFail with the failure's message.
 */
public abstract class HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onRequestSuccess(call, response.body());
            return;
        }
        // Retrofit has already buffered the error body, so reading it here does no network I/O.
        String errorText;
        try (ResponseBody errorBody = response.errorBody()) {
            errorText = errorBody != null ? errorBody.string() : null;
        } catch (IOException e) {
            errorText = e.getMessage();
        }
        onRequestError(call, errorText);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onRequestFail(call, t.getMessage());
    }

    public abstract void onRequestSuccess(Call<T> call, T response);

    public abstract void onRequestError(Call<T> call, String errorBody);

    /**
     * Also called by subclasses themselves, e.g. when a 2xx answer carries a code other than 1.
     */
    public abstract void onRequestFail(Call<T> call, String message);
}
