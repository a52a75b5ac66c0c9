/*
 * Backs the my-orders screens by loading a customer's order list through MyOrderInteractor and
 * exposing the result, the screen state and formatted item fields as LiveData. A fetch first asks
 * the interactor for connectivity, then requests the list on the io scheduler and delivers the
 * ApiResponse on the main thread to handleResponse. handleResponse routes each status to the
 * orders LiveData, to a uiMessage event or to a visibility change. An auth failure refreshes the
 * token and repeats the load. The bind methods copy one OrderSummary or ShipmentItem into display
 * fields, and all subscriptions share one CompositeDisposable that is released in onCleared.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.myorder.data.model.OrderSummary;
import com.welriza.hob.order.myorder.data.model.ShipmentItem;
import com.welriza.hob.order.myorder.domain.MyOrderInteractor;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrderViewModel extends ViewModel {

    /**
     * Holds the connectivity checks, the list requests and the token-refresh work, which is passed
     * to TokenRefresher, so that onCleared can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One-shot event channel for no-internet, failure and no-data results and for filter or help
     * clicks, each tagged with a RequestType for the observer to switch on.
     */
    private final MutableLiveData<Resource> uiMessage = new MutableLiveData<>();

    /**
     * Display values for a single OrderSummary, filled by bindOrderSummary.
     */
    private final MutableLiveData<String> itemName = new MutableLiveData<>();
    private final MutableLiveData<String> itemDetail = new MutableLiveData<>();
    private final MutableLiveData<String> itemPrice = new MutableLiveData<>();
    private final MutableLiveData<Integer> toolbarVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> statusOrdered = new MutableLiveData<>();
    private final MutableLiveData<String> statusProcessing = new MutableLiveData<>();
    private final MutableLiveData<String> statusShipped = new MutableLiveData<>();
    private final MutableLiveData<String> statusDelivered = new MutableLiveData<>();
    private final MutableLiveData<Integer> shipmentTotal = new MutableLiveData<>();
    private final MutableLiveData<Integer> shipmentCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> cancelVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> returnVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistSelected = new MutableLiveData<>();
    private final MutableLiveData<Integer> infoVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> hasCoupon = new MutableLiveData<>();
    private final MutableLiveData<Integer> paginationVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>();
    /**
     * itemImage through badgeVisibility hold one ShipmentItem's values, filled by
     * bindShipmentItem. Several names do not match their sources (orderNumber holds the brand
     * name, for example), so check bindShipmentItem before reusing one of them.
     */
    private final MutableLiveData<String> itemImage = new MutableLiveData<>();
    private final MutableLiveData<String> orderNumber = new MutableLiveData<>();
    private final MutableLiveData<String> orderDate = new MutableLiveData<>();
    private final MutableLiveData<String> itemImageUrl = new MutableLiveData<>();
    private final MutableLiveData<String> deliveryEstimate = new MutableLiveData<>();
    private final MutableLiveData<String> trackingNumber = new MutableLiveData<>();
    private final MutableLiveData<String> totalPrice = new MutableLiveData<>();
    private final MutableLiveData<String> paymentMethod = new MutableLiveData<>();
    private final MutableLiveData<String> shipmentLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isWishlisted = new MutableLiveData<>();
    private final MutableLiveData<Integer> badgeVisibility = new MutableLiveData<>();
    /**
     * Read at load time and passed as the last argument of getOrderList. Nothing in this class
     * writes it, so it stays null unless a caller sets it through getFilterSelection.
     */
    private MutableLiveData<Integer> filterSelection = new MutableLiveData<>();

    /**
     * Remembered so that a load can be repeated after a token refresh. selectedState records the
     * last filter state requested.
     */
    private String customerId;
    private String selectedState;
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private MutableLiveData<Boolean> isFilterEnabled = new MutableLiveData<>();
    private MutableLiveData<Integer> filterVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> wishlistIcon = new MutableLiveData<>();
    private MyOrderInteractor orderUseCase;

    private MutableLiveData<List<OrderSummary>> orders = new MutableLiveData<>();

    /**
     * Starts with only the progress indicator showing, since 8 is View.GONE and 0 is View.VISIBLE.
     * Every other panel, the toolbar and the filter stay hidden until a result arrives. The four
     * status labels are fixed English strings.
     */
    public MyOrderViewModel(MyOrderInteractor orderListRemoteUseCase) {
        orderUseCase = orderListRemoteUseCase;
        emptyVisibility.setValue(8);
        loadingVisibility.setValue(8);
        contentVisibility.setValue(8);
        listVisibility.setValue(8);
        retryVisibility.setValue(8);
        toolbarVisibility.setValue(8);
        noInternetVisibility.setValue(8);
        progressVisibility.setValue(0);

        isFilterEnabled.setValue(true);
        isLoading.setValue(false);
        isRefreshing.setValue(false);

        filterVisibility.setValue(8);

        statusOrdered.setValue("Ordered");
        statusProcessing.setValue("Processing");
        statusShipped.setValue("Shipped");
        statusDelivered.setValue("Delivered");
    }

    /**
     * Switches between the loading layout and the result layout. true gives progress 0 and
     * content, list and retry 8. false gives progress 8 and content and retry 0. The list is set
     * to 8 in both cases, so this method never makes it visible.
     */
    private void showProgress(boolean displayProgress) {

        int contentVis = displayProgress ? 8 : 0;
        int listVis = 8;
        int progressVis = displayProgress ? 0 : 8;
        int retryVis = displayProgress ? 8 : 0;

        progressVisibility.setValue(progressVis);
        contentVisibility.setValue(contentVis);
        listVisibility.setValue(listVis);
        retryVisibility.setValue(retryVis);
    }


    /**
     * Sets nothing: orderUseCase stays null, and no LiveData holds a value until a bind method
     * runs.
     */
    public MyOrderViewModel() {


    }

    /**
     * Fills the shipment display fields at construction time.
     */
    public MyOrderViewModel(ShipmentItem item, int size){
        bindShipmentItem(item, size);
    }

    /**
     * itemName and itemDetail take the order number and the placed date. The amount is turned into
     * a String with String.valueOf, passed through twoDigitAfterDecimal and prefixed with the
     * rupee sign.
     */
    public void bindOrderSummary(OrderSummary item){
        itemName.setValue(item.getOrderNo());
        itemDetail.setValue(item.getOrderPlacedDate());
        itemPrice.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(String.valueOf(item.getOrderAmount())));
    }

    /**
     * Copies one shipment item into display fields. Like every setValue call in this class, it
     * must run on the main thread, as MutableLiveData.setValue requires.
     */
    public void bindShipmentItem(ShipmentItem item, int size) {
            orderNumber.setValue(item.getBrandName());
            orderDate.setValue(item.getProductSize());
            deliveryEstimate.setValue(item.getProductColor());
            trackingNumber.setValue(item.getItemNumber());

            // Payment method
        paymentMethod.setValue(item.getProductName());

        // The product price goes to the helper unchanged and then gets the rupee sign in front.
        totalPrice.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(item.getProductPrice()));

            // The label text is "Shipment " followed by the item's shipment count, so a count of 2
            // gives "Shipment 2".
            shipmentLabel.setValue("Shipment "+item.getShipmentItemCount());
            // The badge is shown only when the item reports itself visible. Otherwise it is
            // removed from the layout.
            badgeVisibility.setValue(item.isVisible() ? View.VISIBLE : View.GONE);

            // Wishlist
            if (item.getWishList() != null) {
                // Only the text "1", in any letter case, marks the item as wishlisted, and any
                // other text clears it. A null value skips this block and leaves isWishlisted at
                // its previous value, which is no value on a fresh instance. The icon chosen below
                // then uses the not-wishlisted drawable, because only Boolean.TRUE selects the
                // filled one.
                if (item.getWishList().equalsIgnoreCase("1")) {
                    isWishlisted.setValue(true);
                } else {
                    isWishlisted.setValue(false);
                }
            }

            // Image
            itemImageUrl.setValue(item.getProductImage() != null
                    ? "https://cdn.store.example/media/catalog/product" + item.getProductImage()
                    : "R.drawable.product_place_holder");

            // Wishlist icon based on current state
            wishlistIcon.setValue(Boolean.TRUE.equals(isWishlisted.getValue()) ? R.drawable.svg_wishlist : R.drawable.svg_wishlist_not);

            // itemImage receives the product quantity, not an image. The image address is held in
            // itemImageUrl.
            itemImage.setValue(item.getProductQuantity());
        }

    /**
     * Shows the no-internet message; progress was already hidden when the check failed.
     */
    public void handleNoInternet() {
        noInternetVisibility.setValue(View.VISIBLE);
    }

    /**
     * Shows the empty message alone by hiding progress, list, content, loading and filter. Retry
     * is left as it was.
     */
    public void showEmptyOrders() {
        emptyVisibility.setValue(View.VISIBLE);
        loadingVisibility.setValue(View.GONE);
        listVisibility.setValue(View.GONE);
        filterVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
    }

    /**
     * Hides the empty message and shows the loading view, with list, content and progress hidden.
     * Local variables shadow the fields of the same name, which is why the this. prefix is needed.
     * handleResponse calls this after showProgress(false), so it overrides that call's content
     * setting while retry stays visible.
     */
    public void showEmptyState() {

        int contentVisibility = View.GONE;
        int listVisibility = View.GONE;
        int progressVisibility = View.GONE;

        emptyVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.VISIBLE);
        this.listVisibility.setValue(listVisibility);
        this.contentVisibility.setValue(contentVisibility);
        this.progressVisibility.setValue(progressVisibility);

    }

    /**
     * Disposing the shared CompositeDisposable cancels pending checks and requests, so no result
     * is delivered after the ViewModel is gone. RxJava disposes at once any disposable that is
     * added afterwards.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Stores customerId for a later retry, optionally shows the progress state, and waits for the
     * interactor's connectivity result before loading. Passing false lets a caller reload without
     * replacing the current layout with the progress indicator.
     */
    public void fetchOrders(String customerId, boolean progress) {

        this.customerId = customerId;

        if (progress) {
            showProgress(true);
        }

        // checkNetwork is subscribed without a scheduler, so loadOrders runs on whatever thread
        // that observable emits on.
        disposables.add(
                orderUseCase.checkNetwork()
                        .subscribe(isConnected -> loadOrders(customerId, isConnected))
        );
    }

    /**
     * Like fetchOrders, but it always shows progress and records state, which is sent with the
     * filter flag set to true.
     */
    public void fetchOrdersFiltered(String state, String customerId) {

        this.customerId = customerId;
        this.selectedState = state;

        showProgress(true);

        disposables.add(
                orderUseCase.checkNetwork()
                        .subscribe(isConnected -> loadOrdersWithFilter(customerId, state, isConnected))
        );
    }

    /**
     * Requests the unfiltered list with an empty state string and the filter flag set to false.
     * Unlike the filtered path, an error here only restores the result layout and posts no
     * message.
     */
    private void loadOrders(String customerId, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(
                    orderUseCase.getOrderList(customerId, "", false,filterSelection.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleResponse,
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            showProgress(false);
                                        }
                                    })
            );
        } else {
            // When offline, hides progress and posts the internet-check string tagged
            // NO_INTERNET_CONNECTION.
            showProgress(false);
            uiMessage.setValue(new Resource<>(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Error handler for the filtered request: it restores the result layout and posts the default
     * error text as a FAIL event.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        showProgress(false);
        uiMessage.setValue(new Resource<>(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    /**
     * Same as loadOrders, but it passes the chosen state and true for the filter flag, and it
     * routes errors to onLoadError.
     */
    private void loadOrdersWithFilter(String customerId, String selectedState, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(
                    orderUseCase.getOrderList(customerId, selectedState, true,filterSelection.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleResponse,
                                    this::onLoadError)
            );
        } else {
            showProgress(false);
            uiMessage.setValue(new Resource<>(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Maps each response status to screen state. SUCCESS publishes the list only for
     * API_MY_ORDER_LIST with non-null data, so a null body leaves the previous list in place. FAIL
     * and NO_DATA forward the response data as the event payload. AUTH_FAIL leaves progress
     * showing while the token is refreshed.
     */
    private void handleResponse(ApiResponse responseApi) {
        switch (responseApi.status) {
            case SUCCESS:
                showProgress(false);
                if (responseApi.requestType.equals(RequestType.API_MY_ORDER_LIST)) {
                    List<OrderSummary> yourOrderModel = (List<OrderSummary>) responseApi.data;
                    if (yourOrderModel != null)
                        orders.setValue(yourOrderModel);
                }
                break;

            case AUTH_FAIL:
                handleAuthFailure(responseApi);
                break;

            case FAIL:
                showProgress(false);
                uiMessage.setValue(new Resource<>(RequestType.FAIL, responseApi.data));
                break;
            case NO_DATA:
                showProgress(false);
                uiMessage.setValue(new Resource<>(RequestType.NO_DATA, responseApi.data));
                break;

            case DEFAULT_ERROR:
                showProgress(false);
                showEmptyState();
                break;
            // Any other status restores the result layout and shows the default error message.
            default:
                showProgress(false);
                showGenericError();

        }

    }


    /**
     * Hands the shared disposables to TokenRefresher so that its work is also cancelled in
     * onCleared. On failure the default error is shown. On success only an API_MY_ORDER_LIST
     * response is repeated, through fetchOrders with the stored customerId, which requests the
     * unfiltered list even if the failed call was filtered.
     */
    private void handleAuthFailure(ApiResponse responseApi){

        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                showProgress(false);
                uiMessage.setValue(new Resource<>(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                switch (responseApi.requestType) {

                    case API_MY_ORDER_LIST:
                        fetchOrders(customerId, true);
                        break;

                }

            }
        });

    }

    private void showGenericError() {
        uiMessage.setValue(new Resource<>(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }



    public MutableLiveData<String> getItemDetail() {
        return itemDetail;
    }
    public MutableLiveData<String> getDeliveryEstimate() {
        return deliveryEstimate;
    }

    public MutableLiveData<String> getItemImageUrl() { return itemImageUrl; }

    public MutableLiveData<String> getTrackingNumber() {
        return trackingNumber;
    }
    public MutableLiveData<String> getItemImage() { return itemImage; }

    public MutableLiveData<String> getTotalPrice() {  return totalPrice; }

    public MutableLiveData<String> getPaymentMethod() { return paymentMethod; }

    public MutableLiveData<String> getOrderDate() { return orderDate; }

    public MutableLiveData<Integer> getWishlistIcon() { return wishlistIcon; }


    public MutableLiveData<Integer> getFilterVisibility() { return filterVisibility; }
    public MutableLiveData<Integer> getRetryVisibility() { return retryVisibility; }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getNoInternet() {
        return noInternetVisibility;
    }

    public MutableLiveData<String> getShipmentLabel() { return shipmentLabel; }



    /**
     * The click handlers emit events with an empty payload, so the observer acts on the
     * RequestType alone.
     */
    public void onFilterClick() {
        uiMessage.setValue(new Resource<>(RequestType.FILTER_CLICK, ""));
    }
    public void onHelpClick() {
        uiMessage.setValue(new Resource<>(RequestType.HELP_CLICK, ""));
    }


    /**
     * Returns the interactor's status filter data unchanged, typed as Object.
     */
    public Object getPagingData() {
        return orderUseCase.getStatusFilters();
    }

    public MutableLiveData<String> getOrderNumber() {
        return orderNumber;
    }

    public MutableLiveData<Integer> getFilterSelection() {
        return filterSelection;
    }

    public MutableLiveData<Integer> getBadgeVisibility() {
        return badgeVisibility;
    }



    /**
     * isFilterEnabled starts true, and isLoading and isRefreshing start false. No method in this
     * class changes them afterwards.
     */
    public MutableLiveData<Boolean> isFilterEnabledLive()   { return isFilterEnabled; }
    public MutableLiveData<Boolean> isRefreshingLive()   { return isRefreshing; }
    public MutableLiveData<Boolean> isLoadingLive() {
        return isLoading;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Resource> getUiMessage() {
        return uiMessage;
    }

    public MutableLiveData<List<OrderSummary>> getOrders() {
        return orders;
    }

    public MutableLiveData<String> getItemName() {
        return itemName;
    }

    public MutableLiveData<String> getItemPrice() {
        return itemPrice;
    }


}
