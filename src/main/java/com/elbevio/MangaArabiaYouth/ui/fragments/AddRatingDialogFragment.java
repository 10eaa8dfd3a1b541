/*
 * A bottom sheet that collects a star rating and an optional comment, then passes both to the
 * registered listener. onCreateDialog adds a show hook that stretches the sheet to the display
 * height and expands it. onCreateView inflates the binding and keeps its context, and
 * onViewCreated wires the Send button. setListener must be called before the user taps Send, and
 * onDetach clears the listener again.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.databinding.FragmentAddRatingDialogBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnAddRatingListener;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import per.wsj.library.AndRatingBar;

public class AddRatingDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "AddRatingDialogFragment";
    FragmentAddRatingDialogBinding fragmentAddRatingDialogBinding;
    private Context mContext;
    AndRatingBar ratingBar;
    private static final String ARG_ITEM_POST = "item_post";
    private OnAddRatingListener listener;

    /**
     * Creates the fragment with an empty arguments bundle, so no values are passed in this way.
     */
    public static AddRatingDialogFragment newInstance() {
        AddRatingDialogFragment fragment = new AddRatingDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, which is why the
        // bottom-sheet theme is applied here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Receives the rating and comment on Send. onDetach clears it, so it has to be set again for a
     * fresh attach.
     */
    public void setListener(OnAddRatingListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment manager adds it.
        // mContext comes from the inflated view and is used later to load the toast string.
        fragmentAddRatingDialogBinding = FragmentAddRatingDialogBinding.inflate(inflater, container, false);
        View view = fragmentAddRatingDialogBinding.getRoot();
        mContext = view.getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing is deferred until the dialog is shown, after the fragment's view has been placed
        // inside the sheet container.
        dialog.setOnShowListener(shownDialog -> {
                    setupFullHeight((BottomSheetDialog) shownDialog);
                }
        );
        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // Finds the sheet container by the Material library's id. If it is missing, the sheet
        // keeps its default size and state.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.elbevio.MangaArabiaYouth.R.id.design_bottom_sheet);
        if(bottomSheet==null){
            return;
        }
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getWindowHeight();
        // The sheet is set to the full display height in pixels; for example, a 2340-pixel display
        // makes the sheet 2340 px tall. Expanding it afterwards opens it fully at once instead of
        // at its peek height.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Casts the context to Activity to reach its window manager, so the fragment must be hosted by
     * an Activity. heightPixels from the default display's metrics is the value returned.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
    private void setupViews() {
        ratingBar = fragmentAddRatingDialogBinding.ratingBar;
        // Tapping Send either rejects the input or forwards it and closes the sheet. For example,
        // a rating of 0 shows a toast and leaves the sheet open, while 3.5 with the comment "nice"
        // sends (3.5, "nice").
        fragmentAddRatingDialogBinding.btnSend.setOnClickListener(view -> {
            // A rating of zero or less means no star has been chosen yet.
            if(ratingBar.getRating()<=0){
                if(mContext != null) {
                    Methods.showFailToast(requireActivity(),mContext.getString(R.string.tap_to_rate));
                }
                return;
            }

            // The keyboard is hidden before dismissing so it does not stay up over the host
            // screen.
            if (getActivity() != null) {
                Methods.hideSoftKeyboard(getActivity(),fragmentAddRatingDialogBinding.etComment);
            }
            // The comment may be an empty string; only the rating is required.
            listener.OnRateProduct(ratingBar.getRating(),
                    fragmentAddRatingDialogBinding.etComment.getText().toString());
            dismiss();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void sendAnalytics(String... itemId) {
        final FragmentActivity activity = getActivity();
        // Returns without sending when the fragment is not attached to an activity.
        if (activity == null) return;
        FirebaseAnalyticsManager.sendAnalytics(activity, itemId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the reference to the host's listener once the fragment leaves its activity.
        listener = null;
        super.onDetach();
    }
}
