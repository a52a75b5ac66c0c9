/*
 * Loads the signed-in user's rewards and turns each result into LiveData that a screen observes.
 * That LiveData covers visibility flags, the reward list, a no-reward message and a Resource
 * response state. fetchRewards first asks the use case whether the user is logged in. Only then
 * does it fetch rewards on an io thread and pass each ApiResponse to handleResponse on the main
 * thread. handleResponse maps the status onto the visibility fields and the response state. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.domain.RewardMeUseCase;

import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RewardsForMeViewModel extends ViewModel {

    private MutableLiveData<Integer> listVisibility;
    private MutableLiveData<Integer> noDataVisibility;
    private MutableLiveData<Resource> responseData;
    private MutableLiveData<Integer> progressVisibility;
    private MutableLiveData<Integer> contentVisibility;
    private MutableLiveData<Integer> errorVisibility;
    private MutableLiveData<List<RewardListItem>> rewardsList;
    private MutableLiveData<String> noRewardMessage;
    /**
     * Holds both the login-check subscription and the nested fetch subscription, so a single
     * dispose in onCleared cancels both.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RewardMeUseCase rewardsForMeUseCase;

    public RewardsForMeViewModel(RewardMeUseCase rewardsForMeUseCase) {
        this.listVisibility = new MutableLiveData<>();
        this.noDataVisibility = new MutableLiveData<>();
        this.responseData = new MutableLiveData<>();
        this.progressVisibility = new MutableLiveData<>();
        this.contentVisibility = new MutableLiveData<>();
        this.errorVisibility = new MutableLiveData<>();
        this.rewardsList = new MutableLiveData<>();
        this.noRewardMessage = new MutableLiveData<>();

        this.rewardsForMeUseCase = rewardsForMeUseCase;
        // Starting state: content and error shown, progress, list and no-data hidden, with a
        // default no-reward message until a NO_DATA response replaces it.
        progressVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.VISIBLE);
        listVisibility.setValue(View.GONE);
        noDataVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.VISIBLE);
        noRewardMessage.setValue("No Reward Available.");
    }

    /**
     * true shows only the progress view, and false shows only the content view. List and no-data
     * are hidden in both cases, so callers that need either visible must set it after calling
     * this.
     */
    private void updateLoadingState(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
            listVisibility.setValue(View.GONE);
            noDataVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
            listVisibility.setValue(View.GONE);
            noDataVisibility.setValue(View.GONE);
        }
    }

    /**
     * SUCCESS publishes data only when requestType is REWARD_ME. For any other request type it
     * just clears the loading state and emits no response state.
     */
    private void handleResponse(ApiResponse apiResponse) {
        switch (apiResponse.status) {
            case SUCCESS:
                updateLoadingState(false);
                if (apiResponse.requestType.equals(RequestType.REWARD_ME)) {
                    updateLoadingState(false);
                    // The cast is unchecked, so the payload of a REWARD_ME success must already be
                    // a List of RewardListItem.
                    List<RewardListItem> rewardsResDTO = (List<RewardListItem>) apiResponse.data;
                    rewardsList.setValue(rewardsResDTO);
                    responseData.setValue(new Resource(RequestType.SUCCESS, apiResponse));
                }
                break;
            // Leaves every visibility field as it was, so the loading state set by fetchRewards is
            // not cleared on this path.
            case AUTH_FAIL:
                responseData.setValue(new Resource(RequestType.AUTH_FAIL, apiResponse.data));
                break;
            // After the reset, content is hidden and the list view is shown, and the raw payload
            // goes out with the FAIL state.
            case FAIL:
                updateLoadingState(false);
                contentVisibility.setValue(View.GONE);
                listVisibility.setValue(View.VISIBLE);
                responseData.setValue(new Resource(RequestType.FAIL, apiResponse.data));
                break;
            case NO_DATA:
                updateLoadingState(false);
                contentVisibility.setValue(View.GONE);
                listVisibility.setValue(View.VISIBLE);
                noDataVisibility.setValue(View.GONE);
                // A null payload throws here, and RxJava routes that exception from the consumer
                // to the error consumer in fetchRewards, which posts the default error instead.
                noRewardMessage.setValue(Objects.requireNonNull(apiResponse.data).toString());
                responseData.setValue(new Resource(RequestType.NO_DATA, apiResponse.data));
                break;
            // Any other status emits the default error without touching the visibility fields.
            default:
                showDefaultError();
                break;
        }
    }

    /**
     * The progress view is shown before the login check. A false result clears it and reports
     * NO_INTERNET_CONNECTION with the internet_check string rather than fetching.
     */
    public void fetchRewards() {
        updateLoadingState(true);
        compositeDisposable.add(
                this.rewardsForMeUseCase.isLoggedIn().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            compositeDisposable.add(
                                    rewardsForMeUseCase.getRewardsForMe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                                        @Override
                                        public void accept(ApiResponse apiResponse) throws Exception {
                                            handleResponse(apiResponse);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A stream error clears the loading state and posts
                                            // FAIL with the default_error string.
                                            updateLoadingState(false);
                                            responseData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                        }
                                    })
                            );
                        } else {
                            updateLoadingState(false);
                            responseData.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                        }
                    }
                })
        );
    }

    @Override
    public void onCleared() {
        // The guard skips dispose when the container was already disposed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    private void showDefaultError() {
        responseData.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<String> getNoRewardMessage() {
        return noRewardMessage;
    }

    public MutableLiveData<Integer> getNoDataVisibility() {
        return noDataVisibility;
    }

    public MutableLiveData<Resource> getResponseState() {
        return responseData;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<List<RewardListItem>> getRewardsList() {
        return rewardsList;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Reads items straight from the use case, independently of the rewardsList LiveData that
     * handleResponse fills.
     */
    public List<RewardListItem> getRewards() {
        return this.rewardsForMeUseCase.getRewardItems();
    }
}
