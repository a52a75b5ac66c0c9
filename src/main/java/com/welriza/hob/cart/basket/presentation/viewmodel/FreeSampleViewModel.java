/*
 * Drives the free-sample and basket screen. Each public request subscribes to the use case's
 * connectivity check, and the matching ...IfOnline method either posts NO_INTERNET_CONNECTION or
 * runs the remote call on the io scheduler and delivers it on the main thread. Every delivered
 * response goes through handleResponse, which branches on status and request type, stores the
 * quote id for cart-id results, and passes AUTH_FAIL to handleAuthFailure. That method refreshes
 * the token and re-enters through the public methods, reusing selectedItem for cart writes. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Screen-level basket state. Each request first checks connectivity, then calls the remote use
 * case, and reports the outcome through resultState plus the visibility LiveData.
 */
public class FreeSampleViewModel extends ViewModel {

    /**
     * Holds both the outer connectivity subscriptions and the nested request subscriptions added
     * inside them, and is also passed to TokenRefresher in handleAuthFailure.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Every write uses setValue, which LiveData only allows on the main thread; the request chains
     * use observeOn(AndroidSchedulers.mainThread()) so their handlers can post here. The posted
     * RequestType is always SUCCESS, FAIL, NO_DATA or NO_INTERNET_CONNECTION.
     */
    private MutableLiveData<Resource> resultState = new MutableLiveData<>();
    /**
     * These hold View.VISIBLE or View.GONE for the screen to apply. Footer and bottom bar are only
     * set in the constructor, while progress, content and checkout are rewritten by
     * setLoadingState and setProgressState.
     */
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> bottomBarVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> checkoutVisibility = new MutableLiveData<>();
    private final BasketRemoteUseCase remoteUseCase;
    /**
     * Remembered so that a retry after a token refresh resends the same item.
     */
    private CartItemWrapper selectedItem;

    /**
     * The use case has to come in through the constructor, so the ViewModel must be created by a
     * factory that supplies it; the default no-argument factory cannot build this class.
     */
    public FreeSampleViewModel(BasketRemoteUseCase remoteUseCase) {
        this.remoteUseCase = remoteUseCase;


        // Content, checkout, footer and bottom bar start hidden. progressVisibility starts with no
        // value.
        contentVisibility.setValue(View.GONE);
        checkoutVisibility.setValue(View.GONE);
        footerVisibility.setValue(View.GONE);
        bottomBarVisibility.setValue(View.GONE);


    }

    @Override
    public void onCleared() {
        // Drops every pending subscription, so no callback writes LiveData after the ViewModel is
        // cleared.
        if (disposables != null && !disposables.isDisposed())
            disposables.dispose();

        super.onCleared();
    }

    /**
     * The item is stored before the connectivity check so that an AUTH_FAIL retry can resend it. A
     * later addToCart or updateCart call overwrites it, so a retry resends whichever item was set
     * last.
     */
    public void addToCart(CartItemWrapper cartItemWrapper) {
        selectedItem = cartItemWrapper;
        setProgressState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> addToCartIfOnline(cartItemWrapper, isOnline)));
    }

    /**
     * Same flow as addToCart, except that a failed request posts FAIL with the default_error
     * string through onUpdateCartError instead of only ending progress.
     */
    public void updateCart(CartItemWrapper cartItemWrapper) {
        selectedItem = cartItemWrapper;
        setProgressState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> updateCartIfOnline(cartItemWrapper, isOnline)));
    }

    /**
     * Loads through fetchUpdatedCart. An AUTH_FAIL on a FETCH_CART_ID response is retried here
     * when the user is logged in.
     */
    public void loadCart() {
        setProgressState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> this.loadCartIfOnline(isOnline)));
    }

    /**
     * Same flow as loadCart but over fetchCartUpdate; it is the retry for a FETCH_CART_ID
     * AUTH_FAIL when the user is not logged in.
     */
    public void loadCartFallback() {
        setProgressState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> this.loadCartFallbackIfOnline(isOnline)));
    }

    /**
     * The free-sample and cart-id requests drive setLoadingState, not setProgressState.
     */
    public void requestFreeSample() {
        setLoadingState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> this.fetchFreeSampleIfOnline(isOnline)));
    }

    /**
     * Also used as the retry for a FREE_SAMPLE AUTH_FAIL when the user is not logged in. A SUCCESS
     * response tagged FETCH_CART_ID stores the quote id in handleResponse.
     */
    public void requestCartId() {
        setLoadingState(true);
        disposables.add(remoteUseCase.checkConnectivity()
                .subscribe(isOnline -> this.fetchCartIdIfOnline(isOnline)));
    }

    /**
     * Declared throws Exception because it is called from an RxJava Consumer lambda, whose accept
     * method may throw.
     */
    private void addToCartIfOnline(CartItemWrapper cartItemWrapper, boolean isOnline) throws Exception {
        if (isOnline) {
            // Errors go to ignoreError, which only ends progress. resultState receives nothing on
            // an add failure.
            disposables.add(remoteUseCase.addProductToCart(cartItemWrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> onAddToCartSuccess(cartItemWrapper, responseData), this::ignoreError));
        } else {
            // When offline, progress ends and NO_INTERNET_CONNECTION is posted, and no request is
            // made.
            setProgressState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Progress ends and the event is pushed before handleResponse looks at the status, so the
     * event is recorded for every response that arrives, including FAIL and AUTH_FAIL.
     */
    private void onAddToCartSuccess(CartItemWrapper cartItemWrapper, ApiResponse responseData) throws Exception {
        setProgressState(false);

        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("product_name", cartItemWrapper.getCartItem());
        props.put("product_price", cartItemWrapper.getCartItem().getPrice());
        props.put("product_category", cartItemWrapper.getCartItem().getProductType());
        props.put("product_id", cartItemWrapper.getCartItem().getSku());

        // The props map carries the cart item, its price, its product type and its sku under the
        // keys above.
        HobApp.getCleverTapInstance().pushEvent("added_to_cart", props);
        handleResponse(responseData);
    }

    private void updateCartIfOnline(CartItemWrapper cartItemWrapper, boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(remoteUseCase.updateProductQuantity(cartItemWrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> onUpdateCartSuccess(cartItemWrapper, responseData), this::onUpdateCartError));
        } else {
            setProgressState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Mirrors onAddToCartSuccess, including the event name, so quantity updates are also pushed as
     * added_to_cart.
     */
    private void onUpdateCartSuccess(CartItemWrapper cartItemWrapper, ApiResponse responseData) throws Exception {
        setProgressState(false);

        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("product_name", cartItemWrapper.getCartItem());
        props.put("product_price", cartItemWrapper.getCartItem().getPrice());
        props.put("product_category", cartItemWrapper.getCartItem().getProductType());
        props.put("product_id", cartItemWrapper.getCartItem().getSku());

        HobApp.getCleverTapInstance().pushEvent("added_to_cart", props);
        handleResponse(responseData);
    }

    private void onUpdateCartError(Throwable throwable) throws Exception {
        setProgressState(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Transport errors go to onLoadCartError. Any response that arrives, whatever its status, goes
     * to handleResponse, which decides what the screen sees.
     */
    private void loadCartIfOnline(boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(remoteUseCase.fetchUpdatedCart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onLoadCartError));
        } else {
            setProgressState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void loadCartFallbackIfOnline(boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(remoteUseCase.fetchCartUpdate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onLoadCartFallbackError));
        } else {
            setProgressState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onLoadCartError(Throwable throwable) throws Exception {
        setProgressState(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void onLoadCartFallbackError(Throwable throwable) throws Exception {
        setProgressState(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Unlike the cart requests, both error paths here end the loading state rather than progress.
     */
    private void fetchFreeSampleIfOnline(boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(remoteUseCase.fetchFreeSample()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> handleResponse(responseData),
                            throwable -> {
                                setLoadingState(false);
                                resultState.setValue(new Resource(RequestType.FAIL,
                                        HobApp.getInstance().getString(R.string.default_error)));
                            }));
        } else {
            setLoadingState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void fetchCartIdIfOnline(boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(remoteUseCase.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> handleResponse(responseData),
                            throwable -> {
                                setLoadingState(false);
                                resultState.setValue(new Resource(RequestType.FAIL,
                                        HobApp.getInstance().getString(R.string.default_error)));
                            }));
        } else {
            setLoadingState(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void ignoreError(Throwable throwable) throws Exception {
        setProgressState(false);
    }

    /**
     * The switch reads status and the SUCCESS branch calls requestType.equals, so a response with
     * a null status or a null requestType on success throws a NullPointerException here.
     */
    private void handleResponse(ApiResponse responseData) {

        switch (responseData.status) {
            case SUCCESS:
                // FREE_SAMPLE is the only success case that resets loading and progress. Other
                // successes post the result without touching visibility.
                if (responseData.requestType.equals(RequestType.FREE_SAMPLE)) {
                    setLoadingState(false);
                    setProgressState(false);
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The quote id is stored before the result is posted, so observers reacting to
                    // it already see the new id in preferences.
                    AppPreferences2.getInstance().setQuoteId(responseData.data.toString());
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else {
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            // The payload is responseData.data as the server sent it, unlike the transport-error
            // handlers, which post the default_error string.
            case FAIL:
                setLoadingState(false);
                setProgressState(false);
                resultState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                // Visibility is not reset here; the retry path in handleAuthFailure decides what
                // follows.
                handleAuthFailure(responseData);
                break;
            case NO_DATA:
                setLoadingState(false);
                setProgressState(false);
                resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                break;
            // Catches any status not listed above. It resets both states and posts the
            // default_error string.
            default:
                setLoadingState(false);
                setProgressState(false);
                showDefaultError();
                break;
        }
    }

    // Refreshes the token, then repeats the request that failed authorization
    private void handleAuthFailure(ApiResponse response) {
        // The anonymous callback captures response, so onSuccess retries by the request type of
        // the response that failed authorization.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                // Retries go through the public methods again, so connectivity is rechecked and
                // the progress state is set again. Request types not listed here are not retried.
                switch (response.requestType) {
                    // Logged-in users retry with addToCart, others with updateCart, and both
                    // resend selectedItem. If no cart write happened earlier, selectedItem is null
                    // and that null is passed on.
                    case ADD_TO_BASKET:

                        if (AppPreferences2.getInstance().isLogin()) {
                            addToCart(selectedItem);
                        } else {
                            updateCart(selectedItem);
                        }
                        break;
                    // A cart-id failure is retried as a cart load, not as requestCartId: loadCart
                    // when logged in, loadCartFallback otherwise.
                    case FETCH_CART_ID:
                        if (AppPreferences2.getInstance().isLogin()) {
                            loadCart();
                        } else {
                            loadCartFallback();
                        }
                        break;

                    // Logged-in users repeat the free-sample request; other users request a cart
                    // id instead.
                    case FREE_SAMPLE:
                        if (AppPreferences2.getInstance().isLogin()) {
                            requestFreeSample();
                        } else {
                            requestCartId();
                        }
                        break;
                }
            }

            @Override
            public void onFailure() {
                // A failed token refresh posts the default error without changing visibility.
                resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    /**
     * Used only by the default branch of handleResponse. The other error paths build the same
     * Resource inline.
     */
    private void showDefaultError() {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * true shows content and hides progress and checkout; false hides content and checkout and
     * shows progress. Example: requestFreeSample leaves content VISIBLE and progress GONE until a
     * response ends loading.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            contentVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            checkoutVisibility.setValue(View.GONE);
        } else {
            contentVisibility.setValue(View.GONE);
            checkoutVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * Both branches hide content and show progress. The only difference is checkout, which is
     * VISIBLE for true and GONE for false.
     */
    private void setProgressState(boolean isInProgress) {
        if (isInProgress) {
            checkoutVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
        } else {
            checkoutVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * The getters return the MutableLiveData itself rather than a LiveData view, so callers can
     * also write to it.
     */
    public MutableLiveData<Resource> getResultState() {
        return resultState;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getCheckoutVisibility() {
        return checkoutVisibility;
    }

    public MutableLiveData<Integer> getFooterVisibility() {
        return footerVisibility;
    }

    public MutableLiveData<Integer> getBottomBarVisibility() {
        return bottomBarVisibility;
    }
}
