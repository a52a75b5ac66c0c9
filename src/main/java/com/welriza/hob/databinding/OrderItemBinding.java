/*
 * Binds an order item card to a ReOrderViewModel in both directions. Seven LiveData strings from
 * the model feed six text views and one product image. Each is registered in its own local field
 * slot, so an emission reaches onFieldChange, sets that slot's bit and requests a rebind.
 * executeBindings snapshots the bits and re-reads only the values whose masks match. For the
 * reverse direction, six InverseBindingListener objects built in the constructor are attached as
 * text watchers on a full bind. Each copies one text view's text back into one of the model's
 * MutableLiveData fields.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;
import com.welriza.hob.util.ScaledImageView;

public class OrderItemBinding extends ReorderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor and executeBindings pair these listeners as follows: mBrandNameAttrChanged
     * with tvProductAmount to getItemPrice, mProductColorAttrChanged with tvProductColor to
     * getItemColor, mProductSizeAttrChanged with tvProductDes to getItemName,
     * mProductQuantityAttrChanged with tvProductName to getOrderId, mProductSizeTextAttrChanged
     * with tvProductSize to getItemSize, and mProductNameAttrChanged with tvQuantity to
     * getItemStatus.
     */
    private androidx.databinding.InverseBindingListener mBrandNameAttrChanged;
    /**
     * Only touched inside synchronized(this), so observer callbacks cannot lose bits while
     * executeBindings takes its snapshot.
     */
    private long mDirtyFlags;
    private androidx.databinding.InverseBindingListener mProductColorAttrChanged;
    private androidx.databinding.InverseBindingListener mProductNameAttrChanged;
    private androidx.databinding.InverseBindingListener mProductQuantityAttrChanged;
    private androidx.databinding.InverseBindingListener mProductSizeAttrChanged;
    private androidx.databinding.InverseBindingListener mProductSizeTextAttrChanged;
    private final CardView mboundView0;

    static {
        // Only slots 8 to 10 are found by id. Slots 1 to 7 are absent here and come from the
        // layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.clReorderItem, 8);
        sViewsWithIds.put(R.id.product_image_container, 9);
        sViewsWithIds.put(R.id.tvQty, 10);
    }

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 holds getOrderId, 1
        // getProductImageUrl, 2 getItemName, 3 getItemStatus, 4 getItemSize, 5 getItemColor and 6
        // getItemPrice.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBrandName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelProductIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelProductQuantity((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelProductSize((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelProductColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelProductPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBrandName(androidx.lifecycle.MutableLiveData<String> viewModelBrandName, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Each of the seven handlers follows
        // this rule and sets bit 1 shifted left by its slot number.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 385 only, so the next pass re-reads getOrderId and rewrites
            // tvProductName alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelProductIcon(androidx.lifecycle.MutableLiveData<String> viewModelProductIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> viewModelProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelProductQuantity(androidx.lifecycle.MutableLiveData<String> viewModelProductQuantity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelProductSize(androidx.lifecycle.MutableLiveData<String> viewModelProductSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelProductColor(androidx.lifecycle.MutableLiveData<String> viewModelProductColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelProductPrice(androidx.lifecycle.MutableLiveData<String> viewModelProductPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override // com.welriza.hob.databinding.ReorderItemBinding
    public void setViewModel(ReOrderViewModel viewModel) {
        // Bit 128 is in all seven read masks, so a new model makes every value be re-read and
        // re-registered. It is not bit 256, so the text watchers are not attached again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 21 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one lock, so a change that lands mid-pass sets a new bit and
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReOrderViewModel reOrderViewModel = this.mViewModel;
        String orderId;
        String productImageUrl;
        String itemName;
        String itemStatus;
        String itemSize;
        String itemColor;
        String itemPrice;
        // bits 1..64: the seven live data fields; bit 128: view model; bit 256: invalidate all
        if ((511 & dirtyFlags) != 0) {
            // 385 is 256 + 128 + 1, so the order id is re-read on a full invalidate, on a new view
            // model or on an emission from slot 0. Example: dirtyFlags 2 from an image URL change
            // matches only 386, so only the image is reloaded and every text view is left as it
            // is.
            if ((385 & dirtyFlags) != 0) {
                LiveData orderIdData;
                if (reOrderViewModel != null) {
                    orderIdData = reOrderViewModel.getOrderId();
                } else {
                    orderIdData = null;
                }
                // Points slot 0 at the current model's LiveData and drops the previous
                // observation. With a null model the slot is cleared and the value read is null.
                updateLiveDataRegistration(0, orderIdData);
                if (orderIdData != null) {
                    orderId = (String) orderIdData.getValue();
                } else {
                    orderId = null;
                }
            } else {
                orderId = null;
            }
            if ((386 & dirtyFlags) != 0) {
                LiveData productImageData;
                if (reOrderViewModel != null) {
                    productImageData = reOrderViewModel.getProductImageUrl();
                } else {
                    productImageData = null;
                }
                updateLiveDataRegistration(1, productImageData);
                if (productImageData != null) {
                    productImageUrl = (String) productImageData.getValue();
                } else {
                    productImageUrl = null;
                }
            } else {
                productImageUrl = null;
            }
            if ((388 & dirtyFlags) != 0) {
                LiveData itemNameData;
                if (reOrderViewModel != null) {
                    itemNameData = reOrderViewModel.getItemName();
                } else {
                    itemNameData = null;
                }
                updateLiveDataRegistration(2, itemNameData);
                if (itemNameData != null) {
                    itemName = (String) itemNameData.getValue();
                } else {
                    itemName = null;
                }
            } else {
                itemName = null;
            }
            if ((392 & dirtyFlags) != 0) {
                LiveData itemStatusData;
                if (reOrderViewModel != null) {
                    itemStatusData = reOrderViewModel.getItemStatus();
                } else {
                    itemStatusData = null;
                }
                updateLiveDataRegistration(3, itemStatusData);
                if (itemStatusData != null) {
                    itemStatus = (String) itemStatusData.getValue();
                } else {
                    itemStatus = null;
                }
            } else {
                itemStatus = null;
            }
            if ((400 & dirtyFlags) != 0) {
                LiveData itemSizeData;
                if (reOrderViewModel != null) {
                    itemSizeData = reOrderViewModel.getItemSize();
                } else {
                    itemSizeData = null;
                }
                updateLiveDataRegistration(4, itemSizeData);
                if (itemSizeData != null) {
                    itemSize = (String) itemSizeData.getValue();
                } else {
                    itemSize = null;
                }
            } else {
                itemSize = null;
            }
            if ((416 & dirtyFlags) != 0) {
                LiveData itemColorData;
                if (reOrderViewModel != null) {
                    itemColorData = reOrderViewModel.getItemColor();
                } else {
                    itemColorData = null;
                }
                updateLiveDataRegistration(5, itemColorData);
                if (itemColorData != null) {
                    itemColor = (String) itemColorData.getValue();
                } else {
                    itemColor = null;
                }
            } else {
                itemColor = null;
            }
            if ((448 & dirtyFlags) != 0) {
                LiveData itemPriceData;
                if (reOrderViewModel != null) {
                    itemPriceData = reOrderViewModel.getItemPrice();
                } else {
                    itemPriceData = null;
                }
                updateLiveDataRegistration(6, itemPriceData);
                if (itemPriceData != null) {
                    itemPrice = (String) itemPriceData.getValue();
                } else {
                    itemPrice = null;
                }
            } else {
                itemPrice = null;
            }
        } else {
            // Reached only when no bit in 511 is set. These nulls are never shown, because every
            // setter below is gated by a mask inside 511.
            itemPrice = null;
            orderId = null;
            productImageUrl = null;
            itemSize = null;
            itemColor = null;
            itemName = null;
            itemStatus = null;
        }
        if ((386 & dirtyFlags) != 0) {
            // The image goes through the static loadProductImage helper with the URL read from
            // slot 1, which may be null.
            ReturnExchangeViewModel.loadProductImage(this.ivProduct, productImageUrl);
        }
        if ((448 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductAmount, itemPrice);
        }
        // Bit 256 is set only by invalidateAll, so watchers are attached once per full invalidate.
        // Their listeners are fixed in the constructor and do not depend on the model. The three
        // nulls add no before, on or after callbacks, only the inverse listener.
        if ((256 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductAmount, null, null, null, this.mBrandNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductColor, null, null, null, this.mProductColorAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductDes, null, null, null, this.mProductSizeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductName, null, null, null, this.mProductQuantityAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductSize, null, null, null, this.mProductSizeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQuantity, null, null, null, this.mProductNameAttrChanged);
        }
        // Each text goes to its view under the same mask that gated its read; for example
        // tvProductName shows getOrderId under 385.
        if ((dirtyFlags & 416) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductColor, itemColor);
        }
        if ((dirtyFlags & 388) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDes, itemName);
        }
        if ((dirtyFlags & 385) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, orderId);
        }
        if ((dirtyFlags & 400) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSize, itemSize);
        }
        if ((dirtyFlags & 392) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, itemStatus);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the constructor's -1. Bit 256 alone is in every mask, so the
            // next pass reads all seven values and also attaches the watchers.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ReOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observed LiveData. Slots 1 to 7 of bindings are the
        // views bound by tag, and 8 to 10 are those found by id.
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[8], (ScaledImageView) bindings[1], (RelativeLayout) bindings[9], (RPTextView) bindings[7], (RPTextView) bindings[5], (RPTextView) bindings[3], (RPTextView) bindings[2], (RPTextView) bindings[4], (RPTextView) bindings[10], (RPTextView) bindings[6]);
        // The listeners are built before invalidateAll below, so they exist when the first full
        // pass attaches them with bit 256.
        this.mBrandNameAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.1
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Copies tvProductAmount's current text into getItemPrice(). The model is read at
                // change time, so edits go to whichever model is set then. Nothing is written when
                // the model or its LiveData is null.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvProductAmount);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> itemPrice = reOrderViewModel != null ? reOrderViewModel.getItemPrice() : null;
                if (itemPrice != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    // setValue notifies the slot 6 observer, which sets bit 64 and schedules a
                    // pass that writes this text back to tvProductAmount.
                    itemPrice.setValue(text);
                }
            }
        };
        this.mProductColorAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.2
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same pattern: tvProductColor text goes into getItemColor().
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvProductColor);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> itemColor = reOrderViewModel != null ? reOrderViewModel.getItemColor() : null;
                if (itemColor != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    itemColor.setValue(text);
                }
            }
        };
        this.mProductSizeAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.3
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same pattern: tvProductDes text goes into getItemName().
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvProductDes);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> itemName = reOrderViewModel != null ? reOrderViewModel.getItemName() : null;
                if (itemName != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    itemName.setValue(text);
                }
            }
        };
        this.mProductQuantityAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.4
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same pattern: tvProductName text goes into getOrderId().
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvProductName);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> orderId = reOrderViewModel != null ? reOrderViewModel.getOrderId() : null;
                if (orderId != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    orderId.setValue(text);
                }
            }
        };
        this.mProductSizeTextAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.5
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same pattern: tvProductSize text goes into getItemSize().
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvProductSize);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> itemSize = reOrderViewModel != null ? reOrderViewModel.getItemSize() : null;
                if (itemSize != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    itemSize.setValue(text);
                }
            }
        };
        this.mProductNameAttrChanged = new androidx.databinding.InverseBindingListener() { // from class: com.welriza.hob.databinding.OrderItemBinding.6
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Same pattern: tvQuantity text goes into getItemStatus().
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderItemBinding.this.tvQuantity);
                ReOrderViewModel reOrderViewModel = OrderItemBinding.this.mViewModel;
                boolean hasLiveData = false;
                androidx.lifecycle.MutableLiveData<String> itemStatus = reOrderViewModel != null ? reOrderViewModel.getItemStatus() : null;
                if (itemStatus != null) {
                    hasLiveData = true;
                }
                if (hasLiveData) {
                    itemStatus.setValue(text);
                }
            }
        };
        // All bits stay set until invalidateAll narrows them to 256.
        this.mDirtyFlags = -1L;
        // Clearing tags removes the binding markers from the views after they have been mapped.
        this.ivProduct.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        this.tvProductAmount.setTag(null);
        this.tvProductColor.setTag(null);
        this.tvProductDes.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSize.setTag(null);
        this.tvQuantity.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
