/*
 * Holds the Gson-decoded content of a sale page as received: a mobile slider, a bestseller product
 * slider, and four titled sections, each with a description and an image list. Every field carries
 * @Expose and a snake_case @SerializedName, so it is filled whether or not the Gson instance is
 * limited to exposed fields. Each getter returns the stored reference as is. The class implements
 * Serializable, so a decoded response can be passed on through Java serialization.
 */
package com.welriza.hob.order.categories.data.model.sale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.data.model.home_response.SliderBanner;

import java.io.Serializable;
import java.util.List;

public class SaleResponse implements Serializable {
    @Expose
    @SerializedName("main_slider_mobile")
    private List<SliderBanner> mainSliderMobile = null;
    @Expose
    @SerializedName("after_main_slider_title")
    private String afterMainSliderTitle;
    @Expose
    @SerializedName("after_main_slider_desc")
    private String afterMainSliderDesc;
    /**
     * The two after-section image lists hold SingleBanner items, while the second-last and bottom
     * lists hold Banner items, so the lists are not interchangeable.
     */
    @Expose
    @SerializedName("after_main_slider_images_mobile")
    private List<SingleBanner> afterMainSliderImagesMobile;
    @Expose
    @SerializedName("bestsellers")
    private List<ProductSlider> bestsellers;
    @Expose
    @SerializedName("after_bestsellers_title")
    private String afterBestsellersTitle;
    @Expose
    @SerializedName("after_bestsellers_desc")
    private String afterBestsellersDesc;
    @Expose
    @SerializedName("after_bestsellers_images_mobile")
    private List<SingleBanner> afterBestsellersImagesMobile;
    @Expose
    @SerializedName("second_last_title")
    private String secondLastTitle;
    @Expose
    @SerializedName("second_last_desc")
    private String secondLastDesc;
    @Expose
    @SerializedName("second_last_images_mobile")
    private List<Banner> secondLastImagesMobile;
    @Expose
    @SerializedName("bottom_title")
    private String bottomTitle;
    @Expose
    @SerializedName("bottom_desc")
    private String bottomDesc;
    @Expose
    @SerializedName("bottom_images_mobile")
    private List<Banner> bottomImagesMobile;

    public String getAfterBestsellersDesc() {
        return afterBestsellersDesc;
    }

    public List<SingleBanner> getAfterBestsellersImagesMobile() {
        return afterBestsellersImagesMobile;
    }

    public String getAfterBestsellersTitle() {
        return afterBestsellersTitle;
    }

    public String getAfterMainSliderDesc() {
        return afterMainSliderDesc;
    }

    public List<SingleBanner> getAfterMainSliderImagesMobile() {
        return afterMainSliderImagesMobile;
    }

    public String getAfterMainSliderTitle() {
        return afterMainSliderTitle;
    }

    public List<ProductSlider> getBestsellers() {
        return bestsellers;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public List<Banner> getBottomImagesMobile() {
        return bottomImagesMobile;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    /**
     * The getter name adds a List suffix that the field and the JSON key lack; it returns the
     * main_slider_mobile list.
     */
    public List<SliderBanner> getMainSliderMobileList() {
        return mainSliderMobile;
    }

    public String getSecondLastDesc() {
        return secondLastDesc;
    }

    public List<Banner> getSecondLastImagesMobile() {
        return secondLastImagesMobile;
    }

    public String getSecondLastTitle() {
        return secondLastTitle;
    }
}
