/*
 * Common base for the app's activities: it applies the saved locale and the ViewPump wrapper to
 * the base context, creates a non-cancelable loader dialog, and keeps a connectivity receiver
 * registered from onCreate to onDestroy. Subclasses call CheckOrientation after super.onCreate;
 * the first rotation-sensor reading unregisters the listener and calls the subclass initView,
 * which builds the layout, so views come into being only after a sensor event. It also gives
 * subclasses toasts, analytics and a started/stopped flag.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.alert_dialog.MangaAlertDialog;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.network_connection_checker.NetworkChangeReceiver;
import com.elbevio.MangaArabiaYouth.utils.BetterActivityResult;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.localization.LocaleManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base Activity
 */
public abstract class BaseActivity extends PermissionActivity {

  public MangaAlertDialog pDialog;
  private boolean isActive = false;
  public Toolbar toolbar;
  protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
    BetterActivityResult.registerActivityForResult(this);
  private SensorManager sm;
  /**
   * Runs initView at most once per registration, because it unregisters itself before building the
   * view.
   */
  SensorEventListener m_sensorEventListener = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {            // Listen only once, then build the view
      sm.unregisterListener(m_sensorEventListener);
      initView();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
  };

  private NetworkChangeReceiver receiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    final App app = (App) getApplication();
    super.onCreate(savedInstanceState);
    LocaleManager.resetActivityTitle(this);

    // Must be set before any CheckOrientation call, which reads this field.
    sm = (SensorManager) getSystemService(SENSOR_SERVICE);
    pDialog = new MangaAlertDialog(this);
    pDialog.setCancelable(false);

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

    receiver = new NetworkChangeReceiver(this);
    // Paired with unregisterReceiver in onDestroy; both use the same receiver instance.
    registerReceiver(receiver, intentFilter);


  }

  abstract void initView();

  abstract void setupViews();

  @Override
  protected void onStart() {
    super.onStart();
    isActive = true;
  }

  protected void CheckOrientation()
  {
    boolean isTablet = getResources().getBoolean(R.bool.isTablet);
    //Wait for the first rotation reading before building the view
    SensorManager sm = this.sm;
    // Sensor events arrive after onCreate returns, so initView runs later, on the first reading.
    sm.registerListener(m_sensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);

    // The isTablet resource picks the locked orientation: landscape on tablets, portrait on
    // phones.
    if (isTablet)
    {
      //Tablet
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    else
    {
      //Phone
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    isActive = false;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // The locale is applied first so the context ViewPump wraps already carries the chosen
    // language.
    newBase = App.localeManager.setLocale(newBase);
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;

      default:
        break;
    }

    // After handling home this still returns the superclass's result rather than a forced true.
    return super.onOptionsItemSelected(item);
  }

  public void sendAnalytics(String... data) {
    FirebaseAnalyticsManager.sendAnalytics(this, data);
  }

  public void showLoader() {
    // No loader is shown while the intro_is_showing preference is true; a missing dialog is
    // recreated before showing.
    if (SharedPreferencesManager.getBoolean(this, "intro_is_showing", false))
      return;
    if (pDialog == null)
      pDialog = new MangaAlertDialog(this);
    pDialog.show();
  }

  public void hideLoader() {
    if (pDialog != null)
      pDialog.dismiss();
  }

  public void onError(String message) {
    // Errors about hostname resolution are dropped silently; a null message shows the generic
    // error text instead.
    if (message != null && message.contains("No address associated with hostname"))
      return;
    Methods.showFailToast(this, message == null ? getString(R.string.general_error) : message);
  }

  public void onSuccess(String message) {
    Methods.showSuccessToast(this, message == null ? getString(R.string.general_success) : message);
  }

  /**
   * Whether the activity is between onStart and onStop
   */
  public boolean isUIAlive() {
    return isActive;
  }

  @Override
  public void onDestroy() {
    if (pDialog != null) {
      pDialog.dismiss();
    }

    unregisterReceiver(receiver);
    super.onDestroy();
  }

}
