/*
 * Turns app actions into named analytics events. Each method fills a fresh HashMap with string
 * keys, most of them adding a fixed "platform" value of "app-android". It then hands the map to
 * the instance returned by HobApp.getCleverTapInstance() under a fixed event name, and usually
 * writes the same map to Logcat under the ClevertapEventParam tag. A few methods take a map the
 * caller has already built and push it as given, and trackFilter adds its keys into the caller's
 * map. trackNotificationStatus pushes a profile update instead of an event, and logProductDetails
 * only logs. No state is kept between calls, so the methods can be called in any order.
 */
package com.welriza.hob.util;

import android.util.Log;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.CommonConstants;

import java.util.HashMap;

public class AnalyticsEvents {
    // Builds the product parameters and only logs them; no event is pushed.
    public static void logProductDetails(String ProCat, String source, String SKU, String ProName, Double AmountPaid,
                                         Double AmountSaved, int Quantity, String type,
                                         String stock_availability, String ProImage, String VariantMap) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", ProName);
        // Category and image keys are left out when their argument is empty, while every other key
        // is always written, even with a null value. ProCat and ProImage must not be null, because
        // equalsIgnoreCase is called on them and would throw NullPointerException.
        if (!ProCat.equalsIgnoreCase("")) {
            param.put("product_category", ProCat);
        }
        if (!ProImage.equalsIgnoreCase("")) {
            // The image path is appended straight to the catalog media base with no separator
            // added, so a path such as "/a/b.jpg" must supply its own leading slash.
            param.put("product_image", "https://www.shop.example/media/catalog/product" + ProImage);
        }
        param.put("quantity", Quantity);
        param.put("variant_name", VariantMap);
        param.put("stock_availability", stock_availability);
        // Both product_price and selling_price carry AmountPaid, and slashed_down_price carries
        // AmountSaved. A caller passing 499.0 and 100.0 therefore sends 499.0 twice and 100.0
        // once.
        param.put("product_price", AmountPaid);
        param.put("selling_price", AmountPaid);
        param.put("slashed_down_price", AmountSaved);
        param.put("platform", "app-android");
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * PreviousScreen goes under source_screen_name, the same source key the other events use, and
     * pageValue is sent as a free-form value.
     */
    public static void trackScreenView(String CurrentScreen, String PreviousScreen, String pageValue)
    {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("current_screen_name", CurrentScreen);
        param.put("source_screen_name", PreviousScreen);
        param.put("value", pageValue);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("screen_tracking", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * The map carries only the platform key.
     */
    public static void trackOtpRequest()
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("sign_request_otp", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackOtpSubmit(String sourceScreen, String currentScreen)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("platform", "app-android");
        param.put("source_screen_name", sourceScreen);
        param.put("current_screen_name", currentScreen);
        HobApp.getCleverTapInstance().pushEvent("sign_submit_otp", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackSignUpSuccess(String signUpType, String sourceScreen)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("sign_up_type", signUpType);
        param.put("source_screen_name", sourceScreen);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("signup_success", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * Unlike most events here, this one sends no platform key, only a Status value fixed at "Y".
     */
    public static void trackSkipLogin()
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("Status", "Y");
        HobApp.getCleverTapInstance().pushEvent("skip_login", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackSort(String categoryName, String sortAppliedWith)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("category_name", categoryName);
        param.put("sort_preference", sortAppliedWith);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("sort", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * Login status arrives as a Boolean and quantity and value as Doubles. All are stored boxed as
     * given, so nulls reach the event unchanged.
     */
    public static void trackCartView(String sourceScreen, Boolean loginStatus, Double cartQuantity, Double cartValue, String codeApplied)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", sourceScreen);
        param.put("login_status", loginStatus);
        param.put("cart_quantity", cartQuantity);
        param.put("cart_value", cartValue);
        param.put("code_applied", codeApplied);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("cart_view", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackLoginAttempt(String signUpType, String sourceScreen, String currentScreen)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("sign_up_type", signUpType);
        param.put("source_screen_name", sourceScreen);
        param.put("current_screen_name", currentScreen);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("login_attempt", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * Pushes forgot_password and, unlike most methods here, writes no Logcat line afterwards.
     */
    public static void trackForgotPassword(String sourceScreen)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", sourceScreen);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("forgot_password", param);
    }

    /**
     * Builds the same product map as logProductDetails plus product_type, then pushes it as
     * added_to_cart. The empty-string checks and the non-null rule for ProCat and ProImage are the
     * same.
     */
    public static void trackAddToCart(String ProCat, String source, String SKU, String ProName, Double AmountPaid,
                                      Double AmountSaved, int Quantity, String type,
                                      String stock_availability, String ProImage, String VariantMap) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", ProName);
        param.put("product_type", type);
        if (!ProCat.equalsIgnoreCase("")) {
            param.put("product_category", ProCat);
        }
        if (!ProImage.equalsIgnoreCase("")) {
            param.put("product_image", "https://www.shop.example/media/catalog/product" + ProImage);
        }
        param.put("quantity", Quantity);
        param.put("variant_name", VariantMap);
        param.put("stock_availability", stock_availability);
        param.put("product_price", AmountPaid);
        param.put("selling_price", AmountPaid);
        param.put("slashed_down_price", AmountSaved);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("added_to_cart", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * Same map as trackAddToCart, pushed as added_to_wishlist.
     */
    public static void trackAddToWishlist(String ProCat, String source, String SKU, String ProName, Double AmountPaid,
                                          Double AmountSaved, int Quantity, String type,
                                          String stock_availability, String ProImage, String VariantMap) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", ProName);
        param.put("product_type", type);
        if (!ProCat.equalsIgnoreCase("")) {
            param.put("product_category", ProCat);
        }
        if (!ProImage.equalsIgnoreCase("")) {
            param.put("product_image", "https://www.shop.example/media/catalog/product" + ProImage);
        }
        param.put("quantity", Quantity);
        param.put("variant_name", VariantMap);
        param.put("stock_availability", stock_availability);
        param.put("product_price", AmountPaid);
        param.put("selling_price", AmountPaid);
        param.put("slashed_down_price", AmountSaved);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("added_to_wishlist", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * Same map again, pushed as removed_from_wishlist; only the event name differs from the two
     * methods above.
     */
    public static void trackRemoveFromWishlist(String ProCat, String source, String SKU, String ProName, Double AmountPaid,
                                               Double AmountSaved, int Quantity, String type,
                                               String stock_availability, String ProImage, String VariantMap) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", ProName);
        param.put("product_type", type);
        if (!ProCat.equalsIgnoreCase("")) {
            param.put("product_category", ProCat);
        }
        if (!ProImage.equalsIgnoreCase("")) {
            param.put("product_image", "https://www.shop.example/media/catalog/product" + ProImage);
        }
        param.put("quantity", Quantity);
        param.put("variant_name", VariantMap);
        param.put("stock_availability", stock_availability);
        param.put("product_price", AmountPaid);
        param.put("selling_price", AmountPaid);
        param.put("slashed_down_price", AmountSaved);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("removed_from_wishlist", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * login_status is fixed at true rather than passed in, so this event always reports a
     * logged-in user whatever the caller's session state.
     */
    public static void trackAvailableCoupons(Double cartValue)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("cart_value", cartValue);
        param.put("login_status", true);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("available_coupons", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * The caller chooses the event name through trackBy. The map carries only source_screen_name,
     * with no platform key.
     */
    public static void trackCustomEvent(String trackBy, String sourceScreenName)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", sourceScreenName);
        HobApp.getCleverTapInstance().pushEvent(trackBy, param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackBrandView(String sacreenName, String tab, String brandName) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", sacreenName);
        param.put("platform", "app-android");
        param.put("tab_clicked", tab);
        param.put("brand_name", brandName);
        HobApp.getCleverTapInstance().pushEvent("brand_viewed", param);
        Log.i("ClevertapEventParam", param.toString());
    }


    /**
     * Id, name and image are each sent only when non-empty, and all three must be non-null. The id
     * goes under category_viewed, so an empty catId sends an event with no category key at all.
     */
    public static void trackCategoryView(String sourceScreen, String catId, String catName, String catUrl, String catImage) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", sourceScreen);
        if (!catId.equalsIgnoreCase("")) {
            param.put("category_viewed", catId);
        }
        if (!catName.equalsIgnoreCase("")) {
            param.put("category_name", catName);
        }
        if (!catImage.equalsIgnoreCase("")) {
            param.put("category_image", catImage);
        }
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("category_viewed", param);
        Log.i("ClevertapEventParam", param.toString());
    }
    public static void trackCharged(String orderId, Double totalAmount, Double cartValue, int cartQuantity,
                                    Double cartDiscount, String paymentMethod) {
        HashMap<String, Object> param = new HashMap<>();
        // The order id uses the spaced, capitalised key "Order Id", unlike the snake_case keys
        // elsewhere.
        param.put("Order Id", orderId);
        param.put("cart_value", cartValue);
        param.put("amount", totalAmount);
        param.put("cart_quantity", cartQuantity);
        // The discount is stored as a magnitude, so -150.0 and 150.0 both send 150.0. A null
        // cartDiscount throws NullPointerException when unboxed for Math.abs.
        param.put("cart_discount", (Math.abs(cartDiscount)));
        param.put("payment_method", paymentMethod);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("charged", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    /**
     * The caller's map is pushed unchanged as checkout_complete, so the caller supplies every key,
     * including platform.
     */
    public static void trackCheckoutComplete(HashMap<String, Object> param)
    { HobApp.getCleverTapInstance().pushEvent("checkout_complete", param);
    Log.i("ClevertapEventParam", param.toString());        }

    /**
     * Same pass-through as trackCheckoutComplete, under checkout_initiated.
     */
    public static void trackCheckoutInitiated(HashMap<String, Object> param)
    { HobApp.getCleverTapInstance().pushEvent("checkout_initiated", param);
        Log.i("ClevertapEventParam", param.toString());    }

    public static void trackApplyCode(Double cartValue, Double codeValue, String codeName)
    { HashMap<String, Object> param = new HashMap<>();
        param.put("code_name", codeName);
        param.put("cart_value", cartValue);
        // The code value is sent as a magnitude, so a discount passed as -200.0 arrives as 200.0,
        // and a null codeValue throws when unboxed. No platform key is added to this event.
        param.put("code_value", (Math.abs(codeValue)));
        HobApp.getCleverTapInstance().pushEvent("apply_code", param);
        Log.i("ClevertapEventParam", param.toString()); }

    /**
     * Here codeValue holds the code's name and is sent as code_name; no platform key is added.
     */
    public static void trackRemoveCode(Double cartValue, String codeValue)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("code_name", codeValue);
        param.put("cart_value", cartValue);
        HobApp.getCleverTapInstance().pushEvent("remove_code", param);
        Log.i("ClevertapEventParam", param.toString());  }

    /**
     * Writes category_name and platform into the caller's own map before pushing it, replacing any
     * values already under those keys. A map reused for a later call still holds them.
     */
    public static void trackFilter(String categoryName, HashMap<String, Object> param)
    { param.put("category_name", categoryName);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("filter", param);
        Log.i("ClevertapEventParam", param.toString());  }

    public static void trackHamburgerView(String ScreenName, String SubTab) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", ScreenName);
        param.put("platform", "app-android");
        // tab_clicked comes from CommonConstants.TabNames.TAB rather than from an argument, so
        // only the sub-tab varies per call.
        param.put("tab_clicked", CommonConstants.TabNames.TAB);
        param.put("sub_tab_clicked", SubTab);
        HobApp.getCleverTapInstance().pushEvent("hamburger_viewed", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackHomeBanner(String bannerName, String bannerID, String tabName,
                                       String productName, String catID, String positionId) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        // Each optional value is sent only when non-empty and must be non-null, and tabName is
        // stored under banner_url. Six empty strings still push home_page, carrying only
        // source_screen_name and platform.
        if (!bannerName.equals(""))
            param.put("banner_name", bannerName);

        if (!bannerID.equals(""))
            param.put("banner_id", bannerID);

        if (!tabName.equals(""))
            param.put("banner_url", tabName);

        if (!productName.equalsIgnoreCase("")) {
            param.put("product_name", productName);
        }
        if (!catID.equalsIgnoreCase("")) {
            param.put("category_viewed", catID);
        }
        if (!positionId.equalsIgnoreCase("")) {
            param.put("position_id", positionId);
        }

        // The source screen is fixed to HOME_PAGE whatever the caller passes.
        param.put("source_screen_name", "HOME_PAGE");
        param.put("platform", "app-android");

        HobApp.getCleverTapInstance().pushEvent("home_page", param);
        Log.i("ClevertapEventParam", param.toString());

    }

    public static void trackLocationShare(Boolean locationShare) {

        HashMap<String, Object> param = new HashMap<String, Object>();

        // The Boolean is sent as given, with no platform key.
        param.put("location_share", locationShare);

        HobApp.getCleverTapInstance().pushEvent("location_share", param);
        Log.i("ClevertapEventParam", param.toString());

    }

    public static void trackLogin(String loginEmailNumber, String userType, String sourceScreen,
                                  String getStatus, String getPhone) {

        HashMap<String, Object> param = new HashMap<String, Object>();

        if (loginEmailNumber.contains("@")) {
            param.put("email", loginEmailNumber);
        } else {
            param.put("phone_no", loginEmailNumber);
        }
        param.put("source_screen_name", sourceScreen);
        param.put("identity", userType);
        param.put("status", getStatus);
        param.put("platform", "app-android");

        HobApp.getCleverTapInstance().pushEvent("login", param);
        Log.i("ClevertapEventParam", param.toString());

    }

    public static void trackLoginPageView(String sourceScreen) {

        HashMap<String, Object> param = new HashMap<String, Object>();

        param.put("source_screen_name", sourceScreen);
        param.put("platform", "app-android");

        HobApp.getCleverTapInstance().pushEvent("login_page_view", param);
        Log.i("ClevertapEventParam", param.toString());


    }

    public static void trackLogout(String AppVersion) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        // The app version is the only key; no platform key is added.
        param.put("app_version", AppVersion);

        HobApp.getCleverTapInstance().pushEvent("logout", param);
        Log.i("ClevertapEventParam", param.toString());

    }

    public static void trackNotificationStatus(Boolean status) {
        HashMap<String, Object> param = new HashMap<String, Object>();

        param.put("MSG-push", status);

        // pushProfile sets the MSG-push profile property to the Boolean instead of recording an
        // event.
        HobApp.getCleverTapInstance().pushProfile(param);
        Log.i("ClevertapEventParam", param.toString());


    }

    public static void trackNotifyMe(String source, String SKU, String productName, String VariantName, String productImage,
                                     String productCategory, String orderTitle) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", productName);
        // variant_name is filled from the VariantName argument.
        param.put("variant_name", VariantName);
        param.put("product_category", productCategory);
        // Unlike trackAddToCart, the prefix is applied even to an empty productImage, and the
        // category is sent even when empty.
        param.put("product_image", "https://www.shop.example/media/catalog/product" + productImage);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("notify_me", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackOrderTracking(String orderId, String SourceOfOrder)
    { HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("order_id", orderId);
        param.put("source_screen_name", SourceOfOrder);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("order_tracking", param);
        Log.i("ClevertapEventParam", param.toString()); }

    public static void trackPincodeCheck(String sku, String productName, String variantname,
                                         String productImage, String productCategory, String deliveryDays) {     HashMap<String, Object> param = new HashMap<String, Object>();
        // The source screen is fixed to PRODUCT_DETAILS and no platform key is added. deliveryDays
        // is sent as days_to_deliver in the string form it arrives in.
        param.put("source_screen_name", "PRODUCT_DETAILS");
        param.put("product_name", productName);
        param.put("variant_name", variantname);
        param.put("product_image", "https://www.shop.example/media/catalog/product" + productImage);
        param.put("product_category", productCategory);
        param.put("days_to_deliver", deliveryDays);
        HobApp.getCleverTapInstance().pushEvent("pincode_check", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackProductSearch(String keywordText, String results, int oosProducts) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("keyword", keywordText);
        // results is sent as a String and oos_products as a boxed int.
        param.put("oos_products", oosProducts);
        param.put("results", results);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("product_search", param);
        Log.i("ClevertapEventParam", param.toString());
    }

    public static void trackProductView(String source, String SKU, String ProName, String ProCat, Double AmountPaid,
                                        Double AmountSaved, String type,
                                        String stock_availability, String ProImage, String VariantMap) {

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("source_screen_name", source);
        param.put("product_id", SKU);
        param.put("product_name", ProName);
        param.put("product_type", type);
        // Every key here is written unconditionally, so an empty ProCat is sent as an empty
        // category and an empty ProImage still yields the bare prefix.
        param.put("product_category", ProCat);
        param.put("variant_name", VariantMap);
        param.put("stock_availability", stock_availability);
        param.put("product_image", "https://www.shop.example/media/catalog/product" + ProImage);
        param.put("product_price", AmountPaid);
        param.put("selling_price", AmountPaid);
        param.put("slashed_down_price", AmountSaved);
        param.put("platform", "app-android");
        HobApp.getCleverTapInstance().pushEvent("product_view", param);
        Log.i("ClevertapEventParam", param.toString());
    }
    /**
     * Pushes the caller's map unchanged as remove_product.
     */
    public static void trackRemoveProduct(HashMap<String, Object> param)
    { HobApp.getCleverTapInstance().pushEvent("remove_product", param);
        Log.i("ClevertapEventParam", param.toString());  }

    /**
     * Pushes sign_up with the caller's map and writes no Logcat line.
     */
    public static void trackSignUp(HashMap<String, Object> trackSignUp)
    { HobApp.getCleverTapInstance().pushEvent("sign_up", trackSignUp); } }
