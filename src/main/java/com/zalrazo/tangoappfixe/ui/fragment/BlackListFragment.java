/*
 * Runs a parental-control blocklist screen in a RecyclerView: an add-website row, a custom-sites
 * header with its site rows, then a header and footer for each category the presenter delivers.
 * onCreateView attaches the presenter, shows a loading popup and requests categories.
 * showBlackListCategories rebuilds the rows, and the show*Sites callbacks replace the per-category
 * url lists. showBlackList supplies the saved selection and runs processSelectedSites,
 * refreshAdapter, applySelectedCategories and updateSelection, which hides the loading popup.
 * Header toggles and custom-site edits change selectedSites, which they send back through
 * presenter.updateBlackList.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.presenter.ParentalControlPresenter;
import com.zalrazo.tangoappfixe.presenter.view.ParentalControlView;
import com.zalrazo.tangoappfixe.rows.BlackListAddWebsiteItem;
import com.zalrazo.tangoappfixe.rows.BlackListContentDetailItem;
import com.zalrazo.tangoappfixe.rows.BlackListFooterItem;
import com.zalrazo.tangoappfixe.rows.BlackListHeaderItem;
import com.zalrazo.tangoappfixe.helper.ClipboardUrlReader;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlackListHeaderContentViewHolder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.zalrazo.tangoappfixe.R;

public class BlackListFragment extends ButterKnifeBaseFragment implements ParentalControlView,
        BlackListContentDetailItem.OnContentDetailClickListener,
        BlackListAddWebsiteItem.OnWebsiteSubmitListener,
        BlackListHeaderContentViewHolder.BlackListToggleListener,
        PopUpBlueFragment.ButtonClickListener {

    /**
     * Marker entry: when it is the first saved selection, processSelectedSites treats the saved
     * list as empty and drops it, and loadCategories keeps the custom header off while it is
     * present.
     */
    private final String placeholder = LocalizedStrings.localize(LocalizedStrings.emptyListKey);

    /**
     * Counts custom site rows. onWebsiteSubmitted and refreshAdapter raise it, and so does the
     * first custom match in applySelectedCategories; onItemClicked lowers it and loadCategories
     * resets it to 0.
     */
    private int customCount = 0;
    /**
     * These are positions passed to adapter.notifyItemChanged, fixed at construction while customCount is 0, so
     * adultHeaderId = 1 + 2 + 0 = 3. Row order comes from loadCategories: add-website row 0,
     * custom header 1, footer 2, then the first category header.
     */
    private int customHeaderId = 1, customAddId = 2, adultHeaderId = customHeaderId + customAddId + customCount;
    /**
     * Computed once from adultHeaderId 3, in steps of 2 for a header plus its footer: video 5,
     * music 7, social 9, gaming 11, gambling 13. They are not recomputed when refreshAdapter
     * reassigns adultHeaderId.
     */
    private int videoHeaderId = adultHeaderId + 2,musicHeaderId = videoHeaderId + 2, socialHeaderId = musicHeaderId + 2,
            gamingHeaderId = socialHeaderId + 2, gamblingHeaderId = gamingHeaderId + 2;

    /**
     * Filled by showBlackListCategories; loadCategories adds one header and one footer row for
     * each entry.
     */
    ArrayList<FilterItem> categories = new ArrayList<>();
    /**
     * Each category list is replaced outright by its show*Sites callback, and the fragment then
     * works on the presenter's list object.
     */
    List<String> videoSites = new ArrayList<>();
    List<String> adultSites = new ArrayList<>();
    List<String> gamingSites = new ArrayList<>();
    List<String> gamblingSites = new ArrayList<>();
    List<String> musicSites = new ArrayList<>();
    List<String> customSites = new ArrayList<>();
    /**
     * The blocklist sent to presenter.updateBlackList; after showBlackList it is the list object
     * the presenter passed in.
     */
    List<String> selectedSites = new ArrayList<>();
    List<String> socialSites = new ArrayList<>();

    ParentalControlPresenter presenter;

    /**
     * Row order in adapterItems is the position space used by every notifyItemChanged call and by
     * the position fields above.
     */
    ItemAdapter<AbstractItem> adapterItems = new ItemAdapter<>();
    FastAdapter adapter = FastAdapter.with(adapterItems);

    @BindView(R.id.bl_recyclerView)
    RecyclerView blRecyclerView;

    public BlackListFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is stored under "isfrommenu", which onCreate reads back and passes to setRoot.
     */
    public static BlackListFragment newInstance(boolean isFromMenu) {
        BlackListFragment fragment = new BlackListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isfrommenu", isFromMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_list, container, false);
        bindView(view);
        // Attached before loadBlackListCategories so the presenter's callbacks have a view to
        // call.
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext() ,LinearLayoutManager.VERTICAL, false);
        blRecyclerView.setLayoutManager(layoutManager);
        if(getActivity() != null) {

            // The loading popup stays up until updateSelection, which runs only after
            // showBlackList has been processed.
            PopupManager.showLoading(getActivity(), true);
        }
        presenter.loadBlackListCategories();

        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Passes the position of every header of the category's type to adapter.notifyItemChanged. Rows of other types
     * are left alone.
     */
    private void resetCategoryEntries(FilterItem category) {
        // Scans every row; only BlackListHeaderItem rows with the same category type get a change
        // notice.
        for(AbstractItem item : adapterItems.getAdapterItems()) {
            if(item instanceof BlackListHeaderItem && ((BlackListHeaderItem) item).getHeader().getType() == category.getType()) {
                adapter.notifyItemChanged(adapterItems.getAdapterPosition(item));
            }
        }
    }

    /**
     * For each selected site, the first list that contains it wins, checked as video, adult,
     * music, gaming, gambling, social, then custom. Example: "a" in both videoSites and adultSites
     * turns on only the video header. Headers are only switched on here, never off.
     */
    private void applySelectedCategories() {
        for(String s : selectedSites) {
            if(videoSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.VIDEO));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(videoHeaderId);
                }
            } else if(adultSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.ADULT));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(adultHeaderId);
                }
            } else if(musicSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.MUSIC));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(musicHeaderId);
                }
            } else if(gamingSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.GAMING));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(gamingHeaderId);
                }
            }else if(gamblingSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.GAMBLING));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(gamblingHeaderId);
                }
            }else if(socialSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.SOCIAL));
                if(!category.getHeader().getEnabled()) {
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(socialHeaderId);
                }
            }
            else if(customSites.contains(s)) {
                BlackListHeaderItem category = (BlackListHeaderItem) adapterItems.getAdapterItem(findCategoryItemIndex(FilterItem.Category.CUSTOM));
                if(!category.getHeader().getEnabled()) {
                    // Counted only when the custom header goes from off to on, so at most once per
                    // call.
                    customCount++;
                    category.getHeader().setEnabled(true);
                    adapter.notifyItemChanged(customHeaderId);
                }
            }
        }
        // Runs after the loop so custom sites are merged into the selection once the headers
        // reflect it.
        updateSelection();
    }

    /**
     * Any selected site missing from every category list is taken as a custom site and registered
     * with presenter.addCustomSite. Example: selection ["x.com", "y.com"] with y.com in videoSites
     * adds only x.com to customSites.
     */
    private void processSelectedSites() {
        if(selectedSites.size() > 0) {
            if (!selectedSites.get(0).equals(placeholder)) {
                for(String s : selectedSites) {
                    if (!musicSites.contains(s) && !videoSites.contains(s) &&
                            !gamingSites.contains(s) && !gamblingSites.contains(s) &&
                            !adultSites.contains(s) && !socialSites.contains(s) && !customSites.contains(s)) {
                        customSites.add(s);
                        presenter.addCustomSite(s);
                    }
                }

            } else {
                // remove(Object) drops only the first occurrence of the marker.
                selectedSites.remove(placeholder);
            }
        }
        // Reached in all cases, including an empty selection, so the loading popup is still hidden
        // through applySelectedCategories and updateSelection.
        refreshAdapter();
    }

    private void updateSelection() {
        // After this loop every custom site is in selectedSites, whatever the custom header's
        // state.
        for (String s : customSites) {
            if (!selectedSites.contains(s)) {
                selectedSites.add(s);
            }
        }
        PopupManager.hideLoading(getActivity());
    }

    /**
     * Skips entries already selected, so blocking one category twice never grows the selection. A
     * category without urls (null) adds nothing, as onBlocked's size check counts it.
     */
    private void addSitesToSelection(List<String> sites) {
        if (sites == null) return;
        for (String s: sites) {
            if (!selectedSites.contains(s)) {
                selectedSites.add(s);
            }
        }
    }

    /**
     * Each custom site is inserted at position 2, just below the custom header, so later inserts
     * push earlier ones down. Example: [a, b] gives rows add, header, b, a, footer, with
     * customCount going 1 then 2 and adultHeaderId 4 then 5.
     */
    private void refreshAdapter() {
        for(String s : customSites) {
            adapterItems.add(customAddId, new BlackListContentDetailItem(s, this));
            adultHeaderId = customAddId + 1 + (++customCount);
        }
        // A full data-set notice covers the inserted rows before applySelectedCategories sends
        // per-position notices.
        adapter.notifyAdapterDataSetChanged();
        applySelectedCategories();
    }

    private void showMaxSitesPopup(String popMsg) {
        // Closing hides the popup; the action callback does nothing.
        PopupManager.showWhitePopup(getActivity(), "none", popMsg,"none",0,new PopUpWhiteFragment.PopUpWhiteListener(){
            @Override
            public void onCloseClick() {
                PopupManager.hideWhitePopup(getActivity());
            }
            @Override
            public void onActionClick() {
            }
        });
    }

    /**
     * Returns the position of the first header of the given type, or 0 when none matches. After
     * loadCategories, position 0 is the add-website row.
     */
    private int findCategoryItemIndex(FilterItem.Category type) {
        for(AbstractItem item : adapterItems.getAdapterItems()) {
            if(item instanceof BlackListHeaderItem && ((BlackListHeaderItem) item).getHeader().getType() == type) {
                return adapterItems.getAdapterPosition(item);
            }
        }
        return 0;
    }

    @Override
    public void showBlackList(List<String> selectedFilters) {
        // The old list is emptied and then dropped; later edits go to the presenter's
        // selectedFilters object.
        selectedSites.clear();
        selectedSites = selectedFilters;
        processSelectedSites();
    }

    @Override
    public void showBlackListCategories(List<FilterItem> filterItems) {
        categories.clear();
        // The list is refilled rather than replaced, so it is the fragment's own copy.
        categories.addAll(filterItems);
        // Called before loadCategories rebuilds the rows from the new categories.
        presenter.refreshAll();
        loadCategories();
    }

    @Override
    public void showConnectionError() {
        if(getActivity() != null) {
            // The fragment is also passed as the button listener, so the popup's button leads to
            // onButtonClick and the login screen.
            PopupManager.showConnectionErrorFromFragment(this,this);
        }
    }

    @Override
    public void showGamblingSites(List<String> sites) {
        gamblingSites.clear();
        gamblingSites = sites;
    }

    @Override
    public void showCustomSites(List<String> customSites) {
        // The fragment later adds to this list in onWebsiteSubmitted and processSelectedSites, so
        // it edits the presenter's list object.
        this.customSites.clear();
        this.customSites = customSites;
    }

    @Override
    public void showVideoSites(List<String> sites) {
        videoSites.clear();
        videoSites = sites;
    }

    @Override
    public void showMusicSites(List<String> sites) {
        musicSites.clear();
        musicSites = sites;
    }

    @Override
    public void showSocialSites(List<String> sites) {
        socialSites.clear();
        socialSites = sites;
    }

    @Override
    public void showGamingSites(List<String> sites) {
        gamingSites.clear();
        gamingSites = sites;
    }

    @Override
    public void showAdultSites(List<String> sites) {
        adultSites.clear();
        adultSites = sites;
    }

    @Override
    public void onBlocked(FilterItem category) {
        // Logs "ParentalControl_<name>_ON" before the limit check, so refused attempts are logged
        // too.
        AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "ParentalControl_%s_%s",category.getName(),"ON"));
        // The 500-site cap applies only when the category is currently off; a null url list counts
        // as 0. Example: 480 selected plus 30 urls gives 510 and is refused, while 470 plus 30
        // gives 500 and passes.
        if (!category.getEnabled() && selectedSites.size() + (category.getUrls() != null ? category.getUrls().size(): 0) > 500) {
            showMaxSitesPopup(getString(R.string.popup_max_number_of_site));
            // Redraws the header so its toggle shows the category as still off.
            resetCategoryEntries(category);
            category.setEnabled(false);
        }
        else {
            category.setEnabled(true);
            switch (category.getType()) {
                case ADULT:
                    addSitesToSelection(category.getUrls());
                    break;
                case VIDEO:
                    addSitesToSelection(category.getUrls());
                    break;
                case GAMING:
                    addSitesToSelection(category.getUrls());
                    break;
                case MUSIC:
                    addSitesToSelection(category.getUrls());
                    break;
                case GAMBLING:
                    addSitesToSelection(category.getUrls());
                    break;
                case SOCIAL:
                    addSitesToSelection(category.getUrls());
                    break;
                case CUSTOM:
                    // Custom sites come from customSites rather than the category's urls, and the
                    // row at position 2 is redrawn.
                    addSitesToSelection(customSites);
                    adapter.notifyItemChanged(customAddId);
                    break;
                default:
                    break;
            }
            // Headers are redrawn before the new selection is sent to the presenter.
            resetCategoryEntries(category);
            presenter.updateBlackList(selectedSites);
        }
    }

    @Override
    public void onUnblocked(FilterItem category) {
        // Logs "ParentalControl_<name>_OFF" for every call.
        AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "ParentalControl_%s_%s",category.getName(),"OFF"));
        category.setEnabled(false);
        switch (category.getType()) {
            case ADULT:
                // removeAll drops every entry equal to any url in the list, including urls that
                // another category also lists; types without a case remove nothing.
                selectedSites.removeAll(adultSites);
                break;
            case VIDEO:
                selectedSites.removeAll(videoSites);
                break;
            case MUSIC:
                selectedSites.removeAll(musicSites);
                break;
            case GAMBLING:
                selectedSites.removeAll(gamblingSites);
                break;
            case GAMING:
                selectedSites.removeAll(gamingSites);
                break;
            case SOCIAL:
                selectedSites.removeAll(socialSites);
                break;
            case CUSTOM:
                selectedSites.removeAll(customSites);
                adapter.notifyItemChanged(customAddId);
                break;
        }
        resetCategoryEntries(category);
        presenter.updateBlackList(selectedSites);
    }

    @Override
    public void onItemClicked(BlackListContentDetailItem item) {
        // The position is read before the lists and rows change, so it still points at the clicked
        // row.
        int index = adapterItems.getAdapterPosition(item);
        customSites.remove(item.content);
        selectedSites.remove(item.content);

        adapterItems.remove(index);

        presenter.removeCustomSite(item.content);
        presenter.updateBlackList(selectedSites);

        //Unselect Content Tab if no more custom website
        customCount--;

        if(customSites.size() == 0) {
            // Position 1 is the custom header, since loadCategories puts it right after the
            // add-website row.
            BlackListHeaderItem category = ((BlackListHeaderItem) adapterItems.getAdapterItem(customHeaderId));
            category.getHeader().setEnabled(false);
            adapter.notifyItemChanged(customHeaderId);
        }
    }

    public void loadCategories() {
        // Builds rows from scratch: row 0 for adding a website, row 1 for the custom header, row 2
        // for its footer, then a header and footer per category. For example, three categories
        // give 9 rows.
        ClipboardUrlReader parser = new ClipboardUrlReader(getContext());
        //Get Clipboard. In [URL] format
        adapterItems.clear();
        customCount = 0;
        // The adapter is attached on each rebuild, after the rows are cleared.
        blRecyclerView.setAdapter(adapter);
        String clipboard = parser.getClipboardUrl();
        URL url;
        try {
            // Text that new URL rejects, such as text with no protocol, goes to the catch branch
            // and is shown as is; a valid URL is reduced to its host.
            url = new URL(clipboard);
            //Prepare Clipboard URL. [example.com]
            BlackListAddWebsiteItem addItem = new BlackListAddWebsiteItem(url.getHost(), this);
            adapterItems.add(addItem);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            BlackListAddWebsiteItem addItem = new BlackListAddWebsiteItem(clipboard, this);
            adapterItems.add(addItem);
        }

        FilterItem custom = new FilterItem(R.string.parental_control_my_site, getString(R.string.parental_control_my_site),
                R.drawable.ico_parentalcontrol_mysites, false, FilterItem.Category.CUSTOM);

        BlackListHeaderItem customHeaderItem = new BlackListHeaderItem(custom, this);
        adapterItems.add(customHeaderItem);
        adapterItems.add(new BlackListFooterItem());

        for (FilterItem category : categories) {
            BlackListHeaderItem headerItem = new BlackListHeaderItem(category, this);
            adapterItems.add(headerItem);
            adapterItems.add(new BlackListFooterItem());
        }
        // Position 1 is the custom header. It is switched on only when more than one site is
        // selected and the marker is absent; a single selected site, such as ["a.com"], leaves it
        // off.
        BlackListHeaderItem header =  (BlackListHeaderItem)adapterItems.getAdapterItem(1);
        if(selectedSites.size() > 1 && !selectedSites.contains(placeholder))
            header.getHeader().setEnabled(true);
        else
            header.getHeader().setEnabled(false);
    }

    @Override
    public void onWebsiteSubmitted(String websiteUrl) {
        if (customSites != null) {
            // At 50 or more custom sites the popup is shown and nothing is added; a url already
            // present is ignored without a message.
            if (customSites.size() >= 50) {
                showMaxSitesPopup(getString(R.string.popup_max_number_of_personal_site));
            }
            else if (!customSites.contains(websiteUrl)) {
                customSites.add(websiteUrl);
                selectedSites.add(websiteUrl);
                customCount++;
                // Inserted at position 2, right under the custom header, so the newest site is
                // listed first.
                adapterItems.add(customAddId, new BlackListContentDetailItem(websiteUrl, this));
                presenter.addCustomSite(websiteUrl);
                presenter.updateBlackList(selectedSites);
                BlackListHeaderItem header = ((BlackListHeaderItem) adapterItems.getAdapterItem(customHeaderId));
                header.getHeader().setEnabled(true);
                // Both the header and the new row's position are redrawn after the header is
                // switched on.
                adapter.notifyItemChanged(customHeaderId);
                adapter.notifyItemChanged(customAddId);
            }
        }
    }

    @Override
    public void onButtonClick() {
        if(getActivity() != null) {
            FragmentNavigator.goToLogin(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null){

            // setRoot receives the flag stored by newInstance; a fragment without arguments skips
            // this call.
            setRoot(arguments.getBoolean("isfrommenu") );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent on every resume, not only on first display.
        AnalyticsService.getInstance().setScreenName(getActivity(), "ParentalControl");
    }
}
