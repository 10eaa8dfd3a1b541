/*
 * Holds one product item for a list row and fills that row's views from it: image, title, chapter
 * and page line, genres, reading progress and favorite icons. The view fields are written by the
 * ItemProductListView binders in this package, and onResolved must run only after they are set.
 * Taps forwarded by the binders either start an add or remove favorite request, or open the
 * product details screen. A favorite request shows and hides the loader on the optional
 * ParentCallback and, on success, updates the local FavoritesManager record.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChaptersExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldGenreExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.cfg.CommonFunctions;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.List;

import okhttp3.MultipartBody;

import org.jsoup.Jsoup;

import retrofit2.Call;

public class ItemProductListView {

    /**
     * These view fields are package-private so the binder classes in this package can assign and
     * clear them; all of them stay null until bindViews runs.
     */
    ImageView imgCont;

    TextView txTitle;

    TextView txDesc;

    View gradientOverlay;

    ProgressBar progressBar;

    TextView txChapter;

    ImageView ivFavorite;

    ImageView removeFavorite;

    /**
     * Receives the item after a successful removal from favorites.
     */
    private OnProductClickListener listener;
    /**
     * Optional host for the loader and result messages; every use checks it for null first.
     */
    private final ParentCallback mCallback;
    private ProductItemR productItem;
    /**
     * Used for strings and sign-in checks, and cast to BaseActivity when opening screens, so those
     * paths need a BaseActivity.
     */
    private Context mContext;
    /**
     * isContinueReading switches the chapter line to its last-reading form and appends the page
     * number; isFavorites decides whether favorite icons show at all.
     */
    private boolean isContinueReading = false;
    private boolean isFavorites = false;
    private boolean matchParent = false;

    public ItemProductListView(Context context, ProductItemR productItem, boolean isContinueReading, boolean isFavorites,
                               OnProductClickListener listener, ParentCallback mCallback) {
        this.mContext = context;
        this.productItem = productItem;
        this.listener = listener;
        this.mCallback = mCallback;
        this.isContinueReading = isContinueReading;
        this.isFavorites = isFavorites;
    }

    public void onResolved(){
        if(productItem == null)
            return;

        populateData(productItem);
    }

    private void populateData(ProductItemR productItem) {
        String img = productItem.getFieldTitleArt();
        if(img != null){
            if(!img.contains("http"))
                img = "https:" +img;
        }else{
            img =  productItem.getFieldCollageArt();
        }

        // With isFavorites off, both icons are hidden, so neither add nor remove can be tapped
        // from this row.
        if(isFavorites){
            checkIfInFavorites();
        }else{
            ivFavorite.setVisibility(android.view.View.GONE);
            removeFavorite.setVisibility(android.view.View.GONE);
        }

        // The reading percent is a fraction, so 0.35 becomes a progress of 35. A value of zero or
        // below hides the bar and its overlay.
        if(productItem.getReadingPercent() > 0){
            this.progressBar.setProgress((int) (productItem.getReadingPercent() * 100));
            this.progressBar.setVisibility(android.view.View.VISIBLE);
            this.gradientOverlay.setVisibility(android.view.View.VISIBLE);
        }else{
            this.progressBar.setVisibility(android.view.View.GONE);
            this.gradientOverlay.setVisibility(android.view.View.GONE);
        }

        // On a load failure, default_img stays in place and the error is only logged.
        Methods.loadImage(img)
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

        // Jsoup parses the title as HTML and keeps only its text, so "One &amp; Two" shows as "One
        // & Two". A null title leaves txTitle unchanged.
        if(productItem.getTitle() != null){
            String decoded_title = Jsoup.parse(productItem.getTitle()).text();
            this.txTitle.setText(decoded_title);
        }

        String genres = "";
        // Cleared first, so a reused row keeps no other item's chapter text.
        this.txChapter.setText("");
        if(productItem.getFieldChaptersExport() != null){
            List<FieldChaptersExport> chapters = productItem.getFieldChaptersExport();
            // Only the first chapter is shown. A chapter number of zero or below leaves txChapter
            // empty.
            if (chapters.size() > 0) {
                FieldChaptersExport ch = chapters.get(0);
                if (ch != null) {
                    if(ch.getChapterNumber() > 0){
                        // The last_reading form is chosen only when the page number is also above
                        // zero, which matches the condition for the page suffix added below.
                        if(isContinueReading && productItem.getPageNum() > 0){
                            this.txChapter.setText(mContext.getString(R.string.last_reading, ch.getChapterNumber() + ""));
                        }else{
                            this.txChapter.setText(mContext.getString(R.string.chapter_num, ch.getChapterNumber() + ""));
                        }
                    }
                }
            }
        }

        // The page suffix is added even when no chapter text was set. With chapter 5 and page 12,
        // the text is the last_reading string for "5", then ". ", then the page string for "12.".
        if(isContinueReading && productItem.getPageNum() > 0)
            this.txChapter.append(". " + mContext.getString(R.string.page, productItem.getPageNum() + "."));

        // Genre names are joined with ", " and null names are skipped, so Action, null, Drama
        // gives "Action, Drama". If the list is missing or every name is null, txDesc is left
        // unchanged.
        if(productItem.getFieldGenreExport() != null && productItem.getFieldGenreExport().size() > 0){
            for(FieldGenreExport genre : productItem.getFieldGenreExport()){
                if(genre.getName() == null)
                    continue;

                if(genres.isEmpty())
                    genres = genre.getName();
                else
                    genres += ", " + genre.getName();
            }
            if(!genres.isEmpty())
                this.txDesc.setText(genres);
        }
    }

    private void checkIfInFavorites() {
        // The local FavoritesManager record, not the item's own flag, decides the state. The
        // result is written back to the item, and exactly one of the two icons is shown.
        productItem.setIn_favorite(FavoritesManager.findProductInFavorites(productItem.getNid()));
        if(productItem.isIn_favorite()){
            removeFavorite.setVisibility(android.view.View.VISIBLE);
            ivFavorite.setVisibility(android.view.View.GONE);
        }else{
            ivFavorite.setVisibility(android.view.View.VISIBLE);
            removeFavorite.setVisibility(android.view.View.GONE);
        }
    }

    public void onAdFavorites(){
        // A signed-out user is sent to sign-in, and no request is made.
        if(!AuthManager.isSignedIn(mContext)){
            IntentHelper.openLandingSignIn((BaseActivity)mContext);
            return;
        }

        // The form carries the item id as text and a fixed bundle value of "chapter".
        MultipartBody req = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid() + "")
                .addFormDataPart("bundle", "chapter")
                .build();

        if(mCallback != null)
            mCallback.showLoader();
        CommonFunctions.adFavoritesRequest(productItem.getNid() + "", req, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                // Only a response whose message code is 1 counts as success. Anything else goes
                // through this callback's own onRequestFail with the empty-response text, which
                // hides the loader and reports the error.
                if(data == null || data.getMessage() == null || data.getMessage().getCode() != 1){
                    this.onRequestFail(call, mContext.getString(R.string.error_empty_response));
                    return;
                }

                // The local record takes the title from txTitle as it is shown when the response
                // arrives, not from the item.
                FavoritesManager.adFavorites(productItem.getNid(), txTitle.getText().toString());

                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onSuccess(mContext.getString(R.string.added_to_favorites));
                }

                checkIfInFavorites();
            }

            @Override
            public void onRequestError(Call<CallResult> call, String error) {
                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }
        });
    }


    /**
     * Unlike adding, removal makes no sign-in check before sending the same nid and bundle form.
     */
    public void onRemoveFromFavorites(){
        MultipartBody req = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nid", productItem.getNid() + "")
                .addFormDataPart("bundle", "chapter")
                .build();

        if(mCallback != null)
            mCallback.showLoader();
        CommonFunctions.removeFromFavoritesRequest(req,
                new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                if(data == null || data.getMessage() == null || data.getMessage().getCode() != 1){
                    this.onRequestFail(call, mContext.getString(R.string.error_empty_response));
                    return;
                }

                // The local record is removed before listener is told, so the owner already sees
                // the item gone from FavoritesManager.
                FavoritesManager.removeFromFavorites(productItem.getNid());

                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onSuccess(mContext.getString(R.string.removed_from_favorites));
                }

                listener.onRemoveFromFavorites(productItem);
            }

            @Override
            public void onRequestError(Call<CallResult> call, String error) {
                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                if(mCallback != null){
                    mCallback.hideLoader();
                    mCallback.onError(error);
                }
            }
        });
    }

    /**
     * Opens the details screen with the item id stored under "product_id"; a null item does
     * nothing.
     */
    public void onItemClicked(){
        if(productItem == null)
            return;

        Bundle data = new Bundle();
        data.putInt("product_id", productItem.getNid());
        IntentHelper.openProductDetails((BaseActivity)mContext, data);
    }
}
