/*
 * Maps the offer page JSON with Gson: three banner lists and an offer hour list, each entry an
 * image with a category id, plus an end time string and a product list. Every list starts null and
 * stays null when its key is absent or null, so callers must check before iterating. The nested
 * types are non-static inner classes that implement Serializable, so each instance holds a
 * reference to an enclosing OfferResponse, which Java serialization writes along with it. The
 * getters return the lists themselves, so changes made through them alter this object.
 */
package com.welriza.hob.offer.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferResponse implements Serializable {

    @Expose
    @SerializedName("top_banner")
    private List<TopBanner> topBanners = null;
    @Expose
    @SerializedName("strip_banner")
    private List<StripBanner> stripBanners = null;
    @Expose
    @SerializedName("benefit_banner")
    private List<BenefitBanner> benefitBanners = null;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @Expose
    @SerializedName("offer_hour")
    private List<OfferHour> offerHours = null;
    @Expose
    @SerializedName("products")
    private List<Product> products = null;

    public List<BenefitBanner> getBenefitBanners() {
        return benefitBanners;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<OfferHour> getOfferHours() {
        return offerHours;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<StripBanner> getStripBanners() {
        return stripBanners;
    }

    public List<TopBanner> getTopBanners() {
        return topBanners;
    }

    /**
     * BenefitBanner, OfferHour, StripBanner and TopBanner have the same image and category_id
     * fields, so one JSON shape serves all four lists.
     */
    public class BenefitBanner implements Serializable {

        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("category_id")
        private Integer categoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getImage() {
            return image;
        }
    }

    public class OfferHour implements Serializable {

        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("category_id")
        private Integer categoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getImage() {
            return image;
        }

    }

    public class Product implements Serializable {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("sku")
        private String sku;
        @Expose
        @SerializedName("brand")
        private String brand;
        /**
         * price and special_price are Integer, so the JSON must carry whole numbers, and a missing
         * key gives null rather than 0.
         */
        @Expose
        @SerializedName("price")
        private Integer price;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;
        @Expose
        @SerializedName("small_image")
        private String smallImage;
        /**
         * Stock arrives as a String while is_wishlist_added is an Integer; both getters return the
         * raw values unconverted.
         */
        @Expose
        @SerializedName("is_in_stock")
        private String inStock;
        @Expose
        @SerializedName("type_id")
        private String typeId;

        @Expose
        @SerializedName("special_price")
        private Integer specialPrice;
        /**
         * Taken as sent; nothing here derives it from price and special_price.
         */
        @Expose
        @SerializedName("discount_percentage")
        private Integer discountPercentage;

        @Expose
        @SerializedName("is_wishlist_added")
        private Integer wishlistAdded;
        @Expose
        @SerializedName("price_drop_label")
        private Integer priceDropLabel;

        public Integer getWishlistAdded() {
            return wishlistAdded;
        }

        public Integer getPriceDropLabel() {
            return priceDropLabel;
        }

        public Integer getDiscountPercentage() {
            return discountPercentage;
        }

        public Integer getSpecialPrice() {
            return specialPrice;
        }

        public String getBrand() {
            return brand;
        }

        public String getImage() {
            return image;
        }

        public String getInStock() {
            return inStock;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getSku() {
            return sku;
        }

    }

    public class StripBanner implements Serializable {

        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("category_id")
        private Integer categoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getImage() {
            return image;
        }

    }

    public class TopBanner implements Serializable {

        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("category_id")
        private Integer categoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getImage() {
            return image;
        }

    }
}
