/*
 * Runs the home dashboard screen. onCreateView inflates the data-bound layout and then calls
 * initData, bindViews, setupRecyclerViews, setupListeners and observeViewModel, in that order,
 * because each step uses fields the one before it sets. Taps from both lists come into
 * onItemClick, which sends cart or wishlist requests through DashboardViewModel and remembers the
 * tapped product in pendingClickEvent, selectedProduct, wishlistProduct or wishlistSecondProduct,
 * along with actionSource. The view model's message stream later reaches handleEvent, which uses
 * those remembered values to retry a cart add, update wishlist flags in place, fire tracking and
 * show snackbars. Section updates also feed the category banner list a second later, through the
 * categories LiveData.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clevertap.android.sdk.Utils;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.HomeSection;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.DashboardCategoryAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.HomeSectionAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.DashboardFragmentLayoutBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters receive this fragment as their ItemClickListener, so taps from the section list
 * and the category list all arrive in onItemClick.
 */
public class HomeFragment extends BaseFragment implements ItemClickListener, ResultListener {
    /**
     * The last add-to-basket tap whose product type allowed a direct add. NO_DATA rebuilds the
     * cart item from it to retry the request, so it must be set before any add-to-basket response
     * can come back.
     */
    private ClickInfo pendingClickEvent;
    private Activity activity;
    private DashboardFragmentLayoutBinding binding;
    private DashboardViewModel viewModel;
    private HomeSectionAdapter productAdapter;
    /**
     * Static so that the static updateBanners method reference in observeViewModel can reach it.
     * setupRecyclerViews replaces it each time the view is created.
     */
    public static DashboardCategoryAdapter bannerAdapter;
    private ItemSelectionCallback toolbarListener;
    private HeaderViewConfig toolbarConfig;
    private CheckoutSession cartSession;
    /**
     * Set by onItemClick to WISHLIST or WISHLIST_SECOND so that handleEvent knows which remembered
     * product a wishlist result belongs to. Any value other than WISHLIST_SECOND takes the
     * wishlistProduct branch.
     */
    private RequestType actionSource;

    /**
     * Public static handle on this screen's pull-to-refresh layout, assigned from the current
     * binding in initData.
     */
    public static SwipeRefreshLayout swipeRefresh;
    /**
     * Product from the last add-to-basket tap. The SUCCESS case reads it for add-to-cart tracking,
     * so the tracking describes the tapped product rather than anything in the response.
     */
    private ProductsModel selectedProduct;
    /**
     * Products whose wishlist id and flag are changed in place when the add or remove result
     * arrives, one for each RequestType source.
     */
    private ProductsModel wishlistProduct;
    private ProductsModel wishlistSecondProduct;
    private UiActionCallback toolbarHost;

    /**
     * Package-private so HomeFragmentMembersInjector can set it. It must be filled by the
     * injectHomeFragment call in initData before the ViewModelProvider line there runs.
     */
    ViewModelFactory viewModelFactory;

    private List<CategoryCommonModel> products;
    private ConstraintLayout rootLayout;
    private ConstraintLayout plpCartLayout, cartLayout;
    private ImageView backButton;
    private ImageView wishlistIcon;
    private ImageView notificationIcon;
    RPTextView cartCountView;
    private DrawerLayout drawerLayout;
    private LinearLayoutManager layoutManager, secondLayoutManager;
    private Context context;
    /**
     * Read only in onScrolled, where a non-empty list together with a non-null secondLayoutManager
     * shows a toast on each scroll step.
     */
    private List<HomeSection> items = new ArrayList<>();
    private int pageIndex = 0;
    private boolean swipeRefreshEnabled = true, refreshPending = false;
    /**
     * Package-private so that HomeFragmentMembersInjector can assign it.
     */
    RemoteApiService remoteApi;


    /**
     * Holds the vertical delta of the latest scroll step of the dashboard list. Because it is
     * static, all instances share it.
     */
    static int scrollDy;

    /**
     * Left empty. The results this screen acts on arrive from the view model's message stream in
     * handleEvent.
     */
    @Override
    public void onResult(Object data, RequestType triggerSource) {

    }

    /**
     * NO_DATA and SUCCESS cast the event data to ApiResponse unchecked, so those statuses must
     * always carry one.
     */
    private void handleEvent(@NonNull Resource event) {
        // Each status maps to one UI reaction. Statuses not listed here fall through the switch
        // and are ignored.
        switch (event.getStatus()) {
            case NO_DATA:
                // The branch order below matches onItemClick's add-to-basket case, so the retry
                // picks the same request kind a fresh tap would pick under the current login and
                // cart id state.
                if (((ApiResponse) event.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // Clear the stored cart id and retry the pending add to basket request
                    AppPreferences2.getInstance().setQuoteId("");

                    if (AppPreferences2.getInstance().isLogin()) {

                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty())
                            viewModel.addToCart(viewModel.buildCartItem(pendingClickEvent));
                        else if (AppPreferences2.getInstance().isLogin())
                            viewModel.addCartItemFromRequest(viewModel.buildCartItem(pendingClickEvent));
                        else
                            viewModel.addCartItemToBasket(viewModel.buildCartItem(pendingClickEvent));
                    } else
                        viewModel.updateCartItem(viewModel.buildCartItem(pendingClickEvent));
                }

                break;
            case ADD_ITEM_TO_WISHLIST:
                // actionSource picks the product. For example, a heart tapped in the
                // WISHLIST_SECOND position updates wishlistSecondProduct and leaves
                // wishlistProduct untouched.
                if (actionSource == RequestType.WISHLIST_SECOND) {
                    // Tracking fires only when price and special price are non-null and the special
                    // price is not empty, because Double.parseDouble throws on null or bad text.
                    // Currency is fixed at "INR" and quantity at 1.
                    if (wishlistSecondProduct.getProductPrice() != null && wishlistSecondProduct.getSpecial_price() != null && !wishlistSecondProduct.getSpecial_price().isEmpty()) {
                        // For a price string of "499.00", parseDouble gives 499.0. This tracker
                        // takes only the regular price, while the two calls below also take the
                        // parsed special price.
                        FacebookEvents.logAddToWishlist(context, wishlistSecondProduct.getProductName(), wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistSecondProduct.getProductPrice()));
                        AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductName(), wishlistSecondProduct.getProductBrandName(), wishlistSecondProduct.getProductImage(), wishlistSecondProduct.getIsInStock(), Double.parseDouble(wishlistSecondProduct.getProductPrice()), Double.parseDouble(wishlistSecondProduct.getSpecial_price()), "INR", 1L, wishlistSecondProduct.getTypeId(), "");
                        AnalyticsEvents.trackAddToWishlist("", "HOME_PAGE", wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getName(), Double.parseDouble(wishlistSecondProduct.getProductPrice()), Double.parseDouble(wishlistSecondProduct.getSpecial_price()), 1, wishlistSecondProduct.getTypeId(), wishlistSecondProduct.getIsInStock(), wishlistSecondProduct.getProductImage(), "");
                    }
                    // The event data for this status is cast unchecked to Integer, the id of the
                    // new wishlist entry. The product object the adapter passed in the click is
                    // updated in place.
                    wishlistSecondProduct.setWishlist_item_id((Integer) event.getData());
                    wishlistSecondProduct.setIs_wishlist_added(1);
                } else {
                    // Same three trackers as the second-source branch, except that the third sends
                    // getProductName where that branch sends getName.
                    if (wishlistProduct.getProductPrice() != null && wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty()) {
                        AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistProduct.getProductsku(), wishlistProduct.getProductName(), wishlistProduct.getProductBrandName(), wishlistProduct.getProductImage(), wishlistProduct.getIsInStock(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), "INR", 1L, wishlistProduct.getTypeId(), "");
                        FacebookEvents.logAddToWishlist(context, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));
                        AnalyticsEvents.trackAddToWishlist("", "HOME_PAGE", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), "");
                    }

                    wishlistProduct.setWishlist_item_id((Integer) event.getData());
                    wishlistProduct.setIs_wishlist_added(1);
                }


                break;
            case REMOVE_ITEM_TO_WISHLIST:
                // Removal first resets the item id to 0 and the flag to WISHLIST_NOT_ADDED, so the
                // next tap on this product in onItemClick goes to submitWishlistProduct again.
                if (actionSource == RequestType.WISHLIST_SECOND) {
                    wishlistSecondProduct.setWishlist_item_id(0);
                    wishlistSecondProduct.setIs_wishlist_added(CommonConstants.WISHLIST_NOT_ADDED);
                    // Removal tracking needs every field it sends to be non-null and the special
                    // price to be non-empty. A missing field skips only the tracking, and the
                    // state reset above still holds.
                    if (wishlistSecondProduct != null && wishlistSecondProduct.getProductName() != null && wishlistSecondProduct.getProductPrice() != null && wishlistSecondProduct.getProductBrandName() != null && wishlistSecondProduct.getProductsku() != null && wishlistSecondProduct.getProductPrice() != null &&
                            wishlistSecondProduct.getSpecial_price() != null && !wishlistSecondProduct.getSpecial_price().isEmpty() && wishlistSecondProduct.getTypeId() != null && wishlistSecondProduct.getIsInStock() != null && wishlistSecondProduct.getProductImage() != null)
                        AnalyticsEvents.trackRemoveFromWishlist("", "HOME_PAGE", wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductName(), Double.parseDouble(wishlistSecondProduct.getProductPrice()), Double.parseDouble(wishlistSecondProduct.getSpecial_price()), 1, wishlistSecondProduct.getTypeId(), wishlistSecondProduct.getIsInStock(), wishlistSecondProduct.getProductImage(), wishlistSecondProduct.getProductName());
                } else {
                    wishlistProduct.setWishlist_item_id(0);
                    wishlistProduct.setIs_wishlist_added(CommonConstants.WISHLIST_NOT_ADDED);
                    if (wishlistProduct != null && wishlistProduct.getProductName() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getProductBrandName() != null && wishlistProduct.getProductsku() != null && wishlistProduct.getProductPrice() != null &&
                            wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty() && wishlistProduct.getTypeId() != null && wishlistProduct.getIsInStock() != null && wishlistProduct.getProductImage() != null)
                        AnalyticsEvents.trackRemoveFromWishlist("", "HOME_PAGE", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), wishlistProduct.getProductName());
                }
                break;
            case NO_INTERNET_SNACKEBAR:
                // The event data's text is shown as-is in an error snackbar on the fragment's root
                // view.
                UiUtils.showErrorSnackbar(binding.getRoot(), event.getData().toString());
                break;
            case FAIL:
                // An ApiResponse failure is shown only for add to basket, cart id fetch and wishlist
                // add, and other actions fail silently. Non-ApiResponse data is shown as plain text.
                if (event.getData() instanceof ApiResponse) {
                    ApiResponse uiEvent = (ApiResponse) event.getData();
                    if (uiEvent.requestType == RequestType.ADD_TO_BASKET || uiEvent.requestType == RequestType.FETCH_CART_ID || uiEvent.requestType == RequestType.ADD_ITEM_TO_WISHLIST) {
                        // Shows the text of the response's data field, not the ApiResponse object
                        // itself.
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) event.getData()).data.toString());
                    }

                } else {
                    UiUtils.showErrorSnackbar(binding.getRoot(), event.getData().toString());
                }
                break;
            case SUCCESS:
                if (((ApiResponse) event.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Any add-to-basket success shows the info snackbar and refreshes the host's
                    // login state, even when the product fields below are too incomplete for
                    // tracking.
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) event.getData()).data.toString());

                    ((DashboardActivity) activity).refreshLoginState();
                    if (selectedProduct != null && selectedProduct.getProductName() != null && selectedProduct.getProductsku() != null && selectedProduct.getProductBrandName() != null &&
                            selectedProduct.getProductPrice() != null && selectedProduct.getTypeId() != null && selectedProduct.getSpecial_price() != null && !selectedProduct.getSpecial_price().isEmpty() && selectedProduct.getIsInStock() != null && selectedProduct.getProductImage() != null) {
                        AnalyticsLogger.INSTANCE.logAddToCart(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), selectedProduct.getProductImage(), selectedProduct.getIsInStock(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), "INR", 1L, selectedProduct.getTypeId(), "");
                        AnalyticsEvents.trackAddToCart("", "HOME_PAGE", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), selectedProduct.getProductName());
                        FacebookEvents.logAddToCart(context, selectedProduct.getProductName(), selectedProduct.getProductsku(), selectedProduct.getProductBrandName(), "INR", Double.parseDouble(selectedProduct.getProductPrice()));
                    }
                } else {
                    // A SUCCESS for any other request type shows the whole event data's text with
                    // the error snackbar style.
                    UiUtils.showErrorSnackbar(binding.getRoot(), event.getData().toString());
                }
                break;


        }
    }


    /**
     * Gives the section list to the adapter at once. One second later it loads the home category
     * list held by HobApp into the categories LiveData, which updateBanners observes, so the
     * banner strip refreshes after the sections. A null list skips both steps.
     */
    private void updateProducts(List<ViewItem> products) {
        if (products != null) {

            productAdapter.setItems(products);
            // The no-argument Handler binds to the calling thread's looper, and this method runs
            // as a LiveData observer. The inner runOnUiThread wraps the LiveData setValue call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Also keeps the list in the products field before publishing it.
                            HomeFragment.this.products = HobApp.getInstance().getCategoryHomeList();
                            viewModel.getCategories().setValue(HomeFragment.this.products);
                        }
                    });
                }
            }, 1000);

        }
    }

    /**
     * Login prompt for guests who tap a wishlist heart. Yes starts LoginActivity and No dismisses
     * the dialog. setCancelable(false) means back presses and outside taps do not close it.
     */
    private void showGuestWishlistDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(),
                getString(R.string.move_to_wishList_guest),
                getString(R.string.app_name),
                getString(R.string.move_to_login),
                getString(R.string.continue_shopping));

        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Bound to the toolbar's notification icon in setupListeners; bindViews gives that icon the
     * wishlist drawable. Logged-in users get WishListFragment in home_container, and guests get
     * the activity's login dialog.
     */
    private void onWishlistClicked(View view) {
        if (AppPreferences2.getInstance().isLogin()) {
            FragmentNavigator.replaceFragment(context, new WishListFragment(), R.id.home_container, false, 2);
            PageViewTracker.trackPageView("HOME_PAGE", "MY_WISH_LIST");
        } else
            ((DashboardActivity) activity).showLoginDialog();
    }


    /**
     * Used for products that can't be added from home, such as configurable or bundle types. The
     * detail screen replaces this fragment in home_container.
     */
    private void openProductDetails(ProductsModel productResponse) {

        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // ProductDetailFragment must read the product back under this same "TITLE_NAME" key.
        bundle.putSerializable("TITLE_NAME", productResponse);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");
    }

    /**
     * Bound to the view lifecycle owner, so these observers are removed when the view is destroyed
     * and are not added twice when onCreateView runs again.
     */
    private void observeViewModel() {
        viewModel.getMessages().observe(getViewLifecycleOwner(), this::handleEvent);
        viewModel.dashboardItems.observe(getViewLifecycleOwner(), this::updateProducts);
        // categories is fed by updateProducts, so the banner list follows each dashboard item
        // update one second later.
        viewModel.categories.observe(getViewLifecycleOwner(), HomeFragment::updateBanners);
    }

    /**
     * Static, so it reads the static bannerAdapter. setupRecyclerViews runs before
     * observeViewModel, so the adapter exists when the first value arrives.
     */
    private static void updateBanners(List<CategoryCommonModel> products) {
        bannerAdapter.setCategories(products);
    }


    private void setupRecyclerViews() {
        // The vertical LinearLayoutManager is kept in a field because the scroll listener asks it
        // for the first fully visible position to enable or disable pull-to-refresh.
        layoutManager = new LinearLayoutManager(context);
        binding.dashboardRecycler.setLayoutManager(layoutManager);
        productAdapter = new HomeSectionAdapter(context, this);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        binding.dashboardRecycler.setAdapter(productAdapter);
        bannerAdapter = new DashboardCategoryAdapter(context, this);
        binding.recycleCategory.setAdapter(bannerAdapter);
    }

    /**
     * Runs first in onCreateView, before bindViews uses toolbarConfig and setupListeners uses the
     * view model. The host must implement UiActionCallback and ItemSelectionCallback, or the casts
     * throw ClassCastException. activity was set in onAttach, which comes before onCreateView.
     */
    @Override
    protected void initData() {
        toolbarHost = (UiActionCallback) activity;
        toolbarListener = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        swipeRefresh = binding.swipeRefresh;

        // Injection has to come before the next line, which needs viewModelFactory.
        HobApp.getInstance().getAppComponent().injectHomeFragment(this);

        // Scoped to this fragment, so the same DashboardViewModel lasts across view recreation for
        // as long as the fragment does.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        cartSession = CheckoutSession.getInstance();

        // With no login details stored, the tokens are restored from the shared
        // preferences file, and missing keys become "".
        if (AppPreferences2.getInstance().getLoginDetails() == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE);
            String magentoAuth = sharedPreferences.getString("magentoToken", "");
            String magentoAdminAuth = sharedPreferences.getString("magentoAdminToken", "");
            String customerId = sharedPreferences.getString("customerId", "");

            String accessToken = sharedPreferences.getString("accessToken", "");
            String tokenType = sharedPreferences.getString("tokenType", "");
            String refreshToken = sharedPreferences.getString("refreshToken", "");

            // Only a case-insensitive mismatch replaces the stored access token.
            if (!AppPreferences2.getInstance().getAccessToken().equalsIgnoreCase(accessToken))
                AppPreferences2.getInstance().setAccessToken(accessToken);

            // contains is case-sensitive, so a saved value of "bearer", like a missing one, is
            // stored as "Bearer", while "Bearer" is kept as saved.
            if (!tokenType.contains("Bearer"))
                AppPreferences2.getInstance().setTokenType("Bearer");
            else
                AppPreferences2.getInstance().setTokenType(tokenType);

            // The other four values are written every time, whatever is already stored.
            AppPreferences2.getInstance().setRefreshToken(refreshToken);
            AppPreferences2.getInstance().setMagentoToken(magentoAuth);
            AppPreferences2.getInstance().setMagentoAdminToken(magentoAdminAuth);
            AppPreferences2.getInstance().setCustomerId(customerId);

        }


        // Reaching home empties the filter list DashboardActivity keeps.
        if (((DashboardActivity) activity).getFilterList() != null && ((DashboardActivity) activity).getFilterList().size() > 0)
            ((DashboardActivity) activity).getFilterList().clear();
    }

    @Override
    protected void setupListeners() {
        // backButton comes from bindViews, which must run first. If the activity has no ivBack
        // view, no listener is set at all, including pull-to-refresh.
        if (backButton == null) return;

        backButton.setOnClickListener(this::onBackClicked);

        // The notification icon opens the wishlist, while the toolbar config hides the separate
        // wishlist icon.
        notificationIcon.setOnClickListener(this::onWishlistClicked);

        // Pull-to-refresh is enabled only while layoutManager.findFirstCompletelyVisibleItemPosition()
        // returns 0. This is checked both on state changes and on every scroll step.
        binding.dashboardRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);

                boolean enable = false;


                if (rv != null && rv.getChildCount() != 0) {
                    View firstChild = rv.getChildAt(0);
                    int topOffset = firstChild.getTop();
                }
                // For example, after scrolling so that position 1 is the first fully shown row,
                // this gives false and a pull no longer starts a refresh.
                enable = layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ? true : false;

                binding.swipeRefresh.setEnabled(enable);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list content moved up, that is, the user scrolled down
                // the list.
                scrollDy = dy;
                if (secondLayoutManager != null) {
                    if (items.size() > 0) {

                        Toast.makeText(activity, "Scrolling Video", Toast.LENGTH_SHORT).show();
                    }
                }

                boolean enable = false;

                enable = layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ? true : false;

                binding.swipeRefresh.setEnabled(enable);
            }

        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload runs one second after the gesture and only if
                // binding.swipeRefresh.isRefreshing() still holds then.
                new Handler().postDelayed(() -> {
                    // If the spinner was stopped within that second, nothing reloads. Otherwise,
                    // logged-in users reload categories and guests reload recently viewed items,
                    // and the spinner stops right away rather than when data arrives.
                    if (binding.swipeRefresh.isRefreshing()) {
                        if (AppPreferences2.getInstance().isLogin())
                            viewModel.refreshCategories(false);
                        else
                            viewModel.refreshRecentlyViewed(false);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }, 1000);

            }
        });
    }

    private void onBackClicked(View view) {
        // Open the side menu from the start edge
        drawerLayout.openDrawer(8388611);
    }

    @Override
    protected int getLayoutId() {
        // Inflated in onCreateView through DataBindingUtil, which returns the
        // DashboardFragmentLayoutBinding generated for this layout.
        return R.layout.dashboard_fragment_layout;
    }

    @Override
    public void onItemClick(ClickInfo event) {

        // Only ADD_TO_BASKET, WISHLIST and WISHLIST_SECOND are handled, and each acts only when
        // the click data is a ProductsModel. Other view types are ignored.
        switch (event.getViewType()) {
            case ADD_TO_BASKET:
                if (event.getData() instanceof ProductsModel) {
                    selectedProduct = (ProductsModel) event.getData();
                    // A non-empty type id other than "configurable" or "bundle", compared ignoring
                    // case, is added straight to the cart. For example, "Bundle" opens details and
                    // "simple" adds to cart.
                    if (selectedProduct.getTypeId() != null && !selectedProduct.getTypeId().isEmpty() && !selectedProduct.getTypeId().equalsIgnoreCase("configurable") && !selectedProduct.getTypeId().equalsIgnoreCase("bundle")) {
                        pendingClickEvent = event;
                        // Logged-in users with a stored cart id go to addToCart and logged-in
                        // users without one go to addCartItemFromRequest. Guests go to
                        // updateCartItem.
                        if (AppPreferences2.getInstance().isLogin()) {
                            if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                                viewModel.addToCart(viewModel.buildCartItem(event));
                            } else if (AppPreferences2.getInstance().isLogin()) {
                                viewModel.addCartItemFromRequest(viewModel.buildCartItem(event));
                            } else
                                viewModel.addCartItemToBasket(viewModel.buildCartItem(event));
                        } else
                            viewModel.updateCartItem(viewModel.buildCartItem(event));
                    } else
                        openProductDetails(selectedProduct);
                }
                break;
            // spinnerVisibility keeps the tapped position for the wishlist result.
            case WISHLIST:
                // Set before the data type check, so handleEvent routes the coming result to
                // wishlistProduct.
                actionSource = RequestType.WISHLIST;
                if (event.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) event.getData();
                    viewModel.spinnerVisibility.setValue(event.getPosition());
                    // If not yet added, logged-in users submit the product and guests get the
                    // login prompt. Any other flag value removes it from the wishlist.
                    if (wishlistProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin())
                            viewModel.submitWishlistProduct(wishlistProduct);
                        else
                            showGuestWishlistDialog();
                    } else

                        viewModel.removeProductFromWishlist(wishlistProduct);
                }

                break;

            case WISHLIST_SECOND:
                // Mirrors the WISHLIST case, but records the product in wishlistSecondProduct so
                // that results update that object.
                actionSource = RequestType.WISHLIST_SECOND;
                if (event.getData() instanceof ProductsModel) {
                    wishlistSecondProduct = (ProductsModel) event.getData();
                    viewModel.spinnerVisibility.setValue(event.getPosition());
                    if (wishlistSecondProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin())
                            viewModel.submitWishlistProduct(wishlistSecondProduct);
                        else
                            showGuestWishlistDialog();
                    } else

                        viewModel.removeProductFromWishlist(wishlistSecondProduct);
                }

                break;

        }

    }

    @Override
    protected void bindViews() {
        // Looks up toolbar views in the host activity, not in this fragment's layout, so these ids
        // must exist in the activity's view tree. onResume calls this method again.
        rootLayout = activity.findViewById(R.id.layout_root);
        plpCartLayout = activity.findViewById(R.id.realcartPlp);
        cartLayout = activity.findViewById(R.id.realcart);
        backButton = activity.findViewById(R.id.ivBack);
        wishlistIcon = activity.findViewById(R.id.imWishlist);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        cartCountView = activity.findViewById(R.id.tv_Cart);
        drawerLayout = activity.findViewById(R.id.drawerLayout);

        // Shows the home cart container and hides the other cart variant.
        plpCartLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);

        // setPadding takes raw pixels, not dp.
        rootLayout.setPadding(16, 16, 16, 40);

        // Sets the title text but hides it, since the logo is shown in its place.
        toolbarConfig.setTitle(getString(R.string.basket));
        toolbarConfig.setTitleVisibility(View.GONE);
        toolbarConfig.setSearchVisibility(View.VISIBLE);

        toolbarConfig.setIvBackResource(R.drawable.ic_hamburger);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);

        toolbarConfig.setIvNotificationResource(R.drawable.ic_wishlist_new);
        toolbarConfig.setIvNotificationVisibility(View.VISIBLE);

        toolbarConfig.setIvWishlistVisibility(View.GONE);

        toolbarConfig.setIvSearchResourceGlobal(R.drawable.ic_search_icon);
        toolbarConfig.setIvSearchVisibility(View.GONE);

        toolbarConfig.setIvCartResource(R.drawable.ic_cart_new);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);

        toolbarConfig.setLogoRequired(1);
        toolbarConfig.setLogoVisibility(View.VISIBLE);

        // Passes the filled config to the host's onItemSelected.
        toolbarListener.onItemSelected(toolbarConfig);

        activity.findViewById(R.id.toobar).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity and context are captured here and used by every later callback, including the
        // casts in initData and the lookups in bindViews.
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initData, which reads binding.swipeRefresh and sets the
        // binding's view model.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // The order matters: initData creates toolbarConfig and the view model, bindViews needs
        // toolbarConfig, setupRecyclerViews creates layoutManager and both adapters,
        // setupListeners reads layoutManager, and observeViewModel needs bannerAdapter.
        initData();
        bindViews();
        setupRecyclerViews();
        setupListeners();
        observeViewModel();
        // First load with false. onStart runs after onCreateView and loads again with true, so
        // each new view sends two requests.
        if (AppPreferences2.getInstance().isLogin())
            viewModel.refreshCategories(false);
        else
            viewModel.refreshRecentlyViewed(false);
        // Set first so that the screen view event reads back the source screen just set.
        HobApp.getInstance().setSourceScreen("HOME_PAGE");
        AnalyticsEvents.trackScreenView("HOME_PAGE",   HobApp.getInstance().getSourceScreen(),"Home");

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStart both make the activity's tvLayout visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Reapplies the home toolbar config, then has the host show the bottom navigation.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindViews();
        toolbarHost.onError();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        // Every start reloads with true: categories for logged-in users and recently viewed items
        // for guests.
        if (AppPreferences2.getInstance().isLogin())
            viewModel.refreshCategories(true);
        else
            viewModel.refreshRecentlyViewed(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
