/*
 * Binds RepeaterFragment's four EditText fields, its RecyclerView and its send Button to views
 * looked up by id in the inflated layout, and nulls them all on unbind. The fragment's
 * onViewCreated dereferences these fields, so they have to be set by then. The first unbind clears
 * the target, so a second call throws IllegalStateException.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class RepeaterFragment_ViewBinding implements Unbinder {
  private RepeaterFragment target;

  public RepeaterFragment_ViewBinding(RepeaterFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'editTextEmail'", EditText.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'editTextName'", EditText.class);
    target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edittext_phone_number, "field 'editTextPhoneNumber'", EditText.class);
    target.editTextTangoId = Utils.findRequiredViewAsType(source, R.id.edittext_tango_id, "field 'editTextTangoId'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_repeater, "field 'recyclerView'", RecyclerView.class);
    target.sendRequestButton = Utils.findRequiredViewAsType(source, R.id.button_send_request_id, "field 'sendRequestButton'", Button.class);
  }

  @Override
  public void unbind() {
    RepeaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.editTextName = null;
    target.editTextPhoneNumber = null;
    target.editTextTangoId = null;
    target.recyclerView = null;
    target.sendRequestButton = null;
  }
}
