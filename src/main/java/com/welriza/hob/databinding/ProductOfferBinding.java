/*
 * Binds an offer card to an OfferTextViewModel, showing its three LiveData strings in the brand,
 * description and price text views. Local field slots 0 to 2 watch getSecondText, getFirstText and
 * getThirdText, and a change sets bit 0x1, 0x2 or 0x4. The masks also include bit 0x8, and bit
 * 0x10, which invalidateAll sets. executeBindings snapshots and clears the flags, re-reads only
 * the LiveData whose masks match, re-registers observers and writes each value to its text view.
 * The image, rating bar and layout views are handed to RowOfferDetailBinding without being bound.
 */
package com.welriza.hob.databinding;

import android.view.View;

import com.hob.app.R;

public class ProductOfferBinding extends com.welriza.hob.databinding.RowOfferDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 4 to 9 have no binding expression and are located by these ids. Slots 0 to 3 are found
     * by tag, and their tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.offer_image_container, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.contentlinear, 6);
        sViewsWithIds.put(R.id.rating_bar_parent_layout, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.rating_tag, 9);
    }

    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with all bits set so bindings count as pending from creation, and the constructor's
     * invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;

    public ProductOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the bindings array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
        );
        this.brandNameText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productDescText.setTag(null);
        this.productPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in each mask used by executeBindings (0x19, 0x1a and 0x1c), so all
            // three text views are refreshed on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call: 0 is the
        // second text, 1 the first text and 2 the third text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductBrand((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductBrand(androidx.lifecycle.MutableLiveData<String> ViewModelProductBrand, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1. Any other id
        // returns false with the flags left as they were.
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

    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> ViewModelProductName, int fieldId) {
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

    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<String> ViewModelPrice, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock keeps a change that arrives mid-pass from being
            // cleared without a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelProductBrand = null;
        androidx.lifecycle.MutableLiveData<String> viewModelPrice = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelProductName = null;
        com.welriza.hob.offer.presentation.viewmodel.OfferTextViewModel viewModel = this.viewModel;
        java.lang.String viewModelProductNameGetValue = null;
        java.lang.String viewModelProductBrandGetValue = null;

        // 0x1f is the union of all five bits, so when it is clear no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondText
                    viewModelProductBrand = viewModel.getSecondText();
                }
                // Passing null here, when the view model or its LiveData is missing, removes the
                // slot 0 observer from any earlier LiveData.
                updateLiveDataRegistration(0, viewModelProductBrand);

                if (viewModelProductBrand != null) {
                    // read viewModel.secondText.getValue()
                    viewModelProductBrandGetValue = viewModelProductBrand.getValue();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelProductName = viewModel.getFirstText();
                }
                updateLiveDataRegistration(1, viewModelProductName);

                if (viewModelProductName != null) {
                    // read viewModel.firstText.getValue()
                    viewModelProductNameGetValue = viewModelProductName.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.thirdText
                    viewModelPrice = viewModel.getThirdText();
                }
                updateLiveDataRegistration(2, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.thirdText.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
        }
        // Example: a new third text sets 0x4. 0x4 & 0x1c is nonzero, but 0x4 & 0x19 and 0x4 & 0x1a
        // are zero, so only productPriceText is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, viewModelProductBrandGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescText, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, viewModelPriceGetValue);
        }
    }
}
