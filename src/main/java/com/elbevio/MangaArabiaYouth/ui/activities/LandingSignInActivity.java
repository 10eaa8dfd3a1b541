/*
 * Hosts the sign-in landing screen: it loads LandingSignInFragment into the container and uses the
 * FIRST_LOGIN extra to decide how leaving behaves. When FIRST_LOGIN is true, backing out, tapping
 * the guest text or a successful child flow opens MainActivity before finishing. Otherwise a close
 * button is shown, the guest text is hidden, and successful results are returned to the caller
 * with their data. Facebook login results are forwarded to the callback manager held by
 * FacebookManager.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.internal.CallbackManagerImpl;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.databinding.ActivityLandingSignInBinding;
import com.elbevio.MangaArabiaYouth.social.FacebookManager;
import com.elbevio.MangaArabiaYouth.ui.fragments.LandingSignInFragment;
import com.elbevio.MangaArabiaYouth.utils.Methods;

public class LandingSignInActivity extends BaseActivity {


    private ActivityLandingSignInBinding activityLandingSignInBinding;


    FrameLayout container;
    private Context mContext;
    /**
     * Stays false when the extra is missing, so the screen then acts as a regular, closable
     * sign-in.
     */
    private boolean firstLogin = false;

    private AppCompatImageView closeBtn;
    private AppCompatTextView txAsGuest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckOrientation();
    }

    @Override
    protected void initView() {

        activityLandingSignInBinding = ActivityLandingSignInBinding.inflate(getLayoutInflater());
        mContext = activityLandingSignInBinding.getRoot().getContext();
        setContentView(activityLandingSignInBinding.getRoot());
        // The fragment is placed before setupViews runs, and setupViews only wires the activity's
        // own views around it.
        Methods.switchFragment(this, new LandingSignInFragment(), null, true, false, true);

        setupViews();

    }

    @Override
    protected void setupViews() {

        container = activityLandingSignInBinding.frameLayoutFragmentContainer;
        txAsGuest = activityLandingSignInBinding.txGuest;
        closeBtn = activityLandingSignInBinding.closeBtn;

        SpannableString content = new SpannableString(txAsGuest.getText());
        // The span runs from 0 to the full length, so the whole guest label is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txAsGuest.setText(content);

        // Tapping the guest text goes through onBackPressed, which opens MainActivity when this is
        // a first login.
        txAsGuest.setOnClickListener(view -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        // The key check keeps an absent extra from changing the default.
        if (bundle != null && bundle.containsKey("FIRST_LOGIN")) {
            firstLogin = bundle.getBoolean("FIRST_LOGIN", false);
        }
        // Only outside a first login is the close button shown and the guest option hidden.
        if (!firstLogin) {
            closeBtn.setVisibility(View.VISIBLE);
            txAsGuest.setVisibility(View.GONE);
            closeBtn.setOnClickListener(view -> {
                // The close button finishes without opening MainActivity or setting a result.
                overridePendingTransition(R.anim.no_change, R.anim.slide_out);
                finish();
            });
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Routing the home button through onBackPressed keeps the first-login redirect to
        // MainActivity for the toolbar too.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request codes 996, 979 (sign-up from forgot password) and 974 are handled the same
            // way. First login opens MainActivity, otherwise the result is passed to the caller,
            // and the screen finishes either way.
            if (requestCode == 996 || requestCode == 979) {
                if (firstLogin) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    setResult(RESULT_OK, data);
                }
                finish();
            } else if (requestCode == 974) {
                if (firstLogin) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    setResult(RESULT_OK, data);
                }
                finish();
            } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {//Facebook
                FacebookManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On a first login, backing out opens MainActivity instead of leaving the user with no
        // screen behind; in both branches the same slide-out transition is used before finishing.
        if (firstLogin) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.no_change, R.anim.slide_out);
            finish();
        } else {
            overridePendingTransition(R.anim.no_change, R.anim.slide_out);
            finish();
        }
    }


}
