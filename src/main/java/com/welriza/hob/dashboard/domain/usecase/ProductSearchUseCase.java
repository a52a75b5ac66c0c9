/*
 * Wraps the dashboard's search, sorting, cart and wishlist calls from DashboardRemoteData into
 * Singles that emit an ApiResponse. Each remote request method maps its reply through routed,
 * which records the request type and then runs a per-type handler. That handler turns a null reply
 * into the default error and otherwise passes it to one of four status-code switches. A 200 reply
 * reaches parseResponse, which picks the Gson target type from requestType and, for some types,
 * converts items into ProductsModel lists. The error builders read the same requestType, so every
 * ApiResponse is tagged with the request it answers.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.order.categories.data.model.SearchResForCategoryModel;
import com.welriza.hob.order.categories.data.model.SearchTapForCategoryModel;
import com.welriza.hob.order.categories.data.model.SearchTapResponseForCategoryModel;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.Item;
import com.welriza.hob.order.categories.data.model.products.MediaGalleryEntry;
import com.welriza.hob.order.categories.data.model.products.ProductResponseModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.SearchTapResponseModel;
import com.welriza.hob.order.categories.data.model.products.SearchTapResultModel;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapResponse;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProductSearchUseCase extends NetworkBase {
    /**
     * Source of every remote call below; only the one-argument constructor sets it.
     */
    private DashboardRemoteData remoteData;
    /**
     * Read only by the two wishlist branches of parseResponse; every other branch builds its own
     * Gson.
     */
    private Gson gson;
    /**
     * Set by routed to the type of the request whose reply is handled, and read while that reply is
     * parsed or an error is built. The request methods leave it alone, so a request started
     * meanwhile does not reroute a reply.
     */
    private RequestType requestType;

    /**
     * Leaves remoteData and gson null, so the request methods and the wishlist branches of
     * parseResponse need an instance built with the DashboardRemoteData constructor.
     */
    public ProductSearchUseCase() {
    }

    public ProductSearchUseCase(DashboardRemoteData dashboardRemoteData) {
        remoteData = dashboardRemoteData;
        gson = new Gson();
    }

    /**
     * The reply handler of a request of that type: it runs with requestType set to that type, one
     * reply at a time. Nothing else sets requestType, so a request started on another thread does
     * not change it under a reply.
     */
    private <T> Function<T, ApiResponse> routed(RequestType type, Function<T, ApiResponse> handler) {
        return response -> {
            synchronized (this) {
                requestType = type;
                return handler.apply(response);
            }
        };
    }

    /**
     * Delegates to ConnectivityChecker and touches neither requestType nor remoteData.
     */
    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public Single<ApiResponse> addToBasket(CartItemWrapper cartItemWrapper) {
        // Tagged ADD_TO_BASKET, the same type addItemToBasket uses, so a 200 reply to either call
        // yields the same basket message.
        return remoteData.addToBasket(cartItemWrapper).map(routed(RequestType.ADD_TO_BASKET, this::onAddToBasketResult));
    }

    /**
     * A null reply becomes the default error, tagged with the type routed has just set; any other
     * reply is decided by its status code in mapObjectResponse.
     */
    private ApiResponse onAddToBasketResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    /**
     * The SKU goes to getWishlistCount, and the reply is routed as ADD_ITEM_TO_WISHLIST, so
     * parseResponse reads a 200 body as an Integer.
     */
    public Single<ApiResponse> addToWishlist(String productSku) {
        return remoteData.getWishlistCount(productSku).map(routed(RequestType.ADD_ITEM_TO_WISHLIST, this::onAddToWishlistResult));
    }

    /**
     * Goes through mapIntegerResponse, so a 404 or any other unlisted value ends as the default
     * error, not as a not-found response.
     */
    private ApiResponse onAddToWishlistResult(Response response) throws Exception {
        if (response != null) {
            return mapIntegerResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> removeFromWishlist(Integer wishListId) {
        // Routed as REMOVE_ITEM_TO_WISHLIST, so parseResponse reads a 200 body as a Boolean;
        // mapBooleanResponse also sends a 404 to handleNotFound.
        return remoteData.markNotificationRead(wishListId).map(routed(RequestType.REMOVE_ITEM_TO_WISHLIST, this::onRemoveFromWishlistResult));
    }

    private ApiResponse onRemoveFromWishlistResult(Response response) throws Exception {
        if (response != null) {
            return mapBooleanResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> categorySearchTap(String searchKeyword) {
        // A 200 reply comes back as the parsed SearchTapResponseForCategoryModel itself, with no
        // conversion to ProductsModel.
        return remoteData.getOrder(searchKeyword).map(routed(RequestType.CATEGORY_SEARCH_TAP, this::onCategorySearchTapResult));
    }

    private ApiResponse onCategorySearchTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> categoryTap(String productName, String shortingValue) {
        // A 200 reply is converted through mapCategoryTapResponse into a list of ProductsModel,
        // not returned as the raw model.
        return remoteData.login(productName, shortingValue).map(routed(RequestType.CATEGORY_TAP, this::onCategoryTapResult));
    }

    private ApiResponse onCategoryTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> productSearchTap(String searchKeyword, int currentPage, String shortValue) {
        // Sends currentPage times 24 as the second argument, so page 0 sends 0 and page 3 sends
        // 72; shortValue and the fixed 10 follow it.
        return remoteData.getProductReviews(searchKeyword, currentPage * 24, shortValue, 10).map(routed(RequestType.PRODUCT_SEARCH_TAP, this::onProductSearchTapResult));
    }

    private ApiResponse onProductSearchTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> productTrendingTap() {
        // Takes no arguments; a 200 body is parsed as SearchTapResponse, the same type
        // trendingSearchTap produces.
        return remoteData.getNotifications().map(routed(RequestType.PRODUCT_TRENDING_TAP, this::onProductTrendingTapResult));
    }

    private ApiResponse onProductTrendingTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> fetchCartId() {
        // Routed as FETCH_CART_ID, like requestCartId, so both calls read a 200 body as an Integer
        // through mapIntegerResponse.
        return remoteData.linkGuestCart().map(routed(RequestType.FETCH_CART_ID, this::onFetchCartIdResult));
    }

    private ApiResponse onFetchCartIdResult(Response response) throws Exception {
        if (response != null) {
            return mapIntegerResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> requestCartId() {
        return remoteData.requestCartId().map(routed(RequestType.FETCH_CART_ID, this::onRequestCartIdResult));
    }

    private ApiResponse onRequestCartIdResult(Response response) throws Exception {
        if (response != null) {
            return mapIntegerResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> shortSearchTap(String jsontype, String pincode, String searchKeyword, String shortingType, int CurrentPage, String shorting) {
        // Scales CurrentPage by 24 just as productSearchTap does, so 2 becomes 48. The other five
        // arguments pass through in their order, with 10 last.
        return remoteData.addAddress(jsontype, pincode, searchKeyword, shortingType, CurrentPage * 24, shorting, 10).map(routed(RequestType.SHORT_SEARCH_TAP, this::onShortSearchTapResult));
    }

    private ApiResponse onShortSearchTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> fetchShortingList() {
        // Passes null to getCategoryProducts and expects a JSON array, which is read as a list of
        // SortingResponseModel after the status check in mapArrayResponse.
        return remoteData.getCategoryProducts(null).map(routed(RequestType.FETCH_SHORTING_LIST, this::onFetchShortingListResult));
    }

    private ApiResponse onFetchShortingListResult(Response response) throws Exception {
        if (response != null) {
            return mapArrayResponse(response);
        }
        return handleDefaultError();
    }

    public Single<ApiResponse> trendingSearchTap(String name) {
        // A 200 body is parsed as SearchTapResponse and returned unchanged.
        return remoteData.getProductDetails(name).map(routed(RequestType.TRENDING_SEARCH_TAP, this::onTrendingSearchTapResult));
    }

    private ApiResponse onTrendingSearchTapResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    /**
     * Same routing and handling as addToBasket, but the call goes to remoteData.addItemToBasket.
     */
    public Single<ApiResponse> addItemToBasket(CartItemWrapper cartItemWrapper) {
        return remoteData.addItemToBasket(cartItemWrapper).map(routed(RequestType.ADD_TO_BASKET, this::onAddItemToBasketResult));
    }

    /**
     * The check runs on subscription and emits success for both outcomes; an invalid search
     * arrives as a FieldValidateStatus holding false, not as an error signal.
     */
    public Single<FieldValidateStatus> validateSearchAsync(String search) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateSearchInternal(search));
            }
        });
    }

    /**
     * Rejects null, the empty string and any text containing the lowercase substring null. Both
     * "null" and "nullable" therefore fail, while "Null" passes because contains is
     * case-sensitive.
     */
    private FieldValidateStatus validateSearchInternal(String search) {
        if (search != null && !search.contains("null") && !search.isEmpty()) {
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
        return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_search), RequestType.SEARCH_ERROR);
    }

    private ApiResponse onAddItemToBasketResult(Response response) throws Exception {
        if (response != null) {
            return mapObjectResponse(response);
        }
        return handleDefaultError();
    }

    /**
     * Turns each search result into a ProductsModel. Missing id, name, sku, type, price or image
     * become empty strings, and a missing price block gives discount 0.
     */
    private List<ProductsModel> mapSearchTapResponse(SearchTapResponseModel model) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        for (SearchTapResultModel productData : model.getResults()) {
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductId(productData.getId() != null ? String.valueOf(productData.getId()) : "");
            productsModel.setProductName(productData.getName() != null ? productData.getName() : "");
            productsModel.setProductPrice(productData.getPrice() != null ? String.valueOf(productData.getPrice().getPrice()) : "");
            productsModel.setProductsku(productData.getSku() != null ? (productData.getSku()) : "");
            productsModel.setTypeId(productData.getType() != null ? (productData.getType()) : "");
            productsModel.setDiscount_percentage(productData.getPrice() != null ? (productData.getPrice().getDiscount()) : 0);
            productsModel.setSpecial_price(productData.getPrice() != null ? String.valueOf(productData.getPrice().getSpecial_price()) : "");
            // The stock flag, brand and blob text are passed straight through with no null check,
            // unlike the fields above.
            productsModel.setIsInStock(productData.getIn_stock());
            if (productData.getImage_url() != null) {
                productsModel.setProductImage(productData.getImage_url());
            } else {
                productsModel.setProductImage("");
            }
            // No gallery data is read here, so the slider list is always empty.
            List<String> sliderImageList = new ArrayList<>();
            productsModel.setSliderImageList(sliderImageList);
            productsModel.setProductBrandName(productData.getManufacturer_select());
            productsModel.setDiscount_blob_text(productData.getDiscount_blob_text_text());
            productsModelList.add(productsModel);
        }
        // Only the first element carries the total hit count; an empty result list stays empty,
        // and no element holds the total.
        if (productsModelList.size() > 0)
            productsModelList.get(0).setTotalPage(model.getTotalHits());
        return productsModelList;
    }

    /**
     * Follows the shape of mapSearchTapResponse for category results. Here the price goes to
     * setCatepricce, the id goes to setProductid, and null inner price values also become empty
     * strings.
     */
    private List<ProductsModel> mapCategoryTapResponse(SearchResForCategoryModel model) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        for (SearchTapForCategoryModel productData : model.getResults()) {
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductName(productData.getName() != null ? String.valueOf(productData.getName()) : "");
            productsModel.setImage(productData.getImage_url() != null ? String.valueOf(productData.getImage_url()) : "");
            productsModel.setCatepricce(productData.getPrice() != null ? ((productData.getPrice() != null && productData.getPrice().getPrice() != null) ? String.valueOf(productData.getPrice().getPrice()) : "") : "");
            productsModel.setProductid(((productData.getId()) != null) ? String.valueOf(productData.getId()) : "");
            productsModel.setProductsku(productData.getSku() != null ? (String.valueOf(productData.getSku())) : "");
            productsModel.setSpecial_price(productData.getPrice() != null ? (((productData.getPrice().getSpecial_price()) != null) ? String.valueOf(productData.getPrice().getSpecial_price()) : "") : "");
            // The discount makes a round trip through a string: 15 becomes "15" and then 15, while
            // a null price block or null discount becomes "0" and then 0.
            productsModel.setDiscount_percentage(Integer.valueOf(productData.getPrice() != null ? (((productData.getPrice().getDiscount()) != null) ? String.valueOf(productData.getPrice().getDiscount()) : "0") : "0"));
            productsModel.setProductBrandName(productData.getManufacturer_select());
            productsModelList.add(productsModel);
        }
        if (productsModelList.size() > 0)
            productsModelList.get(0).setTotalPage(model.getTotalHits());
        return productsModelList;
    }

    /**
     * Converts catalogue items, taking discount, special price, wishlist flag and wishlist item id
     * from extension attributes, with 0 or an empty string as the default.
     */
    private List<ProductsModel> mapProductResponse(ProductResponseModel productModel) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        for (Item productData : productModel.getItems()) {
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductId(productData.getId() != null ? String.valueOf(productData.getId()) : "");
            productsModel.setProductName(productData.getName() != null ? productData.getName() : "");
            productsModel.setProductPrice(productData.getPrice() != null ? String.valueOf(productData.getPrice()) : "");
            productsModel.setProductsku(productData.getSku() != null ? (productData.getSku()) : "");
            productsModel.setTypeId(productData.getTypeId() != null ? (productData.getTypeId()) : "");
            productsModel.setDiscount_percentage(productData.getExtension_attributes().getDiscount_percentage() != null ? (productData.getExtension_attributes().getDiscount_percentage()) : 0);
            productsModel.setSpecial_price(productData.getExtension_attributes().getSpecial_price() != null ? (productData.getExtension_attributes().getSpecial_price()) : "");
            productsModel.setIs_wishlist_added(productData.getExtension_attributes().getIs_wishlist_added() != null ? (productData.getExtension_attributes().getIs_wishlist_added()) : 0);
            productsModel.setWishlist_item_id(productData.getExtension_attributes().getWishlist_item_id() != null ? (productData.getExtension_attributes().getWishlist_item_id()) : 0);
            // A configurable item replaces its base price with the extension configPrice when one
            // is given; other types keep the base price.
            if (productData.getTypeId() != null && productData.getTypeId().equalsIgnoreCase("configurable")) {
                if (productData.getExtension_attributes() != null && productData.getExtension_attributes().getConfigPrice() != null) {
                    productsModel.setProductPrice(productData.getExtension_attributes().getConfigPrice() != null ? productData.getExtension_attributes().getConfigPrice() : "");
                }
            }
            // The stock flag is set only when the extension attributes carry one; otherwise this
            // model's flag is left unset.
            if (productData.getExtension_attributes() != null && productData.getExtension_attributes().getIsInStock() != null) {
                productsModel.setIsInStock((productData.getExtension_attributes().getIsInStock()));
            }
            // The first gallery file becomes the main image, and every file, the first included,
            // goes into the slider list; with no entries the image is an empty string and the list
            // is empty.
            if (productData.getMediaGalleryEntries().size() > 0) {
                productsModel.setProductImage(productData.getMediaGalleryEntries().get(0).getFile());

            } else {
                productsModel.setProductImage("");
            }
            if (productData.getMediaGalleryEntries().size() > 0) {
                List<String> sliderImageList = new ArrayList<>();
                for (MediaGalleryEntry entry : productData.getMediaGalleryEntries()) {
                    sliderImageList.add(entry.getFile());
                }
                productsModel.setSliderImageList(sliderImageList);
            } else {
                List<String> sliderImageList = new ArrayList<>();
                productsModel.setSliderImageList(sliderImageList);
            }
            // Brand and blob text start empty and are filled from custom attributes matched by
            // code, ignoring case; if a code appears twice, the later value wins.
            productsModel.setProductBrandName("");
            productsModel.setDiscount_blob_text("");
            for (CustomAttributes attributes : productData.getCustomAttributes()) {
                if (attributes.getAttributeCode().equalsIgnoreCase("manufacturer")) {
                    productsModel.setProductBrandName((attributes.getValue()).toString());
                }
                if (attributes.getAttributeCode().equalsIgnoreCase("discount_blob_text")) {
                    productsModel.setDiscount_blob_text((attributes.getValue()).toString());
                }
            }
            productsModelList.add(productsModel);
        }
        // As in the other mappers, the total count is stored only on the first element.
        if (productsModelList.size() > 0)
            productsModelList.get(0).setTotalPage(productModel.getTotalCount());
        return productsModelList;
    }

    /**
     * The error text comes from ApiErrorParser applied to the raw response.
     */
    public ApiResponse handleBadRequest(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Always reports status 401, the only code that leads here.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Reached for null replies, unlisted status codes, request types with no branch, and failed
     * wishlist checks, each tagged with the current requestType.
     */
    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * requestType must be set before this runs, as routed does; a switch on a null requestType
     * throws NullPointerException. Each branch parses body().toString() with Gson into the type
     * for that request.
     */
    public ApiResponse parseResponse(Object response) {
        switch (requestType) {
            case PRODUCT_SEARCH:
                ProductResponseModel model = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<ProductResponseModel>() {
                }.getType());
                return ApiResponse.success(mapProductResponse(model), requestType);
            case SHORT_SEARCH_TAP:
                SearchTapResponseModel models = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchTapResponseModel>() {
                }.getType());
                // SHORT_SEARCH_TAP returns the parsed SearchTapResponseModel itself rather than a
                // ProductsModel list.
                return ApiResponse.success(models, requestType);
            case FETCH_CART_ID:
                Integer cartId = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<Integer>() {
                }.getType());
                // The cart id and the sorting list are tagged with a literal type instead of
                // requestType, which holds the same value in these branches.
                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);
            case FETCH_SHORTING_LIST:
                List<SortingResponseModel> sortingResponseModel = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<List<SortingResponseModel>>() {
                }.getType());
                return ApiResponse.success(sortingResponseModel, RequestType.FETCH_SHORTING_LIST);
            case PRODUCT_SEARCH_TAP:
                SearchTapResponseModel productSearchResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchTapResponseModel>() {
                }.getType());
                List<ProductsModel> productsModelList = mapSearchTapResponse(productSearchResponse);
                return ApiResponse.success(productSearchResponse, requestType);
            case CATEGORY_SEARCH_TAP:
                SearchTapResponseForCategoryModel categorySearchResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchTapResponseForCategoryModel>() {
                }.getType());
                return ApiResponse.success(categorySearchResponse, requestType);
            case PRODUCT_TRENDING_TAP:
                SearchTapResponse searchTapResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchTapResponse>() {
                }.getType());
                return ApiResponse.success(searchTapResponse, requestType);
            case TRENDING_SEARCH_TAP:
                SearchTapResponse trendingSearchResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchTapResponse>() {
                }.getType());
                return ApiResponse.success(trendingSearchResponse, requestType);
            case CATEGORY_TAP:
                SearchResForCategoryModel categoryTapResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SearchResForCategoryModel>() {
                }.getType());
                List<ProductsModel> categoryProducts = mapCategoryTapResponse(categoryTapResponse);
                return ApiResponse.success(categoryProducts, requestType);
            // Success carries the item_added_to_basket string as its payload.
            case ADD_TO_BASKET:
                CartItem cartItem = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);
            // Only a non-zero id counts as added: a body of 57 returns success with 57, while 0 or
            // null gives the default error.
            case ADD_ITEM_TO_WISHLIST:
                Integer wishListItemId = gson.fromJson(((Response) response).body().toString(), new TypeToken<Integer>() {
                }.getType());
                if (wishListItemId != null && wishListItemId != 0)
                    return ApiResponse.success(wishListItemId, RequestType.ADD_ITEM_TO_WISHLIST);
                else return handleDefaultError();
            // A true body returns success with true; false gives the default error.
            case REMOVE_ITEM_TO_WISHLIST:
                Boolean isWishListRemoved = gson.fromJson(((Response) response).body().toString(), new TypeToken<Boolean>() {
                }.getType());
                if (isWishListRemoved) return ApiResponse.success(isWishListRemoved, RequestType.REMOVE_ITEM_TO_WISHLIST);
                else return handleDefaultError();
            // Any request type without a branch above ends as the default error.
            default:
                return handleDefaultError();

        }
    }

    /**
     * Compares response.code() with HttpURLConnection constants; anything unmatched, including -1,
     * becomes the default error.
     */
    private ApiResponse mapObjectResponse(Response response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return parseResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return handleUnauthorized();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleBadRequest(response);
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
            default:
                return handleDefaultError();
        }
    }

    /**
     * Same as mapObjectResponse but with no 404 case: any value not listed here returns the
     * default error.
     */
    private ApiResponse mapIntegerResponse(Response response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return parseResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return handleUnauthorized();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
            default:
                return handleDefaultError();
        }
    }

    /**
     * Handles 404 as well, and like mapIntegerResponse it returns the default error for any value
     * it does not list.
     */
    private ApiResponse mapBooleanResponse(Response response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return parseResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return handleUnauthorized();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleBadRequest(response);
            case HttpURLConnection.HTTP_NOT_FOUND:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();

            default:
                return handleDefaultError();
        }
    }

    /**
     * Reached only from the sorting-list reply. Like mapIntegerResponse it has no 404 case, so a
     * 404 ends as the default error.
     */
    private ApiResponse mapArrayResponse(Response response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return parseResponse(response);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return handleUnauthorized();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
            default:
                return handleDefaultError();
        }
    }

}
