/*
 * Drives a sale page screen: it loads the sale page, maps its first entry into view items, and
 * runs cart, basket and wishlist requests. Each request path first checks connectivity, runs the
 * request on the io scheduler and delivers the ApiResponse on the main thread to handleResponse,
 * which routes by status and then by request type. Results reach the UI only through LiveData:
 * visibility ints, the sale page list and Resource events on uiEvents. pendingProduct and
 * selectedProduct carry a product from an action to its later response, token-refresh retry or
 * analytics event. Every subscription made here is added to one CompositeDisposable, which is also
 * handed to TokenRefresher.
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
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.sale.SaleResponse;
import com.welriza.hob.order.categories.domain.usecase.CategoryActionUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SalePageViewModel extends ViewModel {

    private final CompositeDisposable disposables;
    /**
     * Carries each outcome as a Resource whose type names the outcome (FAIL, NO_DATA, SUCCESS, a
     * wishlist type or a no-internet type) and whose body is a string resource message, the
     * ApiResponse or its data.
     */
    private final MutableLiveData<Resource> uiEvents;
    /**
     * These six fields hold View.VISIBLE or View.GONE and are changed only through the
     * constructor, updateVisibilities and showProgress.
     */
    private final MutableLiveData<Integer> contentVisibility;
    private final MutableLiveData<Integer> buttonVisibility;
    private final MutableLiveData<Integer> emptyVisibility;
    private final MutableLiveData<Integer> addToCartVisibility;
    private final MutableLiveData<Integer> wishlistVisibility;
    private final MutableLiveData<Integer> progressVisibility;
    public MutableLiveData<List<ViewItem>> salePages;
    public MutableLiveData<Integer> cartCount;
    private final MutableLiveData<String> message;
    /**
     * Set only by buildCartRequest; the added_to_cart analytics in both basket paths read it.
     */
    private ProductsModel selectedProduct; // active product being processed
    /**
     * Set by addToCart and addToWishlist. The wishlist success branches in handleSuccess read it,
     * so it refers to the last product passed to either of them.
     */
    private ProductsModel pendingProduct;
    private final CategoryActionUseCase salePageUseCase;

    /**
     * Starts with every section hidden except the wishlist control, which starts visible.
     */
    public SalePageViewModel(CategoryActionUseCase useCase) {
        this.disposables = new CompositeDisposable();
        this.uiEvents = new MutableLiveData<>();
        this.salePages = new MutableLiveData<>();
        this.contentVisibility = new MutableLiveData<>();
        this.buttonVisibility = new MutableLiveData<>();
        this.emptyVisibility = new MutableLiveData<>();
        this.addToCartVisibility = new MutableLiveData<>();
        this.wishlistVisibility = new MutableLiveData<>();
        this.progressVisibility = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.cartCount = new MutableLiveData<>();

        this.salePageUseCase = useCase;

        contentVisibility.setValue(View.GONE);
        buttonVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        addToCartVisibility.setValue(View.GONE);
        wishlistVisibility.setValue(View.VISIBLE);
        progressVisibility.setValue(View.GONE);

    }

    private void showProgress(boolean show) {
        if (show) progressVisibility.setValue(View.VISIBLE);
        else progressVisibility.setValue(View.GONE);
    }

    /**
     * With true, shows only the empty view and hides everything else, progress included; with
     * false, shows the wishlist and add-to-cart controls and hides content, button, empty view and
     * progress. Either branch therefore also clears any indicator set by showProgress.
     */
    private void updateVisibilities(boolean isLoading) {
        if (isLoading){
            contentVisibility.setValue(View.GONE);
            buttonVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.VISIBLE);
            wishlistVisibility.setValue(View.GONE);
            addToCartVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
        }else{
            buttonVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.GONE);
            wishlistVisibility.setValue(View.VISIBLE);
            addToCartVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);

        }

    }

    /**
     * Enters the empty-view state before the connectivity check; that state stays until a
     * non-empty sale page arrives, a failure or offline result switches to the false layout.
     */
    public void loadSalePage() {
        updateVisibilities(true);
        disposables.add(salePageUseCase.checkConnectivity().subscribe(this::fetchSalePageIfOnline));
    }

    private void fetchSalePageIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            // The response is routed with no payload; an error thrown by the request goes to
            // onSaleFetchFailure instead of handleResponse.
            disposables.add(salePageUseCase.fetchSalePage().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            responseApi -> handleResponse(responseApi, null),
                            this::onSaleFetchFailure
                    ));
        } else {
            // Offline switches to the loaded layout and reports NO_INTERNET_CONNECTION with the
            // internet-check message.
            updateVisibilities(false);
            uiEvents.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onSaleFetchFailure(Throwable throwable) throws Exception {
        updateVisibilities(false);
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Routes a response by status. payload is read only for AUTH_FAIL, where it is the request to
     * retry after a token refresh, and for a FETCH_CART_ID success, where it is the item to add to
     * the new cart. Every other branch ignores it.
     */
    private void handleResponse(ApiResponse api, Object payload) {
        switch (api.status) {
            case SUCCESS:
                handleSuccess(api, payload);
                break;
            case FAIL:
                // Only the sale page fetch resets the layout; every FAIL hides progress and
                // forwards the whole ApiResponse.
                if (api.requestType == RequestType.FETCH_SALE_PAGE) {
                    updateVisibilities(false);
                }
                showProgress(false);
                uiEvents.setValue(new Resource(RequestType.FAIL, api));
                break;
            case AUTH_FAIL:
                handleAuthFailure(api, payload);
                break;

            case NO_DATA:
                // NO_DATA is surfaced only for basket and wishlist requests; for any other type,
                // the sale page fetch included, nothing changes and progress stays as it was.
                if (api.requestType.equals(RequestType.ADD_TO_BASKET) || api.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST) ||api.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)){
                    showProgress(false);
                    uiEvents.setValue(new Resource(RequestType.NO_DATA, api));
                }

                break;


            case DEFAULT_ERROR:
                showProgress(false);
                if (api.requestType == RequestType.FETCH_SALE_PAGE) {
                    updateVisibilities(false);
                }
                // A product list DEFAULT_ERROR forwards the ApiResponse; every other request type
                // gets the generic default_error string instead.
                if (api.requestType == RequestType.FETCH_PRODUCT_LIST) {
                    uiEvents.setValue(new Resource(RequestType.FAIL, api));
                } else {
                    showDefaultError();
                }

                break;
            // Any other status gets the generic error; unlike the cases above, progress is not
            // hidden here.
            default:
                showDefaultError();
                break;
        }
    }

    private void handleSuccess(ApiResponse resp, Object payload) {
        if (resp.requestType.equals(RequestType.FETCH_SALE_PAGE)) {
            Object data = resp.data;
            if (data != null) {
                List<SaleResponse> dataItems = (List<SaleResponse>) data;
                // Only the first SaleResponse is mapped: with three entries, dataItems.get(0)
                // feeds buildSalePageItems and the other two are dropped. An empty or null list
                // leaves the empty-view state set by loadSalePage.
                if (dataItems != null && dataItems.size() > 0){
                    updateVisibilities(false);
                    List<ViewItem> mappedItems = salePageUseCase.buildSalePageItems(dataItems.get(0));
                    salePages.setValue(mappedItems);
                }

            }

        }else if (resp.requestType.equals(RequestType.FETCH_CART_ID)){
            // Keeps the new quote id, puts it on the pending item and goes on to the basket call.
            AppPreferences2.getInstance().setQuoteId(resp.data.toString());
            // payload must be the CartItemWrapper that createCartAndAddItem passes, or the cast
            // fails; the string form of resp.data becomes the quote id, and submitAddToBasket
            // checks connectivity again before sending.
            CartItemWrapper wrapper = (CartItemWrapper) payload;
            wrapper.getCartItem().setQuoteId(resp.data.toString());
            submitAddToBasket(wrapper);
        }else if (resp.requestType.equals(RequestType.ADD_TO_BASKET)){
            showProgress(false);
            uiEvents.setValue(new Resource(RequestType.SUCCESS, resp));
        }
        else if (resp.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)){
            // If pendingProduct is null or the push throws, the exception is printed and the
            // wishlist event below is still emitted.
            try {
                HashMap<String, Object> eventValue = new HashMap<>();
                eventValue.put("product_name", pendingProduct.getProductName());
                eventValue.put("product_price", pendingProduct.getProductPrice());

                HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showProgress(false);
            // The event body here is resp.data, not the ApiResponse the basket branch sends.
            uiEvents.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, resp.data));
        }else if (resp.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)){
            showProgress(false);
            // Resets the stored wishlist item id to 0 after a successful removal. This is skipped
            // if neither addToCart nor addToWishlist set pendingProduct.
            if (pendingProduct != null){
                pendingProduct.setWishlist_item_id(0);
            }
            uiEvents.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));
        }
    }

    /**
     * Sends the generic error without touching progress or visibilities.
     */
    private void showDefaultError() {
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Refreshes the token, then retries FETCH_CART_ID and ADD_TO_BASKET using the CartItemWrapper
     * payload, and ADD_ITEM_TO_WISHLIST with pendingProduct. With a null payload or any other
     * request type, nothing is retried after the refresh.
     */
    private void handleAuthFailure(ApiResponse resp, Object payload) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                // The payload captured from the failed call is reused, so a FETCH_CART_ID retry
                // starts over with a new cart id request for the same wrapper.
                switch (resp.requestType) {
                    case FETCH_CART_ID:
                        if (payload != null) {
                            CartItemWrapper wrapper = (CartItemWrapper) payload;
                            submitCartRequest(wrapper);
                        }
                        break;
                    case ADD_TO_BASKET:
                        if (payload != null) {
                            CartItemWrapper wrapper = (CartItemWrapper) payload;
                            submitAddToBasket(wrapper);
                        }
                        break;
                    case ADD_ITEM_TO_WISHLIST:
                        if (pendingProduct != null) {
                            // This retry goes through addToCart, which stores the same product
                            // again and shows progress again.
                            addToCart(pendingProduct);
                        }
                        break;
                }
            }

            @Override
            public void onFailure() {
                // A failed refresh switches to the loaded layout even when the failed request was
                // not the sale page fetch.
                updateVisibilities(false);
                showProgress(false);
                uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }


    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    /**
     * All request outcomes, success and failure, arrive on this one stream.
     */
    public MutableLiveData<Resource> getUiEvent() {
        return uiEvents;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    /**
     * Sends the wrapper's quote id as it stands: buildCartRequest fills it from preferences, and
     * the FETCH_CART_ID success replaces it with the new one.
     */
    public void submitAddToBasket(CartItemWrapper wrapper) {
        disposables.add(salePageUseCase.checkConnectivity().subscribe(isOnline -> addToBasketIfOnline(wrapper, isOnline)));
    }

    /**
     * Creates a cart first; the FETCH_CART_ID success in handleSuccess then continues to
     * submitAddToBasket with the same wrapper.
     */
    public void submitCartRequest(CartItemWrapper wrapper) {
        disposables.add(salePageUseCase.checkConnectivity().subscribe(isOnline -> createCartAndAddItem(wrapper, isOnline)));
    }

    private void createCartAndAddItem(CartItemWrapper wrapper, Boolean isOnline) throws Exception {
        if (isOnline) {
            showProgress(true);

            disposables.add(salePageUseCase.fetchCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> {
                        // The added_to_cart event is pushed after handleResponse whatever status
                        // came back; if buildCartRequest never ran, selectedProduct is null and
                        // the catch swallows the exception.
                        handleResponse(responseApi, wrapper);
                        try {
                            HashMap<String, Object> eventValue = new HashMap<>();
                            eventValue.put("product_name", selectedProduct.getProductName());
                            eventValue.put("product_price", selectedProduct.getProductPrice());
                            eventValue.put("product_id", selectedProduct.getProductsku());

                            HobApp.getCleverTapInstance().pushEvent("added_to_cart", eventValue);
                        } catch (Exception e){
                            // analytics failures are ignored
                        }
                    }, this::onAddToCartFailure));
        } else {
            showProgress(false);
            // The basket paths report NO_INTERNET_SNACKEBAR with no_internet_conn, while the page
            // and wishlist paths use NO_INTERNET_CONNECTION with internet_check.
            uiEvents.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onAddToCartFailure(Throwable error) throws Exception {
        showProgress(false);
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void addToBasketIfOnline(CartItemWrapper wrapper, Boolean isOnline) throws Exception {
        if (isOnline) {
            showProgress(true);
            disposables.add(salePageUseCase.addToBasket(wrapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> {
                        // Progress is hidden before routing for every status, including AUTH_FAIL,
                        // where the retry shows it again.
                        showProgress(false);
                        handleResponse(responseApi, wrapper);
                        try {
                            HashMap<String, Object> eventValue = new HashMap<>();
                            eventValue.put("product_name", selectedProduct.getProductName());
                            eventValue.put("product_price", selectedProduct.getProductPrice());
                            eventValue.put("product_id", selectedProduct.getProductsku());

                            HobApp.getCleverTapInstance().pushEvent("added_to_cart", eventValue);
                        } catch (Exception e){
                            // analytics failures are ignored
                        }
                    }, this::onAddToBasketFailure));
        } else {
            showProgress(false);
            uiEvents.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onAddToBasketFailure(Throwable error) throws Exception {
        showProgress(false);
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Stores the product for the wishlist analytics and the auth retry, then fetchProductBySku
     * sends its SKU through the use case's addToWishlist call.
     */
    public void addToCart(ProductsModel model) {
        pendingProduct = model;
        showProgress(true);
        disposables.add(salePageUseCase.checkConnectivity().subscribe(isOnline ->fetchProductBySku(model, isOnline)));
    }

    /**
     * Stores the product, then addToWishlistIfOnline sends its wishlist item id to the use case's
     * removeFromWishlist call.
     */
    public void addToWishlist(ProductsModel model) {
        pendingProduct = model;
        showProgress(true);
        disposables.add(salePageUseCase.checkConnectivity().subscribe(isOnline -> addToWishlistIfOnline(model, isOnline)));
    }

    /**
     * Builds a one-unit request for the clicked product with the quote id currently saved in
     * preferences; clickInfo data must be a ProductsModel or the cast throws. No request is sent
     * here.
     */
    public com.welriza.hob.cart.basket.data.model.CartItemWrapper buildCartRequest(ClickInfo clickInfo) {
        selectedProduct = (ProductsModel) clickInfo.getData();
        com.welriza.hob.cart.basket.data.model.CartItem item = new com.welriza.hob.cart.basket.data.model.CartItem();
        item.setSku(selectedProduct.getProductsku());
        item.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        item.setQty(1);
        return new com.welriza.hob.cart.basket.data.model.CartItemWrapper(item);
    }

    private void addToWishlistIfOnline(ProductsModel model, Boolean isOnline) throws Exception {
        if (isOnline) {
            showProgress(true);
            // The wishlist item id read here is the one the REMOVE_ITEM_TO_WISHLIST success later
            // resets to 0 on pendingProduct.
            disposables.add(salePageUseCase.removeFromWishlist(model.getWishlist_item_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response ->{
                        onWishlistResponse(response);

                    }, this::onWishlistFailure));
        }
        else{
            // Offline hides the progress that addToWishlist already showed.
            showProgress(false);
            uiEvents.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    private void onWishlistFailure(Throwable error) throws Exception {
        showProgress(false);
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Hides progress before routing, so statuses that handleResponse ignores for this request type
     * still clear it.
     */
    private void onWishlistResponse(ApiResponse response) throws Exception {
        showProgress(false);
        handleResponse(response, null);
    }


    public MutableLiveData<Integer> getWishlistVisibility() {
        return wishlistVisibility;
    }

    private void fetchProductBySku(ProductsModel model, Boolean isOnline) throws Exception {
        if (isOnline) {
            showProgress(true);
            // Both the SKU request and its response routing use no payload, so an AUTH_FAIL retry
            // relies on pendingProduct alone.
            disposables.add(salePageUseCase.addToWishlist(model.getProductsku()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onProductFetchedFallback, this::onProductFetchFailure)
            );
        } else {
            // Offline hides the progress that addToCart already showed.
            showProgress(false);
            uiEvents.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Thrown errors skip handleResponse, so no auth retry or layout change happens here.
     */
    private void onProductFetchFailure(Throwable error) throws Exception {
        showProgress(false);
        uiEvents.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    private void onProductFetchedFallback(ApiResponse response) throws Exception {
        // An AUTH_FAIL here refreshes the token and adds pendingProduct again.
        handleResponse(response, null);
    }

}
