/*
 * Shows the shopping basket, its order summary and its empty state, and turns taps in the list,
 * the sheets and the dialogs into cart calls on BasketViewModel. onCreateView builds the binding,
 * injects the factory and creates the view model, then subscribes to its LiveData and starts the
 * load, so the observers exist before any result arrives. Results come back through handleResult,
 * showItems and showTotals, which fill the two adapters, the grand-total texts and the activity's
 * cart count. The quantity sheet, the coupon sheet and the remove dialog share selectedPosition,
 * selectedItem, quantities and selectedCoupon. The tap that opens a sheet or dialog must set these
 * before its callbacks read them. Login state is read from AppPreferences2 at each action, so the
 * member or guest path is chosen per call.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartAmounts;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartSegment;
import com.welriza.hob.cart.basket.data.model.CartTotalSegment;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.basket.data.model.ismember.BasketSummary;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.data.model.ismember.TotalMrpResponse;
import com.welriza.hob.cart.basket.presentation.view.adapter.BasketAdapter;
import com.welriza.hob.cart.basket.presentation.view.adapter.BasketSegmentAdapter;
import com.welriza.hob.cart.basket.presentation.view.adapter.EmptyBasketAdapter;
import com.welriza.hob.cart.basket.presentation.view.dialog.CouponBottomSheet;
import com.welriza.hob.cart.basket.presentation.view.dialog.QuantityBottomSheet;
import com.welriza.hob.cart.basket.presentation.view.dialog.RemoveBasketItemDialog;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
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
import com.welriza.hob.databinding.FragmentBasketBinding;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket for guests and customers: the lines with quantity, remove and wish-list actions,
 * coupons, reward points, free samples, offers and the order summary. Proceed puts the basket into
 * CheckoutSession and opens the checkout; a guest is asked to sign in first.
 */
public class BasketFragment extends BaseFragment implements ItemClickListener, SelectionListener,
        RemoveBasketItemDialog.RemoveBasketItemCallback {

    /**
     * Static, so it is shared by every instance. Set in onAttach and cleared by the checkout screen.
     */
    public static boolean isAttached;

    /**
     * Filled by injection before the view model is created.
     */
    ViewModelFactory basketViewModelFactory;

    /**
     * Highest quantity offered in the quantity sheet.
     */
    private static final int MAX_QUANTITY = 10;

    /**
     * Null until onCreateView inflates it, and every view access below depends on it.
     */
    private FragmentBasketBinding binding;
    private BasketViewModel viewModel;
    private BasketAdapter basketAdapter;
    private BasketSegmentAdapter segmentAdapter;
    /**
     * Captured in onAttach. activity is cast to ItemSelectionCallback and DashboardActivity below,
     * so any other host throws ClassCastException at those casts.
     */
    private Context context;
    private Activity activity;
    private HeaderViewConfig toolbarModel;
    private CouponBottomSheet couponBottomSheet;
    private QuantityBottomSheet quantitySheet;
    private RemoveBasketItemDialog removeDialog;
    /**
     * The options built by showQuantities. The sheet's -4 callback indexes into this list by the
     * row position it reports.
     */
    private List<BasketSummary> quantities;
    /**
     * The line the open quantity sheet or remove dialog acts on.
     */
    private int selectedPosition = -1;
    /**
     * Set together with selectedPosition when the remove dialog opens. onYesClick reads the item
     * id from it.
     */
    private CartItem selectedItem;
    /**
     * Code of the coupon row last tapped in the coupon sheet. It stays null until a row is tapped,
     * and then -2 sends an empty list.
     */
    private String selectedCoupon;
    /**
     * Latest totals from the view model, possibly null. proceedToCheckout stops while it is null.
     */
    private CartTotals cartTotals;

    protected int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
        isAttached = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // setupListeners uses viewModel, so initViewModel must run first. loadBasket runs last, so
        // requests start only after the observers are attached.
        initViewModel();
        setupToolbar();
        setupRecyclerView();
        setupListeners();
        loadBasket();
        return binding.getRoot();
    }

    protected void initViewModel() {
        // Injection fills basketViewModelFactory. Without this call the factory is still null when
        // the provider is built.
        HobApp.getInstance().getAppComponent().injectBasketFragment(this);
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this, basketViewModelFactory).get(BasketViewModel.class);
        // Lets LiveData bound in the layout update the views while the lifecycle is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The first cart update after opening logs no coupon event.
        viewModel.setFirstLaunch(true);
    }

    protected void setupToolbar() {
        // Shows the title and a back arrow and hides search, notifications and cart. The host
        // activity applies this config through ItemSelectionCallback.
        toolbarModel = new HeaderViewConfig();
        toolbarModel.setTitle(getString(R.string.basket));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvCartVisibility(View.GONE);
        ((ItemSelectionCallback) activity).onItemSelected(toolbarModel);
    }

    private void setupRecyclerView() {
        // Both lists sit inside an outer scrolling layout, so their own nested scrolling is turned
        // off.
        binding.basketRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports row clicks and the EMPTY_BASKET state back through this fragment's
        // onItemClick.
        basketAdapter = new BasketAdapter(context, this);
        binding.basketRecycler.setAdapter(basketAdapter);
        binding.basketRecycler.setNestedScrollingEnabled(false);

        binding.totalRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Segment rows get their click listener later, when showTotals passes this fragment to
        // setSegments.
        segmentAdapter = new BasketSegmentAdapter(context);
        binding.totalRecycler.setAdapter(segmentAdapter);
        binding.totalRecycler.setNestedScrollingEnabled(false);

        binding.emptyBasket.recommendRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The recommendation list gets a fresh adapter with no click listener.
        binding.emptyBasket.recommendRecycler.setAdapter(new EmptyBasketAdapter(context));
    }

    protected void setupListeners() {
        // All observers use the view lifecycle. They stop when the view is destroyed and are not
        // registered twice when the view is recreated.
        viewModel.getResultState().observe(getViewLifecycleOwner(), this::handleResult);
        viewModel.getCartItemsSummary().observe(getViewLifecycleOwner(), this::showItems);
        viewModel.getCartSummaryLive().observe(getViewLifecycleOwner(), this::showTotals);
        viewModel.getToastMessage().observe(getViewLifecycleOwner(), message -> UiUtils.showInfoSnackbar(binding.getRoot(), message));
        viewModel.getDeliveryEstimate().observe(getViewLifecycleOwner(), estimate -> binding.basketBottom.estimatedDeliveryText.setText(estimate));

        // Two proceed buttons, one in the summary and one in the bottom bar, run the same checks.
        binding.proceedToPayText.setOnClickListener(v -> proceedToCheckout());
        binding.basketBottom.proceedToPayText.setOnClickListener(v -> proceedToCheckout());
        binding.viewAvailableCouponsText.setOnClickListener(v -> showCoupons());
        binding.loginButton.setOnClickListener(v -> ((DashboardActivity) activity).showLoginDialog());
        // Free samples and offers replace the basket in home_container with the same arguments as
        // the checkout navigation.
        binding.freeSampleText.setOnClickListener(v ->
                FragmentNavigator.replaceFragment(context, new FreeSampleFragment(), R.id.home_container, false, 2));
        binding.getOfferCard.setOnClickListener(v ->
                FragmentNavigator.replaceFragment(context, new OfferFragment(), R.id.home_container, false, 2));
        // Start shopping leaves the basket through the activity's back handling.
        binding.emptyBasket.btnStartShopping.setOnClickListener(v -> activity.onBackPressed());
        // The typed pin code is passed as text with no trimming or checks here.
        binding.basketBottom.submitButton.setOnClickListener(v ->
                viewModel.checkPincode(binding.basketBottom.pinCodeEditText.getText().toString()));
        // Ticking applies the points typed in the field; unticking takes them off the cart.
        binding.applyRewardPointCheckBox.setOnClickListener(v -> {
            if (binding.applyRewardPointCheckBox.isChecked()) {
                viewModel.applyPoints();
            } else {
                viewModel.removeRewardPoints();
            }
        });
    }

    /**
     * Customers get their quote id first (the result then loads the cart); guests load the guest
     * cart by its stored id. The wish list is not fetched beside them: the cart lines carry their
     * wish-list item ids.
     */
    private void loadBasket() {
        // Login is read once per load, and the free-sample link is shown only to members.
        boolean member = AppPreferences2.getInstance().isLogin();
        viewModel.getShowFreeSample().setValue(member ? View.VISIBLE : View.GONE);
        if (member) {
            viewModel.fetchCartId();
        } else {
            viewModel.refreshCartForGuest(true);
        }
    }

    /**
     * Called by the activity when the connection comes back: an empty basket is loaded again.
     */
    public void checkEmptyCart() {
        // A basket that already shows lines is left alone, so a reconnect does not reload it.
        if (basketAdapter == null || basketAdapter.getItems().isEmpty()) {
            viewModel.noInternetVisibility.setValue(View.GONE);
            loadBasket();
        }
    }

    private void showItems(List<CartItem> items) {
        // A null list is treated as empty, so the adapter never receives null and the count below
        // is zero.
        basketAdapter.setItems(items != null ? items : new ArrayList<>());
        // Sums quantities, not lines. Two lines with qty 2 and 3 give a badge of 5, and a null qty
        // counts as 0.
        int count = 0;
        for (CartItem item : basketAdapter.getItems()) {
            count += item.getQty() != null ? item.getQty() : 0;
        }
        ((DashboardActivity) activity).setCartCount(count);
        // The add-offer card shows only when the basket holds at least one unit.
        viewModel.addOfferVisibility.setValue(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void showTotals(CartTotals totals) {
        // Stored even when null, so proceedToCheckout will not continue until non-null totals
        // arrive.
        cartTotals = totals;
        if (totals == null) {
            return;
        }
        // Passing this fragment as listener routes segment-row clicks into onItemClick as well.
        segmentAdapter.setSegments(buildBasketSummary(totals).getCartTotalSegmentList(), this);
        // A rupee sign followed by the Double's default text. A grand total of 1299.5 shows as
        // ₹1299.5, and a missing one as ₹0.0.
        String grandTotal = "\u20B9" + (totals.getGrandTotal() != null ? totals.getGrandTotal() : 0.0);
        binding.grandTotalAmountText.setText(grandTotal);
        binding.grandValueText.setText(grandTotal);
        binding.basketBottom.grandTotalAmountChildText.setText(grandTotal);
        // The banner follows whether the view model holds any free-shipping value, not the totals
        // passed in.
        viewModel.freeShippingVisibilty.setValue(viewModel.getFreeShipping().getValue() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The order summary as the checkout reads it back: one line per total segment (shipping under
     * "Shipping Charges") and the subtotal after discount.
     */
    private CartAmounts buildBasketSummary(CartTotals totals) {
        CartAmounts summary = new CartAmounts();
        List<CartSegment> lines = new ArrayList<>();
        // A missing discounted subtotal becomes 0.0, while the grand total is copied as is and may
        // be null.
        summary.setSubTotalWithDiscount(totals.getSubtotalWithDiscount() != null ? totals.getSubtotalWithDiscount() : 0.0);
        summary.setGrandTotal(totals.getGrandTotal());
        if (totals.getTotalSegments() != null) {
            for (CartTotalSegment segment : totals.getTotalSegments()) {
                CartSegment line = new CartSegment();
                // Every segment becomes a summary line whatever its code. Only the five known
                // codes are also copied into named fields, so any other code appears as a line but
                // fills no field.
                String amount = String.valueOf(segment.getValue());
                // Only the title is renamed for shipping; its amount is kept.
                line.setTitle("shipping".equals(segment.getCode()) ? "Shipping Charges" : segment.getTitle());
                line.setAmount(amount);
                lines.add(line);
                if ("subtotal".equals(segment.getCode())) {
                    summary.setBasketTotal(amount);
                } else if ("discount".equals(segment.getCode())) {
                    summary.setCouponDiscount(amount);
                } else if ("shipping".equals(segment.getCode())) {
                    summary.setShippingCharge(amount);
                } else if ("tax".equals(segment.getCode())) {
                    summary.setEstimatedTax(amount);
                } else if ("reciprocireward".equals(segment.getCode())) {
                    summary.setRewardPoints(amount);
                }
            }
        }
        // Set even when the totals have no segments, which leaves an empty list rather than null.
        summary.setCartTotalSegmentList(lines);
        return summary;
    }

    /**
     * Every status other than SUCCESS shows its message; an empty cart shows the empty view, and a
     * lost connection the no-internet text.
     */
    private void handleResult(Resource result) {
        // Each status may carry a different payload, so the data's type is checked before every
        // cast.
        switch (result.getStatus()) {
            case SUCCESS:
                viewModel.noInternetVisibility.setValue(View.GONE);
                // Only a successful coupon apply closes the coupon sheet. Other successes just
                // hide the no-internet text.
                if (result.getData() instanceof ApiResponse && ((ApiResponse) result.getData()).requestType == RequestType.APPLY_COUPON) {
                    if (couponBottomSheet != null) {
                        couponBottomSheet.dismiss();
                    }
                }
                break;
            case NO_DATA:
                // An empty cart-total fetch clears the list and sets the badge count to 0.
                if (result.getData() instanceof ApiResponse && ((ApiResponse) result.getData()).requestType == RequestType.FETCH_CART_TOTAL) {
                    showItems(new ArrayList<>());
                } else if (result.getData() instanceof ApiResponse && ((ApiResponse) result.getData()).data != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) result.getData()).data.toString());
                }
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.noInternetVisibility.setValue(View.VISIBLE);
                // String.valueOf prints "null" when the result carries no data.
                UiUtils.showErrorSnackbar(binding.getRoot(), String.valueOf(result.getData()));
                break;
            // An unverified mobile number opens the sign-in dialog instead of showing a message.
            case MOBILE_NOT_VERIFIED:
                ((DashboardActivity) activity).showSignInDialog();
                break;
            default:
                // Other statuses that carry no data show nothing.
                if (result.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                }
                break;
        }
    }

    @Override
    public void onItemClick(ClickInfo clickInfo) {
        // Positions come from the adapter. The quantity and wish-list cases use them as indexes
        // into basketAdapter's items.
        switch (clickInfo.getViewType()) {
            case EMPTY_BASKET:
                // The adapter reports on every count; the empty view follows the last report.
                boolean empty = (Boolean) clickInfo.getData();
                binding.emptyBasket.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.basketListLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                break;
            case QUANTITY_ITEM:
                showQuantities(clickInfo.getPosition());
                break;
            case REMOVE_ITEM:
                // Both values are kept because the dialog callbacks receive no item, and
                // onYesClick reads selectedItem.
                selectedPosition = clickInfo.getPosition();
                selectedItem = (CartItem) clickInfo.getData();
                // Each tap builds a new dialog and replaces the field, so the callbacks dismiss
                // the latest one.
                removeDialog = new RemoveBasketItemDialog(context, selectedItem);
                removeDialog.setCallback(this);
                removeDialog.show();
                break;
            case ADD_ITEM_TO_WISHLIST:
                // Guests get the login dialog instead. The SKU is looked up by row position.
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.addToWishlist(basketAdapter.getSku(clickInfo.getPosition()));
                } else {
                    ((DashboardActivity) activity).showLoginDialog();
                }
                break;
            case REMOVE_ITEM_TO_WISHLIST:
                // Removal needs the wish-list item id that the cart line carries.
                removeFromWishlist(basketAdapter.getItems().get(clickInfo.getPosition()));
                break;
        }
    }

    private void removeFromWishlist(CartItem item) {
        String wishlistItemId = item.getExtensionAttributes().getWishlistItemId();
        // Lines whose wish-list id is null or empty send nothing.
        if (wishlistItemId != null && !wishlistItemId.isEmpty()) {
            viewModel.removeFromWishlist(wishlistItemId);
        }
    }

    private void showQuantities(int position) {
        // Stored so the -4 callback knows which line the picked quantity belongs to.
        selectedPosition = position;
        CartItem item = basketAdapter.getItems().get(position);
        quantities = new ArrayList<>();
        // Offers quantities 1 to MAX_QUANTITY with the current one pre-selected. For example, qty
        // 3 marks the third row, while a null qty or one above 10 marks none.
        for (int qty = 1; qty <= MAX_QUANTITY; qty++) {
            BasketSummary option = new BasketSummary();
            option.setItemCount(qty);
            option.setSelected(item.getQty() != null && item.getQty() == qty);
            quantities.add(option);
        }
        // The sheet reports picks and cancels through onSelect, with this fragment as listener.
        quantitySheet = new QuantityBottomSheet(context, "Select Quantity", this);
        quantitySheet.show();
        quantitySheet.setItems(quantities);
    }

    private void showCoupons() {
        // Uses the coupons the view model last held. If it holds none yet, the sheet opens empty.
        List<Coupon> coupons = viewModel.getCoupons().getValue();
        couponBottomSheet = new CouponBottomSheet(context, "Apply Coupon", this);
        couponBottomSheet.show();
        couponBottomSheet.setCouponItems(coupons != null ? coupons : new ArrayList<>());
    }

    /**
     * Codes from the sheets: -4 a quantity row picked, -5 quantity cancelled, -2 apply the chosen
     * coupon, -3 remove the applied coupons; any other position is a coupon row (its code).
     */
    @Override
    public void onSelect(int position, Object object) {
        boolean member = AppPreferences2.getInstance().isLogin();
        switch (position) {
            case -4:
                // The sheet passes the row index as object. Its text is parsed and used as an
                // index into quantities, so index 2 gives a count of 3.
                changeQuantity(quantities.get(Integer.parseInt(String.valueOf(object))).getItemCount());
                quantitySheet.dismiss();
                break;
            // Cancelling sends nothing.
            case -5:
                break;
            case -2: {
                // With no coupon row picked, this list stays empty.
                List<String> codes = new ArrayList<>();
                if (selectedCoupon != null) {
                    codes.add(selectedCoupon);
                }
                if (member) {
                    viewModel.applyCouponCodes(codes, false);
                } else {
                    viewModel.removeCouponCodes(codes, false);
                }
                break;
            }
            case -3:
                // Clears the local pick first. The view model is given the applied coupon that
                // CheckoutSession holds.
                selectedCoupon = null;
                viewModel.setCouponRemovedFlag(true);
                viewModel.setCouponCode(CheckoutSession.getInstance().getAppliedCoupon());
                if (member) {
                    viewModel.removeAllCoupons();
                } else {
                    viewModel.refreshWishlist();
                }
                break;
            default:
                // Only records the tapped code; nothing is sent until -2.
                selectedCoupon = String.valueOf(object);
                break;
        }
    }

    /**
     * Sends the new quantity of the selected line; a higher one counts as an increase.
     */
    private void changeQuantity(int newQuantity) {
        // selectedPosition must still point at the line the sheet was opened for.
        CartItem item = basketAdapter.getItems().get(selectedPosition);
        int oldQuantity = item.getQty() != null ? item.getQty() : 0;
        // Picking the current quantity sends no request.
        if (newQuantity == oldQuantity) {
            return;
        }
        // The line is changed in place before the update is built from the same adapter position.
        item.setQty(newQuantity);
        String itemId = String.valueOf(item.getItemId());
        boolean member = AppPreferences2.getInstance().isLogin();
        // Going from 2 to 5 takes the increase branch, and going from 5 to 2 takes the decrease
        // branch.
        if (newQuantity > oldQuantity) {
            if (member) {
                viewModel.increaseItemForMember(itemId, basketAdapter.buildQuantityUpdate(selectedPosition, RequestType.INCREASE_ITEM));
            } else {
                viewModel.increaseItemForGuest(itemId, basketAdapter.buildQuantityUpdate(selectedPosition, RequestType.INCREASE_ITEM));
            }
        } else {
            if (member) {
                viewModel.decreaseItemForMember(itemId, basketAdapter.buildQuantityUpdate(selectedPosition, RequestType.INCREASE_ITEM));
            } else {
                viewModel.decreaseItemForGuest(itemId, basketAdapter.buildQuantityUpdate(selectedPosition, RequestType.INCREASE_ITEM));
            }
        }
    }

    @Override
    public void onYesClick() {
        // selectedItem was set when the dialog opened. The same true flag goes to member and guest
        // removal.
        String itemId = String.valueOf(selectedItem.getItemId());
        if (AppPreferences2.getInstance().isLogin()) {
            viewModel.removeItemForMember(itemId, true);
        } else {
            viewModel.removeItemForGuest(itemId, true);
        }
        removeDialog.dismiss();
    }

    @Override
    public void onNoClick() {
        removeDialog.dismiss();
    }

    @Override
    public void onCloseClick() {
        removeDialog.dismiss();
    }

    @Override
    public void onMoveToWishlist(String sku) {
        // Unlike the other dialog callbacks, this one does not dismiss removeDialog.
        viewModel.addToWishlist(sku);
    }

    @Override
    public void onLoginRequired() {
        // Closes the remove dialog before the login dialog opens.
        removeDialog.dismiss();
        ((DashboardActivity) activity).showLoginDialog();
    }

    /**
     * Guests sign in first and a basket with an out-of-stock line does not go on. Otherwise the
     * basket, its totals, coupons and delivery message go into CheckoutSession, and the summary
     * and MRP lines into the preferences, where the checkout screens read them.
     */
    private void proceedToCheckout() {
        if (!AppPreferences2.getInstance().isLogin()) {
            ((DashboardActivity) activity).showLoginDialog();
            return;
        }
        // An empty basket or missing totals returns without any message.
        if (basketAdapter.getItems().isEmpty() || cartTotals == null) {
            return;
        }
        if (!viewModel.areAllItemsEligible()) {
            UiUtils.showErrorSnackbar(binding.getRoot(), "Please remove the out of stock items to proceed");
            return;
        }
        CheckoutSession session = CheckoutSession.getInstance();
        int quantity = 0;
        // The same sum as the badge: the quantities of all lines.
        for (CartItem item : basketAdapter.getItems()) {
            quantity += item.getQty() != null ? item.getQty() : 0;
        }
        // The checkout title reads the basket's quantity from the first line.
        basketAdapter.getItems().get(0).setItemsQty(quantity);
        // The list is copied, so later adapter changes do not alter the session's list. The
        // CartItem objects themselves are shared.
        session.setBasketItems(new ArrayList<>(basketAdapter.getItems()));
        session.setCartTotal(cartTotals);
        session.setDeliveryMessage(viewModel.getBannerMessage().getValue());
        CartAmounts summary = buildBasketSummary(cartTotals);
        // Stays "0" when there is no reward segment. If several exist, the last one wins.
        String rewardPoints = "0";
        List<String> appliedCoupons = new ArrayList<>();
        if (cartTotals.getTotalSegments() != null) {
            for (CartTotalSegment segment : cartTotals.getTotalSegments()) {
                if ("reciprocireward".equals(segment.getCode())) {
                    rewardPoints = String.valueOf(segment.getValue());
                }
                // The discount title names the codes, e.g. "Discount (SAVE10)".
                if ("discount".equals(segment.getCode()) && segment.getTitle() != null && segment.getTitle().contains("(")) {
                    // Takes the text after the first '(' and drops every ')', so "Discount (A,B)"
                    // gives "A,B".
                    appliedCoupons.add(segment.getTitle().substring(segment.getTitle().indexOf('(') + 1).replace(")", ""));
                }
            }
        }
        session.setRewardPoints(rewardPoints);
        // Both fields get the same comma-joined codes. Two discount segments naming A and B give
        // "A,B".
        session.setCouponList(TextUtils.join(",", appliedCoupons));
        session.setAppliedCoupon(TextUtils.join(",", appliedCoupons));
        summary.setCouponCode(appliedCoupons);
        AppPreferences2.getInstance().setCustomBasket(summary);
        TotalMrpResponse totalMrp = new TotalMrpResponse();
        // Wraps the view model's member item list as is, even when it is null.
        totalMrp.setTotalMrpModels(viewModel.getMemberItems().getValue());
        AppPreferences2.getInstance().setTotalMrp(totalMrp);
        // Navigation comes last, after every value the checkout reads has been stored.
        FragmentNavigator.replaceFragment(context, new CheckoutFragment(), R.id.home_container, false, 2);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }
}
