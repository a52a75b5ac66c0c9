/*
 * Keeps the cart quantity controls in step with a QuantitySelectorViewModel: the plus and minus
 * buttons, the quantity text, the add-to-basket button and an icon. When one of eight watched
 * observables changes, its handler sets that field's bit in mDirtyFlags and returns true so a
 * rebind is scheduled. executeBindings then takes the bits, re-reads and re-registers only the
 * matching observables, and writes only the views they drive. Clicks come back through two
 * ClickListener instances into onClicked, which calls increment or decrement on the current model.
 * setViewModel and invalidateAll set the broad bits that refresh everything at once.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

/**
 * Binds a QuantitySelectorViewModel to the cart item views. Each observed field owns one bit of
 * mDirtyFlags: 0x1 plusIconcolor, 0x2 productWishListIcon, 0x4 totalQuantity, 0x8 minusIconcolor,
 * 0x10 enableDisableAddBasket, 0x20 enableDisablePlus, 0x40 enableDisableMinus and 0x80
 * addBasketColor. 0x100 means the view model was replaced, and 0x200 means a full rebind. A
 * field's bit is 1 << its localFieldID, so the case numbers, the registration indices and the bits
 * must change together.
 */
public class CartSnackbarLayoutBindingImpl extends CartSnackbarLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Listener for addButton, built with id 2. It is created once and reattached on every pass
     * that touches the plus-enabled bits.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Listener for removeButton, built with id 1, and reattached when the minus-enabled bits are
     * set.
     */
    private final View.OnClickListener mCallback1;

    /**
     * This starts with every bit set, but invalidateAll in the constructor overwrites it with
     * 0x200 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // cart_item_head and viewLine4 carry no bindings. They are found by id and placed in slots
        // 6 and 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.cart_item_head, 6);
        // Slot 7 is the highest index and must stay below the array size of 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewLine4, 7);
    }

    /**
     * Every tagged slot must be found in the root, because the private constructor calls setTag on
     * six of them without a null check.
     */
    public CartSnackbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots, matching the highest index 7 read in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The casts fix the slot order: 0 parent layout, 1 quantity text, 2 remove button, 3 add
     * button, 4 icon, 5 add-to-basket, 6 head and 7 divider. A slot that holds another view type
     * makes its cast throw.
     */
    private CartSnackbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the count of observed fields, one for each case in onFieldChange.
        super(bindingComponent, root, 8
                , (ImageView) bindings[3]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[7]
        );
        // Drops the binding tags that mapBindings used to find these views, since they are not
        // read again.
        this.addButton.setTag(null);
        this.addToBasket.setTag(null);
        this.cartItemQuantity.setTag(null);
        this.cartSnackbarParentLayout.setTag(null);
        this.wishListIcon.setTag(null);
        this.removeButton.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Id 1 routes to onMinusClick and id 2 to onPlusClick in onClicked. Changing either id
        // means changing that switch too.
        mCallback1 = new ClickListener(this, 1);
        // invalidate all

        invalidateAll();
    }

    /**
     * This runs when a registered observable reports a change. localFieldID is the index passed to
     * updateRegistration in executeBindings. Returning true requests a rebind, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Each case casts to the exact type registered at that index in executeBindings: index 1
        // is a MutableLiveData and the others are ObservableFields. Moving a registration index
        // without moving its case would make the cast fail.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelPlusIconcolor((androidx.databinding.ObservableField<Float>) observable, fieldID);
            case 1:
                return onChangeViewModelProductWishListIcon((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldID);
            case 2:
                return onChangeViewModelTotalQuantity((androidx.databinding.ObservableField<java.lang.String>) observable, fieldID);
            case 3:
                return onChangeViewModelMinusIconcolor((androidx.databinding.ObservableField<Float>) observable, fieldID);
            case 4:
                return onChangeViewModelEnableDisableAddBasket((androidx.databinding.ObservableField<Boolean>) observable, fieldID);
            case 5:
                return onChangeViewModelEnableDisablePlus((androidx.databinding.ObservableField<Boolean>) observable, fieldID);
            case 6:
                return onChangeViewModelEnableDisableMinus((androidx.databinding.ObservableField<Boolean>) observable, fieldID);
            case 7:
                return onChangeViewModelAddBasketColor((androidx.databinding.ObservableField<Float>) observable, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelPlusIconcolor(androidx.databinding.ObservableField<Float> ViewModelPlusIconcolor, int fieldID) {
        // Only a whole-value change (field id 0) marks the bit. Any other id is ignored and
        // returns false.
        if (fieldID == 0) {
            // The lock is the same one executeBindings holds while it reads and clears the flags,
            // so no bit set here is lost.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2. The LiveData listener also reports with field id 0, so the same
     * check applies.
     */
    private boolean onChangeViewModelProductWishListIcon(androidx.lifecycle.MutableLiveData<Integer> ViewModelProductWishListIcon, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4. If only this bit is set, executeBindings passes the 0x3ff test, enters just the
     * 0x304 block and writes only cartItemQuantity.
     */
    private boolean onChangeViewModelTotalQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalQuantity, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only removeButton's alpha.
     */
    private boolean onChangeViewModelMinusIconcolor(androidx.databinding.ObservableField<Float> ViewModelMinusIconcolor, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only whether addToBasket is enabled.
     */
    private boolean onChangeViewModelEnableDisableAddBasket(androidx.databinding.ObservableField<Boolean> ViewModelEnableDisableAddBasket, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reattaches the plus listener with the new clickable state.
     */
    private boolean onChangeViewModelEnableDisablePlus(androidx.databinding.ObservableField<Boolean> ViewModelEnableDisablePlus, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 does the same for the minus listener on removeButton.
     */
    private boolean onChangeViewModelEnableDisableMinus(androidx.databinding.ObservableField<Boolean> ViewModelEnableDisableMinus, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only addToBasket's alpha.
     */
    private boolean onChangeViewModelAddBasketColor(androidx.databinding.ObservableField<Float> ViewModelAddBasketColor, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x100 is enough because every block in executeBindings tests it, so all eight fields
     * are fetched again and re-registered against the new model. A null model is allowed, and
     * every value then unboxes to its default.
     */
    @Override
    public void setViewModel(@Nullable QuantitySelectorViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by that bit always reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // 21 is the same id that setVariable accepts, so property-change callbacks on this binding
        // learn that the model changed.
        notifyPropertyChanged(21);
        // Schedules the pass that re-fetches all eight observables and moves their registrations
        // to the new model.
        super.requestRebind();
    }

    /**
     * The model is read once into a local, so the null check and the call see the same object. A
     * click with no model, or from an unknown source id, does nothing.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        boolean ViewModelNotNull = false;
        // Case 2 comes from the plus listener and case 1 from the minus listener, as fixed in the
        // constructor. The view argument is not read.
        switch (sourceId) {
            case 2: {
                QuantitySelectorViewModel ViewModel = viewModel;
                ViewModelNotNull = (ViewModel != null);
                if (ViewModelNotNull) {
                    // Nothing here writes to the views. They change on a later pass, once a
                    // watched observable reports a change.
                    ViewModel.increment();
                }
                break;
            }
            case 1: {
                QuantitySelectorViewModel ViewModel = viewModel;
                ViewModelNotNull = (ViewModel != null);
                if (ViewModelNotNull) {
                    ViewModel.decrement();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Each value local starts at null, 0 or false, so a skipped block leaves its default in
        // place.
        long dirtyFlags = 0;
        java.lang.String ViewModelTotalQuantityGet = null;
        int ViewModelProductWishListIconGet = 0;
        float ViewModelMinusIconcolorGet = 0;
        boolean ViewModelEnableDisablePlusGet = false;
        boolean ViewModelEnableDisableAddBasketGet = false;
        float ViewModelAddBasketColorGet = 0;
        boolean ViewModelEnableDisableMinusGet = false;
        androidx.databinding.ObservableField<Float> ViewModelPlusIconcolor = null;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelProductWishListIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalQuantity = null;
        float ViewModelPlusIconcolorGet = 0;
        androidx.databinding.ObservableField<Float> ViewModelMinusIconcolor = null;
        androidx.databinding.ObservableField<Boolean> ViewModelEnableDisableAddBasket = null;
        androidx.databinding.ObservableField<Boolean> ViewModelEnableDisablePlus = null;
        androidx.databinding.ObservableField<Boolean> ViewModelEnableDisableMinus = null;
        java.lang.Integer ViewModelProductWishListIconJavaLangInteger = null;
        androidx.databinding.ObservableField<Float> ViewModelAddBasketColor = null;

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            // Copying the bits to a local lets the rest of the pass run outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile. That
        // call sets 0x100 and schedules another pass.
        QuantitySelectorViewModel ViewModel = viewModel;

        // 0x3ff is the union of all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200. For example, 0x301 = 0x200 |
            // 0x100 | 0x1, so a new model or a full rebind refreshes every field.
            if ((dirtyFlags & 0x301L) != 0) {
                if (ViewModel != null) {
                    ViewModelPlusIconcolor = ViewModel.getPlusAlpha();
                } else {
                    ViewModelPlusIconcolor = null;
                }
                // This moves the listener from the previous observable to this one, or drops it
                // when null, so later set() calls reach onFieldChange with id 0.
                updateRegistration(0, ViewModelPlusIconcolor);

                // safeUnbox turns a missing model, field or value into 0f, and the button then
                // gets alpha 0 and is fully transparent.
                ViewModelPlusIconcolorGet = ViewDataBinding.safeUnbox(ViewModelPlusIconcolor != null ? ViewModelPlusIconcolor.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (ViewModel != null) {
                    // The value read from this observable is later passed as a resource id to
                    // setImageResource.
                    ViewModelProductWishListIcon = ViewModel.getQuantityVisibility();
                } else {
                    ViewModelProductWishListIcon = null;
                }
                // LiveData is only observed while a lifecycle owner is set on the binding. Without
                // one, the value is read here but later changes do not trigger a rebind.
                updateLiveDataRegistration(1, ViewModelProductWishListIcon);

                if (ViewModelProductWishListIcon != null) {
                    ViewModelProductWishListIconJavaLangInteger = ViewModelProductWishListIcon.getValue();
                } else {
                    ViewModelProductWishListIconJavaLangInteger = null;
                }
                // A null icon value becomes resource id 0.
                ViewModelProductWishListIconGet = ViewDataBinding.safeUnbox(ViewModelProductWishListIconJavaLangInteger);
            }
            // The quantity stays a String and is never unboxed, so a missing model, field or value
            // reaches setText as null.
            if ((dirtyFlags & 0x304L) != 0) {
                if (ViewModel != null) {
                    ViewModelTotalQuantity = ViewModel.getQuantity();
                } else {
                    ViewModelTotalQuantity = null;
                }
                updateRegistration(2, ViewModelTotalQuantity);

                if (ViewModelTotalQuantity != null) {
                    ViewModelTotalQuantityGet = ViewModelTotalQuantity.get();
                } else {
                    ViewModelTotalQuantityGet = null;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (ViewModel != null) {
                    // Alpha for removeButton, which defaults to 0f when missing, the same as the
                    // plus alpha.
                    ViewModelMinusIconcolor = ViewModel.getMinusAlpha();
                } else {
                    ViewModelMinusIconcolor = null;
                }
                updateRegistration(3, ViewModelMinusIconcolor);

                ViewModelMinusIconcolorGet = ViewDataBinding.safeUnbox(ViewModelMinusIconcolor != null ? ViewModelMinusIconcolor.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (ViewModel != null) {
                    // The add-to-basket enabled flag comes from getQuantityEnabled.
                    ViewModelEnableDisableAddBasket = ViewModel.getQuantityEnabled();
                } else {
                    ViewModelEnableDisableAddBasket = null;
                }
                updateRegistration(4, ViewModelEnableDisableAddBasket);

                // A null flag unboxes to false, which disables addToBasket.
                ViewModelEnableDisableAddBasketGet = ViewDataBinding.safeUnbox(ViewModelEnableDisableAddBasket != null ? ViewModelEnableDisableAddBasket.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (ViewModel != null) {
                    ViewModelEnableDisablePlus = ViewModel.getPlusEnabled();
                } else {
                    ViewModelEnableDisablePlus = null;
                }
                updateRegistration(5, ViewModelEnableDisablePlus);

                // A null flag unboxes to false, so the plus button is not clickable.
                ViewModelEnableDisablePlusGet = ViewDataBinding.safeUnbox(ViewModelEnableDisablePlus != null ? ViewModelEnableDisablePlus.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (ViewModel != null) {
                    // A missing model or field leaves the minus flag false, so removeButton is not
                    // clickable.
                    ViewModelEnableDisableMinus = ViewModel.getMinusEnabled();
                } else {
                    ViewModelEnableDisableMinus = null;
                }
                updateRegistration(6, ViewModelEnableDisableMinus);

                ViewModelEnableDisableMinusGet = ViewDataBinding.safeUnbox(ViewModelEnableDisableMinus != null ? ViewModelEnableDisableMinus.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (ViewModel != null) {
                    // Alpha for addToBasket. A missing value gives 0f and makes that view fully
                    // transparent.
                    ViewModelAddBasketColor = ViewModel.getCartAlpha();
                } else {
                    ViewModelAddBasketColor = null;
                }
                updateRegistration(7, ViewModelAddBasketColor);

                ViewModelAddBasketColorGet = ViewDataBinding.safeUnbox(ViewModelAddBasketColor != null ? ViewModelAddBasketColor.get() : null);
            }
        }

        // Each view write uses the same mask as the read that produced its value, so a default
        // left by a skipped block is never written to a view.
        if ((dirtyFlags & 0x301L) != 0) {

            // View.setAlpha exists only from API 11 on.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.addButton.setAlpha(ViewModelPlusIconcolorGet);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // mCallback2 stays attached and clickability follows enableDisablePlus, so a false
            // flag stops plus clicks without removing the listener.
            ViewBindingAdapter.setOnClick(this.addButton, mCallback2, ViewModelEnableDisablePlusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.addToBasket.setAlpha(ViewModelAddBasketColorGet);
            }
        }
        // Disabling addToBasket leaves its alpha alone, because the alpha follows addBasketColor
        // under bit 0x80.
        if ((dirtyFlags & 0x310L) != 0) {


            this.addToBasket.setEnabled(ViewModelEnableDisableAddBasketGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The adapter leaves the view alone when the new text equals what it already shows.
            TextViewBindingAdapter.setText(this.cartItemQuantity, ViewModelTotalQuantityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The icon is set through a static method on ProductDetailViewModel, which receives 0
            // when the LiveData value, the field or the model is null.
            ProductDetailViewModel.setImageResource(this.wishListIcon, ViewModelProductWishListIconGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.removeButton.setAlpha(ViewModelMinusIconcolorGet);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The same applies here: enableDisableMinus controls clicks on removeButton while
            // mCallback1 stays attached.
            ViewBindingAdapter.setOnClick(this.removeButton, mCallback1, ViewModelEnableDisableMinusGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidation, model change or field change until executeBindings has taken
        // the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. The cast throws ClassCastException for any other type, and any
        // other id returns false without touching the model.
        if (21 == variableId) {
            setViewModel((QuantitySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment rather than OR, because 0x200 is in every mask and makes
            // any other bit redundant.
            mDirtyFlags = 0x200L;
        }
        // The pass runs later, so a setViewModel call before it still lands in the same pass.
        requestRebind();
    }
}
