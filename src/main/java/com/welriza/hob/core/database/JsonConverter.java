/*
 * Converts JSON text to typed lists of home-screen, category and profile models and back, using
 * Gson in each direction. Each from method returns null for null or empty input. Otherwise it
 * parses with a TypeToken, whose anonymous subclass keeps the generic element type that erasure
 * would drop, so Gson builds elements of the declared class rather than maps. Each to method
 * returns null for a null argument and otherwise writes JSON for the matching declared type, so
 * its output reads back through the from method with the same element type. A new Gson is created
 * on every call, and the class keeps no state.
 */
package com.welriza.hob.core.database;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welriza.hob.dashboard.data.model.MediaItem;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.data.model.home_response.BeautyAdvice;
import com.welriza.hob.dashboard.data.model.home_response.BlogPost;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.data.model.home_response.CategoryStrip;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.data.model.home_response.SliderBanner;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistProduct;
import com.welriza.hob.profile.data.model.ProfileModel;

import java.util.List;

public class JsonConverter {
    /**
     * Input such as [] gives an empty list, not null; only null or "" return null early. Malformed
     * text is not caught, so Gson's JsonSyntaxException reaches the caller.
     */
    public List<SliderBanner> fromJsonHomeItemList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<SliderBanner>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<BeautyAdvice> fromJsonHomeSectionList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<BeautyAdvice>>() {
            }.getType());
        } else {
            return null;
        }
    }
    public List<BlogPost> fromJsonHomeBannerList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<BlogPost>>() {
            }.getType());
        } else {
            return null;
        }
    }
    /**
     * Parses a single object rather than a list; the TypeToken here only names the class, so it
     * behaves the same as passing BodyType.class.
     */
    public ProfileModel.BodyType fromJsonBodyType(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<ProfileModel.BodyType>() {
            }.getType());
        } else {
            return null;
        }
    }
    public List<BrandItem> fromJsonHomeDetailList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<BrandItem>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<CategoryCommonModel> fromJsonCategoryList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<CategoryCommonModel>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<CategoryStrip> fromJsonHomeExtraList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<CategoryStrip>>() {
            }.getType());
        } else {
            return null;
        }
    }

    /**
     * Elements are read as ProfileModel.HairType; output from toProfileEntryJson reads back
     * through this method.
     */
    public List<ProfileModel.HairType> fromJsonProfileEntryList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<ProfileModel.HairType>>() {
            }.getType());
        } else {
            return null;
        }
    }

    /**
     * With Object as the element type, Gson has no class to target, so objects come back as maps,
     * numbers as Double and arrays as lists; for example, [1,{"a":2}] becomes a list holding 1.0
     * and a map from a to 2.0.
     */
    public List<Object> fromJsonObjectList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<Object>>() {
            }.getType());
        } else {
            return null;
        }
    }
    public List<MediaItem> fromJsonHomeModelList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<MediaItem>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<Banner> fromJsonHomeGroupList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<Banner>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<ProductSlider> fromJsonHomeOfferList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<ProductSlider>>() {
            }.getType());
        } else {
            return null;
        }
    }

    public List<SingleBanner> fromJsonHomeSlotList(final String json) {
        if (json != null && !TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<List<SingleBanner>>() {
            }.getType());
        } else {
            return null;
        }
    }


    /**
     * An empty list gives [] and only null gives null, which matches the null the from methods
     * return for missing text.
     */
    public String toHomeItemJson(List<SliderBanner> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<SliderBanner>>() {
        }.getType());
    }

    public String toHomeSectionJson(List<BeautyAdvice> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<BeautyAdvice>>() {
        }.getType());
    }
    public String toHomeBannerJson(List<BlogPost> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<BlogPost>>() {
        }.getType());
    }
    /**
     * Single-object counterpart of fromJsonBodyType; null in gives null out.
     */
    public String toBodyTypeJson(ProfileModel.BodyType model) {
        return model == null ? null : new Gson().toJson(model, new TypeToken<ProfileModel.BodyType>() {
        }.getType());
    }

    public String toHomeDetailJson(List<BrandItem> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<BrandItem>>() {
        }.getType());
    }

    public String toCategoryJson(List<CategoryCommonModel> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<CategoryCommonModel>>() {
        }.getType());
    }

    public String toHomeExtraJson(List<CategoryStrip> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<CategoryStrip>>() {
        }.getType());
    }
    public String toProfileEntryJson(List<ProfileModel.HairType> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<ProfileModel.HairType>>() {
        }.getType());
    }

    /**
     * Elements are written by their runtime class, since Object gives Gson nothing more specific;
     * reading the text back through fromJsonObjectList yields maps, not the original classes.
     */
    public String toObjectListJson(List<Object> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<Object>>() {
        }.getType());
    }

    public String toHomeModelJson(List<MediaItem> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<MediaItem>>() {
        }.getType());
    }

    public String toHomeGroupJson(List<Banner> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<Banner>>() {
        }.getType());
    }

    public String toHomeOfferJson(List<ProductSlider> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<ProductSlider>>() {
        }.getType());
    }

    public String toHomeSlotJson(List<SingleBanner> list) {
        return list == null ? null : new Gson().toJson(list, new TypeToken<List<SingleBanner>>() {
        }.getType());
    }

    /**
     * Serializes one WishlistProduct object rather than a list; null in gives null out.
     */
    public String toWishlistItemJson(WishlistProduct item){
        return item == null ? null : new Gson().toJson(item, new TypeToken<WishlistProduct>() {
        }.getType());
    }


}
