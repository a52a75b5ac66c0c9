/*
 * Binds a card layout that holds an image and a text view, found by id, and keeps a
 * QuantitySelectorViewModel reference that no binding reads. The public constructor maps the three
 * views, hands the image and text to the parent binding, tags the root and calls invalidateAll(),
 * which marks a pending pass and requests a rebind. After that pass, hasPendingBindings() reports
 * false until invalidateAll() runs again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * The layout has no bound expressions. The local field count is 0 and executeBindings() only clears the flags.
 */
public class CartSnackBarBinding extends SelectableMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CardView mCardView;

    private long mDirtyFlags = -1L;

    static {
        // Indices 1 and 2 match the bindings[] slots that the private constructor casts; slot 0
        // holds the root card, which needs no id entry.
        CartSnackBarBinding.sViewsWithIds.put(R.id.ivSelected, 1);
        CartSnackBarBinding.sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public CartSnackBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the bindings array for the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CartSnackBarBinding.sIncludes, CartSnackBarBinding.sViewsWithIds));
    }
    private CartSnackBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings()
            // runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel CartSnackBarViewModel) {
        this.viewModel = CartSnackBarViewModel;
    }

    @Override
    protected void executeBindings() {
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
        boolean variableSet = true;
        // Only id 21 is accepted; any other id leaves the model unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel) variable);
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
}
