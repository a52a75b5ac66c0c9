/*
 * Connects a web page layout to a WebViewModel. setViewModel, or setVariable with id 21, stores
 * the model, sets the view-model dirty bit and requests a rebind. executeBindings copies and
 * clears the dirty mask. For each changed bit it reads a LiveData from the model, registers it in
 * one of four observer slots and unboxes its value. A later LiveData change arrives through
 * onFieldChange with its slot number and sets only that field's bit, so the next pass rereads and
 * writes just that view. The URL reaches the WebView through AboutUsViewModel.loadUrl and the
 * client through attachClient.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.WebViewModel;
import com.welriza.hob.more.staticpage.presentation.viewmodel.AboutUsViewModel;

/**
 * Binds a web page to WebViewModel: four LiveData fields drive progress, no-internet and no-data
 * visibility and the loaded URL.
 */
public class WebViewContentBindingImpl extends WebViewContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Read and cleared only under the instance lock. The onChange handlers OR bits in, and
     * executeBindings takes them all at once.
     */
    private long dirtyFlags = -1L;

    /**
     * Set once in the constructor, and null when slot 5 of the mapping is empty.
     */
    private final IncludedOrderBinding includedLayout;

    public WebViewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views; index 5 is an included layout that may be absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for slot 2. It sets bit 2 (value 4), which only mask 52 in executeBindings includes,
     * so only the no-data view is rewritten.
     */
    private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoDataVisibility, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id reports no change, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1. Bit 1 (value 2) falls under mask 50, so the next pass rereads the
     * LiveData from getContentVisibility and rewrites noInternet.
     */
    private boolean onChangeViewModelNoInternetVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 0. Bit 0 (value 1) is in mask 49, so the next pass rereads progress
     * visibility and sets linearProgress.
     */
    private boolean onChangeViewModelShowProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 3. Bit 3 (value 8) is in mask 56, so the URL is reread and loadUrl runs
     * again. The web client is not recreated, since mask 48 lacks bit 3.
     */
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
                // progress, 1 no internet, 2 no data, 3 URL.
                return onChangeViewModelShowProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNoInternetVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNoDataVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot number reports no change.
        return false;
    }

    @Override
    public void setViewModel(WebViewModel ViewModel) {
        // Setting the same model again still sets bit 4 and forces every field to be reread.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 (16) is in every mask below, so a new view model re-reads and re-registers all
            // four LiveData fields.
            dirtyFlags |= (long) (1L << 4);
        }
        // 21 is the same variable id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every mask in this pass sees the same model even if
        // setViewModel runs meanwhile.
        WebViewModel viewModel = this.viewModel;
        int viewModelShowProgressVisibilityValue = 0;
        int viewModelNoInternetVisibilityValue = 0;
        int viewModelNoDataVisibilityValue = 0;
        String viewModelUrlValue = null;
        WebViewClient webViewClient = null;
        // bit 0: progress, 1: no internet, 2: no data, 3: url, 4: view model, 5: full rebind
        if ((dirtyFlags & 63) != 0) {
            // 49 = 32 + 16 + 1: a full rebind, a new view model or a progress change.
            if ((dirtyFlags & 49) != 0) {
                LiveData<Integer> viewModelShowProgressVisibility = null;
                if (viewModel != null) {
                    viewModelShowProgressVisibility = viewModel.getProgressVisibility();
                }
                // Registering null drops the slot 0 observer when there is no view model.
                updateLiveDataRegistration(0, viewModelShowProgressVisibility);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the progress
                // bar shows until a value arrives.
                viewModelShowProgressVisibilityValue = safeUnbox(viewModelShowProgressVisibility != null
                        ? viewModelShowProgressVisibility.getValue() : null);
            }
            // 50 = 32 + 16 + 2: a full rebind, a new model or a no-internet change. The value
            // comes from getContentVisibility.
            if ((dirtyFlags & 50) != 0) {
                LiveData<Integer> viewModelNoInternetVisibility = null;
                if (viewModel != null) {
                    viewModelNoInternetVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);
                viewModelNoInternetVisibilityValue = safeUnbox(viewModelNoInternetVisibility != null
                        ? viewModelNoInternetVisibility.getValue() : null);
            }
            // 52 = 32 + 16 + 4. The no-data view reads its value from getErrorVisibility.
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> viewModelNoDataVisibility = null;
                if (viewModel != null) {
                    viewModelNoDataVisibility = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(2, viewModelNoDataVisibility);
                viewModelNoDataVisibilityValue = safeUnbox(viewModelNoDataVisibility != null
                        ? viewModelNoDataVisibility.getValue() : null);
            }
            // 56 = 32 + 16 + 8. Unlike the integer values, a missing URL stays null rather than
            // being unboxed.
            if ((dirtyFlags & 56) != 0) {
                LiveData<String> viewModelUrl = null;
                if (viewModel != null) {
                    viewModelUrl = viewModel.getWebUrl();
                }
                updateLiveDataRegistration(3, viewModelUrl);
                if (viewModelUrl != null) {
                    viewModelUrlValue = viewModelUrl.getValue();
                }
            }
            // 48 = 32 + 16: a new client is created only on a full rebind or a new view model,
            // never on a LiveData change.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                // Called only when a model exists. With no model the client stays null, and
                // attachClient below receives null.
                webViewClient = viewModel.createWebViewClient();
            }
        }

        // Views are written after all values are read, each under the same mask as its read, so an
        // unchanged field leaves its view alone.
        if ((dirtyFlags & 49) != 0) {
            // Example: a progress change sets only bit 0, so this write runs and the writes for no
            // internet, no data, URL and client are skipped.
            this.linearProgress.setVisibility(viewModelShowProgressVisibilityValue);
        }
        if ((dirtyFlags & 50) != 0) {
            this.noInternet.setVisibility(viewModelNoInternetVisibilityValue);
        }
        if ((dirtyFlags & 52) != 0) {
            this.txtNoData.setVisibility(viewModelNoDataVisibilityValue);
        }
        if ((dirtyFlags & 56) != 0) {
            // Runs with a null URL when the view model or its value is null.
            AboutUsViewModel.loadUrl(this.webView, viewModelUrlValue);
        }
        if ((dirtyFlags & 48) != 0) {
            // Runs under the same mask 48 as the client creation, so a fresh client is attached at
            // most once per full rebind or model change.
            AboutUsViewModel.attachClient(this.webView, webViewClient);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set counts as pending, including the initial all-ones value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. Bit 5 alone already matches every
            // mask in executeBindings.
            dirtyFlags = 1L << 5;
        }
        requestRebind();
    }

    private WebViewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange. The views
        // come from slots 2, 4, 0, 3 and 1, in the superclass's parameter order.
        super(bindingComponent, root, 4
              , (LinearLayout) bindings[2], (RPTextView) bindings[4], (ConstraintLayout) bindings[0]
                    , (RPTextView) bindings[3], (WebView) bindings[1]);
        // Each bound view's tag is cleared before setRootTag marks the root with this binding.
        this.linearProgress.setTag(null);
        Object included = bindings[5];
        // The included layout is bound only when it exists in the inflated view.
        this.includedLayout = included != null ? IncludedOrderBinding.bind((View) included) : null;
        this.noInternet.setTag(null);
        this.rootView.setTag(null);
        this.txtNoData.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 5, the full-rebind flag.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
