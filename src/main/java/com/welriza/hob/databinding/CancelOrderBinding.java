/*
 * Binds a cancel-order layout to a CancelOrderViewModel, keeping a progress layout's visibility in
 * step with the view model's progress LiveData and sending taps on the help button to the view
 * model. Dirty bits record what changed: the LiveData (0x1), a new view model (0x2) or a full
 * invalidation (0x4). executeBindings, scheduled through requestRebind, reads and clears those
 * bits under the object lock before touching views. The view model arrives through setVariable or
 * setViewModel, and LiveData changes only trigger rebinds once a LifecycleOwner is set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;

public class CancelOrderBinding extends CancelItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids slots 4 to 7 of the bindings array; slots 0 to 3 are filled without an id
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancelItemTitle, 4);
        sViewsWithIds.put(R.id.rvCancelItem, 5);
        sViewsWithIds.put(R.id.clConfirm, 6);
        sViewsWithIds.put(R.id.btnConfirmCancel, 7);
    }

    // views
    private final IncludedOrderBinding includedBinding;
    // listeners
    private final View.OnClickListener confirmClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CancelOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped out of the root before the private constructor casts each one to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RPButton) bindings[7]
                , (RPButton) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (RPTextView) bindings[4]
        );
        // Clearing the binding tags on these views leaves the root as the only tagged view, set by
        // setRootTag below.
        this.helpButton.setTag(null);
        this.progressLayout.setTag(null);
        Object childView3 = bindings[3];
        // Slot 3 holds an included layout that is bound separately; an empty slot leaves
        // includedBinding null.
        this.includedBinding = childView3 != null ? IncludedOrderBinding.bind((View) childView3) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 1);
        // Sets 0x4 so the first executeBindings pass both attaches the help listener and reads the
        // progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full rebind because every branch in executeBindings tests
            // either 0x7 or 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id stores nothing and returns false.
        if (21 == variableId) {
            setViewModel((CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * LiveData changes arrive with fieldId 0; raising 0x1 and returning true tells the data
     * binding library that a rebind is needed.
     */
    private boolean onShowProgressVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the progress LiveData, is the only observed field; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onShowProgressVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(CancelOrderViewModel ViewModel) {
        // Raises 0x2 so the next pass re-reads and re-registers the progress LiveData from the new
        // model; the help listener is not reattached.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        CancelOrderViewModel viewModel = this.viewModel;
        // sourceId is not consulted because only one listener exists; a tap before any view model
        // is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHelpClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressVisibilityGetValueInt = 0;
        LiveData<Integer> viewModelShowProgressVisibility = null;
        CancelOrderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.showProgressVisibility
                viewModelShowProgressVisibility = viewModel.getProgressVisibility();
            }
            // Observing the current LiveData replaces any earlier observer, and a null source
            // removes it, so a replaced view model stops driving this binding.
            updateLiveDataRegistration(0, viewModelShowProgressVisibility);


            // A null model or a null value unboxes to 0, which is View.VISIBLE, so progressLayout
            // shows until a value arrives; a value of 8 hides it as View.GONE.
            viewModelShowProgressVisibilityGetValueInt = ViewDataBinding.safeUnbox(viewModelShowProgressVisibility != null ? viewModelShowProgressVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes.
            this.helpButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLayout.setVisibility(viewModelShowProgressVisibilityGetValueInt);
        }
    }
}
