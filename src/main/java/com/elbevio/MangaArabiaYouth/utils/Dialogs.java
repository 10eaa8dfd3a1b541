/*
 * Builds and shows modal alert dialogs. The plain showAlert uses the builder's own message and OK
 * button. The other showAlert overloads all hand off to the seven-argument one, which inflates
 * custom_alert_layout, fills in the title, message and button labels, and wires OK to call the
 * listener's onClickOk before closing. showAlertForgotPass follows the same flow with
 * alert_forgot_pass_layout and a separator that tracks the cancel button's visibility. Each of
 * these returns without showing anything when the message contains Constants.NO_INTERNET_ERROR,
 * and the custom variants cast the context to BaseActivity to get its inflater.
 */
package com.elbevio.MangaArabiaYouth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.cfg.Constants;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;

public class Dialogs {

    public static void showAlert(Context context, String title, String message) {


        // Messages carrying the no-internet marker are dropped. With a null message, contains
        // throws, and this overload has no catch, so the exception reaches the caller.
        if (message.contains(Constants.NO_INTERNET_ERROR)) {
            return;
        }

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The title argument is not applied here; the dialog always gets an empty title.
        alertDialog.setTitle("");
        alertDialog.setMessage(message);
        // The handler adds nothing, because AlertDialog's positive button already closes the
        // dialog by itself.
        alertDialog.setPositiveButton(context.getString(R.string.ok)
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.create();
        alertDialog.show();


    }


    // Show Alert Dialog with clickable event
    public static void showAlert(Context context, String title, String message
            , OnClickAlertListener onClickButtonListener) {
        try {
            // Passes null button texts so the layout's default labels stay, and showCancel true so
            // cancel appears whenever a listener is given. Any exception is swallowed, so a
            // failure simply shows no dialog.
            showAlert(context, title, message, null, null,
                    true, onClickButtonListener);
        } catch (Exception e) {

        }

    }

    // Show method that accepts custom text for each button
    public static void showAlert(Context context, String title, String message,
                                 String okButtonText, String cancelButtonText,
                                 OnClickAlertListener onClickAlertListener) {
        try {
            // Like the overload above but with caller labels; a null label keeps the layout's own
            // text.
            showAlert(context, title, message, okButtonText, cancelButtonText,
                    true, onClickAlertListener);
        } catch (Exception e) {

        }

    }

    // Main show method
    public static void showAlert(Context context, String title, String message,
                                 String okButtonText, String cancelButtonText
            , boolean showCancel, OnClickAlertListener onClickAlertListener) {

        // Any exception in here ends the method with no dialog and no report. That includes a null
        // message, a context that is not a BaseActivity, or a view id missing from the layout.
        try {
            if (message.contains(Constants.NO_INTERNET_ERROR)) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // inflate alert dialog layout ...
            View dialogLayout = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.custom_alert_layout, null);

            // setting custom layout to dialog
            builder.setView(dialogLayout);

            // Creating an AlertDialog from the builder
            final AlertDialog dialog = builder.create();
            // The transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Not cancelable, so a back press or an outside touch does not close it; only the
            // buttons can.
            dialog.setCancelable(false);

            final TextView txt_desc = dialogLayout.findViewById(R.id.tx_desc);
            final TextView txt_title = dialogLayout.findViewById(R.id.tx_title);
            final TextView btn_ok = dialogLayout.findViewById(R.id.btn_create);
            final TextView btn_cancel = dialogLayout.findViewById(R.id.btn_cancel);

            // Without a listener only OK is offered, since cancel would do the same as OK; showCancel
            // false also hides it.
            if (onClickAlertListener == null || !showCancel) {
                btn_cancel.setVisibility(View.GONE);
            }
            // A null or empty title hides the title view instead of leaving a blank line.
            if (title != null && !title.isEmpty()) {
                txt_title.setText(title);
            } else {
                txt_title.setVisibility(View.GONE);
            }

            if (message != null)
                txt_desc.setText(message);

            if (okButtonText != null)
                btn_ok.setText(okButtonText);

            if (cancelButtonText != null)
                btn_cancel.setText(cancelButtonText);


            // onClickOk runs before cancel(), so the listener is called while the dialog is still
            // open; the dialog closes whatever the listener does, unless the listener throws.
            btn_ok.setOnClickListener(v -> {
                if (onClickAlertListener != null) {
                    onClickAlertListener.onClickOk();
                }

                dialog.cancel();

            });

            // Cancel only closes the dialog; the listener gets no callback for it.
            btn_cancel.setOnClickListener(v -> dialog.cancel());


            dialog.setOnShowListener(dialog1 -> {

            });


            dialog.setCancelable(false);
            dialog.show();


        } catch (Exception e) {

        }
    }


    /**
     * Same flow as the seven-argument showAlert, but with the forgot-password layout. Here
     * showbtnCancel alone decides whether cancel and its separator show.
     */
    public static void showAlertForgotPass(Context context, String title, String message,
                                           String okButtonText, String cancelButtonText,
                                           Boolean showbtnCancel, OnClickAlertListener onClickAlertListener) {

        try {
            if (message.contains(Constants.NO_INTERNET_ERROR)) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // inflate alert dialog layout ...
            View dialogLayout = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.alert_forgot_pass_layout, null);

            // setting custom layout to dialog
            builder.setView(dialogLayout);

            // Creating an AlertDialog from the builder
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setCancelable(false);

            final TextView txt_desc = dialogLayout.findViewById(R.id.tx_desc);
            final TextView txt_title = dialogLayout.findViewById(R.id.tx_title);
            final TextView btn_ok = dialogLayout.findViewById(R.id.btn_create);
            final TextView btn_cancel = dialogLayout.findViewById(R.id.btn_cancel);
            final View but_separator = dialogLayout.findViewById(R.id.but_separator);

            // This is overridden below, because the showbtnCancel branch always sets the cancel
            // visibility. For example, with a null listener and showbtnCancel true, cancel is
            // shown again.
            if (onClickAlertListener == null) {
                btn_cancel.setVisibility(View.GONE);
            }
            if (title != null && !title.isEmpty()) {
                txt_title.setText(title);
            } else {
                txt_title.setVisibility(View.GONE);
            }

            if (message != null)
                txt_desc.setText(message);

            if (okButtonText != null)
                btn_ok.setText(okButtonText);

            // showbtnCancel is a boxed Boolean, so null throws on unboxing and the catch leaves no
            // dialog shown. The separator is toggled together with cancel so no stray divider
            // remains beside a lone OK.
            if (showbtnCancel) {
                btn_cancel.setVisibility(View.VISIBLE);
                but_separator.setVisibility(View.VISIBLE);
            } else {
                btn_cancel.setVisibility(View.GONE);
                but_separator.setVisibility(View.GONE);
            }

            if (cancelButtonText != null)
                btn_cancel.setText(cancelButtonText);


            // As in showAlert, OK notifies the listener first and then closes, while cancel only
            // closes.
            btn_ok.setOnClickListener(v -> {
                if (onClickAlertListener != null) {
                    onClickAlertListener.onClickOk();
                }

                dialog.cancel();

            });

            btn_cancel.setOnClickListener(v -> dialog.cancel());


            dialog.setOnShowListener(dialog1 -> {

            });


            dialog.setCancelable(false);
            dialog.show();


        } catch (Exception e) {

        }
    }



    public static void openSelectableList(final Context context, final int titleResId,
                                          final ArrayAdapter<?> adapter, final int selectedIndex,
                                          final DialogInterface.OnClickListener listener) {
    }

    public static void openSelectableList(final Context context, final int titleResId,
                                          final String[] items, final int selectedIndex,
                                          final DialogInterface.OnClickListener listener) {
    }


    public static void showGpsErrorDialog(final Activity activity, OnClickAlertListener onClickAlertListener) {

    }

    public static void showDeniedPermissionDialog(final Context context) {

    }

}
