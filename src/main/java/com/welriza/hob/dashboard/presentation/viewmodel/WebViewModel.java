/*
 * Drives a web page screen through LiveData. loadUrl publishes the address and a fresh
 * WebViewClient, and that client reports page completion and main-frame errors back into the
 * progress and error flags. All three visibility flags start GONE. The client is an inner class,
 * so it holds this ViewModel and writes its LiveData directly.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;

import io.reactivex.disposables.CompositeDisposable;

public class WebViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Resource> resultState = new MutableLiveData<>();

    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> webUrl = new MutableLiveData<>();

    private final MutableLiveData<WebViewClient> webViewClient = new MutableLiveData<>();

    public WebViewModel() {
        progressVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        contentVisibility.setValue(View.GONE);
    }

    private void updateProgressVisibility(boolean show) {
        if (show) {
            progressVisibility.setValue(View.VISIBLE);
        } else {
            progressVisibility.setValue(View.GONE);
        }
    }

    /**
     * Progress is shown and the error cleared before the URL is published, so observers see a
     * loading state for the new address. Each call also creates a new client that replaces the
     * previous one in the LiveData.
     */
    public void loadUrl(String url) {
        updateProgressVisibility(true);
        errorVisibility.setValue(View.GONE);
        webUrl.setValue(url);

        webViewClient.setValue(createWebViewClient());
    }

    @Override
    public void onCleared() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getWebUrl() {
        return webUrl;
    }


    public WebViewClient createWebViewClient() {
        return new WebPageClient();
    }

    private class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Finishing a page hides progress whether or not an error was reported.
            updateProgressVisibility(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            updateProgressVisibility(false);
            // Errors on subresources only hide progress, and only a main-frame failure shows the
            // error view.
            if (request.isForMainFrame()) {
                errorVisibility.setValue(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigated URL is loaded in this same WebView, and returning true tells WebView
            // that the host handled it. Only the String overload of this callback is overridden.
            view.loadUrl(url);
            return true;
        }

    }
}
