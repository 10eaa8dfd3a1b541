/*
 * Builds one titled row of continue-reading items that scrolls horizontally. A binder first fills
 * txTitle, txViewAll, phv and position. onResolved then sets up phv with a horizontal layout and
 * one ItemContinueReadingView per ProductItemR, and each item shares this row's ParentCallback.
 * Favourite changes refresh phv, and the view-all label opens the products listing.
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

/**
 * Shows one horizontal row of continue-reading items. The first bind with a non-empty product list
 * builds the list. Later binds to the same row view only refresh it.
 */
public class HorizontalContinueReadingView implements OnProductClickListener {

    private Context context;
    private List<ProductItemR> arProducts;
    private String title;
    /**
     * Stays null until a setup runs with a non-empty product list. It then holds the item views
     * added to phv and gates the refresh paths.
     */
    private List<Object> mList;

    private final ParentCallback mCallback;

    private boolean isContinueReading = false;

    /**
     * The position and the three views below are package-private so the binders in this package
     * can set and clear them.
     */
    int position;

    TextView txTitle;
    TextView txViewAll;

    PHV phv;

    private boolean hasSeparator = false;
    boolean Locked = false;
    boolean showViewALL = false;

    private String hexColor;

    public HorizontalContinueReadingView(Context context, List<ProductItemR> products, String title, ParentCallback callback, boolean showViewALL) {
        this.context = context;
        this.arProducts = products;
        this.title = title;
        this.showViewALL = showViewALL;
        this.mCallback = callback;
    }


    public void onResolved() {
        // With no product list, the row's views are left exactly as the reused layout had them.
        if (arProducts == null) return;
        // A non-empty mList in the bound inner list (tagged with this row) means setup already
        // ran there. Repeating it would duplicate every item.
        if (mList != null && mList.size() > 0 && phv.getTag() == this) {
            phv.refresh();
        } else {

            if (!showViewALL) {
                txViewAll.setVisibility(View.GONE);
            } else {
                // The underline spans the label's whole current text, from 0 to its length.
                SpannableString content = new SpannableString(txViewAll.getText());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                txViewAll.setText(content);
            }

            phv.getBuilder()
                    .setHasFixedSize(false)
                    .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // A view set up before keeps its divider, so only a bare one gets it.
            if (phv.getItemDecorationCount() == 0)
                phv.addItemDecoration(new DividerDecoration(phv.getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_horizontal_16dp, true));

            if (title != null)
                txTitle.setText(title);

            // With an empty list nothing is cleared or added, so phv keeps whatever items and tag
            // it already had, and mList is not rebuilt.
            if (arProducts.size() > 0) {
                mList = new ArrayList<>();
                for (ProductItemR item : arProducts) {
                    mList.add(new ItemContinueReadingView(context, item, mCallback));
                }

                // A reused view may still hold another row's items.
                phv.removeAllViews();
                if (mList.size() > 0)
                    phv.addAll(mList);
                // Tagging phv with this row sends the next onResolved on the same phv to the
                // refresh path. A phv reused by a different row fails the tag check and is
                // rebuilt.
                phv.setTag(this);
            }
        }
    }

    public void viewAllClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", 113);
        // The cast needs the row's context to be a BaseActivity. Any other Context throws
        // ClassCastException when the label is tapped.
        IntentHelper.openProductsListing((BaseActivity) context, bundle);
    }

    @Override
    public void onAdFavorites(Object item) {
        // Refreshes only once items exist, so a favourite change before setup or on an empty row
        // does nothing.
        if (mList != null && mList.size() > 0) {
            phv.refresh();
        }
    }

    @Override
    public void onRemoveFromFavorites(Object item) {
        if (mList != null && mList.size() > 0) {
            phv.refresh();
        }
    }

    @Override
    public void onItemClicked(Object item) {

    }

    @Override
    public void onContinueReadingClicked(int position) {

    }
}
