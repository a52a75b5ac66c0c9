/*
 * Drives the wish list screen from WishListUseCase calls and exposes LiveData for the results and
 * for the visibility of each layout. Every use case result goes through handleResponse, which
 * hides the loading indicators, branches on the ApiResponse's requestType and turns failures into
 * FAIL resources. Adding to the basket can take two steps. createQuoteAndAddToCart keeps the item
 * in pendingCartRequest and fetches the cart id. handleResponse then stores that id as the quote
 * id and calls addToCart.
 */
package com.welriza.hob.wishlist.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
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
import com.welriza.hob.wishlist.data.model.WishListItem;
import com.welriza.hob.wishlist.data.model.WishListModel;
import com.welriza.hob.wishlist.domain.WishListUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * State of the wish list screen. Each action first asks useCase.isNetworkAvailable, then either
 * calls the use case or posts NO_INTERNET_CONNECTION with the internet_check text. Every result
 * is posted to response; a fetched list also goes to wishList, and a removal reloads the list.
 */
public class WishListViewModel extends ViewModel {

    /**
     * Holds every subscription, the network checks included, and is disposed in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> response = new MutableLiveData<>();
    private final MutableLiveData<List<WishListModel>> wishList = new MutableLiveData<>();

    /**
     * The visibility fields hold View constants (VISIBLE or GONE), and all of them start as GONE
     * in the constructor.
     */
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> showProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> recyclerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noData = new MutableLiveData<>();
    private final MutableLiveData<Integer> noInternet = new MutableLiveData<>();
    private final MutableLiveData<Integer> noResult = new MutableLiveData<>();

    private final WishListUseCase useCase;

    /**
     * The item waiting for a new quote id before it is added to the basket.
     */
    private CartItemWrapper pendingCartRequest;

    public WishListViewModel(WishListUseCase useCase) {
        this.useCase = useCase;
        shimmerVisibility.setValue(View.GONE);
        showProgressVisibility.setValue(View.GONE);
        recyclerVisibility.setValue(View.GONE);
        noData.setValue(View.GONE);
        noInternet.setValue(View.GONE);
        noResult.setValue(View.GONE);
    }

    /**
     * showProgress shows the progress layout; otherwise the shimmer shows while the list loads.
     */
    public void fetchWishList(boolean showProgress) {
        // Only one of the two indicators is turned on; handleResponse, onError and postNoInternet
        // turn both of them off.
        if (showProgress) {
            showProgressVisibility.setValue(View.VISIBLE);
        } else {
            shimmerVisibility.setValue(View.VISIBLE);
        }
        // Empty-state layouts left from an earlier load are hidden before the new one starts.
        noInternet.setValue(View.GONE);
        noResult.setValue(View.GONE);
        // No schedulers are applied to the network check itself; the fetch that follows runs on io
        // and reports on the main thread.
        disposables.add(useCase.isNetworkAvailable()
                .subscribe(isOnline -> {
                    if (isOnline) {
                        disposables.add(useCase.fetchWishList()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse, this::onError));
                    } else {
                        postNoInternet();
                    }
                }));
    }

    public void removeFromWishList(String wishlistItemId) {
        showProgressVisibility.setValue(View.VISIBLE);
        disposables.add(useCase.isNetworkAvailable()
                .subscribe(isOnline -> {
                    if (isOnline) {
                        // A successful removal reloads the list from handleResponse.
                        disposables.add(useCase.removeFromWishlist(wishlistItemId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse, this::onError));
                    } else {
                        postNoInternet();
                    }
                }));
    }

    public void addToCart(CartItemWrapper cartItemWrapper) {
        showProgressVisibility.setValue(View.VISIBLE);
        disposables.add(useCase.isNetworkAvailable()
                .subscribe(isOnline -> {
                    if (isOnline) {
                        // The item must already carry a quote id; createCartRequest fills it in
                        // from the stored one.
                        disposables.add(useCase.addToBasket(cartItemWrapper)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse, this::onError));
                    } else {
                        postNoInternet();
                    }
                }));
    }

    /**
     * Fetches the customer's quote id first; once it arrives it is stored and the item is added
     * to that quote.
     */
    public void createQuoteAndAddToCart(CartItemWrapper cartItemWrapper) {
        pendingCartRequest = cartItemWrapper;
        showProgressVisibility.setValue(View.VISIBLE);
        disposables.add(useCase.isNetworkAvailable()
                .subscribe(isOnline -> {
                    if (isOnline) {
                        // The cart id answer comes back tagged FETCH_CART_ID and continues in
                        // handleResponse.
                        disposables.add(useCase.fetchCartId()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleResponse, this::onError));
                    } else {
                        postNoInternet();
                    }
                }));
    }

    /**
     * One unit of the item's sku for the stored customer quote.
     */
    public CartItemWrapper createCartRequest(WishListItem wishListItem) {
        CartItem cartItem = new CartItem();
        cartItem.setSku(wishListItem.getSku());
        cartItem.setName(wishListItem.getName());
        cartItem.setQty(1);
        // Uses the quote id saved by an earlier FETCH_CART_ID answer; createQuoteAndAddToCart
        // replaces it with a fresh one.
        cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        return new CartItemWrapper(cartItem);
    }

    /**
     * A FETCH_CART_ID success posts nothing to response itself, because the basket result arrives
     * later from addToCart.
     */
    private void handleResponse(ApiResponse responseData) {
        shimmerVisibility.setValue(View.GONE);
        showProgressVisibility.setValue(View.GONE);
        if (responseData == null) {
            response.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            return;
        }
        if (responseData.status == RequestType.SUCCESS) {
            if (responseData.requestType == RequestType.FETCH_WISH_LIST) {
                // The cast relies on the use case putting a List<WishListModel> in data for
                // FETCH_WISH_LIST.
                wishList.setValue((List<WishListModel>) responseData.data);
                response.setValue(new Resource(RequestType.SUCCESS, responseData));
            } else if (responseData.requestType == RequestType.FETCH_CART_ID) {
                // data is turned into text whatever its type, so an Integer 1234 is stored as
                // "1234".
                String quoteId = String.valueOf(responseData.data);
                AppPreferences2.getInstance().setQuoteId(quoteId);
                if (pendingCartRequest != null) {
                    pendingCartRequest.getCartItem().setQuoteId(quoteId);
                    // addToCart turns the progress layout back on after handleResponse has just
                    // hidden it, and its result comes back through handleResponse again.
                    addToCart(pendingCartRequest);
                    // Cleared after the call, so a later cart id answer cannot add the same item a
                    // second time.
                    pendingCartRequest = null;
                }
            } else if (responseData.requestType == RequestType.REMOVE_ITEM_TO_WISHLIST) {
                response.setValue(new Resource(RequestType.SUCCESS, responseData));
                // Reloads with the progress layout rather than the shimmer.
                fetchWishList(true);
            } else {
                response.setValue(new Resource(RequestType.SUCCESS, responseData));
            }
        } else if (responseData.data != null) {
            response.setValue(new Resource(RequestType.FAIL, responseData));
        } else {
            response.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
        }
    }

    /**
     * Transport errors and exceptions from the chain all become the default error text; the
     * throwable itself is not shown.
     */
    private void onError(Throwable throwable) {
        shimmerVisibility.setValue(View.GONE);
        showProgressVisibility.setValue(View.GONE);
        response.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void postNoInternet() {
        shimmerVisibility.setValue(View.GONE);
        showProgressVisibility.setValue(View.GONE);
        // NO_INTERNET_CONNECTION lets the observer tell a missing connection apart from a failed
        // request.
        response.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
    }

    @Override
    protected void onCleared() {
        // Disposing cancels any running request, so handleResponse is not called after the
        // ViewModel has been cleared.
        disposables.dispose();
        super.onCleared();
    }

    public LiveData<Resource> getResponse() {
        return response;
    }

    public LiveData<List<WishListModel>> getWishList() {
        return wishList;
    }

    /**
     * The visibility getters return the MutableLiveData itself, so the screen can also set these
     * values.
     */
    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Integer> getShowProgressVisibility() {
        return showProgressVisibility;
    }

    public MutableLiveData<Integer> getRecyclerVisibility() {
        return recyclerVisibility;
    }

    public MutableLiveData<Integer> getNoData() {
        return noData;
    }

    public MutableLiveData<Integer> getNoInternet() {
        return noInternet;
    }

    public MutableLiveData<Integer> getNoResult() {
        return noResult;
    }
}
