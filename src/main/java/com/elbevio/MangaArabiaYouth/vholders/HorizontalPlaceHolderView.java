/*
 * Models one row: a title, an optional underlined view-all link and a horizontal inner list with
 * one ItemProductGridView per ProductItemR. The binders fill txTitle, txViewAll, phv and position
 * from the inflated layout, then call onResolved, which builds or refreshes the inner list.
 * viewAllClicked opens the product listing for this row's type. As the OnProductClickListener, the
 * row refreshes its inner list when a favourite is added or removed, provided it has already been
 * populated.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPlaceHolderView implements OnProductClickListener {
    /**
     * Handed unchanged to every ItemProductGridView built in onResolved, together with
     * withAddToFav.
     */
    private final ParentCallback mCallback;
    /**
     * Sent as BUNDLE_TYPE to the product listing when view-all is tapped.
     */
    private final int type;
    private final Boolean withAddToFav;
    /**
     * Package-private so the binders can assign them; they are null until bindViews runs and again
     * after a clearing unbind.
     */
    TextView txTitle;
    TextView txViewAll;
    PHV phv;
    int position;

    private Context context;
    private List<ProductItemR> arProducts;
    private String title;
    /**
     * Null until the first non-empty build; its size gates the refresh-only path and both
     * favourites callbacks.
     */
    private List<Object> mList;

    private String hexColor;
    private boolean isContinueReading = false;

    private boolean hasSeparator = false;

    boolean Locked = false;
    boolean showViewALL = false;

    public HorizontalPlaceHolderView(Context context, List<ProductItemR> arProducts, String title, int type, ParentCallback mCallback, Boolean withAddToFav, boolean showViewALL) {
        this.context = context;
        this.arProducts = arProducts;
        this.title = title;
        this.showViewALL = showViewALL;
        this.type = type;
        this.withAddToFav = withAddToFav;
        this.mCallback = mCallback;

    }

    /**
     * Runs on each bind. A null arProducts leaves the row untouched. Once mList holds items in the
     * bound inner list (tagged with this row), later calls only refresh; a row view set up for
     * another row, or not yet, is set up again, and gets the divider decoration just once.
     */
    public void onResolved() {
        if(arProducts == null){
            return;
        }

        // Already populated: only refresh the existing items
        if (mList != null && mList.size() > 0 && phv.getTag() == this) {

            phv.refresh();
        } else {
            if (!showViewALL)
                txViewAll.setVisibility(View.GONE);
            else {
                // The span covers the whole current text, from 0 to its length, so the layout's
                // own wording is kept and only underlined.
                SpannableString content = new SpannableString(txViewAll.getText());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                txViewAll.setText(content);
            }
            phv.getBuilder()
                    .setHasFixedSize(false)
                    .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Checking the count stops a reused inner list from gaining another divider each time
            // the row is rebuilt.
            if (phv.getItemDecorationCount() == 0)
                phv.addItemDecoration(new DividerDecoration(phv.getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_horizontal_16dp, true));
            if (title != null)
                txTitle.setText(title);
            // With no products, nothing is added and phv is not tagged, so the next bind takes
            // this setup branch again.
            if (arProducts.size() > 0) {

                mList = new ArrayList<>();

                for (ProductItemR item :

                        arProducts) {

                    mList.add(new ItemProductGridView(context, item, withAddToFav, mCallback));
                }
                // A reused view may still hold another row's items.
                phv.removeAllViews();
                if (mList.size() > 0) {

                    phv.addAll(mList);
                }
                // A recycled view tagged with another row fails the tag check above and is rebuilt
                // for this one.
                phv.setTag(this);

            }
        }
    }

    public void viewAllClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", type);
        // context must be a BaseActivity; any other Context throws ClassCastException here.
        IntentHelper.openProductsListing((BaseActivity) context, bundle);
    }

    @Override
    public void onItemClicked(Object object) {

    }

    @Override
    public void onContinueReadingClicked(int id) {

    }

    @Override
    public void onAdFavorites(Object object) {
        // Before onResolved has built any items, mList is null and nothing is refreshed.
        if (mList != null && mList.size() > 0) {
            phv.refresh();
        }
    }

    @Override
    public void onRemoveFromFavorites(Object object) {
        if (mList != null && mList.size() > 0) {
            phv.refresh();
        }
    }
}
