/*
 * Binds the product card layout. mapBindings looks up eight views and the root in one pass, and
 * the private constructor casts them into ProductCardLayoutBinding's fields. There are no
 * variables or observable fields, so the only state is dirtyFlags. invalidateAll sets it and
 * executeBindings clears it, both under a lock on this object, and executeBindings writes no view.
 * The constructor tags the root and then calls invalidateAll, which requests the first rebind.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * This binding has no variables: eight named views plus the root, all found in one pass by
 * mapBindings.
 */
public class ProductCardLayoutBindingImpl extends ProductCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {


        // The numbers are slots in the bindings array. Slot 0 is the root, so mapBindings is asked
        // for 9 slots (0 to 8).
        viewIdsMap.put(R.id.card, 1);

        viewIdsMap.put(R.id.product_image, 2);

        viewIdsMap.put(R.id.tvTitle, 3);


        viewIdsMap.put(R.id.layout_rating, 4);
        viewIdsMap.put(R.id.rating_tag, 5);
        viewIdsMap.put(R.id.product_price, 6);

        viewIdsMap.put(R.id.layout_bag, 7);
        viewIdsMap.put(R.id.txt_cart, 8);
    }

    /**
     * -1 sets every bit, so a binding is pending from construction until executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;

    public ProductCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {

        // mapBindings returns an array indexed by slot. A view that is not found leaves its slot
        // null, and the cast in the private constructor passes that null on.
        this(bindingComponent, root, ProductCardLayoutBindingImpl.mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdsMap));
    }

    @Override
    protected void executeBindings() {
        // The lock on this object keeps this write consistent with the read in hasPendingBindings
        // and the write in invalidateAll when they run on different threads.
        synchronized(this) {
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        // Any nonzero value counts as pending. Both the initial -1 and the 1 written by
        // invalidateAll report true until executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works here, because hasPendingBindings only compares with 0. The
            // flag is set under the lock before requestRebind asks ViewDataBinding for a new
            // executeBindings pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ProductCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            // Arguments follow ProductCardLayoutBinding's parameter order, not slot order. For
            // example, slot 7 is passed second and the root (slot 0) fourth. A changed index must
            // be updated both here and in viewIdsMap.
            super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[8]
                );
        // views

        this.newProductView.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then marks it dirty and
        // requests the first bind, which only clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever needs a
        // rebind.
        return false;
    }


}
