/*
 * Binds validateButton to button_cgu_vaidate and webView to webview_cgu in the inflated view, and
 * findRequiredViewAsType fails when either view is missing or has the wrong type. unbind nulls
 * both fields and the stored target, and calling it twice throws.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class CGUFragment_ViewBinding implements Unbinder {
  private CGUFragment target;

  public CGUFragment_ViewBinding(CGUFragment target, View source) {
    this.target = target;

    target.validateButton = Utils.findRequiredViewAsType(source, R.id.button_cgu_vaidate, "field 'validateButton'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_cgu, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CGUFragment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validateButton = null;
    target.webView = null;
  }
}
