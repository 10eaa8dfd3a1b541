/*
 * Wraps a single AlertDialog built once in the constructor from the progress_dialog layout and the
 * CustomDialog style. show, dismiss and isShowing delegate to that dialog. It starts
 * non-cancelable until setCancelable changes that.
 */
package com.elbevio.MangaArabiaYouth.components.alert_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elbevio.MangaArabiaYouth.R;

public class MangaAlertDialog {
    private AlertDialog dialog;

    public MangaAlertDialog(Context context, String message) {
        dialog = getProgressDialog(context, message);
    }

    public MangaAlertDialog(Context context) {
        this(context, null);
    }

    public void setCancelable(boolean cancelable) {
        if ( dialog != null){
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * With a null message the loadingText view keeps the visibility set in the layout. A non-null
     * message, including an empty one, is set as the text and made VISIBLE.
     */
    private static AlertDialog getProgressDialog(Context context, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
        // Inflated with a null parent because the builder, not a view hierarchy, owns the view.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);

        TextView loadingText = dialogView.findViewById(R.id.loadingText);
        if (message != null) {
            loadingText.setText(message);
            loadingText.setVisibility(View.VISIBLE);
        }

        builder.setView(dialogView);
        builder.setCancelable(false);
        return builder.create();
    }

    public void dismiss() {
        if ( dialog != null)
            dialog.dismiss();
    }

    public boolean isShowing() {
        // Reports false rather than failing when no dialog exists.
        return dialog != null && dialog.isShowing();
    }
}
