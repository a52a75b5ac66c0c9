/*
 * Turns dashboard-layer requests into calls on a RemoteApiService and returns each service call's
 * Single unchanged, so nothing is sent until the caller subscribes and no response is processed
 * here. Request headers are built on each call from values read at that moment from the
 * AppPreferences2 singleton, so a token saved just before a call is the one that goes out.
 * Search-style methods build their JSON bodies by formatting string templates and parsing them
 * with Gson; escapeJson protects the free-text query. The only state kept is the service
 * reference; the endpoint each method reaches is named in its comment, as method and endpoint
 * names do not line up.
 */
package com.welriza.hob.dashboard.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Stateless apart from the injected service, so one instance can serve every caller; all per-user
 * values come from AppPreferences2 at call time.
 */
public class DashboardRemoteDataSourceImpl implements DashboardRemoteData {

    /**
     * Every network call goes through this service; the class never retries, caches or transforms
     * responses.
     */
    private final RemoteApiService remoteApi;

    public DashboardRemoteDataSourceImpl(RemoteApiService dashBoardRemoteApi) {
        this.remoteApi = dashBoardRemoteApi;
    }

    /**
     * Escapes a value so it can be placed inside a quoted JSON string of a request template.
     */
    private static String escapeJson(String value) {
        // A null query gives null back, and String.format prints a null argument as the text null,
        // so the JSON query field becomes "null" rather than an empty string.
        if (value == null) {
            return null;
        }
        // Gson writes the value as a quoted JSON string literal with quotes and backslashes
        // escaped; stripping the first and last character leaves only the escaped content.
        // Example: ab"c becomes "ab\"c", which is returned as ab\"c and fits inside the template's
        // own quotes.
        String quoted = new JsonPrimitive(value).toString();
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    public Single<Response<JsonObject>> getProfile() {
        // Device headers read from preferences; a stored value that is null goes into the map as
        // null.
        final Map<String, String> headers = new HashMap<>();
        headers.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        headers.put("DEVICE_TYPE", "ANDROID");
        headers.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        headers.put("DEVICE_TOKEN", AppPreferences2.getInstance().getDeviceToken());
        // The id is read through the HobApp instance, not from AppPreferences2, so it needs that
        // instance to be ready.
        headers.put("CLEVER_TAP_ID", HobApp.getCleverTapInstance().getCleverTapID());
        headers.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        // Token type and access token are joined with one space. For example, type Bearer and
        // token abc give Bearer abc; if both are null, Java string concatenation yields null null.
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        // This profile request is sent through the service's signOut call with the full device and
        // authorization headers.
        return remoteApi.signOut(headers);
    }

    @Override
    public Single<Response<JsonArray>> getCategory(String modifiedTime) {
        // modifiedTime is ignored; the category call takes no arguments, so every call fetches the
        // full list.
        return remoteApi.getCategories();
    }

    @Override
    public Single<Response<Boolean>> mergeCart(JsonObject request, String customerToken) {
        Map<String, String> requestHeader = new HashMap<>();
        // The caller's customer token is used with a fixed Bearer prefix, not the stored token
        // type.
        requestHeader.put("Authorization", "Bearer " + customerToken);
        // The guest quote id must already be stored in AppPreferences2; this class only reads it
        // and sends the request body unchanged.
        String id = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.updateGuestCart(requestHeader, id, request);
    }

    @Override
    public Single<Response<Integer>> linkGuestCart() {
        // No headers are sent; the guest quote id from preferences is the only argument.
        String guestQuoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.linkGuestCart(guestQuoteId);
    }

    @Override
    public Single<Response<JsonObject>> socialLogin(SocialLoginRequest socialLoginRequest) {
        // Same device headers as getProfile but without Authorization, since the user is not yet
        // signed in at this point.
        final Map<String, String> headers = new HashMap<>();
        headers.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        headers.put("DEVICE_TYPE", "ANDROID");
        headers.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        headers.put("DEVICE_TOKEN", AppPreferences2.getInstance().getDeviceToken());
        headers.put("CLEVER_TAP_ID", HobApp.getCleverTapInstance().getCleverTapID());
        headers.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return remoteApi.socialMediaLogin(headers, socialLoginRequest);
    }

    @Override
    public Single<Response<Boolean>> markNotificationRead(Integer itemId) {
        Map<String, String> headers = new HashMap<>();
        // The stored token is sent as-is, with no type prefix added; this call reaches
        // removeWishlistItem with the given item id.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.removeWishlistItem(headers, itemId);
    }

    @Override
    public Single<Response<JsonObject>> updateNotificationStatus(JsonObject jsonObject) {
        final Map<String, String> headers = new HashMap<>();
        // Uses token type plus access token, like getProfile, and forwards the body unchanged.
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        return remoteApi.updateNotificationStatus(headers, jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> getOrder(String query) {
        Map<String, String> headers = new HashMap<>();
        // The search key is sent without a Bearer prefix here, unlike getProductReviews and login.
        headers.put("Authorization", "YOUR_SEARCH_API_KEY");
        // The template has one placeholder, the escaped query; skip 0 and count 5 are fixed, and
        // the filter keeps items with a positive product_count and excludes a fixed id list.
        // Parsing happens before the Single exists, so a malformed body throws from this method
        // instead of erroring the Single.
        JsonObject requestBody = JsonParser.parseString(String.format("{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"*\"\n   ],\n   \"textFacets\":[\n      \n   ],\n   \"highlightFields\":[\n      \"path\"\n   ],\n   \"searchFields\":[\n      \"name\",\n      \"path\",\n      \"meta_keywords\",\n      \"meta_title\"\n   ],\n   \"filter\":\"product_count > 0 AND isLastLevel = 1 AND include_in_menu = 1 AND NOT id =(4785,4782,4734,4728,4713,4710,4707,4692,4668,4665,4610,4565,4522,4513,4462,4441,4426,4417,4402,4363,4360,4345,4321,4252,4231,4216,4174,4132,4129,4126,4115,4112,4100,4090,4084,4078,4072,4069,4066,4063,4057,4033,3978,3949,3943,3931,3814,3805,3787,3780,3774,3688,3679,3616,3604,3598,3583,3531,3492,2326,1813,1224,317,52,4369,4788,4677,4662,4568,4501,4495,4270,4255,4171,3697,3580,3576,3536,3480,3435,3432,3421,2767,2686,2335,2329,2323,53,4444,4267,4210,4195,314,4396,4375,4177,4156,4150,4124,4094,4030,3343,3477,3465,3456,3450,3441,1221,292,5,3567,3489,4198,4598,4525,4189,4758,4743,4531,4574,4237,4234,3694,3546,3542,3471,4306,4297,4291,4225,4222,4186,4183,4180,4144,4138,4121,4118,4060,3628,3622,3613,3570,3534,3495,3423,3409,3379,291,288,4580,4562,4246,3907,3706,3539,3418,3415,4354,4553,3504,1816,3513,188,65,4656,4583,4486,4471,4147,4109,3777,2746,4725,4719,4716,4644,4613,4489,4459,4749,4243,4483,4683,4492,4366,3,4740,4498,4201,3966,3474,4279,4240,4213,4087,4776,4429,4384,3958,4312,4674,3625,2350,4779,3790,3955,3811,4480,4282,293,2689,3592,3586,4219,3901,3631,3601,4528,4474,4453,3610,3577,4659,1416,4075,2683,4423,4103,4450,4447,4435,4432,4414,4411,4405,4393,4390,4378,4351,4342,4285,4165,3963,3961,3946,4635,4695,4538,4592,3510,2305,3937,3898,3820,3760,3952,4381,4653,4632,4626,4616,4604,4607,4135,4081,4021,4018,4014,3691,3673,3635,3634,4339,4333,4327,4324,4315,4276,4273,4261,4258,4249,4207,3940,3910,3607,3595,3573,3558,3552,2341,1218,4638,4701,4477,4510,4689,315,4629,4773,4767,4764,4671,4601,4595,4589,4577,4559,4556,4456,4309,4294,4141,32,4586,4534,4761,3619,3564,3543,3468,4507,4372,4680,3676,4192,4465)\",\n   \"sort\":[\n      \n   ],\n   \"skip\":0,\n   \"count\":5,\n   \"collection\":\"YOUR_CATEGORY_COLLECTION_ID\",\n   \"facetCount\":100,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n      \n   },\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}", escapeJson(query))).getAsJsonObject();
        // Search endpoint A to F are distinct service calls; this method uses C.
        return remoteApi.searchTapQueryC(headers, requestBody);
    }

    @Override
    public Single<Response<JsonObject>> getProductReviews(String query, int page, String collection, int length) {
        Map<String, String> headers = new HashMap<>();
        // This endpoint gets the search key with a Bearer prefix.
        headers.put("Authorization", "Bearer YOUR_SEARCH_API_KEY");
        // Placeholders fill, in order, the escaped query, skip and collection; count is fixed at
        // 24. page goes into skip unchanged as a string, so for page 48 the body holds
        // "skip":"48"; no multiplication by 24 happens here. collection is inserted without
        // escaping, so a quote in it would make parsing throw.
        JsonObject requestBody = JsonParser.parseString(String.format("{\n   \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"discount_blob_text_text\",\n      \"manufacturer_select\"\n   ],\n   \"textFacets\":[\n      \"manufacturer_select\",\n      \"_categories\",\n      \"spf_select\",\n      \"skin_type_select\",\n      \"shade_select\",\n      \"preference_select\",\n      \"formulation_select\",\n      \"finish_select\",\n      \"coverage_select\",\n      \"gender_select\",\n      \"concern_select\",\n      \"skin_tone_select\",\n      \"hair_type_select\",\n      \"scalp_type_select\"\n   ],\n   \"highlightFields\":[\n      \n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4) AND in_stock=1\",\n   \"sort\":[\n      \"-in_stock\",\n      \"-_rank\"\n   ],\n   \"skip\":\"%s\",\n   \"count\":24,\n   \"collection\":\"%s\",\n   \"facetCount\":99,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n      \"price.special_price\":[\n         \"[0,500]\",\n         \"[501,1000]\",\n         \"[1001,2000]\",\n         \"[2001,3000]\",\n         \"[3001,4000]\",\n         \"[4001,2147483647]\"\n      ],\n      \"price.discount\":[\n         \"[1,20]\",\n         \"[21,30]\",\n         \"[31,40]\",\n         \"[41,50]\",\n         \"[51,2147483647]\"\n      ]\n   },\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}", escapeJson(query), page + "", collection, length + "")).getAsJsonObject();
        // Results come back with price and discount range facets, sorted in-stock first, then by
        // rank.
        return remoteApi.searchTapQueryF(headers, requestBody);
    }

    @Override
    public Single<Response<JsonObject>> getNotifications() {
        Map<String, String> headers = new HashMap<>();
        // Raw search key without a Bearer prefix.
        headers.put("Authorization", "YOUR_SEARCH_API_KEY");
        // The query placeholder is always filled with an empty string, so this call has no user
        // input; it asks for 5 suggestions filtered by flag=1.
        JsonObject requestBody = JsonParser.parseString(String.format("{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"*\"\n   ],\n   \"textFacets\":[\n      \n   ],\n   \"highlightFields\":[\n      \"labelToDisplay\"\n   ],\n   \"searchFields\":[\n      \"labelToDisplay\",\n      \"searchTerm\",\n      \"keywords\"\n   ],\n   \"filter\":\"flag=1\",\n   \"sort\":[\n      \n   ],\n   \"skip\":0,\n   \"count\":5,\n   \"collection\":\"YOUR_SUGGESTION_COLLECTION_ID\",\n   \"facetCount\":100,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n      \n   },\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}", "")).getAsJsonObject();
        // Uses search endpoint E.
        return remoteApi.searchTapQueryE(headers, requestBody);
    }

    @Override
    public Single<Response<JsonObject>> login(String query, String collection) {
        Map<String, String> headers = new HashMap<>();
        // Bearer-prefixed search key, as in getProductReviews.
        headers.put("Authorization", "Bearer YOUR_SEARCH_API_KEY");
        // Placeholders take the escaped query and the collection, the latter unescaped; only 3
        // in-stock items with visibility 3 or 4 are asked for, with name highlighted.
        JsonObject requestBody = JsonParser.parseString(String.format("{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"manufacturer_select\"\n   ],\n   \"textFacets\":[\n      \n   ],\n   \"highlightFields\":[\n      \"name\"\n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4) AND in_stock = 1\",\n   \"sort\":[\n      \"-in_stock\",\n      \"-_rank\"\n   ],\n   \"skip\":0,\n   \"count\":3,\n   \"collection\": \"%s\",\n   \"facetCount\":100,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n      \n   },\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}", escapeJson(query), collection)).getAsJsonObject();
        // Uses search endpoint D.
        return remoteApi.searchTapQueryD(headers, requestBody);

    }

    @Override
    public Single<Response<JsonObject>> getProductDetails(String query) {
        Map<String, String> headers = new HashMap<>();
        // Raw search key without a Bearer prefix.
        headers.put("Authorization", "YOUR_SEARCH_API_KEY");
        // Same suggestion request as getNotifications except that the query comes from the caller
        // and the filter is empty, so flagged and unflagged suggestions both match.
        JsonObject requestBody = JsonParser.parseString(String.format("{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"*\"\n   ],\n   \"textFacets\":[\n      \n   ],\n   \"highlightFields\":[\n      \"labelToDisplay\"\n   ],\n   \"searchFields\":[\n      \"labelToDisplay\",\n      \"searchTerm\",\n      \"keywords\"\n   ],\n   \"filter\":\"\",\n   \"sort\":[\n      \n   ],\n   \"skip\":0,\n   \"count\":5,\n   \"collection\":\"YOUR_SUGGESTION_COLLECTION_ID\",\n   \"facetCount\":100,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n      \n   },\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}", escapeJson(query))).getAsJsonObject();
        // Uses search endpoint A.
        return remoteApi.searchTapQueryA(headers, requestBody);


    }

    @Override
    public Single<Response<String>> requestCartId() {
        // No headers; the service returns the new guest cart id as a String. This class does not
        // store it.
        return remoteApi.createGuestCart();
    }

    @Override
    public Single<Response<JsonObject>> addAddress(String shortType, String query, String filter, String priceDiscountFilter, int page, String collection, int length) {
        final Map<String, String> headers = new HashMap<>();
        // Raw search key without a Bearer prefix.
        headers.put("Authorization", "YOUR_SEARCH_API_KEY");
        // Removes one leading and one trailing double quote, because the templates already wrap
        // the value in quotes. Example: "brand":"X" with outer quotes becomes brand":"X, which the
        // template's quotes turn back into "brand":"X". A null filter makes replaceAll throw a
        // NullPointerException.
        String categoryFiltersConverted = filter.replaceAll("^\"|\"$", "");
        // Same stripping for the price and discount filter, which goes into numericFacetFilters.
        String priceMapperConverted = priceDiscountFilter.replaceAll("^\"|\"$", "");

        String resultJson;
        // Four branches pick which filter objects get content: price only fills
        // numericFacetFilters, category only fills textFacetFilters, neither leaves both empty,
        // and both fills both. Empty means empty after the quote stripping, so a lone pair of
        // quotes counts as empty.
        if (categoryFiltersConverted.isEmpty() && !priceMapperConverted.isEmpty()) {
            // Placeholders here are query, sort key, skip and the price filter. shortType becomes
            // the second sort key after -in_stock and is not escaped. The final replace removes
            // every comma-space-slash-quote sequence from the formatted text; the template itself
            // has none, so only argument text is affected.
            resultJson = String.format(
                    "{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"reviews_count\",\n      \"reviews_average\",\n   \"manufacturer_select\",\n      \"discount_blob_text_text\"\n   ],\n   \"textFacets\":[\n   \"multi_select_color_multiselect\",\n      \"manufacturer_select\",\n   \"_categories\",\n   \"skin_type_select\",\n   \"shade_select\",\n   \"preference_select\",\n   \"formulation_select\",\n   \"finish_select\",\n   \"coverage_select\",\n\"gender_select\",\n\"concern_select\",\n\"skin_tone_select\",\n\"hair_type_select\",\n\"scalp_type_select\"\n   ],\n   \"highlightFields\":[\n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4)\",\n   \"sort\":[\n\"-in_stock\",\n\"%s\"\n   ],\n   \"skip\":\"%s\",\n   \"count\":24,\n   \"collection\":\"YOUR_PRODUCT_COLLECTION_ID\",\n   \"facetCount\":99,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n\n}, \n   \"numericFacets\":{\n\"price.special_price\":[\n\"[0,500]\",\"[501,1000]\",\"[1001,2000]\",\"[2001,3000]\",\"[3001,4000]\",\"[4001,2147483647]\"],\n\"price.discount\":[\n \"[1,20]\",\n\"[21,30]\",\n\"[31,40]\",\n\"[41,50]\",\n\"[51,2147483647]\"]},\n   \"numericFacetFilters\":{\n\"%s\"\n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}",
                    escapeJson(query),
                    shortType,
                    page + "",
                    priceMapperConverted
            ).replace(", /\"", "");
        } else if (priceMapperConverted.isEmpty() && !categoryFiltersConverted.isEmpty()) {
            // Same body with the category filter placed in textFacetFilters and
            // numericFacetFilters left empty.
            resultJson = String.format(
                    "{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"reviews_count\",\n      \"reviews_average\",\n   \"manufacturer_select\",\n      \"discount_blob_text_text\"\n   ],\n   \"textFacets\":[\n   \"multi_select_color_multiselect\",\n      \"manufacturer_select\",\n   \"_categories\",\n   \"skin_type_select\",\n   \"shade_select\",\n   \"preference_select\",\n   \"formulation_select\",\n   \"finish_select\",\n   \"coverage_select\",\n\"gender_select\",\n\"concern_select\",\n\"skin_tone_select\",\n\"hair_type_select\",\n\"scalp_type_select\"\n   ],\n   \"highlightFields\":[\n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4)\",\n   \"sort\":[\n\"-in_stock\",\n\"%s\"\n   ],\n   \"skip\":\"%s\",\n   \"count\":24,\n   \"collection\":\"YOUR_PRODUCT_COLLECTION_ID\",\n   \"facetCount\":99,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n\"%s\"\n}, \n   \"numericFacets\":{\n\"price.special_price\":[\n\"[0,500]\",\"[501,1000]\",\"[1001,2000]\",\"[2001,3000]\",\"[3001,4000]\",\"[4001,2147483647]\"],\n\"price.discount\":[\n \"[1,20]\",\n\"[21,30]\",\n\"[31,40]\",\n\"[41,50]\",\n\"[51,2147483647]\"]},\n   \"numericFacetFilters\":{\n\n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}",
                    escapeJson(query),
                    shortType,
                    page + "",
                    categoryFiltersConverted
            ).replace(", /\"", "");
        } else if (priceMapperConverted.isEmpty() && categoryFiltersConverted.isEmpty()) {
            // With both filters empty only three placeholders exist; the category string passed
            // last has no placeholder and changes nothing.
            resultJson = String.format(
                    "{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"reviews_count\",\n      \"reviews_average\",\n      \"manufacturer_select\",\n      \"discount_blob_text_text\"\n   ],\n   \"textFacets\":[\n   \"multi_select_color_multiselect\",\n      \"manufacturer_select\",\n   \"_categories\",\n   \"skin_type_select\",\n   \"shade_select\",\n   \"preference_select\",\n   \"formulation_select\",\n   \"finish_select\",\n   \"coverage_select\",\n\"gender_select\",\n\"concern_select\",\n\"skin_tone_select\",\n\"hair_type_select\",\n\"scalp_type_select\"\n   ],\n   \"highlightFields\":[\n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4)\",\n   \"sort\":[\n\"-in_stock\",\n\"%s\"\n   ],\n   \"skip\":\"%s\",\n   \"count\":24,\n   \"collection\":\"YOUR_PRODUCT_COLLECTION_ID\",\n   \"facetCount\":99,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n      \n   },\n   \"numericFacets\":{\n\"price.special_price\":[\n\"[0,500]\",\"[501,1000]\",\"[1001,2000]\",\"[2001,3000]\",\"[3001,4000]\",\"[4001,2147483647]\"],\n\"price.discount\":[\n \"[1,20]\",\n\"[21,30]\",\n\"[31,40]\",\n\"[41,50]\",\n\"[51,2147483647]\"]},\n   \"numericFacetFilters\":{\n      \n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}",
                    escapeJson(query),
                    shortType,
                    page + "",
                    categoryFiltersConverted
            ).replace(", /\"", "");
        } else {
            // Both filters present: category goes to textFacetFilters and price to
            // numericFacetFilters, in that argument order.
            resultJson = String.format(
                    "{\n  \"query\": \"%s\",\n   \"fields\":[\n      \"id\",\n      \"name\",\n      \"type\",\n      \"price\",\n      \"description\",\n      \"image_url\",\n      \"on_hover_image\",\n      \"url\",\n      \"in_stock\",\n      \"sku\",\n      \"visibility\",\n      \"reviews_count\",\n      \"reviews_average\",\n   \"manufacturer_select\",\n      \"discount_blob_text_text\"\n   ],\n   \"textFacets\":[\n   \"multi_select_color_multiselect\",\n      \"manufacturer_select\",\n   \"_categories\",\n   \"skin_type_select\",\n   \"shade_select\",\n   \"preference_select\",\n   \"formulation_select\",\n   \"finish_select\",\n   \"coverage_select\",\n\"gender_select\",\n\"concern_select\",\n\"skin_tone_select\",\n\"hair_type_select\",\n\"scalp_type_select\"\n   ],\n   \"highlightFields\":[\n   ],\n   \"searchFields\":[\n      \"*\"\n   ],\n   \"filter\":\"(visibility = 3 OR visibility = 4)\",\n   \"sort\":[\n\"-in_stock\",\n\"%s\"\n   ],\n   \"skip\":\"%s\",\n   \"count\":24,\n   \"collection\":\"YOUR_PRODUCT_COLLECTION_ID\",\n   \"facetCount\":99,\n   \"groupCount\":-1,\n   \"typoTolerance\":1,\n   \"textFacetFilters\":{\n\"%s\"\n}, \n   \"numericFacets\":{\n\"price.special_price\":[\n\"[0,500]\",\"[501,1000]\",\"[1001,2000]\",\"[2001,3000]\",\"[3001,4000]\",\"[4001,2147483647]\"],\n\"price.discount\":[\n \"[1,20]\",\n\"[21,30]\",\n\"[31,40]\",\n\"[41,50]\",\n\"[51,2147483647]\"]},\n   \"numericFacetFilters\":{\n\"%s\"\n   },\n   \"textFacetQuery\":null,\n   \"geo\":{\n      \n   }\n}",
                    escapeJson(query),
                    shortType,
                    page + "",
                    categoryFiltersConverted,
                    priceMapperConverted
            ).replace(", /\"", "");
        }

        // Parses the assembled text just as the static parseString used elsewhere does; a filter
        // that does not form valid key and value text makes this throw before any request is made.
        JsonObject requestBody = new JsonParser().parse(resultJson).getAsJsonObject();
        // Uses search endpoint B; page size is fixed at 24 in every branch.
        return remoteApi.searchTapQueryB(headers, requestBody);
    }

    @Override
    public Single<Response<JsonArray>> getHomeSections() {
        // Homepage version 2 without headers; getSettings calls the authorized form of the same
        // data.
        return remoteApi.getHomepageV2();
    }

    @Override
    public Single<Response<JsonArray>> getOrderDetails(String modifiedTime) {
        // modifiedTime is ignored; this reaches homepage version 1 without headers.
        return remoteApi.getHomepageV1();
    }

    @Override
    public Single<Response<JsonArray>> getCategoryProducts(String modifiedTime) {
        // modifiedTime is ignored; this returns the service's sorting call with no arguments.
        return remoteApi.getSearchTapSorting();
    }

    @Override
    public Single<Response<JsonObject>> postVerifyLoginOtp(JsonObject jsonObject) {
        // Passes the body to verifyLoginOtp with no headers; the next five methods are the same
        // kind of pass-through to other OTP calls.
        return remoteApi.verifyLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postSignUpOtp(JsonObject jsonObject) {
        // Sends the registration OTP request unchanged.
        return remoteApi.sendRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postResendOtp(JsonObject jsonObject) {
        // Resends the registration OTP with the body unchanged.
        return remoteApi.resendRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postResendLoginOtp(JsonObject jsonObject) {
        // Resends the login OTP with no headers.
        return remoteApi.resendLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postVerifyOtp(JsonObject jsonObject) {
        // Verifies the registration OTP with no headers.
        return remoteApi.verifyRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postLoginOtp(JsonObject jsonObject) {
        // Sends the login OTP with no headers.
        return remoteApi.sendLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postForgotPassword(JsonObject jsonObject) {
        // From here to postNewUserOtp, each call adds the device parameters stored in
        // AppPreferences2 as the first argument and forwards the body unchanged.
        return remoteApi.forgotPassword(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postVerifyLoginSignUpOtp(JsonObject jsonObject) {
        // Verifies an OTP through the general verifyOtp call with device parameters.
        return remoteApi.verifyOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postForgotResendOtp(JsonObject jsonObject) {
        // Resends the forgot-password OTP with device parameters.
        return remoteApi.resendForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postResendLoginSignUpOtp(JsonObject jsonObject) {
        // Resends an OTP through the general resendOtp call.
        return remoteApi.resendOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postForgotVerifyOtp(JsonObject jsonObject) {
        // Verifies the forgot-password OTP with device parameters.
        return remoteApi.verifyForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postNewUserOtp(JsonObject jsonObject) {
        // Sends the body to verifyCustomer with device parameters.
        return remoteApi.verifyCustomer(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> magentoLogin(JsonObject jsonObject) {
        // No headers; the body is sent to signInWithCustomerToken unchanged.
        return remoteApi.signInWithCustomerToken(jsonObject);
    }

    @Override
    public Single<Response<JsonArray>> getSettings() {
        Map<String, String> headers = new HashMap<>();
        // Authorization is added only when the stored token is non-null and non-empty; otherwise
        // the map stays empty and the authorized homepage call goes out without it.
        if (AppPreferences2.getInstance().getMagentoToken() != null && !AppPreferences2.getInstance().getMagentoToken().isEmpty())
            headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getHomepageV2Authorized(headers);
    }

    @Override
    public Single<Response<JsonArray>> getWishlistItems(String modifiedTime) {
        Map<String, String> headers = new HashMap<>();
        // Unlike getSettings, the stored token is put in the map even when it is null or empty;
        // modifiedTime is ignored.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getHomepageV1Authorized(headers);
    }

    @Override
    public Single<Response<Integer>> getWishlistCount(String itemId) {
        Map<String, String> headers = new HashMap<>();
        // This call reaches addWishlistItem with the given item id and the raw stored token.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.addWishlistItem(headers, itemId);
    }

    @Override
    public Single<Response<JsonObject>> addToBasket(CartItemWrapper jsonObject) {
        Map<String, String> headers = new HashMap<>();
        // Adds a cart item for a signed-in user with the raw stored token; addItemToBasket is the
        // guest form.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.addCartItem(headers, jsonObject);
    }

    @Override
    public Single<Response<Integer>> createCart() {
        Map<String, String> headers = new HashMap<>();
        // Creates a cart for the signed-in user; the service returns its id as an Integer.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.createCart(headers);
    }

    @Override
    public Single<Response<JsonObject>> getWishlist() {
        // Reads the guest cart by the stored guest quote id, with no headers.
        String id = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.getGuestCart(id);
    }

    @Override
    public Single<Response<JsonObject>> getCartList() {
        Map<String, String> headers = new HashMap<>();
        // Reads the signed-in user's cart using the raw stored token.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getCart(headers);
    }

    @Override
    public Single<Response<JsonObject>> addItemToBasket(CartItemWrapper jsonObject) {
        // Guest form of addToBasket: the guest quote id from preferences picks the cart, and no
        // Authorization header is sent.
        String id = AppPreferences2.getInstance().getQuoteIdGuest();
        return remoteApi.addGuestCartItem(id, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> getAuthToken(String modifiedTime) {
        // Fewer headers than getProfile: no device token or id from HobApp. modifiedTime is
        // ignored; this reaches getCustomerView.
        final Map<String, String> headers = new HashMap<>();
        headers.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        headers.put("DEVICE_TYPE", "ANDROID");
        headers.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        headers.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return remoteApi.getCustomerView(headers);
    }

    @Override
    public Single<Response<JsonObject>> postVerifyContactOtp(JsonObject jsonObject) {
        final Map<String, String> headers = new HashMap<>();
        // Only DEVICE_ID and Authorization are sent for this call and postUpdateContact.
        headers.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        // Token type and access token joined with a space, as in getProfile.
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        return remoteApi.verifyContactInfo(headers, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> postUpdateContact(JsonObject jsonObject) {
        final Map<String, String> headers = new HashMap<>();
        // Same two headers as postVerifyContactOtp; the body goes to updateContactDetails
        // unchanged.
        headers.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        return remoteApi.updateContactDetails(headers, jsonObject);
    }

}
