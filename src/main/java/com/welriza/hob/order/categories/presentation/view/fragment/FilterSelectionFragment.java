/*
 * Shows the options of one filter group as a list inside the dashboard activity. The user can
 * clear every selection after confirming in a dialog. Pressing Done passes the group code and the
 * selected option id back through a StringPairCallback. onAttach captures the host activity, and
 * onViewCreated then reads the arguments, builds the view model, configures the activity toolbar,
 * binds the list and wires the buttons, in that order. updateFilterStatus recounts the selected
 * options, sets the result label and enables or disables the toolbar's clear-all button. The back
 * and clear-all views belong to the activity layout, not to this fragment's layout.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FilterLifecycleCallback;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.FilterSheetBinding;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterSelectionAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.FilterViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.StringPairCallback;

public class FilterSelectionFragment extends BaseFragment implements FilterLifecycleCallback {
    /**
     * Package-visible so that FilterSelectionFragmentInjector can assign it. It must be set before
     * initArgumentsAndViewModel passes it to ViewModelProvider.
     */
    ViewModelFactory viewModelFactory;
    FilterViewModel viewModel;
    private Activity activity;
    private ItemSelectionCallback toolbarController;
    private TitleModel titleInfo;
    private FilterSheetBinding binding;
    private ImageView backButton;
    private TextView clearAllButton;
    private String selectedCategories;
    private String selectedType;
    private FilterSelectionAdapter filterAdapter;
    private HeaderViewConfig toolbarModel;
    /**
     * Required argument, because setupRecyclerView, updateFilterStatus and the clear dialog all
     * dereference it without checking for null.
     */
    private FilterGroup filterOptions;
    /**
     * selectedCategoryId takes the group's code once the group has at least one option.
     * selectedFilterName holds the id of the last selected option in list order, or null when no
     * option is selected.
     */
    private String selectedCategoryId, selectedFilterName;
    private StringPairCallback resultListener;
    private Context context;

    /**
     * The context passed here is used only to build the clear-confirmation dialog. The activity is
     * obtained separately in onAttach.
     */
    public FilterSelectionFragment(StringPairCallback listener,Context context) {
        this.resultListener = listener;
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterSheetBinding) DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later lifecycle step uses this activity to reach the toolbar views and to call the
        // toolbar callbacks.
        activity = getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout is hidden in both onStart and onPause, so it stays gone while the sheet is
        // showing and also right after the sheet pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            titleInfo = getArguments().getParcelable("TITLE_NAME");
        }
        // The order of these calls matters. setupToolbar needs titleInfo and toolbarModel,
        // setupRecyclerView needs filterOptions, and setupClickListeners needs the two buttons
        // that setupToolbar looks up.
        initArgumentsAndViewModel();
        setupToolbar();
        setupRecyclerView();
        setupClickListeners();
    }

    protected void initArgumentsAndViewModel() {
        // The host activity must implement ItemSelectionCallback, or this cast throws
        // ClassCastException. The same applies to UiActionCallback two lines below.
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        UiActionCallback actionCallback = (UiActionCallback) activity;
        // Component injection runs before ViewModelProvider reads viewModelFactory on the next
        // line.
        HobApp.getInstance().getAppComponent().injectFilterSelectionFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FilterViewModel.class);
        // A lifecycle owner is required for LiveData-backed expressions in the binding layout to
        // update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null) {
            titleInfo = getArguments().getParcelable("TITLE_NAME");
            selectedCategories = getArguments().getString("selectedCategories");
            selectedType = getArguments().getString("selectedType");
        }

        if (getArguments() != null && getArguments().getSerializable("filter_option") != null) {
            // Retrieve the Serializable object and cast it to FilterGroup
             filterOptions = (FilterGroup) getArguments().getSerializable("filter_option");
        }
        // Must run after toolbarModel and filterOptions are set. It already pushes toolbarModel to
        // the activity once, before setupToolbar adds the title.
        updateFilterStatus();
    }

    protected void setupClickListeners() {
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearFilterDialog();
            }
        });
        backButton.setOnClickListener(this::onBackClicked);
        binding.btDone.setOnClickListener(this::closeWithResult);
    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        clearAllButton = activity.findViewById(R.id.clearAll);

        // Only the first word of the title is kept. For example, "Shoe Size" becomes "Shoe", while
        // a title with no space is used whole.
        String title = titleInfo.getTitle().contains(" ") ?
                titleInfo.getTitle().split(" ")[0] :
                titleInfo.getTitle();
        toolbarModel.setTitle(title);
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvCartVisibility(View.GONE);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvClearVisibility(View.VISIBLE);
        toolbarModel.setTvClearAll(getString(R.string.clear_all));
        toolbarModel.setToolbarVisibility(View.VISIBLE);
        // Pushes the full toolbar configuration to the host. updateFilterStatus later changes only
        // the clear-all state and pushes the same object again.
        toolbarController.onItemSelected(toolbarModel);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    /**
     * The listener is cleared after its first call, so the result is delivered at most once. Both
     * values can be null when nothing is selected.
     */
    private void closeWithResult(View view) {
        if (resultListener != null) {
            resultListener.onResult(selectedCategoryId,selectedFilterName);
        }
        resultListener = null;
        activity.onBackPressed();
    }

    private void showClearFilterDialog() {
        ConfirmationDialog resultDialog = new ConfirmationDialog(
                context,
                getString(R.string.string_filter),
                getString(R.string.app_name),
                getString(R.string.yes),
                getString(R.string.No));

        resultDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                // Yes deselects every option and sets the static ProductListFragment reload flag.
                // It then redraws the list and calls updateFilterStatus, which shows "FILTER NOT
                // APPLIED" and disables clear-all.
                for (FilterOption obj : filterOptions.getOptions()) {
                    obj.setSelected(false);
                }

                // Reset selected filters and update the adapter
                ProductListFragment.isReloadRequired = true;
                filterAdapter.notifyDataSetChanged();
                updateFilterStatus();
            }

            @Override
            public void onNo() {
                resultDialog.dismiss();
            }
        });
        // Back presses and taps outside the dialog do not close it, so the user must answer with
        // one of its buttons.
        resultDialog.setCancelable(false);
        // Replaces the window's default background with a transparent one, so only the dialog's
        // own layout is drawn.
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        resultDialog.show();
    }

    private void setupRecyclerView() {
        binding.filterSelectionRecycler.setLayoutManager(
                new LinearLayoutManager(getContext()));
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions.
        // Turning off nested scrolling lets the enclosing scroll container handle scrolling.
        binding.filterSelectionRecycler.setHasFixedSize(true);
        binding.filterSelectionRecycler.setNestedScrollingEnabled(false);

        filterAdapter = new FilterSelectionAdapter(getContext(), this);
        filterAdapter.setItems(filterOptions.getOptions());
        binding.filterSelectionRecycler.setAdapter(filterAdapter);
    }

    protected int getLayoutResId() {
        return R.layout.filter_selection_layout;
    }

    @Override
    public void onFilterItemClicked(int count) {

    }

    /**
     * Worked example: with options A (selected), B and C (selected), the count is 2,
     * selectedFilterName becomes C's id, the label reads "2  FILTER RESULTS" and clear-all is
     * enabled at full alpha. With nothing selected, the name is null, the label reads "FILTER NOT
     * APPLIED" and the alpha is 0.5. For an empty option list, selectedCategoryId keeps its
     * earlier value.
     */
    private void updateFilterStatus() {
        int selectedItemsCount = 0;
        selectedFilterName = null;

        // Iterate through filterOptions list
        for (FilterOption obj : filterOptions.getOptions()) {

            selectedCategoryId = filterOptions.getCode();
            // Check if the current object is selected
            if (obj.isSelected()) {
                selectedFilterName = obj.getId();

                // Increment selected items count
                selectedItemsCount++;

                ((DashboardActivity) getContext()).setSelectOptions(true);
            }
        }

        // Update UI based on selected items count
        if (selectedItemsCount > 0) {
            binding.tvSearchCount.setText(selectedItemsCount + "  FILTER RESULTS");
            toolbarModel.setEnabledClearAll(true);
            toolbarModel.setAlphaClear(1.0f);
            toolbarController.onItemSelected(toolbarModel);
        } else {
            binding.tvSearchCount.setText("FILTER NOT APPLIED");
            toolbarModel.setEnabledClearAll(false);
            toolbarModel.setAlphaClear(0.5f);
            toolbarController.onItemSelected(toolbarModel);
        }
    }
}
