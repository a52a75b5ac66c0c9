/*
 * Backs an edit-profile form. Each form field is a MutableLiveData the view can bind to, and the
 * outcome of every action is posted to resultLiveData as a Resource tagged with a RequestType.
 * Each public check method runs one chain: a ProfileValidator Single validates the fields,
 * ProfileUpdateUseCase.checkNetwork confirms connectivity, and then a profile, contact or password
 * update is sent. All three updates share the same steps: progress toggling, handleApiResponse,
 * and token refresh with a replay on AUTH_FAIL. populateProfile should run before any save so that
 * the request carries the loaded values; every subscription goes into one CompositeDisposable that
 * onCleared disposes.
 */
package com.welriza.hob.profile.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;
import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Needs HobApp.getInstance() to be ready at construction, because the constructor reads the
 * save-button label from resources.
 */
public class EditProfileViewModel extends ViewModel {

    /**
     * Holds every subscription this class makes, including those handed to TokenRefresher. Once
     * onCleared disposes it, RxJava disposes anything added later right away, so no late response
     * reaches the LiveData fields.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Validator that returns Single<FieldValidateStatus> for date of birth, city, names, emails,
     * mobiles and passwords.
     */
    private final ProfileValidator editProfileUseCase;
    /**
     * Source of the network check and the three update calls (profile, contact, password), each
     * returning ApiResponse streams.
     */
    private final ProfileUpdateUseCase editProfileRemoteUseCase;

    /**
     * The one outcome channel for all flows. Observers tell results apart by the Resource's
     * RequestType, such as NO_INTERNET_CONNECTION, DEFAULT_MSG, SUCCESS, FAIL, AUTH_FAIL or the
     * two DOB types.
     */
    private final MutableLiveData<Resource> resultLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> username;
    private final MutableLiveData<String> firstName;
    private final MutableLiveData<String> lastName;
    private final MutableLiveData<String> ageLiveData;
    /**
     * Holds the body type's skin tone. populateProfile reads it from getSkinTone, and the request
     * and UserProfile write it back as skin tone.
     */
    private final MutableLiveData<String> hairTypeOne;
    /**
     * Holds the body type's skin type, mapped the same way as hairTypeOne.
     */
    private final MutableLiveData<String> hairTypeTwo;
    private final MutableLiveData<String> hairColor;
    /**
     * Set only by populateProfile, as the list text of the upper-cased hair types. Nothing else
     * here reads it.
     */
    private final MutableLiveData<String> hairTypeSummary;
    private final MutableLiveData<String> email;
    /**
     * Carries the email-subscribe value. It is loaded from getEmailSubscribe (defaulting to "NO")
     * and sent through setEmailSubscribe.
     */
    private final MutableLiveData<String> gender;
    /**
     * Used only as the second argument to observeEmails. The contact update sends email, not this
     * field, as the old value.
     */
    private final MutableLiveData<String> oldEmail;
    private final MutableLiveData<String> newEmail;
    private final MutableLiveData<String> mobile;
    /**
     * Used only for observeMobiles validation. sendContactChange takes the old value from mobile.
     */
    private final MutableLiveData<String> oldMobile;
    private final MutableLiveData<String> newMobile;
    private final MutableLiveData<String> oldPassword;
    private final MutableLiveData<String> newPassword;
    private final MutableLiveData<String> confirmPassword;
    private final MutableLiveData<String> dob;
    /**
     * Carries the profile's gender: it is loaded from getGender and sent through setGender.
     */
    private final MutableLiveData<String> address;
    private final MutableLiveData<String> city;
    private final MutableLiveData<String> state;
    /**
     * A plain list, not LiveData, shared by populateProfile, buildUpdateRequest, joinHairTypeNames
     * and getHairTypes. populateProfile appends to it without clearing, so each call adds the
     * profile's entries again.
     */
    private final List<ProfileUpdateRequest.HairTypeRequest> hairTypes = new ArrayList<>();
    /**
     * Starts at 0 and is only exposed through its getter. Nothing here changes it after
     * construction.
     */
    private final MutableLiveData<Integer> firstLoadCounter;
    private final MutableLiveData<Integer> secondLoadCounter;
    /**
     * Carries the relationship status: it is loaded from getRelationshipStatus and sent through
     * setRelationStatus.
     */
    private final MutableLiveData<String> pincode;
    /**
     * Carries the anniversary value, sent through setAnniversary.
     */
    private final MutableLiveData<String> countryCode;
    /**
     * Holds "emailId" or "mobileNumber", set just before a contact change. It is kept so that an
     * auth-refresh replay can rebuild the same request.
     */
    private final MutableLiveData<String> contactType;
    /**
     * Holds a View visibility constant. It is changed only together with saveButtonText and
     * saveButtonEnabled, by setProgressVisible.
     */
    private final MutableLiveData<Integer> progressVisibility;
    private final MutableLiveData<String> saveButtonText;
    private final MutableLiveData<Boolean> saveButtonEnabled;

    /**
     * After construction every field is null except the ones seeded below. address and pincode
     * start as "", so the request builder sends "" for them even before any profile is loaded.
     */
    public EditProfileViewModel(
            ProfileValidator editProfileUseCase,
            ProfileUpdateUseCase editProfileRemoteUseCase
    ) {
        this.username = new MutableLiveData<>();
        this.firstName = new MutableLiveData<>();
        this.lastName = new MutableLiveData<>();
        this.ageLiveData = new MutableLiveData<>();
        this.hairTypeOne = new MutableLiveData<>();
        this.hairTypeTwo = new MutableLiveData<>();
        this.hairColor = new MutableLiveData<>();
        this.hairTypeSummary = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        this.gender = new MutableLiveData<>();
        this.oldEmail = new MutableLiveData<>();
        this.newEmail = new MutableLiveData<>();
        this.mobile = new MutableLiveData<>();
        this.oldMobile = new MutableLiveData<>();
        this.newMobile = new MutableLiveData<>();
        this.oldPassword = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();
        this.confirmPassword = new MutableLiveData<>();
        this.dob = new MutableLiveData<>();
        this.address = new MutableLiveData<>();
        this.city = new MutableLiveData<>();
        this.state = new MutableLiveData<>();
        this.firstLoadCounter = new MutableLiveData<>();
        this.secondLoadCounter = new MutableLiveData<>();
        this.pincode = new MutableLiveData<>();
        this.countryCode = new MutableLiveData<>();
        this.contactType = new MutableLiveData<>();
        this.progressVisibility = new MutableLiveData<>();
        this.saveButtonText = new MutableLiveData<>();
        this.saveButtonEnabled = new MutableLiveData<>();

        this.editProfileUseCase = editProfileUseCase;
        this.editProfileRemoteUseCase = editProfileRemoteUseCase;
        this.firstLoadCounter.setValue(0);
        this.secondLoadCounter.setValue(0);
        this.address.setValue("");
        this.pincode.setValue("");
        this.progressVisibility.setValue(View.GONE);
        this.saveButtonText.setValue(HobApp.getInstance().getString(R.string.save));
        this.saveButtonEnabled.setValue(true);
    }

    /**
     * Parses with a fixed dd/MM/yyyy pattern in the English locale and returns null for null or
     * unparseable input. SimpleDateFormat is lenient by default, so an out-of-range day rolls into
     * the next month instead of failing. Parsing stops at the end of the pattern, so trailing text
     * is ignored.
     */
    private Date parseDate(String dateStr) {
        if (dateStr != null) {
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date date = null;

            try {
                date = df.parse(dateStr);
                String formattedDate = df.format(date);
                return date;
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Turns the current field values into the update payload. Most null fields become "", and
     * first and last names are trimmed. City and country pass through as-is, which is null unless
     * populateProfile has run, since populateProfile turns a missing value into "".
     */
    private ProfileUpdateRequest buildUpdateRequest() {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setCustomerPrimaryId(username.getValue() != null ? username.getValue() : "");
        request.setFirstName(firstName.getValue() != null ? firstName.getValue().trim() : "");
        request.setLastName(lastName.getValue() != null ? lastName.getValue().trim() : "");
        request.setMobileNumber(mobile.getValue() != null ? mobile.getValue() : "");
        request.setEmailId(email.getValue() != null ? email.getValue() : "");
        request.setEmailSubscribe(gender.getValue() != null ? gender.getValue() : "");
        request.setDateOfBirth(dob.getValue() != null ? dob.getValue() : "");
        request.setGender(address.getValue() != null ? address.getValue() : "");
        request.setRelationStatus(pincode.getValue() != null ? pincode.getValue() : "");
        request.setAnniversary(countryCode.getValue() != null ? String.valueOf(countryCode.getValue()) : "");
        request.setCity(city.getValue());
        request.setCountry(state.getValue());

        // The three body-type values are copied even when they are null, because no default is
        // applied here.
        ProfileUpdateRequest.BodyTypeRequest bodyType = new ProfileUpdateRequest.BodyTypeRequest();
        bodyType.setSkinTone(hairTypeOne.getValue());
        bodyType.setSkinType(hairTypeTwo.getValue());
        bodyType.setHairColor(hairColor.getValue());
        request.setBodyType(bodyType);

        // With no hair types loaded, a single entry with an empty type is added to the shared list
        // itself. The list therefore stays non-empty for later saves, and joinHairTypeNames shows
        // that entry as "NA".
        if (hairTypes.size() > 0) {
            request.setHairTypes(hairTypes);
        } else {
            hairTypes.add(new ProfileUpdateRequest.HairTypeRequest(""));
            request.setHairTypes(hairTypes);
        }
        return request;
    }

    /**
     * Upper-cases each profile hair type. A null type throws a NullPointerException.
     * populateProfile stores the result through List.toString, so types curly and wavy become the
     * text "[CURLY, WAVY]".
     */
    private List<String> toUpperHairTypeNames(List<ProfileModel.HairType> hairTypes) {
        List<String> names = new ArrayList<>();
        for (ProfileModel.HairType hairType : hairTypes) {
            names.add(hairType.getType().toUpperCase());
        }
        return names;
    }

    /**
     * Builds the hair-type text stored in UserProfile. Empty types become "NA" and others are
     * capitalized by StringUtils; entries are joined with a bare comma, so two empty entries give
     * "NA,NA". A null type throws on isEmpty.
     */
    private String joinHairTypeNames(List<ProfileUpdateRequest.HairTypeRequest> hairTypes) {
        List<String> names = new ArrayList<>();
        for (ProfileUpdateRequest.HairTypeRequest hairType : hairTypes) {
            if (!hairType.getType().isEmpty()) {
                names.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
            } else {
                names.add("NA");
            }
        }
        return TextUtils.join(",", names);
    }

    /**
     * Shows the spinner, blanks the button label and disables the button while a request is in
     * flight, so the user cannot submit twice; false restores all three. LiveData.setValue must
     * run on the main thread, which is why the update calls observe on the main scheduler.
     */
    private void setProgressVisible(boolean visible) {
        if (visible) {
            progressVisibility.setValue(View.VISIBLE);
            saveButtonText.setValue("");
            saveButtonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            saveButtonText.setValue(HobApp.getInstance().getString(R.string.save));
            saveButtonEnabled.setValue(true);
        }
    }

    /**
     * Reached from checkLastName after city validation. When the city is valid it checks the
     * network and goes on to saveProfile; otherwise it posts the validator's own request type and
     * message.
     */
    private void checkFirstNameStatus(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            io.reactivex.disposables.Disposable disposable = editProfileRemoteUseCase.checkNetwork()
                    .subscribe(this::onSaveNetworkChecked);
            disposables.add(disposable);
        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Continues the city-validation chain: when connected it saves the profile, otherwise it posts
     * the internet-check message.
     */
    private void onSaveNetworkChecked(Boolean connected) throws Exception {
        if (connected) {
            // Network is available, proceed with the save operation
            saveProfile();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reached from checkFirstName after date-of-birth validation. It follows the same valid and
     * invalid handling as checkFirstNameStatus, ending in onSaveNetworkRechecked.
     */
    private void checkLastNameStatus(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            io.reactivex.disposables.Disposable disposable = editProfileRemoteUseCase.checkNetwork()
                    .subscribe(this::onSaveNetworkRechecked);
            disposables.add(disposable);
        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Continues the date-of-birth chain. Its behaviour matches onSaveNetworkChecked: save when
     * connected, or post NO_INTERNET_CONNECTION.
     */
    private void onSaveNetworkRechecked(Boolean connected) throws Exception {
        if (connected) {
            // Network is available, proceed with the save operation
            saveProfile();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reached from checkEmail. A valid pair of emails leads, after the network check, to a contact
     * change of type "emailId".
     */
    private void checkEmailStatus(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            disposables.add(editProfileRemoteUseCase.checkNetwork().subscribe(this::onEmailNetworkChecked));

        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Sets contactType before calling requestContactChange, because requestContactChange chooses
     * the request from that field.
     */
    private void onEmailNetworkChecked(Boolean connected) throws Exception {
        if (connected) {
            contactType.setValue("emailId");
            requestContactChange();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Requires contactType to be set, since requireNonNull throws otherwise. "mobileNumber" sends
     * mobile and newMobile; any other value is handled as email and sends email and newEmail.
     * handleAuthFailure also calls this method and relies on the value left from the last attempt.
     */
    private void requestContactChange() {
        switch (Objects.requireNonNull(contactType.getValue())) {
            case "mobileNumber":
                sendContactChange(contactType.getValue(), mobile.getValue(), newMobile.getValue());
                break;
            default:
                sendContactChange(contactType.getValue(), email.getValue(), newEmail.getValue());
                break;
        }
    }

    /**
     * Reached from checkMobile. A valid pair of mobiles leads, after the network check, to a
     * contact change of type "mobileNumber".
     */
    private void checkMobileStatus(FieldValidateStatus fieldValidateStatus
    ) {
        if (fieldValidateStatus.isValid()) {
            disposables.add(editProfileRemoteUseCase.checkNetwork().subscribe(this::onMobileNetworkChecked));
        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    private void onMobileNetworkChecked(Boolean connected) throws Exception {
        if (connected) {
            contactType.setValue("mobileNumber");
            requestContactChange();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reached from checkPincode after the first and last names are validated. Valid names lead to
     * a network check and then to saveProfile.
     */
    private void checkOldPasswordStatus(FieldValidateStatus fieldValidateStatus
    ) {
        if (fieldValidateStatus.isValid()) {
            io.reactivex.disposables.Disposable disposable = editProfileRemoteUseCase.checkNetwork()
                    .subscribe(this::onProfileNetworkChecked);
            disposables.add(disposable);
        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Ends the name-validation chain with saveProfile when connected.
     */
    private void onProfileNetworkChecked(Boolean connected) throws Exception {
        if (connected) {
            // Network is available, proceed with the save operation
            saveProfile();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reached from checkPassword. A valid set of three passwords leads, after the network check,
     * to changePassword instead of a profile save.
     */
    private void checkNewPasswordStatus(FieldValidateStatus fieldValidateStatus
    ) {
        if (fieldValidateStatus.isValid()) {
            io.reactivex.disposables.Disposable disposable = editProfileRemoteUseCase.checkNetwork()
                    .subscribe(this::onPasswordNetworkChecked);
            disposables.add(disposable);
        } else {
            resultLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(),
                    fieldValidateStatus.getMessage()));
        }
    }

    /**
     * Only this callback leads to changePassword; every other network callback ends in saveProfile
     * or a contact change.
     */
    private void onPasswordNetworkChecked(Boolean connected) throws Exception {
        if (connected) {
            changePassword();
        } else {
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Validates dob, not the first name, and goes on to save the profile. A validator error posts
     * DEFAULT_MSG with an empty message, and no progress is shown while validation runs.
     */
    public void checkFirstName() {
        disposables.add(editProfileUseCase.observeDob(dob.getValue()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
            @Override
            public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                checkLastNameStatus(fieldValidateStatus);
            }

            @Override
            public void onError(Throwable e) {
                resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
            }
        }));
    }

    /**
     * Sends the contact change on the io scheduler and delivers the result on the main thread.
     * Progress is hidden before either result is handled, and an error posts FAIL with the default
     * error text. The two values arrive as chosen by requestContactChange.
     */
    private void sendContactChange(String contactType, String oldValue, String newValue) {
        setProgressVisible(true);
        disposables.add(editProfileRemoteUseCase.updateContact(contactType, oldValue, newValue)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        setProgressVisible(false);
                        handleApiResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Validates city, not the last name. A valid city leads to a profile save through
     * checkFirstNameStatus.
     */
    public void checkLastName() {
        disposables.add(editProfileUseCase.observeCity(city.getValue()).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
            @Override
            public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                checkFirstNameStatus(fieldValidateStatus);
            }

            @Override
            public void onError(Throwable e) {
                resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
            }
        }));
    }

    /**
     * Passes the new email first and the old one second. The validator decides, for example,
     * whether they must differ.
     */
    public void checkEmail() {
        disposables.add(editProfileUseCase.observeEmails(newEmail.getValue(), oldEmail.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        checkEmailStatus(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * Argument order matches checkEmail, with the new mobile first and the old one second.
     */
    public void checkMobile() {
        disposables.add(editProfileUseCase.observeMobiles(newMobile.getValue(), oldMobile.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        checkMobileStatus(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * Validates the first and last names, not a pincode, and leads to a profile save when they
     * pass.
     */
    public void checkPincode() {
        disposables.add(editProfileUseCase.observeNames(firstName.getValue(), lastName.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        checkOldPasswordStatus(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * Disposing stops pending validation, network checks and update requests, so their callbacks
     * no longer run after the view model is cleared.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Passes the old, new and confirmation passwords in that order. Only a valid result leads to
     * the password update.
     */
    public void checkPassword() {
        disposables.add(editProfileUseCase
                .observePasswords(oldPassword.getValue(), newPassword.getValue(), confirmPassword.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        checkNewPasswordStatus(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * The cutoff is today minus 18 years, formatted and re-parsed so that both dates fall at
     * midnight. An entered date strictly after the cutoff posts DOB_EIGHTEEN_ERROR, and one on or
     * before it posts DOB_OK, so someone who turns 18 today passes and someone who turns 18
     * tomorrow does not. If the entered text cannot be parsed, only a stack trace is printed and
     * nothing is posted.
     */
    public void checkDobEligibility(String enteredDate) {

        Calendar eighteenYearsAgo = Calendar.getInstance();
        eighteenYearsAgo.add(Calendar.YEAR, -18);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            if (sdf.parse(sdf.format(eighteenYearsAgo.getTime())).before(sdf.parse(enteredDate))) {
                resultLiveData.setValue(new Resource(RequestType.DOB_EIGHTEEN_ERROR, HobApp.getInstance().getString(R.string.Not_Eligible)));

            } else {
                resultLiveData.setValue(new Resource(RequestType.DOB_OK, HobApp.getInstance().getString(R.string.Eligible)));

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a loaded profile into the form fields, using the same cross-named mapping that
     * buildUpdateRequest sends back. Missing email-subscribe becomes "NO", and missing city and
     * country become "".
     */
    public void populateProfile(ProfileModel profile) {
        firstName.setValue(profile.getFirstName());
        lastName.setValue(profile.getLastName());
        username.setValue(profile.getCustomerPrimaryId());
        mobile.setValue(profile.getMobileNumber());
        email.setValue(profile.getEmailId());
        gender.setValue(profile.getEmailSubscribe() != null ? profile.getEmailSubscribe() : "NO");

        dob.setValue(profile.getDateOfBirth());
        address.setValue(profile.getGender());
        pincode.setValue(profile.getRelationshipStatus());
        countryCode.setValue(profile.getAnniversary());
        city.setValue(profile.getCity() != null ? profile.getCity() : "");
        state.setValue(profile.getCountry() != null ? profile.getCountry() : "");

        // A missing body type, or a null or empty skin tone, stores "". The next two fields use
        // the same rule.
        hairTypeOne.setValue(profile.getBodyType() != null
                && profile.getBodyType().getSkinTone() != null
                && !profile.getBodyType().getSkinTone().equals("") ? profile.getBodyType().getSkinTone() : "");

        hairTypeTwo.setValue(profile.getBodyType() != null
                && profile.getBodyType().getSkinType() != null
                && !profile.getBodyType().getSkinType().equals("") ? profile.getBodyType().getSkinType() : "");

        hairColor.setValue(profile.getBodyType() != null
                && profile.getBodyType().getHairColor() != null
                && !profile.getBodyType().getHairColor().equals("") ? profile.getBodyType().getHairColor() : "");

        // Hair types are upper-cased and appended to the shared list. The summary is set only when
        // the profile has hair types, so otherwise it keeps its earlier value.
        if (profile.getHairTypes() != null && !profile.getHairTypes().isEmpty()) {
            for (int i = 0; i < profile.getHairTypes().size(); i++) {
                hairTypes.add(new ProfileUpdateRequest.HairTypeRequest(profile.getHairTypes().get(i).getType().toUpperCase()));
            }
            hairTypeSummary.setValue(toUpperHairTypeNames(profile.getHairTypes()) + "");
        }
    }


    /**
     * Shared by the profile, contact and password updates, so every success writes the form's
     * current values into the UserProfile singleton whichever request succeeded. LOADING is
     * ignored. The default branch hides the progress again and posts the default error.
     */
    private void handleApiResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case LOADING:
                break;

            case SUCCESS:
                // Each value is joined with "" + value, so a null field is stored as the text
                // "null". A null last name, for example, gives a name ending in " null". All five
                // messaging flags are set to true on every success.
                UserProfile userProfile = UserProfile.getInstance(true);
                // Set all profile-related details
                userProfile
                        .setFirstName("" + firstName.getValue())
                        .setLastName("" + lastName.getValue())
                        .setName(firstName.getValue() + " " + lastName.getValue())
                        .setSkinTone("" + hairTypeOne.getValue())
                        .setSkinType("" + hairTypeTwo.getValue())
                        .setHairColor("" + hairColor.getValue())
                        .setHairType("" + joinHairTypeNames(hairTypes))
                        .setGender("" + address.getValue())
                        .setRelationshipStatus("" + pincode.getValue())
                        .setCity("" + city.getValue())
                        .setEmail("" + email.getValue())
                        .setPhoneNo("" + mobile.getValue())
                        .setMsgEmail(true)
                        .setMsgPush(true)
                        .setMsgSms(true)
                        .setMsgWebPush(true)
                        .setMsgWhatsApp(true);

                // The phone is stored with the fixed prefix only when mobile is non-null.
                // setPhoneNo above still receives the text "null" when it is null.
                if (mobile.getValue() != null) {
                    userProfile.setPhone("+91" + mobile.getValue());
                }

                // The date of birth is updated only when dob parses as dd/MM/yyyy. Otherwise the
                // singleton keeps whatever date it already had.
                Date dob = parseDate(this.dob.getValue());
                if (dob != null) {
                    userProfile.setDob(dob);
                }

                new com.google.gson.Gson();

                // SUCCESS carries the whole ApiResponse as its payload, while FAIL carries only
                // responseData.data.
                resultLiveData.setValue(new Resource(RequestType.SUCCESS, responseData));
                break;

            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;

            case FAIL:
                resultLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            default:
                setProgressVisible(false);
                showDefaultError();
                break;
        }
    }

    /**
     * Public entry point, also used by every save chain and by both retry methods. The request is
     * built from the field values at the moment of the call, on the calling thread, before the
     * network work moves to the io scheduler.
     */
    public void saveProfile() {
        setProgressVisible(true);
        disposables.add(editProfileRemoteUseCase.updateProfile(buildUpdateRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        setProgressVisible(false);
                        handleApiResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    /**
     * Refreshes the token with RECIPROCII_TOKEN and then replays the request that failed, chosen
     * by the response's requestType. Any other requestType does nothing after the refresh. A
     * failed refresh posts AUTH_FAIL with the default error text.
     */
    private void handleAuthFailure(ApiResponse apiResponse
    ) {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN,
                disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (apiResponse.requestType) {
                    case Update_Contact:
                        requestContactChange();
                        break;
                    case Update_Password:
                        changePassword();
                        break;
                    case Update_Profile:
                        saveProfile();
                        break;
                }

            }

            @Override
            public void onFailure() {
                resultLiveData.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    /**
     * All three password values are run through EncryptionHelper.encrypt on the calling thread
     * before the request is sent. The result then goes through handleApiResponse like the other
     * updates.
     */
    private void changePassword() {
        setProgressVisible(true);
        disposables.add(editProfileRemoteUseCase.updatePassword(
                        EncryptionHelper.encrypt(oldPassword.getValue()),
                        EncryptionHelper.encrypt(newPassword.getValue()),
                        EncryptionHelper.encrypt(confirmPassword.getValue()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        setProgressVisible(false);
                        handleApiResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setProgressVisible(false);
                        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                }));
    }

    private void showDefaultError() {
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<String> getConfirmPassword() {
        return confirmPassword;
    }

    public MutableLiveData<String> getDob() {
        return dob;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<String> getFirstName() {
        return firstName;
    }

    public MutableLiveData<String> getAddress() {
        return address;
    }

    public MutableLiveData<String> getHairColor() {
        return this.hairColor;
    }

    /**
     * Returns the live list itself, so changes a caller makes to it change what the next save
     * sends.
     */
    public List<ProfileUpdateRequest.HairTypeRequest> getHairTypes() {
        return this.hairTypes;
    }

    /**
     * Exposes saveButtonEnabled, which setProgressVisible sets to false while a request runs.
     */
    public MutableLiveData<Boolean> getSaveEnabled() {
        return saveButtonEnabled;
    }

    public MutableLiveData<String> getLastName() {
        return lastName;
    }

    public MutableLiveData<String> getMobile() {
        return mobile;
    }

    public MutableLiveData<String> getOldEmail() {
        return oldEmail;
    }

    public MutableLiveData<String> getOldMobile() {
        return oldMobile;
    }

    public MutableLiveData<String> getNewPassword() {
        return newPassword;
    }

    public MutableLiveData<Resource> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<String> getOldPassword() {
        return oldPassword;
    }

    public MutableLiveData<Integer> getFirstLoadCounter() {
        return firstLoadCounter;
    }

    public MutableLiveData<Integer> getSecondLoadCounter() {
        return secondLoadCounter;
    }

    public MutableLiveData<String> getPincode() {
        return this.pincode;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return this.progressVisibility;
    }

    public MutableLiveData<String> getHairTypeOne() {
        return this.hairTypeOne;
    }

    public MutableLiveData<String> getHairTypeTwo() {
        return this.hairTypeTwo;
    }

    /**
     * Resends the current form state through saveProfile.
     */
    public void onRetryProfile() {
        saveProfile();
    }

    /**
     * Calls saveProfile, so this retry sends the profile fields and not a password change.
     */
    public void onRetryPassword() {
        saveProfile();
    }

    public MutableLiveData<String> getCountryCode() {
        return this.countryCode;
    }

    public MutableLiveData<String> getSaveButtonText() {
        return this.saveButtonText;
    }

    public MutableLiveData<String> getCity() {
        return this.city;
    }

    public MutableLiveData<String> getNewEmail() {
        return this.newEmail;
    }

    public MutableLiveData<String> getNewMobile() {
        return this.newMobile;
    }
}
