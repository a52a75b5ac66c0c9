/*
 * Loads pages of products and sort options through CategoryProductsUseCase and sends wishlist and
 * cart requests, publishing results and view visibilities as MutableLiveData for the screen to
 * observe. Request methods other than loadProductsByCategory first subscribe to
 * useCase.checkInternet(). The connected branch runs the request on the io scheduler and delivers
 * it on the Android main thread, while the offline branch posts a no-internet Resource to
 * resultEvent. Each ApiResponse from a use-case request goes to handleResponse, which switches on
 * status and then requestType, updates list and visibility state and posts a Resource. Cart adds
 * chain a cart-id fetch into addCartItem, and an AUTH_FAIL status goes to TokenRefresher, which
 * retries only the cart steps. All subscriptions share one CompositeDisposable that onCleared
 * disposes.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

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
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.domain.usecase.CategoryProductsUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProductListViewModel extends ViewModel {

    /**
     * Carries each request's outcome as a Resource tagged with a RequestType; in this class only
     * handleResponse and the offline branches write it, and it starts with no value.
     */
    private final MutableLiveData<Resource> resultEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noDataVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> loadMoreVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> categoryTitle = new MutableLiveData<>();
    private final MutableLiveData<Integer> sortVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> offerTitle = new MutableLiveData<>();
    private final MutableLiveData<String> offerDescription = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBanner = new MutableLiveData<>();
    public CategoryProductsUseCase useCase;
    /**
     * Page count kept as text. handleResponse writes the first product's getTotalPage() here, and
     * setListLoading parses it with Integer.valueOf. Starts as "0".
     */
    private final MutableLiveData<String> totalPages = new MutableLiveData<>();
    /**
     * sortKey, categoryFilter, priceFilter, filterOptions and pageNumber are never set in this
     * class; loadProductsIfConnected passes their current values, which are null until the view
     * sets them, straight to fetchProducts.
     */
    private final MutableLiveData<String> sortKey = new MutableLiveData<>();
    private final MutableLiveData<String> categoryFilter = new MutableLiveData<>();
    private final MutableLiveData<String> priceFilter = new MutableLiveData<>();
    private final MutableLiveData<List<FilterGroup>> filterOptions = new MutableLiveData<>();
    private final MutableLiveData<List<ProductsModel>> productList = new MutableLiveData<>();
    private final MutableLiveData<List<SortingResponseModel>> sortingOptions = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showFullLoader = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLastPage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyStateVisible = new MutableLiveData<>();
    /**
     * Holds a View visibility constant, not a number: loadProducts(true) sets it VISIBLE, and it
     * returns to GONE when that page's success arrives or on resetState. getEmptyStateVisible
     * derives from it.
     */
    private final MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public MutableLiveData<Integer> cartBadgeCount = new MutableLiveData<>();
    /**
     * Shared by every subscription; once onCleared disposes it, RxJava disposes anything added
     * afterwards immediately.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /**
     * Written by each loadProducts call and read when the product-list response arrives; with
     * overlapping requests, the response sees the flag from the latest call.
     */
    private boolean loadingMore;
    /**
     * Source of name and price for the "Added to Wishlist" event; set by addSkuToWishlist and
     * addProductToWishlist and never cleared, so a response reads whichever product was chosen
     * last.
     */
    private ProductsModel selectedProduct;

    /**
     * Seeds productList and sortingOptions with empty lists so their getValue() is non-null, which
     * handleResponse relies on when it clears productList. Also hides the list, page and progress
     * views and starts showFullLoader and showBanner as true. resultEvent, the filters and several
     * visibilities start null.
     */
    public ProductListViewModel(CategoryProductsUseCase productListUseCase) {
        this.useCase = productListUseCase;

        productList.setValue(new ArrayList<>());
        sortingOptions.setValue(new ArrayList<>());
        listVisibility.setValue(View.GONE);
        pageVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        showFullLoader.setValue(true);
        loadFailed.setValue(false);
        isLastPage.setValue(false);
        isRefreshing.setValue(false);
        itemCount.setValue(View.GONE);
        totalPages.setValue("0");
        showBanner.setValue(true);
        sortVisibility.setValue(View.GONE);
        // Nothing in this class changes the offer title or description after these fixed values.
        offerTitle.setValue("Offer Title");
        offerDescription.setValue("Offer description");
    }

    /**
     * When connected, reads banner, filter, sort and page inputs from their LiveData at call time
     * and hands them to fetchProducts; success and error both return on the main thread. Offline,
     * it resets the list views through setListLoading(false) and posts NO_INTERNET_CONNECTION with
     * the internet_check string.
     */
    private void loadProductsIfConnected(boolean isLoadMore,Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(useCase.fetchProducts(isLoadMore,showBanner.getValue(), categoryFilter.getValue(),
                               priceFilter.getValue(), sortKey.getValue(), filterOptions.getValue(),
                               pageNumber.getValue())
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(responseApi -> handleResponse(responseApi, null),
                                     this::onProductListError));
        } else {
            setListLoading(false);
            resultEvent.setValue(
                    new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * requestData is the CartItemWrapper on cart paths and null on every other path; it is passed
     * on to handleAuthFailure for retries. Statuses not listed in the switch are ignored.
     */
    private void handleResponse(ApiResponse responseData, Object requestData) {
        switch (responseData.status) {

            case FAIL:
                resultEvent.setValue(new Resource(RequestType.FAIL, responseData));
                break;
            // A DEFAULT_ERROR is posted only for product-list requests; for any other request type
            // no Resource is posted.
            case DEFAULT_ERROR:
                if (responseData.requestType == RequestType.FETCH_PRODUCT_LIST) {
                    resultEvent.setValue(new Resource(RequestType.FAIL, responseData));
                }
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData, requestData);
                break;
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.FETCH_PRODUCT_LIST)) {
                    if (responseData.data != null) {
                        List<ProductsModel> productsList = (List<ProductsModel>) responseData.data;
                        // A page counts as empty when it has no items or when its first item
                        // reports zero total pages. For example, five items whose first has
                        // getTotalPage() 0 are all cleared. The list from the response is mutated
                        // in place.
                        if (productsList.size() == 0 || productsList.get(0).getTotalPage() == 0) {
                            productsList.clear();
                        }
                        // totalPages changes only for a non-empty page, so after an empty result
                        // it keeps its previous value, and setListLoading(false) below chooses
                        // list or error visibility from that value.
                        if (productsList.size() > 0) {
                            getTotalPages().setValue(String.valueOf(productsList.get(0).getTotalPage()));
                        }

                        // full reload: only in fresh load (not load more)
                        if (!loadingMore) {
                            showFullLoader.setValue(true);
                            // Clears the previously published list in place. In both branches
                            // productList ends up holding only this response's items, and earlier
                            // pages are not merged here.
                            Objects.requireNonNull(productList.getValue()).clear();
                        } else {
                            // Ends the load-more indicator, so getEmptyStateVisible reports true
                            // on its next call.
                            itemCount.setValue(View.GONE);
                        }

                        productList.setValue(productsList);
                        resultEvent.setValue(new Resource(RequestType.SUCCESS, responseData));

                        setListLoading(false);
                    }
                } else if (responseData.requestType.equals(RequestType.FETCH_SHORTING_LIST)) {
                    if (responseData.data != null) {
                        resultEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                    }
                }
                else if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // Logged-in flow: the fetched id is saved as the stored quote id and set on
                    // the pending item before addCartItem sends it, so the add request carries
                    // this id.
                    AppPreferences2.getInstance().setQuoteId(responseData.data.toString());
                    CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                    cartItemWrapper.getCartItem().setQuoteId(responseData.data.toString());

                    addCartItem((CartItemWrapper) requestData);

                } else if (responseData.requestType.equals(RequestType.FETCH_CART_ID_GUEST)) {
                    // The guest flow ignores the response body and uses the guest quote id already
                    // held in preferences.
                    CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;

                    cartItemWrapper.getCartItem().setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                    addCartItem(cartItemWrapper);

                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisible(false);
                    resultEvent.setValue(new Resource(RequestType.ADD_TO_BASKET, responseData));
                } else if (responseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {

                    // product_name and product_price are each added only when non-null and
                    // non-empty, and both are skipped when selectedProduct is null, so the event
                    // can go out with an empty map.
                    HashMap<String, Object> wishlistProp = new HashMap<>();
                    if (selectedProduct != null) {
                        if (selectedProduct.getProductName() != null && !selectedProduct.getProductName().isEmpty()) {
                            wishlistProp.put("product_name", selectedProduct.getProductName());
                        }
                        if (selectedProduct.getProductPrice() != null && !selectedProduct.getProductPrice().isEmpty()) {
                            wishlistProp.put("product_price", selectedProduct.getProductPrice());
                        }
                    }
                    // The event is pushed before progress is hidden and the Resource posted.
                    HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", wishlistProp);

                    setProgressVisible(false);
                    resultEvent.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, responseData.data));
                } else if (responseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setProgressVisible(false);
                    resultEvent.setValue(
                            new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST,
                                         HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));
                }
                break;

        }
    }

    private void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }

    /**
     * true shows only the no-data view. false shows the shimmer and load-more views, then lets
     * totalPages choose. "3" gives list VISIBLE and error GONE, while "0" or null gives list
     * GONE and error VISIBLE. The errorVisibility set above is always overwritten by that branch.
     */
    private void setListLoading(boolean isLoading) {
        if (isLoading) {
            listVisibility.setValue(View.GONE);
            pageVisibility.setValue(View.GONE);
            noDataVisibility.setValue(View.VISIBLE);
            shimmerVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
        } else {
            pageVisibility.setValue(View.GONE);
            noDataVisibility.setValue(View.GONE);
            shimmerVisibility.setValue(View.VISIBLE);
            loadMoreVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.VISIBLE);
            progressVisibility.setValue(View.GONE);

            // Integer.valueOf throws NumberFormatException if totalPages holds non-numeric text.
            // Values written in this class come from the "0" seed or from String.valueOf of an
            // int, so "2" shows the list while "0" shows the error view.
            if (totalPages.getValue() != null && Integer.valueOf(totalPages.getValue()) > 0) {
                listVisibility.setValue(View.VISIBLE);
                errorVisibility.setValue(View.GONE);
            } else {
                listVisibility.setValue(View.GONE);
                errorVisibility.setValue(View.VISIBLE);
            }

        }
    }

    /**
     * Sends sku; productsWishModel only feeds the wishlist event. Progress is shown before the
     * connectivity check and again in the connected branch.
     */
    public void addSkuToWishlist(String sku, ProductsModel productsWishModel) {
        selectedProduct = productsWishModel;
        setProgressVisible(true);
        disposables.add(useCase.checkInternet().subscribe(isConnected-> addSkuToWishlistIfConnected(sku, isConnected)));
    }

    /**
     * Sends getWishlist_item_id() rather than the SKU, and leaves selectedProduct unchanged.
     */
    public void removeFromWishlist(ProductsModel productsModel) {
        setProgressVisible(true);
        disposables.add(useCase.checkInternet().subscribe(isConnected-> removeFromWishlistIfConnected(productsModel, isConnected)));
    }

    /**
     * Builds a one-unit cart request from a click without any network call. The click data is cast
     * to ProductsModel, so other data throws ClassCastException. The quote id comes from
     * preferences: the logged-in id when isLogin() is true, otherwise the guest id. The cart-id
     * steps in handleResponse may later overwrite it.
     */
    public CartItemWrapper toCartRequest(ClickInfo model) {
        ProductsModel modelData = (ProductsModel) model.getData();

        CartItem request = new CartItem();
        request.setSku(modelData.getProductsku());
        if (AppPreferences2.getInstance().isLogin()) {
            request.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            request.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        request.setQty(1);

        return new CartItemWrapper(request);
    }

    /**
     * Entry point for paging. isLoadMore true only shows the itemCount indicator. false resets
     * visibility through setListLoading(true), re-arms showFullLoader and clears isRefreshing. The
     * flag is stored before the connectivity check so handleResponse can read it when the response
     * arrives.
     */
    public void loadProducts(boolean isLoadMore) {
        this.loadingMore = isLoadMore;
        if (isLoadMore) {
            itemCount.setValue(View.VISIBLE);
        } else {
            setListLoading(true);
            showFullLoader.setValue(true);
            isRefreshing.setValue(false);
        }
        disposables.add(useCase.checkInternet().subscribe(isConnected -> loadProductsIfConnected(isLoadMore,isConnected)));
    }

    /**
     * Recomputed only when this getter is called, not when itemCount changes. It is false only
     * while itemCount is VISIBLE, that is, during a load-more. The value is set only when it
     * changes: the layout's binding reads this getter, and every set re-runs that binding.
     */
    public MutableLiveData<Boolean> getEmptyStateVisible() {
        Boolean visible = !(itemCount.getValue() != null && itemCount.getValue() == View.VISIBLE);
        if (!visible.equals(emptyStateVisible.getValue())) {
            emptyStateVisible.setValue(visible);
        }
        return emptyStateVisible;
    }

    /**
     * Requests sort options for the category, not products, and does no connectivity check. The
     * response goes through handleResponse, and only the error path calls setListLoading(false).
     */
    public void loadProductsByCategory(String selectCategoryId) {
        setListLoading(true);
        disposables.add(
                useCase.fetchSortingList(selectCategoryId)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(this::onProductListResponse,
                          this::onCategoryError));
    }

    /**
     * Shows the bare page view and hides the list, loaders, sort and itemCount views;
     * shimmerVisibility, list data and filter values are left as they are.
     */
    public void resetState() {
        pageVisibility.setValue(View.VISIBLE);
        noDataVisibility.setValue(View.GONE);
        loadMoreVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        sortVisibility.setValue(View.GONE);
        listVisibility.setValue(View.GONE);
        itemCount.setValue(View.GONE);
    }

    @Override
    public void onCleared() {
        // Disposing cancels in-flight requests, so their callbacks no longer write LiveData after
        // the view model is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Like addSkuToWishlist, but takes the SKU from the product through getProductsku().
     */
    public void addProductToWishlist(ProductsModel productsModel) {
        selectedProduct = productsModel;
        setProgressVisible(true);
        disposables.add(useCase.checkInternet().subscribe(isConnected -> addToWishlistIfConnected(productsModel, isConnected)));
    }

    /**
     * Discards the throwable and only resets the list views; no Resource is posted, so the view
     * sees the failure only through the visibility LiveData.
     */
    private void onProductListError(Throwable throwable) throws Exception {
        setListLoading(false);
    }

    private void onProductListResponse(ApiResponse apiResponse) throws Exception {
        handleResponse(apiResponse, null);
    }

    private void onCategoryError(Throwable throwable) throws Exception {
        setListLoading(false);
    }

    /**
     * Creates a TokenRefresher for the MAGENTO_TOKEN request type with the shared disposables.
     * After a successful refresh only the two cart steps are retried, using requestData.
     * Product-list, sort and wishlist requests, which pass null requestData, and the guest cart-id
     * step are not retried.
     */
    private void handleAuthFailure(ApiResponse responseData, Object requestData) {

        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {

            @Override
            public void onFailure() {
                // A failed refresh clears both the list loading state and the progress view,
                // whichever request triggered it.
                setListLoading(false);
                setProgressVisible(false);
            }

            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    // The retry restarts the whole logged-in flow through addToCart, which fetches
                    // a new cart id before adding.
                    case FETCH_CART_ID:
                        if (requestData != null) {
                            CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                            addToCart(cartItemWrapper);
                        }
                        break;

                    // The retry re-sends the same item through addCartItem and keeps the quote id
                    // already set on it.
                    case ADD_TO_BASKET:
                        if (requestData != null) {
                            CartItemWrapper cartItemWrapper = (CartItemWrapper) requestData;
                            addCartItem(cartItemWrapper);
                        }
                        break;

                    default:
                        break;

                }

            }
        });
    }

    /**
     * Each cart and wishlist error handler in this class discards its throwable and only hides the
     * progress view; none posts a Resource.
     */
    private void onCartAddError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Both wishlist-add response handlers pass the response straight to handleResponse with null
     * request data; the ADD_ITEM_TO_WISHLIST branch there hides progress.
     */
    private void onWishlistAddResponse(ApiResponse apiResponse) throws Exception {
        handleResponse(apiResponse, null);
    }

    private void onWishlistAddError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    private void onSkuWishlistResponse(ApiResponse apiResponse) throws Exception {
        handleResponse(apiResponse, null);
    }

    private void onSkuWishlistError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Hides progress first, then dispatches with the item as requestData so that an AUTH_FAIL on
     * ADD_TO_BASKET can re-send this same item.
     */
    private void handleCartResponse(CartItemWrapper cartItemWrapper, ApiResponse apiResponse)
            throws Exception {
        setProgressVisible(false);
        handleResponse(apiResponse, cartItemWrapper);
    }

    private void onCartIdError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    private void onGuestCartIdError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Used for removal; progress is hidden here and again inside the removal branch of
     * handleResponse.
     */
    private void handleWishlistResponse(ApiResponse apiResponse) throws Exception {
        setProgressVisible(false);
        handleResponse(apiResponse, null);
    }

    private void onWishlistRemoveError(Throwable throwable) throws Exception {
        setProgressVisible(false);
    }

    /**
     * The three wishlist senders share this shape and differ only in the id sent and the callbacks
     * used; offline, each posts NO_INTERNET_CONNECTION with internet_check.
     */
    private void addToWishlistIfConnected(ProductsModel item,Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);
            disposables.add(useCase.addToWishlist(item.getProductsku())
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(this::onWishlistAddResponse,
                                    this::onWishlistAddError));
        } else {
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void removeFromWishlistIfConnected(ProductsModel item, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);
            disposables.add(
                    useCase.removeFromWishlist(item.getWishlist_item_id())
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(this::handleWishlistResponse, this::onWishlistRemoveError));
        } else {
            resultEvent.setValue(
                    new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }

    }

    private void addSkuToWishlistIfConnected(String sku, Boolean isConnected) throws Exception {

        if (isConnected) {
            setProgressVisible(true);
            disposables.add(
                    useCase.addToWishlist(sku)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(this::onSkuWishlistResponse,
                              this::onSkuWishlistError));
        } else {
            resultEvent.setValue(
                    new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Sends the wrapper as given, with whatever quote id toCartRequest or handleResponse set on
     * its CartItem. Offline, it posts NO_INTERNET_SNACKEBAR with no_internet_conn, unlike the
     * wishlist and product paths, which use NO_INTERNET_CONNECTION.
     */
    private void addToCartIfConnected(CartItemWrapper cartItem ,Boolean isConnected) throws Exception {

        if (isConnected) {
            setProgressVisible(true);
            disposables.add(
                    useCase.addToCart(cartItem)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(response -> handleCartResponse(cartItem, response),
                              this::onCartAddError));

        } else {
            setProgressVisible(false);
            resultEvent.setValue(
                    new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * First step of the logged-in flow: the item is passed as requestData so the FETCH_CART_ID
     * branch in handleResponse can stamp the new id on it and call addCartItem.
     */
    private void fetchCartIdAndAdd(CartItemWrapper cartItem,Boolean isConnected) throws Exception {

        if (isConnected) {
            setProgressVisible(true);
            disposables.add(useCase.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> handleResponse(responseApi, cartItem),
                            this::onCartIdError
                    ));
        } else {
            setProgressVisible(false);
            resultEvent.setValue(
                    new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * Guest counterpart; its success branch uses the stored guest quote id rather than the
     * response.
     */
    private void fetchGuestCartIdAndAdd(CartItemWrapper cartItem, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisible(true);
            disposables.add(useCase.fetchGuestCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> handleResponse(responseApi, cartItem),
                            this::onGuestCartIdError));
        } else {
            setProgressVisible(false);
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * Logged-in add: connectivity check, cart-id fetch, storing the id, then addCartItem. For
     * example, a toCartRequest item with qty 1 and the saved quote id gets that id overwritten by
     * the fetched one before it is sent.
     */
    public void addToCart(CartItemWrapper addToCartRequest) {
        disposables.add(useCase.checkInternet().subscribe(isConnected -> fetchCartIdAndAdd(addToCartRequest,isConnected)));
    }

    /**
     * Guest add: the same chain through fetchGuestCartId, ending in addCartItem with the guest
     * quote id.
     */
    public void addGuestToCart(CartItemWrapper addToCartRequest) {
        disposables.add(useCase.checkInternet().subscribe(isConnected -> fetchGuestCartIdAndAdd(addToCartRequest,isConnected)));
    }

    public MutableLiveData<String> getOfferDescription() {
        return offerDescription;
    }

    public MutableLiveData<String> getOfferTitle() {
        return offerTitle;
    }

    public MutableLiveData<Integer> getSortVisibility() {
        return sortVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * handleResponse writes through this getter, and any value set from outside must parse as an
     * integer for setListLoading.
     */
    public MutableLiveData<String> getTotalPages() {
        return totalPages;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getPageNumber() {
        return pageNumber;
    }

    public MutableLiveData<List<FilterGroup>> getFilterOptions() {
        return filterOptions;
    }

    public MutableLiveData<Boolean> getShowFullLoader() {
        return showFullLoader;
    }

    public MutableLiveData<Boolean> getShowBanner() {
        return showBanner;
    }

    public MutableLiveData<Boolean> getIsRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public MutableLiveData<Boolean> getIsLastPage() {
        return isLastPage;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Integer> getItemCount() {
        return itemCount;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getPageVisibility() {
        return pageVisibility;
    }

    public MutableLiveData<Resource> getResultEvent() {
        return resultEvent;
    }

    public MutableLiveData<List<ProductsModel>> getProductList() {
        return productList;
    }

    public MutableLiveData<Integer> getLoadMoreVisibility() {
        return loadMoreVisibility;
    }

    public MutableLiveData<String> getPriceFilter() {
        return priceFilter;
    }

    public MutableLiveData<String> getCategoryFilter() {
        return categoryFilter;
    }

    public MutableLiveData<Integer> getNoDataVisibility() {
        return noDataVisibility;
    }

    public MutableLiveData<String> getCategoryTitle() {
        return categoryTitle;
    }

    public MutableLiveData<String> getSortKey() {
        return sortKey;
    }

    public MutableLiveData<List<SortingResponseModel>> getSortingOptions() {
        return sortingOptions;
    }

    /**
     * Adds the item directly without fetching a cart id. It is also the last step of both cart-id
     * chains and of the ADD_TO_BASKET retry.
     */
    public void addCartItem(CartItemWrapper cartItem) {
        disposables.add(useCase.checkInternet().subscribe(isConnected -> addToCartIfConnected(cartItem, isConnected)));
    }
}
