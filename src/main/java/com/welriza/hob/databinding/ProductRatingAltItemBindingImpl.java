/*
 * Exposes the views of a rating item card: an image inside a container, brand and product names, a
 * rating bar and a rating tag. mapBindings resolves seven slots, and the private constructor
 * forwards six of them to the superclass and keeps slot 0 as the root card. The constructor ends
 * with invalidateAll, which schedules the first pass. Because nothing is bound, executeBindings
 * only clears the dirty flag that hasPendingBindings reports.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binding with no variables. It only exposes the six views mapped by id, plus the root card.
 */
public class ProductRatingAltItemBindingImpl extends ProductRatingAltItemBinding {
    /**
     * Null tells mapBindings there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * Zero by default until the constructor sets it. Any nonzero value means a pass is still owed.
     */
    private long dirtyFlags;
    /**
     * The root card from slot 0. It is held only to clear its layout tag.
     */
    private final CardView rootCard;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_image_container, 1);
        viewsWithIds.put(R.id.product_image, 2);
        viewsWithIds.put(R.id.brandName, 3);
        viewsWithIds.put(R.id.productName, 4);
        viewsWithIds.put(R.id.ratingBar, 5);
        // The values are slot numbers, and slot 0 is the root card, so seven slots are passed
        // below.
        viewsWithIds.put(R.id.rating_tag, 6);
    }

    public ProductRatingAltItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 = the root plus the six ids mapped above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ProductRatingAltItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, for example slot 3 comes first
        // and slot 1 third. Zero observed fields means onFieldChange is never given a real slot.
        super(bindingComponent, root, 0
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                );
        // invalidateAll below replaces this with 0x1.
        this.dirtyFlags = -1;
        this.rootCard = (CardView) bindings[0];
        // Removes the layout tag from the root now that mapping is done.
        this.rootCard.setTag(null);


        // Stores this binding on the root view so that it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Stays true from construction until the first executeBindings clears the flag.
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
     * Any variable id is accepted and its value discarded, so true is always returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending. 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
