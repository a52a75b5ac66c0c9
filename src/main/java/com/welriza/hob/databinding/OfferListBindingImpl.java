/*
 * Shows an OfferDetailViewModel's title, description and total-result text in three text views.
 * The app bar, image, filter and sort views and the recycler view are only mapped and handed to
 * the base class. A change in one of the three observed LiveData goes through onFieldChange to its
 * own handler, which sets a dirty bit under the lock; invalidateAll sets the full-rebind bit.
 * executeBindings takes the bits, re-reads the LiveData whose masks match, moves the observers on
 * local ids 0 to 2, and writes each value under the same mask it was read with. The total-result
 * view is filled from the view model's subtitle.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.offer.presentation.viewmodel.OfferDetailViewModel;

/**
 * Binds the offer title, description and total-result text from an OfferDetailViewModel. The dirty
 * bits are 0x1 total result, 0x2 title, 0x4 description and 0x10 full rebind, and 0x8 also appears
 * in every field mask.
 */
public class OfferListBindingImpl extends OfferListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below. Slots 0 to 3 are not listed and are located by layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expressions, and they fill slots 4 to 9.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.imgoffer, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
        sViewsWithIds.put(R.id.sort, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.recOfferDetail, 9);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x10. hasPendingBindings reports true in
     * between.
     */
    private long mDirtyFlags = -1L;

    public OfferListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 view slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 9 go to the base class. Slot 0, the root, is kept here.
     */
    private OfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable LiveData fields, local ids 0 to 2.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
        );
        this.tvOfferDesc.setTag(null);
        this.textTitleOffer.setTag(null);
        // Clears the layout tags on the three bound text views after mapping.
        this.tvTotalResult.setTag(null);
        // bindings[0] is not passed to the base constructor, so the root is held here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every view field is assigned, so the first pass can write all three
        // texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0:
                return onTotalResultChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onOfferTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onOfferTitleDescpChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is the subtitle LiveData registered in executeBindings. Its bit 0x1 is in 0x19
     * only, since 0x1 & 0x1a and 0x1 & 0x1c are both 0, so only the total-result view is re-read
     * and rewritten.
     */
    private boolean onTotalResultChanged(MutableLiveData<String> ViewmodelTotalResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 is in 0x1a only, so a title change re-reads and rewrites the title alone.
     */
    private boolean onOfferTitleChanged(MutableLiveData<String> ViewmodelOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is in 0x1c only, so a description change touches only the description view.
     */
    private boolean onOfferTitleDescpChanged(MutableLiveData<String> ViewmodelOfferTitleDescp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        // Every value starts null. Each setText below uses the same mask as the read that fills
        // its value, so a skipped read never leads to a null write.
        java.lang.String viewmodelTotalResultGetValue = null;
        // The view model is read once, so all three blocks in this pass use the same instance.
        OfferDetailViewModel viewmodel = mViewModel;

        java.lang.String viewmodelOfferTitleGetValue = null;
        MutableLiveData<java.lang.String> viewmodelTotalResult = null;
        MutableLiveData<java.lang.String> viewmodelOfferTitleDescp = null;
        java.lang.String viewmodelOfferTitleDescpGetValue = null;
        MutableLiveData<java.lang.String> viewmodelOfferTitle = null;

        // 0x1f covers bits 0x1 to 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getSubtitle()
                    viewmodelTotalResult = viewmodel.getSubtitle();
                }
                // This registers even when the value is null, so an observer left from a previous
                // view model is replaced.
                updateLiveDataRegistration(0, viewmodelTotalResult);


                if (viewmodelTotalResult != null) {
                    // read viewmodel.getSubtitle().getValue()
                    viewmodelTotalResultGetValue = viewmodelTotalResult.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the title block. It registers local id 1, even with null,
            // in the same way as the block above.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTitle()
                    viewmodelOfferTitle = viewmodel.getTitle();
                }
                updateLiveDataRegistration(1, viewmodelOfferTitle);


                if (viewmodelOfferTitle != null) {
                    // read viewmodel.getTitle().getValue()
                    viewmodelOfferTitleGetValue = viewmodelOfferTitle.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the description block, registered on local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getDescription()
                    viewmodelOfferTitleDescp = viewmodel.getDescription();
                }
                updateLiveDataRegistration(2, viewmodelOfferTitleDescp);


                if (viewmodelOfferTitleDescp != null) {
                    // read viewmodel.getDescription().getValue()
                    viewmodelOfferTitleDescpGetValue = viewmodelOfferTitleDescp.getValue();
                }
            }
        }
        // Each view is written under its own read mask. A title-only pass (0x2) skips the
        // description and total-result writes.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textTitleOffer, viewmodelOfferTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvOfferDesc, viewmodelOfferTitleDescpGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalResult, viewmodelTotalResultGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits rather than ORing them. No update is lost, because the 0x10 it
        // sets is in every field mask.
        synchronized (this) {
            // 0x10 alone runs all three field blocks, since each mask includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
