/*
 * Builds a bridal shopping page from a data-bound layout: six category tiles, three makeup
 * shop-now buttons, a sale-by-category strip, a top-brands strip and a two-column best-seller
 * grid. Taps on the tiles, the buttons and the strip's first four positions replace the home
 * container with a product list filtered by category id. Grid taps for basket or wishlist call
 * DashboardViewModel, and every outcome returns through its messages LiveData to handleCartResult.
 * That handler reads fields set at tap time (selectedProduct, wishlistProduct, pendingClickModel
 * and the spinnerVisibility position), so it describes the most recent tap of each kind. onAttach
 * must run before onCreateView, because setup casts and reads the stored activity.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.HomeStripAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.BestSellerAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.SaleByCategoryAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.DashboardHomeBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.util.CategoryHelper;

import java.util.ArrayList;

/**
 * Serves as the ItemClickListener for both adapters and as the click listener for the nine fixed
 * buttons, which share onClick.
 */
public class BridalFragment extends BaseFragment implements ItemClickListener, View.OnClickListener {

    /**
     * Left package-private so BridalFragmentInjector in this package can assign it; it must be set
     * before setupViewModel builds the ViewModelProvider.
     */
    ViewModelFactory viewModelFactory;
    /**
     * The host activity cast to UiActionCallback; onResume calls it on every resume.
     */
    private UiActionCallback refreshListener;
    private DashboardViewModel bridalViewModel;
    private DashboardHomeBinding binding;
    /**
     * The product from the latest wishlist tap; the add and remove result branches read it, so a
     * second tap before a result arrives replaces it.
     */
    private ProductsModel wishlistProduct;
    private BestSellerAdapter productAdapter;
    /**
     * The product from the latest basket tap; the SUCCESS branch reads its name, SKU, brand and
     * prices for analytics.
     */
    private ProductsModel selectedProduct;
    private Activity activity;
    private Context context;

    /**
     * The basket tap kept for the NO_DATA retry; it is set only for products that skip the
     * detail-page redirect.
     */
    private ClickInfo pendingClickModel;

    /**
     * Inflated by onCreateView; the generated binding is stored as DashboardHomeBinding, so the
     * layout's views must match that binding's fields.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.bridal_fragment_layout;
    }

    /**
     * Called from onCreateView after inflation, so binding is non-null here; the casts throw
     * ClassCastException if the host does not implement UiActionCallback and
     * ItemSelectionCallback.
     */
    @Override
    protected void setupViewModel() {
        refreshListener = (UiActionCallback) activity;
        ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) activity;
        HeaderViewConfig headerViewConfig = new HeaderViewConfig();
        // Runs before the provider call below, which passes viewModelFactory.
        HobApp.getInstance().getAppComponent().injectBridalFragment(this);

        // Scoping to this fragment means the same DashboardViewModel instance is returned for as
        // long as this fragment's ViewModelStore lives.
        bridalViewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(bridalViewModel);

        observeViewModel();

        // Empties the dashboard activity's shared filter list each time this view is built; the
        // null and size checks only skip the clear when there is nothing to clear.
        if ((((DashboardActivity) activity).getFilterList() != null) && (((DashboardActivity) activity).getFilterList().size() > 0)) {
            (((DashboardActivity) activity).getFilterList()).clear();
        }
    }

    /**
     * onClick matches views by the ids ivCat1 to ivCat6 and btnMakeUpShopNow1 to
     * btnMakeUpShopNow3; a view with any other id still opens a product list, but with only
     * selectedType set.
     */
    @Override
    protected void setClickListeners() {
        binding.category1Image.setOnClickListener(this);
        binding.category2Image.setOnClickListener(this);
        binding.category3Image.setOnClickListener(this);
        binding.category4Image.setOnClickListener(this);
        binding.category5Image.setOnClickListener(this);
        binding.category6Image.setOnClickListener(this);

        binding.makeUpBinding.btnMakeUpShopNow1.setOnClickListener(this);
        binding.makeUpBinding.btnMakeUpShopNow2.setOnClickListener(this);
        binding.makeUpBinding.btnMakeUpShopNow3.setOnClickListener(this);
    }


    /**
     * Hides the host activity's toolbar while this page is built; nothing in this class shows it
     * again.
     */
    @Override
    protected void hideToolbar() {
        activity.findViewById(R.id.toobar).setVisibility(View.GONE);
    }

    /**
     * BestSellerAdapter calls this through a method reference, and SaleByCategoryAdapter through
     * the listener passed in onCreateView.
     */
    @Override
    public void onItemClick(ClickInfo clickInfo) {
        switch (clickInfo.getViewType()) {

            case ADD_TO_BASKET:
                if (clickInfo.getData() instanceof ProductsModel) {
                    ProductsModel product = (ProductsModel) clickInfo.getData();
                    selectedProduct = product;
                    // A null or empty type id, or "configurable" or "bundle" in any letter case
                    // (for example "Bundle"), opens the detail page instead and returns before
                    // pendingClickModel or any cart call.
                    if (product.getTypeId() == null || product.getTypeId().isEmpty() || product.getTypeId().equalsIgnoreCase("configurable") || (product.getTypeId().equalsIgnoreCase("bundle"))) {
                        openProductDetails(selectedProduct);
                        return;
                    }
                    pendingClickModel = clickInfo;

                    // A logged-in user with a non-empty quote id goes through addToCart; a
                    // logged-in user without one goes through addCartItemFromRequest; a guest goes
                    // through updateCartItem.
                    if (AppPreferences2.getInstance().isLogin()) {

                        if ((AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty())) {
                            bridalViewModel.addToCart(bridalViewModel.buildCartItem(clickInfo));

                        } else if (AppPreferences2.getInstance().isLogin()) {
                            bridalViewModel.addCartItemFromRequest(bridalViewModel.buildCartItem(clickInfo));

                        } else {
                            bridalViewModel.addCartItemToBasket(bridalViewModel.buildCartItem(clickInfo));
                        }

                    } else {
                        bridalViewModel.updateCartItem(bridalViewModel.buildCartItem(clickInfo));

                    }

                }
                break;

            case WISHLIST:

                if (clickInfo.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) clickInfo.getData();

                    // Records the tapped row position so the result branches can update that same
                    // row in productAdapter.
                    bridalViewModel.spinnerVisibility.setValue(clickInfo.getPosition());

                    // A flag equal to WISHLIST_NOT_ADDED means this click adds. Any other value
                    // removes. Only the add path asks guests to log in.
                    if (wishlistProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin()) {
                            bridalViewModel.submitWishlistProduct(wishlistProduct);
                        } else {
                            showLoginDialog();
                        }
                    } else {
                        bridalViewModel.removeProductFromWishlist(wishlistProduct);
                    }
                }
                break;

            // Positions 0 to 3 each set a title and a category id; any other position still
            // navigates, with only selectedType in the arguments.
            case FETCH_PRODUCT_LIST:

                Fragment detailFragment = new ProductListFragment();

                Bundle arg = new Bundle();

                arg.putString("selectedType", "category_id");

                switch (clickInfo.getPosition()) {

                    case 0:
                        arg.putParcelable("TITLE_NAME", new TitleModel("Gifting"));
                        arg.putString("selectedCategories", "3907");
                        break;
                    case 1:
                        arg.putParcelable("TITLE_NAME", new TitleModel("Skincare"));
                        arg.putString("selectedCategories", "27");
                        break;
                    case 2:
                        arg.putParcelable("TITLE_NAME", new TitleModel("Bath & Body"));
                        arg.putString("selectedCategories", "3922");
                        break;
                    case 3:
                        arg.putParcelable("TITLE_NAME", new TitleModel("Makeup"));
                        arg.putString("selectedCategories", "26");
                        break;
                }

                detailFragment.setArguments(arg);

                // Passes the current context together with the target container id.
                FragmentNavigator.replaceFragment(getContext(), detailFragment, R.id.home_container, false, 3);
                break;
        }
    }

    /**
     * Stores the activity and context before onCreateView runs, because setupViewModel,
     * hideToolbar and the result handler all read these fields.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
    }

    /**
     * Each case pairs a display title with a category id string; ProductListFragment receives both
     * plus selectedType "category_id".
     */
    @Override
    public void onClick(View view) {


        Fragment detailFragment = new ProductListFragment();
        Bundle arg = new Bundle();
        arg.putString("selectedType", "category_id");

        switch (view.getId()) {
            case R.id.ivCat1:
                arg.putParcelable("TITLE_NAME", new TitleModel("Haldi"));
                arg.putString("selectedCategories", "3913");
                break;

            case R.id.ivCat2:
                arg.putParcelable("TITLE_NAME", new TitleModel("Mehandi"));
                arg.putString("selectedCategories", "3916");
                break;

            case R.id.ivCat3:
                arg.putParcelable("TITLE_NAME", new TitleModel("Engagement"));
                arg.putString("selectedCategories", "3925");
                break;

            case R.id.ivCat4:
                arg.putParcelable("TITLE_NAME", new TitleModel("Cocktail"));
                arg.putString("selectedCategories", "3922");
                break;

            case R.id.ivCat5:
                arg.putParcelable("TITLE_NAME", new TitleModel("Wedding"));
                arg.putString("selectedCategories", "3928");
                break;

            case R.id.ivCat6:
                arg.putParcelable("TITLE_NAME", new TitleModel("Reception"));
                arg.putString("selectedCategories", "3919");
                break;

            case R.id.btnMakeUpShopNow1:
                arg.putParcelable("TITLE_NAME", new TitleModel("Matte"));
                arg.putString("selectedCategories", "3931");
                break;

            case R.id.btnMakeUpShopNow2:
                arg.putParcelable("TITLE_NAME", new TitleModel("Natural"));
                arg.putString("selectedCategories", "3934");
                break;

            case R.id.btnMakeUpShopNow3:
                arg.putParcelable("TITLE_NAME", new TitleModel("Smokey"));
                arg.putString("selectedCategories", "3937");
                break;
        }

        detailFragment.setArguments(arg);
        FragmentNavigator.replaceFragment(getContext(), detailFragment, R.id.home_container, false, 3);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        // Order matters: setupViewModel needs the binding, and the click listeners need the
        // binding's views.
        setupViewModel();
        hideToolbar();
        setClickListeners();

        binding.saleByCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Passing this routes the strip's taps to onItemClick, where FETCH_PRODUCT_LIST reads the
        // tapped position.
        SaleByCategoryAdapter adapter = new SaleByCategoryAdapter(CategoryHelper.getBannerData(), getActivity(), this);
        binding.saleByCategoryRecycler.setAdapter(adapter);

        binding.topBrandsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeStripAdapter brandsAdapter = new HomeStripAdapter(getContext());
        binding.topBrandsRecycler.setAdapter(brandsAdapter);
        binding.topBrandsRecycler.setNestedScrollingEnabled(false);

        // Arguments must be present and may carry "top_brands" as ArrayList<BrandItem> and
        // "PRODUCT_MODEL" as ArrayList<ProductsModel> (HomeTabNavigator sends neither, the menu
        // only when the home cache holds them). A wrong element type surfaces only when an
        // element is used.
        ArrayList<BrandItem> brandStripList = (ArrayList<BrandItem>) getArguments().getSerializable("top_brands");
        if (brandStripList != null)
            brandsAdapter.setBanners(brandStripList);

        // Kept in a field because handleCartResult updates wishlist rows through it.
        binding.bestSellersRecycler.setAdapter(productAdapter = new BestSellerAdapter(getContext(), this::onItemClick));
        binding.bestSellersRecycler.setNestedScrollingEnabled(false);
        // Two columns, so positions 0 and 1 fill the first row.
        binding.bestSellersRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // A missing key yields null, which is passed to setProducts unchanged.
        ArrayList<ProductsModel> productList = (ArrayList<ProductsModel>) getArguments().getSerializable("PRODUCT_MODEL");
        // Sets the static DashboardActivity.isFromCategories to true only for the exact text
        // "CATEGORY_FROM"; without the key, the flag keeps whatever value it already had.
        if (getArguments().getString("navigation_control") != null)
            DashboardActivity.isFromCategories = getArguments().getString("navigation_control").equals("CATEGORY_FROM");

        productAdapter.setProducts(productList);

        return binding.getRoot();
    }

    /**
     * Shown only when a guest taps to add a wishlist item; the tapped product is not added.
     */
    private void showLoginDialog() {

        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(),
                getString(R.string.move_to_wishList_guest),
                getString(R.string.app_name),
                getString(R.string.move_to_login),
                getString(R.string.continue_shopping));

        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {

            @Override
            public void onYes() {
                // Reads the activity stored in onAttach through the static accessor, because this
                // code runs inside an anonymous callback.
                Intent intent = new Intent(getHostActivity(BridalFragment.this), LoginActivity.class);

                startActivity(intent);

            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });

        // With cancel turned off, only the two buttons end the dialog; onYes starts the login
        // screen without calling dismiss.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host activity every time this page resumes, including after returning from
        // login.
        refreshListener.onComplete();
    }

    private void observeViewModel() {
        // Bound to the view's lifecycle, so results stop arriving once the view is destroyed.
        bridalViewModel.getMessages().observe(getViewLifecycleOwner(), this::handleCartResult);
    }

    /**
     * SUCCESS, NO_DATA and FAIL cast the data to ApiResponse, so the view model must send that
     * type for them; wishlist-add results carry an Integer instead.
     */
    private void handleCartResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // Only basket adds log analytics and refresh the host's login state; any other
                // successful request just shows its data as a snackbar.
                if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // The price string must parse as a double, for example "499.00" becomes 499.0;
                    // otherwise parseDouble throws NumberFormatException.
                    FacebookEvents.logAddToCart(context,
                            selectedProduct.getProductName(),
                            selectedProduct.getProductsku(),
                            selectedProduct.getProductBrandName(),
                            "INR",
                            Double.parseDouble(selectedProduct.getProductPrice()));

                    AnalyticsLogger.INSTANCE.logAddToCart(
                            selectedProduct.getProductsku(),
                            selectedProduct.getProductName(),
                            selectedProduct.getProductBrandName(),
                            selectedProduct.getIsInStock(),
                            selectedProduct.getProductImage(),
                            Double.parseDouble(selectedProduct.getProductPrice()),
                            parseSpecialPrice(selectedProduct),
                            "INR",
                            1L,
                            selectedProduct.getTypeId(),
                            ""

                    );
                    AnalyticsEvents.trackAddToCart("", "BRIDAL_PAGE", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), parseSpecialPrice(selectedProduct), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), selectedProduct.getProductName());
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                } else {
                    UiUtils.showInfoSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case NO_DATA:
                // Clear the stored quote id and retry adding the pending item
                if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // The retry below rebuilds the cart item from pendingClickModel, the click
                    // saved on the last simple-product basket tap.
                    AppPreferences2.getInstance().setQuoteId("");
                    if (AppPreferences2.getInstance().isLogin()) {
                        if ((AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty())) {
                            bridalViewModel.addToCart(bridalViewModel.buildCartItem(pendingClickModel));

                        } else {
                            bridalViewModel.addCartItemFromRequest(bridalViewModel.buildCartItem(pendingClickModel));


                        }
                    } else {
                        bridalViewModel.updateCartItem(bridalViewModel.buildCartItem(pendingClickModel));
                    }
                }
                break;
            // The result data here is an Integer, passed on as the third argument for the tapped
            // row.
            case ADD_ITEM_TO_WISHLIST:
                FacebookEvents.logAddToWishlist(context, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));

                AnalyticsLogger.INSTANCE.logAddToWishlist(
                        wishlistProduct.getProductsku(),
                        wishlistProduct.getProductName(),
                        wishlistProduct.getProductBrandName(),
                        wishlistProduct.getProductImage(),
                        wishlistProduct.getIsInStock(),
                        Double.parseDouble(wishlistProduct.getProductPrice()),
                        parseSpecialPrice(wishlistProduct),
                        "INR",
                        1L,
                        wishlistProduct.getTypeId(),
                        ""

                );

                AnalyticsEvents.trackAddToWishlist("", "BRIDAL_PAGE", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), parseSpecialPrice(wishlistProduct), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), "");

                // Unboxes the Integer saved at tap time; a null value would throw
                // NullPointerException here.
                int selectedPosition = bridalViewModel.spinnerVisibility.getValue();
                productAdapter.updateWishlistStatus(selectedPosition, 1, (Integer) resource.getData());
                break;
            case REMOVE_ITEM_TO_WISHLIST:
                //analytics
                if (wishlistProduct.getProductName() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getProductBrandName() != null && wishlistProduct.getProductsku() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getTypeId() != null && wishlistProduct.getProductImage() != null) {
                    // Sends the product price in both price slots, under the ORDER_DETAILS label.
                    AnalyticsEvents.logProductDetails("", "ORDER_DETAILS", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getProductPrice()), 1, wishlistProduct.getTypeId(), "", wishlistProduct.getProductImage(), wishlistProduct.getProductName());

                }
                // Reuses the position saved when the remove tap happened.
                selectedPosition = bridalViewModel.spinnerVisibility.getValue();
                // Resetting the row's flag to WISHLIST_NOT_ADDED makes the next click on it an add
                // again.
                productAdapter.updateWishlistStatus(selectedPosition, CommonConstants.WISHLIST_NOT_ADDED, 0);
                break;
            case FAIL:
                // Basket-add and cart-id failures show the ApiResponse's data; any other failure
                // shows the whole data object's text.
                if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET || ((ApiResponse) resource.getData()).requestType == RequestType.FETCH_CART_ID) {
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                } else {
                    UiUtils.showInfoSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case NO_INTERNET_SNACKEBAR:
                UiUtils.showInfoSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            default:
                // Any other status, including NO_INTERNET_SNACKEBAR above, just shows the data's
                // text.
                UiUtils.showInfoSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }

    /**
     * Passes the whole product as a Serializable under "TITLE_NAME", unlike the list pages, which
     * put a TitleModel under that key.
     */
    private void openProductDetails(ProductsModel productsModel) {
        ProductDetailFragment detailFragment = new ProductDetailFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("TITLE_NAME", productsModel);
        detailFragment.setArguments(arg);
        FragmentNavigator.replaceFragment(context, detailFragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");
    }

    /**
     * Package-level static access to the stored activity, used by the login dialog's callback.
     */
    static Activity getHostActivity(BridalFragment fragment) {
        return fragment.activity;
    }

    /**
     * Uses the regular price when the product has no special price.
     */
    private static double parseSpecialPrice(ProductsModel product) {
        // Example: a special price of "449.5" returns 449.5, while a null or empty special price
        // with a regular price of "599" returns 599.0.
        String special = product.getSpecial_price();
        if (special == null || special.isEmpty()) {
            return Double.parseDouble(product.getProductPrice());
        }
        return Double.parseDouble(special);
    }
}
