/*
 * Sends app events to Firebase Analytics. Each public method builds an Android Bundle of
 * parameters and passes it to logEvent under a fixed event name; logCustomEvent instead uses a
 * name chosen by the caller. Parameters come either from individual arguments put into the Bundle,
 * or from a JSON string that JsonBundleConverter turns into a Bundle. Most methods first fetch the
 * FirebaseAnalytics instance for the application and store it in one static field, and the three
 * coupon methods read that field without fetching it themselves. Many methods set the user ID from
 * the stored customer ID before logging, so that their event carries that ID.
 */
package com.welriza.hob.util.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welriza.hob.cart.confirmation.data.model.loggin.JsonBundleConverter;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;

import java.util.List;

/**
 * Holds no per-call state of its own apart from the static analytics field; callers reach it
 * through INSTANCE because the constructor is private.
 */
public final class AnalyticsLogger {

    /**
     * The only instance, created eagerly when the class is loaded.
     */
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /**
     * Shared by every method, and overwritten by each one that calls getInstance. It stays null
     * until such a method has run once in the process.
     */
    private static FirebaseAnalytics analytics;

    /**
     * Private so that no second instance can be created; all access goes through INSTANCE.
     */
    private AnalyticsLogger() {
    }

    /**
     * The payload is a JSON string whose contents become the event parameters via
     * JsonBundleConverter; no user ID is set for this event.
     */
    public final void logSignRequestOtp(String payload) {
        // Assigned to the shared field before the null check, which is what lets the coupon
        // methods reuse it later.
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(payload);
        if (analytics != null) {
            analytics.logEvent("sign_request_otp", bundle);
        }
    }

    /**
     * Same JSON-payload pattern as sign_request_otp, with no user ID set.
     */
    public final void logSignSubmitOtp(String payload) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(payload);
        if (analytics != null) {
            analytics.logEvent("sign_submit_otp", bundle);
        }
    }

    /**
     * The signup_failure and signup_success events both take their parameters only from the JSON
     * payload.
     */
    public final void logSignupFailure(String payload) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(payload);
        if (analytics != null) {
            analytics.logEvent("signup_failure", bundle);
        }
    }

    public final void logSignupSuccess(String payload) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(payload);
        if (analytics != null) {
            analytics.logEvent("signup_success", bundle);
        }
    }

    /**
     * The category name and sort choice are the only parameters; the user ID is set first so the
     * event is attributed to the current customer.
     */
    public final void logSort(String categoryName, String sortPreference) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("category_name", categoryName);
        bundle.putString("sort_preference", sortPreference);
        if (analytics != null) {
            // Firebase applies setUserId to events logged after the call, so it must stay ahead of
            // logEvent. The customer ID is read from preferences on every call, so a change of
            // customer is picked up on the next event.
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("sort", bundle);
        }
    }

    /**
     * Logs the video name and URL with no user ID, unlike the sort event.
     */
    public final void logVideoClick(String videoName, String videoUrl) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("video_name", videoName);
        bundle.putString("video_url", videoUrl);
        if (analytics != null) {
            analytics.logEvent("video_click", bundle);
        }
    }

    /**
     * The three Video_* event names start with a capital V, unlike most names here; Firebase event
     * names are case-sensitive, so reports must use exactly this spelling. Usertype is always
     * "registered".
     */
    public final void logVideoComplete(String title) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.logEvent("Video_complete", bundle);
        }
    }

    /**
     * The progress value is stored unchanged as a float; no scaling or range check is done, so
     * whatever scale the caller uses is what gets recorded.
     */
    public final void logVideoProgress(String title, float progress) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putFloat("progress", progress);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.logEvent("Video_progress", bundle);
        }
    }

    /**
     * Same parameters as Video_complete: the title plus a fixed Usertype.
     */
    public final void logVideoStart(String title) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.logEvent("Video_start", bundle);
        }
    }

    /**
     * productsCount arrives as a string and is sent as a string, while value is a double; the user
     * ID is set before logging.
     */
    public final void logViewCartClick(double value, String productsCount) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("products_count", productsCount);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("viewcart_click", bundle);
        }
    }

    /**
     * Currency is fixed to "INR" and login_status is always true here; cartQuantity is sent as a
     * double, not as an integer count.
     */
    public final void logViewCart(double value, double cartQuantity) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("currency", "INR");
        bundle.putString("Usertype", "registered");
        bundle.putBoolean("login_status", true);
        bundle.putDouble("value", value);
        bundle.putDouble("cart_quantity", cartQuantity);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("view_cart", bundle);
        }
    }

    // The second argument is not sent with the event.
    public final void logViewItem(String itemId, String label, String itemName, String itemBrand, String productImage,
                                  String isOutOfStock, float discountPrice, float originalPrice,
                                  String currency, long quantity, String itemCategory, String itemVariant) {
        // Builds one item Bundle and nests it under "items", the shape the Firebase ecommerce
        // view_item event uses. The event value is the discount price alone, not multiplied by
        // quantity as add_to_cart does.
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());

        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", itemId);
        itemBundle.putString("item_name", itemName);
        itemBundle.putString("item_brand", itemBrand);
        // discountPrice fills both "price" and "slashed_down_price", and originalPrice goes to
        // "product_price". For example, 499 original and 399 discounted gives price 399,
        // product_price 499 and slashed_down_price 399.
        itemBundle.putFloat("price", discountPrice);
        itemBundle.putLong("quantity", quantity);
        itemBundle.putString("item_category", itemCategory);
        itemBundle.putString("item_variant", itemVariant);
        itemBundle.putFloat("product_price", originalPrice);
        itemBundle.putFloat("slashed_down_price", discountPrice);
        // The isOutOfStock string is sent as-is under stock_availability, with no conversion to a
        // boolean.
        itemBundle.putString("stock_availability", isOutOfStock);
        itemBundle.putString("product_image", productImage);

        Bundle eventParams = new Bundle();
        eventParams.putString("currency", currency);
        eventParams.putString("Usertype", "registered");
        eventParams.putFloat("value", discountPrice);
        // A one-element Bundle array works here because Bundle is Parcelable.
        eventParams.putParcelableArray("items", new Bundle[]{itemBundle});

        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("view_item", eventParams);
        }
    }

    /**
     * The item list is flattened into one "items" string through its toString, so the recorded
     * text depends on how AnalyticsItem renders itself. A null list throws NullPointerException at
     * that step, before anything is logged. pagetype is always "PRODUCT_LIST", and no user ID is
     * set.
     */
    public final void logViewItemList(String itemListId, String itemListName, List<? extends AnalyticsItem> items) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("item_list_id", itemListId);
        bundle.putString("item_list_name", itemListName);
        bundle.putString("pagetype", "PRODUCT_LIST");
        bundle.putString("items", items.toString());
        if (analytics != null) {
            analytics.logEvent("view_item_list", bundle);
        }
    }

    /**
     * The result count and out-of-stock count are sent as ints, and platform is fixed to
     * "app-android".
     */
    public final void logViewSearchResults(String searchTerm, int results, int oosProducts) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        bundle.putInt("results", results);
        bundle.putInt("oos_products", oosProducts);
        bundle.putString("platform", "app-android");
        if (analytics != null) {
            analytics.logEvent("view_search_results", bundle);
        }
    }

    /**
     * The login, login_attempt, login_failure and signup_attempt events all take a JSON payload
     * and set no user ID.
     */
    public final void logLogin(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("login", bundle);
        }
    }

    public final void logLoginAttempt(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("login_attempt", bundle);
        }
    }

    public final void logLoginFailure(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("login_failure", bundle);
        }
    }

    public final void logSignupAttempt(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("signup_attempt", bundle);
        }
    }

    /**
     * Unlike the login events, the payment-info and shipping-info events set the customer's user
     * ID before logging their JSON payload.
     */
    public final void logAddPaymentInfo(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("add_payment_info", bundle);
        }
    }

    public final void logAddShippingInfo(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("add_shipping_info", bundle);
        }
    }

    /**
     * Same item layout as view_item, with doubles instead of floats. slashedPrice goes to
     * product_price, discountPrice goes to both price and slashed_down_price, and
     * productSubCategory fills item_variant.
     */
    public final void logAddToCart(String itemId,String productName,String productBrand,String productImage,String stockAvailability,
                                   double slashedPrice,double discountPrice,String currency,long quantity,String productCategory,
                                   String productSubCategory) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle itemParams = new Bundle();
        itemParams.putString("item_id", itemId);
        itemParams.putString("item_name", productName);
        itemParams.putString("item_brand", productBrand);
        itemParams.putDouble("price", discountPrice);
        itemParams.putLong("quantity", quantity);
        itemParams.putString("item_category", productCategory);
        itemParams.putString("item_variant", productSubCategory);
        itemParams.putDouble("product_price", slashedPrice);
        itemParams.putDouble("slashed_down_price", discountPrice);
        itemParams.putString("stock_availability", stockAvailability);
        itemParams.putString("product_image", productImage);

        Bundle eventParams = new Bundle();
        eventParams.putString("currency", currency);
        eventParams.putString("Usertype", "registered");
        // quantity is a long and is promoted to double for the product. For example, quantity 3 at
        // a discountPrice of 199.5 gives a value of 598.5, and quantity 0 gives 0.0.
        eventParams.putDouble("value", (quantity*discountPrice));
        eventParams.putParcelableArray("items", new Bundle[]{itemParams});

        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("add_to_cart", eventParams);
        }
    }
    /**
     * Sends the same parameters as add_to_cart, including the quantity-times-price value, under
     * the add_to_wishlist name. The different order of the put calls makes no difference, because
     * Bundle entries are looked up by key.
     */
    public final void logAddToWishlist(String itemId,String productName,String productBrand,String productImage,String stockAvailability,
                                       double slashedPrice,double discountPrice,String currency,long quantity,String productCategory,
                                       String productSubCategory) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle itemParams = new Bundle();
        itemParams.putString("item_id", itemId);
        itemParams.putString("item_name", productName);
        itemParams.putString("item_brand", productBrand);
        itemParams.putDouble("price", discountPrice);
        itemParams.putLong("quantity", quantity);
        itemParams.putString("item_category", productCategory);
        itemParams.putString("item_variant", productSubCategory);
        itemParams.putString("product_image", productImage);
        itemParams.putString("stock_availability", stockAvailability);
        itemParams.putDouble("product_price", slashedPrice);
        itemParams.putDouble("slashed_down_price", discountPrice);

        Bundle eventParams = new Bundle();
        eventParams.putString("currency", currency);
        eventParams.putString("Usertype", "registered");
        eventParams.putDouble("value", (quantity*discountPrice));
        eventParams.putParcelableArray("items", new Bundle[]{itemParams});

        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("add_to_wishlist", eventParams);
        }
    }

    /**
     * begin_checkout takes its parameters from a JSON payload and sets the user ID first.
     */
    public final void logBeginCheckout(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("begin_checkout", bundle);
        }
    }


    /**
     * Logs the blog name and URL with no user ID.
     */
    public final void logBlogClick(String blogName, String blogUrl) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("blog_name", blogName);
        bundle.putString("blog_url", blogUrl);
        if (analytics != null) {
            analytics.logEvent("blog_click", bundle);
        }
    }

    /**
     * The event name comes from the caller, so it must meet Firebase's event-name rules for the
     * event to be recorded. source_screen_name is the only parameter.
     */
    public final void logCustomEvent(String eventName, String sourceScreenName) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("source_screen_name", sourceScreenName);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent(eventName, bundle);
        }
    }

    /**
     * sign_up carries only the method string and is a separate event from signup_attempt and
     * signup_success.
     */
    public final void logSignUp(String method) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        if (analytics != null) {
            analytics.logEvent("sign_up", bundle);
        }
    }

    // Coupon events reuse the instance set by an earlier event.
    public final void logCouponAttempt(String coupon) {
        // There is no getInstance call here. If no other logging method has run yet in the
        // process, the field is null and both guarded calls are skipped, so nothing is sent.
        Bundle bundle = new Bundle();
        bundle.putString("coupon", coupon);
        bundle.putString("Usertype", "registered");

        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("coupon_attempt", bundle);
        }
    }

    /**
     * The coupon list is sent as a single string from its toString; a null list throws
     * NullPointerException before logging.
     */
    public final void logCouponFailure(List<String> couponList) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", couponList.toString());
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("coupon_failure", bundle);
        }
    }

    /**
     * The joined coupon string is sent together with cart_value as a double, and the user ID is
     * set first.
     */
    public final void logCouponSuccess(List<String> couponList, double cartValue) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", couponList.toString());
        bundle.putDouble("cart_value", cartValue);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("coupon_success", bundle);
        }
    }

    /**
     * forgot_password takes its parameters only from the JSON payload, with no user ID set.
     */
    public final void logForgotPassword(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("forgot_password", bundle);
        }
    }

    /**
     * All five banner and product fields are sent as strings, with platform fixed to "app-android"
     * and the user ID set.
     */
    public final void logHomePage(String bannerId,String bannerName,String bannerUrl,String buttonName,String productName) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("banner_id", bannerId);
        bundle.putString("banner_url", bannerUrl);
        bundle.putString("banner_name", bannerName);
        bundle.putString("button_name", buttonName);
        bundle.putString("product_name", productName);
        bundle.putString("platform", "app-android");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("home_page", bundle);
        }
    }

    /**
     * The boolean is sent as the string "true" or "false" rather than with putBoolean.
     */
    public final void logLocationShare(boolean status) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("status", String.valueOf(status));
        if (analytics != null) {
            analytics.logEvent("location_share", bundle);
        }
    }

    public final void logLoginPageView(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.logEvent("login_page_view", bundle);
        }
    }

    /**
     * The app version text is supplied by the caller and is the only parameter.
     */
    public final void logLogout(String appVersion) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("app_version", appVersion);
        if (analytics != null) {
            analytics.logEvent("logout", bundle);
        }
    }

    /**
     * The key "ClickText" is capitalized, and keys are matched exactly, so queries must use this
     * spelling.
     */
    public final void logNavigation(String clickText) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("Usertype", "registered");
        bundle.putString("ClickText", clickText);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("navigation", bundle);
        }
    }

    /**
     * Sends the product's identity, image and categories, plus the screen it came from, and sets
     * the user ID before logging.
     */
    public final void logNotifyMe(String sourceScreenName,String productName,String productId,String productImage,String productCategory,String productSubCategory) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("source_screen_name", sourceScreenName);
        bundle.putString("product_name", productName);
        bundle.putString("product_id", productId);
        bundle.putString("product_image", productImage);
        bundle.putString("product_category",productCategory);
        bundle.putString("product_sub_category", productSubCategory);
        bundle.putString("platform", "app-android");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("notify_me", bundle);
        }
    }

    /**
     * The key "lastpage" has no underscore, unlike "page_name"; no user ID is set.
     */
    public final void logPageViewed(String lastPage, String pageName) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("lastpage", lastPage);
        bundle.putString("page_name", pageName);
        if (analytics != null) {
            analytics.logEvent("page_viewed", bundle);
        }
    }

    /**
     * The only parameter is the fixed Usertype; the user ID is still set so the failure can be
     * tied to the customer.
     */
    public final void logPaymentFailed() {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("payment_failed", bundle);
        }
    }

    /**
     * daysToDeliver is passed as a string, so whatever format the caller gives is recorded
     * unchanged.
     */
    public final void logPincodeCheck(String productName,String productImage,String productCategory,String productSubCategory,String daysToDeliver) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("platform", "app-android");
        bundle.putString("product_name", productName);
        bundle.putString("product_image", productImage);
        bundle.putString("product_category",productCategory);
        bundle.putString("product_sub_category", productSubCategory);
        bundle.putString("days_to_deliver", daysToDeliver);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("pincode_check", bundle);
        }
    }

    /**
     * purchase, remove_from_cart and select_item all take JSON payloads and set the user ID before
     * logging.
     */
    public final void logPurchase(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("purchase", bundle);
        }
    }

    public final void logRemoveFromCart(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("remove_from_cart", bundle);
        }
    }

    public final void logSelectItem(String eventParams) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = JsonBundleConverter.toBundle(eventParams);
        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("select_item", bundle);
        }
    }

    /**
     * bannerName fills both promotion_name and creative_name. No user ID is set for this event.
     */
    public final void logSelectPromotion(String bannerId, String bannerName, int bannerIndex,String bannerLocation) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", bannerId);
        bundle.putString("promotion_name", bannerName);
        bundle.putString("creative_name", bannerName);
        // Turns a zero-based index into a one-based slot: a banner at index 0 is recorded as
        // creative_slot 1, and index 4 as slot 5.
        bundle.putInt("creative_slot", bannerIndex+1);
        bundle.putString("location_name", bannerLocation);
        bundle.putString("Usertype", "registered");
        if (analytics != null) {
            analytics.logEvent("select_promotion", bundle);
        }
    }

    /**
     * The item Bundle has only seven keys, with no image, stock or product_price entries. The
     * value is quantity times discountPrice, so 2 at 150.0 gives 300.0.
     */
    public final void logShare(String itemId,String productName,String productBrand,double discountPrice,String currency,
                               long quantity,String productCategory,String productSubCategory) {
        analytics = FirebaseAnalytics.getInstance(HobApp.getInstance());
        Bundle itemParams = new Bundle();
        itemParams.putString("item_id", itemId);
        itemParams.putString("item_name", productName);
        itemParams.putString("item_brand", productBrand);
        itemParams.putDouble("price", discountPrice);
        itemParams.putLong("quantity", quantity);
        itemParams.putString("item_category", productCategory);
        itemParams.putString("item_variant", productSubCategory);

        Bundle eventParams = new Bundle();
        eventParams.putString("currency", currency);
        eventParams.putString("Usertype", "registered");
        eventParams.putDouble("value", (quantity*discountPrice));
        eventParams.putParcelableArray("items", new Bundle[]{itemParams});

        if (analytics != null) {
            analytics.setUserId(AppPreferences2.getInstance().getCustomerId());
        }
        if (analytics != null) {
            analytics.logEvent("share", eventParams);
        }
    }



}
