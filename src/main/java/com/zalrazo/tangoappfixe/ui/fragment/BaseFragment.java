package com.zalrazo.tangoappfixe.ui.fragment;

/**
 * Base of the fragments that DI injects and that bind their views with ButterKnife.
 */
public class BaseFragment extends ButterKnifeBaseFragment
{
}
