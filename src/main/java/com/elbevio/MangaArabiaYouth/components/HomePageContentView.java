/*
 * Builds the home page as a vertical list of sections inside a PHV placeholder list. Construction
 * inflates the layout and configures the list once. A later setData call clears it and adds, in
 * order, a slider, continue-reading, most-recent and top-rated section, each only when its list is
 * non-empty. The callback stored by setListener is handed to each section as it is built, so
 * setListener must run before setData.
 */
package com.elbevio.MangaArabiaYouth.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingDetailsItem;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.HomePageContent;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.databinding.ViewHomePageContentBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.HorizontalContinueReadingView;
import com.elbevio.MangaArabiaYouth.vholders.HorizontalNewestPlaceHolderView;
import com.elbevio.MangaArabiaYouth.vholders.HorizontalPlaceHolderView;
import com.elbevio.MangaArabiaYouth.vholders.ViewPagerView;

import java.util.List;
import java.util.stream.Collectors;

public class HomePageContentView extends BaseHomePageContentView {

    /**
     * Vertical list that holds the section views. It is assigned in init from the inflated
     * binding.
     */
    private PHV placeHolderView;
    private ParentCallback mCallback;
    /**
     * Captured from getContext() in init, and used to build sections and look up their title
     * strings.
     */
    private Context mContext;
    public HomePageContentView(Context context) {
        super(context);
        init(null, 0);
    }

    public HomePageContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HomePageContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public HomePageContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    @Override
    public void setListener(ParentCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void refreshData() {
        // Delegates to the placeholder list's own refresh; it does not rebuild sections from new
        // data.
        placeHolderView.refresh();
    }

    private boolean FirstIntro;
    private boolean isLogged = false;
    @Override
    public void setData(HomePageContent pageContent) {


        // Clearing first means repeated setData calls replace the sections instead of stacking new
        // ones under the old.
        placeHolderView.removeAllViews();
        FirstIntro = true;
        if (pageContent.getCms() != null) {
            List<ProductItemR> sliderList = pageContent.getCms().getHomeSlider();
            if ( sliderList != null && sliderList.size() > 0){
                placeHolderView.addView(new ViewPagerView(mContext, sliderList));
            }
            // getUms() is read only inside the getCms() != null branch, so with no CMS data the
            // continue-reading section is not built either.
            List<ProductItemR> continueReadingList = pageContent.getUms().getContinueReadingList();
            if ( continueReadingList != null && continueReadingList.size() > 0) {
                List<ContinueReadingDetailsItem> continueReadingDetailsList = pageContent.getUms().getContinueReadingDetailsList();
                if (continueReadingDetailsList != null && continueReadingDetailsList.size() > 0) {
                    // Copy each item's reading progress onto the matching continue-reading entry
                    for (ContinueReadingDetailsItem detailsItem : continueReadingDetailsList) {
                        // Stream APIs need API 24 (N). On older devices this loop does nothing,
                        // and the continue-reading items keep whatever reading percent they
                        // already had.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Collects every product whose nid equals the detail's nid unboxed to
                            // int. For example, details with nid 42 and 55% progress set 55% on
                            // the first product with nid 42. The filtered list holds the same
                            // objects as continueReadingList, so the change shows up in that list.
                            // Any other products sharing that nid are left unchanged.
                            List<ProductItemR> list = continueReadingList.stream().filter(item -> item.getNid() == detailsItem.getNid().intValue()).collect(Collectors.toList());
                            if ( list != null && list.size() > 0)
                                list.get(0).setReadingPercent(detailsItem.getPagePercentage());
                        }
                    }
                }

                // Built after the progress loop, so the section receives items that already carry
                // their reading percentages.
                placeHolderView.addView(new HorizontalContinueReadingView(mContext, continueReadingList, mContext.getString(R.string.continue_reading),mCallback,true));

            }

            List<ProductItemR> latestList = pageContent.getCms().getHomeList();
            if ( latestList != null && latestList.size() > 0)
                placeHolderView.addView(new HorizontalNewestPlaceHolderView(mContext,latestList, mContext.getString(R.string.most_recent),mCallback,true));


            List<ProductItemR> topRated = pageContent.getCms().getTopRated();
            if ( topRated != null && topRated.size() > 0)
                placeHolderView.addView(new HorizontalPlaceHolderView(mContext,topRated, mContext.getString(R.string.top_ratings),111,mCallback, false,true));




        }

    }

    @Override
    public void UpdateLoginStatus(boolean isLoginChanged) {
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout for this view
        mContext = getContext();
        // attachToRoot is true, so the inflated layout becomes this view's child. placeHolderView
        // must be assigned before setupViews, which dereferences it.
        ViewHomePageContentBinding binding = ViewHomePageContentBinding.inflate(LayoutInflater.from(getContext()), this, true);
        placeHolderView = binding.placeHolder;
        placeHolderView.setNestedScrollingEnabled(true);
        setupViews();
    }

    private void setupViews() {
        // The focus listener only writes a log line and does not change the view.
        placeHolderView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                LogUtils.print("TAG", "HomePageContentView");
            }
        });

        // The list uses a vertical LinearLayoutManager without a fixed size, so it can resize as
        // sections are added or removed.
        placeHolderView.getBuilder().setHasFixedSize(false).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds a DividerItemDecoratorNoLast built from the divider_6dp drawable, resolved against
        // the list's own context.
        placeHolderView.addItemDecoration(new DividerItemDecoratorNoLast(ContextCompat.getDrawable(placeHolderView.getContext(), R.drawable.divider_6dp), true, false));
    }
}
