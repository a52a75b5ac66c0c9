/*
 * Abstract data-binding base for a pickup-store info layout that keeps a progress LinearLayout and
 * a WebView passed in by a subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.viewModel.PickupStoreViewModel;

public abstract class PickupStoreInfoBinding extends ViewDataBinding {
    public final LinearLayout linearProgress;
    public final WebView storeInfoWebView;

    /**
     * No setter is declared for this PickupStoreViewModel, so only subclasses or code in this
     * package can assign it.
     */
    protected PickupStoreViewModel viewModel;

    protected PickupStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearProgress, WebView storeInfoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearProgress = linearProgress;
        this.storeInfoWebView = storeInfoWebView;
    }

}
