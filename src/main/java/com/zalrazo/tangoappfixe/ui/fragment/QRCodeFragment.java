/*
 * Draws a QR code that a phone can scan to join a guest Wi-Fi network, placed beside a decorative
 * image chosen by a variant number. newInstance stores the GuestWifi and the variant in the
 * arguments, and onCreate reads them back. onCreateView builds the network text from the SSID and
 * key, renders it with QRGen as black on transparent with no margin, and sets the image. The
 * fields must be filled by onCreate before onCreateView runs.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.EncodeHintType;

import com.zalrazo.tangoappfixe.model.filter.GuestWifi;

import com.zalrazo.tangoappfixe.R;

import net.glxn.qrgen.android.QRCode;

public class QRCodeFragment extends Fragment {

    @BindView(R.id.qr_code_image_view)
    ImageView qrCodeImageView;
    @BindView(R.id.qr_code_moon_imageview)
    ImageView moonImageView;

    /**
     * Both fields are read in onCreate from the arguments that newInstance sets, so a fragment that
     * the system recreates has them too.
     */
    private GuestWifi wifiConfig;
    private int moonVariant;

    public static QRCodeFragment newInstance(GuestWifi config, int variant) {
        QRCodeFragment fragment = new QRCodeFragment();
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        args.putInt("variant", variant);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys "config" and "variant" and the cast must match what newInstance stored.
        wifiConfig = (GuestWifi) getArguments().getSerializable("config");
        moonVariant = getArguments().getInt("variant");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_code, container, false);
        ButterKnife.bind(this, view);

        // Wi-Fi network payload understood by QR code scanners
        QRCode qrCode = QRCode.from(
                "WIFI:T:" + (wifiConfig.getPsk() == null ? "nopass" : "WPA") + ";S:" + escape(wifiConfig.getSsid()) + ";P:" + escape(wifiConfig.getPsk()) + ";;");
        // Black modules on a transparent background. The ZXing margin hint of "0" removes the
        // quiet zone around the code, so the bitmap ends at the code's edge.
        qrCode.withColor(Color.BLACK, Color.TRANSPARENT);
        qrCode.withHint(EncodeHintType.MARGIN, "0");

        qrCodeImageView.setImageBitmap(qrCode.bitmap());


        // Variants 0, 1 and 2 each select an image. Any other value leaves the image that the
        // layout gives this view.
        if (moonVariant == 0)
            moonImageView.setImageResource(R.drawable.bg_qr_moon);
        else if (moonVariant == 1)
            moonImageView.setImageResource(R.drawable.bg_qr_mars);
        else if (moonVariant == 2)
            moonImageView.setImageResource(R.drawable.bg_qr_jupiter);

        return view;
    }

    /** A backslash before each character that the payload reserves: \ ; , : and ". */
    private static String escape(String value) {
        // Example: the SSID "ab;c" becomes "ab\;c", and a null value stays null. In the
        // replacement string, "\\\\$1" yields a literal backslash followed by the matched
        // character.
        return value == null ? null : value.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }
}
