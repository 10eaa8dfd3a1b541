/*
 * Builds one horizontal product row: a title, a view-all link that is either hidden or underlined,
 * and an inner list holding one ItemProductNewestGridView per ProductItemR. A binder first fills
 * txTitle, txViewAll, phv and position, then calls onResolved, which either refreshes the inner
 * list it already filled or sets it up anew. The row also acts as a product listener: favorite
 * changes refresh the inner list, and viewAllClicked calls IntentHelper.openProductsListing.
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

public class HorizontalNewestPlaceHolderView implements OnProductClickListener {

    private Context context;
    PHV phv;
    private List<Object> mList;
    TextView txViewAll;
    TextView txTitle;
    private String title;
    private boolean isContinueReading = false;
    private boolean hasSeparator = false;
    private List<ProductItemR> arProducts;
    private String hexColor;
    private final ParentCallback mCallback;
    int position;
    /**
     * showViewALL decides in onResolved whether the view-all link is hidden or underlined.
     */
    boolean Locked = false, showViewALL = false;

    /**
     * Only stores the arguments. The view fields stay null until a binder's bindViews sets them,
     * so onResolved must not run before that.
     */
    public HorizontalNewestPlaceHolderView(Context context,  List<ProductItemR> arProducts, String title, ParentCallback mCallback, boolean showViewALL) {
        this.context = context;
        this.arProducts = arProducts;
        this.title = title;
        this.showViewALL = showViewALL;
        this.mCallback = mCallback;
    }

    /**
     * Runs on every resolve. A null product list leaves the row untouched. Once mList has items in
     * the bound inner list (tagged with this row), later calls only refresh it; a row view set up
     * for another row, or not yet, is set up again.
     */
    public void onResolved() {
        if(arProducts == null)
            return;
        if(!(mList == null || mList.size() <= 0) && phv.getTag() == this) {
            phv.refresh();
            return;
        }
        if(!showViewALL)
            txViewAll.setVisibility(View.GONE);
        else {
            // Underlines the link's current text over its full length, from 0 to content.length().
            SpannableString content = new SpannableString(txViewAll.getText());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            txViewAll.setText(content);
        }
        phv.getBuilder()
                .setHasFixedSize(false)
                .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // A view set up before keeps its divider, so only a bare one gets it.
        if(phv.getItemDecorationCount() == 0)
            phv.addItemDecoration(new DividerDecoration(phv.getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_horizontal_16dp, true));

        if(title != null)
            txTitle.setText(title);
        // With an empty product list, mList stays as it was and the view is not tagged, so the
        // next resolve runs the full setup again.
        if(arProducts.size()>0) {
            mList = new ArrayList<>();
            for (ProductItemR productItem : arProducts) {

                // Each product becomes its own card, sharing this row's context and callback.
                mList.add(new ItemProductNewestGridView(context, productItem, mCallback));
            }
            // A reused view may still hold another row's items.
            phv.removeAllViews();
            if(mList.size() > 0)
                phv.addAll(mList);
            // The tag marks the inner list as holding this row's cards, which the check at the top
            // of onResolved relies on.
            phv.setTag(this);
        }
    }

    @Override
    public void onItemClicked(Object item) {

    }

    @Override
    public void onContinueReadingClicked(int productId) {

    }

    @Override
    public void onAdFavorites(Object item) {
        // A row with no cards has nothing to redraw; otherwise the whole inner list refreshes,
        // whichever item changed.
        if(mList == null || mList.size() <= 0)
            return;
        phv.refresh();
    }

    @Override
    public void onRemoveFromFavorites(Object item) {
        if(mList == null || mList.size() <= 0)
            return;
        phv.refresh();
    }

    public void  viewAllClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", 112);
        // The context is cast to BaseActivity, so a tap throws ClassCastException unless the row
        // was built with that kind of activity.
        IntentHelper.openProductsListing((BaseActivity)context, bundle);
    }
}
