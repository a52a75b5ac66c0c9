/*
 * Shows a two-column grid of products for one category, with sort, filter, wishlist and
 * add-to-cart actions, inside a dashboard host activity whose toolbar this fragment configures.
 * Arguments read in onCreateView (category title, IDs, type, category lists, level) feed
 * ProductListViewModel, and each request's outcome comes back as a Resource on the view model's
 * result event, where handleUiState fills the adapter, appends pages and sends analytics. Paging
 * state lives in view model LiveData (page number, a last-page flag, an in-flight flag named
 * loadFailed, and an itemCount that holds a visibility value) plus the static totalPageCount.
 * Setup runs initViewModelAndBindings and bindViews first and bindListeners last, because later
 * steps read the view model, toolbar views and grid manager that earlier steps create.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.EndlessScrollListener;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.CategoryListBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.Snackbar.MaxCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.ViewCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.adapter.ProductListAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.CategoryAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.SubCategoryAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductListViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    /**
     * Activity captured in onAttach; toolbar views, the progress callback and the toolbar host are
     * all looked up in it or cast from it, so the host must be a DashboardActivity that also
     * implements UiActionCallback and ItemSelectionCallback.
     */
    private Activity hostActivity;

    private CategoryListBinding binding;
    /**
     * Passed to ViewModelProvider right after the app component injection call in
     * initViewModelAndBindings; nothing in this class assigns it.
     */
    ViewModelFactory viewModelFactory;
    private ProductListViewModel productListViewModel;
    private ImageView backIcon, wishlistIcon, cartIcon, searchIcon, globalSearchIcon;
    private TextView resultsHeading;
    CategoryAdapter filterAdapter;
    private ProductListAdapter productAdapter;
    List<SortingResponseModel> sortingOptions;
    ConstraintLayout cartLayout, cartPlpLayout;
    private boolean isRequesting = false;
    private boolean isFirstLoad = false;
    private FilterBottomSheetDialog sortBottomSheet;
    private GridLayoutManager gridLayoutManager;
    private ItemSelectionCallback toolbarHost;
    private List<CategoryCommonModel> categoryList;
    private HeaderViewConfig toolbarConfig;
    private TitleModel categoryItem;
    private String selectedType, selectedCategoryIds;
    /**
     * Raised in onItemClick before the tap is handled and lowered once the matching success event
     * has sent its analytics, so success analytics follow only taps made on this list.
     */
    private Boolean addToCartPending = false, wishlistPending = false;
    private UiActionCallback progressListener;
    private Context appContext;
    /**
     * selectedProduct is the product of the latest cart or detail tap and is read when COMPLETED
     * arrives; pendingProduct is the latest wishlist tap and is read by the wishlist completion
     * cases and by onResume.
     */
    private ProductsModel selectedProduct, pendingProduct;
    private Handler handler;
    /**
     * products holds the latest page taken from the view model; displayedProducts is the list
     * handed to the adapter on a first-page load, and the sort and reload paths clear it so a new
     * first page replaces it.
     */
    private List<ProductsModel> products = new ArrayList<>(), displayedProducts = new ArrayList<>();
    private List<FilterGroup> filterOptions = new ArrayList<>();
    private final int initialOffset = 0;
    /**
     * Adapter position that spans both grid columns when the adapter has a banner.
     */
    private final int initialPosition = 0;
    private final Gson gson = new Gson();
    /**
     * Index into the sort options; when FETCH_SHORTING_LIST arrives, the label and key at this
     * index are restored, so a chosen sort survives a refetch of the options.
     */
    int selectedSortIndex = 0;
    private int currentPage = 1;
    private boolean isPaging = false;
    private boolean isLoadingMore = false;
    /**
     * Static, so every instance of this fragment shares it; recomputed from the first product's
     * total on each first-page load and compared with the page number to raise the last-page flag.
     */
    private static int totalPageCount;
    private int pageSize = 1;
    /**
     * Category name copied from preferences at several lifecycle points; when it is set it takes
     * precedence over the argument title for the toolbar title and the screen-view event.
     */
    private String savedLocation;
    /**
     * "second" shows the subcategory row instead of the category row, "third" hides the category
     * area, and any other value leaves both as setupRecyclerViews left them.
     */
    private String level = "";
    SubCategoryAdapter subCategoryAdapter;
    /**
     * Static flag read in onViewCreated and applyFilters; when true, the next view creation
     * re-reads the arguments, rebuilds the screen and reloads from page 1, then lowers the flag.
     */
    public static boolean isReloadRequired = false;
    private final long pollIntervalMs = 31_000L;
    private final long refreshIntervalMs = 5 * 60_000L;
    private Boolean trackingEnabled = false;
    /**
     * Token for cancelPendingCallbacks; while it is null, Handler.removeCallbacksAndMessages(null)
     * drops every callback and message queued on handler.
     */
    private Runnable pendingRunnable;
    private int scrollState = 0;

    private boolean isFirstResume = true;
    private String pageTitle = "";

    public ProductListFragment() {
    }


    /**
     * Gets the fragment-scoped view model and binds it to the layout. This also runs from
     * onViewCreated and reloadIfEmpty; the provider hands back the same instance for this fragment
     * each time, so LiveData state other than the page number and the flags set below carries over
     * between calls.
     */
    protected void initViewModelAndBindings() {
        HobApp.getInstance().getAppComponent().injectProductListFragment(this);
        productListViewModel = new ViewModelProvider(this, viewModelFactory).get(ProductListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(productListViewModel);
        handler = new Handler();
        progressListener = (UiActionCallback) hostActivity;
        productListViewModel.getPageNumber().setValue(1);
        // Because the page number was just set to 1, the app-wide filter flag alone decides this
        // step: a filter applied elsewhere clears both product lists once and lowers the flag, so
        // later calls keep the lists.
        if (HobApp.getInstance().isFilterSelected() && productListViewModel.getPageNumber().getValue() == 1) {
            HobApp.getInstance().setFilterSelected(false);
            if (displayedProducts != null && displayedProducts.size() > 0)
                displayedProducts.clear();
            if (products != null && products.size() > 0)
                products.clear();
        }
        // Sort arguments, when present, preset the sort key and reuse the sort label as the
        // category title.
        if (productListViewModel != null)
            if (getArguments().getString("SORT_KEY") != null) {
                productListViewModel.getCategoryTitle().setValue(String.format(getArguments().getString("SORT_VALUE")));
                productListViewModel.getSortKey().setValue(getArguments().getString("SORT_KEY"));
            }

        if (getArguments() != null && getArguments().getBoolean("isFromOffer")) {
            productListViewModel.getSortVisibility().setValue(View.GONE);
        } else {
            productListViewModel.getSortVisibility().setValue(View.GONE);
        }
        // The banner flag follows the isFromVirtualBeauty argument; missing arguments count as
        // false.
        if (getArguments() != null && getArguments().getBoolean("isFromVirtualBeauty")) {
            productListViewModel.getShowBanner().setValue(true);
        } else {
            productListViewModel.getShowBanner().setValue(false);
        }

    }

    protected int getLayoutResId() {
        return R.layout.fragment_category_product_list;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh empties the host's filter list and drops the sort key, then reloads
        // through applyFilters with the current type and filterOptions.
        if (((DashboardActivity) hostActivity).getFilterList() != null && ((DashboardActivity) hostActivity).getFilterList().size() > 0)
            ((DashboardActivity) hostActivity).getFilterList().clear();
        productListViewModel.getSortKey().setValue(null);
        applyFilters(selectedType, filterOptions);
    }


    /**
     * Refetch entry for callers when nothing has been loaded. If sort options are not known yet it
     * only re-initializes, and the product load waits for the FETCH_SHORTING_LIST result, whose
     * handler calls applyFilters.
     */
    public void reloadIfEmpty() {
        // Only reload when no products have been fetched yet
        if (products != null && products.size() == 0) {
            initViewModelAndBindings();
            // Load right away when sorting options are already available
            if (productListViewModel.getSortingOptions().getValue() != null
                    && productListViewModel.getSortingOptions().getValue().size() > 0) {
                productListViewModel.loadProducts(false);
            }
        }
    }

    @Override
    public void onItemClick(ClickInfo model) {
        // Routes adapter taps by view type. The pending flags are raised before the handler runs
        // so the later success event in handleUiState knows the tap came from this list; other
        // view types are ignored.
        switch (model.getViewType()) {
            case ADD_TO_BASKET:
                addToCartPending = true;
                handleCartClick(model);
                break;
            case WISHLIST:
                wishlistPending = true;
                handleWishlistClick(model);
                break;
            case CLICK_LOAD_PRODUCT_DETAIL:
                handleProductDetailClick(model);
                break;
        }
    }


    private void handleCartClick(ClickInfo model) {
        // itemCount holds a visibility value and equals 0 (View.VISIBLE) while the paging loader
        // is showing, so taps are ignored during a page load.
        if (productListViewModel.getItemCount().getValue() != null && productListViewModel.getItemCount().getValue().equals(0))
            return;

        if (!(model.getData() instanceof ProductsModel)) {
            return;
        }

        selectedProduct = (ProductsModel) model.getData();
        String typeId = selectedProduct.getTypeId();

        // Configurable, bundle or typeless products go to the detail screen, without analytics,
        // instead of being added from the list.
        if (typeId == null || typeId.isEmpty() || typeId.equalsIgnoreCase("configurable") || typeId.equalsIgnoreCase("bundle")) {
            openProductDetails(selectedProduct);
            return;
        }

        trackAddToCartEvent(selectedProduct);

        // Only simple products reach this point; the cart request then goes through the logged-in
        // or guest path.
        if (AppPreferences2.getInstance().isLogin()) {
            handleLoggedInAddToCart(model);
        } else {
            handleGuestAddToCart(model);
        }
    }

    private void trackAddToCartEvent(ProductsModel product) {
        try {
            HashMap<String, Object> values = new HashMap<>();
            values.put("product_name", product.getProductName());
            values.put("product_price", product.getProductPrice());
            values.put("product_id", product.getProductsku());
        } catch (Exception ignored) {
        }
    }

    private void handleLoggedInAddToCart(ClickInfo model) {
        // With no stored quote id the request goes to addToCart; with one, the Facebook
        // add-to-cart event is logged first and the item goes to addCartItem. parseDouble needs a
        // numeric price string and throws NumberFormatException before the add call otherwise.
        if (AppPreferences2.getInstance().getQuoteId() == null || AppPreferences2.getInstance().getQuoteId().isEmpty()) {
            productListViewModel.addToCart(productListViewModel.toCartRequest(model));
            return;
        }

        FacebookEvents.logAddToCart(
                appContext,
                selectedProduct.getProductName(),
                selectedProduct.getProductsku(),
                selectedProduct.getProductBrandName(),
                "INR",
                Double.parseDouble(selectedProduct.getProductPrice())
        );

        productListViewModel.addCartItem(productListViewModel.toCartRequest(model));
    }

    private void handleGuestAddToCart(ClickInfo model) {
        // Same split as the logged-in path, keyed on the guest quote id, with no Facebook event.
        if (AppPreferences2.getInstance().getQuoteIdGuest() == null || AppPreferences2.getInstance().getQuoteIdGuest().isEmpty()) {
            productListViewModel.addGuestToCart(productListViewModel.toCartRequest(model));
        } else {
            productListViewModel.addCartItem(productListViewModel.toCartRequest(model));
        }
    }

    // ---------------- Wishlist handling ----------------
    private void handleWishlistClick(ClickInfo model) {
        // Wishlist taps are ignored while the paging loader shows (itemCount 0) or when the tap
        // data is not a product.
        if (productListViewModel.getItemCount().getValue() != null && productListViewModel.getItemCount().getValue().equals(0)) {
            return;
        }

        if (!(model.getData() instanceof ProductsModel)) {
            return;
        }

        if (productListViewModel.getItemCount().getValue() != null && productListViewModel.getItemCount().getValue().equals(0)) {
            return;
        }

        if (!(model.getData() instanceof ProductsModel)) {
            return;
        }

        pendingProduct = (ProductsModel) model.getData();

        // The tapped adapter position is parked in cartBadgeCount; both wishlist completion cases
        // in handleUiState read it back to update that row.
        productListViewModel.cartBadgeCount.setValue(model.getPosition());

        // ---------------- Wishlist logic ----------------
        if (pendingProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
            // For a product not yet in the wishlist, a logged-in user adds it directly, while a
            // guest's sku is saved in preferences and the login dialog is shown; onResume
            // completes that add once the user is logged in. A product already in the wishlist is
            // removed whatever the login state.
            if (AppPreferences2.getInstance().isLogin()) {
                productListViewModel.addProductToWishlist(pendingProduct);
            } else {
                AppPreferences2.getInstance().setItemId(pendingProduct.getProductsku());
                ((DashboardActivity) hostActivity).showLoginDialog();
            }
        } else {
            productListViewModel.removeFromWishlist(pendingProduct);
        }
    }

    // ---------------- Product detail click ----------------
    private void handleProductDetailClick(ClickInfo model) {
        // Same guards as the other taps, then the detail screen opens with select-item analytics.
        if (productListViewModel.getItemCount().getValue() != null && productListViewModel.getItemCount().getValue().equals(0)) {
            return;
        }
        if (!(model.getData() instanceof ProductsModel)) {
            return;
        }
        selectedProduct = (ProductsModel) model.getData();
        openProductDetailsWithTracking(selectedProduct);
    }


    protected void bindListeners() {
        // The toolbar icons belong to the host layout, found in bindViews, so their listeners are
        // set again on each view creation.
        backIcon.setOnClickListener(this::onBackClick);
        cartIcon.setOnClickListener(this::onCartIconClick);
        searchIcon.setOnClickListener(this::onSearchIconClick);
        wishlistIcon.setOnClickListener(this::onWishlistIconClick);
        // getValue() must be non-null here; 0 means the loader is showing, and the product grid is
        // made non-clickable.
        if (productListViewModel.getItemCount().getValue().equals(0)) {
            binding.productRecycler.setClickable(false);
        }
        // View.setOnScrollChangeListener exists from API 23, so below that only the recycler's
        // endless listener drives paging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nvScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View view = binding.nvScroll.getChildAt(binding.nvScroll.getChildCount() - 1);
                    // diff is 0 exactly when the last child's bottom meets the visible bottom.
                    // Example: child bottom 3000, height 1800, scrollY 1200 gives 0 and the next
                    // page is requested; scrollY 1100 gives 100 and nothing happens.
                    int diff = (view.getBottom() - (binding.nvScroll.getHeight() + binding.nvScroll.getScrollY()));
                    // loadFailed acts as an in-flight flag: it is set true when a page request
                    // starts and back to false only after a page is appended, so repeated scroll
                    // events at the bottom do not request the same page twice. The last-page flag
                    // stops paging once the total is reached.
                    if (diff == 0 && !Boolean.TRUE.equals(productListViewModel.getLoadFailed().getValue()) && !Boolean.TRUE.equals(productListViewModel.getIsLastPage().getValue())) {
                        productListViewModel.getShowFullLoader().setValue(false);
                        productListViewModel.getLoadFailed().setValue(true);
                        // The page number steps up by one, or starts at 1 when unset.
                        // loadProducts(true) is the paging form, and itemCount 0 (View.VISIBLE)
                        // shows the loader.
                        productListViewModel.getPageNumber().setValue(productListViewModel.getPageNumber().getValue() != null ? productListViewModel.getPageNumber().getValue() + 1 : 1);
                        productListViewModel.loadProducts(true);
                        productListViewModel.getItemCount().setValue(0); // Show loader
                    }
                }
            });
        }
        // Cleared first because bindListeners runs on each view creation; without this, listeners
        // would stack and one scroll could trigger several page loads.
        binding.productRecycler.clearOnScrollListeners();
        binding.productRecycler.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Answers with the in-flight flag (loadFailed), so this returns true while a page
                // request is outstanding; null counts as false.
                boolean isLastPage = false;
                boolean isItLastPage = productListViewModel.getLoadFailed().getValue() != null ? productListViewModel.getLoadFailed().getValue() : false;
                if (isItLastPage) {
                    isLastPage = true;
                }
                return isLastPage;
            }

            @Override
            protected void loadMoreItems() {
                // Same request sequence as the nested-scroll trigger above.
                productListViewModel.getShowFullLoader().setValue(false);
                productListViewModel.getLoadFailed().setValue(true);
                productListViewModel.getPageNumber().setValue(productListViewModel.getPageNumber().getValue() != null ? productListViewModel.getPageNumber().getValue() + 1 : 1);
                productListViewModel.loadProducts(true);
                productListViewModel.getItemCount().setValue(0); // Show loader
            }

            @Override
            public boolean isLoading() {

                // Answers with the last-page flag; null counts as false.
                return productListViewModel.getIsLastPage().getValue() != null ? productListViewModel.getIsLastPage().getValue() : false;
            }

            @Override
            public boolean setScrollVisibility(int state) {
                // The scroll state is forwarded as the error view's visibility.
                productListViewModel.getErrorVisibility().setValue(state);
                return false;
            }
        });

        binding.lySort.setOnClickListener(this);
        binding.lyFilter.setOnClickListener(this);
        binding.tvShopMore.setOnClickListener(this);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // Captures the context and activity before onCreateView, which uses appContext for the
        // adapters, navigation and image placeholders.
        super.onAttach(context);
        this.appContext = context;
        hostActivity = getActivity();
    }

    @Override
    public void onClick(View v) {
        // Filter opens FilterFragment with the current category name, IDs and type; sort opens a
        // bottom sheet over the view model's sort options; shop-more replaces this screen with
        // HomeFragment.
        switch (v.getId()) {
            case R.id.ly_filter:
                ((DashboardActivity) getContext()).setSearchActive(false);
                FilterFragment filterFragment = new FilterFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel("Filter"));
                bundle.putString("selectedCategoryName", categoryItem.getTitle());
                bundle.putString("selectedCategories", selectedCategoryIds);
                bundle.putString("selectedType", selectedType);
                filterFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(appContext, filterFragment, R.id.home_container, false, 3);
                break;
            case R.id.ly_sort:
                // The sort option list must be non-null. When it is empty, a "not available" entry
                // is added to the view model's list so the sheet has a row to show.
                if (productListViewModel.getSortingOptions().getValue().size() <= 0) {
                    productListViewModel.getSortingOptions().getValue().add(new SortingResponseModel(getString(R.string.data_not_available)));
                }
                sortBottomSheet = new FilterBottomSheetDialog(appContext, getString(R.string.sort_by), (pos, item) -> onSortOptionSelected(pos, item));
                sortBottomSheet.show();
                // Items are given to the sheet after show(), from the same list the placeholder
                // may have just been added to.
                sortBottomSheet.setItems(productListViewModel.getSortingOptions().getValue());
                break;

            case R.id.tvShopMore:
                HomeFragment homeFragment = new HomeFragment();
                FragmentNavigator.replaceFragment(appContext, homeFragment, R.id.home_container, false, 3);
                break;
        }

    }

    /**
     * Applies a picked sort: stores the index in the app singleton, logs analytics when a category
     * title and sort value exist, pushes type, filters, category IDs and the new key into the view
     * model, and reloads from page 1.
     */
    private void onSortOptionSelected(int pos, Object item) {
        sortBottomSheet.dismiss();
        sortBottomSheet.getWindow().findViewById(R.id.rlBottomSheet).setBackgroundResource(android.R.color.transparent);
        sortBottomSheet.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        sortBottomSheet.findViewById(R.id.divider_view).setVisibility(View.GONE);
        selectedSortIndex = pos;
        HobApp.getInstance().setSelectedPosition(selectedSortIndex);
        SortingResponseModel model = (SortingResponseModel) item;

        // Analytics run only with a category title and a non-empty sort value; the label update
        // below still runs without them.
        if (categoryItem != null && categoryItem.getTitle() != null && model.getValue() != null && !model.getValue().isEmpty()) {
            AnalyticsLogger.INSTANCE.logSort(categoryItem.getTitle(), model.getValue());
            AnalyticsEvents.trackSort(selectedCategoryIds, model.getValue());
        }

        if (model.getValue() != null)
            binding.lySortValue.setText(String.format(model.getValue()));
        if (selectedType != null) {
            productListViewModel.getCategoryFilter().setValue(selectedType);
        }

        model.getKey().equalsIgnoreCase("bestsellers");
        if (filterOptions != null && filterOptions.size() > 0) {
            productListViewModel.getFilterOptions().setValue(filterOptions);
        }
        // The priceFilter LiveData receives the selected category IDs, as it does in applyFilters.
        productListViewModel.getPriceFilter().setValue(selectedCategoryIds);
        productListViewModel.getSortKey().setValue(model.getKey());
        // Cleared so the first-page branch of handleUiState adopts the new result instead of
        // keeping the old list.
        displayedProducts.clear();
        productListViewModel.getPageNumber().setValue(1);
        productAdapter.setProducts(products);
        // loadProducts(false) is the first-page form; only the paging triggers in bindListeners
        // pass true.
        productListViewModel.loadProducts(false);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleUiState(Resource<Object> action) {
        switch (action.getStatus()) {
            case COMPLETED: {
                // Needs selectedProduct from the last cart tap, and its price and special price
                // must parse as doubles.
                AnalyticsLogger.INSTANCE.logAddToCart(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), selectedProduct.getProductImage(), selectedProduct.getIsInStock(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), "INR", 1, selectedProduct.getTypeId(), "");
                // Category IDs are joined with commas and no trailing comma: IDs 12 and 40 give
                // "12,40"; no category links give "".
                String skusCat = "";
                if (selectedProduct.getCategoryLinks() != null) {
                    for (int j = 0; j < selectedProduct.getCategoryLinks().size(); j++) {
                        if (j == (selectedProduct.getCategoryLinks().size() - 1)) {
                            skusCat = skusCat + selectedProduct.getCategoryLinks().get(j).getCategoryID();
                        } else
                            skusCat = skusCat + selectedProduct.getCategoryLinks().get(j).getCategoryID() + ",";
                    }
                }
                // The add-to-cart analytics event goes out only after a tap on this list, and the
                // flag is lowered so a later COMPLETED without a tap skips it.
                if (addToCartPending) {
                    AnalyticsEvents.trackAddToCart(skusCat, "PRODUCT_LIST", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), selectedProduct.getProductName());
                    addToCartPending = false;
                }
                // The snackbar action cancels queued handler work, dismisses the snackbar and
                // replaces this screen with BasketFragment.
                ViewCartSnackbarManager.INSTANCE.showViewCartSnackbar(new SnackBarModel(binding.rootView, true, "", new ResultListener() {
                    @Override
                    public void onResult(Object value, RequestType type) {
                        cancelPendingCallbacks();
                        ViewCartSnackbarManager.INSTANCE.dismissCartSnackbar();
                        FragmentNavigator.replaceFragment(appContext, new BasketFragment(), R.id.home_container, false, 2);
                    }
                }));
                ((DashboardActivity) hostActivity).refreshLoginState();
            }
            break;
            case UPDATE_ADAPTER:
                productAdapter.notifyDataSetChanged();
                break;
            case SUCCESS: {
                // SUCCESS data is cast to ApiResponse and handled by its request type.
                if (((ApiResponse) action.getData()).requestType == RequestType.FETCH_PRODUCT_LIST) {
                    products = productListViewModel.getProductList().getValue();

                    if (products != null && products.size() > 0) {
                        // The view-item-list event is built only when category IDs and a title
                        // exist; each product's price must parse as a Double.
                        if (selectedCategoryIds != null && categoryItem.getTitle() != null) {
                            List<AnalyticsItem> eventItemsList = new ArrayList<>();
                            for (int i = 0; i < products.size(); i++) {
                                AnalyticsItem eventItems = new AnalyticsItem();
                                eventItems.setItemId(products.get(i).getProductsku());
                                eventItems.setItemName(products.get(i).getName());
                                eventItems.setItemBrand(products.get(i).getProductBrandName());
                                eventItems.setPrice(Double.valueOf(products.get(i).getProductPrice()));
                                eventItems.setItemCategory(products.get(i).getTypeId());
                                eventItems.setItemVariant("");
                                eventItemsList.add(eventItems);
                            }
                            try {
                                Gson gson = new Gson();
                                AnalyticsLogger.INSTANCE.logViewItemList(selectedCategoryIds, categoryItem.getTitle(), eventItemsList);
                            } catch (Exception e) {
                            }
                            toolbarConfig.setTitleResult(productListViewModel.getTotalPages().getValue() + " Products");
                        }
                        // A result with the full loader on is treated as a first page: the page
                        // number is reset to 1, the page count recomputed, the list replaced and
                        // the view scrolled to the top. Any other result is an appended page.
                        if (productListViewModel.getShowFullLoader().getValue() != null && productListViewModel.getShowFullLoader().getValue()) {
                            productListViewModel.getPageNumber().setValue(1);
                            if (products.get(0).getTotalPage() != null) {
                                // Pages of 24 products, rounded up
                                if ((products.get(0).getTotalPage() % 24) == 0) {
                                    totalPageCount = products.get(0).getTotalPage() / 24;
                                } else {
                                    totalPageCount = (products.get(0).getTotalPage() / 24) + 1;
                                }
                                if (productListViewModel.getPageNumber().getValue() != null && productListViewModel.getPageNumber().getValue() >= totalPageCount) {
                                    productListViewModel.getIsLastPage().setValue(true);
                                }

                                productListViewModel.getTotalPages().setValue(String.valueOf(products.get(0).getTotalPage()));
                            }
                            // displayedProducts takes the new list only when it is empty, which
                            // the sort and reload paths ensure by clearing it first.
                            if (displayedProducts.size() <= 0) {
                                displayedProducts = products;
                            }
                            productAdapter.setProducts(displayedProducts);
                            resultsHeading.setText(productListViewModel.getTotalPages().getValue() + " Products");
                            binding.nvScroll.scrollTo(0, binding.nvScroll.getTop());
                        } else {
                            // For an appended page, removeAll drops these products from
                            // displayedProducts, the adapter appends them, the loader hides
                            // (itemCount View.GONE) and the in-flight flag drops so the next
                            // scroll can ask for more. Example: after page 3 of 3, 3 >= 3 sets
                            // last page and paging stops.
                            displayedProducts.removeAll(products);
                            productAdapter.appendProducts(products);
                            productListViewModel.getItemCount().setValue(View.GONE);
                            productListViewModel.getLoadFailed().setValue(false);
                            if (productListViewModel.getPageNumber().getValue() != null && productListViewModel.getPageNumber().getValue() >= totalPageCount) {
                                productListViewModel.getIsLastPage().setValue(true);
                            }

                        }

                    }
                } else if (((ApiResponse) action.getData()).requestType == RequestType.FETCH_SHORTING_LIST) {
                    // Restores the label and key at selectedSortIndex when it is in range,
                    // replaces the contents of the view model's option list (which must be
                    // non-null), then loads products through applyFilters, so a product load
                    // follows the arrival of sort options.
                    sortingOptions = (List<SortingResponseModel>) ((ApiResponse) action.getData()).data;
                    if (sortingOptions != null && selectedSortIndex < sortingOptions.size() && sortingOptions.get(selectedSortIndex).getValue() != null)
                        binding.lySortValue.setText(sortingOptions.get(selectedSortIndex).getValue());
                    if (sortingOptions != null && selectedSortIndex < sortingOptions.size() && sortingOptions.get(selectedSortIndex).getKey() != null)
                        productListViewModel.getSortKey().setValue(sortingOptions.get(selectedSortIndex).getKey());
                    if (productListViewModel.getSortingOptions().getValue() != null && productListViewModel.getSortingOptions().getValue().size() > 0) {
                        productListViewModel.getSortingOptions().getValue().clear();
                    }
                    productListViewModel.getSortingOptions().getValue().addAll(sortingOptions);
                    applyFilters(selectedType, filterOptions);
                }

            }
            break;

            case FAILED:
                // Failure messages come from the ApiResponse data: product-list failures show it
                // as an info snackbar, and add-to-basket failures show the max-cart snackbar with
                // a shortcut to the basket.
                if (action.getData() instanceof ApiResponse) {

                    if (((ApiResponse) action.getData()).requestType == RequestType.FETCH_PRODUCT_LIST) {
                        UiUtils.showInfoSnackbar(binding.rootView, ((ApiResponse) action.getData()).data.toString());
                    } else if (((ApiResponse) action.getData()).requestType == RequestType.ADD_TO_BASKET) {
                        MaxCartSnackbarManager.INSTANCE.showMaxCartSnackbar(((ApiResponse) action.getData()).data.toString(), new SnackBarModel(binding.rootView, true, "", new ResultListener() {
                            @Override
                            public void onResult(Object value, RequestType type) {
                                cancelPendingCallbacks();
                                MaxCartSnackbarManager.INSTANCE.dismissCartSnackbar();
                                FragmentNavigator.replaceFragment(appContext, new BasketFragment(), R.id.home_container, false, 2);
                            }
                        }));
                    } else UiUtils.showInfoSnackbar(binding.rootView, action.getData().toString());
                } else UiUtils.showInfoSnackbar(binding.rootView, action.getData().toString());
                break;
            case REFRESH_DATA:
                // Empties products and requests a first page again.
                products.clear();
                productListViewModel.loadProducts(false);
                break;
            case ERROR:
                UiUtils.showInfoSnackbar(binding.rootView, action.getData().toString());
                break;

            case ADD_WISHLIST_COMPLETED:
                // Fallback price string used by the wishlist tracking call below.
                String price = "0.0";
                // Each field falls back to "" or "0.0" when pendingProduct or the field is null,
                // so parseDouble receives "0.0" for missing prices; a present price must still be
                // numeric.
                FacebookEvents.logAddToWishlist(
                        appContext,
                        (pendingProduct != null && pendingProduct.getProductName() != null) ? pendingProduct.getProductName() : "",
                        (pendingProduct != null && pendingProduct.getProductsku() != null) ? pendingProduct.getProductsku() : "",
                        (pendingProduct != null && pendingProduct.getProductBrandName() != null) ? pendingProduct.getProductBrandName() : "",
                        "INR",
                        Double.parseDouble((pendingProduct != null && pendingProduct.getProductPrice() != null) ? pendingProduct.getProductPrice() : "0.0")
                );

                AnalyticsLogger.INSTANCE.logAddToWishlist((pendingProduct != null && pendingProduct.getProductsku() != null) ? pendingProduct.getProductsku() : "", (pendingProduct != null && pendingProduct.getProductName() != null) ? pendingProduct.getProductName() : "", (pendingProduct != null && pendingProduct.getProductBrandName() != null) ? pendingProduct.getProductBrandName() : "", (pendingProduct != null && pendingProduct.getProductImage() != null) ? pendingProduct.getProductImage() : "", (pendingProduct != null && pendingProduct.getIsInStock() != null) ? pendingProduct.getIsInStock() : "", Double.parseDouble((pendingProduct != null && pendingProduct.getProductPrice() != null) ? pendingProduct.getProductPrice() : "0.0"), Double.parseDouble((pendingProduct != null && pendingProduct.getSpecial_price() != null) ? pendingProduct.getSpecial_price() : "0.0"), "INR", 1, (pendingProduct != null && pendingProduct.getTypeId() != null) ? pendingProduct.getTypeId() : "", "");
                String skusCat = "";
                if (pendingProduct != null && pendingProduct.getCategoryLinks() != null && pendingProduct.getCategoryLinks().size() > 0) {
                    for (int j = 0; j < pendingProduct.getCategoryLinks().size(); j++) {
                        if (j == (pendingProduct.getCategoryLinks().size() - 1)) {
                            skusCat = skusCat + pendingProduct.getCategoryLinks().get(j).getCategoryID();
                        } else
                            skusCat = skusCat + pendingProduct.getCategoryLinks().get(j).getCategoryID() + ",";
                    }
                }

                // The add-to-wishlist analytics event goes out only after a wishlist tap on this
                // list, then the flag is lowered.
                if (wishlistPending) {
                    AnalyticsEvents.trackAddToWishlist(skusCat, "PRODUCT_LIST", (pendingProduct != null && pendingProduct.getProductsku() != null) ? pendingProduct.getProductsku() : "", (pendingProduct != null && pendingProduct.getProductName() != null) ? pendingProduct.getProductName() : "", Double.parseDouble((pendingProduct != null && pendingProduct.getProductPrice() != null) ? pendingProduct.getProductPrice() : price), Double.parseDouble((pendingProduct != null && pendingProduct.getSpecial_price() != null) ? pendingProduct.getSpecial_price() : price), 1, (pendingProduct != null && pendingProduct.getTypeId() != null) ? pendingProduct.getTypeId() : "", (pendingProduct != null && pendingProduct.getIsInStock() != null) ? pendingProduct.getIsInStock() : "", (pendingProduct != null && pendingProduct.getProductImage() != null) ? pendingProduct.getProductImage() : "", (pendingProduct != null && pendingProduct.getProductName() != null) ? pendingProduct.getProductName() : "");
                    wishlistPending = false;
                }

                // Updates the row at the position stored in cartBadgeCount (0 when unset) with
                // status 1 and the event's data cast to Integer.
                productAdapter.updateWishlistStatus(productListViewModel.cartBadgeCount.getValue() != null ? productListViewModel.cartBadgeCount.getValue() : 0, 1, (Integer) action.getData());
                // Clears the sku saved for a guest so onResume does not add it again.
                AppPreferences2.getInstance().setItemId("");
                break;

            case REMOVE_WISHLIST_COMPLETED:
                // Removal analytics need every listed field to be non-null; when one is missing,
                // the event is skipped and the flag stays raised.
                if (wishlistPending) {
                    if (pendingProduct != null && pendingProduct.getProductsku() != null && pendingProduct.getProductName() != null && pendingProduct.getIsInStock() != null && pendingProduct.getTypeId() != null && pendingProduct.getSpecial_price() != null && pendingProduct.getProductPrice() != null && pendingProduct.getCategoryLinks() != null) {
                        AnalyticsEvents.logProductDetails(joinSelectedCategoryIds(), "PRODUCT_LIST", pendingProduct.getProductsku(), pendingProduct.getProductName(), Double.parseDouble(pendingProduct.getProductPrice()), Double.parseDouble(pendingProduct.getSpecial_price()), 1, pendingProduct.getTypeId(), pendingProduct.getIsInStock(), pendingProduct.getProductImage(), pendingProduct.getProductName());
                        wishlistPending = false;
                    }
                }
                // Marks the row at the stored position as not added; cartBadgeCount must hold a
                // value here.
                productAdapter.updateWishlistStatus(productListViewModel.cartBadgeCount.getValue(), CommonConstants.WISHLIST_NOT_ADDED, 0);
                break;

            default:
                // Other statuses with non-null data cast it to ApiResponse; a failed product list
                // sets the count to "0" and empties both lists before the message is shown. Events
                // with null data pass through with no effect.
                if (action.getData() != null) {
                    if (((ApiResponse) action.getData()).requestType == RequestType.FETCH_PRODUCT_LIST) {
                        productListViewModel.getTotalPages().setValue("0");
                        products.clear();
                        productAdapter.setProducts(products);
                        displayedProducts.clear();
                        productAdapter.setProducts(displayedProducts);
                    }
                    UiUtils.showInfoSnackbar(binding.rootView, action.getData().toString());
                }
                break;
        }
    }

    /**
     * Comma-joins the category IDs of pendingProduct, for example "7,9,21"; pendingProduct must be
     * non-null, and no category links give "".
     */
    private String joinSelectedCategoryIds() {
        String skusCat = "";
        if (pendingProduct.getCategoryLinks() != null) {
            for (int j = 0; j < pendingProduct.getCategoryLinks().size(); j++) {
                if (j == (pendingProduct.getCategoryLinks().size() - 1)) {
                    skusCat = skusCat + pendingProduct.getCategoryLinks().get(j).getCategoryID();
                } else
                    skusCat = skusCat + pendingProduct.getCategoryLinks().get(j).getCategoryID() + ",";
            }

        }
        return skusCat;
    }

    /**
     * Opens the detail screen with the product as the TITLE_NAME argument and records the page
     * view, without select-item analytics.
     */
    private void openProductDetails(ProductsModel product) {
        Fragment fragment = new ProductDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("TITLE_NAME", product);
        fragment.setArguments(b);
        FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }

    private void openProductDetailsWithTracking(ProductsModel product) {
        // Same navigation plus the category title as titleStr. The select-item event is a one-item
        // PurchaseEvent with list id "plp", serialized with Gson for the analytics logger and
        // passed to the Facebook event preparation; the product price must be numeric.
        Fragment fragment = new ProductDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("TITLE_NAME", product);
        b.putString("titleStr", categoryItem.getTitle());
        fragment.setArguments(b);

        PurchaseEvent event = new PurchaseEvent();
        AnalyticsItem analyticsItem = new AnalyticsItem();
        analyticsItem.setPrice(Double.parseDouble(product.getProductPrice()));
        analyticsItem.setItemName(product.getProductName());
        analyticsItem.setIndex(0);
        analyticsItem.setItemId(product.getProductId());
        analyticsItem.setItemCategory(product.getCategoryCount());
        analyticsItem.setItemBrand(product.getProductBrandName());
        analyticsItem.setItemVariant("");
        List<AnalyticsItem> listItems = new ArrayList<>();
        listItems.add(analyticsItem);
        event.setItemListId("plp");
        event.setItems(listItems).setCurrency("INR").setValue(Double.parseDouble(product.getProductPrice()));
        AnalyticsLogger.INSTANCE.logSelectItem(gson.toJson(event));
        FacebookEvents.prepareSelectItemBundle(appContext, event);
        FragmentNavigator.replaceFragment(appContext, fragment, R.id.home_container, false, 3);
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }

    private void onWishlistIconClick(View view) {
        // Logged-in users go to the wishlist screen; guests get the host's login dialog.
        if (AppPreferences2.getInstance().isLogin()) {
            FragmentNavigator.replaceFragment(appContext, new WishListFragment(), R.id.home_container, false, 2);
            PageViewTracker.trackPageView("HOME_PAGE", "MY_WISH_LIST");
        } else {
            ((DashboardActivity) hostActivity).showLoginDialog();
        }

    }

    private void cancelPendingCallbacks() {
        // Removes queued work for pendingRunnable before a snackbar action leaves for the basket.
        if (handler != null) {
            handler.removeCallbacksAndMessages(pendingRunnable);
            handler.removeCallbacks(pendingRunnable);
        }
    }

    private void applyFilters(String selectedType, List<FilterGroup> filterOptions) {
        // When a reload is pending, the page and both lists are reset first so the result replaces
        // the grid instead of adding to it.
        if (isReloadRequired) {
            productListViewModel.getPageNumber().setValue(1);
            if (products != null && products.size() > 0)
                products.clear();
            if (displayedProducts != null && displayedProducts.size() > 0)
                displayedProducts.clear();
        }
        // Pushes type, filter groups and category IDs into the view model, then requests a first
        // page.
        productListViewModel.getCategoryFilter().setValue(selectedType);
        productListViewModel.getFilterOptions().setValue(filterOptions);
        productListViewModel.getPriceFilter().setValue(selectedCategoryIds);
        productListViewModel.loadProducts(false);
    }

    private void setupRecyclerViews() {
        // Two columns, vertical.
        gridLayoutManager = new GridLayoutManager(appContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.productRecycler.setLayoutManager(gridLayoutManager);
        binding.productRecycler.setHasFixedSize(true);
        // Nested scrolling is off so the outer nvScroll carries the scrolling, which the
        // scroll-change paging listener in bindListeners watches.
        binding.productRecycler.setNestedScrollingEnabled(false);
        productAdapter = new ProductListAdapter(appContext, this, categoryItem.getTitle());
        // Offer arguments give the adapter a banner, which the span lookup below stretches across
        // both columns at position 0.
        if (getArguments() != null && getArguments().getBoolean("isFromOffer")) {
            String selectedOfferTitle = getArguments().getString("selectedOfferTitle");
            String selectedOfferDes = getArguments().getString("selectedOfferDescription");
            String selectedOfferBanner = getArguments().getString("selectedOfferBanner");
            productAdapter.setBanner(selectedOfferBanner, selectedOfferTitle, selectedOfferDes);
        }
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == initialPosition && productAdapter.hasBanner) {
                    return 2;
                } else
                    return 1;
            }
        });
        binding.productRecycler.setAdapter(productAdapter);
        filterAdapter = new CategoryAdapter(appContext, this);
        binding.recycleCategory.setAdapter(filterAdapter);
        // The category row is shown only when a category list came in the arguments.
        filterAdapter.setCategories(categoryList);

        subCategoryAdapter = new SubCategoryAdapter(appContext, this);
        binding.recycleSubcategory.setAdapter(subCategoryAdapter);

        if (categoryList != null) {
            binding.rlCat.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The binding is built once and kept, so when this fragment comes back from the back stack
        // the same view and its setup are reused, and only onViewCreated runs again.
        if (binding == null) {
            binding = (CategoryListBinding) DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            if (getArguments() != null) {
                categoryItem = getArguments().getParcelable("TITLE_NAME");
                selectedCategoryIds = getArguments().getString("selectedCategories");
                selectedType = getArguments().getString("selectedType");
                // Resets the shared selected-filter count for a fresh screen; onResume reads it
                // for the "Applied" label.
                FilterFragment.selectedFilterCount = 0;
                if (((DashboardActivity) getContext()).getFilterList() != null)
                    filterOptions = ((DashboardActivity) getContext()).getFilterList();
            }
            if (getArguments() != null && getArguments().getSerializable("list") != null) {
                categoryList = (List<CategoryCommonModel>) getArguments().getSerializable("list");
                PageViewTracker.trackPageView("category_viewed", "PRODUCT_LIST");
                // The banner image comes from the first category when it has a non-empty image;
                // otherwise the banner is hidden.
                if (!categoryList.isEmpty() && categoryList.size() > 0 && categoryList.get(0).getImage() != null && !categoryList.get(0).getImage().isEmpty() && !categoryList.get(0).getImage().equalsIgnoreCase("")) {
                    ImageLoaderUtils.loadImageWithPlaceholder(binding.imgBanner, "https://www.shop.example/" + categoryList.get(0).getImage(), ContextCompat.getDrawable(appContext, R.drawable.product_place_holder), false);
                } else {
                    binding.imgBanner.setVisibility(View.GONE);
                }
            }
            if (getArguments() != null && getArguments().getSerializable("listsub") != null) {
                // "listsub" replaces any list read from "list" when both are given.
                categoryList = (List<CategoryCommonModel>) getArguments().getSerializable("listsub");
                if (!categoryList.isEmpty() && categoryList.size() > 0 && categoryList.get(0).getImage() != null && !categoryList.get(0).getImage().isEmpty() && !categoryList.get(0).getImage().equalsIgnoreCase("")) {
                    ImageLoaderUtils.loadImageWithPlaceholder(binding.imgBanner, "https://www.shop.example/" + categoryList.get(0).getImage(), ContextCompat.getDrawable(appContext, R.drawable.product_place_holder), false);
                } else {
                    binding.imgBanner.setVisibility(View.GONE);
                }
            }
            if (getArguments() != null && getArguments().getString("level") != null) {
                level = getArguments().getString("level");
            }
            // bindViews builds toolbarConfig, setupRecyclerViews builds the gridLayoutManager that
            // bindListeners passes to EndlessScrollListener, and observeUiState is in place before
            // the first load reports back.
            initViewModelAndBindings();
            bindViews();
            setupRecyclerViews();
            observeUiState();
            bindListeners();

            productListViewModel.loadProductsByCategory(selectedCategoryIds);
            // LiveData replays its last value to a new observer; replacing it with a null-data
            // event keeps the re-observe in onViewCreated from handling an old result again.
            productListViewModel.getResultEvent().setValue(new Resource<>(RequestType.NO_CALL_AGAIN, null));

            // The screen-view event names savedLocation when set, otherwise the argument title,
            // together with the source screen stored in the app singleton.
            if (savedLocation != null && !savedLocation.isEmpty()) {
                AnalyticsEvents.trackScreenView("PRODUCT_LIST", HobApp.getInstance().getSourceScreen(), savedLocation);
            } else
                AnalyticsEvents.trackScreenView("PRODUCT_LIST", HobApp.getInstance().getSourceScreen(), categoryItem.getTitle());

            // "second" needs a non-empty categoryList, since its first entry's image is read.
            if (level.equals("second")) {
                binding.recycleSubcategory.setVisibility(View.VISIBLE);
                binding.recycleCategory.setVisibility(View.GONE);
                if (categoryList.get(0).getImage() != null && !categoryList.get(0).getImage().equalsIgnoreCase(""))
                    ImageLoaderUtils.loadImageWithPlaceholder(binding.imgBanner, "https://www.shop.example/" + categoryList.get(0).getImage(), ContextCompat.getDrawable(appContext, R.drawable.product_place_holder), false);

                subCategoryAdapter.setCategories(categoryList);
            } else if (level.equals("third")) {
                binding.rlCat.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        if (toolbarConfig != null)
            toolbarConfig.setBadgeVisibility(8);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // App-wide state set for this list is undone here: compact view off and sort position back
        // to 0. Recording this list as the source screen matches the getSourceScreen() value this
        // class passes to trackScreenView.
        HobApp.getInstance().setCompactView(false);
        HobApp.getInstance().setSelectedPosition(0);
        HobApp.getInstance().setSourceScreen("PRODUCT_LIST");

        // The host's title layout is shown again when a category name has been saved.
        if (savedLocation != null && !savedLocation.isEmpty()) {
            hostActivity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        }


        UiUtils.hideKeyboard(hostActivity);
        if (AppPreferences2.getInstance().getCategoryName() != null && !AppPreferences2.getInstance().getCategoryName().isEmpty()) {
            savedLocation = AppPreferences2.getInstance().getCategoryName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host's UiActionCallback that work is complete before the screen state is
        // refreshed.
        progressListener.onComplete();
        hostActivity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

        if (AppPreferences2.getInstance().getCategoryName() != null && !AppPreferences2.getInstance().getCategoryName().isEmpty()) {
            savedLocation = AppPreferences2.getInstance().getCategoryName();
        }

        // Example: 3 selected filters show the dot and "3 Applied"; no filter groups or a zero
        // count show "0 Applied" and hide the dot.
        if (filterOptions != null && filterOptions.size() > 0 && FilterFragment.selectedFilterCount != 0) {
            binding.imgDot.setVisibility(View.VISIBLE);
            binding.tvApplied.setText(FilterFragment.selectedFilterCount + " Applied");
        } else {
            binding.imgDot.setVisibility(View.GONE);
            binding.tvApplied.setText("0 Applied");
        }

        if (AppPreferences2.getInstance().isLogin()) {
            // The saved item id must be non-null for trim(). A non-blank value is a sku saved by a
            // guest wishlist tap, added now that the user is logged in; ADD_WISHLIST_COMPLETED
            // then clears it.
            if (!AppPreferences2.getInstance().getItemId().trim().equalsIgnoreCase("")) {
                ((DashboardActivity) hostActivity).refreshLoginState();
                productListViewModel.addSkuToWishlist(AppPreferences2.getInstance().getItemId(), pendingProduct);

            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Compact view is on while this list is started; onPause turns it off.
        HobApp.getInstance().setCompactView(true);
        hostActivity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        if (AppPreferences2.getInstance().getCategoryName() != null && !AppPreferences2.getInstance().getCategoryName().isEmpty()) {
            savedLocation = AppPreferences2.getInstance().getCategoryName();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (AppPreferences2.getInstance().getCategoryName() != null && !AppPreferences2.getInstance().getCategoryName().isEmpty()) {
            savedLocation = AppPreferences2.getInstance().getCategoryName();
        }

        // toolbarConfig is created in bindViews, so it exists once onCreateView has run.
        toolbarConfig.setBadgeVisibility(8);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, including right after the first onCreateView. With
        // isReloadRequired, arguments are re-read, the screen is rebuilt and products reload from
        // page 1, then the flag is lowered; otherwise views and listeners are bound again and a
        // load runs only when sort options are known but both lists are empty.
        if (isReloadRequired) {
            if (getArguments() != null) {
                categoryItem = getArguments().getParcelable("TITLE_NAME");
                selectedCategoryIds = getArguments().getString("selectedCategories");
                selectedType = getArguments().getString("selectedType");
                if (((DashboardActivity) getContext()).getFilterList() != null)
                    filterOptions = ((DashboardActivity) getContext()).getFilterList();
            }
            initViewModelAndBindings();
            bindViews();
            observeUiState();
            setupRecyclerViews();
            bindListeners();
            applyFilters(selectedType, filterOptions);
            isReloadRequired = false;
        } else {
            initViewModelAndBindings();
            bindViews();
            observeUiState();
            bindListeners();
            if (sortingOptions != null && sortingOptions.size() > 0 && products.size() == 0 && displayedProducts.size() == 0) {
                applyFilters(selectedType, filterOptions);
            }

        }
        productListViewModel.getResultEvent().setValue(new Resource<>(RequestType.NO_CALL_AGAIN, null));

    }


    protected void bindViews() {
        // The toolbar views live in the host layout, not in this binding. The global cart layout
        // is hidden in favour of the list's own cart layout, and the global search icon is hidden
        // and disabled.
        cartLayout = hostActivity.findViewById(R.id.realcart);
        cartPlpLayout = hostActivity.findViewById(R.id.realcartPlp);
        backIcon = hostActivity.findViewById(R.id.ivBackPlp);
        wishlistIcon = hostActivity.findViewById(R.id.imWishlist);
        cartIcon = hostActivity.findViewById(R.id.ivCartplp);
        searchIcon = hostActivity.findViewById(R.id.ivSearch);
        globalSearchIcon = hostActivity.findViewById(R.id.ivSearchGlobal);
        resultsHeading = hostActivity.findViewById(R.id.results_head);
        globalSearchIcon.setVisibility(View.GONE);
        globalSearchIcon.setClickable(false);
        globalSearchIcon.setEnabled(false);
        cartLayout.setVisibility(View.GONE);
        cartPlpLayout.setVisibility(View.VISIBLE);

        // The title is stored as the category name and read back capitalized into savedLocation;
        // the lifecycle methods later copy the uncapitalized stored name into savedLocation.
        AppPreferences2.getInstance().setCategoryName(categoryItem.getTitle());
        if (AppPreferences2.getInstance().getCategoryName() != null && !AppPreferences2.getInstance().getCategoryName().isEmpty()) {
            savedLocation = StringUtils.INSTANCE.capitalize(AppPreferences2.getInstance().getCategoryName());
        }

        toolbarHost = (ItemSelectionCallback) hostActivity;
        toolbarConfig = new HeaderViewConfig();


        // savedLocation, when set, takes precedence over the argument title for the toolbar title.
        if (savedLocation != null && !savedLocation.isEmpty()) {
            toolbarConfig.setTitle(StringUtils.INSTANCE.capitalize(savedLocation));
        } else
            toolbarConfig.setTitle(StringUtils.INSTANCE.capitalize(categoryItem.getTitle()));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setLogoVisibility(View.GONE);
        toolbarConfig.setToolbarVisibility(View.VISIBLE);

        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvWishlistResource(R.drawable.ic_wishlist_new);
        toolbarConfig.setIvWishlistVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setIvCartResource(R.drawable.ic_cart_new);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setToolbarVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResourceGlobal(R.drawable.ic_search_new);
        toolbarConfig.setIvSearchVisibilityGlobal(View.VISIBLE);
        toolbarConfig.setCartCountVisibility(View.VISIBLE);
        toolbarConfig.setDividerVisibility(View.GONE);
        toolbarConfig.setBadgeVisibility(View.VISIBLE);


        // The finished config goes to the host, which is cast to ItemSelectionCallback.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    private void observeUiState() {
        // Earlier observers are removed first because this runs on each view creation; otherwise
        // each event would reach handleUiState once per registration.
        productListViewModel.getResultEvent().removeObservers(this);
        productListViewModel.getResultEvent().observe(this, this::handleUiState);
    }

    private void onBackClick(View view) {
        // Back goes through the host activity's back handling.
        hostActivity.onBackPressed();
    }

    private void onCartIconClick(View view) {
        FragmentNavigator.replaceFragment(appContext, new BasketFragment(), R.id.home_container, false, 2);
    }

    private void onSearchIconClick(View view) {
        FragmentNavigator.replaceFragment(appContext, new SearchFragment(), R.id.home_container, false, 3);
    }

    public void hideToolbarBadge() {
        // Public hook for hiding the toolbar badge; toolbarConfig must already have been created
        // by bindViews.
        toolbarConfig.setBadgeVisibility(View.GONE);
    }

}
