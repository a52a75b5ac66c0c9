/*
 * Binds a basket row to a ProductPriceViewModel, showing its price, brand name and product name
 * LiveData values in three text views. Observer callbacks and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and re-reads
 * only the values they select. Each LiveData it reads is registered in a local field slot (0
 * price, 1 brand, 2 name), so its next emission comes back through onFieldChange.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.ProductPriceViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class BasketItemBinding extends CartItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 are the views kept by id. Slots 1 to 3 are absent here and are filled from the
     * layout's binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only touched inside synchronized(this), so bits set by observers are not lost while
     * executeBindings takes its snapshot.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cardMain, 4);
        sViewsWithIds.put(R.id.offer_image_container, 5);
        sViewsWithIds.put(R.id.offer_image, 6);
        sViewsWithIds.put(R.id.contentlinear, 7);
        sViewsWithIds.put(R.id.rating_bar_parent_layout, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.rating_tag, 10);
        sViewsWithIds.put(R.id.radioselect, 11);
    }

    public BasketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0, 1 or 2 is reported as unhandled by returning false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeViewModelProductBrand((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> viewmodelProductName, int fieldId) {
        // Only fieldId 0, a change of the whole value, schedules work; the other two handlers keep
        // the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<String> viewmodelPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelProductBrand(androidx.lifecycle.MutableLiveData<String> viewmodelProductBrand, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.welriza.hob.databinding.CartItemBinding
    public void setViewModel(ProductPriceViewModel viewmodel) {
        // Assigned before the flag is set so the rebind reads the new model. Bit 8 is in all three
        // read masks, so every value is re-read and its LiveData re-registered against this model.
        this.mViewModel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a change landing mid-pass sets a fresh bit and
            // gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductPriceViewModel productPriceViewModel = this.mViewModel;
        String brandName = null;
        String price;
        String productName;
        // bits 1, 2, 4: price, brand and name live data; bit 8: view model; bit 16: invalidate all
        if ((31 & dirtyFlags) != 0) {
            // 25 is 16 + 8 + 1. Example: only the price LiveData emitted, so dirtyFlags is 1. 25 &
            // 1 is non-zero and price is re-read, while 26 & 1 and 28 & 1 are zero, so brand and
            // name keep the text already shown.
            if ((dirtyFlags & 25) != 0) {
                LiveData priceData;
                if (productPriceViewModel != null) {
                    priceData = productPriceViewModel.getPrice();
                } else {
                    priceData = null;
                }
                // Moves slot 0 to the current model's LiveData and drops any earlier one. With no
                // model the slot is cleared and price becomes null.
                updateLiveDataRegistration(0, priceData);
                if (priceData != null) {
                    price = (String) priceData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            String brandValue;
            if ((dirtyFlags & 26) != 0) {
                LiveData brandData;
                if (productPriceViewModel != null) {
                    brandData = productPriceViewModel.getBrandName();
                } else {
                    brandData = null;
                }
                updateLiveDataRegistration(1, brandData);
                if (brandData != null) {
                    brandValue = (String) brandData.getValue();
                } else {
                    brandValue = null;
                }
            } else {
                brandValue = null;
            }
            // brandName briefly holds the product name here. The two assignments after this block
            // move it into productName and put the brand value back into brandName.
            if ((dirtyFlags & 28) != 0) {
                LiveData productNameData;
                if (productPriceViewModel != null) {
                    productNameData = productPriceViewModel.getProductName();
                } else {
                    productNameData = null;
                }
                updateLiveDataRegistration(2, productNameData);
                if (productNameData != null) {
                    brandName = (String) productNameData.getValue();
                }
            }
            productName = brandName;
            brandName = brandValue;
        } else {
            productName = null;
            price = null;
        }
        // Each setter uses the same mask that gated its read, so a view is written only when its
        // value was just read, even if that value is null.
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, brandName);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDesc, productName);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, price);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the constructor's -1. Bit 16 alone is in every mask, so the next
            // pass re-reads all three values.
            this.mDirtyFlags = 16L;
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
        if (22 == variableId) {
            setViewModel((ProductPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private BasketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RPTextView) bindings[1], (CardView) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[5], (RPTextView) bindings[2], (RPTextView) bindings[3], (RadioButton) bindings[11], (AppCompatRatingBar) bindings[9], (LinearLayout) bindings[8], (RPTextView) bindings[10]);
        // All bits stay set until invalidateAll narrows them to 16 just below.
        this.mDirtyFlags = -1L;
        this.brandNameText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvProductDesc.setTag(null);
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
