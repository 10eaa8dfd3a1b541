/*
 * Holds one product and the views that a binder assigns to it, and fills those views when the
 * binder resolves it. The cover URL comes from the title art or, failing that, the collage art.
 * Genre names are joined into the description, and checkIfInFavorites shows exactly one favourite
 * icon according to FavoritesManager. The add and remove clicks post a multipart form, show and
 * hide the parent's loader, update FavoritesManager on success and then refresh the icons. A click
 * on the card body opens the details screen with the product id.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldGenreExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.cfg.CommonFunctions;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.HomeFragment;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import okhttp3.MultipartBody;

import org.jsoup.Jsoup;

import retrofit2.Call;

public class ItemProductGridView {

    /**
     * This context is cast to BaseActivity to open the sign-in and details screens, so it must be
     * an activity of that type.
     */
    private Context mContext;
    private ProductItemR productItem;
    /**
     * The callback may be null; every loader and message call below checks for that first.
     */
    private final ParentCallback mCallback;

    private boolean matchParent = false;

    /**
     * The binders set these fields and clear them on unbind, so they hold views only while the
     * item is bound.
     */
    ImageView imgCont;
    TextView txTitle;
    TextView txDesc;

    ImageView ivFavorite;
    ImageView removeFavorite;

    /**
     * A null value would throw when populateData unboxes it. When it is false, both favourite
     * icons are hidden and no favourites lookup is made.
     */
    private final Boolean withAddToFav;



    public ItemProductGridView(Context context, ProductItemR productItemR, Boolean withAddToFav, ParentCallback callback) {
        mContext = context;
        productItem = productItemR;
        this.withAddToFav = withAddToFav;
        mCallback = callback;
    }

    public void onResolved() {
        if (productItem == null) return;
        populateData(productItem);
    }


    private void populateData(ProductItemR item) {
        String url = null;
        // Title art takes priority, and a value without "http" gets "https:" put in front, so a
        // scheme-relative path becomes an absolute URL. Collage art is used unchanged. If neither
        // is set, url stays null.
        if (item.getFieldTitleArt() != null) {
            url = item.getFieldTitleArt();
            if (!url.contains("http")) {
                url = "https:" + url;
            }
        } else if (item.getFieldCollageArt() != null) {
            url = item.getFieldCollageArt();
        }

        // checkIfInFavorites also writes the result back onto the product, so the item's favourite
        // flag is only updated when the icons are shown.
        if (withAddToFav) {
            checkIfInFavorites();
        } else {
            ivFavorite.setVisibility(View.GONE);
            removeFavorite.setVisibility(View.GONE);
        }

        // The default image is shown while loading and again on failure; a failure is only logged.
        Methods.loadImage(url)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.print("", "onError: " + e.getMessage());
                    }
                });


        if (item.getTitle() != null) {
            // Jsoup removes markup and decodes entities, so "<b>One</b> &amp; Two" is shown as
            // "One & Two". A null title leaves the text view as it was.
            txTitle.setText(Jsoup.parse(item.getTitle()).text());
        }

        if (item.getFieldGenreExport() != null && item.getFieldGenreExport().size() > 0) {
            String genres = "";
            // Null names are skipped without leaving an empty slot. For example, names "Action",
            // null and "Drama" give "Action, Drama".
            for (FieldGenreExport field : item.getFieldGenreExport()) {
                if (field.getName() != null) {
                    if (genres.isEmpty()) {
                        genres = field.getName();
                    } else {
                        genres = genres + ", " + field.getName();
                    }
                }
            }

            // If every name is null, the description keeps whatever text it had before.
            if (!genres.isEmpty())
                txDesc.setText(genres);
        }
    }

    private void checkIfInFavorites() {
        // The local favourites store is the source of truth here, so both the add and remove
        // success paths call this method after updating that store.
        productItem.setIn_favorite(FavoritesManager.findProductInFavorites(productItem.getNid()));
        if (productItem.isIn_favorite()) {
            removeFavorite.setVisibility(View.VISIBLE);
            ivFavorite.setVisibility(View.GONE);
        } else {
            ivFavorite.setVisibility(View.VISIBLE);
            removeFavorite.setVisibility(View.GONE);
        }
    }

    /**
     * A user who is not signed in is sent to the sign-in screen, and no request is made.
     */
    public void onAdFavorites() {
        if (!AuthManager.isSignedIn(mContext)) {
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }

        // The form carries the product id as text and a fixed "chapter" bundle type. The remove
        // request builds the same form.
        MultipartBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", "" + productItem.getNid())
                .addFormDataPart("bundle", "chapter")
                .build();

        if (mCallback != null)
            mCallback.showLoader();
        CommonFunctions.adFavoritesRequest(""+productItem.getNid(), formBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                // Only a message code of 1 counts as success. Any other result is sent to
                // onRequestFail with the empty-response text.
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
                    // The local entry takes its title from the title view, which is the
                    // HTML-stripped title or the view's earlier text if the title was null.
                    FavoritesManager.adFavorites(productItem.getNid(), txTitle.getText().toString());
                    if (mCallback != null) {
                        // The cast only succeeds when the callback is a HomeFragment; any other
                        // callback throws here, the exception is caught, and the data is not
                        // refreshed.
                        try {
                            ((HomeFragment) mCallback).refreshData();
                        } catch (Exception e) {
                        }

                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.added_to_favorites));
                    }

                    // This runs even when the callback is null, so the icons always follow the
                    // updated local store.
                    checkIfInFavorites();
                } else {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String errorMessage) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(errorMessage);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }
        });
    }

    /**
     * The remove request sends the same nid and bundle form as the add request and reports through
     * the same loader and message steps.
     */
    public void onRemoveFromFavorites() {

        MultipartBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", "" + productItem.getNid())
                .addFormDataPart("bundle", "chapter")
                .build();

        if (mCallback != null)
            mCallback.showLoader();

        CommonFunctions.removeFromFavoritesRequest(formBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
                    // The local store is only changed after the server confirms with code 1, so a
                    // failed request leaves the icon state as it was.
                    FavoritesManager.removeFromFavorites(productItem.getNid());
                    if (mCallback != null) {
                        // When the callback is not a HomeFragment, the refresh is skipped, but the
                        // loader is still hidden and the success message still shown.
                        try {
                            ((HomeFragment) mCallback).refreshData();
                        } catch (Exception e) {
                        }

                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.removed_from_favorites));
                    }

                    checkIfInFavorites();
                } else {
                    // Both failure paths hide the loader before they report, so it never stays
                    // visible after a failed response.
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String errorMessage) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(errorMessage);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }
        });
    }


    /**
     * The details screen gets the product id under the "product_id" key. With no product, the
     * click does nothing.
     */
    public void onItemClicked() {
        if (productItem != null) {
            Bundle data = new Bundle();
            data.putInt("product_id", productItem.getNid());
            IntentHelper.openProductDetails((BaseActivity) mContext, data);
        }
    }

}
