/*
 * A bottom sheet that shows five fixed avatar images in a horizontal list and hands the chosen one
 * to a listener on Save. setupViews fills the avatar list, wires Cancel and Save, and adds an
 * AvatarImgView per image with this fragment as its click callback. Taps arrive in itemClicked,
 * which keeps exactly one avatar selected and refreshes the list. onStart expands the sheet.
 * setListener must be called before Save is tapped, and onDetach clears the listener.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.AvatarImage;
import com.elbevio.MangaArabiaYouth.databinding.FragmentChooseAvatarDialogBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnChooseAvatarListener;
import com.elbevio.MangaArabiaYouth.listeners.ViewPagerItemClicked;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerDecoration;
import com.elbevio.MangaArabiaYouth.vholders.AvatarImgView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAvatarDialogFragment extends BottomSheetDialogFragment implements ViewPagerItemClicked {
    public static final String TAG = "ChooseAvatarDialogFragment";
    private static final String ARG_ITEM_POST = "item_post";
    PHV avatarList;
    TextView btnCancel;
    TextView btnSave;
    FragmentChooseAvatarDialogBinding fragmentChooseAvatarDialogBinding;
    private OnChooseAvatarListener listener;
    private Context mContext;
    /**
     * The current choice. It stays null until an avatar is tapped, and Save refuses to proceed
     * while it is null.
     */
    private AvatarImage selAvatarImage;
    private boolean isEdit = false;
    /**
     * Holds the avatar models shown in the list; setupViews fills it.
     */
    List<AvatarImage> avatars = new ArrayList<>();

    public static ChooseAvatarDialogFragment newInstance() {
        ChooseAvatarDialogFragment fragment = new ChooseAvatarDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Receives the chosen avatar on Save and is cleared in onDetach.
     */
    public void setListener(OnChooseAvatarListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        // The view is not attached to the container because the fragment manager adds it. mContext
        // is later used for the toast string and the list's layout manager.
        fragmentChooseAvatarDialogBinding = FragmentChooseAvatarDialogBinding.inflate(inflater, container, false);
        View view = fragmentChooseAvatarDialogBinding.getRoot();
        mContext = view.getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        btnCancel = fragmentChooseAvatarDialogBinding.btnCancel;
        btnSave = fragmentChooseAvatarDialogBinding.btnSave;
        avatarList = fragmentChooseAvatarDialogBinding.avatarList;

        // Ids 0 to 4 are paired with asset paths for the five built-in avatars.
        avatars.add(new AvatarImage(0, "avatars/user_01.png"));
        avatars.add(new AvatarImage(1, "avatars/user_02.png"));
        avatars.add(new AvatarImage(2, "avatars/user_03.png"));
        avatars.add(new AvatarImage(3, "avatars/user_04.png"));
        avatars.add(new AvatarImage(4, "avatars/user_05.png"));

        btnCancel.setOnClickListener(view -> dismiss());
        // Save with nothing selected shows a toast and keeps the sheet open. Otherwise the
        // selection goes to the listener and the sheet closes.
        btnSave.setOnClickListener(view -> {
            if (selAvatarImage == null) {
                Methods.showFailToast(requireActivity(), mContext.getString(R.string.choose_an_avatar_));
            } else {
                listener.OnChooseAvatar(selAvatarImage);
                dismiss();
            }
        });

        // A horizontal linear layout lays the avatars out in one scrolling row.
        avatarList.getBuilder().setHasFixedSize(false)
                .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Inserts the divider drawable between neighbouring avatars.
        avatarList.addItemDecoration(new DividerDecoration(avatarList.getContext(), 0,
                R.drawable.divider_horizontal_16dp, true));
        for (AvatarImage image : avatars) {
            // Each row view gets this fragment as its click callback, so taps route to
            // itemClicked.
            avatarList.addView(new AvatarImgView(mContext, image, this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment's view sits inside the sheet container, so its parent is the sheet. Setting
        // it to expanded in onStart, once the view is attached, shows the whole list instead of
        // the peek height.
        BottomSheetBehavior.from((View) requireView().getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();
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

    @Override
    public void itemClicked(Object item) {
        // Items that are not AvatarImage are ignored. For example, tapping avatar 1 and then
        // avatar 3 clears 1's flag and sets 3's, leaving one selection.
        if (item instanceof AvatarImage) {
            // Only one avatar can be selected at a time
            if (selAvatarImage != null) {
                selAvatarImage.setSelected(false);
            }
            selAvatarImage = (AvatarImage) item;
            selAvatarImage.setSelected(true);
            // Rebinds the rows so the changed selected flags are drawn.
            avatarList.refresh();
        }
    }
}
