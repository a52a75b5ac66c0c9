/*
 * Drives the home dashboard screen and its cart and wishlist actions by turning remote and local
 * results into LiveData values the view observes. Public refresh and action methods first
 * subscribe to a network check, then start a remote call whose result is observed on the main
 * thread and routed through handleApiResponse, which branches on status and then request type.
 * Home data reaches the screen by one of three routes: straight from the server as a section list,
 * from the local store after a fresh response is saved, or from JSON kept in preferences. Each
 * route builds dashboardItems and then sets section visibility after a second network check. Cart
 * additions first obtain a quote id and then add the item; an auth failure refreshes the token and
 * replays the cart step from the payload it carried. All subscriptions share one
 * CompositeDisposable that onCleared disposes.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.DataListResponse;
import com.welriza.hob.dashboard.data.model.IdResponse;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.AccessTokenResponse;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;
import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the LiveData fields, it keeps two product references and a media counter that later
 * callbacks read. The calls that set them must therefore run before the responses that use them.
 */
public class DashboardViewModel extends ViewModel {

    private final DashboardDbUseCase localUseCase;
    private final DashboardUseCase remoteUseCase;
    /**
     * Holds the DashboardResponseMapper, which builds the ViewItem lists for dashboardItems. The
     * remote DashboardUseCase is kept in remoteUseCase.
     */
    private final DashboardResponseMapper dashboardUseCase;

    /**
     * Every subscription in this class is added here so onCleared can dispose them together. Once
     * the container is disposed, RxJava disposes anything added to it afterwards right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Single channel for one-off results. Each Resource pairs a RequestType (SUCCESS, FAIL,
     * NO_DATA, a wishlist type or a no-internet type) with either the ApiResponse, its data or a
     * string resource text.
     */
    private final MutableLiveData<Resource> messages = new MutableLiveData<>();
    /**
     * Separate from loaderVisibility. It tracks cart and wishlist requests and is set only to
     * View.VISIBLE or View.GONE through setProgressVisibility, apart from the constructor.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<Integer>();
    private ProductsModel selectedProduct, wishlistProduct;

    /**
     * These fields are public and mutable, so the view can read and write them directly. This
     * class only ever sets them to 8 or 0.
     */
    public MutableLiveData<Integer> loaderVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> firstSectionVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> secondSectionVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> thirdSectionVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> indicatorVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<List<ViewItem>> dashboardItems = new MutableLiveData<List<ViewItem>>();
    public MutableLiveData<List<ClickInfo>> clickableItems = new MutableLiveData<>();
    public MutableLiveData<Integer> spinnerVisibility = new MutableLiveData<Integer>();
    public MutableLiveData<List<CategoryCommonModel>> categories = new MutableLiveData<List<CategoryCommonModel>>();
    private final String instaAccountId = "YOUR_INSTAGRAM_ACCOUNT_ID";
    /**
     * Counts INSTA_MEDIA_DETAIL successes. It starts at -1, and each non-empty INSTA_MEDIA_ID
     * response resets it to 0. After that reset, four detail successes trigger a reload; without
     * it, five are needed (-1 up to 4).
     */
    private int mediaFetchCount = -1;

    /**
     * Package-private, so only code in this package can create it. The parameter named
     * dashboardUseCase becomes remoteUseCase, and the mapper becomes the field dashboardUseCase.
     * All three sections start at 8 and progress at View.GONE, so no section shows before the
     * first load finishes.
     */
    DashboardViewModel(DashboardUseCase dashboardUseCase, DashboardDbUseCase localUseCase, DashboardResponseMapper dashboardResponseMapper) {
        this.remoteUseCase = dashboardUseCase;
        this.localUseCase = localUseCase;
        this.dashboardUseCase = dashboardResponseMapper;
        firstSectionVisibility.setValue(8);
        thirdSectionVisibility.setValue(8);
        secondSectionVisibility.setValue(8);
        progressVisibility.setValue(View.GONE);

    }

    /**
     * Central dispatcher for every remote and local result, keyed on status and then requestType.
     * payload is the request carried through for follow-up calls and auth retries: a
     * CartItemWrapper for cart flows, null otherwise. Every branch returns, so no case falls
     * through into the next.
     */
    private void handleApiResponse(ApiResponse apiResponse, Object payload) {
        switch (apiResponse.status) {
            case SUCCESS:
                if (apiResponse.requestType.equals(RequestType.HOME_DATA)) {
                    if (apiResponse.data != null) {
                        // HOME_DATA is not shown directly. It is saved to the local store first,
                        // and the screen is rebuilt from the stored copy through
                        // storeDashboardResponse and loadLocalDashboard.
                        loadHomeResponse((HomeData) apiResponse.data);
                        return;
                    }
                    return;
                } else if (apiResponse.requestType.equals(RequestType.HOME_DATA_V2)) {
                    if (apiResponse.data != null) {
                        // Passing false sets indicatorVisibility to 0 just before the new list is
                        // posted.
                        setLoaderVisibility(false);
                        // HOME_DATA_V2 builds sections directly from the response list without
                        // storing it. The section update runs only when the mapper returns a list.
                        dashboardItems.setValue(dashboardUseCase.buildHomeSections((List) apiResponse.data));
                        if (dashboardItems.getValue() != null) {
                            updateSectionsFromServer(false);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (apiResponse.requestType.equals(RequestType.FETCH_MASK_ID)) {
                    // Stores the guest quote id that buildCartItem reads for users who are not
                    // logged in. data must be non-null here, or toString throws.
                    AppPreferences2.getInstance().setQuoteIdGuest(apiResponse.data.toString());
                    return;
                } else if (apiResponse.requestType.equals(RequestType.INSTA_REFRESH_TOKEN)) {
                    if (apiResponse.data != null) {
                        String accessToken = ((AccessTokenResponse) apiResponse.data).getAccessToken();
                        // The token is kept under a plain preference key, and the INSTA_MEDIA_ID
                        // branch reads the same key back.
                        AppPreferences.INSTANCE.setStringValueInPreferences("insta_access_token", accessToken);
                        return;
                    }
                    return;
                } else if (apiResponse.requestType.equals(RequestType.INSTA_MEDIA_ID)) {
                    DataListResponse mediaResponse = (DataListResponse) apiResponse.data;
                    // The branch runs only for a non-empty list. The counter is reset before the
                    // loop, so the detail responses that follow count up from 0.
                    if (mediaResponse != null && mediaResponse.getData() != null && mediaResponse.getData().size() > 0) {
                        mediaResponse.getData().size();
                        mediaFetchCount = 0;
                        // Only the first four entries are visited, matching the four detail
                        // responses the INSTA_MEDIA_DETAIL branch waits for. With six ids, i runs
                        // from 0 to 3 and entries 4 and 5 are skipped. Each element is cast to
                        // IdResponse.
                        for (int i = 0; i < mediaResponse.getData().size() && i < 4; i++) {
                            if (((IdResponse) mediaResponse.getData().get(i)).getId() != null) {
                                // The media detail query is built here but never sent.
                                Map<String, String> query = new HashMap<>();
                                query.put("fields", "media_url,timestamp");
                                query.put("access_token", AppPreferences.INSTANCE.getStringValueFromPreferences("insta_access_token"));
                            }
                        }
                        return;
                    }
                    return;
                } else if (apiResponse.requestType.equals(RequestType.INSTA_MEDIA_DETAIL)) {
                    // Example after a reset: responses one to three only increment the counter.
                    // The fourth brings it to 4, resets it to 0 and starts a reload, using
                    // refreshInstagramFeed for logged-in users and refreshRecommendations
                    // otherwise.
                    mediaFetchCount++;
                    if (mediaFetchCount == 4) {
                        mediaFetchCount = 0;
                        if (AppPreferences2.getInstance().isLogin()) {
                            refreshInstagramFeed();
                            return;
                        } else {
                            refreshRecommendations();
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (apiResponse.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // FETCH_CART_ID success stores the server quote id in the session and copies
                    // it into the pending item before adding it to the cart. Both data and payload
                    // must be non-null here, and payload must be a CartItemWrapper.
                    AppPreferences2.getInstance().setQuoteId(apiResponse.data.toString());
                    CartItemWrapper cartItemWrapper = (CartItemWrapper) payload;
                    cartItemWrapper.getCartItem().setQuoteId(apiResponse.data.toString());
                    addToCart(cartItemWrapper);
                    return;
                } else if (apiResponse.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // Progress is cleared first, then the whole ApiResponse is handed to the view
                    // under SUCCESS.
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.SUCCESS, apiResponse));
                    return;
                } else if (apiResponse.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // The analytics event reads wishlistProduct, which holds the product of the
                    // latest submitWishlistProduct call. Any exception here is swallowed, so the
                    // result message below is still posted.
                    try {
                        HashMap<String, Object> paramsAdd = new HashMap<>();
                        paramsAdd.put("product_name", wishlistProduct.getProductName());
                        paramsAdd.put("product_price", wishlistProduct.getProductPrice());
                        HobApp.getCleverTapInstance().pushEvent("Added to Wishlist", paramsAdd);
                    } catch (Exception ignored) {
                    }
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.ADD_ITEM_TO_WISHLIST, apiResponse.data));
                    return;
                } else if (apiResponse.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    // Zeroes the stored item id on the same object that was passed in.
                    // removeFromWishlist sends this id, so a second removal of that object would
                    // send 0.
                    if (wishlistProduct != null) {
                        wishlistProduct.setWishlist_item_id(0);
                    }
                    messages.setValue(new Resource(RequestType.REMOVE_ITEM_TO_WISHLIST, HobApp.getInstance().getString(R.string.item_removed_from_wishlist)));
                    return;
                } else if (apiResponse.requestType.equals(RequestType.FETCH_CATEGORY_LIST) && apiResponse.data != null) {
                    messages.setValue(new Resource(RequestType.FETCH_CATEGORY_LIST, apiResponse.data));
                    return;
                } else {
                    return;
                }
            // Cart-related and wishlist-add failures are reported to the UI. A failed media detail
            // is ignored. Any other failure falls back to the locally stored dashboard, marked as
            // an error.
            case FAIL:
                // Only these three types clear progress and report FAIL here. A
                // REMOVE_ITEM_TO_WISHLIST failure is not in the list, so it falls to the local
                // dashboard reload below.
                if ((apiResponse.requestType.equals(RequestType.ADD_TO_BASKET) || apiResponse.requestType.equals(RequestType.FETCH_CART_ID) || apiResponse.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST))) {
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.FAIL, apiResponse));
                    return;
                } else if (apiResponse.requestType.equals(RequestType.INSTA_MEDIA_DETAIL)) {
                    return;
                } else {
                    // Reloads with isError true, so the later section step can show the error
                    // section or post the FAIL message.
                    loadLocalDashboard(true);
                    return;
                }
            case NO_DATA:
                // NO_DATA is reported only for these three types. For any other type it is
                // ignored, with no loader, progress or section change.
                if (apiResponse.requestType.equals(RequestType.ADD_TO_BASKET) || apiResponse.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST) || apiResponse.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.NO_DATA, apiResponse));
                    return;
                }
                return;
            case AUTH_FAIL:
                // payload is passed on so that a successful token refresh can replay the cart
                // step.
                handleAuthFailure(apiResponse, payload);
                return;
            default:
                // Any other status is handled the same way as a general failure: the stored
                // dashboard is reloaded with the error flag set.
                loadLocalDashboard(true);
                return;
        }
    }

    private void setProgressVisibility(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }

    /**
     * Chooses the visibility handler from the current dashboardItems. A null or non-empty list
     * goes to updateSectionVisibilityOrError, which hides every section and only reports problems.
     * An empty list goes to updateSectionVisibility, which shows one section. Either way, the
     * choice waits for a fresh network check.
     */
    private void updateSectionsFromServer(boolean isError) {
        if (dashboardItems.getValue() == null || !dashboardItems.getValue().isEmpty()) {
            disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
                public void accept(Boolean isConnected) throws Exception {
                    updateSectionVisibilityOrError(isError, isConnected);
                }
            }));
            return;
        }
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                updateSectionVisibility(isError, isConnected);
            }
        }));
    }

    /**
     * Both branches set loaderVisibility to 8. Only indicatorVisibility differs: 8 when isLoading
     * is true, 0 otherwise.
     */
    private void setLoaderVisibility(boolean isLoading) {
        if (isLoading) {
            loaderVisibility.setValue(8);
            indicatorVisibility.setValue(8);
            return;
        }
        loaderVisibility.setValue(8);
        indicatorVisibility.setValue(0);
    }

    /**
     * Saves on the io scheduler and continues on the main thread, where LiveData.setValue must
     * run. Success reloads from the store with isError false and failure with isError true, so
     * both outcomes rebuild the screen from the stored copy.
     */
    private void storeDashboardResponse(HomeData data) {
        disposables.add(localUseCase.saveHomeData(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isStored) throws Exception {
                onStoreDashboardResult(isStored);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
                onStoreDashboardError(th);
            }
        }));
    }

    /**
     * Final cart step. It sends the wrapper, which now carries a quote id, to addToBasket and
     * passes the same wrapper as payload, so an AUTH_FAIL can replay it through addToCart.
     * Progress is cleared before dispatch.
     */
    private void addCartItemOnline(CartItemWrapper cartItemWrapper, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.addToBasket(cartItemWrapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    setProgressVisibility(false);
                    handleApiResponse(apiResponse, cartItemWrapper);
                    // The added_to_cart event reads selectedProduct, which buildCartItem sets. It
                    // is pushed after every response, failures included. Any exception, such as a
                    // null selectedProduct, is swallowed.
                    try {
                        HashMap<String, Object> paramsAdd = new HashMap<>();
                        paramsAdd.put("product_name", selectedProduct.getProductName());
                        paramsAdd.put("product_price", selectedProduct.getProductPrice());
                        paramsAdd.put("product_id", selectedProduct.getProductsku());
                        HobApp.getCleverTapInstance().pushEvent("added_to_cart", paramsAdd);
                    } catch (Exception ignored) {
                    }
                }
            }, new Consumer<Throwable>() {
                // A stream error never reaches handleApiResponse, unlike a FAIL status, so it gets
                // the generic default_error text here.
                public void accept(Throwable th) throws Exception {
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
            return;
        }
        setProgressVisibility(false);
        // Cart paths report being offline with NO_INTERNET_SNACKEBAR and no_internet_conn. The
        // wishlist paths use NO_INTERNET_CONNECTION and internet_check, so the view can tell them
        // apart.
        messages.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }

    /**
     * Follows the same flow as addCartItemOnline but calls addItemToBasket. The wrapper is still
     * the payload, so an AUTH_FAIL on an ADD_TO_BASKET response replays through addToCart, not
     * through this method.
     */
    private void updateCartItemOnline(CartItemWrapper cartItemWrapper, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.addItemToBasket(cartItemWrapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    setProgressVisibility(false);
                    handleApiResponse(apiResponse, cartItemWrapper);
                    // This is the same swallowed analytics push as in addCartItemOnline, and it
                    // also depends on buildCartItem having set selectedProduct.
                    try {
                        HashMap<String, Object> paramsAdd = new HashMap<>();
                        paramsAdd.put("product_name", selectedProduct.getProductName());
                        paramsAdd.put("product_price", selectedProduct.getProductPrice());
                        paramsAdd.put("product_id", selectedProduct.getProductsku());
                        HobApp.getCleverTapInstance().pushEvent("added_to_cart", paramsAdd);
                    } catch (Exception ignored) {
                    }
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
            return;
        }
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }

    /**
     * Must run before the cart calls, because their analytics read the selectedProduct set here.
     * clickInfo data must be a ProductsModel. The quote id comes from the logged-in or guest
     * preference, and the FETCH_CART_ID branch may overwrite it before sending. Quantity is always
     * 1.
     */
    public CartItemWrapper buildCartItem(ClickInfo clickInfo) {
        this.selectedProduct = (ProductsModel) clickInfo.getData();
        CartItem requestItem = new CartItem();
        requestItem.setSku(selectedProduct.getProductsku());
        if (AppPreferences2.getInstance().isLogin()) {
            requestItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            requestItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        requestItem.setQty(1);
        return new CartItemWrapper(requestItem);
    }

    /**
     * Records the product first so the ADD_ITEM_TO_WISHLIST branch can read it for analytics.
     * Progress is shown before the network check answers.
     */
    public void submitWishlistProduct(final ProductsModel productsModel) {
        this.wishlistProduct = productsModel;
        setProgressVisibility(true);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                submitWishlistAdd(productsModel, isConnected);
            }
        }));
    }

    /**
     * Records the product so a successful removal can zero its wishlist item id in the
     * REMOVE_ITEM_TO_WISHLIST branch.
     */
    public void removeProductFromWishlist(final ProductsModel productsModel) {
        this.wishlistProduct = productsModel;
        setProgressVisibility(true);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                removeFromWishlist(productsModel, isConnected);
            }
        }));
    }

    /**
     * Sends only the sku and passes a null payload, so an AUTH_FAIL here refreshes the token
     * without replaying the request. Progress stays shown until a dispatcher branch or the error
     * consumer clears it.
     */
    private void submitWishlistAdd(final ProductsModel productsModel, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.addToWishlist(productsModel.getProductsku()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    handleApiResponse(apiResponse, null);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    setProgressVisibility(false);
                    messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
            return;
        }
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
    }

    /**
     * Sends the product's current wishlist item id. The response handler clears progress before
     * dispatching.
     */
    private void removeFromWishlist(final ProductsModel productsModel, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.removeFromWishlist(productsModel.getWishlist_item_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    onRemoveFromWishlistResponse(apiResponse);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onRemoveFromWishlistError(th);
                }
            }));
            return;
        }
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
    }

    private void onRemoveFromWishlistResponse(ApiResponse apiResponse) throws Exception {
        setProgressVisibility(false);
        handleApiResponse(apiResponse, null);
    }

    private void onRemoveFromWishlistError(Throwable th) throws Exception {
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Requests fetchHomeData and routes the result through the dispatcher. Without a network it
     * reloads the stored dashboard with isError false. A stream error reloads it with isError
     * true.
     */
    private void loadInstaMedia(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(remoteUseCase.fetchHomeData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    onInstaMediaResponse(apiResponse);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onInstaMediaError(th);
                }
            }));
        } else {
            loadLocalDashboard(false);
        }
    }

    /**
     * Requests fetchHomeDataV2. When offline, or on a stream error, it falls back to the JSON kept
     * in preferences rather than the local store used by the fetchHomeData paths.
     */
    private void loadCategories(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(remoteUseCase.fetchHomeDataV2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    onCategoriesResponse(apiResponse);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onCategoriesError(th);
                }
            }));
        } else {
            loadHomeFromPreferences();
        }
    }

    /**
     * Requests fetchHomeDataFallback, with the same local-store fallbacks as loadInstaMedia.
     */
    private void loadRecommendations(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(remoteUseCase.fetchHomeDataFallback().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    onRecommendationsResponse(apiResponse);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onRecommendationsError(th);
                }
            }));
        } else {
            loadLocalDashboard(false);
        }
    }

    /**
     * Requests fetchHomeDataV2Fallback, with the same preference-JSON fallback as loadCategories.
     */
    private void loadRecentlyViewed(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(remoteUseCase.fetchHomeDataV2Fallback().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    onRecentlyViewedResponse(apiResponse);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onRecentlyViewedError(th);
                }
            }));
        } else {
            loadHomeFromPreferences();
        }
    }

    /**
     * Online, section one is hidden, then section two is shown for an error or section three
     * otherwise; the section not chosen keeps its previous value. Offline, sections two and three
     * are hidden and section one is shown.
     */
    private void updateSectionVisibility(boolean isError, Boolean isOnline) throws Exception {
        if (isOnline) {
            loaderVisibility.setValue(8);
            firstSectionVisibility.setValue(8);
            if (isError) {
                secondSectionVisibility.setValue(0);
            } else {
                thirdSectionVisibility.setValue(0);
            }
        } else {
            loaderVisibility.setValue(8);
            thirdSectionVisibility.setValue(8);
            secondSectionVisibility.setValue(8);
            firstSectionVisibility.setValue(0);
        }
    }

    /**
     * Hides the loader and all three sections, then posts a message only when something went
     * wrong. Example: online with isError false posts nothing, online with isError true posts FAIL
     * with default_error, and offline posts NO_INTERNET_CONNECTION whatever isError is.
     */
    private void updateSectionVisibilityOrError(boolean isError, Boolean isOnline) throws Exception {
        loaderVisibility.setValue(8);
        thirdSectionVisibility.setValue(8);
        secondSectionVisibility.setValue(8);
        firstSectionVisibility.setValue(8);
        if (isOnline) {
            if (isError) {
                messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        } else {
            messages.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Both outcomes of the existence check store the new data, so saving does not depend on its
     * answer. Only an error from the check skips storing, and then only the loader flags change.
     */
    private void loadHomeResponse(HomeData dashboardResponseModel) {
        disposables.add(localUseCase.hasHomeData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean hasData) throws Exception {
                if (hasData) {
                    storeDashboardResponse(dashboardResponseModel);
                } else {
                    storeDashboardResponse(dashboardResponseModel);
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
                setLoaderVisibility(false);
            }
        }));
    }

    /**
     * Reads the stored home data off the main thread and rebuilds the list from it. isError is
     * carried through to choose the message or section. A read error only updates the loader
     * flags.
     */
    private void loadLocalDashboard(boolean isError) {
        disposables.add(localUseCase.getHomeData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
            public void accept(ApiResponse apiResponse) throws Exception {
                onHomeDataResponse(isError, apiResponse);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable th) throws Exception {
                onLocalDashboardError(th);
            }
        }));
    }

    /**
     * apiResponse.data is cast to HomeData. The section step runs only when the mapper returns a
     * list.
     */
    private void onHomeDataResponse(boolean isError, ApiResponse apiResponse) throws Exception {
        setLoaderVisibility(false);
        dashboardItems.setValue(dashboardUseCase.buildDashboardItems((HomeData) apiResponse.data));
        if (dashboardItems.getValue() != null) {
            updateSectionsFromServer(isError);
        }
    }

    private void onLocalDashboardError(Throwable th) throws Exception {
        setLoaderVisibility(false);
    }

    private void onInstaMediaResponse(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    /**
     * A thrown error on the fetchHomeData call is treated like a FAIL status and reloads the
     * stored dashboard as an error.
     */
    private void onInstaMediaError(Throwable th) throws Exception {
        loadLocalDashboard(true);
    }

    private void onRecommendationsError(Throwable th) throws Exception {
        loadLocalDashboard(true);
    }

    private void onRecommendationsResponse(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    private void onCategoriesResponse(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    /**
     * The fetchHomeDataV2 paths fall back to preference JSON on stream errors, not to the local
     * store.
     */
    private void onCategoriesError(Throwable th) throws Exception {
        loadHomeFromPreferences();
    }

    private void onRecentlyViewedResponse(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    private void onRecentlyViewedError(Throwable th) throws Exception {
        loadHomeFromPreferences();
    }

    /**
     * Offline and failure fallback for the V2 home data, read as a JSON list of SectionHeader
     * stored under "HOME_RESPONSE" by DashboardUseCase. The method does not return after the empty check, so parsing
     * still runs on an empty value.
     */
    private void loadHomeFromPreferences() {
        String storedJson = AppPreferences2.getInstance().getHomeResponse();
        // Gson returns null for an empty string. An empty value therefore also reaches the else
        // branch and posts FAIL after the section update above.
        if (storedJson.isEmpty()) {
            updateSectionsFromServer(true);
        }
        List<SectionHeader> sections = (List) new Gson().fromJson(storedJson, new TypeToken<List<SectionHeader>>() {
        }.getType());
        if (sections != null && sections.size() > 0) {
            // Drops a leading header only when at least one other section remains. For example,
            // [header, banner] becomes [banner], but a lone [header] is kept.
            if (sections.size() > 1 && sections.get(0).getType().equals("header")) {
                sections.remove(0);
            }
            setLoaderVisibility(false);
            dashboardItems.setValue(dashboardUseCase.buildHomeSections(sections));
            if (dashboardItems.getValue() != null) {
                updateSectionsFromServer(true);
            }
        } else {
            setLoaderVisibility(false);
            messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
        }
    }

    /**
     * Whatever isStored says, the screen reloads from the store with the error flag off.
     */
    private void onStoreDashboardResult(Boolean isStored) throws Exception {
        loadLocalDashboard(false);
    }

    private void onStoreDashboardError(Throwable th) throws Exception {
        loadLocalDashboard(true);
    }

    /**
     * Also called from the INSTA_MEDIA_DETAIL branch when the user is not logged in.
     */
    public void refreshRecommendations() {
        setLoaderVisibility(true);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                loadRecommendations(isConnected);
            }
        }));
    }

    /**
     * Also called from the INSTA_MEDIA_DETAIL branch for logged-in users, which starts another
     * fetchHomeData round.
     */
    public void refreshInstagramFeed() {
        setLoaderVisibility(true);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                loadInstaMedia(isConnected);
            }
        }));
    }

    /**
     * showLoader goes straight to setLoaderVisibility, so false sets indicatorVisibility to 0 and
     * true sets it to 8.
     */
    public void refreshCategories(boolean showLoader) {
        setLoaderVisibility(showLoader);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                loadCategories(isConnected);
            }
        }));
    }

    public void refreshRecentlyViewed(boolean showLoader) {
        setLoaderVisibility(showLoader);
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                loadRecentlyViewed(isConnected);
            }
        }));
    }

    @Override
    public void onCleared() {
        // Disposing the container ends every pending network check and request subscription
        // together.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public MutableLiveData<List<CategoryCommonModel>> getCategories() {
        return categories;
    }

    public MutableLiveData<Integer> getSecondSectionVisibility() {
        return secondSectionVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getThirdSectionVisibility() {
        return thirdSectionVisibility;
    }

    public MutableLiveData<Integer> getFirstSectionVisibility() {
        return firstSectionVisibility;
    }

    public MutableLiveData<Resource> getMessages() {
        return messages;
    }

    /**
     * First step of the logged-in cart route. The fetchCartId result goes to the dispatcher with
     * the wrapper as payload, where a FETCH_CART_ID success writes the quote id into the wrapper
     * and calls addToCart. Progress is shown here and cleared by a later step or a failure branch.
     */
    private void submitCartRequest(final CartItemWrapper cartItemWrapper, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.fetchCartId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    handleApiResponse(apiResponse, cartItemWrapper);
                    try {
                        HashMap<String, Object> paramsAdd = new HashMap<>();
                        paramsAdd.put("product_name", selectedProduct.getProductName());
                        paramsAdd.put("product_price", selectedProduct.getProductPrice());
                        paramsAdd.put("product_id", selectedProduct.getProductsku());
                        HobApp.getCleverTapInstance().pushEvent("added_to_cart", paramsAdd);
                    } catch (Exception exc) {
                    }
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onSubmitAddToCartError(th);
                }
            }));
            return;
        }
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }

    /**
     * Adds without fetching a quote id, so the wrapper must already carry one, either from
     * buildCartItem or from the FETCH_CART_ID branch.
     */
    public void addToCart(final CartItemWrapper cartItemWrapper) {
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                addCartItemOnline(cartItemWrapper, isConnected);
            }
        }));
    }

    public void updateCartItem(final CartItemWrapper cartItemWrapper) {
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            public void accept(Boolean isConnected) throws Exception {
                updateCartItemOnline(cartItemWrapper, isConnected);
            }
        }));
    }

    private void onSubmitAddToCartError(Throwable th) throws Exception {
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Entry point for the fetchCartId route. handleAuthFailure re-enters here for logged-in users
     * after a token refresh.
     */
    public void addCartItemFromRequest(final CartItemWrapper addToCartRequest){
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isConnected) throws Exception {
                submitCartRequest(addToCartRequest, isConnected);
            }
        }));
    }

    /**
     * Entry point for the fetchCartIdFallback route. handleAuthFailure re-enters here for users
     * who are not logged in.
     */
    public void addCartItemToBasket(final CartItemWrapper addToCartRequest){
        disposables.add(remoteUseCase.checkNetwork().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isConnected) throws Exception {
                submitAddToCart(addToCartRequest,isConnected);
            }
        }));
    }

    /**
     * Works like submitCartRequest but calls fetchCartIdFallback. Its response reaches the same
     * dispatcher with the wrapper as payload and pushes the same swallowed analytics event.
     */
    private void submitAddToCart(final CartItemWrapper cartItemWrapper, Boolean isConnected) throws Exception {
        if (isConnected) {
            setProgressVisibility(true);
            disposables.add(remoteUseCase.fetchCartIdFallback().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                public void accept(ApiResponse apiResponse) throws Exception {
                    handleApiResponse(apiResponse, cartItemWrapper);
                    try {
                        HashMap<String, Object> paramsAdd = new HashMap<>();
                        paramsAdd.put("product_name", selectedProduct.getProductName());
                        paramsAdd.put("product_price", selectedProduct.getProductPrice());
                        paramsAdd.put("product_id", selectedProduct.getProductsku());
                        HobApp.getCleverTapInstance().pushEvent("added_to_cart", paramsAdd);
                    } catch (Exception exc) {
                    }
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable th) throws Exception {
                    onSubmitAddToCartError(th);
                }
            }));
            return;
        }
        setProgressVisibility(false);
        messages.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }

    /**
     * Refreshes the token through TokenRefresher with MAGENTO_TOKEN. On success, only requests
     * with a payload are replayed. FETCH_CART_ID restarts the quote-id step, choosing the route by
     * login state, and ADD_TO_BASKET resends through addToCart. Any other type, or a null payload,
     * ends without further calls.
     */
    private void handleAuthFailure(ApiResponse apiResponse, Object payload) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                // Failure clears both the loader and progress flags, since either kind of request
                // may have been waiting on the refresh.
                setLoaderVisibility(false);
                setProgressVisibility(false);
                messages.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                    if (payload != null) {
                        switch (apiResponse.requestType) {
                            case FETCH_CART_ID:
                                CartItemWrapper cartItemWrapper = (CartItemWrapper) payload;
                                if (AppPreferences2.getInstance().isLogin()) {
                                    addCartItemFromRequest(cartItemWrapper);
                                } else {
                                    addCartItemToBasket(cartItemWrapper);
                                }
                                break;
                            case ADD_TO_BASKET:
                                CartItemWrapper basketItemWrapper = (CartItemWrapper) payload;
                                addToCart(basketItemWrapper);
                                break;
                            default:
                                break;
                        }
                    }
            }
        });
    }
}
