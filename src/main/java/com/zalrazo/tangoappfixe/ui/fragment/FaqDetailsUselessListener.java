/*
 * Animator listener for the "useless" answer on a FAQ detail, writing straight into the fragment's
 * package-visible fields. On start it tints the reveal view lipstick and shows it. On end it swaps
 * the footer text, shows the call-service button wired to log an analytics event and open the
 * dialler, and hides both answer buttons.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

class FaqDetailsUselessListener implements Animator.AnimatorListener {
    final FaqDetailsFragment detailsFragment;
    final View anchorView;

    FaqDetailsUselessListener(final FaqDetailsFragment faqDetailsFragment, final View anchorView) {
        this.detailsFragment = faqDetailsFragment;
        this.anchorView = anchorView;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        this.detailsFragment.bottomTextView.setText(this.anchorView.getContext().getString(R.string.faq_detail_question_useless));
        this.detailsFragment.callServiceButton.setVisibility(View.VISIBLE);
        // Every end of the animation sets this listener again, which replaces the earlier one
        // rather than adding another.
        this.detailsFragment.callServiceButton.setOnClickListener((view) -> {
            /* ANALYTICS */
            AnalyticsService.getInstance().sendSelectContentEvent("FAQDetail_call");

            // ACTION_DIAL only opens the dialler with the number filled in; the user still places
            // the call, so no call permission is involved.
            final Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel: 12 345 678"));
            this.detailsFragment.startActivity(callIntent);
        });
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
        // getActivity() must be non-null here, so the animation has to start while the fragment is
        // attached; Context.getColor(int) needs API 23 or later.
        this.detailsFragment.faqDetailGreenView.setBackgroundColor(this.detailsFragment.getActivity().getColor(R.color.lipstick));
        this.detailsFragment.faqDetailGreenView.setVisibility(View.VISIBLE);
    }
}
