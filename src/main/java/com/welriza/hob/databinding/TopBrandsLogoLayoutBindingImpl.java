/*
 * Holds a banner layout: a CardView root with one ImageView found by id. The constructor maps both
 * views, passes the image to TopBrandsLogoLayoutBinding, clears the card's tag and calls
 * invalidateAll. The scheduled pass only clears dirtyFlags, and hasPendingBindings reports whether
 * that has happened.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Static banner binding with no observed fields; executeBindings only clears the flag.
 */
public class TopBrandsLogoLayoutBindingImpl extends TopBrandsLogoLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Filled in the static block at the end of the class. Class initialization runs that block
     * before the first constructor call, so its position does not matter.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps the binding pending until the first pass sets it to 0.
     */
    private long dirtyFlags = -1L;

    private final CardView bannerCard;

    public TopBrandsLogoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views: index 0 is the card root, index 1 the image mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Evaluates to 1 because 0 shifted left is still 0, so bit 0 is the single full-rebind
            // flag.
            dirtyFlags = 1L << (0L << 1);
        }
        requestRebind();
    }

    private TopBrandsLogoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]);
        // The card is kept here; only the image is passed up to the parent binding.
        this.bannerCard = (CardView) bindings[0];
        this.bannerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, nothing is registered, so every change report returns false.
        return false;
    }

    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 1);
    }
}
