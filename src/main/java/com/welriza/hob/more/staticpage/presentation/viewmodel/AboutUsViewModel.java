/*
 * Loads an about page or terms content and exposes the outcome to a data-bound view through
 * LiveData. Each load shows progress and reads a boolean flag from the use case. On true, the
 * fetch runs on the io scheduler and its result is handled on the main thread. On false, a
 * no-connection result is posted. An about response carries a URL, which goes into pageUrl
 * together with a fresh WebViewClient. Two static binding adapters hand both values to a WebView,
 * whose client hides progress when the page finishes or fails.
 */
package com.welriza.hob.more.staticpage.presentation.viewmodel;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.more.staticpage.domain.usecases.StaticPageUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsViewModel extends ViewModel {

    /**
     * Holds every subscription started by the load methods so that onCleared can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries a load's outcome as a Resource of type SUCCESS, FAIL, NO_DATA or
     * NO_INTERNET_CONNECTION. A successful about page posts nothing here and shows its URL
     * instead.
     */
    private final MutableLiveData<Resource> resultState = new MutableLiveData<>();
    /**
     * Holds View.VISIBLE or View.GONE. It becomes VISIBLE at the start of each load and returns to
     * GONE through the error paths, onTermsLoaded or the web client callbacks.
     */
    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();

    private final MutableLiveData<Integer> webVisibility = new MutableLiveData<>();

    private final MutableLiveData<String> pageTitle = new MutableLiveData<>();

    public MutableLiveData<Integer> getTitleVisibility() {
        return titleVisibility;
    }

    private final MutableLiveData<Integer> titleVisibility = new MutableLiveData<>();

    private final MutableLiveData<String> pageUrl = new MutableLiveData<>();
    private final MutableLiveData<WebViewClient> webViewClient = new MutableLiveData<>();

    public MutableLiveData<Integer> getPageProgressVisibility() {
        return pageProgressVisibility;
    }

    /**
     * The constructor gives this field no starting value, so it reads null until it is set.
     */
    private final MutableLiveData<Integer> pageProgressVisibility = new MutableLiveData<>();
    private final StaticPageUseCase staticPageUseCase;


    public AboutUsViewModel(StaticPageUseCase aboutUsecase) {

        this.staticPageUseCase = aboutUsecase;

        progressVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
        titleVisibility.setValue(View.GONE);
        webVisibility.setValue(View.GONE);


    }

    /**
     * A new StaticPageWebViewClient is created for each page, so that page's callbacks hide this
     * ViewModel's progress.
     */
    private void showPage(String webUrl) {
        pageUrl.setValue(webUrl);
        webViewClient.setValue(createWebClient());
    }

    /**
     * Progress is shown before the flag is read, so every branch must hide it again. The false
     * branch hides it directly, and the true branch relies on the response handlers or the web
     * client.
     */
    public void loadAboutUs() {
        setProgressVisible(true);
        disposables.add(
                staticPageUseCase.isUserLoggedIn()
                        .subscribe(isLoggedIn -> {
                            fetchAboutUsIfOnline(isLoggedIn);
                        })
        );
    }


    /**
     * Delivering on the main thread lets the handlers call MutableLiveData.setValue. A false flag
     * posts NO_INTERNET_CONNECTION with the internet_check text.
     */
    private void fetchAboutUsIfOnline(Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            disposables.add(staticPageUseCase.fetchAbout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> {
                        handleTermsResponse(responseApi);
                    }, this::onAboutUsError));
        } else {
            setProgressVisible(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }

    }

    /**
     * Under SUCCESS, both data and requestType must be non-null, or nothing is posted. TERM_API
     * posts the whole response. ABOUT_US uses data's string form as a URL and leaves progress
     * visible for the web client to hide. Other request types under SUCCESS are ignored.
     */
    private void handleTermsResponse(ApiResponse responseData) {
        switch (responseData.status) {

            case SUCCESS:
                if (responseData.data != null && responseData.requestType != null)
                    if (responseData.requestType.equals(RequestType.TERM_API)) {
                        resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    } else {
                        if (responseData.requestType.equals(RequestType.ABOUT_US)) {
                            showPage(responseData.data.toString());
                        }
                    }
                break;

            // FAIL forwards only the response's data as the payload, whereas NO_DATA forwards the
            // whole response.
            case FAIL:
                setProgressVisible(false);
                resultState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;

            case NO_DATA:
                setProgressVisible(false);
                resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                break;

            // Any status without its own case becomes the generic default_error FAIL.
            default:
                setProgressVisible(false);
                setDefaultError();
                break;
        }
    }

    /**
     * Every thrown error becomes the same generic message, and the throwable is not inspected.
     */
    private void onAboutUsError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public void loadTerms() {
        setProgressVisible(true);
        disposables.add(
                staticPageUseCase.isUserLoggedIn()
                        .subscribe(isLoggedIn -> {
                            fetchTermsIfOnline(isLoggedIn);
                        })
        );
    }

    private void fetchTermsIfOnline(Boolean isLoggedIn) throws Exception {
        if (isLoggedIn) {
            disposables.add(staticPageUseCase.fetchTerms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseApi -> {
                        onTermsLoaded(responseApi);
                    }, this::onTermsError));
        } else {
            setProgressVisible(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Hides progress before routing, so a terms response never leaves the spinner showing.
     */
    private void onTermsLoaded(ApiResponse apiResponse) throws Exception {
        setProgressVisible(false);
        handleTermsResponse(apiResponse);
    }

    private void onTermsError(Throwable throwable) throws Exception {
        setProgressVisible(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    @Override
    public void onCleared() {
        // Disposing cancels pending fetches so their callbacks stop setting values after the
        // ViewModel is cleared.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
        super.onCleared();
    }

    public void setProgressVisible(boolean displayProgress) {
        if (displayProgress)
            progressVisibility.setValue(View.VISIBLE);
        else
            progressVisibility.setValue(View.GONE);
    }

    private void setDefaultError() {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Static because data binding calls adapters without an instance. It runs for any WebView
     * whose layout binds the staticClient attribute.
     */
    @BindingAdapter("staticClient")
    public static void attachClient(WebView view, WebViewClient client) {
        view.setWebViewClient(client);
    }

    private WebViewClient createWebClient() {
        return new StaticPageWebViewClient();
    }

    @BindingAdapter("am_PageUrl")
    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    /**
     * A non-static inner class, so its callbacks can reach setProgressVisible on the owning
     * ViewModel.
     */
    private class StaticPageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setProgressVisible(false);
        }

        /**
         * Hides progress when the page load fails, but posts no error result.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            setProgressVisible(false);
        }

        /**
         * Loads the requested URL in this same WebView and returns true to tell WebView the host
         * has handled it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public MutableLiveData<WebViewClient> getWebViewClient() {
        return webViewClient;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getWebVisibility() {
        return webVisibility;
    }

    public MutableLiveData<Resource> getResultLiveData() {
        return resultState;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getPageUrl() {
        return pageUrl;
    }
}
