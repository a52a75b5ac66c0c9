/*
 * Runs the payment step of checkout. The fragment asks its CheckoutPaymentViewModel for the saved
 * addresses, then picks a billing address and submits shipping info. It keeps only the supported
 * payment methods and preselects one. On proceed it logs a purchase event and opens
 * ConfirmationFragment. Every request result comes back through viewModel.getFailureState() into
 * handleUiEvent, which branches on the status and on the ApiResponse requestType. The
 * CheckoutSession singleton carries the chosen billing address, payment and shipping amount on to
 * later screens. The static flags isAttached, CheckoutFragment.attached and
 * DashboardActivity.isProfileLoaded are shared with other screens. initViewModel must run before
 * refreshIfAttached and setupToolbar, and setupToolbar before setupClickListeners.
 */
package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.presentation.view.dialog.RemoveAddressDialog;
import com.welriza.hob.address.presentation.view.fragment.AddAddressFragment;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimate;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.AddressAdapter;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.PaymentMethodAdapter;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutPaymentViewModel;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.FragmentPaymentTypeBinding;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PaymentTypeFragment extends BaseFragment implements ItemClickListener {


    /**
     * Set in onAttach and used for adapters, the remove dialog and fragment navigation.
     */
    private Context context;
    private Activity activity;
    private ImageView backButton;
    private FragmentPaymentTypeBinding binding;
    private CheckoutPaymentViewModel viewModel;
    private CheckoutSession cartDetails;
    /**
     * Stays null until the first successful address-list or edit-address response, so the add and
     * edit screens can receive a null customer before that.
     */
    private Customer addressResponse;
    private Handler handler;
    /**
     * Static, so it is shared by every instance; onAttach sets it true and refreshIfAttached
     * unboxes it before fetching.
     */
    public static Boolean isAttached;
    /**
     * Holds the delayed dashboard redirect posted when the payment-method request reports no data.
     */
    private Runnable redirectRunnable;


    /**
     * Filled by the app component in initViewModel, or by PaymentTypeFragmentInjector, before
     * ViewModelProvider uses it.
     */
    @Inject
    CheckoutViewModelFactory viewModelFactory;
    ConstraintLayout realCartLayout;
    ConstraintLayout cartPlpLayout;


    boolean isViewRecreated = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
        // Clears the checkout fragment's attached flag once this step attaches.
        CheckoutFragment.attached = false;
        isAttached = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Reuse path for an existing binding: view model and toolbar are set up again, but click
        // listeners and the failure-state observer are not re-registered. The address list is
        // refetched unless proceed-to-pay set DashboardActivity.isProfileLoaded, and the flag is
        // then cleared for next time.
        if (binding != null) {
            isViewRecreated = true;
            initViewModel();
            if (!DashboardActivity.isProfileLoaded) refreshIfAttached();
            DashboardActivity.isProfileLoaded = false;
            setupToolbar();
            return binding.getRoot();
        }

        // initViewModel comes first because refreshIfAttached needs viewModel and setupToolbar
        // reads cartDetails; setupToolbar assigns backButton, which setupClickListeners then uses.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        refreshIfAttached();

        setupToolbar();
        setupClickListeners();
        return binding.getRoot();
    }


    /**
     * The result comes back through viewModel.getFailureState() and is handled in handleUiEvent.
     */
    public void refreshIfAttached() {
        // When isAttached is false nothing is requested and no event reaches handleUiEvent.
        if (isAttached) {
            viewModel.fetchAddressList();
        }
    }

    protected int getLayoutId() {

        return R.layout.fragment_payment_type;
    }


    protected void initViewModel() {
        // A new Handler is built on each call; its no-argument form binds to the calling thread's
        // Looper, which here is the main thread.
        handler = new Handler();
        // Injection must come before the next line, otherwise viewModelFactory is still null.
        HobApp.getInstance().getAppComponent().injectPaymentTypeFragment(this);
        // Scoped to this fragment, so a recreated view gets the same view-model instance and its
        // LiveData state.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutPaymentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The delivery-method row is shown only when a title exists and is non-empty; a null
        // method, a null title or "" all leave it GONE.
        cartDetails = CheckoutSession.getInstance();
        if (cartDetails.getDeliveryMethod() != null && cartDetails.getDeliveryMethod().getMethodTitle() != null && !cartDetails.getDeliveryMethod().getMethodTitle().isEmpty()) {
            viewModel.getDeliveryMethod().setValue(cartDetails.getDeliveryMethod().getMethodTitle());
            viewModel.getDeliveryMethodVisibility().setValue(View.VISIBLE);
        } else viewModel.getDeliveryMethodVisibility().setValue(View.GONE);

    }

    /**
     * Reverses the NO_INTERNET_CONNECTION state and then retries the address fetch.
     */
    public void showContent() {
        viewModel.getNoInternetVisibility().setValue(View.GONE);
        viewModel.getContentVisibility().setValue(View.VISIBLE);
        refreshIfAttached();
    }

    protected void setupClickListeners() {

        backButton.setOnClickListener(this::onBackClicked);

        // Bound to the view lifecycle, so events stop reaching handleUiEvent once the view is
        // destroyed.
        viewModel.getFailureState().observe(getViewLifecycleOwner(), resource -> handleUiEvent(resource));

        binding.btnProceedToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Makes the next view reuse in onCreateView skip the address refetch.
                DashboardActivity.isProfileLoaded = true;

                // The selection is copied into the session before analytics, because the payment
                // type is then read back from cartDetails.
                cartDetails.setSelectedPayment(viewModel.getSelectedPayment());
                cartDetails.setBillingAddress(viewModel.getBillingAddress());

                PurchaseEvent purchaseEvent = new PurchaseEvent();
                Gson gson = new Gson();
                // Basket items are round-tripped through JSON, so fields map onto AnalyticsItem by
                // matching JSON names.
                List<AnalyticsItem> analyticsItem = gson.fromJson(gson.toJson(cartDetails.getBasketItems()), new TypeToken<List<AnalyticsItem>>() {
                }.getType());
                // Purchase value is the session grand total; currency is fixed to INR and the
                // coupon is an empty string.
                purchaseEvent.setItems(analyticsItem).setCurrency("INR").setValue(cartDetails.getCartTotal().getGrandTotal()).setCoupon("").setPaymentType(cartDetails.getSelectedPayment().getTitle());

                // Each item's size is moved into itemVariant and its extension attributes are
                // nulled, so they drop out of the JSON logged next.
                for (AnalyticsItem item : purchaseEvent.getItems()) {
                    item.setItemVariant(item.getExtensionAttributes().getSize());
                    item.setExtensionAttributes(null);
                }

                AnalyticsLogger.INSTANCE.logPurchase(gson.toJson(purchaseEvent));

                Fragment cartFragment = new ConfirmationFragment();

                FragmentNavigator.replaceFragment(context, cartFragment, R.id.home_container, false, 2);

            }
        });

        binding.tvAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks on the view model that an add-address flow is under way before leaving
                // this screen.
                viewModel.isAddingAddress = true;
                Fragment cartFragment = new AddAddressFragment();
                Bundle args = new Bundle();
                // Passes the current customer (null if no list has loaded yet) together with an
                // addAddress marker string.
                args.putSerializable("addressModel", addressResponse);
                args.putString("addAddress", "addAddress");
                cartFragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, cartFragment, R.id.home_container, false, 3);
            }
        });

    }

    protected void setupToolbar() {

        // The hosting activity must implement ItemSelectionCallback, or this cast throws
        // ClassCastException.
        ItemSelectionCallback listener = (ItemSelectionCallback) activity;
        HeaderViewConfig config = new HeaderViewConfig();

        // These views belong to the activity layout, not to this binding; backButton is reassigned
        // on every toolbar setup.
        backButton = activity.findViewById(R.id.ivBack);
        cartPlpLayout = activity.findViewById(R.id.realcartPlp);
        realCartLayout = activity.findViewById(R.id.realcart);

        // The title reads "Payment (₹" + formatted grand total + ")"; a null grand total is
        // formatted from "0.0", and with no cart total the title is left unset.
        if (cartDetails.getCartTotal() != null) {
            config.setTitle("Payment (\u20B9" + StringUtils.INSTANCE.twoDigitAfterDecimal((cartDetails.getCartTotal().getGrandTotal() != null ? cartDetails.getCartTotal().getGrandTotal().toString() : "0.0")) + ")");
        }
        config.setTitleVisibility(View.VISIBLE);
        cartPlpLayout.setVisibility(View.GONE);
        realCartLayout.setVisibility(View.GONE);
        config.setSearchVisibility(View.GONE);
        config.setIvWishlistVisibility(View.GONE);
        config.setIvBackResource(R.drawable.ic_arrow_new);
        config.setIvBackVisibility(View.VISIBLE);
        config.setIvNotificationResource(R.drawable.svg_notifications);
        config.setIvNotificationVisibility(View.INVISIBLE);
        config.setIvCartResource(R.drawable.svg_basket);
        config.setIvCartVisibility(View.GONE);
        config.setIvSearchResource(R.drawable.svg_search);
        config.setIvSearchVisibility(View.GONE);
        listener.onItemSelected(config);

    }


    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    @Override
    public void onItemClick(@NonNull ClickInfo clickInfo) {
        // For address clicks, clickInfo.getPosition() indexes addressResponse.getAddresses().
        switch (clickInfo.getViewType()) {
            case EDIT_ADDRESS_CLICK:
                // Edit passes the whole customer plus the position as a string, so the edit screen
                // picks the address itself.
                Fragment cartFragment = new AddAddressFragment();
                Bundle args = new Bundle();
                args.putSerializable("addressModel", addressResponse);
                args.putString("editAddress", "editAddress");
                args.putString("position", String.valueOf(clickInfo.getPosition()));
                cartFragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, cartFragment, R.id.home_container, false, 3);
                break;
            case REMOVE_ADDRESS_CLICK:
                RemoveAddressDialog dialog = new RemoveAddressDialog(context);
                // Bracket characters are stripped from the street's string form; a street printing
                // as [12 Main Rd, Block B] becomes 12 Main Rd, Block B.
                String address = addressResponse.getAddresses().get(clickInfo.getPosition()).getStreet().toString()
                        .replace("[", "").replace("]", "");

                // Appends ", city - postcode, region", with a null city, postcode or region name
                // becoming empty; for Pune, 411001, Maharashtra this gives "..., Pune - 411001,
                // Maharashtra".
                address += ", ".concat(addressResponse.getAddresses().get(clickInfo.getPosition()).getCity() != null ? addressResponse.getAddresses().get(clickInfo.getPosition()).getCity() : "")
                        .concat(" - ").concat(addressResponse.getAddresses().get(clickInfo.getPosition()).getPostcode() != null ? addressResponse.getAddresses().get(clickInfo.getPosition()).getPostcode() : "")
                        .concat(", ").concat(addressResponse.getAddresses().get(clickInfo.getPosition()).getRegion().getRegion() != null ? addressResponse.getAddresses().get(clickInfo.getPosition()).getRegion().getRegion() : "");

                dialog.setCallback(new RemoveAddressDialog.Callback() {

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // The address is removed from the local list before the request, so the
                        // view model gets the shortened customer together with the original
                        // position.
                        addressResponse.getAddresses().remove(addressResponse.getAddresses().get(clickInfo.getPosition()));
                        viewModel.removeAddress(addressResponse, clickInfo.getPosition());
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
                dialog.setCancelable(false);
                dialog.show();
                // The address text is set after show().
                dialog.setAddress(address);

                break;

            case SAVE_DEFAULT_ADDRESS_CLICK:
                // Making an address the default goes through editAddress; its result returns as an
                // API_EDIT_ADDRESS success that reloads the list.
                viewModel.editAddress(addressResponse, clickInfo.getPosition());
                break;

        }
    }

    /**
     * Every branch except NO_INTERNET_CONNECTION casts event.getData() to ApiResponse and uses its
     * requestType to choose what to update.
     */
    private void handleUiEvent(Resource event) {
        switch (event.getStatus()) {
            case ADD_NEW_ADDRESS:
                Fragment cartFragment = new AddAddressFragment();
                Bundle args = new Bundle();
                args.putSerializable("addressModel", addressResponse);
                args.putString("addAddress", "addAddress");
                cartFragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, cartFragment, R.id.home_container, false, 3);
                break;
            case SUCCESS:
                // Address-list and edit-address responses share one path, because both carry the
                // full customer with its address list.
                if (((ApiResponse) event.getData()).requestType == RequestType.API_ADDRESS_LIST ||
                        ((ApiResponse) event.getData()).requestType == RequestType.API_EDIT_ADDRESS) {

                    // The Retrofit body's toString() is parsed back as JSON into a Customer.
                    addressResponse = new Gson().fromJson(((Response<?>) ((ApiResponse) event.getData()).data).body().toString(),
                            new TypeToken<Customer>() {
                            }.getType());
                    if (addressResponse.getAddresses() != null && addressResponse.getAddresses().size() > 0) {
                        boolean isDeliverAddSet = false;


                        // The first address flagged as default billing wins and is the only one
                        // marked selected; for flags [false, null, true] index 2 is chosen.
                        for (int i = 0; i < addressResponse.getAddresses().size(); i++) {

                            if(addressResponse.getAddresses().get(i).getDefaultBilling() != null && addressResponse.getAddresses().get(i).getDefaultBilling()){
                                isDeliverAddSet = true;
                                addressResponse.getAddresses().get(i).setSelected(true);
                                viewModel.populateAddressFields(addressResponse.getAddresses().get(i));
                                viewModel.setBillingAddress(addressResponse.getAddresses().get(i));
                                cartDetails.setBillingAddress(addressResponse.getAddresses().get(i));

                                break;
                            }
                        }

                        // With no default billing address, the first address fills the fields and
                        // becomes billing, but it is not marked selected.
                        if(!isDeliverAddSet){
                            viewModel.populateAddressFields(addressResponse.getAddresses().get(0));
                            viewModel.setBillingAddress(addressResponse.getAddresses().get(0));
                            cartDetails.setBillingAddress(addressResponse.getAddresses().get(0));
                        }

                        // Shipping info is submitted only after the billing address is stored in
                        // both the view model and the session.
                        viewModel.submitShippingInfo(cartDetails, addressResponse);
                        viewModel.setAddressListResponse(addressResponse);
                        setupAddressList(addressResponse.getAddresses());
                        viewModel.getAddressesLoaded().setValue(true);

                        // The edit row and footer become visible only after an edit-address
                        // response; a plain list fetch hides them.
                        if (((ApiResponse) event.getData()).requestType == RequestType.API_EDIT_ADDRESS) {
                            viewModel.getEditVisibility().setValue(View.VISIBLE);
                            viewModel.getFooterVisibility().setValue(View.VISIBLE);
                        } else {
                            viewModel.getEditVisibility().setValue(View.GONE);
                            viewModel.getFooterVisibility().setValue(View.GONE);
                        }
                    } else {
                        // No saved address: hide the payment section and disable proceeding
                        viewModel.setAddressAvailable(false);
                        viewModel.getAddressListVisibility().setValue(View.GONE);
                        viewModel.getPaymentVisibility().setValue(View.GONE);
                        viewModel.getFooterVisibility().setValue(View.VISIBLE);
                        // The proceed control is disabled and dimmed to half opacity.
                        viewModel.progressEnabled.setValue(false);
                        viewModel.progressAlpha.setValue(0.5f);
                    }
                } else if (((ApiResponse) event.getData()).requestType == RequestType.API_REMOVE_ADDRESS) {
                    // After a removal the existing adapter is redrawn; if it is empty, the footer
                    // shows and the payment and edit sections hide. The list is then refetched.
                    if (binding.rvShippingAddress.getAdapter() != null) {
                        binding.rvShippingAddress.getAdapter().notifyDataSetChanged();
                        if (binding.rvShippingAddress.getAdapter().getItemCount() <= 0) {
                            viewModel.getFooterVisibility().setValue(View.VISIBLE);
                            viewModel.getPaymentVisibility().setValue(View.GONE);
                            viewModel.getEditVisibility().setValue(View.GONE);
                        }
                    }
                    refreshIfAttached();
                } else if (((ApiResponse) event.getData()).requestType == RequestType.GET_PAYMENT_METHOD_API) {
                    // Same body-toString parsing as for addresses, here into a ShippingEstimate.
                    ShippingEstimate response = new Gson().fromJson(((Response<?>) ((ApiResponse) event.getData()).data).body().toString(),
                            new TypeToken<ShippingEstimate>() {
                            }.getType());
                    viewModel.getPaymentVisibility().setValue(View.VISIBLE);
                    viewModel.getFooterVisibility().setValue(View.VISIBLE);

                    // The first allowed method in server order is preselected after filtering.
                    if (response != null && response.getPaymentMethods().size() > 0) {
                        List<ShippingEstimate.PaymentMethod> allowed = filterPaymentMethods(response.getPaymentMethods());
                        if (!allowed.isEmpty()) {
                            allowed.get(0).setSelected(true);
                            viewModel.setSelectedPayment(allowed.get(0));
                            viewModel.getSelectedPaymentLabel().setValue(allowed.get(0).getTitle());
                        }
                        setupPaymentMethods(allowed);

                        // Stores the response's shipping amount in the session cart total, or 0.0
                        // when totals or the amount are missing, then rebuilds the toolbar from
                        // the session totals.
                        cartDetails.getCartTotal().setShippingAmount(response.getTotals() != null && response.getTotals().getShippingAmount() != null ? response.getTotals().getShippingAmount().doubleValue() : 0.0);
                        setupToolbar();
                    }
                }

                break;
            case NO_DATA:
                // Only a payment-method NO_DATA clears the quote id and redirects home after 3000
                // ms; any NO_DATA shows its message in a snackbar.
                if (((ApiResponse) event.getData()).requestType == RequestType.GET_PAYMENT_METHOD_API) {

                    AppPreferences2.getInstance().setQuoteId("");
                    redirectRunnable = () -> openDashboard();
                    handler.postDelayed(redirectRunnable, 3000);
                }
                UiUtils.showInfoSnackbar(binding.rootView, (((ApiResponse) event.getData()).data.toString()));
                break;
            case NO_INTERNET_CONNECTION:
                // Content stays hidden until showContent runs.
                viewModel.getNoInternetVisibility().setValue(View.VISIBLE);
                viewModel.getContentVisibility().setValue(View.GONE);
                break;
            // Every other status shows the event data's string form.
            default:
                UiUtils.showInfoSnackbar(binding.rootView, event.getData().toString());
                break;
        }
    }

    /**
     * Runs from the posted runnable; the host must be a DashboardActivity.
     */
    private void openDashboard() {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }


    /**
     * Builds a new adapter on each call; called after a successful address load and again from
     * onResume.
     */
    private void setupAddressList(List<Address> addressList) {

        binding.rvShippingAddress.setLayoutManager(new LinearLayoutManager(context));
        AddressAdapter adapter = new AddressAdapter(context, this, viewModel);
        binding.rvShippingAddress.setAdapter(adapter);
        binding.rvShippingAddress.setHasFixedSize(true);
        binding.rvShippingAddress.setNestedScrollingEnabled(false);
        adapter.setAddresses(addressList);
    }

    private void setupPaymentMethods(List<ShippingEstimate.PaymentMethod> paymentMethods) {

        binding.rvPaymentType.setLayoutManager(new LinearLayoutManager(context));
        PaymentMethodAdapter adapter = new PaymentMethodAdapter(context, this, viewModel);
        binding.rvPaymentType.setAdapter(adapter);
        binding.rvPaymentType.setHasFixedSize(true);
        binding.rvPaymentType.setNestedScrollingEnabled(false);
        adapter.setPaymentMethods(paymentMethods);
    }

    /**
     * Keeps only methods whose code is cashondelivery or payubiz, ignoring case, in server order;
     * [payubiz, checkmo, CashOnDelivery] becomes [payubiz, CashOnDelivery], and an empty result
     * leaves nothing preselected.
     */
    private List<ShippingEstimate.PaymentMethod> filterPaymentMethods(List<ShippingEstimate.PaymentMethod> paymentMethods) {

        List<ShippingEstimate.PaymentMethod> list = new ArrayList<>();
        for (ShippingEstimate.PaymentMethod method : paymentMethods) {
            if (method.getCode().equalsIgnoreCase("cashondelivery")) list.add(method);
            else if (method.getCode().equalsIgnoreCase("payubiz")) list.add(method);
        }

        return list;
    }

    @Override
    public void onResume() {
        // Rebuilds the address list from the cached customer when returning to this screen, if any
        // addresses are held.
        if (addressResponse != null && addressResponse.getAddresses() != null && addressResponse.getAddresses().size() > 0)
            setupAddressList(addressResponse.getAddresses());

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity's tvLayout view is hidden both when this fragment starts and when it
        // pauses.
        View myView = activity.findViewById(R.id.tvLayout);

        myView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        View myView = activity.findViewById(R.id.tvLayout);

        myView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The binding is released here, so the next onCreateView inflates a new layout.
        binding = null;
        super.onDestroyView();
    }
}
