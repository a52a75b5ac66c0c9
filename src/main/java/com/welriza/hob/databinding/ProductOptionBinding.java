/*
 * Binds a bundle product row to a CategoryHeaderViewModel held in mViewModel, wiring its label,
 * count and title LiveData to the chosen-option text, the visibility of three views and the
 * product name. Each LiveData has a local field slot (0 label, 1 count, 2 title) and its own dirty
 * bit, while bits 0x8 and 0x10 are part of every mask, so either one refreshes all three groups.
 * executeBindings snapshots and clears dirtyFlags under the lock, re-reads only the groups whose
 * mask intersects it, then writes just those views. A count change, for example, sets 0x2, which
 * matches only 0x1a, so only visibility is refreshed.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

public class ProductOptionBinding extends BundleProductBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only product_start is located by id, at slot 5; slots 0 to 4 hold the root and the four
        // views whose tags the constructor clears.
        viewsWithIds.put(R.id.product_start, 5);
    }

    @NonNull
    private final ConstraintLayout container;
    // 0x1-0x4: observed LiveData fields, 0x8: view model, 0x10: full rebind
    private long dirtyFlags = -1L;

    public ProductOptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ProductOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.optionChosen.setTag(null);
        this.productColumn.setTag(null);
        this.productName.setTag(null);
        this.recyclerBundleOption.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids follow the updateLiveDataRegistration calls: 0 label, 1 count, 2
                // title; any other id returns false.
                return onChangeOptionSelected((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeOptionAvailable((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeProductName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these three handlers sets its own bit only for fieldId 0 and reports other ids as
     * unhandled, so the next pass refreshes just its group.
     */
    private boolean onChangeOptionSelected(androidx.lifecycle.MutableLiveData<String> OptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionAvailable(androidx.lifecycle.MutableLiveData<Integer> OptionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductName(androidx.lifecycle.MutableLiveData<String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ProductOptionViewModelBundleOptionAvailableGetValueViewVISIBLEViewGONE = 0;
        java.lang.String productSelectedOption = null;
        androidx.lifecycle.MutableLiveData<Integer> ProductOptionViewModelBundleOptionAvailable1;
        androidx.lifecycle.MutableLiveData<String> ProductOptionViewModelProductName1;
        java.lang.String ProductOptionViewModelProductNameGetValue = null;
        // Read once into a local so the whole pass works against one view model.
        com.welriza.hob.order.categories.presentation.viewmodel.CategoryHeaderViewModel productOptionViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> ProductOptionViewModelBundleOptionSelected;
        java.lang.Integer ProductOptionViewModelBundleOptionAvailableGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the label bit 0x1 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (productOptionViewModel != null) {
                    ProductOptionViewModelBundleOptionSelected = productOptionViewModel.getLabel();
                } else {
                    ProductOptionViewModelBundleOptionSelected = null;
                }
                // Re-registers slot 0 on the current label LiveData, or drops it when there is
                // none, so later label changes arrive through onFieldChange.
                updateLiveDataRegistration(0, ProductOptionViewModelBundleOptionSelected);


                if (ProductOptionViewModelBundleOptionSelected != null) {
                    productSelectedOption = ProductOptionViewModelBundleOptionSelected.getValue();
                }
            }
            // 0x1a pairs the count bit 0x2 with 0x8 and 0x10; a count of 3 yields VISIBLE, while 0
            // or a negative count yields GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (productOptionViewModel != null) {
                    ProductOptionViewModelBundleOptionAvailable1 = productOptionViewModel.getCount();
                } else {
                    ProductOptionViewModelBundleOptionAvailable1 = null;
                }
                updateLiveDataRegistration(1, ProductOptionViewModelBundleOptionAvailable1);


                if (ProductOptionViewModelBundleOptionAvailable1 != null) {
                    ProductOptionViewModelBundleOptionAvailableGetValue = ProductOptionViewModelBundleOptionAvailable1.getValue();
                }

                // A null value unboxes to 0, so the three views stay gone until a positive count
                // arrives.
                ProductOptionViewModelBundleOptionAvailableGetValueViewVISIBLEViewGONE = safeUnbox(ProductOptionViewModelBundleOptionAvailableGetValue) > 0 ? View.VISIBLE : View.GONE;
            }
            // 0x1c pairs the title bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (productOptionViewModel != null) {
                    ProductOptionViewModelProductName1 = productOptionViewModel.getTitle();
                } else {
                    ProductOptionViewModelProductName1 = null;
                }
                updateLiveDataRegistration(2, ProductOptionViewModelProductName1);


                if (ProductOptionViewModelProductName1 != null) {
                    ProductOptionViewModelProductNameGetValue = ProductOptionViewModelProductName1.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just recomputed; a null label clears the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionChosen, productSelectedOption);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One computed value drives all three views, so they are shown or hidden together.
            this.optionChosen.setVisibility(ProductOptionViewModelBundleOptionAvailableGetValueViewVISIBLEViewGONE);
            this.productColumn.setVisibility(ProductOptionViewModelBundleOptionAvailableGetValueViewVISIBLEViewGONE);
            this.recyclerBundleOption.setVisibility(ProductOptionViewModelBundleOptionAvailableGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, ProductOptionViewModelProductNameGetValue);
        }
    }
}
