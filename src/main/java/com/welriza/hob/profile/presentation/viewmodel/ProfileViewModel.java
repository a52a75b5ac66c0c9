/*
 * Loads a user profile for display, fetching from the server when possible; every SUCCESS result
 * carries the copy read back from the local database. loadProfileIfOnline starts the chain. With a
 * connection it fetches the profile, parses the body into a ProfileModel, runs the hasProfile
 * query, saves the profile, then reads it back and posts it. When offline or on failure it posts
 * the cached copy together with an error. An auth failure refreshes the token and restarts the
 * load. setProfileData turns a ProfileModel into display strings, and all subscriptions share one
 * CompositeDisposable that onCleared releases.
 */
package com.welriza.hob.profile.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.domain.ProfileDbInteractor;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProfileViewModel extends ViewModel {

    private ProfileDbInteractor profileDbInteractor;
    private CompositeDisposable disposables = new CompositeDisposable();
    private ProfileFetchUseCase profileFetchUseCase;

    /**
     * Outcome channel: SUCCESS carries the cached profile data, while FAIL, NO_INTERNET_CONNECTION
     * and AUTH_FAIL carry a message.
     */
    private MutableLiveData<Resource> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<String> customerPrimaryId = new MutableLiveData<>();
    private MutableLiveData<String> firstName = new MutableLiveData<>();
    private MutableLiveData<String> lastName = new MutableLiveData<>();
    private MutableLiveData<String> fullName = new MutableLiveData<>();
    private MutableLiveData<String> bodyTypeOne = new MutableLiveData<>();
    private MutableLiveData<String> bodyTypeTwo = new MutableLiveData<>();
    private MutableLiveData<String> bodyTypeThree = new MutableLiveData<>();
    /**
     * Comma-joined, line-wrapped hair types built by formatHairTypes.
     */
    private MutableLiveData<String> hairTypeSummary = new MutableLiveData<>();
    private MutableLiveData<String> emailId = new MutableLiveData<>();
    private MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    private MutableLiveData<String> dateOfBirth = new MutableLiveData<>();
    private MutableLiveData<String> gender = new MutableLiveData<>();
    private MutableLiveData<String> relationshipStatus = new MutableLiveData<>();
    private MutableLiveData<String> anniversary = new MutableLiveData<>();
    private MutableLiveData<String> city = new MutableLiveData<>();
    private MutableLiveData<String> spareTextOne = new MutableLiveData<>();
    private MutableLiveData<String> spareTextTwo = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> placeholderVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> profileLayoutVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> spareTextThree = new MutableLiveData<>();
    /**
     * Mirrors the loader: false while progress shows, true once it is hidden.
     */
    private final MutableLiveData<Boolean> inputEnabled = new MutableLiveData<>();

    /**
     * Package-private, so instances come from ProfileViewModelProviderFactory.
     */
    ProfileViewModel(ProfileFetchUseCase fetchUseCase, ProfileDbInteractor dbInteractor) {
        // Only the placeholder gets a starting value; the loader and input flags stay unset until
        // the first showProgress call.
        this.profileFetchUseCase = fetchUseCase;
        this.profileDbInteractor = dbInteractor;
        placeholderVisibility.setValue(View.GONE);
    }

    /**
     * Builds the hair-type summary in list order: a blank type becomes "NA" and any other type is
     * capitalised, then joinHairTypes adds the separators. Each type must be non-null, since
     * isEmpty is called on it.
     */
    private String formatHairTypes(List<ProfileModel.HairType> hairTypes) {
        List<String> hairTypeList = new ArrayList();

        for (ProfileModel.HairType hairType : hairTypes) {
            if(!hairType.getType().isEmpty()) {
                hairTypeList.add(StringUtils.INSTANCE.capitalize(hairType.getType()));
            }else{
                hairTypeList.add("NA");
            }
        }
        return joinHairTypes(hairTypeList);
    }

    /**
     * Keeps the loader and input in step, so input is disabled exactly while progress is visible.
     */
    private void showProgress(boolean display) {
        if (display) {
            progressVisibility.setValue(View.VISIBLE);
            inputEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            inputEnabled.setValue(true);
        }
    }

    /**
     * Stores the freshly fetched profile and, once it is saved, reloads it from the database so
     * the screen shows what was persisted. A save error still shows the stored copy alongside a
     * FAIL.
     */
    private void saveProfileToDb(ProfileModel profileModel) {
        disposables.add(profileDbInteractor.saveProfile(profileModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        loadCachedProfile();
                    }
                }, (error) -> onSaveProfileError(error))
        );
    }

    /**
     * A failed fetch falls back to the cached profile. The FAIL message is set now, and the cached
     * SUCCESS arrives afterwards from the io read through the main-thread scheduler, so observers
     * see both in that order.
     */
    private void onFetchProfileError(Throwable error) throws Exception {
        loadCachedProfile();
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * The hasProfile query failed, so nothing is saved or reloaded; this stops the loader and
     * reports the default error.
     */
    private void onHasProfileError(Throwable error) throws Exception {
        showProgress(false);
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * modifiedTime is passed on to the fetch. When offline, the cached profile is shown together
     * with an internet-check message.
     */
    private void onNetworkChecked(String modifiedTime, Boolean isConnected) throws Exception {
        if (isConnected) {
            loadProfile(modifiedTime);
        } else {
            loadCachedProfile();
            resultLiveData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * End point of every successful path: hides the loader and posts the database data as SUCCESS.
     */
    private void onCachedProfileLoaded(ApiResponse responseData) throws Exception {
        showProgress(false);
        resultLiveData.setValue(new Resource(RequestType.SUCCESS, responseData.data));
    }

    /**
     * Reading the cache failed; this stops the loader so the screen does not stay in the loading
     * state.
     */
    private void onCachedProfileError(Throwable error) throws Exception {
        showProgress(false);
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void onSaveProfileError(Throwable error) throws Exception {
        loadCachedProfile();
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * SUCCESS expects data to be a Retrofit Response. The text of body().toString() is parsed by
     * Gson into a ProfileModel and passed to the cache step. AUTH_FAIL tries a token refresh. FAIL
     * and any other status show the cached profile and post an error.
     */
    private void handleFetchResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                if (responseData.data != null) {
                    String json = ((Response<?>) responseData.data).body().toString();
                    ProfileModel profileModel = new Gson().fromJson(json, new TypeToken<ProfileModel>() {
                    }.getType());
                    checkCachedProfile(profileModel);
                }
                break;
            case AUTH_FAIL:
                onAuthFailure();
                break;
            case FAIL:
                loadCachedProfile();
                resultLiveData.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                loadCachedProfile();
                showDefaultError();
                break;
        }
    }

    /**
     * Joins the items with commas and adds a line break after the items at index 3, 6, 9 and so
     * on, unless that item is last. For A to F: indices 0 to 2 give "A," "B," "C,", index 3 gives
     * "D," plus a newline, index 4 gives "E,", and the last gives "F". The result is "A,B,C,D,"
     * with "E,F" on the next line. An empty list gives an empty string.
     */
    private String joinHairTypes(List<String> hairTypesList) {
        List<String> formattedList = new ArrayList<>();
        for (int i = 0; i < hairTypesList.size(); i++) {
            if (i != hairTypesList.size() - 1) {
                if (i % 3 == 0 && i != 0) {
                    formattedList.add(hairTypesList.get(i) + ",\n");
                } else {
                    formattedList.add(hairTypesList.get(i) + ",");
                }
            } else {
                formattedList.add(hairTypesList.get(i));
            }
        }
        return TextUtils.join("", formattedList);
    }

    /**
     * Shows the loader before fetching. The loader is hidden later by the cached-profile callbacks
     * or the hasProfile error, not by this method.
     */
    private void loadProfile(String modifiedTime) {
        showProgress(true);

        disposables.add(profileFetchUseCase.fetchProfile(modifiedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleFetchResponse(responseData);
                    }
                }, (error) -> onFetchProfileError(error))
        );
    }

    /**
     * Runs the hasProfile query before saving. When the query succeeds the profile is saved; when
     * it errors the loader stops and FAIL is posted.
     */
    private void checkCachedProfile(ProfileModel profileModel) {
        disposables.add(profileDbInteractor.hasProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((hasProfile) -> onHasProfileResult(profileModel, hasProfile), (error) -> onHasProfileError(error))
        );
    }

    /**
     * Reads the stored profile off the main thread; its result or error is what finally hides the
     * loader on most paths.
     */
    private void loadCachedProfile() {
        disposables.add(profileDbInteractor.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((responseData) -> onCachedProfileLoaded(responseData), (error) -> onCachedProfileError(error))
        );
    }

    /**
     * Maps a profile to display fields; a null model changes nothing. Missing contact and personal
     * fields become empty strings, missing body-type values and hair types become "NA", and
     * gender, relationship and body-type text are capitalised.
     */
    public void setProfileData(ProfileModel profileModel) {
        if (profileModel != null) {
            customerPrimaryId.setValue(profileModel.getCustomerPrimaryId() != null ? profileModel.getCustomerPrimaryId() : "");
            firstName.setValue(profileModel.getFirstName() != null ? profileModel.getFirstName() : "");
            lastName.setValue(profileModel.getLastName() != null ? profileModel.getLastName() : "");
            // The full name is built only when a first name is present; for example, "first" and
            // "last" give "first last".
            fullName.setValue(profileModel.getFirstName() != null ? profileModel.getFirstName() + " " + profileModel.getLastName() : "");

            // Stores the names after defaulting, so a missing name is saved as an empty string.
            AppPreferences2.getInstance().setFirstName(firstName.getValue());
            AppPreferences2.getInstance().setLastName(lastName.getValue());

            // Each body-type value needs the body type object, the value itself and non-empty text
            // before it is capitalised; otherwise it shows "NA".
            bodyTypeOne.setValue(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinTone() != null && !profileModel.getBodyType().getSkinTone().equals("") ? StringUtils.INSTANCE.capitalize(profileModel.getBodyType().getSkinTone()) : "NA");
            bodyTypeTwo.setValue(profileModel.getBodyType() != null && profileModel.getBodyType().getSkinType() != null && !profileModel.getBodyType().getSkinType().equals("") ? StringUtils.INSTANCE.capitalize(profileModel.getBodyType().getSkinType()) : "NA");
            bodyTypeThree.setValue(profileModel.getBodyType() != null && profileModel.getBodyType().getHairColor() != null && !profileModel.getBodyType().getHairColor().equals("") ? StringUtils.INSTANCE.capitalize(profileModel.getBodyType().getHairColor()) : "NA");
            hairTypeSummary.setValue(profileModel.getHairTypes() != null ? formatHairTypes(profileModel.getHairTypes()) : "NA");
            emailId.setValue(profileModel.getEmailId() != null ? profileModel.getEmailId() : "");
            mobileNumber.setValue(profileModel.getMobileNumber() != null ? profileModel.getMobileNumber() : "");
            gender.setValue(profileModel.getGender() != null ? StringUtils.INSTANCE.capitalize(profileModel.getGender()) : "");
            dateOfBirth.setValue(profileModel.getDateOfBirth() != null ? profileModel.getDateOfBirth() : "");
            relationshipStatus.setValue(profileModel.getRelationshipStatus() != null ? StringUtils.INSTANCE.capitalize(profileModel.getRelationshipStatus()) : "");
            city.setValue(profileModel.getCity() != null ? profileModel.getCity() : "");
            anniversary.setValue(profileModel.getAnniversary() != null ? profileModel.getAnniversary() : "");
        }
    }

    /**
     * Public start of the load: the network result decides between a fresh fetch and the cached
     * profile.
     */
    public void loadProfileIfOnline(String modifiedTime) {
        disposables.add(profileFetchUseCase.checkNetwork()
                .subscribe((isConnected) -> onNetworkChecked(modifiedTime, isConnected))
        );
    }

    /**
     * Disposes all pending requests; the same container is also handed to TokenRefresher.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Continues the success path by saving the fetched profile.
     */
    private void onHasProfileResult(ProfileModel profileModel, Boolean hasProfile) throws Exception {
        saveProfileToDb(profileModel);
    }

    /**
     * Refreshes the token through TokenRefresher, passing this ViewModel's disposables. On success
     * the load restarts with an empty modifiedTime; on failure AUTH_FAIL is posted.
     */
    private void onAuthFailure() {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                resultLiveData.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                loadProfileIfOnline("");
            }
        });
    }

    private void showDefaultError() {
        resultLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * These getters hand out the mutable LiveData objects themselves, for observing or binding.
     */
    public MutableLiveData<Resource> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<String> getRelationshipStatus() {
        return relationshipStatus;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getBodyTypeOne() {
        return bodyTypeOne;
    }

    public MutableLiveData<String> getBodyTypeTwo() {
        return bodyTypeTwo;
    }

    public MutableLiveData<String> getCity() {
        return city;
    }

    public MutableLiveData<String> getDateOfBirth() {
        return dateOfBirth;
    }

    public MutableLiveData<String> getEmailId() {
        return emailId;
    }

    public MutableLiveData<String> getFullName() {
        return fullName;
    }

    public MutableLiveData<String> getGender() {
        return gender;
    }

    public MutableLiveData<String> getBodyTypeThree() {
        return bodyTypeThree;
    }

    public MutableLiveData<String> getHairTypeSummary() {
        return hairTypeSummary;
    }

    public MutableLiveData<Boolean> isInputEnabled() {
        return inputEnabled;
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Set to GONE in the constructor; nothing in this class changes it afterwards.
     */
    public MutableLiveData<Integer> getPlaceholderVisibility() {
        return placeholderVisibility;
    }

    /**
     * Unset, so the profile layout stays visible.
     */
    public MutableLiveData<Integer> getProfileLayoutVisibility() {
        return profileLayoutVisibility;
    }
}
