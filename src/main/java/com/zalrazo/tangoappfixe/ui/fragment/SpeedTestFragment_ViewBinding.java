/*
 * ButterKnife binding for the speed test screen. The constructor looks up each view by id in the
 * source view, stores it in the fragment's package-visible fields, and attaches debounced click
 * listeners that call the fragment's handlers. unbind clears those fields and listeners and can
 * run only once. A missing id or a wrong view type makes the lookup fail while the view is being
 * bound, not later when it is used.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import com.zalrazo.tangoappfixe.R;

public class SpeedTestFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a null value marks that the bindings
     * are already cleared.
     */
    private SpeedTestFragment target;

    /**
     * Raw views that carry click listeners, kept so that unbind can detach those listeners.
     */
    private View blockOneView, blockTwoView, blockThreeView, restartButtonView, infoPopupButtonView;

    public SpeedTestFragment_ViewBinding(final SpeedTestFragment target, View source) {
        this.target = target;

        // The description string names the field, and the lookup's error message uses it when the
        // view is absent or of another type.
        target.speedTestPingTextview = Utils.findRequiredViewAsType(source, R.id.speed_test_ping_textview, "field 'speedTestPingTextview'", TextView.class);
        target.speedTestDownloadTextview = Utils.findRequiredViewAsType(source, R.id.speed_test_download_textview, "field 'speedTestDownloadTextview'", TextView.class);
        target.speedTestUploadTextview = Utils.findRequiredViewAsType(source, R.id.speed_test_upload_textview, "field 'speedTestUploadTextview'", TextView.class);
        target.speedTestCharLottie = Utils.findRequiredViewAsType(source, R.id.speed_test_char_lottie, "field 'speedTestCharLottie'", LottieAnimationView.class);
        target.volAnimation = Utils.findRequiredViewAsType(source, R.id.vol_animation, "field 'volAnimation'", LottieAnimationView.class);
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
        target.resultLayout = Utils.findRequiredViewAsType(source, R.id.speed_test_result_layout, "field 'resultLayout'", LinearLayout.class);
        // A clickable view is found once as a plain View and then cast for the field, so the same
        // instance both fills the field and keeps the listener for unbind.
        blockOneView = Utils.findRequiredView(source, R.id.layout_block_one, "field 'blockOne' and method 'goToDeviceDetail'");
        target.blockOne = Utils.castView(blockOneView, R.id.layout_block_one, "field 'blockOne'", RelativeLayout.class);
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap calls goToDeviceDetail only once.
        blockOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToDeviceDetail();
            }
        });
        blockTwoView = Utils.findRequiredView(source, R.id.layout_block_two, "field 'blockTwo' and method 'goToFaq'");
        target.blockTwo = Utils.castView(blockTwoView, R.id.layout_block_two, "field 'blockTwo'", ConstraintLayout.class);
        blockTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToFaq();
            }
        });
        blockThreeView = Utils.findRequiredView(source, R.id.layout_block_three, "field 'blockThree' and method 'blockThreeAction'");
        target.blockThree = Utils.castView(blockThreeView, R.id.layout_block_three, "field 'blockThree'", ConstraintLayout.class);
        blockThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.blockThreeAction();
            }
        });
        // A click here calls restartTest on the fragment.
        restartButtonView = Utils.findRequiredView(source, R.id.restart_button, "field 'restartButton' and method 'restartTest'");
        target.restartButton = Utils.castView(restartButtonView, R.id.restart_button, "field 'restartButton'", Button.class);
        restartButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.restartTest();
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.endImage = Utils.findRequiredViewAsType(source, R.id.end_image_superman, "field 'endImage'", ImageView.class);
        target.blockThreeBackgroundImage = Utils.findRequiredViewAsType(source, R.id.block_three_background_image, "field 'blockThreeBackgroundImage'", ImageView.class);
        target.blockThreeTitle = Utils.findRequiredViewAsType(source, R.id.block_three_title, "field 'blockThreeTitle'", TextView.class);
        target.blockThreeDescription = Utils.findRequiredViewAsType(source, R.id.block_three_description, "field 'blockThreeDescription'", TextView.class);
        target.blockThreeOpenHour = Utils.findRequiredViewAsType(source, R.id.open_hour_textview, "field 'blockThreeOpenHour'", TextView.class);
        target.blockThreeImage = Utils.findRequiredViewAsType(source, R.id.call_center_image, "field 'blockThreeImage'", ImageView.class);
        target.uploadValue = Utils.findRequiredViewAsType(source, R.id.upload_value, "field 'uploadValue'", TextView.class);
        target.downloadValue = Utils.findRequiredViewAsType(source, R.id.download_value, "field 'downloadValue'", TextView.class);
        // This view is bound only for its click handler, so no fragment field points to it and
        // only this binding keeps it.
        infoPopupButtonView = Utils.findRequiredView(source, R.id.info_popup_button, "method 'onClick'");
        infoPopupButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }


    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before anything else, so a second
        // unbind throws instead of clearing twice.
        SpeedTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from holding views that belong to a destroyed
        // view hierarchy.
        target.speedTestPingTextview = null;
        target.speedTestDownloadTextview = null;
        target.speedTestUploadTextview = null;
        target.speedTestCharLottie = null;
        target.volAnimation = null;
        target.backgroundImage = null;
        target.resultLayout = null;
        target.blockOne = null;
        target.blockTwo = null;
        target.blockThree = null;
        target.restartButton = null;
        target.rootLayout = null;
        target.endImage = null;
        target.blockThreeBackgroundImage = null;
        target.blockThreeTitle = null;
        target.blockThreeDescription = null;
        target.blockThreeOpenHour = null;
        target.blockThreeImage = null;
        target.uploadValue = null;
        target.downloadValue = null;

        // Clearing each listener breaks the link from the view back to the fragment through the
        // anonymous class, and the view fields are then dropped.
        blockOneView.setOnClickListener(null);
        blockOneView = null;
        blockTwoView.setOnClickListener(null);
        blockTwoView = null;
        blockThreeView.setOnClickListener(null);
        blockThreeView = null;
        restartButtonView.setOnClickListener(null);
        restartButtonView = null;
        infoPopupButtonView.setOnClickListener(null);
        infoPopupButtonView = null;
    }
}
