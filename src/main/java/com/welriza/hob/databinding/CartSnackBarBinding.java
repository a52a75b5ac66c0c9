package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * The layout has no bound expressions. The local field count is 0 and o() only clears the flags.
 */
public class CartSnackBarBinding extends SelectableMessageBinding  {

    private static final ViewDataBinding.i sIncludes = null;

    /**
     * Slots 1 and 2 are looked up by id. Slot 0 holds the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CardView mCardView;

    private long mDirtyFlags = -1L;

    static {
        CartSnackBarBinding.sViewsWithIds.put(R.id.ivSelected, 1);
        CartSnackBarBinding.sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public CartSnackBarBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 3, CartSnackBarBinding.sIncludes, CartSnackBarBinding.sViewsWithIds));
    }
    private CartSnackBarBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        N(root);
        this.z();
    }

    @Override
    public void z() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        H();
    }

    @Override
    public void setViewModel(com.welriza.hob.order.categories.presentation.viewmodel.CartSnackBarViewModel CartSnackBarViewModel) {
        this.viewModel = CartSnackBarViewModel;
    }

    @Override
    protected void o() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean y() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
