/*
 * Shows a sale page: on first view creation it reads a category and title from the fragment
 * arguments, asks SalePageViewModel to load the page, and feeds the resulting ViewItem list into
 * SalePageAdapter. Taps from the adapter come back through onItemClick. Each tap either sends a
 * basket or wishlist request to the view model, or replaces this screen with a product list or
 * product detail fragment. Replies arrive as Resource values on the view model's UI event stream
 * and are handled in handleActionResult, which shows snackbars, logs analytics and updates the
 * tapped product. The tapped-product fields and pendingAction are what link a tap to its later
 * reply.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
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
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.SalePageAdapter;
import com.welriza.hob.databinding.FragmentSalePageBinding;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.brand.Subcategory;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.viewmodel.SalePageViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sale page listing products through SalePageAdapter. The host must be a DashboardActivity that
 * also implements UiActionCallback and ItemSelectionCallback, because it is cast to all three. The
 * toolbar icons belong to the activity, not to this fragment's layout.
 */
public class SalePageFragment extends BaseFragment implements ItemClickListener {
    /**
     * Filled by the app component in initViewModel; the injection has to happen before the
     * ViewModelProvider call there, or the provider gets a null factory.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Survives view destruction on purpose; a non-null binding in onCreateView is what marks a
     * return from the back stack.
     */
    private FragmentSalePageBinding binding;
    /**
     * Read from the TITLE_NAME argument on first view creation; its title becomes the brand option
     * label in a category click.
     */
    private TitleModel titleModel;
    private SalePageViewModel viewModel;
    /**
     * Product from the latest add-to-basket tap, read again when the basket reply succeeds so the
     * analytics describe that product.
     */
    private ProductsModel selectedProduct;
    private Activity hostActivity;
    private Context context;
    private SalePageAdapter productListAdapter;

    /**
     * Category id from the arguments, passed to the view model before the load and reused as the
     * brand option id on category clicks.
     */
    private String selectedCategories;
    /**
     * These icons are looked up in the activity's toolbar, so they are shared with every other
     * screen that uses it.
     */
    private ImageView backIcon, notificationIcon, cartIcon, searchIcon;
    private UiActionCallback toolbarCallback;
    private HeaderViewConfig toolbarConfig;
    private ItemSelectionCallback toolbarController;
    /**
     * Records whether the latest wishlist tap came from the first or second product slot, so a
     * wishlist reply is applied to the matching field.
     */
    private RequestType pendingAction;
    /**
     * Products from the latest tap on the first and second wishlist icon; a new tap on the same
     * slot replaces the earlier one.
     */
    private ProductsModel wishlistProduct, wishlistSecondProduct;
    /**
     * Set only on the back-stack path of onCreateView, and checked by onViewCreated to choose the
     * short path.
     */
    private boolean isViewRestored;

    /**
     * Shown when a guest taps an unfilled wishlist icon; no wishlist request is sent in that case.
     */
    private void showGuestWishlistDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_wishList_guest), getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                // Yes opens sign-in without closing the dialog first; No only closes it.
                Intent signInIntent = new Intent(hostActivity, SignInActivity.class);
                startActivity(signInIntent);
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        // With cancel turned off, the dialog can only be left through its two buttons, not by back
        // or by touching outside it.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void onCartClick(View view) {
        // The cart icon swaps the basket screen into the activity's home_container.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "BASKET");
    }

    private void onSearchClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "BASKET");
    }

    /**
     * Back goes through the activity, so the normal back-stack handling applies.
     */
    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Handles every Resource posted on the view model's UI event stream; the status chooses the
     * branch, and the payload type depends on it: an ApiResponse or text for SUCCESS, an Integer
     * id for a wishlist add, and text for the error cases.
     */
    private void handleActionResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Only a basket reply refreshes the activity's login state and logs add-to-cart;
                // other successes just show their payload as text.
                if (((ApiResponse) result.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) result.getData()).data.toString());
                    ((DashboardActivity) hostActivity).refreshLoginState();

                    // Analytics run only when the tapped product has name, sku, brand and price,
                    // so a partial product skips logging but still gets the snackbar.
                    if (selectedProduct != null && selectedProduct.getProductName() != null && selectedProduct.getProductsku() != null && selectedProduct.getProductBrandName() != null && selectedProduct.getProductPrice() != null) {
                        AnalyticsLogger.INSTANCE.logAddToCart(
                                selectedProduct.getProductsku(),
                                selectedProduct.getProductName(),
                                selectedProduct.getProductBrandName(),
                                selectedProduct.getProductImage(),
                                selectedProduct.getIsInStock(),
                                Double.parseDouble(selectedProduct.getProductPrice()),
                                Double.parseDouble(selectedProduct.getSpecial_price() != null ? selectedProduct.getSpecial_price() : selectedProduct.getProductPrice()),
                                "INR",
                                1L,
                                selectedProduct.getTypeId(),
                                ""
                        );
                        FacebookEvents.logAddToCart(context, selectedProduct.getProductName(), selectedProduct.getProductsku(), selectedProduct.getProductBrandName(), "INR", Double.parseDouble(selectedProduct.getProductPrice()));
                        AnalyticsEvents.trackAddToCart("", "SALE_PAGE", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price() != null ? selectedProduct.getSpecial_price() : selectedProduct.getProductPrice()), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), selectedProduct.getProductName());

                    }
                } else {
                    UiUtils.showInfoSnackbar(binding.getRoot(), result.getData().toString());
                }
                break;

            // A wishlist removal reply logs the stored product only if every field it uses is set,
            // then clears that product's wishlist state.
            case REMOVE_ITEM_TO_WISHLIST:
                if (pendingAction == RequestType.WISHLIST_SECOND) {

                    if (wishlistSecondProduct != null && wishlistSecondProduct.getProductName() != null && wishlistSecondProduct.getProductPrice() != null && wishlistSecondProduct.getProductBrandName() != null && wishlistSecondProduct.getProductsku() != null && wishlistSecondProduct.getProductPrice() != null && wishlistSecondProduct.getSpecial_price() != null && wishlistSecondProduct.getTypeId() != null && wishlistSecondProduct.getIsInStock() != null && wishlistSecondProduct.getProductImage() != null) {
                        AnalyticsEvents.logProductDetails("", "SALE_PAGE", wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductName(), Double.parseDouble(wishlistSecondProduct.getProductPrice()), Double.parseDouble(wishlistSecondProduct.getSpecial_price()), 1, wishlistSecondProduct.getTypeId(), wishlistSecondProduct.getIsInStock(), wishlistSecondProduct.getProductImage(), wishlistSecondProduct.getProductName());
                    }
                } else {
                    if (wishlistProduct != null && wishlistProduct.getProductName() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getProductBrandName() != null && wishlistProduct.getProductsku() != null && wishlistProduct.getProductPrice() != null && wishlistProduct.getSpecial_price() != null && wishlistProduct.getTypeId() != null && wishlistProduct.getIsInStock() != null && wishlistProduct.getProductImage() != null)
                        AnalyticsEvents.logProductDetails("", "SALE_PAGE", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), wishlistProduct.getProductName());
                }
                // Update the product whose wishlist icon was tapped
                ProductsModel removedProduct = pendingAction == RequestType.WISHLIST_SECOND ? wishlistSecondProduct : wishlistProduct;
                // Id 0 and WISHLIST_NOT_ADDED put the product back in the not-added state, so its
                // next tap goes down the add branch of onItemClick.
                removedProduct.setWishlist_item_id(0);
                removedProduct.setIs_wishlist_added(CommonConstants.WISHLIST_NOT_ADDED);

                // The whole list is redrawn because the adapter is not told which position holds
                // the changed product.
                productListAdapter.notifyDataSetChanged();
                break;

            case ADD_ITEM_TO_WISHLIST:
                // The try covers only the logging, so a null field or an unparsable price prints a
                // stack trace and the wishlist state below is still updated.
                try {
                    if (pendingAction == RequestType.WISHLIST_SECOND) {

                        FacebookEvents.logAddToWishlist(context, wishlistSecondProduct.getProductName(), wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistSecondProduct.getProductPrice()));


                        AnalyticsLogger.INSTANCE.logAddToWishlist(
                                wishlistSecondProduct.getProductsku(),
                                wishlistSecondProduct.getProductName(),
                                wishlistSecondProduct.getProductBrandName(),
                                wishlistSecondProduct.getProductImage(),
                                wishlistSecondProduct.getIsInStock(),
                                Double.parseDouble(wishlistSecondProduct.getProductPrice()),
                                Double.parseDouble(wishlistSecondProduct.getSpecial_price()),
                                "INR",
                                1L,
                                wishlistSecondProduct.getTypeId(),
                                ""
                        );
                        AnalyticsEvents.trackAddToWishlist("", "SALE_PAGE", wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductName(), Double.parseDouble(wishlistSecondProduct.getProductPrice()), Double.parseDouble(wishlistSecondProduct.getSpecial_price()), 1, wishlistSecondProduct.getTypeId(), wishlistSecondProduct.getIsInStock(), wishlistSecondProduct.getProductImage(), "");
                    } else {
                        AnalyticsLogger.INSTANCE.logAddToWishlist(
                                wishlistProduct.getProductsku(),
                                wishlistProduct.getProductName(),
                                wishlistProduct.getProductBrandName(),
                                wishlistProduct.getProductImage(),
                                wishlistProduct.getIsInStock(),
                                Double.parseDouble(wishlistProduct.getProductPrice()),
                                Double.parseDouble(wishlistProduct.getSpecial_price()),
                                "INR",
                                1L,
                                wishlistProduct.getTypeId(),
                                ""
                        );
                        AnalyticsEvents.trackAddToWishlist("", "SALE_PAGE", wishlistProduct.getProductsku(), wishlistProduct.getProductName(), Double.parseDouble(wishlistProduct.getProductPrice()), Double.parseDouble(wishlistProduct.getSpecial_price()), 1, wishlistProduct.getTypeId(), wishlistProduct.getIsInStock(), wishlistProduct.getProductImage(), "");
                        FacebookEvents.logAddToWishlist(context, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));

                    }
                }catch (Exception e)
                {e.printStackTrace();}
                // Update the product whose wishlist icon was tapped
                ProductsModel addedProduct = pendingAction == RequestType.WISHLIST_SECOND ? wishlistSecondProduct : wishlistProduct;
                // For this status the payload is the new wishlist item id as an Integer; storing
                // it and setting the flag to 1 makes the next tap on this product take the other
                // branch of onItemClick.
                addedProduct.setWishlist_item_id((Integer) result.getData());
                addedProduct.setIs_wishlist_added(1);

                productListAdapter.notifyDataSetChanged();
                break;
            // Placeholder status posted by onViewCreated on the back-stack path; it is ignored
            // here so nothing is shown again.
            case NO_CALL_AGAIN:
                break;
            // Connection errors and every status not listed above show their payload text as an
            // error snackbar.
            case NO_INTERNET_SNACKEBAR:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;
        }
    }

    /**
     * A null list leaves the adapter as it is; any other list replaces its items.
     */
    private void updateProducts(List<ViewItem> products) {
        if (products != null) {

            productListAdapter.setItems(products);

        }


    }

    /**
     * Despite its name, the argument is the product to show; it travels to the detail screen under
     * the TITLE_NAME key.
     */
    private void openProductDetails(ProductsModel title) {
        Fragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("TITLE_NAME", title);
        fragment.setArguments(args);

        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");
    }

    /**
     * Both observers use the view lifecycle, so they are removed when the view is destroyed and
     * have to be added again for each new view.
     */
    private void observeViewModel() {
        viewModel.getUiEvent().observe(getViewLifecycleOwner(), this::handleActionResult);
        viewModel.salePages.observe(getViewLifecycleOwner(), this::updateProducts);
    }

    private void setupRecyclerView() {

        // Nested scrolling is turned off below so the list does not scroll on its own inside the
        // layout that holds it.
        binding.brandPageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed as the click listener, so every adapter tap reaches onItemClick.
        productListAdapter = new SalePageAdapter(context, this);

        binding.brandPageRecycler.setNestedScrollingEnabled(false);
        binding.brandPageRecycler.setAdapter(productListAdapter);


    }

    /**
     * Used only by onCreateView when it inflates a new binding.
     */
    protected int getLayoutId() {
        return R.layout.fragment_sale_page;
    }

    /**
     * Needs hostActivity from onAttach and an existing binding, and has to run before bindViews,
     * which uses the toolbar config and controller made here. On the back-stack path,
     * ViewModelProvider on the same fragment hands back the same view model, so loaded data is
     * kept.
     */
    protected void initViewModel() {

        toolbarCallback = (UiActionCallback) hostActivity;
        toolbarConfig = new HeaderViewConfig();
        toolbarController = (ItemSelectionCallback) getActivity();
        HobApp.getInstance().getAppComponent().injectSalePageFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SalePageViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Requires bindViews first, since that is where the icons are found.
     */
    protected void setClickListeners() {

        cartIcon.setOnClickListener(this::onCartClick);
        searchIcon.setOnClickListener(this::onSearchClick);
        // Clearing the listener stops the notification icon from acting on a handler left by
        // another screen.
        notificationIcon.setOnClickListener(null);
        backIcon.setOnClickListener(this::onBackClick);

    }

    /**
     * The filled config is pushed to the activity through onItemSelected, which sets up the shared
     * toolbar for this screen: title and back arrow shown, cart icon shown, search and
     * notification icons hidden, logo kept invisible.
     */
    protected void bindViews() {

        backIcon = hostActivity.findViewById(R.id.ivBack);
        notificationIcon = hostActivity.findViewById(R.id.ivNotification);
        cartIcon = hostActivity.findViewById(R.id.ivCart);
        searchIcon = hostActivity.findViewById(R.id.ivSearch);

        toolbarConfig.setTitle(getString(R.string.sale_page));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.INVISIBLE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_search);
        toolbarConfig.setIvNotificationVisibility(View.GONE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResourceGlobal(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setLogoRequired(1);
        toolbarConfig.setLogoVisibility(View.INVISIBLE);
        toolbarConfig.setToolbarVisibility(View.VISIBLE);

        toolbarController.onItemSelected(toolbarConfig);

    }

    /**
     * Handles taps from SalePageAdapter. Basket and wishlist taps store the product and call the
     * view model, and their replies come back through handleActionResult. The shop-all, filter,
     * sort and category taps replace this screen with a ProductListFragment.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        switch (model.getViewType()) {

            case ADD_TO_BASKET:
                if (model.getData() instanceof ProductsModel) {
                    selectedProduct = (ProductsModel) model.getData();
                    // Only products with a non-empty type id other than "configurable" go straight
                    // to the basket: "simple" is added here, while "configurable", an empty or a
                    // null type id opens the product details instead, which is where options can
                    // be chosen.
                    if (selectedProduct.getTypeId() != null && !selectedProduct.getTypeId().isEmpty() && !selectedProduct.getTypeId().equalsIgnoreCase("configurable")) {

                        // A stored, non-empty quote id selects submitAddToBasket; otherwise
                        // submitCartRequest is used. Both are given the same request built from
                        // the click.
                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                            viewModel.submitAddToBasket(viewModel.buildCartRequest(model));
                        } else {
                            viewModel.submitCartRequest(viewModel.buildCartRequest(model));
                        }


                    } else {
                        openProductDetails(selectedProduct);
                    }
                }
                break;
            case WISHLIST:
                // pendingAction is set before the type check so the reply is matched to this slot.
                pendingAction = RequestType.WISHLIST;
                if (model.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) model.getData();
                    // The tapped position is stored in the view model's cartCount.
                    viewModel.cartCount.setValue(model.getPosition());
                    // A not-added product calls addToCart for a logged-in user or shows the guest
                    // dialog; any other state calls addToWishlist, whatever the login state.
                    if (wishlistProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {

                        if (AppPreferences2.getInstance().isLogin()) {
                            viewModel.addToCart(wishlistProduct);
                        } else {
                            showGuestWishlistDialog();
                        }

                    } else {
                        viewModel.addToWishlist(wishlistProduct);
                    }
                }
                break;
            case WISHLIST_SECOND:
                pendingAction = RequestType.WISHLIST_SECOND;
                if (model.getData() instanceof ProductsModel) {
                    wishlistSecondProduct = (ProductsModel) model.getData();
                    viewModel.cartCount.setValue(model.getPosition());
                    if (wishlistSecondProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {

                        if (AppPreferences2.getInstance().isLogin()) {
                            viewModel.addToCart(wishlistSecondProduct);
                        } else {
                            showGuestWishlistDialog();
                        }

                    } else {
                        viewModel.addToWishlist(wishlistSecondProduct);
                    }
                }
                break;
            // The product list gets this fragment's own arguments unchanged.
            case SHOP_ALL:
                Fragment fragment = new ProductListFragment();
                fragment.setArguments(getArguments());

                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                break;
            case BRAND_FILTER_OPTION_CLICK:
                if (model.getData() instanceof FilterGroup) {

                    // The activity's shared filter list is emptied and then given only the tapped
                    // group, so the product list opens with that single filter.
                    if (((DashboardActivity) hostActivity).getFilterList() != null && !((DashboardActivity) hostActivity).getFilterList().isEmpty()) {
                        ((DashboardActivity) getActivity()).getFilterList().clear();
                    }
                    ((DashboardActivity) getActivity()).getFilterList().add((FilterGroup) model.getData());
                    Fragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(getArguments());
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                }
                break;
            case BRAND_SORT_OPTION_CLICK:
                if (model.getData() instanceof SortingResponseModel) {

                    if (((DashboardActivity) hostActivity).getFilterList() != null && !((DashboardActivity) hostActivity).getFilterList().isEmpty()) {
                        ((DashboardActivity) getActivity()).getFilterList().clear();
                    }
                    // The clone lets the sort key and value be added without changing this
                    // fragment's own arguments.
                    Bundle args = (Bundle) getArguments().clone();
                    args.putString("SORT_KEY", ((SortingResponseModel) model.getData()).getKey());
                    args.putString("SORT_VALUE", ((SortingResponseModel) model.getData()).getValue());
                    Fragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(args);
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                }
                break;
            case BRAND_CATEGORY_OPTION_CLICK:
                // This path relies on titleModel and selectedCategories having been read from the
                // arguments in onViewCreated.
                if (model.getData() instanceof Subcategory) {

                    ((DashboardActivity) getActivity()).getFilterList().clear();

                    // Builds one brand filter group holding a single selected option, with the id
                    // taken from this page's category and the label from its title.
                    FilterGroup filterGroup = new FilterGroup();
                    filterGroup.setCode("manufacturer");
                    filterGroup.setLabel("Brand");
                    filterGroup.setType("select");

                    List<FilterOption> brands = new ArrayList<>();


                    FilterOption brandOption = new FilterOption();
                    brandOption.setSelected(true);
                    brandOption.setId(selectedCategories);
                    brandOption.setLabel(titleModel.getTitle());
                    brands.add(brandOption);


                    filterGroup.setOptions(brands);


                    ((DashboardActivity) getActivity()).getFilterList().add(filterGroup);
                    Bundle args = (Bundle) getArguments().clone();
                    args.toString();

                    // The product list receives the tapped subcategory id under
                    // selectedCategories, with selectedType set to category_id.
                    args.putString("selectedCategories", ((Subcategory) model.getData()).getId());
                    args.putString("selectedType", "category_id");
                    args.toString();
                    Fragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(args);
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                }
                break;

        }
    }

    /**
     * Both the context and the host activity are stored here, before any view callback uses them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        hostActivity = getActivity();

    }

    /**
     * The binding is kept after the view is destroyed. When the fragment comes back from the back
     * stack, the old root is reused, and the view model and toolbar are set up again.
     * isViewRestored then makes onViewCreated skip reading arguments, adapter setup and the load,
     * and only attach the observers to the new view lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back-stack path: the old root is returned, so the adapter and its items stay, while the
        // toolbar icons and listeners are set up again because another screen may have changed
        // them.
        if (binding != null) {
            // Re-init ViewModel and UI
            initViewModel();
            bindViews();
            setClickListeners();
            isViewRestored = true;
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();

    }

    /**
     * Hides the keyboard when the user leaves this screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(hostActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarCallback is always set before this runs, because initViewModel runs from either
        // onCreateView or onViewCreated on each view creation.
        toolbarCallback.onComplete();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view creation starts with an empty shared filter list, so filters left by another
        // screen are dropped.
        if (((DashboardActivity) hostActivity).getFilterList() != null && !((DashboardActivity) hostActivity).getFilterList().isEmpty()) {
            ((DashboardActivity) getActivity()).getFilterList().clear();
        }
        if (!isViewRestored) {
            if (getArguments() != null) {
                // Read with getParcelable, so the caller has to store TITLE_NAME as a Parcelable.
                titleModel = getArguments().getParcelable("TITLE_NAME");
                selectedCategories = getArguments().getString("selectedCategories");
                getArguments().getString("selectedType");
            }

            // The order matters: toolbar setup needs the view model set up first, the adapter must
            // exist before the observers feed it, and the load is started last so its result has
            // observers to reach.
            initViewModel();
            bindViews();
            setupRecyclerView();
            setClickListeners();
            observeViewModel();

            // The category id is handed to the view model before the sale page load is requested.
            viewModel.getMessage().setValue(selectedCategories);

            viewModel.loadSalePage();
        } else {
            // The last result was handled before the view went; the placeholder keeps the new
            // observers from handling it again.
            viewModel.getUiEvent().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
            observeViewModel();
        }
    }
}
