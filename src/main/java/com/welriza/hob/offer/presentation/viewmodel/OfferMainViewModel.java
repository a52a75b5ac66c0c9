/*
 * Drives the flash-sale offer screen. It loads the top and strip banners, runs a one-shot
 * countdown and adds a clicked product to the basket or cart, publishing view state through
 * visibility LiveData and results through the single resultEvent stream. Each banner and cart
 * request first subscribes to checkConnectivity, then runs on the io scheduler, and its reply is
 * handled on the main thread, where handleApiResponse dispatches on status and request type. A
 * cart add starts with buildCartRequest, which also records the product used for analytics,
 * followed by addCartItemToBasket, addCartItemToCart or submitCartRequest. An AUTH_FAIL reply
 * refreshes the token and may retry the pending cart request.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import android.util.Log;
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
import com.welriza.hob.offer.data.model.CountdownModel;
import com.welriza.hob.offer.data.model.OfferResponse;
import com.welriza.hob.offer.domain.usecase.OfferUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OfferMainViewModel extends ViewModel {
    /**
     * These five are created in the constructor. shimmerVisibility gets no initial value and stays
     * null until setContentLoading first runs.
     */
    public MutableLiveData<Integer> contentVisibility, bottomBarVisibility, bannerVisibility, stripVisibility, shimmerVisibility;
    private final OfferUseCase offerMainUseCase;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> resultEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();

    private MutableLiveData<String> subtitleText = new MutableLiveData<>();

    private MutableLiveData<String> footerText = new MutableLiveData<>();
    private final MutableLiveData<String> topBannerCategory = new MutableLiveData<>();
    private final MutableLiveData<String> stripBannerCategory = new MutableLiveData<>();
    private final MutableLiveData<String> benefitBannerCategory = new MutableLiveData<>();
    private final MutableLiveData<Integer> timerVisibility = new MutableLiveData<>();
    /**
     * This is set by buildCartRequest and read only by the analytics blocks. It is null until the
     * first build, and the try/catch around those blocks absorbs the resulting exception.
     */
    private OfferResponse.Product selectedProduct;


    /**
     * All initialised visibilities start GONE, so nothing shows until a load call runs.
     * timerVisibility is never given a value here.
     */
    public OfferMainViewModel(OfferUseCase offerMainUseCase) {
        this.offerMainUseCase = offerMainUseCase;
        bottomBarVisibility = new MutableLiveData<>();
        contentVisibility = new MutableLiveData<>();
        bannerVisibility = new MutableLiveData<>();
        stripVisibility = new MutableLiveData<>();
        shimmerVisibility = new MutableLiveData<>();

        bottomBarVisibility.setValue(View.GONE);
        stripVisibility.setValue(View.GONE);
        bannerVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);

        contentVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
    }
    private void setProgressVisible(boolean display) {
        if (display) {
            this.progressVisibility.setValue(View.VISIBLE);
        } else {
            this.progressVisibility.setValue(View.GONE);
        }
    }

    /**
     * true shows the content and hides the shimmer and bottom bar. false hides the content and
     * shows the shimmer and empty view. true leaves emptyVisibility untouched and false leaves
     * bottomBarVisibility untouched, so each keeps whatever the last call set.
     */
    private void setContentLoading(boolean display) {
        if (display) {
            contentVisibility.setValue(View.VISIBLE);
            shimmerVisibility.setValue(View.GONE);
            bottomBarVisibility.setValue(View.GONE);
        } else {
            contentVisibility.setValue(View.GONE);
            shimmerVisibility.setValue(View.VISIBLE);
            emptyVisibility.setValue(View.VISIBLE);

        }
    }

    /**
     * The reply goes through handleApiResponse together with the request, so an AUTH_FAIL reply
     * can retry it. The analytics event is pushed after that whatever the reply's status, and any
     * exception from it, including a null selectedProduct, is swallowed.
     */
    private void onBasketAddSuccess(final CartItemWrapper request, ApiResponse result) throws Exception {
        setProgressVisible(false);
        handleApiResponse(result, request);
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            prodViewedAction.put("product_name", selectedProduct.getName());
            prodViewedAction.put("product_price", selectedProduct.getPrice());
            prodViewedAction.put("product_id", selectedProduct.getSku());
            HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodViewedAction);
        } catch (Exception e) {
        }
    }

    private void onBasketAddError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Progress is shown before the request, and the success and error callbacks hide it again.
     * When offline, a NO_INTERNET_SNACKEBAR result with the no-connection text is emitted instead.
     */
    private void addToBasketIfOnline(final CartItemWrapper request, Boolean isOnline) throws Exception {
        if (isOnline) {
            setProgressVisible(true);
            disposables.add(offerMainUseCase.addToBasket(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> onBasketAddSuccess(request, apiResponse), throwable -> onBasketAddError(throwable)));
        } else {
            setProgressVisible(false);
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onCartAddError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * This follows the same shape as addToBasketIfOnline but calls addToCart, and its reply is
     * handled by onCartAddSuccess.
     */
    private void addToCartIfOnline(final CartItemWrapper cartItem, Boolean isOnline) throws Exception {
        if (isOnline) {
            setProgressVisible(true);
            disposables.add(offerMainUseCase.addToCart(cartItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> onCartAddSuccess(cartItem, apiResponse), throwable -> onCartAddError(throwable)));
        } else {
            setProgressVisible(false);
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * The cart item is passed on so an AUTH_FAIL reply can retry it through handleAuthRequired.
     * Analytics failures are ignored here as well.
     */
    private void onCartAddSuccess(final CartItemWrapper request, ApiResponse result) throws Exception {
        setProgressVisible(false);
        handleApiResponse(result, request);
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            prodViewedAction.put("product_name", selectedProduct.getName());
            prodViewedAction.put("product_price", selectedProduct.getPrice());
            prodViewedAction.put("product_id", selectedProduct.getSku());
            HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodViewedAction);
        } catch (Exception e) {
        }
    }

    private void onCartAddFailure(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * This calls fetchCartId, not addToCart. cartItem is passed to handleApiResponse, which adds
     * it to the new cart, or retries with it after an AUTH_FAIL reply.
     */
    private void addToCartFromApi(final CartItemWrapper cartItem, Boolean isOnline) throws Exception {
        if (isOnline) {
            setProgressVisible(true);
            disposables.add(offerMainUseCase.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            // Progress is hidden here only through handleApiResponse, which does
                            // so for ADD_TO_BASKET success or for ADD_TO_BASKET and FETCH_CART_ID
                            // failure; a FETCH_CART_ID success goes on to the basket call.
                            handleApiResponse(responseApi, cartItem);
                            // This analytics push runs after every cart-id reply, whatever its
                            // status.
                            try {
                                HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
                                prodViewedAction.put("product_name", selectedProduct.getName());
                                prodViewedAction.put("product_price", selectedProduct.getPrice());
                                prodViewedAction.put("product_id", selectedProduct.getSku());
                                HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodViewedAction);
                            } catch (Exception e) {
                            }
                        }
                    }, throwable -> onCartAddFailure(throwable)));
        } else {
            setProgressVisible(false);
            resultEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    /**
     * When offline, nothing is requested and no event is emitted, so the screen keeps the state
     * that loadFlashSale set.
     */
    private void loadTopBanners(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(offerMainUseCase.getFlashSale()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> onTopBannersLoaded(apiResponse), throwable -> onTopBannersError(throwable)));
        }
    }

    /**
     * As with top banners, an offline result silently skips the request.
     */
    private void loadStripBanners(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(offerMainUseCase.getFlashSaleCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> onStripBannersLoaded(apiResponse), throwable -> onStripBannersError(throwable)));
        }
    }

    /**
     * object is the pending CartItemWrapper for cart requests and null for banner loads. A SUCCESS
     * reply of type FLASH_SALE with null data emits nothing, and a successful reply of any other
     * type that is not listed is ignored.
     */
    private void handleApiResponse(ApiResponse responseData, Object object) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.FLASH_SALE)) {
                    if (responseData.data != null) {
                        setContentLoading(true);
                        setProgressVisible(false);
                        resultEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                    }
                } else if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisible(false);
                    resultEvent.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The new cart's id is stored and the pending item is added to it.
                    AppPreferences2.getInstance().setQuoteId(responseData.data.toString());
                    // For FETCH_CART_ID, object must be the CartItemWrapper from addToCartFromApi
                    // and data must be non-null, or the cast or toString call throws. The stored
                    // quote id is updated before the basket call so later requests reuse it.
                    CartItemWrapper cartItem = (CartItemWrapper) object;
                    cartItem.getCartItem().setQuoteId(responseData.data.toString());
                    addCartItemToBasket(cartItem);
                }
                break;
            case FAIL:
                // A FAIL reply of any other type, such as a banner load, produces no event. The
                // payload here is the whole response rather than an error string.
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET) || responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    setProgressVisible(false);
                    resultEvent.setValue(new Resource(RequestType.FAIL, responseData));
                }
                break;
            case NO_DATA:
                if (responseData.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // A NO_DATA reply to a basket add switches the screen to its placeholder
                    // state: content is hidden, and the shimmer and empty view are shown.
                    setContentLoading(false);
                    resultEvent.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;
            case AUTH_FAIL:
                // Banner replies reach here with a null object, so the token refresh that follows
                // has nothing to retry.
                handleAuthRequired(responseData, object);
                break;
            default:
                emitDefaultError();
                break;
        }
    }


    /**
     * clickInfo.getData() must be an OfferResponse.Product or the cast throws. For example, a
     * click on a product yields a wrapper holding that product's SKU, quantity 1 and the quote id
     * currently stored in preferences; the FETCH_CART_ID path later replaces that quote id.
     */
    public CartItemWrapper buildCartRequest(ClickInfo clickInfo) {
        selectedProduct = (OfferResponse.Product) clickInfo.getData();
        CartItem cartItem = new CartItem();
        cartItem.setSku(selectedProduct.getSku());
        cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        cartItem.setQty(1);
        return new CartItemWrapper(cartItem);
    }

    /**
     * This is a Single, so at most one FLASH_SALE_TIME result carrying the CountdownModel is
     * emitted. An error is only logged, and no event is sent.
     */
    public void startFlashSaleCountdown(final long timeDiff) {
        disposables.add(offerMainUseCase.startCountdown(timeDiff)
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CountdownModel>() {
                    @Override
                    public void onSuccess(CountdownModel timeModule) {
                        resultEvent.setValue(new Resource(RequestType.FLASH_SALE_TIME, timeModule));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Flash sale log", "onError: in throwable block");
                    }
                }));
    }

    /**
     * The content is shown before the connectivity result arrives, so an offline device keeps the
     * content visible with no banner request.
     */
    public void loadFlashSale() {
        setContentLoading(true);

        disposables.add(offerMainUseCase.checkConnectivity()
                .subscribe(isOnline -> {
                    loadTopBanners(isOnline);
                }));

    }
    public void loadStripBanner() {
        setContentLoading(true);

        disposables.add(offerMainUseCase.checkConnectivity()
                .subscribe(isOnline -> {
                    loadStripBanners(isOnline);
                }));

    }

    /**
     * null is passed because no cart request is pending, so handleApiResponse has nothing to
     * retry.
     */
    private void onTopBannersLoaded(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    private void onTopBannersError(Throwable throwable) throws Exception {
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void onStripBannersLoaded(ApiResponse apiResponse) throws Exception {
        handleApiResponse(apiResponse, null);
    }

    private void onStripBannersError(Throwable throwable) throws Exception {
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    // Refreshes the token and, on success, retries the pending basket request
    private void handleAuthRequired(final ApiResponse responseData, final Object object) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                // A failed refresh leaves the placeholder state showing, hides progress and emits
                // the default FAIL result.
                setContentLoading(false);
                setProgressVisible(false);
                resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                // A retry happens only when a request object was passed and the type is
                // ADD_TO_BASKET or FETCH_CART_ID. For ADD_TO_BASKET logged-in users take the basket
                // path, others the cart path. Other types end after the refresh with no event.
                if (object != null) {
                    switch (responseData.requestType) {
                        case ADD_TO_BASKET:
                            CartItemWrapper cartItem = (CartItemWrapper) object;
                            if (AppPreferences2.getInstance().isLogin()) {
                                addCartItemToBasket(cartItem);
                            } else {
                                addCartItemToCart(cartItem);
                            }
                            break;
                        case FETCH_CART_ID:
                            // The retry restarts from the cart-id fetch, so a new quote id is
                            // requested before the basket call.
                            submitCartRequest((CartItemWrapper) object);
                            break;
                    }
                }
            }
        });
    }

    private void emitDefaultError() {
        resultEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<String> getTopBannerCategory() {
        return topBannerCategory;
    }

    public MutableLiveData<String> getStripBannerCategory() {
        return stripBannerCategory;
    }

    public MutableLiveData<String> getBenefitBannerCategory() {
        return benefitBannerCategory;
    }

    public MutableLiveData<Integer> getTimerVisibility() {
        return timerVisibility;
    }

    public MutableLiveData<String> getFooterText() {
        return footerText;
    }

    public MutableLiveData<Integer> getBannerVisibility() {
        return bannerVisibility;

    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getStripVisibility() {
        return stripVisibility;
    }

    public MutableLiveData<Integer> getBottomBarVisibility() {
        return bottomBarVisibility;
    }

    public MutableLiveData<Resource> getResultEvent() {
        return resultEvent;

    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<String> getSubtitleText() {
        return subtitleText;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }


    /**
     * The three banner clicks carry no data that matters; observers tell them apart by request
     * type.
     */
    public void onStripBannerClicked() {
        resultEvent.setValue(new Resource(RequestType.STRIP_BANNER_CLICKED, ""));
    }

    public void onTopBannerClicked() {
        resultEvent.setValue(new Resource(RequestType.TOP_BANNER_CLICKED, ""));
    }

    public void onBenefitBannerClicked() {
        resultEvent.setValue(new Resource(RequestType.BENEFIT_BANNER_CLICKED, ""));
    }
    /**
     * This adds the item to the basket under the quote id it already carries, after a connectivity
     * check.
     */
    public void addCartItemToBasket(final CartItemWrapper cartItem) {
        disposables.add(offerMainUseCase.checkConnectivity()
                .subscribe(isOnline -> addToBasketIfOnline(cartItem, isOnline)));
    }

    /**
     * This takes the same connectivity-gated path but calls addToCart instead of addToBasket.
     */
    public void addCartItemToCart(final CartItemWrapper cartItem) {

        disposables.add(offerMainUseCase.checkConnectivity()
                .subscribe(isOnline -> addToCartIfOnline(cartItem, isOnline)));
    }

    /**
     * This first requests a new cart id, and handleApiResponse then stamps that id on cartItem and
     * adds it to the basket.
     */
    public void submitCartRequest(final CartItemWrapper cartItem) {
        disposables.add(offerMainUseCase.checkConnectivity()
                .subscribe(isOnline -> addToCartFromApi(cartItem, isOnline)));
    }
}
