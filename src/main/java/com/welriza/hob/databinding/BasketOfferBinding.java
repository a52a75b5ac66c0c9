/*
 * Keeps a basket offer screen in sync with a BasketViewModel: the subtotal-text LiveData drives
 * freeShipText both ways, and couponVisibility drives the visibility of getOfferLayout. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers the observers in slots 0 and 1, and pushes the values to the views. Text typed into
 * freeShipText goes back through an inverse listener into the same LiveData, which marks bit 0x1
 * again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binds BasketViewModel to the basket offer views. Dirty bits: 0x1 is the subtotal-text LiveData,
 * 0x2 is couponVisibility, 0x4 is the view model itself and 0x8 is a full rebind.
 */
public class BasketOfferBinding extends CartBasketBinding  {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the mapBindings array; slots 0 to 2 are found by tag
     * instead, and those tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the freeShipText binding: it reads the current text and writes it into the
     * view model's subtotal LiveData. It does nothing when the view model or that LiveData is
     * null, and it is attached only when bit 0x8 is set in executeBindings.
     */
    private InverseBindingListener mEditTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSubtotalText()
            String viewModelSubtotalTextJavaLangStringNull = TextViewBindingAdapter.getTextString(freeShipText);
            // Is viewModel non-null?
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getSubtotalText()
                MutableLiveData<String> viewModelSubtotalText = mViewModel.getSubtotalText();
                // Is viewModel.getSubtotalText() non-null?
                boolean viewModelSubtotalTextJavaLangObjectNull = (viewModelSubtotalText) != (null);
                if (viewModelSubtotalTextJavaLangObjectNull) {
                    // Writing here fires the observer registered in slot 0, which sets bit 0x1 and
                    // schedules a rebind that writes the value back to freeShipText.
                    viewModelSubtotalText.setValue(viewModelSubtotalTextJavaLangStringNull);
                }
            }
        }
    };
    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true before the first
     * executeBindings; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollItem, 3);
        sViewsWithIds.put(R.id.clBasketList, 4);
        sViewsWithIds.put(R.id.cvGetOffer, 5);
        sViewsWithIds.put(R.id.tGetOfferNAme, 6);
        sViewsWithIds.put(R.id.viewUsed, 7);
    }

    public BasketOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BasketOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slots 0 and 1, used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[5]
            , (ScrollView) bindings[3]
            , (RPTextView) bindings[6]
            , (RPTextView) bindings[1]
            , (View) bindings[7]
            );
        this.basket.setTag(null);
        this.getOfferLayout.setTag(null);
        this.freeShipText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, which is part of every mask in executeBindings, so the
        // first pass binds everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (21 == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, so earlier bits are dropped; nothing is lost
                // because 0x8 already selects every update.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the LiveData returned by getSubtotalText and slot 1 is couponVisibility,
            // as registered in executeBindings.
            return onChangeViewModelFreeShipping((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelAddOfferVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreeShipping(MutableLiveData<String> ViewModelFreeShipping, int fieldId) {
        // Only fieldId 0, a change of the LiveData itself, marks the bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddOfferVisibility(MutableLiveData<Integer> ViewModelAddOfferVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BasketViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 selects both the text branch and the visibility branch, since either
            // LiveData may differ on the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelFreeShipping = null;
        BasketViewModel viewModel = this.mViewModel;
        Integer viewModelAddOfferVisibilityGetValue = null;
        String viewModelGetValue = null;
        int viewModelAddOfferVisibility = 0;
        MutableLiveData<Integer> viewModelAddOfferVisibility1 = null;

        // 0xf is the union of all bits; 0xd covers text (0x1|0x4|0x8) and 0xe covers visibility
        // (0x2|0x4|0x8). Example: if only the subtotal LiveData changed, the flags are 0x1, so
        // 0x1&0xd is nonzero and 0x1&0xe is zero, and only freeShipText is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubtotalText()
                    viewModelFreeShipping = viewModel.getSubtotalText();
                }
                // Runs even when viewModel is null, so the slot then holds null instead of a
                // LiveData from an earlier model.
                updateLiveDataRegistration(0, viewModelFreeShipping);

                if (viewModelFreeShipping != null) {
                    // read viewModel.getSubtotalText().getValue()
                    viewModelGetValue = viewModelFreeShipping.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponVisibility
                    viewModelAddOfferVisibility1 = viewModel.couponVisibility;
                }
                updateLiveDataRegistration(1, viewModelAddOfferVisibility1);

                if (viewModelAddOfferVisibility1 != null) {
                    // read viewModel.couponVisibility.getValue()
                    viewModelAddOfferVisibilityGetValue = viewModelAddOfferVisibility1.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.couponVisibility.getValue())
                viewModelAddOfferVisibility = ViewDataBinding.safeUnbox(viewModelAddOfferVisibilityGetValue);
            }
        }
        // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE, so a missing view model or
        // an unset couponVisibility shows getOfferLayout.
        if ((dirtyFlags & 0xeL) != 0) {
            this.getOfferLayout.setVisibility(viewModelAddOfferVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.freeShipText, viewModelGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind, so the watcher is attached once and not on every
            // text update; its last argument routes edits to mEditTextAndroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.freeShipText, null, null, null, mEditTextAndroidTextAttrChanged);
        }
    }
}
