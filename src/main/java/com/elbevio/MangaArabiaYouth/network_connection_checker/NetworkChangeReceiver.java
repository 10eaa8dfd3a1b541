package com.elbevio.MangaArabiaYouth.network_connection_checker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.NetworkErrorActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;

/**
 * Registered by each screen for CONNECTIVITY_ACTION. When the connection is lost, the screen in the
 * foreground opens the network-error screen; when it comes back, that screen closes itself.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Activity activity;

    public NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || activity.isFinishing())
            return;
        boolean connected = isConnected(context);
        if (activity instanceof NetworkErrorActivity) {
            if (connected)
                activity.finish();
            return;
        }
        // Screens further down the back stack stay registered too; only the visible one reacts,
        // so the error screen opens once.
        if (!connected && (!(activity instanceof BaseActivity) || ((BaseActivity) activity).isUIAlive()))
            IntentHelper.openNetworkError(activity);
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return true;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
