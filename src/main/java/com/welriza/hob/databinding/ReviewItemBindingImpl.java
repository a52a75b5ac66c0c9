/*
 * Binds one review row. Ten child views are found by id, and four texts are copied from a
 * RatingItemViewModel's LiveData values on each pass. setViewModel stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and writes the texts whenever
 * a model is present, without testing which bit was set. Nothing is registered for observation, so
 * the row shows the values read at the last pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.order.categories.presentation.viewmodel.RatingItemViewModel;

/**
 * Binding of one review row (review_row): the rating, title, reviewer and text of the row's view
 * model.
 */
public class ReviewItemBindingImpl extends ReviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.lyReviewItem, 1);
        viewsWithIds.put(com.hob.app.R.id.ratingCount, 2);
        viewsWithIds.put(com.hob.app.R.id.ratingCountLy, 3);
        viewsWithIds.put(com.hob.app.R.id.ratingCustomer, 4);
        viewsWithIds.put(com.hob.app.R.id.textView, 5);
        viewsWithIds.put(com.hob.app.R.id.tvLatestReviewTitle, 6);
        viewsWithIds.put(com.hob.app.R.id.tvReviewerNickName, 7);
        viewsWithIds.put(com.hob.app.R.id.txtCustomerText, 8);
        viewsWithIds.put(com.hob.app.R.id.userProfile, 9);
        viewsWithIds.put(com.hob.app.R.id.viewBasket, 10);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2. Any nonzero value makes
     * hasPendingBindings true.
     */
    private long dirtyFlags = -1L;

    public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (View) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(RatingItemViewModel viewModel) {
        this.reviewViewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept alongside it. Both
            // bits are cleared by the same pass.
            dirtyFlags |= 0x1L;
        }
        // Only a rebind is requested here. No notifyPropertyChanged is sent.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted. Other ids return false and leave the model unchanged.
        if (21 == variableId) {
            setViewModel((RatingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, so a setViewModel call during the writes leaves a bit set
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With a null model the pass only clears the flags and leaves the previous texts in place.
        // For example, setViewModel(null) after a bind keeps the old row's text on screen.
        if (reviewViewModel != null) {
            // getValue returns the current value without subscribing. A later change to these
            // LiveData appears only after another setViewModel or invalidateAll.
            ratingCount.setText(reviewViewModel.getRating().getValue());
            latestReviewTitle.setText(reviewViewModel.getTitle().getValue());
            reviewerNickName.setText(reviewViewModel.getNickName().getValue());
            customerText.setText(reviewViewModel.getDetail().getValue());
        }
    }
}
