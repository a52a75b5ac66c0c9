/*
 * Drives a product screen that adds the item to the basket as guest or user, toggles its wishlist
 * entry, fetches the cart id, loads a configurable product and asks for stock alerts. Each public
 * action subscribes to the use case's connectivity stream, and for each value it either runs a
 * request on the io scheduler, observed on the main thread, or posts a no-internet Resource on
 * apiEvent. Results pass through handleWishlistResponse and handleBasketResponse, which update
 * LiveData and post a Resource per request type. Only the basket path retries after a token
 * refresh. Wishlist state lives in inWishlist, wishlistId and cartCount, matched against
 * productSku.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.domain.usecase.ProductActionUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class ShadeSelectViewModel extends ViewModel {
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> ratingsText = new MutableLiveData<>();
    private MutableLiveData<String> shareText = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> noticeText = new MutableLiveData<>();
    private MutableLiveData<String> specialPrice = new MutableLiveData<>();
    private MutableLiveData<String> discountText = new MutableLiveData<>();
    private MutableLiveData<String> errorText = new MutableLiveData<>();
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> stockVisibility = new MutableLiveData<>();
    private MutableLiveData<Resource> apiEvent = new MutableLiveData<>();
    /**
     * This is a second indicator, set directly by the request methods. It is separate from
     * loaderVisibility, which only setProgressVisible drives, and most paths update both.
     */
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishlistIcon = new MutableLiveData<>();
    private MutableLiveData<ProductsModel> productLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> inWishlist = new MutableLiveData<>();
    private MutableLiveData<String> productSku = new MutableLiveData<>();
    public ProductActionUseCase useCase;
    // Holds the wishlist item id returned when adding to the wishlist; "0" after removal.
    private MutableLiveData<String> cartCount = new MutableLiveData<>();
    /**
     * Keeps the options from the latest fetchProductOptions call.
     */
    private Map<String, Map<String, String>> productOptions;
    public MutableLiveData<Integer> quantityVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> productVisibility = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    /**
     * Wishlist item id of the entry matching productSku, taken from the last wishlist fetch. A
     * fetch without a match keeps the previous id.
     */
    private String wishlistId;

    /**
     * inWishlist starts false so that refreshWishlistState can unbox it before any wishlist fetch
     * has run.
     */
    public ShadeSelectViewModel(ProductActionUseCase useCase) {
        this.useCase = useCase;
        progressVisibility.setValue(View.GONE);
        quantityVisibility.setValue(View.GONE);
        productVisibility.setValue(View.GONE);
        loaderVisibility.setValue(View.GONE);
        inWishlist.setValue(false);
        wishlistIcon.setValue(R.drawable.wishlist_icon);
    }

    /**
     * For a logged-in user, removes the entry when inWishlist is true and otherwise adds the
     * current sku through fetchWishlistItem. A guest gets no call and no event. inWishlist itself
     * changes only when a wishlist fetch reaches handleWishlistResponse.
     */
    public void refreshWishlistState() {
        if (AppPreferences2.getInstance().isLogin()){
            if (inWishlist.getValue()){
                removeFromWishlistForUser();
            }else {
                fetchWishlistItem(productSku.getValue());
            }
        }
    }
    public void addToBasketAsGuest(CartItemWrapper cartItem) {
        // The loader is shown before the connectivity check, unlike in addToBasket, so the offline
        // branch has to hide it again.
        setProgressVisible(true);
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> addToBasketAsGuestIfConnected(cartItem, isConnected)));
    }

    public void addToBasket(CartItemWrapper cartItem) {
        // Each call adds a new connectivity subscription, and the request runs once for every
        // value that stream emits. This is also the retry target after a token refresh for
        // ADD_TO_BASKET.
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> addToBasketIfConnected(cartItem, isConnected)));
    }

    public void fetchCartId() {
        // This is also the method refreshTokenAndRetry calls again after a token refresh for
        // FETCH_CART_ID.
        progressVisibility.setValue(View.VISIBLE);
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> fetchCartIdIfConnected(isConnected)));
    }

    /**
     * Sends a removal for the item id held in cartCount.
     */
    private void removeFromWishlistForUser() {
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> removeFromWishlistIfConnected(isConnected)));
    }

    public void fetchWishlistItem(String productSku) {
        // Sends a wishlist add for the given sku through addToWishlistIfConnected; it does not
        // read the wishlist.
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> addToWishlistIfConnected(productSku, isConnected)));
    }

    public void fetchProductOptions(Map<String, Map<String, String>> productOptions, String productSku) {
        // The same map is stored in the field and passed straight to the request.
        this.productOptions = productOptions;
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> fetchConfigurableProductIfConnected(productSku, productOptions, isConnected)));
    }
    /**
     * Reads productLiveData's current value rather than the argument, so it only has an effect
     * once a product is stored there, as a configurable-product fetch does. With no value it does
     * nothing.
     */
    public void bindProductDetails(ProductsModel product) {
        if (productLiveData.getValue() != null) {
            // Rating visibility is set only when the first configurable option has at least one
            // value: INVISIBLE for zero reviews, VISIBLE otherwise. Without options it keeps its
            // earlier state.
            if (productLiveData.getValue().getConfigurableProductOptions() != null && productLiveData.getValue().getConfigurableProductOptions().size() > 0 && ((ConfigurableProductOptions) productLiveData.getValue().getConfigurableProductOptions().get(0)).getValues() != null && ((ConfigurableProductOptions) productLiveData.getValue().getConfigurableProductOptions().get(0)).getValues().size() > 0) {
                if (productLiveData.getValue().getProductReviewsCount() == 0) {
                    ratingVisibility.setValue(View.INVISIBLE);
                } else {
                    ratingVisibility.setValue(View.VISIBLE);
                }
            }
            productName.setValue(productLiveData.getValue().getProductName());
            // With 12 reviews the text becomes "12 Ratings ". At zero reviews the earlier text
            // stays.
            if (productLiveData.getValue().getProductReviewsCount() > 0) {
                ratingsText.setValue(productLiveData.getValue().getProductReviewsCount() + " Ratings ");
            }
            // Puts the rupee sign in front of the formatted special price. A null or empty price
            // leaves the previous text.
            if (productLiveData.getValue().getSpecial_price() != null && !productLiveData.getValue().getSpecial_price().isEmpty()) {
                specialPrice.setValue("\u20B9" + StringUtils.INSTANCE.twoDigitAfterDecimal(productLiveData.getValue().getSpecial_price()));
            }
            // A percentage of 15 shows "15% OFF". Null or 0 hides the badge but leaves the old
            // text in discountText.
            if (productLiveData.getValue().getDiscount_percentage() !=null && productLiveData.getValue().getDiscount_percentage() !=0) {
                discountVisibility.setValue(View.VISIBLE);
                discountText.setValue(productLiveData.getValue().getDiscount_percentage() + "% OFF");
            }else {
                discountVisibility.setValue(View.GONE);
            }
        }
    }
    /**
     * Fetches the wishlist and not a product. On success handleWishlistResponse sets inWishlist by
     * comparing against productSku, so productSku should be set first. The flag decides whether
     * the loader shows during the call.
     */
    public void fetchProductDetail(boolean isInProgress) {
        setProgressVisible(isInProgress);
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> fetchWishlistIfConnected(isConnected)));
    }
    public void setProgressVisible(boolean visible) {
        if (visible) {
            loaderVisibility.setValue(View.VISIBLE);
        } else {
            loaderVisibility.setValue(View.GONE);
        }
    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }
    private void onProgressChanged(boolean visible) {
    }
    /**
     * Returns productVisibility rather than progressVisibility. That value goes GONE while a
     * configurable product loads and VISIBLE once the load finishes, fails or finds no connection.
     */
    public MutableLiveData<Integer> getProgressVisibility() {
        return productVisibility;
    }
    public MutableLiveData<Integer> getLoaderVisibility() {
        return loaderVisibility;
    }
    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }
    public MutableLiveData<Boolean> getInWishlist() {
        return inWishlist;
    }
    public MutableLiveData<Resource> getApiEvent() {
        return apiEvent;
    }
    public MutableLiveData<String> getProductSku() {
        return productSku;
    }
    public MutableLiveData<String> getProductName2() {
        return productName;
    }
    public MutableLiveData<String> getNoticeText() {
        return noticeText;
    }
    public MutableLiveData<String> getShareText() {
        return shareText;
    }
    public MutableLiveData<Integer> getWishlistIcon() {
        return wishlistIcon;
    }
    public MutableLiveData<ProductsModel> getProductLiveData() {
        return productLiveData;
    }
    public MutableLiveData<String> getRatingsText() {
        return ratingsText;
    }
    public MutableLiveData<Integer> getRatingVisibility() {
        return ratingVisibility;
    }
    public MutableLiveData<String> getCartCount() {
        return cartCount;
    }
    public MutableLiveData<String> getErrorText() {
        return errorText;
    }
    public MutableLiveData<Integer> getQuantityVisibility() {
        return quantityVisibility;
    }
    public MutableLiveData<String> getSpecialPrice() {
        return specialPrice;
    }
    public MutableLiveData<Integer> getDiscountVisibility() {
        return discountVisibility;
    }
    public MutableLiveData<Integer> getStockVisibility() {
        return stockVisibility;
    }

    private void handleRemoveFromWishlistError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        progressVisibility.setValue(View.GONE);
    }
    private void handleAddToWishlistError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }
    /**
     * On success, handleWishlistResponse posts API_NOTIFYSTOCK carrying the whole response before
     * both indicators are hidden.
     */
    private void handleNotifyStockResponse(ApiResponse response) throws Exception {
        handleWishlistResponse(response);
        setProgressVisible(false);
        progressVisibility.setValue(View.GONE);
    }
    private void handleNotifyStockError(final Throwable throwable) throws Exception {
        setProgressVisible(false);
        progressVisibility.setValue(View.GONE);
    }
    /**
     * The FAIL text is the fixed prefix followed directly by the localized message and then the
     * message, with no separators.
     */
    private void handleCreateApiError(Throwable throwable) throws Exception {
        progressVisibility.setValue(View.GONE);
        apiEvent.setValue(new Resource(RequestType.FAIL, "Call create Api failed" + throwable.getLocalizedMessage() + throwable.getMessage()));
    }
    private void handleAddToBasketError(final Throwable throwable) throws Exception {
        progressVisibility.setValue(View.GONE);
        setProgressVisible(false);
    }
    /**
     * Passes cartItem on, so an AUTH_FAIL can retry addToBasket with the same item after the token
     * refresh.
     */
    private void handleAddToBasketResponse(CartItemWrapper cartItem, final ApiResponse response) throws Exception {
        progressVisibility.setValue(View.GONE);
        setProgressVisible(false);
        handleBasketResponse(response, cartItem);
    }
    private void handleAddToBasketGuestResponse(CartItemWrapper cartItem, final ApiResponse response) throws Exception {
        progressVisibility.setValue(View.GONE);
        setProgressVisible(false);
        handleBasketResponse(response, cartItem);
    }
    private void handleAddToBasketGuestError(final Throwable throwable) throws Exception {
        setProgressVisible(false);
    }
    /**
     * Only handleWishlistResponse sees this result. A SUCCESS for
     * FETCH_CONFIGURABLE_PRODUCT_DETAIL stores the product and posts an event, while any other
     * status only restores the views, with no event and no token retry.
     */
    private void handleConfigurableProductResponse(final ApiResponse response) throws Exception {
        progressVisibility.setValue(View.GONE);
        quantityVisibility.setValue(View.GONE);
        productVisibility.setValue(View.VISIBLE);
        setProgressVisible(false);
        handleWishlistResponse(response);
    }
    /**
     * Restores the same views as the response path, so the product content is not left hidden
     * after a failed fetch.
     */
    private void handleConfigurableProductError(final Throwable throwable) throws Exception {
        quantityVisibility.setValue(View.GONE);
        productVisibility.setValue(View.VISIBLE);
        progressVisibility.setValue(View.GONE);
        setProgressVisible(false);
    }
    private void handleFetchWishlistError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }
    /**
     * Routed through handleBasketResponse rather than handleWishlistResponse so cartCount receives
     * the new item id. The loader is cleared first, as for basket adds.
     */
    private void handleAddToWishlistResponse(ApiResponse response) throws Exception {
        setProgressVisible(false);
        handleBasketResponse(response, null);
    }
    private void fetchConfigurableProductIfConnected(String productSku, Map<String, Map<String, String>> productOptions, Boolean isConnected) throws Exception {
        // Hides the product content and shows quantity and both indicators until a result arrives.
        // The offline branch sets the finished layout at once.
        if (isConnected) {
            setProgressVisible(true);
            progressVisibility.setValue(View.VISIBLE);
            quantityVisibility.setValue(View.VISIBLE);
            productVisibility.setValue(View.GONE);
            disposables.add(useCase.fetchConfigurableProduct(productSku, productOptions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleConfigurableProductResponse(response),
                            throwable -> handleConfigurableProductError(throwable)));
        } else {
            progressVisibility.setValue(View.GONE);
            quantityVisibility.setValue(View.GONE);
            productVisibility.setValue(View.VISIBLE);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void addToWishlistIfConnected(String selectedProductSku, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);
            progressVisibility.setValue(View.VISIBLE);
            disposables.add(useCase.addToWishlist(selectedProductSku)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleAddToWishlistResponse(response),
                            throwable -> handleAddToWishlistError(throwable)));
        } else {
            progressVisibility.setValue(View.GONE);
            setProgressVisible(false);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    /**
     * No indicator is shown here; the progressVisibility set by fetchCartId is cleared when the
     * response or error arrives.
     */
    private void fetchCartIdIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(useCase.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // Both handlers see the same response, in this order.
                                // handleWishlistResponse stores the quote id on SUCCESS, then
                                // handleBasketResponse posts FAIL on FAIL or starts a token
                                // refresh on AUTH_FAIL.
                                progressVisibility.setValue(View.GONE);
                                handleWishlistResponse(response);
                                handleBasketResponse(response, null);
                            },
                            throwable -> handleCreateApiError(throwable)));
        } else {
            progressVisibility.setValue(View.GONE);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void fetchWishlistIfConnected(Boolean isConnected) throws Exception {
        // A FETCH_WISH_LIST success updates inWishlist and hides the loader inside
        // handleWishlistResponse.
        if (isConnected) {
            disposables.add(useCase.fetchWishlist()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleWishlistResponse(response),
                            throwable -> handleFetchWishlistError(throwable)));
        } else {
            setProgressVisible(false);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void notifyStockIfConnected(String selectedProductSku,Boolean isConnected) throws Exception {
        // Shows both indicators; handleNotifyStockResponse and handleNotifyStockError each hide
        // them again.
        if (isConnected) {
            progressVisibility.setValue(View.VISIBLE);
            setProgressVisible(true);
            disposables.add(useCase.notifyStock(selectedProductSku)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleNotifyStockResponse(response),
                            throwable -> handleNotifyStockError(throwable)));
        } else {
            setProgressVisible(false);
            progressVisibility.setValue(View.GONE);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void removeFromWishlistIfConnected(final Boolean isConnected) throws Exception {
        // The result goes only to handleWishlistResponse, which on SUCCESS sets cartCount to "0"
        // and posts the server's payload. An AUTH_FAIL here does not trigger a token refresh.
        if (isConnected) {
            progressVisibility.setValue(View.VISIBLE);
            setProgressVisible(true);
            // The id sent is whatever the last successful add stored in cartCount, or "0" after a
            // removal; before any add it is the id found by the wishlist fetch.
            disposables.add(useCase.removeFromWishlist(String.valueOf(cartCount.getValue() != null ? cartCount.getValue() : wishlistId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleWishlistResponse(response),
                            throwable -> handleRemoveFromWishlistError(throwable)));
        } else {
            setProgressVisible(false);
            progressVisibility.setValue(View.GONE);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void addToBasketAsGuestIfConnected(final CartItemWrapper cartItem, final Boolean isConnected) throws Exception {
        // The loader was already shown by addToBasketAsGuest, so only the offline branch needs to
        // hide it.
        if (isConnected) {
            disposables.add(useCase.addToBasketAsGuest(cartItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleAddToBasketGuestResponse(cartItem, response),
                            throwable -> handleAddToBasketGuestError(throwable)));
        } else {
            setProgressVisible(false);
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void addToBasketIfConnected(final CartItemWrapper cartItem, final Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);
            progressVisibility.setValue(View.VISIBLE);
            disposables.add(useCase.addToBasket(cartItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleAddToBasketResponse(cartItem, response),
                            throwable -> handleAddToBasketError(throwable)));
        } else {
            setProgressVisible(false);
            progressVisibility.setValue(View.GONE);
            // Unlike the other offline branches, this posts NO_INTERNET_SNACKEBAR with the
            // no_internet_conn string.
            apiEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR,HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }
    /**
     * After the token is refreshed, FETCH_CART_ID is retried always, ADD_TO_BASKET only when object
     * is non-null, and a wishlist add for productSku.
     */
    private void refreshTokenAndRetry(final ApiResponse response, final Object object) {
        // Each retry goes back through a public entry point and so checks connectivity again. Any
        // other request type is dropped after a successful refresh.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (response.requestType) {
                    case FETCH_CART_ID:
                        fetchCartId();
                        break;
                    case ADD_TO_BASKET:
                        if (object != null) {
                            // The cast relies on the caller passing a CartItemWrapper as object,
                            // as handleAddToBasketResponse does.
                            CartItemWrapper cartItem = (CartItemWrapper) object;
                            addToBasket(cartItem);
                        }
                        break;
                    case ADD_ITEM_TO_WISHLIST:
                        fetchWishlistItem(productSku.getValue());
                        break;
                }
            }

            @Override
            public void onFailure() {
                onProgressChanged(false);
                // A failed refresh only hides the loader; no event is posted and nothing is
                // retried.
                setProgressVisible(false);
            }
        });
    }

    /**
     * Stops at the first item whose sku equals productSku. For skus A, B, C and productSku B: A
     * sets false, B sets true and stores its item id, and C is never checked. With no match, the
     * last write is false and wishlistId keeps its earlier value.
     */
    private void updateWishlistState(List<WishlistItem> wishlistItems, String productSku) {
        for (WishlistItem wishlistItem : wishlistItems){
            if (wishlistItem.getProduct().getSku().equals(productSku)){
                inWishlist.setValue(true);
                wishlistId = wishlistItem.getWishlistItemId();
                break;
            }else {
                inWishlist.setValue(false);
            }
        }

    }

    /**
     * Acts only on SUCCESS and ignores every other status. Callers that need failure handling or
     * token retry also pass the response to handleBasketResponse.
     */
    private void handleWishlistResponse(final ApiResponse response) {
        switch (response.status) {
            case SUCCESS:
                progressVisibility.setValue(View.GONE);
                if (response.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The cart id payload is saved as the quote id through its toString.
                    AppPreferences2.getInstance().setQuoteId(response.data.toString());
                }
                if (response.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    // Unchecked cast: the payload for this request type is taken to be a list of
                    // WishlistItem. A null or empty list means the product is not in the wishlist.
                    List<WishlistItem> wishlistItems = (List<WishlistItem>) response.data;
                    if (wishlistItems != null && wishlistItems.size()>0){
                        updateWishlistState(wishlistItems, productSku.getValue());
                    }else {
                        inWishlist.setValue(false);
                    }
                    setProgressVisible(false);
                } else if (response.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    try {
                        apiEvent.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, response.data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (response.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    // Resets the stored id to "0", the value the next remove sends unless an add
                    // happens in between.
                    cartCount.setValue("0");
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, response.data));
                } else if (response.requestType.equals(RequestType.API_NOTIFYSTOCK)) {
                    apiEvent.setValue(new Resource(RequestType.API_NOTIFYSTOCK, response));
                } else if (response.requestType.equals(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL)) {
                    // The product is published before the event, so observers reacting to the
                    // event can already read productLiveData.
                    final ProductsModel product = (ProductsModel) response.data;
                    productLiveData.setValue(product);
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL, response));
                }
                break;

            default:
                break;
        }
    }

    /**
     * object carries the CartItemWrapper for a basket retry, or null where there is nothing to
     * retry with.
     */
    private void handleBasketResponse(final ApiResponse response, final Object object) {

        switch (response.status) {
            case SUCCESS:
                // This check stands apart from the chain below, but ADD_TO_BASKET matches none of
                // that chain's branches, so at most one branch runs.
                if (response.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    progressVisibility.setValue(View.GONE);
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.ADD_TO_BASKET, response));
                }
                if (response.requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                    progressVisibility.setValue(View.GONE);
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.ADD_TO_BASKET_GUEST, response));
                } else if (response.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // Stores the new wishlist item id from the payload, so a following remove
                    // sends it.
                    cartCount.setValue(response.data.toString());
                    progressVisibility.setValue(View.GONE);
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, response.data));
                } else if (response.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    cartCount.setValue("0");
                    setProgressVisible(false);
                    apiEvent.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));
                }
                break;

            case DEFAULT_ERROR:
                // DEFAULT_ERROR posts FAIL only for FETCH_PRODUCT_LIST and is silent for any other
                // request. Statuses not listed in this switch do nothing.
                if (response.requestType == RequestType.FETCH_PRODUCT_LIST) {
                    apiEvent.setValue(new Resource(RequestType.FAIL, response));
                }
                break;
            case FAIL:
                apiEvent.setValue(new Resource(RequestType.FAIL, response));
                break;

            case AUTH_FAIL:
                refreshTokenAndRetry(response, object);
                break;
        }
    }

    public void notifyStock(String productSku) {
        // Like the other entry points, this subscribes again on every call. notifyStockIfConnected
        // shows the indicators and sends the sku.
        disposables.add(useCase.observeConnectivity()
                .subscribe(isConnected -> notifyStockIfConnected(productSku, isConnected)));
    }

}
