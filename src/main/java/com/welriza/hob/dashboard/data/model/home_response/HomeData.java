/*
 * Root of the parsed home response. Gson fills each annotated list from its JSON key: slider,
 * product sliders, banners, brands, beauty advice, blogs, a single banner and category strips.
 * Each list is null when its key is absent, so readers must null-check before iterating. Two more
 * fields sit outside the JSON mapping and are set through setters. Every list also has a setter,
 * so the whole screen model can be rebuilt or patched in code.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.dashboard.data.model.MediaItem;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    private List<MediaItem> instaMediaDetailList;
    private int serial = 1;

    /**
     * Typed as List<Object>, so Gson turns each JSON object into a map, numbers into Double and
     * strings into String. Callers must cast or convert the entries themselves.
     */
    @SerializedName("header")
    @Expose
    private List<Object> header;
    @SerializedName("slider")
    @Expose
    private List<SliderBanner> slider;

    @SerializedName("products_sliders")
    @Expose
    private List<ProductSlider> productsSliders;
    /**
     * fourBanner and twoBanner share the Banner type and differ only by JSON key, so the same
     * tile-handling code can serve both.
     */
    @SerializedName("four_banner")
    @Expose
    private List<Banner> fourBanner;
    @SerializedName("brands")
    @Expose
    private List<BrandItem> brands;
    @SerializedName("two_banner")
    @Expose
    private List<Banner> twoBanner;
    @SerializedName("beauty_advice")
    @Expose
    private List<BeautyAdvice> beautyAdvice;
    @SerializedName("blogs")
    @Expose
    private List<BlogPost> blogs;
    /**
     * Even the single-banner key is read as a list. A caller wanting one banner takes an element
     * and must handle an empty or null list.
     */
    @SerializedName("single_banner_1")
    @Expose
    private List<SingleBanner> singleBanner1;
    @SerializedName("category_strip_banner")
    @Expose
    private List<CategoryStrip> categoryStrip;

    public List<BeautyAdvice> getBeautyAdvice() {
        return beautyAdvice;
    }

    public List<BlogPost> getBlogs() {
        return blogs;
    }

    public List<BrandItem> getBrands() {
        return brands;
    }

    public List<CategoryStrip> getCategoryStrip() {
        return categoryStrip;
    }

    public List<Banner> getFourBanner() {
        return fourBanner;
    }

    public List<Object> getHeader() {
        return header;
    }

    public List<MediaItem> getInstaMediaDetailList() {
        return instaMediaDetailList;
    }

    public List<ProductSlider> getProductsSliders() {
        return productsSliders;
    }

    public int getSerial() {
        return serial;
    }

    public List<SingleBanner> getSingleBanner1() {
        return singleBanner1;
    }

    public List<SliderBanner> getSlider() {
        return slider;
    }

    public List<Banner> getTwoBanner() {
        return twoBanner;
    }

    public void setBeautyAdvice(List<BeautyAdvice> beautyAdvice) {
        this.beautyAdvice = beautyAdvice;
    }

    public void setBlogs(List<BlogPost> blogs) {
        this.blogs = blogs;
    }

    public void setBrands(List<BrandItem> brands) {
        this.brands = brands;
    }

    public void setCategoryStrip(List<CategoryStrip> categoryStrip) {
        this.categoryStrip = categoryStrip;
    }

    public void setFourBanner(List<Banner> fourBanner) {
        this.fourBanner = fourBanner;
    }

    public void setHeader(List<Object> header) {
        this.header = header;
    }

    public void setInstaMediaDetailList(List<MediaItem> instaMediaDetailList) {
        this.instaMediaDetailList = instaMediaDetailList;
    }

    public void setProductsSliders(List<ProductSlider> productsSliders) {
        this.productsSliders = productsSliders;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public void setSingleBanner1(List<SingleBanner> singleBanner1) {
        this.singleBanner1 = singleBanner1;
    }

    public void setSlider(List<SliderBanner> slider) {
        this.slider = slider;
    }

    public void setTwoBanner(List<Banner> twoBanner) {
        this.twoBanner = twoBanner;
    }
}
