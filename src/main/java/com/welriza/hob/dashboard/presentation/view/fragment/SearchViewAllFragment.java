/*
 * Shows the full search results for a keyword passed in the fragment arguments, and lets the user
 * sort, filter and page through them, add items to the basket or wishlist, or open a trending
 * search. onViewCreated runs the one-time setup and then applyFilters. applyFilters turns the
 * chosen filter groups and sort order into query strings on the SearchViewModel and calls
 * validateSearchKeyword to start a search. Results, errors and loading states come back through
 * the view model's UI message LiveData into handleUiEvent, which updates the visibility values,
 * the paging state and the result adapter. showFilters builds filter groups from the response
 * facets and hands them to DashboardActivity before opening a FilterFragment, and onStart reads
 * that list back and re-applies it. The data binding is kept across view recreation, so coming
 * back to this screen shows the previous results without a new setup.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.ActionTypes;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.EndlessScrollListener;
import com.welriza.hob.dashboard.presentation.view.adapter.SearchResultsAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.TrendingNoDataAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.FragmentSearchViewAllBinding;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.SearchTapResponseModel;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Both adapters are built with this fragment as their click listener, so all row actions (basket,
 * wishlist, trending item) arrive in onItemClick.
 */
public class SearchViewAllFragment extends BaseFragment implements View.OnClickListener, ItemSelectionListener, SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    @Inject
    ViewModelFactory viewModelFactory;
    public static boolean isActive;
    private static final String TAG = SearchViewAllFragment.class.getSimpleName();
    private SearchViewModel viewModel;
    private FragmentSearchViewAllBinding binding;
    /**
     * Kept as a field because the EndlessScrollListener in setupListeners is built on it, so
     * setupProductList must run first.
     */
    private GridLayoutManager gridLayoutManager;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Set in onAttach and used for back presses, toolbar lookups and navigation. The casts
     * elsewhere in this class require it to be a DashboardActivity that also implements
     * UiActionCallback and ItemSelectionCallback.
     */
    private Activity activity;
    private ItemSelectionCallback toolbarHelper;
    private HeaderViewConfig toolbarModel;
    private SearchResultsAdapter productAdapter;
    private TrendingNoDataAdapter filterAdapter;
    private UiActionCallback progressController;
    /**
     * The three toolbar buttons are looked up on the host activity in setupToolbar, not in this
     * fragment's layout, so their listeners are shared with other screens.
     */
    private ImageView notificationButton;
    private ImageView cartButton;
    private ImageView backButton;
    private TitleModel titleModel;
    private View rootView;
    private boolean keyboardVisible;
    /**
     * True when onCreateView returned the kept binding. onViewCreated then skips every setup step
     * so that listeners and observers are not added a second time.
     */
    private boolean bindingReused;
    /**
     * A single observer instance held in a field. If bindObservers runs again with the same owner,
     * LiveData ignores the repeat registration instead of adding a second callback.
     */
    private final Observer<Resource> uiEventObserver = this::handleUiEvent;
    /**
     * Read with getInt from the arguments, so it is 0 when the key is missing. It is sent in sort
     * analytics and as the view model's category title.
     */
    private int categoryId;
    private String selectedType;
    /**
     * The keyword from the "et_value" argument. The search text watcher compares edits against it,
     * so it must be set before the user can type.
     */
    private String searchText;

    private String collectionValue;
    private String collectionListValue;
    private Context context;
    /**
     * Captured in onItemClick for the add-to-basket action and read again when the ADD_TO_BASKET
     * success event arrives, so the two must refer to the same tap.
     */
    private ProductsModel basketProduct;
    /**
     * Captured in onItemClick for the wishlist action and read when the wishlist add or remove
     * success event arrives.
     */
    private ProductsModel wishlistProduct;
    /**
     * Starts empty and is replaced in onStart with DashboardActivity's filter list, which may be
     * null. applyFilters and showFilters both accept null.
     */
    private List<FilterGroup> appliedFilters = new ArrayList<>();
    private List<SearchTapItem> trendingSearches = new ArrayList<>();
    private List<String> suggestionList = new ArrayList<>();
    /**
     * Sort keys sent to the view model as the selected category. Each name and date key has a twin
     * with a leading minus, and onSortOptionSelected maps a menu label to one of them.
     */
    private final String relevanceSortKey = "-_rank";
    private final String nameSortKey = "name";
    private final String nameDescSortKey = "-name";
    private final String dateSortKey = "created_at";
    private final String dateDescSortKey = "-created_at";
    private final String priceDescSortKey = "-price.special_price";
    private final String priceSortKey = "price.special_price";

    /**
     * Created again on every tap of the sort bar. onSortOptionSelected reads it to dismiss the
     * sheet that is currently open.
     */
    private FilterBottomSheetDialog sortDialog;
    /**
     * Upper bound written for open-ended "& Above" ranges. It matches showFilters, which labels a
     * bucket whose max equals Integer.MAX_VALUE as "& Above".
     */
    private final int maxInt = Integer.MAX_VALUE;
    /**
     * Set to true by the first sort choice and never reset in this class, so it stays true for the
     * rest of this instance's life.
     */
    private boolean skipAnalytics = false;

    /**
     * Used by onCreateView to inflate the binding the first time.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_view_all;
    }
    /**
     * Holds the page currently shown. handleUiEvent reassigns it to the view model's result list,
     * so a later clear() empties whatever list was last assigned here.
     */
    private List<ProductsModel> products=new ArrayList<>();


    /**
     * Static, so every instance shares it. handleUiEvent sets it on each first-page result as the
     * number of pages to fetch, and compares the current page against it to stop endless
     * scrolling.
     */
    private static int pageCount = 0;
    /**
     * Uses a two-column grid for results. The linear manager is also created, but only the grid
     * one is attached and given to the scroll listener.
     */
    private void setupProductList() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.productRecycler.setLayoutManager(gridLayoutManager);
        binding.productRecycler.setHasFixedSize(true);
        binding.productRecycler.setNestedScrollingEnabled(false);
        productAdapter = new SearchResultsAdapter(getActivity(), this);

        // With no item animator, replaced or updated rows redraw immediately without a change
        // animation.
        binding.productRecycler.setItemAnimator(null);
        binding.productRecycler.setAdapter(productAdapter);
    }

    /**
     * Vertical list of trending searches. onViewCreated fills it from the "collection_listValue"
     * JSON argument, so this method must run before the arguments are read.
     */
    private void setupFilterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerTrendingNoData.setLayoutManager(layoutManager);
        binding.recyclerTrendingNoData.setNestedScrollingEnabled(false);
        filterAdapter = new TrendingNoDataAdapter(getActivity(), this);
        binding.recyclerTrendingNoData.setAdapter(filterAdapter);
    }


    /**
     * Null until the first applyFilters call with no filters sets "-_rank", or until the user
     * picks a sort option. It is kept across later applyFilters calls.
     */
    private String sortOrder;
    /**
     * Rebuilds the view model query from the filter groups and starts a fresh first-page search.
     * Text facets become "code":["label",...] entries, and price and discount selections become
     * range entries. Each list is joined through List.toString with a trailing "/" element and
     * then stripped of its outer brackets, so one text entry ends up as "brand":["A"], / in the
     * filter query. With null or empty input, only the sort is re-applied, or on the first call
     * the defaults are set.
     */
    private void applyFilters(List<FilterGroup> filteredData) {

        String jsonFilterString = "";
        String jsonFilterStringLive = "";

        // Shows the hint while the search runs. A successful SHORT_SEARCH_TAP result hides it
        // again.
        viewModel.getHintVisibility().setValue(View.VISIBLE);

        // Resetting the page to 0 and raising the initial-load flag makes handleUiEvent treat the
        // next result as a new first page: it replaces the adapter contents and recomputes
        // pageCount instead of appending.
        viewModel.getCurrentPage().setValue(0);
        viewModel.getInitialLoadFlag().setValue(true);

        if (filteredData != null && filteredData.size() > 0) {
            String facetsString = "";
            String rangeString = "";
            List<String> tempList = new ArrayList<>();

            List<String> tempNumericList = new ArrayList<>();

            for (FilterGroup filterGroup : filteredData) {

                // A price group whose selected label is "All" is skipped, and so is a discount
                // group with "All", so neither adds a range entry.
                if (filterGroup.getCode().equalsIgnoreCase("price.special_price")
                        && !filterGroup.getSelectedLabel().equalsIgnoreCase("All")) {

                    // Selected labels come as "min,max,min,max..." pairs; build "[min,max]" ranges
                    String[] filterList = filterGroup.getSelectedLabel().split(",");
                    String structureRange = "\"price.special_price\":[";

                    // For a selected label of ₹100,₹500,₹1000 & Above, index 0 opens "[₹100, and
                    // index 1 closes it with ₹500]". Index 2 is even and has " & Above", so it
                    // becomes the closed range "[₹1000,2147483647]". After the trailing comma is
                    // cut and the rupee signs are removed, the result is
                    // "price.special_price":["[100,500]","[1000,2147483647]"].
                    for (int i = 0; i < filterList.length; i++) {
                        if (i % 2 == 0) {
                            if (filterList[i].contains(" & Above")) {

                                filterList[i] = filterList[i].replace(" & Above", "," + maxInt);

                                structureRange = structureRange.concat("\"[" + filterList[i] + "]\",");
                            } else {
                                structureRange = structureRange.concat("\"[" + filterList[i] + ",");
                            }

                        } else {
                            structureRange = structureRange.concat(filterList[i] + "]\",");
                        }
                    }
                    // Drops the last character, which is the comma after the final range, and
                    // closes the outer JSON array.
                    structureRange = structureRange.substring(0, structureRange.length() - 1).concat("]");
                    structureRange = structureRange.replace("₹", "");
                    tempNumericList.add(structureRange);

                } else if (filterGroup.getCode().equalsIgnoreCase("price.discount")
                        && !filterGroup.getSelectedLabel().equalsIgnoreCase("All")) {

                    // Same pairing as the price branch. Here the percent signs are removed instead
                    // of the rupee sign.
                    String[] filterList = filterGroup.getSelectedLabel().split(",");
                    String structureRange = "\"price.discount\":[";

                    for (int i = 0; i < filterList.length; i++) {
                        if (i % 2 == 0) {
                            if (filterList[i].contains(" & Above")) {

                                filterList[i] = filterList[i].replace(" & Above", "," + maxInt);

                                structureRange = structureRange.concat("\"[" + filterList[i] + "]\",");
                            } else {
                                structureRange = structureRange.concat("\"[" + filterList[i] + ",");
                            }

                        } else {
                            structureRange = structureRange.concat(filterList[i] + "]\",");
                        }
                    }
                    structureRange = structureRange.substring(0, structureRange.length() - 1).concat("]");
                    structureRange = structureRange.replace("%", "");
                    tempNumericList.add(structureRange);

                } else if (filterGroup.getOptions() != null && filterGroup.getOptions().size() > 0) {
                    String facets = "\"" + filterGroup.getCode() + "\"";
                    String selectedValues = "";
                    for (FilterOption option : filterGroup.getOptions()) {
                        if (option.isSelected()) {
                            selectedValues = selectedValues.concat("\"" + option.getLabel() + "\",");
                        }
                    }

                    // When no option is selected, the entry has no colon, so the check below
                    // leaves the group out.
                    if (!selectedValues.isEmpty()) {
                        facets = facets.concat(":[" + selectedValues + "]");
                    }

                    // Removes the comma after the last label. For options A and B,
                    // "brand":["A","B",] becomes "brand":["A","B"].
                    facets = facets.replace(",]", "]");
                    if (facets.contains(":")) {
                        tempList.add(facets);
                    }
                }
            }

            // If every group was "All" or had nothing selected, both lists are empty and the two
            // query strings stay "".
            if (tempList.size() > 0 || tempNumericList.size() > 0) {

                if (tempList.size() > 0) {
                    tempList.add(tempList.size(), "/");
                    facetsString = tempList.toString();

                    if (facetsString != null && facetsString.length() > 0) {
                        facetsString = facetsString.substring(0, facetsString.length() - 1);
                        facetsString = facetsString.substring(1);
                    }
                }

                if (tempNumericList.size() > 0) {
                    tempNumericList.add(tempNumericList.size(), "/");
                    rangeString = tempNumericList.toString();

                    if (rangeString != null && rangeString.length() > 0) {
                        rangeString = rangeString.substring(0, rangeString.length() - 1);
                        rangeString = rangeString.substring(1);
                    }

                }


                jsonFilterString = facetsString;
                jsonFilterStringLive = rangeString;
            }

            // Clears the grid at once so the old results are not shown under the new filter.
            products.clear();
            productAdapter.setProducts(products,false);


            // sortOrder may still be null here if filters are applied before any sort has been
            // set.
            viewModel.getSelectedCategory().setValue(sortOrder);
            viewModel.getFilterQuery().setValue(jsonFilterString);
            viewModel.getFilterQueryLive().setValue(jsonFilterStringLive);

            // Empty query strings mean no real filter is active, so the shared selected count is
            // reset to 0 and the applied dot is hidden.
            if (jsonFilterString.isEmpty() && jsonFilterStringLive.isEmpty()) {
                FilterFragment.selectedFilterCount = 0;
                binding.imgDot.setVisibility(View.GONE);
                binding.tvApplied.setText(FilterFragment.selectedFilterCount + " Applied");
                viewModel.validateSearchKeyword();
            } else {
                binding.imgDot.setVisibility(View.VISIBLE);
                viewModel.validateSearchKeyword();
            }
        } else {
            // A sort already exists, so only the search is re-run. The filter query values on the
            // view model are not touched in this branch.
            if (sortOrder != null) {
                binding.imgDot.setVisibility(View.GONE);
                products.clear();
                productAdapter.setProducts(products,false);
                viewModel.validateSearchKeyword();
            } else {
                // First call with no filters: sets the relevance sort and empty query strings
                // before the initial search.
                binding.imgDot.setVisibility(View.GONE);
                sortOrder = "-_rank";
                products.clear();
                productAdapter.setProducts(products,false);
                viewModel.getSelectedCategory().setValue(sortOrder);
                viewModel.getFilterQuery().setValue(jsonFilterString);
                viewModel.getFilterQueryLive().setValue(jsonFilterStringLive);
                viewModel.validateSearchKeyword();
            }

        }
    }

    /**
     * Position of the last chosen sort option. It is also stored in HobApp, and onPause resets
     * HobApp's copy to 0.
     */
    int sortIndex = 0;

    /**
     * Shown when a guest taps the wishlist on a product not yet added. "Yes" opens SignInActivity
     * and "No" dismisses the dialog. The dialog cannot be cancelled, so one of the two buttons
     * must be pressed.
     */
    private void showGuestWishlistDialog() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_wishList_guest), getString(R.string.app_name),
                getString(R.string.move_to_login), getString(R.string.continue_shopping));
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent intent = new Intent(activity, SignInActivity.class);
                startActivity(intent);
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
     * Turns the search response facets into FilterGroup objects, each starting with "All"
     * selected, and opens the FilterFragment. Of the numeric facets, only price and discount are
     * used, and for those a bucket with a count of 0 is dropped. Each option id is the bucket's
     * max. Text facets keep every value, each with a fixed count of "1".
     */
    private void showFilters(Map<String, List<SearchTapResponseModel.TextFactsValues>> textFacetsMap, Map<String, List<SearchTapResponseModel.NumericFactsValues>> numericFactsValuesMap) {

        List<FilterGroup> filterList = new ArrayList<>();
        if (numericFactsValuesMap != null && numericFactsValuesMap.size() > 0) {
            for (Map.Entry<String, List<SearchTapResponseModel.NumericFactsValues>> entry : numericFactsValuesMap.entrySet()) {


                if (entry.getKey() == null) {
                    continue;
                }


                FilterGroup data = new FilterGroup();

                if (entry.getValue() != null && entry.getValue().size() > 0) {

                    if (entry.getKey().equalsIgnoreCase("price.special_price")) {

                        data.setLabel("Price");
                        data.setCode(entry.getKey());
                        data.setType("select");
                        data.setSelectedLabel("All");

                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            List<FilterOption> list = new ArrayList<>();

                            for (int i = 0; i < entry.getValue().size(); i++) {
                                FilterOption model = new FilterOption();

                                // A bucket whose max equals Integer.MAX_VALUE is open-ended. For
                                // example min 1000 gives the label "₹1000 & Above", and min 100
                                // with max 500 gives "₹100-₹500".
                                if (entry.getValue().get(i).getMax() == Integer.MAX_VALUE) {
                                    model.setLabel("₹" + entry.getValue().get(i).getMin() + " & Above");
                                } else {
                                    model.setLabel("₹" + entry.getValue().get(i).getMin() + "-" + "₹" + entry.getValue().get(i).getMax());
                                }
                                model.setId(String.valueOf(entry.getValue().get(i).getMax()));
                                model.setCount(String.valueOf(entry.getValue().get(i).getCount()));

                                if (entry.getValue().get(i).getCount() > 0) {
                                    list.add(model);
                                }
                            }
                            data.setOptions(list);
                        }
                        filterList.add(data);
                    }else if (entry.getKey().equalsIgnoreCase("price.discount")) {

                        data.setLabel("Discount");
                        data.setCode(entry.getKey());
                        data.setType("select");
                        data.setSelectedLabel("All");

                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            List<FilterOption> list = new ArrayList<>();

                            for (int i = 0; i < entry.getValue().size(); i++) {

                                FilterOption model = new FilterOption();

                                if (entry.getValue().get(i).getMax() == Integer.MAX_VALUE) {
                                    model.setLabel(entry.getValue().get(i).getMin() + "% & Above");
                                } else {
                                    model.setLabel(entry.getValue().get(i).getMin() + "%-" + entry.getValue().get(i).getMax() + "%");
                                }
                                model.setId(String.valueOf(entry.getValue().get(i).getMax()));
                                model.setCount(String.valueOf(entry.getValue().get(i).getCount()));

                                if (entry.getValue().get(i).getCount() > 0) {
                                    list.add(model);
                                }
                            }
                            data.setOptions(list);

                        }
                        filterList.add(data);
                    }
                }
            }
        }

        if (textFacetsMap != null && textFacetsMap.size() > 0) {
            for (Map.Entry<String, List<SearchTapResponseModel.TextFactsValues>> entry : textFacetsMap.entrySet()) {

                if (entry.getKey() == null) {
                    continue;
                }

                FilterGroup data = new FilterGroup();

                if (entry.getValue() != null && entry.getValue().size() > 0) {

                    // Any key containing "manufacture" becomes the Brand group. Every other text
                    // key gets a label built from its underscore-separated parts.
                    if (entry.getKey().contains("manufacture")) {
                        data.setLabel("Brand");
                        data.setCode(entry.getKey());
                        data.setType("select");
                        data.setSelectedLabel("All");

                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            List<FilterOption> list = new ArrayList<>();

                            for (int i = 0; i < entry.getValue().size(); i++) {
                                FilterOption model = new FilterOption();
                                model.setLabel(entry.getValue().get(i).getLabel());
                                model.setId(String.valueOf(entry.getValue().get(i).getValue()));
                                model.setCount(String.valueOf(1));
                                list.add(model);
                            }
                            data.setOptions(list);

                        }

                        filterList.add(data);
                    } else {
                        // "color_family_name" has three parts, so it is labelled "color family".
                        // "size" has one part, so it stays "size". "_size" starts with an empty
                        // part, so the second part is used.
                        String[] filterName = entry.getKey().split("_");

                        if (filterName.length >= 3) {
                            data.setLabel(filterName[0] + " " + filterName[1]);
                        } else if (!filterName[0].isEmpty()) {
                            data.setLabel(filterName[0]);
                        } else if (filterName[0].isEmpty() && !filterName[1].isEmpty()) {
                            data.setLabel(filterName[1]);
                        }


                        data.setCode(entry.getKey());
                        data.setType("select");
                        data.setSelectedLabel("All");


                        if (entry.getValue().size() > 0) {
                            List<FilterOption> list = new ArrayList<>();

                            for (int i = 0; i < entry.getValue().size(); i++) {
                                FilterOption model = new FilterOption();
                                model.setLabel(entry.getValue().get(i).getLabel());
                                model.setId(String.valueOf(entry.getValue().get(i).getValue()));
                                model.setCount(String.valueOf(1));
                                list.add(model);
                            }
                            data.setOptions(list);
                        }
                        filterList.add(data);
                    }
                }
            }
        }

        // Existing selections are kept only when the activity already holds applied filters and
        // the shared count is non-zero. Otherwise the freshly built, all-"All" groups are sent.
        if (appliedFilters != null && appliedFilters.size() > 0 && FilterFragment.selectedFilterCount != 0) {
            ((DashboardActivity) getContext()).setFilterList(appliedFilters);
        } else {
            ((DashboardActivity) getContext()).setFilterList(filterList);
        }
        Fragment searchFragment = new FilterFragment();
        ((DashboardActivity) getContext()).setSearchActive(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TITLE_NAME", new TitleModel("Filter"));
        // The filter screen receives the current keyword as its category name, along with fixed
        // category and type arguments.
        bundle.putString("selectedCategoryName", viewModel.getSearchKeyword().getValue());

        bundle.putString("selectedCategories", "73");
        bundle.putString("selectedType", "category_id");
        searchFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, searchFragment, R.id.home_container, false, 3);
    }

    /**
     * Cached here because later callbacks use context and activity for navigation, dialogs and
     * toolbar lookups, some after the view has been recreated.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view. On return, the old root is reused and bindingReused makes
        // onViewCreated skip the one-time setup, but the shared toolbar cart button is pointed
        // back here.
        if (binding != null) {
            bindingReused = true;
            cartButton.setOnClickListener(this::openCart);
            return binding.getRoot();
        }
        bindingReused = false;
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * Nulling the binding makes the next onCreateView inflate a new view with bindingReused false,
     * so returning from the basket runs the full setup and search again.
     */
    private void openCart(View view) {
        binding = null;
        Fragment fragment = new BasketFragment();

        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
    }

    /**
     * Only the right-hand drawable of the search field acts, and it closes this screen. Any other
     * position is ignored.
     */
    private void onSearchDrawableClick(ActionTypes.DrawablePosition drawablePosition) {
        switch (drawablePosition) {
            case RIGHT:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Handles every status from the view model's UI message. SUCCESS and the default branch cast
     * the data to ApiResponse, so those statuses must carry one. The other branches call toString
     * on the data, so it must not be null.
     */
    private void handleUiEvent(Resource resource) {
        switch (resource.getStatus()) {
            case ERROR:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case API_ERROR_OCCURRED:
                // A failed add-to-basket only shows the message and leaves the results page
                // visible. Other API errors also hide the page.
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    } else {
                        viewModel.getPageVisibility().setValue(View.GONE);
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    }
                } else {
                    viewModel.getPageVisibility().setValue(View.GONE);
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case UNAUTHORIZED_USER:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case SUCCESS:
                // Full search result. Each product needs a non-null in-stock string, because the
                // out-of-stock count below calls equals on it.
                if (((ApiResponse) resource.getData()).requestType == RequestType.PRODUCT_SEARCH_TAP) {
                    products = viewModel.getProductResults().getValue();
                    if (products != null && !products.isEmpty() && products.size() > 0) {
                        viewModel.getProgressVisibility().setValue(View.GONE);
                        viewModel.getFilterVisibility().setValue(View.GONE);

                        int outOfStockCount = 0;
                        for (int i = 0; i < products.size(); i++) {
                            if (products.get(i).getIsInStock().equals("0")) {
                                outOfStockCount++;
                            }
                        }
                        AnalyticsLogger.INSTANCE.logViewSearchResults(
                                searchText,
                                products.size(),
                                outOfStockCount
                        );

                        AnalyticsEvents.trackProductSearch(searchText,
                                viewModel.getTotalPages().getValue(), outOfStockCount);

                        // First page: pageCount is a ceiling division by 24. A total of 50 gives
                        // 50 % 24 = 2, so 50 / 24 + 1 = 3 pages, and a total of 48 gives exactly
                        // 2. Later pages are appended instead.
                        if (viewModel.getInitialLoadFlag().getValue() != null && viewModel.getInitialLoadFlag().getValue()) {
                            viewModel.getCurrentPage().setValue(0);

                            if (products.get(0).getTotalPage().intValue() % 24 == 0) {
                                pageCount = products.get(0).getTotalPage().intValue() / 24;
                            } else {
                                pageCount = (products.get(0).getTotalPage().intValue() / 24) + 1;
                            }

                            // The page was just set to 0, so this is true only when pageCount is
                            // 0. The raised flag then makes the scroll listener's isLoading return
                            // true, and no further pages are requested.
                            if (viewModel.getCurrentPage().getValue() != null && viewModel.getCurrentPage().getValue() >= pageCount) {
                                viewModel.getFilterAppliedFlag().setValue(true);
                            }

                            viewModel.getTotalPages().setValue("Results " + products.get(0).getTotalPage());
                            binding.resultCount.setVisibility(View.VISIBLE);
                            // The refreshing flag is passed to the adapter as its second argument
                            // when the first page replaces its contents.
                            productAdapter.setProducts(products, viewModel.getRefreshingFlag().getValue());
                        } else {
                            // Appending a later page clears the result label and lowers the
                            // refreshing flag. Lowering the flag lets isLastPage return false
                            // again, so the next scroll can load more.
                            viewModel.getTotalPages().setValue("");
                            productAdapter.addProducts(products);
                            viewModel.getSortVisibility().setValue(View.GONE);
                            viewModel.getRefreshingFlag().setValue(false);

                            if (viewModel.getCurrentPage().getValue() != null && viewModel.getCurrentPage().getValue() >= pageCount) {
                                viewModel.getFilterAppliedFlag().setValue(true);
                            }
                        }

                    } else {
                        // An empty result on a later page leaves the existing grid as it is. Only
                        // when the adapter has nothing at all is progress hidden and the empty
                        // view shown.
                        if (!productAdapter.hasProducts()) {
                            viewModel.getProgressVisibility().setValue(View.GONE);
                            viewModel.getFilterVisibility().setValue(View.VISIBLE);
                        }
                    }


                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SHORT_SEARCH_TAP) {

                    // Hides the hint that applyFilters showed before the search.
                    viewModel.getHintVisibility().setValue(View.GONE);

                    products = viewModel.getProductResults().getValue();
                    if (products != null && !products.isEmpty() && products.size() > 0) {
                        viewModel.getProgressVisibility().setValue(View.GONE);
                        viewModel.getFilterVisibility().setValue(View.GONE);

                        int outOfStockCount = 0;
                        for (int i = 0; i < products.size(); i++) {
                            if (products.get(i).getIsInStock().equals("0")) {
                                outOfStockCount++;
                            }
                        }

                        AnalyticsLogger.INSTANCE.logViewSearchResults(
                                searchText,
                                products.size(),
                                outOfStockCount
                        );

                        // skipAnalytics is set once a sort option is chosen, so later short-search
                        // results don't log trackProductSearch again. The sort handler logs
                        // trackSort instead.
                        if (!skipAnalytics) {
                            AnalyticsEvents.trackProductSearch(searchText,
                                    viewModel.getTotalPages().getValue(), outOfStockCount);
                        }


                        if (viewModel.getInitialLoadFlag().getValue() != null && viewModel.getInitialLoadFlag().getValue()) {
                            viewModel.getCurrentPage().setValue(0);

                            if (products.get(0).getTotalPage().intValue() % 10 == 0) {
                                pageCount = products.get(0).getTotalPage().intValue() / 10;
                            } else {
                                pageCount = (products.get(0).getTotalPage().intValue() / 10) + 1;
                            }

                            if (viewModel.getCurrentPage().getValue() != null && viewModel.getCurrentPage().getValue() >= pageCount) {
                                viewModel.getFilterAppliedFlag().setValue(true);
                            }

                            viewModel.getTotalPages().setValue("Results " + products.get(0).getTotalPage());
                            binding.resultCount.setVisibility(View.VISIBLE);
                            productAdapter.setProducts(products, viewModel.getRefreshingFlag().getValue());
                        } else {
                            viewModel.getTotalPages().setValue("");
                            productAdapter.addProducts(products);
                            viewModel.getSortVisibility().setValue(View.GONE);
                            viewModel.getRefreshingFlag().setValue(false);
                            if (viewModel.getCurrentPage().getValue() != null && viewModel.getCurrentPage().getValue() >= pageCount) {
                                viewModel.getFilterAppliedFlag().setValue(true);
                            }
                        }

                    } else {
                        if (!productAdapter.hasProducts()) {
                            viewModel.getProgressVisibility().setValue(View.GONE);
                            viewModel.getFilterVisibility().setValue(View.VISIBLE);
                        }
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // basketProduct is the item captured in onItemClick. Its price must be a
                    // numeric string, since Double.parseDouble throws on null or non-numeric
                    // text. Without a special price the tracking event below is skipped.
                    FacebookEvents.logAddToCart(context, basketProduct.getProductName(), basketProduct.getProductsku(), basketProduct.getProductBrandName(), "INR", Double.parseDouble(basketProduct.getProductPrice()));
                    // The listed price is sent to this logger as both price arguments.
                    AnalyticsLogger.INSTANCE.logAddToCart(basketProduct.getProductsku(), basketProduct.getProductName(), basketProduct.getProductBrandName(), basketProduct.getProductImage(), basketProduct.getIsInStock(), Double.parseDouble(basketProduct.getProductPrice()), Double.parseDouble(basketProduct.getProductPrice()), "INR", 1L, basketProduct.getTypeId(), "");

                    if (basketProduct.getSpecial_price() != null && !basketProduct.getSpecial_price().isEmpty()) {
                        AnalyticsEvents.trackAddToCart("", "SEARCH_ALL", basketProduct.getProductsku(), basketProduct.getProductName(), Double.parseDouble(basketProduct.getProductPrice()), Double.parseDouble(basketProduct.getSpecial_price()), 1, basketProduct.getTypeId(), basketProduct.getIsInStock(), basketProduct.getProductImage(), basketProduct.getProductName());
                    }
                    // After the message is shown, the activity's refreshLoginState runs.
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                }
                break;
            case WISHLIST_ADD_SUCCESS:
                // Like the basket case, the wishlist product's price must parse as a number. The
                // data of this event is the Integer passed to the adapter below.
                FacebookEvents.logAddToWishlist(context, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));
                if (wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty()) {
                    AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistProduct.getProductsku(), wishlistProduct.getProductName(), wishlistProduct.getProductBrandName(), wishlistProduct.getProductImage(), wishlistProduct.getIsInStock(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), "INR", 1L, wishlistProduct.getTypeId(), "");
                    AnalyticsEvents.trackAddToWishlist("", "SEARCH_ALL", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), "");
                }
                // selectedSortIndex holds the row position stored in onItemClick, so the adapter
                // updates the row that was tapped.
                productAdapter.updateWishlistStatus(viewModel.selectedSortIndex.getValue().intValue(), 1, (Integer) resource.getData());
                break;
            case WISHLIST_REMOVE_SUCCESS:
                // Removal tracking runs only when every field it reads is present. The row is
                // reset to WISHLIST_NOT_ADDED either way.
                ProductsModel model = wishlistProduct;
                if (model != null && model.getProductName() != null && wishlistProduct.getProductPrice() != null
                        && wishlistProduct.getProductBrandName() != null && wishlistProduct.getProductsku() != null
                        && wishlistProduct.getProductPrice() != null && wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty()
                        && wishlistProduct.getTypeId() != null && wishlistProduct.getIsInStock() != null
                        && wishlistProduct.getProductImage() != null) {
                    AnalyticsEvents.trackRemoveFromWishlist("", "SEARCH_ALL", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), wishlistProduct.getProductName());
                }
                productAdapter.updateWishlistStatus(viewModel.selectedSortIndex.getValue().intValue(), CommonConstants.WISHLIST_NOT_ADDED, 0);
                break;
            // A request in progress hides nearly every section and shows only the load-more
            // indicator.
            case LOADING:
                viewModel.getLoadMoreVisibility().setValue(View.VISIBLE);
                viewModel.getHintVisibility().setValue(View.GONE);
                viewModel.getProgressVisibility().setValue(View.GONE);
                viewModel.getCategoryResultsVisibility().setValue(View.GONE);
                viewModel.getCategoryResultsVisibility().setValue(View.GONE);
                viewModel.getGridVisibility().setValue(View.GONE);
                viewModel.getLoaderVisibility().setValue(View.GONE);
                viewModel.getPageVisibility().setValue(View.GONE);
                viewModel.getFilterVisibility().setValue(View.GONE);
                viewModel.getSortVisibility().setValue(View.GONE);
                break;

            // Any other status shows its message. For a full search request it also sets the
            // result label to "0" and empties the grid.
            default:
                if (((ApiResponse) resource.getData()).requestType == RequestType.PRODUCT_SEARCH_TAP) {
                    viewModel.getTotalPages().setValue("0");
                    products.clear();
                    productAdapter.setProducts(products,false);
                }

                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }


    /**
     * Used by the cancel text. The toolbar back button has its own handler, onNavBackClick, which
     * is attached in bindObservers.
     */
    private void onBackPressedClick(View view) {
        activity.onBackPressed();
    }

    private void onNavBackClick(View view) {
        activity.onBackPressed();
    }


    /**
     * The whole product is passed as a Serializable under the "TITLE_NAME" key. The page view is
     * recorded with this screen as the source.
     */
    private void openProductDetails(ProductsModel model) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", model);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

        PageViewTracker.trackPageView("SEARCH_ALL", "PRODUCT_DETAILS");

    }

    /**
     * Clears the activity's filter list first so the product list opens without filters. For a
     * trending item, the category id is the text after the last "=" in its redirect URL: a URL
     * ending in manufacturer=123 gives "123" with type "manufacturer". A URL with no "=", or no
     * URL at all, falls back to a fixed id, and without a URL no type is set.
     */
    private void openTrendingSearch(SearchTapItem model) {
        ((DashboardActivity) getContext()).setFilterList(null);
        Fragment fragment;
        if (model.isTrending()) {
            fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TITLE_NAME", new TitleModel(model.getLabelToDisplay() != null ? model.getLabelToDisplay() : ""));
            if (model.getRedirectUrl() != null && !model.getRedirectUrl().isEmpty()) {
                String[] navUrl = model.getRedirectUrl().split("=");
                fragment = new ProductListFragment();
                if (model.getRedirectUrl().contains("manufacturer")) {
                    if (navUrl != null && navUrl.length > 1) {
                        bundle.putString("selectedCategories", navUrl[navUrl.length - 1]);
                    } else {
                        bundle.putString("selectedCategories", "82");
                    }

                    bundle.putString("selectedType", "manufacturer");
                } else {
                    if (navUrl != null && navUrl.length > 1) {
                        bundle.putString("selectedCategories", navUrl[navUrl.length - 1]);
                    } else {
                        bundle.putString("selectedCategories", "82");
                    }
                    bundle.putString("selectedType", "category_id");
                }
            } else {
                bundle.putString("selectedCategories", "82");
            }

            fragment.setArguments(bundle);
        } else {
            ((DashboardActivity) getContext()).setFilterList(null);
            fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TITLE_NAME", new TitleModel(model.getLabelToDisplay() != null ? model.getLabelToDisplay() : ""));
            bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
            bundle.putString("selectedType", "category_id");
            fragment.setArguments(bundle);
        }

        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

    }

    /**
     * Must run after onAttach and onCreateView, because it uses activity and binding. Injection
     * has to come before ViewModelProviders because it supplies the factory. Making the fragment
     * the binding's lifecycle owner lets the layout follow the view model's LiveData values.
     */
    @Override
    protected void initDependencies() {
        progressController = (UiActionCallback) activity;
        toolbarHelper = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectSearchViewAllFragment(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.getCurrentPage().setValue(0);
    }

    /**
     * Depends on cartButton from setupToolbar and gridLayoutManager from setupProductList, which
     * is why onViewCreated calls those two first.
     */
    @Override
    protected void setupListeners() {

        binding.tvCancle.setOnClickListener(this::onBackPressedClick);
        cartButton.setOnClickListener(this::openCart);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        binding.etSearchTxt.setDrawableClickListener(this::onSearchDrawableClick);

        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                binding.getRoot().getRootView().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();

                // The keyboard counts as visible when it covers more than 15 % of the screen
                int keypadHeight = screenHeight - r.bottom;
                keyboardVisible = keypadHeight > screenHeight * 0.15;
            }
        });
        // isLastPage returns the refreshing flag, so no new page is requested while one is
        // loading. isLoading returns the flag raised once the current page reaches pageCount.
        binding.productRecycler.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public boolean isLastPage() {
                return viewModel.getRefreshingFlag().getValue() != null ? viewModel.getRefreshingFlag().getValue() : false;
            }

            @Override
            protected void loadMoreItems() {

                // Lowering the initial-load flag makes the next result append. A null page counts
                // as 0, so the next request asks for page 1.
                viewModel.getInitialLoadFlag().setValue(false);
                viewModel.getRefreshingFlag().setValue(true);
                viewModel.getCurrentPage().setValue(viewModel.getCurrentPage().getValue() != null ? 1 + viewModel.getCurrentPage().getValue() : 1);
                viewModel.validateSearchKeyword();
                viewModel.getSortVisibility().setValue(View.VISIBLE);
            }

            @Override
            public boolean setScrollVisibility(int isVisible) {
                viewModel.getSortVisibility().setValue(View.GONE);
                binding.resultCount.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean isLoading() {
                return viewModel.getFilterAppliedFlag().getValue() != null ? viewModel.getFilterAppliedFlag().getValue() : false;
            }

        });


        binding.lySort.setOnClickListener(new View.OnClickListener() {
            // After a choice, the sort is stored and the search starts again from page 0. A key
            // that matches none of the labels, such as the placeholder entry, leaves sortOrder as
            // it was. applyFilters starts the search before the filter label, category title and
            // collection title are set below.
            private void onSortOptionSelected(int position, Object option) {
                sortDialog.dismiss();
                // These views are looked up on the sheet after dismiss and hidden for its next
                // display.
                sortDialog.findViewById(R.id.tvCancel).setVisibility(View.GONE);
                sortDialog.findViewById(R.id.divider_view).setVisibility(View.GONE);
                sortIndex = position;
                HobApp.getInstance().setSelectedPosition(sortIndex);
                SortingResponseModel model = (SortingResponseModel) option;

                if (titleModel != null && titleModel.getTitle() != null) {
                    AnalyticsLogger.INSTANCE.logSort(titleModel.getTitle(), model.getValue());
                    AnalyticsEvents.trackSort(String.valueOf(categoryId), model.getValue());
                }

                if (model.getValue() != null && !model.getValue().isEmpty()) {
                    viewModel.getSortLabel().setValue(String.format(model.getValue()));
                }
                if (model.getValue() != null) {
                    skipAnalytics = true;
                    AnalyticsEvents.trackSort(String.valueOf(categoryId), model.getValue());
                }

                if (model.getKey().equalsIgnoreCase("Relevance")) {
                    sortOrder = relevanceSortKey;
                } else if (model.getKey().equalsIgnoreCase("Name: A to Z")) {
                    sortOrder = nameSortKey;
                } else if (model.getKey().equalsIgnoreCase("Name: Z to A")) {
                    sortOrder = nameDescSortKey;
                } else if (model.getKey().equalsIgnoreCase("Date: Old to New")) {
                    sortOrder = dateSortKey;
                } else if (model.getKey().equalsIgnoreCase("Date: New to Old")) {
                    sortOrder = dateDescSortKey;
                } else if (model.getKey().equalsIgnoreCase("Price: Low to High")) {
                    sortOrder = priceSortKey;
                } else if (model.getKey().equalsIgnoreCase("Price: High to Low")) {
                    sortOrder = priceDescSortKey;
                }

                viewModel.getSelectedCategory().setValue(sortOrder);
                applyFilters(appliedFilters);
                viewModel.getFilterLabel().setValue(selectedType);
                viewModel.getCategoryTitle().setValue(String.valueOf(categoryId));

                viewModel.getCollectionTitle().setValue(model.getKey());

                // Clears the grid and resets the page again after applyFilters, so stale rows do
                // not remain while the new sort loads.
                products.clear();
                viewModel.getCurrentPage().setValue(0);
                productAdapter.setProducts(products,false);
            }

            @Override
            public void onClick(View view) {
                // Needs a non-null options list. When it is empty, a "not available" placeholder
                // is added so the sheet is not blank.
                if (viewModel.getSortingOptions().getValue().size() <= 0) {
                    viewModel.getSortingOptions().getValue()
                            .add(new SortingResponseModel(getString(R.string.data_not_available)));
                }

                sortDialog = new FilterBottomSheetDialog(context, getString(R.string.sort_by), (position, option) -> {
                    onSortOptionSelected(position, option);
                });
                sortDialog.show();
                // The items are set after show is called.
                sortDialog.setItems(viewModel.getSortingOptions().getValue());
            }
        });

        binding.lyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter screen opens only when there are text facets. Numeric facets alone do
                // not open it.
                if (viewModel.getTextFacets() != null && viewModel.getTextFacets().getValue() != null && viewModel.getTextFacets().getValue().size() > 0) {
                    showFilters((Map<String, List<SearchTapResponseModel.TextFactsValues>>) viewModel.getTextFacets().getValue(), (Map<String, List<SearchTapResponseModel.NumericFactsValues>>) viewModel.getNumericFacets().getValue());

                }
            }
        });


        binding.etSearchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that differs from the original keyword, ignoring case, closes this
                // screen. The setText(searchText) in onViewCreated runs after this watcher is
                // added but sets equal text, so it does not trigger a close.
                if (s != null && !searchText.equalsIgnoreCase(s.toString())) {
                    activity.onBackPressed();
                }
            }
        });


    }

    /**
     * Configures the activity's shared toolbar. The model is sent twice: first with the icon
     * settings, then again after toolbar visibility is set to GONE. The view with id toobar is
     * then made visible directly.
     */
    protected void setupToolbar() {
        backButton = (ImageView) activity.findViewById(R.id.ivBack);
        notificationButton = (ImageView) activity.findViewById(R.id.ivNotification);
        cartButton = (ImageView) activity.findViewById(R.id.ivCart);
        toolbarModel.setTitleVisibility(View.GONE);
        toolbarModel.setSearchVisibility(View.VISIBLE);
        toolbarModel.setIvBackResource(R.drawable.svg_hamburger);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.VISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarHelper.onItemSelected(toolbarModel);
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHelper.onItemSelected(toolbarModel);

        activity.findViewById(R.id.toobar).setVisibility(View.VISIBLE);

    }

    /**
     * Observes with the fragment as owner rather than the view's lifecycle, which fits the binding
     * being kept across view recreation.
     */
    private void bindObservers() {
        backButton.setOnClickListener(this::onNavBackClick);

        viewModel.getUiMessage().observe(this, uiEventObserver);

    }

    /**
     * Clears the activity's filter list and the collection title, then re-applies appliedFilters.
     */
    @Override
    public void onRefresh() {
        if (((DashboardActivity) activity).getFilterList() != null && ((DashboardActivity) activity).getFilterList().size() > 0) {
            ((DashboardActivity) activity).getFilterList().clear();
        }
        viewModel.getCollectionTitle().setValue(null);
        applyFilters(appliedFilters);
    }

    /**
     * Add to basket goes to product details when the type is missing or "configurable". Otherwise
     * a signed-in user with a quote id uses addToCart, a signed-in user without one uses
     * addToBasketCart, and a guest uses addToCartIfNeeded.
     */
    @Override
    public void onItemClick(ClickInfo clickInfo) {
        switch (clickInfo.getViewType()) {

            case ADD_TO_BASKET:
                if (clickInfo.getData() instanceof ProductsModel) {
                    basketProduct = (ProductsModel) clickInfo.getData();
                    if (basketProduct.getTypeId() != null && !basketProduct.getTypeId().isEmpty() && !basketProduct.getTypeId().equalsIgnoreCase("configurable")) {
                        if (AppPreferences2.getInstance().isLogin()) {
                            if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                                viewModel.addToCart(viewModel.createCartItem(clickInfo));
                            } else {
                                if (AppPreferences2.getInstance().isLogin()) {
                                    viewModel.addToBasketCart(viewModel.createCartItem(clickInfo));
                                } else {
                                    viewModel.addToBasket(viewModel.createCartItem(clickInfo));
                                }
                            }

                        } else {
                            viewModel.addToCartIfNeeded(viewModel.createCartItem(clickInfo));
                        }
                    } else {
                        openProductDetails(basketProduct);
                    }
                }
                break;
            case WISHLIST:
                if (clickInfo.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) clickInfo.getData();

                    viewModel.selectedSortIndex.setValue(clickInfo.getPosition());
                    // A product flagged WISHLIST_NOT_ADDED goes to selectProduct for signed-in
                    // users. Guests get the sign-in prompt. Anything else is added to the
                    // wishlist.
                    if (wishlistProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin()) {
                            viewModel.selectProduct(wishlistProduct);
                        } else {
                            showGuestWishlistDialog();
                        }
                    } else {
                        viewModel.addProductToWishlist(wishlistProduct);
                    }
                }
                break;

            case TRENDING_SEARCH_TO_PRODUCT_LIST:
                if (clickInfo.getData() instanceof SearchTapItem)
                    openTrendingSearch((SearchTapItem) clickInfo.getData());
                break;
        }

    }

    @Override
    public void onItemSelected(int position) {

    }

    /**
     * Resets shared HobApp state when the screen leaves the foreground: compact view off, sort
     * position 0, and "SEARCH_ALL" recorded as the source screen. It also hides the toolbar.
     */
    @Override
    public void onPause() {
        super.onPause();
        HobApp.getInstance().setCompactView(false);
        HobApp.getInstance().setSelectedPosition(0);
        HobApp.getInstance().setSourceScreen("SEARCH_ALL");
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHelper.onItemSelected(toolbarModel);

    }

    /**
     * Turns compact view on and reads the filter list back from DashboardActivity. A non-empty
     * list updates the applied count when it is non-zero and re-runs the search. An empty or null
     * list shows "0 Applied" and hides the dot.
     */
    @Override
    public void onStart() {
        super.onStart();

        HobApp.getInstance().setCompactView(true);
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHelper.onItemSelected(toolbarModel);
        progressController.onComplete();

        appliedFilters = ((DashboardActivity) getContext()).getFilterList();
        if (appliedFilters != null && appliedFilters.size() > 0) {
            if (FilterFragment.selectedFilterCount != 0) {
                binding.tvApplied.setText(FilterFragment.selectedFilterCount + " Applied");
            }
            applyFilters(appliedFilters);
        } else {
            binding.imgDot.setVisibility(View.GONE);
            binding.tvApplied.setText("0 Applied");
        }
    }

    /**
     * Runs the setup only for a newly inflated binding, in the order the methods depend on each
     * other. It then reads the arguments, resets the shared filter count, shows the keyword
     * between curly quotes and fills the trending list from the JSON argument.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        if (!bindingReused) {
            initDependencies();
            setupToolbar();
            setupProductList();
            setupListeners();
            bindObservers();
            setupFilterList();
            if (getArguments() != null) {
                titleModel = getArguments().getParcelable("TITLE_NAME");
                categoryId = getArguments().getInt("selectedCategories");
                selectedType = getArguments().getString("selectedType");

                searchText = getArguments().getString("et_value", "");
                collectionValue = getArguments().getString("collection_value", "");

                collectionListValue = getArguments().getString("collection_listValue", "");

                // searchText always has a value here, because getString is given a "" default.
                viewModel.getSearchKeyword().setValue(Objects.requireNonNull(searchText));
                viewModel.getSortOrderValue().setValue(collectionValue);

                FilterFragment.selectedFilterCount = 0;

                String keyword = viewModel.getSearchKeyword().getValue();
                int lenth = keyword.length();
                SpannableString spannableString = new SpannableString(keyword);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, lenth, spannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvSearchText.setText(Html.fromHtml("&ldquo; " + spannableString + " &rdquo;"));

                Gson gson = new Gson();
                Type type = new TypeToken<List<SearchTapItem>>() {
                }.getType();
                List<SearchTapItem> model = gson.fromJson(collectionListValue, type);
                filterAdapter.setItems(model);
                binding.etSearchTxt.setText(searchText);
            }
            // On a new instance, appliedFilters is still the empty initial list and sortOrder is
            // null. This call therefore takes the default relevance branch and starts the first
            // search.
            applyFilters(appliedFilters);

            // A screen view is recorded only when there is a non-empty keyword.
            if (searchText != null && !searchText.isEmpty()) {
                AnalyticsEvents.trackScreenView("SEARCH_ALL", HobApp.getInstance().getSourceScreen(), searchText);
            }
        }
    }


}
