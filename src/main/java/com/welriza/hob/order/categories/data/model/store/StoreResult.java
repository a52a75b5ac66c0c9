/*
 * Plain holder for a store lookup result: a message, a numeric status and a storeLocatore string.
 * These are public fields with no Gson annotations, so under default Gson naming the JSON keys
 * must match the field names exactly.
 */
package com.welriza.hob.order.categories.data.model.store;

import java.io.Serializable;

public class StoreResult implements Serializable {
    public String message;
    public int status;
    public String storeLocatore;

    public String getMessage() {
        return message;
    }

    public String getStoreLocatore() {
        return storeLocatore;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreLocatore(String storeLocatore) {
        this.storeLocatore = storeLocatore;
    }
}
