/*
 * Sends shopping and registration analytics events through the Facebook App Events logger. Each
 * public method fills an Android Bundle with event parameters and passes it, with an optional
 * amount, to a logger built fresh from the given Context. The purchase methods serialize a
 * PurchaseEvent to JSON with Gson, turn that JSON into a Bundle with JsonBundleConverter, then add
 * fixed keys on top. No state is kept between calls.
 */
package com.welriza.hob.util.facebook_events;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.welriza.hob.cart.confirmation.data.model.loggin.JsonBundleConverter;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEvents {
    public static void logPurchase(Context context, PurchaseEvent purchaseEvent) {
        Gson gson = new Gson();
        String json = gson.toJson(purchaseEvent);
        // Keys put after this conversion replace any same-named key that came from the JSON,
        // because Bundle.put calls overwrite.
        Bundle parameters = JsonBundleConverter.toBundle(json);
        parameters.putString("add_shipping_info", purchaseEvent.getCurrency());
        parameters.putInt("fb_success", 1);
        // new BigDecimal(double) keeps the exact binary value, so a value of 19.99 is logged as
        // 19.989999999999998436805981327779591083526611328125.
        BigDecimal dd = new BigDecimal(purchaseEvent.getValue().doubleValue());
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // code, so such an event is never logged.
        getEventLogger(context).logPurchase(dd, Currency.getInstance(purchaseEvent.getCurrency()), parameters);
    }

    /**
     * The total becomes the event's value to sum, and the queryParms string is stored as the event
     * currency.
     */
    public static void logAddToCart(Context context, String content, String value, String content_type, String queryParms, double total) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, value);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, queryParms);
        getEventLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, total, parameters);
    }

    /**
     * Same parameter layout as logAddToCart, logged under the wishlist event name.
     */
    public static void logAddToWishlist(Context context, String content, String value, String content_type, String queryParms, double total) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, value);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, queryParms);
        getEventLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, total, parameters);
    }

    /**
     * Logs only the registration method, with no value to sum.
     */
    public static void logCompleteRegistration(Context context, String EVENT_PARAM_REGISTRATION_METHOD) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, EVENT_PARAM_REGISTRATION_METHOD);
        getEventLogger(context).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }

    public static void logInitiatedCheckout(Context context, String content) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        getEventLogger(context).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, parameters);
    }

    /**
     * Unlike logPurchase, this stores the currency under the standard currency key and the
     * transaction id as the order id before logging the purchase.
     */
    public static void logOrderPurchase(Context context, PurchaseEvent purchaseEvent) {
        Gson gson = new Gson();
        String json = gson.toJson(purchaseEvent);
        Bundle parameters = JsonBundleConverter.toBundle(json);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, purchaseEvent.getCurrency());
        parameters.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, purchaseEvent.getTransactionId());
        parameters.putInt("fb_success", 1);
        BigDecimal dd = new BigDecimal(purchaseEvent.getValue().doubleValue());
        getEventLogger(context).logPurchase(dd, Currency.getInstance(purchaseEvent.getCurrency()), parameters);
    }

    /**
     * Takes the content type as its first string, an argument order that differs from the cart and
     * wishlist methods, although it fills the same four keys.
     */
    public static void logViewContent(Context context, String content_type, String content, String value, String queryParms, double total) {
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, value);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, queryParms);
        getEventLogger(context).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, total, parameters);
    }

    /**
     * A new logger is created on every call, and none is cached or shared.
     */
    private static AppEventsLogger getEventLogger(Context context) {
        return AppEventsLogger.newLogger(context);
    }

    // Builds the event bundle but does not log it.
    public static void preparePurchaseBundle(Context context, PurchaseEvent purchaseEvent) {
        Gson gson = new Gson();
        String json = gson.toJson(purchaseEvent);
        Bundle eventLog = JsonBundleConverter.toBundle(json);
        eventLog.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, purchaseEvent.getCurrency());
        eventLog.putInt("fb_success", 1);
    }

    // Builds the event bundle but does not log it.
    public static void prepareSelectItemBundle(Context context, PurchaseEvent purchaseEvent) {
        Gson gson = new Gson();
        String json = gson.toJson(purchaseEvent);
        Bundle eventLog = JsonBundleConverter.toBundle(json);
        eventLog.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, purchaseEvent.getCurrency());
        // This bundle carries a select_item flag in place of the fb_success flag used by the
        // purchase bundles.
        eventLog.putInt("select_item", 1);
    }
}
