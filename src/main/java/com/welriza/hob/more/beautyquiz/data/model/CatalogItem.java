/*
 * Gson model for one catalog entry, read from the items array of a CatalogPage. Every field,
 * including is_active, sort and the dates, is held as a String. Numeric or boolean JSON values
 * therefore arrive in text form and need parsing before comparison.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatalogItem implements Serializable {

        @Expose
        @SerializedName("entity_id")
        private String entityId;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("is_active")
        private String active;
        @Expose
        @SerializedName("type_id")
        private String typeId;
        @Expose
        @SerializedName("sort")
        private String sort;
        @Expose
        @SerializedName("start_date")
        private String startDate;
        @Expose
        @SerializedName("end_date")
        private String endDate;

        /**
         * Returns null when entity_id is absent from the JSON.
         */
        public String getEntityId() {
            return entityId;
        }

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }


    }
