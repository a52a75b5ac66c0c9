/*
 * Drives a return-or-exchange form for one order item, exposing product details, drop-down
 * options, progress visibility and one statusEvent stream to the screen. Each network action takes
 * the same path: a public method records what is asked, checks connectivity, then a private
 * request method subscribes on the io scheduler and hands results to dispatchResponse on the main
 * thread. dispatchResponse turns the ApiResponse status into statusEvent values. On AUTH_FAIL it
 * refreshes the token and repeats the original call using the saved drop-down key or return map.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.myorder.data.model.OrderDetails;
import com.welriza.hob.order.myorder.data.model.ReturnDropResponse.AttributeMetadata;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;
import com.welriza.hob.order.myorder.data.model.ReturnOrderResponse.ReturnOrder;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.domain.ReturnOrderUseCase;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class ReturnExchangeViewModel extends ViewModel {

    private final ReturnOrderUseCase returnExchangeUseCase;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single event stream for clicks, option lists, return results, validation results and errors,
     * told apart by the Resource's RequestType.
     */
    private final MutableLiveData<Resource> statusEvent = new MutableLiveData<>();
    private final MutableLiveData<String> productCode = new MutableLiveData<>();
    private final MutableLiveData<String> productName = new MutableLiveData<>();
    private final MutableLiveData<String> productImageUrl = new MutableLiveData<>();
    /**
     * Holds View.VISIBLE or View.GONE and is written only through showProgress.
     */
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    /**
     * Names the drop-down last requested; dispatchResponse and the auth retry both switch on it,
     * so each load method sets it before its request starts.
     */
    private MutableLiveData<String> selectedDropDownKey = new MutableLiveData<>();
    private MutableLiveData<AttributeMetadata> dropDownOptions = new MutableLiveData<>();
    private MutableLiveData<ReturnOrder> returnOrderData = new MutableLiveData<>();
    /**
     * Kept so a token refresh after AUTH_FAIL can resend the same return request.
     */
    private Map<String, ReturnRequest> returnOrderMap;
    private OrderItem selectedOrderItem;


    public ReturnExchangeViewModel(ReturnOrderUseCase returnExchangeUseCase) {
        this.returnExchangeUseCase = returnExchangeUseCase;
    }

    /**
     * SUCCESS is split by requestType: DROP_DOWN_RETURN stores the options and re-emits the whole
     * response under a type picked by the current key, e.g. key "reason" gives RETURN_REASON,
     * while RETURN_ORDER stores the order and emits it. A success with any other requestType
     * changes nothing, and a status not listed gets the generic failure message.
     */
    private void dispatchResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.DROP_DOWN_RETURN)) {
                    AttributeMetadata attributeMetadata = (AttributeMetadata) responseData.data;
                    dropDownOptions.setValue(attributeMetadata);
                    // Relies on a load method having set the key before the request; a key other
                    // than these three emits no event, though dropDownOptions has already been
                    // updated.
                    switch (selectedDropDownKey.getValue()) {
                        case "condition":
                            statusEvent.setValue(new Resource(RequestType.RETURN_CONDITION, responseData));
                            break;
                        case "reason":
                            statusEvent.setValue(new Resource(RequestType.RETURN_REASON, responseData));
                            break;
                        case "resolution":
                            statusEvent.setValue(new Resource(RequestType.RETURN_RESOLUTION, responseData));
                            break;
                    }
                } else if (responseData.requestType.equals(RequestType.RETURN_ORDER)) {
                    ReturnOrder returnOrder = (ReturnOrder) responseData.data;
                    returnOrderData.setValue(returnOrder);
                    statusEvent.setValue(new Resource(RequestType.RETURN_ORDER, returnOrder));
                }
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            case FAIL:
                // FAIL and NO_DATA pass the server's payload through unchanged, unlike the
                // thrown-error handlers, which always send the default_error string.
                showProgress(false);
                statusEvent.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case NO_DATA:
                showProgress(false);
                statusEvent.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                break;
            default:
                emitDefaultError();
                break;
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view takes no layout space.
     */
    private void showProgress(boolean displayProgress) {
        if (displayProgress) progressVisibility.setValue(View.VISIBLE);
        else progressVisibility.setValue(View.GONE);
    }

    /**
     * Receives the connectivity result from loadConditionOptions; false skips the network and
     * reports NO_INTERNET_CONNECTION with the internet_check string.
     */
    private void requestConditionOptions(Boolean isConnected) {
        if (isConnected) {
            // The call runs on the io scheduler and results come back on the main thread, which
            // the setValue calls in dispatchResponse need; the subscription joins disposables.
            disposables.add(returnExchangeUseCase.getReturnDropDown("condition").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            showProgress(false);
                            dispatchResponse(responseApi);
                        }
                    }, new Consumer<Throwable>() {

                        //Error
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A thrown error never reaches dispatchResponse, so this path has no
                            // auth retry, only the generic message.
                            showProgress(false);
                            statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));

        } else {
            showProgress(false);
            statusEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Unlike the resolution path, this one hides progress before dispatching, even though
     * loadReasonOptions never shows it.
     */
    private void requestReasonOptions(Boolean isConnected) {
        if (isConnected) {
            disposables.add(returnExchangeUseCase.getReturnDropDown("reason").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            showProgress(false);
                            dispatchResponse(responseApi);
                        }
                    }, new Consumer<Throwable>() {

                        //Error
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showProgress(false);
                            statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));

        } else {
            showProgress(false);
            statusEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Unlike the condition and reason requests, a successful result goes straight to
     * dispatchResponse, which does not touch progress for a drop-down success.
     */
    private void requestResolutionOptions(Boolean isConnected) {
        if (isConnected) {
            disposables.add(returnExchangeUseCase.getReturnDropDown("resolution").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            dispatchResponse(responseApi);
                        }
                    }, new Consumer<Throwable>() {

                        //Error
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showProgress(false);
                            statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));

        } else {
            showProgress(false);
            statusEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Called only from startReturnOrder, which has already shown progress and stored
     * returnOrderMap; success, error and offline outcomes below each hide progress.
     */
    private void postReturnOrder(Map<String, ReturnRequest> returnOrder, Boolean isConnected) {
        if (isConnected) {
            disposables.add(returnExchangeUseCase.submitReturnOrder(returnOrder).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                showProgress(false);
                                dispatchResponse(response);
                            },
                            throwable -> {
                                showProgress(false);
                                statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }));


        } else {
            showProgress(false);
            statusEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Static, so no instance is needed; width and height both use the _70sdp dimension, truncated
     * to whole pixels, with product_place_holder as the placeholder drawable.
     */
    public static void loadProductImage(ImageView view, String imageUrl) {
        ImageLoaderUtils.loadImage(view,
                imageUrl,
                (int) HobApp.getInstance().getResources().getDimension(R.dimen._70sdp),
                (int) HobApp.getInstance().getResources().getDimension(R.dimen._70sdp),
                androidx.core.content.ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                false);
    }

    /**
     * Only the condition load shows progress; the key is set first so the response and any retry
     * know which list was asked for.
     */
    public void loadConditionOptions() {
        selectedDropDownKey.setValue("condition");
        showProgress(true);
        disposables.add(returnExchangeUseCase.checkConnectivity()
                .subscribe(isConnected -> {
                    requestConditionOptions(isConnected);
                }));
    }

    /**
     * Sets the key without showing progress, then checks connectivity before requesting the reason
     * list.
     */
    public void loadReasonOptions() {
        selectedDropDownKey.setValue("reason");
        disposables.add(returnExchangeUseCase.checkConnectivity()
                .subscribe(isConnected -> {
                    requestReasonOptions(isConnected);
                }));
    }

    public void loadResolutionOptions() {
        selectedDropDownKey.setValue("resolution");
        disposables.add(returnExchangeUseCase.checkConnectivity()
                .subscribe(isConnected -> {
                    requestResolutionOptions(isConnected);
                }));
    }

    /**
     * Stores the map before anything else so handleAuthFailure can call this method again with the
     * same data after a token refresh.
     */
    public void startReturnOrder(Map<String, ReturnRequest> returnObject) {
        this.returnOrderMap = returnObject;
        showProgress(true);
        disposables.add(returnExchangeUseCase.checkConnectivity()
                .subscribe(isConnected -> {
                    postReturnOrder(returnObject, isConnected);
                }));
    }

    /**
     * productName receives the brand name and productCode the product name; the image value is the
     * item's image path appended to a fixed catalog base, or, when the item has none, a literal
     * string naming the placeholder resource.
     */
    public void bindOrderItem(OrderItem returnOrderItem) {
        this.selectedOrderItem = returnOrderItem;
        productName.setValue(returnOrderItem.getBrandName());
        productCode.setValue(returnOrderItem.getProductName());
        productImageUrl.setValue(returnOrderItem.getProductImage() != null ? "https://www.store.example/media/catalog/product" + returnOrderItem.getProductImage() : "R.drawable.product_place_holder");
    }

    public void onOrderDetails(OrderDetails orderDetailsModel) {
    }

    /**
     * Click handlers only post an event with an empty payload; nothing here loads data in
     * response.
     */
    public void onConditionClick() {
        statusEvent.setValue(new Resource(RequestType.CONDITION_CLICK, ""));
    }

    public void onHelpClick() {
        statusEvent.setValue(new Resource(RequestType.HELP_CLICK, ""));
    }

    public void onReasonClick() {
        statusEvent.setValue(new Resource(RequestType.REASON_CLICK, ""));
    }

    public void onResolutionClick() {
        statusEvent.setValue(new Resource(RequestType.RESOLUTION_CLICK, ""));
    }

    public void onReturnClick() {
        statusEvent.setValue(new Resource(RequestType.RETURN_CLICK, ""));
    }

    /**
     * Validation is done by the use case: a valid result emits VALID_RETURN, an invalid one emits
     * the request type and message carried by the FieldValidateStatus, and an error emits
     * DEFAULT_MSG with an empty payload.
     */
    public void validateReturnForm(String condition, String reason, String resolution) {
        disposables.add(returnExchangeUseCase.validateReturnAsync(condition, reason, resolution)
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        if (fieldValidateStatus.isValid()) {
                            statusEvent.setValue(new Resource(RequestType.VALID_RETURN, ""));
                        } else {
                            statusEvent.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        statusEvent.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * Emits the same FAIL event that the request error handlers build inline.
     */
    private void emitDefaultError() {
        statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Asks TokenRefresher for a new token, registering its work in the shared disposables, then on
     * success repeats the failed call by request type. Any type other than RETURN_ORDER and
     * DROP_DOWN_RETURN is refreshed but not retried; a refresh failure emits the default error.
     */
    private void handleAuthFailure(ApiResponse apiResponse) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (apiResponse.requestType) {
                    case RETURN_ORDER:
                        // Retrying through the public method shows progress again and re-checks
                        // connectivity before resending.
                        startReturnOrder(returnOrderMap);
                        break;
                    case DROP_DOWN_RETURN:
                        // The key still holds the last requested drop-down, so the retry reloads
                        // the same list.
                        switch (selectedDropDownKey.getValue()) {
                            case "condition":
                                loadConditionOptions();
                                break;
                            case "reason":
                                loadReasonOptions();
                                break;
                            case "resolution":
                                loadResolutionOptions();
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onFailure() {
                statusEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<Resource> getStatusEvent() {
        return statusEvent;
    }

    public MutableLiveData<String> getProductImageUrl() {
        return productImageUrl;
    }

    public MutableLiveData<String> getProductCode() {
        return productCode;
    }

    /**
     * Holds only the latest drop-down response, whichever key it was for; the RETURN_* event
     * emitted with it tells which list it is.
     */
    public MutableLiveData<AttributeMetadata> getDropDownOptions() {
        return dropDownOptions;
    }

    public MutableLiveData<ReturnOrder> getReturnOrderData() {
        return returnOrderData;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
