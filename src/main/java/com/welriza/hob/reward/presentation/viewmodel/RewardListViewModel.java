/*
 * Backs a rewards summary screen. loadRewards shows progress, checks login and then checks
 * membership on an IO thread, with results handled on the main thread. Every outcome becomes a
 * Resource posted on results, and visibility flags change to match. An auth failure refreshes the
 * token and retries. The click methods post navigation events on the same results LiveData. All
 * subscriptions, including the token refresher's, go into one CompositeDisposable that is cleared
 * with the view model.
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
import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RewardListViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private MemberRewardsUseCase useCase;

    /**
     * pointsText, titleText, subtitleText, footerText and bannerText are never written in this
     * class; their values come through the getters.
     */
    private MutableLiveData<String> pointsText = new MutableLiveData<>();
    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<String> subtitleText = new MutableLiveData<>();
    private MutableLiveData<String> footerText = new MutableLiveData<>();
    private MutableLiveData<String> bannerText = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<Resource> results = new MutableLiveData<>();
    private MutableLiveData<Integer> listVisibility = new MutableLiveData<>();

    public RewardListViewModel(MemberRewardsUseCase rewardListUseCase) {
        this.useCase = rewardListUseCase;
        // Content starts hidden, so nothing shows until the first outcome sets it.
        contentVisibility.setValue(View.GONE);
    }

    /**
     * Progress and content are always set as a pair, one VISIBLE and the other GONE.
     */
    private void setProgressVisible(boolean displayProgress) {
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            contentVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * Runs as the isLoggedIn consumer. A true result starts the membership call. A false result is
     * reported as NO_INTERNET_CONNECTION with the internet_check text. Any error from the
     * membership call hides progress, shows content and posts FAIL with the default error text.
     */
    private void fetchRewardList(Boolean result) throws Exception {
        if (result) {

            disposables.add(useCase.checkMembership().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse responseApi) throws Exception {
                    handleResponse(responseApi);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    setProgressVisible(false);
                    results.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                }
            }));
        } else {
            setProgressVisible(false);
            results.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * SUCCESS hides progress but posts a result only for API_IS_MEMBER. For FAIL,
     * setProgressVisible(false) runs first and the next line hides content again, so the later
     * GONE wins. Unknown statuses post the generic FAIL without touching visibility.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                setProgressVisible(false);
                if (responseData.requestType.equals(RequestType.API_IS_MEMBER)) {
                    results.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            case FAIL:
                setProgressVisible(false);
                contentVisibility.setValue(View.GONE);
                results.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                showDefaultError();
        }
    }

    /**
     * Disposing the shared container also cancels the in-flight membership and token-refresh work.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * After a successful refresh, only an API_IS_MEMBER failure is retried through loadRewards,
     * and other request types stop there. A failed refresh posts AUTH_FAIL with the default error
     * text.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case API_IS_MEMBER:
                        loadRewards();
                        break;
                }
            }

            @Override
            public void onFailure() {
                results.setValue(new Resource(RequestType.AUTH_FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void showDefaultError() {
        results.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<String> getPointsText() {
        return pointsText;
    }

    public MutableLiveData<String> getSubtitleText() {
        return subtitleText;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<Resource> getResults() {
        return results;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<String> getBannerText() {
        return bannerText;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getFooterText() {
        return footerText;
    }

    /**
     * These events share results with API outcomes and carry an empty payload. Because LiveData
     * keeps its last value, a newly attached observer receives the latest event again.
     */
    public void onActivityClick() {
        results.setValue(new Resource(RequestType.REWARDS_ACTIVITY_CLICK, ""));
    }

    public void onRewardsForMeClick() {
        results.setValue(new Resource(RequestType.REWARDS_FOR_ME_CLICK, ""));
    }

    public void onShopToEarnClick() {
        results.setValue(new Resource(RequestType.SHOP_TO_EARN, ""));
    }

    /**
     * Shows progress before the login check, and fetchRewardList decides everything after it.
     */
    public void loadRewards() {

        setProgressVisible(true);
        disposables.add(useCase.isLoggedIn().subscribe(this::fetchRewardList));
    }

}
