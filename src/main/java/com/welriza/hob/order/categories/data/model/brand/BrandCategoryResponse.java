/*
 * Models the brand landing response that Gson parses: product sliders, banner lists, an
 * AboutBrandImage block, the selected categories, filter groups, sort options, and two lists of
 * Subcategory links with their titles. Most fields are read back through getters. The one piece of
 * logic, buildSortFilter, turns the sort options into a FilterGroup, the same type as the parsed
 * filter groups. Every field stays null until Gson sets it from a matching key, so an absent key
 * makes its getter return null.
 */
package com.welriza.hob.order.categories.data.model.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.data.model.home_response.SingleBanner;
import com.welriza.hob.dashboard.data.model.home_response.SliderBanner;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandCategoryResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private String categoryId;

    @SerializedName("brand_id")
    @Expose
    private String brandId;

    @SerializedName("brand_name")
    @Expose
    private String brandName;

    /**
     * Both enable flags are kept as raw strings rather than booleans, so callers must compare the
     * text themselves.
     */
    @SerializedName("enable_filters")
    @Expose
    private String enableFilters;

    @SerializedName("enable_category_filters")
    @Expose
    private String enableCategoryFilters;

    @SerializedName("landing_bestsellers")
    @Expose
    private List<ProductSlider> landingBestsellers;

    @SerializedName("landing_editors_pick")
    @Expose
    private List<ProductSlider> landingEditorsPick;

    @SerializedName("landing_bestsellers_mini")
    @Expose
    private List<ProductSlider> landingBestsellersMini;

    @SerializedName("main_slider_mobile")
    @Expose
    private List<SliderBanner> mainSliderMobile;

    @SerializedName("four_banner_images")
    @Expose
    private List<Banner> fourBannerImages;

    @SerializedName("three_banner_images_mobile")
    @Expose
    private List<SingleBanner> threeBannerImagesMobile;

    @SerializedName("about_brand_image_mobile")
    @Expose
    private AboutBrandImage aboutBrandImageMobile;

    @SerializedName("selected_categories")
    @Expose
    private List<BrandCategory> selectedCategories;

    @SerializedName("selected_filters")
    @Expose
    private List<FilterGroup> selectedFilters;

    @SerializedName("sortby_options")
    @Expose
    private List<SortingResponseModel> sortbyOptions;

    /**
     * The concerns and ingredients link lists reuse Subcategory, and each list is paired with its
     * own title field below.
     */
    @SerializedName("shop_by_concerns_links")
    @Expose
    private List<Subcategory> shopByConcernsLinks;

    @SerializedName("shop_by_ingredients_links")
    @Expose
    private List<Subcategory> shopByIngredientsLinks;

    @SerializedName("custom_textfield_concerns_title")
    @Expose
    private String concernsTitle;

    @SerializedName("custom_textfield_ingredients_title")
    @Expose
    private String ingredientsTitle;

    @SerializedName("three_banner_title")
    @Expose
    private String threeBannerTitle;

    @SerializedName("four_banner_title")
    @Expose
    private String fourBannerTitle;

    // Wraps the sort-by options into a filter group of type SORT.
    public FilterGroup buildSortFilter() {
        // Each call builds a new group. The FilterGroup constructor already sets selectedLabel to
        // "All" and open starts false, and those defaults carry into the returned group.
        FilterGroup filter = new FilterGroup();
        filter.setType("SORT");
        filter.setLabel("Sort");
        filter.setCode("SORT");
        // Requires sortbyOptions to be non-null, since size() is called on it without a check; an
        // empty list gives a SORT group with no options.
        List<FilterOption> options = new ArrayList<>();
        for (int i = 0; i < sortbyOptions.size(); i++) {
            FilterOption filterOption = new FilterOption();
            // The sort value becomes the option label and the sort key becomes its id, in list
            // order. For options [{key "k1", value "V1"}, {key "k2", value "V2"}], the group gets
            // (id "k1", label "V1") then (id "k2", label "V2"). Count stays null and selected
            // stays false on each new option.
            filterOption.setLabel(sortbyOptions.get(i).getValue());
            filterOption.setId(sortbyOptions.get(i).getKey());
            options.add(filterOption);
        }
        // Replaces the empty list the constructor created with the freshly built one.
        filter.setOptions(options);
        return filter;
    }

    public AboutBrandImage getAboutBrandImageMobile() {
        return aboutBrandImageMobile;
    }

    public List<SortingResponseModel> getSortbyOptions() {
        return sortbyOptions;
    }

    public String getConcernsTitle() {
        return concernsTitle;
    }

    public String getIngredientsTitle() {
        return ingredientsTitle;
    }

    public String getEnableCategoryFilters() {
        return enableCategoryFilters;
    }

    public String getEnableFilters() {
        return enableFilters;
    }

    public List<Banner> getFourBannerImages() {
        return fourBannerImages;
    }

    public String getFourBannerTitle() {
        return fourBannerTitle;
    }

    public List<ProductSlider> getLandingBestsellers() {
        return landingBestsellers;
    }

    public List<ProductSlider> getLandingBestsellersMini() {
        return landingBestsellersMini;
    }

    public List<ProductSlider> getLandingEditorsPick() {
        return landingEditorsPick;
    }

    public List<SliderBanner> getMainSliderMobile() {
        return mainSliderMobile;
    }

    public List<FilterGroup> getSelectedFilters() {
        return selectedFilters;
    }

    public List<BrandCategory> getSelectedCategories() {
        return selectedCategories;
    }

    public List<Subcategory> getShopByConcernsLinks() {
        return shopByConcernsLinks;
    }

    public List<Subcategory> getShopByIngredientsLinks() {
        return shopByIngredientsLinks;
    }

    public List<SingleBanner> getThreeBannerImagesMobile() {
        return threeBannerImagesMobile;
    }

    public String getThreeBannerTitle() {
        return threeBannerTitle;
    }


}
