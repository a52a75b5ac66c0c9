/*
 * Wraps the remote product, basket, wishlist and stock-notification calls as RxJava Singles and
 * turns each HTTP response into an ApiResponse. Each public request method records its RequestType
 * in a shared field. It then maps the Response through handleAs, which sets that field again under
 * the instance lock and runs a null check followed by a status switch. On status 200,
 * buildResultForRequest parses the body according to the request type; a configurable product
 * detail becomes a ProductsModel with titled static content sections. The error helpers tag their
 * results with the same shared field, so results built through handleAs carry the type of the
 * request they answer.
 */
package com.welriza.hob.order.categories.domain.usecase;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.Item;
import com.welriza.hob.order.categories.data.model.products.MediaGalleryEntry;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.StaticContentModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Issues the product, basket and wishlist requests and turns each HTTP response into an
 * ApiResponse tagged with the type of the request it answers.
 */
public class ProductActionUseCase extends NetworkBase {

    /**
     * Shared parser used by the wishlist cases of buildResultForRequest; the other cases build a
     * new default Gson each time, which parses the same way.
     */
    private Gson gson;
    /**
     * Source of the Single returned by every request method; observeConnectivity is the only
     * public Single that does not come from here.
     */
    private CategoriesRemoteData remoteData;
    /**
     * Set by each public call, and set back to that call's type under a lock when its response
     * arrives. buildResultForRequest and the error helpers read it while that response is handled.
     */
    private RequestType requestType;

    /**
     * Only the remote data source is passed in; the Gson instance is created here.
     */
    public ProductActionUseCase(CategoriesRemoteData categoriesRemoteData) {
        this.remoteData = categoriesRemoteData;
        gson = new Gson();
    }

    /**
     * Reached only for status 200 from the handlers below. The case is chosen by requestType, which
     * handleAs has set to the type of the request this result answers.
     */
    public ApiResponse buildResultForRequest(Object result) {
        // A switch on a null enum throws a NullPointerException; each public request method sets
        // requestType before its request is returned, so a response handled through handleAs
        // always finds it set.
        switch (requestType) {
            case FETCH_CART_ID:
                // The body is printed to JSON text and parsed back as an Integer; a body of 42,
                // for example, yields cart id 42, which is logged and becomes the success payload.
                Integer cartId = new Gson().fromJson(((Response) result).body().toString(), new TypeToken<Integer>() {
                }.getType());
                Log.e("quoteId", cartId.toString());
                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);

            case ADD_TO_BASKET:
                // the parsed cart item is not used
                new Gson().fromJson(((Response) result).body().toString(), new com.google.gson.reflect.TypeToken<CartItem>() {}.getType());
                // Success carries the localized confirmation text rather than the cart item; a
                // body that cannot be parsed as a cart item would still make the parse above
                // throw.
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);

            case ADD_TO_BASKET_GUEST:
                // Handled the same way as the signed-in basket add, but tagged as the guest
                // request.
                new Gson().fromJson(((Response) result).body().toString(), new com.google.gson.reflect.TypeToken<CartItem>() {}.getType());
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET_GUEST);

            case ADD_ITEM_TO_WISHLIST:
                Integer wishlistId = gson.fromJson(((Response) result).body().toString(), new com.google.gson.reflect.TypeToken<Integer>() {}.getType());
                // A missing id or zero counts as failure, so only a non-zero wishlist item id
                // reaches the caller; a body of 0, for example, gives the default error.
                if (wishlistId == null || wishlistId == 0){
                    return defaultError();
                }
                return ApiResponse.success(wishlistId, RequestType.ADD_ITEM_TO_WISHLIST);

            case REMOVE_ITEM_TO_WISHLIST:
                Boolean removed = gson.fromJson(((Response) result).body().toString(), new com.google.gson.reflect.TypeToken<Boolean>() {}.getType());
                // A body of false gives the default error, so a success for this type carries
                // true.
                return removed ? ApiResponse.success(removed, RequestType.REMOVE_ITEM_TO_WISHLIST): defaultError();

            case FETCH_CONFIGURABLE_PRODUCT_DETAIL:
                // The body is parsed as a single Item and converted by toProductsModel, so
                // subscribers receive the display model rather than the raw item.
                return ApiResponse.success(toProductsModel((Item) new Gson().fromJson(((Response) result).body().toString(), new TypeToken<Item>() {}.getType())), RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL);

            case API_NOTIFYSTOCK:
                // The whole Response object, not a parsed body, is the success payload for a stock
                // notification.
                return ApiResponse.success(result, RequestType.API_NOTIFYSTOCK);

            case FETCH_WISH_LIST:
                // The JSON array body becomes a list of WishlistItem; an empty array gives an
                // empty list.
                return ApiResponse.success(gson.fromJson(((Response) result).body().toString(), new com.google.gson.reflect.TypeToken<List<WishlistItem>>() {}.getType()), RequestType.FETCH_WISH_LIST);

            default:
                // Any other request type gives the default error, even on status 200.
                return defaultError();

        }
    }

    /**
     * Turns one attribute into a labelled line that ends in a newline, matching the code
     * case-insensitively. For example, code shelf_life with value 12 months gives Best Before, the
     * padding spaces and 12 months. Any other code gives an empty string, so appending the result
     * changes nothing. The attribute code must not be null.
     */
    private String describeAttribute(CustomAttributes attr) {
        if (attr.getAttributeCode().equalsIgnoreCase("shelf_life")) {
            return "Best Before :     " + attr.getValue() + "\n";
        } else if (attr.getAttributeCode().equalsIgnoreCase("manufacture_info")) {
            return "Manufacture Info :     " + attr.getValue() + "\n";
        } else if (attr.getAttributeCode().equalsIgnoreCase("country_of_origin")) {
            return "Country of origin :    " + attr.getValue() + "\n";
        } else if (attr.getAttributeCode().equalsIgnoreCase("shelf_life_after")) {
            return "Best After :    " + attr.getValue() + "" + "\n";
        }
        return "";
    }

    /**
     * Builds the display model from a parsed Item in one pass. It copies basic fields with an
     * empty-string, zero or empty-list default for each null, sets the images, folds the custom
     * attributes into titled static content sections, then applies configurable pricing, rating,
     * options, stock, the share link and the linked product lists. Later steps read values set
     * earlier, such as the ingredient notice and items used when building the Ingredients section.
     */
    private ProductsModel toProductsModel(Item product) {
        ProductsModel productsModel = new ProductsModel();
        String value = "";

        productsModel.setProductId(product.getId() != null ? String.valueOf(product.getId()) : "");
        productsModel.setProductName(product.getName() != null ? product.getName() : "");
        productsModel.setProductPrice(product.getPrice() != null ? String.valueOf(product.getPrice()) : "");
        productsModel.setProductsku(product.getSku() != null ? product.getSku() : "");
        productsModel.setTypeId(product.getTypeId() != null ? product.getTypeId() : "");
        // Extension attributes are read here without a null check, so the item must carry them for
        // conversion to get past this point.
        productsModel.setSpecial_price(product.getExtension_attributes().getSpecial_price() != null ? String.valueOf(product.getExtension_attributes().getSpecial_price()) : "");
        productsModel.setDiscount_percentage(product.getExtension_attributes().getDiscount_percentage() != null ? product.getExtension_attributes().getDiscount_percentage() : 0);
        productsModel.setAvailableOfferList(product.getExtension_attributes().getAvailableOffers() != null ? product.getExtension_attributes().getAvailableOffers() : new ArrayList<>());
        productsModel.setCustom_attributes(product.getCustomAttributes() != null ? product.getCustomAttributes() : new ArrayList<CustomAttributes>());
        productsModel.setKeyIngredientNotice(product.getExtension_attributes().getKey_ingredient_notice_text() != null ? product.getExtension_attributes().getKey_ingredient_notice_text() : "");
        productsModel.setIngredientResponses(product.getExtension_attributes().getKey_ingredient_items() != null ? product.getExtension_attributes().getKey_ingredient_items() : new ArrayList<>());
        productsModel.setIs_wishlist_added(product.getExtension_attributes().getIs_wishlist_added() != null ? product.getExtension_attributes().getIs_wishlist_added() : 0);
        productsModel.setWishlist_item_id(product.getExtension_attributes().getWishlist_item_id() != null ? product.getExtension_attributes().getWishlist_item_id() : 0);
        productsModel.setCategoryLinks(product.getExtension_attributes().getCategoryDataList() != null ? product.getExtension_attributes().getCategoryDataList() : new ArrayList<>());

        // The first gallery entry's file is the main image; an absent or empty gallery gives an
        // empty image name.
        if (product.getMediaGalleryEntries() != null && product.getMediaGalleryEntries().size() > 0) {
            productsModel.setProductImage(product.getMediaGalleryEntries().get(0).getFile());
        } else {
            productsModel.setProductImage("");
        }

        /**-------------------------slider image list----------------------------*/
        if (product.getMediaGalleryEntries() != null && product.getMediaGalleryEntries().size() > 0) {
            // Every gallery file goes into the slider list in response order, so the main image is
            // also its first element.
            List<String> sliderImage = new ArrayList<>();
            for (MediaGalleryEntry mediaGalleryEntry : product.getMediaGalleryEntries()) {
                sliderImage.add(mediaGalleryEntry.getFile());
            }

            productsModel.setSliderImageList(sliderImage);
        } else {
            productsModel.setSliderImageList(new ArrayList<String>());
        }

        /**-------------------------custom attributes looping----------------------------*/
        List<StaticContentModel> staticContentModelList = new ArrayList<>();
        StringBuilder moreinformation = new StringBuilder();
        StringBuilder ingre = new StringBuilder();

        // The null check in the loop condition skips the loop when there is no attribute list.
        // Each attribute is tested against every code below independently, so sections appear in
        // the order their attributes arrive.
        for (int i = 0; product.getCustomAttributes() != null && i < product.getCustomAttributes().size(); i++) {
            // A later manufacturer or size attribute overwrites an earlier one, so the last match
            // wins.
            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("manufacturer")) {
                productsModel.setProductBrandName(product.getCustomAttributes().get(i).getValue().toString());
            }

            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("size")) {
                productsModel.setSize(product.getCustomAttributes().get(i).getValue().toString());
            }

            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("description")) {
                // Blank descriptions are skipped. The Details entry keeps the raw attribute value,
                // not the decoded text.
                if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                    // The Html.fromHtml overload with a mode flag exists only from API level 24
                    // (N); older devices use the one-argument form. Both paths decode twice, so
                    // escaped markup such as &lt;b&gt; is first turned into a tag and then
                    // rendered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        value = Html.fromHtml(Html.fromHtml(product.getCustomAttributes().get(i).getValue().toString(), Html.FROM_HTML_MODE_LEGACY).toString(), Html.FROM_HTML_MODE_LEGACY).toString();
                        staticContentModelList.add(new StaticContentModel("Details", product.getCustomAttributes().get(i).getValue().toString()));

                    } else {
                        value = Html.fromHtml(Html.fromHtml(product.getCustomAttributes().get(i).getValue().toString()).toString()).toString();
                        staticContentModelList.add(new StaticContentModel("Details", product.getCustomAttributes().get(i).getValue().toString()));

                    }
                }
            }

            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("instructions")) {
                if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                    staticContentModelList.add(new StaticContentModel("Instructions", product.getCustomAttributes().get(i).getValue().toString()));
                }
            }

            // Anything thrown in this block, such as from a null value on a key_ingredients
            // attribute, is printed, and the loop goes on to the remaining codes for the same
            // attribute.
            try {
                if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("key_ingredients")) {
                    if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                        // Each attribute that gets through this block without an exception appends
                        // Ingre once, on one of three branches. After n attributes the builder
                        // therefore holds Ingre n times, and only that count matters after the
                        // loop.
                        ingre.append("Ingre");
                        //Here checking whether ingredients is already added in staticList or not
                        if (staticContentModelList.size() > 0) {
                            // Only the first key_ingredients attribute creates an Ingredients
                            // section; a later one finds the title already present and adds
                            // nothing.
                            boolean isAlreadyAdded = false;
                            for (StaticContentModel staticContentModel : staticContentModelList) {
                                if (staticContentModel.getTitle().equals("Ingredients")) {
                                    isAlreadyAdded = true;
                                }
                            }
                            if (!isAlreadyAdded) {
                                // When an ingredient notice or ingredient item list is present,
                                // the section carries both alongside the text; otherwise it
                                // carries the text alone. The branch for an empty section list
                                // below makes the same choice.
                                if ((productsModel.getKeyIngredientNotice() != null && !productsModel.getKeyIngredientNotice().isEmpty()) || (productsModel.getIngredientResponses() != null && productsModel.getIngredientResponses().size() != 0)) {
                                    staticContentModelList.add(new StaticContentModel("Ingredients", product.getCustomAttributes().get(i).getValue().toString(), productsModel.getKeyIngredientNotice(), productsModel.getIngredientResponses()));

                                } else {
                                    staticContentModelList.add(new StaticContentModel("Ingredients", product.getCustomAttributes().get(i).getValue().toString()));

                                }
                            }
                        } else {
                            if ((productsModel.getKeyIngredientNotice() != null && !productsModel.getKeyIngredientNotice().isEmpty()) || (productsModel.getIngredientResponses() != null && productsModel.getIngredientResponses().size() != 0)) {
                                staticContentModelList.add(new StaticContentModel("Ingredients", product.getCustomAttributes().get(i).getValue().toString(), productsModel.getKeyIngredientNotice(), productsModel.getIngredientResponses()));

                            } else {
                                staticContentModelList.add(new StaticContentModel("Ingredients", product.getCustomAttributes().get(i).getValue().toString()));

                            }
                        }
                    } else {
                        ingre.append("Ingre");
                    }
                } else {
                    ingre.append("Ingre");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // About The Brand and Shipping & Return sections are added only for non-blank values,
            // each with the raw value as its text.
            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("about_the_brand")) {
                if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                    staticContentModelList.add(new StaticContentModel("About The Brand", product.getCustomAttributes().get(i).getValue().toString()));
                }
            }

            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("shipping_return")) {
                if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                    staticContentModelList.add(new StaticContentModel("Shipping & Return", product.getCustomAttributes().get(i).getValue().toString()));
                }
            }

            /**manufacture info, country of origin and shelf life go to More Information*/
            if (product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("manufacture_info") || product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("country_of_origin") || product.getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("shelf_life")) {
                // Only these three codes are collected, each as one line from describeAttribute,
                // in attribute order; for example, country_of_origin followed by shelf_life yields
                // the country line and then the best-before line.
                if (!(product.getCustomAttributes().get(i).getValue().toString().trim().isEmpty())) {
                    moreinformation.append(describeAttribute(product.getCustomAttributes().get(i)));
                }
            }
        }

        // With a single attribute the builder equals "Ingre", so nothing is added. With two or
        // more, an Ingredients entry with empty text is added whenever a notice or ingredient list
        // exists and no Ingredients entry was built yet.
        boolean hasIngredients = false;
        for (StaticContentModel staticContentModel : staticContentModelList) {
            if (staticContentModel.getTitle().equals("Ingredients")) {
                hasIngredients = true;
            }
        }
        // The fallback Ingredients section has empty text and exists only to show the notice and
        // the ingredient items.
        if (!hasIngredients && !ingre.toString().isEmpty() && !ingre.toString().equalsIgnoreCase("Ingre")) {
            if ((productsModel.getKeyIngredientNotice() != null && !productsModel.getKeyIngredientNotice().isEmpty()) || (productsModel.getIngredientResponses() != null && productsModel.getIngredientResponses().size() != 0)) {
                staticContentModelList.add(new StaticContentModel("Ingredients", "", productsModel.getKeyIngredientNotice(), productsModel.getIngredientResponses()));

            }
        }

        // More Information goes last, and only when at least one of its lines was built.
        if (!moreinformation.toString().isEmpty()) {
            staticContentModelList.add(new StaticContentModel("More Information", moreinformation.toString()));
        }

        Log.d("staticContentModelList", "staticContentModelList" + staticContentModelList.size());
        productsModel.setStaticContentList(staticContentModelList);

        // For configurable items, the price from the extension attributes replaces the plain price
        // set earlier.
        if (product.getTypeId() != null && product.getTypeId().equalsIgnoreCase("configurable")) {
            if (product.getExtension_attributes() != null) {
                if (product.getExtension_attributes().getConfigPrice() != null) {
                    productsModel.setProductPrice(product.getExtension_attributes().getConfigPrice() != null ? product.getExtension_attributes().getConfigPrice() : "");
                }
            }
        }

        if (product.getExtension_attributes().getSubmitReviewUrl() != null) {
            productsModel.setSubmitReviewUrl(product.getExtension_attributes().getSubmitReviewUrl());
        }

        // All four rating fields come from the same rating object and are left unset when it is
        // absent.
        if (product.getExtension_attributes().getRating() != null) {
            productsModel.setProductRating(product.getExtension_attributes().getRating().getRating());
            productsModel.setProductOverallRating(product.getExtension_attributes().getRating().getOverallRating());
            productsModel.setProductReviewsCount(product.getExtension_attributes().getRating().getReviewsCount());
            productsModel.setRatingItemDetailList(product.getExtension_attributes().getRating().getRatingItemDetailList());
        }

        if (product.getExtension_attributes() != null && product.getExtension_attributes().getTrynowtype() != null) {
            productsModel.setTrynowType(product.getExtension_attributes().getTrynowtype());
        }

        // Configurable options, bundle items and stock status are copied only when present;
        // otherwise those fields are left untouched.
        if (product.getExtension_attributes() != null) {
            if (product.getExtension_attributes().getConfigurableProductOptions() != null) {
                productsModel.setConfigurableProductOptions(product.getExtension_attributes().getConfigurableProductOptions());
            }
        }

        if (product.getExtension_attributes() != null) {
            if (product.getExtension_attributes().getBundle_product_options() != null) {
                productsModel.setBundleProducts(product.getExtension_attributes().getBundle_product_options());
            }
        }

        /**for is in stock**/
        if (product.getExtension_attributes() != null) {
            if (product.getExtension_attributes().getIsInStock() != null) {
                productsModel.setIsInStock(product.getExtension_attributes().getIsInStock());
            }
        }

        /**for get sharable link**/
        if (product.getExtension_attributes() != null) {
            // A missing share link is stored as an empty string whenever extension attributes
            // exist.
            if (product.getExtension_attributes().getSharableLink() != null) {
                productsModel.setSharableLink(product.getExtension_attributes().getSharableLink());
            }else{
                productsModel.setSharableLink("");
            }
        }

        /** setting recommended..relates..upsell product links here**/
        for (int i = 0; i < product.getProduct_links().size(); i++) {
            switch (product.getProduct_links().get(i).getLinkType()) {
                case "crosssell":
                    productsModel.getRecommendedProductList().add(product.getProduct_links().get(i));
                    break;

                case "related":
                    productsModel.getYouMightAlsoEnjoyProductList().add(product.getProduct_links().get(i));
                    break;

                case "upsell":
                    productsModel.getSimilerProductList().add(product.getProduct_links().get(i));
                    break;
            }
        }

        return productsModel;
    }

    /**
     * 401, 400 and 404 map to their own responses and -1 to the default error. Any other status
     * also gives the default error.
     */
    private ApiResponse handleJsonObjectResponse(Response<JsonArray> response) {
        switch (response.code()) {
            // Status 200 is the only path that parses a body; buildResultForRequest decides how
            // from the current requestType.
            case 200:
                return buildResultForRequest(response);
            case 401:
                return handleUnauthorized();
            case 400:
                return handleBadRequest(response);
            case 404:
                return handleNotFound(response);
            case -1:
                return defaultError();
            default:
                return defaultError();
        }
    }

    /**
     * Uses the same status mapping as handleJsonObjectResponse and serves wishlist removal, whose
     * 200 body is a bare boolean.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 200:
                return buildResultForRequest(response);
            case 401:
                return handleUnauthorized();
            case 400:
                return handleBadRequest(response);
            case 404:
                return handleNotFound(response);
            case -1:
                return defaultError();
            default:
                return defaultError();
        }
    }

    /**
     * This handler has no 404 branch, so a 404 falls to the default and gives the default error.
     */
    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        switch (response.code()) {
            case 200:
                // Serves cart creation and wishlist adds, where the 200 body is a bare integer.
                return buildResultForRequest(response);
            case 401:
                return handleUnauthorized();
            case 400:
                return handleBadRequest(response);
            case -1:
                return defaultError();
            default:
                return defaultError();
        }
    }

    /**
     * Any unlisted status, including -1, gives the default error.
     */
    private ApiResponse handleListResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                // The body text is logged at error level before the result is built.
                Log.e("list value ", response.body().toString());
                return buildResultForRequest(response);
            case 404:
                return handleNotFound(response);
            case 401:
                return handleUnauthorized();
            case 400:
                return handleBadRequest(response);
            case -1:
            default:
                return defaultError();
        }
    }

    /**
     * A null response gives the default error; otherwise the status mapping of handleListResponse
     * applies. Each wrapper below repeats this guard for its own response type and handler.
     */
    private ApiResponse handleAddToBasketResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleListResponse(response);
        }
        return defaultError();
    }

    private ApiResponse handleAddToBasketGuestResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleListResponse(response);
        }
        return defaultError();
    }

    private ApiResponse handleConfigurableDetailResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleListResponse(response);
        }
        return defaultError();
    }

    /**
     * Guards the removal response before the boolean status mapping.
     */
    private ApiResponse handleRemoveFromWishlistResponse(Response<Boolean> response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        }
        return defaultError();
    }

    /**
     * Guards the wishlist add response before the integer status mapping, which has no 404 branch.
     */
    private ApiResponse handleAddToWishlistResponse(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        }
        return defaultError();

    }

    /**
     * Guards the cart creation response before the integer status mapping.
     */
    private ApiResponse resolveCartId(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        }
        return defaultError();
    }

    /**
     * Resets requestType to the type of the request this response answers, then runs its handler
     * while holding the instance lock, so responses handled here never overlap. For example, after
     * addToWishlist is called, fetchCartId sets the field to FETCH_CART_ID; when the wishlist
     * response arrives, this sets ADD_ITEM_TO_WISHLIST again before buildResultForRequest reads
     * it.
     */
    private synchronized <T> ApiResponse handleAs(RequestType type,
            io.reactivex.functions.Function<T, ApiResponse> handler, T response) throws Exception {
        requestType = type;
        return handler.apply(response);
    }

    public io.reactivex.Single<ApiResponse> notifyStock(String servingProductSku) {
        // The field is set when the call is made; handleAs sets it again when the response
        // arrives, since another call may have changed it by then.
        requestType = RequestType.API_NOTIFYSTOCK;
        Map<String, String> request = new HashMap<>();
        // The request body is a one-entry map under the key sku.
        request.put("sku", servingProductSku);

        // Routed through handleJsonObjectResponse, so a 200 gives the whole Response as the
        // success payload.
        return remoteData.notifyStock(request).map((io.reactivex.functions.Function<Response<JsonArray>, ApiResponse>) response -> handleAs(RequestType.API_NOTIFYSTOCK, r -> r != null ? handleJsonObjectResponse(r) : defaultError(), response));
    }

    public io.reactivex.Single<ApiResponse> addToBasket(CartItemWrapper cartItemWrapper) {
        requestType = RequestType.ADD_TO_BASKET;
        // Both basket adds share handleListResponse and differ only in the remote call and the
        // type tag.
        return remoteData.addToCart(cartItemWrapper).map((io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>) response -> handleAs(RequestType.ADD_TO_BASKET, this::handleAddToBasketResponse, response));
    }

    public io.reactivex.Single<ApiResponse> addToBasketAsGuest(CartItemWrapper cartItemWrapper) {
        requestType = RequestType.ADD_TO_BASKET_GUEST;
        return remoteData.addToGuestCart(cartItemWrapper).map((io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>) response -> handleAs(RequestType.ADD_TO_BASKET_GUEST, this::handleAddToBasketGuestResponse, response));
    }

    public io.reactivex.Single<ApiResponse> fetchConfigurableProduct(String parentId, Map<String, Map<String, String>> configurableItemOptions) {
        requestType = RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL;
        // On success the Single emits a ProductsModel built by toProductsModel from the item in
        // the response body.
        return remoteData.fetchConfigurableChildren(null, parentId, configurableItemOptions).map((io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>) response -> handleAs(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL, this::handleConfigurableDetailResponse, response));
    }

    public io.reactivex.Single<ApiResponse> removeFromWishlist(String productId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        // productId is parsed to an int before the request is built, so a non-numeric id throws
        // NumberFormatException from this call itself rather than through the Single.
        return remoteData.removeFromWishlist(Integer.parseInt(productId)).map((io.reactivex.functions.Function<Response<Boolean>, ApiResponse>) response -> handleAs(RequestType.REMOVE_ITEM_TO_WISHLIST, this::handleRemoveFromWishlistResponse, response));
    }

    public io.reactivex.Single<ApiResponse> addToWishlist(String productId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        // The id is passed on as a string. A 200 whose body is 0 still ends as the default error.
        return remoteData.addItemToWishlist(productId).map((io.reactivex.functions.Function<Response<Integer>, ApiResponse>) response -> handleAs(RequestType.ADD_ITEM_TO_WISHLIST, this::handleAddToWishlistResponse, response));
    }

    public io.reactivex.Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        // The new cart id reaches subscribers as an Integer payload tagged FETCH_CART_ID.
        return remoteData.createCart().map((io.reactivex.functions.Function<Response<Integer>, ApiResponse>) response -> handleAs(RequestType.FETCH_CART_ID, this::resolveCartId, response));
    }

    public io.reactivex.Single<ApiResponse> fetchWishlist() {
        requestType = RequestType.FETCH_WISH_LIST;
        // Uses the same null check and status mapping as notifyStock, but a 200 body is parsed
        // into wishlist items.
        return remoteData.fetchWishlistItems("").map((io.reactivex.functions.Function<Response<JsonArray>, ApiResponse>) response -> handleAs(RequestType.FETCH_WISH_LIST, r -> r != null ? handleJsonObjectResponse(r) : defaultError(), response));
    }

    public ApiResponse handleBadRequest(Object response) {
        // The error text comes from ApiErrorParser; the type tag is whatever requestType holds,
        // which handleAs has set when this runs for a response.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse handleUnauthorized() {
        // Always reports status 401, tagged with the current request type.
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse defaultError() {
        // The message is the app's localized default error string, read through the application
        // instance.
        return ApiResponse.defaultError(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    public io.reactivex.Single<Boolean> observeConnectivity() {
        // Delegates to ConnectivityChecker; this runs outside the request flow and does not touch
        // requestType.
        return ConnectivityChecker.isConnected();
    }

}
