/*
 * Shows the network error layout as its own screen and keeps a reference to itself in mContext.
 * Most overrides only pass through to the base class, and setupViews is started after the enter
 * animation instead of from onCreate.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.os.Bundle;

import com.elbevio.MangaArabiaYouth.R;

public class NetworkErrorActivity extends BaseActivity {

    private Context mContext;

    @Override
    protected void initView() {

    }


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_error_layout);



        mContext = NetworkErrorActivity.this;


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        // View setup waits for the window's enter transition to finish, so nothing added to
        // setupViews runs during onCreate.
        setupViews();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void setupViews() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
