/*
 * Holds one ProductItemR with the Context and ParentCallback it was created with, fills the card
 * views a binder stores on it, and handles its taps. A binder first sets imgCont, txTitle, txDesc,
 * ivFavorite and removeFavorite, then calls onResolved, which runs populateData to load the image,
 * title and genre list and pick the favorite icon. The add and remove handlers post a multipart
 * form with the item's nid and bundle "chapter", show the callback's loader, and on a reply code
 * of 1 update FavoritesManager, refresh a HomeFragment and swap the icons. Navigation casts
 * mContext to BaseActivity, so the context must be one.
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
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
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

public class ItemProductBigView {

    private Context mContext;
    private final ParentCallback mCallback;
    private ProductItemR productItem;
    private boolean matchParent=false;
    private OnProductClickListener listener;

    /**
     * mCallback may be null; every use of it below checks first.
     */
    public ItemProductBigView(Context mContext, ProductItemR productItem, final ParentCallback mCallback) {
        this.mContext = mContext;
        this.productItem = productItem;
        this.mCallback=mCallback;
    }

    /**
     * A null item leaves the bound views exactly as they were.
     */
    public void onResolved() {
        if (productItem == null) {
            return;
        }
        populateData(productItem);
    }

    /**
     * Package-private so the binders in this package can assign them directly; they stay null
     * until a binder binds them.
     */
    ImageView imgCont,ivFavorite,removeFavorite;
    TextView txTitle,txDesc;
    private void populateData(ProductItemR item) {

        // Tablets show the hero art and other devices the title art; collage art is used only when
        // the chosen field is null, and it skips the scheme fix below.
        String image = (mContext.getResources().getBoolean(R.bool.isTablet)) ? item.getFieldHeroArt() : item.getFieldTitleArt();
        if (image != null) {
            // protocol-relative URLs get an explicit scheme
            if (!image.contains("http")) {
                image = "https:" + image;
            }
        } else {
            image = item.getFieldCollageArt();
        }

        // The icons are set before the image request starts, so they show the local favorite state
        // even while the image loads.
        checkIfInFavorites();

        // default_img shows while loading and again on failure; onError only logs the message.
        Methods.loadImage(image).placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont, new Callback() {
                    @Override
                    public void onSuccess() {

                    }
                    @Override
                    public void onError(Exception e) {
                        LogUtils.print("","onError: "+e.getMessage());
                    }
                });

        if(item.getTitle()!=null){
            // Jsoup keeps only the text, so "<b>One</b> &amp; Two" is shown as "One & Two".
            txTitle.setText(Jsoup.parse(item.getTitle()).text());
        }

        if(item.getFieldGenreExport()!=null && item.getFieldGenreExport().size()>0){

            // Names are joined with ", " and null names skipped: [Action, null, Drama] gives
            // "Action, Drama"; if every name is null, txDesc keeps its earlier text.
            String genres="";
            for(FieldGenreExport genre:item.getFieldGenreExport()){
                if(genre.getName()==null)continue;
                if(genres.isEmpty()){
                    genres=genre.getName();
                }else{
                    genres=genres+", "+genre.getName();
                }
            }
            if(!genres.isEmpty())
            txDesc.setText(genres);

        }

    }

    /**
     * Stores the local lookup on the item, then shows exactly one of the add and remove icons.
     * After unbind there are no icons to set.
     */
    private void checkIfInFavorites(){

        productItem.setIn_favorite(FavoritesManager.findProductInFavorites(productItem.getNid()));
        if(ivFavorite==null)
            return;

        if(productItem.isIn_favorite()){
            removeFavorite.setVisibility(View.VISIBLE);
            ivFavorite.setVisibility(View.GONE);
        }else{
            ivFavorite.setVisibility(View.VISIBLE);
            removeFavorite.setVisibility(View.GONE);
        }

    }

    public void onAdFavorites(){
        // Users who are not signed in are sent to the sign-in screen and no request is made.
        if(!AuthManager.isSignedIn(mContext)){
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }

        // The nid is sent as text by appending it to an empty string.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid()+"")
                .addFormDataPart("bundle", "chapter")
                .build();
        if (mCallback != null) {
            mCallback.showLoader();
        }
        // The nid goes to the request call on its own and also in the form body.
        CommonFunctions.adFavoritesRequest(productItem.getNid()+"", requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {

                if(response!=null && response.getMessage()!=null && response.getMessage().getCode()==1){
                    // The local entry is written only after the server answers code 1. The stored
                    // title is the item's, as unbind may have cleared the views by then.
                    FavoritesManager.adFavorites(productItem.getNid(),productItem.getTitle());

                    if (mCallback != null) {
                        // The cast fails for any callback that is not a HomeFragment; the
                        // exception is swallowed, so only the home screen is refreshed and the
                        // loader and message still follow.
                        try{
                            ((HomeFragment)mCallback).refreshData();
                        }catch (Exception e){}
                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.added_to_favorites));
                    }

                    // This runs after FavoritesManager is updated, so the lookup finds the item
                    // and the remove icon is shown.
                    checkIfInFavorites();
                }else{
                    // A null reply, a missing message or a code other than 1 all take the failure
                    // path with the empty-response text.
                    onRequestFail(call,mContext.getString(R.string.error_empty_response));
                }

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

    /**
     * Mirrors onAdFavorites with the same form body, but the request gets no separate nid and
     * there is no sign-in check here.
     */
    public void onRemoveFromFavorites(){
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid()+"")
                .addFormDataPart("bundle", "chapter")
                .build();
        if (mCallback != null) {
            mCallback.showLoader();
        }
        CommonFunctions.removeFromFavoritesRequest(requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {

                if(response!=null && response.getMessage()!=null && response.getMessage().getCode()==1){
                    // The local entry is removed only after the server answers code 1, so a failed
                    // request keeps the add icon hidden.
                    FavoritesManager.removeFromFavorites(productItem.getNid());

                    if (mCallback != null) {
                        try{
                            ((HomeFragment)mCallback).refreshData();
                        }catch (Exception e){}
                        mCallback.hideLoader();
                        mCallback.onSuccess(mContext.getString(R.string.removed_from_favorites));
                    }

                    // Rechecking after the removal makes checkIfInFavorites show the add icon
                    // again.
                    checkIfInFavorites();
                }else{
                    onRequestFail(call,mContext.getString(R.string.error_empty_response));
                }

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

    /**
     * The detail screen receives the item's nid under the key "product_id"; a null item makes the
     * tap do nothing.
     */
    public void onItemClicked(){
        if(productItem!=null){
            Bundle args=new Bundle();
            args.putInt("product_id",productItem.getNid());
            IntentHelper.openProductDetails((BaseActivity) mContext,args);
        }
    }

}
