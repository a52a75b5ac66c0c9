/*
 * Shows a brand's landing page as a RecyclerView list and sends each tap in it either to a new
 * screen or to ProductActionViewModel. On the first view creation, onViewCreated reads the title
 * and selectedCategories arguments and then runs these in order: injection and view model lookup,
 * host toolbar setup, the recycler, the LiveData observers, and finally the initial load. Request
 * results come back through getEventData into handleResult, which shows snackbars, sends analytics
 * and redraws the list. The fields productForBasket, wishlistProduct, wishlistSecondProduct and
 * pendingAction remember the last tapped item, so handleResult can log the right product later.
 * The host activity must be a DashboardActivity that also implements UiActionCallback and
 * ItemSelectionCallback, because it is cast to each of these.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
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
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.DashboardAdapter;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.CategoriesBinding;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.brand.Subcategory;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel;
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
 * The adapter built in setupRecycler gets this fragment as its ItemClickListener, so every row tap
 * comes back through onItemClick.
 */
public class BrandPageFragment extends BaseFragment implements ItemClickListener {

    /**
     * The field is filled by injectBrandPageFragment in initViewModel, and that must happen before
     * the ViewModelProvider call there reads it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Looked up on the activity in bindViews, not in this fragment's binding, so it belongs to the
     * shared host layout.
     */
    ConstraintLayout rootLayout;
    /**
     * bindViews shows cartLayout and hides cartLayoutPlp, so this page uses the plain cart badge.
     */
    ConstraintLayout cartLayout,cartLayoutPlp;
    /**
     * Kept after the view is destroyed; onCreateView reuses it instead of inflating again.
     */
    private CategoriesBinding binding;
    /**
     * Created once in setupRecycler. It is fed by onProductsLoaded and redrawn after wishlist
     * results.
     */
    private DashboardAdapter adapter;
    private Activity activity;
    /**
     * Host toolbar icons found on the activity. The click listeners set on them replace any set by
     * the previous screen.
     */
    private ImageView backIcon, notificationIcon, cartIcon,searchIcon;
    /**
     * Becomes true only on the reuse path of onCreateView. onViewCreated then skips argument
     * reading, recycler setup, observers and the load, so none of these runs twice for one
     * fragment instance.
     */
    private boolean initialized;
    private ProductActionViewModel viewModel;
    /**
     * The last product sent to the basket. The SUCCESS branch of handleResult reads it to log
     * add-to-cart events.
     */
    private ProductsModel productForBasket;
    /**
     * The last product tapped through WISHLIST. Its fields feed the wishlist analytics in
     * handleResult.
     */
    private ProductsModel wishlistProduct;
    /**
     * The last product tapped through WISHLIST_SECOND.
     */
    private ProductsModel wishlistSecondProduct;
    /**
     * Set by the two wishlist click cases. handleResult compares it with WISHLIST_SECOND to choose
     * which stored product goes to FacebookEvents and AnalyticsLogger.
     */
    private RequestType pendingAction;
    /**
     * Rebuilt in each initViewModel call. bindViews fills it and onStop and onDetach update its
     * title.
     */
    private HeaderViewConfig toolbarConfig;
    /**
     * The host activity as ItemSelectionCallback; bindViews passes it the filled toolbarConfig.
     */
    private ItemSelectionCallback hostCallback;
    private Context context;
    /**
     * Parcelable read from the "TITLE_NAME" argument. bindViews dereferences it, so the fragment
     * needs that argument to start.
     */
    private TitleModel titleModel;
    private UiActionCallback listener;
    /**
     * Read from the "selectedCategories" argument. It is used both as the view model's getCartId
     * value and as the id of the brand filter option built for subcategory taps.
     */
    private String selectedCategories;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_page;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    /**
     * First call inflates the binding and returns its root, leaving setup to onViewCreated. A
     * later call, made when the view is re-created for the same instance, reuses the binding and
     * reruns view model, toolbar and click setup. It then sets initialized so onViewCreated skips
     * the rest.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            initViewModel();
            bindViews();
            setClickListeners();
            initialized = true;
            return binding.getRoot();
        }
        return binding.getRoot();
    }

    /**
     * Saves a non-empty title as the stored category name and puts it back on toolbarConfig when
     * that config exists.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (titleModel != null) {
            if (titleModel.getTitle() != null && !titleModel.getTitle().isEmpty()) {
                AppPreferences2.getInstance().setCategoryName(titleModel.getTitle());
                if (toolbarConfig != null)
                    toolbarConfig.setTitle(titleModel.getTitle());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity is passed because the keyboard may have been opened by a view outside this
        // fragment's layout.
        UiUtils.hideKeyboard(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // listener is assigned in initViewModel. Both view creation paths run that before the
        // fragment resumes.
        listener.onComplete();
    }

    /**
     * Unlike onDetach, this stores the title without checking for null or empty, as long as
     * titleModel itself is set.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (titleModel != null) {
            AppPreferences2.getInstance().setCategoryName(titleModel.getTitle());
            if (toolbarConfig != null)
                toolbarConfig.setTitle(titleModel.getTitle());
        }
    }

    @Override
    protected void initViewModel() {

        // Both casts throw ClassCastException if the host does not implement UiActionCallback and
        // ItemSelectionCallback.
        listener = (UiActionCallback) activity;
        // A fresh config each time, so bindViews never inherits values set for an earlier view.
        toolbarConfig = new HeaderViewConfig();

        hostCallback = (ItemSelectionCallback) getActivity();

        HobApp.getInstance().getAppComponent().injectBrandPageFragment(this);

        // Scoped to this fragment, so the reuse path in onCreateView gets the same view model and
        // keeps its LiveData state.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProductActionViewModel.class);

        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void setClickListeners() {
        this.cartIcon.setOnClickListener(this::openBasket);
        this.searchIcon.setOnClickListener(this::openSearch);
        // Setting null removes any handler another screen left on the shared notification icon.
        this.notificationIcon.setOnClickListener(null);
        this.backIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * A null list is ignored, so the adapter keeps whatever it showed before.
     */
    private void onProductsLoaded(List list) {
        if (list != null)
            adapter.setDashboardData(list);
    }

    private void openBasket(View view) {

        BasketFragment basketFragment = new BasketFragment();
        // Replaces the content of home_container with the basket and records the move from "A to Z
        // brand" to "BASKET".
        FragmentNavigator.replaceFragment(context, basketFragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "BASKET");
    }

    private void openSearch(View view) {

        SearchFragment searchFragment = new SearchFragment();
        FragmentNavigator.replaceFragment(context, searchFragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "SEARCH");
    }

    /**
     * Dispatches on the Resource status from getEventData. SUCCESS expects the data to be an
     * ApiResponse; the wishlist statuses use the stored products; every other status shows the
     * data's text as an error snackbar.
     */
    private void handleResult(Resource result) {

        switch (result.getStatus()) {

            case SUCCESS:
                // Add-to-basket successes also refresh the host's login state and send add-to-cart
                // analytics; other SUCCESS request types only show their text.
                if (((ApiResponse) result.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) result.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                    // Log Add To Cart Event into AnalyticsLogger Manager
                    if (productForBasket != null && productForBasket.getProductName() != null && productForBasket.getProductsku() != null && productForBasket.getProductBrandName() != null && productForBasket.getProductPrice() != null) {
                        // Runs only when name, sku, brand and price are all non-null. The price is
                        // parsed with Double.parseDouble, so it must be a numeric string. A
                        // special price of null or "" is sent as 0.0; for example price "499" with
                        // special "" sends 499.0 and 0.0, with quantity 1 and currency "INR".
                        AnalyticsLogger.INSTANCE.logAddToCart(productForBasket.getProductsku(),
                                productForBasket.getProductName(),
                                productForBasket.getProductBrandName(),
                                productForBasket.getProductImage(),
                                productForBasket.getIsInStock(),
                                Double.parseDouble(productForBasket.getProductPrice()),
                                productForBasket.getSpecial_price() != null && !productForBasket.getSpecial_price().isEmpty() ? Double.parseDouble(productForBasket.getSpecial_price()) : 0.0,
                                "INR",
                                1L,
                                productForBasket.getTypeId(),
                                "");

                        // Sends the same product to the Facebook events helper with the regular
                        // price only.
                        FacebookEvents.logAddToCart(context, productForBasket.getProductName(), productForBasket.getProductsku(), productForBasket.getProductBrandName(), "INR", Double.parseDouble(productForBasket.getProductPrice()));

                        // Tags the event with the "BRAND_PAGE" source and repeats the product name
                        // as the last argument.
                        AnalyticsEvents.trackAddToCart("", "BRAND_PAGE", productForBasket.getProductsku(), productForBasket.getProductName(), Double.parseDouble(productForBasket.getProductPrice()), productForBasket.getSpecial_price() != null && !productForBasket.getSpecial_price().isEmpty() ? Double.parseDouble(productForBasket.getSpecial_price()) : 0.0, 1, productForBasket.getTypeId(), productForBasket.getIsInStock(), productForBasket.getProductImage(), productForBasket.getProductName());

                    }
                } else {
                    // SUCCESS results for other request types show the data's own text.
                    UiUtils.showInfoSnackbar(binding.getRoot(), result.getData().toString());
                }
                break;

            case ADD_ITEM_TO_WISHLIST:
                // All wishlist logging sits inside this try block. A null stored product or a
                // price that does not parse only prints a stack trace, and the snackbar and list
                // refresh below still run.
                try {
                    // pendingAction holds the last wishlist click type, so a WISHLIST_SECOND tap
                    // logs wishlistSecondProduct.
                    if (pendingAction == RequestType.WISHLIST_SECOND) {
                        FacebookEvents.logAddToWishlist(context, wishlistSecondProduct.getProductName(), wishlistSecondProduct.getProductsku(), wishlistSecondProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistSecondProduct.getProductPrice()));
                        // Log add to Wishlist event into AnalyticsLogger Manager
                        AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistSecondProduct.getProductsku(),
                                wishlistSecondProduct.getProductName(),
                                wishlistSecondProduct.getProductBrandName(),
                                wishlistSecondProduct.getProductImage(),
                                wishlistSecondProduct.getIsInStock(),
                                Double.parseDouble(wishlistSecondProduct.getProductPrice()),
                                Double.parseDouble(wishlistSecondProduct.getSpecial_price()),
                                "INR",
                                1L,
                                wishlistSecondProduct.getTypeId(),
                                "");

                        // These defaults go out as blanks or 0.0 whenever a product field is
                        // missing.
                        String v_product_id = "";
                        String v_product_name = "";
                        Double v_product_mrp = 0.0;
                        Double v_product_sp = 0.0;
                        String v_ptype = "";
                        String v_pavailibility = "";
                        String v_pimage = "";
                        String v_pname = "";


                        if (wishlistProduct != null && wishlistProduct.getProductsku() != null) {
                            v_product_id = wishlistProduct.getProductsku();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                            v_product_name = wishlistProduct.getProductName();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductPrice() != null) {
                            // For example, a product with price "250" and a null special price
                            // sends mrp 250.0 and sp 0.0.
                            v_product_mrp = Double.parseDouble(wishlistProduct.getProductPrice());
                        } else {
                            v_product_mrp = Double.parseDouble("0.0");
                        }
                        if (wishlistProduct != null && wishlistProduct.getSpecial_price() != null) {
                            v_product_sp = Double.parseDouble(wishlistProduct.getSpecial_price());
                        } else {
                            v_product_sp = Double.parseDouble("0.0");
                        }
                        if (wishlistProduct != null && wishlistProduct.getTypeId() != null) {
                            v_ptype = wishlistProduct.getTypeId();
                        }
                        if (wishlistProduct != null && wishlistProduct.getIsInStock() != null) {
                            v_pavailibility = wishlistProduct.getIsInStock();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductImage() != null) {
                            v_pimage = wishlistProduct.getProductImage();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                            v_pname = wishlistProduct.getProductName();
                        }


                        AnalyticsEvents.trackAddToWishlist("", "PRODUCT_LIST", v_product_id, v_product_name, v_product_mrp, v_product_sp, 1, v_ptype, v_pavailibility, v_pimage, v_pname);
                    } else {
                        // Log add to Wishlist event into AnalyticsLogger Manager
                        AnalyticsLogger.INSTANCE.logAddToWishlist(wishlistProduct.getProductsku(),
                                wishlistProduct.getProductName(),
                                wishlistProduct.getProductBrandName(),
                                wishlistProduct.getProductImage(),
                                wishlistProduct.getIsInStock(),
                                Double.parseDouble(wishlistProduct.getProductPrice()),
                                Double.parseDouble(wishlistProduct.getSpecial_price()),
                                "INR",
                                1L,
                                wishlistProduct.getTypeId(),
                                "");
                        FacebookEvents.logAddToWishlist(context, wishlistProduct.getProductName(), wishlistProduct.getProductsku(), wishlistProduct.getProductBrandName(), "INR", Double.parseDouble(wishlistProduct.getProductPrice()));

                        // Each field is null-checked on its own, so one missing value leaves the
                        // others intact.
                        String v_product_id = "";
                        String v_product_name = "";
                        Double v_product_mrp = 0.0;
                        Double v_product_sp = 0.0;
                        String v_ptype = "";
                        String v_pavailibility = "";
                        String v_pimage = "";
                        String v_pname = "";


                        if (wishlistProduct != null && wishlistProduct.getProductsku() != null) {
                            v_product_id = wishlistProduct.getProductsku();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                            v_product_name = wishlistProduct.getProductName();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductPrice() != null) {
                            v_product_mrp = Double.parseDouble(wishlistProduct.getProductPrice());
                        } else {
                            v_product_mrp = Double.parseDouble("0.0");
                        }
                        // Only null is checked here; an empty special price makes parseDouble
                        // throw, and the catch below skips the tracking call.
                        if (wishlistProduct != null && wishlistProduct.getSpecial_price() != null) {
                            v_product_sp = Double.parseDouble(wishlistProduct.getSpecial_price());
                        } else {
                            v_product_sp = Double.parseDouble("0.0");
                        }
                        if (wishlistProduct != null && wishlistProduct.getTypeId() != null) {
                            v_ptype = wishlistProduct.getTypeId();
                        }
                        if (wishlistProduct != null && wishlistProduct.getIsInStock() != null) {
                            v_pavailibility = wishlistProduct.getIsInStock();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductImage() != null) {
                            v_pimage = wishlistProduct.getProductImage();
                        }
                        if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                            v_pname = wishlistProduct.getProductName();
                        }


                        AnalyticsEvents.trackAddToWishlist("", "PRODUCT_LIST", v_product_id, v_product_name, v_product_mrp, v_product_sp, 1, v_ptype, v_pavailibility, v_pimage, v_pname);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The message is read from the application instance rather than the fragment's
                // context.
                UiUtils.showInfoSnackbar(binding.getRoot(), HobApp.getInstance().getString(R.string.item_added_to_wishlist));
                // Rebinds every row so wishlist icons redraw with their new state.
                adapter.notifyDataSetChanged();
                break;

            // Builds the same field set from wishlistProduct for the removal. There is no try
            // block in this case, so a non-numeric regular price throws out of the handler.
            case REMOVE_ITEM_TO_WISHLIST:
                String v_product_id = "";
                String v_product_name = "";
                Double v_product_mrp = 0.0;
                Double v_product_sp = 0.0;
                String v_ptype = "";
                String v_pavailibility = "";
                String v_pimage = "";
                String v_pname = "";


                if (wishlistProduct != null && wishlistProduct.getProductsku() != null) {
                    v_product_id = wishlistProduct.getProductsku();
                }
                if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                    v_product_name = wishlistProduct.getProductName();
                }
                if (wishlistProduct != null && wishlistProduct.getProductPrice() != null) {
                    v_product_mrp = Double.parseDouble(wishlistProduct.getProductPrice());
                } else {
                    v_product_mrp = Double.parseDouble("0.0");
                }
                // Unlike the add case, an empty special price also falls back to 0.0 here.
                if (wishlistProduct != null && wishlistProduct.getSpecial_price() != null && !wishlistProduct.getSpecial_price().isEmpty()) {
                    v_product_sp = Double.parseDouble(wishlistProduct.getSpecial_price());
                } else {
                    v_product_sp = Double.parseDouble("0.0");
                }
                if (wishlistProduct != null && wishlistProduct.getTypeId() != null) {
                    v_ptype = wishlistProduct.getTypeId();
                }
                if (wishlistProduct != null && wishlistProduct.getIsInStock() != null) {
                    v_pavailibility = wishlistProduct.getIsInStock();
                }
                if (wishlistProduct != null && wishlistProduct.getProductImage() != null) {
                    v_pimage = wishlistProduct.getProductImage();
                }
                if (wishlistProduct != null && wishlistProduct.getProductName() != null) {
                    v_pname = wishlistProduct.getProductName();
                }


                // Sends the collected fields with quantity 1 under the "PRODUCT_LIST" source.
                AnalyticsEvents.logProductDetails("", "PRODUCT_LIST", v_product_id, v_product_name, v_product_mrp, v_product_sp, 1, v_ptype, v_pavailibility, v_pimage, v_pname);

                UiUtils.showInfoSnackbar(binding.getRoot(), HobApp.getInstance().getString(R.string.item_removed_from_wishlist));
                adapter.notifyDataSetChanged();
                break;
            // The data carries the message to show.
            case NO_INTERNET_SNACKEBAR:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;

            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;

        }
    }

    /**
     * Shown to guests who tap a wishlist heart. Yes opens SignInActivity and No dismisses the
     * dialog. Turning off cancel means the user must pick one of the two buttons.
     */
    private void showLoginPrompt() {
        ConfirmationDialog customDialog = new ConfirmationDialog(getActivity(),
                getString(R.string.move_to_wishList_guest), getString(R.string.app_name),
                getString(R.string.move_to_login), getString(R.string.continue_shopping));

        ConfirmationDialog.ConfirmationCallback confirmationCallback = new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {

                Intent i = new Intent(activity, SignInActivity.class);
                startActivity(i);
            }

            @Override
            public void onNo() {
                customDialog.dismiss();
            }
        };
        customDialog.setCallback(confirmationCallback);
        customDialog.setCancelable(false);
        //Used to set background trasparent while showing dialog
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog's window is only touched above, before show is called.
        customDialog.show();
    }

    /**
     * Finds the toolbar widgets on the activity and fills toolbarConfig for this page: title, back
     * arrow and cart shown, search, notification and logo hidden. It then gives the config to the
     * host to apply. It needs titleModel and toolbarConfig to be set already.
     */
    protected void bindViews() {

        rootLayout = activity.findViewById(R.id.layout_root);
        cartLayout = (ConstraintLayout) activity.findViewById(R.id.realcart);
        cartLayoutPlp = (ConstraintLayout) activity.findViewById(R.id.realcartPlp);
        backIcon = activity.findViewById(R.id.ivBack);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);


        //Show Basket Icon in Right Corner
        toolbarConfig.setSearchVisibility(View.GONE);
        // Shown and hidden directly on the activity's views, not through toolbarConfig.
        cartLayout.setVisibility(View.VISIBLE);
        cartLayoutPlp.setVisibility(View.GONE);
        // titleModel is read from the arguments in onViewCreated before the first bindViews call.
        toolbarConfig.setTitle(titleModel.getTitle());
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_search);
        toolbarConfig.setIvNotificationVisibility(View.GONE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setLogoRequired(View.VISIBLE);
        toolbarConfig.setLogoVisibility(View.GONE);
        toolbarConfig.setToolbarVisibility(View.VISIBLE);
        // Called last, so the host receives a fully filled config.
        hostCallback.onItemSelected(toolbarConfig);

    }

    /**
     * Sets up a vertical list. Nested scrolling is off, and the adapter reports clicks back to
     * this fragment. It runs only on first setup, because the adapter field survives later view
     * re-creation.
     */
    private void setupRecycler() {

        binding.brandPageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DashboardAdapter(context, this);
        binding.brandPageRecycler.setNestedScrollingEnabled(false);
        binding.brandPageRecycler.setAdapter(adapter);
    }

    private void observeViewModel() {
        // Both observers are tied to the fragment, so they outlive a view re-created from the kept
        // binding, which does not add them again.
        viewModel.getEventData().observe(this, result -> handleResult(result));
        // Each brandPage emission replaces the adapter's data through onProductsLoaded.
        viewModel.brandPage.observe(this, list -> onProductsLoaded(list));
    }

    /**
     * Runs on every view creation and empties the host's shared filter list first, so filters
     * chosen for a product list are dropped when the user comes back here. First-time setup
     * follows only when initialized is false.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (((DashboardActivity) activity).getFilterList() != null && !((DashboardActivity) activity).getFilterList().isEmpty()) {
            ((DashboardActivity) getActivity()).getFilterList().clear();
        }

        if (!initialized) {

            // The arguments are read before bindViews, which needs titleModel, and before
            // selectedCategories goes to the view model.
            if (getArguments() != null) {
                titleModel = getArguments().getParcelable("TITLE_NAME");
                selectedCategories = getArguments().getString("selectedCategories");
                getArguments().getString("selectedType");
            }

            initViewModel();
            bindViews();
            // The recycler must exist before observeViewModel, because the brandPage observer
            // writes to the adapter.
            setupRecycler();
            setClickListeners();
            observeViewModel();

            // The value is set before loadCart is called, so it is in place when that call runs.
            viewModel.getCartId().setValue(selectedCategories);
            viewModel.loadCart();

        }
    }

    /**
     * Handles taps reported by the adapter. The filter, sort and subcategory cases reset the
     * host's filter list before opening ProductListFragment. The basket and wishlist cases store
     * the tapped product and call the view model.
     */
    @Override
    public void onItemClick(ClickInfo model) {

        switch (model.getViewType()) {

            // The tapped FilterGroup becomes the only entry in the host filter list.
            // ProductListFragment gets this fragment's arguments unchanged and presumably reads
            // the filter from the host.
            case BRAND_FILTER_OPTION_CLICK:

                if (model.getData() instanceof FilterGroup) {

                    if (((DashboardActivity) activity).getFilterList() != null && !((DashboardActivity) activity).getFilterList().isEmpty()) {
                        ((DashboardActivity) getActivity()).getFilterList().clear();
                    }

                    ((DashboardActivity) getActivity()).getFilterList().add((FilterGroup) model.getData());

                    ProductListFragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(getArguments());
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                }
                break;

            case BRAND_SORT_OPTION_CLICK:
                if (model.getData() instanceof SortingResponseModel) {
                    if (((DashboardActivity) activity).getFilterList() != null && !((DashboardActivity) activity).getFilterList().isEmpty()) {
                        ((DashboardActivity) getActivity()).getFilterList().clear();
                    }
                    // The arguments are cloned so SORT_KEY and SORT_VALUE do not change this
                    // fragment's own Bundle. getArguments must not be null here.
                    Bundle bundle = (Bundle) getArguments().clone();
                    bundle.putString("SORT_KEY", ((SortingResponseModel) model.getData()).getKey());
                    bundle.putString("SORT_VALUE", ((SortingResponseModel) model.getData()).getValue());
                    ProductListFragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                }

                break;

            // Builds one "manufacturer" select filter with a single selected option for this
            // brand, then opens the tapped subcategory. For example, brand id "42" and subcategory
            // id "7" give a filter option id of 42, selectedCategories "7" and selectedType
            // "category_id".
            case BRAND_CATEGORY_OPTION_CLICK:

                if (model.getData() instanceof Subcategory) {

                    if (((DashboardActivity) activity).getFilterList() != null && !((DashboardActivity) activity).getFilterList().isEmpty()) {
                        ((DashboardActivity) getActivity()).getFilterList().clear();
                    }

                    FilterGroup filterGroup = new FilterGroup();
                    filterGroup.setCode("manufacturer");
                    filterGroup.setLabel("Brand");
                    filterGroup.setType("select");

                    List<FilterOption> options = new ArrayList<>();

                    FilterOption brandOption = new FilterOption();
                    brandOption.setSelected(true);
                    brandOption.setId(selectedCategories);
                    brandOption.setLabel(titleModel.getTitle());

                    options.add(brandOption);

                    filterGroup.setOptions(options);

                    // The filter is added only when the host has a list to add it to.
                    if (((DashboardActivity) getActivity()).getFilterList() != null) {
                        ((DashboardActivity) getActivity()).getFilterList().add(filterGroup);
                    }

                    Bundle bundle = (Bundle) getArguments().clone();
                    bundle.toString();
                    bundle.putString("selectedCategories", ((Subcategory) (model.getData())).getId());
                    bundle.putString("selectedType", "category_id");
                    bundle.toString();

                    ProductListFragment productListFragment = new ProductListFragment();
                    productListFragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");

                }

                break;

            // Only products with a non-empty type other than "configurable" are added from the
            // list; the rest open the product details screen. A logged-in user without a quote id
            // goes through fetchCartId. A guest without a guest quote id gets no request at all.
            case ADD_TO_BASKET:

                if (model.getData() instanceof ProductsModel) {

                    // Stored before the request so the SUCCESS branch of handleResult can log this
                    // product.
                    productForBasket = (ProductsModel) model.getData();

                    if (productForBasket.getTypeId() != null && !productForBasket.getTypeId().isEmpty() && !productForBasket.getTypeId().equalsIgnoreCase("configurable")) {

                        if (AppPreferences2.getInstance().isLogin()) {

                            if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                                viewModel.addToBasket(viewModel.buildCartItem(model));
                            } else {
                                viewModel.fetchCartId(viewModel.buildCartItem(model));
                            }
                        } else {

                            if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().isEmpty()) {
                                viewModel.addToBasket(viewModel.buildCartItem(model));
                            }

                        }
                    } else {
                        openProductDetails(productForBasket);
                    }
                }
                break;

            case WISHLIST:
                // Set before the type check, so handleResult sees WISHLIST even if the data is not
                // a product.
                pendingAction = RequestType.WISHLIST;
                if (model.getData() instanceof ProductsModel) {
                    wishlistProduct = (ProductsModel) model.getData();
                    // The row position is stored in the view model's quantity LiveData.
                    viewModel.quantity.setValue(model.getPosition());

                    // A product not yet in the wishlist is added for logged-in users, and guests
                    // get the login prompt. Any other flag value goes to toggleWishlist.
                    if (wishlistProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin()) {
                            viewModel.addToBag(wishlistProduct);
                        } else {
                            showLoginPrompt();
                        }
                    } else {
                        viewModel.toggleWishlist(wishlistProduct);
                    }

                }

                break;

            // Same flow as WISHLIST, but it stores wishlistSecondProduct and the WISHLIST_SECOND
            // marker that handleResult checks.
            case WISHLIST_SECOND:
                pendingAction = RequestType.WISHLIST_SECOND;
                if (model.getData() instanceof ProductsModel) {
                    wishlistSecondProduct = (ProductsModel) model.getData();
                    viewModel.quantity.setValue(model.getPosition());

                    if (wishlistSecondProduct.getIs_wishlist_added() == CommonConstants.WISHLIST_NOT_ADDED) {
                        if (AppPreferences2.getInstance().isLogin()) {
                            viewModel.addToBag(wishlistSecondProduct);
                        } else {
                            showLoginPrompt();
                        }
                    } else {
                        viewModel.toggleWishlist(wishlistSecondProduct);
                    }

                }
                break;

            // Unlike the other routes, this one does not clear the host filter list and forwards
            // the arguments unchanged.
            case SHOP_ALL:

                ProductListFragment productListFragment = new ProductListFragment();
                productListFragment.setArguments(getArguments());
                FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                break;

        }
    }

    /**
     * Opens the details screen. The product is stored as a Serializable under the same
     * "TITLE_NAME" key this fragment reads its own Parcelable title from.
     */
    private void openProductDetails(ProductsModel productData) {

        ProductDetailFragment fragment = new ProductDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", productData);
        fragment.setArguments(bundle);

        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
        // Records this move under "HOME_PAGE" rather than the "CATEGORIES" source used by the
        // product list routes.
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");

    }
}
