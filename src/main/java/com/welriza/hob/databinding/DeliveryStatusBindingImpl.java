/*
 * Keeps two text views of the order tracking screen in step with two String LiveData holders of an
 * OrderTrackingViewModel, in both directions. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads and re-registers
 * only the holders whose masks hit, and pushes their values into the views. A change in a
 * registered holder comes back through onFieldChange, which sets that holder's bit for the next
 * pass. Text typed into either view runs an inverse listener that writes the text back into its
 * holder, which in turn starts the forward pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Same two-way pattern with two fields. getDeliveryStatus() feeds deliveryDateTimeText, and
 * getDeliveryStatusDetail() feeds deliveryStatusText.
 */
public class DeliveryStatusBindingImpl extends DeliveryStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewTop, 3);
    }

    /**
     * Writes deliveryDateTimeText back into getDeliveryStatus(), the same holder it is read from.
     * It is a no-op if viewModel or the holder is null.
     */
    private androidx.databinding.InverseBindingListener mDeliveryDateTimeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryStatus.getValue()
            String deliveryDateTime = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryDateTimeText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelDeliveryDateTime = null;
            // viewModel
            com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel viewModel = DeliveryStatusBindingImpl.this.mViewModel;
            // viewModel.deliveryStatus != null
            boolean viewModelDeliveryDateTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDateTime = viewModel.getDeliveryStatus();

                viewModelDeliveryDateTimeJavaLangObjectNull = (viewModelDeliveryDateTime) != (null);
                if (viewModelDeliveryDateTimeJavaLangObjectNull) {




                    // setValue causes a rebind that sets the same text. setText skips unchanged
                    // text, so this does not loop.
                    viewModelDeliveryDateTime.setValue(((String) (deliveryDateTime)));
                }
            }
        }
    };
    /**
     * Writes deliveryStatusText back into getDeliveryStatusDetail(), the holder executeBindings
     * reads for that view.
     */
    private androidx.databinding.InverseBindingListener mDeliveryStatusListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.deliveryStatusDetail.getValue()
        String deliveryStatus = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryStatusText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<String> viewModelDeliveryStatus = null;
        // viewModel
        com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel viewModel = DeliveryStatusBindingImpl.this.mViewModel;
        // viewModel.deliveryStatusDetail != null
        boolean viewModelDeliveryStatusJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelDeliveryStatus = viewModel.getDeliveryStatusDetail();

            viewModelDeliveryStatusJavaLangObjectNull = (viewModelDeliveryStatus) != (null);
            if (viewModelDeliveryStatusJavaLangObjectNull) {




                // TextWatcher callbacks run on the main thread, which MutableLiveData.setValue
                // requires.
                viewModelDeliveryStatus.setValue(((String) (deliveryStatus)));
            }
        }
    }
};

    /**
     * Bits: 1 getDeliveryStatus() holder (local 0), 2 getDeliveryStatusDetail() holder (local 1),
     * 4 viewModel, 8 full invalidate.
     */
    private long mDirtyFlags = -1;

    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout mRoot;
    public DeliveryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root in slot 0, the two tagged text views in slots 1 and 2, and
        // viewTop in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    /**
     * Only fieldId 0 sets bit 1; any other id returns false.
     */
    private boolean onChangeViewModelDeliveryDateTime(androidx.lifecycle.MutableLiveData<String> viewModelDeliveryDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    /**
     * This follows the same rule for the getDeliveryStatusDetail() holder but sets bit 2.
     * Returning true tells the base class that a rebind is due.
     */
    private boolean onChangeViewModelDeliveryStatus(androidx.lifecycle.MutableLiveData<String> viewModelDeliveryStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the local ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryDateTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryStatus((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is requested.
        return false;
    }

    
    @Override
    public void setViewModel(com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel viewModel) {
        // Bit 4 makes both fields re-read and re-registered on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 21 is the same id that setVariable accepts. Notifying it lets callbacks registered on
        // this binding see the new view model.
        notifyPropertyChanged(21);
        // requestRebind schedules the pass instead of running it, so the view model is read when
        // executeBindings actually runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change during the pass schedules
        // another one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite their names, viewModelDeliveryStatusGetValue holds the getDeliveryStatus() value
        // that goes to deliveryDateTimeText. viewModelDeliveryDateTimeGetValue holds the
        // getDeliveryStatusDetail() value that goes to deliveryStatusText.
        String viewModelDeliveryStatusGetValue = null;
        String viewModelDeliveryDateTimeGetValue = null;
        com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel viewModel = this.mViewModel;

        // Example: a holder change that set only bit 1 gives dirtyFlags 1. Then 1 & 0xd is
        // non-zero and 1 & 0xe is zero, so only the getDeliveryStatus() holder is re-read and only
        // deliveryDateTimeText is written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 1 | 4 | 8 and 0xe = 2 | 4 | 8. 0xf covers all four bits.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.deliveryStatus
                    androidx.lifecycle.MutableLiveData<String> viewModelDeliveryDateTime = null;
                    if (viewModel != null) {
                        viewModelDeliveryDateTime = viewModel.getDeliveryStatus();
                    }
                    // Register before reading so holder changes reach onFieldChange. A null view
                    // model registers null and the text becomes null.
                    updateLiveDataRegistration(0, viewModelDeliveryDateTime);


                    if (viewModelDeliveryDateTime != null) {
                        // read viewModel.deliveryStatus.getValue()
                        viewModelDeliveryStatusGetValue = viewModelDeliveryDateTime.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.deliveryStatusDetail
                    androidx.lifecycle.MutableLiveData<String> viewModelDeliveryStatus = null;
                    if (viewModel != null) {
                        viewModelDeliveryStatus = viewModel.getDeliveryStatusDetail();
                    }
                    updateLiveDataRegistration(1, viewModelDeliveryStatus);


                    if (viewModelDeliveryStatus != null) {
                        // read viewModel.deliveryStatusDetail.getValue()
                        viewModelDeliveryDateTimeGetValue = viewModelDeliveryStatus.getValue();
                    }
                }
        }
        // This uses the same mask as the read above, so the text is written only when its value
        // was just read. A pass for bit 2 alone leaves this view untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDateTimeText, viewModelDeliveryStatusGetValue);
        }
        // Watchers attach only on a full invalidate (bit 8), i.e. once after construction. The
        // listeners read viewModel at call time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryDateTimeText, null, null, null, mDeliveryDateTimeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryStatusText, null, null, null, mDeliveryStatusListener);
        }
        // This write comes after the watchers are attached, unlike the deliveryDateTimeText write.
        // On the first pass, a changed text here therefore reaches mDeliveryStatusListener and is
        // written back to its holder.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryStatusText, viewModelDeliveryDateTimeGetValue);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable is not one of this
        // binding's.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. Both field masks include it, so one pass rebinds both texts and
            // attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        // Setting bit 8 does not start a pass by itself; requestRebind schedules it.
        requestRebind();
    }

    private DeliveryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields. bindings[3] is viewTop, the only view found by id alone.
        super(bindingComponent, root, 2
                , (RPTextView)bindings[1]
                , (RPTextView)bindings[2]
                , (View)bindings[3]
                );
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        // Clears the tags mapBindings matched on for the two bound text views.
        this.deliveryDateTimeText.setTag(null);
        this.deliveryStatusText.setTag(null);
        // setRootTag runs before invalidateAll, so the root is tied to this binding before the
        // first pass is requested.
        setRootTag(root);
        invalidateAll();
    }
}
