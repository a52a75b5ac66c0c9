/*
 * Binds a selection card: a CardView root, an icon and a message text, with no data expressions.
 * It accepts a QuantitySelectorViewModel under variable id 21 and keeps it in the parent's
 * viewModel2 field. executeBindings reads neither the model nor any view, so each pass only clears
 * dirtyFlags2. hasPendingBindings therefore stays true from construction until that first pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

/**
 * Binds a card with a selection icon and a message text. Slots are fixed by the table below.
 */
public class CategorySelectionBindingImpl extends CategorySelectionBinding {

    /**
     * There are no included layouts, so hasPendingBindings has no child bindings to consult.
     */
    private static final ViewDataBinding.IncludedLayouts includes2 = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, so the icon and text take slots 1 and 2.
        viewsWithIds.put(R.id.ivSelected, 1);
        viewsWithIds.put(R.id.tvMessage, 2);
    }

    /**
     * Slot 0 of the bindings array, kept only so its tag can be cleared.
     */
    private final CardView cardRoot;
    /**
     * Nonzero at construction, so hasPendingBindings() is true before invalidateAll() runs.
     */
    private long dirtyFlags2 = -1;

    public CategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots = the root plus two mapped views. Raise it if a mapped index above 2 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes2, viewsWithIds));
    }

    private CategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable slots, and onFieldChange returns false for any id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it to 0.
            dirtyFlags2 = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setViewModel((QuantitySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, because no view here is bound to the model.
        synchronized (this) {
            dirtyFlags2 = 0;
        }
    }

    @Override
    public void setViewModel(QuantitySelectorViewModel viewModel) {
        // Only stores the reference. It neither marks dirtyFlags2 nor calls requestRebind().
        this.viewModel2 = viewModel;
    }

}
