/*
 * Holds a root ConstraintLayout and a title text view, with no variables or observed data. The
 * constructor maps both views, hands the title to TitleBinding and calls invalidateAll. After
 * that, executeBindings only clears the dirty flag, and hasPendingBindings reports whether that
 * has happened.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds a single title view with no expressions. The local field count is 0.
 */
public class TitleBindingImpl extends TitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slot 1, the title, is found by id. Slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass. invalidateAll later sets
     * it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        TitleBindingImpl.sViewsWithIds.put(R.id.title, 1);
    }

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 2 covers the root and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, TitleBindingImpl.sIncludes, TitleBindingImpl.sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing is ever registered and onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
                , (RPTextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value only keeps the binding pending. 2 is the single bit this class
            // uses.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, since there is nothing to bind.
        synchronized(this) {
            this.mDirtyFlags = 0;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
