/*
 * Runs a skin analysis and the shopping actions that follow it. analyzeSkin checks connectivity
 * and uploads the image at imageUri with the selected skin value. It then parses the returned
 * analysis into summary, concern, health and image LiveData, fetches products for the recommended
 * SKUs and publishes them in SKU order. addToBasket, addToGuestBasket and fetchCartId each check
 * connectivity first and send server responses through handleResponse, which reports to the view
 * on resourceLiveData. An auth failure refreshes the token and reissues the request from the cart
 * item or SKU list stored when it began, and onCleared disposes the shared CompositeDisposable.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hob.app.R;
import com.garnevan.makeup.models.AnalyzeResponse;
import com.garnevan.makeup.models.AnalyzedModel;
import com.garnevan.makeup.utils.ImageUtils;
import com.garnevan.makeup.utils.UploadCallback;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.virtualbeauty.data.model.SkinConcernItem;
import com.welriza.hob.more.virtualbeauty.data.model.SkinHealth;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyInteractor;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SkinResultViewModel extends ViewModel {

    private final VirtualBeautyInteractor interactor;
    private final CompositeDisposable disposables;
    private final MutableLiveData<Resource> resourceLiveData;
    private final MutableLiveData<String> titleText;
    /**
     * SKUs of the most recent product fetch, kept so refreshTokenAndRetry can repeat that fetch.
     */
    private List<String> pendingSkuList;
    /**
     * Last item passed to addToBasket or addToGuestBasket. A retry after an auth failure sends
     * this item again, so a newer call replaces what would be retried.
     */
    private CartItemWrapper selectedCartItem;
    private MutableLiveData<String> analysisText;
    private MutableLiveData<Integer> imageResource;
    private MutableLiveData<String> firstSubtitle, firstDetail;
    private MutableLiveData<Integer> dataVisibility, contentVisibility;

    private MutableLiveData<Integer> loadingState;
    private final MutableLiveData<List<SkinConcernItem>> skinConcerns;
    private final MutableLiveData<List<SkinHealth>> skinHealthList;
    private final MutableLiveData<List<ProductsModel>> productsLiveData;
    /**
     * Full product list from the last successful product-list response. filterProducts picks from
     * it, and each new response replaces its contents.
     */
    private final List<ProductsModel> allProducts;
    private final MutableLiveData<String> selectedSkin;
    /**
     * Image to upload; parseAnalysisResult deletes it through the content resolver once the result
     * has been read.
     */
    private final MutableLiveData<Uri> imageUri;
    private final MutableLiveData<Integer> emptyVisibility;
    private final MutableLiveData<Integer> shimmerVisibility;
    private final MutableLiveData<Integer> errorVisibility;
    private final MutableLiveData<Integer> progressVisibility;
    private final MutableLiveData<Integer> buttonVisibility;
    private final MutableLiveData<String> imagePath;
    private final MutableLiveData<Integer> screenWidth, screenHeight;
    /**
     * SKUs of the fetched recommendation, used to filter products once the list arrives. It starts
     * empty, so filtering before any analysis yields an empty list.
     */
    private List<String> selectedSkus;

    public SkinResultViewModel(VirtualBeautyInteractor skinAnalyzerResultUseCase) {
        disposables = new CompositeDisposable();
        selectedSkus = new ArrayList<>();
        resourceLiveData = new MutableLiveData<>();
        titleText = new MutableLiveData<>();
        analysisText = new MutableLiveData<>();
        imageResource = new MutableLiveData<>();
        firstDetail = new MutableLiveData<>();
        firstSubtitle = new MutableLiveData<>();
        dataVisibility = new MutableLiveData<>();
        contentVisibility = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        skinConcerns = new MutableLiveData<>();
        skinHealthList = new MutableLiveData<>();
        productsLiveData = new MutableLiveData<>();
        allProducts = new ArrayList<>();
        selectedSkin = new MutableLiveData<>();
        imageUri = new MutableLiveData<>();
        emptyVisibility = new MutableLiveData<>();
        shimmerVisibility = new MutableLiveData<>();
        errorVisibility = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        buttonVisibility = new MutableLiveData<>();
        imagePath = new MutableLiveData<>();
        screenWidth = new MutableLiveData<>();
        screenHeight = new MutableLiveData<>();
        interactor = skinAnalyzerResultUseCase;
        imageResource.setValue(R.drawable.wrinkles);
        loadingState.setValue(0);
        progressVisibility.setValue(View.GONE);
        // INVISIBLE rather than GONE keeps the empty view's space in the layout while it is
        // hidden.
        emptyVisibility.setValue(View.INVISIBLE);
        errorVisibility.setValue(View.GONE);
        buttonVisibility.setValue(View.GONE);
        // Observers of the concerns start with an empty list instead of null.
        skinConcerns.setValue(new ArrayList<>());
    }

    private void setProgressVisibility(boolean showProgress) {
        if (showProgress) progressVisibility.setValue(View.VISIBLE);
        else progressVisibility.setValue(View.GONE);
    }

    /**
     * Hides the spinner, pushes an added_to_cart analytics event with the item's name, price, type
     * and SKU, then routes the response. onGuestAddSuccess does the same for the guest basket.
     */
    private void onAddToBasketSuccess(CartItemWrapper cartItem, ApiResponse responseData) throws Exception {
        setProgressVisibility(false);
        HashMap<String, Object> addToCartMap = new HashMap<>();
        addToCartMap.put("product_name", cartItem.getCartItem().getName());
        addToCartMap.put("product_price", cartItem.getCartItem().getPrice());
        addToCartMap.put("product_category", cartItem.getCartItem().getProductType());
        addToCartMap.put("product_id", cartItem.getCartItem().getSku());
        addToCartMap.put("product_category", cartItem.getCartItem().getProductType());
        HobApp.getCleverTapInstance().pushEvent("added_to_cart", addToCartMap);
        handleResponse(responseData);
    }

    private void onAddToBasketFailure(Throwable throwable) throws Exception {
        setProgressVisibility(false);
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void addToBasketIfConnected(CartItemWrapper cartItem, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(interactor.addToBasket(cartItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onAddToBasketSuccess(cartItem, response), this::onAddToBasketFailure));
        } else {
            // When offline, the spinner is hidden and NO_INTERNET_CONNECTION is emitted, a type
            // separate from server failures, so the view can tell the two apart.
            setProgressVisibility(false);
            resourceLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onGuestAddFailure(Throwable throwable) throws Exception {
        setProgressVisibility(false);
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void addToGuestBasketIfConnected(CartItemWrapper cartItem, Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(interactor.addToGuestBasket(cartItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onGuestAddSuccess(cartItem, response), this::onGuestAddFailure));
        } else {
            setProgressVisibility(false);
            resourceLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onGuestAddSuccess(CartItemWrapper cartItem, ApiResponse responseData) throws Exception {
        setProgressVisibility(false);
        HashMap<String, Object> addToCartMap = new HashMap<>();
        addToCartMap.put("product_name", cartItem.getCartItem().getName());
        addToCartMap.put("product_price", cartItem.getCartItem().getPrice());
        addToCartMap.put("product_category", cartItem.getCartItem().getProductType());
        addToCartMap.put("product_id", cartItem.getCartItem().getSku());
        addToCartMap.put("product_category", cartItem.getCartItem().getProductType());
        HobApp.getCleverTapInstance().pushEvent("added_to_cart", addToCartMap);
        handleResponse(responseData);
    }

    private void onFetchCartIdFailure(Throwable throwable) throws Exception {
        setProgressVisibility(false);
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void fetchCartIdIfConnected(Boolean isConnected) throws Exception {
        if (isConnected) {
            disposables.add(interactor.fetchCartId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onFetchCartIdFailure));
        } else {
            setProgressVisibility(false);
            resourceLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void uploadAndAnalyze(Boolean isConnected) throws Exception {
        if (isConnected) {
            // A null or empty selection is sent as 0, so the upload receives the text "0"; any
            // other selection is sent unchanged.
            Object skinValue = selectedSkin.getValue() == null || selectedSkin.getValue().isEmpty()
                    ? 0
                    : selectedSkin.getValue();

            ImageUtils.uploadImage(
                    HobApp.getInstance(),
                    AppPreferences2.getInstance().getCustomerId(),
                    skinValue.toString(),
                    "",
                    imageUri.getValue(),
                    new UploadCallback() {
                        // An upload failure ends the shimmer and shows the error view. Only a log
                        // line records the message, and nothing is emitted on resourceLiveData.
                        @Override
                        public void onFailure(String errorMessage) {
                            setLoadingState(false, true);
                            Log.e("onFailure", errorMessage);
                        }

                        @Override
                        public void onSuccess(String response) {
                            parseAnalysisResult(response);
                        }
                    });
        } else {
            // When offline, the empty view is shown rather than the error view, and the
            // internet-check text goes out as NO_INTERNET_CONNECTION.
            setLoadingState(false, false);
            resourceLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    private void onProductListSuccess(ApiResponse responseData) throws Exception {
        // The loading state ends with the empty view visible before the response is routed,
        // whether or not products come back.
        setLoadingState(false, false);
        handleResponse(responseData);
    }

    private void onProductListFailure(Throwable throwable) throws Exception {
        setLoadingState(false, false);
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void fetchProductListIfConnected(List<String> skuList, Boolean isConnected) throws Exception {

        if (isConnected) {
            disposables.add(interactor.fetchProductList(skuList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onProductListSuccess, this::onProductListFailure));
        } else {
            setLoadingState(false, false);
            resourceLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Routes every ApiResponse in this ViewModel, first by status and then, where it matters, by
     * type.
     */
    private void handleResponse(ApiResponse response) {

        // The spinner is hidden for FAIL, DEFAULT_ERROR and for NO_DATA on ADD_TO_BASKET, but it
        // is left as is on SUCCESS and in the default case.
        switch (response.status) {
            case SUCCESS:
                if (response.requestType.equals(RequestType.FETCH_CART_ID)) {
                    // The cart id arrives as the response data and is saved as the quote id before
                    // SUCCESS is emitted.
                    AppPreferences2.getInstance().setQuoteId(response.data.toString());
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, response));
                } else if (response.requestType.equals(RequestType.FETCH_PRODUCT_LIST)) {
                    // A product list emits no Resource. It is parsed as JSON from the data's
                    // string form, replaces allProducts and is filtered by the SKUs from the last
                    // analysis. Null data leaves both the stored products and productsLiveData
                    // unchanged.
                    if (response.data != null) {
                        Type type = new TypeToken<List<ProductsModel>>() {
                        }.getType();
                        List list = new Gson().fromJson(response.data.toString(), type);

                        allProducts.clear();
                        allProducts.addAll(list);
                        filterProducts(selectedSkus);
                    }

                } else {
                    resourceLiveData.setValue(new Resource(RequestType.SUCCESS, response));
                }
                break;
            case FAIL:
                setProgressVisibility(false);
                resourceLiveData.setValue(new Resource(RequestType.FAIL, response.data));
                break;
            // DEFAULT_ERROR only hides the spinner and emits nothing to the view.
            case DEFAULT_ERROR:
                setProgressVisibility(false);
                break;
            case NO_DATA:
                // For ADD_TO_BASKET the whole response is emitted and the spinner hidden; for
                // other requests only the data is emitted and the spinner is left as it is.
                if (response.requestType.equals(RequestType.ADD_TO_BASKET)) {
                    setProgressVisibility(false);
                    resourceLiveData.setValue(new Resource(RequestType.NO_DATA, response));
                } else {
                    resourceLiveData.setValue(new Resource(RequestType.NO_DATA, response.data));
                }
                break;
            case AUTH_FAIL:
                // AUTH_FAIL refreshes the token and then reissues the request named by
                // response.requestType.
                refreshTokenAndRetry(response);
                break;
            default:
                showDefaultError();
                break;
        }
    }

    /**
     * Parses the analysis JSON and fills the result LiveData. It requires at least one
     * mapped concern, because index 0 of the concerns is read.
     */
    private void parseAnalysisResult(String data) {
        Type analyzeResponseType = new TypeToken<AnalyzeResponse>() {
        }.getType();
        AnalyzeResponse analyzeResponse = new Gson().fromJson(data, analyzeResponseType);
        // Each recommendation is checked in turn. One whose concern area is "all" (ignoring case)
        // and that has at least one SKU stores its SKUs and starts a product fetch. Every other
        // one publishes an empty product list and ends loading. With [eyes, all:[s1,s2]], the
        // first clears the products and the second fetches s1 and s2. In reverse order, the empty
        // list lands after the fetch starts and is replaced when filterProducts runs on the
        // result. If several qualify, each fetches and selectedSkus keeps the last list.
        for (AnalyzedModel products : analyzeResponse.getRecommendations())
            if (products.getConcernArea().equalsIgnoreCase("all") &&
                    products.getProductsSku() != null && !products.getProductsSku().isEmpty()) {
                selectedSkus = products.getProductsSku();
                fetchProducts(products.getProductsSku());
            } else {
                productsLiveData.setValue(new ArrayList<>());
                setLoadingState(false, false);
            }
        // The title only decides whether to update; the text shown is the summary description.
        if (analyzeResponse.getSummary() != null && analyzeResponse.getSummary().getTitle() != null) {
            analysisText.setValue(analyzeResponse.getSummary().getDescription());
        }
        if (analyzeResponse.getSkinAnalysisResult() != null) {
            imagePath.setValue(analyzeResponse.getSkinAnalysisResult().getAnalyzeImg());
        }
        // The concerns are set before the three reads below, which take the icon, number and value
        // of the first mapped concern.
        skinConcerns.setValue(interactor.mapSkinConcerns(analyzeResponse.getRecommendations()));
        skinHealthList.setValue(interactor.mapSkinHealth(analyzeResponse));
        imageResource.setValue(skinConcerns.getValue().get(0).getSmallIcon());
        firstSubtitle.setValue(skinConcerns.getValue().get(0).getSkinNumber());
        firstDetail.setValue(skinConcerns.getValue().get(0).getSkinValue());
        // This runs last, so the uploaded image is deleted only when every earlier step completes.
        HobApp.getInstance().getContentResolver().delete(imageUri.getValue(),null,null);
    }

    private void fetchProducts(List<String> skuList) {
        // Stored before the network check so that a retry after an auth failure repeats the same
        // list.
        pendingSkuList = skuList;
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(isConnected -> fetchProductListIfConnected(skuList, isConnected)));
    }

    /**
     * Builds the list in skuList order, taking for each entry the first product in allProducts
     * with an equal SKU. Unmatched SKUs are skipped, and a repeated SKU yields a repeated product.
     * With skuList [B, A, X] and allProducts [A, B], the result is [B, A]. A null skuList leaves
     * productsLiveData untouched, while an empty one publishes an empty list.
     */
    public void filterProducts(List<String> skuList) {
        if (skuList != null) {
            List<ProductsModel> filteredList = new ArrayList<>();
            for (int i = 0; i < skuList.size(); i++) {
                for (ProductsModel filteredSearch : allProducts) {
                    if (skuList.get(i).equals(filteredSearch.getProductsku())) {
                        filteredList.add(filteredSearch);
                        break;
                    }
                }
            }
            productsLiveData.setValue(filteredList);
        }
    }


    /**
     * Maps the two flags onto the shimmer, empty and error views, and exactly one of them is
     * visible afterwards. (true, false) shows the shimmer and (false, true) shows the error view;
     * every other pair, including (true, true), shows the empty view.
     */
    public void setLoadingState(boolean isLoading, boolean isError) {
        if (isLoading && !isError) {
            shimmerVisibility.setValue(View.VISIBLE);
            emptyVisibility.setValue(View.INVISIBLE);
            errorVisibility.setValue(View.GONE);
        } else if (!isLoading && isError) {
            shimmerVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.INVISIBLE);
            errorVisibility.setValue(View.VISIBLE);
        } else {
            emptyVisibility.setValue(View.VISIBLE);
            errorVisibility.setValue(View.GONE);
            shimmerVisibility.setValue(View.GONE);
        }
    }

    @Override
    public void onCleared() {
        // Disposing cancels every pending request and connectivity check; the checks skip the work
        // on a repeated call.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public void addToBasket(CartItemWrapper cartItem) {
        // Stored before the request so that an auth failure can retry with the same item.
        this.selectedCartItem = cartItem;
        setProgressVisibility(true);
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(isConnected -> addToBasketIfConnected(cartItem, isConnected)));
    }

    public void addToGuestBasket(CartItemWrapper cartItem) {
        this.selectedCartItem = cartItem;
        setProgressVisibility(true);
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(isConnected -> addToGuestBasketIfConnected(cartItem, isConnected)));
    }

    public void fetchCartId() {
        setProgressVisibility(true);
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(isConnected -> fetchCartIdIfConnected(isConnected)));
    }

    public void analyzeSkin() {
        // Shows the shimmer first; uploadAndAnalyze and the callbacks after it replace it with the
        // empty or error view.
        setLoadingState(true, false);
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(this::uploadAndAnalyze));
    }

    public static void setDetailImage(ImageView imageView, Integer resource) {
        // Sets a drawable resource id on the view; a null Integer fails when it is unboxed.
        imageView.setImageResource(resource);
    }

    private void refreshTokenAndRetry(ApiResponse response) {
        // If the refresh fails, the shimmer, spinner and error state are reset and the default
        // error is emitted as FAIL.
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                setLoadingState(false, false);
                setProgressVisibility(false);
                resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                // Only the three request types below are reissued; any other leaves the view with
                // no Resource. The basket retry reads the current login state, so it goes to the
                // guest basket whenever the user is not logged in at retry time.
                switch (response.requestType) {
                    case FETCH_CART_ID:
                        fetchCartId();
                        break;
                    case ADD_TO_BASKET:
                        if (AppPreferences2.getInstance().isLogin()) {
                            addToBasket(selectedCartItem);
                        } else
                            addToGuestBasket(selectedCartItem);
                        break;
                    case FETCH_PRODUCT_LIST:
                        fetchProducts(pendingSkuList);
                        break;
                }
            }
        });


    }

    private void showDefaultError() {
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Getter methods
     */
    public MutableLiveData<String> getMessage() {
        // Several getters are named unlike their fields: this one returns the analysis summary
        // text.
        return analysisText;
    }

    public MutableLiveData<Integer> getCentreErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getShowProgressVisibility() {
        // Returns the shimmer flag that setLoadingState drives, not the spinner.
        return shimmerVisibility;
    }

    public MutableLiveData<String> getClickNumber() {
        // Returns the first concern's number; getClickValue returns its value.
        return firstSubtitle;
    }

    public MutableLiveData<String> getClickValue() {
        return firstDetail;
    }

    public MutableLiveData<Integer> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Integer> getDetailImage() {
        return imageResource;
    }

    public MutableLiveData<Uri> getImageUri() {
        return imageUri;
    }

    public MutableLiveData<Integer> getClickVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getParentLayoutVisibility() {
        return dataVisibility;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    public MutableLiveData<Resource> getResourceLiveData() {
        return resourceLiveData;
    }

    public MutableLiveData<Integer> getNoProductVisibility() {
        // Returns the empty-view flag that setLoadingState drives.
        return emptyVisibility;
    }

    public MutableLiveData<List<ProductsModel>> getProductsLiveData() {
        return productsLiveData;
    }

    public MutableLiveData<Integer> getCircleProgressVisibility() {
        // Returns the spinner used by the basket and cart id requests.
        return progressVisibility;
    }

    public MutableLiveData<List<SkinConcernItem>> getSkinConcerns() {
        return skinConcerns;
    }

    public MutableLiveData<List<SkinHealth>> getSkinHealthList() {
        return skinHealthList;
    }

    public MutableLiveData<String> getSelectedSkin() {
        return selectedSkin;
    }

    public MutableLiveData<String> getImagePath() {
        return imagePath;
    }

    public MutableLiveData<Integer> getScreenWidth() {
        return screenWidth;
    }

    public MutableLiveData<Integer> getScreenHeight() {
        return screenHeight;
    }

}
