/*
 * Shows account settings as tabs over a pager whose page count and tab titles both come from the
 * account_list string array. A FIRST_LOGIN extra changes what happens when the edit-profile screen
 * returns OK: the main screen is opened instead of handing the result back to the caller. Results
 * for other requests are routed to the Google sign-in manager or to the Facebook callback manager.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.AccountPagerAdapter;
import com.elbevio.MangaArabiaYouth.databinding.ActivityAccountSettingsBinding;
import com.elbevio.MangaArabiaYouth.social.FacebookManager;
import com.elbevio.MangaArabiaYouth.social.GoogleSignInManager;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import okhttp3.MultipartBody;

public class AccountSettingsActivity extends BaseActivity implements View.OnClickListener {

  TabLayout tabLayout;
  private boolean firstLogin = false;
  private AccountPagerAdapter accountPagerAdapter;
  private String[] accountList;
  ActivityAccountSettingsBinding activityAccountSettingsBinding;
  private String email;
  private String firstName, lastName;
  private Context mContext;
  ViewPager2 viewPager;
  MultipartBody.Part imageToUpload;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers the base class's rotation sensor listener; this needs the sensor manager that
    // super.onCreate sets up, so it must come after that call.
    CheckOrientation();
    activityAccountSettingsBinding = ActivityAccountSettingsBinding.inflate(getLayoutInflater());
    View view  = activityAccountSettingsBinding.getRoot();
    mContext = view.getContext();
    setContentView(view);
    // Views are set up directly here, since initView, which the base sensor listener calls, is
    // empty in this class.
    setupViews();
  }

  protected void initView() {
  }

  protected void setupViews() {
    tabLayout = activityAccountSettingsBinding.tabLayout;
    viewPager = activityAccountSettingsBinding.pager;

    activityAccountSettingsBinding.closeBtn.setOnClickListener(v -> onBackPressed());

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey("FIRST_LOGIN")) {
        // Stays false when the activity was opened without the extra.
        firstLogin = bundle.getBoolean("FIRST_LOGIN", false);
      }
    }

    accountList = getResources().getStringArray(R.array.account_list);
    accountPagerAdapter = new AccountPagerAdapter(this, accountList.length);
    viewPager.setAdapter(accountPagerAdapter);

    // Swiping is switched off, so pages change only through the tabs; the offscreen limit keeps
    // one neighbouring page built.
    viewPager.setOffscreenPageLimit(1);
    viewPager.setUserInputEnabled(false);

    new TabLayoutMediator(tabLayout, viewPager,
      (tab, position) -> tab.setText(accountList[position])).attach();

    Methods.setTabsFont(mContext, tabLayout);
  }

  @Override protected void onResume() {
    sendAnalytics("android/صفحة-الإعدادات");
    super.onResume();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.no_change, R.anim.slide_out);
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {

    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // 974: returning from the edit-profile screen
    if (resultCode == RESULT_OK && requestCode == 974) {
      // On an OK result from request 974 the activity closes either way; on first login it opens
      // the main screen first, otherwise it passes the returned data back to its caller.
      if (firstLogin) {
        startActivity(new Intent(this, MainActivity.class));
      } else {
        setResult(RESULT_OK, data);
      }
      finish();
    }

    // 1001: Google sign-in request
    if (requestCode == GoogleSignInManager.GOOGLE_SIGN_INT_REQUEST_CODE){
      GoogleSignInManager.get(this).handleGoogleSigninonActivityResult(requestCode, resultCode, data);
    }else {
      // Every request code other than the Google one, 974 included, is handed to the Facebook
      // callback manager.
      FacebookManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
