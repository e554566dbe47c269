/*
 * Shows a row where the user types a website and submits it to the bound item. A text watcher
 * restyles the underline and the add icon as the field changes between empty and non-empty, and
 * the watcher is replaced on each bind. unbindView detaches the click handler and empties the
 * field.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.BlackListAddWebsiteItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class BlackListAddWebsiteViewHolder extends FastAdapter.ViewHolder<BlackListAddWebsiteItem> {
    @BindView(R.id.bl_add_website_EditText)
    EditText webSiteAdress;
    @BindView(R.id.bl_add_website_button)
    ImageButton webSiteAdressValidateButton;
    @BindView(R.id.bl_add_website_lineImageView)
    ImageView webSiteAdressLineSeparatorImageView;
    /**
     * Holds the watcher added by the latest bind, so the next bind can remove exactly that one.
     */
    TextWatcher webSiteAdressWatcher;

    public BlackListAddWebsiteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(BlackListAddWebsiteItem item, List<Object> payLoads) {
        webSiteAdress.setText(item.getWebsite());
        // The listener reads the text at click time, not at bind time; clearing the field
        // afterwards fires the watcher, which turns the styling back to grey.
        webSiteAdressValidateButton.setOnClickListener(v -> {
                    item.submitWebsite(webSiteAdress.getText().toString());
                    webSiteAdress.setText("");
                }

        );

        // The watcher of an earlier bind is removed first, so one watcher runs per keystroke.
        webSiteAdress.removeTextChangedListener(webSiteAdressWatcher);
        webSiteAdressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the length is tested, so a single space already gives the yellow line and
                // the green icon.
                if (s.length() > 0) {

                    webSiteAdressLineSeparatorImageView.setBackgroundResource(R.color.ugly_yellow);
                    webSiteAdressValidateButton.setImageResource(R.drawable.ico_parentalcontrol_add_green);

                } else {

                    webSiteAdressLineSeparatorImageView.setBackgroundResource(R.color.white_two);
                    webSiteAdressValidateButton.setImageResource(R.drawable.ico_parentalcontrol_add_grey);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        webSiteAdress.addTextChangedListener(webSiteAdressWatcher);

    }

    @Override
    public void unbindView(BlackListAddWebsiteItem item) {

        webSiteAdressValidateButton.setOnClickListener(null);
        // The watcher is still attached here, so emptying the text also resets the styling to
        // grey.
        webSiteAdress.setText(null);
        webSiteAdressLineSeparatorImageView.setImageDrawable(null);

    }
}
