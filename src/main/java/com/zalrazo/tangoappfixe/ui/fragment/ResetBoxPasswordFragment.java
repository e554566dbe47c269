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

import c.c.a.b_2;
import c.c.a.s.a_2;

import com.zalrazo.tangoappfixe.presenter.FragmentInjector;
import com.zalrazo.tangoappfixe.rows.ButtonItem;
import com.zalrazo.tangoappfixe.rows.ResetPasswordContentItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.ArrayList;
import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Lists the box password reset steps as numbered rows followed by one button row. The 7560 variant
 * adds step five.
 */
public class ResetBoxPasswordFragment extends BaseFragment {
  b_2<c.c.a.v.a_2> adapter;
  a_2<c.c.a.v.a_2> stepAdapterSource = new a_2<>();

  @BindView
  RecyclerView resetPasswordRecyclerView;

  private List<Integer> stepIcons = new ArrayList<>();
  private List<String> stepTexts = new ArrayList<>();
  private boolean isBox7560;

  FragmentInjector injector;

  public ResetBoxPasswordFragment() {
    // Rows are added to stepAdapterSource, while adapter, built from it here, is what the
    // RecyclerView shows.
    adapter = b_2.k0(stepAdapterSource);
  }

  /**
   * Must produce the same number and order of entries as stepIcons, because populateAdapter pairs
   * them by index. That is 7 entries for the 7560 box and 6 otherwise.
   */
  private void loadStepTexts() {
    stepTexts.clear();

    stepTexts.add(G0(R.string.reset_password_step_one));
    stepTexts.add(G0(R.string.reset_password_step_two));
    stepTexts.add(G0(R.string.reset_password_step_three));
    stepTexts.add(G0(R.string.reset_password_step_four));
    // This check must match the one in loadSteps, or rows get the wrong text or get() runs past
    // the end.
    if (isBox7560) {
      stepTexts.add(G0(R.string.reset_password_step_five));
    }
    stepTexts.add(G0(R.string.reset_password_step_six));
    stepTexts.add(G0(R.string.reset_password_step_seven));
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

    // Texts are rebuilt with the icons on every call, so both lists follow the same isBox7560
    // value.
    loadStepTexts();

    populateAdapter();
  }

  private void populateAdapter() {
    // Clears first so repeated calls do not duplicate rows.
    stepAdapterSource.r();

    int position = 0;
    for(int icon : stepIcons){
      stepAdapterSource.o(new c.c.a.v.a_2[]{new ResetPasswordContentItem(icon, stepTexts.get(position))});
      position++;
    }
    // The button row is always added last, and the click handler in onViewCreated finds it by
    // position.
    stepAdapterSource.o(new c.c.a.v.a_2[]{new ButtonItem()});
    adapter.Y();
  }

  public static ResetBoxPasswordFragment newInstance(boolean isBox7560) {
    ResetBoxPasswordFragment fragment = new ResetBoxPasswordFragment();
    Bundle args = new Bundle();
    // The key must match the one read in a1.
    args.putBoolean("ISBOX7560", isBox7560);
    fragment.f2(args);
    return fragment;
  }

  @Override
  public void a1(Bundle savedInstanceState) {
    super.a1(savedInstanceState);

    AnalyticsService.getInstance().setScreenName(g0(), "RestorePassword");

    // Without arguments, isBox7560 stays false and the six-step list is shown.
    if (l0() != null) {
      isBox7560 = l0().getBoolean("ISBOX7560");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_reset_password, container, false);

    bindView2(v);
    injector.inject(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(n0(), RecyclerView.VERTICAL, false);
    resetPasswordRecyclerView.setLayoutManager(layoutManager);
    resetPasswordRecyclerView.setAdapter(adapter);

    loadSteps();

    return v;
  }

  @Override
  public void h1() {
    // With no bound RecyclerView there is nothing to detach, and this returns before super.h1().
    if (resetPasswordRecyclerView == null) {
      return;
    }

    // The adapter is a field that outlives the view, so detaching it here drops its link to the
    // destroyed RecyclerView.
    resetPasswordRecyclerView.setAdapter(null);
    resetPasswordRecyclerView.setLayoutManager(null);

    super.h1();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // the last row (the button) opens the box admin page in the browser
    adapter.n0((view1, adapter, item, position) -> {
      // Here adapter is the lambda parameter, not the field. Every row returns false, the button
      // row included.
      if (position + 1 == adapter.i()) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://fritz.box"));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When n0() is null the browser is not opened, but the analytics event is still sent.
        if (n0() != null) {
          n0().startActivity(browserIntent);
        }
        AnalyticsService.getInstance().sendSelectContentEvent("RestorePassword_restore");
      }
      return false;
    });
  }
}
