/*
 * Binds the article card layout by resolving its views once through a static id-to-slot table and
 * handing them to the parent class. It keeps a single dirty flag that invalidateAll sets and
 * executeBindings clears. Construction maps the views, tags the root and then invalidates, so
 * hasPendingBindings is true until the first executeBindings.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Article row binding with no bound expressions. It observes nothing, and executeBindings() only clears the
 * flag.
 */
public class ArticleItemBinding extends ArticleCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private final CardView mboundView0;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings returns; bindings[0] is read as the
        // root CardView, so the five mapped ids take slots 1 to 5.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.container, 1);
        sViewIdMap.put(R.id.image, 2);
        sViewIdMap.put(R.id.tvTitle, 3);
        sViewIdMap.put(R.id.tvAuthor, 4);
        sViewIdMap.put(R.id.desc_text, 5);
    }

    public ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes that array: the root plus the five ids in sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }

    private ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed; each cast follows the slot
        // table, e.g. slot 5 (desc_text) is passed as the first RPTextView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RPTextView) bindings[5], (ImageView) bindings[2], (RPTextView) bindings[4], (RPTextView) bindings[3]);

        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared before setRootTag stores the binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This leaves dirtyFlags nonzero and requests a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending, because hasPendingBindings only
            // compares against zero.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }
}
