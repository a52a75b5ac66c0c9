/*
 * Binds an order message row to the ProductInfoViewModel in orderItemViewModel. Subtitle text goes
 * to tvBrand, title text goes to tvProductName, and the CTA text is passed as the image source for
 * ivProduct. The three LiveData values are observed under local field ids 0, 1 and 2, and a change
 * in one sets dirty bit 0x1, 0x2 or 0x4, while bit 0x10 marks a full invalidation. executeBindings
 * snapshots and clears the flags, re-reads only the LiveData whose bits are set, and updates the
 * matching views. Two inverse listeners send edits in tvBrand and tvProductName back into the same
 * LiveData, making those texts two-way.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductInfoViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;

public class OrderMessageBinding extends OrderItemDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 6. Slots 1 to 3 hold the tagged views bound by
        // expressions (ivProduct, tvBrand, tvProductName) and slot 0 the root, giving the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.clItem, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.btDone, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Runs when tvBrand's text changes. It does nothing when the view model or its subtitle
     * LiveData is null, so edits made before a view model is set are not stored.
     */
    private androidx.databinding.InverseBindingListener mFirstTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited brand text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBrand);
            com.welriza.hob.order.categories.presentation.viewmodel.ProductInfoViewModel viewModel = orderItemViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBrandNameJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrandName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBrandName = viewModel.getSubtitleText();

                viewModelBrandNameJavaLangObjectNull = (viewModelBrandName) != (null);
                if (viewModelBrandNameJavaLangObjectNull) {
                    // When this LiveData is registered as field 0, the new value comes back
                    // through onChangeViewModelBrandName as bit 0x1.
                    // TextViewBindingAdapter.setText skips text equal to what is shown, which
                    // stops an edit from looping.
                    viewModelBrandName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the brand listener for tvProductName, writing into the title LiveData with the same
     * two null guards.
     */
    private androidx.databinding.InverseBindingListener mSecondTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited product name text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProductName);
            com.welriza.hob.order.categories.presentation.viewmodel.ProductInfoViewModel viewModel = orderItemViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelProductNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelProductName = viewModel.getTitleText();

                viewModelProductNameJavaLangObjectNull = (viewModelProductName) != (null);
                if (viewModelProductNameJavaLangObjectNull) {
                    viewModelProductName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public OrderMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        // Slots are passed in the superclass's argument order, so slot 6 (the button) comes first.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
        );
        // Clearing these tags removes the layout tags mapBindings used to locate the bound views
        // and the root.
        this.ivProduct.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBrand.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full refresh because every mask in executeBindings (0x1a,
                // 0x19, 0x10, 0x1c) contains it, so all three views get values and both text
                // watchers are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrandName, int fieldId) {
        // fieldId 0 stands for a change to the whole object, which is how a LiveData value change
        // arrives. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandNameValue = null;
        java.lang.String viewModelProductIconValue = null;
        java.lang.String viewModelProductNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrandName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        com.welriza.hob.order.categories.presentation.viewmodel.ProductInfoViewModel viewModel = orderItemViewModel;
        // 0x1f covers all five bits, and each inner mask pairs one LiveData bit with 0x8 and 0x10.
        // For example, a brand change (0x1) matches 0x19 but not 0x1a or 0x1c, so only tvBrand is
        // refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelBrandName = viewModel.getSubtitleText();
                }

                // Registration runs even when the LiveData is null, which drops any observer left
                // on field 0 from an earlier view model.
                updateLiveDataRegistration(0, viewModelBrandName);
                if (viewModelBrandName != null) {
                    viewModelBrandNameValue = viewModelBrandName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // Field 1 is read from getCtaText, and its value is the image source handed to
                    // loadProductImage below.
                    viewModelProductIcon = viewModel.getCtaText();
                }

                updateLiveDataRegistration(1, viewModelProductIcon);
                if (viewModelProductIcon != null) {
                    viewModelProductIconValue = viewModelProductIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelProductName = viewModel.getTitleText();
                }

                updateLiveDataRegistration(2, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameValue = viewModelProductName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null view model or LiveData the value stays null and is still passed to
            // loadProductImage.
            ReturnExchangeViewModel.loadProductImage(this.ivProduct, viewModelProductIconValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelBrandNameValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are attached only on full invalidation, because the listeners read
            // orderItemViewModel when they fire and need no reattaching when values change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBrand, null, null, null, mFirstTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductName, null, null, null, mSecondTextChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
