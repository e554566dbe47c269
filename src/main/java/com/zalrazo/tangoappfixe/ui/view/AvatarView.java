/*
 * Shows a device's avatar with a lock icon and a wifi status icon, picking each image from the
 * DeviceInfo set through setHostViewModel. The constructor inflates the layout and finds the three
 * image views, and then updateAvatar reads the guest flag and parental filter and sets all three
 * images. toGreenAvatar and toRedAvatar recolour a blue avatar resource by matching its number.
 * setHostViewModel must be called before updateAvatar, or updateAvatar leaves the images as they
 * are.
 */
package com.zalrazo.tangoappfixe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;

import com.zalrazo.tangoappfixe.R;

/**
 * Home view to display the picture of the Child.
 * The image is in blue.
 * The image will be Grey , red or green depending on status of the device.
 *
 */
public class AvatarView  extends ConstraintLayout
{
    /**
     * Child image views found in initViews after inflation; updateAvatar returns early if any of
     * them is null.
     */
    ImageView avatarImageView;
    ImageView lockImageView;
    ImageView statusImageView;
    /**
     * Device state read by updateAvatar; while it is null, updateAvatar changes only the avatar
     * opacity.
     */
    DeviceInfo hostViewModel;

    public AvatarView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(final Context context)
    {
        // Inflates the layout into this view itself, so the findViewById calls below search its
        // new children and must come after this line.
        inflate(context, R.layout.view_avatar, this);
        avatarImageView = findViewById(R.id.avatar_imageview);
        lockImageView = findViewById(R.id.avatar_lock_imageview);
        statusImageView = findViewById(R.id.avatar_status_imageview);
    }


    public DeviceInfo getHostViewModel()
    {
        return hostViewModel;
    }

    public void setHostViewModel(final DeviceInfo viewModel)
    {
        hostViewModel = viewModel;
    }

    /**
     * Guest devices get a recoloured avatar and icons from their parental filter. Other devices
     * keep the given avatar id with a wifi-off icon and are dimmed when unknownDevices is true.
     */
    public void updateAvatar(final int idRessourceAvatarDrawble, final boolean unknownDevices)
    {
        // Only the non-guest branch sets the alpha, so this reset keeps an avatar dimmed earlier
        // to 0.3 from staying dim once the device is a guest.
        avatarImageView.setAlpha(1f);

        if (avatarImageView == null || lockImageView == null || statusImageView == null || hostViewModel == null)
        {
            return;
        }

        if(hostViewModel.isGuest())
        {
            if(hostViewModel.getParentalFilter() != null)
            {
                int imageIdLockIcon;
                int imageIdAvatarModified;
                int imageIdWifiStatusIcon;
                // A Black list type shows the lock icon; any other list type shows the no-lock
                // icon.
                if(hostViewModel.getParentalFilter().getListType() == ParentalFilter.ListType.Black)
                {
                    imageIdLockIcon = R.drawable.ico_home_lock_white;
                }
                else
                {
                    imageIdLockIcon = R.drawable.ico_home_nolock_white;
                }

                // Any access limit other than Never shows the green wifi-on icon; Never shows the
                // red wifi-off icon.
                if(hostViewModel.getParentalFilter().getAccessLimit() != ParentalFilter.AccessLimit.Never)
                {
                    imageIdWifiStatusIcon = R.drawable.ico_home_device_wifion_green;
                }
                else
                {
                    imageIdWifiStatusIcon = R.drawable.ico_home_device_wifioff_red;
                }

                lockImageView.setImageResource(imageIdLockIcon);
                statusImageView.setImageResource(imageIdWifiStatusIcon);

                // Green needs both conditions. For example, a Black list with a limit other than
                // Never gives the lock icon, the green wifi icon and a red avatar, and a non-Black
                // list with limit Never gives the no-lock icon, the red wifi icon and a red
                // avatar.
                if(hostViewModel.getParentalFilter().getAccessLimit() != ParentalFilter.AccessLimit.Never
                        && hostViewModel.getParentalFilter().getListType() != ParentalFilter.ListType.Black)
                {
                    imageIdAvatarModified = toGreenAvatar(idRessourceAvatarDrawble);
                }
                else
                {
                    imageIdAvatarModified = toRedAvatar(idRessourceAvatarDrawble);
                }

                avatarImageView.setImageResource(imageIdAvatarModified);
            }
            else
            {
                // A guest with no parental filter is shown as locked: lock icon, red avatar, green
                // wifi-on icon.
                lockImageView.setImageResource(R.drawable.ico_home_lock_white);
                avatarImageView.setImageResource(toRedAvatar(idRessourceAvatarDrawble));
                statusImageView.setImageResource(R.drawable.ico_home_device_wifion_green);
            }
        }
        else
        {
            int imageIdLockIcon;
            // The null check comes first and short-circuits, so a device with no filter gets the
            // no-lock icon instead of failing.
            if(hostViewModel.getParentalFilter() != null && hostViewModel.getParentalFilter().getListType() == ParentalFilter.ListType.Black)
            {
                imageIdLockIcon = R.drawable.ico_home_lock_white;
            }
            else
            {
                imageIdLockIcon = R.drawable.ico_home_nolock_white;

            }
            lockImageView.setImageResource(imageIdLockIcon);
            // Non-guest devices always show wifi-off and keep the caller's avatar id unrecoloured.
            statusImageView.setImageResource(R.drawable.ico_home_device_wifioff_red);
            avatarImageView.setImageResource(idRessourceAvatarDrawble);
            // Unknown devices are drawn at 30% opacity; all others are drawn fully opaque.
            avatarImageView.setAlpha(unknownDevices ? 0.3f : 1f);
        }
    }

    /**
     * Maps ico_avatar_blue_n to ico_avatar_green_n for n from 1 to 22; for example blue_7 becomes
     * green_7. A new blue avatar needs a case here and in toRedAvatar, or it keeps its blue image.
     */
    private int toGreenAvatar(final int imageIdAvatar)
    {
        switch(imageIdAvatar)
        {
            case R.drawable.ico_avatar_blue_1:
                return R.drawable.ico_avatar_green_1;
            case R.drawable.ico_avatar_blue_2:
                return R.drawable.ico_avatar_green_2;
            case R.drawable.ico_avatar_blue_3:
                return R.drawable.ico_avatar_green_3;
            case R.drawable.ico_avatar_blue_4:
                return R.drawable.ico_avatar_green_4;
            case R.drawable.ico_avatar_blue_5:
                return R.drawable.ico_avatar_green_5;
            case R.drawable.ico_avatar_blue_6:
                return R.drawable.ico_avatar_green_6;
            case R.drawable.ico_avatar_blue_7:
                return R.drawable.ico_avatar_green_7;
            case R.drawable.ico_avatar_blue_8:
                return R.drawable.ico_avatar_green_8;
            case R.drawable.ico_avatar_blue_9:
                return R.drawable.ico_avatar_green_9;
            case R.drawable.ico_avatar_blue_10:
                return R.drawable.ico_avatar_green_10;
            case R.drawable.ico_avatar_blue_11:
                return R.drawable.ico_avatar_green_11;
            case R.drawable.ico_avatar_blue_12:
                return R.drawable.ico_avatar_green_12;
            case R.drawable.ico_avatar_blue_13:
                return R.drawable.ico_avatar_green_13;
            case R.drawable.ico_avatar_blue_14:
                return R.drawable.ico_avatar_green_14;
            case R.drawable.ico_avatar_blue_15:
                return R.drawable.ico_avatar_green_15;
            case R.drawable.ico_avatar_blue_16:
                return R.drawable.ico_avatar_green_16;
            case R.drawable.ico_avatar_blue_17:
                return R.drawable.ico_avatar_green_17;
            case R.drawable.ico_avatar_blue_18:
                return R.drawable.ico_avatar_green_18;
            case R.drawable.ico_avatar_blue_19:
                return R.drawable.ico_avatar_green_19;
            case R.drawable.ico_avatar_blue_20:
                return R.drawable.ico_avatar_green_20;
            case R.drawable.ico_avatar_blue_21:
                return R.drawable.ico_avatar_green_21;
            case R.drawable.ico_avatar_blue_22:
                return R.drawable.ico_avatar_green_22;

        }
        // Any id with no case, including one already green or red, comes back unchanged.
        return imageIdAvatar;
    }

    /**
     * Same mapping as toGreenAvatar but to the red set, with the same unchanged fallback for ids
     * not listed.
     */
    private int toRedAvatar(final int imageIdAvatar)
    {
        switch(imageIdAvatar)
        {
            case R.drawable.ico_avatar_blue_1:
                return R.drawable.ico_avatar_red_1;
            case R.drawable.ico_avatar_blue_2:
                return R.drawable.ico_avatar_red_2;
            case R.drawable.ico_avatar_blue_3:
                return R.drawable.ico_avatar_red_3;
            case R.drawable.ico_avatar_blue_4:
                return R.drawable.ico_avatar_red_4;
            case R.drawable.ico_avatar_blue_5:
                return R.drawable.ico_avatar_red_5;
            case R.drawable.ico_avatar_blue_6:
                return R.drawable.ico_avatar_red_6;
            case R.drawable.ico_avatar_blue_7:
                return R.drawable.ico_avatar_red_7;
            case R.drawable.ico_avatar_blue_8:
                return R.drawable.ico_avatar_red_8;
            case R.drawable.ico_avatar_blue_9:
                return R.drawable.ico_avatar_red_9;
            case R.drawable.ico_avatar_blue_10:
                return R.drawable.ico_avatar_red_10;
            case R.drawable.ico_avatar_blue_11:
                return R.drawable.ico_avatar_red_11;
            case R.drawable.ico_avatar_blue_12:
                return R.drawable.ico_avatar_red_12;
            case R.drawable.ico_avatar_blue_13:
                return R.drawable.ico_avatar_red_13;
            case R.drawable.ico_avatar_blue_14:
                return R.drawable.ico_avatar_red_14;
            case R.drawable.ico_avatar_blue_15:
                return R.drawable.ico_avatar_red_15;
            case R.drawable.ico_avatar_blue_16:
                return R.drawable.ico_avatar_red_16;
            case R.drawable.ico_avatar_blue_17:
                return R.drawable.ico_avatar_red_17;
            case R.drawable.ico_avatar_blue_18:
                return R.drawable.ico_avatar_red_18;
            case R.drawable.ico_avatar_blue_19:
                return R.drawable.ico_avatar_red_19;
            case R.drawable.ico_avatar_blue_20:
                return R.drawable.ico_avatar_red_20;
            case R.drawable.ico_avatar_blue_21:
                return R.drawable.ico_avatar_red_21;
            case R.drawable.ico_avatar_blue_22:
                return R.drawable.ico_avatar_red_22;
        }
        return imageIdAvatar;
    }
}
