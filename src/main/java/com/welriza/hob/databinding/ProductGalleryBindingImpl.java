/*
 * Exposes the views of a card that holds a recycler, back and forward image buttons, a wish-list
 * icon and a product image. mapBindings resolves six slots: the card root plus five views by id.
 * The private constructor forwards five of them to the superclass, keeps the card and calls
 * invalidateAll to request one pass. With no variables, that pass (executeBindings) only clears
 * the flag that hasPendingBindings reads.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Gallery card with five views found by id and no expressions. Binding only clears its dirty bit.
 */
public class ProductGalleryBindingImpl extends ProductGalleryBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to handle.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. It is written once in the static block.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgWishList, 1);
        viewsWithIds.put(R.id.product_image, 2);
        viewsWithIds.put(R.id.imgBackward, 3);
        viewsWithIds.put(R.id.boddesItemRecycler, 4);
        viewsWithIds.put(R.id.imgForward, 5);
    }
    // views
    private final androidx.cardview.widget.CardView rootCard;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1;
    public ProductGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: the card root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ProductGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. The recycler is slot 4, back 3,
        // forward 5, wish list 1 and product image 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 is the root card. It is kept only so that its layout tag can be cleared.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Attaches this binding to the root view after the tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, then queues a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The read is done under the lock so that it sees writes from invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and the value is ignored, so this always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass is given 0 observed fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, this only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
