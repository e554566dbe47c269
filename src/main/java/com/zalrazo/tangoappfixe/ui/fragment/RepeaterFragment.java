/*
 * Shows a form of four text fields and a horizontal list of seven repeater quantities, and sends
 * the entered details as an email request. Each edit in any of the four fields runs onTextChanged,
 * which enables the send button only when all four are non-empty. Tapping an item changes the
 * selection, and the adapter's selection listener copies that item's count into repeaterCount. The
 * send button calls sendEmail, which puts repeaterCount and the field texts into a send intent
 * opened through a chooser. onViewCreated configures selection on the adapter before loadItems
 * fills it.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.zalrazo.tangoappfixe.rows.RepeaterItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

public class RepeaterFragment extends BaseFragment implements TextWatcher {

  /**
   * Created with the fragment; onViewCreated attaches it to the RecyclerView, and loadItems clears
   * it first, so it holds seven items after each view creation.
   */
  FastItemAdapter<RepeaterItem> adapter = new FastItemAdapter<>();

  @BindView(R.id.edittext_email)
  EditText editTextEmail;

  @BindView(R.id.edittext_name)
  EditText editTextName;

  @BindView(R.id.edittext_phone_number)
  EditText editTextPhoneNumber;

  @BindView(R.id.edittext_tango_id)
  EditText editTextTangoId;

  @BindView(R.id.recyclerview_repeater)
  RecyclerView recyclerView;

  @BindView(R.id.button_send_request_id)
  Button sendRequestButton;

  /**
   * Starts at 1, matching the first item that loadItems preselects, so sending without tapping a
   * quantity requests one repeater.
   */
  private int repeaterCount = 1;

  private void loadItems(){
    adapter.clear();
    // Builds seven items with counts 1 to 7 (i + 1), and only the first gets withSetSelected(true).
    for (int i = 0; i < 7; i++) {
      RepeaterItem repeaterItem = new RepeaterItem();
      if(i == 0){
        repeaterItem.withSetSelected(true);
      }
      repeaterItem.setRepeatCount(i+1);
      adapter.add(repeaterItem);
    }
    adapter.notifyAdapterDataSetChanged();
  }

  public static RepeaterFragment newInstance() {
    Bundle args = new Bundle();
    RepeaterFragment fragment = new RepeaterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_repeater, container, false);
    bindView(view);
    return view;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The listener is shared by all four fields, so every field is read on each edit: with email,
    // name and phone filled but editTextTangoId empty, the button stays disabled and gray.
    if (!editTextEmail.getText().toString().isEmpty()
        && !editTextName.getText().toString().isEmpty()
        && !editTextPhoneNumber.getText().toString().isEmpty()
        && !editTextTangoId.getText().toString().isEmpty()) {
      sendRequestButton.setEnabled(true);
      sendRequestButton.setBackgroundResource(R.drawable.background_rounded_green);
      sendRequestButton.setTextColor(getResources().getColor(R.color.peacock_blue, null));
    } else {
      sendRequestButton.setEnabled(false);
      sendRequestButton.setBackgroundResource(R.drawable.background_rounded_gray);
      sendRequestButton.setTextColor(getResources().getColor(R.color.white, null));
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsService.getInstance().setScreenName(getActivity(), "BuyRepeater");
  }

  public void sendEmail() {
    AnalyticsService.getInstance().sendSelectContentEvent("BuyRepeater_buy");

    String[] recipients = {getString(R.string.repeater_email_to_send)};
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    // The mailto data with a plain-text type, plus the EXTRA_EMAIL array, lets mail apps prefill
    // the recipient from the repeater_email_to_send string.
    emailIntent.setDataAndType(Uri.parse("mailto:"), "text/plain");
    emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.repeater_email_subject, editTextTangoId.getText().toString()));
    // The placeholders in repeater_send_mail are filled, in order, from the count as text, name,
    // phone number, Tango id, email and the name again.
    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.repeater_send_mail,
        String.valueOf(repeaterCount), editTextName.getText().toString(), editTextPhoneNumber.getText().toString(), editTextTangoId.getText().toString(), editTextEmail.getText().toString(), editTextName.getText().toString()));

    try {
      startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    } catch (ActivityNotFoundException ex) {
      // no mail client available: nothing is shown
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Starts disabled because the fields are empty until the user types; onTextChanged takes over
    // from the first edit.
    sendRequestButton.setEnabled(false);

    editTextEmail.addTextChangedListener(this);
    editTextTangoId.addTextChangedListener(this);
    editTextPhoneNumber.addTextChangedListener(this);
    editTextName.addTextChangedListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    adapter.withSelectable(true);

    // Keeps repeaterCount equal to the count of the item just selected; the null check skips
    // events that carry no item.
    adapter.withSelectionListener((item, shouldSelectItem) -> {
      if (item != null) {
        repeaterCount = item.getRepeatCount();
      }
    });

    // With deselection off, tapping the selected item leaves it selected, so one quantity is
    // always chosen.
    adapter.withAllowDeselection(false);

    adapter.withOnClickListener(new OnClickListener<RepeaterItem>() {
      @Override
      public boolean onClick(View v, IAdapter<RepeaterItem> adapter, RepeaterItem item, int position) {
        // Redraws all rows so the old and new selection states both show; returning false leaves
        // the click unconsumed.
        RepeaterFragment.this.adapter.notifyDataSetChanged();
        return false;
      }
    });

    loadItems();

    sendRequestButton.setOnClickListener(v -> sendEmail());
  }
}
