/*
 * Fills PickOfferFragment's five bound view fields from its inflated layout and nulls them on
 * unbind. Each lookup checks both the id and the expected class, so a view of another type fails
 * at bind time rather than at first use. The target reference is dropped before the fields are
 * cleared, so a second unbind throws.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.triggertrap.seekarc.SeekArc;

import com.zalrazo.tangoappfixe.R;

public class PickOfferFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the binding as already used.
   */
  private PickOfferFragment target;

  public PickOfferFragment_ViewBinding(PickOfferFragment target, View source) {
    this.target = target;

    target.pickOfferButton = Utils.findRequiredViewAsType(source, R.id.pick_offer_button, "field 'pickOfferButton'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.offer_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.seekArc = Utils.findRequiredViewAsType(source, R.id.seekArc, "field 'seekArc'", SeekArc.class);
    target.offerValue = Utils.findRequiredViewAsType(source, R.id.edittext_offer_value, "field 'offerValue'", EditText.class);
    target.speedUnit = Utils.findRequiredViewAsType(source, R.id.textview_speed_unit, "field 'speedUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    PickOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickOfferButton = null;
    target.recyclerView = null;
    target.seekArc = null;
    target.offerValue = null;
    target.speedUnit = null;
  }
}
