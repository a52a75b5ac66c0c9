/*
 * Shows filter groups for a product search, lets the user open a group to pick options, and hands
 * the groups back to the hosting DashboardActivity when Apply is pressed. The groups come from one
 * of three places: facets passed in the arguments, which are built locally; a list the activity
 * already holds with more than one group; or a FilterListViewModel request whose result is parsed
 * from JSON. The activity's shared toolbar is driven by a HeaderViewConfig that is sent to the
 * ItemSelectionCallback host in onStart, in onPause and whenever the selection count changes. The
 * binding outlives view recreation, so a returning view only rewires the toolbar and the click
 * listeners.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.viewmodel.FilterListViewModel;
import com.welriza.hob.databinding.SearchFilterBinding;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.model.products.SearchFilterTextFacets;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterOptionAdapter;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterSelectionFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.StringPairCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Receives row taps from FilterOptionAdapter through ItemSelectionListener, because the adapter is
 * built with this fragment as its listener; the StringPairCallback method does nothing here.
 */
public class SearchFilterFragment extends BaseFragment implements ItemSelectionListener , StringPairCallback {

    private SearchFilterBinding binding;
    private TitleModel titleModel;
    private String selectedCategoryName;
    private FilterOptionAdapter adapter;
    /**
     * The field is rebound to other list objects in loadFilters, buildFiltersFromFacets and
     * handleResult; clear() runs on the old object first, so anything still holding that old list
     * sees it emptied.
     */
    private List<FilterGroup> filterList = new ArrayList<>();
    private Context context;
    private Activity activity;
    private HeaderViewConfig filterBarModel;
    private ItemSelectionCallback filterBarHost;
    /**
     * Static, so the value is shared by every instance and readable from other classes;
     * updateFilterCount, loadFilters and handleResult reset it to zero before recounting or
     * reloading.
     */
    public static int filterCount = 0;
    private String selectedCategories;
    private String selectedType;
    private SearchFilterTextFacets facets;
    private ImageView backIcon, notificationIcon, cartIcon, searchIcon;
    private LinearLayout titleLayout;
    private TextView clearAllText;
    private FilterListViewModel viewModel;
    /**
     * Scratch list reused by updateFilterCount for one group at a time; it is cleared at the start
     * of each group.
     */
    List<String> selectedValues = new ArrayList<>();
    /**
     * Set once onCreateView hands back the kept binding; nothing shown resets it, so every later
     * view creation takes the short setup path in onViewCreated.
     */
    private boolean viewReused;

    /**
     * Null until injectSearchFilterFragment runs in initViewModel, so injection must come before
     * ViewModelProviders.of.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached at attach because the toolbar lookups, the dashboard casts and the
        // FilterSelectionFragment constructor all need them later.
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Keeping the binding means that, after coming back from a replaced fragment, the same
        // views, adapter and rows are shown again and onViewCreated skips reloading the filters.
        if (binding != null) {
            viewReused = true;
            return binding.getRoot(); // REUSE instead of recreate
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the activity's normal title area and hides the filter toolbar before the next
        // screen shows; onStart reverses both. The two methods rely on initViewModel having
        // created filterBarModel and filterBarHost, which holds because onViewCreated runs before
        // onStart.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        filterBarModel.setToolbarVisibility(View.GONE);
        filterBarHost.onItemSelected(filterBarModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
        filterBarModel.setToolbarVisibility(View.VISIBLE);
        filterBarHost.onItemSelected(filterBarModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViewModel creates filterBarModel, viewModel and titleModel, which
        // setupToolbar reads; setupToolbar finds clearAllText, which setupClickListeners needs;
        // and setupRecyclerView creates the adapter before buildFiltersFromFacets or showFilters
        // fill it.
        if(!viewReused) {
            initViewModel();
            setupToolbar();
            setupRecyclerView();
            setupClickListeners();
            if (getArguments() != null) {
                titleModel = getArguments().getParcelable("TITLE_NAME");
                selectedCategories = getArguments().getString("selectedCategories");
                selectedType = getArguments().getString("selectedType");
                selectedCategoryName = getArguments().getString("selectedCategoryName");
                if (getArguments().getParcelable("FILTER") != null) {
                    facets = getArguments().getParcelable("FILTER");
                }
            }
            // Facets passed in are turned into groups locally. Otherwise setFilterList(null) runs
            // before loadFilters reads getFilterList, which decides whether the activity's list is
            // reused or a request is sent.
            if (facets != null) {
                buildFiltersFromFacets(facets);
            } else {
                ((DashboardActivity) activity).setFilterList(null);
                loadFilters(selectedType);
            }
        }else{
                // The adapter and list survive with the binding, but the toolbar views and config
                // belong to the activity, so they are fetched and sent to the host again.
                // initViewModel also recomputes the labels and the count from the groups held in
                // getCategoryFilters.
                initViewModel();
                setupToolbar();
                setupClickListeners();
        }

    }



    /**
     * A new HeaderViewConfig is built on every call, so each reuse of the view sends a fresh
     * config to the host.
     */
    protected void initViewModel() {
        filterBarModel = new HeaderViewConfig();
        filterBarHost = (ItemSelectionCallback) getActivity();
        if (getArguments() != null) {
            titleModel = getArguments().getParcelable("TITLE_NAME");
        }
        HobApp.getInstance().getAppComponent().injectSearchFilterFragment(this);
        // Scoped to this fragment, so a reused view gets back the same FilterListViewModel and its
        // stored category filters.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FilterListViewModel.class);
        // The lifecycle owner lets the layout's bound LiveData values, such as the empty and list
        // visibility, update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // On a first creation getCategoryFilters most likely has no value yet, and
        // updateFilterCount then does nothing; on a reuse it recounts the kept groups.
        updateFilterCount();
        // 0 is the value of View.VISIBLE.
        viewModel.getListVisibility().setValue(0);


    }

    protected void setupClickListeners() {
        // Apply is part of this fragment's layout, while Clear All sits in the activity toolbar
        // that setupToolbar looked up.
        binding.btApply.setOnClickListener(this::applyFilters);

        clearAllText.setOnClickListener(this::onClearAllClicked);
    }

    protected void setupToolbar() {
        // These views belong to the activity's shared toolbar rather than to this fragment's
        // layout, so they are found through the activity.
        backIcon = activity.findViewById(R.id.ivBack);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        cartIcon = activity.findViewById(R.id.ivCart);
        titleLayout = activity.findViewById(R.id.tvLayout);
        searchIcon = activity.findViewById(R.id.ivSearch);
        clearAllText = activity.findViewById(R.id.clearAll);

        // titleModel comes from the TITLE_NAME argument and must be present, or this line fails.
        filterBarModel.setTitle(titleModel.getTitle());
        filterBarModel.setTitleVisibility(View.VISIBLE);
        filterBarModel.setSearchVisibility(View.GONE);
        filterBarModel.setIvBackResource(R.drawable.ic_arrow_new);
        filterBarModel.setIvBackVisibility(View.VISIBLE);
        filterBarModel.setIvNotificationVisibility(View.GONE);
        filterBarModel.setIvSearchVisibility(View.GONE);
        filterBarModel.setIvCartVisibility(View.GONE);
        filterBarModel.setIvClearVisibility(View.VISIBLE);
        filterBarModel.setTvClearAll(getString(R.string.clear_all));
        filterBarModel.setToolbarVisibility(View.VISIBLE);

        // Every later change to filterBarModel is followed by another onItemSelected call, which
        // is how the host receives each update.
        filterBarHost.onItemSelected(filterBarModel);
    }

    private void setupRecyclerView() {
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.filterRecycler.setHasFixedSize(true);
        binding.filterRecycler.setNestedScrollingEnabled(false);
        // Passing this fragment makes row taps arrive in onItemSelected(int).
        adapter = new FilterOptionAdapter(getContext(), this);
        binding.filterRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes filterList, which is the same list handed to adapter.setItems, so a
        // row maps to its group. This fragment is passed in as the callback, and the tapped group
        // travels in the bundle under filter_option.
        FilterSelectionFragment fragment = new FilterSelectionFragment(this,context);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TITLE_NAME", new TitleModel(filterList.get(position).getLabel()));
        bundle.putSerializable("filter_option", filterList.get(position));


        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(getContext(), fragment, R.id.home_container, false, 3);
    }

    private void onClearAllClicked(View view) {
        showClearAllDialog();
    }

    private void showClearAllDialog() {
        ConfirmationDialog dialog =
                new ConfirmationDialog(
                        activity,
                        HobApp.getInstance().getString(R.string.string_filter),
                        HobApp.getInstance().getString(R.string.app_name),
                        HobApp.getInstance().getString(R.string.yes),
                        HobApp.getInstance().getString(R.string.No));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {

                // Clears the selected flag of every option in every group held by
                // getCategoryFilters. updateFilterCount then turns each label back to All, shows
                // FILTER NOT APPLIED and dims the Clear All control. The product list is also
                // marked for a reload.
                for (int j = 0; j < viewModel.getCategoryFilters().getValue().size(); j++) {
                    for (FilterOption filterOptionModel : viewModel.getCategoryFilters().getValue().get(j).getOptions()) {
                        filterOptionModel.setSelected(false);
                    }
                }
                ProductListFragment.isReloadRequired = true;
                adapter.notifyDataSetChanged();
                updateFilterCount();
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through Yes or No; the transparent window
        // background lets the dialog's own layout set its look.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Stores the list on the activity, then records each group whose selected label is not All (in
     * any case) as label to selected label. For example, Brand set to A,B and Shade set to All
     * give the event {Brand: A,B} and mark the product list for a reload. Every group needs a
     * non-null selected label, which updateFilterCount sets for every group it sees.
     */
    private void applyFilters(View view) {
        ((DashboardActivity)getContext()).setFilterList(filterList);
        HashMap<String, Object> eventData = new HashMap<>();
        for (int j = 0; j < filterList.size(); j++) {
            if (!(filterList.get(j).getSelectedLabel().equalsIgnoreCase("All")))
            {
                eventData.put(filterList.get(j).getLabel(),filterList.get(j).getSelectedLabel());
                ProductListFragment.isReloadRequired=true;
            }
        }
        AnalyticsEvents.trackFilter(selectedCategories, eventData);
        activity.onBackPressed();
    }

    private void loadFilters(String selectedType) {
        // Reuses the activity's list only when it holds more than one group; a null list or a
        // single group triggers a request for selectedCategories and selectedType.
        if (((DashboardActivity) activity).getFilterList() != null && ((DashboardActivity) activity).getFilterList().size() > 1) {
            filterList.clear();
            filterCount = 0;
            filterList = ((DashboardActivity) getContext()).getFilterList();
            showFilters(filterList);

        } else {
            viewModel.requestFilters(selectedCategories, selectedType);
        }
        // The observer is registered on both branches with this fragment as owner, so a request
        // result arrives in handleResult.
        viewModel.getResult().observe(this, this::handleResult);
    }


    protected int getLayoutId() {
        return R.layout.fragment_search_tab_filter;
    }

    @Override
    public void onResult(String value, String id) {
    }

    /**
     * An empty list only shows the empty state and leaves the adapter and the view model as they
     * were. The parameter hides the field of the same name.
     */
    private void showFilters(List<FilterGroup> filterList) {
        if (filterList.size() > 0) {
            viewModel.getEmptyVisibility().setValue(View.GONE);
            adapter.setItems(filterList);
            viewModel.getCategoryFilters().setValue(filterList);
            updateFilterCount();


        } else {
            viewModel.getEmptyVisibility().setValue(View.VISIBLE);
        }
    }


    /**
     * Builds eleven groups in a fixed order from the facet lists, each of which must be non-null.
     * The first five are marked multiselect, closed, not applied and labelled All, and each of
     * their options gets its index as its count, so a manufacturer list of three gives counts 0, 1
     * and 2. The last six set only the label, the code and each option's id and label.
     */
    private void buildFiltersFromFacets(SearchFilterTextFacets facets) {
        // A local list that hides the field; it goes to the activity before the field is rebound
        // to it.
        List<FilterGroup> filterList = new ArrayList<>();

        // ---------- 1) Manufacturer / Brand ----------
        FilterGroup brand = new FilterGroup();
        brand.setLabel("Brand");

        brand.setCode("Manufacture");

        brand.setFilterApplied(false);    // initial state
        brand.setOpen(false);
        brand.setType("multiselect");
        brand.setSelectedLabel("All");    // default


        List<FilterOption> brandOptions = new ArrayList<>();
        for (int i = 0; i < facets.getManufacturer_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getManufacturer_select().get(i).getLabel());
            // The facet value is converted with String.valueOf, so any numeric or other value
            // becomes its text form as the option id.
            option.setId(String.valueOf(facets.getManufacturer_select().get(i).getValue()));
            option.setCount(String.valueOf(i));
            option.setApplied(false);
            option.setSelected(false);
            brandOptions.add(option);
        }
        brand.setOptions(brandOptions);
        filterList.add(brand);

        // ---------- 2) Skin Type ----------
        FilterGroup skinType = new FilterGroup();
        skinType.setLabel("Skin Type");
        skinType.setCode("Skin");

        skinType.setFilterApplied(false);
        skinType.setOpen(false);
        skinType.setType("multiselect");
        skinType.setSelectedLabel("All");

        List<FilterOption> skinOptions = new ArrayList<>();
        for (int i = 0; i < facets.getSkin_type_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getSkin_type_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getSkin_type_select().get(i).getValue()));
            option.setCount(String.valueOf(i));
            option.setApplied(false);
            option.setSelected(false);
            skinOptions.add(option);
        }
        skinType.setOptions(skinOptions);
        filterList.add(skinType);

        // ---------- 3) Shade ----------
        FilterGroup shade = new FilterGroup();
        shade.setLabel("Shade");

        shade.setCode("Shade");

        shade.setFilterApplied(false);
        shade.setOpen(false);
        shade.setType("multiselect");
        shade.setSelectedLabel("All");

        List<FilterOption> shadeOptions = new ArrayList<>();
        for (int i = 0; i < facets.getShade_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getShade_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getShade_select().get(i).getValue()));
            option.setCount(String.valueOf(i));
            option.setApplied(false);
            option.setSelected(false);
            shadeOptions.add(option);
        }
        shade.setOptions(shadeOptions);
        filterList.add(shade);

        // ---------- 4) Concern ----------
        FilterGroup concern = new FilterGroup();
        concern.setLabel("Concern");

        concern.setCode("Concern");

        concern.setFilterApplied(false);
        concern.setOpen(false);
        concern.setType("multiselect");
        concern.setSelectedLabel("All");

        List<FilterOption> concernOptions = new ArrayList<>();
        for (int i = 0; i < facets.getConcern_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getConcern_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getConcern_select().get(i).getValue()));
            option.setCount(String.valueOf(i));
            option.setApplied(false);
            option.setSelected(false);
            concernOptions.add(option);
        }
        concern.setOptions(concernOptions);
        filterList.add(concern);

        // ---------- 5) Preference ----------
        FilterGroup preference = new FilterGroup();
        preference.setLabel("Preference");

        preference.setCode("Preference");

        preference.setFilterApplied(false);
        preference.setOpen(false);
        preference.setType("multiselect");
        preference.setSelectedLabel("All");

        List<FilterOption> preferenceOptions = new ArrayList<>();
        for (int i = 0; i < facets.getPreference_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getPreference_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getPreference_select().get(i).getValue()));
            option.setCount(String.valueOf(i));
            option.setApplied(false);
            option.setSelected(false);
            preferenceOptions.add(option);
        }
        preference.setOptions(preferenceOptions);
        filterList.add(preference);

        // ---------- 6) Coverage ----------
        FilterGroup coverage = new FilterGroup();
        coverage.setLabel("Coverage");

        coverage.setCode("Coverage");

        List<FilterOption> coverageOptions = new ArrayList<>();
        for (int i = 0; i < facets.getCoverage_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getCoverage_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getCoverage_select().get(i).getValue()));
            coverageOptions.add(option);
        }
        coverage.setOptions(coverageOptions);
        filterList.add(coverage);

        // ---------- 7) Gender ----------
        FilterGroup gender = new FilterGroup();
        gender.setLabel("Gender");

        gender.setCode("Gender");

        List<FilterOption> genderOptions = new ArrayList<>();
        for (int i = 0; i < facets.getGender_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getGender_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getGender_select().get(i).getValue()));
            genderOptions.add(option);
        }
        gender.setOptions(genderOptions);
        filterList.add(gender);

        // ---------- 8) Finish ----------
        FilterGroup finish = new FilterGroup();
        finish.setLabel("Finish");

        finish.setCode("Finish");

        List<FilterOption> finishOptions = new ArrayList<>();
        for (int i = 0; i < facets.getFinish_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getFinish_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getFinish_select().get(i).getValue()));
            finishOptions.add(option);
        }
        finish.setOptions(finishOptions);
        filterList.add(finish);

        // ---------- 9) Skin Tone ----------
        FilterGroup tone = new FilterGroup();
        tone.setLabel("Skin Tone");

        tone.setCode("Skin Tone");

        List<FilterOption> toneOptions = new ArrayList<>();
        for (int i = 0; i < facets.getSkin_tone_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getSkin_tone_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getSkin_tone_select().get(i).getValue()));
            toneOptions.add(option);
        }
        tone.setOptions(toneOptions);
        filterList.add(tone);

        // ---------- 10) Formulation ----------
        FilterGroup formulation = new FilterGroup();
        formulation.setLabel("Formulation");

        formulation.setCode("Formulation");

        List<FilterOption> formOptions = new ArrayList<>();
        for (int i = 0; i < facets.getFormulation_select().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.getFormulation_select().get(i).getLabel());
            option.setId(String.valueOf(facets.getFormulation_select().get(i).getValue()));
            formOptions.add(option);
        }
        formulation.setOptions(formOptions);
        filterList.add(formulation);

        // ---------- 11) Categories ----------
        FilterGroup categories = new FilterGroup();
        categories.setLabel("Categories");
        categories.setCode("Categories");

        List<FilterOption> catOptions = new ArrayList<>();
        for (int i = 0; i < facets.get_categories().size(); i++) {
            FilterOption option = new FilterOption();
            option.setLabel(facets.get_categories().get(i).getLabel());
            option.setId(String.valueOf(facets.get_categories().get(i).getValue()));
            catOptions.add(option);
        }
        categories.setOptions(catOptions);
        filterList.add(categories);

        ((DashboardActivity)getContext()).setFilterList(filterList);

        // ---------- Push to adapter / recycler ----------
        this.filterList.clear();
        // The field now points at the same list the activity holds, so selections made on these
        // groups are visible through either reference.
        this.filterList = filterList;
        // Groups built from facets go to the adapter, the activity and getCategoryFilters, so
        // updateFilterCount gives every group a selected label.
        adapter.setItems(filterList);
        viewModel.getCategoryFilters().setValue(filterList);
        updateFilterCount();

    }


    /**
     * Counts the selected options across all groups and rebuilds each group's label. Each selected
     * label is split on "-", and all the parts are joined with commas. For example, the selections
     * 100-500 and Blue give the label 100,500,Blue and a count of 2, while a group with no
     * selection gets All. When getCategoryFilters has no value, the count is zeroed and nothing
     * else changes.
     */
    private void updateFilterCount() {
        filterCount = 0;
        String selectedValue = "";
        if (viewModel.getCategoryFilters().getValue() != null) {

            for (FilterGroup filterOptionGroupModel : viewModel.getCategoryFilters().getValue()) {
                selectedValues.clear();
                for (FilterOption filterOptionModel : filterOptionGroupModel.getOptions()) {
                    if (filterOptionModel.isSelected()) {
                        filterCount++;
                        selectedValue = filterOptionModel.getLabel();

                        String[] parts = selectedValue.split("-");
                        // Logs only the first part of the split label.
                        Log.e("Price Limit", parts[0]);
                        for (int i = 0; i < parts.length; i++) {
                            selectedValues.add(parts[i]);
                        }
                    }
                }
                // Size here is the number of split parts, not of options: a single 100-500
                // selection gives two parts.
                if (selectedValues.size() > 0) {
                    filterOptionGroupModel.setSelectedLabel(TextUtils.join(",",selectedValues));
                }else{
                    filterOptionGroupModel.setSelectedLabel("All");
                }
            }

            // The count sets the summary text, for example 3 FILTER RESULTS with two spaces, and
            // switches Clear All between enabled at full opacity and disabled at half opacity
            // before resending the config.
            if (filterCount > 0) {
                binding.tvSearchCount.setText(filterCount + "  " + "FILTER RESULTS");
                filterBarModel.setEnabledClearAll(true);
                filterBarModel.setAlphaClear(1.0f);
                filterBarHost.onItemSelected(filterBarModel);

            } else {
                binding.tvSearchCount.setText("FILTER NOT APPLIED");
                filterBarModel.setEnabledClearAll(false);
                filterBarModel.setAlphaClear(0.5f);
                filterBarHost.onItemSelected(filterBarModel);

            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success with data, the list and the count are reset and the Retrofit body's toString()
     * text is parsed as a JSON array of FilterGroup. The TypeToken keeps the generic list type
     * that Gson needs. showFilters runs even when the data is null, showing whatever filterList
     * holds. Any other status shows the data's string form in a snackbar.
     */
    private void handleResult(Resource<ApiResponse> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    filterList.clear();
                    filterCount = 0;
                    ApiResponse response = resource.getData();
                    Response<?> productResponse = (Response<?>) response.data;
                    Gson gson = new Gson();
                    Type founderSetType = new TypeToken<List<FilterGroup>>() {
                    }.getType();
                    filterList = gson.fromJson(productResponse.body().toString(), founderSetType);

                }
                showFilters(filterList);
                break;

            default:
                UiUtils.showInfoSnackbar(binding.rootLayout, resource.getData().toString());
        }
    }


}
