/*
 * Creates the product card binding from an inflated CardView. A static table maps five view ids to
 * slots 1 to 5, mapBindings fills a six-slot array, and the private constructor casts the slots
 * into the base class fields. The class observes nothing, so its only state is the dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Product card binding with no variables. executeBindings clears the flag and never touches a
 * view.
 */
public class RowFreeSampleBindingImpl extends RowFreeSampleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a rebind is pending before the first pass.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final CardView card;

    public RowFreeSampleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the CardView root at 0 and the five ids below at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // Null tells mapBindings the layout has no included layouts to resolve.
        sIncludes = null;

        // The static block runs when the class is initialized, so the table is full before any
        // constructor calls mapBindings, even though it appears after the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_container, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.linearName, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.btAdd, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set although nothing is stored, because this binding
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters; 2 simply marks the binding as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();

    }

    private RowFreeSampleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass order differs from slot order: btAdd (slot 5) comes first and
        // product_name (slot 4) last. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0, (Button) bindings[5], (LinearLayout) bindings[3], (ScaledImageView) bindings[2], (RelativeLayout) bindings[1], (RPTextView) bindings[4]);

        // The root card stays private. Its tag is cleared, then setRootTag attaches this binding
        // to root.
        this.card = (CardView) bindings[0];
        this.card.setTag(null);

        setRootTag(root);
        // This replaces the initial -1 with 2 and schedules the first rebind, which then only
        // clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count of 0 registers no observable fields, so there is never a change to
        // handle.
        return false;
    }
}
