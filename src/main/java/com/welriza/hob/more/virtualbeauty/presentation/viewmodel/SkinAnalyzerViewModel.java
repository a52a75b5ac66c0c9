/*
 * Fetches a virtual beauty profile and checks profile fields, sending each outcome to the view as
 * a Resource on one LiveData while a second LiveData drives the progress spinner. fetchProfile
 * checks connectivity first, then calls the interactor off the main thread and passes the result
 * to handleResponse. On an auth failure, handleResponse refreshes the token and fetches again.
 * validateProfile reads the user id, session id and age currently held in their LiveData, so the
 * view must set them first. Subscriptions go into one CompositeDisposable, which is also handed to
 * TokenRefresher, and onCleared disposes it.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyProfileInteractor;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SkinAnalyzerViewModel extends ViewModel {

    private static final String TAG = "o";
    VirtualBeautyProfileInteractor interactor;
    private MutableLiveData<String> browserSessionId;
    private MutableLiveData<String> userId;
    private MutableLiveData<String> age;
    private MutableLiveData<Integer> contentVisibility;
    private MutableLiveData<Boolean> analyzeEnabled;
    private MutableLiveData<Boolean> skipEnabled;
    private MutableLiveData<String> skipLabel;
    /**
     * This is the single channel for results shown to the user; the RequestType in each Resource
     * tells the observer whether it is a success, failure, dialog or message.
     */
    private MutableLiveData<Resource> resourceLiveData;
    private MutableLiveData<Integer> progressVisibility;
    private CompositeDisposable disposables;

    public SkinAnalyzerViewModel(VirtualBeautyProfileInteractor skinAnalyzerUseCase) {
        browserSessionId = new MutableLiveData<>();
        userId = new MutableLiveData<>();
        age = new MutableLiveData<>();
        contentVisibility = new MutableLiveData<>();
        analyzeEnabled = new MutableLiveData<>();
        skipEnabled = new MutableLiveData<>();
        skipLabel = new MutableLiveData<>();
        resourceLiveData = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        interactor = skinAnalyzerUseCase;
        // Starting state: content and spinner hidden, Analyze enabled and Skip disabled until the
        // view changes them through the getters.
        skipLabel.setValue("Skip");
        contentVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        analyzeEnabled.setValue(true);
        skipEnabled.setValue(false);
    }

    private void setProgressVisibility(boolean showProgress) {
        if (showProgress) progressVisibility.setValue(View.VISIBLE);
        else progressVisibility.setValue(View.GONE);
    }

    /**
     * Every case ends with break, so the default label sitting between SUCCESS and FAIL does not
     * change matching. Any status other than the three named ones falls to it. SUCCESS passes the
     * whole ApiResponse on, while FAIL passes only its data.
     */
    private void handleResponse(ApiResponse response) {

        switch (response.status) {
            case SUCCESS:
                resourceLiveData.setValue(new Resource(RequestType.SUCCESS, response));
                setProgressVisibility(false);
                break;
            default:
                setProgressVisibility(false);
                showDefaultError();
                break;
            case FAIL:
                setProgressVisibility(false);
                resourceLiveData.setValue(new Resource(RequestType.FAIL, response.data));
                break;
            // The spinner stays visible here; refreshAndRetry either fetches again or hides it in
            // its failure callback.
            case AUTH_FAIL:
                refreshAndRetry();
                break;
        }
    }

    /**
     * A valid status becomes a DIALOG Resource with an empty message; an invalid one keeps the
     * status's own request type and message.
     */
    private void handleFieldValidation(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) resourceLiveData.setValue(new Resource(RequestType.DIALOG, ""));
        else resourceLiveData.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
    }

    /**
     * skinType goes to the interactor unchanged; the retry after an auth failure calls this again
     * with an empty string.
     */
    public void fetchProfile(String skinType) {
        setProgressVisibility(true);
        disposables.add(interactor.isNetworkAvailable()
                .subscribe(new Consumer<Boolean>() {

                    // Declared on the anonymous Consumer so the this::onError reference below
                    // resolves to it. A failed profile call hides the spinner, emits the default
                    // error text as FAIL and logs the stack trace.
                    private void onError(Throwable throwable) throws Exception {
                        setProgressVisibility(false);
                        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        Log.e(TAG, Log.getStackTraceString(throwable));
                    }

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {

                            // The request runs on the io scheduler and its result is observed on
                            // the main thread, where LiveData.setValue may be called.
                            disposables.add(interactor.fetchProfile(skinType)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<ApiResponse>() {
                                        @Override
                                        public void accept(ApiResponse responseData) throws Exception {
                                            handleResponse(responseData);
                                        }
                                    }, this::onError));
                        } else {
                            // When offline, the spinner is hidden and the internet-check text is
                            // emitted as FAIL, the same type used for server failures.
                            setProgressVisibility(false);
                            resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
                        }
                    }
                })
        );
    }

    /**
     * Disposing the composite cancels every subscription still pending; the checks skip the work
     * on a repeated call.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * Values are read at call time, so any field the view has not set yet is passed as null.
     */
    public void validateProfile() {
        disposables.add(interactor.validateProfileAsync(userId.getValue(), browserSessionId.getValue(), age.getValue())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {

                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleFieldValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any validation error becomes a DEFAULT_MSG Resource with an empty
                        // message; the throwable itself is dropped.
                        resourceLiveData.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                }));
    }

    /**
     * On a new token the profile is fetched again with an empty skin type, because the original
     * argument is not stored. If the refresh fails, the spinner is hidden and the default error is
     * emitted as AUTH_FAIL rather than FAIL.
     */
    private void refreshAndRetry() {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                setProgressVisibility(false);
                resourceLiveData.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                fetchProfile("");
            }
        });
    }

    private void showDefaultError() {
        resourceLiveData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Lets the view ask for the dialog directly, emitting the same DIALOG Resource that a valid
     * field check produces.
     */
    public void showDialog() {
        resourceLiveData.setValue(new Resource(RequestType.DIALOG, ""));
    }

    /**
     * Getter methods
     */

    public MutableLiveData<String> getBrowserSessionId() {
        return browserSessionId;
    }

    public MutableLiveData<String> getSkipLabel() {
        return skipLabel;
    }

    public MutableLiveData<String> getAge() {
        return age;
    }

    public MutableLiveData<Boolean> getAnalyzeEnabled() {
        return analyzeEnabled;
    }

    public MutableLiveData<Boolean> getSkipEnabled() {
        return skipEnabled;
    }

    public MutableLiveData<String> getUserId() {
        return userId;
    }

    public MutableLiveData<Resource> getResource() {
        return resourceLiveData;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }


}
