/*
 * Gson model wrapping an order under the "entity" key, with nested types for the order itself and
 * for its status history entries. These types have setters, so an order can be assembled in code
 * as well as parsed from JSON. The StatusHistory type is also used by OrderDetails for its history
 * list.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderResponse implements Serializable {

    /**
     * Filled by Gson on parsing or by setEntity when an order is built in code.
     */
    @SerializedName("entity")
    @Expose
    private OrderEntity entity;

    public void setEntity(OrderEntity entity) {
        this.entity = entity;
    }


    /**
     * The order payload: numeric id, order number, state, status and history. Every field is boxed
     * or a reference, so each stays null until parsed or set.
     */
    public static class OrderEntity implements Serializable {

        @Expose
        @SerializedName("entity_id")
        private Integer entityId;
        @Expose
        @SerializedName("increment_id")
        private String incrementId;


        @Expose
        @SerializedName("state")
        private String state;

        @Expose
        @SerializedName("status")
        private String status;


        @Expose
        @SerializedName("status_histories")
        private List<StatusHistory> statusHistories = null;

        public void setEntityId(Integer entityId) {
            this.entityId = entityId;
        }

        public void setIncrementId(String incrementId) {
            this.incrementId = incrementId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusHistories(List<StatusHistory> statusHistories) {
            this.statusHistories = statusHistories;
        }
    }

    /**
     * One entry of an order's history, Serializable so it can travel inside the serializable order
     * types.
     */
    public static class StatusHistory implements Serializable {
        @Expose
        @SerializedName("comment")
        private String comment;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Typed as Object so Gson accepts any JSON type here: a number arrives as Double, true or
         * false as Boolean, and text as String.
         */
        @Expose
        @SerializedName("is_customer_notified")
        private Object isCustomerNotified;
        @Expose
        @SerializedName("is_visible_on_front")
        private Integer isVisibleOnFront;


        public String getCreatedAt() {
            return createdAt;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsCustomerNotified(Object isCustomerNotified) {
            this.isCustomerNotified = isCustomerNotified;
        }

        public void setIsVisibleOnFront(Integer isVisibleOnFront) {
            this.isVisibleOnFront = isVisibleOnFront;
        }

    }
}
