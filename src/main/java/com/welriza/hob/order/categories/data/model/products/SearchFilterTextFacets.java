/*
 * Carries the filter options of a search, with one option list per attribute, parsed by Gson and
 * passed on as a Parcelable. Writing and reading the parcel both walk the lists in the single
 * fixed order that lists() returns, which is what keeps the two sides aligned. Options are
 * Serializable, so each list element can travel through the parcel.
 */
package com.welriza.hob.order.categories.data.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The SearchTap text facets of a search, one list of label/value options per filter attribute,
 * handed to the search filter screen under "FILTER".
 */
public class SearchFilterTextFacets implements Parcelable {

    /**
     * Each list starts empty, and Gson uses the public no-arg constructor, so a facet key missing
     * from the JSON leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("_categories")
    private List<Option> _categories = new ArrayList<>();
    @Expose
    @SerializedName("manufacturer_select")
    private List<Option> manufacturer_select = new ArrayList<>();
    @Expose
    @SerializedName("skin_type_select")
    private List<Option> skin_type_select = new ArrayList<>();
    @Expose
    @SerializedName("shade_select")
    private List<Option> shade_select = new ArrayList<>();
    @Expose
    @SerializedName("concern_select")
    private List<Option> concern_select = new ArrayList<>();
    @Expose
    @SerializedName("preference_select")
    private List<Option> preference_select = new ArrayList<>();
    @Expose
    @SerializedName("coverage_select")
    private List<Option> coverage_select = new ArrayList<>();
    @Expose
    @SerializedName("gender_select")
    private List<Option> gender_select = new ArrayList<>();
    @Expose
    @SerializedName("finish_select")
    private List<Option> finish_select = new ArrayList<>();
    @Expose
    @SerializedName("skin_tone_select")
    private List<Option> skin_tone_select = new ArrayList<>();
    @Expose
    @SerializedName("formulation_select")
    private List<Option> formulation_select = new ArrayList<>();

    public SearchFilterTextFacets() {
    }

    /**
     * Fills the lists in the order lists() returns them, which is the same order writeToParcel
     * uses. Reading in any other order would put one facet's options into another facet.
     */
    protected SearchFilterTextFacets(Parcel in) {
        for (List<Option> list : lists()) {
            // readList appends into the list the field initializer already created, so each facet
            // starts empty before its options are added.
            in.readList(list, Option.class.getClassLoader());
        }
    }

    public static final Creator<SearchFilterTextFacets> CREATOR = new Creator<SearchFilterTextFacets>() {
        @Override
        public SearchFilterTextFacets createFromParcel(Parcel in) {
            return new SearchFilterTextFacets(in);
        }

        @Override
        public SearchFilterTextFacets[] newArray(int size) {
            return new SearchFilterTextFacets[size];
        }
    };

    /**
     * A new facet field must also be added here, or it is neither written to nor read from the
     * parcel.
     */
    private List<List<Option>> lists() {
        // A fresh outer list is built on each call, but it holds the same field list objects, so
        // reading into its entries fills the fields themselves.
        List<List<Option>> lists = new ArrayList<>();
        lists.add(_categories);
        lists.add(manufacturer_select);
        lists.add(skin_type_select);
        lists.add(shade_select);
        lists.add(concern_select);
        lists.add(preference_select);
        lists.add(coverage_select);
        lists.add(gender_select);
        lists.add(finish_select);
        lists.add(skin_tone_select);
        lists.add(formulation_select);
        return lists;
    }

    public List<Option> get_categories() {
        return _categories;
    }

    public List<Option> getManufacturer_select() {
        return manufacturer_select;
    }

    public List<Option> getSkin_type_select() {
        return skin_type_select;
    }

    public List<Option> getShade_select() {
        return shade_select;
    }

    public List<Option> getConcern_select() {
        return concern_select;
    }

    public List<Option> getPreference_select() {
        return preference_select;
    }

    public List<Option> getCoverage_select() {
        return coverage_select;
    }

    public List<Option> getGender_select() {
        return gender_select;
    }

    public List<Option> getFinish_select() {
        return finish_select;
    }

    public List<Option> getSkin_tone_select() {
        return skin_tone_select;
    }

    public List<Option> getFormulation_select() {
        return formulation_select;
    }

    @Override
    public int describeContents() {
        // 0 means none of the contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (List<Option> list : lists()) {
            // Writes the eleven lists one after another with no names or count, so only a list's
            // position in the sequence identifies its facet.
            dest.writeList(list);
        }
    }

    /**
     * One facet value: its label and the value SearchTap filters by.
     */
    public static class Option implements Serializable {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("value")
        private int value;

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }
    }
}
