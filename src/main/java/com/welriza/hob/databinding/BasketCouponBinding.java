/*
 * Binds a coupon row layout to a MemberCouponViewModel. The constructor gathers nine views, hands
 * them to CouponBinding and schedules a first bind. Four LiveData values of the view model are
 * watched through local field slots 0 to 3, and a change in one of them sets a single bit in
 * mDirtyFlags. Setting the view model sets bit 0x10, and invalidating sets bit 0x20.
 * executeBindings takes and clears the flags under the object lock, re-reads only the LiveData
 * whose masks match, re-registers their observers and then writes the values into the checkbox and
 * text views.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class BasketCouponBinding extends com.welriza.hob.databinding.CouponBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slot in the bindings array: slots 6 to
     * 8 are found by these ids, while the lower slots are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCoupon_status_n, 6);
        sViewsWithIds.put(R.id.tvEndTime_n, 7);
        sViewsWithIds.put(R.id.btn_Activiate, 8);
    }

    public BasketCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the bindings array for slots 0 through 8, matching the highest index 8
        // in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BasketCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per LiveData slot handled in
        // onFieldChange. Each cast assumes the layout puts that view type at that slot, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 4
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[8]
                , (android.widget.RadioButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
        );
        // mapBindings located these views by their binding tags, and clearing the tags frees them
        // once mapping is done.
        this.couponCheckBox.setTag(null);
        this.couponLayout.setTag(null);
        this.couponCodeText.setTag(null);
        this.couponEndText.setTag(null);
        this.couponNoText.setTag(null);
        this.couponStatusText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh every bound view, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit. It is contained in every mask used by
            // executeBindings (0x31, 0x32, 0x34 and 0x38), so every branch runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of all four masks, so a new view model makes each LiveData be
            // fetched again and its observer moved to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 holds
        // getCouponTitle, 1 getEnabled, 2 getCouponCode and 3 getExpiryDate. Returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsCheck((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCouponStatus((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.lifecycle.MutableLiveData<String> ViewModelCouponCode, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1. Any other id
        // returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCouponStatus(androidx.lifecycle.MutableLiveData<String> ViewModelCouponStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<String> ViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags inside one lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckGetValue = false;
        androidx.lifecycle.MutableLiveData<String> viewModelCouponCode = null;
        String viewModelCouponCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelEndTime = null;
        com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel viewModel = this.viewModel;
        String viewModelEndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelCouponStatus = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsCheck = null;
        String viewModelCouponStatusGetValue = null;

        // 0x3f is the union of all six bits. With none of them set, no LiveData is read and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCode
                    viewModelCouponCode = viewModel.getCouponTitle();
                }
                // Registering even a null LiveData drops the observer that slot 0 held on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelCouponCode);

                if (viewModelCouponCode != null) {
                    viewModelCouponCodeGetValue = viewModelCouponCode.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.getEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsCheck);

                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false, so the checkbox is then unchecked.
                viewModelIsCheckGetValue = ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.getValue() : null);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponStatus
                    viewModelCouponStatus = viewModel.getCouponCode();
                }
                updateLiveDataRegistration(2, viewModelCouponStatus);

                if (viewModelCouponStatus != null) {
                    viewModelCouponStatusGetValue = viewModelCouponStatus.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getExpiryDate();
                }
                updateLiveDataRegistration(3, viewModelEndTime);

                if (viewModelEndTime != null) {
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
            }
        }
        // Example: only the enabled LiveData changed, so dirtyFlags is 0x2. 0x2 & 0x32 is nonzero,
        // while 0x2 & 0x31, 0x2 & 0x34 and 0x2 & 0x38 are each zero, so only the checkbox is
        // rewritten.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.couponCheckBox, viewModelIsCheckGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // couponCodeText and couponNoText both receive the value of getCouponTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeText, viewModelCouponCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNoText, viewModelCouponCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponEndText, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatusText, viewModelCouponStatusGetValue);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponCode
        flag 1 (0x2L): viewModel.isCheck
        flag 2 (0x4L): viewModel.couponStatus
        flag 3 (0x8L): viewModel.endTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
