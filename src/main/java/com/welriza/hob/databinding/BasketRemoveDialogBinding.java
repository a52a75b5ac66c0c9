/*
 * Fills the text views of a basket item-removal dialog from four LiveData fields of a
 * BasketItemViewModel: variant, subtitle, product name and brand name. Setting the view model
 * raises a dirty bit and requests a rebind. executeBindings re-reads each LiveData whose bit is
 * set, registers as its observer in a numbered slot, and sets the matching text view.
 * onFieldChange turns a later change in a slot back into that field's bit. Binding is one-way, so
 * no edits flow back to the view model.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

public class BasketRemoveDialogBinding extends BasketDialogBinding {

    /**
     * Ten views without binding expressions (buttons, close icon, image, its container and two
     * plain views) take array slots 5 to 14. The root is at 0 and the four bound text views at 1
     * to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewTop, 7);
        sViewsWithIds.put(R.id.product_image_container, 8);
        sViewsWithIds.put(R.id.ivProduct, 9);
        sViewsWithIds.put(R.id.viewBasket, 10);
        sViewsWithIds.put(R.id.btnYes, 11);
        sViewsWithIds.put(R.id.btnNo, 12);
        sViewsWithIds.put(R.id.tvBuyLater, 13);
        sViewsWithIds.put(R.id.tvMoveWishList, 14);
    }

    /**
     * Bits: 1 variant, 2 subtitle, 4 product name, 8 brand name, 0x10 new view model, 0x20 full
     * invalidation. Starting at -1 forces a complete first pass.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRoot;
    public BasketRemoveDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    /**
     * Sets bit 8 for slot 3, the brand-name LiveData. Only field 0 counts; other ids return false.
     */
    private boolean onChangeViewModelProductBrand(androidx.lifecycle.MutableLiveData<String> basketItemProductBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2 for slot 1, viewModel.subtitle, which is shown in tvProductColor.
     */
    private boolean onChangeViewModelProductColor(androidx.lifecycle.MutableLiveData<String> basketItemProductColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 4 for slot 2, viewModel.productName.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> basketItemProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1 for slot 0, viewModel.variant, which is shown in tvProductSize.
     */
    private boolean onChangeViewModelProductSize(androidx.lifecycle.MutableLiveData<String> basketItemProductSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductSize((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductColor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProductBrand((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    
    /**
     * Raises bit 0x10, which every refresh mask includes, so all four LiveData are re-read and
     * re-registered against the new item. Id 3 is the id that setVariable maps here.
     */
    @Override
    public void setViewModel(com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel basketItem) {
        this.mViewModel = basketItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so changes during this pass raise new bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProductName = null;
        String viewModelProductBrand = null;
        com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel viewModel = this.mViewModel;
        String viewModelProductSize = null;
        String viewModelProductColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a new view model gives dirtyFlags 0x10, which matches all four masks
                // (0x31, 0x32, 0x34, 0x38). A change only in productName gives 4, which matches
                // 0x34 alone.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.variant
                    androidx.lifecycle.MutableLiveData<String> viewModelVariant = null;
                    if (viewModel != null) {
                        viewModelVariant = viewModel.getVariant();
                    }
                    // Moves slot 0 onto the current variant LiveData. With no view model it
                    // registers null, and tvProductSize then receives null text.
                    updateLiveDataRegistration(0, viewModelVariant);


                    if (viewModelVariant != null) {
                        // read viewModel.variant.getValue()
                        viewModelProductSize = viewModelVariant.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.subtitle
                    androidx.lifecycle.MutableLiveData<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelProductColor = viewModelSubtitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.productName
                    androidx.lifecycle.MutableLiveData<String> viewModelProductName1 = null;
                    if (viewModel != null) {
                        viewModelProductName1 = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(2, viewModelProductName1);


                    if (viewModelProductName1 != null) {
                        // read viewModel.productName.getValue()
                        viewModelProductName = viewModelProductName1.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.brandName
                    androidx.lifecycle.MutableLiveData<String> viewModelBrandName = null;
                    if (viewModel != null) {
                        viewModelBrandName = viewModel.getBrandName();
                    }
                    updateLiveDataRegistration(3, viewModelBrandName);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.getValue()
                        viewModelProductBrand = viewModelBrandName.getValue();
                    }
                }
        }
        // Text is set only for the fields whose masks matched, using the values read above. A null
        // view model, LiveData or value gives the view null text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, viewModelProductBrand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductColor, viewModelProductColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSize, viewModelProductSize);
        }
    }
    /**
     * True from any dirty bit until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3; other ids return false and are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20 alone. Every mask includes it, so the next pass refreshes all four text views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reserves four observable slots for the four LiveData and hands the fourteen non-root views
     * to the base class, which holds the fields.
     */
    private BasketRemoveDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RPButton)bindings[12]
                , (RPButton)bindings[11]
                , (AppCompatImageView)bindings[5]
                , (ScaledImageView)bindings[9]
                , (RelativeLayout)bindings[8]
                , (RPTextView)bindings[1]
                , (RPTextView)bindings[13]
                , (RPTextView)bindings[14]
                , (RPTextView)bindings[4]
                , (RPTextView)bindings[2]
                , (RPTextView)bindings[3]
                , (RPTextView)bindings[6]
                , (View)bindings[10]
                , (View)bindings[7]
                );
        this.mRoot = (ConstraintLayout)bindings[0];
        // Clears the lookup tags on the root and the four bound text views, then links the root to
        // this binding and schedules the first pass.
        this.mRoot.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvProductColor.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
