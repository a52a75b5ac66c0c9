/*
 * Drives an order-details screen: it fetches one order through MyOrderInteractor, spreads its
 * fields into LiveData for binding, and runs reorder, add-to-cart and wishlist calls through
 * CartUseCase. Each network action first subscribes to a connectivity check, then calls on the io
 * scheduler, observes on the main thread and routes the ApiResponse into handleApiResponse, which
 * branches on status and requestType and publishes outcomes as Resource values on uiState. Three
 * flag sets show progress: shimmer for the order load, loadingVisibility for cart and wishlist
 * calls, and the reorder button set. Adding to cart first fetches a cart id, then sends the
 * remembered pending request.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.data.model.OrderAmount;
import com.welriza.hob.order.myorder.data.model.OrderDetails;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.order.myorder.domain.CartUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * OrderDetailsViewModel
 *
 * Handles order details, cart, wishlist & reorder functionality
 */
public class OrderDetailsViewModel extends ViewModel {
    public MutableLiveData<Integer> reorderCountLabel = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single channel for one-off outcomes: each Resource pairs a RequestType (SUCCESS, FAIL,
     * NO_DATA, NO_INTERNET_CONNECTION, NO_INTERNET_SNACKEBAR, HELP_CLICK or one of the two
     * wishlist types) with a message or payload for the view.
     */
    private final MutableLiveData<Resource> uiState = new MutableLiveData<>();
    private final MutableLiveData<String> orderNumber = new MutableLiveData<>();
    /**
     * Holds the id that fetchOrderDetails and reorderOrder send; loadOrderDetails sets it before
     * the call and populateOrderDetails overwrites it with the id the server returns.
     */
    private final MutableLiveData<String> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> personNameS = new MutableLiveData<>();
    private final MutableLiveData<String> shippingAddress = new MutableLiveData<>();
    private final MutableLiveData<String> shippingCity = new MutableLiveData<>();
    /**
     * The order details carry no courier, delivery estimate or tracking number, so these stay
     * empty.
     */
    private final MutableLiveData<String> courierPartner = new MutableLiveData<>();
    private final MutableLiveData<String> estDeliveryDate = new MutableLiveData<>();
    private final MutableLiveData<String> trackingNumber = new MutableLiveData<>();
    private final MutableLiveData<String> statusOrdered = new MutableLiveData<>();
    private final MutableLiveData<String> statusProcessing = new MutableLiveData<>();
    private final MutableLiveData<String> statusReadyForPickup = new MutableLiveData<>();
    private final MutableLiveData<String> statusDelivered = new MutableLiveData<>();
    private final MutableLiveData<String> orderPaymentMode = new MutableLiveData<>();


    private final MutableLiveData<String> orderShippingName = new MutableLiveData<>();
    private final MutableLiveData<String> orderCreatedDate = new MutableLiveData<>();
    private final MutableLiveData<String> orderBillingName = new MutableLiveData<>();

    private final MutableLiveData<String> cancelReason = new MutableLiveData<>();
    private final MutableLiveData<String> orderTrackingUrl = new MutableLiveData<>();
    private final MutableLiveData<String> orderPaymentStatus = new MutableLiveData<>();
    private final MutableLiveData<String> orderDeliveryDate = new MutableLiveData<>();
    private final MutableLiveData<String> orderExpectedDate = new MutableLiveData<>();

    private final MutableLiveData<String> orderSubtotal = new MutableLiveData<>();
    private final MutableLiveData<String> orderShippingCharge = new MutableLiveData<>();
    private final MutableLiveData<String> orderTaxAmount = new MutableLiveData<>();
    private final MutableLiveData<String> orderDiscountAmount = new MutableLiveData<>();

    private final MutableLiveData<String> orderGrandTotal = new MutableLiveData<>();
    private final MutableLiveData<String> formattedTotal = new MutableLiveData<>();
    private MutableLiveData<Integer> itemTypeVisibility = new MutableLiveData<>();

    private final MutableLiveData<String> itemName = new MutableLiveData<>();
    private MutableLiveData<String> itemSubtitle = new MutableLiveData<>();
    private final MutableLiveData<String> itemVariant = new MutableLiveData<>();

    private final MutableLiveData<String> itemId = new MutableLiveData<>();
    private final MutableLiveData<String> itemSeller = new MutableLiveData<>();
    private final MutableLiveData<String> itemMrp = new MutableLiveData<>();
    private final MutableLiveData<String> itemSalePrice = new MutableLiveData<>();
    private final MutableLiveData<String> itemTotalPrice = new MutableLiveData<>();
    private final MutableLiveData<String> itemDeliveryStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> inWishlist = new MutableLiveData<>();

    // Remove / return button
    private final MutableLiveData<Integer> returnVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> quantityVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> removeVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistIconRes = new MutableLiveData<>();

    private final MutableLiveData<Integer> reorderButtonVisibility = new MutableLiveData<>();

    // Shimmer / loading
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerTextVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerButtonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> detailsVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> cancelButtonVisibility = new MutableLiveData<>();

    // Rebuy / Review
    private final MutableLiveData<Integer> rebuyVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> reviewVisibility = new MutableLiveData<>();
    // Reorder button
    private final MutableLiveData<String> reorderButtonText = new MutableLiveData<>();
    // Badge
    private final MutableLiveData<String> itemBadgeText = new MutableLiveData<>();
    private final MutableLiveData<Integer> badgeVisibility = new MutableLiveData<>();
    // Reorder button UI helpers
    private final MutableLiveData<Boolean> reorderEnabled = new MutableLiveData<>();
    private final MutableLiveData<Float> buttonAlpha = new MutableLiveData<>();

    /**
     * Filled together with orderSummaryList only when an API_ORDER_DETAILS response succeeds; both
     * take their lists from the response's OrderDetails.
     */
    private final MutableLiveData<List<OrderItem>> orderItems = new MutableLiveData<>();
    private final MutableLiveData<List<OrderAmount>> orderSummaryList = new MutableLiveData<>();

    // Loading overlay
    public final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    // Price row visibility
    private final MutableLiveData<Integer> priceRowVisibility = new MutableLiveData<>();

    /**
     * Set by queueCartRequest and read when the FETCH_CART_ID response arrives, where its quote id
     * is replaced before it goes to the basket; it has to be set before that response is handled.
     */
    private com.welriza.hob.cart.basket.data.model.CartItemWrapper pendingCartRequest;
    /**
     * Public; assigned from a successful order-details response and null until then, so readers
     * through getOrderDetails must allow for null.
     */
    public com.welriza.hob.order.myorder.data.model.OrderDetails orderDetails;
    /**
     * Set by buildCartRequest; the analytics pushes after cart responses read it inside try blocks
     * that swallow any exception, including one from a null product.
     */
    private ProductsModel selectedProduct;
    /**
     * Set by addToWishlist and read in handleApiResponse for the wishlist analytics event;
     * removeFromWishlist leaves it untouched.
     */
    private OrderItem selectedOrderItem;
    private List<com.welriza.hob.order.myorder.data.model.CancelItemDetail> cancelOrderItems;
    private MyOrderInteractor orderListUseCase;
    private CartUseCase reOrderUseCase;

    // ─── Constructors ─────────────────────────────────────────────────────────

    public OrderDetailsViewModel(OrderItem orderItem) {
        // Fills only the per-item LiveData; the use cases stay null and the starting visibilities
        // set by the other constructor are not applied on this instance.
        populateOrderItem(orderItem);
    }

    public OrderDetailsViewModel(MyOrderInteractor orderHistoryUseCase, CartUseCase reorderUseCase) {
        this.orderListUseCase = orderHistoryUseCase;
        this.reOrderUseCase = reorderUseCase;

        // Starting state: shimmer shown and details hidden until the first response, reorder
        // progress hidden with the button labelled and enabled, overlay, item-type row and badge
        // hidden, price row shown.
        reorderButtonVisibility.setValue(View.GONE);
        reorderButtonText.setValue(HobApp.getInstance().getString(R.string.reorder));
        reorderEnabled.setValue(true);
        buttonAlpha.setValue(0.5f);

        shimmerVisibility.setValue(View.VISIBLE);
        shimmerButtonVisibility.setValue(View.GONE);
        shimmerTextVisibility.setValue(View.GONE);
        detailsVisibility.setValue(View.GONE);

        rebuyVisibility.setValue(View.GONE);
        reviewVisibility.setValue(View.GONE);

        loadingVisibility.setValue(View.GONE);
        itemTypeVisibility.setValue(View.GONE);

        priceRowVisibility.setValue(View.VISIBLE);
        badgeVisibility.setValue(View.GONE);
    }

    // ─── Order Details ────────────────────────────────────────────────────────

    public void loadOrderDetails(String orderId) {
        // Stored first because fetchOrderDetails reads the id back from this LiveData, and the
        // token-refresh retry in handleAuthFailure reloads from it as well.
        this.orderId.setValue(orderId);
        setShimmerState(true);
        // The shimmer stays on until a later path turns it off: the offline and error branches
        // below and the SUCCESS branch of handleApiResponse do, while its FAIL and NO_DATA
        // branches do not.
        disposables.add(orderListUseCase.checkNetwork().subscribe(this::fetchOrderDetails));
    }

    private void fetchOrderDetails(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where LiveData.setValue is allowed; both success and server-reported statuses go
            // through handleApiResponse.
            disposables.add(orderListUseCase.getOrderDetails(orderId.getValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleApiResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A thrown error ends the shimmer and posts the generic error text as FAIL.
                    setShimmerState(false);
                    uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            // Offline: no request is made; the shimmer ends and the view gets
            // NO_INTERNET_CONNECTION with the connectivity message.
            setShimmerState(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    public void populateOrderDetails(OrderDetails orderDetails) {
        this.orderNumber.setValue(orderDetails.getOrderNo());
        this.orderId.setValue(orderDetails.getOrderId());

        // The four step labels are fixed English text, not string resources, and do not depend on
        // the order's status.
        this.statusOrdered.setValue("Ordered");
        this.statusProcessing.setValue("Processing");
        this.statusReadyForPickup.setValue("Ready for pickup");
        this.statusDelivered.setValue("Delivered");

        // Bound by getter, not by field name: orderPaymentMode holds getOrderStatus,
        // orderShippingName getShippingMethod and orderCreatedDate getStoreId, so views bound to
        // these fields show those values.
        this.orderPaymentMode.setValue(orderDetails.getOrderStatus());
        this.orderShippingName.setValue(orderDetails.getShippingMethod());
        this.orderCreatedDate.setValue(orderDetails.getStoreId());

        // Likewise orderPaymentStatus holds getPersonMobileNoS, orderDeliveryDate getPersonNameB
        // and orderExpectedDate getPersonMobileNoB.
        this.orderPaymentStatus.setValue(orderDetails.getPersonMobileNoS());
        this.orderDeliveryDate.setValue(orderDetails.getPersonNameB());
        this.orderExpectedDate.setValue(orderDetails.getPersonMobileNoB());

        // orderSubtotal holds getCustomerId, orderShippingCharge getBillingAddress, orderTaxAmount
        // getBillingCity and orderDiscountAmount getOrderDate; personNameS, shippingAddress and
        // shippingCity match their getters.
        this.orderSubtotal.setValue(orderDetails.getCustomerId());
        this.orderShippingCharge.setValue(orderDetails.getBillingAddress());
        this.orderTaxAmount.setValue(orderDetails.getBillingCity());
        this.personNameS.setValue(orderDetails.getPersonNameS());
        this.shippingAddress.setValue(orderDetails.getShippingAddress());
        this.shippingCity.setValue(orderDetails.getShippingCity());
        this.orderDiscountAmount.setValue(orderDetails.getOrderDate());
        // Two forms of the same total: the raw getGrandTotal value as text, and a rupee-prefixed
        // copy passed through StringUtils.twoDigitAfterDecimal.
        this.orderGrandTotal.setValue(String.valueOf(orderDetails.getGrandTotal()));
        this.formattedTotal.setValue("\u20b9" + StringUtils.INSTANCE.twoDigitAfterDecimal(String.valueOf(orderDetails.getGrandTotal())));

        // With a null item list the cancel button keeps its previous visibility. Otherwise items
        // with isCanCancel true are counted and the button is hidden only when every item counts:
        // 3 of 3 gives GONE, 2 of 3 gives VISIBLE, and an empty list gives 0 == 0, so GONE.
        if (orderDetails.getOrderItems() != null) {
            int count = 0;
            for (OrderItem orderItem : orderDetails.getOrderItems()) {
                if (orderItem.isCanCancel()) {
                    count += 1;
                }
            }
            if (count == orderDetails.getOrderItems().size()) {
                cancelButtonVisibility.setValue(View.GONE);
            } else {
                cancelButtonVisibility.setValue(View.VISIBLE);
            }
        }

    }

    public void populateOrderItem(OrderItem orderItemsListModel) {
        // Bound by getter: itemId holds the brand name, itemVariant the product id, itemSeller the
        // size, itemMrp the colour, itemSalePrice the item number and itemDeliveryStatus the
        // quantity; itemTotalPrice is the product price with a rupee prefix.
        itemId.setValue(orderItemsListModel.getBrandName());
        itemName.setValue(orderItemsListModel.getProductName());
        itemVariant.setValue(orderItemsListModel.getProductId());

        itemSeller.setValue(orderItemsListModel.getProductSize());
        itemMrp.setValue(orderItemsListModel.getProductColor());
        itemSalePrice.setValue(orderItemsListModel.getItemNumber());
        itemDeliveryStatus.setValue(orderItemsListModel.getProductQuantity());
        itemTotalPrice.setValue("\u20b9" + StringUtils.INSTANCE.twoDigitAfterDecimal(orderItemsListModel.getProductPrice()));

        // The badge appears only for a non-null, non-empty estimated delivery date and then shows
        // that date; hiding the badge does not clear an earlier badge text.
        if (orderItemsListModel.getEstDeliveryDate() != null && !orderItemsListModel.getEstDeliveryDate().isEmpty()) {
            badgeVisibility.setValue(View.VISIBLE);
            itemBadgeText.setValue(orderItemsListModel.getEstDeliveryDate());
        } else {
            badgeVisibility.setValue(View.GONE);
        }
        // Remove / return
        returnVisibility.setValue(orderItemsListModel.isCancelItem() ? View.VISIBLE : View.GONE);
        // GWP / Sample
        if (orderItemsListModel.getGwpNoReorder() != null) {
            // GWP and Sample, matched ignoring case, hide the item-type row and any other non-null
            // value shows it; a null value leaves the row's previous visibility in place.
            if (orderItemsListModel.getGwpNoReorder().equalsIgnoreCase("GWP")
                    || orderItemsListModel.getGwpNoReorder().equalsIgnoreCase("Sample")) {
                itemTypeVisibility.setValue(View.GONE);
            } else {
                itemTypeVisibility.setValue(View.VISIBLE);
            }
        }
        // Wishlist icon
        if (orderItemsListModel.getWishList() != null) {
            // Only the string "1", ignoring case, counts as in the wishlist; when the flag is
            // null, inWishlist keeps whatever value it already had, and the icon choice at the end
            // reads that value.
            inWishlist.setValue(orderItemsListModel.getWishList().equalsIgnoreCase("1"));
        }
        // Unlike the item-type row, only GWP hides the price row; Sample items keep their price
        // visible.
        if (orderItemsListModel.getGwpNoReorder() != null && orderItemsListModel.getGwpNoReorder().equalsIgnoreCase("GWP")) {
            priceRowVisibility.setValue(View.GONE);
        } else {
            priceRowVisibility.setValue(View.VISIBLE);
        }
        // removeVisibility follows isReturnable, while returnVisibility above follows
        // isCancelItem.
        if (orderItemsListModel.isReturnable()) {
            removeVisibility.setValue(View.VISIBLE);
        } else {
            removeVisibility.setValue(View.GONE);
        }

        // No wishlist flag counts as not in the wishlist
        wishlistIconRes.setValue(Boolean.TRUE.equals(inWishlist.getValue()) ? R.drawable.svg_wishlist : R.drawable.svg_wishlist_not);
    }

    // ─── Cart — add to cart ───────────────────────────────────────────────────

    /**
     * Builds an add-to-cart request for the clicked product with quantity 1
     * and remembers the product for analytics.
     */
    public CartItemWrapper buildCartRequest(ClickInfo clickInfo) {
        // The click payload has to be a ProductsModel; any other type fails this cast with
        // ClassCastException. The product is kept for the analytics pushes after the cart calls.
        selectedProduct = (ProductsModel) clickInfo.getData();

        CartItem cart = new CartItem();
        cart.setSku(selectedProduct.getProductsku());
        // This stored quote id is only a first value: once the cart id is fetched,
        // handleApiResponse writes the new id into both preferences and this request.
        cart.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        cart.setQty(1);

        return new CartItemWrapper(cart);
    }

    /**
     * Stores the pending request and triggers the connectivity check,
     * which is followed by addPendingItemToCart.
     */
    public void queueCartRequest(CartItemWrapper request) {
        // Stored before the check so the FETCH_CART_ID branch of handleApiResponse can pick the
        // request up; a second call before that response replaces the first request.
        this.pendingCartRequest = request;
        disposables.add(reOrderUseCase.checkConnectivity().subscribe(this::addPendingItemToCart));
    }

    /**
     * Fetches a cart id rather than adding directly; the response goes to handleApiResponse, whose
     * FETCH_CART_ID branch saves the id and then calls addToCart with the pending request.
     */
    private void addPendingItemToCart(Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            setLoading(true);
            disposables.add(reOrderUseCase.fetchCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    setLoading(false);
                    handleApiResponse(responseApi);
                    // Runs after handleApiResponse has already started the add-to-cart step; any
                    // exception here, including from a null selectedProduct, is swallowed so it
                    // cannot reach the error consumer. Another added_to_cart push follows in
                    // onAddRequestResponse once the basket call answers.
                    try {
                        HashMap<String, Object> prodView = new HashMap<String, Object>();
                        prodView.put("product_name", selectedProduct.getProductName());
                        prodView.put("product_price", selectedProduct.getProductPrice());
                        prodView.put("product_id", selectedProduct.getProductsku());

                        HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodView);
                    } catch (Exception e) {
                    }

                }
            }, throwable -> onCartAddFailed(throwable)));
        } else {
            // Offline here reports through NO_INTERNET_SNACKEBAR with the no-connection text,
            // while the order-details and wishlist paths use NO_INTERNET_CONNECTION.
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onCartAddFailed(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ─── Wishlist — add ───────────────────────────────────────────────────────

    public void addToWishlist(OrderItem orderItemsListModel) {
        // Remembered so the success branch of handleApiResponse can name the product in the
        // analytics event; the overlay is shown before the connectivity check answers.
        this.selectedOrderItem = orderItemsListModel;
        setLoading(true);
        disposables.add(reOrderUseCase.checkConnectivity().subscribe(isNetworkAvailable -> addToWishlistIfConnected(orderItemsListModel, isNetworkAvailable)));
    }

    private void addToWishlistIfConnected(OrderItem orderItemsListModel, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            setLoading(true);
            // Sends the item's product SKU; the result reaches handleApiResponse, whose
            // ADD_ITEM_TO_WISHLIST branch passes the server data on to the view.
            disposables.add(reOrderUseCase.addToWishlist(orderItemsListModel.getProductSku()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseApi -> onWishlistAddResponse(responseApi), throwable -> onWishlistAddFailed(throwable)));
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onWishlistAddResponse(ApiResponse responseApi) throws Exception {
        setLoading(false);
        handleApiResponse(responseApi);
    }

    private void onWishlistAddFailed(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ─── Wishlist — remove ────────────────────────────────────────────────────

    public void removeFromWishlist(OrderItem orderItemsListModel) {
        setLoading(true);
        disposables.add(reOrderUseCase.checkConnectivity().subscribe(isNetworkAvailable -> removeFromWishlistIfConnected(orderItemsListModel, isNetworkAvailable)));
    }

    private void removeFromWishlistIfConnected(OrderItem orderItemsListModel, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            setLoading(true);
            // Removal keys on getWishlistItemId rather than the SKU; on success the view gets the
            // localized removal message instead of server data.
            disposables.add(reOrderUseCase.removeFromWishlist(orderItemsListModel.getWishlistItemId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onWishlistRemoveResponse(response), throwable -> onWishlistRemoveFailed(throwable)));
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onWishlistRemoveResponse(ApiResponse responseApi) throws Exception {
        setLoading(false);
        handleApiResponse(responseApi);
    }

    private void onWishlistRemoveFailed(Throwable throwable) throws Exception {
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ─── Reorder ──────────────────────────────────────────────────────────────

    public void retryReorder() {
        // Public entry for reorder; both this and the token-refresh retry go through
        // fetchReorderItems.
        fetchReorderItems();
    }

    private void fetchReorderItems() {
        // The reorder button enters its progress state before connectivity is known; every outcome
        // below or in handleApiResponse resets it, except AUTH_FAIL, which first tries a token
        // refresh and resets it only if that refresh fails.
        setReorderButtonState(true);
        disposables.add(reOrderUseCase.checkConnectivity().subscribe(isNetworkAvailable -> reorderOrder(isNetworkAvailable)));
    }

    private void reorderOrder(Boolean isNetworkAvailable) throws Exception {
        // Reorders the whole order by the id held in orderId, so loadOrderDetails or
        // populateOrderDetails must have set it first.
        if (isNetworkAvailable) {
            disposables.add(reOrderUseCase.reorder(orderId.getValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleApiResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    setReorderButtonState(false);
                    uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            setReorderButtonState(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    public void setCancelOrderItems(List<com.welriza.hob.order.myorder.data.model.CancelItemDetail> cancelOrderItems) {
        // Filled from getCancelItems on each successful order-details load; getCancelOrderItems
        // returns null until then.
        this.cancelOrderItems = cancelOrderItems;
    }

    // ─── Content visibility helpers ───────────────────────────────────────────

    public void showContent() {
        // Ends the shimmer and shows the review section while hiding details, rebuy, shimmer text
        // and shimmer button; handleApiResponse calls it for DEFAULT_ERROR.
        shimmerVisibility.setValue(View.GONE);
        shimmerButtonVisibility.setValue(View.GONE);
        shimmerTextVisibility.setValue(View.GONE);
        detailsVisibility.setValue(View.GONE);
        rebuyVisibility.setValue(View.GONE);
        reviewVisibility.setValue(View.VISIBLE);
    }

    public void showRebuyContent() {
        // Same as showContent except that rebuy is shown and review hidden, so each call leaves
        // only one of the two visible.
        shimmerVisibility.setValue(View.GONE);
        shimmerButtonVisibility.setValue(View.GONE);
        shimmerTextVisibility.setValue(View.GONE);
        detailsVisibility.setValue(View.GONE);
        reviewVisibility.setValue(View.GONE);
        rebuyVisibility.setValue(View.VISIBLE);
    }

    public void onHelpClicked() {
        // Publishes HELP_CLICK with an empty message so the view reacts to the help tap through
        // the same uiState observer.
        uiState.setValue(new Resource(RequestType.HELP_CLICK, ""));
    }

    // ─── Internal state helpers ───────────────────────────────────────────────

    private void handleApiResponse(ApiResponse responseApi) {
        // Every ApiResponse in this class lands here: status picks the branch, and within SUCCESS
        // the requestType decides what is stored and published.
        switch (responseApi.status) {

            case SUCCESS:
                // All three progress indicators are cleared for any successful request, whichever
                // one the caller had turned on.
                setShimmerState(false);
                setReorderButtonState(false);
                setLoading(false);

                if (responseApi.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // The analytics push is wrapped so that an exception, including from a null
                    // selectedOrderItem, still lets the success reach uiState below.
                    try {
                        HashMap<String, Object> prodView = new HashMap<String, Object>();
                        prodView.put("product_name", selectedOrderItem.getProductName());
                        prodView.put("product_price", selectedOrderItem.getProductPrice());
                        HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", prodView);

                    } catch (Exception e) {
                    }

                    uiState.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, responseApi.data));

                } else if (responseApi.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setLoading(false);
                    uiState.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));

                } else if (responseApi.requestType.equals(RequestType.API_REORDER)) {
                    // Reorder and basket successes are published as SUCCESS carrying the whole
                    // ApiResponse, so the view tells them apart by the response's requestType.
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseApi));

                } else if (responseApi.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setLoading(false);
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseApi));

                } else if (responseApi.requestType.equals(RequestType.API_ORDER_DETAILS)) {
                    // Stores the raw model, binds its fields and sets the amount list, item list
                    // and cancel items before announcing SUCCESS, so uiState observers find them
                    // already set.
                    orderDetails = (OrderDetails) responseApi.data;
                    populateOrderDetails((OrderDetails) responseApi.data);
                    orderSummaryList.setValue(orderDetails.getOrderAmounts());
                    orderItems.setValue(orderDetails.getOrderItems());
                    setCancelOrderItems(orderDetails.getCancelItems());
                    uiState.setValue(new Resource(RequestType.SUCCESS, responseApi));

                } else if (responseApi.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The response data, via toString, becomes the new quote id: it is saved to
                    // preferences for later requests and written into the pending request that
                    // queueCartRequest stored.
                    AppPreferences2.getInstance().setQuoteId(responseApi.data.toString());
                    CartItemWrapper request = pendingCartRequest;
                    request.getCartItem().setQuoteId(responseApi.data.toString());
                    // Starts the second stage; addToCart checks connectivity again before sending.
                    addToCart(request);
                }
                break;

            case AUTH_FAIL:
                // Handled by a token refresh; only order-details and reorder requests are repeated
                // after it.
                handleAuthFailure(responseApi);
                break;

            case FAIL:
                // FAIL and NO_DATA pass the server data straight to the view; they reset the
                // reorder button but leave the shimmer and overlay as they were.
                setReorderButtonState(false);
                uiState.setValue(new Resource(RequestType.FAIL, responseApi.data));
                break;

            case NO_DATA:
                setReorderButtonState(false);
                uiState.setValue(new Resource(RequestType.NO_DATA, responseApi.data));
                break;

            case DEFAULT_ERROR:
                // DEFAULT_ERROR posts nothing to uiState; it only switches the layout through
                // showContent.
                setReorderButtonState(false);
                showContent();
                break;

            default:
                // Any other status becomes the generic error message.
                setReorderButtonState(false);
                showDefaultError();
                break;
        }
    }

    private void handleAuthFailure(ApiResponse response) {
        // Hands the refresh to TokenRefresher with RequestType.MAGENTO_TOKEN and the shared
        // CompositeDisposable; the callback decides what runs next.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                // A refreshed token repeats the original call from the start, connectivity check
                // included; other request types, such as cart or wishlist calls, are not repeated
                // and get no further update here.
                switch (response.requestType) {
                    case API_ORDER_DETAILS:
                        loadOrderDetails(orderId.getValue());
                        break;
                    case API_REORDER:
                        fetchReorderItems();
                        break;
                }
            }

            @Override
            public void onFailure() {
                // Refresh failure clears the shimmer and reorder progress, then leaves the reorder
                // button disabled at half opacity and posts the generic error.
                setReorderButtonState(false);
                setShimmerState(false);
                reorderEnabled.setValue(false);
                buttonAlpha.setValue(0.5f);
                uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void setLoading(boolean isLoading) {
        // Drives the full-screen overlay used by the cart and wishlist calls.
        if (isLoading) {
            loadingVisibility.setValue(View.VISIBLE);
        } else {
            loadingVisibility.setValue(View.GONE);
        }
    }

    private void setReorderButtonState(boolean isLoading) {
        // true shows the reorder progress view, blanks the label and disables the button at 0.5
        // alpha; false restores the label from resources, enables the button at full opacity and
        // hides the progress view.
        if (isLoading) {
            reorderButtonVisibility.setValue(View.VISIBLE);
            reorderButtonText.setValue("");
            reorderEnabled.setValue(false);
            buttonAlpha.setValue(0.5f);
        } else {
            reorderButtonText.setValue(HobApp.getInstance().getString(R.string.reorder));
            reorderEnabled.setValue(true);
            reorderButtonVisibility.setValue(View.GONE);
            buttonAlpha.setValue(1f);
        }
    }

    private void setShimmerState(boolean isLoading) {
        // Swaps the shimmer placeholder for the content: loading shows only the shimmer, done
        // hides it and shows details, shimmer text and shimmer button.
        if (isLoading) {
            shimmerVisibility.setValue(View.VISIBLE);
            shimmerButtonVisibility.setValue(View.GONE);
            shimmerTextVisibility.setValue(View.GONE);
            detailsVisibility.setValue(View.GONE);
        } else {
            shimmerVisibility.setValue(View.GONE);
            shimmerButtonVisibility.setValue(View.VISIBLE);
            shimmerTextVisibility.setValue(View.VISIBLE);
            detailsVisibility.setValue(View.VISIBLE);
        }
    }

    private void showDefaultError() {
        // Same FAIL message as the error consumers use, reached only from the default branch of
        // handleApiResponse.
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ─── Shared cart entry-point ──────────────────────────────────────────────

    public void addToCart(CartItemWrapper request) {
        // Shared by the FETCH_CART_ID step and any direct caller; the request travels in the
        // lambda, so this stage does not read pendingCartRequest.
        disposables.add(reOrderUseCase.checkConnectivity().subscribe(isNetworkAvailable -> addRequestToCart(request, isNetworkAvailable)));
    }

    private void addRequestToCart(CartItemWrapper request, Boolean isNetworkAvailable) throws Exception {
        if (isNetworkAvailable) {
            setLoading(true);
            disposables.add(reOrderUseCase.addToBasket(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    // The ADD_TO_BASKET success becomes SUCCESS on uiState through
                    // handleApiResponse.
                    onAddRequestResponse(responseApi);
                }
            }, throwable -> onAddRequestFailed(throwable)));
        } else {
            setLoading(false);
            uiState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onAddRequestResponse(ApiResponse responseApi) throws Exception {
        setLoading(false);
        handleApiResponse(responseApi);

        // Pushed after handleApiResponse whatever the status was, so the event is sent even when
        // the basket call reported FAIL or NO_DATA.
        try {
            HashMap<String, Object> prodView = new HashMap<String, Object>();
            prodView.put("product_name", selectedProduct.getProductName());
            prodView.put("product_price", selectedProduct.getProductPrice());
            prodView.put("product_id", selectedProduct.getProductsku());
            HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodView);
        } catch (Exception e) {
        }
    }

    private void onAddRequestFailed(Throwable throwable) throws Exception {
        // A thrown error clears the overlay and posts the generic error.
        setLoading(false);
        uiState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public void onCleared() {
        // Disposing ends every subscription added to this container, so no response reaches
        // handleApiResponse after the ViewModel is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    // ─── LiveData getters ─────────────────────────────────────────────────────


    public MutableLiveData<String> getOrderNumber() {
        return orderNumber;
    }

    public MutableLiveData<Integer> getItemTypeVisibility() {
        return itemTypeVisibility;
    }

    public MutableLiveData<String> getOrderShippingName() {
        return orderShippingName;
    }

    public MutableLiveData<String> getOrderCreatedDate() {
        return orderCreatedDate;
    }

    public MutableLiveData<String> getOrderBillingName() {
        return orderBillingName;
    }

    public MutableLiveData<String> getOrderDeliveryDate() {
        return orderDeliveryDate;
    }

    public MutableLiveData<String> getOrderExpectedDate() {
        return orderExpectedDate;
    }

    public MutableLiveData<String> getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public MutableLiveData<String> getOrderSubtotal() {
        return orderSubtotal;
    }

    public MutableLiveData<String> getOrderShippingCharge() {
        return orderShippingCharge;
    }

    public MutableLiveData<String> getOrderTaxAmount() {
        return orderTaxAmount;
    }

    public MutableLiveData<String> getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public MutableLiveData<String> getOrderGrandTotal() {
        return orderGrandTotal;
    }

    public MutableLiveData<String> getFormattedTotal() {
        return formattedTotal;
    }

    public MutableLiveData<String> getItemName() {
        return itemName;
    }

    public MutableLiveData<String> getItemId() {
        return itemId;
    }

    public MutableLiveData<String> getItemSeller() {
        return itemSeller;
    }

    public MutableLiveData<String> getItemMrp() {
        return itemMrp;
    }

    public MutableLiveData<String> getItemSalePrice() {
        return itemSalePrice;
    }

    public MutableLiveData<String> getItemTotalPrice() {
        return itemTotalPrice;
    }

    public MutableLiveData<String> getItemDeliveryStatus() {
        return itemDeliveryStatus;
    }

    public MutableLiveData<Integer> getReturnVisibility() {
        return returnVisibility;
    }

    public MutableLiveData<Integer> getRemoveVisibility() {
        return removeVisibility;
    }

    public MutableLiveData<Integer> getWishlistIconRes() {
        return wishlistIconRes;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Integer> getShimmerButtonVisibility() {
        return shimmerButtonVisibility;
    }

    public MutableLiveData<Integer> getReviewVisibility() {
        return reviewVisibility;
    }

    public MutableLiveData<Integer> getRebuyVisibility() {
        return rebuyVisibility;
    }

    public MutableLiveData<Resource> getUiState() {
        return uiState;
    }

    public MutableLiveData<List<OrderAmount>> getOrderSummaryList() {
        return orderSummaryList;
    }

    public MutableLiveData<String> getOrderPaymentMode() {
        return orderPaymentMode;
    }

    public OrderDetails getOrderDetails() {
        // Returns the public field, null until the first successful order-details response.
        return orderDetails;
    }

    public MutableLiveData<List<OrderItem>> getOrderItems() {
        return orderItems;
    }

    public MutableLiveData<Integer> getPriceRowVisibility() {
        return priceRowVisibility;
    }

    public MutableLiveData<Boolean> getReorderEnabled() {
        return reorderEnabled;
    }

    public MutableLiveData<Float> getButtonAlpha() {
        return buttonAlpha;
    }

    public MutableLiveData<String> getReorderButtonText() {
        return reorderButtonText;
    }

    public MutableLiveData<Integer> getCancelButtonVisibility() {
        return cancelButtonVisibility;
    }

    public List<CancelItemDetail> getCancelOrderItems() {
        return cancelOrderItems;
    }

    public MutableLiveData<String> getCancelReason() {
        return cancelReason;
    }

    public MutableLiveData<String> getItemBadgeText() {
        return itemBadgeText;
    }

    public MutableLiveData<Integer> getBadgeVisibility() {
        return badgeVisibility;
    }

    public MutableLiveData<String> getOrderTrackingUrl() {
        return orderTrackingUrl;
    }

    public MutableLiveData<String> getPersonNameS() {
        return personNameS;
    }

    public MutableLiveData<String> getShippingAddress() {
        return shippingAddress;
    }

    public MutableLiveData<String> getShippingCity() {
        return shippingCity;
    }

    public MutableLiveData<String> getCourierPartner() {
        return courierPartner;
    }

    public MutableLiveData<String> getEstDeliveryDate() {
        return estDeliveryDate;
    }

    public MutableLiveData<String> getTrackingNumber() {
        return trackingNumber;
    }

    public MutableLiveData<Integer> getDetailsVisibility() {
        return detailsVisibility;
    }
}
