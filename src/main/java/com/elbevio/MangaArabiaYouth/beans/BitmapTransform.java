/*
 * Picasso transformation that scales a bitmap to fit one bound while keeping its aspect ratio, and
 * recycles the source when a new bitmap was made.
 */
package com.elbevio.MangaArabiaYouth.beans;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {
    int maxWidth;
    int maxHeight;
    public BitmapTransform(int maxWidth, int maxHeight){
        this.maxWidth= maxWidth;
        this.maxHeight= maxHeight;
    }
    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth, targetHeight;
        double aspectRatio;

        // Landscape images are pinned to maxWidth and portrait or square ones to maxHeight, and
        // the other side follows from the ratio alone; for example, a 2000x1000 source with
        // maxWidth 500 becomes 500x250.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = maxWidth;
            aspectRatio = (double) source.getHeight() / source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = maxHeight;
            aspectRatio = (double) source.getWidth() / source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        // createScaledBitmap can return the same object when the size does not change, and
        // recycling it then would free the bitmap being returned.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Picasso uses this key for caching, so two transforms with the same bounds share cached
        // results.
        return maxWidth+"x"+maxHeight;
    }
}
