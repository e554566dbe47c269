package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerFragment;

/**
 * Subclasses must call bindView from onCreateView, or onDestroyView throws.
 */
public class ButterKnifeBaseFragment extends DaggerFragment
{
  Unbinder unbinder;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onDestroyView()
  {
    // Bindings are released before super.onDestroyView runs; a subclass that never called bindView fails
    // here.
    if (this.unbinder != null)
    {
      this.unbinder.unbind();
    }
    else
    {
      throw new RuntimeException("When extending from ButterKnifeFragment, call bindView(view) in onCreateView");
    }
    
    super.onDestroyView();
  }

  protected void bindView(View view)
  {
    // A second call replaces the unbinder without unbinding the earlier one.
    this.unbinder = ButterKnife.bind(this, view);
  }

  /**
   * Defaults to false; nothing in this class reads it.
   */
  private boolean root = false;
  public boolean isRoot() {
    return root;
  }

  public void setRoot(boolean root) {
    this.root = root;
  }
}
