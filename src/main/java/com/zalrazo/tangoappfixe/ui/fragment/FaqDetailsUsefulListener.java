/*
 * Animator listener for the "useful" answer on a FAQ detail. When the animation starts it shows
 * the fragment's green view, and when it ends it sets the bottom text to the useful-answer string
 * and hides both answer buttons. Cancel and repeat do nothing.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.animation.Animator;
import android.view.View;

import com.zalrazo.tangoappfixe.R;

class FaqDetailsUsefulListener implements Animator.AnimatorListener {
    final FaqDetailsFragment detailsFragment;
    final View anchorView;

    FaqDetailsUsefulListener(final FaqDetailsFragment detailsFragment, final View anchorView) {
        this.detailsFragment = detailsFragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // The string is looked up through the anchor view's context, not through the fragment.
        this.detailsFragment.bottomTextView.setText(this.anchorView.getContext().getString(R.string.faq_detail_question_usefull));
        // INVISIBLE rather than GONE keeps the buttons' layout space, so the footer does not shift
        // when they disappear.
        this.detailsFragment.faqDetailXButton.setVisibility(View.INVISIBLE);
        this.detailsFragment.faqDetailVButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }

    @Override
    public void onAnimationStart(final Animator animation) {
        this.detailsFragment.faqDetailGreenView.setVisibility(View.VISIBLE);
    }
}
