/*
 * Shows a titled web page: init reads the screenStr and screenTitle extras, sets the toolbar title
 * and loads a fixed base address followed by screenStr into the bound WebView. bindListeners wires
 * the back icon and observes the SignupFormViewModel; a TERM_API success replaces the page with
 * the returned HTML and hides progress, and errors show a snackbar. init has to run before
 * bindListeners, because bindListeners reads the viewModel that init assigns.
 */
package com.welriza.hob.signup.presentation.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.databinding.WebViewBinding;
import com.welriza.hob.signup.data.model.response.ContentResponse;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.UiUtils;

public class TermsConditionActivity extends BaseActivity {


    private WebViewBinding binding;
    private SignupFormViewModel viewModel;
    WebView webView;
    /**
     * Overwritten in init from the screenStr extra; if that extra is missing this becomes null and
     * the address ends in "null". For example, "terms" gives the base address followed by "terms".
     */
    String screenId = "";
    String screenTitle = "";
    /**
     * Package-visible so TermsConditionViewModelInjector can fill it; the injection in init has to
     * run before the ViewModelProvider call reads it.
     */
    SignupViewModelFactory viewModelFactory;

    protected int getLayoutId() {
        return R.layout.activity_terms_condition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
        bindListeners();
    }

    protected void bindListeners() {
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        viewModel.getState().observe(this, this::handleTermsResource);
    }

    protected void init() {
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        webView = (WebView)findViewById(R.id.tvMessage);
        // Must come before the ViewModelProvider call, which needs the injected factory.
        HobApp.getInstance().getAppComponent().injectTermsConditionActivity(this);
        screenId=getIntent().getStringExtra("screenStr");
        screenTitle=getIntent().getStringExtra("screenTitle");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SignupFormViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.toolbar.titleText.setText(screenTitle);
        String url="https://www.shop.example/"+screenId;
        loadPage(url);

    }
    /**
     * Turns on JavaScript, DOM storage, file access and wide-viewport overview mode, sets a
     * WebChromeClient and a hardware layer, then loads the address.
     */
    private void loadPage(String url) {
        Log.d("STATIC_URL Load", url);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true); // Sets whether the WebView uses a wide viewport.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        binding.webView.setWebChromeClient(new WebChromeClient());

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.loadUrl(url);
    }

    /**
     * A SUCCESS for any request type other than TERM_API is ignored; AUTH_FAIL always shows a
     * snackbar, falling back to a fixed message, while other statuses show one only when data is
     * present.
     */
    private void handleTermsResource(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (((ApiResponse) resource.getData()).requestType.equals(RequestType.TERM_API)) {
                    ContentResponse termsResponse = (ContentResponse) ((ApiResponse) resource.getData()).data;
                    binding.webView.requestFocus();
                    binding.webView.getSettings().setLightTouchEnabled(true);
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    binding.webView.getSettings().setGeolocationEnabled(true);
                    binding.webView.setSoundEffectsEnabled(true);

                    // A null base URL means relative links in the returned HTML do not resolve
                    // against any site; this content replaces the page loaded at startup.
                    binding.webView.loadDataWithBaseURL(null, termsResponse.getContent(), "text/html", "UTF-8", null);

                    // Progress is hidden only on this path, so an error leaves its visibility as
                    // it was.
                    viewModel.setProgressVisible(false);
                }

                break;
            case AUTH_FAIL:
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                } else {
                    UiUtils.showErrorSnackbar(binding.getRoot(), getString(R.string.Auth_FAIL));
                }
                break;
            default: {
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
            }
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

}
