/*
 * Keeps the heading text view in step with a ProductHeaderViewModel's observable heading field.
 * Either setViewModel or a change to the observed field sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the listener on the
 * current field and writes its value to the text view. The constructor ends with invalidateAll, so
 * the first pass always runs.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;

/**
 * Binds a ProductHeaderViewModel's headText to the heading layout. Bit 0x1 is headText, 0x2 is a
 * new view model and 0x4 is a full rebind.
 */
public class ItemSubHeadingLayoutBindingImpl extends ItemSubHeadingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in the layout is bound. mapBindings fills only slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSubHeadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the container and index 1 is the text view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSubHeadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (RPTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.headText.setTag(null);
        this.headingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including one raised by a field change during
            // the last pass.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and sets nothing.
        if (17 == variableId) {
            setViewModel((ProductHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, since both masks below test 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the heading field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeHeadText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeadText(ObservableField<String> HeadText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks headText dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes during binding schedule
            // a new pass.
            mDirtyFlags = 0;
        }
        String viewModelHeadTextGet = null;
        // Copied once, so the field read and the registration below use the same reference.
        ProductHeaderViewModel viewModel = this.viewModel;
        // Any of the three bits leads to a re-read; for example 0x2 alone, after setViewModel,
        // still re-fetches the field and its value.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelHeadText = null;
            if (viewModel != null) {
                // read viewModel.headText
                viewModelHeadText = viewModel.heading;
            }
            // Registers the listener on the current headText field. Null drops the old listener
            // once the view model is gone.
            updateRegistration(0, viewModelHeadText);


            if (viewModelHeadText != null) {
                // read viewModel.headText.get()
                viewModelHeadTextGet = viewModelHeadText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no heading field, the value stays null and null is still
            // written to the view.
            TextViewBindingAdapter.setText(this.headText, viewModelHeadTextGet);
        }
    }
}
