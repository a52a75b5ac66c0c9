/*
 * Seeds the backend for tests through raw REST calls. It adds items to a cart by SKU and quantity,
 * and it replaces the signed-in customer's profile with one default address.
 */
package com.welriza.hob.cart;

import com.welriza.hob.Backend;

import java.io.IOException;

/** Set-up for the basket, checkout and address tests: a customer's carts and addresses, through the backend. */
public final class Shop {

    private Shop() {
    }

    /** Puts a product in the cart of that path ("/rest/V1/carts/mine" or "/rest/V1/guest-carts/{mask}"). */
    public static void add(Backend backend, String cart, String auth, String sku, int qty) throws IOException {
        // The body wraps sku and qty in a cartItem object; guest carts are called with a null
        // auth.
        backend.call("POST", cart + "/items", auth, "{\"cartItem\":{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}}");
    }

    /** Puts one address (Mumbai, default) in the customer's address book. */
    public static void address(Backend backend, String auth, String email) throws IOException {
        // The PUT on customers/me sends this one address marked as both default shipping and
        // billing, which the checkout lists as the single saved address.
        backend.call("PUT", "/rest/V1/customers/me", auth, "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Asha\",\"lastname\":\"Rao\","
                + "\"addresses\":[{\"firstname\":\"Asha\",\"lastname\":\"Rao\",\"street\":[\"1 Marine Drive\"],\"city\":\"Mumbai\",\"postcode\":\"400001\","
                + "\"telephone\":\"9876543210\",\"country_id\":\"IN\",\"region_id\":1,\"region\":{\"region\":\"Maharashtra\",\"region_id\":1,"
                + "\"region_code\":\"MH\"},\"default_shipping\":true,\"default_billing\":true}]}}");
    }
}
