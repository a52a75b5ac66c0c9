/*
 * Runs the checkout screen. The user picks home delivery to a saved address or pickup at a store,
 * sees the basket price breakdown, and the chosen address and delivery method are written into the
 * shared checkout session before the payment screen opens. onCreateView inflates the binding and
 * then calls initData, which wires the view model and builds the summary from the session's cart
 * totals. setupToolbar must run before setupClickListeners, because the latter uses the back
 * button the former looks up. Results observed from the view model's resource state go to
 * handleApiEvent, which parses address lists, pickup stores and delivery methods and then rebuilds
 * adapters, summary lines and the proceed button's state.
 */
package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.presentation.view.dialog.RemoveAddressDialog;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.cart.basket.data.model.CartAmounts;
import com.welriza.hob.cart.basket.data.model.CartSegment;
import com.welriza.hob.cart.basket.data.model.CartTotalSegment;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.basket.data.model.CartTotalsSummary;
import com.welriza.hob.cart.basket.data.model.DiscountRule;
import com.welriza.hob.cart.basket.data.model.ismember.TotalMrpModel;
import com.welriza.hob.cart.basket.presentation.view.adapter.BasketSegmentAdapter;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.checkouts.data.model.ShippingMethod;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.ShippingAddressAdapter;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.DeliveryMethodAdapter;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.StorePickupAdapter;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.CheckoutBinding;
import com.welriza.hob.order.categories.data.model.store.StoreDetails;
import com.welriza.hob.profile.data.model.response.RegionResponse;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Passes itself as the ItemClickListener to each adapter it creates, so row actions reported by
 * those adapters arrive at onItemClick.
 */
public class CheckoutFragment extends BaseFragment implements ItemClickListener {
    /**
     * Static, so it is shared by every instance. Only onAttach writes it, setting it to true, and
     * nothing in this class sets it back to false.
     */
    public static boolean attached = false;
    public ShippingAddressAdapter addressAdapter;
    /**
     * Filled by the injector call in initData, and it must be set before ViewModelProvider asks it
     * for the view model.
     */
    CheckoutViewModelFactory viewModelFactory;
    /**
     * Scratch row reused by buildBasketTotal while it assembles summaryLines.
     */
    CartSegment currentLine;
    /**
     * Replaced with a new list on each buildBasketTotal call. expandBasketDetails appends
     * breakdown rows to it, and the collapse click clears it before rebuilding.
     */
    ArrayList<CartSegment> summaryLines;
    /**
     * Host activity layouts, looked up and hidden in setupToolbar.
     */
    ConstraintLayout plpLayout, cartLayout;
    /**
     * Basket subtotal-with-discount rounded to whole rupees. The first delivery method's amount is
     * added to it to show the grand total.
     */
    int roundedBasketTotal;
    /**
     * Custom basket read from preferences. initData makes sure it holds a Shipping Charges row,
     * and the delivery-method response overwrites that row's amount.
     */
    CartAmounts basketSummary;
    BasketSegmentAdapter basketAdapter;
    private Context context;
    private Activity activity;
    /**
     * addressResponse is the customer parsed from the latest address-list or edit response.
     * savedAddressResponse is set to the same object whenever an address is submitted for
     * checkout.
     */
    private Customer addressResponse, savedAddressResponse;
    private CheckoutViewModel viewModel;
    private CheckoutBinding binding;
    private CartTotalsSummary basketTotalModel;
    /**
     * Null until the pickup-store response has been parsed, and rebuilt as a new list on each such
     * response.
     */
    private List<StoreDetails> pickupStores;
    private Address selectedAddress;
    private CheckoutSession confirmationData;
    /**
     * Text of the first delivery method's amount. It stays empty until a delivery-method response
     * arrives, and buildBasketTotal uses it for the Shipping Charges row.
     */
    private String shippingAmount = "";
    private ImageView backButton;
    /**
     * Created in initData with the no-argument constructor, so it posts to the looper of the
     * thread that ran initData, the one running onCreateView.
     */
    private Handler handler;
    /**
     * Parsed from the delivery-method response. resetCheckoutState removes In Store PickUp entries
     * from this same list when home delivery is selected.
     */
    private List<ShippingMethod> shippingMethods;
    private String fallbackText = "";
    private Runnable delayedRunnable;


    /**
     * Starts as the session's cart totals and is replaced by the argument of each buildBasketTotal
     * call.
     */
    CartTotals cartTotal = new CartTotals();
    /**
     * Member MRP totals from preferences. buildBasketTotal turns each entry into Total MRP and
     * Discount on MRP rows.
     */
    List<TotalMrpModel> memberDiscounts = new ArrayList<>();


    private List<String> labels = new CopyOnWriteArrayList<>();


    /**
     * Layout inflated by onCreateView through data binding.
     */
    protected int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    /**
     * Must run after the binding is inflated, because it sets the lifecycle owner and variables on
     * it. onCreateView calls it for that reason.
     */
    protected void initData() {
        handler = new Handler();
        // Injection comes first so that viewModelFactory is set before the provider on the next
        // line uses it.
        HobApp.getInstance().getAppComponent().injectCheckoutFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setCheckoutViewModel(viewModel);
        binding.setCheckoutFragment(this);

        // Session singleton shared with the later checkout steps, which read the shipping address,
        // delivery method and totals stored here.
        confirmationData = CheckoutSession.getInstance();

        // A non-empty delivery message becomes the store name and shows the summary. A null or
        // empty message hides it.
        if (confirmationData.getDeliveryMessage() != null && !confirmationData.getDeliveryMessage().isEmpty()) {
            viewModel.getStoreName().setValue(confirmationData.getDeliveryMessage());
            viewModel.getSummaryVisibility().setValue(View.VISIBLE);
        } else {
            viewModel.getSummaryVisibility().setValue(View.GONE);
        }

        cartTotal = CheckoutSession.getInstance().getCartTotal();
        memberDiscounts = AppPreferences2.getInstance().getTotalMrp().getTotalMrpModels();
        boolean found = false;

        // Make sure the basket summary carries a shipping charges line
        if (AppPreferences2.getInstance().getCustomBasket() != null) {
            basketSummary = AppPreferences2.getInstance().getCustomBasket();
            // Math.round rounds half up, so a subtotal of 1249.5 gives 1250 and 1249.4 gives 1249.
            roundedBasketTotal = (int) Math.round(basketSummary.getSubTotalWithDiscount());
            found = false;
            // Matches titles case-insensitively and does not stop early. found only records
            // whether any row matched.
            for (int i = 0; i < basketSummary.getCartTotalSegmentList().size(); i++) {
                if (basketSummary.getCartTotalSegmentList().get(i).getTitle().equalsIgnoreCase("Shipping Charges")) {
                    found = true;
                }
            }
            // Adds a zero-amount row so that the delivery-method handler later has a Shipping
            // Charges row to update. The list is set back on the basket after the add.
            if (!found) {
                CartSegment shippingSegment = new CartSegment();
                shippingSegment.setTitle("Shipping Charges");
                shippingSegment.setAmount("0");
                basketSummary.getCartTotalSegmentList().add(shippingSegment);
                basketSummary.setCartTotalSegmentList(basketSummary.getCartTotalSegmentList());
            }
        }

        // With no cart totals in the session, no summary is built and rvTotal keeps no adapter.
        if (null != cartTotal) {
            showBasketTotal(buildBasketTotal(cartTotal));
        }

        // Fields outlive a recreated view of the same fragment instance. So when this screen comes
        // back with a remembered address list, checkout is resubmitted with the last selected
        // address. On a fresh instance both fields are null and this is skipped.
        if ((savedAddressResponse != null && savedAddressResponse.getAddresses() != null && savedAddressResponse.getAddresses().size() > 0)) {
            viewModel.submitCheckout(selectedAddress, savedAddressResponse);
        }
    }

    /**
     * Asks the view model to reload addresses, whose result comes back through handleApiEvent.
     * Then it redraws pickup stores from whatever list is held when it is called, hiding the
     * section when there is none.
     */
    public void refreshPickupSection() {
        viewModel.reloadAddresses();

        if (pickupStores != null && pickupStores.size() > 0) {
            showPickupStores(pickupStores);
            binding.clStorePickup.setVisibility(View.VISIBLE);
        } else {
            binding.clStorePickup.setVisibility(View.GONE);
        }
    }

    /**
     * Hides pickup and shows shipping through the view model's visibility values before refreshing
     * the address and pickup data.
     */
    public void showPickupMode() {
        viewModel.getPickupVisibility().setValue(View.GONE);
        viewModel.getShippingVisibility().setValue(View.VISIBLE);
        refreshPickupSection();
    }

    @Override
    public void onItemClick(ClickInfo clickInfo) {
        // Dispatches on the click type set by the adapter row. Types not listed here are ignored.
        switch (clickInfo.getViewType()) {
            case SAVE_DEFAULT_ADDRESS_CLICK:
                // Hands the whole customer and the tapped row's position to the view model.
                viewModel.editAddress(addressResponse, clickInfo.getPosition());
                break;

            case EDIT_ADDRESS_CLICK: {
                // Opens the address form in edit mode. The current customer goes in as
                // addressModel, the position travels as a string, and the form replaces this
                // screen in home_container.
                Fragment fragment = new AddAddressFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressModel", addressResponse);
                bundle.putString("editAddress", "editAddress");
                bundle.putString("position", String.valueOf(clickInfo.getPosition()));
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
            }
            break;
            case REMOVE_ADDRESS_CLICK: {
                // Builds the confirmation text from the tapped address. For example, a street list
                // of [12 Main Rd, Block B], city Pune, first name Office and region Maharashtra
                // gives "12 Main Rd, Block B, Pune,  - Office, Maharashtra". A null city, name or
                // region name contributes an empty string.
                Address addressItem = addressResponse.getAddresses().get(clickInfo.getPosition());
                String address = addressItem.getStreet().toString().replace("[", "").replace("]", "")
                        .concat(", ");
                String city = addressItem.getCity() != null ? addressItem.getCity() : "";
                address += city.concat(", ");
                String name = addressItem.getFirstname() != null ? addressItem.getFirstname() : "";
                address += " - " + name.concat(", ");
                String state = addressItem.getRegion().getRegion() != null ? addressItem.getRegion().getRegion() : "";
                address += state;
                RemoveAddressDialog dialog = new RemoveAddressDialog(context);
                dialog.setCallback(new RemoveAddressDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Removes the address from the local list first, then passes the shortened
                        // list and the original position on. The remove response then triggers
                        // refreshPickupSection in handleApiEvent.
                        addressResponse.getAddresses().remove(addressResponse.getAddresses().get(clickInfo.getPosition()));
                        viewModel.setAddressListAndSubmit(addressResponse, clickInfo.getPosition());
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClose() {
                        dialog.dismiss();
                    }
                });
                // Not cancelable, so back presses do not dismiss it and only the three callbacks
                // close it.
                dialog.setCancelable(false);
                dialog.show();
                dialog.setAddress(address);
            }
            break;
            case OPEN_PICKUPSTORE_LOCATION:
                // The click data's string form is parsed as a URI and opened with ACTION_VIEW.
                // Setting the package restricts the intent to that maps app.
                Uri gmmIntentUri = Uri.parse(clickInfo.getData().toString());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;

            case CLICK_EXPAND:
                CartSegment line = (CartSegment) clickInfo.getData();
                // Expands only when the row's check flag is true. A null row or null flag does
                // nothing.
                if (line != null && line.getCheck() != null && line.getCheck()) {
                    expandBasketDetails();
                }
                break;


            case CLICK_COLLOPSE:
                // Clearing is followed by a full rebuild. buildBasketTotal makes a new list, and
                // showBasketTotal makes a new adapter without the breakdown rows.
                summaryLines.clear();
                if (null != cartTotal) {
                    showBasketTotal(buildBasketTotal(cartTotal));
                }
                break;
        }
    }

    /**
     * Appends breakdown rows, each marked with setBreakdown(TRUE), to the summaryLines built by
     * the last buildBasketTotal call and redraws them in the existing adapter. It depends on
     * cartTotal and summaryLines already being set.
     */
    public void expandBasketDetails() {
        CartTotalsSummary basketTotalModel = new CartTotalsSummary();

        for (int a = 0; a < cartTotal.getTotalSegments().size(); a++) {
            CartTotalSegment segment = cartTotal.getTotalSegments().get(a);


            if (segment.getCode().equals("discount")) {
                CartSegment cartSegment = new CartSegment();
                cartSegment.setTitle(segment.getTitle());
                cartSegment.setAmount(formatAmount(String.valueOf(segment.getValue())));
                cartSegment.setBreakdown(Boolean.TRUE);
            }
            if (segment.getCode().equals("reciprocireward")) {
                if (segment.getValue().equals(0)) {
                    CartSegment cartSegment = new CartSegment();
                    cartSegment.setTitle("Reward points");
                    cartSegment.setAmount(formatAmount(String.valueOf(segment.getValue())));
                    cartSegment.setBreakdown(Boolean.TRUE);
                    summaryLines.add(summaryLines.size(), cartSegment);
                }
            }


        }
        // Each discount rule becomes a breakdown row that keeps the rule name and amount as given.
        // Null values become empty strings.
        if (cartTotal.getExtensionAttributes() != null) {
            if (cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown() != null && cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().size() > 0) {
                for (int j = 0; j < cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().size(); j++) {
                    DiscountRule item = cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().get(j);

                    CartSegment cartSegment = new CartSegment();
                    cartSegment.setTitle(item.getRuleName() != null ? item.getRuleName() : "");
                    cartSegment.setAmount(item.getRuleAmount() != null ? item.getRuleAmount() : "");
                    cartSegment.setBreakdown(Boolean.TRUE);
                    summaryLines.add(summaryLines.size(), cartSegment);
                }
            }
            // A grand total below 200 picks the minfreeshipping text, so 199.99 gets
            // minfreeshipping and 200 gets freeshipping.
            if (cartTotal.getGrandTotal() < 200) {
                basketTotalModel.setFreeShipping(HobApp.getInstance().getString(R.string.minfreeshipping));
            } else {
                basketTotalModel.setFreeShipping(HobApp.getInstance().getString(R.string.freeshipping));
            }
        }
        // basketAdapter is null until showBasketTotal has run with a non-null model. In that case
        // the rows are appended but not drawn.
        if (basketAdapter != null) {
            basketAdapter.setSegments(summaryLines, this);
            basketAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
        attached = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initData();

        // onAttach runs before onCreateView in the fragment lifecycle and sets this flag, so on
        // the normal path the address reload and pickup redraw happen here.
        if (attached) {
            refreshPickupSection();

        }
        setupToolbar();
        setupClickListeners();
        AnalyticsEvents.trackScreenView("CHECKOUT", HobApp.getInstance().getSourceScreen(), "CHECKOUT");
        BasketFragment.isAttached = false;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        if (addressResponse != null && addressResponse.getAddresses() != null && addressResponse.getAddresses().size() > 0) {
            showAddresses(addressResponse.getAddresses());
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host's tvLayout is hidden both when this screen starts and when it pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    /**
     * Needs backButton from setupToolbar and the view model from initData. The initial radio state
     * is set before the change listeners are attached, so those first setChecked calls do not fire
     * them.
     */
    protected void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
                // Runs after the back press has been passed to the activity.
                AppPreferences2.getInstance().setLogin(true);
            }
        });

        binding.tvAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new AddAddressFragment();
                Bundle bundle = new Bundle();
                // The form gets the current customer, which can still be null before the address
                // response arrives, and the addAddress flag instead of editAddress.
                bundle.putSerializable("addressModel", addressResponse);
                bundle.putString("addAddress", "addAddress");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
            }
        });

        binding.clStorePickup.setOnClickListener(view -> {
            FragmentNavigator.replaceFragment(context, new PickStoreFragment(), R.id.home_container, false, 2);
        });

        binding.btnProceedToPay.setOnClickListener(view -> {
            // With store pickup, the selected store is converted to an Address for the session.
            // Otherwise the view model's selected shipping address is used as is.
            if (viewModel.isStoreSelected()) {
                Address shippingAddressInfo = convertStoreToAddress(viewModel.getSelectedStoreAddress());
                confirmationData.setShippingAddress(shippingAddressInfo);
            } else {
                confirmationData.setShippingAddress(viewModel.getSelectedShippingAddress());
            }
            confirmationData.setDeliveryMethod(viewModel.getDeliveryMethod());
            confirmationData.setAddressList(addressResponse);
            PurchaseEvent purchaseEvent = new PurchaseEvent();
            Gson gson = new Gson();
            // Serializes the basket items to JSON and parses that JSON as a List of AnalyticsItem.
            // Fields are matched by JSON name into new objects, separate from the basket items.
            purchaseEvent.setItems(gson.fromJson(gson.toJson(confirmationData.getBasketItems()), new TypeToken<List<AnalyticsItem>>() {
            }.getType()))
                    .setCurrency("INR")
                    .setValue(confirmationData.getCartTotal().getGrandTotal())
                    .setCoupon(confirmationData.getCouponList())
                    .setShippingTier(confirmationData.getCartTotal().getBaseShippingAmount());
            // The same purchase event goes to the Facebook logger, and as JSON to the Firebase
            // add-shipping-info log.
            FacebookEvents.logPurchase(context, purchaseEvent);
            AnalyticsLogger.INSTANCE.logAddShippingInfo(gson.toJson(purchaseEvent));
            for (AnalyticsItem item : purchaseEvent.getItems()) {
                item.setItemVariant(item.getExtensionAttributes().getSize());
                item.setItemBrand(item.getExtensionAttributes().getManufacturer());
            }
            // Flags the dashboard for refresh, then logs checkout initiation and replaces this
            // screen with the payment type screen.
            DashboardActivity.isRefreshNeeded = true;
            PaymentTypeFragment paymentTypeFragment = new PaymentTypeFragment();
            FacebookEvents.logInitiatedCheckout(context, "InitiateCheckout");
            FragmentNavigator.replaceFragment(context, paymentTypeFragment, R.id.home_container, false, 2);
        });

        // Home delivery is the starting selection, with the shipping address section visible and
        // the pincode section hidden.
        binding.rbHomeAddress.setChecked(true);
        viewModel.setStoreSelected(false);
        binding.clShippingAddress.setVisibility(View.VISIBLE);
        binding.rbStoreAddress.setChecked(false);
        binding.clPincodeCheck.setVisibility(View.GONE);

        // Tapping the pickup row only checks the store radio button, and that button's listener
        // does the rest. The home delivery row works the same way for its own button.
        binding.clStorePickup.setOnClickListener(view -> {
            binding.rbStoreAddress.setChecked(true);
        });
        binding.clhomedelivery.setOnClickListener(view -> {
            binding.rbHomeAddress.setChecked(true);
        });
        binding.rbHomeAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the button's current state instead of isChecked. Unchecking the store
                // button from here fires the store listener's else branch, which also marks store
                // pickup as not selected.
                if (binding.rbHomeAddress.isChecked()) {
                    viewModel.setStoreSelected(false);
                    binding.clShippingAddress.setVisibility(View.VISIBLE);
                    binding.rbStoreAddress.setChecked(false);
                    binding.clPincodeCheck.setVisibility(View.GONE);
                    // Disables proceed until a delivery-method response comes back and enables it
                    // through resetCheckoutState.
                    updateShippingState();
                    if (addressResponse != null && addressResponse.getAddresses().size() > 0) {
                        viewModel.getExpandVisibility().setValue(View.VISIBLE);
                        viewModel.getDataVisibility().setValue(View.VISIBLE);
                        binding.rvDeliveryMethod.setVisibility(View.VISIBLE);
                        // Unlike the address-response handler, which prefers the default-shipping
                        // address, this path submits the first address in the list.
                        selectedAddress = addressResponse.getAddresses().get(0);
                        savedAddressResponse = addressResponse;
                        viewModel.submitCheckout(addressResponse.getAddresses().get(0), addressResponse);
                    } else if (addressResponse != null && addressResponse.getAddresses().size() == 0) {
                        viewModel.getExpandVisibility().setValue(View.GONE);
                        binding.rvDeliveryMethod.setVisibility(View.GONE);
                        viewModel.getDataVisibility().setValue(View.VISIBLE);
                    }
                } else {
                    binding.rbHomeAddress.setChecked(false);
                    binding.clPincodeCheck.setVisibility(View.VISIBLE);
                    binding.clShippingAddress.setVisibility(View.GONE);
                    viewModel.getExpandVisibility().setValue(View.GONE);
                    viewModel.getDataVisibility().setValue(View.GONE);
                }
            }
        });

        binding.rbStoreAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding.rbStoreAddress.isChecked()) {
                    // Proceed is made unclickable first. The delivery-method response for the
                    // store address turns it back on.
                    viewModel.getProgressShown().setValue(false);
                    binding.btnProceedToPay.setClickable(viewModel.getProgressShown().getValue());
                    viewModel.setStoreSelected(true);
                    binding.clPincodeCheck.setVisibility(View.VISIBLE);
                    binding.rbHomeAddress.setChecked(false);
                    binding.clShippingAddress.setVisibility(View.GONE);
                    // Requires that the pickup-store response has already filled pickupStores. The
                    // first store is chosen by default and submitted as the shipping address.
                    if (pickupStores.size() > 0 && pickupStores.get(0) != null) {
                        viewModel.setSelectedStoreAddress(pickupStores.get(0));
                        Address shippingAddressInfo = convertStoreToAddress(viewModel.getSelectedStoreAddress());
                        confirmationData.setShippingAddress(shippingAddressInfo);
                        binding.btnProceedToPay.setBackgroundColor(getResources().getColor(R.color.et_color));
                        viewModel.submitCheckout(shippingAddressInfo, addressResponse);
                    }
                } else {
                    viewModel.setStoreSelected(false);
                    binding.clPincodeCheck.setVisibility(View.GONE);
                    binding.clShippingAddress.setVisibility(View.VISIBLE);
                    binding.rbStoreAddress.setChecked(false);
                }
            }
        });
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. A new one
        // is registered with each new view.
        viewModel.getResourceState().observe(getViewLifecycleOwner(), listResource -> handleApiEvent(listResource));
    }

    protected void setupToolbar() {
        // The host activity must implement ItemSelectionCallback, because the cast here is
        // unchecked.
        ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) this.activity;
        HeaderViewConfig headerViewConfig = new HeaderViewConfig();
        backButton = this.activity.findViewById(R.id.ivBack);
        plpLayout = this.activity.findViewById(R.id.realcartPlp);
        cartLayout = this.activity.findViewById(R.id.realcart);
        // The count comes from the first basket item's getItemsQty. A value of 3 gives "Checkout
        // (3 ITEMS)" and 1 gives "Checkout (1 ITEM)". With no basket items, no title is set.
        if (confirmationData.getBasketItems() != null && confirmationData.getBasketItems().size() > 0) {
            if (confirmationData.getBasketItems().get(0).getItemsQty() > 1) {
                headerViewConfig.setTitle("Checkout (" + confirmationData.getBasketItems().get(0).getItemsQty() + " ITEMS" + ")");
            } else {
                headerViewConfig.setTitle("Checkout (" + confirmationData.getBasketItems().get(0).getItemsQty() + " ITEM" + ")");
            }
        }
        plpLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.GONE);
        headerViewConfig.setTitleVisibility(View.VISIBLE);
        headerViewConfig.setSearchVisibility(View.GONE);
        headerViewConfig.setIvWishlistVisibility(View.GONE);
        headerViewConfig.setIvBackResource(R.drawable.ic_arrow_new);
        headerViewConfig.setIvBackVisibility(View.VISIBLE);
        headerViewConfig.setIvNotificationResource(R.drawable.svg_notifications);
        headerViewConfig.setIvNotificationVisibility(View.INVISIBLE);
        headerViewConfig.setIvCartResource(R.drawable.svg_basket);
        headerViewConfig.setIvCartVisibility(View.GONE);
        headerViewConfig.setIvSearchResource(R.drawable.svg_search);
        headerViewConfig.setIvSearchVisibility(View.GONE);
        // The finished header config is handed to the host, which applies the visibilities and
        // icons set above.
        itemSelectionCallback.onItemSelected(headerViewConfig);
    }

    private void handleApiEvent(Resource listResource) {
        // SUCCESS responses are routed by request type. NO_DATA gets a snackbar and, for delivery
        // methods, a delayed return home. Any other status shows getData() as text in a snackbar.
        switch (listResource.getStatus()) {
            case SUCCESS:

                if (((ApiResponse) listResource.getData()).requestType == RequestType.API_ADDRESS_LIST || ((ApiResponse) listResource.getData()).requestType == RequestType.API_EDIT_ADDRESS) {

                    // The Retrofit body's toString output is parsed again as JSON into a Customer.
                    addressResponse = new Gson().fromJson(((Response) ((ApiResponse) listResource.getData()).data).body().toString(), new TypeToken<Customer>() {
                    }.getType());

                    // The first address flagged as default shipping is marked selected, given to
                    // the view model and submitted, and the loop stops there. If none is flagged,
                    // the first address is used without being marked selected. For example, with
                    // three addresses where the second is the default, index 1 is submitted.
                    if (addressResponse.getAddresses() != null && addressResponse.getAddresses().size() > 0) {
                        boolean isSelect = false;
                        for (int i = 0; i < addressResponse.getAddresses().size(); i++) {
                            if (addressResponse.getAddresses().get(i).getDefaultShipping() != null && addressResponse.getAddresses().get(i).getDefaultShipping()) {
                                addressResponse.getAddresses().get(i).setSelected(true);
                                viewModel.selectAddress(addressResponse.getAddresses().get(i));
                                viewModel.setSelectedShippingAddress(addressResponse.getAddresses().get(i));
                                isSelect = true;
                                selectedAddress = addressResponse.getAddresses().get(i);
                                savedAddressResponse = addressResponse;
                                viewModel.submitCheckout(addressResponse.getAddresses().get(i), addressResponse);
                                break; // Break the loop once default shipping address is found
                            }
                        }
                        if (!isSelect) {
                            viewModel.selectAddress(addressResponse.getAddresses().get(0));
                            viewModel.setSelectedShippingAddress(addressResponse.getAddresses().get(0));
                            selectedAddress = addressResponse.getAddresses().get(0);
                            savedAddressResponse = addressResponse;
                            viewModel.submitCheckout(addressResponse.getAddresses().get(0), addressResponse);
                        }
                        viewModel.setAddressListResponse(addressResponse);
                        showAddresses(addressResponse.getAddresses());
                        // After an edit, the address list and change link stay visible. After a
                        // plain list load, both are collapsed.
                        if (((ApiResponse) listResource.getData()).requestType == RequestType.API_EDIT_ADDRESS) {
                            viewModel.getAddressListVisibility().setValue(View.VISIBLE);
                            viewModel.getChangeLinkVisibility().setValue(View.VISIBLE);
                        } else {
                            viewModel.getAddressListVisibility().setValue(View.GONE);
                            viewModel.getChangeLinkVisibility().setValue(View.GONE);
                        }
                    } else {
                        // A customer with no addresses gets the payment section hidden and proceed
                        // disabled.
                        hidePaymentSection();
                    }
                } else if (((ApiResponse) listResource.getData()).requestType == RequestType.API_PICKUP_STORE_ADDRESSLIST) {
                    try {
                        // Every key is read with getAsString. A missing key or a JSON null throws
                        // inside the loop, and the catch below then leaves only the stores parsed
                        // so far and skips the visibility update.
                        JsonArray addressObject = (JsonArray) ((Response) ((ApiResponse) listResource.getData()).data).body();
                        pickupStores = new ArrayList<>();
                        for (int i = 0; i < addressObject.size(); i++) {

                            JsonObject mainObj = addressObject.get(i).getAsJsonObject();

                            StoreDetails selectedStoreAddress = new StoreDetails();
                            selectedStoreAddress.setId(mainObj.get("id").getAsString());
                            selectedStoreAddress.setTitle(mainObj.get("title").getAsString());
                            selectedStoreAddress.setEnable(mainObj.get("enable").getAsString());
                            selectedStoreAddress.setCountryId(mainObj.get("country_id").getAsString());
                            selectedStoreAddress.setRegionId(mainObj.get("region_id").getAsString());
                            selectedStoreAddress.setCity(mainObj.get("city").getAsString());
                            selectedStoreAddress.setStreet(mainObj.get("street").getAsString());
                            selectedStoreAddress.setPostcode(mainObj.get("postcode").getAsString());
                            selectedStoreAddress.setLatitude(mainObj.get("latitude").getAsString());
                            selectedStoreAddress.setLongitude(mainObj.get("longitude").getAsString());
                            selectedStoreAddress.setCreatedAt(mainObj.get("created_at").getAsString());
                            selectedStoreAddress.setUpdatedAt(mainObj.get("updated_at").getAsString());
                            selectedStoreAddress.setPhoneNo(mainObj.get("phone_no").getAsString());
                            selectedStoreAddress.setTimings(mainObj.get("timings").getAsString());
                            selectedStoreAddress.setPickupAvailability(mainObj.get("pickup_availability").getAsString());
                            selectedStoreAddress.setDirectionUrl(mainObj.get("direction_url").getAsString());
                            selectedStoreAddress.setDeliveryText(mainObj.get("delivery_text").getAsString());
                            selectedStoreAddress.setMethodCode(mainObj.get("method_code").getAsString());
                            selectedStoreAddress.setCountryName(mainObj.get("country_name").getAsString());
                            selectedStoreAddress.setRegionName(mainObj.get("region_name").getAsString());
                            selectedStoreAddress.setStoreLname(mainObj.get("store_lname").getAsString());
                            // The pickup location code is trimmed before being stored, so it
                            // becomes the trimmed value in the converted Address.
                            selectedStoreAddress.setPickupLocationCode(mainObj.get("pickup_location_code").getAsString().trim());

                            pickupStores.add(selectedStoreAddress);

                        }

                        if (pickupStores != null && pickupStores.size() > 0) {
                            showPickupStores(pickupStores);
                            binding.clStorePickup.setVisibility(View.VISIBLE);
                        } else {
                            binding.clStorePickup.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (((ApiResponse) listResource.getData()).requestType == RequestType.API_REMOVE_ADDRESS) {
                    refreshPickupSection();
                } else if (((ApiResponse) listResource.getData()).requestType == RequestType.GET_DELIVERY_METHOD_API) {
                    shippingMethods = new Gson().fromJson(((Response) ((ApiResponse) listResource.getData()).data).body().toString(), new TypeToken<List<ShippingMethod>>() {
                    }.getType());
                    if (shippingMethods.size() > 0) {
                        // Only the first method is used. Its amount is truncated by intValue and
                        // added to the rounded basket total. For example, an amount of 49.9 and a
                        // basket of 1250 give 1299, shown as ₹1299.
                        Double total = shippingMethods.get(0).getAmount().intValue() + Double.valueOf(roundedBasketTotal);
                        int price = (int) Math.round(total);
                        binding.tvGrandValue.setText("₹" + String.valueOf(price));

                        for (int i = 0; basketSummary != null && i < basketSummary.getCartTotalSegmentList().size(); i++) {
                            if (basketSummary.getCartTotalSegmentList().get(i).getTitle().equalsIgnoreCase("Shipping Charges")) {
                                // The basket row gets the method's base amount, while
                                // shippingAmount below takes its amount.
                                basketSummary.getCartTotalSegmentList().get(i).setAmount(String.valueOf(shippingMethods.get(0).getBaseAmount()));
                            }
                        }
                        shippingAmount = String.valueOf(shippingMethods.get(0).getAmount());
                        // buildBasketTotal starts from a fresh list, so the Shipping Charges row
                        // it adds carries the new shippingAmount.
                        showBasketTotal(buildBasketTotal(cartTotal));
                        // An empty error message unlocks checkout. Any other message is shown in
                        // the header and leaves proceed disabled. A null message counts as empty.
                        if (shippingMethods.get(0).getErrorMessage() == null || shippingMethods.get(0).getErrorMessage().isEmpty()) {
                            resetCheckoutState();
                        } else {
                            updateShippingState();
                            viewModel.getHeaderText().setValue(shippingMethods.get(0).getErrorMessage());
                        }

                    } else {
                        // No delivery methods leaves proceed disabled.
                        updateShippingState();
                    }
                }
                break;
            case NO_DATA:

                // An empty delivery-method response clears the stored quote id and sends the user
                // home after 3000 ms. The snackbar is shown either way.
                if (((ApiResponse) listResource.getData()).requestType == RequestType.GET_DELIVERY_METHOD_API) {
                    AppPreferences2.getInstance().setQuoteId("");
                    // Kept in a field so the posted runnable stays referenced by this fragment.
                    delayedRunnable = () -> showHomeFragment();
                    handler.postDelayed(delayedRunnable, 3000); // Delay for 3000 ms
                }
                UiUtils.showErrorSnackbar(binding.rootView, ((ApiResponse) listResource.getData()).data.toString());
                break;

            default:
                UiUtils.showErrorSnackbar(binding.rootView, listResource.getData().toString());

        }
    }

    /**
     * Enables proceed by hiding the error, restoring full alpha and setting progressShown, which
     * drives clickability, to true. It then picks the delivery method. With home delivery, methods
     * titled In Store PickUp (trimmed, case-insensitive) are removed first, and the first
     * remaining method is selected.
     */
    private void resetCheckoutState() {
        viewModel.expandAddressSection();
        binding.tvErrorMsg.setVisibility(View.GONE);
        binding.btnProceedToPay.setBackgroundColor(getResources().getColor(R.color.black));
        viewModel.getAlphaValue().setValue(1.0f);
        viewModel.getProgressShown().setValue(true);
        binding.btnProceedToPay.setClickable(viewModel.getProgressShown().getValue());
        // For example, [Standard, In Store PickUp] with home delivery becomes [Standard], and
        // Standard is then selected below.
        if (!viewModel.isStoreSelected() && shippingMethods.size() > 0) {
            for (int i = 0; i < shippingMethods.size(); i++) {
                if (shippingMethods.get(i).getMethodTitle().trim().equalsIgnoreCase("In Store PickUp")) {
                    shippingMethods.remove(i);
                }
            }
        }
        showShippingMethods(shippingMethods);
        // With store pickup, every method titled In Store PickUp is marked selected and recorded
        // in the view model, and the address detail areas are hidden.
        if (viewModel.isStoreSelected()) {
            for (int i = 0; i < shippingMethods.size(); i++) {
                if (shippingMethods.get(i).getMethodTitle().equalsIgnoreCase("In Store PickUp")) {
                    viewModel.getDeliveryMethodName().setValue(shippingMethods.get(i).getMethodTitle());
                    viewModel.setDeliveryMethod(shippingMethods.get(i));
                    shippingMethods.get(i).setSelected(true);

                }
            }
            viewModel.getExpandVisibility().setValue(View.GONE);
            viewModel.getDataVisibility().setValue(View.GONE);
        } else {
            // Requires addressResponse to be set. Selection happens only when there is at least
            // one address and one method.
            if (addressResponse.getAddresses().size() > 0 && shippingMethods.size() > 0) {
                viewModel.getProgressShown().setValue(true);
                binding.btnProceedToPay.setClickable(viewModel.getProgressShown().getValue());
                viewModel.getChangeLinkVisibility().setValue(View.VISIBLE);
                shippingMethods.get(0).setSelected(true);
                viewModel.getDeliveryMethodName().setValue(shippingMethods.get(0).getMethodTitle());
                viewModel.setDeliveryMethod(shippingMethods.get(0));
                viewModel.getExpandVisibility().setValue(View.VISIBLE);
                viewModel.getDataVisibility().setValue(View.VISIBLE);
            }
        }
    }

    /**
     * Both branches leave proceed disabled, with progressShown false and alpha at 0.5. When the
     * first method carries an error message, the error text is shown. Otherwise the data area
     * collapses and the expand, change and footer views are shown. Any exception is printed and
     * ignored.
     */
    private void updateShippingState() {
        try {
            if (shippingMethods != null && shippingMethods.get(0).getErrorMessage() != null && !shippingMethods.get(0).getErrorMessage().isEmpty()) {
                viewModel.getProgressShown().setValue(false);
                binding.btnProceedToPay.setBackgroundColor(getResources().getColor(R.color.black));
                viewModel.getAlphaValue().setValue(0.5f);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
            } else {
                binding.tvErrorMsg.setVisibility(View.GONE);
                binding.btnProceedToPay.setBackgroundColor(getResources().getColor(R.color.black));
                viewModel.getDataVisibility().setValue(View.GONE);
                viewModel.getExpandVisibility().setValue(View.VISIBLE);
                viewModel.getProgressShown().setValue(false);
                viewModel.getChangeLinkVisibility().setValue(View.VISIBLE);
                viewModel.getFooterVisibility().setValue(View.VISIBLE);
                viewModel.getAlphaValue().setValue(0.5f);
                binding.btnProceedToPay.setClickable(viewModel.getProgressShown().getValue() != null ? viewModel.getProgressShown().getValue() : false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the customer has no addresses. It collapses the address section, hides data, list,
     * expand and progress, keeps the change link and footer, and disables proceed.
     */
    private void hidePaymentSection() {
        viewModel.collapseAddressSection();
        viewModel.getDataVisibility().setValue(View.GONE);
        viewModel.getAddressListVisibility().setValue(View.GONE);
        viewModel.getExpandVisibility().setValue(View.GONE);
        viewModel.getChangeLinkVisibility().setValue(View.VISIBLE);
        viewModel.getFooterVisibility().setValue(View.VISIBLE);
        viewModel.getProgressVisibility().setValue(View.GONE);
        viewModel.getProgressShown().setValue(false);
        binding.btnProceedToPay.setClickable(viewModel.getProgressShown().getValue() != null ? viewModel.getProgressShown().getValue() : false);
        viewModel.getAlphaValue().setValue(0.5f);
    }

    private void showBasketTotal(CartTotalsSummary basketTotalModel) {
        // Creates a new adapter on every call and replaces basketAdapter, which
        // expandBasketDetails later appends to. A null model leaves the previous adapter in place.
        this.basketTotalModel = basketTotalModel;
        if (basketTotalModel != null) {
            basketAdapter = new BasketSegmentAdapter(context);
            binding.rvTotal.setLayoutManager(new LinearLayoutManager(context));
            binding.rvTotal.setAdapter(basketAdapter);
            basketAdapter.setSegments(basketTotalModel.getCartTotalSegmentList(), this);
            basketAdapter.notifyDataSetChanged();
            viewModel.getLoadingVisibility().setValue(View.VISIBLE);
            viewModel.getAddressPosition().setValue(View.VISIBLE);
        }

    }

    private void showPickupStores(List<StoreDetails> pickUpStoreAddressLists) {
        // A new adapter is created for each call and gets this fragment and the view model. Nested
        // scrolling is off so the rows scroll with the outer page.
        binding.rvStorePick.setLayoutManager(new LinearLayoutManager(context));
        StorePickupAdapter pickUpAdapter = new StorePickupAdapter(context, this, viewModel);
        binding.rvStorePick.setAdapter(pickUpAdapter);
        binding.rvStorePick.setHasFixedSize(true);
        binding.rvStorePick.setNestedScrollingEnabled(false);
        pickUpAdapter.setStores(pickUpStoreAddressLists);
    }

    private void showAddresses(List<Address> addresses) {
        // A new adapter replaces addressAdapter on every call, including each onResume.
        binding.rvShippingAddress.setLayoutManager(new LinearLayoutManager(context));
        addressAdapter = new ShippingAddressAdapter(context, this, viewModel);
        binding.rvShippingAddress.setAdapter(addressAdapter);
        binding.rvShippingAddress.setNestedScrollingEnabled(false);
        addressAdapter.setAddresses(addresses);
    }

    private void showShippingMethods(List<ShippingMethod> shippingMethodResponse) {
        // Builds a new delivery method list each time resetCheckoutState runs.
        binding.rvDeliveryMethod.setLayoutManager(new LinearLayoutManager(context));
        DeliveryMethodAdapter deliveryMethodAdapter = new DeliveryMethodAdapter(context, this, viewModel);
        binding.rvDeliveryMethod.setAdapter(deliveryMethodAdapter);
        binding.rvDeliveryMethod.setHasFixedSize(true);
        binding.rvDeliveryMethod.setNestedScrollingEnabled(false);
        deliveryMethodAdapter.setDeliveryMethods(shippingMethodResponse);
    }


    /**
     * Maps a pickup store onto an Address so it can go through the same checkout path as a home
     * address. Numeric strings are parsed with Integer.parseInt, so a store id of 12 and a
     * region_id of 553 give an address id of 12 and a region id of 553. Null or empty ids are
     * skipped, but a non-numeric value throws NumberFormatException.
     */
    public Address convertStoreToAddress(StoreDetails selectedStoreAddress) {
        Address address = new Address();
        RegionResponse region = new RegionResponse();
        if (selectedStoreAddress.getRegionId() != null && !selectedStoreAddress.getRegionId().isEmpty()) {
            region.setRegionId(Integer.parseInt(selectedStoreAddress.getRegionId()));
        }
        region.setRegion(selectedStoreAddress.getRegionName());

        List<String> streets = new ArrayList<>();
        streets.add(selectedStoreAddress.getStreet());
        if (selectedStoreAddress.getId() != null && !selectedStoreAddress.getId().isEmpty()) {
            address.setId(Integer.parseInt(selectedStoreAddress.getId()));
        }

        // The customer id from preferences goes through the same parse, and is left unset when it
        // is null or empty.
        if (AppPreferences2.getInstance().getCustomerId() != null && !AppPreferences2.getInstance().getCustomerId().isEmpty()) {
            address.setCustomerId(Integer.parseInt(AppPreferences2.getInstance().getCustomerId()));
        }
        if (selectedStoreAddress.getRegionId() != null && !selectedStoreAddress.getRegionId().isEmpty()) {
            address.setRegionId(Integer.parseInt(selectedStoreAddress.getRegionId()));
        }

        address.setRegion(region);
        address.setStreet(streets);
        address.setTelephone(selectedStoreAddress.getPhoneNo());
        address.setPostcode(selectedStoreAddress.getPostcode());
        address.setCity(selectedStoreAddress.getCity());
        address.setFirstname(selectedStoreAddress.getTitle());
        address.setLastname(selectedStoreAddress.getStoreLname());
        // A store address is marked as default billing but not default shipping. The street
        // becomes a one-entry list.
        address.setDefaultShipping(false);
        address.setDefaultBilling(true);
        address.setCountryId("IN");
        address.setPickupLocationCode(selectedStoreAddress.getPickupLocationCode());

        return address;
    }

    /**
     * Returns the comma-separated values in the last parenthesized group of the text. "Discount
     * (SAVE10,FEST5)" gives [SAVE10, FEST5], "Discount (A) (B)" gives [B], and "Discount" or ""
     * gives an empty list. Values are not trimmed, and the comma case returns a fixed-size list.
     * The input must not be null.
     */
    private List<String> parseParenthesizedList(String value) {
        List<String> parenthesizedValues = new ArrayList<>();

        if (value.length() > 0) {
            String regex = "\\(([^)]+)\\)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(value);

            String parenthesizedPart = "";
            while (matcher.find()) {
                parenthesizedPart = matcher.group(1);
            }

            if (parenthesizedPart.contains(",")) {
                parenthesizedValues = Arrays.asList(parenthesizedPart.split(","));
            } else if (!parenthesizedPart.isEmpty()) {
                parenthesizedValues.add(parenthesizedPart);
            }
        }
        return parenthesizedValues;
    }

    /**
     * Builds the ordered summary rows by inserting at fixed indexes. Total MRP goes at 0, Discount
     * on MRP at 1, Subtotal at 2 and Promotions at 3, and Shipping Charges goes before the last
     * row. It also sets cartTotal to its argument and replaces summaryLines.
     */
    public CartTotalsSummary buildBasketTotal(CartTotals cartTotals) {
        CartTotalsSummary basketTotalModel = new CartTotalsSummary();
        cartTotal = cartTotals;
        String formattedAmount = "";
        Double discount = 0.0, subTotal = 0.0,
                grandTotal = 0.0, shipping = 0.0, rewardPoints = 0.0, totalDiscount = 0.0;
        summaryLines = new ArrayList<>();
        currentLine = new CartSegment();

        // Each entry inserts at indexes 0 and 1, so with several entries the later ones end up
        // above the earlier ones.
        if (memberDiscounts != null) {
            for (int i = 0; i < memberDiscounts.size(); i++) {
                TotalMrpModel memberDiscount = memberDiscounts.get(i);

                currentLine = new CartSegment();
                currentLine.setTitle("Total MRP");
                currentLine.setAmount(String.valueOf(memberDiscount.getTotalMrpPrice()));
                summaryLines.add(0, currentLine);
                currentLine = new CartSegment();
                // A non-zero MRP discount also sets formattedAmount. Later steps use that as a
                // sign that indexes 0 and 1 are filled.
                if (memberDiscount.getTotalMrpDiscount() != 0) {
                    formattedAmount = String.valueOf(memberDiscount.getTotalMrpDiscount());
                    currentLine.setTitle("Discount on MRP");
                    currentLine.setAmount("-" + formatAmount(String.valueOf(memberDiscount.getTotalMrpDiscount())));
                    summaryLines.add(1, currentLine);
                }
            }
        }
        if (cartTotal.getTotalSegments() != null) {
            for (int a = 0; a < cartTotal.getTotalSegments().size(); a++) {
                CartTotalSegment segment = cartTotal.getTotalSegments().get(a);

                if (segment.getCode().equals("subtotal")) {
                    // Segment values are cast to Double, so subtotal, grand total, shipping and
                    // reward values must arrive as Double.
                    subTotal = (Double) segment.getValue();
                    basketTotalModel.setBasketTotal(String.valueOf(segment.getValue()));
                }
                if (segment.getCode().equals("grand_total")) {
                    grandTotal = (Double) segment.getValue();
                }

                if (segment.getCode().equals("shipping")) {
                    shipping = (Double) segment.getValue();
                }

                if (segment.getCode().equals("reciprocireward")) {
                    rewardPoints = (Double) segment.getValue();
                    basketTotalModel.setRewardPoints(String.valueOf(segment.getValue()));
                }


                if (segment.getCode().equals("grand_total")) {
                    basketTotalModel.setGrandTotal(String.valueOf(segment.getValue()));
                }


            }

            if (cartTotal.getTotalSegments() != null && cartTotal.getTotalSegments().size() > 0) {
                for (int i = 0; i < cartTotal.getTotalSegments().size(); i++) {
                    CartTotalSegment item = cartTotal.getTotalSegments().get(i);
                    // Only the first discount segment counts. Its value is used, and its title's
                    // last parenthesized group becomes the coupon code list.
                    if (item.getCode().equals("discount")) {
                        discount = (Double) item.getValue();
                        basketTotalModel.setCouponCode(parseParenthesizedList(item.getTitle()));
                        break;
                    }
                }
            }
        }
        String formattedAmounts = "";
        if (cartTotal.getExtensionAttributes() != null) {
            if (cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown() != null && cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().size() > 0) {
                for (int j = 0; j < cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().size(); j++) {
                    DiscountRule item = cartTotal.getExtensionAttributes().getAmruleDiscountBreakdown().get(j);
                    try {
                        // After the loop, formattedAmounts holds only the last rule's amount, with
                        // any ₹ removed. A null amount stays null.
                        formattedAmounts = item.getRuleAmount() != null && item.getRuleAmount().contains("₹") ? item.getRuleAmount().replace("₹", "") : item.getRuleAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        currentLine = new CartSegment();
        currentLine.setTitle("Subtotal");
        currentLine.setAmount(String.valueOf(subTotal));
        // Subtotal is shown only when an MRP discount row exists at index 1, so inserting at 2
        // stays in range.
        if (!formattedAmount.isEmpty()) {
            summaryLines.add(2, currentLine);
        }

        currentLine = new CartSegment();
        // Promotions appears when either the discount or the reward points are non-zero, and shows
        // their sum. For example, 100.0 and 20.0 give 120.0, which then goes through formatAmount.
        if ((rewardPoints != null && rewardPoints != 0) || (discount != null && discount != 0)) {
            NumberFormat format = NumberFormat.getInstance();
            Number number = null;
            try {
                if (formattedAmounts != null && !formattedAmounts.isEmpty()) {
                    // NumberFormat uses the default locale. A rule amount it cannot parse throws
                    // ParseException before the title is set, so in that case no Promotions row is
                    // added.
                    number = format.parse(formattedAmounts);
                }
                Double doubleValue = null;
                if (number != null) {
                    doubleValue = number.doubleValue();
                }

                currentLine.setTitle("Promotions");
                totalDiscount = discount + rewardPoints;
                String val = formatAmount(String.valueOf(totalDiscount));
                currentLine.setAmount(val);

                if (formattedAmount.isEmpty()) {
                    // Without MRP lines there is no Subtotal, so Promotions goes straight after
                    // the first line, or goes first when the list is empty.
                    summaryLines.add(Math.min(1, summaryLines.size()), currentLine);
                } else {
                    summaryLines.add(3, currentLine);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        boolean found = false;
        // The list is rebuilt on each call, so this adds a Shipping Charges row unless an earlier
        // row has that title, matched case-insensitively.
        for (int i = 0; i < summaryLines.size(); i++) {
            if (summaryLines.get(i).getTitle().equalsIgnoreCase("Shipping Charges")) {
                found = true;
            }
        }
        if (!found) {
            //Shipping Charges
            CartSegment shippingSegment = new CartSegment();
            shippingSegment.setTitle("Shipping Charges");
            shippingSegment.setAmount(shippingAmount);
            // Inserts before the current last line, or first when the list is empty. The amount
            // is the last value stored from a delivery-method response, or ""
            // before one arrives.
            summaryLines.add(Math.max(0, summaryLines.size() - 1), shippingSegment);
        }
        // The summary model takes the list itself, and the same list is kept in summaryLines for
        // later expansion.
        basketTotalModel.setCartTotalSegmentList(summaryLines);
        return basketTotalModel;
    }

    private void showHomeFragment() {
        // Runs from the delayed runnable, so the host must be a DashboardActivity. HomeFragment is
        // switched in at index 0.
        DashboardActivity dashboardActivity = (DashboardActivity) activity;
        dashboardActivity.switchFragment(new HomeFragment(), 0);
    }


    /**
     * String.valueOf on a null value produces the text "null", which is why that literal, in any
     * case, also returns 0.00. Every other input is passed to twoDigitAfterDecimal unchanged.
     */
    private String formatAmount(String amount) {
        if (amount == null || amount.equalsIgnoreCase("null")) {
            return "0.00";
        }
        return StringUtils.INSTANCE.twoDigitAfterDecimal(amount);
    }
}
