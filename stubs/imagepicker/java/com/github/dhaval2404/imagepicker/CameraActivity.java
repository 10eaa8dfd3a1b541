/*
 * Stand-in for the com.github.dhaval2404.imagepicker library (not served by any registry here):
 * the camera step of the picker, which hands the caller the taken picture's Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts MediaStore.ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT set to a new file in the app's cache
 * (shared with the camera through the app's FileProvider, authority "<package>.imagepicker.provider",
 * paths res/xml/image_picker_paths.xml). When the camera has written it, finishes with RESULT_OK and
 * the file's file:// Uri as the result's data; otherwise with RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    private static final String TAG = "ImagePicker";
    private static final String STATE_FILE = "file";

    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera is open: wait for its result.
            file = new File(savedInstanceState.getString(STATE_FILE));
            return;
        }
        file = new File(new File(getCacheDir(), "camera"), "camera_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // No camera app on the device: nothing is taken.
            Log.w(TAG, "No activity for " + intent.getAction(), e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_FILE, file.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && file.length() > 0) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
