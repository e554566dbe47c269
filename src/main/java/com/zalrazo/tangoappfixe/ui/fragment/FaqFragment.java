/*
 * Lists FAQ categories as expandable rows whose sub-rows are their questions, and opens a
 * question's answer when it is tapped. onCreateView attaches the FaqPresenter and asks it to load
 * categories. The result arrives through the FaqView methods showFaqCategories and showEmptyFaq. A
 * FastItemAdapter with an ExpandableExtension, both created once per fragment instance, backs the
 * RecyclerView. onDestroy detaches the presenter.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.FaqCategoryItem;
import com.zalrazo.tangoappfixe.rows.FaqQuestionItem;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.FaqQuestion;
import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.presenter.FaqPresenter;
import com.zalrazo.tangoappfixe.presenter.view.FaqView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.zalrazo.tangoappfixe.R;

public class FaqFragment extends ButterKnifeBaseFragment implements FaqView {

    @BindView(R.id.faq_recyclerView)
    RecyclerView faqRecyclerView;
    FaqPresenter faqPresenter;
    private List<FaqCategoryItem> items = new ArrayList<>();
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private ExpandableExtension<IItem> expandableExtension = new ExpandableExtension<>();

    /**
     * Passes isFromMenu to the base class's setRoot; no arguments bundle is used.
     */
    public static FaqFragment newInstance(boolean isFromMenu) {

        FaqFragment fragment = new FaqFragment();
        fragment.setRoot(isFromMenu);
        return fragment;
    }

    /**
     * Rebuilds the adapter's whole content. Each HostGroup becomes one FaqCategoryItem holding a
     * FaqQuestionItem per question, and each question points back to its category. Example: groups
     * with 3 and 1 questions give 2 top-level items holding 4 sub-items in all.
     */
    @Override
    public void showFaqCategories(List<HostGroup> categories) {
        adapter.clear();
        for (HostGroup category :
                categories) {
            List<FaqQuestionItem> faqQuestionItems = new ArrayList<>();

            final FaqCategoryItem item = new FaqCategoryItem();
            for (FaqQuestion question :
                    category.getQuestions()) {

                FaqQuestionItem faqQuestionItem = new FaqQuestionItem();
                faqQuestionItem.setQuestion(question);
                faqQuestionItem.setParentCategory(item);
                faqQuestionItems.add(faqQuestionItem);

            }
            item.setCategory(category);
            item.withSubItems(faqQuestionItems);
            adapter.add(item);
        }
        adapter.notifyAdapterDataSetChanged();
    }

    /**
     * Shows the connection error popup; its button sends the user to the login screen.
     */
    @Override
    public void showEmptyFaq() {
        PopupManager.showConnectionErrorFromFragment(this, () ->
                FragmentNavigator.goToLogin(getActivity()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        bindView(view);
        // attachView comes before loadFaqCategories and is paired with detachView in onDestroy.
        faqPresenter.attachView(this);
        faqPresenter.loadFaqCategories();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        faqRecyclerView.setLayoutManager(mLayoutManager);

        adapter.addExtension(expandableExtension);
        // At most one category is open at a time; expanding another collapses the previous one.
        expandableExtension.withOnlyOneExpandedItem(true);
        adapter.withSelectable(true);

        // A category tap only refreshes the adapter. A question tap marks the question as opened,
        // logs "FAQ_open_" plus its question key, and opens the details screen with its answer and
        // question keys. Returning false leaves the click unconsumed.
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            if (item instanceof FaqCategoryItem) {
                adapter.notifyAdapterDataSetChanged();
            } else if (item instanceof FaqQuestionItem) {
                FaqQuestionItem question = (FaqQuestionItem) item;
                question.markAsOpened();
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "FAQ_open_%s", question.getQuestionKey()));
                FragmentNavigator.showFaqDetails(getActivity(), question.getAnswerKey(), question.getQuestionKey());
            }

            return false;
        });

        faqRecyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy.
        faqPresenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "FAQ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
