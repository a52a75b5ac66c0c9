/*
 * Applies four LiveData<Integer> values from a SignupFormViewModel as the visibilities of two
 * texts, a web view and a progress bar, and binds an included toolbar alongside. Setters and
 * LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings then
 * snapshots and clears those bits under the instance lock and updates only the views whose bits
 * are set. Local slots 0 to 4 tie each observed LiveData, or the toolbar, to its onFieldChange
 * case.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;

/**
 * Binds the signup status layout: four views whose visibility follows LiveData on the
 * SignupFormViewModel, plus an included toolbar binding. Dirty bits: 0x1 no data, 0x2 no internet,
 * 0x4 toolbar, 0x8 tnc, 0x10 overlay, 0x40 view model, 0x80 everything.
 */
public class SignupStatusBinding extends WebViewBinding {


    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    public SignupStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots using the includes table built in the static block, and the
        // slot order fixes which view each cast below receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SignupStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots match cases 0 to 4 of onFieldChange. Binding slot 1 is the
        // WebView, 2 the ProgressBar, 3 and 4 the two texts, and 5 the included toolbar.
        super(bindingComponent, root, 5, (RPTextView) bindings[4], (ProgressBar) bindings[2], (LayoutToolbarBinding) bindings[5], (WebView) bindings[1], (RPTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // The tags mapBindings used to find views are cleared once the views are captured.
        rootLayout.setTag(null);
        noInternetText.setTag(null);
        progressBar.setTag(null);
        setContainedBinding(toolbar);
        webView.setTag(null);
        noDataText.setTag(null);
        // The root is tagged with this binding so it can be found from the view, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unused")
    @Override
    public void setViewModel(SignupFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every read mask in executeBindings, so the next pass re-reads all
            // four LiveData from the new view model. 21 is the id setVariable routes here.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that lands while views are
            // updating sets a fresh bit for the next pass instead of being wiped.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SignupFormViewModel viewModel = this.mViewModel;
        // Each value stays 0 when its block is skipped. safeUnbox also gives 0 for a null view
        // model or an unset LiveData, and 0 is View.VISIBLE.
        int viewModelNoDataVisibilityValue = 0;
        int viewModelNoInternetVisibilityValue = 0;
        int viewModelTncVisibilityValue = 0;
        int viewModelOverlayVisibilityValue = 0;

        // 0xdb joins 0x80, 0x40 and the four LiveData bits, leaving out toolbar bit 0x4. For
        // example, if only the email LiveData fires, flags is 0x2; 0x2 & 0xdb is nonzero, so only
        // the 0xc2 block runs and only noInternetText changes.
        if ((flags & 0xdbL) != 0) {
            if ((flags & 0xc1L) != 0) {
                LiveData<Integer> viewModelNoDataVisibility = null;
                if (viewModel != null) {
                    viewModelNoDataVisibility = viewModel.getFirstNameVisibility();
                }
                // Slot 0 now observes this LiveData in place of any earlier one, so a later change
                // reaches onFieldChange case 0 and sets bit 0x1; passing null just clears the
                // slot.
                updateLiveDataRegistration(0, viewModelNoDataVisibility);

                viewModelNoDataVisibilityValue = ViewDataBinding.safeUnbox(viewModelNoDataVisibility != null ? viewModelNoDataVisibility.getValue() : null);
            }
            if ((flags & 0xc2L) != 0) {
                LiveData<Integer> viewModelNoInternetVisibility = null;
                if (viewModel != null) {
                    viewModelNoInternetVisibility = viewModel.getEmailVisibility();
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);

                viewModelNoInternetVisibilityValue = ViewDataBinding.safeUnbox(viewModelNoInternetVisibility != null ? viewModelNoInternetVisibility.getValue() : null);
            }
            if ((flags & 0xc8L) != 0) {
                LiveData<Integer> viewModelTncVisibility = null;
                if (viewModel != null) {
                    // The web view follows getOtpVisibility through slot 3 and bit 0x8, because
                    // slot 2 belongs to the toolbar.
                    viewModelTncVisibility = viewModel.getOtpVisibility();
                }
                updateLiveDataRegistration(3, viewModelTncVisibility);

                viewModelTncVisibilityValue = ViewDataBinding.safeUnbox(viewModelTncVisibility != null ? viewModelTncVisibility.getValue() : null);
            }
            if ((flags & 0xd0L) != 0) {
                LiveData<Integer> viewModelOverlayVisibility = null;
                if (viewModel != null) {
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
                updateLiveDataRegistration(4, viewModelOverlayVisibility);

                viewModelOverlayVisibilityValue = ViewDataBinding.safeUnbox(viewModelOverlayVisibility != null ? viewModelOverlayVisibility.getValue() : null);
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was just
        // computed.
        if ((flags & 0xc2L) != 0) {
            this.noInternetText.setVisibility(viewModelNoInternetVisibilityValue);
        }
        if ((flags & 0xd0L) != 0) {
            this.progressBar.setVisibility(viewModelOverlayVisibilityValue);
        }
        if ((flags & 0xc8L) != 0) {
            this.webView.setVisibility(viewModelTncVisibilityValue);
        }
        if ((flags & 0xc1L) != 0) {
            this.noDataText.setVisibility(viewModelNoDataVisibilityValue);
        }
        // This runs on every pass, so the toolbar's own pending changes apply whichever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SignupFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x80 alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x80;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case marks one dirty bit, and returning true lets the base class request a
                // rebind.
                return onChangeViewModelNoData((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNoInternetTmp((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelTncVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelShowProgressTmp2((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTncVisibility(MutableLiveData<Integer> viewModelTncVisibility, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false and mark nothing. The
        // four handlers below follow the same pattern.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        return true;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        return true;
    }

    private boolean onChangeViewModelNoInternetTmp(MutableLiveData<Integer> viewModelNoInternet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelNoData(MutableLiveData<Integer> viewModelNoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelShowProgressTmp2(MutableLiveData<Integer> viewModelShowProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    static {
        // Six slots, matching mapBindings. The root at index 0 includes layout_toolbar, inflated
        // from R.layout.layout_toolbar into slot 5, which the constructor casts to
        // LayoutToolbarBinding.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = null;
    }
}
