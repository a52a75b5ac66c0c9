/*
 * Keeps the search screen's state in LiveData and sends its requests through ProductSearchUseCase.
 * Most requests first check connectivity, then run on the io scheduler and deliver on the main
 * thread. Responses funnel into handleResponse, which switches on status and requestType to update
 * LiveData and post a Resource on uiMessage. A keyword search runs as a chain: categoryTap, then
 * trendingSearchTap through TextSearchConsumer, then categorySearchTap, and each step is started
 * only by the previous success. Cart calls carry their CartItemWrapper along, so an AUTH_FAIL can
 * refresh the token and replay the step, and subscriptions are collected in one
 * CompositeDisposable that onCleared disposes.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;
import com.welriza.hob.order.categories.data.model.SearchTapResponseForCategoryModel;
import com.welriza.hob.order.categories.data.model.SearchTapResultForCategoryModel;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.SearchTapResponseModel;
import com.welriza.hob.order.categories.data.model.products.SearchTapResultModel;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapResponse;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends ViewModel {
    /**
     * Collects the subscriptions made here and by the package helper consumers. After onCleared
     * disposes it, any later add disposes the new subscription at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Integer> hintVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> categoryResultsVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> categoryTapVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> categoryEmptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> pageVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> loadMoreVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> filterVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> recyclerVisibility = new MutableLiveData<>();
    /**
     * Carries one-off results and errors to the view; each Resource pairs a RequestType with
     * either a string or a response object.
     */
    private MutableLiveData<Resource> uiMessage = new MutableLiveData<>();
    private MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    private MutableLiveData<String> sortOrder = new MutableLiveData<>();
    private final MutableLiveData<String> collectionFilter = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    /**
     * Page number sent with shortSearchTap. Nothing in this class writes it, so it stays null
     * unless a caller sets it through getCurrentPage.
     */
    private MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSortApplied = new MutableLiveData<>();
    private MutableLiveData<Boolean> isInitialLoad = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSearchEnabled = new MutableLiveData<>();
    private MutableLiveData<Integer> sortVisibility = new MutableLiveData<>();
    /**
     * Mapped products of the latest product or filtered search; each reply replaces the whole
     * list.
     */
    private MutableLiveData<List<ProductsModel>> productResults = new MutableLiveData<>();
    /**
     * Filled by PRODUCT_TRENDING_TAP replies; suggestedSearches below is filled by
     * TRENDING_SEARCH_TAP replies and set to null when they are empty.
     */
    private MutableLiveData<List<SearchTapItem>> trendingTags = new MutableLiveData<>();
    private MutableLiveData<List<SearchTapItem>> suggestedSearches = new MutableLiveData<>();
    private MutableLiveData<List<SearchTapResultForCategoryModel>> categoryResults = new MutableLiveData<>();
    /**
     * Total hit count of the latest product search, held as a string, and set back to "0" whenever
     * loading ends.
     */
    private final MutableLiveData<String> totalPages = new MutableLiveData<>();
    private MutableLiveData<List<ProductsModel>> relatedProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductsModel>> categoryProducts = new MutableLiveData<>();
    private final int defaultIndex = -1;
    public MutableLiveData<Integer> selectedSortIndex = new MutableLiveData<>();
    private final MutableLiveData<String> sortLabel = new MutableLiveData<>();
    /**
     * Holds one list instance for its whole life; the sorting-list reply refills it in place.
     */
    private final MutableLiveData<List<SortingResponseModel>> sortingOptions = new MutableLiveData<>();
    private final MutableLiveData<String> filterLabel = new MutableLiveData<>();
    private final MutableLiveData<List<FilterGroup>> filterOptions = new MutableLiveData<>();
    private final MutableLiveData<String> categoryTitle = new MutableLiveData<>();
    private final MutableLiveData<String> collectionTitle = new MutableLiveData<>();
    private final MutableLiveData<Map<String, List<SearchTapResponseModel.TextFactsValues>>> textFacets = new MutableLiveData<>();
    private final MutableLiveData<Map<String, List<SearchTapResponseModel.NumericFactsValues>>> numericFacets = new MutableLiveData<>();
    /**
     * These three hold the category, collection and filter query that retrySearch reuses after the
     * keyword passes validation.
     */
    private final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    private final MutableLiveData<String> collectionId = new MutableLiveData<>();
    private final MutableLiveData<String> filterQueryLive = new MutableLiveData<>();
    /**
     * Spinner for cart and wishlist actions. setProgressInternal shows it, but setLoadingInternal
     * and setLoadingState also hide it.
     */
    private final MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    private ProductSearchUseCase searchUseCase;
    /**
     * Last keyword and collection given to search(), stored even when they are empty.
     */
    String searchText = "";
    String collectionName = "";
    int lastPage = 0;
    /**
     * Set by selectProduct and read by the ADD_ITEM_TO_WISHLIST branch of handleResponse for the
     * analytics event.
     */
    private ProductsModel selectedProduct;

    /**
     * Starts the panels hidden, totalPages at "0" and the sort label at the relevance string.
     * sortingOptions gets an empty list because the sorting-list reply refills that list in place
     * and needs it to be non-null.
     */
    public SearchViewModel(ProductSearchUseCase searchUseCase) {
        this.searchUseCase = searchUseCase;
        sortingOptions.setValue(new ArrayList<>());
        pageVisibility.setValue(View.GONE);
        loadMoreVisibility.setValue(View.GONE);
        loaderVisibility.setValue(View.GONE);
        hintVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        categoryResultsVisibility.setValue(View.GONE);
        categoryTapVisibility.setValue(View.GONE);
        emptyStateVisibility.setValue(View.GONE);
        totalPages.setValue("0");
        filterVisibility.setValue(View.GONE);
        categoryEmptyVisibility.setValue(View.GONE);
        isInitialLoad.setValue(true);
        isLoadingMore.setValue(false);
        isSortApplied.setValue(false);
        sortVisibility.setValue(View.GONE);
        sortLabel.setValue(HobApp.getInstance().getString(R.string.relevance));
    }

    /**
     * Leaves searchUseCase null and every LiveData unset, so request methods and the sorting-list
     * refill need the other constructor.
     */
    public SearchViewModel() {
    }

    /**
     * Both branches hide the page, load-more, loader and filter views. Only false also resets
     * totalPages to "0"; for example, after a failed search the page count reads "0".
     */
    public void setLoadingState(boolean loading) {
        if (loading) {
            pageVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            loaderVisibility.setValue(View.GONE);
            filterVisibility.setValue(View.GONE);
        } else {
            totalPages.setValue("0");
            pageVisibility.setValue(View.GONE);
            loaderVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            filterVisibility.setValue(View.GONE);
        }
    }

    /**
     * The request sent is searchUseCase.addToWishlist with the product's sku. selectedProduct is
     * stored before the request because, when the reply's requestType is ADD_ITEM_TO_WISHLIST,
     * handleResponse reads its name and price for the analytics event.
     */
    public void selectProduct(ProductsModel productsModel) {
        selectedProduct = productsModel;
        setProgressInternal(true);
        disposables.add(searchUseCase.checkConnectivity().subscribe(enabled -> fetchProductDetail(productsModel, enabled)));
    }

    /**
     * Only touches loaderVisibility and leaves the search panels alone.
     */
    private void setProgressInternal(boolean show) {
        if (show) {
            loaderVisibility.setValue(View.VISIBLE);
        } else {
            loaderVisibility.setValue(View.GONE);
        }
    }

    /**
     * Goes through addItemToWishlist, which sends removeFromWishlist with the product's wishlist
     * item id. selectedProduct is not updated here.
     */
    public void addProductToWishlist(ProductsModel productsModel) {
        setProgressInternal(true);
        disposables.add(searchUseCase.checkConnectivity().subscribe(enabled -> addItemToWishlist(productsModel, enabled)));
    }

    /**
     * Builds a one-unit cart line without sending it. clickInfo's data must be a ProductsModel, or
     * the cast throws ClassCastException.
     */
    public CartItemWrapper createCartItem(ClickInfo clickInfo) {
        ProductsModel model = (ProductsModel) clickInfo.getData();
        CartItem cartItem = new CartItem();
        cartItem.setSku(model.getProductsku());
        // Logged-in users get the stored quote id, and guests get the separate guest quote id.
        if (AppPreferences2.getInstance().isLogin()) {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        cartItem.setQty(1);
        return new CartItemWrapper(cartItem);
    }

    /**
     * For page 0, PageStartAction first pushes a LOADING response through handleResponse; other
     * pages skip that step.
     */
    public void searchPaged(String searchText, int page, String collection) {
        // Each call captures its own page and collection. Earlier requests are not cancelled, so
        // overlapping pages reach handleResponse in the order their replies arrive.
        disposables.add(searchUseCase.checkConnectivity().subscribe(new PagedSearchConsumer(this, searchText, page, collection)));
    }

    /**
     * Validates the current searchKeyword value. No schedulers are set, so the callbacks run
     * wherever validateSearchAsync emits.
     */
    public void validateSearchKeyword() {
        disposables.add(searchUseCase.validateSearchAsync(searchKeyword.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleFieldValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A validation error posts DEFAULT_MSG and starts no search.
                        uiMessage.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * Stores the arguments, then either clears the result panels or starts the keyword chain. A
     * keyword of a single space is not empty, so it starts a search.
     */
    public void search(String inputKeyword, String collections) {
        searchText = inputKeyword;
        collectionName = collections;
        if (inputKeyword == null || inputKeyword.isEmpty() || inputKeyword.equalsIgnoreCase("")) {
            categoryResultsVisibility.setValue(View.GONE);
            categoryTapVisibility.setValue(View.GONE);
            emptyStateVisibility.setValue(View.GONE);
            categoryEmptyVisibility.setValue(View.GONE);
            filterVisibility.setValue(View.GONE);
        } else {
            loadSearchText(inputKeyword, collections);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing cancels the pending requests held here, so their callbacks no longer update
        // the LiveData.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Requests the sorting list through fetchShortingList without a connectivity check. The reply
     * hides the hint and goes through handleResponse, and errors are dropped.
     */
    public void loadCartSummary() {
        disposables.add(searchUseCase.fetchShortingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResponse -> {
                            getHintVisibility().setValue(View.GONE);
                            handleResponse(apiResponse, null);
                        }
                        , throwable -> ignoreError(throwable))
        );
    }

    private static void ignoreError(Throwable t) throws Exception {
        // Failures of the sorting list request are ignored.
    }

    /**
     * First step of the keyword chain; it requests categoryTap for the keyword and collection.
     */
    private void loadSearchText(String searchText, String collections) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                if (enabled) {
                    disposables.add(searchUseCase.categoryTap(searchText, collections)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                // When given the Disposable, this hides hint and progress and
                                // passes a LOADING ApiResponse through handleResponse before any
                                // result arrives.
                                @Override
                                public void accept(Disposable disposable) {
                                    hintVisibility.setValue(View.GONE);
                                    progressVisibility.setValue(View.GONE);
                                    handleResponse(ApiResponse.loading(null), null);
                                }
                            })
                            .subscribe(apiResponse -> {
                                        // Loading is cleared before the response is applied, so
                                        // totalPages is reset to "0" first.
                                        setLoadingInternal(false);
                                        handleResponse(apiResponse, null);
                                        // The trending step starts only after this success; an
                                        // error or an offline answer ends the chain.
                                        loadTrendingSearch(searchText, collections);
                                    },
                                    throwable -> {
                                        setLoadingInternal(false);
                                        uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                    }));
                } else {
                    setLoadingInternal(false);
                    uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                }
            }
        }));
    }

    private void loadTrendingSearch(String searchText, String collection) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(new TextSearchConsumer(this, searchText, collection)));
    }

    /**
     * Works like setLoadingState except that filterVisibility is left untouched; false also resets
     * totalPages to "0".
     */
    private void setLoadingInternal(boolean isLoading) {
        if (isLoading) {
            pageVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            loaderVisibility.setValue(View.GONE);
        } else {
            totalPages.setValue("0");
            pageVisibility.setValue(View.GONE);
            loaderVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
        }
    }

    /**
     * Last step of the keyword chain; only categoryName is sent to categorySearchTap.
     */
    private void searchWithCollection(String categoryName, String collections) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                if (enabled) {
                    disposables.add(searchUseCase.categorySearchTap(categoryName)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseApi) {
                                    setLoadingInternal(false);
                                    // The response data is also passed as handleResponse's second
                                    // argument, which only the FETCH_CART_ID and AUTH_FAIL paths
                                    // read.
                                    handleResponse(responseApi, responseApi.data);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // Failures use setLoadingState, so the filter panel is hidden
                                    // too.
                                    setLoadingState(false);
                                    uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                }
                            }));
                } else {
                    setLoadingInternal(false);
                    uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

                }
            }
        }));
    }

    /**
     * Status picks the outcome and, on SUCCESS, requestType picks which LiveData to update. data
     * is the extra object a caller carries along, the CartItemWrapper on cart paths. On SUCCESS, a
     * requestType with no branch here changes nothing.
     */
    private void handleResponse(ApiResponse responseApi, Object data) {
        switch (responseApi.status) {
            case SUCCESS:
                if (responseApi.requestType.equals(RequestType.PRODUCT_SEARCH_TAP)) {
                    try {
                        // Each cast comes first in its try block, so a data object of another type
                        // is dropped before any LiveData changes.
                        SearchTapResponseModel responseModel = (SearchTapResponseModel) responseApi.data;

                        List<ProductsModel> list = mapSearchResults(responseModel);
                        // Facets are replaced only when the held ones are empty or differ.
                        // Example: page 0 brings text facets {brand} and numeric facets {price},
                        // so both are stored. Page 1 with the same {brand} changes nothing, and
                        // numericFacets keep page 0's value because they are only written while no
                        // text facets are held.
                        if (textFacets != null && textFacets.getValue() != null && textFacets.getValue().size() > 0) {
                            if (!textFacets.getValue().equals(responseModel.getTextFacets()))
                                textFacets.setValue(responseModel.getTextFacets());
                        } else {
                            if (responseModel.getTextFacets() != null && responseModel.getTextFacets().size() > 0)
                                this.textFacets.setValue(responseModel.getTextFacets());
                            this.numericFacets.setValue(responseModel.getNumericFacets());
                        }

                        if (list != null && list.size() > 0) {
                            // mapSearchResults stores the hit count on the first item, so 57 hits
                            // give totalPages "57". An empty list leaves the value set when
                            // loading ended, which is "0" on the usual success paths.
                            totalPages.setValue(String.valueOf(list.get(0).getTotalPage()));
                        }
                        this.productResults.setValue(list);
                        HashMap<String, Object> map = new HashMap<>();
                        // The analytics event carries the searchKeyword LiveData value, not the
                        // text passed to searchPaged.
                        map.put("Key searched",searchKeyword.getValue());
                        HobApp.getCleverTapInstance().pushEvent("Search sucess",map);
                        uiMessage.setValue(new Resource(RequestType.SUCCESS, responseApi));
                    } catch (ClassCastException e) {
                    }

                } else if (responseApi.requestType.equals(RequestType.SHORT_SEARCH_TAP)) {
                    // Same handling as PRODUCT_SEARCH_TAP, minus the analytics event.
                    try {
                        SearchTapResponseModel responseModel = (SearchTapResponseModel) responseApi.data;

                        List<ProductsModel> list = mapSearchResults(responseModel);
                        if (textFacets != null && textFacets.getValue() != null && textFacets.getValue().size() > 0) {
                            if (!textFacets.getValue().equals(responseModel.getTextFacets()))
                                textFacets.setValue(responseModel.getTextFacets());
                        } else {
                            if (responseModel.getTextFacets() != null && responseModel.getTextFacets().size() > 0)
                                this.textFacets.setValue(responseModel.getTextFacets());
                            this.numericFacets.setValue(responseModel.getNumericFacets());
                        }

                        if (list != null && list.size() > 0) {
                            totalPages.setValue(String.valueOf(list.get(0).getTotalPage()));
                        }
                        this.productResults.setValue(list);
                        uiMessage.setValue(new Resource(RequestType.SUCCESS, responseApi));
                    } catch (ClassCastException e) {
                    }

                } else if (responseApi.requestType.equals(RequestType.FETCH_SHORTING_LIST)) {
                    // With null data the current options stay. Otherwise the list created in the
                    // constructor is cleared and refilled in place, so the LiveData keeps the same
                    // list object and setValue is not called.
                    if (responseApi.data != null) {
                        try {
                            List<SortingResponseModel> list = (List<SortingResponseModel>) responseApi.data;
                            sortingOptions.getValue().clear();
                            sortingOptions.getValue().addAll(list);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                } else if (responseApi.requestType.equals(RequestType.PRODUCT_TRENDING_TAP)) {
                    // Any exception in this branch is swallowed, leaving trendingTags as it was.
                    try {
                        SearchTapResponse searchTapResponse = (SearchTapResponse) responseApi.data;
                        trendingTags.setValue(searchTapResponse.getResults());
                        uiMessage.setValue(new Resource(RequestType.PRODUCT_TRENDING_TAP, responseApi));

                    } catch (Exception e) {
                    }

                } else if (responseApi.requestType.equals(RequestType.TRENDING_SEARCH_TAP)) {
                    try {
                        SearchTapResponse searchTapResponse = (SearchTapResponse) responseApi.data;

                        // Empty or missing results clear suggestedSearches to null and post no
                        // message.
                        if (searchTapResponse != null && searchTapResponse.getResults().size() > 0) {
                            suggestedSearches.setValue(searchTapResponse.getResults());
                            uiMessage.setValue(new Resource(RequestType.TRENDING_SEARCH_TAP, responseApi));
                        } else {
                            suggestedSearches.setValue(null);
                        }
                    } catch (ClassCastException e) {
                    }

                } else if (responseApi.requestType.equals(RequestType.CATEGORY_SEARCH_TAP)) {
                    try {
                        SearchTapResponseForCategoryModel searchTapResponseForCategory = (SearchTapResponseForCategoryModel) responseApi.data;

                        // Non-empty results show the category list and hide its empty view;
                        // otherwise the list is cleared and the empty view shown.
                        if (searchTapResponseForCategory != null && searchTapResponseForCategory.getResults().size() > 0) {
                            categoryResultsVisibility.setValue(View.VISIBLE);
                            categoryEmptyVisibility.setValue(View.GONE);
                            categoryResults.setValue(searchTapResponseForCategory.getResults());
                            uiMessage.setValue(new Resource(RequestType.CATEGORY_SEARCH_TAP, responseApi));
                        } else {

                            categoryResults.setValue(null);
                            categoryResultsVisibility.setValue(View.GONE);
                            categoryEmptyVisibility.setValue(View.VISIBLE);
                        }
                    } catch (ClassCastException e) {
                    }

                } else if (responseApi.requestType.equals(RequestType.CATEGORY_TAP)) {
                    try {
                        List<ProductsModel> productsModelList = (List<ProductsModel>) responseApi.data;

                        // An empty list hides the category-tap panel, and emptyStateVisibility is
                        // set to GONE in that case too.
                        if (productsModelList != null && productsModelList.size() > 0) {
                            categoryTapVisibility.setValue(View.VISIBLE);
                            filterVisibility.setValue(View.GONE);
                            this.categoryProducts.setValue(productsModelList);
                        } else {
                            categoryTapVisibility.setValue(View.GONE);
                            emptyStateVisibility.setValue(View.GONE);
                        }
                    } catch (ClassCastException e) {
                    }
                } else if (responseApi.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // data must be the CartItemWrapper of the pending add. The new id is saved as
                    // the quote id and copied into that wrapper, then addToCart sends the wrapper.
                    AppPreferences2.getInstance().setQuoteId(responseApi.data.toString());
                    CartItemWrapper cartItemWrapper = (CartItemWrapper) data;
                    cartItemWrapper.getCartItem().setQuoteId(responseApi.data.toString());
                    addToCart(cartItemWrapper);
                } else if (responseApi.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // Hides the spinner and posts SUCCESS with the whole response.
                    setProgressInternal(false);
                    uiMessage.setValue(new Resource(RequestType.SUCCESS, responseApi));
                } else if (responseApi.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    try {
                        // The event needs selectedProduct. If it is null, the exception is
                        // swallowed and the rest of the branch still runs.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("product_name",selectedProduct.getProductName());
                        map.put("product_price",selectedProduct.getProductPrice());
                        HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", map);
                    } catch (Exception e) {
                    }


                    setProgressInternal(false);
                    uiMessage.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, responseApi.data));
                } else if (responseApi.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setProgressInternal(false);
                    uiMessage.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));
                }
                break;
            case FAIL:
                // FAIL posts the ApiResponse itself rather than a string.
                uiMessage.setValue(new Resource(RequestType.FAIL, responseApi));
                break;
            case AUTH_FAIL:
                // data is handed on so the replay after a token refresh can resend the same cart
                // item.
                handleAuthFailure(responseApi, data);
                break;
            case DEFAULT_ERROR:
                // DEFAULT_ERROR only hides panels and posts no message.
                pageVisibility.setValue(View.GONE);
                loadMoreVisibility.setValue(View.GONE);
                progressVisibility.setValue(View.GONE);
                hintVisibility.setValue(View.GONE);
                categoryResultsVisibility.setValue(View.GONE);
                categoryTapVisibility.setValue(View.GONE);
                break;
            case LOADING:
                // LOADING hides the page, load-more and loader views without resetting totalPages.
                setLoadingInternal(true);
                break;
            default:
                // Any other status falls back to the generic error message.
                showDefaultError();
                break;
        }
    }

    /**
     * Refreshes the token and, on success, replays one step chosen by requestType. PRODUCT_SEARCH
     * re-validates the keyword, FETCH_CART_ID asks for a cart id again, and ADD_TO_BASKET resends
     * the item; other request types only refresh. The cart replays use the data carried with the
     * failed response, so null data skips them.
     */
    private void handleAuthFailure(ApiResponse responseApi, Object data) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseApi.requestType) {
                    case PRODUCT_SEARCH:
                        validateSearchKeyword();
                        break;
                    case FETCH_CART_ID:
                        if (data != null) {
                            CartItemWrapper wrapper = (CartItemWrapper) data;
                            // Logged-in users take the requestCartId path, and guests take the
                            // fetchCartId path.
                            if (AppPreferences2.getInstance().isLogin()) {
                                addToBasketCart(wrapper);
                            } else {
                                addToBasket(wrapper);
                            }
                        }
                        break;
                    case ADD_TO_BASKET:
                        if (data != null) {
                            CartItemWrapper wrapper = (CartItemWrapper) data;
                            addToCart(wrapper);
                        }
                        break;
                }

            }

            @Override
            public void onFailure() {
                // A failed refresh clears both loading indicators and posts the generic error.
                setLoadingInternal(false);
                setProgressInternal(false);
                uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void showDefaultError() {
        uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * A valid keyword leads, after a connectivity check, to retrySearch. An invalid one hides the
     * result panels and posts the status's own request type and message.
     */
    private void handleFieldValidation(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            disposables.add(searchUseCase.checkConnectivity().subscribe(enabled -> retrySearch(enabled)));
        } else {
            hintVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            categoryResultsVisibility.setValue(View.GONE);
            categoryTapVisibility.setValue(View.GONE);
            emptyStateVisibility.setValue(View.GONE);
            uiMessage.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Reuses the current category, collection id and filter query, so the search runs with
     * whatever those LiveData hold at that moment.
     */
    private void retrySearch(Boolean enabled) throws Exception {
        if (enabled) {
            searchProductsWithFilters(selectedCategory.getValue(), collectionId.getValue(), filterQueryLive.getValue());
        } else {
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Converts each result into a ProductsModel, turning a missing id, name, sku, type or image
     * into an empty string, and a missing price into empty price strings and a 0 discount.
     * Example: 3 results with 57 total hits give 3 models, the first holding 57 as its total page
     * value.
     */
    private List<ProductsModel> mapSearchResults(SearchTapResponseModel responseModel) {
        List<ProductsModel> list = new ArrayList<>();
        for (SearchTapResultModel data : responseModel.getResults()) {
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductId(data.getId() != null ? String.valueOf(data.getId()) : "");
            productsModel.setProductName(data.getName() != null ? data.getName() : "");
            productsModel.setProductPrice(data.getPrice() != null ? String.valueOf(data.getPrice().getPrice()) : "");
            productsModel.setProductsku(data.getSku() != null ? data.getSku() : "");
            productsModel.setTypeId(data.getType() != null ? data.getType() : "");
            productsModel.setDiscount_percentage(data.getPrice() != null ? data.getPrice().getDiscount() : 0);
            productsModel.setSpecial_price(data.getPrice() != null ? String.valueOf(data.getPrice().getSpecial_price()) : "");
            productsModel.setIsInStock(data.getIn_stock());
            if (data.getImage_url() != null) {
                productsModel.setProductImage(data.getImage_url());
            } else {
                productsModel.setProductImage("");
            }
            productsModel.setSliderImageList(new ArrayList<>());
            productsModel.setProductBrandName(data.getManufacturer_select());
            productsModel.setDiscount_blob_text(data.getDiscount_blob_text_text());
            list.add(productsModel);
        }

        // The hit count is stored only on the first item, which is where handleResponse reads it.
        if (list.size() > 0)
            list.get(0).setTotalPage(responseModel.getTotalHits());
        return list;
    }

    public MutableLiveData<List<SearchTapItem>> getSuggestedSearches() {
        return suggestedSearches;
    }

    /**
     * Returns collectionId, the collection that retrySearch passes to the filtered search.
     */
    public MutableLiveData<String> getFilterQuery() {
        return collectionId;
    }

    /**
     * Returns emptyStateVisibility, which this class only ever sets to GONE.
     */
    public MutableLiveData<Integer> getGridVisibility() {
        return emptyStateVisibility;
    }

    public MutableLiveData<List<SortingResponseModel>> getSortingOptions() {
        return sortingOptions;
    }

    /**
     * Sends the item through submitBasketItem and searchUseCase.addToBasket; the FETCH_CART_ID
     * branch and the ADD_TO_BASKET replay also call this.
     */
    public void addToCart(CartItemWrapper cartItem) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(b -> submitBasketItem(cartItem, b)));

    }

    /**
     * Like addToCart, but sends the item with searchUseCase.addItemToBasket.
     */
    public void addToCartIfNeeded(CartItemWrapper cartItem) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(b -> submitCartItem(cartItem, b)));
    }

    /**
     * Asks for a cart id with requestCartId; the reply goes to handleResponse together with this
     * wrapper.
     */
    public void addToBasketCart(CartItemWrapper addToCartRequest) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(b -> loadCartData(addToCartRequest, b)));
    }

    /**
     * Guest variant of addToBasketCart, asking for the cart id with fetchCartId.
     */
    public void addToBasket(CartItemWrapper addToCartRequest) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(b -> loadBasket(addToCartRequest, b)));
    }

    public MutableLiveData<List<ProductsModel>> getRelatedProducts() {
        return relatedProducts;
    }

    public MutableLiveData<Integer> getLoaderVisibility() {
        return loaderVisibility;
    }

    public MutableLiveData<String> getSortOrderValue() {
        return sortOrder;
    }

    public MutableLiveData<String> getTotalPages() {
        return totalPages;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    /**
     * Loads trending tags through productTrendingTap, independent of any keyword.
     */
    public void fetchSearchSuggestions() {
        disposables.add(searchUseCase.checkConnectivity().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                if (enabled) {
                    disposables.add(searchUseCase.productTrendingTap()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseApi) {
                                    setLoadingInternal(false);
                                    handleResponse(responseApi, responseApi.data);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    setLoadingState(false);
                                    uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                }
                            }));
                } else {
                    setLoadingInternal(false);
                    uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                }
            }
        }));
    }

    public MutableLiveData<List<SearchTapItem>> getTrendingTags() {
        return trendingTags;
    }

    public MutableLiveData<Map<String, List<SearchTapResponseModel.TextFactsValues>>> getTextFacets() {
        return this.textFacets;
    }

    /**
     * Runs the filtered search with the given category, collection and filter query, plus the
     * keyword, page and sort order held in LiveData.
     */
    public void searchProductsWithFilters(String category, String collection, String filterQuery) {
        disposables.add(searchUseCase.checkConnectivity().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                if (enabled) {
                    // Keyword, page and sort order are read when the connectivity answer arrives,
                    // not when this method is called.
                    disposables.add(searchUseCase.shortSearchTap(category, searchKeyword.getValue(), collection, filterQuery, currentPage.getValue(), sortOrder.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseApi) {
                                    setLoadingInternal(false);
                                    handleResponse(responseApi, responseApi.data);
                                    // The sorting list is reloaded after each filtered search
                                    // reply.
                                    loadCartSummary();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    setLoadingState(false);
                                    uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                }
                            }));
                } else {
                    setLoadingInternal(false);
                    uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                }
            }
        }));
    }

    public MutableLiveData<List<ProductsModel>> getCategoryProducts() {
        return categoryProducts;
    }

    /**
     * Starts true and is not changed in this class.
     */
    public MutableLiveData<Boolean> getInitialLoadFlag() {
        return isInitialLoad;
    }

    /**
     * Returns isSortApplied, which starts false.
     */
    public MutableLiveData<Boolean> getFilterAppliedFlag() {
        return isSortApplied;
    }

    /**
     * Returns isLoadingMore, which starts false.
     */
    public MutableLiveData<Boolean> getRefreshingFlag() {
        return isLoadingMore;
    }

    public MutableLiveData<Integer> getPageVisibility() {
        return pageVisibility;
    }

    public MutableLiveData<Integer> getLoadMoreVisibility() {
        return loadMoreVisibility;
    }

    public MutableLiveData<Integer> getFilterVisibility() {
        return filterVisibility;
    }

    public MutableLiveData<Resource> getUiMessage() {
        return uiMessage;
    }

    public MutableLiveData<Map<String, List<SearchTapResponseModel.NumericFactsValues>>> getNumericFacets() {
        return this.numericFacets;
    }

    public MutableLiveData<Integer> getCategoryResultsVisibility() {
        return categoryResultsVisibility;
    }

    public MutableLiveData<Integer> getCategoryTapVisibility() {
        return categoryTapVisibility;
    }

    public MutableLiveData<String> getFilterQueryLive() {
        return filterQueryLive;
    }

    public MutableLiveData<List<ProductsModel>> getProductResults() {
        return productResults;
    }

    public MutableLiveData<Integer> getSortVisibility() {
        return sortVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<List<SearchTapResultForCategoryModel>> getCategoryResults() {
        return this.categoryResults;
    }

    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    public MutableLiveData<String> getCategoryTitle() {
        return categoryTitle;
    }

    public MutableLiveData<String> getFilterLabel() {
        return filterLabel;
    }

    public MutableLiveData<String> getSelectedCategory() {
        return selectedCategory;
    }

    public MutableLiveData<Integer> getHintVisibility() {
        return hintVisibility;
    }

    public MutableLiveData<String> getSortLabel() {
        return sortLabel;
    }

    public MutableLiveData<String> getCollectionTitle() {
        return collectionTitle;
    }

    /**
     * Visibility of the view-all result list; nothing hides it, so the list shows once it has rows.
     */
    public MutableLiveData<Integer> getRecyclerVisibility() {
        return recyclerVisibility;
    }

    /**
     * These package helpers let PagedSearchConsumer and the text-search classes reach private
     * state and methods.
     */
    static CompositeDisposable peekDisposables(SearchViewModel viewModel) {
        return viewModel.disposables;
    }

    static ProductSearchUseCase peekSearchUseCase(SearchViewModel viewModel) {
        return viewModel.searchUseCase;
    }

    static MutableLiveData<Resource> peekUiMessage(SearchViewModel viewModel) {
        return viewModel.uiMessage;
    }

    static void setLoadingInternal(SearchViewModel viewModel, boolean isLoading) {
        viewModel.setLoadingInternal(isLoading);
    }

    /**
     * Static bridges to the private handlers, used by the helper consumer classes.
     */
    static void handleResponseInternal(SearchViewModel viewModel, ApiResponse response, Object data) {
        viewModel.handleResponse(response, data);
    }

    static void searchWithCollection(SearchViewModel viewModel, String categoryName, String collection) {
        viewModel.searchWithCollection(categoryName, collection);
    }

    /**
     * Replies to the addToWishlist request started by selectProduct go straight to handleResponse,
     * without hiding the spinner here.
     */
    private void onProductDetailResponse(ApiResponse responseApi) throws Exception {
        handleResponse(responseApi, null);
    }

    /**
     * Online, it shows the spinner and sends addToWishlist with the product's sku.
     */
    private void fetchProductDetail(ProductsModel productsModel, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);
            disposables.add(searchUseCase.addToWishlist(productsModel.getProductsku()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProductDetailResponse, this::onProductDetailError));
        } else {
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Also serves as the error handler for loadCartData's cart-id request.
     */
    private void onProductDetailError(Throwable throwable) throws Exception {
        setProgressInternal(false);
        uiMessage.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Online, it sends removeFromWishlist with the product's wishlist item id.
     */
    private void addItemToWishlist(ProductsModel product, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);
            disposables.add(searchUseCase.removeFromWishlist(product.getWishlist_item_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onWishlistAdded, this::onWishlistError));
        } else {
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * The spinner is hidden before the reply is dispatched.
     */
    private void onWishlistAdded(ApiResponse responseApi) throws Exception {
        setProgressInternal(false);
        handleResponse(responseApi, null);
    }

    private void onWishlistError(Throwable throwable) throws Exception {
        setProgressInternal(false);
        showDefaultError();
    }

    /**
     * Online, it sends the wrapper with addToBasket. Offline, it hides the spinner and posts
     * NO_INTERNET_SNACKEBAR.
     */
    private void submitBasketItem(CartItemWrapper cartItem, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);
            disposables.add(searchUseCase.addToBasket(cartItem).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    responseApi -> onBasketItemAdded(cartItem, responseApi),
                    this::onBasketItemError));
        } else {
            setProgressInternal(false);
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * The wrapper is passed as data so an AUTH_FAIL reply can replay addToCart with it.
     */
    private void onBasketItemAdded(CartItemWrapper cartItem, ApiResponse apiResponse) throws Exception {
        setProgressInternal(false);
        handleResponse(apiResponse, cartItem);
    }

    private void onBasketItemError(Throwable throwable) throws Exception {
        setProgressInternal(false);
        showDefaultError();
    }

    /**
     * Same flow as submitBasketItem, but using addItemToBasket.
     */
    private void submitCartItem(CartItemWrapper cartItem, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);

            disposables.add(searchUseCase.addItemToBasket(cartItem).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResponse -> onBasketCartSuccess(cartItem, apiResponse), this::onBasketCartError));
        } else {
            setProgressInternal(false);
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onBasketCartSuccess(CartItemWrapper cartItem, ApiResponse apiResponse) throws Exception {
        setProgressInternal(false);
        handleResponse(apiResponse, cartItem);
    }

    private void onBasketCartError(Throwable throwable) throws Exception {
        setProgressInternal(false);
        showDefaultError();
    }

    /**
     * Login path for getting a cart id. The requestCartId reply is handled together with the
     * wrapper, so the FETCH_CART_ID branch can finish the add.
     */
    private void loadCartData(CartItemWrapper wrapper, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);

            disposables.add(searchUseCase.requestCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleResponse(responseApi, wrapper);
                }
            }, this::onProductDetailError));
        } else {
            setProgressInternal(false);
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * Guest path for getting a cart id, using fetchCartId and the same wrapper hand-off.
     */
    private void loadBasket(CartItemWrapper wrapper, Boolean enabled) throws Exception {
        if (enabled) {
            setProgressInternal(true);
            disposables.add(searchUseCase.fetchCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleResponse(responseApi, wrapper);
                }
            }, this::onCartLoadError));
        } else {
            setProgressInternal(false);
            uiMessage.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onCartLoadError(Throwable throwable) throws Exception {
        setProgressInternal(false);
        showDefaultError();
    }
}
