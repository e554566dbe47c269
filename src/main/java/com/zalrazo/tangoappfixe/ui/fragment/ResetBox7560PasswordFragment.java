/*
 * Shows a layout whose one button opens the reset-password screen through FragmentNavigator,
 * passing true. The click handler is attached by the binding that onCreateView creates and
 * detached by the stored Unbinder in onDestroyView. On each resume the screen is recorded under
 * the analytics name ChangePassword.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

/**
 * Extends Fragment directly and binds with ButterKnife itself, keeping the Unbinder for onDestroyView.
 */
public class ResetBox7560PasswordFragment extends Fragment {

  private Unbinder unbinder;

  /**
   * The binding class attaches this handler to fp_set_new_password_button through a debouncing
   * listener, so taps in quick succession don't open the screen twice.
   */
  @OnClick
  void didClickSetNewPassword() {
      FragmentNavigator.showResetPassword(getActivity(), true);
  }


  public static ResetBox7560PasswordFragment newInstance() {
    ResetBox7560PasswordFragment fragment = new ResetBox7560PasswordFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_modify_password_box7560, container, false);
    // The Unbinder is stored so onDestroyView can remove the click listener bound here.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    // Unbinds before super.onDestroyView() while the button still exists; unbinder is set only in
    // onCreateView, so this relies on that having run.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsService.getInstance().setScreenName(getActivity(), "ChangePassword");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
