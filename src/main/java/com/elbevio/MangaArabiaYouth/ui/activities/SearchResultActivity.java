/*
 * Shows search results handed over in memory through the SearchProductsTemp holder under the key
 * "search". setupViews sets up the PHV list with a vertical layout and dividers, takes the stored
 * results, clears the holder, and adds one ItemProductSearchView per result, with this activity as
 * each row's ParentCallback. Pull-to-refresh is turned off, and back navigation only finishes the
 * screen.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.Search;
import com.elbevio.MangaArabiaYouth.databinding.ActivitySearchResultBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.temp.SearchProductsTemp;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.ItemProductSearchView;

import java.util.List;

public class SearchResultActivity extends BaseActivity implements ParentCallback {

  //region variables
  PHV phv;
  SwipeRefreshLayout swipeRefresh;
  View noProductLayout;
  //endregion

  private LinearLayoutManager layoutManager;
  private Context mContext;
  private ActivitySearchResultBinding searchResultBinding;
  private boolean firstLogin = false;

  //region Overridden methods
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CheckOrientation();
  }

  @Override
  protected void initView() {
    searchResultBinding = ActivitySearchResultBinding.inflate(getLayoutInflater());
    View view = searchResultBinding.getRoot();
    mContext = view.getContext();
    setContentView(view);
    setupViews();
  }

  @Override
  protected void setupViews() {
    phv = searchResultBinding.list;
    noProductLayout = searchResultBinding.include.noProductLayout;
    swipeRefresh = searchResultBinding.swipeRefresh;
    searchResultBinding.closeBtn.setOnClickListener(v -> {
      onBackPressed();
    });

    // null check
    if (swipeRefresh != null && phv != null) {
      layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
      phv.getBuilder()
          .setHasFixedSize(true)
          .setLayoutManager(layoutManager);
      phv.addItemDecoration(new DividerItemDecoratorNoLast(ContextCompat.getDrawable(phv.getContext(),
          R.drawable.divider_22dp), true, false));

      // Results are never reloaded on this screen, so pull-to-refresh is turned off.
      swipeRefresh.setEnabled(false);

      List<Search> searchProductList = SearchProductsTemp.get().getSearchProducts("search");

      // The holder is cleared right after it is read, so opening this screen again later does not
      // show the same search.
      SearchProductsTemp.get().removeAll();
      this.getIntent().getExtras();

      // With no results the title keeps its layout text and the list stays empty; otherwise the
      // count is formatted into the stories string, for example 12 results pass "12".
      if (searchProductList != null && searchProductList.size() > 0) {
        searchResultBinding.txTitle.setText(getString(R.string.stories, "" + searchProductList.size()));
        bindData(searchProductList);
      }
    }
  }

  private void bindData(List<Search> searchProductList) {
    // Any existing rows are removed first, so binding again does not duplicate them.
    phv.removeAllViews();
    for (Search search : searchProductList) {
      phv.addView(new ItemProductSearchView(mContext, search, this));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      //Set 'back' button click.
      case android.R.id.home:
        onBackPressed();
        // Returning true consumes the home press, so the superclass never sees it.
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onClickViewALL(int string) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // Finishes directly, without calling super and without a transition animation.
    finish();
  }
  //endregion
}
