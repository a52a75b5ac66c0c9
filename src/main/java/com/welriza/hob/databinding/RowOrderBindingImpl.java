/*
 * Connects one order row to a MyOrderViewModel. Each bind pass reads three LiveData strings into
 * tvOrderNo, tvPlacedDate and tvOrderAmount. Dirty bits link the steps: setViewModel and
 * invalidateAll mark every text, while a LiveData change marks only its own bit through
 * onFieldChange. executeBindings then snapshots and clears the bits under the lock before deciding
 * which text views to refresh, and updateLiveDataRegistration moves the three observers onto
 * whatever LiveData the current model returns.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds one order row (row_order) one way to MyOrderViewModel: the order number, the date it was
 * placed and its amount. The other views are found by id for the adapter to drive.
 */
public class RowOrderBindingImpl extends RowOrderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1–3 are the tagged text views; slots 4–14 are found by id.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.hob.app.R.id.orderItem, 4);
        viewsWithIds.put(com.hob.app.R.id.orderItemParent, 5);
        viewsWithIds.put(com.hob.app.R.id.ivArrowUpDown, 6);
        viewsWithIds.put(com.hob.app.R.id.orderItemChild, 7);
        viewsWithIds.put(com.hob.app.R.id.rvOrderItem, 8);
        viewsWithIds.put(com.hob.app.R.id.lyShipment, 9);
        viewsWithIds.put(com.hob.app.R.id.btnViewMoreOrder, 10);
        viewsWithIds.put(com.hob.app.R.id.tvOrderNum, 11);
        viewsWithIds.put(com.hob.app.R.id.tvPlacedOn, 12);
        viewsWithIds.put(com.hob.app.R.id.tvOrderTotal, 13);
        viewsWithIds.put(com.hob.app.R.id.tvOrderCancel, 14);
    }

    // Bits 0x1-0x4: observed LiveData fields, 0x8: view model variable, 0x10: full rebind
    private long dirtyFlags = -1L;

    public RowOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 15 must equal the highest slot, 14, plus one, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private RowOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the LiveData slots 0 to 2 used by executeBindings
        // and onFieldChange. Arguments follow the base constructor's order, not slot order; for
        // example, tvOrderAmount takes slot 3, tvOrderNo slot 1 and tvPlacedDate slot 2.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
        );
        // This clears the tags the layout gave these four views so that mapBindings could find
        // them.
        this.rootView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPlacedDate.setTag(null);
        this.tvOrderAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in all three refresh masks, so after this call every text is read
            // again.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0, a whole value change, counts.
     */
    private boolean onChangeValue(long bit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 itemName, 1
        // itemDetail, 2 itemPrice. For example, a new itemPrice value arrives as (2, …, 0), sets
        // 0x4, and the next pass refreshes only tvOrderAmount.
        switch (localFieldId) {
            case 0:
                return onChangeValue(0x1L, fieldId);
            case 1:
                return onChangeValue(0x2L, fieldId);
            case 2:
                return onChangeValue(0x4L, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel viewModel) {
        // The model is stored before the bit is set so the scheduled rebind reads it. Bit 0x8 is
        // in every mask, so a new model, even null, refreshes all three texts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel viewModel = this.viewModel;
        MutableLiveData<String> itemName = null;
        MutableLiveData<String> itemDetail = null;
        MutableLiveData<String> itemPrice = null;
        String itemNameValue = null;
        String itemDetailValue = null;
        String itemPriceValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new model or an itemName change. The masks
        // 0x1a and 0x1c below swap in 0x2 and 0x4.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                itemName = viewModel.getItemName();
            }
            // This runs even when itemName is null, so a null model drops the old observer and
            // tvOrderNo is later set to null.
            updateLiveDataRegistration(0, itemName);
            if (itemName != null) {
                itemNameValue = itemName.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                itemDetail = viewModel.getItemDetail();
            }
            updateLiveDataRegistration(1, itemDetail);
            if (itemDetail != null) {
                itemDetailValue = itemDetail.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                itemPrice = viewModel.getItemPrice();
            }
            updateLiveDataRegistration(2, itemPrice);
            if (itemPrice != null) {
                itemPriceValue = itemPrice.getValue();
            }
        }

        // All values are read before any view is written, and the same masks gate each write, so a
        // text view changes only when its own source may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNo, itemNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvPlacedDate, itemDetailValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderAmount, itemPriceValue);
        }
    }
}
