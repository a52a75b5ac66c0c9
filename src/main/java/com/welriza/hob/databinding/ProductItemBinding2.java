package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds headText to ProductItemViewModel.headText. Bit 0x1 marks a field change, 0x2 marks a new
 * view model and 0x4 marks a full rebind.
 */
public class ProductItemBinding2 extends HeadingBinding  {

    private static final ViewDataBinding.i sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set until z() replaces the value with 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        ProductItemBinding2.sViewsWithIds.put(R.id.start_image, 2);
        ProductItemBinding2.sViewsWithIds.put(R.id.end_image, 3);
    }

    public ProductItemBinding2(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 4, ProductItemBinding2.sIncludes, ProductItemBinding2.sViewsWithIds));
    }
    private ProductItemBinding2(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, id 0, used for headText in Q() and D().
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (RPTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        this.headText.setTag(null);
        this.headingContainer.setTag(null);
        N(root);
        this.z();
    }

    @Override
    public void z() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        H();
    }

    @Override
    public void setViewModel(com.welriza.hob.dashboard.presentation.viewmodel.ProductItemViewModel ProductItemViewModel) {
        this.viewModel = ProductItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        g(17);
        super.H();
    }

    @Override
    protected void o() {
        long dirtyFlags = 0;
        // Read and clear happen together, so a change arriving mid-pass keeps its own bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String headingGetValue = null;
        com.welriza.hob.dashboard.presentation.viewmodel.ProductItemViewModel viewModel = this.viewModel;

        // 7 is 0x1 | 0x2 | 0x4, so any of the three causes a fresh read. A null model or a null
        // field leaves the text null.
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.j<java.lang.String> headTextField = null;
            if(viewModel != null) {
                // read viewModel.headText
                headTextField = viewModel.headText;
            }
            // Called even with null, so id 0 always tracks the current model's field or nothing.
            this.Q(0, headTextField);

            if (headTextField != null) {
                headingGetValue = headTextField.h();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.f.c(this.headText, headingGetValue);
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

    private boolean onChangeHeadText(androidx.databinding.j<java.lang.String> HeadText, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadText((androidx.databinding.j<java.lang.String>) object, fieldId);
        }
        return false;
    }


}
