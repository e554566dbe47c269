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

import c.c.a.t.a.a_2;

import com.zalrazo.tangoappfixe.helper.DeviceIconMapper;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.presenter.WifiSsidPresenter;
import com.zalrazo.tangoappfixe.rows.AvatarItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.ArrayList;

import com.zalrazo.tangoappfixe.R;

/**
 * Grid of avatars for one host. Validating saves the choice through avatarManager under
 * hostViewModel and returns to the previous screen.
 */
public class PickAvatarFragment extends ButterKnifeBaseFragment {

    /**
     * 0 means no avatar has been picked; the validate button then saves the default avatar for
     * this host instead.
     */
    private int selectedAvatar = 0;

    String hostViewModel;

    @Inject
    WifiSsidPresenter avatarManager;

    @BindView(R.id.avatar_pick_recyclerView)
    RecyclerView avatarPickRecyclerView;

    @BindView(R.id.avatar_pick_validate_button)
    Button avatarPickValidateButton;

    /**
     * Entry i of both lists forms one AvatarItem, so the two lists must stay in matching order.
     */
    ArrayList<Integer> blueAvatars = new ArrayList<>();
    ArrayList<Integer> greenAvatars = new ArrayList<>();

    private a_2<c.c.a.v.a_2> avatarAdapter;
    private int selectedPosition = 0;

    DeviceManagementFragment.AvatarSelectListener host;

    private void populateAvatars() {
        // The lists are cleared first so that calling this again does not duplicate entries.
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
        avatarAdapter.r0();
        // The loop is bounded by greenAvatars, so blueAvatars must be at least as long.
        for(int avatar = 0 ; avatar<greenAvatars.size(); avatar++) {
            AvatarItem iteme = new AvatarItem(blueAvatars.get(avatar), greenAvatars.get(avatar));
            // Every item starts unselected; only a click marks one as selected.
            iteme.y(false);
            avatarAdapter.q0(iteme);
        }
        avatarAdapter.Y();
    }

    /**
     * host is kept only in the field and is not stored in the arguments bundle.
     */
    public static PickAvatarFragment newInstance(String hostViewModel, DeviceManagementFragment.AvatarSelectListener host) {
        PickAvatarFragment fragment = new PickAvatarFragment();
        Bundle args = new Bundle();
        args.putString("HOSTVIEWMODEL", hostViewModel);
        fragment.setHost(host);
        fragment.f2(args);
        return fragment;
    }

    @Override
    public void a1(Bundle savedInstanceState) {
        super.a1(savedInstanceState);
        Bundle bun = l0();
        if(bun != null) {
            hostViewModel = bun.getString("HOSTVIEWMODEL");

            DeviceInfo hostViewModel = bun.getParcelable("HOSTVIEWMODEL");
        }
    }

    @Override
    public View e1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pick_avatar, container, false);
        bindView2(rootView);

        avatarAdapter = new a_2<>();
        avatarPickRecyclerView.setAdapter(avatarAdapter);
        // Five avatars per row, so 22 pairs give five rows, the last one holding two.
        avatarPickRecyclerView.setLayoutManager(new GridLayoutManager(n0(), 5));

        populateAvatars();
        fillAdapter();

        // The previous position is unselected and refreshed before the selection moves, so only
        // one item is marked at a time. The first click unselects item 0 even though it was never
        // selected.
        avatarAdapter.n0((view, adapter, item, position) -> {
            ((AvatarItem) adapter.g(selectedPosition)).y(false);
            avatarAdapter.Z(selectedPosition);
            selectedPosition = position;
            ((AvatarItem)adapter.g(position)).y(true);
            selectedAvatar = ((AvatarItem) adapter.g(selectedPosition)).getSelectedAvatarId();
            avatarAdapter.Z(selectedPosition);
            return false;
        });

        avatarPickValidateButton.setOnClickListener(view -> {
            // Only an explicit pick notifies host. With no pick, the default from DeviceIconMapper
            // is saved and host is not told.
            if(selectedAvatar != 0) {
                avatarManager.saveSsid(hostViewModel, selectedAvatar);
                host.onAvatarSelected(selectedAvatar);
            } else {
                avatarManager.saveSsid(hostViewModel, DeviceIconMapper.Companion.getAvatarFor(hostViewModel));
            }
            // The screen closes in both branches.
            g0().onBackPressed();
        });
        return rootView;

    }

    @Override
    public void h1() {
        super.h1();
    }

    @Override
    public void v1() {
        super.v1();
        AnalyticsService.getInstance().setScreenName(g0(), "EditAvatar");
    }

    @Override
    public void z1(View view, Bundle savedInstanceState) {
        super.z1(view, savedInstanceState);
        avatarManager.attachView(this);
    }

    public void setHost(DeviceManagementFragment.AvatarSelectListener host) {
        this.host = host;
    }
}
