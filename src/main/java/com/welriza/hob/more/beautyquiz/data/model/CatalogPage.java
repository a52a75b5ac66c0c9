/*
 * Gson model for a page of catalog entries along with its total count.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogPage {

        @Expose
        @SerializedName("total_count")
        private Integer totalCount;
        /**
         * Stays null when the JSON has no items key, so callers must null-check getItems before
         * looping.
         */
        @Expose
        @SerializedName("items")
        private List<CatalogItem> items = null;

        public List<CatalogItem> getItems() {
            return items;
        }
    }
