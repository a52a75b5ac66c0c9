/*
 * Handles wishlist and basket actions for one product screen. It loads the wishlist to mark
 * whether productSku is in it, and sends basket, wishlist and stock-notify requests through the
 * use case. Most actions set the loading state, subscribe to isNetworkAvailable, and then, in a
 * private ...IfOnline step, either post a NO_INTERNET_CONNECTION Resource or start a request on an
 * IO thread observed on the main thread. Results meet in handleResponse, which updates the
 * wishlist flag and icon, reloads the wishlist or posts a Resource, depending on status and
 * request type.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.products.RatingItemDetail;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import com.welriza.hob.order.categories.presentation.view.Snackbar.CartSnackbarManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

public class WishlistBasketViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries request outcomes to observers. Resources hold either the full ApiResponse, its data,
     * or a message string for offline and failed-delete cases.
     */
    private final MutableLiveData<Resource> resourceLiveData = new MutableLiveData<>();

    private final MutableLiveData<Integer> quantityLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<RatingItemDetail>> ratingItemsLiveData = new MutableLiveData<>();

    private final MutableLiveData<Integer> ratingsVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    private final MutableLiveData<Integer> pageStep = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageLimit = new MutableLiveData<>();
    private final MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addToCartEnabled = new MutableLiveData<>();

    private final MutableLiveData<Boolean> buttonLoading = new MutableLiveData<>();
    private MutableLiveData<Integer> progressBarVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishlistIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> inWishlist = new MutableLiveData<>();
    private MutableLiveData<String> productSku = new MutableLiveData<>();
    private MutableLiveData<String> currentSku = new MutableLiveData<>();
    private MutableLiveData<Integer> cartBadgeVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishlistBadgeVisibility = new MutableLiveData<>();
    /**
     * Set by updateWishlistState on a match and never cleared. After a later fetch with no match
     * it still holds the old id, but onAddToBasketClicked reads it only when inWishlist is true.
     */
    private String wishlistItemId;
    private MutableLiveData<String> pendingMessage = new MutableLiveData<>();
    private CartWishlistUseCase reviewUseCase;

    private CartItemWrapper selectedCartItem;

    /**
     * The product starts out not wishlisted, with the outline icon and add-to-cart disabled.
     * productSku stays null until set, and both onAddToBasketClicked and
     * fetchWishlistForSkuIfOnline read it.
     */
    public WishlistBasketViewModel(CartWishlistUseCase reviewUseCase) {
        this.reviewUseCase = reviewUseCase;
        progressVisibility.setValue(View.GONE);
        shimmerVisibility.setValue(View.GONE);
        emptyStateVisibility.setValue(View.GONE);
        ratingsVisibility.setValue(View.GONE);
        progressBarVisibility.setValue(View.GONE);
        cartBadgeVisibility.setValue(View.GONE);
        pageLimit.setValue(20);
        pageIndex.setValue(0);
        pageStep.setValue(1);
        inWishlist.setValue(false);
        buttonLoading.setValue(false);
        addToCartEnabled.setValue(false);
        wishlistIcon.setValue(R.drawable.wishlist_icon);
    }

    // The cart button is disabled while a request is in flight.
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            CartSnackbarManager.INSTANCE.enableDisableCartButton(false);
            progressBarVisibility.setValue(View.VISIBLE);
        } else {
            CartSnackbarManager.INSTANCE.enableDisableCartButton(true);
            progressBarVisibility.setValue(View.GONE);
        }
    }

    /**
     * At most one of shimmer and progress is shown, and the empty-state and ratings views are
     * hidden in every branch. For example, (false, true) shows progress only and (false, false)
     * hides all four.
     */
    private void setShimmerState(boolean showShimmer, boolean showProgress) {
        if (showShimmer) {
            shimmerVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);
            emptyStateVisibility.setValue(View.GONE);
            ratingsVisibility.setValue(View.GONE);
        } else {
            if (showProgress) {
                shimmerVisibility.setValue(View.GONE);
                progressVisibility.setValue(View.VISIBLE);
                emptyStateVisibility.setValue(View.GONE);
                ratingsVisibility.setValue(View.GONE);
            } else {
                shimmerVisibility.setValue(View.GONE);
                progressVisibility.setValue(View.GONE);
                emptyStateVisibility.setValue(View.GONE);
                ratingsVisibility.setValue(View.GONE);
            }
        }
    }

    private void onCartItemDeleted(ApiResponse responseData) throws Exception {
        setLoading(false);
        handleResponse(responseData);
    }

    /**
     * The message joins getMessage and getLocalizedMessage with "--". If both are null, it reads
     * "null--null".
     */
    private void onCartItemDeleteError(Throwable t) throws Exception {
        setLoading(false);
        resourceLiveData.setValue(new Resource(RequestType.FAIL, t.getMessage() + "--" + t.getLocalizedMessage()));
    }

    /**
     * The online branch sends the wrapper through the use case's addToBasket call. Its response
     * goes to onCartItemDeleted and its errors to onCartItemDeleteError.
     */
    private void deleteCartItemIfOnline(CartItemWrapper cartItemWrapper, Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(reviewUseCase.addToBasket(cartItemWrapper)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCartItemDeleted,
                            this::onCartItemDeleteError));
        } else {
            setLoading(false);
            resourceLiveData.setValue(
                    new Resource(
                            RequestType.NO_INTERNET_CONNECTION,
                            HobApp.getInstance().getString(R.string.internet_check)
                    )
            );
        }
    }

    private void onCartItemWishlisted(ApiResponse responseData) throws Exception {
        setLoading(false);
        handleResponse(responseData);
    }

    /**
     * Only clears loading. A failure here posts nothing to resourceLiveData, unlike the delete
     * error path.
     */
    private void onWishlistAddError(Throwable t) throws Exception {
        setLoading(false);
    }

    /**
     * The online branch uses the use case's addToBasketGuest call for the wrapper, with results
     * handled in onCartItemWishlisted.
     */
    private void addCartItemToWishlistIfOnline(CartItemWrapper cartItemWrapper, Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(reviewUseCase.addToBasketGuest(cartItemWrapper)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCartItemWishlisted,
                            this::onWishlistAddError));
        } else {
            setLoading(false);
            resourceLiveData.setValue(
                    new Resource(
                            RequestType.NO_INTERNET_CONNECTION,
                            HobApp.getInstance().getString(R.string.internet_check)
                    )
            );
        }
    }

    /**
     * Reached when the product is already wishlisted. Online, it calls removeFromWishlist with the
     * stored item id and sends the response straight to handleResponse.
     */
    private void addToBasketIfOnline(String wishListId, Boolean isOnline) throws Exception {
        if (isOnline) {
            setLoading(true);
            disposables.add(reviewUseCase.removeFromWishlist(wishListId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onFetchWishlistForSku));
        } else {
            setLoading(false);
            resourceLiveData.setValue(new Resource(
                    RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)
            ));
        }
    }

    private void onGuestBasketAdded(ApiResponse responseData) throws Exception {
        setLoading(false);
        handleResponse(responseData);
    }

    private void onGuestBasketAddError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Online, it calls addToWishlist with the given SKU. The response goes to onGuestBasketAdded,
     * which clears loading before handleResponse runs.
     */
    private void addToGuestBasketIfOnline(String productSku, Boolean isOnline) throws Exception {
        if (isOnline) {
            setLoading(true);
            disposables.add(reviewUseCase.addToWishlist(productSku)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onGuestBasketAdded, this::onGuestBasketAddError));
        } else {
            setLoading(false);
            resourceLiveData.setValue(
                    new Resource(
                            RequestType.NO_INTERNET_CONNECTION,
                            HobApp.getInstance().getString(R.string.internet_check)
                    )
            );
        }
    }

    private void onWishlistFetchError(Throwable t) throws Exception {
        setLoading(false);
    }

    /**
     * Online, loading stays as loadWishlist set it until handleResponse or onWishlistFetchError
     * clears it.
     */
    private void fetchWishlistIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(reviewUseCase.fetchWishlist()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onWishlistFetchError));
        } else {
            setLoading(false);
            resourceLiveData.setValue(
                    new Resource(
                            RequestType.NO_INTERNET_CONNECTION,
                            HobApp.getInstance().getString(R.string.internet_check)
                    )
            );
        }
    }

    /**
     * Unlike the other success callbacks, this handles the response first and clears loading
     * afterwards.
     */
    private void onWishlistResponse(ApiResponse response) throws Exception {
        handleResponse(response);
        setLoading(false);
    }

    private void onWishlistForSkuError(Throwable t) throws Exception {
        setLoading(false);
    }

    /**
     * productSku is read when the request is built, so it must be set before
     * refreshWishlistStatus. The offline branch posts the message without touching the loading
     * state.
     */
    private void fetchWishlistForSkuIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            setLoading(true);
            disposables.add(reviewUseCase.notifyStock(productSku.getValue())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onWishlistResponse, this::onWishlistForSkuError));
        } else {
            resourceLiveData.setValue(
                    new Resource(
                            RequestType.NO_INTERNET_CONNECTION,
                            HobApp.getInstance().getString(R.string.internet_check)
                    )
            );
        }
    }

    /**
     * The first if-chain runs a type-specific action. The second chain runs after it regardless,
     * and each of its branches posts SUCCESS. For example, FETCH_WISH_LIST updates the icon and
     * then posts SUCCESS in the final else. ADD_TO_BASKET posts SUCCESS in the first chain and
     * again in the final else.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    // The cast is unchecked. If the data is not a list of WishlistItem, the
                    // ClassCastException only appears when updateWishlistState reads an element.
                    List<WishlistItem> modelList = (List<WishlistItem>) responseData.data;
                    if (modelList != null && modelList.size() > 0) {
                        updateWishlistState(modelList, productSku.getValue());
                    } else {
                        inWishlist.setValue(false);
                    }
                    setLoading(false);
                } else if (responseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // Adding or removing an item refetches the wishlist with loading on, so
                    // updateWishlistState recomputes the flag and icon from the new list.
                    loadWishlist(true);
                } else if (responseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    loadWishlist(true);

                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setLoading(false);
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                    setLoading(false);
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));

                } else if (responseData.requestType.equals(RequestType.API_NOTIFYSTOCK)) {
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));

                } else {
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                }

                break;
            // An empty wishlist fetch resets the flag and the outline icon. For ADD_TO_BASKET, all
            // four list views are hidden and the whole response is posted, while other types post
            // only its data.
            case NO_DATA:
                setLoading(false);
                if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    inWishlist.setValue(false);
                    wishlistIcon.setValue(R.drawable.wishlist_icon);
                }
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setShimmerState(false, false);
                    resourceLiveData.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else {
                    resourceLiveData.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                }
                break;
            // Any other status only clears loading and posts nothing.
            default:
                setLoading(false);
                break;
        }
    }

    /**
     * Stops at the first item whose product SKU equals sku, and each non-matching item before it
     * sets inWishlist false. Example: SKUs A then B with sku B give false, then true; B's wishlist
     * item id is stored and the icon becomes filled. With no match, the outline icon is used.
     */
    private void updateWishlistState(List<WishlistItem> wishListModelList, String sku) {
        Iterator<WishlistItem> iterator = wishListModelList.iterator();
        while (iterator.hasNext()) {
            WishlistItem wishListModel = iterator.next();
            if (wishListModel.getProduct().getSku().equals(sku)) {
                inWishlist.setValue(true);
                wishlistItemId = wishListModel.getWishlistItemId();
                break;
            } else {
                inWishlist.setValue(false);
            }
        }

        // The list is non-empty whenever this runs, so the loop has set inWishlist and unboxing it
        // cannot meet null.
        if (inWishlist.getValue()) {
            wishlistIcon.setValue(R.drawable.wishlist_filled);
        } else {
            wishlistIcon.setValue(R.drawable.wishlist_icon);
        }
    }

    /**
     * forceRefresh true shows the progress bar and disables the cart button. False clears both
     * straight away, before the fetch starts.
     */
    public void loadWishlist(boolean forceRefresh) {
        setLoading(forceRefresh);
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(this::fetchWishlistIfOnline));
    }


    /**
     * A wishlisted product goes to addToBasket with the stored item id. Any other product goes to
     * addToGuestBasket with productSku.
     */
    public void onAddToBasketClicked() {
        if (inWishlist.getValue()) {
            addToBasket(wishlistItemId);
        } else {
            addToGuestBasket(productSku.getValue());
        }
    }


    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }


    /**
     * Loading is set before the connectivity check so the cart button is disabled at once. The
     * wrapper is also kept in selectedCartItem.
     */
    public void deleteCartItem(CartItemWrapper cartItemWrapper) {
        selectedCartItem = cartItemWrapper;
        setLoading(true);
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(isOnline -> deleteCartItemIfOnline(cartItemWrapper, isOnline)));
    }

    public void addCartItemToWishlist(CartItemWrapper cartItemWrapper) {
        setLoading(true);
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(isOnline -> addCartItemToWishlistIfOnline(cartItemWrapper, isOnline)));
    }


    public void addToBasket(String wishListId) {
        setLoading(true);
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(isOnline -> addToBasketIfOnline(wishListId, isOnline)));

    }

    public void addToGuestBasket(String productSku) {
        setLoading(true);
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(isOnline -> addToGuestBasketIfOnline(productSku, isOnline)));
    }

    private void onFetchWishlistForSku(Throwable t) throws Exception {
        setLoading(false);
    }

    private void checkWishlistStatus() {
        disposables.add(reviewUseCase.isNetworkAvailable()
                .subscribe(isOnline -> fetchWishlistForSkuIfOnline(isOnline)));
    }

    public MutableLiveData<Boolean> getAddToCartEnabled() {
        return addToCartEnabled;
    }

    public MutableLiveData<String> getCurrentSku() {
        return currentSku;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getRatingsVisibility() {
        return ratingsVisibility;
    }


    public MutableLiveData<Integer> getEmptyStateVisibility() {
        return emptyStateVisibility;
    }

    public MutableLiveData<Resource> getResourceLiveData() {
        return resourceLiveData;
    }


    public MutableLiveData<String> getProductSku() {
        return productSku;
    }

    public MutableLiveData<Integer> getWishlistIcon() {
        return wishlistIcon;
    }

    /**
     * Leads through checkWishlistStatus to the use case's notifyStock call for the current
     * productSku.
     */
    public void refreshWishlistStatus() {
        checkWishlistStatus();
    }

    public MutableLiveData<Integer> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Integer> getCartBadgeVisibility() {
        return cartBadgeVisibility;
    }

    public MutableLiveData<Integer> getWishlistBadgeVisibility() {
        return wishlistBadgeVisibility;
    }
}
