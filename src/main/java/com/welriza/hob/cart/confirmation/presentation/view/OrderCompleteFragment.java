/*
 * Shows the order-confirmation screen inside the dashboard activity and reports the purchase to
 * several analytics services. The screen has the order summary, shipping address, price lines,
 * purchased items and recommended products. onCreateView runs fixed steps: setupViews injects the
 * factory and fills view-model text from the arguments and the shared CheckoutSession singleton.
 * setupToolbar assigns backButton, which setupClickListeners needs, and setupRecyclerViews feeds
 * both adapters. observeViewState subscribes to view-model events, and sendPurchaseEvents sends
 * the analytics. Add-to-basket taps on recommended products go through onItemClick to the view
 * model, and its results come back through handleViewState as snackbars.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.cart.confirmation.presentation.adapter.SuccessItemAdapter;
import com.welriza.hob.cart.confirmation.presentation.adapter.TopPickAdapter;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.FragmentOrderCompleteBinding;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ItemClickListener so TopPickAdapter can report taps back through onItemClick.
 */
public class OrderCompleteFragment extends BaseFragment implements ItemClickListener {

    private FragmentOrderCompleteBinding binding;

    /**
     * Package-private field set by the app component in setupViews before the view model is
     * created.
     */
    @Inject
    ConfirmationViewModelFactory viewModelFactory;
    private Activity activity;
    private CartCheckoutViewModel viewModel;
    private SuccessItemAdapter productAdapter;
    private TopPickAdapter addressAdapter;
    private ItemSelectionCallback loader;
    private HeaderViewConfig toolbarConfig;
    /**
     * Filled in setupViews from the app's product list and shown by the top-pick adapter.
     */
    List<ActionItem> addressList = new ArrayList<>();
    /**
     * Order id from the "data" argument; it becomes the title and the analytics transaction id.
     */
    private String orderData;
    private String firstName;
    private String lastName;
    private String fullName;
    private String subTotal;
    private String payMethod;
    private String shippingCharge;
    private String grandTotal;
    private String orderMobile;
    private String orderDate;
    private ImageView backButton;
    private String imageUrl;
    private final Gson gson = new Gson();
    /**
     * The CheckoutSession singleton, read in setupViews and fetched again at the start of
     * sendPurchaseEvents.
     */
    private CheckoutSession orderDetails;
    private Context context;
    private ProductSlider selectedProduct;
    /**
     * Set together with selectedProduct and productList in onItemClick when an add-to-basket tap
     * passes its checks.
     */
    private ClickInfo pendingClick;
    private List<Product> productList;

    ConstraintLayout realCartPlp, realCart;

    protected int getLayoutId() {
        return R.layout.fragment_order_complete;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // Kept for the adapters, the image placeholder, the dialer, the email helper and the
        // analytics calls.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // setupViews creates viewModel and orderDetails, which every later step reads, so it must
        // stay first.
        setupViews();
        setupToolbar();
        setupClickListeners();
        setupRecyclerViews();
        loadGifs();
        observeViewState();
        sendPurchaseEvents();
        Log.d("orderComplet", "onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the activity's tvLayout again, undoing onStart.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        ((DashboardActivity) activity).refreshLoginState();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    protected void setupViews() {
        loader = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();

        // Injection must precede the provider call, or viewModelFactory is still null.
        HobApp.getInstance().getAppComponent().injectOrderCompleteFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CartCheckoutViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        orderDetails = CheckoutSession.getInstance();
        addressList = HobApp.getInstance().getProductsList();
        imageUrl = HobApp.getInstance().getBannerUrl();

        // The other arguments are read only when "data" is present; otherwise this method sets no
        // text and only the banner loads.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            orderData = (String) getArguments().getSerializable("data");
            firstName = (String) getArguments().getSerializable("fname");
            lastName = (String) getArguments().getSerializable("lname");
            subTotal = (String) getArguments().getSerializable("subTotal");
            payMethod = (String) getArguments().getSerializable("payMethod");
            shippingCharge = (String) getArguments().getSerializable("shippingCharge");
            grandTotal = (String) getArguments().getSerializable("grandTotal");
            orderMobile = (String) getArguments().getSerializable("orderMobile");
            orderDate = (String) getArguments().getSerializable("orderDate");
            // Must be a Double when present; it only picks a branch below, and both branches set
            // the same title.
            Double rewardPoint = (Double) getArguments().getSerializable("total");
            if (orderDetails != null
                    && orderDetails.getShippingAddress() != null
                    && orderDetails.getShippingAddress().getStreet() != null
                    && orderDetails.getShippingAddress().getCity() != null
                    && orderDetails.getShippingAddress().getPostcode() != null) {

                // Concatenating the street list gives its bracketed form, and the brackets are
                // then stripped; for example, street ["S1", "S2"], city "C" and postcode "P" give
                // "S1, S2 C P".
                String address = (orderDetails.getShippingAddress().getStreet() + " " + orderDetails.getShippingAddress().getCity() + " " + orderDetails.getShippingAddress().getPostcode());
                viewModel.getDiscountText().setValue(address.replace("[", "").replace("]", ""));
            }
            if (orderDate != null) viewModel.getSecondaryText().setValue("Order Placed On " + orderDate);

            // Falls back to the shipping address telephone, which then requires a non-null
            // shipping address.
            if (orderMobile != null) {
                viewModel.getPrimaryButtonText().setValue("+91 " + orderMobile);
            } else {
                viewModel.getPrimaryButtonText().setValue("+91 " + orderDetails.getShippingAddress().getTelephone());//contact
            }
            if (orderData != null && rewardPoint != null) viewModel.getOrderTitle().setValue(orderData);
            else {
                viewModel.getOrderTitle().setValue(orderData);//order id
            }

            // The shown name comes from the shipping address; the argument names only build the
            // fullName field.
            if (firstName != null && !firstName.isEmpty() && firstName != null && !firstName.isEmpty()) {
                fullName = (firstName + " " + lastName);
                viewModel.getShippingText().setValue(orderDetails.getShippingAddress().getFirstname() + " " + orderDetails.getShippingAddress().getLastname());
            }

            // Adds the rupee sign only for cash on delivery, and other methods show subTotal as
            // passed; payMethod is read here without a null check whenever subTotal is non-empty.
            if (subTotal != null && !subTotal.isEmpty() && payMethod.equalsIgnoreCase("cashondelivery")) {
                viewModel.getTaxText().setValue("₹" + subTotal);
            } else {
                viewModel.getTaxText().setValue(subTotal);
            }

            // Both labels show the cart grand total from the session, not the "grandTotal"
            // argument.
            if (payMethod != null && !payMethod.isEmpty()) {
                if (payMethod.equalsIgnoreCase("cashondelivery")) {
                    viewModel.getTotalText().setValue("COD");
                    viewModel.getPromoText().setValue("₹"+orderDetails.getCartTotal().getGrandTotal());
                } else {
                    viewModel.getTotalText().setValue("PREPAID");
                    viewModel.getPromoText().setValue("₹"+orderDetails.getCartTotal().getGrandTotal());
                }
            }

            if (shippingCharge != null && !shippingCharge.isEmpty()) {
                // A plain string compare, so "0" or "0.00" takes the other branch and shows "₹0".
                if (shippingCharge.equalsIgnoreCase("0.0")) {
                    // Free shipping: show the regular charge struck through
                    viewModel.getGrandTotalText().setValue("₹50");
                    binding.shippingValueText.setVisibility(View.VISIBLE);

                    binding.shippingChargeText.setPaintFlags(binding.shippingChargeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                } else if (!shippingCharge.equalsIgnoreCase("0.0")) {
                    viewModel.getGrandTotalText().setValue("₹" + shippingCharge);
                    binding.shippingValueText.setVisibility(View.GONE);
                }
            }
        }

        // Runs whether or not arguments were passed, so the banner always loads.
        ImageLoaderUtils.loadImageWithPlaceholder(binding.bannerImage,
                imageUrl,
                ContextCompat.getDrawable(context, R.drawable.product_place_holder),
                false);


    }


    /**
     * Sends the checkout-complete event only when the guard passes; the cart total, discount
     * amount and selected payment are still read without their own null checks.
     */
    private void sendCartItemsEvent() {
        if (orderDetails != null
                && orderDetails.getBasketItems() != null
                && orderDetails.getCartTotal().getGrandTotal() != null
                && orderDetails.getCartTotal().getItemsQty() != null
                && orderDetails.getRewardPoints() != null
                && orderDetails.getAppliedCoupon() != null
                && orderDetails.getBasketItems() != null
        ) {
            // Sums price times quantity per basket line; for example, 100 × 2 plus 50 × 1 gives
            // 250.0.
            double cartItemsTotalPrice = 0.0;

            for (int i = 0; i < orderDetails.getBasketItems().size(); i++) {
                cartItemsTotalPrice +=
                        orderDetails.getBasketItems().get(i).getPrice() *
                                orderDetails.getBasketItems().get(i).getQty();
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("login_status", true);
            map.put("total_price", orderDetails.getCartTotal().getGrandTotal());
            map.put("cart_quantity", orderDetails.getCartTotal().getItemsQty());
            map.put("cart_value", cartItemsTotalPrice);

            // Drops minus signs from the points string, e.g. "-20" becomes "20".
            map.put("reward_points", orderDetails.getRewardPoints().replace("-", ""));

            // Sends the discount as a positive number, e.g. -15.0 becomes 15.0.
            map.put("cart_discount", Math.abs(orderDetails.getCartTotal().getDiscountAmount().doubleValue()));
            map.put("payment_method", orderDetails.getSelectedPayment().getCode());
            map.put("platform", "app-android");
            map.put("code_applied", orderDetails.getAppliedCoupon());

            if (orderDetails.getBasketItems() != null && orderDetails.getBasketItems().size() > 0) {
                // Keys are numbered from 1, so the second basket line gives product_name_2,
                // product_image_2, price_2 and quantity_2.
                for (int i = 0; i < orderDetails.getBasketItems().size(); i++) {
                    map.put("product_name_" + (i + 1), orderDetails.getBasketItems().get(i).getName());
                    // The item's image path is appended to a fixed catalog base URL.
                    map.put("product_image_" + (i + 1), "https://www.shop.example/media/catalog/product" + orderDetails.getBasketItems().get(i).getExtensionAttributes().getImageUrl());
                    map.put("price_" + (i + 1), orderDetails.getBasketItems().get(i).getPrice());
                    map.put("quantity_" + (i + 1), orderDetails.getBasketItems().get(i).getQty());
                }
            }

            AnalyticsEvents.trackCheckoutComplete(map);
        }
    }

    /**
     * Sends, in order, the purchase event to the Facebook helper and the analytics logger, the
     * shipping address to the CleverTap profile, the checkout-complete map, and the charged event.
     */
    private void sendPurchaseEvents() {

        orderDetails = CheckoutSession.getInstance();


        PurchaseEvent purchaseEvent = new PurchaseEvent();
        // Serialized and parsed back below as a List<AnalyticsItem>, mapping CartItem fields by
        // their JSON names.
        String jsonString = gson.toJson(this.orderDetails.getBasketItems());
        Type listType = new TypeToken<List<AnalyticsItem>>() {
        }.getType();

        String productSku = "";
        String productName = "";
        String productImageUrl = "";
        double cartIteValue = 0;


        // Joins the values with single spaces and sums price times quantity into cartIteValue,
        // which later becomes the cart value.
        if (this.orderDetails.getBasketItems() != null && this.orderDetails.getBasketItems().size() > 0) {
            for (CartItem cartItem : this.orderDetails.getBasketItems()) {
                if (productSku.isEmpty()) {
                    productSku = cartItem.getSku();
                } else {
                    productSku += " " + cartItem.getSku();
                }

                if (productName.isEmpty()) {
                    productName = String.valueOf(cartItem.getItemId());
                } else {
                    productName += " " + cartItem.getItemId();
                }

                if (productImageUrl.isEmpty()) {
                    productImageUrl = cartItem.getExtensionAttributes().getImageUrl();
                } else {
                    productImageUrl += " " + cartItem.getExtensionAttributes().getImageUrl();
                }

                cartIteValue += cartItem.getPrice() * cartItem.getQty();
            }
        }

        // Stays 0 when totals or item quantity are missing; otherwise it is rounded to the nearest
        // int, e.g. 2.6 gives 3.
        int quantity = 0;
        if (orderDetails != null && orderDetails.getCartTotal() != null && orderDetails.getCartTotal().getItemsQty() != null) {
            quantity = (int) Math.round(orderDetails.getCartTotal().getItemsQty().doubleValue());
        }


        purchaseEvent
                .setItems(gson.fromJson(jsonString, listType))
                .setCurrency("INR")
                .setAffiliation("Online")
                .setValue(orderDetails != null && orderDetails.getCartTotal() != null && orderDetails.getCartTotal().getGrandTotal() != null ? orderDetails.getCartTotal().getGrandTotal() : 0.0)
                .setTax(orderDetails != null && orderDetails.getCartTotal() != null && orderDetails.getCartTotal().getTaxAmount() != null ? orderDetails.getCartTotal().getTaxAmount() : 0.0)
                .setTransactionId(orderData)
                .setShipping(orderDetails != null && orderDetails.getCartTotal() != null && orderDetails.getCartTotal().getShippingAmount() != null ? orderDetails.getCartTotal().getShippingAmount() : 0.0);


        purchaseEvent
                .setCartQuantity(quantity)
                .setCartValue(cartIteValue)
                .setPlatform("ANDROID")
                .setPaymentType(orderDetails != null && orderDetails.getSelectedPayment() != null ? orderDetails.getSelectedPayment().getCode() : "");
        FacebookEvents.logOrderPurchase(context, purchaseEvent);
        String jsonStringItemDetail = gson.toJson(purchaseEvent);
        AnalyticsLogger.INSTANCE.logPurchase(jsonStringItemDetail);
        HashMap<String, Object> homeDataMap = new HashMap<>();
        if (this.orderDetails.getShippingAddress() != null) {
            Address address = this.orderDetails.getShippingAddress();
            if (address.getFirstname() != null
                    && address.getLastname() != null
                    && address.getStreet() != null
                    && address.getCity() != null
                    && address.getPostcode() != null
                    && address.getRegion() != null
                    && address.getTelephone() != null) {
                // Street lines are joined with ", " after the array's brackets are stripped.
                String streetString = Arrays.toString(address.getStreet().toArray()).replace("[", "").replace("]", "");
                // Gives one line such as "F L, S1, S2, C, R, P, T" from the name, street, city,
                // region, postcode and phone.
                homeDataMap.put("address", address.getFirstname() + " " + address.getLastname() + ", " +
                        streetString + ", " + address.getCity() + ", " +
                        address.getRegion().getRegion() + ", " + address.getPostcode() + ", " + address.getTelephone());
                homeDataMap.put("city", address.getCity());
                homeDataMap.put("state", address.getRegion().getRegion());
                // The profile is pushed only when every address part above is present.
                HobApp.getCleverTapInstance().pushProfile(homeDataMap);
            }

        }

        sendCartItemsEvent();

        // Unlike the event above, this call needs the cart total and selected payment to be
        // non-null.
        AnalyticsEvents.trackCharged(orderData, this.orderDetails.getCartTotal().getGrandTotal(), cartIteValue, quantity,
                this.orderDetails.getCartTotal().getDiscountAmount(), this.orderDetails.getSelectedPayment().getCode());

    }

    protected void setupRecyclerViews() {
        productAdapter = new SuccessItemAdapter(context);
        addressAdapter = new TopPickAdapter(context, this);

        binding.topPickRecycler.setAdapter(addressAdapter);
        binding.productRecycler.setAdapter(productAdapter);

        // Items appear only when the cart total lists some; the adapter gets both the total items
        // and the basket items.
        if (orderDetails != null && orderDetails.getCartTotal() != null && orderDetails.getCartTotal().getItems() != null && orderDetails.getCartTotal().getItems().size() > 0) {
            productAdapter.updateItems(orderDetails.getCartTotal().getItems(), orderDetails.getBasketItems());
            // The count is the basket size: 1 gives "Product (1 Item)", 3 gives "Products (3
            // Items)".
            if (orderDetails.getBasketItems().size() > 1) {
                viewModel.getOrderSubtitle().setValue("Products (" + String.valueOf(orderDetails.getBasketItems().size()) + " Items)");
            } else {
                viewModel.getOrderSubtitle().setValue("Product (" + String.valueOf(orderDetails.getBasketItems().size()) + " Item)");
            }
        }

        // Recommended products show only when the list from setupViews is non-empty.
        if (addressList != null && addressList.size() > 0) {
            addressAdapter.updateItems(addressList);
        }

    }


    /**
     * Glide ties both animated drawables to this fragment's lifecycle.
     */
    public void loadGifs() {
        Glide.with(this)
                .load(R.drawable.success_gif)
                .into(binding.successIcon);
        Glide.with(this)
                .load(R.drawable.deliver_gif)
                .into(binding.deliverIcon);
    }

    protected void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
            }
        });
        binding.shoppingLayout.setOnClickListener(this::onHomeClick);
        // The root must be focusable and focused to receive key events for onKeyBack.
        binding.rootLayout.setFocusableInTouchMode(true);
        binding.rootLayout.requestFocus();
        binding.rootLayout.setOnKeyListener((this::onKeyBack));

        binding.smsIcon.setOnClickListener(this::openWhatsApp);
        binding.callIcon.setOnClickListener(this::onCallClick);
        binding.mailIcon.setOnClickListener(this::onEmailClick);
    }

    /**
     * Opens a fixed chat link with a browsable VIEW intent; startActivity throws if no app can
     * handle it.
     */
    private void openWhatsApp(View view) {
        String url = "https://api.whatsapp.com/send?phone=+915550100001";
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        realCartPlp = activity.findViewById(R.id.realcartPlp);
        realCart = activity.findViewById(R.id.realcart);
        toolbarConfig.setTitle("Order Completed");
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        realCartPlp.setVisibility(View.GONE);
        realCart.setVisibility(View.GONE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        // Hides the cart icon on this screen while keeping its space.
        toolbarConfig.setIvCartVisibility(View.INVISIBLE);
        loader.onItemSelected(toolbarConfig);
    }

    /**
     * Acts only on ADD_TO_BASKET taps carrying a ProductSlider. The first product needs a name, a
     * non-empty SKU, and a type other than configurable or bundle, and an empty product list
     * throws at get(0). Guests get no action; logged-in users go to addToBasket when a quote id
     * exists, else to addToBasketWithTracking.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        switch (model.getViewType()) {
            case ADD_TO_BASKET:
                if (model.getData() instanceof ProductSlider) {
                    selectedProduct = (ProductSlider) model.getData();
                    productList = selectedProduct.getProducts();
                    if (productList.get(0).getName() != null && !productList.get(0).getSku().isEmpty() && !productList.get(0).getTypeId().equalsIgnoreCase("configurable") && !productList.get(0).getTypeId().equalsIgnoreCase("bundle")) {
                        pendingClick = model;
                        if (AppPreferences2.getInstance().isLogin()) {

                            if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                                viewModel.addToBasket(viewModel.buildCartItem(model));
                            } else {
                                viewModel.addToBasketWithTracking(viewModel.buildCartItem(model));
                            }

                        }
                    }

                }

                break;
        }
    }


    private void onHomeClick(View view) {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    /**
     * Checks only the key code, so the down and up events of one back press both switch to home;
     * other keys return false and pass on.
     */
    private boolean onKeyBack(View v, int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
            return true;
        }
        return false;
    }

    private void onCallClick(View v) {
        ClickEventFactory.openDialer(context, "+91-5550100002");
    }

    private void onEmailClick(View v) {
        ClickEventFactory.sendEmail(context, "support@shop.example");
    }


    /**
     * observeForever keeps this observer active whatever the fragment's lifecycle state, not only
     * while started.
     */
    private void observeViewState() {
        viewModel.getUiEvent().observeForever(this::handleViewState);
    }

    /**
     * A SUCCESS for add-to-basket shows an info snackbar and refreshes the login state, and other
     * successes show an error snackbar. A FAIL shows its message, while a missing connection goes
     * to the view model's no-internet handling.
     */
    private void handleViewState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // SUCCESS data is cast to ApiResponse without a type check, so other data types
                // throw here.
                if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                } else {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case FAIL:
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    } else {
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    }
                } else if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.showNoInternet();

                break;
            case NO_INTERNET_SNACKEBAR:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            default:
                // Any other status shows its data as an error, which needs non-null data.
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());

        }

    }
}
