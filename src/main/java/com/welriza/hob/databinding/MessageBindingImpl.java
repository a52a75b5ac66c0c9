/*
 * Binds a card layout that holds one RPTextView and accepts a QuantitySelectorViewModel through
 * variable id 21. No expression reads the view model, so bind passes never touch the views. The
 * dirty flags only record whether a pass is pending: invalidateAll sets them and executeBindings
 * clears them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

/**
 * Binding for a card holding one message text view. It observes nothing, so the view model is only
 * stored.
 */
public class MessageBindingImpl extends MessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds a single entry, tvMessage in slot 1 of the array that mapBindings fills. It matches
     * the cast of bindings[1] in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    /**
     * Starts at -1, so a newly created binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 2: slot 0 is the card root and slot 1 is tvMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a change to handle and always returns
        // false.
        super(bindingComponent, root, 0
                , (RPTextView) bindings[1]
        );
        // Kept as a field so its binding tag can be cleared; no bind pass writes to it afterwards.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(QuantitySelectorViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, so tvMessage
        // is not updated from here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is taken. A value of another type throws ClassCastException from the cast,
        // while null is accepted and stored.
        if (21 == variableId) {
            setViewModel((QuantitySelectorViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Invalidates all view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only makes hasPendingBindings report true until the next bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
