/*
 * Keeps a heading text view in step with an observable string on a ProductHeaderViewModel. Calling
 * setViewModel, or a change to the observed field, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, re-registers local field 0 on the current
 * model's heading field, and writes that field's value into headText. The two image views and the
 * container are mapped for the superclass but are never written to.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds headText to ProductHeaderViewModel.headText. Bit 0x1 marks a field change, 0x2 marks a new
 * view model and 0x4 marks a full rebind.
 */
public class HeadingBindingImpl extends HeadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two images have ids. Slot 1 (the text) and slot 0 (the container root) are filled
     * by mapBindings from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set until invalidateAll() replaces the value with 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        HeadingBindingImpl.sViewsWithIds.put(R.id.start_image, 2);
        HeadingBindingImpl.sViewsWithIds.put(R.id.end_image, 3);
    }

    public HeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the container at 0, the text at 1 and the images at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, HeadingBindingImpl.sIncludes, HeadingBindingImpl.sViewsWithIds));
    }
    private HeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, id 0, used for headText in updateRegistration() and onFieldChange().
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (RPTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        // Only the tag-mapped views have their tags cleared here; the images were found by id.
        this.headText.setTag(null);
        this.headingContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel ProductItemViewModel) {
        this.mViewModel = ProductItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen together, so a change arriving mid-pass keeps its own bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String headingGetValue = null;
        com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel viewModel = this.mViewModel;

        // 7 is 0x1 | 0x2 | 0x4, so any of the three causes a fresh read. A null model or a null
        // field leaves the text null.
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> headTextField = null;
            if(viewModel != null) {
                // read viewModel.headText
                headTextField = viewModel.heading;
            }
            // Called even with null, so id 0 always tracks the current model's field or nothing.
            this.updateRegistration(0, headTextField);

            if (headTextField != null) {
                // Example: if heading holds "Offers", headText shows "Offers"; if the field holds
                // null, the text is cleared.
                headingGetValue = headTextField.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // Uses the same mask as the read, so the text is written only on passes that re-read
            // it, and a null read clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headText, headingGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 17 is accepted; any other id leaves the model unchanged and returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeHeadText(androidx.databinding.ObservableField<java.lang.String> HeadText, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }


}
