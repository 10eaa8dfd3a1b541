package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.databinding.FragmentImagePickerDialogBinding;

/**
 * Bottom sheet with three rows: choose a picture, take a picture, choose an avatar. It does no
 * picking itself: each row's click goes to the listener, which tells the rows apart by view id
 * (tx_choose_pic, tx_take_pic, tx_choose_avatar) and dismisses the sheet.
 */
public class ImagePickerDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "ImagePickerDialogFragment";
    FragmentImagePickerDialogBinding fragmentImagePickerDialogBinding;
    private View.OnClickListener listener;

    public static ImagePickerDialogFragment newInstance() {
        ImagePickerDialogFragment fragment = new ImagePickerDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentImagePickerDialogBinding = FragmentImagePickerDialogBinding.inflate(inflater, container, false);
        return fragmentImagePickerDialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        fragmentImagePickerDialogBinding.txChoosePic.setOnClickListener(this::onRowClicked);
        fragmentImagePickerDialogBinding.txTakePic.setOnClickListener(this::onRowClicked);
        fragmentImagePickerDialogBinding.txChooseAvatar.setOnClickListener(this::onRowClicked);
    }

    /**
     * Without a listener (for example after the sheet was recreated) a row only closes the sheet.
     */
    private void onRowClicked(View row) {
        if (listener != null) {
            listener.onClick(row);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
