/*
 * Holds one product for a grid cell and fills the views that a binder assigns to its
 * package-private fields. A binder calls onResolved, which shows the title art or collage art
 * through Picasso, the title as plain text, the joined genre names, and the favorite icon that
 * matches FavoritesManager. The favorite and remove taps send a multipart form with the product
 * nid to the server. On a reply with code 1 they update FavoritesManager, tell the parent callback
 * and swap the icon. The product's in_favorite flag is the state shared between the display and
 * these requests.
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

public class ItemProductNewestGridView {
    private final ParentCallback mCallback;

    /**
     * The binders set these fields before onResolved and null them in unbind, and they set and
     * clear the two favorite icons together.
     */
    ImageView imgCont;
    TextView txTitle;
    TextView txDesc;
    ImageView ivFavorite;
    ImageView removeFavorite;
    private boolean matchParent = false;
    /**
     * Used for strings and cast to BaseActivity for navigation, so it must be an activity of that
     * type.
     */
    private Context mContext;
    private ProductItemR productItem;

    /**
     * callback may be null; every use of it below is guarded.
     */
    public ItemProductNewestGridView(Context context, ProductItemR productItem, ParentCallback callback) {
        this.mContext = context;
        this.productItem = productItem;
        this.mCallback = callback;
    }


    public void onResolved() {
        // With no product, the views keep their current content.
        if (productItem == null)
            return;

        populateData(productItem);
    }

    private void populateData(ProductItemR item) {
        String itemImageUrl = item.getFieldTitleArt();
        // Only the title art gets the scheme fix. The test is whether the string contains http
        // anywhere, so a full http or https URL is left as it is.
        if (itemImageUrl != null) {
            // protocol-relative URLs get an https scheme
            if (!itemImageUrl.contains("http"))
                itemImageUrl = "https:" + itemImageUrl;
        } else {
            // Collage art is passed on without the scheme check.
            itemImageUrl = item.getFieldCollageArt();
        }

        // Runs before the image load, so the icons match FavoritesManager even while the image is
        // still loading.
        checkIfInFavorites();

        // default_img shows while loading and on failure, and a failure is only logged.
        Methods.loadImage(itemImageUrl)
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
            // The title is parsed as HTML so tags and entities show as plain text. For example,
            // "<b>One &amp; Two</b>" becomes "One & Two". A null title clears the old text.
            String title = Jsoup.parse(item.getTitle()).text();
            txTitle.setText(title);
        } else {
            txTitle.setText("");
        }
        // Genre names are joined with ", " and null names are skipped. For example, [Action, null,
        // Drama] gives "Action, Drama". With no named genre the description is cleared.
        if (item.getFieldGenreExport() != null && item.getFieldGenreExport().size() > 0) {
            String genres = "";
            for (FieldGenreExport genre : item.getFieldGenreExport()) {
                if (genre.getName() == null)
                    continue;
                if (genres.isEmpty()) {
                    genres = genre.getName();
                } else {
                    genres = genres + ", " + genre.getName();
                }
            }
            txDesc.setText(genres);
        } else {
            txDesc.setText("");
        }
    }

    /**
     * Reads favorite state from FavoritesManager by nid and stores it on the item. Exactly one of
     * the two icons stays visible, and a GONE icon takes no clicks, so only the matching action
     * can be tapped. After unbind there are no icons to set.
     */
    private void checkIfInFavorites() {
        // Only ivFavorite is tested for null because the binders set and clear both icons
        // together. in_favorite is updated even when no views are bound.
        productItem.setIn_favorite(FavoritesManager.findProductInFavorites(productItem.getNid()));
        if (ivFavorite == null)
            return;
        if (productItem.isIn_favorite()) {
            removeFavorite.setVisibility(android.view.View.VISIBLE);
            ivFavorite.setVisibility(android.view.View.GONE);
        } else {
            ivFavorite.setVisibility(android.view.View.VISIBLE);
            removeFavorite.setVisibility(android.view.View.GONE);
        }
    }


    public void onAdFavorites() {
        // A signed-out user goes to sign-in and no request is sent; removal has no such check.
        if (!AuthManager.isSignedIn(mContext)) {
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }
        // The nid goes into the form as a decimal string with bundle fixed to chapter, and the
        // same nid string is also passed to the request helper.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", "" + productItem.getNid())
                .addFormDataPart("bundle", "chapter")
                .build();
        // When there is a callback, every outcome below hides the loader again. A reply with code
        // 1 hides it directly, any other reply goes through onRequestFail, and transport errors go
        // through onRequestError.
        if (mCallback != null) mCallback.showLoader();
        // The local favorites list changes only when the server answers with code 1. The stored
        // name is the product's title, read from the item as the views may be unbound by then.
        CommonFunctions.adFavoritesRequest(productItem.getNid() + "", requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
                    FavoritesManager.adFavorites(productItem.getNid(), productItem.getTitle());
                    if (mCallback != null) {
                        // refreshData is called only when the callback is a HomeFragment. For any
                        // other callback the cast fails and the exception is dropped, as is any
                        // exception that refreshData itself throws.
                        try {
                            ((HomeFragment)mCallback).refreshData();
                        } catch (Exception ignored) {}
                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.added_to_favorites));
                    }
                    // Re-reading FavoritesManager turns in_favorite true and, if the views are
                    // still bound, shows the remove icon.
                    checkIfInFavorites();
                } else {
                    // A null result, a missing message or any other code is reported with the
                    // empty-response string.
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
            public void onRequestFail(Call<CallResult> call, String errorMessage) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(errorMessage);
                }
            }
        });
    }

    public void onRemoveFromFavorites() {
        // Same form as the add request, but only the body is passed to the helper.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", "" + productItem.getNid())
                .addFormDataPart("bundle", "chapter")
                .build();
        if (mCallback != null) mCallback.showLoader();
        CommonFunctions.removeFromFavoritesRequest(requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
                    // The local entry is removed only after a code-1 reply, so a failed request
                    // leaves the item marked as a favorite.
                    FavoritesManager.removeFromFavorites(productItem.getNid());
                    if (mCallback != null) {
                        try {
                            ((HomeFragment)mCallback).refreshData();
                        } catch (Exception ignored) {}
                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.removed_from_favorites));
                    }
                    // in_favorite turns false here and the add icon comes back.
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
            public void onRequestFail(Call<CallResult> call, String errorMessage) {
                if (mCallback != null) {
                    mCallback.hideLoader();
                    mCallback.onError(errorMessage);
                }
            }
        });
    }

    public void onItemClicked() {
        // The details screen receives the nid under product_id, and with no product a tap does
        // nothing.
        if (productItem != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("product_id", productItem.getNid());
            IntentHelper.openProductDetails((BaseActivity) mContext, bundle);
        }
    }

}
