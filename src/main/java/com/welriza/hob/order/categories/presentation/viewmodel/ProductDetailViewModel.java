/*
 * Keeps the whole product detail screen as LiveData fields and runs its network calls through
 * RxJava. The public entry points, such as fetchCartId, addToCart, checkPincode, refreshWishList
 * and onWishListClick, first check connectivity. They then subscribe to a use-case call on the io
 * scheduler and observe it on the main thread. Each use-case response goes to handleResponse,
 * which switches on status and request type, saves ids in AppPreferences2, fills the screen
 * through bindProductDetails and posts a Resource on uiEvent for the view. AUTH_FAIL responses
 * refresh the token and repeat the request from fields kept for that purpose, and onCleared
 * disposes every subscription held in one CompositeDisposable.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.RatingSummary;
import com.welriza.hob.dashboard.data.model.IdResponse;
import com.welriza.hob.order.categories.data.model.products.BundleProducts;
import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;
import com.welriza.hob.order.categories.data.model.products.CustomAttributeModel;
import com.welriza.hob.order.categories.data.model.products.ProductLinks;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.RatingItemDetail;
import com.welriza.hob.order.categories.data.model.products.StaticContentModel;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.order.categories.data.model.store.StoreResult;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.domain.usecase.CartProductUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.WishListUseCase;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built with three use cases and no product. Nothing is shown until a detail response reaches
 * bindProductDetails, so the constructor's defaults are what observers see first.
 */
public class ProductDetailViewModel extends ViewModel {

    /**
     * Serves cart ids, product detail, configurable detail, estimated delivery, notify-stock and
     * basket calls, plus the connectionStatus check that most public methods run first.
     */
    private CartProductUseCase productDetailUseCase;
    private WishListDbUseCase wishListLocalUseCase;
    /**
     * Serves the wish-list add, remove and fetch calls and its own isNetworkAvailable check, which
     * retryLoadProduct, loadProductDetailForItem and refreshWishList use instead of
     * connectionStatus.
     */
    private WishListUseCase wishListRemoteUseCase;
    /**
     * Every subscription in this class, including the nested ones made inside connectivity
     * callbacks, is added here so that onCleared can cancel all of them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The one channel for results and errors. The view tells events apart by the RequestType in
     * each Resource, such as SUCCESS, FAIL, NO_DATA, NOTIFY, NO_INTERNET_CONNECTION or
     * NO_INTERNET_SNACKEBAR.
     */
    private MutableLiveData<Resource> uiEvent = new MutableLiveData<>();
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> productSku = new MutableLiveData<>();
    private MutableLiveData<String> productSkuLabel = new MutableLiveData<>();
    private MutableLiveData<String> brandName = new MutableLiveData<>();
    private MutableLiveData<String> priceText = new MutableLiveData<>();
    /**
     * Reset to 0 by every bindProductDetails call, so any quantity the view chose is lost when a
     * new detail response arrives.
     */
    private MutableLiveData<Integer> selectedQuantity = new MutableLiveData<>();
    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<String> productTypeId = new MutableLiveData<>();
    private MutableLiveData<String> sharableLink = new MutableLiveData<>();

    /**
     * The only public field. It is set to GONE in the constructor, and no method shown here
     * changes it.
     */
    public MutableLiveData<Integer> cartVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> reviewsVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingsVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> reviewCountVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingDetailVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingSummaryVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> offersVisibility = new MutableLiveData<>();
    private MutableLiveData<String> trynowType = new MutableLiveData<>();
    private MutableLiveData<String> estimatedDeliveryText = new MutableLiveData<>();
    private MutableLiveData<StoreResult> pickupStore = new MutableLiveData<>();
    private MutableLiveData<Integer> sizeVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> skuVisibility = new MutableLiveData<>();
    private MutableLiveData<String> productId = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyEnabled = new MutableLiveData<>();
    /**
     * These three codes are written only on a FETCH_PRODUCT_DETAIL success, with "" for null
     * fields. productIdText feeds submitConfigurableSelections and productSkuCode feeds
     * fetchCartId and fetchGuestCartId.
     */
    private MutableLiveData<String> productIdText = new MutableLiveData<>();
    private MutableLiveData<String> productSkuCode = new MutableLiveData<>();
    private MutableLiveData<String> productTypeCode = new MutableLiveData<>();

    private MutableLiveData<String> ratingText = new MutableLiveData<>();
    private MutableLiveData<String> reviewsText = new MutableLiveData<>();
    private MutableLiveData<String> ratingsCountText = new MutableLiveData<>();
    private MutableLiveData<String> reviewCountText = new MutableLiveData<>();

    private MutableLiveData<String> readAllText = new MutableLiveData<>();
    private MutableLiveData<String> ratingAverageText = new MutableLiveData<>();
    private MutableLiveData<String> reviewCountValueText = new MutableLiveData<>();
    private MutableLiveData<String> averageRatingText = new MutableLiveData<>();

    private MutableLiveData<String> firstReviewTitle = new MutableLiveData<>();
    private MutableLiveData<String> firstReviewNickName = new MutableLiveData<>();
    private MutableLiveData<String> firstReviewDetail = new MutableLiveData<>();

    private MutableLiveData<String> reservedText = new MutableLiveData<>();
    private MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishListVisibility = new MutableLiveData<>();

    /**
     * After bindProductDetails runs with a non-null model, this list holds at least one entry, so
     * index 0 can be read by the pincode and analytics code.
     */
    private MutableLiveData<List<String>> productImages = new MutableLiveData<>();
    private MutableLiveData<List<Value>> variantValues = new MutableLiveData<>();
    private MutableLiveData<List<Value>> selectedValues = new MutableLiveData<>();
    private MutableLiveData<List<ConfigurableProductOptions>> configurableOptions = new MutableLiveData<>();

    private MutableLiveData<List<BundleProducts>> bundleProducts = new MutableLiveData<>();

    /**
     * Written by the view through getConfigurableOptionIndex and getValueIndex.
     * updateSelectedOption uses them to find the option and value that a configurable request was
     * about.
     */
    private MutableLiveData<Integer> configurableOptionIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> valueIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> swatchVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> cartQuantityVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> buyNowVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    private MutableLiveData<List<ProductLinks>> recommendedProducts = new MutableLiveData<>();
    private MutableLiveData<List<StaticContentModel>> staticContent = new MutableLiveData<>();
    private MutableLiveData<List<ProductLinks>> similarProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductLinks>> youMightAlsoEnjoy = new MutableLiveData<>();
    private MutableLiveData<List<ProductLinks>> recentlyViewedProducts = new MutableLiveData<>();

    private MutableLiveData<List<RatingItemDetail>> ratingItems = new MutableLiveData<>();
    private MutableLiveData<List<CustomAttributeModel>> customAttributeItems = new MutableLiveData<>();
    private MutableLiveData<List<RatingSummary>> ratingBreakdown = new MutableLiveData<>();

    private MutableLiveData<Object> pendingAction = new MutableLiveData<>();
    private MutableLiveData<Object> pendingResult = new MutableLiveData<>();
    private MutableLiveData<List<String>> offerList = new MutableLiveData<>();

    private MutableLiveData<Integer> recommendedVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> similarVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> youMightVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> recentlyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingBarVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> stickerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> sectionSpacing = new MutableLiveData<>();

    private MutableLiveData<Integer> wishListProgressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishListButtonVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishListSpinnerVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> basketProgressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> basketButtonVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> basketSpinnerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorContainerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> outOfStockVisibility = new MutableLiveData<>();
    /**
     * Holds a drawable id, either wishlist_filled or wishlist_icon. It is chosen from wishListed
     * by updateWishListState and bindProductDetails.
     */
    private MutableLiveData<Integer> wishListIconRes = new MutableLiveData<>();
    private MutableLiveData<Boolean> wishListed = new MutableLiveData<>();

    private MutableLiveData<String> discountPriceText = new MutableLiveData<>();
    private MutableLiveData<String> discountPercentText = new MutableLiveData<>();
    private MutableLiveData<String> upToOffText = new MutableLiveData<>();
    private MutableLiveData<String> shelfLifeText = new MutableLiveData<>();
    private MutableLiveData<String> manufactureInfoText = new MutableLiveData<>();
    private MutableLiveData<String> countryOfOriginText = new MutableLiveData<>();
    private MutableLiveData<Integer> discountTextVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> discountPercentVisibility = new MutableLiveData<>();
    private MutableLiveData<String> offersCountText = new MutableLiveData<>();
    private MutableLiveData<Integer> offerCountVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ratingSectionVisibility=new MutableLiveData<>();


    private MutableLiveData<String> notifyStockText = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyStockVisible = new MutableLiveData<>();

    private MutableLiveData<String> inStockText = new MutableLiveData<>();
    private MutableLiveData<Integer> inStockVisibility = new MutableLiveData<>();
    /**
     * Set only when a fetched wish-list item matches the current SKU. onWishListClick and the
     * REMOVE_ITEM_TO_WISHLIST replay pass it on to retryLoadProduct.
     */
    private String wishListItemId;
    /**
     * The last model from a product or configurable detail response. It stays null until one
     * arrives, and it is replaced even when the response data is null.
     */
    private ProductsModel product;
    private MutableLiveData<Integer> bundleVisibility = new MutableLiveData<>();
    /**
     * Starts as "" and takes the product name from either detail response. A null name also
     * becomes "".
     */
    private String productTitle="";
    /**
     * Kept by storeConfigurableSelections so that a FETCH_CONFIGURABLE_PRODUCT_DETAIL auth failure
     * can send the same map again after the token refresh.
     */
    private Map<String, Map<String, String>> configurableSelections;
    /**
     * Replaced by the StoreResult from a PICKUP_STORE_DELIVERY success. Until then it holds an
     * empty StoreResult rather than null.
     */
    private StoreResult pickupStoreData=new StoreResult();
    /**
     * Kept by addToCart and addToCartAsGuest so that the ADD_TO_BASKET replay in handleAuthFailure
     * can resend the same item.
     */
    private CartItemWrapper cartItem;
    private MutableLiveData<Integer> pincodeVisibility=new MutableLiveData<>();

    /**
     * The constructor gives the visibility and text fields their first values, so the bound views
     * start in a known state before any response. Most sections start GONE, while the basket and
     * retry buttons start VISIBLE.
     */
    public ProductDetailViewModel(CartProductUseCase productDetailUseCase,
                                  WishListDbUseCase wishListLocalUseCase,
                                  WishListUseCase wishListRemoteUseCase
                                   ) {
        super();
        this.productDetailUseCase = productDetailUseCase;
        this.wishListLocalUseCase = wishListLocalUseCase;
        this.wishListRemoteUseCase = wishListRemoteUseCase;
        ratingSummaryVisibility.setValue(View.GONE);
        cartQuantityVisibility.setValue(View.GONE);
        swatchVisibility.setValue(View.GONE);
        wishListed.setValue(false);
        basketButtonVisibility.setValue(View.VISIBLE);
        basketSpinnerVisibility.setValue(View.GONE);
        inStockVisibility.setValue(View.GONE);
        outOfStockVisibility.setValue(View.GONE);
        wishListButtonVisibility.setValue(View.GONE);
        wishListSpinnerVisibility.setValue(View.GONE);
        ratingBreakdown.setValue(new ArrayList<>());
        wishListVisibility.setValue(View.GONE);
        retryVisibility.setValue(View.VISIBLE);
        ratingBarVisibility.setValue(View.GONE);
        wishListProgressVisibility.setValue(View.GONE);
        recommendedVisibility.setValue(View.GONE);
        similarVisibility.setValue(View.GONE);
        youMightVisibility.setValue(View.GONE);
        sectionSpacing.setValue(View.INVISIBLE);
        recentlyVisibility.setValue(View.GONE);
        cartVisibility.setValue(View.GONE);
        offersVisibility.setValue(View.GONE);
        offerCountVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        basketProgressVisibility.setValue(View.GONE);
        bundleVisibility.setValue(View.GONE);
        ratingSectionVisibility.setValue(View.GONE);
        // Read from the string resources through the application instance, because the view model
        // holds no Context of its own.
        notifyStockText.setValue(HobApp.getInstance().getString(R.string.notify_me_when_in_stock));
        notifyStockVisible.setValue(true);
        errorVisibility.setValue(View.GONE);
        errorContainerVisibility.setValue(View.GONE);
        // Zero-count placeholders. bindProductDetails replaces all four; for example, a product
        // rating of 4.5 makes ratingText "4.5" with no parentheses.
        ratingText.setValue("(0)");
        ratingAverageText.setValue("0");
        reviewsText.setValue("0 Reviews");
        ratingsCountText.setValue("0 Ratings");
    }

    /**
     * Sends the given id to wishListRemoteUseCase.removeFromWishlist. A success goes to
     * handleResponse, where the response's requestType picks the branch, and an error only hides
     * the progress.
     */
    private void loadProductDetail(String productId, Boolean internet) throws Exception {
        if (internet) {
            setProgressVisible(true);
            disposables.add(
                    wishListRemoteUseCase.removeFromWishlist(productId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    this::handleLoadError)
            );
        } else {
            // When offline no request is made. The view gets NO_INTERNET_CONNECTION with the
            // internet_check string, and progress is not changed here.
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Errors are swallowed. Only the progress indicator is hidden, and no uiEvent is posted, so
     * the view shows no failure message for this call.
     */
    private void handleLoadError(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Sends the given SKU to wishListRemoteUseCase.addToWishlist. The response follows the same
     * handleResponse path as the other calls.
     */
    private void loadConfigurableProductDetail(String productSku, Boolean internet) throws Exception {
        if (internet) {
            setProgressVisible(true);
            disposables.add(
                    wishListRemoteUseCase.addToWishlist(productSku)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleConfigurableResponse(responseData),
                                    this::handleConfigurableError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Adds nothing beyond handleResponse. Progress is hidden only if the chosen branch hides it.
     */
    private void handleConfigurableResponse(ApiResponse response) throws Exception {
        handleResponse(response);
    }

    private void handleConfigurableError(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Asks productDetailUseCase.estimatedDelivery for the pincode and warehouse. On success the
     * ESTIMATED_DELIVEY branch of handleResponse fills estimatedDeliveryText.
     */
    private void checkDeliveryAvailability(String pincode, String warehouse, Boolean internet) throws Exception {
        if (internet) {
            disposables.add(
                    productDetailUseCase.estimatedDelivery(pincode, warehouse)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    this::handleWishListError)
            );
        } else {
            // checkPincode showed the progress before the connectivity check, so the offline
            // branch must hide it. It uses the snackbar event type with the no_internet_conn
            // string, unlike the other offline branches.
            setProgressVisible(false);
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * Used for delivery-check errors. It hides the progress and posts nothing.
     */
    private void handleWishListError(Throwable e) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Fetches the wish list. The FETCH_WISH_LIST branch of handleResponse then scans it for the
     * current SKU and hides the progress.
     */
    private void loadWishList(Boolean internet) throws Exception {
        if (internet) {
            disposables.add(
                    wishListRemoteUseCase.fetchWishlist()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    this::handleWishListFetchError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Hides the progress that refreshWishList may have shown. No event is posted.
     */
    private void handleWishListFetchError(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * handleResponse runs first, then the progress is hidden. The progress is therefore gone after
     * every branch, including ones such as API_NOTIFYSTOCK that do not hide it.
     */
    private void handleFetchedResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
        setProgressVisible(false);
    }

    /**
     * Sends the current productSku value to productDetailUseCase.notifyStock, so
     * bindProductDetails must have set productSku first or the call gets null.
     */
    private void addItemToWishList(Boolean internet) throws Exception {
        if (internet) {
            setProgressVisible(true);
            disposables.add(
                    productDetailUseCase.notifyStock(productSku.getValue())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleFetchedResponse(responseData),
                                    this::handleWishListAddError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Hides the progress that addItemToWishList showed. The error itself is dropped.
     */
    private void handleWishListAddError(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * The central dispatcher for every use-case response. It must run on the main thread, which
     * the observeOn(mainThread) in each caller provides, because it calls LiveData.setValue.
     */
    private void handleResponse(ApiResponse responseData) {
        // A null status would throw here, since a switch on an enum dereferences it.
        switch (responseData.status) {
            case SUCCESS:
                // On SUCCESS, each known request type gets its own branch. The order of the checks
                // does not matter, because each compares against a different type.
                if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    setBasketLoading(false);
                    // keep the returned id before loading the product again
                    AppPreferences2.getInstance().setQuoteId(responseData.data.toString());
                    fetchCartId();
                } else if (responseData.requestType.equals(RequestType.FETCH_CART_ID_GUEST)) {
                    // The guest flow mirrors the logged-in one, but it stores the guest quote id,
                    // does not clear the basket loader here, and goes on with fetchGuestCartId.
                    AppPreferences2.getInstance().setQuoteIdGuest(responseData.data.toString());
                    fetchGuestCartId();
                } else if (responseData.requestType.equals(RequestType.GET_CART_ID)) {
                    IdResponse cartId = (IdResponse) responseData.data;
                } else if (responseData.requestType.equals(RequestType.FETCH_PRODUCT_DETAIL)) {
                    // The cast assumes the use case placed a ProductsModel in data for this
                    // request type. The id, type, SKU and title fields are filled only when the
                    // model is non-null.
                    product = (ProductsModel) responseData.data;
                    if (product != null) {
                        productIdText.setValue(product.getProductId() != null ? product.getProductId() : "");
                        productTypeCode.setValue(product.getTypeId() != null ? product.getTypeId() : "");
                        productSkuCode.setValue(product.getProductsku() != null ? product.getProductsku() : "");
                        productTitle=product.getProductName()!=null?product.getProductName():"";

                    }
                    // bindProductDetails ignores a null model, so a null data still clears the
                    // basket loader and posts SUCCESS.
                    bindProductDetails(product);
                    setBasketLoading(false);
                    // This success event wraps the whole ApiResponse, while the FAIL and most
                    // NO_DATA events below wrap only responseData.data.
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL)) {
                    // The configurable variant does not write productIdText or productSkuCode, so
                    // later cart calls keep using the ids from the first product detail.
                    product = (ProductsModel) responseData.data;
                    if (product != null) {
                        productTitle = product.getProductName()!=null?product.getProductName():"";
                        productTypeCode.setValue(product.getTypeId()!=null?product.getTypeId():"");
                        // The selection is updated in the option list held before
                        // bindProductDetails runs. bindProductDetails may then replace
                        // configurableOptions with the new model's list when that list is
                        // non-empty.
                        updateSelectedOption(true);
                    }
                    bindProductDetails(product);
                    setProgressVisible(false);
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    // An unchecked cast. A null or empty list counts as not wish-listed, and a
                    // non-empty one is scanned by SKU in updateWishListState.
                    List<WishlistItem> wishListModelList = (List<WishlistItem>) responseData.data;
                    if (wishListModelList != null && wishListModelList.size() > 0) {
                        updateWishListState(wishListModelList, productSku.getValue());
                    } else {
                        wishListed.setValue(false);
                    }
                    setProgressVisible(false);
                } else if (responseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    try {
                        // The event data carries the name and price text only when they are
                        // non-null. Any exception, including one from the analytics call, is
                        // printed, and in that case the wish list is not refreshed.
                        HashMap<String, Object> eventData = new HashMap<>();
                        if (productName.getValue() != null) {
                            eventData.put("product_name", productName.getValue());
                        }
                        if (priceText.getValue() != null) {
                            eventData.put("product_price", priceText.getValue());
                        }
                        HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", eventData);
                        // Reloads the wish list with progress, so wishListed and the icon reflect
                        // the addition.
                        refreshWishList(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (responseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    refreshWishList(true);
                } else if (responseData.requestType.equals(RequestType.ESTIMATED_DELIVEY)) {
                    // Reads the first product image, which bindProductDetails provides even with
                    // no images by adding a placeholder entry. The delivery text is logged along
                    // with the product name.
                    AnalyticsLogger.INSTANCE.logPincodeCheck(productName.getValue() != null ? productName.getValue() : "",
                            productImages.getValue().get(0),
                            "",
                            "",
                            responseData.data.toString()
                    );
                    setProgressVisible(false);
                    estimatedDeliveryText.setValue(responseData.data.toString());
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.PICKUP_STORE_DELIVERY)) {
                    setProgressVisible(false);
                    // The store is kept in the field and published on pickupStore, so it can be
                    // read later without an observer.
                    this.pickupStoreData=(StoreResult) responseData.data;
                    pickupStore.setValue((StoreResult) responseData.data);
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.API_NOTIFYSTOCK)) {
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisible(false);
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                    setProgressVisible(false);
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                }  else {
                    uiEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case FAIL:
                // A failed configurable request flips the tapped value's selected flag back, so
                // the option list matches what the server accepted.
                if (responseData.requestType.equals(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL)) {
                    updateSelectedOption(false);
                }
                setProgressVisible(false);
                // Every failure hides the progress and gives the view only responseData.data, not
                // the request type.
                uiEvent.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case AUTH_FAIL:
                // Token refresh and replay happen in handleAuthFailure. No uiEvent is posted here,
                // and the progress stays as it is until the replayed call or onFailure clears it.
                handleAuthFailure(responseData);
                break;
            case NO_DATA:
                // A basket NO_DATA clears the basket loader, and for both basket types the whole
                // response is posted.
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setBasketLoading(false);
                    uiEvent.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                    setBasketLoading(false);
                    uiEvent.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_PRODUCT_DETAIL)) {
                    // A missing product posts NO_DATA and then switches the screen to the error
                    // container through hideProductSections.
                    uiEvent.setValue(new Resource(RequestType.NO_DATA, responseData));
                    hideProductSections();

                } else if (responseData.requestType.equals(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL)) {
                    // As in the FAIL case, the selection is rolled back and the progress is hidden
                    // before the view is told.
                    updateSelectedOption(false);
                    setProgressVisible(false);
                    uiEvent.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                }
                else {
                    uiEvent.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                }
                break;
            // Any other status only hides the progress and posts nothing.
            default:
                setProgressVisible(false);
                break;
        }
    }

    /**
     * Shows the progress, checks the network through the wish-list use case and then calls
     * loadProductDetail. That method sends itemId to the wish-list removal call.
     */
    private void retryLoadProduct(String itemId) {
        setProgressVisible(true);
        disposables.add(
                wishListRemoteUseCase.isNetworkAvailable().subscribe(internet -> loadProductDetail(itemId, internet))
        );
    }

    /**
     * Updates the value at configurableOptions[configurableOptionIndex].values[valueIndex]. For
     * example, with option index 1 and value index 2, option 1's selectedValue becomes value 2's
     * getValue() if value 2 is selected.
     */
    private void updateSelectedOption(boolean isAPISuccess) {
        try {
            // A null LiveData value or an index out of range throws here. The catch below prints
            // it, and NOTIFY is then not posted.
            List<Value> value = configurableOptions.getValue().get(configurableOptionIndex.getValue()).getValues();
            // On success the option shows the chosen value's text if it is selected, and otherwise
            // the selected_item_will_shown_here string.
            if (isAPISuccess) {
                value.get(valueIndex.getValue()).setSelected(value.get(valueIndex.getValue()).isSelected());
                if (value.get(valueIndex.getValue()).isSelected()) {
                    configurableOptions.getValue().get(configurableOptionIndex.getValue()).setSelectedValue(value.get(valueIndex.getValue()).getValue());
                } else {
                    configurableOptions.getValue().get(configurableOptionIndex.getValue()).setSelectedValue(HobApp.getInstance().getString(R.string.selected_item_will_shown_here));
                }

            } else {
                // the request failed, so the selection is toggled back
                value.get(valueIndex.getValue()).setSelected(!value.get(valueIndex.getValue()).isSelected());
            }
            // NOTIFY carries null data. It tells the view to redraw the option list after the
            // selection change.
            uiEvent.setValue(new Resource(RequestType.NOTIFY, null));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks the product as wish-listed if any item's product SKU equals productSku, and remembers
     * that item's id. For example, with items [A, B] and SKU B, A sets false, then B sets true and
     * stores B's id before the loop breaks.
     */
    private void updateWishListState(List<WishlistItem> wishListModelList, String productSku) {
        for (WishlistItem item : wishListModelList) {
            // String.equals returns false for a null productSku, so with no SKU every item counts
            // as a non-match.
            if (item.getProduct().getSku().equals(productSku)) {
                wishListed.setValue(true);
                this.wishListItemId = item.getWishlistItemId();
                break;
            } else {
                wishListed.setValue(false);
            }
        }
        // Called only with a non-empty list, so the loop has set wishListed at least once before
        // it is unboxed here.
        if (wishListed.getValue()) {
            wishListIconRes.setValue(R.drawable.wishlist_filled);
        } else {
            wishListIconRes.setValue(R.drawable.wishlist_icon);
        }
    }

    /**
     * Maps the flag onto the single shared progressVisibility. Many callers set and clear it, so a
     * call that finishes first can hide the progress while another is still running.
     */
    private void setProgressVisible(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }

    /**
     * Posts the item to productDetailUseCase.addToBasket. The progress that addToCart showed is
     * hidden by the success and error handlers, but not by the offline branch.
     */
    private void addToBasket(CartItemWrapper items, Boolean hasInternet) throws Exception {
        if (hasInternet) {
            disposables.add(
                    productDetailUseCase.addToBasket(items)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(response -> handleAddToBasketResponse(response),
                                    this::handleAddToBasketError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Transport errors become a FAIL event whose text joins getMessage and getLocalizedMessage
     * with "--". For example, "timeout" gives "timeout--timeout".
     */
    private void handleAddToBasketError(Throwable error) throws Exception {
        setProgressVisible(false);
        uiEvent.setValue(new Resource(RequestType.FAIL, error.getMessage() + "--" + error.getLocalizedMessage()));
    }

    /**
     * The progress is hidden before dispatch, so the ADD_TO_BASKET branch hiding it again has no
     * further effect.
     */
    private void handleAddToBasketResponse(ApiResponse response) throws Exception {
        setProgressVisible(false);
        handleResponse(response);
    }

    /**
     * Sends productIdText together with the selections map, keyed by option and then by field, to
     * configurableProductDetail. productIdText must already hold the id from a product detail
     * response.
     */
    private void submitConfigurableSelections(Map<String, Map<String, String>> options, Boolean internet) throws Exception {
        if (internet) {
            disposables.add(
                    productDetailUseCase.configurableProductDetail(productIdText.getValue(), options)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleBasketSuccess(responseData),
                                    this::handleBasketFailure)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Passes the response straight to handleResponse, where a configurable success or failure
     * updates the selected option.
     */
    private void handleBasketSuccess(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
    }

    private void handleBasketFailure(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Requests a cart id for a logged-in user. A FETCH_CART_ID success stores it as the quote id
     * and then reloads the product through fetchCartId.
     */
    private void loadBasketData(Boolean internet) throws Exception {
        if (internet) {
            disposables.add(
                    productDetailUseCase.fetchCartId()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    this::handleCartCreateError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * This clears the basket loader and posts a failure.
     */
    private void handleCartCreateError(Throwable error) throws Exception {
        // Brings the basket and wish-list buttons back before the failure text is posted.
        setBasketLoading(false);
        // The message joins the fixed prefix, the localized message and the message with no
        // separators. For example, "x" for both gives "Call create Api failedxx".
        uiEvent.setValue(new Resource(RequestType.FAIL, "Call create Api failed" + error.getLocalizedMessage() + error.getMessage()));
    }

    /**
     * Requests a guest cart id. Unlike loadBasketData, it shows no loader, and errors are dropped
     * by ignoreError.
     */
    private void loadCartData(Boolean internet) throws Exception {
        if (internet) {
            disposables.add(
                    productDetailUseCase.fetchGuestCartId()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    ProductDetailViewModel::ignoreError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Discards the error, so a failed guest cart request leaves no trace in the view state.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Shows the basket loader, checks connectivity and then requests product detail for
     * productSkuCode. The response goes through handleResponse, and an error only clears the
     * loader.
     */
    public void fetchCartId() {
        setBasketLoading(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (isConnected) {
                            // productSkuCode is read when connectivity is reported, not when
                            // fetchCartId is called. Callers can set it through getProductSkuCode,
                            // and a FETCH_PRODUCT_DETAIL success also sets it.
                            disposables.add(productDetailUseCase.productDetail(productSkuCode.getValue())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(response -> handleResponse(response), this::handleError));
                        } else {
                            // When offline the loader is cleared before the no-internet event, so
                            // the basket buttons return.
                            setBasketLoading(false);
                            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                        }
                    }

                    // this::handleError inside the anonymous Consumer refers to this private
                    // method, not to any method of the outer class.
                    private void handleError(Throwable throwable) throws Exception {
                        setBasketLoading(false);
                    }
                })
        );
    }

    /**
     * The guest counterpart of fetchCartId. It uses guestProductDetail with the same
     * productSkuCode and the same loader handling.
     */
    public void fetchGuestCartId() {
        setBasketLoading(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (isConnected) {
                            // The nested subscription is added to the outer disposables, so
                            // onCleared also cancels it.
                            disposables.add(productDetailUseCase.guestProductDetail(productSkuCode.getValue())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(response -> handleResponse(response), this::handleError));
                        } else {
                            setBasketLoading(false);
                            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                        }
                    }

                    // Only the basket loader is cleared. No failure event reaches the view.
                    private void handleError(Throwable throwable) throws Exception {
                        setBasketLoading(false);
                    }
                })
        );
    }

    /**
     * Stores the item first so that an ADD_TO_BASKET auth failure can repeat it, then shows the
     * progress and checks connectivity before addToBasket.
     */
    public void addToCart(CartItemWrapper cartItem) {
        this.cartItem=cartItem;
        setProgressVisible(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> addToBasket(cartItem, hasInternet))
        );
    }

    /**
     * Stores the item as addToCart does. handleAuthFailure has no ADD_TO_BASKET_GUEST case, so a
     * guest add is not repeated after a token refresh.
     */
    public void addToCartAsGuest(CartItemWrapper cartItem) {
        this.cartItem=cartItem;
        setProgressVisible(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> addGuestItemToBasket(cartItem, hasInternet))
        );
    }

    /**
     * Posts the item to addToBasketGuest. The response takes the same handleResponse route as the
     * logged-in add.
     */
    private void addGuestItemToBasket(CartItemWrapper items, Boolean hasInternet) throws Exception {
        if (hasInternet) {
            disposables.add(
                    productDetailUseCase.addToBasketGuest(items)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(response -> handleBasketResponse(response),
                                    this::handleGuestBasketError)
            );
        } else {
            uiEvent.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Hides the progress and then dispatches, so the ADD_TO_BASKET_GUEST branch finds it already
     * hidden.
     */
    private void handleBasketResponse(ApiResponse response) throws Exception {
        setProgressVisible(false);
        handleResponse(response);
    }

    /**
     * Hides the progress only. Unlike handleAddToBasketError, it posts no FAIL event.
     */
    private void handleGuestBasketError(Throwable error) throws Exception {
        setProgressVisible(false);
    }

    /**
     * Logs a notify-me event from the PRODUCT_DETAILS screen through two trackers, then requests
     * notify-stock for the current SKU through loadWishListForProduct.
     */
    public void trackProductDetailView() {
        if (productName.getValue() != null && productId != null && productImages.getValue() != null) {
            AnalyticsLogger.INSTANCE.logNotifyMe(
                    "PRODUCT_DETAILS",
                    productName.getValue(),
                    productId.getValue(),
                    productImages.getValue().get(0),
                    "",
                    ""
            );
        }
        // This second tracker call runs whatever the guard above decided, and it also reads the
        // first product image.
        AnalyticsEvents.trackNotifyMe(
                "PRODUCT_DETAILS",
                productSku.getValue(),
                productName.getValue(),
                "",
                productImages.getValue().get(0),
                "",
                ""
        );
        // Goes through connectionStatus to addItemToWishList, which calls notifyStock with
        // productSku.
        loadWishListForProduct();
    }

    /**
     * Keeps the map for a replay after an auth failure, shows the progress and checks connectivity
     * before submitConfigurableSelections.
     */
    public void storeConfigurableSelections(Map<String, Map<String, String>> jsonObject) {
        this.configurableSelections = jsonObject;
        setProgressVisible(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> submitConfigurableSelections(jsonObject, hasInternet))
        );
    }

    /**
     * Shows the basket loader, then requests a logged-in cart id through loadBasketData.
     */
    public void refreshBasket() {
        setBasketLoading(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> loadBasketData(hasInternet))
        );
    }

    /**
     * Requests a guest cart id without changing any loader.
     */
    public void refreshCart() {
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> loadCartData(hasInternet))
        );
    }

    public void onWishListClick() {
        // The static reload flag on ProductListFragment is raised before the login check, so a
        // guest tap still marks the list for reload.
        ProductListFragment.isReloadRequired =true;
        if (AppPreferences2.getInstance().isLogin()) {
            // A wish-listed product sends wishListItemId to the removal path, and any other
            // product sends its SKU to the add path. A guest tap does nothing more.
            if (wishListed.getValue()) {
                retryLoadProduct(wishListItemId);
            } else {
                loadProductDetailForItem(productSku.getValue());
            }
        }
    }

    /**
     * Copies a detail model into the screen's LiveData fields. A null model leaves everything
     * unchanged, and a list that is null or empty counts as absent in each section check.
     */
    public void bindProductDetails(ProductsModel productModel) {
        if (productModel != null) {
            List<String> mProdImages = new ArrayList<>();
            productId.setValue(productModel.getProductId());
            // A null rating list counts as zero items. These review counts use the list size,
            // while the ratings count uses getProductReviewsCount.
            int ratingItemCount = productModel.getRatingItemDetailList() != null ? productModel.getRatingItemDetailList().size() : 0;
            // For example, a list of 3 rating items gives "Read All (3)", "3 Reviews" and
            // reviewCountValueText "3".
            readAllText.setValue("Read All (" + ratingItemCount + ")");
            ratingAverageText.setValue(String.valueOf(productModel.getProductRating()));
            ratingText.setValue(String.valueOf(productModel.getProductRating()));
            reviewsText.setValue(ratingItemCount + " Reviews");
            ratingsCountText.setValue(productModel.getProductReviewsCount() + " Ratings");
            reviewCountText.setValue(String.valueOf(productModel.getProductReviewsCount()));
            reviewCountValueText.setValue(String.valueOf(ratingItemCount));

            // With at least one rating item, the first review fills the preview fields, the full
            // list is published, and a per-star breakdown is built.
            if (productModel.getRatingItemDetailList() != null && productModel.getRatingItemDetailList().size() > 0) {
                ratingBarVisibility.setValue(View.VISIBLE);
                averageRatingText.setValue(String.valueOf(productModel.getProductRating()));
                firstReviewTitle.setValue(productModel.getRatingItemDetailList().get(0).getTitle());
                firstReviewNickName.setValue(productModel.getRatingItemDetailList().get(0).getNickName());
                firstReviewDetail.setValue(productModel.getRatingItemDetailList().get(0).getDetail());
                ratingItems.setValue(productModel.getRatingItemDetailList());

                // count reviews per star rating; other ratings are not counted
                List<RatingSummary> ratings = new ArrayList<>();
                int total = 0;
                int five = 0, four = 0, three = 0, two = 0, one = 0;
                for (int i = 0; i < productModel.getRatingItemDetailList().size(); i++) {
                    if (productModel.getRatingItemDetailList().get(i).getRating() == 5) {
                        five++;
                        total++;
                    } else if (productModel.getRatingItemDetailList().get(i).getRating() == 4) {
                        four++;
                        total++;
                    } else if (productModel.getRatingItemDetailList().get(i).getRating() == 3) {
                        three++;
                        total++;
                    } else if (productModel.getRatingItemDetailList().get(i).getRating() == 2) {
                        two++;
                        total++;
                    } else if (productModel.getRatingItemDetailList().get(i).getRating() == 1) {
                        one++;
                        total++;
                    }
                }
                // Every entry shares one total. For ratings [5, 5, 4, 2, 0], the counts are 2, 1,
                // 0, 1 and 0 with a total of 4, so the 0 is left out of both.
                ratings.add(new RatingSummary(5, five, total));
                ratings.add(new RatingSummary(4, four, total));
                ratings.add(new RatingSummary(3, three, total));
                ratings.add(new RatingSummary(2, two, total));
                ratings.add(new RatingSummary(1, one, total));
                ratingBreakdown.setValue(ratings);
            }

            // Runs after the block above. With exactly one rating item, the bar that was just
            // shown is hidden again, so the bar and ratings show only from two items upward.
            if (productModel.getRatingItemDetailList() != null && productModel.getRatingItemDetailList().size() > 1) {
                ratingsVisibility.setValue(View.VISIBLE);
                ratingBarVisibility.setValue(View.VISIBLE);
            } else {
                ratingsVisibility.setValue(View.GONE);
                ratingBarVisibility.setValue(View.GONE);
            }

            // A reviews count of zero or less shows the review-count view, keeps the space of the
            // reviews view, and hides the ratings even if the check above showed them.
            if (productModel.getProductReviewsCount() == 0 || productModel.getProductReviewsCount() <= 0) {
                reviewCountVisibility.setValue(View.VISIBLE);
                reviewsVisibility.setValue(View.INVISIBLE);
                ratingsVisibility.setValue(View.GONE);
            } else {
                reviewCountVisibility.setValue(View.INVISIBLE);
                reviewsVisibility.setValue(View.VISIBLE);
            }

            // reviewCountValueText is "0" when the rating list is null or empty, and that is the
            // only case in which the summary shows.
            if (reviewCountValueText.getValue() != null && reviewCountValueText.getValue().equals("0")) {
                ratingSummaryVisibility.setValue(View.VISIBLE);
            } else {
                ratingSummaryVisibility.setValue(View.GONE);
            }

            // The detail shows when there are no rating items but the reviews count is positive.
            // For example, a count of 3 with an empty list gives VISIBLE.
            if (reviewCountValueText.getValue() != null && reviewCountValueText.getValue().equals("0") && productModel.getProductReviewsCount() != 0 && productModel.getProductReviewsCount() > 0) {
                ratingDetailVisibility.setValue(View.VISIBLE);
            } else {
                ratingDetailVisibility.setValue(View.GONE);
            }

            // These three texts are HTML fragments with bold labels. The second and third start
            // with <br>, so they can be joined in this order. Codes are matched ignoring case.
            if (productModel.getCustom_attributes() != null && productModel.getCustom_attributes().size() > 0) {
                for (int i = 0; i < productModel.getCustom_attributes().size(); i++) {
                    if (productModel.getCustom_attributes().get(i).getAttributeCode().equalsIgnoreCase("shelf_life")) {
                        shelfLifeText.setValue("<b>Best Before : </b>" + productModel.getCustom_attributes().get(i).getValue());
                    } else if (productModel.getCustom_attributes().get(i).getAttributeCode().equalsIgnoreCase("manufacture_info")) {
                        manufactureInfoText.setValue("<br><b>Manufacture Info : </b>" + productModel.getCustom_attributes().get(i).getValue());
                    } else if (productModel.getCustom_attributes().get(i).getAttributeCode().equalsIgnoreCase("country_of_origin")) {
                        countryOfOriginText.setValue("<br><b>Country of origin : </b>" + productModel.getCustom_attributes().get(i).getValue());
                    }
                }
            }

            // Picks the description, how_to_use and key_ingredients attributes in model order,
            // matching codes case-sensitively, and turns each value into a string. An absent
            // attribute list leaves customAttributeItems as it was.
            if (productModel.getCustom_attributes() != null && productModel.getCustom_attributes().size() > 0) {
                List<CustomAttributeModel> productCustomAttributes = new ArrayList<CustomAttributeModel>();
                for (int i = 0; i < productModel.getCustom_attributes().size(); i++) {
                    if (productModel.getCustom_attributes().get(i).getAttributeCode().equals("description")) {
                        productCustomAttributes.add(new CustomAttributeModel(productModel.getCustom_attributes().get(i).getAttributeCode(), productModel.getCustom_attributes().get(i).getValue().toString()));
                    } else if (productModel.getCustom_attributes().get(i).getAttributeCode().equals("how_to_use")) {
                        productCustomAttributes.add(new CustomAttributeModel(productModel.getCustom_attributes().get(i).getAttributeCode(), productModel.getCustom_attributes().get(i).getValue().toString()));
                    } else if (productModel.getCustom_attributes().get(i).getAttributeCode().equals("key_ingredients")) {
                        productCustomAttributes.add(new CustomAttributeModel(productModel.getCustom_attributes().get(i).getAttributeCode(), productModel.getCustom_attributes().get(i).getValue().toString()));
                    }
                }
                customAttributeItems.setValue(productCustomAttributes);
            }

            productTypeId.setValue(productModel.getTypeId());
            productName.setValue(productModel.getProductName());
            brandName.setValue(productModel.getProductBrandName());
            selectedQuantity.setValue(0);
            // Only the exact string 0.0, compared ignoring case, or null counts as no price. Any
            // other value gets a rupee sign in front of the output of twoDigitAfterDecimal.
            if (productModel.getProductPrice() != null && !productModel.getProductPrice().equalsIgnoreCase("0.0")) {
                priceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productModel.getProductPrice()));
            } else {
                priceText.setValue("");
            }
            // The special price follows the same rule as the regular price.
            if (productModel.getSpecial_price() != null && !productModel.getSpecial_price().equalsIgnoreCase("0.0")) {
                discountPriceText.setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(productModel.getSpecial_price()));
            } else {
                discountPriceText.setValue("");
            }
            // Built from the discount percentage before any discount_blob_text overrides it. For
            // example, 20 gives "Upto 20% Off at Checkout".
            upToOffText.setValue("Upto " + productModel.getDiscount_percentage() + "% Off at Checkout");
            // A non-null, non-zero percentage such as 15 shows "15% OFF". Null or zero clears the
            // text and hides it.
            if (productModel.getDiscount_percentage() != null && productModel.getDiscount_percentage() != 0) {
                discountPercentVisibility.setValue(View.VISIBLE);
                discountPercentText.setValue(productModel.getDiscount_percentage() + "% OFF");
            } else {
                discountPercentText.setValue("");
                discountPercentVisibility.setValue(View.GONE);
            }

            // Reset before the attribute loop below, so the discount text shows only if a
            // non-blank discount_blob_text is found.
            discountTextVisibility.setValue(View.GONE);
            // The string "1", compared ignoring case, means in stock. Null or any other value
            // hides the in-stock label.
            if ("1".equalsIgnoreCase(productModel.getIsInStock())) {
                inStockVisibility.setValue(View.VISIBLE);
                inStockText.setValue("IN STOCK");
            } else {
                inStockVisibility.setValue(View.GONE);
            }
            // A null custom attribute list is skipped. Only the first discount_blob_text
            // is used. It replaces the text even when blank, but it shows the text only when
            // non-blank.
            for (int i = 0; productModel.getCustom_attributes() != null && i < productModel.getCustom_attributes().size(); i++) {
                if (productModel.getCustom_attributes().get(i).getAttributeCode().equals("discount_blob_text")) {
                    upToOffText.setValue(productModel.getCustom_attributes().get(i).getValue().toString());
                    if (!productModel.getCustom_attributes().get(i).getValue().toString().trim().equals("")) {
                        discountTextVisibility.setValue(View.VISIBLE);
                    }
                    break;
                }
            }


            // The size text is set for any non-empty size, but the size view is hidden when the
            // size is the literal "false". For example, "false" gives the text "SIZE false" with
            // visibility GONE.
            sizeText.setValue(productModel.getSize() != null && !productModel.getSize().isEmpty() ? "SIZE " + productModel.getSize() : "");
            sizeVisibility.setValue(productModel.getSize() != null && !productModel.getSize().isEmpty() && !productModel.getSize().equals("false") ? View.VISIBLE : View.GONE);
            // This SKU is the one the notify-stock, wish-list add and wish-list matching calls
            // read.
            productSku.setValue(productModel.getProductsku());
            sharableLink.setValue(productModel.getSharableLink());
            // For example, SKU ABC12 gives the label "Item # ABC12" with the SKU row visible. A
            // null or empty SKU gives "" and GONE.
            productSkuLabel.setValue(productModel.getProductsku() != null && !productModel.getProductsku().isEmpty() ? "Item # " + productModel.getProductsku() : "");
            skuVisibility.setValue(productModel.getProductsku() != null && !productModel.getProductsku().isEmpty() ? View.VISIBLE : View.GONE);

            // A null stock flag hides both the in-stock and the out-of-stock views. Any value
            // other than "1", such as "0", shows out-of-stock.
            if (productModel.getIsInStock() != null) {
                if (productModel.getIsInStock().equalsIgnoreCase("1")) {
                    outOfStockVisibility.setValue(View.GONE);
                } else {
                    outOfStockVisibility.setValue(View.VISIBLE);
                }
            } else {
                outOfStockVisibility.setValue(View.GONE);
            }

            if (notifyEnabled.getValue() != null && notifyEnabled.getValue()) {
                stickerVisibility.setValue(View.INVISIBLE);
            } else {
                stickerVisibility.setValue(View.INVISIBLE);
            }

            // Options and bundles are replaced only when the new lists are non-empty. Otherwise
            // the previous values stay.
            if (productModel.getConfigurableProductOptions() != null && productModel.getConfigurableProductOptions().size() > 0) {
                configurableOptions.setValue(productModel.getConfigurableProductOptions());
            }

            if (productModel.getBundleProducts() != null && productModel.getBundleProducts().size() > 0) {
                bundleProducts.setValue(productModel.getBundleProducts());
            }

            // Without slider images, the list holds the literal text
            // R.drawable.product_place_holder rather than a resource id, and the image view has to
            // handle that text itself.
            if (productModel.getSliderImageList() != null && productModel.getSliderImageList().size() > 0) {
                mProdImages.addAll(productModel.getSliderImageList());
            } else {
                mProdImages.add("R.drawable.product_place_holder");
            }

            productImages.setValue(mProdImages);

            // The try-now type is set only for a non-empty value, and otherwise it keeps what it
            // held before.
            if (productModel.getTrynowType() != null && !productModel.getTrynowType().isEmpty()) {
                trynowType.setValue(productModel.getTrynowType());
            }

            // Each product row is published with its list and shown only when the list is
            // non-empty. When a row is hidden, its old list value stays.
            if (productModel.getRecommendedProductList() != null && productModel.getRecommendedProductList().size() > 0) {
                recommendedProducts.setValue(productModel.getRecommendedProductList());
                recommendedVisibility.setValue(View.VISIBLE);
            } else {
                recommendedVisibility.setValue(View.GONE);
            }

            if (productModel.getSimilerProductList() != null && productModel.getSimilerProductList().size() > 0) {
                similarProducts.setValue(productModel.getSimilerProductList());
                similarVisibility.setValue(View.VISIBLE);
            } else {
                similarVisibility.setValue(View.GONE);
            }

            if (productModel.getAvailableOfferList() != null && productModel.getAvailableOfferList().size() > 0) {
                offerList.setValue(productModel.getAvailableOfferList());
            }

            // The section spacing follows the you-might-also-enjoy row. It is VISIBLE with that
            // row and INVISIBLE, keeping its space, without it.
            if (productModel.getYouMightAlsoEnjoyProductList() != null && productModel.getYouMightAlsoEnjoyProductList().size() > 0) {
                youMightAlsoEnjoy.setValue(productModel.getYouMightAlsoEnjoyProductList());
                youMightVisibility.setValue(View.VISIBLE);
                sectionSpacing.setValue(View.VISIBLE);
            } else {
                youMightVisibility.setValue(View.GONE);
                sectionSpacing.setValue(View.INVISIBLE);
            }

            if (productModel.getRecentlyViewedProductList() != null && productModel.getRecentlyViewedProductList().size() > 0) {
                recentlyViewedProducts.setValue(productModel.getRecentlyViewedProductList());
                recentlyVisibility.setValue(View.VISIBLE);
            } else {
                recentlyVisibility.setValue(View.GONE);
            }

            // Published even when null, unlike the other lists in this method.
            staticContent.setValue(productModel.getStaticContentList());
            // The icon follows the current wishListed value, which a later wish-list fetch may
            // change.
            if (wishListed.getValue()) {
                wishListIconRes.setValue(R.drawable.wishlist_filled);
            } else {
                wishListIconRes.setValue(R.drawable.wishlist_icon);
            }

            // For example, 3 offers shows "3 Offers, Click to View". Without offers the count view
            // is hidden and the old text stays.
            if (productModel.getAvailableOfferList() != null && productModel.getAvailableOfferList().size() > 0) {
                offerCountVisibility.setValue(View.VISIBLE);
                offersCountText.setValue(productModel.getAvailableOfferList().size() + " Offers, Click to View");
            } else {
                offerCountVisibility.setValue(View.GONE);
            }

            // A null offer list hides the offers view.
            if (productModel.getAvailableOfferList() != null && productModel.getAvailableOfferList().size() > 2) {
                // The offers view needs more than two offers. With exactly 2, the count text shows
                // but this view stays GONE.
                offersVisibility.setValue(View.VISIBLE);
            } else {
                offersVisibility.setValue(View.GONE);
            }

            // Sends a product-viewed event with the name and price, the price going under two
            // keys. Any exception is ignored, so analytics can never interrupt binding.
            try {
                HashMap<String, Object> productViewed = new HashMap<>();
                productViewed.put("product_name", productModel.getProductName());
                productViewed.put("product_price", productModel.getProductPrice());
                productViewed.put("Amount", productModel.getProductPrice());
                HobApp.getCleverTapInstance().pushEvent("Product Viewed", productViewed);
            } catch (Exception ignored) {
            }

            // Bundle visibility depends on the bundle option list, not on the bundleProducts list
            // published above.
            if (productModel.getBundleProductOptionList() != null && productModel.getBundleProductOptionList().size() > 0) {
                bundleVisibility.setValue(View.VISIBLE);
            } else {
                bundleVisibility.setValue(View.GONE);
            }
        }
    }

    /**
     * Shows the progress, checks the network through the wish-list use case and then calls
     * loadConfigurableProductDetail. That method sends the value to the wish-list add call.
     */
    public void loadProductDetailForItem(String itemId) {
        setProgressVisible(true);
        disposables.add(
                wishListRemoteUseCase.isNetworkAvailable().subscribe(internet -> loadConfigurableProductDetail(itemId, internet))
        );
    }

    /**
     * Used when a product detail has no data. It hides the basket and wish-list controls and their
     * loaders, and shows the error container in their place.
     */
    public void hideProductSections() {
        errorVisibility.setValue(View.GONE);
        basketProgressVisibility.setValue(View.GONE);
        basketButtonVisibility.setValue(View.GONE);
        basketSpinnerVisibility.setValue(View.GONE);
        wishListProgressVisibility.setValue(View.GONE);
        errorContainerVisibility.setValue(View.VISIBLE);
    }

    public MutableLiveData<Integer> getSelectedQuantity() {
        return selectedQuantity;
    }

    public ProductsModel getProduct() {
        return product;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<String> getProductSku() {
        return productSku;
    }

    public MutableLiveData<String> getProductSkuLabel() {
        return productSkuLabel;
    }

    public MutableLiveData<Integer> getWishListIconRes() {
        return wishListIconRes;
    }

    public MutableLiveData<String> getRatingAverageText() {
        return ratingAverageText;
    }

    public MutableLiveData<Integer> getRatingDetailVisibility() {
        return ratingDetailVisibility;
    }

    public MutableLiveData<Integer> getRatingBarVisibility() {
        return ratingBarVisibility;
    }

    public MutableLiveData<List<RatingSummary>> getRatingBreakdown() {
        return ratingBreakdown;
    }

    public MutableLiveData<Integer> getRatingsVisibility() {
        return ratingsVisibility;
    }

    public MutableLiveData<List<ProductLinks>> getRecentlyViewedProducts() {
        return recentlyViewedProducts;
    }

    public MutableLiveData<Integer> getRecentlyVisibility() {
        return recentlyVisibility;
    }

    public MutableLiveData<String> getReadAllText() {
        return readAllText;
    }

    public MutableLiveData<Integer> getRatingSummaryVisibility() {
        return ratingSummaryVisibility;
    }

    public MutableLiveData<Integer> getRetryVisibility() {
        return retryVisibility;
    }

    public MutableLiveData<List<RatingItemDetail>> getRatingItems() {
        return ratingItems;
    }

    public MutableLiveData<String> getReviewsText() {
        return reviewsText;
    }

    public MutableLiveData<String> getReviewCountValueText() {
        return reviewCountValueText;
    }

    public MutableLiveData<Integer> getReviewsVisibility() {
        return reviewsVisibility;
    }

    public MutableLiveData<String> getSharableLink() {
        return sharableLink;
    }

    public MutableLiveData<Integer> getBasketSpinnerVisibility() {
        return basketSpinnerVisibility;
    }

    public MutableLiveData<Integer> getWishListProgressVisibility() {
        return wishListProgressVisibility;
    }

    public MutableLiveData<Integer> getOffersVisibility() {
        return offersVisibility;
    }

    public MutableLiveData<Integer> getRatingSectionVisibility() {
        return ratingSectionVisibility;
    }

    public MutableLiveData<List<CustomAttributeModel>> getCustomAttributeItems() {
        return customAttributeItems;
    }

    public MutableLiveData<List<ProductLinks>> getSimilarProducts() {
        return similarProducts;
    }

    public MutableLiveData<Integer> getReviewCountVisibility() {
        return reviewCountVisibility;
    }

    public MutableLiveData<List<String>> getProductImages() {
        return productImages;
    }

    public MutableLiveData<String> getBrandName() {
        return brandName;
    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    public MutableLiveData<List<BundleProducts>> getBundleProducts() {
        return bundleProducts;
    }

    public MutableLiveData<String> getDiscountPriceText() {
        return discountPriceText;
    }

    public MutableLiveData<String> getRatingsCountText() {
        return ratingsCountText;
    }

    /**
     * The view writes the tapped value's position here, together with getConfigurableOptionIndex,
     * before sending the selections, so updateSelectedOption can find it.
     */
    public MutableLiveData<Integer> getValueIndex() {
        return valueIndex;
    }

    public MutableLiveData<Integer> getDiscountPercentVisibility() {
        return discountPercentVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<StoreResult> getPickupStore() {
        return pickupStore;
    }

    public MutableLiveData<List<ConfigurableProductOptions>> getConfigurableOptions() {
        return configurableOptions;
    }

    public MutableLiveData<String> getUpToOffText() {
        return upToOffText;
    }

    /**
     * Returns "" until a product or configurable detail response arrives.
     */
    public String getProductTitle() {
        return productTitle;
    }

    public MutableLiveData<String> getDiscountPercentText() {
        return discountPercentText;
    }

    public MutableLiveData<Integer> getSectionSpacing() {
        return sectionSpacing;
    }

    public MutableLiveData<Integer> getDiscountTextVisibility() {
        return discountTextVisibility;
    }

    public MutableLiveData<Integer> getErrorContainerVisibility() {
        return errorContainerVisibility;
    }

    public MutableLiveData<List<ProductLinks>> getYouMightAlsoEnjoy() {
        return youMightAlsoEnjoy;
    }

    public MutableLiveData<String> getEstimatedDeliveryText() {
        return estimatedDeliveryText;
    }

    public MutableLiveData<Integer> getOutOfStockVisibility() {
        return outOfStockVisibility;
    }

    public MutableLiveData<Boolean> getWishListed() {
        return wishListed;
    }

    public MutableLiveData<String> getInStockText() {
        return inStockText;
    }

    public MutableLiveData<Integer> getInStockVisibility() {
        return inStockVisibility;
    }

    public MutableLiveData<Integer> getWishListButtonVisibility() {
        return wishListButtonVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getBasketProgressVisibility() {
        return basketProgressVisibility;
    }

    public MutableLiveData<String> getNotifyStockText() {
        return notifyStockText;
    }

    /**
     * Observers receive each Resource posted by the dispatcher and error handlers, and they branch
     * on its RequestType.
     */
    public MutableLiveData<Resource> getUiEvent() {
        return uiEvent;
    }

    public MutableLiveData<Integer> getBasketButtonVisibility() {
        return basketButtonVisibility;
    }

    public MutableLiveData<String> getOffersCountText() {
        return offersCountText;
    }

    public MutableLiveData<Integer> getOfferCountVisibility() {
        return offerCountVisibility;
    }

    /**
     * Returns the mutable holder itself, so the view can set the option position that
     * updateSelectedOption reads.
     */
    public MutableLiveData<Integer> getConfigurableOptionIndex() {
        return configurableOptionIndex;
    }

    /**
     * Returns the mutable holder, so callers can set the SKU that fetchCartId and fetchGuestCartId
     * request.
     */
    public MutableLiveData<String> getProductSkuCode() {
        return productSkuCode;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    /**
     * Shows the progress, then checks connectivity before the estimated-delivery request. Both the
     * success branch and the offline branch hide it again.
     */
    public void checkPincode(String pincode, String warehouse) {
        setProgressVisible(true);
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> checkDeliveryAvailability(pincode, warehouse, hasInternet))
        );
    }

    /**
     * The flag decides whether the shared progress shows while the list loads. handleAuthFailure
     * passes false when it replays this call.
     */
    public void refreshWishList(boolean isShowProgress) {
        setProgressVisible(isShowProgress);
        disposables.add(
                wishListRemoteUseCase.isNetworkAvailable().subscribe(hasInternet -> loadWishList(hasInternet))
        );
    }

    /**
     * Despite its name, this goes through connectionStatus to addItemToWishList, which calls
     * notifyStock for the current SKU.
     */
    private void loadWishListForProduct() {
        disposables.add(
                productDetailUseCase.connectionStatus().subscribe(hasInternet -> addItemToWishList(hasInternet))
        );
    }

    /**
     * Shows only the basket progress. Unlike setBasketLoading(true), it leaves the wish-list
     * controls as they are.
     */
    public void showBasketLoading() {
        basketButtonVisibility.setValue(View.GONE);
        basketSpinnerVisibility.setValue(View.GONE);
        basketProgressVisibility.setValue(View.VISIBLE);
    }

    /**
     * True hides the basket controls and shows the wish-list progress in their place. False shows
     * the wish-list button, the basket button and the spinner, and hides both progress views.
     */
    public void setBasketLoading(boolean displayProgress) {
        if (displayProgress) {
            basketProgressVisibility.setValue(View.GONE);
            wishListProgressVisibility.setValue(View.VISIBLE);
            wishListButtonVisibility.setValue(View.GONE);
            basketButtonVisibility.setValue(View.GONE);
            basketSpinnerVisibility.setValue(View.GONE);
        } else {
            wishListProgressVisibility.setValue(View.GONE);
            wishListButtonVisibility.setValue(View.VISIBLE);
            basketProgressVisibility.setValue(View.GONE);
            basketButtonVisibility.setValue(View.VISIBLE);
            basketSpinnerVisibility.setValue(View.VISIBLE);
        }
    }

    // refreshes the token, then repeats the request that was rejected
    private void handleAuthFailure(final ApiResponse response) {
        // Passing disposables ties the refresher's work to this view model, so onCleared also
        // cancels it.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                // Each case repeats the call that produced the original request type. Types not
                // listed, such as ADD_TO_BASKET_GUEST or ESTIMATED_DELIVEY, are not repeated.
                switch (response.requestType) {
                    case FETCH_CART_ID:
                        refreshBasket();
                        break;
                    case FETCH_CART_ID_GUEST:
                        refreshCart();
                        break;
                    case FETCH_PRODUCT_DETAIL:
                        // The login state at replay time picks either the logged-in or the guest
                        // product-detail call.
                        if (AppPreferences2.getInstance().isLogin()) {
                            fetchCartId();
                        } else {
                            fetchGuestCartId();
                        }
                        break;
                    case FETCH_CONFIGURABLE_PRODUCT_DETAIL:
                        // The replay sends the stored map. If storeConfigurableSelections never
                        // ran, that map is null.
                        storeConfigurableSelections(configurableSelections);
                        break;
                    case ADD_TO_BASKET:
                        // Resends the item kept by the last addToCart or addToCartAsGuest call.
                        addToCart(cartItem);
                        break;
                    case API_NOTIFYSTOCK:
                        loadWishListForProduct();
                        break;
                    case FETCH_WISH_LIST:
                        refreshWishList(false);
                        break;
                    case ADD_ITEM_TO_WISHLIST:
                        loadProductDetailForItem(productSku.getValue());
                        break;
                    case REMOVE_ITEM_TO_WISHLIST:
                        retryLoadProduct(wishListItemId);
                        break;
                }
            }

            @Override
            public void onFailure() {
                // A failed refresh clears both loaders and posts nothing, so the view gets no
                // error text.
                setBasketLoading(false);
                setProgressVisible(false);
            }
        });
    }

    /**
     * Takes a drawable id, such as a value of wishListIconRes, and sets it on the given ImageView.
     */
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @Override
    public void onCleared() {
        // CompositeDisposable.dispose cancels every subscription added so far, and any disposable
        // added later is disposed at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }
}
