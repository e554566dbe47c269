package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import d.a.f.d_2;

/**
 * Subclasses must call bindView from onCreateView, or h1 throws.
 */
public class ButterKnifeBaseFragment extends d_2
{
  Unbinder unbinder;
  @Override
  public void a1(Bundle savedInstanceState)
  {
    super.a1(savedInstanceState);
  }
  
  @Override
  public void h1()
  {
    // Bindings are released before super.h1 runs; a subclass that never called bindView fails
    // here.
    if (this.unbinder != null)
    {
      this.unbinder.unbind();
    }
    else
    {
      throw new RuntimeException("When extending from ButterKnifeFragment, call bindView(view) in onCreateView");
    }
    
    super.h1();
  }

  protected void bindView(View view)
  {
    // A second call replaces the unbinder without unbinding the earlier one.
    this.unbinder = ButterKnife.bind(this, view);
  }

  /**
   * Defaults to false; nothing in this class reads it.
   */
  private boolean suppressed = false;
  public boolean isSuppressed() {
    return suppressed;
  }

  public void setSuppressed(boolean suppressed) {
    this.suppressed = suppressed;
  }
}
