/*
 * One homepage section as parsed by Gson: a type string plus image lists and titles for slots
 * placed around the main slider and the best sellers. Only the type has a getter.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomepageContent implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;


    @Expose
    @SerializedName("main_slider_mobile")
    private List<BannerImage> mainSliderMobile;


    @Expose
    @SerializedName("after_main_slider_images_mobile")
    private List<BannerImage> afterMainSliderImagesMobile;


    /**
     * The empty-string default holds when the key is missing, because Gson builds this class
     * through its no-argument constructor. An explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("after_main_slider_title")
    private String afterMainSliderTitle = "";


    @Expose
    @SerializedName("after_bestsellers_images_mobile")
    private List<BannerImage> afterBestsellersImagesMobile;


    @Expose
    @SerializedName("after_bestsellers_title")
    private String afterBestsellersTitle = "";


    @Expose
    @SerializedName("second_last_images_mobile")
    private List<BannerImage> secondLastImagesMobile;


    @Expose
    @SerializedName("second_last_title")
    private String secondLastTitle = "";


    @Expose
    @SerializedName("bottom_images_mobile")
    private List<BannerImage> bottomImagesMobile;


    @Expose
    @SerializedName("bottom_title")
    private String bottomTitle = "";


    public String getType() {
        return type;
    }


}
