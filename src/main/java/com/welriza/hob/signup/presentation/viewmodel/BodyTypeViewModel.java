/*
 * Drives a signup form whose fields are LiveData the view reads and writes: birthday, gender,
 * relationship, anniversary, city and the subscription choice. submitSignup copies them into a
 * SignupReq and the shared UserProfile, and checks the connection before sending. Network replies
 * come back on the main thread into handleResponse, which picks the next step by status and
 * request type. A SIGNUP success chains into loadCustomerData and the account login, while
 * loginCustomer starts the cart merge on its own. Every outcome reaches observers through the
 * single result LiveData, and setProgress keeps the progress and register widgets in step.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.signup.data.model.request.BodyDetailModel;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs the second signup step. It collects personal details, registers the user, then continues
 * into the account login and cart merge steps, reporting each outcome through result.
 */
public class BodyTypeViewModel extends ViewModel {
    /**
     * One channel carries every outcome. Each Resource is tagged with a RequestType, so a single
     * observer must switch on that type to tell a signup success from a city picker request or an
     * age check.
     */
    private final MutableLiveData<Resource> result = new MutableLiveData<>();
    private final BodyTypeUseCase bodyTypeUseCase;
    private final MutableLiveData<String> birthday = new MutableLiveData<>();
    /**
     * Holds a radio button id taken from PersonalOption, or 0 when nothing is chosen. The text
     * sent to the server lives in gender instead.
     */
    private final MutableLiveData<Integer> genderId = new MutableLiveData<>();
    private final MutableLiveData<String> gender = new MutableLiveData<>();
    private final MutableLiveData<Integer> relationshipId = new MutableLiveData<>();
    private final MutableLiveData<String> relationshipStatus = new MutableLiveData<>();
    private final MutableLiveData<String> anniversary = new MutableLiveData<>();
    /**
     * Holds only "YES" or "NO", because the constructor and onEmailSubscribeChanged are the only
     * writers. submitSignup calls toUpperCase on it, so it must never be null.
     */
    private final MutableLiveData<String> emailSubscribe = new MutableLiveData<>();
    /**
     * Holds View visibility constants such as View.GONE and View.VISIBLE, which setProgress
     * switches as a set with registerVisibility.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> registerVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> registerLabel = new MutableLiveData<>();
    /**
     * Written only by signup and read by checkInternetForCustomer for the account login. It stays
     * null until a signup request has been sent.
     */
    private final MutableLiveData<String> email = new MutableLiveData<>();

    private final MutableLiveData<String> skipLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> registerEnabled = new MutableLiveData<>();
    /**
     * Every subscription made in this class is added here, so onCleared can end them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<String> city = new MutableLiveData<>();
    private MutableLiveData<String> registeredFrom = new MutableLiveData<>();
    private MutableLiveData<String> storeId = new MutableLiveData<>();

    private MutableLiveData<List<BodyDetailModel>> bodyTypeDetails = new MutableLiveData<>();
    private MutableLiveData<List<BodyDetailModel>> skinToneDetails = new MutableLiveData<>();
    private MutableLiveData<List<BodyDetailModel>> skinTypeDetails = new MutableLiveData<>();
    private MutableLiveData<List<BodyDetailModel>> hairColorDetails = new MutableLiveData<>();
    private static final String TAG = "i";


    /**
     * The defaults line up with the rest of the class. A gender or relationship id of 0 is also
     * what setSignupData uses when no option is given. "YES" matches the values
     * onEmailSubscribeChanged writes. registeredFrom and storeId are copied into every signup
     * request.
     */
    public BodyTypeViewModel(BodyTypeUseCase bodyTypeUseCase) {
        this.bodyTypeUseCase = bodyTypeUseCase;
        progressVisibility.setValue(View.GONE);
        registerVisibility.setValue(View.GONE);
        registerLabel.setValue(HobApp.getInstance().getString(R.string.register));
        skipLabel.setValue(HobApp.getInstance().getString(R.string.skip));

        registerEnabled.setValue(true);
        genderId.setValue(0);
        relationshipId.setValue(0);
        gender.setValue("");
        relationshipStatus.setValue("");
        emailSubscribe.setValue("YES");
        registeredFrom.setValue("APP");
        storeId.setValue("111");
    }


    /**
     * isProcessing takes priority over isSkipProgress. Both busy states disable register, and only
     * the idle state enables it again with the localized labels.
     */
    public void setProgress(boolean isProcessing, boolean isSkipProgress) {
        if (isProcessing) {
            progressVisibility.setValue(View.VISIBLE);
            registerVisibility.setValue(View.GONE);
            registerLabel.setValue("");
            // The busy state writes fixed English text for the skip label and blanks the register
            // label. The idle branch below reads localized strings instead.
            skipLabel.setValue("SKIP");
            registerEnabled.setValue(false);
        } else if (isSkipProgress) {
            // Shows the register widget and hides the progress bar, but register stays disabled
            // until the idle branch runs.
            progressVisibility.setValue(View.GONE);
            registerVisibility.setValue(View.VISIBLE);
            registerLabel.setValue("REGISTER");
            skipLabel.setValue("");
            registerEnabled.setValue(false);

        } else {
            progressVisibility.setValue(View.GONE);
            registerVisibility.setValue(View.GONE);
            registerLabel.setValue(HobApp.getInstance().getString(R.string.register));
            skipLabel.setValue(HobApp.getInstance().getString(R.string.skip));

            registerEnabled.setValue(true);
        }
    }

    /**
     * Matches the CompoundButton checked-change listener signature so it can be bound directly.
     * buttonView is ignored.
     */
    public void onEmailSubscribeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            emailSubscribe.setValue("YES");
        } else {
            emailSubscribe.setValue("NO");
        }
    }

    /**
     * Order matters here: the profile and request are filled from the current LiveData values
     * before the connectivity check. Offline posts NO_INTERNET_CONNECTION without touching
     * progress.
     */
    public void submitSignup(SignupReq signupRequest, String comingFrom) {
        Gson gson = new Gson();
        UserProfile userProfile = UserProfile.getInstance(false);
        // The setters chain, so each returns the profile. Each body field falls back to "" when
        // either getBodyType() or the field itself is null, so a request with no body type gives
        // empty skin tone, skin type and hair colour. getHairTypes() must not be null, since
        // joinHairTypes walks it.
        userProfile
                .setBirthday(birthday.getValue() != null ? birthday.getValue() : "") // Default to "" if null
                .setGender(gender != null ? gender.getValue() : "")
                .setRelationshipStatus(relationshipStatus != null ? relationshipStatus.getValue() : "")
                .setCity(city.getValue() != null ? city.getValue() : "") // Default to "" if null
                .setSkinTone(signupRequest.getBodyType() != null && signupRequest.getBodyType().getSkinTone() != null
                        ? signupRequest.getBodyType().getSkinTone() : "") // Default to "" if null
                .setSkinType(signupRequest.getBodyType() != null && signupRequest.getBodyType().getSkinType() != null
                        ? signupRequest.getBodyType().getSkinType() : "") // Default to "" if null
                .setHairColor(signupRequest.getBodyType() != null && signupRequest.getBodyType().getHairColor() != null
                        ? signupRequest.getBodyType().getHairColor() : "") // Default to "" if null
                .setHairType(joinHairTypes(signupRequest.getHairTypes()))
                .setPlatform("app-android") // Always set to "app-android"
;
        // parseBirthday returns null for text that does not parse, so birthdayDate is set only
        // when the text is valid dd/MM/yyyy.
        Date birthdayDate = parseBirthday(birthday.getValue() != null ? birthday.getValue() : ""); // Default to "" if null
        if (birthdayDate != null) {
            userProfile.setDob(birthdayDate);
        }

        // The request takes the raw LiveData values. A null anniversary, birthday or city is
        // therefore passed on as null here, while the profile above gets "".
        signupRequest.setAnniversary(anniversary.getValue());
        signupRequest.setBirthday(birthday.getValue());
        signupRequest.setCityName(city.getValue());
        // Values go out upper-cased, so "Female" from setSignupData is sent as "FEMALE".
        signupRequest.setEmailSubscribe(emailSubscribe.getValue().toUpperCase());
        signupRequest.setGender(gender.getValue().toUpperCase());
        signupRequest.setRelationshipStatus(relationshipStatus.getValue().toUpperCase());
        signupRequest.setRegistredFrom(registeredFrom.getValue());
        signupRequest.setStoreId(storeId.getValue());
        // Only the exact value "loginSignUp" selects "signUpAtMagento". Null or any other value
        // selects "signUpNormal".
        if (comingFrom != null && comingFrom.equals("loginSignUp")) {
            signupRequest.setComingFrom("signUpAtMagento");
        } else {
            signupRequest.setComingFrom("signUpNormal");
        }
        gson.toJson(signupRequest);
        // The request goes out only after the connection status emits. Each emission calls
        // signupAfterCheck, and each online emission starts a new signup.
        this.disposables.add(bodyTypeUseCase
                .getConnectionStatus()
                .subscribe(isOnline -> signupAfterCheck(signupRequest, isOnline)));

    }

    /**
     * Dates are stored with "/" so they match the dd/MM/yyyy pattern used by parseBirthday;
     * "12-05-1990" becomes "12/05/1990". A null request changes nothing.
     */
    public void setSignupData(SignupReq requestData) {
        if (requestData != null) {
            birthday.setValue(requestData.getBirthday() != null ? requestData.getBirthday().replaceAll("-", "/") : "");
            // Stored upper-cased, so "female" becomes "FEMALE", the same spelling valueOf needs a
            // few lines below.
            gender.setValue(requestData.getGender() != null ? requestData.getGender().toUpperCase() : "");
            anniversary.setValue(requestData.getAnniversary() != null ? requestData.getAnniversary().replaceAll("-", "/") : "");
            // A null city becomes "". Reads of city after this call therefore never see null.
            city.setValue(requestData.getCityName() != null ? requestData.getCityName() : "");
            // The relationship and gender text must equal a PersonalOption name once upper-cased,
            // e.g. "married" maps to MARRIED and then rbMarried. Any other non-empty text makes
            // valueOf throw IllegalArgumentException.
            relationshipId.setValue(requestData.getRelationshipStatus() != null && !requestData.getRelationshipStatus().isEmpty()
                    ? PersonalOption.valueOf(requestData.getRelationshipStatus().toUpperCase()).getId() : 0);
            genderId.setValue(requestData.getGender() != null && !requestData.getGender().isEmpty()
                    ? PersonalOption.valueOf(requestData.getGender().toUpperCase()).getId() : 0);
        }
    }

    /**
     * No scheduler is applied to the connection check, so this runs on the thread that emits the
     * status. The setValue calls here and in signup expect that thread to be the main thread.
     */
    private void signupAfterCheck(SignupReq signupRequest, Boolean isOnline) throws Exception {
        if (isOnline) {
            signup(signupRequest);
        } else {
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Produces one entry per input item with no spaces after commas; an empty type is written as
     * "NA". A list with one named type followed by an empty one ends in ",NA". An empty list gives
     * "".
     */
    private String joinHairTypes(List<HairTypeRequest> hairTypes) {
        List<String> names = new ArrayList<>();
        // The list and every getType() value must be non-null. A null list or a null type throws
        // NullPointerException here.
        for (HairTypeRequest hairType : hairTypes) {
            if (!hairType.getType().isEmpty()){
                names.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
            }else {
             names.add("NA");
            }

        }
        return TextUtils.join(",", names);
    }

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 31/02 rolls into the
     * next month instead of failing. The locale is fixed so month parsing does not depend on the
     * device.
     */
    private Date parseBirthday(String dob) {
        // A null input returns null at once. An empty string fails to parse and also ends in null.
        if (dob != null){
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            try {
                // DateFormat.parse(String) does not have to consume the whole text, so
                // "12/05/1990x" still yields a date.
                return df.parse(dob);
            } catch (ParseException ignored) {
            }
        }
        return null;

    }

    /**
     * The email is kept because loadCustomerData logs in with it after the signup response.
     * Progress is switched on before the request starts.
     */
    private void signup(SignupReq request) {
        email.setValue(request.getEmail());
        setProgress(true, false);
        // The call runs on the io scheduler and its result is delivered on the main thread. That
        // lets the success and error handlers set LiveData directly.
        this.disposables.add(bodyTypeUseCase
                .signUp(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, this::onSignupError));

    }

    /**
     * Success handler for the signup request. It hands the reply to handleResponse, which also
     * serves the account login and cart merge replies.
     */
    private void onLoginResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
    }

    private void handleResponse(ApiResponse responseData) {
        // Dispatches on status first and request type second. requestType must be non-null for
        // SUCCESS and AUTH_FAIL, because equals is called on it.
        switch (responseData.status) {
            case SUCCESS:

                // A SIGNUP success keeps progress on and chains straight into the account login.
                // The other request types end the flow, so they switch progress off. A SUCCESS for
                // any other type posts nothing and leaves progress as it is.
                if (responseData.requestType.equals(RequestType.SIGNUP)) {
                    // A SUCCESS Resource wraps the whole response, while the FAIL branch below
                    // passes only responseData.data.
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                    loadCustomerData();

                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgress(false, false);

                } else if (responseData.requestType.equals(RequestType.SIGN_UP_AT_MAGENTO)) {
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgress(false, false);

                } else if (responseData.requestType.equals(RequestType.MERGE_CART)) {
                    result.setValue(new Resource(RequestType.SUCCESS, responseData));
                    setProgress(false, false);
                }
                break;

            case FAIL:
                // Progress is turned off before the result is posted. Because setValue notifies
                // observers at once, they already see idle widgets when they handle FAIL.
                setProgress(false, false);
                result.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            // For SIGNUP, observers see an AUTH_FAIL as a plain FAIL with its message. The two
            // login types pass the whole response on as AUTH_FAIL. Any other type only stops
            // progress.
            case AUTH_FAIL:
                setProgress(false, false);
                if (responseData.requestType.equals(RequestType.SIGNUP)) {
                    result.setValue(new Resource(RequestType.FAIL, responseData.data));
                } else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    result.setValue(new Resource(RequestType.AUTH_FAIL, responseData));
                } else if (responseData.requestType.equals(RequestType.SIGN_UP_AT_MAGENTO)) {
                    result.setValue(new Resource(RequestType.AUTH_FAIL, responseData));
                }

                break;

            default:
                // Any status not listed above ends the flow with the generic error text rather
                // than a server message.
                setProgress(false, false);
                showDefaultError();
                break;

        }

    }

    private void showDefaultError() {
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The throwable is not surfaced; the user sees only the generic error text.
     */
    private void onSignupError(Throwable throwable) throws Exception {
        setProgress(false, false);
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));

    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getRegisterVisibility() {
        return registerVisibility;
    }

    /**
     * Must run after signup, because it reads the email stored there.
     */
    public void loadCustomerData() {
        // As in submitSignup, the network call waits for the connection status.
        // checkInternetForCustomer then picks either the login or the offline FAIL.
        this.disposables.add(bodyTypeUseCase
                .getConnectionStatus().subscribe(isOnline -> checkInternetForCustomer(isOnline)));

    }

    private void checkInternetForCustomer(Boolean isOnline) throws Exception {
        if (isOnline) {
            // The reply goes through handleResponse just like the signup reply. A thrown error
            // goes to logError instead of onLoginError.
            this.disposables.add(bodyTypeUseCase
                    .magentoLogin(email.getValue())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((ApiResponse response) -> this.handleResponse(response), (Throwable throwable) -> this.logError(throwable)));

        } else {
            // Unlike the other offline paths, this one posts FAIL rather than
            // NO_INTERNET_CONNECTION.
            result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * No result is posted here, so observers are left with the earlier SIGNUP success.
     */
    private void logError(Throwable throwable) throws Exception {
        setProgress(false, false);
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    /**
     * The storeId parameter shadows the field, so the caller's value is sent, not the default set
     * in the constructor.
     */
    public void loginCustomer(String customerId, String storeId, String customerToken) {
        // Builds the cart merge body from two string properties. Gson stores a null customerId or
        // storeId as a JSON null rather than leaving the key out.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("customerId", customerId);
            jsonObject.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // customerToken is held in the lambda until the connection status arrives, then handed on
        // unchanged.
        this.disposables.add(bodyTypeUseCase
                .getConnectionStatus().subscribe(isOnline -> onMagentoLoginCheck(jsonObject, customerToken, isOnline)));

    }

    /**
     * Unlike the offline path in submitSignup, this one also resets progress before posting
     * NO_INTERNET_CONNECTION.
     */
    private void onMagentoLoginCheck(JsonObject requestBody, String customerToken, Boolean isOnline) throws Exception {
        if (isOnline) {
            loginWithMagento(requestBody, customerToken);
        } else {
            setProgress(false, false);
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Public, so a caller can start the merge without the connection check. Progress goes on
     * first, and either the MERGE_CART branch of handleResponse or onLoginError turns it off.
     */
    public void loginWithMagento(JsonObject jsonObject, String customerToken) {
        setProgress(true, false);
        this.disposables.add(bodyTypeUseCase
                .mergeCart(jsonObject, customerToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((ApiResponse response) -> this.handleResponse(response), (Throwable throwable) -> this.onLoginError(throwable)));

    }

    private void onLoginError(Throwable throwable) throws Exception {
        setProgress(false, false);
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Asks the observer to show a city picker; the message is empty. submitSignup later reads
     * whatever the city LiveData from getCity holds.
     */
    public void openCityPicker() {
        result.setValue(new Resource(RequestType.CITY_PICKER, ""));
    }

    public MutableLiveData<String> getAnniversary() {
        return anniversary;
    }

    public MutableLiveData<String> getBirthday() {
        return birthday;
    }

    public MutableLiveData<String> getRegisterLabel() {
        return registerLabel;
    }

    public MutableLiveData<String> getSkipLabel() {
        return skipLabel;
    }

    public MutableLiveData<String> getCity() {
        return city;
    }

    public MutableLiveData<Boolean> getRegisterEnabled() {
        return registerEnabled;
    }

    /**
     * Observers must check each Resource's RequestType. SUCCESS, FAIL, AUTH_FAIL,
     * NO_INTERNET_CONNECTION, CITY_PICKER and both DOB types all arrive here.
     */
    public MutableLiveData<Resource> getResult() {
        return result;
    }

    /**
     * Holds the PersonalOption radio button id that setSignupData found, or 0 when no gender was
     * given, for the view to check that button.
     */
    public MutableLiveData<Integer> getGenderId() {
        return genderId;
    }

    public MutableLiveData<String> getGender() {
        return gender;
    }

    public MutableLiveData<Integer> getRelationshipId() {
        return relationshipId;
    }

    public MutableLiveData<String> getRelationshipStatus() {
        return relationshipStatus;
    }
    /**
     * Someone whose 18th birthday is today counts as eligible, because before() is strict; a date
     * one day later is not. Calendar.add turns a 29 February "today" into 28 February 18 years
     * back.
     */
    public void checkAgeEligibility(String dateString) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.YEAR, -18); // Subtract 18 years from the current date

        // Uses the same pattern as parseBirthday but the device's default locale. A null
        // dateString makes parse throw NullPointerException, which the ParseException catch below
        // does not handle.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        // Formatting and then parsing the cutoff drops the time of day, so only calendar dates are
        // compared.
        try {
            // Format the current date to dd/MM/yyyy
            String currentDateString = dateFormat.format(currentDate.getTime());

            // Parse both the current date string and input date string to compare properly
            Date currentDateParsed = dateFormat.parse(currentDateString);
            // Input that does not parse is only logged, and no result is posted.
            Date inputDate = dateFormat.parse(dateString);

            // Compare the input date to 18 years before the current date
            if (currentDateParsed.before(inputDate)) {
                result.setValue(new Resource(RequestType.DOB_EIGHTEEN_ERROR, HobApp.getInstance().getString(R.string.Not_Eligible)));
            } else {
                result.setValue(new Resource(RequestType.DOB_OK, HobApp.getInstance().getString(R.string.Eligible)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * setSignupData looks these constants up by name with valueOf, so renaming one breaks that
     * lookup. id is the radio button id stored in genderId or relationshipId.
     */
    enum PersonalOption {
        /**
         * Gender and relationship values share one enum. valueOf therefore also accepts "male" as
         * a relationship status or "married" as a gender.
         */
        FEMALE(R.id.rbFeMale, "Female"),
        MALE(R.id.rbMale, "Male"),
        MARRIED(R.id.rbMarried, "Married"),
        SINGLE(R.id.rbSingle, "Single"),
        OTHER(R.id.rbOther, "Other");

        private final int id;
        /**
         * Display text reached only through getName. setSignupData matches on the constant's name,
         * not on this field.
         */
        private final String name;

        PersonalOption(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Disposing ends any pending requests so their callbacks do not update LiveData after the
     * ViewModel is cleared.
     */
    @Override
    public void onCleared() {
        // A disposed CompositeDisposable also disposes anything added later, so a request started
        // after clearing is cancelled at once.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

}
