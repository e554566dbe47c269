/*
 * Shows one blocking category as a row with a label, an icon and a switch. bindView fills the
 * label and icon from the item's header, sets the switch from its enabled flag and restyles the
 * row by category type. It then attaches a SwitchCheckedListener, which reports later toggles to
 * the item's callback as block or unblock. unbindView clears the image, the text and the switch
 * listener, so a recycled row neither shows nor reports the old category.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.BlackListHeaderItem;
import com.zalrazo.tangoappfixe.model.filter.FilterItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class BlackListHeaderContentViewHolder extends FastAdapter.ViewHolder<BlackListHeaderItem> {

    @BindView(R.id.item_blacklist_imageView)
    ImageView itemBlacklistImageView;
    @BindView(R.id.item_blacklist_TextView)
    TextView itemBlacklistTextView;
    @BindView(R.id.item_blacklist_Switch)
    Switch itemBlacklistSwitch;

    public BlackListHeaderContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets colour and icon per header type. A type not listed keeps the icon set in bindView and whatever
     * text colour the recycled row last had. getColor with a theme argument needs API 23 or later.
     */
    private void applyCategoryStyle(BlackListHeaderItem item) {

        switch (item.getHeader().getType()) {
            case ADULT:
                // getColor with a null theme takes the colour straight from the resources, with no
                // theme applied.
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.dark_lavender, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_adult);
                break;
            case GAMBLING:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.pig_pink, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_gambling);
                break;
            case GAMING:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.teal_blue, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_gaming);
                break;
            case MUSIC:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.lipstick, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_audio);
                break;
            case CUSTOM:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.ugly_yellow, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_mysites);
                break;
            case SOCIAL:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.sunflowerYellow, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_social);
                break;
            case VIDEO:
                itemBlacklistTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.aqua_blue, null));
                itemBlacklistImageView.setImageResource(R.drawable.ico_parentalcontrol_streaming);
                break;
        }


    }

    @Override
    public void bindView(BlackListHeaderItem item, List<Object> payLoads) {
        itemBlacklistTextView.setText(item.getHeader().getId());
        itemBlacklistImageView.setImageResource(item.getHeader().getIcon());
        // The state is restored before the new listener is attached. A holder can be rebound without
        // unbindView, so the old listener is removed first and rebinding triggers no block or unblock.
        itemBlacklistSwitch.setOnCheckedChangeListener(null);
        itemBlacklistSwitch.setChecked(item.getHeader().getEnabled());

        // This must come after the icon line above; if it ran before, the header icon would
        // overwrite the category icon.
        applyCategoryStyle(item);

        // A new listener on each bind captures this item, so a toggle always reports against the
        // category currently shown.
        itemBlacklistSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, item));

    }

    @Override
    public void unbindView(BlackListHeaderItem item) {
        // Resource id 0 clears the image rather than loading one.
        itemBlacklistImageView.setImageResource(0);
        // Detaching here means no toggle reaches the old item's callback while the row waits to be
        // reused.
        itemBlacklistSwitch.setOnCheckedChangeListener(null);
        itemBlacklistTextView.setText(null);
    }

    /**
     * Implemented by the item's callback; SwitchCheckedRunnable calls onBlocked when the switch
     * turns on and onUnblocked when it turns off, passing the header.
     */
    public interface BlackListToggleListener {
        void onBlocked(FilterItem filterItem);

        void onUnblocked(FilterItem filterItem);
    }
}
