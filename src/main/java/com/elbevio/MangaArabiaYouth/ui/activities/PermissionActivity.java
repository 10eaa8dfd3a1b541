/*
 * Base activity that checks runtime permissions, requests only the missing ones, and turns the
 * system's answer into a call to permissionGranted or permissionDenied. checkPermission and
 * checkSinglePermission store the caller's listener as a marker that a check is pending, and both
 * use one request code. onRequestPermissionsResult matches that code before deciding and passes
 * other codes to the superclass. permissionGranted clears the marker and creates the root folders,
 * while permissionDenied only clears it.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.elbevio.MangaArabiaYouth.listeners.OnPermissionListener;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionActivity extends AppCompatActivity implements OnPermissionListener {
    // Media Permissions
    public static final String READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA = android.Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO;
    public static final String MANAGE_EXTERNAL_STORAGE = android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    // Contact Permissions
    public static final String GET_ACCOUNTS = android.Manifest.permission.GET_ACCOUNTS;
    public static final String READ_CONTACTS = android.Manifest.permission.READ_CONTACTS;
    public static final String WRITE_CONTACTS = android.Manifest.permission.WRITE_CONTACTS;

    // Calendar Permissions
    public static final String READ_CALENDAR = android.Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = android.Manifest.permission.WRITE_CALENDAR;

    // Location Permissions
    public static final String COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION;

    // SMS Permission
    public static final String SEND_SMS = android.Manifest.permission.SEND_SMS;
    public static final String RECIEVE_SMS = android.Manifest.permission.RECEIVE_SMS;
    public static final String READ_SMS = android.Manifest.permission.READ_SMS;
    public static final String RECEIVE_WAP_PUSH = android.Manifest.permission.RECEIVE_WAP_PUSH;
    public static final String RECEIVE_MMS = android.Manifest.permission.RECEIVE_MMS;

    // Other Permissions
    public static final String READ_PHONE_STATE = android.Manifest.permission.READ_PHONE_STATE;
    public static final String CALL_PHONE = android.Manifest.permission.CALL_PHONE;
    public static final String READ_CALL_LOG = android.Manifest.permission.READ_CALL_LOG;
    public static final String WRITE_CALL_LOG = android.Manifest.permission.WRITE_CALL_LOG;
    public static final String USE_SIP = android.Manifest.permission.USE_SIP;
    public static final String PROCESS_OUTGOING_CALL = android.Manifest.permission.PROCESS_OUTGOING_CALLS;
    public static final String BODY_SENSOR = android.Manifest.permission.BODY_SENSORS;
    /**
     * Shared by both check methods, so onRequestPermissionsResult cannot tell which of them made
     * the request.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 606;
    public static final int REQUEST_READ_PHONE_STATE = 11101;

    private OnPermissionListener listener = null;
    /**
     * Never assigned in this class; while it is 0, isPermissionGranted takes the PermissionChecker
     * branch.
     */
    int targetSdkVersion;

    /**
     * Requests those of the given permissions that are not granted yet.
     * If all of them are already granted, permissionGranted() is called directly.
     *
     * @param permissions          : Names of permissions
     * @param listenerVal : Call back listener of the permission when granted or denied
     */
    public void checkPermission(List<String> permissions, OnPermissionListener listenerVal) {
        // Overwrites any listener still pending from an earlier check, so only the latest check's
        // marker remains.
        listener = listenerVal;
        List<String> permissionsNeeded = new ArrayList<>();

        for (String permission : permissions) {
            // Only missing permissions are requested. For CAMERA and RECORD_AUDIO with CAMERA
            // already granted, the dialog asks for RECORD_AUDIO alone. An empty or fully granted
            // list goes straight to permissionGranted.
            if (!isPermissionGranted(permission))
                permissionsNeeded.add(permission);
        }

        if (permissionsNeeded.size() > 0)
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        else
            permissionGranted();

    }

    /**
     * Requests the given permission if it is not granted yet.
     * If it is already granted, permissionGranted() is called directly.
     *
     * @param permission          : Names of permissions
     * @param listenerVal : Call back listener of the permission when granted or denied
     */
    public void checkSinglePermission(String permission, OnPermissionListener listenerVal) {
        listener = listenerVal;
        List<String> permissionsNeeded = new ArrayList<>();
        permissionsNeeded.add(permission);

        // Same flow as checkPermission for a single permission, so one that is already granted
        // skips the system dialog.
        if (!isPermissionGranted(permission))
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        else
            permissionGranted();

    }

    public boolean isPermissionGranted(String permission) {
        // Below API 23, permissions are granted at install, so the result is always true there.
        // Otherwise the check goes through the activity's checkSelfPermission or through
        // PermissionChecker, depending on targetSdkVersion.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (targetSdkVersion >= Build.VERSION_CODES.M ? (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) :
                PermissionChecker.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            boolean permissionAllowed = true;
            // The first denial calls permissionDenied once and stops the loop. permissionGranted
            // runs only when nothing was denied, which includes an empty grantResults array, as
            // delivered when the request is interrupted.
            for (int res : grantResults) {
                if (res == PackageManager.PERMISSION_DENIED) {
                    permissionAllowed = false;
                    permissionDenied();
                    break;
                }
            }

            if (permissionAllowed) permissionGranted();

        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This function is called when the user allows the requested permission
     */
    @Override
    public void permissionGranted() {
        // Acting only while a listener is pending means root folders are created once per check,
        // and a second call with nothing pending does nothing.
        if (listener != null) {
            listener = null;
            Methods.createRootFolders();
        }
    }

    /**
     * This function is called if the user denied the requested permission
     */
    @Override
    public void permissionDenied() {
        // Clearing the listener ends the pending check without creating any folders.
        if (listener != null) {
            listener = null;
        }
    }
}
