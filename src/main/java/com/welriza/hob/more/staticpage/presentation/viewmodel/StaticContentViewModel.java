/*
 * Adds a product to a basket through a quote-id fetch followed by an add call, exposing results
 * and progress as LiveData. createCartRequest builds a one-item request. submitAddToCart fetches a
 * quote id, and handleApiResponse stores it and chains to the logged-in or guest add according to
 * the saved login flag. Each network step first reads the use case's boolean flag, runs on the io
 * scheduler, is observed on the main thread and feeds back into handleApiResponse with the same
 * wrapper. An AUTH_FAIL starts a token refresh that replays the failed step.
 */
package com.welriza.hob.more.staticpage.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StaticContentViewModel extends ViewModel {

    /**
     * Shared by every chained call and also passed to TokenRefresher, so disposing it in onCleared
     * affects all of them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private StaticPageUseCase staticPageUseCase;
    private MutableLiveData<Resource> resultState = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    /**
     * Hidden when an add succeeds or when a token refresh fails.
     */
    private final MutableLiveData<Integer> basketProgressVisibility = new MutableLiveData<>();
    private MutableLiveData<String> pageTitle = new MutableLiveData<>();
    private MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();


    public StaticContentViewModel(StaticPageUseCase staticContentUseCase) {

        this.staticPageUseCase = staticContentUseCase;

        progressVisibility.setValue(View.GONE);
        emptyStateVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        basketProgressVisibility.setValue(View.GONE);

    }


    /**
     * Builds a single-unit request with qty fixed at 1. For example, a price of 12.5 while logged
     * out gives a CartItem with price 12.5, qty 1 and the guest quote id. submitAddToCart may
     * later replace that id.
     */
    public CartItemWrapper createCartRequest(String sku, AddToCartItem productOption, String name, double price) {

        CartItem cartItem = new CartItem();
        cartItem.setName(name);

        cartItem.setPrice(new Double(price));
        cartItem.setSku(sku);
        // Reads the saved login flag, not the use case's flag that the network steps check.
        if (AppPreferences2.getInstance().isLogin())
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        else
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());

        cartItem.setQty(1);
        cartItem.setProductOption(productOption);

        return new CartItemWrapper(cartItem);

    }

    public void setProgressVisible(boolean displayProgress) {
        if (displayProgress)
            progressVisibility.setValue(View.VISIBLE);
        else
            progressVisibility.setValue(View.GONE);
    }

    /**
     * Re-reads the use case's flag before sending. Both this method and addToCartNoId are also
     * called from handleApiResponse and from the refresh callback.
     */
    public void addToCartWithCartId(CartItemWrapper cartItem) {
        disposables.add(
                staticPageUseCase.isUserLoggedIn()
                        .subscribe(isLoggedIn -> {
                            addToBasketWithCartIdIfOnline(cartItem, isLoggedIn);
                        })
        );
    }

    public void addToCartNoId(CartItemWrapper cartItem) {

        disposables.add(
                staticPageUseCase.isUserLoggedIn()
                        .subscribe(isLoggedIn -> {
                            addToBasketIfOnline(cartItem, isLoggedIn);
                        })
        );

    }

    /**
     * Entry point for a full add. It fetches a quote id first, and the add itself happens in
     * handleApiResponse once that id arrives.
     */
    public void submitAddToCart(CartItemWrapper addToCartRequest) {
        disposables.add(
                staticPageUseCase.isUserLoggedIn()
                        .subscribe(isLoggedIn -> {
                            submitCartFetch(addToCartRequest, isLoggedIn);
                        })
        );
    }


    /**
     * Progress is shown only after a true flag. It is hidden before the result is routed, and the
     * chained add shows it again. A false flag posts NO_INTERNET_SNACKEBAR with the
     * no_internet_conn text.
     */
    private void submitCartFetch(CartItemWrapper cartItemWrapper, Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            setProgressVisible(true);
            disposables.add(staticPageUseCase.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> {
                        setProgressVisible(false);
                        handleApiResponse(responseApi, cartItemWrapper);
                    }, this::onLoadError));
        } else {
            setProgressVisible(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }

    }


    private void setDefaultError() {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    private void onLoadError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * requestData is the CartItemWrapper being added. It is cast without a type check in the
     * FETCH_CART_ID branch and in the auth retry.
     */
    private void handleApiResponse(ApiResponse responseData, Object requestData) {
        switch (responseData.status) {

            case SUCCESS:
                // Saves the fetched id as the quote id and copies it onto the item. When logged
                // in, the item keeps that id for addToCartWithCartId. When logged out, the item's
                // id is reset to the guest quote id before addToCartNoId, but the fetched id stays
                // saved.
                if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    AppPreferences2.getInstance().setQuoteId(responseData.data.toString());
                    CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                    cartItemWrapper.getCartItem().setQuoteId(responseData.data.toString());
                    if (AppPreferences2.getInstance().isLogin())
                        addToCartWithCartId(cartItemWrapper);
                    else {
                        cartItemWrapper.getCartItem().setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                        addToCartNoId(cartItemWrapper);
                    }

                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // A finished add hides the basket progress and posts the whole response as
                    // SUCCESS. Other request types under SUCCESS are ignored.
                    setBasketProgress(false);
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }

                break;

            // Passes the failed step and its wrapper along so the refresh can replay that exact
            // step.
            case AUTH_FAIL:
                handleAuthFailure(responseData, requestData);
                break;


            case DEFAULT_ERROR:
                // Only FETCH_PRODUCT_LIST keeps the response as the FAIL payload. Every other
                // request type gets the generic default_error text.
                if (responseData.requestType == RequestType.FETCH_PRODUCT_LIST) {
                    resultState.setValue(new Resource(RequestType.FAIL, responseData));
                } else {
                    setDefaultError();
                }
                break;


            case FAIL:
                resultState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;


            case NO_DATA:
                // NO_DATA is surfaced only for an add. For any other request type, nothing is
                // posted.
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisible(false);
                    resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;


            default:
                setDefaultError();
                break;
        }
    }


    /**
     * Refreshes the MAGENTO_TOKEN and, on success, replays the failed step by request type. A
     * failed FETCH_CART_ID restarts submitAddToCart. A failed ADD_TO_BASKET repeats the add
     * according to the current saved login flag. Any other request type, or a null requestData, is
     * dropped without a result. On failure, both progress indicators are hidden and a generic FAIL
     * is posted.
     */
    private void handleAuthFailure(ApiResponse responseApi, Object requestData) {
        new TokenRefresher(
                HobApp.getInstance(),
                RequestType.MAGENTO_TOKEN,
                disposables,
                new RefreshCallback() {
                    @Override
                    public void onSuccess() {


                        switch (responseApi.requestType) {
                            case FETCH_CART_ID:
                                if (requestData != null) {
                                    CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                                    submitAddToCart(cartItemWrapper);
                                }
                                break;

                            case ADD_TO_BASKET:
                                if (requestData != null) {
                                    CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                                    if (AppPreferences2.getInstance().isLogin())
                                        addToCartWithCartId(cartItemWrapper);
                                    else {
                                        cartItemWrapper.getCartItem().setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                                        addToCartNoId(cartItemWrapper);
                                    }

                                }
                                break;
                        }

                    }

                    @Override
                    public void onFailure() {
                        setProgressVisible(false);
                        setBasketProgress(false);
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                });
    }


    private void setBasketProgress(boolean displayProgress) {
        if (displayProgress)
            basketProgressVisibility.setValue(View.VISIBLE);
        else
            basketProgressVisibility.setValue(View.GONE);
    }

    /**
     * Sends addToBasket. A false login flag posts the no-connection
     * snackbar instead.
     */
    private void addToBasketWithCartIdIfOnline(CartItemWrapper cartItemWrapper, Boolean isLoggedIn) throws Exception {
        // A false flag sends nothing, and progress becomes visible only when the request actually
        // starts.
        if (isLoggedIn) {
            setProgressVisible(true);
            disposables.add(
                    staticPageUseCase.addToBasket(cartItemWrapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseApi -> {
                                onBasketSuccess(cartItemWrapper, responseApi);
                            }, this::onBasketError));
        } else {
            setProgressVisible(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }


    /**
     * Hides progress, then routes the response with the same wrapper so that an AUTH_FAIL on the
     * add can replay it.
     */
    private void onBasketSuccess(CartItemWrapper cartItemWrapper, ApiResponse apiResponse) throws Exception {
        setProgressVisible(false);
        handleApiResponse(apiResponse, cartItemWrapper);
    }

    /**
     * Any thrown error maps to the generic default_error FAIL. Basket progress is not changed
     * here.
     */
    private void onBasketError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Same shape as addToBasketWithCartIdIfOnline, but uses addGuestToBasket.
     */
    private void addToBasketIfOnline(CartItemWrapper cartItemWrapper, Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            setProgressVisible(true);
            disposables.add(
                    staticPageUseCase.addGuestToBasket(cartItemWrapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseApi -> {
                                onBasketAddSuccess(cartItemWrapper, responseApi);
                            }, this::onBasketAddError));
        } else {
            setProgressVisible(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }


    /**
     * Mirrors onBasketSuccess for the guest add, routing the response with the same wrapper.
     */
    private void onBasketAddSuccess(CartItemWrapper cartItemWrapper, ApiResponse apiResponse) throws Exception {
        setProgressVisible(false);
        handleApiResponse(apiResponse, cartItemWrapper);
    }

    private void onBasketAddError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    @Override
    public void onCleared() {
        // Cancels pending calls so that no chained callback posts to LiveData after the ViewModel
        // is cleared.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
        super.onCleared();
    }


    /**
     * Observers receive SUCCESS, FAIL, NO_DATA or NO_INTERNET_SNACKEBAR resources.
     */
    public MutableLiveData<Resource> getResultLiveData() {
        return resultState;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressVisibility;
    }


}
