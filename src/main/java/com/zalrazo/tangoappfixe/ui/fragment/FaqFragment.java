package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.c.a.l;
import c.c.a.t.a.a_2;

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

/**
 * Lists FAQ categories, each holding its questions. Tapping a question logs it and opens its
 * answer.
 */
public class FaqFragment extends ButterKnifeBaseFragment implements FaqView {

    @BindView(R.id.faq_recyclerView)
    RecyclerView faqRecyclerView;
    FaqPresenter faqPresenter;
    private List<FaqCategoryItem> items = new ArrayList<>();
    private a_2<l> adapter = new a_2<>();
    private c.c.a.u.a_2<l> selectionState = new c.c.a.u.a_2<>();

    public static FaqFragment newInstance(boolean isSuppressed) {

        FaqFragment fragment = new FaqFragment();
        fragment.setSuppressed(isSuppressed);
        return fragment;
    }

    /**
     * Each call starts the adapter's list over. Every category gets a new FaqCategoryItem with one
     * FaqQuestionItem per question. An empty list leaves no rows.
     */
    @Override
    public void showFaqCategories(List<HostGroup> categories) {
        adapter.r0();
        for (HostGroup category :
                categories) {
            List<FaqQuestionItem> faqQuestionItems = new ArrayList<>();

            final FaqCategoryItem item = new FaqCategoryItem();
            for (FaqQuestion question :
                    category.getHosts()) {

                FaqQuestionItem faqQuestionItem = new FaqQuestionItem();
                faqQuestionItem.setQuestion(question);
                // Each question item keeps a link back to the category item that holds it.
                faqQuestionItem.setParentCategory(item);
                faqQuestionItems.add(faqQuestionItem);

            }
            item.setCategory(category);
            item.B(faqQuestionItems);
            item.A(item);
            adapter.q0(item);
        }
        adapter.Y();
    }

    @Override
    public void showEmptyFaq() {
        PopupManager.showConnectionErrorFromFragment(this, () ->
                FragmentNavigator.goToLogin(g0()));
    }

    @Override
    public void a1(Bundle savedInstanceState) {
        super.a1(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        bindView2(view);
        // The view is attached before loading starts, so results can reach showFaqCategories or
        // showEmptyFaq.
        faqPresenter.attachView(this);
        faqPresenter.loadFaqCategories();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(n0(), RecyclerView.VERTICAL, false);
        faqRecyclerView.setLayoutManager(mLayoutManager);

        adapter.G(selectionState);
        selectionState.u(true);
        adapter.o0(true);

        // A category tap only refreshes the adapter. A question tap marks it opened, logs
        // "FAQ_open_<questionKey>", then opens details with the answer key first and the question
        // key second. Returning false leaves the click unconsumed.
        adapter.n0((v, itemAdapter, item, position) -> {
            if (item instanceof FaqCategoryItem) {
                adapter.Y();
            } else if (item instanceof FaqQuestionItem) {
                FaqQuestionItem question = (FaqQuestionItem) item;
                question.markAsOpened();
                final AnalyticsService instance = AnalyticsService.getInstance();
                instance.sendSelectContentEvent(String.format(Locale.getDefault(), "FAQ_open_%s", question.getQuestionKey()));
                FragmentNavigator.showFaqDetails(g0(), question.getAnswerKey(), question.getQuestionKey());
            }

            return false;
        });

        faqRecyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void f1() {
        // The presenter is detached before super.f1.
        faqPresenter.detachView();

        super.f1();
    }

    @Override
    public void h1() {

        super.h1();
    }

    @Override
    public void v1() {
        super.v1();
        AnalyticsService.getInstance().setScreenName(g0(), "FAQ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
