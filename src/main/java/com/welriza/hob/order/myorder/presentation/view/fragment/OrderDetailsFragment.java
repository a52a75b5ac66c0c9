/*
 * Shows the details of one order and lets the user act on its items: wishlist, basket, return or
 * exchange, review, cancel and reorder. The order id comes from the arguments and is loaded
 * through OrderDetailsViewModel, which reports every outcome as a Resource on its ui state, and
 * handleUiEvent dispatches on that status. The adapters call back into onItemClick, which stores
 * the clicked item, product or row position in fields that the matching success event reads later.
 * That event therefore has to follow the click that set those fields.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.data.model.ReorderResponse;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderAmountAdapter;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderDetailAdapter;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.view.dialog.ReorderDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

public class OrderDetailsFragment extends BaseFragment implements ItemClickListener, View.OnClickListener, ReorderDialog.ReorderDialogListener {

    /**
     * Package-private so that OrderDetailsFragmentInjector, in the same package, can assign it
     * before initViewModel builds the view model.
     */
    MyOrderViewModelFactory viewModelFactory;
    private OrderDetailBinding binding;
    private Activity activity;
    private Context context;
    private ImageView backIcon;
    private ImageView cartIcon;
    private OrderAmountAdapter orderItemsAdapter;
    private OrderDetailAdapter orderDetailsAdapter;
    private String orderId;
    private OrderDetailsViewModel viewModel;
    private ReorderDialog reorderDialog;
    /**
     * Set by an ADD_BASKET_CLICK and read when the ADD_TO_BASKET success arrives, to log the
     * analytics for that product.
     */
    private ProductsModel selectedProduct;
    /**
     * Set by a WISHLIST click and read by the later REMOVE_ITEM_TO_WISHLIST and
     * ADD_ITEM_TO_WISHLIST events; it stays null until such a click.
     */
    OrderItem selectedOrderItem;

    protected int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    /**
     * Needs binding to be inflated already. orderId is only replaced when the argument is present,
     * so it keeps its previous value, or null, otherwise.
     */
    protected void initViewModel() {
        if (getArguments() != null && getArguments().getString("orderId") != null) {
            orderId = getArguments().getString("orderId");
        }
        // Injection has to run before the next line, because the factory handed to
        // ViewModelProvider arrives through it.
        HobApp.getInstance().getAppComponent().injectOrderDetailsFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderDetailsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Runs the whole setup again and reloads only while the view model holds no order details,
     * then hides the rebuy content.
     */
    public void refreshIfNeeded() {
        if (viewModel.getOrderDetails() == null) {
            initViewModel();
            ensureSessionToken();
            viewModel.getRebuyVisibility().setValue(View.GONE);
        }
    }

    /**
     * Depends on initToolbar having looked up backIcon and cartIcon from the activity, and on
     * initViewModel having created the view model.
     */
    protected void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        binding.cancelItemButton.setOnClickListener(this);
        cartIcon.setOnClickListener(this::openBasket);
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::handleUiEvent);
    }

    protected void initToolbar() {
        // The host activity must implement ItemSelectionCallback, or this cast throws
        // ClassCastException.
        ItemSelectionCallback callback = (ItemSelectionCallback) activity;
        HeaderViewConfig headerConfig = new HeaderViewConfig();
        // The toolbar icons belong to the activity layout, not to this fragment's view, so they
        // are looked up on the activity.
        backIcon = activity.findViewById(R.id.ivBack);
        ImageView notificationIcon = activity.findViewById(R.id.ivNotification);
        cartIcon = activity.findViewById(R.id.ivCart);
        ImageView searchIcon = activity.findViewById(R.id.ivSearch);
        headerConfig.setTitle("Order Details");
        headerConfig.setTitleVisibility(View.VISIBLE);
        headerConfig.setSearchVisibility(View.GONE);
        headerConfig.setIvBackResource(R.drawable.ic_arrow_new);
        headerConfig.setIvBackVisibility(View.VISIBLE);
        headerConfig.setIvNotificationResource(R.drawable.svg_notifications);
        headerConfig.setIvNotificationVisibility(View.INVISIBLE);
        headerConfig.setIvSearchResource(R.drawable.svg_search);
        headerConfig.setIvSearchVisibility(View.GONE);
        headerConfig.setIvCartResource(R.drawable.svg_basket);
        headerConfig.setIvCartVisibility(View.VISIBLE);
        callback.onItemSelected(headerConfig);
    }

    @Override
    public void onContinueShopping() {
        // Dismisses the reorder dialog before leaving, so it does not stay over the home screen.
        dismissReorderDialog();
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    @Override
    public void onCheckout() {
        dismissReorderDialog();
        DashboardActivity.isNotificationShown = true;
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    @Override
    public void onItemClick(ClickInfo model) {
        // The adapters report a view type and a position, with the clicked model in getData.
        switch (model.getViewType()) {
            case WISHLIST:
                if (model.getData() instanceof OrderItem) {
                    selectedOrderItem = (OrderItem) model.getData();
                    // Stores the row position so the wishlist event that follows can update that
                    // row in orderDetailsAdapter.
                    viewModel.reorderCountLabel.setValue(model.getPosition());
                    // A wishlist value of "1" marks the item as already wished, so the click
                    // removes it; any other value adds it.
                    if (selectedOrderItem.getWishList().equals(String.valueOf(1))) {
                        viewModel.removeFromWishlist(selectedOrderItem);
                    } else {
                        viewModel.addToWishlist(selectedOrderItem);
                    }
                }
                break;
            case ADD_BASKET_CLICK:
                if (model.getData() instanceof ProductsModel) {
                    selectedProduct = (ProductsModel) model.getData();
                    // A null, empty or "configurable" type id, compared without case, cannot be
                    // added here and opens the product page instead. For example, type "simple" is
                    // added directly, while "Configurable" opens ProductDetailFragment.
                    if (selectedProduct.getTypeId() != null && !selectedProduct.getTypeId().isEmpty()
                            && !selectedProduct.getTypeId().equalsIgnoreCase("configurable")) {
                        // With a stored quote id the cart request is sent at once; without one it
                        // is queued in the view model.
                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                            viewModel.addToCart(viewModel.buildCartRequest(model));
                        } else {
                            viewModel.queueCartRequest(viewModel.buildCartRequest(model));
                        }
                    } else {
                        openProductDetail(selectedProduct);
                    }
                }
                break;
            case RETURN_EXCHANGE_CLICK:
                Fragment fragment = new ReturnExchangeFragment();
                Bundle bundle = new Bundle();
                // Passes the order item at the clicked position and the whole order details, so
                // the order items LiveData must already hold a list.
                bundle.putSerializable("reorderItem", viewModel.getOrderItems().getValue().get(model.getPosition()));
                bundle.putSerializable("orderDetails", viewModel.getOrderDetails());
                fragment.setArguments(bundle);
                DashboardActivity.isNotificationShown = true;
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                break;
            case RATE_REVIEW_CLICK:
                openRateReview(model.getPosition());
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
        // A dialog shown before the activity was recreated is found again by its tag.
        reorderDialog = (ReorderDialog) getParentFragmentManager().findFragmentByTag("test");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancelItem) {
            // The button only opens CancelItemFragment when at least one item can still be
            // cancelled; otherwise it shows an info message.
            if (viewModel.getCancelOrderItems().size() > 0) {
                Fragment fragment = new CancelItemFragment();
                Bundle bundle = new Bundle();
                // The cast requires the cancel list to be a Serializable implementation such as
                // ArrayList, or it throws ClassCastException.
                bundle.putSerializable("cancelOrderList", (Serializable) viewModel.getCancelOrderItems());
                fragment.setArguments(bundle);
                DashboardActivity.isNotificationShown = true;
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
            } else {
                UiUtils.showInfoSnackbar(binding.rootLayout, "Order Items are already canceled");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Steps run in order: the view model first, then the toolbar icons, then the listeners
        // that use both, then the load. The recyclers are ready before the API_ORDER_DETAILS
        // success attaches the list observers.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding != null) {
            initViewModel();
            initToolbar();
            bindListeners();
            ensureSessionToken();
            setupItemsRecycler();
            setupOrderDetailsRecycler();
        }
        // Seeds the ui state with a NO_CALL_AGAIN resource that has null data, so the first value
        // handleUiEvent observes carries no message.
        viewModel.getUiState().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
        return binding.getRoot();
    }

    private void ensureSessionToken() {
        // Defaults the token type to "Bearer" when none is stored, before the order details are
        // requested.
        if (AppPreferences2.getInstance().getTokenType() == null) {
            AppPreferences2.getInstance().setTokenType("Bearer");
        }
        // orderId is null when the fragment was opened without an "orderId" argument.
        viewModel.loadOrderDetails(orderId);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void openBasket(View view) {
        DashboardActivity.isNotificationShown = true;
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    @Override
    public void onClose() {
        dismissReorderDialog();
    }

    /**
     * Null-safe: the dialog exists only after a reorder success or when onAttach found it by its
     * tag.
     */
    private void dismissReorderDialog() {
        if (reorderDialog != null) {
            reorderDialog.dismiss();
        }
    }

    private void handleUiEvent(Resource resource) {
        switch (resource.getStatus()) {
            case HELP_CLICK:
                // Constructs a HelpDialog with the current context.
                new HelpDialog(context);
                break;
            case DEFAULT_ERROR:
            case FAIL:
                // Failure resources carry their message in data, which must be non-null here.
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;
            case SUCCESS:
                // Every SUCCESS resource carries an ApiResponse, and its requestType selects the
                // branch.
                if (((ApiResponse) resource.getData()).requestType == RequestType.API_REORDER) {
                    // The raw Retrofit body's string form is parsed again with Gson into a
                    // ReorderResponse.
                    ReorderResponse apiResponse = new Gson().fromJson(((Response) ((ApiResponse) resource.getData()).data).body().toString(), new TypeToken<ReorderResponse>() {
                    }.getType());
                    if (apiResponse.isStatus()) {
                        FragmentManager ft = getActivity().getSupportFragmentManager();
                        reorderDialog = new ReorderDialog(context, this, viewModel.getOrderDetails().getOrderItems());
                        reorderDialog.setTargetFragment(this, 0);
                        // The tag "test" lets onAttach find this dialog again after the activity
                        // is recreated, and the target fragment links the dialog back to this
                        // fragment.
                        reorderDialog.show(ft, "test");
                    } else {
                        // A failed reorder shows the server message, or an empty text when the
                        // message is null.
                        UiUtils.showInfoSnackbar(binding.rootLayout, apiResponse.getMessage() != null ? apiResponse.getMessage() : "");
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.API_ORDER_DETAILS) {
                    // The lists are only observed once the details have loaded, so both adapters
                    // fill from that point on.
                    viewModel.getOrderSummaryList().observe(getViewLifecycleOwner(), this::showOrderItems);
                    viewModel.getOrderItems().observe(getViewLifecycleOwner(), this::showOrderDetails);
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Uses selectedProduct from the ADD_BASKET_CLICK. Double.parseDouble throws
                    // NumberFormatException on a null or non-numeric price, and that exception is
                    // not caught here.
                    FacebookEvents.logAddToCart(context, selectedProduct.getProductName(), selectedProduct.getProductsku(), selectedProduct.getProductBrandName(), "INR",
                            Double.parseDouble(selectedProduct.getProductPrice()));
                    AnalyticsLogger.INSTANCE.logAddToCart(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), "",
                            "", Double.parseDouble(selectedProduct.getProductPrice()), 0.0, "INR", 1L, selectedProduct.getTypeId(), "");

                    AnalyticsEvents.trackAddToCart("", "ORDER_DETAILS", selectedProduct.getProductsku(),
                            selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), 0.0, 1, selectedProduct.getTypeId(),
                            "", "", selectedProduct.getProductName());
                    // Shows the add-to-basket result text from the response, then asks
                    // DashboardActivity to refresh its login state.
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                }
                break;
            case REMOVE_ITEM_TO_WISHLIST:
                // Logs analytics only when every field used is non-null, and any parse failure
                // inside is caught and logged.
                if(selectedOrderItem.getProductName() != null && selectedOrderItem.getProductPrice() != null
                        && selectedOrderItem.getBrandName() != null
                        && selectedOrderItem.getProductSku() != null && selectedOrderItem.getProductPrice() != null
                        && selectedOrderItem.getProductPrice() != null && selectedOrderItem.getProductType() != null
                        && selectedOrderItem.getProductImage() != null) {
                    try {
                        AnalyticsEvents.logProductDetails("", "ORDER_DETAILS",
                                selectedOrderItem.getProductSku(), selectedOrderItem.getProductName(), Double.parseDouble(selectedOrderItem.getProductPrice()),
                                Double.parseDouble(selectedOrderItem.getProductPrice()),
                                1, selectedOrderItem.getProductType(), "",
                                selectedOrderItem.getProductImage(), selectedOrderItem.getProductName());
                    }catch (Exception e){
                        Log.i("r",e.toString());
                    }
                }
                // Marks the row stored in reorderCountLabel as not in the wishlist, whether or not
                // analytics were logged.
                orderDetailsAdapter.updateWishlist(viewModel.reorderCountLabel.getValue(), CommonConstants.WISHLIST_NOT_ADDED, 0);
                break;
            case ADD_ITEM_TO_WISHLIST:
                // Unlike the removal branch, these price parses are neither guarded nor caught.
                FacebookEvents.logAddToWishlist(context, selectedOrderItem.getProductName(), selectedOrderItem.getProductSku(), selectedOrderItem.getBrandName(), "INR",
                        Double.parseDouble(selectedOrderItem.getProductPrice()));
                AnalyticsLogger.INSTANCE.logAddToWishlist(selectedOrderItem.getProductSku(), selectedOrderItem.getProductName(), selectedOrderItem.getBrandName(),
                        selectedOrderItem.getProductImage(), "", Double.parseDouble(selectedOrderItem.getProductPrice()),
                        Double.parseDouble(selectedOrderItem.getProductPrice()), "INR", 1L, selectedOrderItem.getProductType(), "");

                AnalyticsEvents.trackAddToWishlist("", "ORDER_DETAILS",
                        selectedOrderItem.getProductSku(), selectedOrderItem.getProductName(), Double.parseDouble(selectedOrderItem.getProductPrice()),
                        Double.parseDouble(selectedOrderItem.getProductPrice()), 1,
                        selectedOrderItem.getProductType(), "", selectedOrderItem.getProductImage(), "");
                // Marks the stored row as wished, with the Integer the view model placed in the
                // resource data.
                orderDetailsAdapter.updateWishlist(viewModel.reorderCountLabel.getValue(), 1, (Integer) resource.getData());
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.showRebuyContent();
                break;
            default:
                // Unhandled statuses only show a snackbar when they carry data.
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                }
                break;
        }
    }

    private void showOrderItems(List list) {
        // The summary list feeds orderItemsAdapter, the OrderAmountAdapter, while showOrderDetails
        // feeds the order items to orderDetailsAdapter.
        orderItemsAdapter.setAmountDetails(list);
    }

    private void showOrderDetails(List list) {
        orderDetailsAdapter.setItems(list);
    }

    private void openProductDetail(ProductsModel item) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // The product is passed under the key "TITLE_NAME", which ProductDetailFragment reads.
        bundle.putSerializable("TITLE_NAME", item);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");
    }

    private void openRateReview(int position) {
        Fragment fragment = new BlogDetailFragment();
        Bundle bundle = new Bundle();
        // Passes the review URL of the order item at the clicked position, so the order items
        // LiveData must hold a list that covers that index.
        bundle.putString("data", viewModel.getOrderItems().getValue().get(position).getSubmitReviewUrl());
        bundle.putBoolean("isFromProDetail", true);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
    }

    private void setupItemsRecycler() {
        binding.orderBottomRecycler.setLayoutManager(new LinearLayoutManager(context));
        orderItemsAdapter = new OrderAmountAdapter(context, this);
        binding.orderBottomRecycler.setAdapter(orderItemsAdapter);
        // Nested scrolling is off so the list scrolls with its parent layout instead of on its
        // own.
        binding.orderBottomRecycler.setHasFixedSize(true);
        binding.orderBottomRecycler.setNestedScrollingEnabled(false);
    }

    private void setupOrderDetailsRecycler() {
        binding.orderItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        orderDetailsAdapter = new OrderDetailAdapter(context, this);
        binding.orderItemRecycler.setAdapter(orderDetailsAdapter);
        binding.orderItemRecycler.setHasFixedSize(true);
        binding.orderItemRecycler.setNestedScrollingEnabled(false);
    }
}
