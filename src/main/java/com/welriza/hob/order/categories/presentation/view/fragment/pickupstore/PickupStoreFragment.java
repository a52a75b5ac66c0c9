/*
 * Shows a fixed web page inside the fragment's layout, with a progress row above it. onCreateView
 * inflates the binding and keeps it in a field. onViewCreated, which runs afterwards, configures
 * the web view, attaches a client that hides the progress row when the page finishes, and then
 * starts the load.
 */
package com.welriza.hob.order.categories.presentation.view.fragment.pickupstore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.databinding.PickupStoreInfoBinding;

/**
 * Store pickup information page, opened from the "bopis-tooltip-full-description" link of the
 * pickup tooltip page. The page is shown in a web view; the progress row shows until it has
 * loaded.
 */
public class PickupStoreFragment extends BaseFragment {

    private static final String STORE_INFO_URL = "https://staging.store.example/bopis-tooltip-full-description?webview=1";

    private PickupStoreInfoBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_up_store_info;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through getLayoutId, so the layout id is declared in one place. The stored
        // binding is what onViewCreated works with.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the binding follow this fragment's lifecycle for any LiveData bound in the layout.
        binding.setLifecycleOwner(this);
        binding.linearProgress.setVisibility(View.VISIBLE);
        // Both settings are applied before loadUrl, so they are in effect for the first load.
        binding.storeInfoWebView.getSettings().setJavaScriptEnabled(true);
        binding.storeInfoWebView.getSettings().setDomStorageEnabled(true);
        binding.storeInfoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Progress stays visible if the page never finishes loading.
                binding.linearProgress.setVisibility(View.GONE);
            }
        });
        binding.storeInfoWebView.loadUrl(STORE_INFO_URL);
    }
}
