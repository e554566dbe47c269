/*
 * Shows a five-column grid of avatars for one host, each item pairing a blue and a green drawable,
 * and saves the chosen one through WifiSsidPresenter. onCreate reads the host MAC from the
 * HOSTVIEWMODEL argument, onCreateView fills the grid and sets the click handlers, and
 * onViewCreated attaches the presenter. A tap moves the single selection and records the tapped
 * item's avatar id. The validate button saves that id or a default, then goes back.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.helper.DeviceIconMapper;
import com.zalrazo.tangoappfixe.presenter.WifiSsidPresenter;
import com.zalrazo.tangoappfixe.rows.AvatarItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.ArrayList;

import com.zalrazo.tangoappfixe.R;

/**
 * Grid of avatars for one host. Validating saves the choice through avatarManager under
 * hostMac and returns to the previous screen.
 */
public class PickAvatarFragment extends ButterKnifeBaseFragment {

    /**
     * 0 stands for no pick yet; the validate button tests for it.
     */
    private int selectedAvatar = 0;

    /**
     * Null when no arguments are given; it is the key both saveAvatar calls use.
     */
    String hostMac;

    @Inject
    WifiSsidPresenter avatarManager;

    @BindView(R.id.avatar_pick_recyclerView)
    RecyclerView avatarPickRecyclerView;

    @BindView(R.id.avatar_pick_validate_button)
    Button avatarPickValidateButton;

    /**
     * The lists are filled in step, so index i pairs the i-th blue and the i-th green drawable in
     * one AvatarItem.
     */
    ArrayList<Integer> blueAvatars = new ArrayList<>();
    ArrayList<Integer> greenAvatars = new ArrayList<>();

    private FastItemAdapter<AbstractItem> avatarAdapter;
    /**
     * Starts at 0, so the first tap unmarks item 0, which is already unmarked, before marking the
     * tapped item.
     */
    private int selectedPosition = 0;

    DeviceManagementFragment.AvatarSelectListener avatarSelectListener;

    /**
     * Clearing first keeps a repeated call from adding a second set; each list ends with 22
     * drawables.
     */
    private void populateAvatars() {
        blueAvatars.clear();
        greenAvatars.clear();

        blueAvatars.add(R.drawable.ico_avatar_blue_1);
        blueAvatars.add(R.drawable.ico_avatar_blue_2);
        blueAvatars.add(R.drawable.ico_avatar_blue_3);
        blueAvatars.add(R.drawable.ico_avatar_blue_4);
        blueAvatars.add(R.drawable.ico_avatar_blue_5);
        blueAvatars.add(R.drawable.ico_avatar_blue_6);
        blueAvatars.add(R.drawable.ico_avatar_blue_7);
        blueAvatars.add(R.drawable.ico_avatar_blue_8);
        blueAvatars.add(R.drawable.ico_avatar_blue_9);
        blueAvatars.add(R.drawable.ico_avatar_blue_10);
        blueAvatars.add(R.drawable.ico_avatar_blue_11);
        blueAvatars.add(R.drawable.ico_avatar_blue_12);
        blueAvatars.add(R.drawable.ico_avatar_blue_13);
        blueAvatars.add(R.drawable.ico_avatar_blue_14);
        blueAvatars.add(R.drawable.ico_avatar_blue_15);
        blueAvatars.add(R.drawable.ico_avatar_blue_16);
        blueAvatars.add(R.drawable.ico_avatar_blue_17);
        blueAvatars.add(R.drawable.ico_avatar_blue_18);
        blueAvatars.add(R.drawable.ico_avatar_blue_19);
        blueAvatars.add(R.drawable.ico_avatar_blue_20);
        blueAvatars.add(R.drawable.ico_avatar_blue_21);
        blueAvatars.add(R.drawable.ico_avatar_blue_22);

        greenAvatars.add(R.drawable.ico_avatar_green_1);
        greenAvatars.add(R.drawable.ico_avatar_green_2);
        greenAvatars.add(R.drawable.ico_avatar_green_3);
        greenAvatars.add(R.drawable.ico_avatar_green_4);
        greenAvatars.add(R.drawable.ico_avatar_green_5);
        greenAvatars.add(R.drawable.ico_avatar_green_6);
        greenAvatars.add(R.drawable.ico_avatar_green_7);
        greenAvatars.add(R.drawable.ico_avatar_green_8);
        greenAvatars.add(R.drawable.ico_avatar_green_9);
        greenAvatars.add(R.drawable.ico_avatar_green_10);
        greenAvatars.add(R.drawable.ico_avatar_green_11);
        greenAvatars.add(R.drawable.ico_avatar_green_12);
        greenAvatars.add(R.drawable.ico_avatar_green_13);
        greenAvatars.add(R.drawable.ico_avatar_green_14);
        greenAvatars.add(R.drawable.ico_avatar_green_15);
        greenAvatars.add(R.drawable.ico_avatar_green_16);
        greenAvatars.add(R.drawable.ico_avatar_green_17);
        greenAvatars.add(R.drawable.ico_avatar_green_18);
        greenAvatars.add(R.drawable.ico_avatar_green_19);
        greenAvatars.add(R.drawable.ico_avatar_green_20);
        greenAvatars.add(R.drawable.ico_avatar_green_21);
        greenAvatars.add(R.drawable.ico_avatar_green_22);

    }

    /**
     * fill avatar adapter for recylcerview
     */
    private void fillAdapter () {
        avatarAdapter.clear();
        // The loop runs over greenAvatars' size and reads blueAvatars at the same index, so the
        // blue list must be at least as long; with 22 each it adds 22 unselected items.
        for(int avatar = 0 ; avatar<greenAvatars.size(); avatar++) {
            AvatarItem item = new AvatarItem(blueAvatars.get(avatar), greenAvatars.get(avatar));
            item.withSetSelected(false);
            avatarAdapter.add(item);
        }
        avatarAdapter.notifyAdapterDataSetChanged();
    }

    /**
     * avatarSelectListener is kept only in the field and is not stored in the arguments bundle.
     */
    public static PickAvatarFragment newInstance(String hostMac, DeviceManagementFragment.AvatarSelectListener avatarSelectListener) {
        PickAvatarFragment fragment = new PickAvatarFragment();
        Bundle args = new Bundle();
        args.putString("HOSTVIEWMODEL", hostMac);
        fragment.setAvatarSelectListener(avatarSelectListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            hostMac = arguments.getString("HOSTVIEWMODEL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pick_avatar, container, false);
        bindView(rootView);

        // The adapter is made with each view, so a new view starts with every item unselected.
        avatarAdapter = new FastItemAdapter<>();
        avatarPickRecyclerView.setAdapter(avatarAdapter);
        // With five columns the 22 avatars fill four rows and two cells of a fifth.
        avatarPickRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        populateAvatars();
        fillAdapter();

        // The old item is unmarked and redrawn before the tapped one is marked and redrawn, so at
        // most one stays marked. Example: tapping position 7 after position 2 clears 2, marks 7
        // and stores 7's avatar id. Returning false leaves the click unconsumed.
        avatarAdapter.withOnClickListener((view, adapter, item, position) -> {
            ((AvatarItem) adapter.getAdapterItem(selectedPosition)).withSetSelected(false);
            avatarAdapter.notifyAdapterItemChanged(selectedPosition);
            selectedPosition = position;
            ((AvatarItem)adapter.getAdapterItem(position)).withSetSelected(true);
            selectedAvatar = ((AvatarItem) adapter.getAdapterItem(selectedPosition)).getSelectedAvatarId();
            avatarAdapter.notifyAdapterItemChanged(selectedPosition);
            return false;
        });

        avatarPickValidateButton.setOnClickListener(view -> {
            // Only an explicit pick notifies avatarSelectListener. With no pick, the default from
            // DeviceIconMapper is saved and avatarSelectListener is not told.
            if(selectedAvatar != 0) {
                // avatarSelectListener is called with no null check, so it must have been set
                // through newInstance or setAvatarSelectListener.
                avatarManager.saveAvatar(hostMac, selectedAvatar);
                avatarSelectListener.onAvatarSelected(selectedAvatar);
            } else {
                avatarManager.saveAvatar(hostMac, DeviceIconMapper.Companion.getAvatarFor(hostMac));
            }
            // Both branches end by leaving the screen through a back press on the activity.
            getActivity().onBackPressed();
        });
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "EditAvatar");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached each time the view is created, after onCreateView has set up
        // the grid.
        avatarManager.attachView(this);
    }

    /**
     * newInstance sets the listener through this method; calling it again replaces it.
     */
    public void setAvatarSelectListener(DeviceManagementFragment.AvatarSelectListener avatarSelectListener) {
        this.avatarSelectListener = avatarSelectListener;
    }
}
