/*
 * Shows the payment-failed screen inside the dashboard activity and reports the failed checkout to
 * analytics as a purchase event. onCreateView inflates the binding and then runs the setup steps
 * in a fixed order. setupFragment injects the factory, builds the view model and reads the
 * transaction id from the arguments. setupToolbar looks up the activity's toolbar views and pushes
 * a header config, setupListeners wires the buttons and back key, and sendPaymentEvent builds the
 * event from the shared CheckoutSession singleton. onStart hides the activity's tvLayout view and
 * onPause shows it again, so it is hidden only while this screen is visible.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.OrderConfirmationBinding;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class OrderCancelFragment extends BaseFragment {

    private OrderConfirmationBinding binding;

    /**
     * Package-private so OrderCancelFragmentInjector can assign it; it must be set before the
     * ViewModelProvider call in setupFragment.
     */
    @Inject
    ConfirmationViewModelFactory viewModelFactory;
    /**
     * Captured in onAttach; the handlers cast it to DashboardActivity, so this fragment only works
     * inside that host.
     */
    private Activity activity;
    /**
     * The host activity cast to ItemSelectionCallback; setupToolbar hands it the header config to
     * apply.
     */
    private ItemSelectionCallback loader;
    private HeaderViewConfig toolbarConfig;
    /**
     * Transaction id from the "data" argument, or null when none was passed; sent as the event's
     * transaction id.
     */
    private String paymentData;
    private ImageView backButton;
    private final Gson gson = new Gson();

    protected int getLayoutId() {
        return R.layout.fragment_order_cancle;
    }


    /**
     * Cart views in the activity's toolbar, hidden by setupToolbar while this screen is shown.
     */
    ConstraintLayout realCartPlp, realCart;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because the lifecycle callbacks and click handlers below all reach views and
        // methods on the host.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Order matters: setupFragment creates loader and toolbarConfig for setupToolbar,
        // setupToolbar assigns backButton for setupListeners, and sendPaymentEvent needs
        // paymentData from setupFragment.
        setupFragment();
        setupToolbar();
        setupListeners();
        // Runs on every view creation, so a view rebuilt from the back stack logs the event again.
        sendPaymentEvent();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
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

    protected void setupFragment() {
        loader = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();

        // Injection must come first, or viewModelFactory is still null when the provider below
        // uses it.
        HobApp.getInstance().getAppComponent().injectOrderCancelFragment(this);
        CartCheckoutViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(CartCheckoutViewModel.class);
        // Lets LiveData bound in the layout update the views on this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setConfirmationViewModel(viewModel);
        // The argument is cast to String, so a non-String Serializable under "data" throws
        // ClassCastException.
        if (getArguments() != null && getArguments().getSerializable("data") != null)
            paymentData = (String) getArguments().getSerializable("data");
    }

    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
        binding.btContactUs.setOnClickListener(this::onSupportClick);
        binding.btTryAgain.setOnClickListener(this::onHomeClick);

        // The root must be focusable and focused to receive key events, which is how the back key
        // reaches onKeyBack.
        binding.rootView.setFocusableInTouchMode(true);
        binding.rootView.requestFocus();
        binding.rootView.setOnKeyListener(this::onKeyBack);

    }

    protected void setupToolbar() {
        // Looked up in the activity's layout, not this fragment's, so these ids must exist in the
        // host.
        backButton = activity.findViewById(R.id.ivBack);
        realCartPlp = activity.findViewById(R.id.realcartPlp);
        realCart = activity.findViewById(R.id.realcart);
        toolbarConfig.setTitle("Payment Failed");
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        realCartPlp.setVisibility(View.GONE);
        realCart.setVisibility(View.GONE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        loader.onItemSelected(toolbarConfig);
    }

    /**
     * The back, contact and try-again buttons all replace this screen with a new HomeFragment.
     */
    private void onBackClick(View view) {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    private void onSupportClick(View view) {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    private void onHomeClick(View view) {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    /**
     * Only the key code is checked, not the action, so both the down and up events of one back
     * press switch to home; returning true consumes them, and other keys return false and pass on.
     */
    private boolean onKeyBack(View v, int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
            return true;
        }
        return false;
    }


    private void sendPaymentEvent() {
        CheckoutSession orderDetails = CheckoutSession.getInstance();
        PurchaseEvent purchaseEvent = new PurchaseEvent();
        // The basket is serialized to JSON and parsed back below as a List<AnalyticsItem>, so
        // CartItem fields map to AnalyticsItem by matching JSON names.
        String jsonString = gson.toJson(orderDetails.getBasketItems());
        Type listType = new TypeToken<List<AnalyticsItem>>() {
        }.getType();

        String productSku = "";
        String productName = "";
        String productImageUrl = "";
        // Joins the values with single spaces; for example, SKUs "A" then "B" give "A B".
        if (orderDetails.getBasketItems() != null && orderDetails.getBasketItems().size() > 0) {
            for (CartItem cartItem : orderDetails.getBasketItems()) {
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


            }
        }
        // Rounds the fractional item count to the nearest int, e.g. 2.6 becomes 3; cart total, its
        // quantity and the selected payment must be non-null here.
        int quantity = (int) Math.round(orderDetails.getCartTotal().getItemsQty().doubleValue());
        double value = orderDetails.getCartTotal().getGrandTotal();
        purchaseEvent
                .setItems(gson.fromJson(jsonString, listType))
                .setCurrency("INR")
                .setAffiliation("Online")
                .setValue(orderDetails.getCartTotal().getGrandTotal())
                .setTax(orderDetails.getCartTotal().getTaxAmount())
                .setTransactionId(paymentData)
                .setShipping(orderDetails.getCartTotal().getShippingAmount());

        purchaseEvent
                .setCartQuantity(quantity)
                .setCartValue(value)
                .setPlatform("ANDROID")
                .setPaymentType(orderDetails.getSelectedPayment().getCode());
        // The whole event is handed to the logger as one JSON string.
        String jsonStringItemDetail = gson.toJson(purchaseEvent);
        AnalyticsLogger.INSTANCE.logPurchase(jsonStringItemDetail);


    }
}
