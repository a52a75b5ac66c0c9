/*
 * Binds one return list card to a ReturnDetailsViewModel, showing five LiveData string values in
 * five text views. A dirty-flag bit mask records what changed. LiveData observers, setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings later takes the mask, re-reads
 * and re-registers only the affected LiveData, and pushes their values into the matching views.
 * The mask is guarded by the binding's own monitor.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnDetailsViewModel;

public class ReturnListItemBinding extends ReturnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view IDs to slots 6 to 11 of the bindings array. Slots 0 to 5 hold the root card
     * and the five text views the binding writes to, whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.returnItemParent, 6);
        viewIdMap.put(R.id.tvReturnNum, 7);
        viewIdMap.put(R.id.tvDate, 8);
        viewIdMap.put(R.id.tvShipFrom, 9);
        viewIdMap.put(R.id.tvRetStatus, 10);
        viewIdMap.put(R.id.tvAct, 11);
    }

    /**
     * Bits 0x1 to 0x10 stand for the five LiveData sources in registration order, 0x20 for a new
     * view model and 0x40 for invalidateAll; starting at -1 sets every bit, so the first pass
     * binds everything.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final CardView cardView;

    public ReturnListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, which the private constructor casts
        // to view types in the order the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private ReturnListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 5 is the number of local observable slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(
                bindingComponent,
                root,
                5,
                (ConstraintLayout) bindings[6],
                (RPTextView) bindings[11],
                (RPTextView) bindings[5],
                (RPTextView) bindings[8],
                (RPTextView) bindings[10],
                (RPTextView) bindings[2],
                (RPTextView) bindings[1],
                (RPTextView) bindings[7],
                (RPTextView) bindings[4],
                (RPTextView) bindings[3],
                (RPTextView) bindings[9]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvAction.setTag(null);
        this.tvReturnDate.setTag(null);
        this.tvReturnNo.setTag(null);
        this.tvReturnStatus.setTag(null);
        this.tvShip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller can tell it
        // was not handled.
        if (21 == variableId) {
            setViewModel((ReturnDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit
            // re-reads and redraws all five values.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n sets dirty bit 1
        // << n; an unknown slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelReturnNo((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDate((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelReturnStatus((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelAction((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelShipFrom((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelReturnNo(MutableLiveData<String> returnNo, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(MutableLiveData<String> date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReturnStatus(MutableLiveData<String> returnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAction(MutableLiveData<String> action, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShipFrom(MutableLiveData<String> shipFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReturnDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 appears in every field mask, so a new model re-fetches all five LiveData
            // sources and moves each observer registration to the new model's objects.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views are updated set fresh
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReturnDetailsViewModel viewModel = this.viewModel;
        String action = null;
        String returnStatus = null;
        String returnDate = null;
        String returnNo = null;
        String shipFrom = null;
        // 0x7f covers all seven bits; when nothing is dirty, no source is read and every later
        // mask also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null view model, null is registered, which drops this slot's previous
                // observer, and the text later set is null.
                LiveData<String> returnNoObserver = viewModel != null ? viewModel.getStatus() : null;
                updateLiveDataRegistration(0, returnNoObserver);
                if (returnNoObserver != null) {
                    returnNo = returnNoObserver.getValue();
                }
            }
            // Example: if only the date LiveData fired, the mask is 0x2; 0x2 & 0x62 is nonzero so
            // the date is re-read, while 0x2 & 0x61 and the other masks give zero and those
            // sources are skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> returnDateObserver = viewModel != null ? viewModel.getDate() : null;
                updateLiveDataRegistration(1, returnDateObserver);
                if (returnDateObserver != null) {
                    returnDate = returnDateObserver.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> returnStatusObserver = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(2, returnStatusObserver);
                if (returnStatusObserver != null) {
                    returnStatus = returnStatusObserver.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> actionObserver = viewModel != null ? viewModel.getRefundMode() : null;
                updateLiveDataRegistration(3, actionObserver);
                if (actionObserver != null) {
                    action = actionObserver.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> shipFromObserver = viewModel != null ? viewModel.getReason() : null;
                updateLiveDataRegistration(4, shipFromObserver);
                if (shipFromObserver != null) {
                    shipFrom = shipFromObserver.getValue();
                }
            }
        }
        // Each view is written under the same mask used for its read above, so a view only
        // receives a value that was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, action);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnDate, returnDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnNo, returnNo);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnStatus, returnStatus);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvShip, shipFrom);
        }
    }
}
