/*
 * Turns basket, coupon, reward-point, wishlist, OTP, login and contact requests into Singles of
 * ApiResponse, and checks OTP and mobile-number input locally. Each request method calls one
 * BasketRepository method and maps its Response through routed, which sets requestType under the
 * instance lock and hands the Response to a small handler. A handler turns a null Response into
 * the default error and otherwise passes it to one of four status dispatchers. These send 200 to
 * parseSuccessResponse; 400, 401 and 404 to their own handlers; and any other status to
 * handleDefaultError. The shared requestType chooses the body type Gson parses into and the tag on
 * the result, so the type given to routed must have a matching case.
 */
package com.welriza.hob.cart.basket.domain;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.BasketData;
import com.welriza.hob.cart.basket.data.model.CartResponse;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.basket.data.model.CodeHolder;
import com.welriza.hob.cart.basket.data.model.MessageResponse;
import com.welriza.hob.cart.basket.data.model.ProductEntity;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.data.model.ismember.IsMemberResponse;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * All request methods here go through the one BasketRepository given to the constructor. All
 * response mapping reads the single requestType field, so adding a request means choosing its
 * type, its status dispatcher and its case in parseSuccessResponse together.
 */
public class BasketRemoteUseCase extends NetworkBase {

    /**
     * Every public request method sets this before returning its Single, and parseSuccessResponse,
     * handleErrorResponse, handleUnauthorized, handleNotFound and handleDefaultError all read it
     * when the response is mapped. Each response is mapped with it set back to the type of its own
     * request (see routed), so a request started meanwhile does not reroute it.
     */
    private RequestType requestType;
    /**
     * Source of every network Single in this class. Each public request method calls exactly one
     * of its methods and adds only the response mapping.
     */
    private BasketRepository basketRepository;

    /**
     * Holds the flow name last passed to resendOtp or verifyOtp. It starts as an empty string
     * rather than null.
     */
    private String comingFrom = "";

    /**
     * Parser shared by most parseSuccessResponse cases. The ADD_TO_BASKET, ESTIMATED_DELIVEY,
     * MAGENTO_LOGIN and VIDEO_BANNER_DATA cases build a new Gson instead.
     */
    private Gson gson;

    /**
     * Leaves basketRepository and gson null, so the request methods and most parse cases need the
     * constructor that takes a repository.
     */
    public BasketRemoteUseCase() {
    }

    public BasketRemoteUseCase(BasketRepository basketRepository) {
        this.basketRepository = basketRepository;
        gson = new Gson();
    }

    /**
     * The response handler of a request of that type: it runs with requestType set to that type, one
     * response at a time. The type is handed in, not read back, as a handler running meanwhile sets
     * requestType on its own thread.
     */
    private <T> Function<T, ApiResponse> routed(RequestType type, Function<T, ApiResponse> handler) {
        return response -> {
            synchronized (this) {
                requestType = type;
                return handler.apply(response);
            }
        };
    }

    public Single<ApiResponse> fetchCartId() {
        // This assignment is made on the calling thread when the Single is built. routed assigns
        // the same type again just before the handler runs, and handlers read that second value. A
        // new request method must pass routed the type whose parse case it needs.
        requestType = RequestType.FETCH_CART_ID;
        // createCart returns an integer body, so the Integer dispatcher handles it. For example, a
        // 200 with body 42 is parsed by the FETCH_CART_ID case and yields success(42,
        // FETCH_CART_ID).
        return basketRepository.createCart().map(routed(RequestType.FETCH_CART_ID, response -> onFetchCartId(response)));
    }

    public Single<ApiResponse> fetchMCouponList() {
        requestType = RequestType.M_COUPON_LIST;
        // The array is parsed as CodeHolder items and reduced by mapCoupons to Coupon objects that
        // carry only the code. A 400 gives the default error, since M_COUPON_LIST gets no parsed
        // server message.
        return basketRepository.getAvailableCoupons().map(routed(RequestType.M_COUPON_LIST, response -> onFetchMCouponList(response)));
    }

    public Single<ApiResponse> fetchRCouponList() {
        requestType = RequestType.R_COUPON_LIST;
        // A 200 is parsed as IsMemberResponse. A 400 falls to the default error, because
        // R_COUPON_LIST is not among the types that get the server message.
        return basketRepository.getCustomerVerification().map(routed(RequestType.R_COUPON_LIST, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonObject(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> fetchCartTotal() {
        requestType = RequestType.FETCH_CART_TOTAL;
        // A 200 is parsed as CartTotals. fetchCartTotals below shares this type, tag and parse,
        // and differs only in calling getGuestCartTotals.
        return basketRepository.getCartTotals().map(routed(RequestType.FETCH_CART_TOTAL, response -> onFetchCartTotal(response)));
    }

    public Single<ApiResponse> fetchCartTotals() {
        requestType = RequestType.FETCH_CART_TOTAL;
        return basketRepository.getGuestCartTotals().map(routed(RequestType.FETCH_CART_TOTAL, response -> onFetchCartTotals(response)));
    }

    /**
     * increaseItem and decreaseItem send the same updateCartItem call with the caller's wrapper.
     * Only the tag on the result differs, and both parse a 200 body as a CartItem.
     */
    public Single<ApiResponse> increaseItem(String cartId, CartItemWrapper data) {
        requestType = RequestType.INCREASE_ITEM;
        return basketRepository.updateCartItem(cartId, data).map(routed(RequestType.INCREASE_ITEM, response -> onIncreaseItem(response)));
    }

    /**
     * Same handling as increaseItem, including the INCREASE_ITEM tag, but the request goes through
     * updateGuestCartItem.
     */
    public Single<ApiResponse> increaseConfigurableItem(String cartId, CartItemWrapper data) {
        requestType = RequestType.INCREASE_ITEM;
        return basketRepository.updateGuestCartItem(cartId, data).map(routed(RequestType.INCREASE_ITEM, response -> onIncreaseConfigurable(response)));
    }

    public Single<ApiResponse> decreaseItem(String cartId, CartItemWrapper data) {
        requestType = RequestType.DECREASE_ITEM;
        return basketRepository.updateCartItem(cartId, data).map(routed(RequestType.DECREASE_ITEM, response -> onDecreaseItem(response)));
    }

    /**
     * Same handling as decreaseItem, but the request goes through updateGuestCartItem.
     */
    public Single<ApiResponse> decreaseConfigurableItem(String cartId, CartItemWrapper data) {
        requestType = RequestType.DECREASE_ITEM;
        return basketRepository.updateGuestCartItem(cartId, data).map(routed(RequestType.DECREASE_ITEM, response -> onDecreaseConfigurable(response)));
    }

    public Single<ApiResponse> removeCoupons() {
        // A 200 whose body is false becomes the default error tagged REMOVE_COUPONS, not
        // success(false).
        requestType = RequestType.REMOVE_COUPONS;
        return basketRepository.removeCoupon().map(routed(RequestType.REMOVE_COUPONS, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * clearCoupons differs from removeCoupons only in calling removeGuestCoupon, so the false-body
     * rule applies here too.
     */
    public Single<ApiResponse> clearCoupons() {
        requestType = RequestType.REMOVE_COUPONS;
        return basketRepository.removeGuestCoupon().map(routed(RequestType.REMOVE_COUPONS, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * Unlike coupon removal, a 200 with body false still returns success(false, REMOVE_POINT). The
     * caller must check the Boolean itself.
     */
    public Single<ApiResponse> removePoints(JsonObject removePoints) {
        requestType = RequestType.REMOVE_POINT;
        return basketRepository.removeRewardPoints(removePoints).map(routed(RequestType.REMOVE_POINT, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * The argument goes straight to deleteCartItem. A false body gives the default error, so a
     * success always carries true.
     */
    public Single<ApiResponse> removeItem(String cartId) {
        requestType = RequestType.REMOVE_ITEM;
        return basketRepository.deleteCartItem(cartId).map(routed(RequestType.REMOVE_ITEM, response -> onRemoveItem(response)));
    }

    /**
     * Same REMOVE_ITEM handling as removeItem, sent through deleteGuestCartItem.
     */
    public Single<ApiResponse> removeItemFromCart(String productId) {
        requestType = RequestType.REMOVE_ITEM;
        return basketRepository.deleteGuestCartItem(productId).map(routed(RequestType.REMOVE_ITEM, response -> onRemoveItemFromCart(response)));
    }

    /**
     * The body is an integer handled by handleInteger. A null or 0 value becomes the default
     * error, while for example 57 returns success(57).
     */
    public Single<ApiResponse> addItemToWishlist(String productId) {
        requestType = RequestType.ADD_ITEM_TO_WISHLIST;
        return basketRepository.addToWishlist(productId).map(routed(RequestType.ADD_ITEM_TO_WISHLIST, response -> onAddToWishlist(response)));
    }

    /**
     * A false body gives the default error tagged REMOVE_ITEM_TO_WISHLIST.
     */
    public Single<ApiResponse> removeItemFromWishlist(String productId) {
        requestType = RequestType.REMOVE_ITEM_TO_WISHLIST;
        return basketRepository.deleteFromWishlist(productId).map(routed(RequestType.REMOVE_ITEM_TO_WISHLIST, response -> onRemoveFromWishlist(response)));
    }

    public Single<ApiResponse> fetchWishlist() {
        requestType = RequestType.FETCH_WISH_LIST;
        // getWishlistItems is always called with null from here. A 200 array is parsed as a list
        // of WishlistItem.
        return basketRepository.getWishlistItems(null).map(routed(RequestType.FETCH_WISH_LIST, new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonArray(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> mergeCart(JsonObject merge, String accessToken) {
        requestType = RequestType.MERGE_CART;
        // The merge body and accessToken go to updateGuestCart unchanged. The MERGE_CART case
        // treats only a true body as success.
        return basketRepository.updateGuestCart(merge, accessToken).map(routed(RequestType.MERGE_CART, response -> onMergeCart(response)));
    }

    /**
     * applyCouponCode and applyCoupon share the APPLY_COUPON type and parse. They differ only in
     * calling applyCoupon or applyGuestCoupon on the repository, and a false body gives the
     * default error.
     */
    public Single<ApiResponse> applyCouponCode(String couponCode) {
        requestType = RequestType.APPLY_COUPON;
        return basketRepository.applyCoupon(couponCode).map(routed(RequestType.APPLY_COUPON, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * A 200 array is parsed as a list of ProductEntity. fetchOrderSummary uses the same
     * FREE_SAMPLE type but calls getGuestPromoProducts.
     */
    public Single<ApiResponse> fetchFreeSample() {
        requestType = RequestType.FREE_SAMPLE;
        return basketRepository.getPromoProducts().map(routed(RequestType.FREE_SAMPLE, new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonArray(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> applyCoupon(String couponCode) {
        requestType = RequestType.APPLY_COUPON;
        return basketRepository.applyGuestCoupon(couponCode).map(routed(RequestType.APPLY_COUPON, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * A 200 returns success with whatever Boolean was parsed, false included, just like
     * REMOVE_POINT.
     */
    public Single<ApiResponse> applyPoints(PointApplyRequest applyPoints) {
        requestType = RequestType.POINT_APPLY;
        return basketRepository.applyRewardPoints(applyPoints).map(routed(RequestType.POINT_APPLY, new Function<Response<Boolean>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<Boolean> aResponse) throws Exception {
                if (aResponse != null)
                    return handleBoolean(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> fetchUpdatedCart() {
        requestType = RequestType.FETCH__UPDATE_CART_LIST;
        // A 200 is parsed as CartResponse. fetchCartUpdate shares this type and parse but calls
        // getGuestCartDetails.
        return basketRepository.getCartDetails().map(routed(RequestType.FETCH__UPDATE_CART_LIST, response -> onFetchUpdatedCart(response)));
    }

    public Single<ApiResponse> fetchEstimatedDelivery(String pincodeOrZipCode) {
        requestType = RequestType.ESTIMATED_DELIVEY;
        // The code is sent unchanged. On 200 only the message text of the MessageResponse reaches
        // the caller, and a null message becomes an empty string.
        return basketRepository.getPincodeDetails(pincodeOrZipCode).map(routed(RequestType.ESTIMATED_DELIVEY, response -> onFetchEstimatedDelivery(response)));
    }

    public Single<ApiResponse> fetchProfile(String modifiedTime) {
        // No requestType is set here, and modifiedTime is not sent. The response is handled as
        // FETCH_PROFILE, so it is parsed as a profile.
        return basketRepository.getCustomerView(null).map(routed(RequestType.FETCH_PROFILE, response -> onFetchProfile(response)));
    }

    public Single<ApiResponse> updateContact(String contactType, String oldValue, String newValue) {
        requestType = RequestType.Update_Contact;
        // The body has three string properties. A 400 returns the parsed server message and a 401
        // returns an unauthorized result, as Update_Contact is listed in both handlers.
        JsonObject object = new JsonObject();
        object.addProperty("contactType", contactType);
        object.addProperty("newContactDetail", newValue);
        object.addProperty("oldContactDetail", oldValue);
        return basketRepository.verifyContactInfo(object).map(routed(RequestType.Update_Contact, response -> onUpdateContact(response)));
    }

    public Single<ApiResponse> fetchCartUpdate() {
        requestType = RequestType.FETCH__UPDATE_CART_LIST;
        return basketRepository.getGuestCartDetails().map(routed(RequestType.FETCH__UPDATE_CART_LIST, response -> onFetchCartUpdate(response)));
    }

    public Single<ApiResponse> addProductToCart(CartItemWrapper data) {
        requestType = RequestType.ADD_TO_BASKET;
        // addProductToCart and updateProductQuantity both use ADD_TO_BASKET and parse a 200 as
        // CartItem. They differ in calling addCartItem or addGuestCartItem.
        return basketRepository.addCartItem(data).map(routed(RequestType.ADD_TO_BASKET, response -> onAddProductToCart(response)));
    }

    public Single<ApiResponse> updateProductQuantity(CartItemWrapper data) {
        requestType = RequestType.ADD_TO_BASKET;
        return basketRepository.addGuestCartItem(data).map(routed(RequestType.ADD_TO_BASKET, response -> onUpdateProductQuantity(response)));
    }


    public Single<ApiResponse> resendOtp(String mobileOrMail, String referenceId, String comingFrom) {
        // comingFrom must not be null, because equals is called on it. "signup" sends only the
        // referenceId, and "login" and "loginSignUp" also send the encrypted username. Any other
        // value, including an empty string, takes the forgot-password path.
        this.comingFrom = comingFrom;
        JsonObject request = new JsonObject();
        request.addProperty("referenceId", referenceId);

        if (comingFrom.equals("signup")) {
            requestType = RequestType.RESEND_OTP;
            return basketRepository.resendRegisterOtp(request).map(routed(RequestType.RESEND_OTP, response -> onResendOtp(response)));
        } else if (comingFrom.equals("login")) {
            requestType = RequestType.RESEND_LOGIN_OTP;
            // Only the login branches encrypt and add the username. The signup branch sends the
            // reference alone.
            request.addProperty("username", EncryptionHelper.encrypt(mobileOrMail));
            return basketRepository.resendLoginOtp(request).map(routed(RequestType.RESEND_LOGIN_OTP, response -> onResendLoginOtp(response)));
        } else if (comingFrom.equals("loginSignUp")) {
            requestType = RequestType.RESEND_LOGIN_SIGN_UP_OTP;
            request.addProperty("username", EncryptionHelper.encrypt(mobileOrMail));
            return basketRepository.resendOtp(request)
                    .map(routed(RequestType.RESEND_LOGIN_SIGN_UP_OTP, response -> onResendLoginSignUpOtp(response)));
        } else {
            requestType = RequestType.FORGOT_RESEND_OTP;
            // The forgot-password body is a fresh object, so the referenceId built above is not
            // sent on this path.
            JsonObject resendFree = new JsonObject();
            // The check uses the trimmed value but the untrimmed one is sent. " 9876543210" is
            // digits only after trimming and goes out as mobileNumber with its space, while
            // "+919876543210" has a plus, so it goes out as emailId.
            if (android.text.TextUtils.isDigitsOnly(mobileOrMail.trim())) {
                resendFree.addProperty("mobileNumber", mobileOrMail);
                resendFree.addProperty("emailId", "");
            } else {
                resendFree.addProperty("emailId", mobileOrMail);
                resendFree.addProperty("mobileNumber", "");
            }
            return basketRepository.resendForgotPasswordOtp(resendFree).map(routed(RequestType.FORGOT_RESEND_OTP, response -> onForgotResendOtp(response)));
        }
    }

    public Single<ApiResponse> verifyOtp(String otp, String referenceId, String mobileOrMail, String comingFrom) {
        this.comingFrom = comingFrom;
        // Every branch sends otp and referenceId. Only "login" and "loginSignUp" add the encrypted
        // username, and any name other than the three listed is verified as a forgot-password OTP.
        JsonObject request = new JsonObject();
        request.addProperty("otp", otp);
        request.addProperty("referenceId", referenceId);
        if (comingFrom.equals("signup")) {
            requestType = RequestType.VERIFY_OTP;
            return basketRepository.verifyRegisterOtp(request).map(routed(RequestType.VERIFY_OTP, response -> onVerifyOtp(response)));
        } else if (comingFrom.equals("login")) {
            requestType = RequestType.VERIFY_LOGIN_OTP;
            request.addProperty("username", EncryptionHelper.encrypt(mobileOrMail));
            return basketRepository.verifyLoginOtp(request).map(routed(RequestType.VERIFY_LOGIN_OTP, response -> onVerifyLoginOtp(response)));
        } else if (comingFrom.equals("loginSignUp")) {
            requestType = RequestType.VERIFY_LOGIN_SIGN_UP_OTP;
            request.addProperty("username", EncryptionHelper.encrypt(mobileOrMail));
            return basketRepository.verifyOtp(request).map(routed(RequestType.VERIFY_LOGIN_SIGN_UP_OTP, response -> onVerifyLoginSignUpOtp(response)));
        } else {
            requestType = RequestType.FORGOT_VERIFY_OTP;
            // Unlike the forgot-password resend, this branch keeps referenceId in the body along
            // with the otp.
            return basketRepository.verifyForgotPasswordOtp(request).map(routed(RequestType.FORGOT_VERIFY_OTP, response -> onForgotVerifyOtp(response)));
        }
    }

    public Single<ApiResponse> magentoLogin(String username) {
        requestType = RequestType.MAGENTO_LOGIN;
        JsonObject object = new JsonObject();

        // A trimmed name of fewer than 4 characters skips the phone path and is encrypted
        // unchanged. Only characters from index 4 onward must be digits. For
        // example, "+919876543210" is checked as "876543210" and takes the phone path, while an
        // e-mail address skips it and is encrypted unchanged.
        if (username.trim().length() >= 4 && android.text.TextUtils.isDigitsOnly((username.trim().substring(4)))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // region of the +91 calling code
            String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

            try {
                // getNationalNumber drops the country calling code, so "+919876543210" becomes
                // "9876543210". On a parse failure the catch below keeps the username exactly as
                // typed.
                username = String.valueOf(phoneUtil.parse(username, isoCode).getNationalNumber());

            } catch (NumberParseException e) {
                // keep the number as entered
            }
        }
        // The server gets only the encrypted form. On 200 the MAGENTO_LOGIN case also stores the
        // returned token before the result is emitted.
        object.addProperty("username", EncryptionHelper.encrypt(username));
        return basketRepository.getCustomerToken(object).map(routed(RequestType.MAGENTO_LOGIN, response -> onMagentoLogin(response)));
    }

    public Single<ApiResponse> signUpSendOtp(String username) {
        requestType = RequestType.SIGN_UP_SEND_OTP;
        JsonObject object = new JsonObject();

        // Same four-character rule and digit rule as in magentoLogin. A username shorter than 4
        // characters after trimming is encrypted unchanged.
        if (username.trim().length() >= 4 && android.text.TextUtils.isDigitsOnly((username.trim().substring(4)))) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // region of the +91 calling code
            String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

            try {
                username = String.valueOf(phoneUtil.parse(username, isoCode).getNationalNumber());

            } catch (NumberParseException e) {
                // keep the number as entered
            }
        }
        object.addProperty("username", EncryptionHelper.encrypt(username));
        // The response is parsed as SignupApiResponse. A 400 is turned into a failure carrying the
        // parsed server message.
        return basketRepository.sendRegisterOtp(object).map(routed(RequestType.SIGN_UP_SEND_OTP, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonObject(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> socialLogin(SocialLoginRequest socialLoginRequest) {
        requestType = RequestType.SOCIAL_LOGIN;
        // A 200 is parsed as SignupResponse. A 400 gets the parsed server message and a 401 an
        // unauthorized result, since SOCIAL_LOGIN is listed in both handlers.
        return basketRepository.socialMediaLogin(socialLoginRequest).map(routed(RequestType.SOCIAL_LOGIN, new Function<Response<JsonObject>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonObject> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonObject(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    public Single<ApiResponse> sendOtp(String input, String from) {
        JsonObject request = new JsonObject();
        // A null or empty input leaves the request as an empty JSON object, and it is still sent.
        // A non-empty input shorter than 4 characters after trimming is sent as the emailId.
        if (input != null && !input.isEmpty()) {
            // Same phone rule as magentoLogin, but here the result also chooses the field: a
            // phone-like input goes out as mobileNumber and anything else as emailId.
            if (input.trim().length() >= 4 && android.text.TextUtils.isDigitsOnly((input.trim().substring(4)))) {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // region of the +91 calling code
                String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt("+91"));

                try {
                    input = String.valueOf(phoneUtil.parse(input, isoCode).getNationalNumber());

                } catch (NumberParseException e) {
                    // keep the number as entered
                }

                // Both keys are always present once input is non-empty, with the unused one set to
                // an empty string.
                request.addProperty("mobileNumber", input);
                request.addProperty("emailId", "");
            } else {
                request.addProperty("emailId", input);
                request.addProperty("mobileNumber", "");
            }
        }

        // from must not be null. Only the exact name "newUserVerifyMobileSendOTP" picks
        // verifyCustomer, and any other value goes to forgotPassword. Both parse a 200 as
        // SignupResponse and get the server message on 400.
        if (from.equals("newUserVerifyMobileSendOTP")) {
            requestType = RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP;
            return basketRepository.verifyCustomer(request).map(routed(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP, response -> onNewUserOtpSent(response)));
        } else {
            requestType = RequestType.FORGOT_PASSWORD;
            return basketRepository.forgotPassword(request).map(routed(RequestType.FORGOT_PASSWORD, response -> onForgotPasswordSent(response)));
        }
    }


    /**
     * The per-request handlers below differ only in the status dispatcher they call, which follows
     * the body type the repository returns: JsonObject, Boolean, Integer or JsonArray. They take a
     * raw Response, so the compiler does not check that the body type matches the dispatcher.
     */
    private ApiResponse onAddProductToCart(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onUpdateProductQuantity(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onUpdateContact(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchCartUpdate(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    /**
     * Shares the FREE_SAMPLE type, parse and list result with fetchFreeSample, but requests
     * getGuestPromoProducts.
     */
    public Single<ApiResponse> fetchOrderSummary() {
        requestType = RequestType.FREE_SAMPLE;
        return basketRepository.getGuestPromoProducts().map(routed(RequestType.FREE_SAMPLE, new Function<Response<JsonArray>, ApiResponse>() {
            @Override
            public ApiResponse apply(Response<JsonArray> aResponse) throws Exception {
                if (aResponse != null)
                    return handleJsonArray(aResponse);
                else
                    return handleDefaultError();
            }
        }));
    }

    /**
     * The OTP handlers use the JsonObject dispatcher, but their parse cases return the Response
     * itself rather than a parsed model.
     */
    private ApiResponse onResendOtp(Response aResponse) throws Exception {
        if (aResponse != null)
            return handleJsonObject(aResponse);
        else
            return handleDefaultError();
    }

    private ApiResponse onForgotVerifyOtp(Response aResponse) throws Exception {
        if (aResponse != null)
            return handleJsonObject(aResponse);
        else
            return handleDefaultError();
    }

    private ApiResponse onVerifyLoginSignUpOtp(Response aResponse) throws Exception {
        if (aResponse != null)
            return handleJsonObject(aResponse);
        else
            return handleDefaultError();
    }

    private ApiResponse onForgotResendOtp(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onVerifyOtp(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onVerifyLoginOtp(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onResendLoginOtp(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onResendLoginSignUpOtp(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onForgotPasswordSent(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onNewUserOtpSent(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    /**
     * Boolean bodies for item removal go through handleBoolean. The REMOVE_ITEM case turns a false
     * body into the default error.
     */
    private ApiResponse onRemoveItem(Response response) throws Exception {
        if (response != null) {
            return handleBoolean(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onRemoveItemFromCart(Response response) throws Exception {
        if (response != null) {
            return handleBoolean(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onRemoveFromWishlist(Response response) throws Exception {
        if (response != null) {
            return handleBoolean(response);
        }
        return handleDefaultError();

    }

    /**
     * The wishlist add response is an integer, so it needs handleInteger. The parse case rejects
     * null and 0.
     */
    private ApiResponse onAddToWishlist(Response response) throws Exception {
        if (response != null) {
            return handleInteger(response);
        }
        return handleDefaultError();

    }

    /**
     * Passes to handleBoolean. The MERGE_CART case reads the body text rather than parsing it with
     * Gson.
     */
    private ApiResponse onMergeCart(Response response) throws Exception {
        if (response != null) {
            return handleBoolean(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onMagentoLogin(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchUpdatedCart(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onIncreaseItem(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onIncreaseConfigurable(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onDecreaseConfigurable(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onDecreaseItem(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchEstimatedDelivery(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchCartTotals(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchCartTotal(Response response) throws Exception {
        if (response != null) {
            return handleJsonObject(response);
        }
        return handleDefaultError();

    }

    /**
     * The cart id is an integer body, so handleInteger is used as for the wishlist add.
     */
    private ApiResponse onFetchCartId(Response aResponse) throws Exception {
        if (aResponse != null) {
            return handleInteger(aResponse);
        }
        return handleDefaultError();

    }

    /**
     * Coupon lists are arrays and go through handleJsonArray before mapCoupons runs in the parse
     * case.
     */
    private ApiResponse onFetchMCouponList(Response aResponse) throws Exception {
        if (aResponse != null) {
            return handleJsonArray(aResponse);
        }
        return handleDefaultError();

    }

    private ApiResponse onFetchProfile(Response profileResponse) throws Exception {
        // Set before handleJsonObject, as routed has already done, because fetchProfile leaves
        // requestType at whatever the previous request used.
        this.requestType = RequestType.FETCH_PROFILE;
        if (profileResponse != null) {
            return handleJsonObject(profileResponse);
        }
        return handleDefaultError();
    }

    /**
     * Delegates to ConnectivityChecker and sets no requestType, so it does not touch the shared
     * state.
     */
    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Copies only the code of each holder, in order, and an empty list gives an empty list. A null
     * list, which Gson returns for a body of null, makes the loop throw and the Single end in
     * error.
     */
    private List<Coupon> mapCoupons(List<CodeHolder> couponListModelList) {
        List<Coupon> coupons = new ArrayList<>();
        for (CodeHolder c : couponListModelList) {
            Coupon coupon = new Coupon();
            coupon.setCode(c.getCode());
            coupons.add(coupon);
        }
        return coupons;
    }

    /**
     * Single.create runs the check again on each subscription and always calls onSuccess. An
     * invalid OTP arrives as a status marked false, not as an error signal.
     */
    public Single<FieldValidateStatus> validateOtpAsync(final String otp) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateOtp(otp));
            }
        });

    }

    private FieldValidateStatus validateOtp(String otp) {
        // Any value containing the text null, such as "null", counts as empty. There is no length
        // or digit check, so "12" and "ab" both pass with SUCCESS.
        boolean isEmpty = otp == null || otp.isEmpty() || otp.contains("null");

        if (isEmpty) {
            FieldValidateStatus status = new FieldValidateStatus(false,
                    HobApp.getInstance().getString(R.string.empty_error_otp), RequestType.OTP_ERROR);
            return status;
        }
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);

    }

    /**
     * Like validateOtpAsync, this emits the status as a success on every subscription, whatever
     * the verdict.
     */
    public Single<FieldValidateStatus> validateMobileAsync(final String mobile, final String confirmMobile) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateMobile(mobile, confirmMobile));
            }
        });
    }

    private FieldValidateStatus validateMobile(String mobile, String confirmMobile) {
        // The mobile field is checked before the confirm field, so when both are empty the error
        // is tagged EMPTY_ERROR_MOBILE_NUMBER. Text containing null counts as empty.
        boolean isEmpty = TextUtils.isEmpty(mobile) || mobile.contains("null");

        if (isEmpty) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        } else if (TextUtils.isDigitsOnly(mobile) && !Validator.isValidPhone(mobile, null)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        }

        isEmpty = TextUtils.isEmpty(confirmMobile) || confirmMobile.contains("null");
        if (isEmpty) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
        }
        if (TextUtils.isDigitsOnly(confirmMobile) && !Validator.isValidPhone(confirmMobile, null)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
        }
        // The comparison is exact text after both fields pass. "9876543210" and "09876543210"
        // differ and give the confirmation error even if each passed the checks above.
        if (!confirmMobile.equals(mobile)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_mobile_and_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER_CONFIRMATION);
        }
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    /**
     * Apart from the OTP cases, which return the Response itself, each case reads body(). A 200
     * with a null body therefore throws inside map, and the Single ends in error instead of
     * emitting an ApiResponse.
     */
    public ApiResponse parseSuccessResponse(Object response) {
        switch (requestType) {
            case MERGE_CART:
                // Boolean.valueOf on the text is true only for "true" in any letter case. A false
                // body returns the default error tagged MERGE_CART.
                Boolean isMerged = Boolean.valueOf(((Response) response).body().toString());
                return isMerged ? ApiResponse.success(isMerged, RequestType.MERGE_CART) : handleDefaultError();
            case FETCH_CART_ID:
                // The integer body is returned as is. For example, a body of 42 gives success(42,
                // FETCH_CART_ID).
                Integer basketInt = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Integer>() {
                }.getType());
                return ApiResponse.success(basketInt, RequestType.FETCH_CART_ID);
            case FREE_SAMPLE:
                List<ProductEntity> basketItems = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<List<ProductEntity>>() {
                }.getType());
                return ApiResponse.success(basketItems, RequestType.FREE_SAMPLE);
            case FETCH_CART_LIST:
                BasketData basket = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<BasketData>() {
                }.getType());
                Log.d("BasketUseCase:", "FETCH_CART_LIST");
                return ApiResponse.success(basket, RequestType.FETCH_CART_LIST);
            case FETCH_CART_TOTAL:
                CartTotals cartTotals = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<CartTotals>() {
                }.getType());
                return ApiResponse.success(cartTotals, RequestType.FETCH_CART_TOTAL);
            case FETCH__UPDATE_CART_LIST:
                CartResponse updateCart = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<CartResponse>() {
                }.getType());
                return ApiResponse.success(updateCart, RequestType.FETCH__UPDATE_CART_LIST);
            case INCREASE_ITEM:
                CartItem increaseItem = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(increaseItem, RequestType.INCREASE_ITEM);
            case DECREASE_ITEM:
                CartItem decreaseItem = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(decreaseItem, RequestType.DECREASE_ITEM);
            case REMOVE_ITEM:
                Boolean isDeleted = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());
                // A false body gives the default error instead of success(false), so a caller only
                // ever sees true here. REMOVE_ITEM_TO_WISHLIST, APPLY_COUPON and REMOVE_COUPONS
                // below follow the same rule.
                return isDeleted ? ApiResponse.success(isDeleted, RequestType.REMOVE_ITEM) : handleDefaultError();
            case FETCH_WISH_LIST:
                List<WishlistItem> wishlistItems = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<List<WishlistItem>>() {
                }.getType());
                return ApiResponse.success(wishlistItems, RequestType.FETCH_WISH_LIST);
            case ADD_ITEM_TO_WISHLIST:
                Integer wishlistAdd = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Integer>() {
                }.getType());
                // Null and 0 both give the default error. For example, a body of 0 fails while 57
                // returns success(57, ADD_ITEM_TO_WISHLIST).
                return wishlistAdd == null || wishlistAdd == 0 ? handleDefaultError() : ApiResponse.success(wishlistAdd, RequestType.ADD_ITEM_TO_WISHLIST);
            case REMOVE_ITEM_TO_WISHLIST:
                Boolean wishlistRemove = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());
                return wishlistRemove ? ApiResponse.success(wishlistRemove, RequestType.REMOVE_ITEM_TO_WISHLIST) : handleDefaultError();
            case REMOVE_POINT:
                Boolean bool = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());
                // Unlike the cases that reject false, this case and POINT_APPLY return success
                // with whatever Boolean was parsed.
                return ApiResponse.success(bool, RequestType.REMOVE_POINT);
            case APPLY_COUPON:

                Boolean isApplied = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());

                return isApplied ? ApiResponse.success(isApplied, RequestType.APPLY_COUPON) : handleDefaultError();

            case REMOVE_COUPONS:
                Boolean isRemoved = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());
                return isRemoved ? ApiResponse.success(isRemoved, RequestType.REMOVE_COUPONS) : handleDefaultError();
            case M_COUPON_LIST:
                List<CodeHolder> couponListModelList = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<List<CodeHolder>>() {
                }.getType());
                // The parsed holders are reduced to Coupon objects carrying only the code before
                // they are returned.
                List<Coupon> coupons = mapCoupons(couponListModelList);
                return ApiResponse.success(coupons, RequestType.M_COUPON_LIST);
            case R_COUPON_LIST:
                IsMemberResponse isMemberResponse = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<IsMemberResponse>() {
                }.getType());
                return ApiResponse.success(isMemberResponse, RequestType.R_COUPON_LIST);
            case POINT_APPLY:
                Boolean response1 = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<Boolean>() {
                }.getType());
                return ApiResponse.success(response1, RequestType.POINT_APPLY);
            case ADD_TO_BASKET:
                CartItem item = new Gson().fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<CartItem>() {
                }.getType());
                return ApiResponse.success(item, RequestType.ADD_TO_BASKET);
            case ESTIMATED_DELIVEY:
                MessageResponse cartItem = new Gson().fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<MessageResponse>() {
                }.getType());
                // Only the message string is emitted, and a null message becomes an empty string,
                // so callers never get null from this type.
                return ApiResponse.success(cartItem.getMessage() != null ? cartItem.getMessage() : "", RequestType.ESTIMATED_DELIVEY);
            case SOCIAL_LOGIN:
                SignupResponse profileResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(profileResponse, RequestType.SOCIAL_LOGIN);
            case LOGIN:
                SignupResponse loginResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(loginResponse, RequestType.LOGIN);
            case MAGENTO_LOGIN:
                MagentoLoginResponse magentoLoginResponse = new Gson().fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<MagentoLoginResponse>() {
                        }.getType());
                // Side effect on 200 only: the token is saved with a "Bearer " prefix before the
                // result returns. For example, a token "abc" is stored as "Bearer abc".
                AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
                return ApiResponse.success(magentoLoginResponse, RequestType.MAGENTO_LOGIN);
            case PROFILE_CART:
                ProfileModel responseModel = gson.fromJson(((Response) response).body().toString(), new com.google.common.reflect.TypeToken<ProfileModel>() {
                }.getType());
                return ApiResponse.success(responseModel, RequestType.PROFILE_CART);
            case FETCH_PROFILE:
                ProfileModel profileModel = gson.fromJson(((Response) response).body().toString(), new com.google.gson.reflect.TypeToken<ProfileModel>() {
                }.getType());
                return ApiResponse.success(profileModel, RequestType.FETCH_PROFILE);
            case SIGN_UP_SEND_OTP:
                SignupApiResponse signUpOtpResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupApiResponse>() {
                        }.getType());
                return ApiResponse.success(signUpOtpResponse, RequestType.SIGN_UP_SEND_OTP);
            case LOGIN_SEND_OTP:
                SignupApiResponse sendOtp = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupApiResponse>() {
                        }.getType());
                return ApiResponse.success(sendOtp, RequestType.LOGIN_SEND_OTP);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                SignupResponse checkOutCartModel = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(checkOutCartModel, RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP);
            case FORGOT_PASSWORD:
                SignupResponse signupResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<SignupResponse>() {
                        }.getType());
                return ApiResponse.success(signupResponse, RequestType.FORGOT_PASSWORD);
            case Update_Contact:
                ContactChangeResponse contactChangeResponse = gson.fromJson(((Response) response).body().toString(),
                        new com.google.gson.reflect.TypeToken<ContactChangeResponse>() {
                        }.getType());
                return ApiResponse.success(contactChangeResponse, RequestType.Update_Contact);
            case RESEND_OTP:
                // The OTP types from here on return the Response object itself as data, leaving
                // its body for the caller to read. A 400 for these types becomes the default
                // error.
                return ApiResponse.success(response, RequestType.RESEND_OTP);
            case VERIFY_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_OTP);
            case VERIFY_LOGIN_SIGN_UP_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_LOGIN_SIGN_UP_OTP);
            case VERIFY_LOGIN_OTP:
                return ApiResponse.success(response, RequestType.VERIFY_LOGIN_OTP);
            case FORGOT_VERIFY_OTP:
                return ApiResponse.success(response, RequestType.FORGOT_VERIFY_OTP);
            case RESEND_LOGIN_OTP:
                return ApiResponse.success(response, RequestType.RESEND_LOGIN_OTP);
            case RESEND_LOGIN_SIGN_UP_OTP:
                return ApiResponse.success(response, RequestType.RESEND_LOGIN_SIGN_UP_OTP);
            case FORGOT_RESEND_OTP:
                return ApiResponse.success(response, RequestType.FORGOT_RESEND_OTP);
            case VIDEO_BANNER_DATA:
                // Only the first element of the array is parsed into ItemContainer. An empty array
                // makes get(0) throw, and the Single ends in error.
                JsonArray basketArray = (JsonArray) ((Response) response).body();
                JsonElement jsonObject = basketArray.get(0);
                ItemContainer profileModel2 = new Gson().fromJson(jsonObject.toString(),
                        new com.google.gson.reflect.TypeToken<ItemContainer>() {
                        }.getType());
                return ApiResponse.success(profileModel2, RequestType.VIDEO_BANNER_DATA);
            // Any type with no case here gives the default error even on 200, so a new request
            // type needs a case here before it can ever succeed.
            default:
                return handleDefaultError();
        }
    }

    /**
     * Reached for status 400. Only the listed request types get a parsed server message. All
     * others get the generic default error.
     */
    public ApiResponse handleErrorResponse(Object response) {
        switch (requestType) {
            case FETCH_PROFILE:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case MAGENTO_LOGIN:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            case Update_Contact:
                return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
            default:
                return handleDefaultError();
        }
    }

    /**
     * Unlike 400 and 401, a 404 gets a parsed message for every request type, tagged with the type
     * routed set for this response.
     */
    public ApiResponse handleNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), requestType);
    }

    public ApiResponse handleUnauthorized() {
        // A 401 yields an unauthorized result carrying the code 401 only for the listed types. All
        // others fall to the default error, including MAGENTO_LOGIN, which does get a parsed
        // message on 400.
        switch (requestType) {
            case FETCH_PROFILE:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case SOCIAL_LOGIN:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case LOGIN:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case SIGN_UP_SEND_OTP:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case FORGOT_PASSWORD:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case LOGIN_SEND_OTP:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case NEW_USER_VERIFY_MOBILE_SEND_OTP:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            case Update_Contact:
                return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
            default:
                return handleDefaultError();
        }
    }

    public ApiResponse handleDefaultError() {
        // Reads the text from resources on each call and tags it with requestType as it is at that
        // moment. Inside a routed handler, that is the type of the response being handled.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Shared status dispatch, repeated below for Boolean, JsonObject and JsonArray bodies. A code
     * of -1 maps to the default error, and so does any unlisted code.
     */
    private ApiResponse handleInteger(Response<Integer> response) {
        int code = response.code();

        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return handleErrorResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
        }
        // Only 200, 400, 401, 404 and -1 are mapped. Any other status, such as 500 or 201, gives
        // the default error.
        return handleDefaultError();
    }

    /**
     * Same status mapping as handleInteger, for Boolean bodies. The four dispatchers differ only
     * in the body type they declare.
     */
    private ApiResponse handleBoolean(Response<Boolean> response) {
        int code = response.code();

        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return handleErrorResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    /**
     * Same status mapping, for JsonObject bodies. Most request types in this class arrive through
     * this dispatcher.
     */
    private ApiResponse handleJsonObject(Response<JsonObject> response) {
        int code = response.code();

        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return handleErrorResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    /**
     * Same status mapping, for array bodies, used by the wishlist, coupon-list and promo-product
     * requests.
     */
    private ApiResponse handleJsonArray(Response<JsonArray> response) {
        int code = response.code();

        switch (code) {
            case 200:
                return parseSuccessResponse(response);
            case 400:
                return handleErrorResponse(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

}
