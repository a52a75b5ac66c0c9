/*
 * Keeps the static page views in step with seven LiveData sources on AboutUsViewModel. The
 * constructor maps the views, clears their tags and calls invalidateAll, which schedules
 * executeBindings through requestRebind. After that, setViewModel and each LiveData observer
 * (routed through onFieldChange) only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers just the dirty sources,
 * then writes visibility, the URL and the client into the views. mDirtyFlags is the state shared
 * across threads and is always touched under synchronized(this).
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.staticpage.presentation.viewmodel.AboutUsViewModel;

/**
 * Binds AboutUsViewModel's LiveData fields to the page views' visibility and to the WebView's URL
 * and client. Each source owns one bit in mDirtyFlags, as listed in the mapping at the end of the
 * class.
 */
public class TermsConditionBindingImpl extends TermsConditionBinding {

    /**
     * mapBindings receives no include table. The included layout's root arrives in slot 6 and is
     * bound by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. tvMessage lands in slot 7 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMessage, 7);
    }
    /**
     * Slot 2. Its visibility follows the LiveData from getTitleVisibility.
     */
    private final NestedScrollView mboundView0;
    private final IncludedOrderBinding mboundView2;

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public TermsConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: indices 0 to 6 come from tagged views and index 7 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts fixed slots into the base constructor in its parameter order: 3 linearProgress, 5
     * noInternet, 0 rootView, 7 tvMessage, 4 txtNoData, 1 webView. A slot whose view has another
     * type throws ClassCastException here.
     */
    private TermsConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields observed. It matches registration ids 0 to 6 in
        // executeBindings.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[3]
            , (RPTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[7]
            , (RPTextView) bindings[4]
            , (WebView) bindings[1]
        );
        // Clearing the binding tag after mapping leaves the view's tag free.
        this.linearProgress.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[2];
        this.mboundView0.setTag(null);
        Object lincludedLayout = bindings[6];
        // Slot 6 is null when the included layout is absent, so mboundView2 may be null.
        this.mboundView2 = lincludedLayout != null ? IncludedOrderBinding.bind((View) lincludedLayout) : null;
        this.noInternet.setTag(null);
        this.rootView.setTag(null);
        this.txtNoData.setTag(null);
        this.webView.setTag(null);
        // Ties this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, so bits left by earlier LiveData changes are dropped. Bit
        // 0x100 already makes the next pass redo them.
        synchronized(this) {
            // Bit 8 (0x100) is part of every mask in executeBindings. Setting it alone makes the
            // next pass re-read and re-apply every field.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made together
        // share one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a bit set on another thread is seen here.
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 21 is the view-model variable id. setVariable(21, model) goes through setViewModel and
        // returns true. Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (21 == variableId) {
            // A value that is not an AboutUsViewModel throws ClassCastException. Null is accepted
            // and makes the next pass read no LiveData.
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AboutUsViewModel ViewModel) {
        // Written outside the lock. executeBindings copies it once into a local per pass, and the
        // bit set below makes a later pass pick up the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every per-field mask, so a new view model re-reads all seven LiveData
            // sources.
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding that variable 21 changed, before the
        // rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each id maps to its own
        // dirty bit. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            // Case numbers are the ids passed to updateLiveDataRegistration in executeBindings and
            // must stay in step with them. Each cast assumes the LiveData type registered under
            // that id.
            case 0 :
                return onChangeViewModelNoInternetVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTncVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelWebviewVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelClient((MutableLiveData<WebViewClient>) object, fieldId);
        }
        return false;
    }
    /**
     * Registered as id 0 on the LiveData from getWebVisibility, so its bit 0x1 drives noInternet's
     * visibility.
     */
    private boolean onChangeViewModelNoInternetVisibility(MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, the LiveData from getContentVisibility. Bit 0x2 drives txtNoData's visibility.
     */
    private boolean onChangeViewModelNoDataVisibility(MutableLiveData<Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, the LiveData from getTitleVisibility. Bit 0x4 drives the NestedScrollView mboundView0.
     */
    private boolean onChangeViewModelTncVisibility(MutableLiveData<Integer> ViewModelTncVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, the LiveData from getPageUrl. Bit 0x8 makes the next pass call loadUrl again, even
     * when the new value equals the old one.
     */
    private boolean onChangeViewModelUrl(MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, the LiveData from getProgressVisibility. Bit 0x10 drives linearProgress.
     */
    private boolean onChangeViewModelShowProgressVisibility(MutableLiveData<Integer> ViewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, the LiveData from getPageProgressVisibility. Bit 0x20 drives webView's visibility.
     */
    private boolean onChangeViewModelWebviewVisibility(MutableLiveData<Integer> ViewModelWebviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, the LiveData from getWebViewClient. Bit 0x40 makes the next pass call attachClient.
     */
    private boolean onChangeViewModelClient(MutableLiveData<WebViewClient> ViewModelClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives mid-pass then sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and 0 defaults are applied only after the matching read has run, because each
        // apply step reuses that read's mask.
        LiveData<Integer> ViewModelNoInternetVisibility = null;
        Integer ViewModelNoInternetVisibilityInt0 = null;
        int ViewModelNoInternetVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoInternetVisibilityGet = 0;
        LiveData<Integer> ViewModelNoDataVisibility = null;
        Integer ViewModelNoDataVisibilityInt0 = null;
        int ViewModelNoDataVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoDataVisibilityGet = 0;
        LiveData<Integer> ViewModelTncVisibility = null;
        Integer ViewModelTncVisibilityInt0 = null;
        int ViewModelTncVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelTncVisibilityGet = 0;
        LiveData<java.lang.String> ViewModelUrl = null;
        String ViewModelUrlGet = null;
        LiveData<Integer> ViewModelShowProgressVisibility = null;
        Integer ViewModelShowProgressVisibilityInt0 = null;
        int ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressVisibilityGet = 0;
        LiveData<Integer> ViewModelWebviewVisibility = null;
        Integer ViewModelWebviewVisibilityInt0 = null;
        int ViewModelWebviewVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelWebviewVisibilityGet = 0;
        LiveData<WebViewClient> ViewModelClient = null;
        WebViewClient ViewModelClientGet = null;
        // Read once, so a setViewModel during the pass cannot mix two models. That call's own bit
        // 0x80 then starts another pass.
        AboutUsViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits. With none set, nothing is read or applied.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 = 0x100 (invalidate all) | 0x80 (view model) | 0x1 (this LiveData). Each later
            // mask swaps in its own low bit: 0x2, 0x4, 0x8, 0x10, 0x20, 0x40.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    ViewModelNoInternetVisibility = viewModel.getWebVisibility();
                }
                // Called even with null, so the observer on the previous LiveData is dropped when
                // the view model or its field is gone.
                updateLiveDataRegistration(0, ViewModelNoInternetVisibility);

                if (ViewModelNoInternetVisibility != null) {
                    ViewModelNoInternetVisibilityInt0 = ViewModelNoInternetVisibility.getValue();
                }
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so an unset LiveData
                // shows the view.
                ViewModelNoInternetVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoInternetVisibilityGet = ViewDataBinding.safeUnbox(ViewModelNoInternetVisibilityInt0);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    ViewModelNoDataVisibility = viewModel.getContentVisibility();
                }
                // Slot 1 now observes the current model's LiveData. Changes to it arrive at
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, ViewModelNoDataVisibility);

                if (ViewModelNoDataVisibility != null) {
                    ViewModelNoDataVisibilityInt0 = ViewModelNoDataVisibility.getValue();
                }
                ViewModelNoDataVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoDataVisibilityGet = ViewDataBinding.safeUnbox(ViewModelNoDataVisibilityInt0);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    ViewModelTncVisibility = viewModel.getTitleVisibility();
                }
                updateLiveDataRegistration(2, ViewModelTncVisibility);

                if (ViewModelTncVisibility != null) {
                    ViewModelTncVisibilityInt0 = ViewModelTncVisibility.getValue();
                }
                ViewModelTncVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelTncVisibilityGet = ViewDataBinding.safeUnbox(ViewModelTncVisibilityInt0);
            }
            // Example: only the URL LiveData changed, so dirtyFlags is 0x8. 0x8 & 0x188 is nonzero
            // and this block runs, while 0x8 & 0x181 and every other mask give 0. No visibility is
            // touched and only loadUrl follows.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    ViewModelUrl = viewModel.getPageUrl();
                }
                updateLiveDataRegistration(3, ViewModelUrl);

                if (ViewModelUrl != null) {
                    ViewModelUrlGet = ViewModelUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // Re-registered even when only the view model changed, which moves the
                    // observer to the new model's LiveData.
                    ViewModelShowProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, ViewModelShowProgressVisibility);

                if (ViewModelShowProgressVisibility != null) {
                    ViewModelShowProgressVisibilityInt0 = ViewModelShowProgressVisibility.getValue();
                }
                ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressVisibilityGet = ViewDataBinding.safeUnbox(ViewModelShowProgressVisibilityInt0);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    ViewModelWebviewVisibility = viewModel.getPageProgressVisibility();
                }
                updateLiveDataRegistration(5, ViewModelWebviewVisibility);

                if (ViewModelWebviewVisibility != null) {
                    ViewModelWebviewVisibilityInt0 = ViewModelWebviewVisibility.getValue();
                }
                ViewModelWebviewVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelWebviewVisibilityGet = ViewDataBinding.safeUnbox(ViewModelWebviewVisibilityInt0);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    ViewModelClient = viewModel.getWebViewClient();
                }
                // After this registration, a later value change on this LiveData comes back as bit
                // 0x40 through onFieldChange case 6.
                updateLiveDataRegistration(6, ViewModelClient);

                if (ViewModelClient != null) {
                    ViewModelClientGet = ViewModelClient.getValue();
                }
            }
        }
        // Apply steps reuse the read masks, so a view changes only when its own source, the view
        // model or invalidate-all is dirty.
        if ((dirtyFlags & 0x190L) != 0) {
            // The Integer goes straight to setVisibility with no mapping, so it is expected to be
            // one of View's visibility constants.
            this.linearProgress.setVisibility(ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView0.setVisibility(ViewModelTncVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelTncVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.noInternet.setVisibility(ViewModelNoInternetVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoInternetVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.txtNoData.setVisibility(ViewModelNoDataVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // webView's visibility comes from getPageProgressVisibility, separately from the URL
            // and client it also receives below.
            this.webView.setVisibility(ViewModelWebviewVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelWebviewVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // ViewModelUrlGet is null here when the view model or its URL LiveData is null or
            // unset.
            AboutUsViewModel.loadUrl(this.webView, ViewModelUrlGet);
        }
        // When both are dirty in one pass, the URL is handed over before the client is attached.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x100, which matches every mask. All
            // seven sources are read and all apply steps run, ending with attachClient.
            AboutUsViewModel.attachClient(this.webView, ViewModelClientGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.noInternetVisibility
        flag 1 (0x2L): viewModel.noDataVisibility
        flag 2 (0x4L): viewModel.tncVisibility
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel.showProgressVisibility
        flag 5 (0x20L): viewModel.webviewVisibility
        flag 6 (0x40L): viewModel.client
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
