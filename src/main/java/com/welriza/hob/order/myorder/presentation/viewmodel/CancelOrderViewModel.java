/*
 * Backs a cancel-order screen with LiveData for the item's display fields, the list of cancel
 * reasons, progress visibility and one-shot Resource events. cancelOrder and loadCancelReasons
 * follow the same path: show progress, ask the interactor whether the network is available, and
 * when connected run the remote call on the io scheduler with results delivered on the main
 * thread. Both responses go through the shared handleCancelResponse, which routes by status and
 * request type. Offline and error paths hide progress and post a NO_INTERNET_CONNECTION or FAIL
 * resource with a string-resource message. Every subscription goes into one CompositeDisposable.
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
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.data.model.StatusValue;
import com.welriza.hob.order.myorder.domain.CancelOrderInteractor;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderViewModel extends ViewModel {

    /**
     * Holds each subscription started here, including the nested ones added from inside
     * connectivity callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One-shot screen events. The Resource's RequestType tells the observer which case occurred
     * (FAIL, NO_DATA, SUCCESS, NO_INTERNET_CONNECTION, HELP_CLICK), and its second argument
     * carries the message or payload.
     */
    private final MutableLiveData<Resource> viewState = new MutableLiveData<>();
    private final MutableLiveData<String> orderId = new MutableLiveData<>();
    private final MutableLiveData<String> itemName = new MutableLiveData<>();
    private final MutableLiveData<String> productImage = new MutableLiveData<>();
    private MutableLiveData<String> itemTitle = new MutableLiveData<>();
    private final MutableLiveData<String> orderItemPrice = new MutableLiveData<>();
    private final MutableLiveData<String> itemStatus = new MutableLiveData<>();
    /**
     * Seeded with an empty ArrayList in the parameterized constructor, so getValue() is non-null
     * when a reasons response clears it.
     */
    private final MutableLiveData<List<StatusValue>> cancelReasons = new MutableLiveData<>();
    private final MutableLiveData<Integer> cancelButtonVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canCancel = new MutableLiveData<>();
    private CancelOrderInteractor cancelOrderRemoteUseCase;
    private MutableLiveData<Boolean> cancelEnabled = new MutableLiveData<>();

    /**
     * Progress starts hidden and the reasons list starts empty, so observers get initial values
     * before any request runs.
     */
    public CancelOrderViewModel(CancelOrderInteractor cancelOrderRemoteUseCase) {
        this.cancelOrderRemoteUseCase = cancelOrderRemoteUseCase;
        progressVisibility.setValue(View.GONE);
        cancelReasons.setValue(new ArrayList<StatusValue>());
    }
    /**
     * Maps the flag to View.VISIBLE or View.GONE. setValue must run on the main thread, which is
     * why the remote chains observe on AndroidSchedulers.mainThread.
     */
    private void showProgress(boolean display) {
        if (display) {
            progressVisibility.setValue(View.VISIBLE);

        } else {
            progressVisibility.setValue(View.GONE);

        }
    }

    /**
     * Progress is shown before the connectivity check so it covers the whole request. submitCancel
     * then either starts the request or hides progress again.
     */
    public void cancelOrder(String orderItemId, String orderIncrementId, String reason) {
        this.showProgress(true);
        disposables.add(cancelOrderRemoteUseCase.isNetworkAvailable().subscribe(isConnected -> this.submitCancel(orderItemId, orderIncrementId, reason, isConnected)));
    }

    /**
     * Error path of the cancel request. Any throwable becomes the generic default_error text in a
     * FAIL state, and the throwable itself is not inspected.
     */
    private void handleCancelError(Throwable throwable) throws Exception {
        this.showProgress(false);
        viewState.setValue(new Resource(RequestType.FAIL,HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * When offline, progress is hidden at once and NO_INTERNET_CONNECTION is posted with the
     * internet_check text, and no request is made.
     */
    private void submitCancel(String orderItemId, String orderIncrementId, String reason,Boolean availability) throws Exception{
        if (availability) {
            // Work runs on the io scheduler while results are observed on the main thread, because
            // both handlers call LiveData.setValue.
            disposables.add(cancelOrderRemoteUseCase.cancelOrder(orderItemId, orderIncrementId, reason)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCancelResponse, this::handleCancelError));
        } else {
            this.showProgress(false);
            viewState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Method-reference target for the cancel subscription. It forwards to the handler that also
     * serves the cancel-reasons response.
     */
    private void onCancelResponse(ApiResponse item) throws Exception {
        handleCancelResponse(item);
    }

    /**
     * Shared by the cancel and reasons responses. Under SUCCESS, requestType picks the branch:
     * API_CANCEL_REASON replaces the reasons list, and API_CANCEL_ORDER posts SUCCESS carrying the
     * whole response. AUTH_FAIL breaks without changing any LiveData.
     */
    private void handleCancelResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case AUTH_FAIL:
                break;
            case NO_DATA:
                this.showProgress(false);
                viewState.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                break;
            case SUCCESS:
                this.showProgress(false);
                if (responseData.requestType.equals(RequestType.API_CANCEL_REASON)) {
                    if (responseData.data != null) {
                        // Unchecked cast: the data of an API_CANCEL_REASON success is taken to be
                        // a List of StatusValue, and element types are not verified here.
                        List<StatusValue> statusValueList = (List<StatusValue>) responseData.data;
                        // Empties the previous list object before the new list is set. This relies
                        // on the non-null value seeded in the parameterized constructor.
                        this.cancelReasons.getValue().clear();
                        this.cancelReasons.setValue(statusValueList);
                    }

                } else if (responseData.requestType.equals(RequestType.API_CANCEL_ORDER)) {
                    viewState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case FAIL:
                this.showProgress(false);
                viewState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                this.showProgress(false);
                showDefaultError();
                break;
        }
    }

    /**
     * Uses the same connectivity-first pattern as cancelOrder, ending in fetchCancelReasons.
     */
    public void loadCancelReasons() {
        this.showProgress(true);
        disposables.add(cancelOrderRemoteUseCase.isNetworkAvailable().subscribe(isConnected -> this.fetchCancelReasons(isConnected)));
    }

    /**
     * On success the response goes through handleCancelResponse, where its API_CANCEL_REASON
     * request type selects the reasons branch.
     */
    private void fetchCancelReasons(Boolean availability) throws Exception{
        if (availability) {
            disposables.add(cancelOrderRemoteUseCase.getCancelReasons()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseData) throws Exception {
                            handleCancelResponse(responseData);
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Same failure handling as handleCancelError: hide progress and post
                            // the generic FAIL message.
                            showProgress(false);
                            viewState.setValue(new Resource(RequestType.FAIL,HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));
        } else {
            this.showProgress(false);
            viewState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Copies a CancelItemDetail into the display fields. orderId is filled from the brand name and
     * itemTitle from getGwpNoReorder. Both cancelButtonVisibility and canCancel follow isChecked:
     * checked gives VISIBLE and true, unchecked gives GONE and false. The image value is the
     * catalog media base URL plus the image path, or a placeholder name string when the path is
     * null.
     */
    public void bindItem(CancelItemDetail cancelItemModel) {
        orderId.setValue(cancelItemModel.getBrandName());
        itemName.setValue(cancelItemModel.getProductName());
        cancelButtonVisibility.setValue(cancelItemModel.isChecked() ? View.VISIBLE : View.GONE);
        canCancel.setValue(cancelItemModel.isChecked());
        itemTitle.setValue(cancelItemModel.getGwpNoReorder());
        productImage.setValue(cancelItemModel.getProductImage() != null ? "https://shop.example/media/catalog/product" + cancelItemModel.getProductImage() : "R.drawable.product_place_holder");
    }

    /**
     * Leaves the interactor unset and gives progress and the reasons list no initial values.
     */
    public CancelOrderViewModel() {
    }

    /**
     * Used by the default branch of handleCancelResponse for any status not listed there.
     */
    private void showDefaultError() {
        viewState.setValue(new Resource(RequestType.FAIL,HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Resource> getViewState() {
        return viewState;
    }

    public MutableLiveData<String> getOrderId() {
        return orderId;
    }

    public MutableLiveData<String> getItemName() {
        return itemName;
    }

    public MutableLiveData<Integer> getCancelButtonVisibility() {
        return cancelButtonVisibility;
    }

    public MutableLiveData<String> getProductImage() {
        return productImage;
    }

    public MutableLiveData<List<StatusValue>> getCancelReasons() {
        return cancelReasons;
    }

    /**
     * Posts HELP_CLICK with an empty message for the screen to react to, and no request is made.
     */
    public void onHelpClick() {
        this.viewState.setValue(new Resource(RequestType.HELP_CLICK,""));
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
