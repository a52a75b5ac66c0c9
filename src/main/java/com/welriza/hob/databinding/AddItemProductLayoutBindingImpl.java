/*
 * Concrete product card binding that finds its views by id, hands them to the abstract parent and
 * runs a binding pass that only resets its dirty flags. The id table maps each view id to an index
 * in the array that mapBindings fills. The private constructor casts those indexes into the
 * parent's positional parameters, so the table and the casts must stay in step. invalidateAll
 * marks work pending and requests a rebind, and executeBindings later clears it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Product card binding with no bound expressions. It observes no fields (count 0), and executeBindings() only
 * clears the flag.
 */
public class AddItemProductLayoutBindingImpl extends AddItemProductLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll replaces it with 2
     * before the binding is used.
     */
    private long dirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings resolves views only through sViewIdMap and
        // the root tag.
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.card, 1);
        sViewIdMap.put(R.id.tvDiscount, 2);
        sViewIdMap.put(R.id.product_image, 3);
        sViewIdMap.put(R.id.tvType, 4);
        sViewIdMap.put(R.id.tvTitle2, 5);
        sViewIdMap.put(R.id.tvSize, 6);
        sViewIdMap.put(R.id.tvOffer, 7);
        sViewIdMap.put(R.id.layout_rating, 8);
        sViewIdMap.put(R.id.rating_tag, 9);
        sViewIdMap.put(R.id.ratingBar, 10);
        sViewIdMap.put(R.id.tvRatings, 11);
        sViewIdMap.put(R.id.price_txt, 12);
        sViewIdMap.put(R.id.product_price, 13);
        sViewIdMap.put(R.id.productSpecialPrice, 14);
        sViewIdMap.put(R.id.discount_value, 15);
    }

    public AddItemProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indexes 0 to 15. Index 0 is the only one absent from sViewIdMap, and it
        // is the productView whose tag is cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewIdMap));
    }

    private AddItemProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the table. For example,
        // bindings[15] (discount_value) is the second argument and bindings[0], the root, fills
        // newProductView.
        super(bindingComponent, root, 0, (CardView) bindings[1], (RPTextView) bindings[15], (ConstraintLayout) bindings[8], 
              (ConstraintLayout) bindings[0], (RPTextView) bindings[12], (ImageView) bindings[3], (RPTextView) bindings[13], (RPTextView) bindings[14], (AppCompatRatingBar) bindings[10], (RPTextView) bindings[9],
              (AppCompatTextView) bindings[2], (RPTextView) bindings[7], (RPTextView) bindings[11], (RPTextView) bindings[6], 
              (RPTextView) bindings[5], (RPTextView) bindings[4]);

        // Clears the layout tag on the root after mapBindings has used it to place the root at
        // index 0.
        this.productView.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed, so every change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // 2 is the only bit this binding uses. hasPendingBindings() reports it as pending until executeBindings() clears it.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }
}
