/*
 * Shows one quiz's intro and loads its details when the user starts it. bindQuiz stores the
 * catalog item's title, text and id. loadQuizList then puts the start button into a loading state,
 * checks connectivity, fetches the details for the stored id on the io scheduler and turns the
 * response into a Resource status on the main thread. An auth failure triggers a token refresh
 * that repeats the load for a QUIZ_LIST request.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;
import com.welriza.hob.more.beautyquiz.domain.usecases.QuizDetailUseCase;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BeautyQuizStartViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> status = new MutableLiveData<>();
    private MutableLiveData<String> quizTitle = new MutableLiveData<>();
    /**
     * A missing entity id is stored as an empty string, and that string is what getQuizDetail then
     * receives.
     */
    private MutableLiveData<String> quizDescription = new MutableLiveData<>();
    private MutableLiveData<String> quizId = new MutableLiveData<>();
    /**
     * VISIBLE only between setLoading(true) and setLoading(false).
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    private QuizDetailUseCase useCase;


    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    private final MutableLiveData<String> buttonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();

    /**
     * Starts idle: progress hidden, button enabled and labelled with the localized start text.
     */
    BeautyQuizStartViewModel(QuizDetailUseCase beautyQuizStartUseCase) {
        useCase = beautyQuizStartUseCase;
        progressVisibility.setValue(View.GONE);
        buttonText.setValue(HobApp.getInstance().getString(R.string.start_it_now));
        buttonEnabled.setValue(true);
    }

    /**
     * Keeps progress, label and enabled flag in step: while loading the label is blank and
     * buttonEnabled is false, and leaving loading restores the start label and sets it true.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE);
            buttonText.setValue("");
            buttonEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            buttonText.setValue(HobApp.getInstance().getString(R.string.start_it_now));
            buttonEnabled.setValue(true);
        }

    }

    private void onError(Throwable throwable) throws Exception {
        setLoading(false);
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * quizId is read at this moment, so bindQuiz has to run before loadQuizList for the intended
     * quiz to be fetched.
     */
    private void onInternetChecked(Boolean isInternetConnected) throws Exception {

        if (isInternetConnected) {
            disposables.add(useCase.getQuizDetail(quizId.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::onError));
        } else {
            setLoading(false);
            status.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Every branch except AUTH_FAIL clears loading before posting its status; on AUTH_FAIL the
     * button stays in its loading state until the token refresh callback settles it.
     */
    private void handleResponse(ApiResponse responseData) {

        switch (responseData.status) {

            case SUCCESS:
                setLoading(false);
                status.setValue(new Resource(RequestType.SUCCESS, responseData.data));
                break;

            case FAIL:
                setLoading(false);
                status.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;

            case NO_DATA:
                if (responseData.requestType.equals(RequestType.FETCH_CART_LIST) || responseData.requestType.equals(RequestType.FETCH_CART_TOTAL)) {
                    setLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                } else {
                    setLoading(false);
                    status.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;

            default:
                setLoading(false);
                showDefaultError();
                break;
        }

    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    public void bindQuiz(CatalogItem catalogItem) {
        quizTitle.setValue(catalogItem.getTitle() != null ? catalogItem.getTitle() : "");
        quizDescription.setValue(catalogItem.getText() != null ? catalogItem.getText() : "");
        quizId.setValue(catalogItem.getEntityId()!=null?catalogItem.getEntityId():"");
    }

    /**
     * Fetches the detail of the one quiz whose id bindQuiz stored. The connection check is
     * subscribed without schedulers, so onInternetChecked runs on whatever thread the use case
     * emits on.
     */
    public void loadQuizList() {
        setLoading(true);
        disposables.add(useCase.checkConnection().subscribe(this::onInternetChecked));
    }

    public MutableLiveData<Resource> getStatus() {
        return status;
    }

    public MutableLiveData<String> getQuizDescription() {
        return quizDescription;
    }

    public MutableLiveData<String> getQuizTitle() {
        return quizTitle;
    }

    private void handleAuthFailure(ApiResponse responseData) {
        // refreshes the token and retries the request on success
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                // Only a QUIZ_LIST request is retried after a refresh. For other request types the
                // refresh only clears the loading state.
                switch (responseData.requestType) {
                    case QUIZ_LIST:
                        // Calling loadQuizList again sets loading and repeats the whole connection
                        // check and fetch with the same stored quiz id.
                        loadQuizList();
                        break;
                    default:
                        setLoading(false);
                        break;
                }
            }

            // A failed refresh clears the loading state before posting the default error, so the
            // start button gets its label back and buttonEnabled returns to true.
            @Override
            public void onFailure() {
                setLoading(false);
                status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }
        });
    }

    private void showDefaultError() {
        status.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }
}
