/*
 * Sends dashboard, wishlist and basket requests through DashboardRemoteData and turns each
 * Retrofit response into an ApiResponse tagged with a RequestType. Each public request method sets
 * requestType and maps the response inside a lock on this instance. There the matching on-method
 * turns a null response into the default error and otherwise hands it to a handler chosen by body
 * type. The handlers branch on HTTP status, and a 200 goes to parseSuccess, which branches on
 * requestType rather than on the response and parses the body's string form with Gson. State
 * carries between calls: the Instagram branches fill instaMedia and mediaDetails for a later
 * HOME_DATA parse to attach, and a good HOME_DATA_V2 body is saved in AppPreferences2 for use when
 * a later body parses to nothing.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.AccessTokenResponse;
import com.welriza.hob.dashboard.data.model.DataListResponse;
import com.welriza.hob.dashboard.data.model.HomepageContent;
import com.welriza.hob.dashboard.data.model.MediaItem;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Turns dashboard, wishlist and basket calls into ApiResponse values. The request type is kept in
 * a field, which each response mapping sets to its own type before parsing.
 */
public class DashboardUseCase extends NetworkBase {
    private DashboardRemoteData remoteData;
    /**
     * Shared Gson for the home, ANR and wishlist branches; the other branches build a new Gson for
     * each parse.
     */
    private Gson gson;

    /**
     * Media id list from the last INSTA_MEDIA_ID parse; HOME_DATA attaches Instagram items only
     * when it holds at least one id.
     */
    private DataListResponse instaMedia;

    /**
     * Details gathered since the last INSTA_MEDIA_ID parse, which clears the list; each
     * INSTA_MEDIA_DETAIL parse appends one item.
     */
    private List<MediaItem> mediaDetails = new ArrayList<>();

    /**
     * Set when a request is built and set again, under a lock, when its response is mapped, so
     * each response is parsed and tagged with its own type.
     */
    private RequestType requestType;

    public DashboardUseCase(DashboardRemoteData dashboardRemoteData) {
        this.remoteData = dashboardRemoteData;
        this.gson = new Gson();
    }

    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        return remoteData.createCart().map(response -> {
            synchronized (this) {
                requestType = RequestType.FETCH_CART_ID;
                return onFetchCartId(response);
            }
        });
    }

    public Single<ApiResponse> fetchCartIdFallback() {
        requestType = RequestType.FETCH_CART_ID;
        return remoteData.linkGuestCart().map(response -> {
            synchronized (this) {
                requestType = RequestType.FETCH_CART_ID;
                return onFetchCartIdFallback(response);
            }
        });
    }

    /**
     * Maps the getWishlistItems(null) response as HOME_DATA, so a 200 body must parse as a list of
     * HomeData.
     */
    public Single<ApiResponse> fetchHomeData() {
        requestType = RequestType.HOME_DATA;
        return remoteData.getWishlistItems(null).map(response -> {
            synchronized (this) {
                requestType = RequestType.HOME_DATA;
                return onHomeData(response);
            }
        });
    }

    /**
     * Maps the getOrderDetails(null) response as HOME_DATA, with the same parsing as
     * fetchHomeData.
     */
    public Single<ApiResponse> fetchHomeDataFallback() {
        requestType = RequestType.HOME_DATA;
        return remoteData.getOrderDetails(null).map(response -> {
            synchronized (this) {
                requestType = RequestType.HOME_DATA;
                return onHomeDataFallback(response);
            }
        });
    }

    /**
     * Maps the getSettings response as HOME_DATA_V2, so a 200 body is read as a list of
     * SectionHeader and may fall back to the cached body.
     */
    public Single<ApiResponse> fetchHomeDataV2() {
        requestType = RequestType.HOME_DATA_V2;
        return remoteData.getSettings().map(response -> {
            synchronized (this) {
                requestType = RequestType.HOME_DATA_V2;
                return onHomeDataV2(response);
            }
        });
    }

    /**
     * Maps the getHomeSections response as HOME_DATA_V2, with the same parsing and cache fallback
     * as fetchHomeDataV2.
     */
    public Single<ApiResponse> fetchHomeDataV2Fallback() {
        requestType = RequestType.HOME_DATA_V2;
        return remoteData.getHomeSections().map(response -> {
            synchronized (this) {
                requestType = RequestType.HOME_DATA_V2;
                return onHomeDataV2Fallback(response);
            }
        });
    }

    /**
     * Maps the getWishlistCount result as ADD_ITEM_TO_WISHLIST, where a 200 body of 0 or null
     * still gives the default error.
     */
    public Single<ApiResponse> addToWishlist(String itemId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        return remoteData.getWishlistCount(itemId).map(response -> {
            synchronized (this) {
                requestType = RequestType.ADD_ITEM_TO_WISHLIST;
                return onAddToWishlist(response);
            }
        });
    }

    /**
     * Maps the markNotificationRead result as REMOVE_ITEM_TO_WISHLIST; only a true body counts as
     * success.
     */
    public Single<ApiResponse> removeFromWishlist(Integer productsku) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return remoteData.markNotificationRead(productsku).map(response -> {
            synchronized (this) {
                requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
                return onRemoveFromWishlist(response);
            }
        });
    }

    /**
     * Both basket methods map as ADD_TO_BASKET, so a 200 yields the same fixed message whichever
     * remote call was made.
     */
    public Single<ApiResponse> addItemToBasket(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET;
        return remoteData.addItemToBasket(cartItem).map(response -> {
            synchronized (this) {
                requestType = RequestType.ADD_TO_BASKET;
                return onAddCartItem(response);
            }
        });
    }

    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET;
        return remoteData.addToBasket(cartItem).map(response -> {
            synchronized (this) {
                requestType = RequestType.ADD_TO_BASKET;
                return onAddToBasket(response);
            }
        });
    }

    /**
     * A null response gives the default error tagged with the current request type. Each on-method
     * below follows this pattern and differs only in the handler for its body type.
     */
    private ApiResponse onFetchCartId(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onFetchCartIdFallback(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onHomeData(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonArrayResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onHomeDataFallback(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonArrayResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onHomeDataV2(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonArrayResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onHomeDataV2Fallback(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleJsonArrayResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onAddToWishlist(Response<Integer> response) throws Exception {
        if (response != null) {
            return handleIntegerResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onRemoveFromWishlist(Response<Boolean> response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onAddCartItem(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleJsonObjectResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    private ApiResponse onAddToBasket(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleJsonObjectResponse(response);
        } else {
            return buildDefaultError();
        }
    }

    /**
     * Only the listed status codes are handled. Any other code, such as 500, gives the default
     * error.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case -1:
                return buildDefaultError();

            // A 200 is parsed by whatever requestType holds at this point, which the calling map
            // has just set.
            case 200:
                return parseSuccess(response);

            case 400:
                return buildBadRequest(response);

            case 401:
                return buildUnauthorized();

            case 404:
                return buildNotFound(response);
        }
        return buildDefaultError();
    }

    /**
     * 404 gives a not-found response, and any other unlisted code gives the default error.
     */
    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        switch (response.code()) {
            case -1:
                return buildDefaultError();

            case 200:
                return parseSuccess(response);

            case 400:
                return buildBadRequest(response);

            case 401:
                return buildUnauthorized();

            case 404:
                return buildNotFound(response);
            default:
                return buildDefaultError();
        }
    }

    /**
     * Maps -1, 200, 400, 401 and 404 the same way as the handlers above.
     */
    private ApiResponse handleJsonObjectResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case -1:
                return buildDefaultError();

            case 200:
                return parseSuccess(response);

            case 400:
                return buildBadRequest(response);

            case 401:
                return buildUnauthorized();

            case 404:
                return buildNotFound(response);
        }
        return null;
    }

    /**
     * Used by all four home-data requests, with the same status mapping as
     * handleJsonObjectResponse.
     */
    private ApiResponse handleJsonArrayResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case -1:
                return buildDefaultError();

            case 200:
                return parseSuccess(response);

            case 400:
                return buildBadRequest(response);

            case 401:
                return buildUnauthorized();
            case 404:
                return buildNotFound(response);
        }

        return null;
    }

    /**
     * The response must be a Retrofit Response whose body's toString is the JSON to parse. The
     * branch comes from the requestType field, so the caller has to set it first. Branches whose
     * parse gives an empty or zero result return the default error instead of a success.
     */
    public ApiResponse parseSuccess(Object response) {
        switch (requestType) {
            case INSTA_REFRESH_TOKEN:
                AccessTokenResponse tokenResponse = new Gson().fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<AccessTokenResponse>() {
                }.getType());
                return ApiResponse.success(tokenResponse, RequestType.INSTA_REFRESH_TOKEN);
            case INSTA_MEDIA_ID:
                // Clearing here starts a new round: the details added after this id list are the
                // ones HOME_DATA matches against it.
                mediaDetails.clear();
                instaMedia = new Gson().fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<DataListResponse>() {
                }.getType());
                return ApiResponse.success(instaMedia, RequestType.INSTA_MEDIA_ID);
            case INSTA_MEDIA_DETAIL:
                MediaItem mediaItem = new Gson().fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<MediaItem>() {
                }.getType());

                mediaDetails.add(mediaItem);

                return ApiResponse.success(mediaItem, RequestType.INSTA_MEDIA_DETAIL);

            case FETCH_MASK_ID:
                // The body's string form is returned without parsing.
                String maskId = ((Response<?>) response).body().toString();
                return ApiResponse.success(maskId, RequestType.FETCH_MASK_ID);

            case HOME_DATA_V2:
                // The raw body is stored only after it parses to a non-empty list, so the cache
                // keeps the last good body.
                List<SectionHeader> homeSections = gson.fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<List<SectionHeader>>() {
                }.getType());

                if (!(homeSections == null) && homeSections.size() > 0) {
                    AppPreferences2.getInstance().setHomeResponse(((Response<?>) response).body().toString());
                    // A leading header section is dropped only when other sections follow. For
                    // example, [header, slider, blog_slider] becomes [slider, blog_slider], while
                    // a list holding just a header is returned unchanged.
                    if (homeSections.size() > 1 && homeSections.get(0).getType().equals("header")) {
                        homeSections.remove(0);
                    }

                    return ApiResponse.success(homeSections, RequestType.HOME_DATA_V2);
                } else {
                    // fall back to the cached home response
                    try {
                        // Reaching here needs a fresh body that parsed to null or an empty list;
                        // an exception from parsing the fresh body is thrown before this try and
                        // is not caught. An empty cache string gives the default error, and a
                        // cached body that fails to parse is caught below and gives it too.
                        String homePage = AppPreferences2.getInstance().getHomeResponse();
                        if (homePage.isEmpty())
                            return buildDefaultError();
                        List<SectionHeader> cachedResponseModel = gson.fromJson(homePage, new TypeToken<List<SectionHeader>>() {
                        }.getType());

                        if (!(cachedResponseModel == null) && cachedResponseModel.size() > 0) {
                            // The cached list gets the same header rule as a fresh one.
                            if (cachedResponseModel.size() > 1 && cachedResponseModel.get(0).getType().equals("header")) {
                                cachedResponseModel.remove(0);
                            }

                            return ApiResponse.success(cachedResponseModel, RequestType.HOME_DATA_V2);
                        } else {
                            return buildDefaultError();
                        }
                    } catch (Exception e) {
                        return buildDefaultError();
                    }
                }

            case HOME_DATA:
                List<HomeData> homeDataList = gson.fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<List<HomeData>>() {
                }.getType());
                // Only the first HomeData is returned. Instagram items are attached to it only
                // when the last media id list has ids and at least one detail has been collected.
                if (!(homeDataList == null) && homeDataList.size() > 0) {
                    if (instaMedia != null)
                        if (instaMedia.getData() != null && instaMedia.getData().size() > 0)
                            if (mediaDetails != null)
                                if (mediaDetails.size() > 0)
                                    homeDataList.get(0).setInstaMediaDetailList(matchInstaProducts());

                    return ApiResponse.success(homeDataList.get(0), RequestType.HOME_DATA);
                } else {
                    return buildDefaultError();
                }

            case ANR_DATA:
                List<HomepageContent> anrSections = gson.fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<List<HomepageContent>>() {
                }.getType());
                // Same header rule as HOME_DATA_V2, but with no caching and no fallback.
                if (!(anrSections == null) && anrSections.size() > 0) {
                    if (anrSections.size() > 1 && anrSections.get(0).getType().equals("header")) {
                        anrSections.remove(0);
                    }

                    return ApiResponse.success(anrSections, RequestType.ANR_DATA);
                } else
                    return buildDefaultError();
            case ADD_ITEM_TO_WISHLIST:
                Integer wishlistResponse = gson.fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<Integer>() {
                }.getType());
                // A parsed 0 counts as failure, just like a missing value.
                if (wishlistResponse == null || wishlistResponse == 0)
                    return buildDefaultError();
                else
                    return ApiResponse.success(wishlistResponse, RequestType.ADD_ITEM_TO_WISHLIST);
            case REMOVE_ITEM_TO_WISHLIST:
                Boolean removed = gson.fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<Boolean>() {
                }.getType());

                // A false body gives the default error rather than a success carrying false.
                if (removed)
                    return ApiResponse.success(removed, RequestType.REMOVE_ITEM_TO_WISHLIST);
                else
                    return buildDefaultError();

            case ADD_TO_BASKET:
                CartItem cartItem = new Gson().fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<CartItem>() {
                }.getType());
                // The success payload is the localized item_added_to_basket text, not the parsed
                // cart item.
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);

            case FETCH_CART_ID:
                Integer cartId = new Gson().fromJson(((Response<?>) response).body()
                        .toString(), new TypeToken<Integer>() {
                }.getType());

                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);

            // A request type without a branch here gives the default error even on a 200.
            default:
                return buildDefaultError();
        }

    }

    /**
     * Bad-request and not-found results carry the text ApiErrorParser extracts from the response,
     * tagged with the current request type.
     */
    public ApiResponse buildBadRequest(Object response) {
        String errorText = ApiErrorParser.getErrorText(response);
        return ApiResponse.error(errorText, requestType);
    }


    /**
     * Always carries the code 401, whatever the body holds.
     */
    public ApiResponse buildUnauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse buildNotFound(Object response) {
        String errorText = ApiErrorParser.getErrorText(response);
        return ApiResponse.notFound(errorText, requestType);
    }

    /**
     * Built from the localized default_error string; used for null responses, -1 status codes,
     * empty parses and unlisted request types.
     */
    public ApiResponse buildDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Delegates to ConnectivityChecker and leaves requestType untouched.
     */
    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    // keeps the fetched media details in the order of the first four media ids
    private List<MediaItem> matchInstaProducts() {
        List<MediaItem> itemList = new ArrayList<>();
        // Needs instaMedia and its data to be non-null, which the HOME_DATA branch checks first.
        // Ids are compared ignoring case, each id takes its first matching detail, and ids with no
        // detail are skipped. With ids [a, b, c, d, e] and details for e, b and d, the result is
        // [b, d], since e lies past the first four.
        for (int i = 0; i < instaMedia.getData().size() && i < 4; i++) {
            for (MediaItem item : mediaDetails) {
                if (instaMedia.getData().get(i).getId().equalsIgnoreCase(item.getId())) {
                    itemList.add(item);
                    break;
                }
            }
        }

        return itemList;
    }
}
