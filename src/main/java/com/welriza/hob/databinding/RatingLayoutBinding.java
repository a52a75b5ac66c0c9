/*
 * Wraps an included product rating binding inside a review summary layout and hands binding work
 * down to it. The child is registered as contained local field 0, so its changes mark this binding
 * dirty. Lifecycle owner, pending-binding checks, invalidation and executeBindings are all passed
 * on to the child. The parent writes no view values itself, and its view model is only stored.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

public class RatingLayoutBinding extends ReviewSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes the rating_snapchat layout, whose binding lands in slot 1 of
        // the 5-slot array.
        sIncludes.setIncludes(0
                , new String[]{"rating_snapchat"}
                , new int[]{1}
                , new int[]{
                        R.layout.rating_snapchat
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_ly, 2);
        sViewsWithIds.put(R.id.clData, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }

    private long mDirtyFlags = -1L;

    public RatingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RatingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                ,(ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (ProductRatingBinding) bindings[1],
                (RecyclerView) bindings[4],
                (View) bindings[2]

        );
        this.topReviewLayout.setTag(null);

        // Registers the child as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.ratingLayout);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeRatingLy(ProductRatingBinding RatingLy, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids from the child return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRatingLy((ProductRatingBinding) object, fieldId);

        }
        return false;
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        // Only stores the reference, setting no dirty bit and requesting no rebind.
        this.viewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own data, so it is given the same owner as the parent.
        this.ratingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits, then runs the child's pending bindings, since the parent has no
            // view values of its own to write.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(ratingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child is, even with its own bits clear.
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only id accepted; any other returns false.
        if (21 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the next pass rebind it fully, not just what it had
        // marked.
        this.ratingLayout.invalidateAll();
        requestRebind();
    }

}
