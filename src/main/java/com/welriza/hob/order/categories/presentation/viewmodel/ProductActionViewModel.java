/*
 * Drives the product actions of a brand screen: loading the brand page, adding and removing
 * wishlist entries, fetching a cart id and adding to the basket. Each public action first
 * subscribes to the use case's connectivity check. It then runs its request on the io scheduler
 * and hands the ApiResponse, on the main thread, to handleResponse, which adjusts the visibility
 * LiveData and posts a Resource on eventData. The product field is shared state: handleResponse
 * updates the last product given to toggleWishlist or addToBag, and a token refresh replays it.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.confirmation.data.model.CheckoutSession;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.order.categories.data.model.brand.BrandCategoryResponse;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.domain.usecase.CategoryBrandUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ProductActionViewModel extends ViewModel {
    // MutableLiveData for visibility of buttons
    private final MutableLiveData<Integer> basketButtonVisibility;
    private final MutableLiveData<Integer> wishlistVisibility;
    /**
     * Holds the subscriptions of every connectivity check, request and token refresh started by
     * this view model.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The only channel for outcomes. Each Resource carries a RequestType that tells the view what
     * happened, plus either a message string or the raw response or data.
     */
    private final MutableLiveData<Resource> eventData = new MutableLiveData<>();


    private final MutableLiveData<Integer> buyNowVisibility;

    private final MutableLiveData<Integer> priceVisibility;

    private final MutableLiveData<Integer> contentVisibility;

    private final MutableLiveData<Integer> progressVisibility;

    private final CategoryBrandUseCase brandPageUseCase;
    /**
     * Rows built by the use case from the first BrandCategoryResponse of a successful
     * FETCH_BRAND_PAGE response.
     */
    public MutableLiveData<List<ViewItem>> brandPage = new MutableLiveData<>();

    /**
     * Set through getCartId. The brand page request sends its current value, which is null if
     * nothing was ever set.
     */
    private final MutableLiveData<String> cartId = new MutableLiveData<>();


    public MutableLiveData<Integer> quantity = new MutableLiveData<>();
    private CheckoutSession cartSummary;
    /**
     * The last product passed to toggleWishlist or addToBag. The wishlist success branches change
     * its flags, and an auth failure on add-to-wishlist replays it.
     */
    private ProductsModel product;

    public ProductActionViewModel(CategoryBrandUseCase brandPageUseCase) {
        this.basketButtonVisibility = new MutableLiveData<>();
        this.wishlistVisibility = new MutableLiveData<>();
        this.buyNowVisibility = new MutableLiveData<>();
        this.priceVisibility = new MutableLiveData<>();
        this.contentVisibility = new MutableLiveData<>();
        this.progressVisibility = new MutableLiveData<>();
        this.brandPageUseCase = brandPageUseCase;
        // Initialize visibility values
        this.basketButtonVisibility.setValue(View.GONE);
        this.wishlistVisibility.setValue(View.GONE);
        this.buyNowVisibility.setValue(View.GONE);
        this.priceVisibility.setValue(View.GONE);
        this.contentVisibility.setValue(View.VISIBLE);
        this.progressVisibility.setValue(View.GONE);
    }

    /**
     * Switches to the loading layout, then requests the brand page once connectivity is confirmed.
     * The loaded layout comes back when the device is offline, on a thrown error, on a non-empty
     * brand page, on DEFAULT_ERROR or FAIL, or on a failed token refresh.
     */
    public void loadCart() {
        updateButtonVisibility(true);
        disposables.add(brandPageUseCase.checkConnectivity().subscribe(isConnected -> fetchCartIfConnected(isConnected)));
    }

    private void fetchCartIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            // setValue on LiveData must run on the main thread, so the response is observed on
            // AndroidSchedulers.mainThread before handleResponse touches any LiveData.
            disposables.add(brandPageUseCase.fetchBrandPage(cartId.getValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse responseApi) -> {
                handleResponse(responseApi, null);
            }, throwable -> {
                handleCartFetchError(throwable);
            }));
        } else {
            updateButtonVisibility(false);
            // Offline: restores the loaded layout and posts NO_INTERNET_CONNECTION with the
            // internet_check string.
            eventData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    /**
     * A thrown error never reaches handleResponse. The layout is restored here and the generic
     * FAIL message is posted directly.
     */
    private void handleCartFetchError(Throwable throwable) throws Exception {
        updateButtonVisibility(false);
        eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    /**
     * Builds a one-unit basket request from a click whose data must be a ProductsModel, or the
     * cast throws. The quote id comes from the logged-in or the guest preference, depending on
     * login state. It is replaced by a new cart id when the request goes through fetchCartId.
     */
    public CartItemWrapper buildCartItem(ClickInfo clickInfo) {
        ProductsModel cartItemData = (ProductsModel) clickInfo.getData();
        CartItem cartItem = new CartItem();
        cartItem.setSku(cartItemData.getProductsku());
        if (AppPreferences2.getInstance().isLogin()) {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        cartItem.setQty(1);
        Log.d("cartItem", "cartItem" + new CartItemWrapper(cartItem));
        return new CartItemWrapper(cartItem);
    }

    /**
     * Removes the product's wishlist entry by its wishlist_item_id. The product is stored so the
     * REMOVE_ITEM_TO_WISHLIST success branch can clear its wishlist flag.
     */
    public void toggleWishlist(ProductsModel productsModel) {
        this.product = productsModel;
        setProgressVisible(true);
        disposables.add(brandPageUseCase.checkConnectivity().subscribe(isConnected -> removeFromWishlistIfConnected(productsModel, isConnected)));
    }

    /**
     * Progress was already shown by the caller; the offline branch hides it again before posting
     * the no-internet event.
     */
    private void removeFromWishlistIfConnected(ProductsModel productsModel, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);

            disposables.add(brandPageUseCase.removeFromWishlist(productsModel.getWishlist_item_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse responseApi) -> {
                handleWishlistResponse(responseApi);
            }, throwable -> {
                handleWishlistError(throwable);
            }));
        } else {
            setProgressVisible(false);
            eventData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    private void handleWishlistError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    private void handleWishlistResponse(ApiResponse responseApi) throws Exception {
        setProgressVisible(false);
        handleResponse(responseApi, null);
    }

    /**
     * Sends an add-to-wishlist request for the product's sku. The product is stored so the
     * ADD_ITEM_TO_WISHLIST success branch can record its wishlist_item_id and flag, and so an auth
     * failure can replay this call.
     */
    public void addToBag(ProductsModel productsModel) {
        this.product = productsModel;
        setProgressVisible(true);
        disposables.add(brandPageUseCase.checkConnectivity().subscribe(isConnected -> loadProductIfConnected(productsModel, isConnected)));
    }

    private void loadProductIfConnected(ProductsModel productsModel, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);

            disposables.add(brandPageUseCase.addToWishlist(productsModel.getProductsku()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse responseApi) -> {
                handleProductResponse(responseApi);
            }, throwable -> {
                handleProductError(throwable);
            }));
        } else {
            setProgressVisible(false);
            eventData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    private void handleProductError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    /**
     * Progress is not hidden here. handleResponse hides it in the success, DEFAULT_ERROR, FAIL and
     * NO_DATA branches for this request type.
     */
    private void handleProductResponse(ApiResponse responseApi) throws Exception {
        handleResponse(responseApi, null);
    }

    /**
     * Routes each response by status, then by request type. requestData is the CartItemWrapper for
     * cart-id and add-to-basket calls and null for the others, so only those two are replayed with
     * it after a token refresh; add-to-wishlist is replayed with the stored product.
     */
    private void handleResponse(ApiResponse reponseData, Object requestData) {
        switch (reponseData.status) {
            case SUCCESS:
                cartSummary = new CheckoutSession();
                if (reponseData.requestType.equals(RequestType.FETCH_BRAND_PAGE)) {
                    if (reponseData.data != null) {
                        List<BrandCategoryResponse> brandCategoryResponses = (List<BrandCategoryResponse>) reponseData.data;
                        // Only the first category is rendered. An empty list changes nothing, so
                        // the loading layout set by loadCart stays in place.
                        if (brandCategoryResponses != null && brandCategoryResponses.size() > 0) {
                            updateButtonVisibility(false);
                            brandPage.setValue(brandPageUseCase.buildBrandPageItems(brandCategoryResponses.get(0)));
                        }
                    }
                } else if (reponseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The returned cart id is saved as the quote id and written into the pending
                    // request before it is resubmitted through addToBasket, so the basket call
                    // carries the id just issued.
                    AppPreferences2.getInstance().setQuoteId(reponseData.data.toString());

                    // requestData here is the wrapper that fetchCartIdIfConnected passed along
                    // with the response.
                    CartItemWrapper addToCartRequest = (CartItemWrapper) requestData;
                    addToCartRequest.getCartItem().setQuoteId(reponseData.data.toString());
                    addToBasket(addToCartRequest);

                } else if (reponseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisible(false);
                    this.eventData.setValue(new Resource(RequestType.SUCCESS, reponseData));

                } else if (reponseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // The analytics event reads product first. With a null product the put throws
                    // and the catch logs it, so the event is skipped while the flag updates below
                    // run under their own null check.
                    try {
                        HashMap<String, Object> event = new HashMap<>();
                        event.put("product_name", product.getProductName());
                        event.put("product_price", product.getProductPrice());
                        HobApp.getInstance().getCleverTapInstance().pushEvent("Added to Wishlist", event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (product != null) {
                        // Stores the returned id so a later toggleWishlist can remove this entry.
                        // For example, data 57 becomes wishlist_item_id 57, and null data gives 0.
                        product.setWishlist_item_id(reponseData.data != null ? Integer.parseInt(reponseData.data.toString()) : 0);
                        product.setIs_wishlist_added(1);
                    }
                    setProgressVisible(false);

                    this.eventData.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, reponseData.data));

                } else if (reponseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setProgressVisible(false);
                    if (product != null) {
                        product.setIs_wishlist_added(CommonConstants.WISHLIST_NOT_ADDED);
                    }
                    this.eventData.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));

                }
                break;
            case DEFAULT_ERROR:
                setProgressVisible(false);
                // Only the brand page load restores the button layout. FETCH_PRODUCT_LIST forwards
                // the response as FAIL and returns before the generic message is posted.
                if (reponseData.requestType == RequestType.FETCH_BRAND_PAGE) {
                    updateButtonVisibility(false);
                }
                if (reponseData.requestType == RequestType.FETCH_PRODUCT_LIST) {
                    this.eventData.setValue(new Resource(RequestType.FAIL, reponseData));
                    return;
                }
                showDefaultError();
                break;
            case FAIL:
                // FAIL hands the view the whole ApiResponse rather than the default error string.
                if (reponseData.requestType == RequestType.FETCH_BRAND_PAGE) {
                    updateButtonVisibility(false);
                }
                setProgressVisible(false);
                this.eventData.setValue(new Resource(RequestType.FAIL, reponseData));
                break;
            case AUTH_FAIL:
                refreshTokenAndRetry(reponseData, requestData);
                break;
            case NO_DATA:
                // Any other request type with NO_DATA posts nothing and leaves progress as it was.
                if (reponseData.requestType.equals(RequestType.ADD_TO_BASKET) || reponseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST) || reponseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setProgressVisible(false);

                    this.eventData.setValue(new Resource(RequestType.NO_DATA, reponseData));

                }
                break;
            default:
                // Unknown statuses post the generic fail message without changing progress.
                showDefaultError();
                break;
        }
    }

    /**
     * TokenRefresher is given this view model's disposables, so its subscription is held with the
     * request subscriptions.
     */
    private void refreshTokenAndRetry(ApiResponse responseData, Object requestData) {
        // Refreshes the token, then replays FETCH_CART_ID and ADD_TO_BASKET with their
        // original CartItemWrapper, and ADD_ITEM_TO_WISHLIST with the stored product. Other
        // request types get no retry and no event after a successful refresh.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case FETCH_CART_ID:
                        if (requestData != null) {
                            CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                            // Retry with the refreshed token
                            fetchCartId(cartItemWrapper);
                        }
                        break;
                    case ADD_TO_BASKET:
                        if (requestData != null) {
                            CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                            // Retry with the refreshed token
                            addToBasket(cartItemWrapper);
                        }
                        break;
                    case ADD_ITEM_TO_WISHLIST:
                        if (product != null) {
                            // The replay goes through addToBag, which shows progress again and
                            // repeats the connectivity check.
                            addToBag(product);
                        }
                        break;
                }
            }

            @Override
            public void onFailure() {
                // A failed refresh ends every pending path the same way: loaded layout, progress
                // hidden and a generic FAIL.
                updateButtonVisibility(false);
                setProgressVisible(false);
                eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    /**
     * true gives the loading layout: buy-now shown, the other two buttons, content and price
     * hidden. false gives the loaded layout: content and price shown, all three buttons hidden.
     * Progress is GONE in both, so the spinner is driven only by setProgressVisible.
     */
    private void updateButtonVisibility(boolean isProgress) {
        if (isProgress) {
            this.basketButtonVisibility.setValue(View.GONE);
            this.wishlistVisibility.setValue(View.GONE);
            this.buyNowVisibility.setValue(View.VISIBLE);

            this.contentVisibility.setValue(View.GONE);
            this.priceVisibility.setValue(View.GONE);
            this.progressVisibility.setValue(View.GONE);
        } else {
            this.wishlistVisibility.setValue(View.GONE);
            this.buyNowVisibility.setValue(View.GONE);
            this.basketButtonVisibility.setValue(View.GONE);

            this.contentVisibility.setValue(View.VISIBLE);
            this.priceVisibility.setValue(View.VISIBLE);
            this.progressVisibility.setValue(View.GONE);
        }
    }

    private void setProgressVisible(boolean isProgress) {
        if (isProgress) {
            this.progressVisibility.setValue(View.VISIBLE);
        } else {
            this.progressVisibility.setValue(View.GONE);
        }
    }

    private void showDefaultError() {
        this.eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // Getter for visibility of basketButton
    public MutableLiveData<Integer> getBasketButtonVisibility() {
        return basketButtonVisibility;
    }

    // Getter for visibility of wishlistButton
    public MutableLiveData<Integer> getWishlistVisibility() {
        return wishlistVisibility;
    }

    public MutableLiveData<Resource> getEventData() {
        return eventData;
    }

    public MutableLiveData<String> getCartId() {
        return cartId;
    }

    public MutableLiveData<Integer> getBuyNowVisibility() {
        return buyNowVisibility;
    }

    /**
     * Sends the wrapper exactly as given, including its quote id, which comes from buildCartItem
     * or from the FETCH_CART_ID branch of handleResponse.
     */
    public void addToBasket(CartItemWrapper addToCartRequest) {
        disposables.add(brandPageUseCase.checkConnectivity().subscribe(isConnected -> addToBasketIfConnected(addToCartRequest, isConnected)));
    }

    private void addToBasketIfConnected(CartItemWrapper addToCartRequest, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);

            // The wrapper travels with the response so that an AUTH_FAIL can replay this basket
            // request after the token refresh.
            disposables.add(brandPageUseCase.addToBasket(addToCartRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse responseApi) -> {
                handleAddToBasketResponse(addToCartRequest, responseApi);
            }, throwable -> {
                handleAddToBasketError(throwable);
            }));
        } else {
            setProgressVisible(false);

            // The basket and cart-id paths report offline as NO_INTERNET_SNACKEBAR with
            // no_internet_conn, while the brand page and wishlist paths use NO_INTERNET_CONNECTION
            // with internet_check.
            this.eventData.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void handleAddToBasketError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        this.eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void handleAddToBasketResponse(CartItemWrapper addToCartRequest, ApiResponse responseApi) throws Exception {
        setProgressVisible(false);
        handleResponse(responseApi, addToCartRequest);
    }

    /**
     * First step of a two-call add: fetch a new cart id, after which handleResponse writes it into
     * addToCartRequest and calls addToBasket. The wrapper must not be null, because the
     * FETCH_CART_ID success branch dereferences it.
     */
    public void fetchCartId(CartItemWrapper addToCartRequest) {
        disposables.add(brandPageUseCase.checkConnectivity().subscribe(isConnected -> fetchCartIdIfConnected(addToCartRequest, isConnected)));
    }

    private void fetchCartIdIfConnected(CartItemWrapper addToCartRequest, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);

            disposables.add(brandPageUseCase.fetchCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse responseApi) -> {
                handleResponse(responseApi, addToCartRequest);
            }, throwable -> {
                handleCartIdError(throwable);
            }));
        } else {
            setProgressVisible(false);

            this.eventData.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void handleCartIdError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        this.eventData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }
}
