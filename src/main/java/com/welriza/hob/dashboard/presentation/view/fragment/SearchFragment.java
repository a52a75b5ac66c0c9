/*
 * Runs a product search screen. Typing text that is not blank stores the query in the view model
 * and starts a search 50 ms later, while an empty field brings back trending tag chips and the
 * recent searches kept as JSON in shared preferences. The view model's LiveData streams fill the
 * adapters: suggested searches are merged with matching recent entries into a list of at most five
 * rows, category results add rows to whatever space is left, and trending tags become chips. Taps
 * from the adapters arrive through onItemClick. They either open another screen through
 * FragmentNavigator or start cart and wishlist calls, whose outcomes come back through
 * handleViewEvent. onViewCreated must run initViews first, because every later step reads the
 * binding, view model and preferences it prepares.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ActionTypes;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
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
import com.welriza.hob.dashboard.presentation.view.adapter.EmptyAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.SearchProductAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.RecentSearchAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.SearchResultsAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.TrendingSearchTapAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.SearchBinding;
import com.welriza.hob.order.categories.data.model.SearchTapResultForCategoryModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.CustomGridLayoutManager;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment implements ItemSelectionListener, ItemClickListener {

    private static final String TAG = SearchFragment.class.getSimpleName();


    /**
     * Filled by injectSearchFragment in initViews; it must be set before the ViewModelProviders
     * call in that method, or the factory passed there is null.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Captured in onAttach. It is cast to UiActionCallback, ItemSelectionCallback and
     * DashboardActivity elsewhere, so the host activity must be all three or those casts throw
     * ClassCastException.
     */
    private Activity hostActivity;
    /**
     * Set in onViewCreated. onCreateView inflates a new binding only while this is null, so a
     * second onCreateView returns the root of the binding created the first time.
     */
    private View rootView;
    private ItemSelectionCallback uiListener;
    private UiActionCallback pageStateListener;
    private TitleModel titleArg;
    private int selectedCategoryId;
    private SearchBinding binding;
    private Context appContext;
    /**
     * One header config reused for the whole fragment; refreshHeader hides the toolbar through it
     * whenever the fragment gets its view, starts or resumes.
     */
    private HeaderViewConfig headerModel;
    List<Object> itemList = new ArrayList<>();
    List<Object> secondaryItemList = new ArrayList<>();

    private SearchViewModel viewModel;
    private SearchProductAdapter categoryAdapter;
    private TrendingSearchTapAdapter suggestionAdapter;
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Rows shown in the suggestion recycler. Each suggested-search result rebuilds it, and
     * category results add to it. Each source adds only while it holds four or fewer rows, so
     * those loops stop at five.
     */
    private List<SearchTapItem> suggestionList = new ArrayList<>();
    private SharedPreferences preferences;
    /**
     * In-memory copy of the list stored under the preference key "recentSearch".
     * loadRecentSearches replaces it, saveRecentSearch edits it and writes it back, and the delete
     * button clears both the copy and the stored value.
     */
    private List<SearchTapItem> recentSearches = new ArrayList<>();
    private List<SearchTapItem> tagListCache = new ArrayList<>();
    /**
     * isKeyboardOpen is recomputed on every layout change. isKeyboardHidden latches true after a
     * Cancel tap that only closed the keyboard. isCollectionEmpty limits an empty trending list to
     * one refetch until a non-empty list resets it. isSuggestionSearch is decided afresh on each
     * search-key press.
     */
    private boolean isTagSelected, isKeyboardOpen, isKeyboardHidden, isSuggestionSearch,
            isCollectionEmpty, isSearchActive;
    private RelativeLayout viewAllLayout;
    private SearchResultsAdapter productAdapter;
    /**
     * The product from the latest wishlist or basket tap. handleViewEvent reads these when the
     * matching reply arrives, so a second tap before the reply changes which product gets logged.
     */
    private ProductsModel wishlistProduct,pendingCartProduct;
    /**
     * Serializer kept for collectionListValue; the helper methods below create their own Gson
     * instances.
     */
    Gson gson = new Gson();
    /**
     * JSON of the latest trending tag list, passed as "collection_listValue" to the view-all
     * screen; it stays null until tags have been shown once.
     */
    String collectionListValue;


    CustomGridLayoutManager categoryLayoutManager;


    /**
     * Vertical list of recent searches. Nested scrolling is off so it moves with the surrounding
     * scroll view, and the adapter is given this fragment as its callback, so taps on rows come
     * back here.
     */
    private void setupRecentRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerResendSearch.setLayoutManager(mLayoutManager);
        binding.recyclerResendSearch.setNestedScrollingEnabled(false);

        recentSearchAdapter = new RecentSearchAdapter(getActivity(), this);
        binding.recyclerResendSearch.setAdapter(recentSearchAdapter);
    }


    /**
     * Rebuilds the chip group from trending tags. An empty list triggers one more
     * fetchSearchSuggestions, and isCollectionEmpty blocks further refetches until
     * observeViewModel receives a non-empty list and clears the flag.
     */
    private void showTrendingTags(List<SearchTapItem> items) {
        if (items.size() == 0) {
            if (!isCollectionEmpty) {
                isCollectionEmpty = true;
                viewModel.fetchSearchSuggestions();
            }

        } else {
            // Old chips are removed first so a repeated result replaces the group instead of
            // adding to it.
            binding.tagGroup.removeAllViews();

            for (SearchTapItem item : items) {
                // Inflated with no parent so that the group's own layout params apply when the
                // chip is added below.
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.row_trending_search, null, false);

                chip.setText(item.getLabelToDisplay());

                // Converts 10 dp to pixels for the current screen density; at a density of 2.0
                // this gives 20 px of padding on the left and right, with none on top or bottom.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10,
                        getResources().getDisplayMetrics());
                chip.setPadding(padding, 0, padding, 0);

                // Both checking and unchecking a chip open the tag's screen, because the listener
                // never reads isChecked.
                chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        openTrendingSearch(item);
                    }
                });

                binding.tagGroup.addView(chip);

                // The trending section is revealed only while the search field is empty, so chips
                // that arrive during typing are built but stay hidden.
                if (binding.etSearch.getText().toString().equalsIgnoreCase("")) {
                    binding.recyclerTrendingSearch.setVisibility(View.GONE);
                    binding.trendingContainer.setVisibility(View.VISIBLE);
                    binding.tvTrengingSearchTitle.setVisibility(View.VISIBLE);
                    binding.tvTrengingSearchTitle.setText(R.string.trending_searches);
                }
                tagListCache.addAll(items);

                // Holds the JSON of the whole tag list; both the search key and the view-all
                // button forward it to the next screen.
                collectionListValue = gson.toJson(items);
            }

        }
    }

    /**
     * Same setup as the recent list: a vertical, non-nested-scrolling list whose adapter takes
     * this fragment as its callback. The suggestion observers in observeViewModel push rows into
     * this adapter.
     */
    private void setupSuggestionRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerTrendingSearch.setLayoutManager(mLayoutManager);
        binding.recyclerTrendingSearch.setNestedScrollingEnabled(false);

        suggestionAdapter = new TrendingSearchTapAdapter(getActivity(), this);
        binding.recyclerTrendingSearch.setAdapter(suggestionAdapter);
    }


    /**
     * Shown when a signed-out user taps the wishlist icon on a product that is not yet added. Yes
     * opens SignInActivity, and No dismisses the dialog.
     */
    private void showGuestWishlistDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(),

                getString(R.string.move_to_wishList_guest), getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));

        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent intent = new Intent(hostActivity, SignInActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        // With cancelling turned off, back presses and outside taps do not close the dialog, so
        // the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        // Replaces the default window background with a transparent one, so only the dialog's own
        // layout is visible behind its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Layout inflated by data binding in onCreateView.
     */
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * Handles the Cancel button. If the field has focus and the keyboard is measured as open, the
     * first tap only hides the keyboard. Any later tap, or a tap while the keyboard is closed,
     * goes back. Nothing in this class resets isKeyboardHidden, so only one tap is ever absorbed
     * this way.
     */
    private void onBackButtonClicked(View view) {

        if (!isKeyboardHidden && binding.etSearch.hasFocus() && isKeyboardOpen) {
            UiUtils.hideKeyboard(hostActivity);
            isKeyboardHidden = true;
        } else {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Only the right-hand drawable acts. Setting the text to empty runs the text watcher's empty
     * branch, which brings back the trending and recent sections.
     */
    private void onDrawableClicked(ActionTypes.DrawablePosition drawablePosition) {

        switch (drawablePosition) {
            case RIGHT:
                binding.etSearch.setText("");
                break;
        }

    }


    /**
     * Handles UI messages from the view model, by status.
     */
    private void handleViewEvent(Resource resource) {
        // The kind of payload depends on the status: an ApiResponse for SUCCESS, an Integer for
        // ADD_ITEM_TO_WISHLIST, and a printable message for NO_INTERNET_CONNECTION.
        switch (resource.getStatus()) {
            case SUCCESS:
                // Only basket replies are handled; other successful requests fall through with no
                // UI change. pendingCartProduct is the product from the latest ADD_TO_BASKET
                // click.
                if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Prices are stored as strings on the model and parsed here, so logging
                    // requires a numeric price string.
                    FacebookEvents.logAddToCart(appContext, pendingCartProduct.getProductName(), pendingCartProduct.getProductsku(), pendingCartProduct.getProductBrandName(), "INR", Double.parseDouble(pendingCartProduct.getProductPrice()));
                    // The detailed add-to-cart events also need a special price, so a product
                    // without one gets only the first event before the snackbar.
                    if (pendingCartProduct.getSpecial_price() != null && !pendingCartProduct.getSpecial_price().isEmpty()) {
                        AnalyticsLogger.INSTANCE.logAddToCart(pendingCartProduct.getProductsku(), pendingCartProduct.getProductName(), pendingCartProduct.getProductBrandName(), pendingCartProduct.getProductImage(), pendingCartProduct.getIsInStock(), Double.parseDouble(pendingCartProduct.getProductPrice()), Double.parseDouble(pendingCartProduct.getSpecial_price()), "INR", 1L, pendingCartProduct.getTypeId(), "");
                        AnalyticsEvents.trackAddToCart("", "SEARCH", pendingCartProduct.getProductsku(), pendingCartProduct.getProductName(), Double.parseDouble(pendingCartProduct.getProductPrice()), Double.parseDouble(pendingCartProduct.getSpecial_price()), 1, pendingCartProduct.getTypeId(), pendingCartProduct.getIsInStock(), pendingCartProduct.getProductImage(), "");
                    }

                    // The reply's data becomes the snackbar text, and the host activity is then
                    // asked to refresh its login state.
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) hostActivity).refreshLoginState();
                }
                break;
            // The payload is an Integer that is passed to the adapter together with status 1. It
            // applies to the row whose position the WISHLIST click stored in selectedSortIndex.
            case ADD_ITEM_TO_WISHLIST:
                FacebookEvents.logAddToWishlist(appContext, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));
                if (wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty()) {
                    AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistProduct.getProductsku(), wishlistProduct.getProductName(), wishlistProduct.getProductBrandName(), wishlistProduct.getProductImage(), wishlistProduct.getIsInStock(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), "INR", 1L, wishlistProduct.getTypeId(), "");
                    AnalyticsEvents.trackAddToWishlist("", "SEARCH", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), "");
                }
                productAdapter.updateWishlistStatus(viewModel.selectedSortIndex.getValue(), 1, (Integer) resource.getData());
                break;
            case REMOVE_ITEM_TO_WISHLIST:
                // Every getter used in the logging call is checked for null first, and the special
                // price must also be non-empty. The row below is reset to WISHLIST_NOT_ADDED with
                // 0 whether or not the logging ran.
                if (wishlistProduct != null && wishlistProduct.getProductName() != null &&
                        wishlistProduct.getProductPrice() != null
                        && wishlistProduct.getProductBrandName() != null && wishlistProduct.getProductsku() != null
                        && wishlistProduct.getProductPrice() != null
                        && wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty() && wishlistProduct.getTypeId() != null && wishlistProduct.getIsInStock() != null && wishlistProduct.getProductImage() != null
                ) {
                    AnalyticsEvents.logProductDetails("","SEARCH", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), wishlistProduct.getProductName());
                }
                productAdapter.updateWishlistStatus(viewModel.selectedSortIndex.getValue(), CommonConstants.WISHLIST_NOT_ADDED, 0);
                break;
            case FAIL:
                // A failed basket request leaves the page unchanged; any other failure hides the
                // whole page.
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {

                        break;
                    }
                }
                viewModel.getPageVisibility().setValue(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case LOADING:
                // While loading, only the load-more indicator is shown, and every other section
                // the view model exposes is set to GONE.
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
            default:
                break;
        }
    }

    /**
     * Passes the whole product under "TITLE_NAME" as a Serializable and opens the details screen
     * with addFragment, unlike the replaceFragment used by the other navigation helpers here. It
     * then records the page view from search to product details.
     */
    private void openProductDetails(ProductsModel model) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", model);
        fragment.setArguments(bundle);
        FragmentNavigator.addFragment(appContext, fragment, R.id.home_container, 3);
        PageViewTracker.trackPageView("SEARCH","PRODUCT_DETAILS");
    }

    /**
     * Opens a product list for a category result. The title is the last segment of the path split
     * on "///", so "Home///Bath///Towels" gives "Towels". If there is no path, no title is put,
     * but model itself must not be null because getId is called on it afterwards.
     */
    private void openCategoryProducts(SearchTapResultForCategoryModel model) {

        // Clear the filter list.
        ((DashboardActivity) getContext()).setFilterList(null);

        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        if (model != null && model.getPath() != null && !model.getPath().isEmpty()) {
            String[] parts = model.getPath().split("///");
            String lastWord = parts[parts.length - 1];
            TitleModel titleModel = new TitleModel(lastWord != null ? lastWord : "");
            bundle.putParcelable("TITLE_NAME", titleModel);
        }
        // A missing id is stored as an empty string rather than left out of the bundle.
        bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
        bundle.putString("selectedType", "category_id");

        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);
    }


    /**
     * Routes a tapped tag, suggestion or recent search. Trending items with search type "search"
     * go to the view-all screen with their label as the query. Other trending items go to a
     * product list whose id is taken from the redirect URL. Non-trending items, such as the
     * category rows built in observeViewModel, open a product list by their own id. Every branch
     * ends in one replaceFragment into home_container.
     */
    private void openTrendingSearch(SearchTapItem model) {

        // Clear the filter list.
        ((DashboardActivity) getContext()).setFilterList(null);
        Fragment fragment;
        Bundle bundle;
        if (model.isTrending()) {
            if (model.getSearchType() != null && !model.getSearchType().isEmpty() && model.getSearchType().equalsIgnoreCase("search")) {
                // The collection value is set on the view model first so it can be read back into
                // the bundle a few lines later.
                viewModel.getSortOrderValue().setValue(getString(R.string.search_collection));

                fragment = new SearchViewAllFragment();
                bundle = new Bundle();

                bundle.putString("et_value", model.getLabelToDisplay());
                bundle.putString("selectedType", "category");

                if (viewModel.getSortOrderValue().getValue() != null) {
                    bundle.putString("collection_value", viewModel.getSortOrderValue().getValue());
                }

                bundle.putString("collection_listValue", collectionListValue);
                fragment.setArguments(bundle);

            } else {
                fragment = new ProductListFragment();
                bundle = new Bundle();

                TitleModel titleModel = new TitleModel(model.getLabelToDisplay() != null ? model.getLabelToDisplay() : "");
                bundle.putParcelable("TITLE_NAME", titleModel);

                // The id is the text after the last "=" in the redirect URL, so "...?id=15" gives
                // "15". A URL containing "manufacturer" marks the list as a manufacturer filter
                // instead of a category one, and a URL without "=" falls back to the fixed id.
                if (model.getRedirectUrl() != null && !model.getRedirectUrl().isEmpty()) {

                    String input = model.getRedirectUrl();
                    String[] parts = input.split("=");
                    fragment = new ProductListFragment();
                    if (model.getRedirectUrl().contains("manufacturer")) {
                        if (parts != null && parts.length > 1) {
                            bundle.putString("selectedCategories", parts[parts.length - 1]);
                        } else {
                            bundle.putString("selectedCategories", "82");
                        }
                        bundle.putString("selectedType", "manufacturer");

                    } else {

                        if (parts != null && parts.length > 1) {
                            bundle.putString("selectedCategories", parts[parts.length - 1]);
                        } else {
                            bundle.putString("selectedCategories", "82");
                        }
                        bundle.putString("selectedType", "category_id");

                    }
                } else {
                    // Without a redirect URL the fixed fallback id is used, and no selectedType is
                    // put at all.
                    bundle.putString("selectedCategories", "82");
                }

                fragment.setArguments(bundle);

            }
        } else {

            ((DashboardActivity) getContext()).setFilterList(null);

            // Non-trending items open by their own id as a category_id list, with a missing id
            // stored as an empty string.
            fragment = new ProductListFragment();
            bundle = new Bundle();
            TitleModel titleModel = new TitleModel(model.getLabelToDisplay() != null ? model.getLabelToDisplay() : "");
            bundle.putParcelable("TITLE_NAME", titleModel);
            bundle.putString("selectedCategories", model.getId() != null ? model.getId() : "");
            bundle.putString("selectedType", "category_id");
            fragment.setArguments(bundle);
        }

        FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);

    }

    /**
     * Reads the JSON under "recentSearch" into recentSearches. A missing key keeps the current
     * list, and a parse exception is swallowed and also keeps it. The views are touched only while
     * the field is empty, so typing a query does not bring the recent section back.
     */
    private void loadRecentSearches() {

        Gson gson = new Gson();
        String json = preferences.getString("recentSearch", null);
        TypeToken<List<SearchTapItem>> searchTapHistory = new TypeToken<List<SearchTapItem>>() {
        };
        Type type = searchTapHistory.getType();
        if (type != null && json != null) {
            try {
                recentSearches = gson.fromJson(json, type);
            } catch (Exception ignored) {

            }
        }

        if (binding.etSearch.getText().toString().equalsIgnoreCase("")) {
            // Gson can return null for some inputs, such as the text "null", so a null result is
            // replaced with an empty list before its size is read.
            if (recentSearches == null) {
                recentSearches = new ArrayList<>();
            }
            if (recentSearches.size() > 0) {

                recentSearchAdapter.setItems(recentSearches);
                binding.tvSearchTapTitle.setVisibility(View.VISIBLE);
                binding.recentSerchLayout.setVisibility(View.VISIBLE);
                binding.recyclerResendSearch.setVisibility(View.VISIBLE);
                binding.imgDelete.setVisibility(View.VISIBLE);
            } else {
                binding.recentSerchLayout.setVisibility(View.GONE);
                binding.tvSearchTapTitle.setVisibility(View.GONE);
                binding.recyclerResendSearch.setVisibility(View.GONE);
                binding.imgDelete.setVisibility(View.GONE);
            }
        }

    }

    private void saveRecentSearch(SearchTapItem item) {
        // Removes an existing entry with the same label and puts this item first.

        try {
            // Entries whose label matches ignoring case are removed, and the new item is put
            // first, so repeating a search moves it to the top. The list is then cut to five: five
            // saved items plus a new one make six, and the sixth is dropped.
            if (recentSearches != null && recentSearches.size() > 0) {
                for (int i = 0; i < recentSearches.size(); i++) {
                    if (recentSearches.get(i).getLabelToDisplay().equalsIgnoreCase(item.getLabelToDisplay())) {
                        recentSearches.remove(i);
                    }
                }
                recentSearches.add(0, item);
                if (recentSearches.size() > 5) {
                    recentSearches.remove(5);
                }
                Gson gson = new Gson();
                String json = gson.toJson(recentSearches);
                preferences.edit().putString("recentSearch", json).apply();
            } else {
                // With no list yet, the item simply starts a new one, so no duplicate check is
                // needed.
                if (recentSearches == null) {
                    recentSearches = new ArrayList<>();
                }
                recentSearches.add(0, item);
                Gson gson = new Gson();
                String json = gson.toJson(recentSearches);
                preferences.edit().putString("recentSearch", json).apply();
            }
        } catch (Exception e) {
            // An exception here, for example from a null label, is only logged, and the stored
            // JSON is not rewritten for this call.
            Log.e("searchTap", e.getLocalizedMessage());
        }
    }

    private EmptyAdapter getTagAdapter() {
        return null;
    }


    /**
     * Connects each view model stream to its views. The UI message stream uses observeForever, so
     * it is not tied to this fragment's lifecycle. The other streams stop with the fragment, or
     * with its view in the case of trending tags.
     */
    private void observeViewModel() {

        viewModel.getUiMessage().observeForever(this::handleViewEvent);

        viewModel.getRelatedProducts().observe(this, new Observer<List<ProductsModel>>() {
            @Override
            public void onChanged(List<ProductsModel> products) {
                if (products != null && products.size() > 0) {
                    // The tag adapter is never created, so a non-empty list ends in a NullPointerException.
                    getTagAdapter();
                    throw new NullPointerException();
                }
            }
        });

        // Category products fill the product grid, and the first product's getTotalPage is shown
        // in parentheses as the count, so 42 becomes "(42)". An empty or null list only hides the
        // product title.
        viewModel.getCategoryProducts().observe(this, new Observer<List<ProductsModel>>() {
            @Override
            public void onChanged(List<ProductsModel> productsModels) {
                if (productsModels != null && productsModels.size() > 0) {
                    binding.tvProductTitle.setVisibility(View.VISIBLE);
                    categoryAdapter.setProducts(productsModels);
                    if (productsModels.get(0).getTotalPage() != null) {

                        binding.totalHits.setText("(" + productsModels.get(0).getTotalPage() + ")");
                    }
                } else {
                    binding.tvProductTitle.setVisibility(View.GONE);
                }
            }
        });

        // Suggested searches are merged with recent searches that contain the typed text, using a
        // case-sensitive substring test. If there is exactly one recent entry, it is added first
        // when it matches. If there are two or more, up to two matches are added. Suggestions then
        // fill the list while it holds four or fewer rows, so two recent matches plus ten
        // suggestions give 2 + 3 = 5 rows.
        viewModel.getSuggestedSearches().observe(this, new Observer<List<SearchTapItem>>() {
            @Override
            public void onChanged(List<SearchTapItem> searchTapHistories) {
                if (searchTapHistories != null && searchTapHistories.size() > 0) {
                    suggestionList.clear();


                    if (recentSearches != null && recentSearches.size() == 1) {
                        if (recentSearches.get(0).getLabelToDisplay().contains(binding.etSearch.getText().toString())) {
                            // Marking the entry as a recent search lets the adapter tell it apart
                            // from the trending suggestions added below.
                            recentSearches.get(0).setRecentSearch(true);
                            suggestionList.add(0, recentSearches.get(0));
                            if (suggestionList.size() > 5) {
                                suggestionList.remove(suggestionList.size() - 1);
                            }
                        }

                    } else if (recentSearches != null && recentSearches.size() >= 2) {
                        int count = 0;
                        for (int i = 0; i < recentSearches.size(); i++) {
                            if (recentSearches.get(i).getLabelToDisplay() != null &&
                                    !recentSearches.get(i).getLabelToDisplay().isEmpty()) {
                                if (recentSearches.get(i).getLabelToDisplay().contains(binding.etSearch.getText().toString())) {
                                    if (count < 2) {
                                        count++;
                                        recentSearches.get(i).setRecentSearch(true);
                                        suggestionList.add(recentSearches.get(i));
                                        if (suggestionList.size() > 5) {
                                            suggestionList.remove(suggestionList.size() - 1);
                                        }
                                    }
                                }
                            }

                        }
                    }

                    for (SearchTapItem item : searchTapHistories) {
                        if (suggestionList.size() <= 4) {
                            item.setTrending(true);
                            suggestionList.add(item);
                        }
                    }

                    // The list is made visible only while the field has text, so a reply that
                    // arrives after the field was cleared stays hidden.
                    isSearchActive = true;
                    suggestionAdapter.setItems(suggestionList);
                    if (!binding.etSearch.getText().toString().equalsIgnoreCase("")) {
                        binding.recyclerTrendingSearch.setVisibility(View.VISIBLE);
                    }
                    binding.noTrandingSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSuggessionTitle.setVisibility(View.GONE);
                    binding.recyclerTrendingSearch.setVisibility(View.GONE);
                }
            }
        });

        // Each category result becomes a row labelled with the last "///" segment of its path and
        // carrying the category id. It is marked non-trending, so a tap makes openTrendingSearch
        // open it by id, and rows are added only while suggestionList holds four or fewer.
        viewModel.getCategoryResults().observe(this, new Observer<List<SearchTapResultForCategoryModel>>() {
            @Override
            public void onChanged(List<SearchTapResultForCategoryModel> searchTapResultForCategoryModels) {
                if (searchTapResultForCategoryModels != null && searchTapResultForCategoryModels.size() > 0) {

                    for (SearchTapResultForCategoryModel model : searchTapResultForCategoryModels) {
                        SearchTapItem item = new SearchTapItem();
                        if (model.getPath() != null && !model.getPath().isEmpty()) {

                            String[] parts = model.getPath().split("///");
                            item.setTrending(false);
                            item.setLabelToDisplay(parts[parts.length - 1]);
                            item.setId(model.getId());
                            if (suggestionList.size() <= 4) {
                                suggestionList.add(item);
                            }

                        }
                    }

                    suggestionAdapter.setItems(suggestionList);
                    binding.noCategoriesSearch.setVisibility(View.GONE);
                } else {

                    binding.tvSuggessionTitle.setVisibility(View.GONE);
                }
            }
        });


        // Observed with the view lifecycle, so chips are built only while the view exists. A
        // non-empty list resets the single-refetch guard and is marked trending before it becomes
        // chips, and an empty list is ignored by this observer.
        viewModel.getTrendingTags().observe(getViewLifecycleOwner(), new Observer<List<SearchTapItem>>() {
            @Override
            public void onChanged(List<SearchTapItem> searchTapHistories) {
                if (searchTapHistories != null && searchTapHistories.size() > 0) {
                    isCollectionEmpty = false;
                    List<SearchTapItem> list = new ArrayList<>();
                    for (SearchTapItem item : searchTapHistories) {
                        item.setTrending(true);
                        list.add(item);
                    }
                    showTrendingTags(list);
                }

            }
        });
    }


    /**
     * Wires the host callbacks, injects dependencies and creates the view model. It runs from
     * onViewCreated, after onCreateView has inflated the binding. The preferences opened at the
     * end are needed by loadRecentSearches, saveRecentSearch and the delete button.
     */
    protected void initViews() {

        viewAllLayout = rootView.findViewById(R.id.ly_view_All);
        pageStateListener = (UiActionCallback) hostActivity;
        uiListener = (ItemSelectionCallback) hostActivity;
        headerModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectSearchFragment(this);
        // Scoping the view model to this fragment keeps one instance for it across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        // The lifecycle owner lets the layout's bound LiveData values, such as the visibility
        // fields set in handleViewEvent, update the views.
        binding.setLifecycleOwner(this);

        binding.setViewModel(viewModel);

        if (getArguments() != null) {
            // Optional arguments; they are read only when a bundle was supplied.
            titleArg = getArguments().getParcelable("TITLE_NAME");
            selectedCategoryId = getArguments().getInt("selectedCategories");
        }
        preferences = appContext.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE);
    }


    /**
     * Stores the context and activity before any view work. appContext is used for navigation,
     * preferences and analytics, and hostActivity for the keyboard and the host callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        hostActivity = getActivity();
    }

    /**
     * Inflates through data binding only while no view has been recorded; after rootView is set,
     * the root of the earlier binding is returned instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return binding.getRoot();
    }

    /**
     * Hides the keyboard when leaving the screen, balancing the showKeyboard call in
     * onViewCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(hostActivity);
    }

    /**
     * Re-applies the hidden header every time the fragment comes to the foreground, then tells the
     * host through onComplete on its page-state callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHeader();
        pageStateListener.onComplete();
    }

    /**
     * Re-attaches the listeners and re-applies the header each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupListeners();
        refreshHeader();
    }

    /**
     * The search screen has no toolbar. The shared header config is set to hidden and handed to
     * the host through its item-selection callback.
     */
    protected void refreshHeader() {
        headerModel.setToolbarVisibility(View.GONE);

        uiListener.onItemSelected(headerModel);
    }

    /**
     * The recyclers must exist before the observers push data into their adapters, and
     * loadRecentSearches needs both the preferences and the recent adapter. The soft input mode
     * then resizes the window and asks for the keyboard, and an initial suggestion fetch starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        initViews();
        refreshHeader();
        setupCategoryRecycler();
        setupRecentRecycler();
        setupSuggestionRecycler();
        setupListeners();
        observeViewModel();
        loadRecentSearches();

        binding.etSearch.requestFocus();
        hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        UiUtils.showKeyboard(getActivity());

        viewModel.fetchSearchSuggestions();
    }


    /**
     * Grid that holds the category products stream; its adapter takes this fragment as its
     * callback, so basket and wishlist taps can reach onItemClick.
     */
    public void setupCategoryRecycler() {
        categoryLayoutManager = new CustomGridLayoutManager(getActivity());
        binding.listview1.setLayoutManager(categoryLayoutManager);

        categoryAdapter = new SearchProductAdapter(getActivity(), this);
        binding.listview1.setAdapter(categoryAdapter);
    }


    /**
     * Attaches every input handler. It is called from onViewCreated and again from onStart.
     */
    protected void setupListeners() {


        // Cancel may only hide the keyboard (see onBackButtonClicked), while the back arrow below
        // always navigates back.
        binding.tvCancle.setOnClickListener(this::onBackButtonClicked);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.onBackPressed();
            }
        });

        binding.etSearch.setDrawableClickListener(target -> {

            onDrawableClicked(target);
        });

        // Removes the stored JSON and empties the in-memory list, so the next save starts a fresh
        // history, then hides the recent section.
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                preferences.edit().putString("recentSearch", null).apply();
                recentSearches.clear();
                binding.recentSerchLayout.setVisibility(View.GONE);
                binding.recyclerResendSearch.setVisibility(View.GONE);


            }
        });

        // Detects the keyboard by size. The visible frame shrinks while the keyboard shows, so the
        // gap between the root height and the frame's bottom is taken as the keyboard height. A
        // gap of more than 15% counts as open: on a 2000 px root the limit is 300 px, so a 700 px
        // gap is open and a 100 px gap is not.
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange( View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                binding.getRoot().getRootView().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                isKeyboardOpen = keypadHeight > screenHeight * 0.15;
            }
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count) {

                if (s != null && !s.toString().trim().isEmpty() && s.length() > 0) {

                    if (viewModel.getFilterQueryLive().getValue() != null && viewModel.getFilterQueryLive().getValue().equalsIgnoreCase(s.toString())) {
                        isSearchActive = true;
                    } else {
                        viewModel.getFilterQueryLive().setValue(s.toString());

                        viewModel.getSortOrderValue().setValue(getString(R.string.search_collection));
                        // When the delayed block runs, it hides the trending and recent sections
                        // and starts the search. The results scroll view is shown only if the
                        // field still has text at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!binding.etSearch.getText().toString().equalsIgnoreCase("")) {
                                    binding.lyScrollview.setVisibility(View.VISIBLE);
                                }
                                viewModel.getGridVisibility().setValue(View.VISIBLE);
                                // Suggestions are cleared before searching, so the observers
                                // rebuild the list from empty for the new query.
                                suggestionList.clear();
                                viewModel.search(viewModel.getFilterQueryLive().getValue(), getString(R.string.search_collection));
                                binding.recyclerTrendingSearch.setVisibility(View.GONE);
                                binding.recentSerchLayout.setVisibility(View.VISIBLE);
                                binding.trendingContainer.setVisibility(View.GONE);
                                binding.tvTrengingSearchTitle.setVisibility(View.GONE);
                                binding.recyclerTrendingSearch.setVisibility(View.GONE);
                                binding.recentSerchLayout.setVisibility(View.GONE);
                                binding.tvSearchTapTitle.setVisibility(View.GONE);
                                binding.recyclerResendSearch.setVisibility(View.GONE);
                                binding.imgDelete.setVisibility(View.GONE);
                            }
                        }, 50);
                    }

                    // The close icon on the right appears only while there is text; taps on it are
                    // handled by onDrawableClicked.
                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico,
                            0,
                            R.drawable.svg_search_close,
                            0);

                } else {
                    // Empty or blank text resets the stored query, so typing the same word again
                    // is not treated as a repeat and skipped.
                    viewModel.getFilterQueryLive().setValue("");
                    isSearchActive = false;

                    // Restores the idle screen 50 ms later: trending tags and recent searches are
                    // shown, and the results and grid are hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            binding.noTrandingSearch.setVisibility(View.GONE);
                            binding.noCategoriesSearch.setVisibility(View.GONE);
                            binding.recyclerTrendingSearch.setVisibility(View.GONE);


                            binding.tvTrengingSearchTitle.setVisibility(View.VISIBLE);
                            binding.tvTrengingSearchTitle.setText(R.string.trending_searches);

                            loadRecentSearches();
                            binding.trendingContainer.setVisibility(View.VISIBLE);

                            binding.lyScrollview.setVisibility(View.GONE);
                            viewModel.getGridVisibility().setValue(View.GONE);


                        }
                    }, 50);

                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico,
                            0,
                            0,
                            0);
                }
            }

            @Override
            public void afterTextChanged( Editable s) {

                if (s.equals("")) {
                    binding.lyScrollview.setVisibility(View.GONE);
                    viewModel.getGridVisibility().setValue(View.GONE);

                    binding.tvTrengingSearchTitle.setVisibility(View.VISIBLE);
                    binding.tvTrengingSearchTitle.setText(R.string.trending_searches);

                    binding.recentSerchLayout.setVisibility(View.VISIBLE);
                    binding.recyclerResendSearch.setVisibility(View.VISIBLE);

                }
            }

        });

        // Handles the keyboard's search key. Text equal to a suggestion label ignoring case opens
        // that suggestion. Otherwise a non-blank query is saved as a recent free-text search, and
        // the view-all screen opens with it.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView textView, int actionCode,  KeyEvent keyEvent) {
                // When a key event is present, only ACTION_DOWN continues, so a hardware Enter
                // acts once. A soft-keyboard action usually arrives with a null event and always
                // continues.
                if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (actionCode == EditorInfo.IME_ACTION_SEARCH) {

                    SearchTapResultForCategoryModel model = new SearchTapResultForCategoryModel();
                    SearchTapItem item = new SearchTapItem();


                    viewModel.getFilterQueryLive().setValue(binding.etSearch.getText().toString());
                    viewModel.getSortOrderValue().setValue(getString(R.string.search_collection));

                    // Scans the latest suggested searches without stopping early, so the last
                    // label that matches wins.
                    if (viewModel.getSuggestedSearches().getValue() != null && viewModel.getSuggestedSearches().getValue().size() > 0) {
                        isSuggestionSearch = false;
                        for (SearchTapItem allItem : viewModel.getSuggestedSearches().getValue()) {
                            if (binding.etSearch.getText().toString().equalsIgnoreCase(allItem.getLabelToDisplay())) {
                                isSuggestionSearch = true;
                                item = allItem;
                            }
                        }
                    }

                    if (isTagSelected) {
                        saveRecentSearch(item);
                        openCategoryProducts(model);
                    } else if (isSuggestionSearch) {
                        saveRecentSearch(item);
                        openTrendingSearch(item);
                    } else {
                        // Needs a non-blank query and a non-empty collection value; the collection
                        // value was set a few lines above from a string resource.
                        if (viewModel.getFilterQueryLive().getValue() != null &&
                                !viewModel.getFilterQueryLive().getValue().trim().isEmpty() &&
                                viewModel.getSortOrderValue().getValue() != null &&
                                !viewModel.getSortOrderValue().getValue().isEmpty()) {
                            ((DashboardActivity) getContext()).setFilterList(null);
                            // Free-text searches are saved with id "0", type "search" and the
                            // trending flag set. When the entry is tapped later from recent
                            // searches, openTrendingSearch therefore sends it to the view-all
                            // screen.
                            SearchTapItem recentSearch = new SearchTapItem();
                            recentSearch.setId("0");
                            recentSearch.setLabelToDisplay(viewModel.getFilterQueryLive().getValue());
                            recentSearch.setSearchType("search");
                            recentSearch.setTrending(true);

                            saveRecentSearch(recentSearch);

                            Fragment fragment = new SearchViewAllFragment();
                            Bundle bundle = new Bundle();

                            bundle.putString("et_value", viewModel.getFilterQueryLive().getValue());
                            bundle.putString("collection_value", viewModel.getSortOrderValue().getValue());
                            bundle.putString("collection_listValue", collectionListValue);

                            fragment.setArguments(bundle);

                            FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);
                        }
                    }
                    // Returning false lets the editor's default handling run after a search; any
                    // other action returns true and is consumed.
                    return false;
                }
                return true;
            }
        });


        // Searches the current text, saves it as a recent free-text search, and opens the view-all
        // screen. The arguments match the search key's, plus selectedType "category".
        viewAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewModel.getFilterQueryLive().setValue(binding.etSearch.getText().toString());
                viewModel.getSortOrderValue().setValue(getString(R.string.search_collection));

                ((DashboardActivity) getContext()).setFilterList(null);

                SearchTapItem recentSearch = new SearchTapItem();
                recentSearch.setId("0");
                recentSearch.setLabelToDisplay(viewModel.getFilterQueryLive().getValue());
                recentSearch.setSearchType("search");
                recentSearch.setTrending(true);

                saveRecentSearch(recentSearch);

                Fragment fragment = new SearchViewAllFragment();
                Bundle bundle = new Bundle();
                bundle.putString("et_value", viewModel.getFilterQueryLive().getValue());
                bundle.putString("selectedType", "category");
                if (viewModel.getSortOrderValue().getValue() != null) {
                    bundle.putString("collection_value", viewModel.getSortOrderValue().getValue());
                }
                bundle.putString("collection_listValue", collectionListValue);
                fragment.setArguments(bundle);
                Gson gson = new Gson();
                FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);
            }
        });


    }

    /**
     * Dispatches adapter taps by view type. Apart from CLICK_CATEGORY, each case checks the
     * payload type before casting, so a payload of another type is ignored.
     */
    @Override
    public void onItemClick(ClickInfo clickInfo) {
        switch (clickInfo.getViewType()) {

            case CLICK_CATEGORY:
                // Hides the category results and the grid, shows progress, and requests page 0 for
                // the tapped item's text.
                viewModel.getCategoryResultsVisibility().setValue(View.GONE);
                viewModel.getGridVisibility().setValue(View.GONE);
                viewModel.getProgressVisibility().setValue(View.VISIBLE);
                viewModel.searchPaged("Body", 0, clickInfo.getData().toString());
                break;

            case ADD_TO_BASKET:
                if (clickInfo.getData() instanceof ProductsModel) {
                    pendingCartProduct = (ProductsModel) clickInfo.getData();

                    // Products with no type, or with a configurable or bundle type, go to the
                    // details screen instead of the basket. When a basket success arrives,
                    // handleViewEvent logs the product kept in pendingCartProduct.
                    if (pendingCartProduct.getTypeId() == null ||
                            pendingCartProduct.getTypeId().isEmpty() ||
                            pendingCartProduct.getTypeId().equalsIgnoreCase("configurable") ||
                            pendingCartProduct.getTypeId().equalsIgnoreCase("bundle")) {
                        openProductDetails(pendingCartProduct);
                    } else {
                        // Signed-in users without a quote id go through addToBasketCart, signed-in
                        // users with one go through addToCart, and guests go through
                        // addToCartIfNeeded.
                        if (AppPreferences2.getInstance().isLogin()) {
                            if (AppPreferences2.getInstance().getQuoteId() == null || AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                                if (AppPreferences2.getInstance().isLogin()) {
                                    viewModel.addToBasketCart(viewModel.createCartItem(clickInfo));
                                } else {
                                    viewModel.addToBasket(viewModel.createCartItem(clickInfo));
                                }
                            } else {
                                viewModel.addToCart(viewModel.createCartItem(clickInfo));
                            }
                        } else {
                            viewModel.addToCartIfNeeded(viewModel.createCartItem(clickInfo));
                        }
                    }
                }
                break;

            case WISHLIST:
                if (clickInfo.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) clickInfo.getData();
                    // The row position is stored so that handleViewEvent can update that row once
                    // the reply arrives.
                    viewModel.selectedSortIndex.setValue(clickInfo.getPosition());
                    if (wishlistProduct != null) {
                        // Products not yet added go to selectProduct when signed in, or to the
                        // sign-in dialog for guests. Products already added go to
                        // addProductToWishlist whatever the login state.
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
                }
                break;

            case FETCH_PRODUCT_LIST:
                // Category result rows open a product list filtered by that category.
                if (clickInfo.getData() instanceof SearchTapResultForCategoryModel) {
                    openCategoryProducts((SearchTapResultForCategoryModel) clickInfo.getData());
                }
                break;

            case TRENDING_SEARCH_TO_PRODUCT_LIST:
                // Trending and recent rows both go through openTrendingSearch, which chooses the
                // screen from the item's trending flag, search type and redirect URL.
                if (clickInfo.getData() instanceof SearchTapItem) {
                    openTrendingSearch((SearchTapItem) clickInfo.getData());
                }
                break;

            case RECENT_SEARCH_TO_PRODUCT_LIST:
                if (clickInfo.getData() instanceof SearchTapItem) {
                    openTrendingSearch((SearchTapItem) clickInfo.getData());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Part of ItemSelectionListener: it scrolls binding.recycler so the given position is on
     * screen.
     */
    @Override
    public void onItemSelected(int position) {
        binding.recycler.scrollToPosition(position);
    }
}
