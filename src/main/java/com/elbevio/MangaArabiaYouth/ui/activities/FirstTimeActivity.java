/*
 * Decides on launch whether to show the intro tutorial and where to go after it. initView, run
 * from the base class's first rotation reading, finishes at once when opened from a notification,
 * routes straight on when the NOT_FIRST_TIME flag is set, and otherwise shows three pages and sets
 * that flag. The start button, enabled on the last page, and the skip text both lead to
 * onSkipClicked, which opens the main screen or sign-in and then finishes.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.FirstPagePagerAdapter;
import com.elbevio.MangaArabiaYouth.beans.BannerClassHome;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.databinding.ActivityFirstTimeBinding;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Intro tutorial shown on first launch
 */
public class FirstTimeActivity extends BaseActivity {

  DotsIndicator indicator;
  ViewPager vp;
  TextView tvSkip;
  CustomButton btnStart;

  private Context mContext;
  ActivityFirstTimeBinding activityFirstTimeBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CheckOrientation();
  }

  protected void initView() {
    activityFirstTimeBinding = ActivityFirstTimeBinding.inflate(getLayoutInflater());
    View view = activityFirstTimeBinding.getRoot();
    // Set before branching because onSkipClicked reads it to check sign-in state.
    mContext = view.getContext();

    //let the window extend beyond the screen bounds
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
      WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    if (SharedPreferencesManager.getBoolean(this, "isOpeningNotification")) {
      // The flag is cleared so the next launch goes through the normal checks.
      SharedPreferencesManager.saveBoolean(this, "isOpeningNotification", false);
      finish();
    } else if (SharedPreferencesManager.getBoolean(this, "NOT_FIRST_TIME")) {
      onSkipClicked();
      finish();
    } else {
      setContentView(view);
      sendAnalytics("tutorial");
      // Saved as soon as the tutorial is shown, so a later launch skips it even if the user leaves
      // midway.
      SharedPreferencesManager.saveBoolean(this, "NOT_FIRST_TIME", true);
      setupViews();
    }
  }

  protected void setupViews() {
    vp = activityFirstTimeBinding.latestViewPager;
    indicator = activityFirstTimeBinding.indicator;
    btnStart = activityFirstTimeBinding.btnStart;
    tvSkip = activityFirstTimeBinding.tvSkip;


    btnStart.setOnClickListener(v -> onSkipClicked());
    tvSkip.setOnClickListener(v -> onSkipClicked());

    ArrayList<BannerClassHome> pages = new ArrayList<>();
    pages.add(new BannerClassHome(R.drawable.intro_screen_0, getString(R.string.first_page_title_0), getString(R.string.first_page_desc_0)));
    pages.add(new BannerClassHome(R.drawable.intro_screen_1, getString(R.string.first_page_title_1), getString(R.string.first_page_desc_1)));
    pages.add(new BannerClassHome(R.drawable.intro_screen_2, getString(R.string.first_page_title_2), getString(R.string.first_page_desc_2)));

    if (App.localeManager.getLanguage().equals("ar")) {
      // For Arabic the page order is reversed for right-to-left reading, and the pager starts on
      // the last index, which holds the first intro page.
      Collections.reverse(pages);
      vp.setCurrentItem(pages.size() - 1);
    }

    FirstPagePagerAdapter firstPagePagerAdapter = new FirstPagePagerAdapter(this, pages);
    // A limit equal to the page count keeps all three pages built.
    vp.setOffscreenPageLimit(pages.size());
    vp.setAdapter(firstPagePagerAdapter);
    indicator.setViewPager(vp);

    if (App.localeManager.getLanguage().equals("ar")) {
      vp.setCurrentItem(pages.size() - 1);
      // The indicator stays left-to-right because the page list itself is already reversed.
      indicator.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
    // Stays disabled until the last intro page is selected.
    btnStart.setEnabled(false);

    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        // The last intro page ends the tutorial: index 0 in Arabic order, the last index
        // otherwise. From here on every touch is consumed, so the pager cannot be swiped back.
        if (position == (App.localeManager.getLanguage().equals("ar") ? 0 : pages.size() - 1)) {
          btnStart.setVisibility(View.VISIBLE);
          btnStart.setEnabled(true);
          tvSkip.setVisibility(View.GONE);
          indicator.setVisibility(View.GONE);
          vp.setOnTouchListener((v, event) -> true);
        } else {
          // INVISIBLE keeps the button's space in the layout, while the skip text uses GONE on the
          // last page.
          btnStart.setVisibility(View.INVISIBLE);
          indicator.setVisibility(View.VISIBLE);
          tvSkip.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {}
    });
  }

  private void onSkipClicked() {
    // Signed-in users go to the main screen with the NotificationId (0 when absent) and product_id
    // extras forwarded.
    if (AuthManager.isSignedIn(mContext)) {
      int notificationId = 0;
      String product_id = null;
      if (getIntent().getExtras() != null) {
        notificationId = getIntent().getExtras().getInt("NotificationId");
        product_id = getIntent().getExtras().getString("product_id");
      }
      startActivity(new Intent(this, MainActivity.class)
        .putExtra("NotificationId", notificationId)
        .putExtra("product_id", product_id));
    } else if (!AuthManager.isSignedIn(mContext) && getIntent().getExtras() != null && getIntent().getExtras().getInt("NotificationId") != 0 && getIntent().getExtras().getString("product_id") != null) {
      // Signed-out users arriving from a notification with a non-zero id and a product id also go
      // to the main screen with those extras.
      int notificationId = 0;
      String product_id = null;
      if (getIntent().getExtras() != null) {
        notificationId = getIntent().getExtras().getInt("NotificationId");
        product_id = getIntent().getExtras().getString("product_id");
      }
      startActivity(new Intent(this, MainActivity.class)
        .putExtra("NotificationId", notificationId)
        .putExtra("product_id", product_id));
    } else {
      // Everyone else goes to sign-in, marked as a first login.
      Intent intent = new Intent(this, LandingSignInActivity.class);
      Bundle bundle = new Bundle();
      bundle.putBoolean("FIRST_LOGIN", true);
      intent.putExtras(bundle);
      startActivity(intent);
    }
    // The tutorial finishes in every branch, so it stays out of the back stack.
    finish();
  }
}
