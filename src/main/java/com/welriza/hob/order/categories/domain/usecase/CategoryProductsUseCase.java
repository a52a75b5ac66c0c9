/*
 * Builds the requests behind a category product list (products, sorting options, cart ids, basket
 * and wishlist) and turns each Retrofit reply into an ApiResponse. Each public request method
 * first sets the shared currentRequest field, then calls the remote data source and maps the reply
 * through a handler that checks for null and passes it to a status-code switch for a JSON,
 * Integer, Boolean, String or sorting-array body. On status 200 that switch calls parseSuccess,
 * which picks the Gson target type from currentRequest, so a reply is parsed by whichever request
 * method last set that field. Product fetches fill one flat map of searchCriteria query keys in a
 * fixed order: buildFilterCriteria adds the selected filter options, applySortCriteria adds
 * sortOrders and raises one sort flag, and buildSearchCriteria reads those flags, adds the
 * category, paging and status filters, then clears every flag.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.order.categories.data.model.products.CategoryData;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.Item;
import com.welriza.hob.order.categories.data.model.products.MediaGalleryEntry;
import com.welriza.hob.order.categories.data.model.products.ProductResponseModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Keeps per-request state in fields (currentRequest and the sort and price flags), so each reply
 * is handled with whatever state the most recent request method left behind.
 */
public class CategoryProductsUseCase extends NetworkBase {
    /**
     * The single source of every Single this class returns; each public request method maps one of
     * its calls.
     */
    private com.welriza.hob.order.categories.data.repository.CategoriesRemoteData remoteData;
    /**
     * Shared Gson used by the wishlist cases of parseSuccess; the other cases build a fresh Gson
     * for each parse.
     */
    private Gson gson;

    /**
     * Boxed, so it stays null until the first fetchProducts call stores that call's flag.
     */
    private Boolean isLoadMore;
    /**
     * Price flags set while buildFilterCriteria walks the Price group and reset at the end of
     * buildSearchCriteria, so they describe only the build in progress.
     */
    private boolean hasPriceRange;
    private boolean hasOpenPriceRange;
    private boolean isSingleBound;
    /**
     * Sort flags are raised by applySortCriteria or by fetchProducts and read by
     * buildSearchCriteria in this order: position, price, price ascending, price descending, new,
     * saving. The first flag that is true picks the branch.
     */
    private boolean sortByPosition;
    private boolean sortByPrice;
    private boolean sortByPriceAsc;
    private boolean sortByPriceDesc;
    private boolean sortByNew;
    private boolean sortByBestsellers;
    private boolean sortBySaving;



    /**
     * Only the remote source is injected; currentRequest and all flags start unset, so a request
     * method must run before any handler or parseSuccess.
     */
    public CategoryProductsUseCase(com.welriza.hob.order.categories.data.repository.CategoriesRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new Gson();
    }

    /**
     * Handles only -1, 200, 400 and 401; any other status code gets the default error.
     */
    private ApiResponse handleStringResponse(Response<String> response) {
        // Used only for the guest cart id, whose body is a plain string. A 200 reply is parsed by
        // parseSuccess under FETCH_CART_ID_GUEST, since fetchGuestCartId set that type.
        switch (response.code()) {
            case -1:
                // The -1 case yields the same localized default-error text that buildDefaultError
                // returns for unlisted codes, tagged with the current request type.
                return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);

            case 200:
                return parseSuccess(response);

            case 400:
                // On 400 the message comes from ApiErrorParser reading the error reply, not from a
                // local string.
                return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);

            case 401:
                return ApiResponse.unauthorized(401, currentRequest);
        }

        return buildDefaultError();
    }

    /**
     * A null reply becomes the default error rather than a NullPointerException in the status
     * switch. The logged-in basket reply is a JSON object.
     */
    private ApiResponse handleBasketResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Guest counterpart of handleBasketResponse; both go through the same JSON status switch, so a
     * guest add yields the same ApiResponse shapes.
     */
    private ApiResponse handleBasketGuestResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Removing from the wishlist returns a Boolean body, so this goes through the Boolean switch,
     * which also maps 404 to notFound.
     */
    private ApiResponse handleRemoveWishlistResponse(Response response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Adding to the wishlist returns an integer id, so this goes through the Integer switch, which
     * has no 404 case.
     */
    private ApiResponse handleAddWishlistResponse(Response response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Logged-in bestsellers reply. currentRequest is still FETCH_PRODUCT_LIST here, so a 200 body
     * is mapped through mapProducts exactly like a normal product page.
     */
    private ApiResponse handleBestsellersResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Reached only from the guest bestsellers branch of fetchProducts; it uses the same JSON
     * switch as the other product-list handlers.
     */
    private ApiResponse handleFilteredProductResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Logged-in product page reply. A 200 goes to parseSuccess, which turns it into a list of
     * ProductsModel.
     */
    private ApiResponse handleProductListResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Guest product page reply, handled the same way as the logged-in one.
     */
    private ApiResponse handleProductListGuestResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * The logged-in cart id arrives as an integer body.
     */
    private ApiResponse handleCartIdResponse(Response response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * The guest cart id arrives as a string body, so this uses the String switch.
     */
    private ApiResponse handleGuestCartIdResponse(Response response) throws Exception {
        if (response != null) {
            return handleStringResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse handleSortingResponse(Response response) throws Exception {
        // Sets the request type again on arrival, so the sorting reply is parsed as a sorting list
        // even if another request method changed currentRequest after fetchSortingList ran.
        currentRequest = RequestType.FETCH_SHORTING_LIST;
        if (response != null) {
            return handleSortingListResponse(response);
        } else {
            return buildDefaultError();
        }
    }


    /**
     * Written by every public request method and read by parseSuccess to choose a parser, and by
     * every error builder to tag its ApiResponse. A switch on it while it is still null throws
     * NullPointerException.
     */
    private RequestType currentRequest;

    /**
     * Status switch for the sorting array. It has no -1 case, so -1 falls through to
     * buildDefaultError, which gives the same message text.
     */
    private ApiResponse handleSortingListResponse(Response<JsonArray> response) {
        switch (response.code()) {

            case 200:
                return parseSuccess(response);

            case 400:
                // 400 goes through buildServerError, which builds the same error as the inline
                // ApiErrorParser calls in the other switches.
                return buildServerError(response);

            case 401:
                return ApiResponse.unauthorized(401, currentRequest);
        }

        return buildDefaultError();
    }

    /**
     * Handles only -1, 200, 404, 400 and 401; any other status code gets the default error.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        // Only the Boolean switch and the JSON switch map 404 to notFound; the others send 404 to
        // the default error.
        switch (response.code()) {
            case -1:
                return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);

            case 200:
                return parseSuccess(response);

            case 404:
                return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);

            case 400:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);

            case 401:
                return ApiResponse.unauthorized(401, currentRequest);
        }

        return buildDefaultError();
    }

    /**
     * Handles only -1, 200, 400 and 401; any other status code gets the default error.
     */
    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        // Status switch for integer bodies (wishlist add and logged-in cart id).
        switch (response.code()) {
            case -1:

                return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);

            case 200:
                return parseSuccess(response);

            case 400:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);

            case 401:
                return ApiResponse.unauthorized(401, currentRequest);
        }
        return buildDefaultError();
    }

    /**
     * Status switch for JSON object bodies (basket and product lists). It has no -1 case, so -1
     * reaches buildDefaultError.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        switch (response.code()) {

            case 200:
                return parseSuccess(response);

            case 404:
                return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);

            case 400:

                return buildServerError(response);
            case 401:
                return ApiResponse.unauthorized(401, currentRequest);
        }

        return buildDefaultError();
    }

    /**
     * Casts obj to a Retrofit Response and re-parses body().toString() with Gson into the type
     * that currentRequest selects. A body that does not parse makes fromJson throw, and inside a
     * Single map that exception reaches the subscriber as an error.
     */
    public ApiResponse parseSuccess(Object obj) {
        switch (currentRequest) {

            case ADD_TO_BASKET:
                // The body is parsed as a CartItem, but the success payload is the localized "item
                // added" string, so a malformed basket reply surfaces as a parse error rather than
                // a success.
                CartItem cartItem = new Gson().fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<CartItem>() {
                        }.getType());
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);

            case ADD_ITEM_TO_WISHLIST:
                // Example: a body of 57 gives success with 57. A body of 0 or null gives the
                // default error, because only a non-zero id counts as an added item.
                Integer wishList = gson.fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<Integer>() {
                        }.getType());
                if (wishList != null && wishList != 0) {
                    return ApiResponse.success(wishList, RequestType.ADD_ITEM_TO_WISHLIST);
                } else {
                    return buildDefaultError();
                }

            case REMOVE_ITEM_TO_WISHLIST:
                // A false body gives the default error. A body that parses to null would throw
                // when unboxed in the if.
                Boolean item = gson.fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<Boolean>() {
                        }.getType());
                if (item) {
                    return ApiResponse.success(item, RequestType.REMOVE_ITEM_TO_WISHLIST);
                } else {
                    return buildDefaultError();
                }

            // The integer cart id itself becomes the success payload, with no check on its value.
            case FETCH_CART_ID:
                return ApiResponse.success(new Gson().fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<Integer>() {
                        }.getType()), RequestType.FETCH_CART_ID);

            // The guest cart id string is returned unchanged as the payload.
            case FETCH_CART_ID_GUEST:
                return ApiResponse.success(new Gson().fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<String>() {
                        }.getType()), RequestType.FETCH_CART_ID_GUEST);

            // Also reached for bestsellers replies, since fetchProducts sets FETCH_PRODUCT_LIST
            // for both kinds of fetch.
            case FETCH_PRODUCT_LIST:
                return ApiResponse.success(mapProducts(new Gson().fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<ProductResponseModel>() {
                        }.getType())), RequestType.FETCH_PRODUCT_LIST);

            // The sorting reply is a JSON array, parsed as a list of SortingResponseModel.
            case FETCH_SHORTING_LIST:
                return ApiResponse.success(new Gson().fromJson(((Response) obj).body().toString(),
                        new com.google.gson.reflect.TypeToken<List<SortingResponseModel>>() {
                        }.getType()), RequestType.FETCH_SHORTING_LIST);

            // Any other request type reaching a 200 reply gets the default error instead of a
            // payload.
            default:
                return buildDefaultError();
        }
    }

    /**
     * Adds the selected options of the filter groups to the search criteria.
     */
    private Map<String, String> buildFilterCriteria(Map<String, String> options, int currentpos, List<FilterGroup> filterGroups, String categoryId, Integer currentPage, String field) {
        // Holds the bounds taken from one Price group. It is cleared at the start of each group,
        // so its size counts only bounds within the current group.
        List<String> prices = new ArrayList<>();
        // Fixed group slots are 2 (price from), 3 (price to), 4 (brand) and 5 (categories). Any
        // other filter group gets a slot after these.
        int configurablePosition = 5;

        // for priceRange;
        int priceRangelowerPosition = 2;
        int priceRangePosition = 3;


        // Only options marked selected add keys. Groups whose label matches none of Price, Brand
        // or Categories (case-insensitive) are written as finset filters.
        for (int i = 0; i < filterGroups.size(); i++) {
            // Incremented before use, so the group at list index i is written at i + 6 (index 0
            // gives 6), after the fixed groups 2 to 5.
            configurablePosition++;
            prices.clear();

            // Price group labels are split on "-" into bounds. Each bound is cleaned by removing
            // the rupee sign and commas before it is written.
            if (filterGroups.get(i).getLabel().equalsIgnoreCase("Price")) {
                for (int j = 0; j < filterGroups.get(i).getOptions().size(); j++) {
                    if (filterGroups.get(i).getOptions().get(j).isSelected()) {
                        // Example: the label "₹1,000-₹2,000" gives the parts "₹1,000" and
                        // "₹2,000". At y = 0 prices holds one entry, so group 2 gets price from
                        // 1000; at the last part prices holds two entries, so group 3 gets price
                        // to 2000.
                        String[] parts = filterGroups.get(i).getOptions().get(j).getLabel().split("-");
                        if (parts.length > 1) {
                            //Split;
                            hasPriceRange = true;
                            for (int y = 0; y < parts.length; y++) {
                                prices.add(parts[y]);
                                if (y == 0) {
                                    if (prices.size() == 1) {
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + 0 + "][field]", "price");
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + 0 + "][value]", prices.get(0).replace("₹", "").replace(",", ""));
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + currentpos + "][condition_type]", "from");
                                    } else if ((prices.size() % 2) == 1) {
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][field]", "price");
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][value]", prices.get(prices.size() - 1).replace("₹", "").replace(",", ""));
                                        options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][condition_type]", "from");
                                    }
                                }
                                if (y == parts.length - 1) {
                                    if (prices.size() == 2) {
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + currentpos + "][field]", "price");
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + currentpos + "][value]", prices.get(prices.size() - 1).replace("₹", "").replace(",", ""));
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + currentpos + "][condition_type]", "to");
                                    } else if ((prices.size() % 2) == 0) {
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][field]", "price");
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][value]", prices.get(prices.size() - 1).replace("₹", "").replace(",", ""));
                                        options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][condition_type]", "to");
                                    }
                                }
                            }
                        } else {
                            if (parts[0].contains("and above")) ;
                            hasOpenPriceRange = true;
                            isSingleBound = true;
                            // With no "-" in the label, the option's id, not its label, is the
                            // lower bound, and the upper bound is the fixed 100000. When prices
                            // then holds an even count, as for a second single-bound option in the
                            // group, only the upper bound is written.
                            prices.add(filterGroups.get(i).getOptions().get(j).getId());
                            if (!prices.isEmpty() && prices.size() > 0) {
                                if (prices.size() == 1) {
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][value]", prices.get(0).replace("₹", "").replace(",", ""));
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][condition_type]", "from");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][value]", "100000");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][condition_type]", "to");
                                } else if ((prices.size() % 2) == 1) {
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][value]", prices.get(prices.size() - 1).replace("₹", "").replace(",", ""));
                                    options.put("searchCriteria[filter_groups][" + priceRangelowerPosition + "][filters][" + j + "][condition_type]", "from");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][value]", "100000");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][condition_type]", "to");
                                } else if (isSingleBound) {
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][value]", "100000");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][condition_type]", "to");
                                } else {
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][field]", "price");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][value]", "100000");
                                    options.put("searchCriteria[filter_groups][" + priceRangePosition + "][filters][" + j + "][condition_type]", "to");
                                }

                            }
                        }
                    }
                }
            } else if (filterGroups.get(i).getLabel().equalsIgnoreCase("Brand")) {
                // Builds a comma-separated id list. The map entry is rewritten after every
                // selected option, so the last write holds all ids: ids 12 and 15 give "12,15",
                // with the trailing comma removed by substring.
                String bran = "";
                for (int p = 0; p < filterGroups.get(i).getOptions().size(); p++) {
                    if (filterGroups.get(i).getOptions().get(p).isSelected()) {
                        bran += (filterGroups.get(i).getOptions().get(p).getId()) + ",";
                        // All selected brands share filter 0 of group 4 and match with condition
                        // "in" on the manufacturer field.
                        options.put("searchCriteria[filter_groups][" + 4 + "][filters][" + 0 + "][value]", bran.substring(0, bran.length() - 1));
                        options.put("searchCriteria[filter_groups][" + 4 + "][filters][" + 0 + "][condition_type]", "in");
                        options.put("searchCriteria[filter_groups][" + 4 + "][filters][" + 0 + "][field]", "manufacturer");
                    }
                }
            } else if (filterGroups.get(i).getLabel().equalsIgnoreCase("Categories")) {
                // Same joining as for brands, but written to group 5 at filter index i (the
                // group's list position), with the group's own code as the field.
                String bran = "";
                for (int p = 0; p < filterGroups.get(i).getOptions().size(); p++) {
                    if (filterGroups.get(i).getOptions().get(p).isSelected()) {
                        bran += (filterGroups.get(i).getOptions().get(p).getId()) + ",";
                        options.put("searchCriteria[filter_groups][" + 5 + "][filters][" + i + "][condition_type]", "in");
                        options.put("searchCriteria[filter_groups][" + 5 + "][filters][" + i + "][field]", filterGroups.get(i).getCode());
                        options.put("searchCriteria[filter_groups][" + 5 + "][filters][" + i + "][value]", bran.substring(0, bran.length() - 1));
                    }
                }
            } else {

                // Incremented before use, so the first selected option is filter 1. Each selected
                // option becomes its own finset filter on the group's code inside that group's
                // slot.
                int favPos = 0;
                for (int k = 0; k < filterGroups.get(i).getOptions().size(); k++) {
                    if (filterGroups.get(i).getOptions().get(k).isSelected()) {
                        favPos++;
                        options.put("searchCriteria[filter_groups][" + configurablePosition + "][filters][" + favPos + "][condition_type]", "finset");
                        options.put("searchCriteria[filter_groups][" + configurablePosition + "][filters][" + favPos + "][field]", filterGroups.get(i).getCode());
                        options.put("searchCriteria[filter_groups][" + configurablePosition + "][filters][" + favPos + "][value]", filterGroups.get(i).getOptions().get(k).getId());
                    }
                }
            }


        }
        // Returns the same map it was given, with the filter keys added in place.
        return options;
    }

    /**
     * The method will be used to map the data from remote data to required fields which will be used in adapter.
     *
     * @param products The product response from the remote data
     * @return The list of @{@link ProductsModel}
     */
    private List<ProductsModel> mapProducts(ProductResponseModel products) {

        // One ProductsModel is made for each item, in server order. Null strings become "" and
        // null numbers become 0, so the adapter never receives nulls for these fields.
        List<ProductsModel> productsModels = new ArrayList<>();

        // getItems() and, below, getMediaGalleryEntries() and getCustomAttributes() are iterated
        // without null checks, so the reply must carry those lists.
        for (Item result : products.getItems()) {

            ProductsModel model = new ProductsModel();
            model.setProductId((result.getId() != null ? String.valueOf(result.getId()) : ""));
            model.setProductName((result.getName() != null ? result.getName() : ""));
            model.setProductPrice((result.getPrice() != null ? String.valueOf(result.getPrice()) : ""));
            model.setProductsku((result.getSku() != null ? result.getSku() : ""));
            model.setTypeId((result.getTypeId() != null ? result.getTypeId() : ""));
            // Without extension attributes every derived field is set to its empty default in the
            // else branch. Rating and stock are then left at whatever the model holds by default.
            if (result.getExtension_attributes() != null) {
                int discountPerc = 0;
                discountPerc = ((result.getExtension_attributes().getDiscount_percentage() != null) ? result.getExtension_attributes().getDiscount_percentage() : 0);
                model.setDiscount_percentage(discountPerc);
                model.setSpecial_price((result.getExtension_attributes().getSpecial_price() != null ? result.getExtension_attributes().getSpecial_price() : ""));

                int isWishList = 0;
                isWishList = ((result.getExtension_attributes().getIs_wishlist_added() != null) ? result.getExtension_attributes().getIs_wishlist_added() : 0);
                model.setIs_wishlist_added(isWishList);

                int wishlist_item_id = 0;
                wishlist_item_id = ((result.getExtension_attributes().getWishlist_item_id() != null) ? result.getExtension_attributes().getWishlist_item_id() : 0);
                model.setWishlist_item_id(wishlist_item_id);

                List<CategoryData> categoryLinks = new ArrayList<>();
                categoryLinks = ((result.getExtension_attributes().getCategoryDataList() != null) ? result.getExtension_attributes().getCategoryDataList() : new ArrayList<>());
                model.setCategoryLinks(categoryLinks);

                // The three rating fields are copied only when a rating object exists.
                if (result.getExtension_attributes().getRating() != null) {
                    model.setProductRating(result.getExtension_attributes().getRating().getRating());
                    model.setProductOverallRating(result.getExtension_attributes().getRating().getOverallRating());
                    model.setProductReviewsCount(result.getExtension_attributes().getRating().getReviewsCount());
                }
            } else {
                model.setDiscount_percentage(0);
                model.setSpecial_price("");
                model.setIs_wishlist_added(0);
                model.setWishlist_item_id(0);
                model.setCategoryLinks(new ArrayList<>());
            }

            if (result.getExtension_attributes() != null && result.getExtension_attributes().getIsInStock() != null) {
                model.setIsInStock(result.getExtension_attributes().getIsInStock());
            }

            // For configurable products the configured price, when present, replaces the base
            // price set above.
            if (result.getTypeId() != null && result.getTypeId().equalsIgnoreCase("configurable")) {
                if (result.getExtension_attributes() != null && result.getExtension_attributes().getConfigPrice() != null) {
                    model.setProductPrice((result.getExtension_attributes().getConfigPrice() != null ? result.getExtension_attributes().getConfigPrice() : ""));
                }

                // Options are copied only when the list is non-empty; otherwise the model keeps
                // its own default.
                if (result.getExtension_attributes() != null && result.getExtension_attributes().getConfigurableProductOptions() != null && result.getExtension_attributes().getConfigurableProductOptions().size() > 0) {
                    model.setConfigurableProductOptions(result.getExtension_attributes().getConfigurableProductOptions());
                }
            }


            // The first gallery file is the list image. The same files, in order, form the slider
            // list below.
            if (result.getMediaGalleryEntries().size() > 0) {
                model.setProductImage(result.getMediaGalleryEntries().get(0).getFile());
            } else {
                model.setProductImage("");
            }

            if (result.getMediaGalleryEntries().size() > 0) {
                List<String> dataList = new ArrayList<>();
                for (MediaGalleryEntry galleryEntry : result.getMediaGalleryEntries()) {
                    dataList.add(galleryEntry.getFile());
                }
                model.setSliderImageList(dataList);
            } else {
                model.setSliderImageList(new ArrayList<>());
            }


            // Both fields default to "" and are overwritten by matching custom attributes. If a
            // code appears twice, the later value wins.
            model.setProductBrandName("");
            model.setDiscount_blob_text("");
            for (CustomAttributes customAttribute : result.getCustomAttributes()) {
                if (customAttribute.getAttributeCode().equalsIgnoreCase("manufacturer")) {
                    model.setProductBrandName(customAttribute.getValue().toString());
                }
                if (customAttribute.getAttributeCode().equalsIgnoreCase("discount_blob_text")) {
                    model.setDiscount_blob_text(customAttribute.getValue().toString());
                }
            }
            productsModels.add(model);

        }
        // The total count is stored only on the first model. An empty page therefore carries no
        // total at all.
        if (productsModels.size() > 0)
            productsModels.get(0).setTotalPage(products.getTotalCount());

        return productsModels;
    }

    /**
     * Adds the category filter, paging (24 per page), the status filter and any try_now filter,
     * then clears all flags. The branch is chosen by which sort flag is set, so applySortCriteria
     * or fetchProducts must set the flag before this runs.
     */
    private Map<String, String> buildSearchCriteria(boolean isFromVritual, Map<String, String> options, int filterposition, int filterOptionPosition, String categoryId, String field, Integer currentPage) {

        if (sortByPosition) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);
            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));

            //Active prod filter:
            options.put("searchCriteria[filter_groups][01][filters][" + filterposition + "][value]", "1");
            options.put("searchCriteria[filter_groups][01][filters][" + filterposition + "][condition_type]", "eq");
            options.put("searchCriteria[filter_groups][01][filters][" + filterOptionPosition + "][field]", "status");
        } else if (sortByPrice) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);
            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));
        } else if (sortByPriceAsc) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);

            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));


        } else if (sortByPriceDesc) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);

            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));

        } else if (sortByNew) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);
            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));

            //Active prod filter:
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][field]", "status");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][value]", "1");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][condition_type]", "eq");

        } else if (sortBySaving) {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);
            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));

            //Active prod filter:
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][field]", "status");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][value]", "1");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][condition_type]", "eq");
        } else {
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][field]", field);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][value]", categoryId);
            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");

            //Active prod filter:
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][field]", "status");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][value]", "1");
            options.put("searchCriteria[filter_groups][" + filterposition + "1][filters][" + filterOptionPosition + "][condition_type]", "eq");

            options.put("searchCriteria[pageSize]", "24");
            options.put("searchCriteria[currentPage]", String.valueOf(currentPage));

            options.put("searchCriteria[filter_groups][" + filterposition + "][filters][" + filterOptionPosition + "][condition_type]", "eq");
            options.put("searchCriteria[sortOrders][" + filterposition + "][field]", "qty_ordered");
            options.put("searchCriteria[sortOrders][" + filterposition + "][direction]", "ASC");
        }

        // Virtual listings add try_now = 1 in group "02" (for filterposition 0), a separate group
        // from the category and status filters.
        if (isFromVritual) {
            options.put("searchCriteria[filter_groups][" + filterposition + "2][filters][" + filterOptionPosition + "][field]", "try_now");
            options.put("searchCriteria[filter_groups][" + filterposition + "2][filters][" + filterOptionPosition + "][value]", "1");
            options.put("searchCriteria[filter_groups][" + filterposition + "2][filters][" + filterOptionPosition + "][condition_type]", "eq");
        }

        // Clears every sort and price flag once they have picked a branch above, so they do not
        // steer the next build. applySortCriteria runs before this call, so its flag is cleared
        // here too.
        hasPriceRange = false;
        hasOpenPriceRange = false;
        isSingleBound = false;
        sortByPosition = false;
        sortByPrice = false;
        sortByNew = false;
        sortByBestsellers = false;
        sortBySaving = false;
        sortByPriceAsc = false;
        sortByPriceDesc = false;

        return options;
    }


    /**
     * sortType must be non-null, since equalsIgnoreCase is called on it; fetchProducts checks this
     * before calling. The sortOrders entry is written at index filterOptionPosition, which is 0 in
     * every call.
     */
    private Map<String, String> applySortCriteria(Map<String, String> options, int filterOptionPosition, String sortType) {
        if (sortType.equalsIgnoreCase("price")) {
            sortByPrice = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", sortType);
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "ASC");
        } else if (sortType.equalsIgnoreCase("price ASC")) {
            sortByPriceAsc = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "ASC");
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", "price");
        } else if (sortType.equalsIgnoreCase("price DESC")) {
            sortByPriceDesc = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "DESC");
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", "price");
        } else if (sortType.equalsIgnoreCase("position")) {
            sortByPosition = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", sortType);
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "ASC");
        } else if (sortType.equalsIgnoreCase("new")) {
            // The field key is written twice, so "created_at" replaces "new" and the request sorts
            // by creation date, newest first.
            sortByNew = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", sortType);
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "DESC");
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", "created_at");
        } else if (sortType.equalsIgnoreCase("saving")) {
            sortBySaving = true;
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][field]", "saving");
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "DESC");
        } else if (sortType.equalsIgnoreCase("bestsellers")) {
            sortByBestsellers = true;
        } else {
            // An unrecognised sortType adds only a direction, with no field.
            options.put("searchCriteria[sortOrders][" + filterOptionPosition + "][direction]", "DESC");
        }
        return options;
    }

    /**
     * this use case function will be used to add the product to the basket, for logged-in or guest users.
     *
     * @param body The Request body which contains all the required field which is mandatory.
     */
    public Single<ApiResponse> addToCart(CartItemWrapper body) {
        // The type is set before the Single is built, because the handler reads currentRequest
        // only when the reply arrives. Login state picks the endpoint, but both replies are parsed
        // the same way.
        currentRequest = RequestType.ADD_TO_BASKET;
        return AppPreferences2.getInstance().isLogin() ? remoteData.addToCart(body).map(this::handleBasketResponse) : remoteData.addToGuestCart(body).map(this::handleBasketGuestResponse);
    }

    /**
     * this use case function will be used to remove the item from the wishlist.
     *
     * @param productsku The item to remove from the wishlist.
     */
    public Single<ApiResponse> removeFromWishlist(Integer productsku) {
        // The reply is mapped through the Boolean status switch; a false body becomes the default
        // error in parseSuccess.
        currentRequest = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return remoteData.removeFromWishlist(productsku).map(this::handleRemoveWishlistResponse);
    }

    /**
     * this use case function add wish list to add the user wishlist.
     *
     * @param body The item to add to the wishlist.
     */
    public Single<ApiResponse> addToWishlist(String body) {
        // The reply is mapped through the Integer status switch; an id of 0 becomes the default
        // error in parseSuccess.
        currentRequest = RequestType.ADD_ITEM_TO_WISHLIST;
        return remoteData.addItemToWishlist(body).map(this::handleAddWishlistResponse);
    }

    /**
     * this use case function will be used to fetch the products of a category, with the selected filters and sorting.
     */
    public Single<ApiResponse> fetchProducts(boolean isLoadMore, boolean isFromVritual, String field, String categoryId, String sortType, List<FilterGroup> filterGroups, Integer currentPage) {
        // Bestsellers requests also use FETCH_PRODUCT_LIST, so every reply from this method is
        // parsed by mapProducts.
        currentRequest = RequestType.FETCH_PRODUCT_LIST;
        this.isLoadMore = isLoadMore;
        // A null or empty group list counts as no filters, so only category, paging and sort keys
        // are sent.
        boolean isFilterApplied = filterGroups != null && filterGroups.size() > 0;
        Map<String, String> options = new HashMap<>();
        if (isFilterApplied) {
            if (sortType != null && !sortType.equals("")) {
                // Filters are built first, and applySortCriteria runs as an argument before
                // buildSearchCriteria starts, so the sort flag is already set when the branch is
                // chosen.
                options = buildFilterCriteria(options, 0, filterGroups, categoryId, currentPage, field);
                options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
            } else {
                // With no sortType in the filtered path no flag is raised, so buildSearchCriteria
                // takes its default qty_ordered branch.
                sortByBestsellers = false;
                options = buildFilterCriteria(options, 0, filterGroups, categoryId, currentPage, field);
                options = buildSearchCriteria(isFromVritual, options, 0, 0, categoryId, field, currentPage);
            }
        } else {

            if (sortType != null && !sortType.isEmpty()) {
                // In the unfiltered path the flag is also set by hand. applySortCriteria runs
                // first and adds the sortOrders keys, then buildSearchCriteria clears every flag.
                if (sortType.equalsIgnoreCase("price")) {
                    sortByPrice = true;
                    sortByBestsellers = false;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                }
                // A sortType matches at most one of these strings, so exactly one build runs for a
                // known value. A value matching none builds the default criteria, as with no
                // sort.
                else if (sortType.equalsIgnoreCase("price ASC")) {
                    sortByPriceAsc = true;
                    sortByBestsellers = false;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                } else if (sortType.equalsIgnoreCase("price DESC")) {
                    sortByPriceDesc = true;
                    sortByBestsellers = false;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                } else if (sortType.equalsIgnoreCase("position")) {
                    sortByPosition = true;
                    sortByBestsellers = false;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                } else if (sortType.equalsIgnoreCase("new")) {
                    sortByNew = true;
                    sortByBestsellers = false;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                } else if (sortType.equalsIgnoreCase("saving")) {
                    sortByNew = true;
                    sortByBestsellers = false;
                    sortBySaving = true;
                    options = buildSearchCriteria(isFromVritual, applySortCriteria(options, 0, sortType), 0, 0, categoryId, field, currentPage);
                } else if (sortType.equalsIgnoreCase("bestsellers")) {
                    // The other flags are cleared and no sortOrders are added, so the build takes
                    // the default branch that sorts by qty_ordered.
                    sortByBestsellers = true;
                    sortByNew = false;
                    sortByPosition = false;
                    sortByPriceDesc = false;
                    sortByPriceAsc = false;
                    options = buildSearchCriteria(isFromVritual, options, 0, 0, categoryId, field, currentPage);
                } else {
                    options = buildSearchCriteria(isFromVritual, options, 0, 0, categoryId, field, currentPage);
                }
            } else {
                options = buildSearchCriteria(isFromVritual, options, 0, 0, categoryId, field, currentPage);
            }
        }
        // Only "bestsellers" (case-insensitive) switches to the bestsellers endpoints; login state
        // then picks the logged-in or guest variant of either endpoint.
        if (sortType != null && sortType.equalsIgnoreCase("bestsellers"))
            return AppPreferences2.getInstance().isLogin() ? remoteData.fetchBestsellers(null, options).map(this::handleBestsellersResponse) : remoteData.fetchBestsellersGuest(null, options).map(this::handleFilteredProductResponse);
        else
            return AppPreferences2.getInstance().isLogin() ? remoteData.fetchProducts(null, options).map(this::handleProductListResponse) : remoteData.fetchProductsGuest(null, options).map(this::handleProductListGuestResponse);
    }

    /**
     * this use case function will be used to fetch the cart id.
     */
    public Single<ApiResponse> fetchCartId() {
        // Does not check login; the integer reply is mapped by handleCartIdResponse.
        currentRequest = RequestType.FETCH_CART_ID;
        return remoteData.createCart().map(this::handleCartIdResponse);
    }

    /**
     * this use case function will be used to fetch the cart Id for guest user Item will be used to fetch the guest user cart id
     */
    public Single<ApiResponse> fetchGuestCartId() {
        // The guest cart id reply is a plain string, mapped by handleGuestCartIdResponse.
        currentRequest = RequestType.FETCH_CART_ID_GUEST;
        return remoteData.createGuestCart().map(this::handleGuestCartIdResponse);
    }

    /**
     * this use case function will be used to fetch the sorting list
     *
     * @param selectCatwgeoryId The request selectCategoryId this will category query
     */
    public Single<ApiResponse> fetchSortingList(String selectCatwgeoryId) {
        // Sends {"category_id": selectCatwgeoryId} as the body. handleSortingResponse sets the
        // type again when the reply arrives.
        currentRequest = RequestType.FETCH_SHORTING_LIST;
        JsonObject mapValue = new JsonObject();
        mapValue.addProperty("category_id", selectCatwgeoryId);
        return remoteData.fetchSortOrder(null, mapValue).map(this::handleSortingResponse);
    }

    /**
     * this used for checking the internet connection.
     */
    public Single<Boolean> checkInternet() {
        // Delegates to ConnectivityChecker and does no request of its own.
        return ConnectivityChecker.isConnected();
    }

    /**
     * Each builder tags its ApiResponse with the current request type, so callers can tell which
     * request failed.
     */
    public ApiResponse buildServerError(Object tResponse) {
        return ApiResponse.error(ApiErrorParser.getErrorText(tResponse), currentRequest);
    }

    /**
     * Always reports code 401, the same value the status switches pass inline.
     */
    public ApiResponse buildUnauthorized() {
        return ApiResponse.unauthorized(401, currentRequest);
    }

    /**
     * The message comes from ApiErrorParser reading the given reply.
     */
    public ApiResponse buildNotFound(Object tResponse) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(tResponse), currentRequest);
    }

    /**
     * The message is the localized default_error string, used for null replies, unlisted status
     * codes and rejected success bodies.
     */
    public ApiResponse buildDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);
    }

}
