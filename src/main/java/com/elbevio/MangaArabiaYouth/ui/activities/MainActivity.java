/*
 * Runs the app's main screen: four tabs in a ViewPager2 that only the bottom navigation can
 * change, a side drawer with account and information links, a dark-mode switch, and a header that
 * shows whether the user is signed in. initView inflates the layout, sets the "need_refresh"
 * preference flag and runs setupViews, which binds the views, refreshes the sign-in state and
 * builds the tabs. Only after that does it read the launch extras, which can open the search or
 * library tab or mark a notification as read on the server. updateSignIn is the one place that
 * redraws the signed-in state, and it does so only while "need_refresh" is true. Startup and
 * sign-out set that flag, and updateSignIn clears it. Later resumes, sign-in results and sign-out
 * call updateSignIn again.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.MainTabsAdapter;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingItem;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingResponse;
import com.elbevio.MangaArabiaYouth.beans.UpdateNotificationPayload;
import com.elbevio.MangaArabiaYouth.beans.UserDetails;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.databinding.ActivityMainBinding;
import com.elbevio.MangaArabiaYouth.listeners.MainActivityListener;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.network_connection_checker.NetworkChangeReceiver;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.FirebaseUtil;
import com.elbevio.MangaArabiaYouth.social.FacebookManager;
import com.elbevio.MangaArabiaYouth.ui.fragments.HomeFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.MyLibraryFragment;
import com.elbevio.MangaArabiaYouth.utils.Dialogs;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements MainActivityListener, ConnectivityManager.OnNetworkActiveListener, View.OnClickListener {

    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Static, so all instances share one value. isLoggedIn returns it, and nothing in this class
     * assigns it.
     */
    public static boolean isSignedInFinished = false;
    private NetworkChangeReceiver receiver;
    /**
     * Lets onResume skip its first call, because setupViews has already run updateSignIn for the
     * first display.
     */
    private boolean FirstTime = true;
    private int failCounter = 0;
    private Context mContext;
    /**
     * Recreated by initTabs and set to null before the theme changes. Any code that reaches pager
     * fragments through it must check for null first.
     */
    private MainTabsAdapter mTabsAdapter;
    private int doubleBackToExitPressedOnce = 0;
    /**
     * Index of the last page reported by onPageSelected. getCurrentFragment and onBackPressed read
     * it, and it stays 0 until the pager reports a page.
     */
    private int position;
    private ViewGroup.LayoutParams toolBarParams;
    private boolean isOpened;
    private boolean FirstIntro = true;
public int selectedPage = -1;
    ActivityMainBinding activityMainBinding;
    Toolbar toolbar;
    TextView toolbarTitle;
    BottomNavigationView bottomNav;
    ImageView ivToolbarLogo;
    ImageView ivNotifications;
    ImageView ivProfileIcon;
    CoordinatorLayout rootLayout;
    SwitchCompat ToggleModeButton;
    AppCompatImageView profileImg;
    AppCompatTextView txSignIn;

    Group groupSignIn;
    SwitchCompat TogglePushButton;

    DrawerLayout mDrawer;
    ViewPager2 vp;

    public boolean hasLoginCredentials;

    private  final Executor
            executor = Runnable::run;

    /**
     * initTabs builds the adapter before the launch extras are read, so the adapter receives false
     * here. When a notification targets the library tab, initView also sets the adapter's own flag
     * directly.
     */
    private boolean fromNotification = false;


    /**
     * Records the app-open analytics event before the orientation check, on every creation of this
     * activity, including recreation after a theme change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalyticsManager.eventAppOpened();
        CheckOrientation();
    }

    /**
     * The ordering matters. "need_refresh" is set to true before setupViews, so the updateSignIn
     * call inside it redraws the header. The intent extras are read afterwards, because vp,
     * bottomNav and mTabsAdapter must already exist.
     */
    @Override
    protected void initView() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = activityMainBinding.getRoot();
        mContext = view.getContext();
        setContentView(view);
        checkPermission(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), this);
        SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);
        // On Android O and newer, fragments left in the fragment manager are removed, so the pager
        // starts with new pages instead of restored ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
                getSupportFragmentManager().getFragments().clear();
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (Fragment f : fragmentList) {
                    getSupportFragmentManager().beginTransaction().remove(f).commit();
                }
            }
        }
        setupViews();

        Bundle myIntentExtras = getIntent().getExtras();
        if (myIntentExtras != null) {
            // The 400 ms delay gives the pager and its adapter time to settle before moving to
            // page 1 (search) and selecting the matching bottom item.
            if (myIntentExtras.getBoolean("open_search", false)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vp.setCurrentItem(1, true);
                        bottomNav.setSelectedItemId(R.id.menu_search);
                    }
                }, 400);
            }else if (myIntentExtras.getInt("NotificationTabData") == 3) {
                Log.i("NotificationTabData",""+myIntentExtras.getInt("NotificationTabData") );
            vp.setCurrentItem(3, false);
             fromNotification = true;
             mTabsAdapter.fromNotification = true;
            bottomNav.setSelectedItemId(R.id.menu_library);
            }
            // Only notifications that target no library tab and carry no product_id are marked as
            // read here. A missing NotificationId reads as 0 through getInt, giving "0", which
            // UpdateNotification then ignores.
            if (myIntentExtras.get("NotificationId") != "" && myIntentExtras.getInt("NotificationTabData") != 3) {
                if(myIntentExtras.get("product_id") == null) {
                    String NotificationId = String.valueOf(myIntentExtras.getInt("NotificationId"));
                    if (NotificationId != null) {
                        UpdateNotification(NotificationId);
                    }
                }
            }
        }

    }

    /**
     * Sends a one-item list with this notification id and the numeric user id to the notification
     * service, and logs the result or failure. It does nothing when the stored user id is empty or
     * the id is 0. For example, an id of "57" and a user id of "12" send ids [57] for user 12.
     * Both strings must parse as integers, or parseInt throws NumberFormatException.
     */
    private void UpdateNotification(String notificationId) {
        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(notificationId));
        Log.i("UpdateNotification",""+notificationId);
        FirebaseUtil firebaseUtil = new FirebaseUtil();
        if ( !firebaseUtil.getUserId(this).equals("") && ((Integer.parseInt(notificationId)) != 0) ) {
            UpdateNotificationPayload model = new UpdateNotificationPayload(list, Integer.parseInt(firebaseUtil.getUserId(this)));
            APIUtils.getNotificationService("https://api.comics-app.example/api/ums/v1/", null).updateNotification(model).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        Log.i("here", response.body().toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.i("here", "" + t.getMessage());
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            if (grantResults.length > 0) {
                int read_external_storage = grantResults[0];
            }
        }
    }

    /**
     * Binds the views, sets up the drawer and the theme switch, then resets the pager and calls
     * updateSignIn before initTabs. Because the adapter is still null at that moment, the first
     * updateSignIn skips reloading fragments. The bottom navigation listener is not registered
     * yet, so selecting the home item there does not move the pager.
     */
    @Override
    protected void setupViews() {
        mDrawer = activityMainBinding.drawerLayout;

        bottomNav = activityMainBinding.navigation;
        ToggleModeButton = activityMainBinding.toggleModeButton;
        profileImg = activityMainBinding.profileImg;


        txSignIn = activityMainBinding.txSignIn;
        groupSignIn = activityMainBinding.groupSignIn;
        //toolbar
        ivToolbarLogo = activityMainBinding.toolbarLayout.findViewById(R.id.iv_toolbar_logo);
        ivProfileIcon = activityMainBinding.toolbarLayout.findViewById(R.id.ivProfileIcon);
        ivNotifications = activityMainBinding.toolbarLayout.findViewById(R.id.iv_notifications);
        toolbarTitle = activityMainBinding.toolbarLayout.findViewById(R.id.toolbar_title);
        toolbar = activityMainBinding.toolbarLayout.findViewById(R.id.toolbar);


        vp = activityMainBinding.vp;

        // Turns off saving of the pager's state, so after recreation the pages come from a new
        // adapter rather than from saved state.
        vp.setSaveEnabled(false);
        AppCompatTextView txInviteFriend = activityMainBinding.txInviteFriend;
        // Underlines the whole invite text by spanning from 0 to its full length.
        SpannableString spannableString = new SpannableString(txInviteFriend.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        txInviteFriend.setText(spannableString);

        txSignIn.setOnClickListener(this);
        ivProfileIcon.setOnClickListener(this);
        ivNotifications.setOnClickListener(this);

        //drawer
        activityMainBinding.txAboutApp.setOnClickListener(this);
        activityMainBinding.txPrivacy.setOnClickListener(this);
        activityMainBinding.txInviteFriend.setOnClickListener(this);
        activityMainBinding.txAccountSettings.setOnClickListener(this);
        activityMainBinding.txSignOut.setOnClickListener(this);

        // openMenu toggles the drawer, so this button closes the drawer when it is open.
        activityMainBinding.ivCloseMenu.setOnClickListener(v -> {
            openMenu();
        });

        // A missing "is_dark" value counts as dark, so the switch starts checked on first run.
        if (SharedPreferencesManager.getBoolean(mContext, "is_dark", true)) {
            ToggleModeButton.setChecked(true);
        } else
            ToggleModeButton.setChecked(false);


        // Either direction closes the drawer and selects home. After 100 ms it drops the adapter,
        // applies the new AppCompat default night mode and saves the choice. Changing the default
        // night mode makes AppCompat recreate running activities, so the new theme is applied
        // through that recreation.
        ToggleModeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            closeMenu();
            if (isChecked) {
                bottomNav.setSelectedItemId(R.id.menu_home);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vp.setAdapter(null);
                        mTabsAdapter = null;
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        SharedPreferencesManager.saveBoolean(mContext, "is_dark", true);
                    }
                }, 100);

            } else {
                bottomNav.setSelectedItemId(R.id.menu_home);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vp.setAdapter(null);
                        mTabsAdapter = null;
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        SharedPreferencesManager.saveBoolean(mContext, "is_dark", false);
                    }
                }, 100);

            }
        });
        //listeners
        this.ivProfileIcon.setOnClickListener(view -> {
            this.toggleMenu();
        });

        vp.setAdapter(null);
        mTabsAdapter = null;
        updateSignIn();
        initTabs();
    }

    private void printKeyHash() {
        // Logs the hash of each signing certificate of the app
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("KeyHash:", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("KeyHash:", e.toString());
        }
    }


    /**
     * Returns the adapter's fragment for the last page index saved by onPageSelected. It returns
     * null when the adapter has been dropped, for example during a theme switch.
     */
    public Fragment getCurrentFragment() {
        if (mTabsAdapter == null)
            return null;

        if (vp.getCurrentItem() != -1)
            return mTabsAdapter.getFragment(position);
        else
            return null;
    }

    private void loadContinueReading() {
        APIUtils.getService(Urls.HOME_URL_POST)
                .getContinueReading()
                .enqueue(new HttpCallback<ContinueReadingResponse>() {
                    @Override
                    public void onRequestSuccess(Call<ContinueReadingResponse> call, ContinueReadingResponse response) {
                        if (response != null && response.getCode() == 1) {// Request succeeded
                            if (response.getUms() != null &&
                                    response.getUms().getContinueReadingList()  != null) {
                                for (ContinueReadingItem continueReadingItem : response.getUms().getContinueReadingList()) {//Save each item
                                      ContinueReading continueReading = new ContinueReading();
                                      continueReading.setID(continueReadingItem.getChapterId());
                                      continueReading.setProductID(continueReadingItem.getSeriesId());
                                      continueReading.setPage(continueReadingItem.getPage());
                                      continueReading.setCreatedDate(continueReadingItem.getCreatedDate());
                                    ContinueReadingManager.get().addContinueReading(continueReading);
                                }
                                Log.d("ContinueReadingManager",
                                        "AddressBook success filling data");
                            }
                            Log.d("TestingLogin",
                                    "AddressBook success filling data");
                        } else {
                            Log.d("TestingLogin",
                                    "AddressBook failed filling data");
                        }
                    }

                    @Override
                    public void onRequestError(Call<ContinueReadingResponse> call, String message) {

                    }

                    @Override
                    public void onRequestFail(Call<ContinueReadingResponse> call, String message) {

                    }
                });
    }
    /**
     * Creates four pages and keeps all four alive with an offscreen limit of 4. Swiping is turned
     * off, so the page changes only through the bottom navigation listener below or through
     * setCurrentItem calls.
     */
    private void initTabs() {
        mTabsAdapter = new MainTabsAdapter(this, 4,fromNotification);
        vp.setAdapter(mTabsAdapter);
        vp.setOffscreenPageLimit(4);

        vp.setUserInputEnabled(false);
        mTabsAdapter.notifyDataSetChanged();

        // Saves the selected index in position, which getCurrentFragment and onBackPressed use.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MainActivity.this.position = position;
                if (MainActivity.this.position == R.id.menu_home) {
                    toolbar.setVisibility(View.VISIBLE);
                } else if (MainActivity.this.position == R.id.menu_videos
                        || MainActivity.this.position == R.id.menu_search
                        || MainActivity.this.position == R.id.menu_library) {
                    toolbar.setVisibility(View.GONE);
                }

                // Whenever page 3 becomes current and holds a MyLibraryFragment, its onResume is
                // called directly so the library refreshes each time the tab is shown.
                if (MainActivity.this.position == 3) {
                    Fragment f = getCurrentFragment();
                    if (f != null && f instanceof MyLibraryFragment) {
                        f.onResume();
                    }
                }
            }
        });

        bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Maps each menu item to a page index: home 0, search 1, videos 2, library 3. The
                // home page shows the logo, and the other pages show a text title instead.
                // Returning true keeps the tapped item shown as selected.
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        ivToolbarLogo.setVisibility(View.VISIBLE);
                        toolbarTitle.setVisibility(View.GONE);
                        vp.setCurrentItem(0);
                        break;
                    case R.id.menu_search:
                        toolbarTitle.setText(R.string.search);
                        ivToolbarLogo.setVisibility(View.GONE);
                        toolbarTitle.setVisibility(View.VISIBLE);
                        vp.setCurrentItem(1);
                        break;
                    case R.id.menu_videos:
                        toolbarTitle.setText(R.string.videos);
                        ivToolbarLogo.setVisibility(View.GONE);
                        toolbarTitle.setVisibility(View.VISIBLE);
                        vp.setCurrentItem(2);
                        break;
                    case R.id.menu_library:
                        toolbarTitle.setText(R.string.library);
                        ivToolbarLogo.setVisibility(View.GONE);
                        toolbarTitle.setVisibility(View.VISIBLE);
                        vp.setCurrentItem(3);
                        break;
                }

                return true;
            }

        });
    }

    /**
     * After the first resume, each return to this screen runs updateSignIn, which redraws the
     * sign-in state only if "need_refresh" was set while the user was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (FirstTime) {
            FirstTime = false;
            return;
        }
        updateSignIn();
    }

    /**
     * Relaunches this screen with its current intent. Because onNewIntent calls setIntent, that
     * intent is the latest one delivered.
     */
    public void RestartAct() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void expandAppBar() {

    }

    /**
     * Any exception is swallowed here. This covers a null adapter and a page 0 that is not a
     * HomeFragment, so the call does nothing in those cases.
     */
    private void loadHomePage(boolean reload) {
        try {
            HomeFragment homeFragment = ((HomeFragment) mTabsAdapter.getFragment(0));
            if (homeFragment != null)
                homeFragment.loadHome(reload);
        } catch (Exception e) {
        }
    }

    /**
     * An open drawer is closed first. Otherwise the activity finishes only on the home page,
     * because checkDoubleTapToExit always returns true. On the other tabs back does nothing, and
     * super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            closeMenu();
        } else {
            if (position == 0) {
                if (checkDoubleTapToExit()) {
                    finish();
                }
                return;
            }
        }

    }

    private boolean checkDoubleTapToExit() {
        return true;
    }

    /**
     * Only RESULT_OK results are handled, and request code 6001 is ignored. Codes 974 and 996
     * refresh the sign-in state. A Facebook login result is passed on to the shared callback
     * manager so its login callback can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode != 6001) {
            if (requestCode == 974 || requestCode == 996) {
                updateSignIn();
            } else if (requestCode == 995) {
                openPageAfterLogin();
            } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
                FacebookManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * The "need_refresh" flag is cleared first, so the profile redraw and fragment reloads run
     * once for each time the flag is set: in initView and at sign-out. The notification icon is
     * updated on every call.
     */
    public void updateSignIn() {

        if (SharedPreferencesManager.getBoolean(mContext, "need_refresh", false)) {
            SharedPreferencesManager.saveBoolean(mContext, "need_refresh", false);
            if (AuthManager.isSignedIn(mContext)) {

                UserDetails user = AuthManager.getUser(mContext);

                // The same profile URL is loaded into the drawer image and the toolbar icon.
                // default_img is shown while loading and on error, and failures are only logged.
                if (user != null && user.getProfileUrl() != null) {
                    Methods.loadImage(user.getProfileUrl())
                            .placeholder(R.drawable.default_img)
                            .error(R.drawable.default_img)
                            .into(profileImg, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    LogUtils.print("", "onError: " + e.getMessage());
                                }
                            });

                    Methods.loadImage(user.getProfileUrl())
                            .placeholder(R.drawable.default_img)
                            .error(R.drawable.default_img)
                            .into(ivProfileIcon, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    LogUtils.print("", "onError: " + e.getMessage());
                                }
                            });
                }


                if (user != null && user.getName() != null)
                    txSignIn.setText(user.getName());
                else
                    txSignIn.setText("");


                // The signed-in group is shown only for a signed-in user. The signed-out branch
                // hides it and puts back the default icons and the sign-in text.
                groupSignIn.setVisibility(View.VISIBLE);
            } else {

                profileImg.setImageResource(R.drawable.ic_profile);
                ivProfileIcon.setImageResource(R.drawable.ic_profile_small);

                txSignIn.setText(getString(R.string.sign_in));

                groupSignIn.setVisibility(View.GONE);
            }

            // Reloads the home page and rebuilds the library views so they match the new account.
            // This is skipped when the adapter is null, as it is during setupViews.
            if (mTabsAdapter != null) {
                HomeFragment homeFragment = ((HomeFragment) mTabsAdapter.getFragment(0));
                if (homeFragment != null)
                    homeFragment.loadHome(true);

                MyLibraryFragment myLibraryFragment = ((MyLibraryFragment) mTabsAdapter.getFragment(3));
                if (myLibraryFragment != null) {
                    myLibraryFragment.setupViews();
                }
            }
            // Moves back to home after an account change. The bottom listener turns this into a
            // switch to page 0 once initTabs has registered it.
            if (vp != null)
                bottomNav.setSelectedItemId(R.id.menu_home);

        }
        // INVISIBLE keeps the icon's space in the toolbar, and setting clickable to false stops
        // taps while the user is signed out.
        if (AuthManager.isSignedIn(this)) {
            ivNotifications.setVisibility(View.VISIBLE);
            ivNotifications.setClickable(true);
        } else{
            ivNotifications.setVisibility(View.INVISIBLE);
            ivNotifications.setClickable(false);
        }


    }

    /**
     * The loader is hidden before super.onDestroy, while the activity is still valid for
     * dismissing it.
     */
    @Override
    public void onDestroy() {
        hideLoader();
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls, such as in RestartAct, see the
        // newest one.
        super.onNewIntent(intent);
        setIntent(intent);
        checkIntent(intent);
    }

    private void checkIntent(Intent intent) {

    }

    private void handleDeepLinking(Uri deepLink) {

        if (deepLink != null) {
            List<String> joinUris = deepLink.getPathSegments();
            if (joinUris != null) {
                joinUris.size();
            }
        }
    }


    private void goToCart() {

    }

    private void openPageAfterLogin() {

    }

    public void setPagerPos(int pos) {

    }

    /**
     * Reports the shared static flag, not the current AuthManager state.
     */
    @Override
    public boolean isLoggedIn() {
        return isSignedInFinished;
    }

    /**
     * pDialog comes from BaseActivity. A dialog counts as showing only when it exists and is
     * visible.
     */
    @Override
    public boolean isDialogShowing() {
        return (pDialog != null && pDialog.isShowing());
    }

    @Override
    public void loadHome(boolean shouldRefresh) {
        loadHomePage(shouldRefresh);
    }

    public void onCartItemDeleted() {

    }

    @Override
    public void updateCartCount() {


    }

    @Override
    public void showToolbarClear() {
    }

    @Override
    public void hideToolbarClear() {
    }

    public boolean isMenuOpened() {
        return false;
    }

    /**
     * isMenuOpened always returns false, so this always calls openMenu, which opens or closes the
     * drawer based on its actual state.
     */
    public void toggleMenu() {
        if (isMenuOpened())
            closeMenu();
        else
            openMenu();
    }

    public void openMenu() {
        if (mDrawer.isDrawerOpen(Gravity.START))
            mDrawer.closeDrawer(Gravity.START);
        else
            mDrawer.openDrawer(Gravity.START);
    }

    /**
     * Closes every open drawer, so it is harmless when none is open.
     */
    public void closeMenu() {
        mDrawer.closeDrawers();
    }

    @Override
    public void onNetworkActive() {
        LogUtils.print("onNetworkActive");
    }


    private void signIn() {

    }


    /**
     * Every click closes the drawer first, then branches on the view id. Sign-in opens only for a
     * signed-out user, and sign-out asks for confirmation through a dialog.
     */
    @Override
    public void onClick(View view) {

        closeMenu();

        int id = view.getId();
        if (id == R.id.ivProfileIcon) {
            IntentHelper.openLandingSignIn(this);
        } else if (id == R.id.iv_notifications) {
            IntentHelper.openNotificationsPage(this, null);
        }
        else if (id == R.id.tx_sign_in) {
            if (!AuthManager.isSignedIn(mContext)) {
                IntentHelper.openLandingSignIn(this);
            }
        } else if (id == R.id.tx_about_app) {
            IntentHelper.openWebView(this, getString(R.string.about_the_app), Urls.ABOUT_APP);
            LogUtils.print("About APP");
        } else if (id == R.id.tx_privacy) {
            IntentHelper.openWebView(this, getString(R.string.privacy_policy), Urls.PRIVACY_POLICY);
            LogUtils.print("Privacy");
        } else if (id == R.id.tx_invite_friend) {
            // The Adjust invite event is tracked before the share sheet opens.
            trackInviteEventAdjust();
            Methods.shareProduct("https://comics-app.example/store",this);
            LogUtils.print("Privacy");
        } else if (id == R.id.tx_account_settings) {
            IntentHelper.openAccountSettings(this);
            LogUtils.print("R.id.tx_account_settings");
        } else if (id == R.id.tx_sign_out) {
            // On OK, the Logout analytics event carries the user's email, and any exception there,
            // such as a null user, is ignored. "need_refresh" is set before logout so that
            // updateSignIn, run 350 ms later, redraws the header as signed out and reloads the
            // tabs.
            Dialogs.showAlert(mContext, getString(R.string.sign_out), getString(R.string.ask_for_logout), new OnClickAlertListener() {
                @Override
                public void onClickOk() {
                    if (mDrawer.isDrawerOpen(Gravity.START))
                        mDrawer.closeDrawer(Gravity.START);
                    try {
                        Bundle paraValue = new Bundle();
                        paraValue.putString("userName", AuthManager.getUser(mContext).getEmail());
                        FirebaseAnalyticsManager.createEvent("Logout", paraValue);
                    } catch (Exception e) {
                    }
                    SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);
                    AuthManager.logout(mContext);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            updateSignIn();
                        }
                    }, 350);
                }

                @Override
                public void onClickCancel() {

                }
            });

        }
    }

    /**
     * Sends one Adjust event with the store link as a callback parameter. The event token is
     * passed in as given.
     */
    private void trackInviteEventAdjust() {
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("Invited User", "https://comics-app.example/store");
        Adjust.trackEvent(adjustEvent);
    }

    private void scrollHomeTop(){

    }
}
