/*
 * Turns product, cart and stock-notice requests to CategoriesRemoteData into ApiResponse values.
 * Each public request method records a RequestType and asks the repository for a Single of a
 * Retrofit Response. It then maps that Single through tagged, which restores the type under the
 * instance lock before a resolve method runs. Resolve methods send a null Response to defaultError
 * and any other Response to a status-code mapper, which picks a handler. handleSuccess then
 * switches on the shared requestType to parse the body with Gson. Product bodies go on through
 * toProductsModel or toConfigurableProductsModel, which flatten an Item into a ProductsModel with
 * titled content sections.
 */
package com.welriza.hob.order.categories.domain.usecase;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.MessageResponse;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.IdResponse;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.Item;
import com.welriza.hob.order.categories.data.model.products.MediaGalleryEntry;
import com.welriza.hob.order.categories.data.model.products.ProductLinks;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.StaticContentModel;
import com.welriza.hob.order.categories.data.model.store.StoreResult;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The public handle methods and defaultError label their ApiResponse with whatever requestType
 * holds when they run. They give the label of the request being mapped when they run inside a
 * tagged mapper, where the field has just been set under the lock.
 */
public class CartProductUseCase extends NetworkBase {
    /**
     * Source of every network Single used here; it is set once by the constructor and never
     * replaced.
     */
    private final CategoriesRemoteData mainRepository;
    /**
     * One Gson instance shared by the parsing cases of handleSuccess, except GET_CART_ID, which
     * builds a fresh Gson of its own.
     */
    com.google.gson.Gson Gson = new com.google.gson.Gson();
    /**
     * handleSuccess reads this field when a response is mapped, not when the request starts. It
     * must still hold the type of the request being mapped, so each stream's mapper sets it back
     * to its own request's type, under the instance lock, before mapping.
     */
    private RequestType requestType;

    public CartProductUseCase(CategoriesRemoteData mainRepository) {
        this.mainRepository = mainRepository;
    }

    /**
     * Wraps a mapper so each response is mapped with type stored in requestType first. Setting the
     * field and applying the mapper happen in one synchronized block on this instance, so another
     * stream cannot overwrite the field between the two steps. Without the lock, handleSuccess
     * could switch on another request's type and cast the body to the wrong Response type. The
     * type is captured when tagged is called, so later writes to the field by other request
     * methods do not change what this wrapper restores.
     */
    private <T> io.reactivex.functions.Function<T, ApiResponse> tagged(RequestType type, io.reactivex.functions.Function<T, ApiResponse> mapper) {
        return response -> {
            synchronized (this) {
                requestType = type;
                return mapper.apply(response);
            }
        };
    }


    /**
     * A null Response gives the default error labelled ESTIMATED_DELIVEY, because tagged has just
     * set that type. Any other Response goes through mapJsonObjectResponse.
     */
    private ApiResponse resolveEstimatedDelivery(Response<JsonObject> response) throws Exception {
        return (response != null) ? mapJsonObjectResponse(response) : defaultError();
    }

    /**
     * Same null rule as the other resolve methods; a 200 body is parsed by the ADD_TO_BASKET case
     * into a CartItem.
     */
    private ApiResponse resolveAddToBasket(Response<JsonObject> response) throws Exception {
        return (response != null) ? mapJsonObjectResponse(response) : defaultError();
    }
    /**
     * Runs under the type ADD_TO_BASKET, because addToBasketGuest tags its stream with that type,
     * so a 200 body is parsed by the ADD_TO_BASKET case.
     */
    private ApiResponse resolveAddToBasketGuest(Response<JsonObject> response) throws Exception {
        return (response != null) ? mapJsonObjectResponse(response) : defaultError();
    }

    /**
     * A null Response gives the default error. Otherwise mapIntegerResponse decides, and it yields
     * the default error for 404 and other unlisted codes.
     */
    private ApiResponse resolveCartId(Response<Integer> response) throws Exception {
        return (response != null) ? mapIntegerResponse(response) : defaultError();
    }

    /**
     * Guest cart ids come back as text. mapStringResponse has no 404 case, so a 404 here gives the
     * default error rather than a notFound response.
     */
    private ApiResponse resolveGuestCartId(Response<String> response) throws Exception {
        return response != null ? mapStringResponse(response) : defaultError();
    }

    /**
     * A 200 body from the configurable-children call ends up in toConfigurableProductsModel
     * through handleSuccess.
     */
    private ApiResponse resolveConfigurableDetail(Response<JsonObject> response) throws Exception {
        return (response != null) ? mapJsonObjectResponse(response) : defaultError();
    }

    /**
     * Fetches the child detail of a configurable product by sku. The map is passed through to the
     * repository unchanged, and the first repository argument is null here as in productDetail.
     */
    public Single<ApiResponse> configurableProductDetail(String sku, Map<String, Map<String, String>> map) {
        // Set before the repository call. The same value is handed to tagged, which sets the field
        // again when the response arrives, so the label stays right even if other requests ran in
        // between.
        requestType = RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL;

        return mainRepository.fetchConfigurableChildren(null, sku, map).map(tagged(requestType, this::resolveConfigurableDetail));
    }

    /**
     * Looks up delivery details for a pincode and warehouse. On 200 the result is the message text
     * from the body, or "" when the message is absent.
     */
    public Single<ApiResponse> estimatedDelivery(String pincode, String warehouse) {
        requestType = RequestType.ESTIMATED_DELIVEY;

        return mainRepository.fetchPincodeDetails(pincode, warehouse).map(tagged(requestType, this::resolveEstimatedDelivery));
    }


    /**
     * Loads a product by sku through fetchProductBySku; a 200 body becomes a ProductsModel through
     * toProductsModel.
     */
    public Single<ApiResponse> productDetail(String sku) {
        requestType = RequestType.FETCH_PRODUCT_DETAIL;
        return mainRepository.fetchProductBySku(null, sku).map(tagged(requestType, new io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                // Null gives the default error; otherwise the static mapProductDetailResponse
                // passes the Response to mapJsonObjectResponse on this instance.
                return (response != null) ? mapProductDetailResponse(CartProductUseCase.this, response) : defaultError();
            }
        }));
    }

    /**
     * Same flow as productDetail but through fetchPublicProduct. Both share FETCH_PRODUCT_DETAIL,
     * so the same parser and model builder handle either body.
     */
    public Single<ApiResponse> guestProductDetail(String sku) {
        requestType = RequestType.FETCH_PRODUCT_DETAIL;
        return mainRepository.fetchPublicProduct(null, sku).map(tagged(requestType, new io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> response) throws Exception {
                return (response != null) ? mapProductDetailResponse(CartProductUseCase.this, response) : defaultError();
            }
        }));
    }


    /**
     * Registers a stock notification by sending a map whose single key is "sku". On 200 the
     * ApiResponse carries the whole Retrofit Response object, not a parsed body.
     */
    public Single<ApiResponse> notifyStock(String sku) {
        requestType = RequestType.API_NOTIFYSTOCK;
        Map<String, String> map = new HashMap<>();
        map.put("sku", sku);

        // The body is a JsonArray, so this stream uses the array mapper rather than
        // mapJsonObjectResponse.
        return mainRepository.notifyStock(map).map(tagged(requestType, new io.reactivex.functions.Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> response) throws Exception {
                return (response != null) ? mapNotifyStockResponse(CartProductUseCase.this, response) : defaultError();
            }
        }));
    }

    /**
     * Creates a cart; on 200 the result value is the Integer quote id.
     */
    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;

        return mainRepository.createCart().map(tagged(requestType, this::resolveCartId));
    }

    /**
     * Creates a guest cart; on 200 the result value is the id as a String.
     */
    public Single<ApiResponse> fetchGuestCartId() {
        requestType = RequestType.FETCH_CART_ID_GUEST;

        return mainRepository.createGuestCart().map(tagged(requestType, this::resolveGuestCartId));
    }


    /**
     * Sends the item wrapper to the cart; on 200 the body is parsed into a CartItem.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItemWrapper) {
        requestType = RequestType.ADD_TO_BASKET;

        return mainRepository.addToCart(cartItemWrapper).map(tagged(requestType, this::resolveAddToBasket));
    }

    public Single<ApiResponse> addToBasketGuest(CartItemWrapper cartItemWrapper) {
        // The stream is tagged ADD_TO_BASKET, not ADD_TO_BASKET_GUEST, so a successful result is
        // parsed and labelled by the ADD_TO_BASKET case of handleSuccess.
        requestType = RequestType.ADD_TO_BASKET;

        return mainRepository.addToGuestCart(cartItemWrapper).map(tagged(requestType, this::resolveAddToBasketGuest));
    }

    /**
     * Builds an error from the app's default_error string resource, read through
     * HobApp.getInstance(), so the application instance must exist. Used for null responses,
     * status -1, unlisted status codes and request types without a case.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * The mappers pass the whole Response here, not only its error body, and ApiErrorParser gets
     * that object to produce the message text.
     */
    public ApiResponse handleBadRequest(Object body) {
        return ApiResponse.error(ApiErrorParser.getErrorText(body), requestType);
    }

    /**
     * Always reports code 401, whatever the request type.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    /**
     * Like handleBadRequest it receives the whole Response; the result is a notFound ApiResponse
     * with the parsed text.
     */
    public ApiResponse handleNotFound(Object errorBody) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(errorBody), requestType);
    }

    /**
     * Parses a 200 response according to requestType, which must match the actual Response type,
     * because each case casts body before reading it. Most cases turn body() back into JSON text
     * with toString and parse that text with Gson into the target type. A null body() makes
     * toString throw; inside a map operator that exception ends the Single with an error instead
     * of an ApiResponse. Each success is labelled with its case's own constant, not read from the
     * field.
     */
    public ApiResponse handleSuccess(Object body) {
        String value;

        // A switch over an enum throws a NullPointerException when requestType is null.
        switch (requestType) {
            case ESTIMATED_DELIVEY:
                // The JSON object is read as a MessageResponse; a missing message gives "" rather
                // than null in the result.
                MessageResponse messageResponse = Gson.fromJson(((Response<JsonObject>) body).body().toString(), new TypeToken<MessageResponse>() {
                }.getType());
                value = messageResponse.getMessage() != null ? messageResponse.getMessage() : "";
                return ApiResponse.success(value, RequestType.ESTIMATED_DELIVEY);
            case FETCH_CART_ID:
                // A text round trip: the body Integer, for example 42, becomes the text "42" and
                // Gson parses it back to the Integer 42.
                Integer quoteId = Gson.fromJson(((Response<Integer>) body).body().toString(), new TypeToken<Integer>() {
                }.getType());

                // quoteId is non-null here, since a non-null body was printed and parsed; the
                // value is logged at error level under the tag quoteId.
                Log.e("quoteId", quoteId.toString());

                return ApiResponse.success(quoteId, RequestType.FETCH_CART_ID);
            case FETCH_CART_ID_GUEST:
                // The String body goes through the same toString and Gson round trip and comes
                // back as a String.
                String id = Gson.fromJson(((Response<String>) body).body().toString(), new TypeToken<String>() {
                }.getType());
                return ApiResponse.success(id, RequestType.FETCH_CART_ID_GUEST);
            case GET_CART_ID:
                // Reads an IdResponse with a fresh Gson instead of the shared field; the body is
                // expected to be a JSON object.
                IdResponse guestCartIdResponseModel = new com.google.gson.Gson().fromJson(((Response<JsonObject>) body).body().toString(), IdResponse.class);
                return ApiResponse.success(guestCartIdResponseModel, RequestType.GET_CART_ID);
            case FETCH_CONFIGURABLE_PRODUCT_DETAIL:
                // The child detail is read as an Item and built by toConfigurableProductsModel,
                // whose Details text also carries More Information lines gathered before the
                // description.
                Item configurableItem = Gson.fromJson(((Response<JsonObject>) body).body().toString(), new TypeToken<Item>() {
                }.getType());
                ProductsModel productConfigurableItemData = toConfigurableProductsModel(configurableItem);
                return ApiResponse.success(productConfigurableItemData, RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL);
            case FETCH_PRODUCT_DETAIL:
                // Reached from both productDetail and guestProductDetail, since both tag their
                // streams with this type.
                Item item = Gson.fromJson(((Response<JsonObject>) body).body().toString(), new TypeToken<Item>() {
                }.getType());
                ProductsModel productDetailItemData = toProductsModel(item);
                return ApiResponse.success(productDetailItemData, RequestType.FETCH_PRODUCT_DETAIL);
            case ADD_TO_BASKET:
                CartItem cartItems = Gson.fromJson(((Response<JsonObject>) body).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(cartItems, RequestType.ADD_TO_BASKET);
            case ADD_TO_BASKET_GUEST:
                CartItem cartItems_guest = Gson.fromJson(((Response<JsonObject>) body).body().toString(), new TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(cartItems_guest, RequestType.ADD_TO_BASKET_GUEST);
            case API_NOTIFYSTOCK:
                // The value passed on is the Response itself, untouched.
                return ApiResponse.success(body, RequestType.API_NOTIFYSTOCK);
            case PICKUP_STORE_DELIVERY:
                // Expects a JSON array body and reads only its first element. An empty array makes
                // get(0) throw. A missing status, message or storeLocatore key makes get return
                // null, so the following getAs call throws.
                JsonArray jsonArray_pickup = (JsonArray) ((Response<?>) body).body();
                StoreResult storeResult = new StoreResult();
                com.google.gson.JsonObject jsonObject_pickup = jsonArray_pickup.get(0).getAsJsonObject();
                storeResult.setStatus(jsonObject_pickup.get("status").getAsInt());
                storeResult.setMessage(jsonObject_pickup.get("message").getAsString());
                storeResult.setStoreLocatore(jsonObject_pickup.get("storeLocatore").getAsString());
                return ApiResponse.success(storeResult, RequestType.PICKUP_STORE_DELIVERY);
            // Any type without a case here gives the default error rather than a parsed body.
            default:
                return defaultError();
        }
    }

    /**
     * Builds the display model for a product Item. item.getExtension_attributes() and
     * item.getProduct_links() must be non-null, because the code below reads them directly.
     * Missing strings become "", missing numbers 0 and missing lists empty lists.
     */
    private ProductsModel toProductsModel(Item item) {

        // Fields are filled in this order: basic values, extension attributes, images, content
        // sections from custom attributes, price and rating values, then linked products.
        ProductsModel mProduct = new ProductsModel();
        // The numeric id becomes its decimal text, for example id 125 becomes "125"; a null id
        // becomes "".
        mProduct.setProductId((item.getId() != null) ? String.valueOf(item.getId()) : "");
        mProduct.setProductName((item.getName() != null) ? item.getName() : "");
        mProduct.setProductPrice(item.getPrice() != null ? String.valueOf(item.getPrice()) : "");
        mProduct.setProductsku((item.getSku() != null) ? item.getSku() : "");
        mProduct.setTypeId((item.getTypeId() != null) ? item.getTypeId() : "");
        // The special price, like the regular price above, is kept as text through String.valueOf.
        mProduct.setSpecial_price((item.getExtension_attributes().getSpecial_price() != null) ? String.valueOf(item.getExtension_attributes().getSpecial_price()) : "");
        mProduct.setDiscount_percentage((item.getExtension_attributes().getDiscount_percentage() != null) ? item.getExtension_attributes().getDiscount_percentage() : 0);
        mProduct.setAvailableOfferList((item.getExtension_attributes().getAvailableOffers() != null) ? item.getExtension_attributes().getAvailableOffers() : new ArrayList<>());
        // The loop below iterates mProduct.getCustom_attributes(), so a null list from the item
        // becomes an empty list and the loop runs zero times.
        mProduct.setCustom_attributes((item.getCustomAttributes() != null) ? item.getCustomAttributes() : new ArrayList<>());
        // The notice text and ingredient items are stored before the loop, because the Ingredients
        // section logic reads them back from mProduct.
        mProduct.setKeyIngredientNotice((item.getExtension_attributes().getKey_ingredient_notice_text() != null) ? item.getExtension_attributes().getKey_ingredient_notice_text() : "");
        mProduct.setIngredientResponses((item.getExtension_attributes().getKey_ingredient_items() != null) ? item.getExtension_attributes().getKey_ingredient_items() : new ArrayList<>());
        mProduct.setIs_wishlist_added((item.getExtension_attributes().getIs_wishlist_added() != null) ? item.getExtension_attributes().getIs_wishlist_added() : 0);
        mProduct.setWishlist_item_id((item.getExtension_attributes().getWishlist_item_id() != null) ? item.getExtension_attributes().getWishlist_item_id() : 0);
        mProduct.setCategoryLinks((item.getExtension_attributes().getCategoryDataList() != null) ? item.getExtension_attributes().getCategoryDataList() : new ArrayList<>());
        // Rating details need both the rating object and its list to be non-null; otherwise an
        // empty list is stored.
        mProduct.setRatingItemDetailList((item.getExtension_attributes().getRating() != null && item.getExtension_attributes().getRating().getRatingItemDetailList() != null) ? item.getExtension_attributes().getRating().getRatingItemDetailList() : new ArrayList<>());
        // The first gallery entry's file is the main image; a null or empty gallery gives "".
        if (item.getMediaGalleryEntries() != null && item.getMediaGalleryEntries().size() > 0) {
            mProduct.setProductImage(((MediaGalleryEntry) item.getMediaGalleryEntries().get(0)).getFile());
        } else {
            mProduct.setProductImage("");
        }
        // Every gallery file goes to the slider in order; for example entries a.jpg and b.jpg give
        // [a.jpg, b.jpg], with a.jpg also the main image.
        if(item.getMediaGalleryEntries() != null && item.getMediaGalleryEntries().size() > 0){
            List<String> imageListSlider = new ArrayList<>();
            for(MediaGalleryEntry mediaGalleryEntry: item.getMediaGalleryEntries()){
                imageListSlider.add(mediaGalleryEntry.getFile());
            }
            mProduct.setSliderImageList(imageListSlider);
        }else{
            mProduct.setSliderImageList(new ArrayList<>());
        }
        // Sections are appended in the order the attributes arrive. Only the fallback Ingredients
        // section and the More Information section are added after the loop, More Information
        // last.
        List<StaticContentModel> staticContentList = new ArrayList<>();
        // moreInfo gathers the manufacture, origin and shelf life lines. ingredients only counts
        // attributes, one "Ingre" each, for the check after the loop.
        StringBuilder moreInfo = new StringBuilder();
        StringBuilder ingredients = new StringBuilder();
        // Each attribute needs a non-null code and value: outside the try block a null throws and
        // ends the whole build.
        for (CustomAttributes customAttributes : mProduct.getCustom_attributes()) {
            // Manufacturer and size are matched ignoring case and are set even when blank; if a
            // code repeats, the last attribute wins.
            if (customAttributes.getAttributeCode().equalsIgnoreCase("manufacturer")) {
                mProduct.setProductBrandName(customAttributes.getValue().toString());
            }
            if (customAttributes.getAttributeCode().equalsIgnoreCase("size")) {
                mProduct.setSize(customAttributes.getValue().toString());
            }
            // Only non-blank descriptions give a Details section, and the section keeps the value
            // as received, markup included.
            if (customAttributes.getAttributeCode().equalsIgnoreCase("description") && !customAttributes.getValue().toString().trim().isEmpty()) {
                // API level 24 and up has the fromHtml overload that takes flags; older levels use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    String html = Html.fromHtml(customAttributes.getValue().toString(), 0).toString();
                    Html.fromHtml(html, 0).toString();
                    staticContentList.add(new StaticContentModel("Details", customAttributes.getValue().toString()));
                } else {
                    String html = Html.fromHtml(customAttributes.getValue().toString()).toString();
                    Html.fromHtml(html).toString();
                    staticContentList.add(new StaticContentModel("Details", customAttributes.getValue().toString()));
                }
            }
            // Each non-blank instructions attribute adds its own Instructions section, so a
            // repeated code gives repeated sections.
            if (customAttributes.getAttributeCode().equalsIgnoreCase("instructions") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("Instructions", customAttributes.getValue().toString()));
            }
            // Exceptions inside the ingredient step are printed and skipped, so one bad value does
            // not stop the sections that follow.
            try {
                // At most one Ingredients section comes from this step. With an empty list one is
                // added directly; with a non-empty list one is added only if no section titled
                // exactly "Ingredients" exists yet.
                if (customAttributes.getAttributeCode().equalsIgnoreCase("key_ingredients") && !customAttributes.getValue().toString().trim().isEmpty()) {
                    ingredients.append("Ingre");
                    if (staticContentList.size() > 0) {
                        boolean isContains = false;
                        Iterator<StaticContentModel> iterator = staticContentList.iterator();
                        while (iterator.hasNext()) {
                            StaticContentModel staticObj = iterator.next();
                            if (staticObj.getTitle().equals("Ingredients")) {
                                isContains = true;
                            }
                        }
                        if (!isContains) {
                            // With a notice or ingredient items, the section carries them beside
                            // the text; otherwise it holds only the text.
                            if ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0)) {
                                staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString(), mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
                            } else {
                                staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString()));
                            }
                        }
                    } else if ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0)) {
                        staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString(), mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
                    } else {
                        staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString()));
                    }
                } else {
                    ingredients.append("Ingre");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // Non-blank brand text adds an About The Brand section.
            if (customAttributes.getAttributeCode().equalsIgnoreCase("about_the_brand") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("About The Brand", customAttributes.getValue().toString()));
            }
            // Non-blank shipping text adds a Shipping & Return section.
            if (customAttributes.getAttributeCode().equalsIgnoreCase("shipping_return") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("Shipping & Return", customAttributes.getValue().toString()));
            }
            // Each of these three codes adds one labelled line to moreInfo; for example shelf_life
            // with value 12 months adds "Best Before :     12 months" and a newline.
            if ((customAttributes.getAttributeCode().equalsIgnoreCase("manufacture_info") || customAttributes.getAttributeCode().equalsIgnoreCase("country_of_origin") || customAttributes.getAttributeCode().equalsIgnoreCase("shelf_life")) && !customAttributes.getValue().toString().trim().isEmpty()) {
                moreInfo.append(describeAttribute(customAttributes));
            }
        }

        // Each attribute appends one "Ingre", so this passes only with at least two attributes,
        // e.g. "IngreIngreIngre" after three. A key ingredient notice or ingredient items must
        // also exist, and no Ingredients section may have been built yet. The section added here
        // has empty text and carries the notice and items.
        boolean hasIngredients = false;
        for (StaticContentModel staticContentModel : staticContentList) {
            if (staticContentModel.getTitle().equals("Ingredients")) {
                hasIngredients = true;
            }
        }
        if (!hasIngredients && !ingredients.toString().isEmpty() && !ingredients.toString().equalsIgnoreCase("Ingre") && ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0))) {
            staticContentList.add(new StaticContentModel("Ingredients", "", mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
        }
        // More Information is added only when at least one of those lines was built.
        if (!moreInfo.toString().isEmpty()) {
            staticContentList.add(new StaticContentModel("More Information", moreInfo.toString()));
        }

        Log.d("staticContentModelList", "staticContentModelList" + staticContentList.size());
        mProduct.setStaticContentList(staticContentList);

        // For a configurable type, matched ignoring case, a present config price text replaces the
        // price taken from getPrice.
        if (item.getTypeId() != null && item.getTypeId().equalsIgnoreCase("configurable")) {
            if (item.getExtension_attributes() != null && item.getExtension_attributes().getConfigPrice() != null) {
                mProduct.setProductPrice((item.getExtension_attributes().getConfigPrice() != null) ? item.getExtension_attributes().getConfigPrice() : "");
            }
        }
        // The review URL is set only when present, so otherwise the model keeps whatever value
        // ProductsModel starts with.
        if (item.getExtension_attributes().getSubmitReviewUrl() != null) {
            mProduct.setSubmitReviewUrl(item.getExtension_attributes().getSubmitReviewUrl());
        }
        // Rating, overall rating and review count come from one rating object and are left unset
        // when it is absent.
        if (item.getExtension_attributes().getRating() != null) {
            mProduct.setProductRating(item.getExtension_attributes().getRating().getRating());
            mProduct.setProductOverallRating(item.getExtension_attributes().getRating().getOverallRating());
            mProduct.setProductReviewsCount(item.getExtension_attributes().getRating().getReviewsCount());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getTrynowtype() != null) {
            mProduct.setTrynowType(item.getExtension_attributes().getTrynowtype());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getConfigurableProductOptions() != null) {
            mProduct.setConfigurableProductOptions(item.getExtension_attributes().getConfigurableProductOptions());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getBundle_product_options() != null) {
            mProduct.setBundleProducts(item.getExtension_attributes().getBundle_product_options());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getIsInStock() != null) {
            mProduct.setIsInStock(item.getExtension_attributes().getIsInStock());
        }
        // The sharable link falls back to "" when absent.
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getSharableLink() != null) {
            mProduct.setSharableLink(item.getExtension_attributes().getSharableLink());
        } else {
            mProduct.setSharableLink("");
        }


        // item.getProduct_links() must be non-null. Links are sorted by type into three lists on
        // mProduct, and any other type is skipped. A null link type makes the string switch throw.
        for (int i = 0; i < item.getProduct_links().size(); i++) {
            ProductLinks productLinks = item.getProduct_links().get(i);

            switch (productLinks.getLinkType()) {
                case "related":
                    // Adds to the list mProduct returns, so that getter must give a non-null list.
                    mProduct.getYouMightAlsoEnjoyProductList().add(productLinks);
                    break;
                case "upsell":
                    mProduct.getSimilerProductList().add(productLinks);
                    break;
                case "crosssell":
                    mProduct.getRecommendedProductList().add(productLinks);
                    break;
            }
        }

        return mProduct;
    }

    /**
     * Builds the model for a configurable product's child detail with the same steps and non-null
     * preconditions as toProductsModel. It differs in two ways: a Details section's text has the
     * More Information lines gathered so far appended, and it writes no log line. The separate
     * More Information section is still added at the end, so those lines can appear twice.
     */
    private ProductsModel toConfigurableProductsModel(Item item) {

        ProductsModel mProduct = new ProductsModel();
        mProduct.setProductId((item.getId() != null) ? String.valueOf(item.getId()) : "");
        mProduct.setProductName((item.getName() != null) ? item.getName() : "");
        mProduct.setProductPrice(item.getPrice() != null ? String.valueOf(item.getPrice()) : "");
        mProduct.setProductsku((item.getSku() != null) ? item.getSku() : "");
        mProduct.setTypeId((item.getTypeId() != null) ? item.getTypeId() : "");
        mProduct.setSpecial_price((item.getExtension_attributes().getSpecial_price() != null) ? String.valueOf(item.getExtension_attributes().getSpecial_price()) : "");
        mProduct.setDiscount_percentage((item.getExtension_attributes().getDiscount_percentage() != null) ? item.getExtension_attributes().getDiscount_percentage() : 0);
        mProduct.setAvailableOfferList((item.getExtension_attributes().getAvailableOffers() != null) ? item.getExtension_attributes().getAvailableOffers() : new ArrayList<>());
        mProduct.setCustom_attributes((item.getCustomAttributes() != null) ? item.getCustomAttributes() : new ArrayList<>());
        mProduct.setKeyIngredientNotice((item.getExtension_attributes().getKey_ingredient_notice_text() != null) ? item.getExtension_attributes().getKey_ingredient_notice_text() : "");
        mProduct.setIngredientResponses((item.getExtension_attributes().getKey_ingredient_items() != null) ? item.getExtension_attributes().getKey_ingredient_items() : new ArrayList<>());
        mProduct.setIs_wishlist_added((item.getExtension_attributes().getIs_wishlist_added() != null) ? item.getExtension_attributes().getIs_wishlist_added() : 0);
        mProduct.setWishlist_item_id((item.getExtension_attributes().getWishlist_item_id() != null) ? item.getExtension_attributes().getWishlist_item_id() : 0);
        mProduct.setCategoryLinks((item.getExtension_attributes().getCategoryDataList() != null) ? item.getExtension_attributes().getCategoryDataList() : new ArrayList<>());
        mProduct.setRatingItemDetailList((item.getExtension_attributes().getRating() != null && item.getExtension_attributes().getRating().getRatingItemDetailList() != null) ? item.getExtension_attributes().getRating().getRatingItemDetailList() : new ArrayList<>());
        if (item.getMediaGalleryEntries() != null && item.getMediaGalleryEntries().size() > 0) {
            mProduct.setProductImage(((MediaGalleryEntry) item.getMediaGalleryEntries().get(0)).getFile());
        } else {
            mProduct.setProductImage("");
        }
        if(item.getMediaGalleryEntries() != null && item.getMediaGalleryEntries().size() > 0){
            List<String> imageListSlider = new ArrayList<>();
            for(MediaGalleryEntry mediaGalleryEntry: item.getMediaGalleryEntries()){
                imageListSlider.add(mediaGalleryEntry.getFile());
            }
            mProduct.setSliderImageList(imageListSlider);
        }else{
            mProduct.setSliderImageList(new ArrayList<>());
        }
        List<StaticContentModel> staticContentList = new ArrayList<>();
        StringBuilder moreInfo = new StringBuilder();
        StringBuilder ingredients = new StringBuilder();
        for (CustomAttributes customAttributes : mProduct.getCustom_attributes()) {
            if (customAttributes.getAttributeCode().equalsIgnoreCase("manufacturer")) {
                mProduct.setProductBrandName(customAttributes.getValue().toString());
            }
            if (customAttributes.getAttributeCode().equalsIgnoreCase("size")) {
                mProduct.setSize(customAttributes.getValue().toString());
            }
            if (customAttributes.getAttributeCode().equalsIgnoreCase("description") && !customAttributes.getValue().toString().trim().isEmpty()) {
                if (Build.VERSION.SDK_INT >= 24) {
                    String html = Html.fromHtml(customAttributes.getValue().toString(), 0).toString();
                    Html.fromHtml(html, 0).toString();
                    // moreInfo holds only lines from attributes earlier in the list. For example,
                    // shelf_life followed by description gives the description plus the "Best
                    // Before" line, while description first gives the description alone.
                    staticContentList.add(new StaticContentModel("Details", customAttributes.getValue().toString() + moreInfo));
                } else {
                    String html = Html.fromHtml(customAttributes.getValue().toString()).toString();
                    Html.fromHtml(html).toString();
                    staticContentList.add(new StaticContentModel("Details", customAttributes.getValue().toString() + moreInfo));
                }
            }

            if (customAttributes.getAttributeCode().equalsIgnoreCase("instructions") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("Instructions", customAttributes.getValue().toString()));
            }
            try {
                // Same single-section rule as in toProductsModel: at most one Ingredients section
                // comes from this step.
                if (customAttributes.getAttributeCode().equalsIgnoreCase("key_ingredients") && !customAttributes.getValue().toString().trim().isEmpty()) {
                    ingredients.append("Ingre");
                    if (staticContentList.size() > 0) {
                        boolean isContains = false;
                        Iterator<StaticContentModel> iterator = staticContentList.iterator();
                        while (iterator.hasNext()) {
                            StaticContentModel staticObj = iterator.next();
                            if (staticObj.getTitle().equals("Ingredients")) {
                                isContains = true;
                            }
                        }
                        if (!isContains) {
                            if ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0)) {
                                staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString(), mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
                            } else {
                                staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString()));
                            }
                        }
                    } else if ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0)) {
                        staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString(), mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
                    } else {
                        staticContentList.add(new StaticContentModel("Ingredients", customAttributes.getValue().toString()));
                    }
                } else {
                    ingredients.append("Ingre");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            if (customAttributes.getAttributeCode().equalsIgnoreCase("about_the_brand") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("About The Brand", customAttributes.getValue().toString()));
            }
            if (customAttributes.getAttributeCode().equalsIgnoreCase("shipping_return") && !customAttributes.getValue().toString().trim().isEmpty()) {
                staticContentList.add(new StaticContentModel("Shipping & Return", customAttributes.getValue().toString()));
            }
            if ((customAttributes.getAttributeCode().equalsIgnoreCase("manufacture_info") || customAttributes.getAttributeCode().equalsIgnoreCase("country_of_origin") || customAttributes.getAttributeCode().equalsIgnoreCase("shelf_life")) && !customAttributes.getValue().toString().trim().isEmpty()) {
                moreInfo.append(describeAttribute(customAttributes));
            }
        }

        // Same fallback as in toProductsModel: at least two attributes, no Ingredients section
        // yet, and a notice or items are needed.
        boolean hasIngredients = false;
        for (StaticContentModel staticContentModel : staticContentList) {
            if (staticContentModel.getTitle().equals("Ingredients")) {
                hasIngredients = true;
            }
        }
        if (!hasIngredients && !ingredients.toString().isEmpty() && !ingredients.toString().equalsIgnoreCase("Ingre") && ((mProduct.getKeyIngredientNotice() != null && !mProduct.getKeyIngredientNotice().isEmpty()) || (mProduct.getIngredientResponses() != null && mProduct.getIngredientResponses().size() != 0))) {
            staticContentList.add(new StaticContentModel("Ingredients", "", mProduct.getKeyIngredientNotice(), mProduct.getIngredientResponses()));
        }
        if (!moreInfo.toString().isEmpty()) {
            staticContentList.add(new StaticContentModel("More Information", moreInfo.toString()));
        }


        mProduct.setStaticContentList(staticContentList);

        // A present config price text replaces the price from getPrice, as in toProductsModel.
        if (item.getTypeId() != null && item.getTypeId().equalsIgnoreCase("configurable")) {
            if (item.getExtension_attributes() != null && item.getExtension_attributes().getConfigPrice() != null) {
                mProduct.setProductPrice((item.getExtension_attributes().getConfigPrice() != null) ? item.getExtension_attributes().getConfigPrice() : "");
            }
        }
        if (item.getExtension_attributes().getSubmitReviewUrl() != null) {
            mProduct.setSubmitReviewUrl(item.getExtension_attributes().getSubmitReviewUrl());
        }
        if (item.getExtension_attributes().getRating() != null) {
            mProduct.setProductRating(item.getExtension_attributes().getRating().getRating());
            mProduct.setProductOverallRating(item.getExtension_attributes().getRating().getOverallRating());
            mProduct.setProductReviewsCount(item.getExtension_attributes().getRating().getReviewsCount());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getTrynowtype() != null) {
            mProduct.setTrynowType(item.getExtension_attributes().getTrynowtype());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getConfigurableProductOptions() != null) {
            mProduct.setConfigurableProductOptions(item.getExtension_attributes().getConfigurableProductOptions());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getBundle_product_options() != null) {
            mProduct.setBundleProducts(item.getExtension_attributes().getBundle_product_options());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getIsInStock() != null) {
            mProduct.setIsInStock(item.getExtension_attributes().getIsInStock());
        }
        if (item.getExtension_attributes() != null && item.getExtension_attributes().getSharableLink() != null) {
            mProduct.setSharableLink(item.getExtension_attributes().getSharableLink());
        } else {
            mProduct.setSharableLink("");
        }


        // Product links are sorted into the same three lists, with the same non-null requirements
        // on the list and each link type.
        for (int i = 0; i < item.getProduct_links().size(); i++) {
            ProductLinks productLinks = item.getProduct_links().get(i);

            switch (productLinks.getLinkType()) {
                case "related":
                    mProduct.getYouMightAlsoEnjoyProductList().add(productLinks);
                    break;
                case "upsell":
                    mProduct.getSimilerProductList().add(productLinks);
                    break;
                case "crosssell":
                    mProduct.getRecommendedProductList().add(productLinks);
                    break;
            }
        }

        return mProduct;
    }

    /**
     * Gives one labelled line ending in a newline for a known code, matched ignoring case, or ""
     * for any other code. The value is joined by string concatenation, so a null value would read
     * "null".
     */
    private String describeAttribute(CustomAttributes customAttributes) {
        if (customAttributes.getAttributeCode().equalsIgnoreCase("shelf_life")) {
            return "Best Before :     " + customAttributes.getValue() + "\n";
        } else if (customAttributes.getAttributeCode().equalsIgnoreCase("manufacture_info")) {
            return "Manufacture Info :     " + customAttributes.getValue() + "\n";
        } else if (customAttributes.getAttributeCode().equalsIgnoreCase("country_of_origin")) {
            return "Country of origin :    " + customAttributes.getValue() + "\n";
        } else if (customAttributes.getAttributeCode().equalsIgnoreCase("shelf_life_after")) {
            return "Best After :    " + customAttributes.getValue() + "\n";
        }
        return "";
    }

    /**
     * Delegates to ConnectivityChecker.isConnected() and leaves requestType untouched.
     */
    public Single<Boolean> connectionStatus() {
        return ConnectivityChecker.isConnected();
    }


    /**
     * Static bridge used by the anonymous mappers in productDetail and guestProductDetail; it
     * calls mapJsonObjectResponse on the given instance.
     */
    static ApiResponse mapProductDetailResponse(CartProductUseCase cartProductUseCase, Response<JsonObject> tVar) {
        return cartProductUseCase.mapJsonObjectResponse(tVar);
    }

    /**
     * Called from the anonymous mapper in notifyStock, whose unlisted status codes give the
     * default error.
     */
    static ApiResponse mapNotifyStockResponse(CartProductUseCase cartProductUseCase, Response<JsonArray> tVar) {
        return cartProductUseCase.mapJsonElementResponse(tVar);
    }

    /**
     * Maps 200, 400, 401 and 404 to their handlers and -1 to the default error. Any other status
     * code gives the default error.
     */
    private ApiResponse mapJsonElementResponse(Response<JsonArray> tVar) {
        switch (tVar.code()) {
            case 200: {
                return handleSuccess(tVar);
            }
            case 400: {
                return handleBadRequest(tVar);
            }
            case 401: {
                return handleUnauthorized();
            }
            case 404: {
                return handleNotFound(tVar);
            }
            // -1 is listed on its own but gives the same default error as the default branch.
            case -1: {
                return defaultError();
            }
            default:
                return defaultError();
        }
    }

    /**
     * Same mapping as mapJsonElementResponse; unlisted codes also give the default error.
     */
    private ApiResponse mapJsonObjectResponse(Response<JsonObject> tVar) {
        switch (tVar.code()) {
            case 200: {
                return handleSuccess(tVar);
            }
            case 400: {
                return handleBadRequest(tVar);
            }
            case 401: {
                return handleUnauthorized();
            }
            case 404: {
                return handleNotFound(tVar);
            }
            case -1: {
                return defaultError();
            }
            default:
                return defaultError();
        }
    }


    /**
     * This has no 404 case, so a 404 falls to the default branch. Like every other unlisted code,
     * it gives the default error.
     */
    private ApiResponse mapIntegerResponse(Response<Integer> tVar) {
        switch (tVar.code()) {
            case 200: {
                return handleSuccess(tVar);
            }
            case 400: {
                return handleBadRequest(tVar);
            }
            case 401: {
                return handleUnauthorized();
            }
            case -1: {
                return defaultError();
            }
            default:
                return defaultError();
        }
    }

    /**
     * Same mapping as mapIntegerResponse for string bodies: 200, 400 and 401 have handlers, and
     * every other code, 404 included, gives the default error.
     */
    private ApiResponse mapStringResponse(Response<String> tVar) {
        switch (tVar.code()) {
            case 200: {
                return handleSuccess(tVar);
            }
            case 400: {
                return handleBadRequest(tVar);
            }
            case 401: {
                return handleUnauthorized();
            }
            case -1: {
                return defaultError();
            }
            default:
                return defaultError();
        }
    }


}
