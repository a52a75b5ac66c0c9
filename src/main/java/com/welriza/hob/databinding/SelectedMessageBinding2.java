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
public class SelectedMessageBinding2 extends CategorySelectionBinding {

    private static final ViewDataBinding.i includes2 = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, so the icon and text take slots 1 and 2.
        viewsWithIds.put(R.id.ivSelected, 1);
        viewsWithIds.put(R.id.tvMessage, 2);
    }

    private final CardView cardRoot;
    /**
     * Nonzero at construction, so y() is true before z() runs.
     */
    private long dirtyFlags2 = -1;

    public SelectedMessageBinding2(androidx.databinding.f bindingComponent, View root) {
        // 3 slots = the root plus two mapped views. Raise it if a mapped index above 2 is added.
        this(bindingComponent, root, C(bindingComponent, root, 3, includes2, viewsWithIds));
    }

    private SelectedMessageBinding2(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        N(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            // Any nonzero value keeps y() true until o() resets it to 0.
            dirtyFlags2 = 2;
        }
        H();
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized (this) {
            dirtyFlags2 = 0;
        }
    }

    @Override
    public void setViewModel(QuantitySelectorViewModel viewModel) {
        // Only stores the reference. It neither marks dirtyFlags2 nor calls H().
        this.viewModel2 = viewModel;
    }

}
