/*
 * Holds one product's data for the product screens in a single mutable bean: ids, names, prices,
 * stock, ratings and reviews, wishlist state, discount, related-product lists, static content,
 * ingredients, try-on settings, images, offers, categories, and configurable and bundle options.
 * Every member is a plain getter or setter over one field, with no validation and no derived
 * values. Callers can fill and read it in any order. Because it is Serializable, it can be written
 * whole with Java serialization, but only if every object stored in its lists is serializable too.
 */
package com.welriza.hob.order.categories.data.model.products;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductsModel implements Serializable {

    private String name;
    private String id;
    private String productsku;
    /**
     * Starts as an empty string rather than null, so getIsInStock on a new instance returns a
     * non-null value until setIsInStock stores something else.
     */
    private String isInStock = "";
    private String productBrandName;
    private String productName;

    /**
     * Regular and special prices are kept as strings exactly as set. Any numeric parsing or
     * formatting happens in the caller.
     */
    private String productPrice;
    private String special_price;
    private String productImage;
    private String productid;

    /**
     * The overall rating is a boxed Integer and stays null until it is set. The average rating and
     * review count below are primitives that default to 0.0f and 0, so a zero there can mean
     * either unset or a real zero.
     */
    private Integer productOverallRating;
    private float productRating;
    private int productReviewsCount;
    private List<RatingItemDetail> ratingItemDetailList;

    /**
     * Both wishlist values are boxed Integers that are null until set. Unboxing them before a
     * setter has run throws NullPointerException.
     */
    private Integer wishlist_item_id;
    private Integer is_wishlist_added;

    private Integer discount_percentage;
    private String discount_blob_text;
    private List<CustomAttributes> custom_attributes = new ArrayList<>();
    private String productId;
    private String image;
    private String typeId;
    private String size;
    /**
     * Primitive int that defaults to 0 until setItempos is called.
     */
    private int itempos;

    private List<ProductLinks> similerProductList = new ArrayList<>();
    private List<ProductLinks> youMightAlsoEnjoyProductList = new ArrayList<>();
    private List<ProductLinks> recommendedProductList = new ArrayList<>();
    private List<ProductLinks> recentlyViewedProductList = new ArrayList<>();

    private List<StaticContentModel> staticContentList = new ArrayList<>();
    private String keyIngredientNotice;
    private List<IngredientResponse> ingredientResponses;

    /**
     * The boolean field is named isTryOn but its accessors are isTryOn() and setTryOn(boolean), in
     * the usual bean style for booleans.
     */
    private boolean isTryOn;
    private String trynowType;

    private Integer TotalPage;
    private List<String> sliderImageList;
    private List<String> availableOfferList = new ArrayList<>();

    private List<CategoryData> categoryLinks;
    private String Catepricce;
    private String pathName;
    private String sharableLink;
    private String categoryCount;
    private List<ConfigurableProductOptions> configurableProductOptions;
    private List<BundleProductOption> bundleProductOptionList = new ArrayList<>();
    private List<BundleProducts> bundleProducts;
    private String submitReviewUrl;

    /**
     * Every list getter in this class returns the stored list itself, not a copy, so adding to or
     * removing from the returned list changes this model directly.
     */
    public List<String> getAvailableOfferList() {
        return availableOfferList;
    }

    public List<BundleProductOption> getBundleProductOptionList() {
        return bundleProductOptionList;
    }

    public List<BundleProducts> getBundleProducts() {
        return bundleProducts;
    }

    public String getCategoryCount() {
        return categoryCount;
    }

    public List<CategoryData> getCategoryLinks() {
        return categoryLinks;
    }

    public String getCatepricce() {
        return Catepricce;
    }

    public List<ConfigurableProductOptions> getConfigurableProductOptions() {
        return configurableProductOptions;
    }

    public List<CustomAttributes> getCustom_attributes() {
        return custom_attributes;
    }

    public String getDiscount_blob_text() {
        return discount_blob_text;
    }

    public Integer getDiscount_percentage() {
        return discount_percentage;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<IngredientResponse> getIngredientResponses() {
        return ingredientResponses;
    }

    public String getIsInStock() {
        return isInStock;
    }

    public Integer getIs_wishlist_added() {
        return is_wishlist_added;
    }

    public int getItempos() {
        return itempos;
    }

    public String getKeyIngredientNotice() {
        return keyIngredientNotice;
    }

    public String getName() {
        return name;
    }

    public String getPathName() {
        return pathName;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductOverallRating() {
        return productOverallRating;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public float getProductRating() {
        return productRating;
    }

    public int getProductReviewsCount() {
        return productReviewsCount;
    }

    public String getProductid() {
        return productid;
    }

    public String getProductsku() {
        return productsku;
    }

    public List<RatingItemDetail> getRatingItemDetailList() {
        return ratingItemDetailList;
    }

    public List<ProductLinks> getRecentlyViewedProductList() {
        return recentlyViewedProductList;
    }

    public List<ProductLinks> getRecommendedProductList() {
        return recommendedProductList;
    }

    public String getSharableLink() {
        return sharableLink;
    }

    public List<ProductLinks> getSimilerProductList() {
        return similerProductList;
    }

    public String getSize() {
        return size;
    }

    public List<String> getSliderImageList() {
        return sliderImageList;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public List<StaticContentModel> getStaticContentList() {
        return staticContentList;
    }

    public String getSubmitReviewUrl() {
        return submitReviewUrl;
    }

    public Integer getTotalPage() {
        return TotalPage;
    }

    public String getTrynowType() {
        return trynowType;
    }

    public String getTypeId() {
        return typeId;
    }

    public Integer getWishlist_item_id() {
        return wishlist_item_id;
    }

    public List<ProductLinks> getYouMightAlsoEnjoyProductList() {
        return youMightAlsoEnjoyProductList;
    }

    public boolean isTryOn() {
        return isTryOn;
    }

    /**
     * Every list setter stores the caller's reference as given. Later changes the caller makes to
     * that list show up here. Passing null replaces an inline empty list with null, and the getter
     * then returns null.
     */
    public void setAvailableOfferList(List<String> availableOfferList) {
        this.availableOfferList = availableOfferList;
    }

    public void setBundleProductOptionList(List<BundleProductOption> bundleProductOptionList) {
        this.bundleProductOptionList = bundleProductOptionList;
    }

    public void setBundleProducts(List<BundleProducts> bundleProducts) {
        this.bundleProducts = bundleProducts;
    }

    public void setCategoryCount(String categoryCount) {
        this.categoryCount = categoryCount;
    }

    public void setCategoryLinks(List<CategoryData> categoryLinks) {
        this.categoryLinks = categoryLinks;
    }

    public void setCatepricce(String catepricce) {
        Catepricce = catepricce;
    }

    public void setConfigurableProductOptions(List<ConfigurableProductOptions> configurableProductOptions) {
        this.configurableProductOptions = configurableProductOptions;
    }

    public void setCustom_attributes(List<CustomAttributes> custom_attributes) {
        this.custom_attributes = custom_attributes;
    }

    public void setDiscount_blob_text(String discount_blob_text) {
        this.discount_blob_text = discount_blob_text;
    }

    public void setDiscount_percentage(Integer discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredientResponses(List<IngredientResponse> ingredientResponses) {
        this.ingredientResponses = ingredientResponses;
    }

    public void setIsInStock(String isInStock) {
        this.isInStock = isInStock;
    }

    public void setIs_wishlist_added(Integer is_wishlist_added) {
        this.is_wishlist_added = is_wishlist_added;
    }

    public void setItempos(int itempos) {
        this.itempos = itempos;
    }

    public void setKeyIngredientNotice(String keyIngredientNotice) {
        this.keyIngredientNotice = keyIngredientNotice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOverallRating(Integer productOverallRating) {
        this.productOverallRating = productOverallRating;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductRating(float productRating) {
        this.productRating = productRating;
    }

    public void setProductReviewsCount(int productReviewsCount) {
        this.productReviewsCount = productReviewsCount;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProductsku(String productsku) {
        this.productsku = productsku;
    }

    public void setRatingItemDetailList(List<RatingItemDetail> ratingItemDetailList) {
        this.ratingItemDetailList = ratingItemDetailList;
    }

    public void setRecentlyViewedProductList(List<ProductLinks> recentlyViewedProductList) {
        this.recentlyViewedProductList = recentlyViewedProductList;
    }

    public void setRecommendedProductList(List<ProductLinks> recommendedProductList) {
        this.recommendedProductList = recommendedProductList;
    }

    public void setSharableLink(String sharableLink) {
        this.sharableLink = sharableLink;
    }

    public void setSimilerProductList(List<ProductLinks> similerProductList) {
        this.similerProductList = similerProductList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSliderImageList(List<String> sliderImageList) {
        this.sliderImageList = sliderImageList;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setStaticContentList(List<StaticContentModel> staticContentList) {
        this.staticContentList = staticContentList;
    }

    public void setSubmitReviewUrl(String submitReviewUrl) {
        this.submitReviewUrl = submitReviewUrl;
    }

    public void setTotalPage(Integer totalPage) {
        TotalPage = totalPage;
    }

    /**
     * Writes the isTryOn field; the parameter is named tryOn, so no this. is needed.
     */
    public void setTryOn(boolean tryOn) {
        isTryOn = tryOn;
    }

    public void setTrynowType(String trynowType) {
        this.trynowType = trynowType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWishlist_item_id(Integer wishlist_item_id) {
        this.wishlist_item_id = wishlist_item_id;
    }

    public void setYouMightAlsoEnjoyProductList(List<ProductLinks> youMightAlsoEnjoyProductList) {
        this.youMightAlsoEnjoyProductList = youMightAlsoEnjoyProductList;
    }
}
