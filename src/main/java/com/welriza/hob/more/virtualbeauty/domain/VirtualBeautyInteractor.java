/*
 * Wraps repository calls for adding to a signed-in or guest basket, creating a cart and looking up
 * products by SKU, turning each response into an ApiResponse. It also maps skin analysis results
 * into display models. Each request method sets currentRequest before returning its Single, and
 * parseResponse and the error builders read that field when the response arrives, so parsing and
 * tagging follow the most recently started request. Overlapping requests of different kinds share
 * that one field. Status codes go through mapJsonResponse or mapCartIdResponse: 200 is parsed,
 * 401, 404 and 400 get specific results, and other codes get the default error.
 */
package com.welriza.hob.more.virtualbeauty.domain;

import android.content.res.TypedArray;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.garnevan.makeup.models.AnalyzeResponse;
import com.garnevan.makeup.models.AnalyzedModel;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.more.virtualbeauty.data.model.SkinConcernItem;
import com.welriza.hob.more.virtualbeauty.data.model.SkinHealth;
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.order.categories.data.model.products.Item;
import com.welriza.hob.order.categories.data.model.products.MediaGalleryEntry;
import com.welriza.hob.order.categories.data.model.products.ProductResponseModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class VirtualBeautyInteractor extends NetworkBase {

    VirtualBeautyRepository repository;

    /**
     * Shared by every request method; decides both the parseResponse branch and the tag on error
     * results.
     */
    private RequestType currentRequest;
    /**
     * One Gson instance, reused for every parse and for re-serialising the product list.
     */
    private final Gson gson;

    public VirtualBeautyInteractor(VirtualBeautyRepository virtualBeautyData) {
        repository = virtualBeautyData;
        gson = new Gson();
    }

    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    public Single<ApiResponse> addToBasket(CartItemWrapper cartItemWrapper) {
        // Set before subscription so the later map step parses the body as a CartItem.
        currentRequest = RequestType.ADD_TO_BASKET;
        return repository.addToBasket(cartItemWrapper)
                .map(this::addToBasketResult);
    }

    /**
     * Null responses become the default error; anything else is dispatched on its status code.
     */
    private ApiResponse addToBasketResult(Response result) throws Exception {
        if (result != null)
            return mapJsonResponse(result);
        else
            return createDefaultErrorResult();
    }

    /**
     * The explicit -1 case returns the same default error as the default branch.
     */
    private ApiResponse mapJsonResponse(Response<JsonObject> result) {
        switch (result.code()) {
            case -1:
                return createDefaultErrorResult();
            case 200:
                return parseResponse(result);
            case 401:
                return createUnauthorizedResult();
            case 404:
                return createNotFoundResult(result);
            case 400:
                return createServerError(result);
            default:
                return createDefaultErrorResult();
        }
    }

    /**
     * The body is turned back into text with toString and read by Gson into the type chosen by
     * currentRequest. Request types without a case here return the default error.
     */
    public ApiResponse parseResponse(Object response) {
        switch (currentRequest) {
            case FETCH_PRODUCT_LIST: {
                Type type = new TypeToken<ProductResponseModel>() {
                }.getType();
                ProductResponseModel allProducts = gson.fromJson(((Response) response).body().toString(), type);
                List<ProductsModel> items = mapToProducts(allProducts);
                // The success payload is the product list serialised back to a JSON string, not
                // the list, so receivers must parse it again.
                return ApiResponse.success(gson.toJson(items), RequestType.FETCH_PRODUCT_LIST);
            }

            case ADD_TO_BASKET: {
                Type typeBasketAdd = new TypeToken<CartItem>() {
                }.getType();
                CartItem wrapper = gson.fromJson(((Response) response).body().toString(), typeBasketAdd);
                return ApiResponse.success(wrapper, RequestType.ADD_TO_BASKET);
            }
            case FETCH_CART_ID: {
                Type typeCartId = new TypeToken<Integer>() {
                }.getType();
                // An Integer body such as 42 becomes the text "42" and is read back as 42.
                Integer cartId = gson.fromJson(((Response) response).body().toString(), typeCartId);
                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);
            }
        }
        return createDefaultErrorResult();
    }

    /**
     * Matches each concernArea case-insensitively against five names and drops any other value,
     * keeping input order. Only the wrinkle item starts selected. For example, [dark_circle, foo,
     * WRINKLE] gives [Dark Circles unselected, Wrinkles selected]. The "all" entry reuses icon
     * index 0, the same as wrinkles.
     */
    public List<SkinConcernItem> mapSkinConcerns(List<AnalyzedModel> skinConcernList) {
        List<SkinConcernItem> skinConcernItems = new ArrayList<>();

        // Icons are picked by index from this resource array; getResourceId returns -1 when an
        // index has no resource.
        TypedArray colors = HobApp.getInstance().getResources().obtainTypedArray(R.array.random_imgs);

        for (AnalyzedModel skinConcern : skinConcernList) {
            if (skinConcern.getConcernArea().equalsIgnoreCase("wrinkle")) {
                skinConcernItems.add(new SkinConcernItem("Wrinkles", skinConcern.getScore(), colors.getResourceId(0, -1), "indigo", true, "#B058FD", skinConcern.getProductsSku()));
            } else if (skinConcern.getConcernArea().equalsIgnoreCase("dark_circle")) {
                skinConcernItems.add(new SkinConcernItem("Dark Circles", skinConcern.getScore(), colors.getResourceId(2, -1), "yellowgreen", false, "#8BC94B", skinConcern.getProductsSku()));
            } else if (skinConcern.getConcernArea().equalsIgnoreCase("spots")) {
                skinConcernItems.add(new SkinConcernItem("Spots", skinConcern.getScore(), colors.getResourceId(3, -1), "blue", false, "#00FFFF", skinConcern.getProductsSku()));
            } else if (skinConcern.getConcernArea().equalsIgnoreCase("textures")) {
                skinConcernItems.add(new SkinConcernItem("Texture", skinConcern.getScore(), colors.getResourceId(1, -1), "pink", false, "#E56C9B", skinConcern.getProductsSku()));
            } else if (skinConcern.getConcernArea().equalsIgnoreCase("all")) {
                skinConcernItems.add(new SkinConcernItem("All", skinConcern.getScore(), colors.getResourceId(0, -1), "rose", false, "#EDC4BC", skinConcern.getProductsSku()));
            }
        }
        return skinConcernItems;
    }

    /**
     * Converts each Item into a ProductsModel, using "" for a null id, name, price or sku. The
     * image is the file of the first media gallery entry, or "" when there is none. The items list
     * and each gallery list must be non-null, because they are iterated and sized directly.
     */
    private List<ProductsModel> mapToProducts(ProductResponseModel productModel) {
        List<ProductsModel> products = new ArrayList<>();
        for (Item item : productModel.getItems()) {
            ProductsModel product = new ProductsModel();

            product.setProductId((item.getId() != null) ? String.valueOf(item.getId()) : "");
            product.setProductName((item.getName() != null) ? item.getName() : "");
            product.setProductPrice((item.getPrice() != null) ? String.valueOf(item.getPrice()) : "");
            product.setProductsku((item.getSku() != null) ? item.getSku() : "");
            if (item.getMediaGalleryEntries().size() > 0)
                product.setProductImage(((MediaGalleryEntry) item.getMediaGalleryEntries().get(0)).getFile());
            else
                product.setProductImage("");
            products.add(product);
        }
        return products;
    }

    /**
     * Always returns a one-element list whose value is the analysis age.
     */
    public List<SkinHealth> mapSkinHealth(AnalyzeResponse analyzeResponse) {
        List<SkinHealth> skinHealths = new ArrayList<>();
        skinHealths.add(new SkinHealth("Skin age", analyzeResponse.getAge()));
        return skinHealths;
    }

    public Single<ApiResponse> fetchProductList(List<String> skus) {
        // Set before subscription so a 200 body is parsed as a product search result.
        currentRequest = RequestType.FETCH_PRODUCT_LIST;
        Map<String, String> options = new HashMap<>();
        // All SKUs go into filter group 0; an empty list adds no parameters.
        options = buildSkuFilter(options, 0, skus);
        // The etag is null because the data source does not use it.
        return repository.fetchProducts(null, options)
                .map(this::productListResult);

    }

    private ApiResponse productListResult(Response result) throws Exception {
        if (result != null)
            return mapJsonResponse(result);
        else
            return createDefaultErrorResult();
    }

    // Adds an sku "eq" filter for every entry to the given filter group of the search criteria.
    private Map<String, String> buildSkuFilter(Map<String, String> options, int filterGroup, List<String> skus) {
        // Each SKU adds three parameters at its index. For example, ["A","B"] yields
        // searchCriteria[filter_groups][0][filters][0][value]=A and ...[filters][1][value]=B, each
        // with field "sku" and condition_type "eq".
        for (int i = 0; i < skus.size(); i++) {
            options.put("searchCriteria[filter_groups][" + filterGroup + "][filters][" + i + "][field]", "sku");
            options.put("searchCriteria[filter_groups][" + filterGroup + "][filters][" + i + "][value]", skus.get(i));
            options.put("searchCriteria[filter_groups][" + filterGroup + "][filters][" + i + "][condition_type]", "eq");
        }
        return options;
    }

    public Single<ApiResponse> fetchCartId() {
        // Selects the Integer parsing branch in parseResponse for this request's 200 response.
        currentRequest = RequestType.FETCH_CART_ID;
        return repository.fetchCartId()
                .map(this::cartIdResult);
    }

    private ApiResponse cartIdResult(Response result) throws Exception {
        if (result != null)
            return mapCartIdResponse(result);
        else
            return createDefaultErrorResult();
    }

    /**
     * Unlike mapJsonResponse there is no 404 case, so a 404 here gets the default error instead of
     * a not-found result.
     */
    private ApiResponse mapCartIdResponse(Response<Integer> result) {
        switch (result.code()) {
            case -1:
                return createDefaultErrorResult();
            case 200:
                // Parsing follows currentRequest, which fetchCartId set to FETCH_CART_ID unless
                // another request has started since.
                return parseResponse(result);
            case 401:
                return createUnauthorizedResult();
            case 400:
                return createServerError(result);
        }
        return createDefaultErrorResult();
    }

    public Single<ApiResponse> addToGuestBasket(CartItemWrapper cartItemWrapper) {
        // Guest adds reuse ADD_TO_BASKET, so their 200 body also parses as CartItem.
        currentRequest = RequestType.ADD_TO_BASKET;
        return repository.addToGuestBasket(cartItemWrapper)
                .map(this::guestAddResult);
    }

    /**
     * Shares mapJsonResponse with the signed-in add, so the status handling is identical.
     */
    private ApiResponse guestAddResult(Response result) throws Exception {
        if (result != null)
            return mapJsonResponse(result);
        else
            return createDefaultErrorResult();
    }

    public ApiResponse createServerError(Object response) {
        // The error text is extracted from the response by ApiErrorParser, and the result is
        // tagged with whichever request ran last.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);
    }

    public ApiResponse createUnauthorizedResult() {
        return ApiResponse.unauthorized(401, currentRequest);
    }

    public ApiResponse createNotFoundResult(Object response) {
        // The not-found payload is the extracted error text rather than the raw Response.
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);
    }

    public ApiResponse createDefaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);
    }

}
