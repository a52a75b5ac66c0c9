/*
 * Sends category-page requests (add to basket, add or remove a wishlist item, create a cart, fetch
 * the sale page) through the repository and turns each Retrofit reply into an ApiResponse.
 * Separately, it flattens a sale-page model into an ordered list of typed view items. Each request
 * method sets requestType, and its map step passes the reply, which may be null, to a handler that
 * picks a result builder by HTTP status. The builders all read requestType, and successResult uses
 * it to choose the type the body is parsed into, so the field must hold the reply's type whenever
 * they run.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.sale.SaleResponse;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CategoryActionUseCase extends NetworkBase {

    /**
     * Source of the Single streams of Retrofit responses; it is null when the no-argument
     * constructor is used.
     */
    private CategoriesRemoteData repository;
    /**
     * Each public request method sets this just before building its call. Each reply is mapped
     * under a lock on this instance after setting its own request type again, so results are
     * tagged with the type of the request that produced them.
     */
    private RequestType requestType;
    /**
     * Used only by the wishlist branches of successResult; the other branches build a new Gson for
     * each call.
     */
    private Gson gson;

    public CategoryActionUseCase(CategoriesRemoteData repository) {
        this.repository = repository;
        gson = new Gson();
    }

    /**
     * Appends a 102 header item with each slider's name, then that slider's products as one list
     * item: 103 for index 0 and 112 for any later index. Nothing is added when the list is null or
     * empty, or when the first slider has no products, even if later sliders do. Example: sliders
     * A (2 products), B (none), C (1 product) give 102 A, 103 [2], 102 C, 112 [1], because B is
     * skipped and C keeps index 2.
     */
    private void addBrandItems(List<ProductSlider> productListData, List<ViewItem> brandDataModelList) {

        if (productListData != null && productListData.size() > 0) {

            if (productListData.get(0).getProducts() != null && productListData.get(0).getProducts().size() > 0) {

                for (int i = 0; i < productListData.size(); i++) {

                    if (productListData.get(i).getProducts() != null && productListData.get(i).getProducts().size() > 0) {

                        if (productListData.get(i).getName() != null) {
                            brandDataModelList.add(new ViewItem(102, productListData.get(i).getName()));
                        }

                        if (i == 0 && productListData.get(i).getProducts() != null) {
                            brandDataModelList.add(new ViewItem(103, toProductModels(productListData.get(i).getProducts())));
                        } else {
                            if (productListData.get(i).getProducts() != null) {
                                brandDataModelList.add(new ViewItem(112, toProductModels(productListData.get(i).getProducts())));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Copies each Product into a ProductsModel, turning null text fields into "" and null numeric
     * fields into 0. A null list gives an empty result.
     */
    private List<ProductsModel> toProductModels(List<Product> product) {
        List<ProductsModel> countryList = new ArrayList<>();
        if (product != null) {
            for (Product statusResponse : product) {
                ProductsModel productEntity = new ProductsModel();
                productEntity.setProductId((statusResponse.getId() != null) ? statusResponse.getId() : "");
                productEntity.setProductName((statusResponse.getName() != null) ? statusResponse.getName() : "");
                productEntity.setProductPrice((statusResponse.getPrice() != null) ? statusResponse.getPrice() : "");
                productEntity.setProductsku((statusResponse.getSku() != null) ? statusResponse.getSku() : "");
                productEntity.setProductBrandName((statusResponse.getBrand() != null) ? statusResponse.getBrand() : "");
                productEntity.setProductImage((statusResponse.getImage() != null) ? statusResponse.getImage() : "");
                productEntity.setTypeId((statusResponse.getTypeId() != null) ? statusResponse.getTypeId() : "");
                productEntity.setIsInStock((statusResponse.getIsInStock() != null) ? statusResponse.getIsInStock() : "");
                productEntity.setSpecial_price((statusResponse.getSpecialPrice() != null) ? statusResponse.getSpecialPrice() : "");
                productEntity.setDiscount_percentage((statusResponse.getDiscountPercentage() != null) ? statusResponse.getDiscountPercentage() : 0);
                productEntity.setIs_wishlist_added((statusResponse.getIsWishlistAdded() != null) ? statusResponse.getIsWishlistAdded() : 0);
                productEntity.setWishlist_item_id((statusResponse.getWishlistItemId() != null) ? statusResponse.getWishlistItemId() : 0);
                // The blob text defaults to empty and is replaced by the value of any custom
                // attribute whose code matches discount_blob_text, ignoring case; if several
                // match, the last one wins.
                productEntity.setDiscount_blob_text("");
                if (statusResponse.getCustomAttributes() != null && statusResponse.getCustomAttributes().size() > 0) {
                    for (CustomAttributes cc : statusResponse.getCustomAttributes()) {
                        if ((cc.getAttributeCode()).equalsIgnoreCase("discount_blob_text")) {
                            productEntity.setDiscount_blob_text(cc.getValue().toString());
                        }
                    }
                }
                countryList.add(productEntity);
            }
        }
        return countryList;
    }


    /**
     * Maps sale-page replies: 200 goes to parsing, 400 to an error carrying the parsed error text,
     * and 401 to unauthorized. Every other status, including 404, gets the default error.
     */
    private ApiResponse mapResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return successResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
            default:
                return defaultErrorResult();
        }
    }

    /**
     * 404 maps to a not-found result. Any status not listed, such as 500, gets the default error.
     */
    private ApiResponse mapBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 200:
                return successResult(response);
            case 404:
                return errorResult(response);
            case 400:
                return badRequestResult(response);
            case -1:
                return defaultErrorResult();
            case 401:
                return unauthorizedResult();
            default:
                return defaultErrorResult();
        }
    }

    /**
     * Shared by the add-to-wishlist and cart-id calls. There is no 404 case, and unlisted statuses
     * get the default error.
     */
    private ApiResponse mapIntegerResponse(Response<Integer> response) {
        switch (response.code()) {
            case 200:
                return successResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
            case -1:
                return defaultErrorResult();
            default:
                return defaultErrorResult();
        }
    }

    /**
     * Maps basket replies: 404 gives a not-found result with the parsed error text, and unlisted
     * statuses fall through to the default error.
     */
    private ApiResponse mapJsonResponse(Response<com.google.gson.JsonObject> response) {
        switch (response.code()) {
            case 200:
                return successResult(response);
            case 404:
                return errorResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
            case -1:
            default:
                return defaultErrorResult();
        }
    }

    /**
     * A null reply becomes the default error instead of reaching response.code(). The cast is
     * unchecked, and successResult only calls body().toString(), so the declared body type does
     * not change the parsing.
     */
    private ApiResponse handleBasketResponse(Response response) throws Exception {
        if (response != null) {
            return mapJsonResponse((Response<com.google.gson.JsonObject>) response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Null replies become the default error; otherwise the mapping follows the Boolean rules,
     * where 404 means not found.
     */
    private ApiResponse handleRemoveWishlistResponse(Response response) throws Exception {
        if (response != null) {
            return mapBooleanResponse((Response<Boolean>) response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Shares mapIntegerResponse with the cart-id handler; which branch of successResult runs
     * depends only on requestType.
     */
    private ApiResponse handleAddWishlistResponse(Response response) throws Exception {
        if (response != null) {
            return mapIntegerResponse((Response<Integer>) response);
        } else {
            return defaultErrorResult();
        }
    }


    private ApiResponse handleCartIdResponse(Response response) throws Exception {
        if (response != null) {
            return mapIntegerResponse((Response<Integer>) response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Null replies become the default error; otherwise the JSON-array mapping applies.
     */
    private ApiResponse handleSalePageResponse(Response response) throws Exception {
        if (response != null) {
            return mapResponse((Response<JsonArray>) response);
        } else {
            return defaultErrorResult();
        }
    }


    /**
     * Builds rows in a fixed order: main slider, the after-main-slider section, bestseller
     * sliders, the after-bestsellers section, the second-last section, then the bottom section.
     * Null or empty titles, descriptions and image lists are skipped. The argument itself must not
     * be null. Example: a model with only a main slider and one after-main image gives [101, 116,
     * 117], because the 117 item is always added.
     */
    public List<ViewItem> buildSalePageItems(SaleResponse saleResponseModel) {
        List<ViewItem> dataModels = new ArrayList<>();

        // The main slider list is only null-checked, so an empty list still produces a 101 item.
        if (saleResponseModel.getMainSliderMobileList() != null) {
            dataModels.add(new ViewItem(101, saleResponseModel.getMainSliderMobileList()));
        }

        if (saleResponseModel.getAfterMainSliderTitle() != null && !saleResponseModel.getAfterMainSliderTitle().isEmpty()) {
            dataModels.add(new ViewItem(102, saleResponseModel.getAfterMainSliderTitle()));
        }

        if (saleResponseModel.getAfterMainSliderDesc() != null && !saleResponseModel.getAfterMainSliderDesc().isEmpty()) {
            dataModels.add(new ViewItem(115, saleResponseModel.getAfterMainSliderDesc()));
        }

        // Each image becomes its own 116 item, whereas the second-last and bottom image lists each
        // go in as a single item.
        if (saleResponseModel.getAfterMainSliderImagesMobile() != null && saleResponseModel.getAfterMainSliderImagesMobile().size() > 0) {
            for (int i = 0; i < saleResponseModel.getAfterMainSliderImagesMobile().size(); i++) {
                dataModels.add(new ViewItem(116, saleResponseModel.getAfterMainSliderImagesMobile().get(i)));
            }
        }

        addBrandItems(saleResponseModel.getBestsellers(), dataModels);

        if (saleResponseModel.getAfterBestsellersTitle() != null && !saleResponseModel.getAfterBestsellersTitle().isEmpty()) {
            dataModels.add(new ViewItem(102, saleResponseModel.getAfterBestsellersTitle()));
        }

        if (saleResponseModel.getAfterBestsellersDesc() != null && !saleResponseModel.getAfterBestsellersDesc().isEmpty()) {
            dataModels.add(new ViewItem(115, saleResponseModel.getAfterBestsellersDesc()));
        }

        if (saleResponseModel.getAfterBestsellersImagesMobile() != null && saleResponseModel.getAfterBestsellersImagesMobile().size() > 0) {
            for (int j = 0; j < saleResponseModel.getAfterBestsellersImagesMobile().size(); j++) {
                dataModels.add(new ViewItem(116, saleResponseModel.getAfterBestsellersImagesMobile().get(j)));
            }
        }

        if (saleResponseModel.getSecondLastTitle() != null && !saleResponseModel.getSecondLastTitle().isEmpty()) {
            dataModels.add(new ViewItem(102, saleResponseModel.getSecondLastTitle()));
        }

        if (saleResponseModel.getSecondLastDesc() != null && !saleResponseModel.getSecondLastDesc().isEmpty()) {
            dataModels.add(new ViewItem(115, saleResponseModel.getSecondLastDesc()));
        }

        if (saleResponseModel.getSecondLastImagesMobile() != null && saleResponseModel.getSecondLastImagesMobile().size() > 0) {
            dataModels.add(new ViewItem(104, saleResponseModel.getSecondLastImagesMobile()));
        }

        // A non-empty bottom title adds a 102 item with empty text. The 117 item that carries the
        // bottom title follows in every case, even when the title is null or empty.
        if (saleResponseModel.getBottomTitle() != null && !saleResponseModel.getBottomTitle().isEmpty()) {
            dataModels.add(new ViewItem(102, ""));
        }
        dataModels.add(new ViewItem(117, saleResponseModel.getBottomTitle()));

        if (saleResponseModel.getBottomDesc() != null && !saleResponseModel.getBottomDesc().isEmpty()) {
            dataModels.add(new ViewItem(118, saleResponseModel.getBottomDesc()));
        }

        // Bottom images go in as one 119 item, followed by a 117 item with empty text.
        if (saleResponseModel.getBottomImagesMobile() != null && saleResponseModel.getBottomImagesMobile().size() > 0) {
            dataModels.add(new ViewItem(119, saleResponseModel.getBottomImagesMobile()));
            dataModels.add(new ViewItem(117, ""));
        }
        return dataModels;
    }

    /**
     * On success, the result carries the localized "added to basket" text rather than the parsed
     * cart item.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET;
        return repository.addToCart(cartItem)
                .map(response -> {
                    // The lambda runs only when the reply arrives, and by then another request
                    // method may have changed requestType. Example: if addToWishlist is called
                    // before this basket reply returns, the field holds ADD_ITEM_TO_WISHLIST.
                    // Without resetting it here, the basket body would be parsed as an Integer
                    // wishlist status.
                    synchronized (this) {
                        requestType = RequestType.ADD_TO_BASKET;
                        return handleBasketResponse(response);
                    }
                });
    }

    /**
     * The body is read as a Boolean: true gives a success carrying true, and false gives the
     * default error.
     */
    public Single<ApiResponse> removeFromWishlist(Integer productsku) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return repository.removeFromWishlist(productsku)
                .map(response -> {
                    synchronized (this) {
                        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
                        return handleRemoveWishlistResponse(response);
                    }
                });
    }

    /**
     * The body is read as an Integer status: null or 0 gives the default error, and any other
     * value is returned as the success payload.
     */
    public Single<ApiResponse> addToWishlist(String itemId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        return repository.addItemToWishlist(itemId)
                .map(response -> {
                    synchronized (this) {
                        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
                        return handleAddWishlistResponse(response);
                    }
                });
    }

    /**
     * The created cart's id is parsed from the body as an Integer.
     */
    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return repository.createCart()
                .map(response -> {
                    synchronized (this) {
                        requestType = RequestType.FETCH_CART_ID;
                        return handleCartIdResponse(response);
                    }
                });
    }

    /**
     * The body is a JSON array and is parsed into a List of SaleResponse.
     */
    public Single<ApiResponse> fetchSalePage() {
        requestType = RequestType.FETCH_SALE_PAGE;
        return repository.fetchSalePage()
                .map(response -> {
                    synchronized (this) {
                        requestType = RequestType.FETCH_SALE_PAGE;
                        return handleSalePageResponse(response);
                    }
                });
    }


    /**
     * Parses the body's toString() as JSON into the type that matches requestType and tags the
     * result with that type. A null requestType makes the enum switch throw NullPointerException,
     * and types without a case get the default error. Malformed JSON makes Gson throw, which fails
     * the Single inside map.
     */
    public ApiResponse successResult(Object response) {
        switch (requestType) {
            case FETCH_SALE_PAGE:
                return ApiResponse.success(new Gson().fromJson(((Response) response).body().toString(), new TypeToken<List<SaleResponse>>() {
                }.getType()), RequestType.FETCH_SALE_PAGE);
            case FETCH_SHORTING_LIST:
                return ApiResponse.success(new Gson().fromJson(((Response) response).body().toString(), new TypeToken<List<SortingResponseModel>>() {
                }.getType()), RequestType.FETCH_SHORTING_LIST);
            case FETCH_CART_ID:
                return ApiResponse.success(new Gson().fromJson(((Response) response).body().toString(), new TypeToken<Integer>() {
                }.getType()), RequestType.FETCH_CART_ID);
            case ADD_TO_BASKET:
                // The body is parsed into a CartItem, but the returned result carries only the
                // localized message.
                CartItem cartItem = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);
            case ADD_ITEM_TO_WISHLIST:
                Integer status = gson.fromJson(((Response) response).body().toString(), new TypeToken<Integer>() {

                }.getType());
                // A missing or zero status counts as failure, not as an item id.
                if (status == null || status == 0) {
                    return defaultErrorResult();
                }
                return ApiResponse.success(status, RequestType.ADD_ITEM_TO_WISHLIST);
            case REMOVE_ITEM_TO_WISHLIST:
                Boolean removed = gson.fromJson(((Response) response).body().toString(), new TypeToken<Boolean>() {
                }.getType());
                if (removed) {
                    return ApiResponse.success((removed), RequestType.REMOVE_ITEM_TO_WISHLIST);
                }
                return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * Leaves repository and gson null, so the request methods and the wishlist branches of
     * successResult cannot run on an instance built this way.
     */
    public CategoryActionUseCase() {
    }


    /**
     * Returns not-found with text taken from the reply by ApiErrorParser, tagged with the current
     * requestType.
     */
    public ApiResponse errorResult(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * Also used for null replies, statuses with no case of their own, and failed wishlist results;
     * the message is the localized default error.
     */
    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Delegates to ConnectivityChecker; nothing in this class calls it before sending a request.
     */
    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Unlike errorResult, this returns a plain error rather than not-found, but uses the same
     * parsed error text.
     */
    public ApiResponse badRequestResult(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * The result always carries the code 401, whatever the reply held.
     */
    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(401, requestType);
    }

}
