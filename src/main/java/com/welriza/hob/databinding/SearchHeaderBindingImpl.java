/*
 * setViewModel or invalidateAll sets dirty bits and requests a pass; executeBindings copies and
 * clears the bits, rereads only the values whose mask matches, re-registers each LiveData under
 * its slot, and writes text, visibility or listeners for those masks alone. A later LiveData
 * change comes back through onFieldChange, whose handler sets one bit and so triggers a narrow
 * pass. Clicks take a separate path: the listeners built once in the constructor call onClicked
 * with a fixed id, and onClicked calls whichever model is stored at that moment.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds the header views of this layout to a DashboardContainerViewModel. It observes three live values as
 * local fields 0 to 2, and sends seven click sources through onClicked.
 */
public class SearchHeaderBindingImpl extends SearchHeaderBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * Null: mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 10 to 25 of the bindings array. Slots 0 to 9 hold the views whose
     * tags the constructor clears. Every slot must stay below 26, the array size given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 10);
        sViewsWithIds.put(R.id.icSearch, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.results_head, 13);
        sViewsWithIds.put(R.id.ivNotification, 14);
        sViewsWithIds.put(R.id.tv_Notification, 15);
        sViewsWithIds.put(R.id.imWishlist, 16);
        sViewsWithIds.put(R.id.ivSearch, 17);
        sViewsWithIds.put(R.id.imWishlistGlobal, 18);
        sViewsWithIds.put(R.id.ivSearchGlobal, 19);
        sViewsWithIds.put(R.id.ivCartplp, 20);
        sViewsWithIds.put(R.id.tvLayoutplp, 21);
        sViewsWithIds.put(R.id.ivCart, 22);
        sViewsWithIds.put(R.id.tvLayout, 23);
        sViewsWithIds.put(R.id.clearAll, 24);
        sViewsWithIds.put(R.id.ivCalender, 25);
    }

    /**
     * Bits: 0x1 hasProducts, 0x2 cart count, 0x4 productCountText, 0x8 viewModel, 0x10 full
     * rebind. 0x20 and 0x40 are only set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Each listener carries a source id from 1 to 7 that onClicked switches on. They are built
     * once and reused on every rebind.
     */
    private final View.OnClickListener clearAllListener;
    private final View.OnClickListener cartListener;
    private final View.OnClickListener wishlistListener;
    private final View.OnClickListener searchListener;
    private final View.OnClickListener notifyListener;
    private final View.OnClickListener layoutListener;
    private final View.OnClickListener calendarListener;

    /**
     * Runs mapBindings over root once; the private constructor then casts each slot to the
     * parent's parameter type.
     */
    public SearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the length of the bindings array, so it indexes slots 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, sViewsWithIds));
    }

    /**
     * Arguments follow the parent constructor's parameter order, not slot order; for example slot
     * 4 goes first and slot 0, the Toolbar, nineteenth. A mismatched cast throws
     * ClassCastException during construction.
     */
    private SearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
        );
        // Clears the tag on each view that is bound below. setRootTag then attaches this binding
        // to root.
        this.searchLayout.setTag(null);
        this.backIcon.setTag(null);
        this.backPlpIcon.setTag(null);
        this.logoImage.setTag(null);
        this.realCartLayout.setTag(null);
        this.realCartPlpLayout.setTag(null);
        this.toolbar.setTag(null);
        this.cartText.setTag(null);
        this.cartPlpText.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first pass can attach them. The id alone picks the onClicked case: 1 and 2 call
        // onHumburgerClicked, 3 onHomeLogoClicked, 4 and 5 onSearchClicked, 6 and 7
        // trackBasketValue.
        this.clearAllListener = new com.welriza.hob.generated.callback.ClickListener(this, 7);
        this.cartListener = new com.welriza.hob.generated.callback.ClickListener(this, 3);
        this.wishlistListener = new com.welriza.hob.generated.callback.ClickListener(this, 4);
        this.searchListener = new com.welriza.hob.generated.callback.ClickListener(this, 5);
        this.notifyListener = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        this.layoutListener = new com.welriza.hob.generated.callback.ClickListener(this, 6);
        this.calendarListener = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // invalidateAll sets only 0x10, but every mask in executeBindings includes 0x10. So the
        // first pass reads all three values and assigns every click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left, including the 0x10 that the constructor's invalidateAll
            // sets before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is routed to setViewModel; a value of another type fails the cast with
        // ClassCastException. Other ids return false without touching the binding.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone reaches every branch, so bits that were
            // already pending add nothing.
            dirtyFlags = 0x10L;
        }
        // requestRebind schedules the pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hasProducts, 1 cart
        // count, 2 productCountText. It returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0:
                return onVisibleCartChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onToolbarVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onCartCountChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no pass is scheduled.
        return false;
    }

    private boolean onVisibleCartChanged(androidx.lifecycle.MutableLiveData<Boolean> visibleCart, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (the value itself) marks the field dirty. Any other id returns false
            // and schedules nothing.
            case 0: {
                synchronized (this) {
                    // 0x1 alone matches only mask 0x19, so a hasProducts change rereads that value
                    // and updates the visibility of the two count texts.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler; the LiveData it watches is cartCount, registered in the 0x1a block.
     */
    private boolean onToolbarVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> toolbarVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: a cart count change sets 0x2, which matches only mask 0x1a, so the
                    // next pass rereads cartCount and rewrites only the toolbar's visibility.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler; it watches productCountText, registered in the 0x1c block.
     */
    private boolean onCartCountChanged(androidx.lifecycle.MutableLiveData<String> cartCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 matches only mask 0x1c, so the pass rereads productCountText and resets
                    // the text of both count views.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel ViewModel) {
        // The new model is stored before 0x8 is set, because every value branch masks 0x8 and
        // re-reads from this.viewModel.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 21 is the same id that setVariable routes here, so observers of that
        // property learn of the new model.
        notifyPropertyChanged(21);
        // 0x8 is in masks 0x19, 0x1a and 0x1c but not in 0x10, so a new model rereads and
        // re-registers all three values while the click listeners are left as they are.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelProductCountTextJavaLangStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCartCount = null;
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;
        // These defaults belong to blocks that may be skipped; each write below uses the same mask
        // as its read, so no default from a skipped block reaches a view.
        int viewModelHasProductsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductCountText = null;
        int viewModelCartCountJavaLangIntegerValueInt0 = 0;
        java.lang.Boolean viewModelHasProductsJavaLangBooleanValue = null;
        boolean viewModelHasProductsSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasProducts = null;

        // 0x1f is the union of all stored bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is hasProducts, viewModel or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves viewModelHasProducts null, and registering null drops
                    // any observer held in slot 0.
                    if (viewModel != null) {
                        // read viewModel.hasProducts
                        viewModelHasProducts = viewModel.hasProducts;
                    }
                    // Slot 0 here must match case 0 in onFieldChange, or changes to hasProducts
                    // will not reach onVisibleCartChanged.
                    updateLiveDataRegistration(0, viewModelHasProducts);


                    // getValue returns the last value set, or null if none has been set yet.
                    if (viewModelHasProducts != null) {
                        // read viewModel.hasProducts.getValue()
                        viewModelHasProductsJavaLangBooleanValue = viewModelHasProducts.getValue();
                    }


                    // A null model, null LiveData or unset value all unbox to false. That leaves
                    // both count texts GONE.
                    viewModelHasProductsSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasProductsJavaLangBooleanValue);
                // 0x40 and 0x20 record which branch was taken, on the local copy only. Nothing
                // below reads them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasProductsSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                viewModelHasProductsViewVISIBLEViewGONE = viewModelHasProductsSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // 0x1a is cart count (0x2), viewModel (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.CartCount
                        viewModelCartCount = viewModel.cartCount;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCartCount);


                // A missing LiveData or a null value unboxes to 0.
                viewModelCartCountJavaLangIntegerValueInt0 = ViewDataBinding.safeUnbox(viewModelCartCount != null ? viewModelCartCount.getValue() : null);
            }
            // 0x1c is productCountText (0x4), viewModel (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productCountText
                        viewModelProductCountText = viewModel.productCountText;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelProductCountText);


                    if (viewModelProductCountText != null) {
                        // read viewModel.productCountText.getValue()
                        viewModelProductCountTextJavaLangStringValue = viewModelProductCountText.getValue();
                    }
            }
        }
        // Listeners are set only on a full rebind, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: a tap on backPlpIcon runs calendarListener, source id 2, so onClicked calls
            // onHumburgerClicked; the id decides the action, not the listener field's name.
            this.searchLayout.setOnClickListener(this.wishlistListener);
            this.backIcon.setOnClickListener(this.notifyListener);
            this.backPlpIcon.setOnClickListener(this.calendarListener);
            this.logoImage.setOnClickListener(this.cartListener);
            this.realCartLayout.setOnClickListener(this.clearAllListener);
            this.realCartPlpLayout.setOnClickListener(this.layoutListener);
            this.searchText.setOnClickListener(this.searchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cart count integer becomes the toolbar's visibility unmapped, so 0 shows it, and
            // 0 is also what a missing count produces.
            this.toolbar.setVisibility(viewModelCartCountJavaLangIntegerValueInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string from a missing model or unset value is passed to both texts as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartText, viewModelProductCountTextJavaLangStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartPlpText, viewModelProductCountTextJavaLangStringValue);
        }
        // Both count texts always share one visibility, taken from hasProducts.
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: hasProducts going from false to true sets 0x1; this block then shows both
            // texts, while their text stays as last set by the 0x1c block.
            this.cartText.setVisibility(viewModelHasProductsViewVISIBLEViewGONE);
            this.cartPlpText.setVisibility(viewModelHasProductsViewVISIBLEViewGONE);
        }
    }

    /**
     * Runs when one of the seven listeners fires; the model is read at click time, so clicks
     * follow whatever setViewModel stored last.
     */
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the second argument given to each ClickListener in the constructor. Every
        // case reads viewModel once into a local and does nothing when it is null, so clicks
        // before setViewModel are dropped.
        switch (sourceId) {
            // Ids 1 and 2 both end in onHumburgerClicked.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                // The check uses the local copy, so a concurrent setViewModel(null) cannot turn
                // the call below into a null dereference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from backIcon through notifyListener.
                    viewModel.onHumburgerClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from backPlpIcon through calendarListener.
                    viewModel.onHumburgerClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from logoImage through cartListener.
                    viewModel.onHomeLogoClicked();
                }
                break;
            }
            // Ids 4 and 5 both end in onSearchClicked.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from searchLayout through wishlistListener.
                    viewModel.onSearchClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from searchText through searchListener.
                    viewModel.onSearchClicked();
                }
                break;
            }
            // Ids 6 and 7 both end in trackBasketValue.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from realCartPlpLayout through layoutListener.
                    viewModel.trackBasketValue();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from realCartLayout through clearAllListener.
                    viewModel.trackBasketValue();
                }
                break;
            }
        }
    }
}
