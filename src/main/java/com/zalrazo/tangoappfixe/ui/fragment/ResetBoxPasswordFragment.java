/*
 * Lists password-reset steps as icon-and-text rows followed by a button row, with one extra step
 * when the ISBOX7560 argument is true. newInstance stores that flag and onCreate reads it.
 * onCreateView attaches the RecyclerView and calls loadSteps, which fills the icon list, then the
 * text list, then the adapter. Clicking the last row opens a browser and sends an analytics event,
 * and onDestroyView detaches adapter and layout manager.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.presenter.FragmentInjector;
import com.zalrazo.tangoappfixe.rows.ButtonItem;
import com.zalrazo.tangoappfixe.rows.ResetPasswordContentItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.ArrayList;
import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class ResetBoxPasswordFragment extends BaseFragment {
  /**
   * Wraps stepAdapterSource; the RecyclerView shows this adapter, while rows are added to the
   * source.
   */
  FastAdapter<AbstractItem> adapter;
  ItemAdapter<AbstractItem> stepAdapterSource = new ItemAdapter<>();

  @BindView(R.id.reset_password_recyclerView)
  RecyclerView resetPasswordRecyclerView;

  private List<Integer> stepIcons = new ArrayList<>();
  private List<String> stepTexts = new ArrayList<>();
  private boolean isBox7560;

  FragmentInjector presenter;

  public ResetBoxPasswordFragment() {
    adapter = FastAdapter.with(stepAdapterSource);
  }

  /**
   * Adds texts in the same order and under the same isBox7560 condition as loadSteps adds icons,
   * because populateAdapter pairs them by index; an icon with no matching text would make
   * stepTexts.get throw.
   */
  private void loadStepTexts() {
    stepTexts.clear();

    stepTexts.add(getString(R.string.reset_password_step_one));
    stepTexts.add(getString(R.string.reset_password_step_two));
    stepTexts.add(getString(R.string.reset_password_step_three));
    stepTexts.add(getString(R.string.reset_password_step_four));
    if (isBox7560) {
      stepTexts.add(getString(R.string.reset_password_step_five));
    }
    stepTexts.add(getString(R.string.reset_password_step_six));
    stepTexts.add(getString(R.string.reset_password_step_seven));
  }

  private void loadSteps() {
    stepIcons.clear();

    stepIcons.add(R.drawable.ico_popup_rules_numberone);
    stepIcons.add(R.drawable.ico_popup_rules_numbertwo);
    stepIcons.add(R.drawable.ico_popup_rules_numberthree);
    stepIcons.add(R.drawable.ico_popup_rules_numberfour);
    if (isBox7560) {
      stepIcons.add(R.drawable.ico_popup_rules_numberfive);
    }
    stepIcons.add(R.drawable.ico_popup_rules_numbersix);
    stepIcons.add(R.drawable.ico_popup_rules_numberseven);

    loadStepTexts();

    populateAdapter();
  }

  /**
   * Walks the icons with a running index into stepTexts. With isBox7560 false there are six icons
   * and six texts, giving six step rows plus the button, seven items; with true, eight.
   */
  private void populateAdapter() {
    stepAdapterSource.clear();

    int position = 0;
    for(int icon : stepIcons){
      stepAdapterSource.add(new AbstractItem[]{new ResetPasswordContentItem(icon, stepTexts.get(position))});
      position++;
    }
    // The button row is added last, which the click listener in onViewCreated relies on to
    // recognise it.
    stepAdapterSource.add(new AbstractItem[]{new ButtonItem()});
    adapter.notifyAdapterDataSetChanged();
  }

  public static ResetBoxPasswordFragment newInstance(boolean isBox7560) {
    ResetBoxPasswordFragment fragment = new ResetBoxPasswordFragment();
    Bundle args = new Bundle();
    // The key must match the one read in onCreate.
    args.putBoolean("ISBOX7560", isBox7560);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AnalyticsService.getInstance().setScreenName(getActivity(), "RestorePassword");

    if (getArguments() != null) {
      // Without arguments the flag keeps its default false, giving the six-step list.
      isBox7560 = getArguments().getBoolean("ISBOX7560");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_reset_password, container, false);

    bindView(v);
    presenter.attachView(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    resetPasswordRecyclerView.setLayoutManager(layoutManager);
    resetPasswordRecyclerView.setAdapter(adapter);

    // Runs after the adapter is set, so the notify call at the end of populateAdapter updates the
    // attached list.
    loadSteps();

    return v;
  }

  @Override
  public void onDestroyView() {
    // With no bound RecyclerView there is nothing to detach, and this returns before super.onDestroyView().
    if (resetPasswordRecyclerView == null) {
      return;
    }

    resetPasswordRecyclerView.setAdapter(null);
    resetPasswordRecyclerView.setLayoutManager(null);

    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // the last row (the button) opens the box admin page in the browser
    adapter.withOnClickListener((v, adapter, item, position) -> {
      // position is zero-based and the button is the last row: with seven items it sits at
      // position 6, and 6 + 1 equals the count.
      if (position + 1 == adapter.getAdapterItemCount()) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://fritz.box"));
        // FLAG_ACTIVITY_NEW_TASK allows starting an activity from a context that is not an
        // Activity.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When getContext() is null the browser is not opened, but the analytics event is still sent.
        if (getContext() != null) {
          getContext().startActivity(browserIntent);
        }
        AnalyticsService.getInstance().sendSelectContentEvent("RestorePassword_restore");
      }
      return false;
    });
  }
}
