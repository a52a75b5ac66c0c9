/*
 * Binds one cancellable order item row: brand name, product image, product name, cancel-reason
 * visibility, and a checkbox. The checkbox's checked state comes from the CancelItemDetail and its
 * enabled state from the checked flag. Four CancelOrderViewModel LiveData are observed on local
 * ids 0 to 3. Their change handlers, the three setters and invalidateAll all set bits in
 * mDirtyFlags under the lock and ask for a rebind. executeBindings takes the bits, recomputes only
 * the values whose mask matches and writes them to the views. Two inverse listeners, attached on a
 * full rebind, copy edits in the two product text views back into the view model, so they must
 * exist before the constructor calls invalidateAll.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds a cancellable order item from four CancelOrderViewModel LiveData, the checked flag and the
 * CancelItemDetail. Dirty bits: 1 brand name, 2 product icon, 4 product name, 8 cancel-reason
 * visibility, 32 checked, 64 viewModel, 128 orderItem, 256 full rebind.
 */
public class OrderCancelItemBindingImpl extends OrderCancelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root card from slot 0. It is used only to clear its tag.
     */
    private final CardView cardContainer;
    /**
     * Created in the constructor and attached to tvProductDes only on a full rebind.
     */
    private InverseBindingListener cancelReasonWatcher;
    private InverseBindingListener productNameWatcher;
    /**
     * -1 until the constructor's invalidateAll sets it to 256. Bits 512 and 1024 are set only on
     * the local copy inside executeBindings, never on this field.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6–9 are found by id. Slots 0–5 are located through layout tags.
        sparseIntArray.put(R.id.clCancelItem, 6);
        sparseIntArray.put(R.id.product_image_container, 7);
        sparseIntArray.put(R.id.tvCancelReason, 8);
        sparseIntArray.put(R.id.tvFilterArrow, 9);
    }

    /**
     * 10 slots, indices 0 to 9, the highest being 9 in the id map.
     */
    public OrderCancelItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBrandName(androidx.lifecycle.MutableLiveData<String> viewModelBrandName, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets 8, which is in mask 328 only, so just the visibility block and setVisibility run.
     */
    private boolean onChangeViewModelCancelReasonVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelCancelReasonVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets 2. Of the field masks, only 322 contains it, so only the image URL is re-read and only
     * loadProductImage runs.
     */
    private boolean onChangeViewModelProductIcon(androidx.lifecycle.MutableLiveData<String> viewModelProductIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets 4, which is in mask 324 only, so the item name is re-read and written to tvProductDes
     * alone.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> viewModelProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateLiveDataRegistration ids: 0 brand name, 1 product icon, 2
        // product name, 3 cancel-reason visibility.
        if (localFieldId == 0) {
            return onChangeViewModelBrandName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelProductIcon((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // Any other id, including a negative one, returns false and schedules no rebind.
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelCancelReasonVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }

    @Override
    public void setOrderItem(CancelItemDetail cancelItemDetail) {
        this.mOrderItem = cancelItemDetail;
        synchronized (this) {
            // Bit 128 appears only in mask 384, so a new item refreshes the checkbox's checked
            // state and nothing else.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            // Bit 32 appears only in mask 288, so checked drives the enabled state alone.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CancelOrderViewModel cancelOrderViewModel) {
        this.mViewModel = cancelOrderViewModel;
        synchronized (this) {
            // Bit 64 is contained in masks 321 through 328 (each includes 320), so a new view
            // model re-reads and re-registers all four LiveData.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are read once into locals, and the rest of the pass uses those copies.
        Boolean bool = this.mChecked;
        CancelOrderViewModel cancelOrderViewModel = this.mViewModel;
        CancelItemDetail cancelItemDetail = this.mOrderItem;
        boolean enabled;
        // 288 = 256 | 32, meaning a full rebind or a change to checked.
        long checkedFlags = dirtyFlags & 288;
        if (checkedFlags != 0) {
            boolean checkedValue = ViewDataBinding.safeUnbox(bool);
            if (checkedFlags != 0) {
                // 1024 or 512 records which branch was taken, on the local copy only. No mask
                // below tests either bit.
                dirtyFlags |= checkedValue ? 1024 : 512;
            }
            // The checkbox is disabled once checked is true. A null checked unboxes to false and
            // leaves it enabled.
            enabled = !checkedValue;
        } else {
            // enabled is written only under mask 288, so this false default never reaches the
            // checkbox.
            enabled = false;
        }
        String brandName;
        String productIcon;
        String productName;
        int cancelReasonVisibility;
        // 335 = 256 | 64 | 15: a full rebind, a new view model, or any of the four LiveData bits.
        if ((dirtyFlags & 335) != 0) {
            // 321 = 256 | 64 | 1. For example, a brand-name change sets 1, and 1 & 322, 1 & 324
            // and 1 & 328 are all 0, so only this block runs.
            if ((dirtyFlags & 321) != 0) {
                LiveData<String> brandNameData;
                if (cancelOrderViewModel != null) {
                    brandNameData = cancelOrderViewModel.getOrderId();
                } else {
                    brandNameData = null;
                }
                // Passing null drops the earlier registration for id 0, so a replaced view model
                // no longer updates this row.
                updateLiveDataRegistration(0, brandNameData);
                brandName = brandNameData != null ? brandNameData.getValue() : null;
            } else {
                brandName = null;
            }
            // 322 = 320 | 2, the product-icon block, registered on local id 1.
            if ((dirtyFlags & 322) != 0) {
                LiveData<String> productIconData;
                if (cancelOrderViewModel != null) {
                    productIconData = cancelOrderViewModel.getProductImage();
                } else {
                    productIconData = null;
                }
                updateLiveDataRegistration(1, productIconData);
                productIcon = productIconData != null ? productIconData.getValue() : null;
            } else {
                productIcon = null;
            }
            // 324 = 320 | 4, the product-name block, registered on local id 2.
            if ((dirtyFlags & 324) != 0) {
                LiveData<String> productNameData;
                if (cancelOrderViewModel != null) {
                    productNameData = cancelOrderViewModel.getItemName();
                } else {
                    productNameData = null;
                }
                updateLiveDataRegistration(2, productNameData);
                productName = productNameData != null ? productNameData.getValue() : null;
            } else {
                productName = null;
            }
            // 328 = 320 | 8, the visibility block, registered on local id 3.
            if ((dirtyFlags & 328) != 0) {
                LiveData<Integer> visibilityData;
                if (cancelOrderViewModel != null) {
                    visibilityData = cancelOrderViewModel.getCancelButtonVisibility();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(3, visibilityData);
                // A null visibility value unboxes to 0, which is View.VISIBLE, so the reason row
                // shows when no view model is set.
                cancelReasonVisibility = ViewDataBinding.safeUnbox(visibilityData != null ? visibilityData.getValue() : null);
            } else {
                cancelReasonVisibility = 0;
            }
        } else {
            // These defaults are reached only when no view write that uses them is selected,
            // because those writes use masks 321, 322, 324 and 328, all contained in 335.
            brandName = null;
            productIcon = null;
            productName = null;
            cancelReasonVisibility = 0;
        }
        // The checked state comes from the item, not from checked. A null item unchecks the box.
        boolean itemChecked = ((dirtyFlags & 384) != 0 && cancelItemDetail != null) ? cancelItemDetail.isChecked() : false;
        // 384 = 256 | 128: a full rebind or a new order item. Changes inside the item are not
        // observed, so they show only after setOrderItem or invalidateAll.
        if ((dirtyFlags & 384) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCancelItem, itemChecked);
        }
        if ((dirtyFlags & 288) != 0) {
            this.cbCancelItem.setEnabled(enabled);
        }
        if ((dirtyFlags & 328) != 0) {
            this.clCancelReason.setVisibility(cancelReasonVisibility);
        }
        if ((dirtyFlags & 322) != 0) {
            // loadProductImage is called with null when the view model or its value is missing.
            ReturnExchangeViewModel.loadProductImage(this.ivProduct, productIcon);
        }
        if ((dirtyFlags & 324) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the write-back watcher below does not loop.
            TextViewBindingAdapter.setText(this.tvProductDes, productName);
        }
        // Watchers are attached only on a full rebind (bit 256), which happens after construction
        // or invalidateAll, not on every value change.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvProductDes, null, null, null, this.cancelReasonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvProductName, null, null, null, this.productNameWatcher);
        }
        // Uses mask 321, the same as the brand-name read, so tvProductName is written only on a
        // pass that computed brandName.
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, brandName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setOrderItem((CancelItemDetail) variable);
        }
        else if (12 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (21 == variableId) {
            setViewModel((CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask, so invalidateAll recomputes every view and reattaches the
            // watchers.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Slot 1 is the checkbox and slot 2 the product image. Slots 3 to 5 are the other views found
     * by layout tags, and slots 6 to 9 come from the id map.
     */
    private OrderCancelItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 observable fields, matching localFieldId 0–3. Slot 0 is the root card.
        super(bindingComponent, view, 4, (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ScaledImageView) bindings[2], (RelativeLayout) bindings[7], (RPTextView) bindings[8], (RPTextView) bindings[9], (RPTextView) bindings[4], (RPTextView) bindings[3]);
        // Writes tvProductDes text back into the view model's product name, which is the same
        // value tvProductDes displays.
        this.cancelReasonWatcher = new InverseBindingListener() {
            
            @Override
            public void onChange() {
                // The listener reads the text and the current view model when the edit happens, so
                // after setViewModel the edits go into the new model's LiveData.
                String text = TextViewBindingAdapter.getTextString(OrderCancelItemBindingImpl.this.tvProductDes);
                androidx.lifecycle.MutableLiveData<String> productName;
                CancelOrderViewModel cancelOrderViewModel = OrderCancelItemBindingImpl.this.mViewModel;
                if ((cancelOrderViewModel != null ? 1 : 0) != 0) {
                    productName = cancelOrderViewModel.getItemName();
                    // Skips silently when the view model or its value holder is null, so the edit
                    // then exists only in the view.
                    if ((productName == null ? 0 : 1) != 0) {
                        productName.setValue(text);
                    }
                }
            }
        };
        // Writes tvProductName text back into the view model's brand name, which is the value
        // tvProductName displays.
        this.productNameWatcher = new InverseBindingListener() {
            
            @Override
            public void onChange() {
                // Same steps as the listener above, for tvProductName and the view model's
                // order-id LiveData. It does nothing when either is null.
                String text = TextViewBindingAdapter.getTextString(OrderCancelItemBindingImpl.this.tvProductName);
                androidx.lifecycle.MutableLiveData<String> brandName;
                CancelOrderViewModel cancelOrderViewModel = OrderCancelItemBindingImpl.this.mViewModel;
                if ((cancelOrderViewModel != null ? 1 : 0) != 0) {
                    brandName = cancelOrderViewModel.getOrderId();
                    if ((brandName == null ? 0 : 1) != 0) {
                        brandName.setValue(text);
                    }
                }
            }
        };
        this.cbCancelItem.setTag(null);
        this.clCancelReason.setTag(null);
        this.ivProduct.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.cardContainer = cardView;
        // Clears the layout tags on the root card and on every bound view after mapping, before
        // the first pass.
        cardView.setTag(null);
        this.tvProductDes.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(view);
        // Runs after both watchers are created, so the first pass attaches real listeners rather
        // than null.
        invalidateAll();
    }
}
