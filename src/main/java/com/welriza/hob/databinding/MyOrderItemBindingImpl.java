/*
 * Keeps one order card in step with a MyOrderViewModel. Each of eleven LiveData values owns a
 * slot, and a change to one sets that slot's dirty bit and schedules a pass. executeBindings
 * reloads only the values whose masks match, moves their observers, and pushes the results into
 * text views, an image loader, an icon adapter and a visibility call. A new view model or
 * invalidateAll sets a bit every mask shares. On a full rebind, eight watchers copy each view's
 * text back into the LiveData that fills it.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;

/**
 * Binds one order row to MyOrderViewModel. Eleven LiveData values flow into the views, and eight
 * of the text views also write their text back into the view model.
 */
public class MyOrderItemBindingImpl extends MyOrderItemBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills slots only
     * from binding tags and the id map below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 12–30 of the bindings array. Slots 0–11 come from binding tags in the
     * layout, so every index here must match the cast of the same slot in the constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // None of the id-mapped views in slots 12–30 is written by executeBindings; they reach the
        // base class only as fields for other code to use.
        viewsWithIds.put(R.id.clOrderItem, 12);
        viewsWithIds.put(R.id.tvTrackShipment, 13);
        viewsWithIds.put(R.id.clOrderTrack, 14);
        viewsWithIds.put(R.id.tvOrderedStatus, 15);
        viewsWithIds.put(R.id.viewOrder, 16);
        viewsWithIds.put(R.id.tvDelivery, 17);
        viewsWithIds.put(R.id.viewDelivery, 18);
        viewsWithIds.put(R.id.tvPayment, 19);
        viewsWithIds.put(R.id.viewPayment, 20);
        viewsWithIds.put(R.id.tvConfirmation, 21);
        viewsWithIds.put(R.id.tvBasketStatus, 22);
        viewsWithIds.put(R.id.tvDeliveryStatus, 23);
        viewsWithIds.put(R.id.tvPaymentStatus, 24);
        viewsWithIds.put(R.id.tvConfirmationStatus, 25);
        viewsWithIds.put(R.id.viewDevider, 26);
        viewsWithIds.put(R.id.product_image_container, 27);
        viewsWithIds.put(R.id.tvQty, 28);
        viewsWithIds.put(R.id.btnReorder, 29);
        viewsWithIds.put(R.id.btnRateReview, 30);
    }

    // Bits 0x1-0x400: observed LiveData fields, 0x800: view model variable, 0x1000: full rebind
    private long dirtyFlags = -1L;
    /**
     * Each listener copies its view's current text into the matching LiveData. It does nothing
     * while no view model is set or the getter returns null. LiveData.setValue throws off the main
     * thread, which holds here because text change callbacks arrive on the UI thread.
     */
    private InverseBindingListener orderTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called from the watcher that setTextWatcher installs on tvItemId. It runs on every
            // text change, including changes made by setText during a bind.
            String textProductItemNo = TextViewBindingAdapter.getTextString(tvItemId);
            // Inverse of viewModel.getTrackingNumber()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            // The view model is read when the text changes, not when the listener is built, so
            // after setViewModel the edit goes to the new model without reattaching anything.
            if ((viewModel != null)) {
                MutableLiveData<String> productItemNo = viewModel.getTrackingNumber();
                // If the getter returns null, the edit is dropped: the view keeps the new text
                // while nothing is stored.
                if ((productItemNo != null)) {
                    // This LiveData is slot 9. When the binding observes it, the write sets 0x200
                    // and a pass under mask 0x1a00 follows, reapplying the same string to
                    // tvItemId.
                    productItemNo.setValue(textProductItemNo);
                }
            }
        }
    };
    private InverseBindingListener shipmentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textProductPrice = TextViewBindingAdapter.getTextString(tvProductAmount);
            // Inverse of viewModel.getTotalPrice()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> productPrice = viewModel.getTotalPrice();
                if ((productPrice != null)) {
                    // Writes slot 6, so the echo comes back as bit 0x40 under mask 0x1840 and goes
                    // to tvProductAmount.
                    productPrice.setValue(textProductPrice);
                }
            }
        }
    };
    private InverseBindingListener trackingTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textProductColor = TextViewBindingAdapter.getTextString(tvProductColor);
            // Inverse of viewModel.getDeliveryEstimate()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> productColor = viewModel.getDeliveryEstimate();
                if ((productColor != null)) {
                    // Writes slot 5, so the echo comes back as bit 0x20 under mask 0x1820 and goes
                    // to tvProductColor.
                    productColor.setValue(textProductColor);
                }
            }
        }
    };
    private InverseBindingListener deliveryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textProductName = TextViewBindingAdapter.getTextString(tvProductDes);
            // Inverse of viewModel.getPaymentMethod()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> productName = viewModel.getPaymentMethod();
                if ((productName != null)) {
                    // Writes slot 2 (bit 0x4), the same LiveData that fills tvProductDes under
                    // mask 0x1804.
                    productName.setValue(textProductName);
                }
            }
        }
    };
    private InverseBindingListener paymentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textBrandName = TextViewBindingAdapter.getTextString(tvProductName);
            // Inverse of viewModel.getOrderNumber()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> brandName = viewModel.getOrderNumber();
                if ((brandName != null)) {
                    // Writes slot 7 (bit 0x80), which tvProductName reads back under mask 0x1880.
                    brandName.setValue(textBrandName);
                }
            }
        }
    };
    private InverseBindingListener confirmationTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textProductSize = TextViewBindingAdapter.getTextString(tvProductSize);
            // Inverse of viewModel.getOrderDate()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> productSize = viewModel.getOrderDate();
                if ((productSize != null)) {
                    // Writes slot 3 (bit 0x8), read back into tvProductSize under mask 0x1808.
                    productSize.setValue(textProductSize);
                }
            }
        }
    };
    private InverseBindingListener basketTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textProductQuantity = TextViewBindingAdapter.getTextString(tvQuantity);
            // Inverse of viewModel.getItemImage()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> productQuantity = viewModel.getItemImage();
                if ((productQuantity != null)) {
                    // Writes slot 8 (bit 0x100), read back into tvQuantity under mask 0x1900.
                    productQuantity.setValue(textProductQuantity);
                }
            }
        }
    };
    private InverseBindingListener statusTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textShipmentCount = TextViewBindingAdapter.getTextString(tvShipmentCount);
            // Inverse of viewModel.getShipmentLabel()
            MyOrderViewModel viewModel = MyOrderItemBindingImpl.this.mViewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> shipmentCount = viewModel.getShipmentLabel();
                if ((shipmentCount != null)) {
                    // Writes slot 4 (bit 0x10), read back into tvShipmentCount under mask 0x1810.
                    shipmentCount.setValue(textShipmentCount);
                }
            }
        }
    };

    public MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array: slots 0 through 30, covering both tagged views and
        // the id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameter order, not slot order, so bindings[30]
     * (btnRateReview in the id map) is the first view passed. If a view's layout type differs from
     * its cast, creating the binding fails with ClassCastException.
     */
    private MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots. It fixes the localFieldId range 0–10 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11, (com.welriza.hob.core.util.uiwidget.RPButton) bindings[30]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.welriza.hob.util.ScaledImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[27]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[23]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[19]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[28]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[20]
        );
        // Clearing the tags removes the layout's binding markers once the views have been mapped
        // into fields.
        cvOrderItem.setTag(null);
        // The twelve views cleared here are the tag-mapped ones in slots 0–11. Id-mapped views
        // carry no binding tag, so they are left alone.
        ivProduct.setTag(null);
        this.tvItemCancel.setTag(null);
        tvItemId.setTag(null);
        tvProductAmount.setTag(null);
        tvProductColor.setTag(null);
        tvProductDes.setTag(null);
        tvProductLike.setTag(null);
        tvProductName.setTag(null);
        tvProductSize.setTag(null);
        tvQuantity.setTag(null);
        tvShipmentCount.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here. Every mask tested in executeBindings
            // includes 0x1000, so this one bit reloads and reapplies everything.
            dirtyFlags = 0x1000L;
        }
        // Only schedules a pass. A caller that needs the row filled at once has to follow with
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation until executeBindings takes and clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is taken. A value of another type throws ClassCastException from the cast,
        // while null is accepted and clears the view model.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeProductWishListIcon(MutableLiveData<Integer> ProductWishListIcon, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the row dirty. Returning true tells
        // the base class to schedule a rebind. The same rule holds for every onChange method
        // below.
        if (fieldId == 0) {
            synchronized (this) {
                // OR-ing keeps bits from earlier changes that no pass has used yet, so several
                // updates that arrive before the scheduled pass runs are applied together in one
                // executeBindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductIcon(MutableLiveData<String> ProductIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductName(MutableLiveData<String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductSize(MutableLiveData<String> ProductSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShipmentCount(MutableLiveData<String> ShipmentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductColor(MutableLiveData<String> ProductColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductPrice(MutableLiveData<String> ProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBrandName(MutableLiveData<String> BrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductQuantity(MutableLiveData<String> ProductQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProductItemNo(MutableLiveData<String> ProductItemNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIsCancel(MutableLiveData<Integer> IsCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 10's bit 0x400 affects only tvItemCancel's visibility, never any text.
                dirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n owns dirty bit
        // 1 << n. For example, slot 6 (product price) sets 0x40. Renumbering a slot means changing
        // its case, its bit and both masks in executeBindings together.
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because executeBindings only ever registers a
                // MutableLiveData<Integer> in slot 0. The same applies to slot 10; the other nine
                // slots hold Strings.
                return onChangeProductWishListIcon((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeProductIcon((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeProductName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeProductSize((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeShipmentCount((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeProductColor((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeProductPrice((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeBrandName((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeProductQuantity((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeProductItemNo((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeIsCancel((MutableLiveData<Integer>) object, fieldId);
            // An unknown slot is ignored, so no rebind is scheduled.
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel ViewModel) {
        // Stored before the bit is set so the next executeBindings already reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is part of every value mask, so a new view model reloads all eleven values and
            // moves every LiveData registration to the new model's objects.
            dirtyFlags |= 0x800L;
        }
        // Lets observers of property 21 on this binding learn of the swap; this call updates no
        // view by itself.
        notifyPropertyChanged(21);
        // If a pass is already scheduled, it picks up 0x800, because the flags are read only when
        // executeBindings runs.
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken, so a setViewModel that lands during this pass leaves its
        // own 0x800 set for the next pass.
        MyOrderViewModel viewModel = this.mViewModel;
        // Each value has two locals: the LiveData holding it (the names ending in 1), which
        // registration needs, and its current content. Both keep these defaults when their mask
        // does not match.
        int viewModelProductWishListIcon = 0;
        MutableLiveData<Integer> viewModelProductWishListIcon1 = null;
        String viewModelProductIcon = null;
        MutableLiveData<String> viewModelProductIcon1 = null;
        String viewModelProductName = null;
        MutableLiveData<String> viewModelProductName1 = null;
        String viewModelProductSize = null;
        MutableLiveData<String> viewModelProductSize1 = null;
        String viewModelShipmentCount = null;
        MutableLiveData<String> viewModelShipmentCount1 = null;
        String viewModelProductColor = null;
        MutableLiveData<String> viewModelProductColor1 = null;
        String viewModelProductPrice = null;
        MutableLiveData<String> viewModelProductPrice1 = null;
        String viewModelBrandName = null;
        MutableLiveData<String> viewModelBrandName1 = null;
        String viewModelProductQuantity = null;
        MutableLiveData<String> viewModelProductQuantity1 = null;
        String viewModelProductItemNo = null;
        MutableLiveData<String> viewModelProductItemNo1 = null;
        int viewModelIsCancel = 0;
        MutableLiveData<Integer> viewModelIsCancel1 = null;

        // 0x1fff covers all 13 bits, meaning eleven values plus the view model and full-rebind
        // bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each value mask is its own bit plus 0x800 and 0x1000. For example, 0x1801 = 0x1000 +
            // 0x800 + 0x1. A value reloads when its LiveData changes, when the view model is
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {
                // With no view model the LiveData stays null and the icon value ends as 0. The
                // icon adapter below still runs because the masks match.
                if (viewModel != null) {
                    viewModelProductWishListIcon1 = viewModel.getWishlistIcon();
                }
                // Registration runs even when the LiveData is null. Passing null drops the
                // observer on the previous object, so a discarded view model no longer drives this
                // row.
                updateLiveDataRegistration(0, viewModelProductWishListIcon1);
                // safeUnbox turns a missing value into 0, so the icon adapter always receives an
                // int.
                viewModelProductWishListIcon = ViewDataBinding.safeUnbox(
                        viewModelProductWishListIcon1 != null ? viewModelProductWishListIcon1.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelProductIcon1 = viewModel.getItemImageUrl();
                }
                // Slot 1, bit 0x2: the string handed to the image loader for ivProduct.
                updateLiveDataRegistration(1, viewModelProductIcon1);
                if (viewModelProductIcon1 != null) {
                    viewModelProductIcon = viewModelProductIcon1.getValue();
                }
            }
            // Slot 2 (0x4), whose string goes to tvProductDes.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    viewModelProductName1 = viewModel.getPaymentMethod();
                }
                updateLiveDataRegistration(2, viewModelProductName1);
                // With no view model or a null getter the string stays null, and tvProductDes then
                // receives null text, which shows as empty.
                if (viewModelProductName1 != null) {
                    viewModelProductName = viewModelProductName1.getValue();
                }
            }
            // Slot 3 (0x8), whose string goes to tvProductSize.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    viewModelProductSize1 = viewModel.getOrderDate();
                }
                updateLiveDataRegistration(3, viewModelProductSize1);
                if (viewModelProductSize1 != null) {
                    viewModelProductSize = viewModelProductSize1.getValue();
                }
            }
            // Slot 4 (0x10), whose string goes to tvShipmentCount.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    viewModelShipmentCount1 = viewModel.getShipmentLabel();
                }
                updateLiveDataRegistration(4, viewModelShipmentCount1);
                if (viewModelShipmentCount1 != null) {
                    viewModelShipmentCount = viewModelShipmentCount1.getValue();
                }
            }
            // Slot 5 (0x20), whose string goes to tvProductColor.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    viewModelProductColor1 = viewModel.getDeliveryEstimate();
                }
                updateLiveDataRegistration(5, viewModelProductColor1);
                if (viewModelProductColor1 != null) {
                    viewModelProductColor = viewModelProductColor1.getValue();
                }
            }
            // Slot 6 (0x40), whose string goes to tvProductAmount.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelProductPrice1 = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(6, viewModelProductPrice1);
                if (viewModelProductPrice1 != null) {
                    viewModelProductPrice = viewModelProductPrice1.getValue();
                }
            }
            // Slot 7 (0x80), whose string goes to tvProductName.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelBrandName1 = viewModel.getOrderNumber();
                }
                updateLiveDataRegistration(7, viewModelBrandName1);
                if (viewModelBrandName1 != null) {
                    viewModelBrandName = viewModelBrandName1.getValue();
                }
            }
            // 0x1900 = 0x1000 + 0x800 + 0x100: slot 8, whose string goes to tvQuantity.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    viewModelProductQuantity1 = viewModel.getItemImage();
                }
                updateLiveDataRegistration(8, viewModelProductQuantity1);
                if (viewModelProductQuantity1 != null) {
                    viewModelProductQuantity = viewModelProductQuantity1.getValue();
                }
            }
            // 0x1a00 = 0x1000 + 0x800 + 0x200. Slot 9 is also the LiveData that tvItemId's
            // listener writes to, so a user edit comes back through this branch.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    viewModelProductItemNo1 = viewModel.getTrackingNumber();
                }
                updateLiveDataRegistration(9, viewModelProductItemNo1);
                if (viewModelProductItemNo1 != null) {
                    viewModelProductItemNo = viewModelProductItemNo1.getValue();
                }
            }
            // 0x1c00 = 0x1000 + 0x800 + 0x400: slot 10, the integer used for tvItemCancel's
            // visibility.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    viewModelIsCancel1 = viewModel.getBadgeVisibility();
                }
                updateLiveDataRegistration(10, viewModelIsCancel1);
                // A null or unset value becomes 0, which View.setVisibility treats as VISIBLE.
                viewModelIsCancel = ViewDataBinding.safeUnbox(
                        viewModelIsCancel1 != null ? viewModelIsCancel1.getValue() : null);
            }
        }

        // Views are updated in a second pass that uses the same masks as the loads. A value loaded
        // above is therefore always applied below, and a default left by a skipped load is never
        // applied.
        if ((dirtyFlags & 0x1802L) != 0) {
            // On the first bind with no view model, bit 0x1000 matches, so the loader receives a
            // null string.
            com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel.loadProductImage(this.ivProduct, viewModelProductIcon);
        }
        // Uses slot 10's mask, so a change to this value updates visibility without touching any
        // text.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The integer goes straight to setVisibility, so this LiveData has to hold one of the
            // View visibility constants.
            this.tvItemCancel.setVisibility(viewModelIsCancel);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops
            // an edit written back by a listener from looping through another text change.
            TextViewBindingAdapter.setText(this.tvItemId, viewModelProductItemNo);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Two-way text bindings are attached once, on the full rebind
            TextViewBindingAdapter.setTextWatcher(this.tvItemId, null, null, null, orderTextListener);
            // The listeners are fields created once, so a later full rebind passes the same
            // objects. setTextWatcher replaces the watcher it installed earlier on each view
            // instead of adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.tvProductAmount, null, null, null, shipmentTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvProductColor, null, null, null, trackingTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvProductDes, null, null, null, deliveryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvProductName, null, null, null, paymentTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvProductSize, null, null, null, confirmationTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvQuantity, null, null, null, basketTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvShipmentCount, null, null, null, statusTextListener);
        }
        // Text for the two-way views is applied after their watchers exist on a full rebind. The
        // write-back therefore sees the same string and the following pass skips setText.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductAmount, viewModelProductPrice);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductColor, viewModelProductColor);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductDes, viewModelProductName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // This static adapter on tvProductLike also runs on the first bind, receiving 0 when
            // no view model is set.
            com.welriza.hob.order.myorder.presentation.viewmodel.ReOrderViewModel.setImage(this.tvProductLike, viewModelProductWishListIcon);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, viewModelBrandName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductSize, viewModelProductSize);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuantity, viewModelProductQuantity);
        }
        // Last update of the pass. Bits set while it ran stay in the field and lead to another
        // pass.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvShipmentCount, viewModelShipmentCount);
        }
    }
}
