/*
 * Stand-in for the com.github.dhaval2404.imagepicker library (not served by any registry here):
 * picks the profile picture on the registration screen from the gallery or the camera.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the platform's picker for a result. The gallery is ACTION_GET_CONTENT for images (limited
 * to {@link Builder#galleryMimeTypes(String[])} when given), so the activity's onActivityResult
 * gets the picked image's Uri in the result's data. The camera goes through {@link CameraActivity},
 * which has MediaStore.ACTION_IMAGE_CAPTURE write a file and hands back that file's Uri the same way.
 *
 * <p>The platform returns the image as picked: crop, compress and maxResultSize are accepted for
 * the callers' chains but not applied by this stand-in.
 */
public final class ImagePicker {

    private static final String TAG = "ImagePicker";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {

        private final Activity activity;
        private boolean camera;
        private String[] mimeTypes;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted, not applied: the platform picker does not crop. */
        public Builder crop() {
            return this;
        }

        /** Accepted, not applied: the picked file is returned as it is. */
        public Builder compress(int maxSizeKb) {
            return this;
        }

        /** Accepted, not applied: the picked file is returned as it is. */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        /** Limits the gallery to these MIME types, e.g. {"image/png", "image/jpeg"}. */
        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /** Launches the gallery (the default) or the camera for {@code requestCode}. */
        public void start(int requestCode) {
            Intent intent;
            if (camera) {
                intent = new Intent(activity, CameraActivity.class);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                if (mimeTypes != null && mimeTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                // No gallery app on the device: nothing is picked and no result comes.
                Log.w(TAG, "No activity for " + intent.getAction(), e);
            }
        }
    }
}
