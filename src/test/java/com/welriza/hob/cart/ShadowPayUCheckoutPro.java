/*
 * Replaces PayU's static open under Robolectric. The call only stores its payment parameters and
 * listener in static fields, which CheckoutTest reads to check the amount and to report hash
 * requests, success or failure.
 */
package com.welriza.hob.cart;

import android.app.Activity;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The PayU checkout is not run in tests: opening it only keeps the parameters and the app's
 * listener, so a test reports the result it chooses through the app's own callbacks. Nothing is
 * paid unless a test says so.
 */
@Implements(PayUCheckoutPro.class)
public class ShadowPayUCheckoutPro {

    static PayUPaymentParams params;
    /**
     * Static, so it outlives one test; CheckoutTest clears it before opening the checkout and then
     * waits for it to be set again.
     */
    static PayUCheckoutProListener listener;

    @Implementation
    protected static void open(Activity activity, PayUPaymentParams paymentParams, PayUCheckoutProConfig config,
                               PayUCheckoutProListener checkoutListener) {
        params = paymentParams;
        listener = checkoutListener;
    }
}
