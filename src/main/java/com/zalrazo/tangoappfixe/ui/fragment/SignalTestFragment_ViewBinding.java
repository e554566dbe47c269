/*
 * Binds SignalTestFragment's two Lottie animation views, its test button, its status text and its
 * progress view by id, and nulls them on unbind. durationView is looked up as a plain View, since
 * the fragment only changes its layout width. The first unbind clears the target, so a second call
 * throws IllegalStateException.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import com.zalrazo.tangoappfixe.R;

public class SignalTestFragment_ViewBinding implements Unbinder {
  private SignalTestFragment target;

  public SignalTestFragment_ViewBinding(SignalTestFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.signalTestAnimation = Utils.findRequiredViewAsType(source, R.id.signal_test_animation, "field 'signalTestAnimation'", LottieAnimationView.class);
    target.signalTestButton = Utils.findRequiredViewAsType(source, R.id.signal_test_buttton, "field 'signalTestButton'", Button.class);
    target.backgroundAnimation = Utils.findRequiredViewAsType(source, R.id.background_animation, "field 'backgroundAnimation'", LottieAnimationView.class);
    target.durationView = Utils.findRequiredView(source, R.id.duration_view, "field 'durationView'");
    target.signalStatus = Utils.findRequiredViewAsType(source, R.id.signal_status, "field 'signalStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SignalTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signalTestAnimation = null;
    target.signalTestButton = null;
    target.backgroundAnimation = null;
    target.durationView = null;
    target.signalStatus = null;
  }
}
