/*
 * Drives a wifi card made of two Lottie wave animations around a centre image, plus a switch and a
 * label. setUpGuest loads blue wave assets and ties the image, label colour and waves to the given
 * state. setUpHome loads green assets and a fixed label. toggleGuestSwitch flips the switch and,
 * in guest mode only, updates the visuals through showWaves and hideWaves. The guestMode flag set
 * by setGuestButton decides whether a toggle changes anything besides the switch.
 */
package com.zalrazo.tangoappfixe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

import com.zalrazo.tangoappfixe.R;

/**
 * View to handle the Wifi animation
 *
 */
public class WifiAnimationView extends ConstraintLayout {

    /**
     * These annotated fields are also filled by WifiAnimationView_ViewBinding; initView assigns
     * the same fields with findViewById.
     */
    @BindView(R.id.animation_guest_wifi_start_waves)
    LottieAnimationView animationGuestWifiStartWaves;
    @BindView(R.id.animation_guest_wifi_image)
    ImageView animationGuestWifiImage;
    @BindView(R.id.animation_guest_wifi_end_waves)
    LottieAnimationView animationGuestWifiEndWaves;
    @BindView(R.id.animation_guest_wifi_switch)
    SwitchCompat animationGuestWifiSwitch;
    @BindView(R.id.animation_guest_wifi_textView)
    TextView animationGuestWifiTextView;

    Context context;
    /**
     * Read by toggleGuestSwitch; it stays false until setGuestButton is called.
     */
    private boolean guestMode = false;

    public WifiAnimationView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context)
    {
        inflate(context, R.layout.view_wifi_layout, this);

        this.context = context;

        animationGuestWifiStartWaves = findViewById(R.id.animation_guest_wifi_start_waves);
        animationGuestWifiImage = findViewById(R.id.animation_guest_wifi_image);
        animationGuestWifiEndWaves = findViewById(R.id.animation_guest_wifi_end_waves);
        animationGuestWifiSwitch = findViewById(R.id.animation_guest_wifi_switch);
        animationGuestWifiTextView = findViewById(R.id.animation_guest_wifi_textView);
        // Mirrors the start waves horizontally so that the two wave animations face opposite ways.
        animationGuestWifiStartWaves.setScaleX(-1);

        // initView runs inside the constructor, before any setter can be called, so guestMode is
        // false here and the switch starts hidden. setUpGuest is what makes it visible.
        if(!guestMode)
        {
            animationGuestWifiSwitch.setVisibility(GONE);
        }

        // Waves start visible and playing until a setup or toggle call hides them.
        showWaves();

    }

    public SwitchCompat getSwitch() {
        return animationGuestWifiSwitch;
    }

    /**
     * Only later toggleGuestSwitch calls see this value; it does not change the switch visibility
     * set at construction.
     */
    public void setGuestButton(boolean guestButtonEnabled) {
        guestMode = guestButtonEnabled;
    }

    /**
     * Loads the blue wave assets and shows the switch. true gives a checked switch, peacock blue
     * label, guest image and running waves; false gives an unchecked switch, white label, disabled
     * image and hidden waves.
     */
    public void setUpGuest(boolean state)
    {
        animationGuestWifiStartWaves.setAnimation("lottie/waves_blue/wifi_blue.json");
        animationGuestWifiStartWaves.setImageAssetsFolder("lottie/waves_blue/images");
        animationGuestWifiEndWaves.setAnimation("lottie/waves_blue/wifi_blue.json");
        animationGuestWifiEndWaves.setImageAssetsFolder("lottie/waves_blue/images");

        if (animationGuestWifiSwitch == null || animationGuestWifiEndWaves == null
                || animationGuestWifiStartWaves == null || animationGuestWifiImage == null) {
            return;
        }
        animationGuestWifiEndWaves.setAnimation("lottie/waves_blue/wifi_blue.json");

        animationGuestWifiSwitch.setVisibility(VISIBLE);

        if (state)
        {
            animationGuestWifiSwitch.setChecked(true);
            animationGuestWifiTextView.setTextColor(getResources().getColor(R.color.peacock_blue, null));
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_guest);
            showWaves();
        }
        else
        {
            animationGuestWifiSwitch.setChecked(false);
            animationGuestWifiTextView.setTextColor(getResources().getColor(R.color.white, null));
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_guest_disabled);
            hideWaves();
        }
    }
    /**
     * Loads the green wave assets, sets the home label text and colour, and leaves the switch
     * visibility as it is. On true the waves are made visible but not resumed, so waves paused
     * earlier by hideWaves stay still.
     */
    public void setUpHome(boolean state)
    {
        animationGuestWifiStartWaves.setAnimation("lottie/waves_green/wifi_green.json");
        animationGuestWifiStartWaves.setImageAssetsFolder("lottie/waves_green/images");
        animationGuestWifiEndWaves.setAnimation("lottie/waves_green/wifi_green.json");
        animationGuestWifiEndWaves.setImageAssetsFolder("lottie/waves_green/images");

        animationGuestWifiTextView.setTextColor(getResources().getColor(R.color.ugly_yellow, null));

        if (animationGuestWifiSwitch == null || animationGuestWifiEndWaves == null
                || animationGuestWifiStartWaves == null || animationGuestWifiImage == null
                || animationGuestWifiTextView == null)
        {
                return;
        }

        animationGuestWifiTextView.setText(context.getString(R.string.home_wifi_home));

        if(state)
        {
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_home);
            animationGuestWifiStartWaves.setVisibility(VISIBLE);
            animationGuestWifiEndWaves.setVisibility(VISIBLE);
        }
        else
        {
            animationGuestWifiSwitch.setChecked(false);
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_guest_disabled);
            // INVISIBLE keeps the waves' layout space, unlike the GONE used by hideWaves.
            animationGuestWifiStartWaves.setVisibility(INVISIBLE);
            animationGuestWifiEndWaves.setVisibility(INVISIBLE);
        }
    }

    /**
     * Pauses both animations and removes them from layout with GONE; showWaves reverses both
     * steps.
     */
    public void hideWaves() {
        animationGuestWifiEndWaves.pauseAnimation();
        animationGuestWifiStartWaves.pauseAnimation();
        animationGuestWifiStartWaves.setVisibility(GONE);
        animationGuestWifiEndWaves.setVisibility(GONE);

    }

    /**
     * The switch is flipped before the guestMode check. When guest mode is off the method returns
     * false without changing the image or waves, even if the switch is now checked. Otherwise it
     * returns the new checked state.
     */
    public boolean toggleGuestSwitch() {
        animationGuestWifiSwitch.setChecked(!animationGuestWifiSwitch.isChecked());
        if (!guestMode)
        {
            return false;
        }
        if (animationGuestWifiSwitch == null || animationGuestWifiEndWaves == null
                || animationGuestWifiStartWaves == null|| animationGuestWifiImage == null) {
            return animationGuestWifiSwitch.isChecked();
        }

        if (animationGuestWifiSwitch.isChecked())
        {
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_guest);
            animationGuestWifiTextView.setTextColor(getResources().getColor(R.color.peacock_blue, null));
            showWaves();
        }
        else
        {
            animationGuestWifiImage.setImageResource(R.drawable.background_wifi_guest_disabled);
            animationGuestWifiTextView.setTextColor(getResources().getColor(R.color.white, null));
            hideWaves();
        }

        return animationGuestWifiSwitch != null ? animationGuestWifiSwitch.isChecked() : false;
    }

    /**
     * Resumes both animations from where they were paused and makes them visible again.
     */
    public void showWaves() {
        animationGuestWifiEndWaves.resumeAnimation();
        animationGuestWifiStartWaves.resumeAnimation();
        animationGuestWifiStartWaves.setVisibility(VISIBLE);
        animationGuestWifiEndWaves.setVisibility(VISIBLE);
    }
}
