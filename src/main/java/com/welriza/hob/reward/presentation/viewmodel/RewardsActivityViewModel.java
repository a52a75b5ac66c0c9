/*
 * Backs a paged reward activity screen. loadRewards builds a RewardHistoryRequest from the page
 * number and date range, checks login and then fetches past orders off the main thread. It reports
 * each outcome as a Resource on results, along with shimmer, progress, list, empty and error
 * visibility. populateActivity turns an ActivityResponse into totals and a list of ActivityItem.
 * An auth failure refreshes the token and reloads, using canLoadMore to choose between shimmer and
 * progress.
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
import com.welriza.hob.reward.data.model.ActivityItem;
import com.welriza.hob.reward.data.model.RewardHistoryRequest;
import com.welriza.hob.reward.data.model.rewardActivityResponse.ActivityResponse;
import com.welriza.hob.reward.data.model.rewardActivityResponse.Transaction;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RewardsActivityViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PastOrdersUseCase rewardsActivityUseCase;
    private MutableLiveData<String> amountText = new MutableLiveData<>();
    private MutableLiveData<String> totalPoints = new MutableLiveData<>();
    private MutableLiveData<String> startDate = new MutableLiveData<>();
    private MutableLiveData<String> endDate = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    /**
     * This class never sets pageNumber; callers write it through getPageNumber before loading.
     */
    private final MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    private MutableLiveData<String> messageText = new MutableLiveData<>();
    private MutableLiveData<Resource> results = new MutableLiveData<>();
    private MutableLiveData<List<ActivityItem>> rewardsList = new MutableLiveData<>();
    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> listVisibility = new MutableLiveData<>();

    /**
     * The initial state shows only the list, sets empty date strings and sets canLoadMore to
     * false.
     */
    public RewardsActivityViewModel(PastOrdersUseCase rewardsActivityUseCase) {
        this.rewardsActivityUseCase = rewardsActivityUseCase;
        shimmerVisibility.setValue(View.GONE);
        listVisibility.setValue(View.VISIBLE);
        emptyVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        startDate.setValue("");
        endDate.setValue("");
        progressVisibility.setValue(View.GONE);
        canLoadMore.setValue(false);
    }

    /**
     * There are three modes. Shimmer hides everything else, including the list. Progress keeps the
     * list visible under the progress indicator. Neither shows the list alone. If both flags are
     * true, shimmer wins.
     */
    private void updateVisibility(boolean displayShimmer, boolean displayProgress) {
        if (displayShimmer) {
            shimmerVisibility.setValue(View.VISIBLE);
            listVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
        } else if (displayProgress) {
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.VISIBLE);
            listVisibility.setValue(View.VISIBLE);
            emptyVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
        } else {
            shimmerVisibility.setValue(View.GONE);
            progressVisibility.setValue(View.GONE);
            listVisibility.setValue(View.VISIBLE);
            emptyVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
        }
    }

    /**
     * Each branch first resets visibility through updateVisibility and then overrides single
     * flags, so the order matters. FAIL and NO_DATA both swap the list for the empty view rather
     * than the error view, and differ only in the status they post. SUCCESS posts only for
     * PAST_ORDER, and unknown statuses post a generic FAIL without changing visibility.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                updateVisibility(false, false);
                if (responseData.requestType.equals(RequestType.PAST_ORDER)) {
                    results.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                break;
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            case FAIL:
                updateVisibility(false, false);
                listVisibility.setValue(View.GONE);
                emptyVisibility.setValue(View.VISIBLE);
                results.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            case NO_DATA:
                updateVisibility(false, false);
                listVisibility.setValue(View.GONE);
                emptyVisibility.setValue(View.VISIBLE);
                errorVisibility.setValue(View.GONE);
                results.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                break;
            default:
                showDefaultError();
        }
    }

    /**
     * A total spending of 1500 gives "₹1500". Lifetime points become text through String.valueOf.
     */
    public void populateActivity(ActivityResponse rewardActivityResponse) {
        amountText.setValue("₹" + rewardActivityResponse.getTotalSpending());
        totalPoints.setValue(String.valueOf(rewardActivityResponse.getLifetimeEarnedPoints()));
        List<ActivityItem> list = new ArrayList<>();

        // A null or empty transaction list still ends in an empty list being posted, never a null
        // one.
        if (rewardActivityResponse.getTransactions() != null && !rewardActivityResponse.getTransactions().isEmpty() && rewardActivityResponse.getTransactions().size() > 0) {
            for (Transaction transaction : rewardActivityResponse.getTransactions()) {
                // Result is not used
                transaction.getStoreName().equalsIgnoreCase("BODESS");
                // Each transaction becomes one ActivityItem built from its date, type, order
                // number and earned points.
                list.add(new ActivityItem(transaction.getTxnDate(), transaction.getTransactionType(), transaction.getOrderNumber(), transaction.getTotalEarnPoints()));
            }
        }
        rewardsList.setValue(list);
    }

    /**
     * Disposing here also cancels in-flight history requests and token refreshes that share the
     * container.
     */
    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    /**
     * loadMore chooses progress over shimmer. The page size is fixed at 10.
     */
    public void loadRewards(boolean loadMore) {
        updateVisibility(!loadMore, loadMore);
        // The request reads the page and dates when the call is made, so later changes to those
        // LiveData do not affect it.
        RewardHistoryRequest request = new RewardHistoryRequest();
        request.setPage(pageNumber.getValue());
        request.setPageSize(10);
        request.setEndDateTime(endDate.getValue());
        request.setStartDateTime(startDate.getValue());
        disposables.add(rewardsActivityUseCase.isLoggedIn().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                // Reporting a logged-out state here uses NO_INTERNET_CONNECTION and the
                // internet_check text.
                if (result) {
                    disposables.add(rewardsActivityUseCase.getPastOrders(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse>() {
                        @Override
                        public void accept(ApiResponse responseApi) throws Exception {
                            handleResponse(responseApi);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error from the history call resets visibility to the plain list
                            // and posts FAIL with the default error text.
                            updateVisibility(false, false);
                            results.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                        }
                    }));
                } else {
                    updateVisibility(false, false);
                    results.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
                }
            }
        }));
    }

    /**
     * After a successful refresh, only a PAST_ORDER failure reloads. It passes canLoadMore as the
     * loadMore flag, so true reloads with progress over the list and false or null reloads with
     * shimmer. A failed refresh posts AUTH_FAIL.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case PAST_ORDER:
                        loadRewards(canLoadMore.getValue() != null ? canLoadMore.getValue() : false);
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

    public MutableLiveData<Integer> getPageNumber() {
        return pageNumber;
    }

    public MutableLiveData<String> getEndDate() {
        return endDate;
    }

    public MutableLiveData<Boolean> getCanLoadMore() {
        return canLoadMore;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<String> getMessageText() {
        return messageText;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Resource> getResults() {
        return results;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<List<ActivityItem>> getRewardsList() {
        return rewardsList;
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<String> getAmountText() {
        return amountText;
    }

    public MutableLiveData<String> getStartDate() {
        return startDate;
    }

    public MutableLiveData<String> getTotalPoints() {
        return totalPoints;
    }
}
