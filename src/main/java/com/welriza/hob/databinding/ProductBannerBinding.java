/*
 * Wires the offer banner row's three views into OfferBannerBinding and accepts a
 * ProductItemViewModel through setVariable or setViewModel. mapBindings finds the views once, and
 * the private constructor casts them into the superclass. The binding's only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and neither path writes any view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.order.categories.presentation.viewmodel.ProductItemViewModel;

/**
 * Binding of the offer banner row of the product list (item_plp_offer). The view model is only
 * stored; the adapter fills the banner, title and description views itself.
 */
public class ProductBannerBinding extends OfferBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The values are bindings-array slots. Slot 0 is the root, which is why mapBindings is
        // asked for 4 slots.
        viewsWithIds.put(com.hob.app.R.id.ivBanner, 1);
        viewsWithIds.put(com.hob.app.R.id.textTitleOffer, 2);
        viewsWithIds.put(com.hob.app.R.id.tvOfferDesc, 3);
    }

    private long dirtyFlags = -1L;

    public ProductBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProductBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are passed in that order. The 0 means no observable fields are tracked,
        // which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public void setViewModel(ProductItemViewModel viewModel) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested, so a new
        // view model on its own changes nothing on screen.
        this.offerBannerViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (21 == variableId) {
            setViewModel((ProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
