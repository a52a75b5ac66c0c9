/*
 * Builds requests for SignupDataSource and maps each Retrofit reply to an ApiResponse. A public
 * method stores its RequestType in mode and returns the data source's Single with a map step. That
 * step null-checks the Response and switches on its status code; a 200 goes to parseResponse,
 * which picks the model class from mode. signUp sends either a customer-create request assembled
 * field by field from SignupReq or the SignupReq itself, chosen by its comingFrom value.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.Customer;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.SignupCustomAttributes;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.StringUtils;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Turns sign-up, token and cart-merge calls into ApiResponse values. A single mode field is set
 * before each request and read again when its reply is parsed. Overlapping calls on one instance
 * can therefore parse a reply under another call's mode.
 */
public class BodyTypeUseCase extends NetworkBase {

    /**
     * Every request in this class goes through this one data source; apart from mode, the use case
     * keeps no other state.
     */
    private final SignupDataSource dataSource;
    /**
     * Null until the first request method runs; a switch on it in parseResponse while null would
     * throw NullPointerException.
     */
    private RequestType mode;

    public BodyTypeUseCase(SignupDataSource signupDataSource, Gson gson) {
        this.dataSource = signupDataSource;
    }

    /**
     * No request method here calls this; connectivity is checked only when a caller asks for it.
     */
    public Single<Boolean> getConnectionStatus() {
        return ConnectivityChecker.isConnected();
    }



    public Single<ApiResponse> signUp(SignupReq signupReq) {
        // Only the exact string "signUpAtMagento" selects the customer-create path. A null
        // getComingFrom() throws here.
        if(signupReq.getComingFrom().equals("signUpAtMagento")){

            // Set before the request is built, so even if building throws, mode has already
            // changed.
            mode = RequestType.SIGN_UP_AT_MAGENTO;
            // The request wraps the Customer, which wraps the custom attributes; all three are
            // filled below and sent together.
            NewSignupRequest newSignupRequest = new NewSignupRequest();
            Customer customer = new Customer();
            // Stays empty when the anniversary fails to parse, so an unparsable date is sent as ""
            // instead of stopping sign-up.
            String anniversary="";
            try {
                // The text is parsed and rewritten with its first two fields swapped; for example,
                // "05/07/2020" becomes "07/05/2020".
                DateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
                // Only ParseException is caught, so a null anniversary throws NullPointerException
                // out of signUp; the parsed Date is used only to rewrite the text and is never
                // sent.
                Date date = sdf.parse(signupReq.getAnniversary());

                SimpleDateFormat formatter = new SimpleDateFormat("mm/dd/yyyy");
                anniversary = formatter.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Attached to the customer by reference, so everything set on it below travels with
            // the customer.
            SignupCustomAttributes customAttributes = new SignupCustomAttributes();
            // Long.parseLong throws NumberFormatException for a null, empty or non-digit mobile,
            // though a leading '+' is accepted. That exception escapes signUp before any request
            // is made.
            customAttributes
                    .setAnniversaryDate(anniversary)
                    .setBoddessCity(signupReq.getCityName())
                    .setCustomGender(signupReq.getGender())
                    .setDob(signupReq.getBirthday())
                    .setMobile(Long.parseLong(signupReq.getMobile()))
                    .setRelationshipStatus(signupReq.getRelationshipStatus());


            // Each body-type value may be null and is copied as is.
            if(signupReq.getBodyType() != null) {
                customAttributes
                        .setAttrHairColor((signupReq.getBodyType().getHairColor() != null) ?
                                signupReq.getBodyType().getHairColor() : null)
                        .setAttrSkinTone((signupReq.getBodyType().getSkinTone() != null) ?
                                signupReq.getBodyType().getSkinTone() : null)
                        .setAttrSkinType((signupReq.getBodyType().getSkinType() != null) ?
                                signupReq.getBodyType().getSkinType() : null);
            }

            // Hair types are sent as one comma-joined string. When the list is null, the attribute
            // is never set.
            if(signupReq.getHairTypes() != null)
                customAttributes.setAttrHairType(
                        (signupReq.getHairTypes() != null) ?
                                joinHairTypes(signupReq.getHairTypes()) :
                                null
                );


            // The id and tokens are copied only when token details exist. The id comes from the
            // request itself, not from those details.
            if(signupReq.getAccessTokenDetails()!= null){
                customAttributes.setWelrizaReferenceId(signupReq.getWelrizaId());
                customAttributes.setWelrizaRefreshToken(signupReq.getAccessTokenDetails().getRefreshToken());
                customAttributes.setWelrizaAccessToken(signupReq.getAccessTokenDetails().getAccessToken());
            }

            // Email and names are copied as given from SignupReq, with no checks.
            customer.setEmail(signupReq.getEmail())
                    .setFirstName(signupReq.getFname())
                    .setLastName(signupReq.getLname())
                    .setCustomAttributes(customAttributes);




            // Always sent flagged as a returning user.
            newSignupRequest.setIsReturningUser(true);
            // The unique key and password are copied unchanged; nothing in this request is
            // encrypted here, unlike the username in magentoLogin.
            newSignupRequest.setUserUniqeKey(signupReq.getUserUniqeKey());
            newSignupRequest.setPassword(signupReq.getPassword());
            newSignupRequest.setCustomer(customer);

            // onSignUpAtMagentoResponse needs mode to still be SIGN_UP_AT_MAGENTO when the reply
            // arrives.
            return dataSource.createCustomer(newSignupRequest).map(this::onSignUpAtMagentoResponse);
        }else{
            mode = RequestType.SIGNUP;
            // The plain path forwards the caller's SignupReq object itself, with no field copying
            // or reformatting.
            return dataSource.signUp(signupReq).map(this::onSignUpResponse);
        }

    }




    public Single<ApiResponse> magentoLogin(String email) {
        mode = RequestType.MAGENTO_LOGIN;
        // The email goes to EncryptionHelper as given, without the phone-number normalisation
        // LoginRemoteUseCase applies before encrypting.
        JsonObject jsonObject = new JsonObject();

        // Only the encrypted email is sent, as "username"; the request carries no password.
        jsonObject.addProperty("username", EncryptionHelper.encrypt(email));
        // Uses the same getSigninToken call as LoginRemoteUseCase.magentoLogin, and a 200 reply is
        // parsed as MagentoLoginResponse because mode is MAGENTO_LOGIN.
        return dataSource.getSigninToken(jsonObject).map(this::onMagentoLoginResponse);
    }

    /**
     * The caller's request object and customerToken are handed to the data source unchanged.
     */
    public Single<ApiResponse> mergeCart(JsonObject request, String customerToken) {
        mode = RequestType.MERGE_CART;
        return dataSource.mergeCart(request,customerToken).map(this::onMergeCartResponse);
    }


    /**
     * The null branch guards only against a missing Response object. HTTP errors arrive as a
     * non-null Response and are sorted by status code.
     */
    private ApiResponse onSignUpAtMagentoResponse(Response response) throws Exception {
        // The three login-style handlers share this body and differ only in the method reference;
        // how a 200 is parsed depends on mode alone.
        if (response != null) {
            return handleLoginResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse onSignUpResponse(Response response) throws Exception {
        if (response != null) {
            return handleLoginResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse onMagentoLoginResponse(Response response) throws Exception {
        if (response != null) {
            return handleLoginResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Takes a Boolean-typed Response, so cart-merge replies use the Boolean status mapping below.
     */
    private ApiResponse onMergeCartResponse(Response<Boolean> response) throws Exception {
        if (response != null) {
            return handleBooleanResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Only 200, 400 and 401 get specific handling. Every other code, including 404 and 5xx, gives
     * the default error.
     */
    private ApiResponse handleLoginResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
            case -1:
                return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * Unlike login replies, a 404 here is reported as not found, with the parsed error text.
     */
    private ApiResponse handleBooleanResponse(Response<Boolean> response) {
        switch (response.code()) {
            case 404:
                return notFoundResult(response);
            case 400:
                return badRequestResult(response);
            case 200:
                return parseResponse(response);
            case 401:
                return unauthorizedResult();
            case -1:
                return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * The current mode is attached so callers can tell which request failed.
     */
    public ApiResponse badRequestResult(Object response) {
        // ApiErrorParser receives the whole Response, so the error text is read from the reply
        // itself rather than built here.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), mode);

    }

    public ApiResponse notFoundResult(Object response) {
        // Same shape as badRequestResult, but marked as not found instead of a generic error.
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), mode);
    }

    public ApiResponse unauthorizedResult() {
        // Carries the code 401 through ApiResponse.error rather than a separate unauthorized
        // result.
        return ApiResponse.error(401, mode);
    }

    /**
     * The request type is null, so unlike the other results this one does not identify the call.
     */
    public ApiResponse defaultErrorResult() {
        // Reads the string through HobApp.getInstance(), so the application instance must exist
        // when a reply is mapped.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }

    /**
     * The model is chosen by the current mode, not by the reply. SIGNUP and MAGENTO_LOGIN re-parse
     * body().toString(), so a null body throws NullPointerException.
     */
    public ApiResponse parseResponse(Object response) {
        // Each case builds its own TypeToken, so a new mode needs its own case with its model
        // class.
        Type type;
        ApiResponse apiResponse;
        Gson gson;
        switch (mode) {
            case SIGNUP:
                type = new TypeToken<SignupResponse>() {
                }.getType();
                // A new default Gson is created for every parse.
                gson = new Gson();
                // For a JsonObject body, toString yields its JSON text, which Gson then maps onto
                // SignupResponse fields.
                SignupResponse signupResponse = gson.fromJson(((Response) response).body().toString(), type);
                return ApiResponse.success(signupResponse, mode);

            case MAGENTO_LOGIN:
                type = new TypeToken<MagentoLoginResponse>() {
                }.getType();
                gson = new Gson();
                MagentoLoginResponse magentoResponse = gson.fromJson(((Response) response).body().toString(), type);
                return ApiResponse.success(magentoResponse, mode);

            // Only the "extension_attributes" object is mapped. If that key is absent, get returns
            // null and toString throws.
            case SIGN_UP_AT_MAGENTO:
                // Here the body is cast straight to JsonObject, unlike the other cases, which only
                // call toString; any other body type throws ClassCastException.
                JsonObject body = (JsonObject) ((Response) response).body();
                JsonElement jsonElement = body.get("extension_attributes");

                type = new TypeToken<AuthResponseDetail>() {
                }.getType();
                gson = new Gson();
                AuthResponseDetail authResponseDetail = gson.fromJson(jsonElement.toString(), type);
                return ApiResponse.success(authResponseDetail, mode);
            case MERGE_CART:
                // Any body whose text is not "true" (case ignored) counts as not merged and
                // becomes the default error.
                Boolean isCartMerged = Boolean.valueOf((((Response) response).body()).toString());
                // The success result names MERGE_CART explicitly, which is also the mode in this
                // branch.
                return isCartMerged ? ApiResponse.success(isCartMerged, RequestType.MERGE_CART) : defaultErrorResult();
        }
        // Reached for any mode that has no case above.
        return defaultErrorResult();
    }

    /**
     * Empty types become "NA" and the rest go through StringUtils capitalize. For example, types
     * "a" and "" give capitalize("a") + ",NA". An empty list gives "", and a null type throws.
     */
    private String joinHairTypes(List<HairTypeRequest> hairTypeResponseList) {

        // The input order is kept, and empty types still take a place as NA, so the joined text
        // has one entry per hair type.
        List<String> hairTypes = new ArrayList<String>();
        for(HairTypeRequest hairTypeResponse : hairTypeResponseList){
            if(!hairTypeResponse.getType().isEmpty())
                hairTypes.add(StringUtils.INSTANCE.capitalize(hairTypeResponse.getType()));
            else
                hairTypes.add("NA");
        }
        // Entries are joined with bare commas and no spaces.
        return TextUtils.join(",",hairTypes);
    }

}
