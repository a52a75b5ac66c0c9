/*
 * Builds a brand landing page as an ordered list of ViewItem rows, where each integer view type
 * selects a row layout, from one BrandCategoryResponse. It also runs the brand-page, cart-id,
 * basket and wishlist network calls. Each public request sets requestType, and the parse and error
 * paths read that field when the response is handled; it is not captured per call. Response
 * handling follows the same chain as the other network use cases: a null check, a status-code
 * switch, then parseResponse or an error builder.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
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
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.BeautyAdvice;
import com.welriza.hob.dashboard.data.model.home_response.HomeSection;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.brand.BrandCategoryResponse;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CategoryBrandUseCase extends NetworkBase {
    private CategoriesRemoteData remoteData;
    private Gson gson;
    private RequestType requestType;

    public CategoryBrandUseCase(CategoriesRemoteData remoteData) {
        this.remoteData = remoteData;
        gson = new Gson();
    }


    /**
     * Adds nothing when the list is null or empty, or when its first slider has no products, even
     * if later sliders do. Otherwise each slider with products adds an optional 102 header row,
     * which is gated on getName but shows getTitle, followed by its product row. For example, [A
     * with 2 products, B with none, C with 5] gives a header and 103 for A, then a header and 112
     * for C.
     */
    private void addProductSection(
            List<ProductSlider> productSliderList,
            List<ViewItem> dataList
    ) {
        if (!(productSliderList != null && productSliderList.size() > 0 && productSliderList.get(0).getProducts()!=null && productSliderList.get(0).getProducts().size() > 0)) {
            return;
        }
        for (int index = 0; index < productSliderList.size(); index++) {
            if (!(productSliderList.get(index).getProducts() != null && productSliderList.get(index).getProducts().size() > 0)) {
                continue;
            }

            if (productSliderList.get(index).getName() != null) {
                dataList.add(new ViewItem(102,
                        productSliderList.get(index).getTitle()));
            }

            // the first slider uses its own view type, the others share one
            if (index == 0 && productSliderList.get(index).getProducts()!=null)
                dataList.add(new ViewItem(103,
                        toProductsModels(productSliderList.get(index).getProducts())));
            else if(productSliderList.get(index).getProducts()!=null)
                dataList.add(new ViewItem(112,
                        toProductsModels(
                                productSliderList.get(index).getProducts())));
        }

    }

    /**
     * Same null defaults as CategoriesDbUseCase.toProductsModels, plus rating data and
     * discount_blob_text taken from the custom attributes.
     */
    private List<ProductsModel> toProductsModels(List<Product> productList) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        if (productList != null)
            for (Product i : productList) {
                ProductsModel model = new ProductsModel();
                model.setProductId(i.getId() != null ? i.getId() : "");
                model.setProductName(i.getName() != null ? i.getName() : "");
                model.setProductPrice(i.getPrice() != null ? i.getPrice() : "");
                model.setProductsku(i.getSku() != null ? i.getSku() : "");
                model.setProductBrandName(i.getBrand() != null ? i.getBrand() : "");
                model.setProductImage(i.getImage() != null ? i.getImage() : "");
                model.setTypeId(i.getTypeId() != null ? i.getTypeId() : "");
                model.setIsInStock(i.getIsInStock() != null ? i.getIsInStock() : "");
                model.setSpecial_price(i.getSpecialPrice() != null ? i.getSpecialPrice() : "");
                model.setDiscount_percentage(i.getDiscountPercentage() != null ? i.getDiscountPercentage() : 0);
                model.setIs_wishlist_added(i.getIsWishlistAdded() != null ? i.getIsWishlistAdded() : 0);
                model.setWishlist_item_id(i.getWishlistItemId() != null ? i.getWishlistItemId() : 0);
                // A null rating object gives a rating of 0.0f, an overall rating of 0 and a review
                // count of 0.
                model.setProductRating(i.getRating() != null ? i.getRating().getRating() : 0.0f);
                model.setProductOverallRating(i.getRating() != null ? i.getRating().getOverallRating() : 0);
                model.setProductReviewsCount(i.getRating() != null ? i.getRating().getReviewsCount() : 0);
                // Preset to "" so a product without the attribute still carries an empty text.
                model.setDiscount_blob_text("");


                    if (i.getCustomAttributes()!=null && i.getCustomAttributes().size()>0) {
                        for (CustomAttributes attribut:
                                i.getCustomAttributes()) {
                            // Matched case-insensitively; if several attributes match, the last
                            // one wins.
                            if(attribut.getAttributeCode().equalsIgnoreCase("discount_blob_text")) {
                                model.setDiscount_blob_text(attribut.getValue().toString());
                            }

                        }
                    }

                productsModelList.add(model);
            }
        return productsModelList;
    }

    /**
     * bannerResponse must be non-null. Sections are appended in a fixed order: slider, filters,
     * categories, bestsellers mini, bestsellers, three banners, concerns, editors' pick, four
     * banners, ingredients, about brand, then the footer. The footer always comes last, so the
     * result is never empty.
     */
    public List<ViewItem> buildBrandPageItems(BrandCategoryResponse bannerResponse) {
        List<ViewItem> dataSetList = new ArrayList<>();
        // Slider
        if (bannerResponse.getMainSliderMobile() != null) {
            dataSetList.add(new ViewItem(101, bannerResponse.getMainSliderMobile()));
        }

        // SelectedFilters
        if (bannerResponse.getEnableFilters()!=null && bannerResponse.getEnableFilters().equals("1"))
            if (bannerResponse.getSelectedFilters()!=null ) {
                // The sort entry is inserted into bannerResponse's own filter list, so each call
                // on the same response adds one more entry at the front.
                if(bannerResponse.getSortbyOptions()!=null && bannerResponse.getSortbyOptions().size()>0)
                    bannerResponse.getSelectedFilters().add(0,bannerResponse.buildSortFilter());
                dataSetList.add(
                        new ViewItem(114,
                                new HomeSection(
                                        HobApp.getInstance().getString(R.string.brand_filter),
                                        "brand_filter",
                                        bannerResponse.getSelectedFilters()
                                )
                        ));
            }

        // SelectedCategories
        if (bannerResponse.getEnableCategoryFilters()!=null && bannerResponse.getEnableCategoryFilters().equals("1"))
            if (bannerResponse.getSelectedCategories()!=null ) {
            // Shares view type 114 with the filter row; the trailing true is the only difference
            // passed to HomeSection.
            dataSetList.add(new ViewItem(114,
                    new HomeSection(
                            HobApp.getInstance().getString(R.string.brand_categories),
                            "brand_category",
                            bannerResponse.getSelectedCategories(),
                            true
                    )
            ));
        }

        //LandingBestsellersMini
        addProductSection(bannerResponse.getLandingBestsellersMini(), dataSetList);
        //LandingBestsellers
        addProductSection(bannerResponse.getLandingBestsellers(), dataSetList);

        // ThreeBannerImagesMobile
        if (bannerResponse.getThreeBannerImagesMobile() != null) {
            // The title row needs a non-empty title, but the 111 image row is added whenever the
            // list is non-null, even when it is empty.
            if (bannerResponse.getThreeBannerTitle() != null && !bannerResponse.getThreeBannerTitle().isEmpty())
                dataSetList.add(
                        new ViewItem(102,
                                bannerResponse.getThreeBannerTitle())
                );
            dataSetList.add(new ViewItem(111, bannerResponse.getThreeBannerImagesMobile()));
        }

        // ShopByConcernsLinks

        if (bannerResponse.getShopByConcernsLinks() != null && bannerResponse.getShopByConcernsLinks().size() > 0) {
            // The header row is added whenever links exist, with getConcernsTitle as it stands,
            // even if that is null.
            dataSetList.add(new ViewItem(102, bannerResponse.getConcernsTitle()));
            dataSetList.add(new ViewItem(123, bannerResponse.getShopByConcernsLinks()));
        }
        // LandingEditorsPick

        addProductSection(bannerResponse.getLandingEditorsPick(), dataSetList);


        // FourBannerImages
        if (bannerResponse.getFourBannerImages() != null) {
            if (bannerResponse.getFourBannerTitle() != null && !bannerResponse.getFourBannerTitle().isEmpty())
                dataSetList.add(
                        new ViewItem(102,
                                bannerResponse.getFourBannerTitle())
                );
            // The four-banner grid uses view type 104, after an optional title row as in the
            // three-banner case.
            dataSetList.add(new ViewItem(104, bannerResponse.getFourBannerImages()));
        }
// ShopByIngredientsLinks
        if (bannerResponse.getShopByIngredientsLinks() != null && bannerResponse.getShopByIngredientsLinks().size() > 0) {
            dataSetList.add(new ViewItem(102, bannerResponse.getIngredientsTitle()));
            dataSetList.add(new ViewItem(123, bannerResponse.getShopByIngredientsLinks()));
        }


        // AboutBrand, BeautyAdvice
        //  AboutBrandImageMobile
        if (bannerResponse.getAboutBrandImageMobile() != null
                && bannerResponse.getAboutBrandImageMobile().getTitle() != null
                && !bannerResponse.getAboutBrandImageMobile().getTitle().isEmpty()) {

            dataSetList.add(
                    new ViewItem(102,
                            bannerResponse.getAboutBrandImageMobile().getTitle())
            );

            // AboutBrandImageMobile Image
            if (bannerResponse.getAboutBrandImageMobile().getImage() != null
                    && !bannerResponse.getAboutBrandImageMobile().getImage().isEmpty()) {
                // create temporary model
                List<SingleBanner> list = new ArrayList<>();
                // Wraps the single image in a one-element SingleBanner list so it reuses the 111
                // banner row. The link and link type are carried as the mobile unique key and
                // field type.
                SingleBanner aboutBrandImage = new SingleBanner();
                aboutBrandImage.setImage(bannerResponse.getAboutBrandImageMobile().getImage());
                aboutBrandImage.setTitle(bannerResponse.getAboutBrandImageMobile().getTitle());
                aboutBrandImage.setMobileUniqueKey(bannerResponse.getAboutBrandImageMobile().getLink());
                aboutBrandImage.setMobileFieldType(bannerResponse.getAboutBrandImageMobile().getLinkType());
                list.add(aboutBrandImage);
                dataSetList.add(new ViewItem(111, list));
            }

            // AboutBrandImageMobile Content
            if (bannerResponse.getAboutBrandImageMobile().getContent() != null
                    && !bannerResponse.getAboutBrandImageMobile().getContent().isEmpty()) {
                if (bannerResponse.getAboutBrandImageMobile() != null
                        && bannerResponse.getAboutBrandImageMobile().getContentTitle() != null
                        && !bannerResponse.getAboutBrandImageMobile().getContentTitle().isEmpty())
                    dataSetList.add(
                            new ViewItem(102,
                                    bannerResponse.getAboutBrandImageMobile().getContentTitle())
                    );
                // create temporary model
                List<BeautyAdvice> beautyAdviceList = new ArrayList<>();
                // The content becomes a one-element BeautyAdvice list for the 107 row; the content
                // title row before it is optional.
                BeautyAdvice beautyAdvice = new BeautyAdvice();
                beautyAdvice.setContent(bannerResponse.getAboutBrandImageMobile().getContent());
                beautyAdvice.setTitle(bannerResponse.getAboutBrandImageMobile().getContentTitle());
                beautyAdvice.setImage(bannerResponse.getAboutBrandImageMobile().getContentImage());
                beautyAdviceList.add(beautyAdvice);

                dataSetList.add(new ViewItem(107, beautyAdviceList));
            }
        }

        // Footer
        dataSetList.add(new ViewItem(113, HobApp.getInstance().getString(R.string.brand_shop_all)));

        return dataSetList;
    }


    /**
     * Logged-in users go to the member cart and others to the guest cart. Both paths are tagged
     * ADD_TO_BASKET, so parseResponse returns the added-to-basket message in either case.
     */
    public Single<ApiResponse> addToBasket(CartItemWrapper cartItem) {
        requestType = RequestType.ADD_TO_BASKET;
        if (AppPreferences2.getInstance().isLogin())
            return remoteData.addToCart(cartItem).map(this::handleAddToBasket);
        else
            return remoteData.addToGuestCart(cartItem).map(this::handleAddToBasketGuest);
    }

    public Single<ApiResponse> removeFromWishlist(Integer itemId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        // Unlike the CartWishlistUseCase version, this takes the item id already as an Integer, so
        // no parsing happens here.
        return remoteData.removeFromWishlist(itemId).map(this::handleRemoveFromWishlist);
    }

    public Single<ApiResponse> addToWishlist(String sku) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        // On success the payload is the non-zero Integer id decoded in parseResponse.
        return remoteData.addItemToWishlist(sku).map(this::handleAddToWishlist);
    }


    public Single<ApiResponse> fetchBrandPage(String pageId) {
        requestType = RequestType.FETCH_BRAND_PAGE;
        // Decodes to a list of BrandCategoryResponse; buildBrandPageItems takes one element, so
        // the caller picks it.
        return remoteData.fetchBrandProducts(pageId).map(this::handleBrandPage);
    }

    public Single<ApiResponse> fetchCartId() {
        requestType = RequestType.FETCH_CART_ID;
        // Goes through handleIntegerResponse, so a 404 gives the default error and not notFound.
        return remoteData.createCart().map(this::handleCartId);
    }

    /**
     * Leaves remoteData and gson null; buildBrandPageItems needs neither.
     */
    public CategoryBrandUseCase() {
    }

    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Error text comes from ApiErrorParser on the raw Response and is tagged with the current
     * requestType.
     */
    public ApiResponse errorResponse(Object tObject) {
        return ApiResponse.error(ApiErrorParser.getErrorText(tObject), requestType);
    }

    public ApiResponse unauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse notFound(Object tObject) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(tObject), requestType);
    }

    /**
     * Uses the localized default_error text; its request type is whatever requestType holds at
     * that moment.
     */
    public ApiResponse defaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    public ApiResponse parseResponse(Object body) {

        // Chooses the decode target by requestType as it stands when the response is handled.
        switch (requestType) {
            case FETCH_BRAND_PAGE:
                List<BrandCategoryResponse> bannerResponse = new Gson().fromJson(((Response) body).body().toString(),
                        new TypeToken<List<BrandCategoryResponse>>() {
                        }.getType());
                return ApiResponse.success(bannerResponse, RequestType.FETCH_BRAND_PAGE);

            case FETCH_SHORTING_LIST:
                List<SortingResponseModel> shortingList = new Gson().fromJson(((Response) body).body().toString(),
                        new TypeToken<List<SortingResponseModel>>() {
                        }.getType());

                return ApiResponse.success(shortingList, RequestType.FETCH_SHORTING_LIST);

            case FETCH_CART_ID:
                // The cart id is returned as decoded, with no zero check, unlike the wishlist id
                // below.
                Integer cartId = new Gson().fromJson(((Response) body).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType());

                return ApiResponse.success(cartId, RequestType.FETCH_CART_ID);

            case ADD_TO_BASKET:
                // The CartItem is decoded, so malformed JSON fails the Single, but the payload is
                // the localized message.
                CartItem cartItem = new Gson().fromJson(((Response) body).body().toString(),
                        new TypeToken<CartItem>() {
                        }.getType());
                return ApiResponse.success(HobApp.getInstance().getString(R.string.item_added_to_basket), RequestType.ADD_TO_BASKET);

            case ADD_ITEM_TO_WISHLIST:
                Integer wishListId = gson.fromJson(((Response) body).body().toString(),
                        new TypeToken<Integer>() {
                        }.getType());
                // As in CartWishlistUseCase, a body of 0 or null gives the default error.
                if (wishListId == null || wishListId == 0)
                    return defaultError();

                return ApiResponse.success(wishListId, RequestType.ADD_ITEM_TO_WISHLIST);

            case REMOVE_ITEM_TO_WISHLIST:
                Boolean isSuccess = gson.fromJson(((Response) body).body().toString(),
                        new TypeToken<Boolean>() {
                        }.getType());
                if (isSuccess)
                    return ApiResponse.success(isSuccess, RequestType.REMOVE_ITEM_TO_WISHLIST);
                return defaultError();

            default:
                return defaultError();
        }

    }


    /**
     * Serves only the brand page. It has no 404 branch, so a 404 falls to the default error.
     */
    private ApiResponse handleJsonResponse(Response<JsonArray> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            default:
                return defaultError();
        }
    }

    /**
     * Codes other than 200, 404, 400, 401 and -1 yield the default error.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 404:
                return notFound(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
        }
        return defaultError();
    }

    /**
     * Only 200, 400, 401 and -1 are mapped; any other code, 404 included, yields the default error.
     */
    private ApiResponse handleIntegerResponse(Response<Integer> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case -1:
                return defaultError();
            default:
                return defaultError();
        }

    }

    /**
     * Serves both basket paths; here 404 maps to notFound.
     */
    private ApiResponse handleJsonObjectResponse(Response<com.google.gson.JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return errorResponse(response);
            case 401:
                return unauthorized();
            case 404:
                return notFound(response);
            default:
                return defaultError();
        }
    }

    private ApiResponse handleAddToBasket(Response result) throws Exception {
        return result != null ? handleJsonObjectResponse(result) : defaultError();
    }

    private ApiResponse handleAddToBasketGuest(Response result) throws Exception {
        // Identical to handleAddToBasket; the guest response is also parsed as ADD_TO_BASKET.
        return result != null ? handleJsonObjectResponse(result) : defaultError();
    }


    private ApiResponse handleRemoveFromWishlist(Response result) throws Exception {
        return result != null ? handleBooleanResponse(result) : defaultError();
    }

    private ApiResponse handleAddToWishlist(Response result) throws Exception {
        return result != null ? handleIntegerResponse(result) : defaultError();
    }


    private ApiResponse handleBrandPage(Response result) throws Exception {
        // A null Response yields the default error rather than an exception.
        return result != null ? handleJsonResponse(result) : defaultError();
    }

    private ApiResponse handleCartId(Response result) throws Exception {
        // Cart id responses share the integer handler with wishlist additions.
        return result != null ? handleIntegerResponse(result) : defaultError();
    }
}
