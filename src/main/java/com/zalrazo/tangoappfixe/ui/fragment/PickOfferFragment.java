/*
 * Lets the user choose a connection speed through three linked controls: a horizontal list of
 * preset speeds, a circular seek arc and a text field. The arc's progress, in Mbit/s, is the one
 * value they share: its change listener rewrites the field, the unit label and the list's
 * selection, while list clicks and the field's Done action only set the arc's progress. The view
 * starts at the speed stored in AppPreferences. The pick button saves the arc's progress with the
 * displayed unit, logs an analytics event and hands control to the listener. newInstance is the
 * only place that sets the listener and the button text.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.zalrazo.tangoappfixe.rows.OfferSelectionItem;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.triggertrap.seekarc.SeekArc;

import dagger.android.support.DaggerFragment;

import java.util.Locale;

import com.zalrazo.tangoappfixe.R;

public class PickOfferFragment extends DaggerFragment implements TextView.OnEditorActionListener {
    private FastItemAdapter<OfferSelectionItem> adapter = new FastItemAdapter<>();
    /**
     * Set only by newInstance; the pick button passes this fragment to it.
     */
    private OfferPickListener listener;
    @BindView(R.id.offer_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.pick_offer_button)
    Button pickOfferButton;
    @BindView(R.id.seekArc)
    SeekArc seekArc;
    @BindView(R.id.edittext_offer_value)
    EditText offerValue;
    @BindView(R.id.textview_speed_unit)
    TextView speedUnit;

    /**
     * Label for the pick button, set by newInstance and applied in onCreateView.
     */
    private String buttonText = "";

    /**
     * Each item's position equals the arc progress in Mbit/s that it stands for. The last item is
     * labelled "1" in Gbit/s but sits at 1000. Clears first: the adapter outlives a view that is
     * created again.
     */
    private void populateSpeedOptions() {
        adapter.clear();
        adapter.add(new OfferSelectionItem("Mbit/s", "20", 20));
        adapter.add(new OfferSelectionItem("Mbit/s", "30", 30));
        adapter.add(new OfferSelectionItem("Mbit/s", "100", 100));
        adapter.add(new OfferSelectionItem("Mbit/s", "150", 150));
        adapter.add(new OfferSelectionItem("Mbit/s", "200", 200));
        adapter.add(new OfferSelectionItem("Mbit/s", "300", 300));
        adapter.add(new OfferSelectionItem("Mbit/s", "500", 500));
        adapter.add(new OfferSelectionItem("Mbit/s", "600", 600));
        adapter.add(new OfferSelectionItem("Gbit/s", "1", 1000));
    }

    public static PickOfferFragment newInstance(OfferPickListener listener, String buttonText) {
        PickOfferFragment fragment = new PickOfferFragment();
        fragment.listener = listener;
        fragment.buttonText = buttonText;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pick_offer, container, false);
        // Fills the @BindView fields, so it must run before any of them is used below.
        ButterKnife.bind(this, view);
        pickOfferButton.setText(buttonText);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.withSelectable(true);
        populateSpeedOptions();
        // Registered before the initial setProgress below, so the stored speed also updates the
        // field, the unit and the selection; list clicks and typed values rely on this same
        // listener.
        seekArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
                // 1000 Mbit/s is displayed as 1 Gbit/s
                offerValue.setText(String.valueOf(progress == 1000 ? 1 : progress));
                speedUnit.setText(progress == 1000 ? "Gbit/s" : "Mbit/s");
                // Only the item whose offer speed equals the new progress gets true. A value between
                // presets, such as 250, leaves every item false.
                for (final OfferSelectionItem item : adapter.getAdapterItems()) {
                    if (progress == item.getOfferSpeed()) {
                        item.withSetSelected(true);
                    } else {
                        item.withSetSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {

            }
        });
        // Starts from the saved speed: a stored 1000 shows "1" and "Gbit/s" and selects the last
        // item, while a stored 250 selects none.
        seekArc.setProgress(AppPreferences.instance.getOfferSpeed());
        offerValue.setOnEditorActionListener(this);
        // A tapped preset only moves the arc to its speed, and the arc's listener then updates the
        // selection; returning true marks the click as handled.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            seekArc.setProgress(item.getOfferSpeed());
            return true;
        });
        // Saves the arc's progress, not the field text, so a value typed without pressing Done is
        // ignored. The unit saved is whatever the label shows at that moment.
        pickOfferButton.setOnClickListener(v -> {
            AppPreferences.instance.setConnected(true);
            AppPreferences.instance.saveOffer(speedUnit.getText().toString(), seekArc.getProgress());
            // The event name carries the raw progress, so 1 Gbit/s is logged as 1000.
            AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "OfferSelection_selected_speed_%d", seekArc.getProgress()));
            listener.onOfferSelected(this);
        });
        return view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                seekArc.setProgress(Integer.parseInt(v.getText().toString()));
            } catch (NumberFormatException e) {
                // empty or invalid input leaves the arc unchanged
            }
            // The keyboard hides whether or not the number parsed.
            PopupManager.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on each resume, not only on the first display.
        AnalyticsService.getInstance().setScreenName(getActivity(), "OfferSelection");
    }

    /**
     * Implemented by the host to move on once the offer is saved; it receives this fragment.
     */
    public interface OfferPickListener {
        void onOfferSelected(Fragment fragment);
    }

}
