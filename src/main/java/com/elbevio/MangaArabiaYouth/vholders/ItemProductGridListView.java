/*
 * Holds one ProductItemR and fills the views that the binder classes store in its package-private
 * fields: the cover, the title without markup and a comma-separated genre list. Taps come back
 * through the binders to onAdFavorites, onRemoveFromFavorites and onItemClicked. The two favorite
 * methods post a multipart form through CommonFunctions, mirror a confirmed change into
 * FavoritesManager and report to the ParentCallback. They then call checkIfInFavorites, so the
 * icons follow the local favorites store. mContext is cast to BaseActivity for navigation, so it
 * must be one.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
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

public class ItemProductGridListView {
    /**
     * These view fields are assigned by the binders' bindViews and reset to null by unbind, so
     * they are only valid between those two calls.
     */
    ImageView imgCont;
    TextView txTitle;
    TextView txDesc;
    ImageView ivFavorite;
    ImageView removeFavorite;

    private boolean matchParent = false;

    private Context mContext;

    private ProductItemR productItem;

    private final ParentCallback mCallback;
    /**
     * withAddToFav is unboxed in populateData, so it must not be null; false hides both favorite
     * icons.
     */
    private final Boolean withAddToFav;

    public ItemProductGridListView(Context mContext, ProductItemR productItem, Boolean withAddToFav, ParentCallback callback)
    {
        this.mContext = mContext;
        this.productItem = productItem;
        this.withAddToFav = withAddToFav;
        this.mCallback = callback;
    }

    public void onResolved() {
        // Without a product, the views keep whatever they already show.
        if (productItem == null) {return;}

        populateData(productItem);
    }

    private void populateData(ProductItemR productItem) {
        // Title art is preferred. Collage art is the fallback and is used unchanged, with no
        // scheme added.
        String imagePath = productItem.getFieldTitleArt();
        if (imagePath != null) {
            // contains searches the whole string, so a path with http anywhere in it keeps its
            // form, while a path starting with two slashes gains the https: scheme in front.
            if (!imagePath.contains("http")) {
                imagePath = "https:" + imagePath;
            }
        } else imagePath = productItem.getFieldCollageArt();

        // Either the favorites state picks which single icon is visible, or both icons are hidden.
        if(withAddToFav) {
            checkIfInFavorites();
        }else {
            ivFavorite.setVisibility(android.view.View.GONE);
            removeFavorite.setVisibility(android.view.View.GONE);
        }

        // A failed load leaves default_img in place and only logs the message; the title and
        // genres are still filled in.
        Methods.loadImage(imagePath)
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

        if (productItem.getTitle() != null) {
            // Jsoup strips markup and decodes entities, so "<b>A &amp; B</b>" shows as "A & B".
            String productTitle = Jsoup.parse(productItem.getTitle()).text();
            txTitle.setText(productTitle);
        }

        // Genres with a null name are skipped, so the names Action, null and Drama give "Action,
        // Drama". If no name remains, txDesc is left unchanged.
        if (productItem.getFieldGenreExport() != null && productItem.getFieldGenreExport().size() > 0) {
            String strGenres = "";
            for (FieldGenreExport genre : productItem.getFieldGenreExport()) {
                if(genre.getName() == null) {continue;}
                if (strGenres.isEmpty()) strGenres = genre.getName();
                else strGenres += ", " + genre.getName();
            }
            if (!strGenres.isEmpty()) {
                txDesc.setText(strGenres);
            }
        }
    }

    private void checkIfInFavorites(){
        // The flag is re-read from FavoritesManager on each call, so the icons follow the local
        // store rather than any earlier value of the flag.
        productItem.setIn_favorite( FavoritesManager.findProductInFavorites(productItem.getNid()));
        if(productItem.isIn_favorite()){
            removeFavorite.setVisibility(android.view.View.VISIBLE);
            ivFavorite.setVisibility(android.view.View.GONE);
        }else{
            ivFavorite.setVisibility(android.view.View.VISIBLE);
            removeFavorite.setVisibility(android.view.View.GONE);
        }
    }

    public void onAdFavorites() {
        // Adding needs a signed-in user; otherwise the sign-in screen opens and no request is
        // sent. Removal has no such check.
        if (!AuthManager.isSignedIn(mContext)) {
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid()+"")
                .addFormDataPart("bundle", "chapter")
                .build();

        // The loader shown here is hidden on every outcome path below, as long as the callback is
        // set.
        if (mCallback != null) mCallback.showLoader();
        CommonFunctions.adFavoritesRequest(productItem.getNid()+"", requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {
                // Only a message code of 1 counts as success. A missing body or message, or any
                // other code, is reported through onRequestFail with the empty-response text.
                if (response == null || response.getMessage() == null || response.getMessage().getCode() != 1) {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                    return;
                }

                // The title saved with the favorite is the displayed text, already stripped of
                // markup. It is read from txTitle, so the views must still be bound when the reply
                // arrives.
                FavoritesManager.adFavorites(productItem.getNid(), txTitle.getText().toString());
                if (mCallback != null) {
                    // Only a HomeFragment callback is refreshed. For any other ParentCallback the
                    // cast fails and the exception is swallowed, and the loader and success
                    // message still follow.
                    try {
                        ((HomeFragment) mCallback).refreshData();
                    } catch (Exception e) {
                        //do nothing
                    }
                    mCallback.hideLoader();
                    mCallback.onSuccess(mContext.getString(R.string.added_to_favorites));
                }

                // Runs after FavoritesManager has been updated, so the add icon gives way to the
                // remove icon.
                checkIfInFavorites();
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(message);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(message);
                }
            }
        });

    }

    public void onRemoveFromFavorites() {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid()+"")
                .addFormDataPart("bundle", "chapter")
                .build();

        if (mCallback != null) mCallback.showLoader();
        CommonFunctions.removeFromFavoritesRequest(requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {
                if (response == null || response.getMessage() == null || response.getMessage().getCode() != 1) {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                    return;
                }

                // Mirrors the server removal locally before checkIfInFavorites runs, so the add
                // icon reappears.
                FavoritesManager.removeFromFavorites(productItem.getNid());
                if (mCallback != null) {
                    try {
                        ((HomeFragment) mCallback).refreshData();
                    } catch (Exception e) {
                        //do nothing
                    }
                    mCallback.hideLoader();
                    mCallback.onSuccess(mContext.getString(R.string.removed_from_favorites));
                }

                checkIfInFavorites();
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(message);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(message);
                }
            }
        });
    }

    public void onItemClicked() {
        // Opens the details screen with the product's nid under product_id; nothing happens when
        // no product is set.
        if (productItem == null) return;
        android.os.Bundle bundle = new Bundle();

        bundle.putInt("product_id", productItem.getNid());
        IntentHelper.openProductDetails((BaseActivity) mContext, bundle);
    }
}
