/*
 * Keeps an offer detail screen's title and description text views in step with two LiveData
 * strings from an OfferViewModel. setViewModel, the LiveData change callbacks and invalidateAll
 * each set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the text views whose bits are set. The constructor flags
 * everything dirty, so the first pass fills both views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.OfferViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class OfferDetailBindingImpl extends OfferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are looked up by id and placed at fixed slots 5 and 6
        // of the array that mapBindings builds.
        sViewsWithIds.put(R.id.imgoffer, 5);
        sViewsWithIds.put(R.id.recOfferDetail, 6);
    }

    // views
    private final NestedScrollView mScrollView;
    private final IncludedLayoutBinding mIncludedLayout;
    // one bit per observed LiveData, then the view model bit (0x4) and the invalidate-all bit (0x8)
    private long mDirtyFlags = -1L;

    public OfferDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings fills a 7-slot array, index 0 to 6. The private constructor reads every slot
        // by index, so these numbers must agree with the map above and with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 2 is the number of LiveData observation slots. It must cover ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (RPTextView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.progressLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        {
            Object bindChild = bindings[4];
            // Slot 4 holds the root of an included layout. When that slot is empty the field stays
            // null, and nothing below touches it again.
            mIncludedLayout = bindChild != null ? IncludedLayoutBinding.bind((View) bindChild) : null;
        }
        this.offerTitleText.setTag(null);
        this.offerDescText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int val) {
        // index is the slot that executeBindings passed to updateLiveDataRegistration: 0 for the
        // title LiveData and 1 for the description.
        switch (index) {
            case 0:
                return onChangeOfferTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 1:
                return onChangeOfferDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            default:
        }
        return false;
    }

    private boolean onChangeOfferTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOfferTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferDescription(androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OfferViewModel Variable) {
        // The view model bit 0x4 lies in both read masks of executeBindings. A new or null view
        // model therefore re-reads the title and description and moves both observations.
        viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing replaces any pending bits. This works because 8 lies
            // inside every mask checked in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared inside the lock. A change that arrives while views
            // are being set therefore marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelOfferTitle = null;
        LiveData<java.lang.String> viewModelOfferDescription = null;
        java.lang.String viewModelOfferDescriptionGetValue = null;
        java.lang.String viewModelOfferTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. After only the description changes, the flags are 0x2. Then
            // 0x2 & 0xd is 0, so the title is skipped, while 0x2 & 0xe is 2, so the description is
            // read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelOfferTitle = viewModel.getTitle();
                }
                // This runs even when the view model is null, so a null argument drops the
                // observation of any earlier title LiveData at slot 0.
                updateLiveDataRegistration(0, viewModelOfferTitle);

                if (viewModelOfferTitle != null) {
                    // read viewmodel.getTitle().getValue()
                    viewModelOfferTitleGetValue = viewModelOfferTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelOfferDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelOfferDescription);

                if (viewModelOfferDescription != null) {
                    // read viewmodel.getDescription().getValue()
                    viewModelOfferDescriptionGetValue = viewModelOfferDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.offerTitleText, viewModelOfferTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.offerDescText, viewModelOfferDescriptionGetValue);
        }
    }
}
