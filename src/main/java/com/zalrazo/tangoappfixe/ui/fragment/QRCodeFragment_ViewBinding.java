/*
 * Binds QRCodeFragment's two ImageView fields to views found by id in a given root view, and nulls
 * them again on unbind. The first unbind clears the target reference, so a second call throws
 * IllegalStateException.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
  private QRCodeFragment target;

  public QRCodeFragment_ViewBinding(QRCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the quoted field in its message.
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.qr_code_image_view, "field 'qrCodeImageView'", ImageView.class);
    target.moonImageView = Utils.findRequiredViewAsType(source, R.id.qr_code_moon_imageview, "field 'moonImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImageView = null;
    target.moonImageView = null;
  }
}
