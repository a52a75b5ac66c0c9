/*
 * Binds a view model's LiveData text and visibility values onto an order-confirmation screen
 * inflated from a layout that includes a no-internet sub-layout. Each observed LiveData has a slot
 * number and a matching bit in dirtyFlags; onFieldChange sets that bit when the value changes, and
 * executeBindings later reads and clears the bits and updates only the views whose bits are set.
 * setViewModel and invalidateAll set the higher bits, which force every value to be read again and
 * every LiveData to be observed again. The included no-internet binding is kept in step by passing
 * it the lifecycle owner, invalidating it, and executing its bindings on each pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.CartCheckoutViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * The view fields this class fills come from the FragmentOrderCompleteBinding constructor; this
 * subclass only adds the root scroll view and the logic that binds them.
 */
public class CartConfirmationBinding extends FragmentOrderCompleteBinding {

    /**
     * Describes which slot of the bindings array holds the included no-internet layout, so
     * mapBindings can inflate it as its own binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view ids to their slot in the bindings array; views bound by tag instead (slots
     * 0 to 11) are not listed here.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // 49 is the size of the bindings array and must match the count passed to mapBindings and
        // the highest slot index (48) plus one.
        INCLUDES = new ViewDataBinding.IncludedLayouts(49);
        // The layout in slot 1 includes layout_no_internet, and its binding is stored in slot 12,
        // which the constructor casts to ErrorMessageBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{12}, new int[]{com.hob.app.R.layout.layout_no_internet});
        // Ids are put into slots 13 to 48, so each id must stay paired with the slot the
        // constructor reads for the matching field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.hob.app.R.id.rootView, 13);
        VIEW_IDS.put(com.hob.app.R.id.card_order, 14);
        VIEW_IDS.put(com.hob.app.R.id.product_image_container, 15);
        VIEW_IDS.put(com.hob.app.R.id.ivSuccessIcon, 16);
        VIEW_IDS.put(com.hob.app.R.id.txtTitle, 17);
        VIEW_IDS.put(com.hob.app.R.id.txtOrderTitle, 18);
        VIEW_IDS.put(com.hob.app.R.id.txtRewords, 19);
        VIEW_IDS.put(com.hob.app.R.id.card_deliver, 20);
        VIEW_IDS.put(com.hob.app.R.id.product_image_deliver, 21);
        VIEW_IDS.put(com.hob.app.R.id.ivDeliverIcon, 22);
        VIEW_IDS.put(com.hob.app.R.id.txtDeliveryTo, 23);
        VIEW_IDS.put(com.hob.app.R.id.txtMob, 24);
        VIEW_IDS.put(com.hob.app.R.id.card_product, 25);
        VIEW_IDS.put(com.hob.app.R.id.productRecycler, 26);
        VIEW_IDS.put(com.hob.app.R.id.card_payment_detail, 27);
        VIEW_IDS.put(com.hob.app.R.id.txtSubTotal, 28);
        VIEW_IDS.put(com.hob.app.R.id.txtPayMethod, 29);
        VIEW_IDS.put(com.hob.app.R.id.txtShipping, 30);
        VIEW_IDS.put(com.hob.app.R.id.txtShippingValue, 31);
        VIEW_IDS.put(com.hob.app.R.id.txtGrand, 32);
        VIEW_IDS.put(com.hob.app.R.id.card_help, 33);
        VIEW_IDS.put(com.hob.app.R.id.txtHelp, 34);
        VIEW_IDS.put(com.hob.app.R.id.txtHelpDetail, 35);
        VIEW_IDS.put(com.hob.app.R.id.image_call_container, 36);
        VIEW_IDS.put(com.hob.app.R.id.ivCallIcon, 37);
        VIEW_IDS.put(com.hob.app.R.id.image_mail_container, 38);
        VIEW_IDS.put(com.hob.app.R.id.ivMailIcon, 39);
        VIEW_IDS.put(com.hob.app.R.id.image_sms_container, 40);
        VIEW_IDS.put(com.hob.app.R.id.ivSmsIcon, 41);
        VIEW_IDS.put(com.hob.app.R.id.top_pick_container, 42);
        VIEW_IDS.put(com.hob.app.R.id.txtTopPic, 43);
        VIEW_IDS.put(com.hob.app.R.id.topPicRecycler, 44);
        VIEW_IDS.put(com.hob.app.R.id.card_info, 45);
        VIEW_IDS.put(com.hob.app.R.id.img_banner, 46);
        VIEW_IDS.put(com.hob.app.R.id.layout_shopping, 47);
        VIEW_IDS.put(com.hob.app.R.id.tv_notify, 48);
    }

    // One bit per observed field (0x1 .. 0x800), 0x1000 for the view model, 0x2000 for a full rebind
    private long dirtyFlags;
    /**
     * Root view of the layout, taken from slot 0; it has no binding expression of its own and is
     * only untagged here.
     */
    private final NestedScrollView nestedScrollView;

    /**
     * Public entry point: walks the inflated view tree once and fills a 49-slot array by tag,
     * include and id, then hands it to the private constructor.
     */
    public CartConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each array slot into the field order the parent constructor expects; a slot given a
     * different view type in the layout would fail here with ClassCastException.
     */
    private CartConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots (0 to 11) that onFieldChange and
        // updateLiveDataRegistration may use.
        super(bindingComponent, root, 12,
                (CardView) bindings[20],
                (CardView) bindings[33],
                (CardView) bindings[45],
                (CardView) bindings[14],
                (CardView) bindings[27],
                (CardView) bindings[25],
                (RelativeLayout) bindings[36],
                (RelativeLayout) bindings[38],
                (RelativeLayout) bindings[40],
                (ImageView) bindings[46],
                (ScaledImageView) bindings[37],
                (ScaledImageView) bindings[22],
                (ScaledImageView) bindings[39],
                (ScaledImageView) bindings[41],
                (ScaledImageView) bindings[16],
                (LinearLayout) bindings[47],
                (ConstraintLayout) bindings[1],
                (ErrorMessageBinding) bindings[12],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[21],
                (RecyclerView) bindings[26],
                (ConstraintLayout) bindings[13],
                (RecyclerView) bindings[44],
                (ConstraintLayout) bindings[42],
                (RPTextView) bindings[48],
                (RPTextView) bindings[5],
                (RPTextView) bindings[4],
                (TextView) bindings[23],
                (RPTextView) bindings[32],
                (RPTextView) bindings[11],
                (RPTextView) bindings[34],
                (RPTextView) bindings[35],
                (RPTextView) bindings[24],
                (RPTextView) bindings[6],
                (RPTextView) bindings[3],
                (RPTextView) bindings[2],
                (RPTextView) bindings[18],
                (RPTextView) bindings[29],
                (RPTextView) bindings[9],
                (RPTextView) bindings[7],
                (RPTextView) bindings[19],
                (RPTextView) bindings[30],
                (RPTextView) bindings[10],
                (RPTextView) bindings[31],
                (RPTextView) bindings[28],
                (RPTextView) bindings[17],
                (RPTextView) bindings[43],
                (RPTextView) bindings[8]);
        // All bits are set until invalidateAll() at the end of the constructor replaces them with 0x2000.
        this.dirtyFlags = -1L;
        // Views found through binding tags keep those tags until cleared; setting them to null
        // here frees the tag for other use once the view is bound.
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.noInternet.setTag(null);
        // Registering the included binding makes it a child of this one, so its own pending
        // changes are scheduled together with this binding.
        this.setContainedBinding(this.noInternetBinding);
        this.deliverAddressText.setTag(null);
        this.deliverToText.setTag(null);
        this.grandTotalText.setTag(null);
        this.mobileNoText.setTag(null);
        this.orderDateText.setTag(null);
        this.orderIdText.setTag(null);
        this.payMethodNameText.setTag(null);
        this.productText.setTag(null);
        this.shippingChargeText.setTag(null);
        this.amountTotalText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules a rebind that reads those
        // fields and also invalidates the included binding, which must already exist.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case must match the slot used there; slot 9 is the included ErrorMessageBinding,
        // not a LiveData.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return this.onChangeOrderId((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return this.onChangeNoInternetVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return this.onChangeShippingCharge((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return this.onChangeOrderDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return this.onChangeUserName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return this.onChangeDeliveryContact((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return this.onChangeSubTotal((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return this.onChangeDeliveryAddress((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return this.onChangeNoInternetLayout((ErrorMessageBinding) object, fieldId);
            case 10:
                return this.onChangeGrandTotal((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return this.onChangePayMethod((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind is requested for it.
        return false;
    }

    /**
     * All twelve onChange methods follow this pattern: the slot number n sets bit 1 << n, e.g.
     * slot 3 sets 8 and slot 11 sets 2048.
     */
    private boolean onChangeItemCount(androidx.lifecycle.MutableLiveData<String> ItemCount, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the slot dirty; returning true tells
        // the base class to request a rebind.
        if (fieldId != 0) {
            return false;
        }
        // The lock guards dirtyFlags because change notices and executeBindings may run on
        // different threads.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeOrderId(androidx.lifecycle.MutableLiveData<String> OrderId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeNoInternetVisibility(androidx.lifecycle.MutableLiveData<Integer> NoInternetVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeShippingCharge(androidx.lifecycle.MutableLiveData<String> ShippingCharge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeOrderDate(androidx.lifecycle.MutableLiveData<String> OrderDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeUserName(androidx.lifecycle.MutableLiveData<String> UserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeDeliveryContact(androidx.lifecycle.MutableLiveData<String> DeliveryContact, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeSubTotal(androidx.lifecycle.MutableLiveData<String> SubTotal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeDeliveryAddress(androidx.lifecycle.MutableLiveData<String> DeliveryAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Marks bit 512 for the included binding; the read blocks in executeBindings skip this bit,
     * and the included binding refreshes through executeBindingsOn instead.
     */
    private boolean onChangeNoInternetLayout(ErrorMessageBinding NoInternetLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeGrandTotal(androidx.lifecycle.MutableLiveData<String> GrandTotal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangePayMethod(androidx.lifecycle.MutableLiveData<String> PayMethod, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * The included binding gets the same owner so its own LiveData observers follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CartCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        // 21 is the same variable id that setVariable accepts, so listeners to that property learn
        // the view model changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that changes arriving during this
        // pass set fresh bits and trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model leaves every LiveData null, so each text below is set to null and
        // noInternetVisibility stays 0.
        CartCheckoutViewModel viewModel = this.viewModel;
        String itemCount = null;
        String orderId = null;
        int noInternetVisibility = 0;
        String shippingCharge = null;
        String orderDate = null;
        String userName = null;
        String deliveryContact = null;
        String subTotal = null;
        String deliveryAddress = null;
        String grandTotal = null;
        String payMethod = null;

        // 0x3dff covers bits 0 to 8, 10, 11, 4096 and 8192 but not 512, so a change only to the
        // included binding skips all LiveData reads.
        if ((0x3dffL & dirtyFlags) != 0L) {
            // Each mask is 0x3000 plus one slot bit, e.g. 0x3001 for slot 0: the block runs for a
            // full rebind, a new view model, or a change in that slot alone.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<String> itemCountData = null;
                if (viewModel != null) {
                    itemCountData = viewModel.getOrderSubtitle();
                }
                // Re-registering on every read moves the observer to whatever LiveData the current
                // view model returns; passing null drops any earlier observation in that slot.
                this.updateLiveDataRegistration(0, itemCountData);
                if (itemCountData != null) {
                    itemCount = itemCountData.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<String> orderIdData = null;
                if (viewModel != null) {
                    orderIdData = viewModel.getOrderTitle();
                }
                this.updateLiveDataRegistration(1, orderIdData);
                if (orderIdData != null) {
                    orderId = orderIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<Integer> noInternetVisibilityData = null;
                if (viewModel != null) {
                    noInternetVisibilityData = viewModel.getBadgeVisibility();
                }
                this.updateLiveDataRegistration(2, noInternetVisibilityData);
                // safeUnbox turns a null Integer into 0, so with no view model or no value yet the
                // no-internet views get visibility 0, which is View.VISIBLE.
                noInternetVisibility = ViewDataBinding.safeUnbox(noInternetVisibilityData != null ? noInternetVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData<String> shippingChargeData = null;
                if (viewModel != null) {
                    shippingChargeData = viewModel.getGrandTotalText();
                }
                this.updateLiveDataRegistration(3, shippingChargeData);
                if (shippingChargeData != null) {
                    shippingCharge = shippingChargeData.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<String> orderDateData = null;
                if (viewModel != null) {
                    orderDateData = viewModel.getSecondaryText();
                }
                this.updateLiveDataRegistration(4, orderDateData);
                if (orderDateData != null) {
                    orderDate = orderDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<String> userNameData = null;
                if (viewModel != null) {
                    userNameData = viewModel.getShippingText();
                }
                this.updateLiveDataRegistration(5, userNameData);
                if (userNameData != null) {
                    userName = userNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<String> deliveryContactData = null;
                if (viewModel != null) {
                    deliveryContactData = viewModel.getPrimaryButtonText();
                }
                this.updateLiveDataRegistration(6, deliveryContactData);
                if (deliveryContactData != null) {
                    deliveryContact = deliveryContactData.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<String> subTotalData = null;
                if (viewModel != null) {
                    subTotalData = viewModel.getTaxText();
                }
                this.updateLiveDataRegistration(7, subTotalData);
                if (subTotalData != null) {
                    subTotal = subTotalData.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<String> deliveryAddressData = null;
                if (viewModel != null) {
                    deliveryAddressData = viewModel.getDiscountText();
                }
                this.updateLiveDataRegistration(8, deliveryAddressData);
                if (deliveryAddressData != null) {
                    deliveryAddress = deliveryAddressData.getValue();
                }
            }
            // Example: when only the getPromoText LiveData changes, slot 10 sets 0x400; 0x400 &
            // 0x3dff and 0x400 & 0x3400 are nonzero but 0x400 & 0x3800 is 0, so only
            // grandTotalText is rewritten.
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<String> grandTotalData = null;
                if (viewModel != null) {
                    grandTotalData = viewModel.getPromoText();
                }
                this.updateLiveDataRegistration(10, grandTotalData);
                if (grandTotalData != null) {
                    grandTotal = grandTotalData.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<String> payMethodData = null;
                if (viewModel != null) {
                    payMethodData = viewModel.getTotalText();
                }
                this.updateLiveDataRegistration(11, payMethodData);
                if (payMethodData != null) {
                    payMethod = payMethodData.getValue();
                }
            }
        }

        // The same value is applied to both the container in slot 1 and the included layout's
        // root, so the two always show or hide together.
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.noInternet.setVisibility(noInternetVisibility);
            this.noInternetBinding.getRoot().setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverAddressText, deliveryAddress);
        }

        if ((dirtyFlags & 0x3020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverToText, userName);
        }

        if ((dirtyFlags & 0x3400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalText, grandTotal);
        }

        if ((dirtyFlags & 0x3040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoText, deliveryContact);
        }

        if ((dirtyFlags & 0x3010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, orderDate);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderId);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMethodNameText, payMethod);
        }

        if ((dirtyFlags & 0x3001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productText, itemCount);
        }

        if ((dirtyFlags & 0x3008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingChargeText, shippingCharge);
        }

        if ((dirtyFlags & 0x3080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTotalText, subTotal);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set, which is
        // how slot 9 changes reach its views.
        ViewDataBinding.executeBindingsOn(this.noInternetBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((CartCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single-slot bits, which is harmless because
            // 8192 is in every mask and so forces every read and write on the next pass.
            this.dirtyFlags = 8192L;
        }
        // Invalidated before requestRebind so the include is already dirty when executeBindings
        // calls executeBindingsOn on it.
        noInternetBinding.invalidateAll();
        requestRebind();
    }
}
