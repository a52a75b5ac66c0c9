/*
 * Filter screen: a left list shows filter groups and a right list shows the options of the chosen
 * group, which the user can toggle and search by label before saving the groups to the
 * DashboardActivity with Apply. Groups come from the activity's saved filter list when it holds
 * more than one group, or else from FilterViewModel.loadFilters. That result reaches
 * handleFilterResponse, which merges earlier selections into it and passes it to setCategories,
 * which fills both adapters and publishes the list as the view model's filter queries.
 * refreshFilterCount reads those queries to count selections, set each group's summary label and
 * update the header bar. The host must be a DashboardActivity that also implements
 * ItemSelectionCallback, since it is cast to both.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FilterLifecycleCallback;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchViewAllFragment;
import com.welriza.hob.databinding.FilterFragmentLayoutBinding;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterOptionAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterSelectionAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.StringPairCallback;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Both adapters get this fragment as their listener, so group taps arrive in onItemSelected and
 * option toggles in onFilterItemClicked; categories, selectedPosition and currentCategory are the
 * state these paths share.
 */
public class FilterFragment extends BaseFragment implements ItemSelectionListener, StringPairCallback, ItemClickListener, FilterLifecycleCallback {
    /**
     * Static count of selected options, so it is shared by every instance and readable from other
     * classes; refreshFilterCount and the saved-list branch of applyFilters reset it to 0.
     */
    public static int selectedFilterCount;
    List<String> selectedValues = new ArrayList<>();
    private FilterFragmentLayoutBinding binding;
    private FilterViewModel viewModel;
    private FilterOptionAdapter categoryAdapter;
    private FilterSelectionAdapter optionAdapter;
    private Context appContext;
    private String selectedCategoryIds;
    private String selectedType;
    private String selectedCategoryName;
    private HeaderViewConfig filterBarModel;
    private ItemSelectionCallback bottomBar;
    private Activity hostActivity;
    private FilterGroup currentCategory;
    private List<FilterOption> filteredOptions;
    private List<FilterGroup> categories = new ArrayList<>();
    /**
     * Comma-joined codes of the groups that hold a selected option; a code is appended only when
     * the joined string does not already contain it as a substring.
     */
    private String selectedCategoryIdsCsv = "";
    /**
     * Comma-joined ids of all selected options, rebuilt from an empty string on every selection
     * scan.
     */
    private String selectedFilterIdsCsv = "";
    private TitleModel titleModel;
    /**
     * Index into categories of the group whose options the right list shows; it starts at 0, so
     * setCategories needs categories to have an entry at this index.
     */
    private int selectedPosition = 0;
    private TextView clearAllView;
    /**
     * Set when onCreateView hands back the binding kept from an earlier view, so onViewCreated
     * skips recycler setup and the initial load.
     */
    private boolean bindingReused = false;
    ViewModelFactory viewModelFactory;
    ConstraintLayout cartPlpLayout, cartLayout;


    /**
     * Loads through the view model when the activity holds no saved list or at most one group;
     * otherwise it adopts the saved list as categories, resets the count and shows it directly.
     */
    private void applyFilters(String id, String type, List<FilterGroup> list) {

        if (((DashboardActivity) hostActivity).getFilterList() == null || ((DashboardActivity) hostActivity).getFilterList().size() <= 1)
            viewModel.loadFilters(id, type, list);
        else {
            selectedFilterCount = 0;
            categories = ((DashboardActivity) getContext()).getFilterList();
            setCategories(categories);
        }

        // The hasObservers check keeps handleFilterResponse registered once across repeated calls;
        // LiveData gives a new observer the latest value once active, so a result set before this
        // line is still delivered.
        if (!viewModel.getFilterResourceLiveData().hasObservers())
            viewModel.getFilterResourceLiveData().observe(this, this::handleFilterResponse);
    }

    /**
     * Outside search mode, and only once the filter queries hold a list, this rescans every group
     * for selected options and reloads; in search mode it only recounts.
     */
    private void applyFilterSelection(FilterGroup currentCategory) {

        if (!((DashboardActivity) getContext()).isSearchActive()) {
            List<FilterGroup> list;
            if (viewModel.getFilterQueries().getValue() != null) {
                selectedFilterIdsCsv = selectedCategoryIdsCsv = "";
                list = new ArrayList<>();
                for (FilterGroup filter : categories) {
                    for (FilterOption x : filter.getOptions()) {
                        if (x.isSelected()) {
                            if (selectedFilterIdsCsv != null && !selectedFilterIdsCsv.isEmpty())
                                selectedFilterIdsCsv += "," + x.getId();
                            else
                                selectedFilterIdsCsv = x.getId();

                            if (selectedCategoryIdsCsv != null && !selectedCategoryIdsCsv.isEmpty()) {
                                if (!selectedCategoryIdsCsv.contains(filter.getCode()))
                                    selectedCategoryIdsCsv += "," + filter.getCode();
                            } else {
                                // A group is added only when the codes string is still empty, so
                                // list ends up holding just the first group with a selection: with
                                // groups A and B both selected, list is [A] and the codes are
                                // "A,B".
                                list.add(filter);

                                selectedCategoryIdsCsv = filter.getCode();
                            }
                        }
                    }

                }

                // Hidden while the reload runs; setCategories shows it again if the shown group
                // has 11 or more options.
                viewModel.getContentVisibility().setValue(View.GONE);
                applyFilters(selectedCategoryIds, selectedType, list);
            }
        } else
            refreshFilterCount();
    }

    /**
     * Fills the group adapter and the option adapter for selectedPosition, reapplies any search
     * text, publishes the list to the filter queries and recounts; an empty list only shows the
     * no-filters view.
     */
    private void setCategories(List<FilterGroup> list) {

        if (list.size() > 0) {
            viewModel.getNoFiltersVisibility().setValue(View.GONE);

            categoryAdapter.setItems(list);
            if (list.size() > 0) {
                // Groups with up to 10 options hide the content area and those with 11 or more
                // show it. The count is read from the categories field, and each caller shown
                // passes categories itself or a list it has just stored there.
                if (categories.get(selectedPosition).getOptions().size() < 11)
                    viewModel.getContentVisibility().setValue(View.GONE);
                else
                    viewModel.getContentVisibility().setValue(View.VISIBLE);

                optionAdapter.setItems(list.get(selectedPosition).getOptions());

                if (binding.searchEdit.getText().length() > 0)
                    filterOptions(binding.searchEdit.getText().toString());

                currentCategory = list.get(selectedPosition);
                // addTextChangedListener adds a listener rather than replacing one, so each call
                // here and in onItemSelected registers one more watcher on the search box.
                attachSearchWatcher();
            }

            // refreshFilterCount and the clear-all dialog read the groups from this value, so it
            // must be set before the recount below.
            viewModel.getFilterQueries().setValue(list);
            refreshFilterCount();

            if (!((DashboardActivity) getContext()).isSearchActive()) {
                // selectOptions is set by onFilterItemClicked, so only a user's option change triggers
                // this reload.
                if ((((DashboardActivity) getContext()).isSelectOptions()))
                    viewModel.loadFilters(selectedCategoryIds, selectedType, list);
            }
        } else
            viewModel.getNoFiltersVisibility().setValue(View.VISIBLE);


    }

    /**
     * Case-insensitive substring match on option labels within currentCategory: "red" keeps "Dark
     * Red", and an empty term keeps every option. currentCategory must already be set.
     */
    private void filterOptions(String searchTerm) {
        filteredOptions = new ArrayList<>();
        for (FilterOption option : currentCategory.getOptions()) {
            if (option.getLabel().toLowerCase().contains(searchTerm.toLowerCase())) {
                filteredOptions.add(option);
            }
        }

        optionAdapter.setItems(filteredOptions);
    }

    /**
     * On SUCCESS, the response body's toString is parsed with Gson as a JSON list of FilterGroup.
     * In search mode the parsed list replaces categories outright. Otherwise it is adopted on
     * first load, or merged with the earlier selections and then adopted. Any other status shows a
     * snackbar.
     */
    private void handleFilterResponse(Resource filterResource) {

        switch (filterResource.getStatus()) {
            case SUCCESS:
                List<FilterGroup> fetchedFilters = new ArrayList<>();
                if (filterResource.getData() != null) {
                    if ((((DashboardActivity) hostActivity).isSearchActive())) {
                        categories.clear();
                        categories = new Gson().fromJson(((Response) ((ApiResponse) filterResource.getData()).data).body().toString(), new TypeToken<List<FilterGroup>>() {
                        }.getType());
                    } else
                        fetchedFilters = new Gson().fromJson(((Response) ((ApiResponse) filterResource.getData()).data).body().toString(), new TypeToken<List<FilterGroup>>() {
                        }.getType());
                }

                if (!((DashboardActivity) hostActivity).isSearchActive()) {
                    // An empty categories list means this is the first load, so the fetched groups
                    // are taken as they are.
                    if (categories != null && categories.size() == 0) {
                        categories = fetchedFilters;
                        setCategories(fetchedFilters);
                    } else if (categories != null && categories.size() > 0) {
                        // Carry the earlier selections over to the freshly fetched filters
                        for (FilterGroup x : categories) {
                            for (FilterGroup y : fetchedFilters) {
                                List<FilterOption> optionList = new ArrayList<>();
                                // Groups and then options are matched by label, ignoring case: a
                                // selected "Red" in old group "Color" marks "RED" in fetched group
                                // "color" as selected. Only selections carry over; an unselected
                                // old option leaves the fetched flag as it is.
                                if (x.getLabel().equalsIgnoreCase(y.getLabel())) {
                                    for (FilterOption fo : x.getOptions()) {
                                        for (FilterOption xo : y.getOptions()) {
                                            if (xo.getLabel().equalsIgnoreCase(fo.getLabel()) && fo.isSelected())
                                                xo.setSelected(true);

                                        }
                                    }
                                }
                            }
                        }

                        // Clearing the activity's selectOptions flag on the next line stops
                        // setCategories from starting another loadFilters for this same result.
                        categories = fetchedFilters;

                        ((DashboardActivity) getContext()).setSelectOptions(false);

                    }

                }
                // On the first-load branch setCategories already ran above, so it runs twice for
                // that response.
                setCategories(categories);

                break;

            // Covers every status other than SUCCESS, and it relies on getData() being non-null,
            // since its text becomes the snackbar message.
            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, filterResource.getData().toString());
                break;
        }
    }

    /**
     * Saves categories to the activity, so the next opening with more than one group reuses them
     * through applyFilters instead of fetching. It then sends a label-to-isOpen map to analytics
     * and goes back.
     */
    private void onApplyClicked(View view) {
        ((DashboardActivity) getContext()).setFilterList(categories);
        HashMap<String, Object> tsvMap = new HashMap<>();
        for (int i = 0; i < categories.size(); i++) {
            tsvMap.put(categories.get(i).getLabel(), categories.get(i).isOpen());
            // These static flags are set inside the loop, so they change only when categories is
            // non-empty.
            ProductListFragment.isReloadRequired = true;
            SearchViewAllFragment.isActive = true;
        }

        AnalyticsEvents.trackFilter(selectedCategoryIds, tsvMap);
        hostActivity.onBackPressed();
    }

    private void onClearAllClicked(View view) {
        showClearDialog();
    }

    /**
     * On Yes, every option in the filter queries is deselected. Outside search mode categories is
     * also emptied and applyFilters runs again with the empty list, which either fetches or reuses
     * the activity's saved list. The count is then refreshed.
     */
    private void showClearDialog() {
        final ConfirmationDialog confirmationDialog = new ConfirmationDialog(hostActivity,
                HobApp.getInstance().getString(R.string.string_filter),
                HobApp.getInstance().getString(R.string.app_name),
                HobApp.getInstance().getString(R.string.yes),
                HobApp.getInstance().getString(R.string.No)
        );
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {

                // getFilterQueries().getValue() must be non-null here, which holds once
                // setCategories has published a list.
                for(int i = 0; i < viewModel.getFilterQueries().getValue().size(); i++)
                {
                        for(FilterOption option : viewModel.getFilterQueries().getValue().get(i).getOptions()){
                            option.setSelected(false);
                        }

                }

                ProductListFragment.isReloadRequired = true;

                if (!((DashboardActivity) getContext()).isSearchActive()) {
                    if (categories != null && categories.size() > 0) {
                        // clear() empties this list object in place, so any holder of the same
                        // reference sees it empty as well.
                        categories.clear();
                        categoryAdapter.notifyDataSetChanged();
                    }

                    applyFilters(selectedCategoryIds, selectedType, categories);
                }

                refreshFilterCount();


            }

            @Override
            public void onNo() {
                confirmationDialog.dismiss();
            }
        });

        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }


    /**
     * Each keystroke passes the whole current text to filterOptions, which reads whichever group
     * currentCategory holds at that moment.
     */
    private void attachSearchWatcher() {

        final List<FilterOption> fullOptions = new ArrayList<>();

        currentCategory.getOptions();


        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterOptions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupBackButton() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.onBackPressed();
            }
        });
    }


    /**
     * refreshFilterCount ends with categoryAdapter.notifyDataSetChanged whenever the queries hold
     * a list, so the adapter is created before that call.
     */
    private void setupCategoryRecycler() {
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(appContext));
        binding.filterRecycler.setHasFixedSize(true);
        binding.filterRecycler.setNestedScrollingEnabled(false);
        categoryAdapter = new FilterOptionAdapter(getContext(), this);
        binding.filterRecycler.setAdapter(categoryAdapter);

        refreshFilterCount();
    }

    private void setupOptionRecycler() {
        binding.filterSelectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.filterSelectionRecycler.setHasFixedSize(true);
        binding.filterSelectionRecycler.setNestedScrollingEnabled(false);
        optionAdapter = new FilterSelectionAdapter(getContext(), this);
        binding.filterSelectionRecycler.setAdapter(optionAdapter);
    }

    /**
     * Counts selected options across every group and sets each group's summary label. Labels are
     * split on "-" and the pieces joined with ",", so "0-500" and "500-1000" give
     * "0,500,500,1000"; a group with none selected gets "All". If the queries are still null,
     * nothing is updated and the count stays 0.
     */
    private void refreshFilterCount() {
        selectedFilterCount = 0;

        if (viewModel.getFilterQueries().getValue() != null) {

            for (FilterGroup category : viewModel.getFilterQueries().getValue()) {
                // selectedValues is a single field reused for each group, so it is cleared before
                // each group is collected.
                selectedValues.clear();
                for (FilterOption option : category.getOptions()) {
                    if (option.isSelected()) {
                        selectedFilterCount++;
                        String splitValues[] = option.getLabel().split("-");
                        for (int i = 0; i < splitValues.length; i++)
                            selectedValues.add(splitValues[i]);
                    }

                }

                if (selectedValues.size() > 0)
                    category.setSelectedLabel(TextUtils.join(",", selectedValues));
                else
                    category.setSelectedLabel("All");

            }

            // Any selection enables Clear All at full opacity; none disables it at half opacity.
            // Both branches push the updated model to the activity's bar.
            if (selectedFilterCount > 0) {
                binding.searchCountText.setText(selectedFilterCount + "  FILTER RESULTS");
                filterBarModel.setEnabledClearAll(true);
                filterBarModel.setAlphaClear(1f);
                bottomBar.onItemSelected(filterBarModel);
            } else {
                binding.searchCountText.setText("FILTER NOT APPLIED");
                filterBarModel.setEnabledClearAll(false);
                filterBarModel.setAlphaClear(0.5f);
                bottomBar.onItemSelected(filterBarModel);
            }

            categoryAdapter.notifyDataSetChanged();
        }
    }

    protected int getLayoutId() {
        return R.layout.filter_fragment_layout;
    }

    /**
     * A fresh HeaderViewConfig is built on every call, so setupTopBar must run afterwards to fill
     * it in. The injection call must set viewModelFactory before ViewModelProvider uses it.
     * binding must already exist from onCreateView.
     */
    protected void initViewModel() {

        filterBarModel = new HeaderViewConfig();
        bottomBar = (ItemSelectionCallback) getActivity();

        if (this.getArguments() != null) {
            titleModel = this.getArguments().getParcelable("TITLE_NAME");
        }
        HobApp.getInstance().getAppComponent().injectFilterFragment(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(FilterViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        refreshFilterCount();
        viewModel.getFiltersVisibility().setValue(View.VISIBLE);
    }

    /**
     * Sets the activity's selectOptions flag so that the setCategories run following this change
     * reloads filters. It puts currentCategory back into categories at the slot whose label
     * matches, ignoring case, and then rescans the selections.
     */
    @Override
    public void onFilterItemClicked(int pos) {

        ((DashboardActivity) getContext()).setSelectOptions(true);

        HobApp.getInstance().setFilterSelected(true);
        optionAdapter.notifyItemChanged(pos);

        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getLabel().equalsIgnoreCase(currentCategory.getLabel())) {
                categories.remove(i);
                categories.add(i, currentCategory);

            }
        }


        applyFilterSelection(currentCategory);

    }

    /**
     * clearAllView is looked up in setupTopBar, so that must run before this, as it does in both
     * branches of onViewCreated.
     */
    protected void bindClickListeners() {
        binding.applyButton.setOnClickListener(this::onApplyClicked);
        clearAllView.setOnClickListener(this::onClearAllClicked);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        // hostActivity is captured here and then cast to DashboardActivity throughout, so it must
        // not be read before attachment.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the fragment's view is rebuilt, for example on return from the back stack, the kept
        // binding and its adapters and data are returned as they stand instead of being inflated
        // again.
        if (binding != null) {
            bindingReused = true;
            return binding.getRoot();
        }
        binding = (FilterFragmentLayoutBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * Reverses onStart: the activity's tvLayout is shown again and the header toolbar is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        hostActivity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

        filterBarModel.setToolbarVisibility(View.GONE);
        bottomBar.onItemSelected(filterBarModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        hostActivity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
        setupTopBar();
    }


    /**
     * A first view reads its arguments, builds the view model, header, recyclers and listeners,
     * and then starts the facet load. A reused view only rebinds the view model, header and click
     * listeners, because its adapters still hold their data.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!bindingReused) {

            if (getArguments() != null) {
                titleModel = getArguments().getParcelable("TITLE_NAME");
                selectedCategoryIds = getArguments().getString("selectedCategories");
                selectedType = getArguments().getString("selectedType");
                selectedCategoryName = getArguments().getString("selectedCategoryName");
            }


            // Must come before setupTopBar, which uses filterBarModel, bottomBar and titleModel
            // set here.
            initViewModel();

            setupTopBar();
            setupCategoryRecycler();
            setupOptionRecycler();
            bindClickListeners();
            setupBackButton();

            // Initial call to fetch all the facets
            applyFilters(selectedCategoryIds, selectedType, categories);
        } else {
            initViewModel();
            setupTopBar();
            bindClickListeners();
        }
    }

    /**
     * Hides the activity's two cart layouts and configures the header for this screen. titleModel
     * must be non-null, so the TITLE_NAME argument is needed. It runs from onStart as well as
     * onViewCreated, so it runs twice when the fragment first shows.
     */
    protected void setupTopBar() {
        cartPlpLayout = hostActivity.findViewById(R.id.realcartPlp);
        cartLayout = hostActivity.findViewById(R.id.realcart);
        clearAllView = hostActivity.findViewById(R.id.clearAll);
        cartPlpLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.GONE);
        filterBarModel.setTitle(titleModel.getTitle());
        filterBarModel.setTitleVisibility(View.VISIBLE);
        filterBarModel.setSearchVisibility(View.GONE);
        filterBarModel.setIvBackResource(R.drawable.ic_arrow_new);
        filterBarModel.setIvBackVisibility(View.VISIBLE);
        filterBarModel.setIvNotificationVisibility(View.GONE);
        filterBarModel.setIvSearchVisibility(View.GONE);

        filterBarModel.setIvCartVisibility(View.GONE);
        filterBarModel.setIvCartVisibility(View.GONE);
        filterBarModel.setIvClearVisibility(View.VISIBLE);
        filterBarModel.setTvClearAll(getString(R.string.clear_all));
        filterBarModel.setToolbarVisibility(View.VISIBLE);
        bottomBar.onItemSelected(filterBarModel);
    }

    @Override
    public void onItemClick(ClickInfo item) {
        //No use
    }

    /**
     * Clearing the search text first fires the registered watchers against the previous
     * currentCategory; the lines after it then replace the option list and switch currentCategory,
     * using the same 11-option threshold as setCategories.
     */
    @Override
    public void onItemSelected(int position) {
        selectedPosition = position;
        binding.searchEdit.setText("");
        if (categories.get(selectedPosition).getOptions().size() < 11)
            viewModel.getContentVisibility().setValue(View.GONE);
        else
            viewModel.getContentVisibility().setValue(View.VISIBLE);
        optionAdapter.setItems(categories.get(selectedPosition).getOptions());

        // currentCategory follows the selected group.
        currentCategory = categories.get(selectedPosition);

        attachSearchWatcher();
    }

    @Override
    public void onResult(String key, String value) {
        // Like applyFilterSelection, this scans every group's own options; list still keeps only
        // the first group with a selection.
        if (!((DashboardActivity) getContext()).isSearchActive()) {
            List<FilterGroup> list;
            selectedFilterIdsCsv = selectedCategoryIdsCsv = "";
            list = new ArrayList<>();
            for (FilterGroup filter : categories) {
                for (FilterOption x : filter.getOptions()) {
                    if (x.isSelected()) {
                        if (selectedFilterIdsCsv != null && !selectedFilterIdsCsv.isEmpty())
                            selectedFilterIdsCsv += "," + x.getId();
                        else
                            selectedFilterIdsCsv = x.getId();

                        if (selectedCategoryIdsCsv != null && !selectedCategoryIdsCsv.isEmpty()) {
                            if (!selectedCategoryIdsCsv.contains(filter.getCode()))
                                selectedCategoryIdsCsv += "," + filter.getCode();
                        } else {
                            list.add(filter);

                            selectedCategoryIdsCsv = filter.getCode();
                        }
                    }
                }

            }
            // Unlike applyFilterSelection, this neither checks the filter queries for null nor
            // hides the content area before reloading.
            applyFilters(selectedCategoryIds, selectedType, list);
        } else {
            // In search mode this only rebuilds the header model and recounts selections through
            // initViewModel.
            initViewModel();
        }
    }

}
