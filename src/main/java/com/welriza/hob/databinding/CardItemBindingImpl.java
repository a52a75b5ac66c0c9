/*
 * Binds the card item layout with no data flowing into it. The public constructor collects the
 * root card and four child views through mapBindings, and the private one hands them to
 * CardItemBinding, clears the root's tag and schedules a first pass with invalidateAll. That pass
 * only resets the single dirty flag, so hasPendingBindings is true from construction until the
 * pass has run.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binding with no observed fields and no expressions. It only maps the card's views, so a pass has
 * nothing to apply.
 */
public class CardItemBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. The private
     * constructor casts slots 1 to 4 by these numbers, so the table and the casts must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clBackground, 1);
        sViewsWithIds.put(R.id.rlImageContainer, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.sizeValue, 4);
    }

    /**
     * Starts with every bit set, so a bind counts as pending even before invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: slot 0 holds the tagged root card, and slots 1 to 4 hold the views
        // in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RPTextView) bindings[4]
        );
        // Only the root card carries a binding tag. The other four views are found through the id
        // table.
        this.cardMain.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit, used for invalidate-all.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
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
        // No variable is stored, and the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just clears the flags, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
