/*
 * Maps a search response through Gson: the list of matching results, a total hit count, and two
 * facet maps. textFacets maps each facet name to label and value pairs held in TextFactsValues.
 * numericFacets maps each facet name to count, min and max entries held in NumericFactsValues.
 * Each result is a SearchTapResultModel, which in turn nests its own price model.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SearchTapResponseModel {

    /**
     * Map keys are the facet names exactly as they appear in the JSON. Each value list keeps the
     * order of its JSON array.
     */
    @Expose
    @SerializedName("numericFacets")
    private Map<String, List<NumericFactsValues>> numericFacets;
    @Expose
    @SerializedName("results")
    private List<SearchTapResultModel> results;
    @Expose
    @SerializedName("textFacets")
    private Map<String, List<TextFactsValues>> textFacets;
    /**
     * Taken as reported in the response and not computed from results; a primitive int, so 0 when
     * the key is missing.
     */
    @Expose
    @SerializedName("totalHits")
    private int totalHits;

    public Map<String, List<NumericFactsValues>> getNumericFacets() {
        return numericFacets;
    }

    public List<SearchTapResultModel> getResults() {
        return results;
    }

    public Map<String, List<TextFactsValues>> getTextFacets() {
        return textFacets;
    }

    public int getTotalHits() {
        return totalHits;
    }

    public void setNumericFacets(Map<String, List<NumericFactsValues>> numericFacets) {
        this.numericFacets = numericFacets;
    }

    public void setResults(List<SearchTapResultModel> results) {
        this.results = results;
    }

    public void setTextFacets(Map<String, List<TextFactsValues>> textFacets) {
        this.textFacets = textFacets;
    }

    public void setTotalHits(int totalHits) {
        this.totalHits = totalHits;
    }

    /**
     * A non-static inner class, so Java code creating one needs an enclosing instance, as in
     * response.new NumericFactsValues(). Its fields are public, so they can also be read without
     * the getters.
     */
    public class NumericFactsValues {

        @Expose
        @SerializedName("count")
        public int count;
        @Expose
        @SerializedName("max")
        public int max;
        @Expose
        @SerializedName("min")
        public int min;

        public int getCount() {
            return count;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    public class TextFactsValues {

        @Expose
        @SerializedName("label")
        public String label;
        /**
         * Primitive int, so an entry without "value" reads as 0. Like NumericFactsValues, this is
         * a non-static inner class with public fields.
         */
        @Expose
        @SerializedName("value")
        public int value;

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
