/*
 * Holds no fields, so Gson writes an instance as an empty JSON object.
 */
package com.welriza.hob.cart.confirmation.data.model.payment;

import java.io.Serializable;

public class AdditionalData implements Serializable {
}
