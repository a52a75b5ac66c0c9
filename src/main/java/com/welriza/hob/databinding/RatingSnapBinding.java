/*
 * Binds a rating summary layout of text views, an image, a card, nested constraint layouts, a
 * divider view and a RecyclerView, with no variables and no bound expressions. The public
 * constructor maps eleven views by id into slots 1 to 11 with the root in slot 0, passes all
 * twelve to the parent, tags the root with this binding and requests a first rebind. That rebind
 * only clears mDirtyFlags; setVariable() returns true for every id without storing anything, and
 * onFieldChange() ignores every change.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class RatingSnapBinding extends ProductRatingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        RatingSnapBinding.sViewsWithIds.put(R.id.txtRatingSnap, 1);
        RatingSnapBinding.sViewsWithIds.put(R.id.ly_rating_snap, 2);
        RatingSnapBinding.sViewsWithIds.put(R.id.rating_ly_review, 3);
        RatingSnapBinding.sViewsWithIds.put(R.id.ly_rating, 4);
        RatingSnapBinding.sViewsWithIds.put(R.id.tv_rating, 5);
        RatingSnapBinding.sViewsWithIds.put(R.id.img_star, 6);
        RatingSnapBinding.sViewsWithIds.put(R.id.tv_reviews, 7);
        RatingSnapBinding.sViewsWithIds.put(R.id.tv_rating_count, 8);
        RatingSnapBinding.sViewsWithIds.put(R.id.view_line, 9);
        RatingSnapBinding.sViewsWithIds.put(R.id.ratingSnapRecycler, 10);
        RatingSnapBinding.sViewsWithIds.put(R.id.tv_write_review, 11);
    }

    public RatingSnapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 sizes the bindings array for the root at index 0 plus the eleven ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, RatingSnapBinding.sIncludes, RatingSnapBinding.sViewsWithIds));
    }
    private RatingSnapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order; for example slot 0 goes
        // first and slot 1 second to last, so a new id needs both a slot here and a matching
        // position in this list.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[10]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[8]
                , (RPTextView) bindings[7]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[1]
                , (View) bindings[9]
        );
        // clData is the root from slot 0; its tag is cleared before setRootTag() stores this
        // binding on the root.
        this.clData.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it
            // to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
