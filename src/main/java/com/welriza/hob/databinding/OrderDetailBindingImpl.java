/*
 * Keeps an order details screen and an OrderDetailsViewModel in step in both directions. The
 * constructor maps the inflated views by index and ends with invalidateAll. After that,
 * setViewModel and every observed LiveData only set bits in a shared dirty mask and ask for a
 * rebind. executeBindings later reads the mask, fetches and registers again the LiveData whose
 * bits are set, and writes their values to the matching views. Edits to sixteen text views flow
 * back through InverseBindingListener objects into the same LiveData those views show, and two
 * ClickListener callbacks route clicks through onClicked to retryReorder and onHelpClicked.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;

/**
 * Binds an OrderDetailsViewModel to the order details layout. Twenty-six LiveData fields flow into
 * the views, sixteen text views write their text back into the matching LiveData, and two views
 * send clicks to the view model. Every change only sets bits in mDirtyFlags; the views are updated
 * later, in executeBindings.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding implements ClickListener.ClickCallback {

    /**
     * The static block fills this once, for every instance, with the two included layouts.
     * mapBindings then uses it to put each include's binding in its slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 31 to 57 of the bindings array, so mapBindings can place
     * views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor with source id 1 and attached to proceedToPayText in the first full
     * pass. Its clicks reach onClicked case 1, which calls retryReorder on the current view model.
     */
    private final View.OnClickListener primaryClickListener;
    /**
     * Taken from slot 20. This class keeps it in its own field and writes only the grand total
     * text into it, together with grandTotalAmountText.
     */
    private final RPTextView mainTextView;
    private final IncludedOrderBinding includedBinding;
    /**
     * Built with source id 2 and attached to helpButton in the first full pass. Its clicks reach
     * onClicked case 2, which calls onHelpClicked.
     */
    private final View.OnClickListener secondaryClickListener;
    /**
     * The binding of the included shimmer layout, from slot 30. Lifecycle owner, invalidateAll,
     * hasPendingBindings and the execution pass are all forwarded to it, just as they are to
     * orderBottom.
     */
    private final PlaceholderBinding shimmerBinding;
    /**
     * Slot 26, the view that holds the shimmer include. The constructor clears its tag, and no
     * binding expression writes to it.
     */
    private final LinearLayout contentLayout;
    /**
     * Two-way binding: when the shipping address view's text changes, the text is copied into the
     * view model's shipping address LiveData (local field 11). The listener reads mViewModel when
     * it fires, so it follows a later setViewModel without being reinstalled. It does nothing
     * while the view model or that LiveData is null. The watchers below follow the same pattern,
     * each for its own view and LiveData.
     */
    private InverseBindingListener shippingAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's CharSequence into the String that the MutableLiveData
            // holds. The watcher runs on the thread that changed the text, which is the UI thread,
            // as LiveData.setValue requires.
            String reviewTextaddressText = TextViewBindingAdapter.getTextString(addressText);
            // The model is read once into a local, so the null check and the setValue act on the
            // same instance.
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                MutableLiveData<String> orderViewModelShippingAddress = orderViewModel.getShippingAddress();

                boolean orderViewModelShippingAddressNotNull = (orderViewModelShippingAddress) != (null);
                if (orderViewModelShippingAddressNotNull) {
                    // setValue notifies this binding's registration for field 11, which sets bit
                    // 0x800 and asks for a rebind. That pass writes the same string back to
                    // addressText, and the adapter's setText leaves identical text as it is, so
                    // the round trip ends.
                    orderViewModelShippingAddress.setValue(reviewTextaddressText);
                }
            }
        }
    };
    /**
     * Writes the billing address view's text back into the LiveData bound as field 22.
     */
    private InverseBindingListener billingAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextbillingAddressText = TextViewBindingAdapter.getTextString(billingAddressText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // getOrderShippingCharge is also the getter executeBindings reads for field 22 and
                // shows in billingAddressText. If either getter changes, the other must change
                // too, or the view would show one LiveData and write into another.
                MutableLiveData<String> orderViewModelBillingAddress = orderViewModel.getOrderShippingCharge();

                boolean orderViewModelBillingAddressNotNull = (orderViewModelBillingAddress) != (null);
                if (orderViewModelBillingAddressNotNull) {
                    orderViewModelBillingAddress.setValue(reviewTextbillingAddressText);
                }
            }
        }
    };
    /**
     * Writes the billing city view's text back into the LiveData bound as field 20.
     */
    private InverseBindingListener billingCityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextbillingAddressCityText = TextViewBindingAdapter.getTextString(billingAddressCityText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getOrderTaxAmount, the same getter that executeBindings reads for field 20
                // to fill billingAddressCityText.
                MutableLiveData<String> orderViewModelBillingCity = orderViewModel.getOrderTaxAmount();

                boolean orderViewModelBillingCityNotNull = (orderViewModelBillingCity) != (null);
                if (orderViewModelBillingCityNotNull) {
                    orderViewModelBillingCity.setValue(reviewTextbillingAddressCityText);
                }
            }
        }
    };
    /**
     * Writes the shipping city view's text back into the LiveData bound as field 2.
     */
    private InverseBindingListener shippingCityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextcityText = TextViewBindingAdapter.getTextString(cityText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getShippingCity, the same getter that executeBindings reads for field 2 to
                // fill cityText.
                MutableLiveData<String> orderViewModelShippingCity = orderViewModel.getShippingCity();

                boolean orderViewModelShippingCityNotNull = (orderViewModelShippingCity) != (null);
                if (orderViewModelShippingCityNotNull) {
                    orderViewModelShippingCity.setValue(reviewTextcityText);
                }
            }
        }
    };
    /**
     * Writes the courier partner view's text back into the LiveData bound as field 4.
     */
    private InverseBindingListener courierPartnerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextcourierPartnerText = TextViewBindingAdapter.getTextString(courierPartnerText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getCourierPartner, the same getter that executeBindings reads for field 4
                // to fill courierPartnerText.
                MutableLiveData<String> orderViewModelCourierPartner = orderViewModel.getCourierPartner();

                boolean orderViewModelCourierPartnerNotNull = (orderViewModelCourierPartner) != (null);
                if (orderViewModelCourierPartnerNotNull) {
                    orderViewModelCourierPartner.setValue(reviewTextcourierPartnerText);
                }
            }
        }
    };
    /**
     * Writes the estimated delivery date view's text back into the LiveData bound as field 21.
     */
    private InverseBindingListener estDeliveryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextestDeliveryDateText = TextViewBindingAdapter.getTextString(estDeliveryDateText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getEstDeliveryDate, the same getter that executeBindings reads for field 21
                // to fill estDeliveryDateText.
                MutableLiveData<String> orderViewModelEstDeliveryDate = orderViewModel.getEstDeliveryDate();

                boolean orderViewModelEstDeliveryDateNotNull = (orderViewModelEstDeliveryDate) != (null);
                if (orderViewModelEstDeliveryDateNotNull) {
                    orderViewModelEstDeliveryDate.setValue(reviewTextestDeliveryDateText);
                }
            }
        }
    };
    /**
     * Writes mobileNumberText back into getPersonMobileNoS, bound as field 6.
     */
    private InverseBindingListener personMobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextmobileNumberText = TextViewBindingAdapter.getTextString(mobileNumberText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // The LiveData comes from getOrderPaymentStatus, the getter that executeBindings
                // also reads for field 6 and shows in mobileNumberText. So view and LiveData stay
                // paired.
                MutableLiveData<String> orderViewModelPersonMobileNoS = orderViewModel.getOrderPaymentStatus();

                boolean orderViewModelPersonMobileNoSNotNull = (orderViewModelPersonMobileNoS) != (null);
                if (orderViewModelPersonMobileNoSNotNull) {
                    orderViewModelPersonMobileNoS.setValue(reviewTextmobileNumberText);
                }
            }
        }
    };
    /**
     * Writes billingMobileNumberText back into getPersonMobileNoB, bound as field 14.
     */
    private InverseBindingListener billingMobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextbillingMobileNumberText = TextViewBindingAdapter.getTextString(billingMobileNumberText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // The LiveData comes from getOrderExpectedDate, the getter that executeBindings
                // reads for field 14 and shows in billingMobileNumberText.
                MutableLiveData<String> orderViewModelPersonMobileNoB = orderViewModel.getOrderExpectedDate();

                boolean orderViewModelPersonMobileNoBNotNull = (orderViewModelPersonMobileNoB) != (null);
                if (orderViewModelPersonMobileNoBNotNull) {
                    orderViewModelPersonMobileNoB.setValue(reviewTextbillingMobileNumberText);
                }
            }
        }
    };
    /**
     * Writes the order date view's text back into the LiveData bound as field 13.
     */
    private InverseBindingListener orderDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextorderDateText = TextViewBindingAdapter.getTextString(orderDateText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getOrderDiscountAmount, the same getter that executeBindings reads for
                // field 13 to fill orderDateText.
                MutableLiveData<String> orderViewModelOrderDate = orderViewModel.getOrderDiscountAmount();

                boolean orderViewModelOrderDateNotNull = (orderViewModelOrderDate) != (null);
                if (orderViewModelOrderDateNotNull) {
                    orderViewModelOrderDate.setValue(reviewTextorderDateText);
                }
            }
        }
    };
    /**
     * Writes the order number view's text back into the LiveData bound as field 17.
     */
    private InverseBindingListener orderNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextorderNoText = TextViewBindingAdapter.getTextString(orderNoText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getOrderNumber, the same getter that executeBindings reads for field 17 to
                // fill orderNoText.
                MutableLiveData<String> orderViewModelOrderNo = orderViewModel.getOrderNumber();

                boolean orderViewModelOrderNoNotNull = (orderViewModelOrderNo) != (null);
                if (orderViewModelOrderNoNotNull) {
                    // Through onChangeOrderNo this sets bit 0x20000, that is 1L << 17. The next
                    // pass therefore matches mask 0xc020000 and reads this LiveData again, along
                    // with any other fields whose bits are set.
                    orderViewModelOrderNo.setValue(reviewTextorderNoText);
                }
            }
        }
    };
    /**
     * Writes the order status view's text back into the LiveData bound as field 25.
     */
    private InverseBindingListener orderStatusWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextorderStatusText = TextViewBindingAdapter.getTextString(orderStatusText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getOrderPaymentMode, the same getter that executeBindings reads for field
                // 25 to fill orderStatusText.
                MutableLiveData<String> orderViewModelOrderStatus = orderViewModel.getOrderPaymentMode();

                boolean orderViewModelOrderStatusNotNull = (orderViewModelOrderStatus) != (null);
                if (orderViewModelOrderStatusNotNull) {
                    orderViewModelOrderStatus.setValue(reviewTextorderStatusText);
                }
            }
        }
    };
    /**
     * Writes personNameText back into getPersonNameS, bound as field 8.
     */
    private InverseBindingListener personNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextpersonNameText = TextViewBindingAdapter.getTextString(personNameText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getPersonNameS, the same getter that executeBindings reads for field 8 to
                // fill personNameText.
                MutableLiveData<String> orderViewModelPersonNameS = orderViewModel.getPersonNameS();

                boolean orderViewModelPersonNameSNotNull = (orderViewModelPersonNameS) != (null);
                if (orderViewModelPersonNameSNotNull) {
                    orderViewModelPersonNameS.setValue(reviewTextpersonNameText);
                }
            }
        }
    };
    /**
     * Writes billingPersonNameText back into getPersonNameB, bound as field 16.
     */
    private InverseBindingListener billingPersonNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextbillingPersonNameText = TextViewBindingAdapter.getTextString(billingPersonNameText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // The LiveData comes from getOrderDeliveryDate, the getter that executeBindings
                // reads for field 16 and shows in billingPersonNameText.
                MutableLiveData<String> orderViewModelPersonNameB = orderViewModel.getOrderDeliveryDate();

                boolean orderViewModelPersonNameBNotNull = (orderViewModelPersonNameB) != (null);
                if (orderViewModelPersonNameBNotNull) {
                    orderViewModelPersonNameB.setValue(reviewTextbillingPersonNameText);
                }
            }
        }
    };
    /**
     * Writes proceedToPayText's text back into getButtonText, bound as field 1.
     */
    private InverseBindingListener buttonTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextproceedToPayText = TextViewBindingAdapter.getTextString(proceedToPayText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // The LiveData comes from getReorderButtonText, the getter that executeBindings
                // reads for field 1 and sets as proceedToPayText's text.
                MutableLiveData<String> orderViewModelButtonText = orderViewModel.getReorderButtonText();

                boolean orderViewModelButtonTextNotNull = (orderViewModelButtonText) != (null);
                if (orderViewModelButtonTextNotNull) {
                    // This sets bit 0x2 only. The alpha (field 5) and the enabled flag (field 19)
                    // of the same view are not read again because of this change.
                    orderViewModelButtonText.setValue(reviewTextproceedToPayText);
                }
            }
        }
    };
    /**
     * Writes the shipping method view's text back into the LiveData bound as field 3.
     */
    private InverseBindingListener shippingMethodWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTextshippingMethodText = TextViewBindingAdapter.getTextString(shippingMethodText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getOrderShippingName, the same getter that executeBindings reads for field
                // 3 to fill shippingMethodText.
                MutableLiveData<String> orderViewModelShippingMethod = orderViewModel.getOrderShippingName();

                boolean orderViewModelShippingMethodNotNull = (orderViewModelShippingMethod) != (null);
                if (orderViewModelShippingMethodNotNull) {
                    orderViewModelShippingMethod.setValue(reviewTextshippingMethodText);
                }
            }
        }
    };
    /**
     * Writes the tracking number view's text back into the LiveData bound as field 23.
     */
    private InverseBindingListener trackingNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reviewTexttrackingNumText = TextViewBindingAdapter.getTextString(trackingNumText);
            OrderDetailsViewModel orderViewModel = OrderDetailBindingImpl.this.orderViewModel;
            boolean orderViewModelNotNull = (orderViewModel) != (null);
            if (orderViewModelNotNull) {
                // Uses getTrackingNumber, the same getter that executeBindings reads for field 23
                // to fill trackingNumText.
                MutableLiveData<String> orderViewModelTrackingNumber = orderViewModel.getTrackingNumber();

                boolean orderViewModelTrackingNumberNotNull = (orderViewModelTrackingNumber) != (null);
                if (orderViewModelTrackingNumberNotNull) {
                    // Like the other watchers, this does nothing while no view model is set, so
                    // edits made before setViewModel are kept only in the view.
                    orderViewModelTrackingNumber.setValue(reviewTexttrackingNumText);
                }
            }
        }
    };
    /**
     * Bit layout: bits 0 to 25 mark LiveData local field ids 0 to 25, where the bit is 1L << id.
     * For example, field 17 (order number) is 0x20000. Bit 26 (0x4000000) marks a new view model
     * and bit 27 (0x8000000) marks a full invalidation. The initial -1L is replaced by
     * invalidateAll in the constructor before any binding runs. Every read and write of this field
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 58 slots, one per view index 0 to 57 in the bindings array. The view at index
        // 19 contains the order_bottom_sheet layout, whose binding lands at index 29. The view at
        // index 26 contains the shimmer layout, whose binding lands at index 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Index 19 is the CoordinatorLayout handed to super as coordinatorBottom. Its included
        // bottom sheet binding fills slot 29, which the constructor casts to
        // OrderBottomSheetBinding.
        sIncludes.setIncludes(19, new String[]{"order_bottom_sheet"}, new int[]{29}, new int[]{R.layout.order_bottom_sheet});
        // Index 26 is the LinearLayout kept in contentLayout. Slot 30 receives the shimmer
        // layout's binding, which the constructor casts to PlaceholderBinding.
        sIncludes.setIncludes(
                26, new String[]{"order_details_shimmer_layout"}, new int[]{30}, new int[]{com.hob.app.R.layout.order_details_shimmer_layout});
        // These views have ids but no binding expressions. They take indices 31 to 57 so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Each index from 31 to 57 is read by exactly one cast in the private constructor. Moving
        // an entry here without updating that cast would cast the wrong view.
        sViewsWithIds.put(R.id.tvOrderNum, 31);
        sViewsWithIds.put(R.id.clOrderDate, 32);
        sViewsWithIds.put(R.id.tvOrderDateTitle, 33);
        sViewsWithIds.put(R.id.clOrderStatus, 34);
        sViewsWithIds.put(R.id.tvOrderStatusTitle, 35);
        sViewsWithIds.put(R.id.clShippingMethod, 36);
        sViewsWithIds.put(R.id.tvShippingMethodTitle, 37);
        sViewsWithIds.put(R.id.clTrackingNum, 38);
        sViewsWithIds.put(R.id.tvTrackingNumTitle, 39);
        sViewsWithIds.put(R.id.clCourierPartner, 40);
        sViewsWithIds.put(R.id.tvCourierPartnerTitle, 41);
        sViewsWithIds.put(R.id.clEstDeliveryDate, 42);
        sViewsWithIds.put(R.id.tvEstDeliveryDateTitle, 43);
        sViewsWithIds.put(R.id.clShippingAddress, 44);
        sViewsWithIds.put(R.id.tvShippingAddressTitle, 45);
        sViewsWithIds.put(R.id.clBillingAddress, 46);
        sViewsWithIds.put(R.id.tvBillingAddressTitle, 47);
        // rvOrderItem at 48 and rvOrderBottomList at 52 are passed to super as the two
        // RecyclerViews. This class sets no adapter or data on them.
        sViewsWithIds.put(R.id.rvOrderItem, 48);
        sViewsWithIds.put(R.id.viewUsed, 49);
        sViewsWithIds.put(R.id.tv_order_summary, 50);
        sViewsWithIds.put(R.id.view_total1, 51);
        sViewsWithIds.put(R.id.rvOrderBottomList, 52);
        sViewsWithIds.put(R.id.view_total, 53);
        sViewsWithIds.put(R.id.tv_grandtext, 54);
        // clChildSheet at 55 is passed to super as a ConstraintLayout. No expression in this class
        // writes to it.
        sViewsWithIds.put(R.id.clChildSheet, 55);
        sViewsWithIds.put(R.id.tvGrandTotal, 56);
        // progress at 57, the last slot, is the ProgressBar handed to super. Its visibility is not
        // bound here, whereas progressLayout's visibility is bound to field 9.
        sViewsWithIds.put(R.id.progress, 57);
    }

    /**
     * mapBindings walks the view tree under root and fills a 58-slot array, using the indices
     * declared in the static block.
     */
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the filled array, and the private constructor unpacks it by fixed
        // index. The public constructor only computes that array.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * The 26 passed to super is the number of observable local fields, which matches ids 0 to 25
     * in onFieldChange. Each cast assumes the view at that index has that type in the layout. If
     * the layout changes, these indices, the static block and executeBindings must change
     * together.
     */
    private OrderDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments are passed by position, so their order must match the superclass
        // constructor's parameter list exactly. Swapping two casts of the same type would still
        // compile but would hand super the wrong views.
        super(bindingComponent, root, 26,
                (RPButton) bindings[17],
                (RPButton) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[46],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[55],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[44],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38],
                (CoordinatorLayout) bindings[19],
                (RPTextView) bindings[24],
                (LinearLayout) bindings[27],
                (NestedScrollView) bindings[1],
                (RPTextView) bindings[23],
                (OrderBottomSheetBinding) bindings[29],
                (ProgressBar) bindings[57],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (RecyclerView) bindings[52],
                (RecyclerView) bindings[48],
                (ShimmerFrameLayout) bindings[25],
                (RPTextView) bindings[10],
                (RPTextView) bindings[14],
                (RPTextView) bindings[15],
                (RPTextView) bindings[47],
                (RPTextView) bindings[11],
                (RPTextView) bindings[7],
                (RPTextView) bindings[41],
                (RPTextView) bindings[8],
                (RPTextView) bindings[43],
                (RPTextView) bindings[56],
                (RPTextView) bindings[18],
                (RPTextView) bindings[54],
                (RPTextView) bindings[12],
                (RPTextView) bindings[16],
                (RPTextView) bindings[3],
                (RPTextView) bindings[33],
                (RPTextView) bindings[2],
                (RPTextView) bindings[31],
                (RPTextView) bindings[4],
                (RPTextView) bindings[35],
                (RPTextView) bindings[50],
                (RPTextView) bindings[9],
                (RPTextView) bindings[13],
                (RPTextView) bindings[21],
                (RPTextView) bindings[45],
                (RPTextView) bindings[5],
                (RPTextView) bindings[37],
                (RPTextView) bindings[6],
                (RPTextView) bindings[39],
                (View) bindings[53],
                (View) bindings[51],
                (View) bindings[49]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cancelItemButton.setTag(null);
        this.helpButton.setTag(null);
        this.coordinatorBottom.setTag(null);
        this.defaultErrorText.setTag(null);
        this.progressLayout.setTag(null);
        // The views at indices 20 and 26 are kept in this class's own fields.
        this.mainTextView = (RPTextView) bindings[20];
        // The tag is cleared right after the field is assigned, as is done for the other bound
        // views.
        this.mainTextView.setTag(null);
        contentLayout = (LinearLayout) bindings[26];
        contentLayout.setTag(null);
        // Registered as a contained binding so that setLifecycleOwner and the observation of its
        // changes reach the shimmer binding as well.
        shimmerBinding = (PlaceholderBinding) bindings[30];
        setContainedBinding(shimmerBinding);

        // The view at index 28 may be absent. includedBinding then stays null, so any use of it
        // must check for null.
        if (bindings[28] != null) {
            includedBinding = IncludedOrderBinding.bind((View) bindings[28]);
        } else {
            includedBinding = null;
        }
        this.orderScrollView.setTag(null);
        this.noInternetText.setTag(null);
        // The bottom sheet binding comes from super. Registering it here makes it follow this
        // binding's lifecycle owner, and its changes arrive as local field 12.
        setContainedBinding(this.orderBottom);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.addressText.setTag(null);
        this.billingAddressText.setTag(null);
        this.billingAddressCityText.setTag(null);
        this.cityText.setTag(null);
        this.courierPartnerText.setTag(null);
        this.estDeliveryDateText.setTag(null);
        this.grandTotalAmountText.setTag(null);
        this.mobileNumberText.setTag(null);
        this.billingMobileNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.orderNoText.setTag(null);
        this.orderStatusText.setTag(null);
        this.personNameText.setTag(null);
        this.billingPersonNameText.setTag(null);
        this.proceedToPayText.setTag(null);
        this.shippingMethodText.setTag(null);
        this.trackingNumText.setTag(null);
        // setRootTag stores this binding on the root view, so looking up the binding for that root
        // later finds this instance.
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClicked. Any new listener needs a new id and a
        // matching case there.
        primaryClickListener = new ClickListener(this, 1);
        secondaryClickListener = new ClickListener(this, 2);
        // This call must stay last. It touches orderBottomSheetBinding and shimmerBinding, which
        // must already be assigned. It also sets bit 27, so the first executeBindings fills every
        // view and installs the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the contained bindings after it.
        // Pending work in any of them counts.
        synchronized (this) {
            // Any set bit counts here, including 0x1000, which only the bottom sheet's change
            // sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These calls happen after the lock is released, so this binding's monitor is not held
        // while the contained bindings check their own state.
        if (orderBottom.hasPendingBindings() || (shimmerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and is cleared only when the id does not match. The result tells generic
        // callers whether this layout declares the variable.
        boolean variableSet = true;
        // Id 21 is the only variable this layout accepts. A null value is passed through to
        // setViewModel and clears the model. An object of another type under id 21 fails the cast
        // with a ClassCastException.
        if (21 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. That is harmless
            // because bit 27 is in every mask in executeBindings, so every field is re-read.
            mDirtyFlags = 0x8000000L;
        }
        // The contained bindings are invalidated as well. Without this, a full refresh would leave
        // their views showing old values until their own fields changed.
        orderBottom.invalidateAll();
        (shimmerBinding).invalidateAll();
        // requestRebind schedules executeBindings and does not run it at once, so several
        // invalidations before the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, or 12 for the contained
        // bottom sheet. Each case casts object back to the type registered under that id, so these
        // cases and the ids in executeBindings must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeButtonText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeShippingCity((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeShippingMethod((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeCourierPartner((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeBtnAlphaColor((MutableLiveData<Float>) object, fieldId);
            case 6:
                return onChangePersonMobileNoS((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangePersonNameS((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeCircleProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeGrandTotalAmount((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeShippingAddress((MutableLiveData<String>) object, fieldId);
            case 12:
                // Id 12 is the contained bottom sheet binding, not a LiveData. No LiveData field
                // uses 12.
                return onChangeOrderBottom((OrderBottomSheetBinding) object, fieldId);
            case 13:
                return onChangeOrderDate((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangePersonMobileNoB((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeCancelBtnVisibility((MutableLiveData<Integer>) object, fieldId);
            case 16:
                return onChangePersonNameB((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeOrderNo((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeNoDefault((MutableLiveData<Integer>) object, fieldId);
            case 19:
                return onChangeIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangeBillingCity((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeEstDeliveryDate((MutableLiveData<String>) object, fieldId);
            case 22:
                return onChangeBillingAddress((MutableLiveData<String>) object, fieldId);
            case 23:
                return onChangeTrackingNumber((MutableLiveData<String>) object, fieldId);
            case 24:
                return onChangeNoInternet((MutableLiveData<Integer>) object, fieldId);
            case 25:
                return onChangeOrderStatus((MutableLiveData<String>) object, fieldId);
        }
        // An unknown id reports no change, so no bit is set and no rebind is requested.
        return false;
    }

    /**
     * fieldId 0 is the change notification for the observed object as a whole. Only that sets the
     * field's bit and returns true, which schedules a rebind; other ids are ignored. Each handler
     * below sets 1L << its own local field id.
     */
    private boolean onChangeShimmerVisibility(MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 0 maps to 1L << 0 = 0x1, the bit that mask 0xc000001 tests before
                // shimmerLayout's visibility is read and written.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingCity(MutableLiveData<String> ViewModelShippingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingMethod(MutableLiveData<String> ViewModelShippingMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCourierPartner(MutableLiveData<String> ViewModelCourierPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnAlphaColor(MutableLiveData<Float> ViewModelBtnAlphaColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 5 maps to 1L << 5 = 0x20. Mask 0xc000020 then reads getButtonAlpha again
                // and sets the alpha of proceedToPayText.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonMobileNoS(MutableLiveData<String> ViewModelPersonMobileNoS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutVisibility(MutableLiveData<Integer> ViewModelLayoutVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonNameS(MutableLiveData<String> ViewModelPersonNameS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCircleProgressVisibility(MutableLiveData<Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 9 maps to 0x200. Mask 0xc000200 then reads loadingVisibility again and
                // applies it to progressLayout.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGrandTotalAmount(MutableLiveData<String> ViewModelGrandTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingAddress(MutableLiveData<String> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * This sets 0x1000, which executeBindings leaves out of its read check. The bottom sheet
     * refreshes itself through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeOrderBottom(OrderBottomSheetBinding OrderBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true still asks for a rebind. That pass finds no LiveData bit set and
                // goes straight to executeBindingsOn for the contained bindings.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderDate(MutableLiveData<String> ViewModelOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonMobileNoB(MutableLiveData<String> ViewModelPersonMobileNoB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelBtnVisibility(MutableLiveData<Integer> ViewModelCancelBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonNameB(MutableLiveData<String> ViewModelPersonNameB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderNo(MutableLiveData<String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDefault(MutableLiveData<Integer> ViewModelNoDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsButtonEnabled(MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillingCity(MutableLiveData<String> ViewModelBillingCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEstDeliveryDate(MutableLiveData<String> ViewModelEstDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillingAddress(MutableLiveData<String> ViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackingNumber(MutableLiveData<String> ViewModelTrackingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoInternet(MutableLiveData<Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 24 maps to 1L << 24 = 0x1000000. Both the read mask and the write mask for
                // noInternetText are therefore 0xd000000.
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderStatus(MutableLiveData<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field 25 maps to 0x2000000, the highest LiveData bit. Bits 26 and 27 are taken
                // by the view model and by full invalidation, so a 27th LiveData id would share a
                // bit with the view model flag.
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the contained bindings too, so their LiveData are observed
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations are observed only while a lifecycle owner is set. Without one,
        // value changes would reach neither this binding's onFieldChange nor the bottom sheet's.
        orderBottom.setLifecycleOwner(lifecycleOwner);
        (shimmerBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OrderDetailsViewModel ViewModel) {
        // The field is assigned before the flag is set. Text watchers and click handlers read
        // mViewModel directly, so they see the new model at once, before the rebind runs.
        this.orderViewModel = ViewModel;
        synchronized (this) {
            // Bit 26 is in every read mask. On the next pass all 26 LiveData are fetched again
            // from the new model and re-registered under the same ids.
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies listeners of variable id 21, the same id that setVariable accepts, that the
        // view model was replaced.
        notifyPropertyChanged(21);
        // With a null model, the pass that follows unregisters every LiveData field. It then
        // writes null text, visibility 0, alpha 0.0F and enabled false to the bound views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model. If setViewModel runs during
        // the pass, it sets bit 26 again and the new model is handled in the next pass.
        OrderDetailsViewModel viewModel = orderViewModel;
        // These defaults are used when the view model or a LiveData is null. safeUnbox maps a null
        // value to 0, 0.0F or false. Because 0 equals View.VISIBLE, a missing visibility value
        // leaves its view visible.
        int viewModelShimmerVisibilityGetValue = 0;
        // The String defaults stay null when a field was not read. The adapter's setText then
        // clears the text view or leaves an already empty one as it is.
        String viewModelButtonTextGetValue = null;
        String viewModelShippingCityGetValue = null;
        String viewModelShippingMethodGetValue = null;
        String viewModelCourierPartnerGetValue = null;
        // If no model or no value is present, the alpha default is 0.0F, which makes
        // proceedToPayText fully transparent once field 5 is written.
        float viewModelBtnAlphaColorGetValue = 0.0F;
        String viewModelPersonMobileNoSGetValue = null;
        int viewModelLayoutVisibilityGetValue = 0;
        String viewModelPersonNameSGetValue = null;
        int viewModelCircleProgressVisibilityGetValue = 0;
        String viewModelGrandTotalAmountGetValue = null;
        String viewModelShippingAddressGetValue = null;
        String viewModelOrderDateGetValue = null;
        String viewModelPersonMobileNoBGetValue = null;
        int viewModelCancelBtnVisibilityGetValue = 0;
        String viewModelPersonNameBGetValue = null;
        String viewModelOrderNoGetValue = null;
        int viewModelNoDefaultGetValue = 0;
        // With a missing value this default disables proceedToPayText when field 19 is written.
        boolean viewModelIsButtonEnabledGetValue = false;
        String viewModelBillingCityGetValue = null;
        String viewModelEstDeliveryDateGetValue = null;
        String viewModelBillingAddressGetValue = null;
        String viewModelTrackingNumberGetValue = null;
        int viewModelNoInternetGetValue = 0;
        String viewModelOrderStatusGetValue = null;

        // every flag except the contained bottom sheet binding's own flag (0x1000)
        if ((dirtyFlags & 0xfffefffL) != 0) {
            // Each mask is the field's own bit plus bits 26 and 27. For example, 0xc000001 = 0x1 |
            // 0x4000000 | 0x8000000.
            if ((dirtyFlags & 0xc000001L) != 0) {
                MutableLiveData<Integer> viewModelShimmerVisibility = null;
                if (viewModel != null) {
                    // The Integer is passed unchanged to shimmerLayout.setVisibility, so it must
                    // hold View.VISIBLE, View.INVISIBLE or View.GONE.
                    viewModelShimmerVisibility = viewModel.getShimmerVisibility();
                }
                // Registering under id 0 ties this LiveData to bit 0 through onFieldChange.
                // Passing null, for example when no view model is set, removes any earlier
                // registration for that id.
                updateLiveDataRegistration(0, viewModelShimmerVisibility);
                viewModelShimmerVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                MutableLiveData<String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getReorderButtonText();
                }
                // If the new model hands out a different LiveData instance,
                // updateLiveDataRegistration replaces the one registered earlier under id 1, so
                // the old instance no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    // String values need no unboxing. A null value inside a non-null LiveData
                    // passes through as null, just like a missing LiveData.
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                MutableLiveData<String> viewModelShippingCity = null;
                if (viewModel != null) {
                    viewModelShippingCity = viewModel.getShippingCity();
                }
                updateLiveDataRegistration(2, viewModelShippingCity);
                if (viewModelShippingCity != null) {
                    viewModelShippingCityGetValue = viewModelShippingCity.getValue();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                MutableLiveData<String> viewModelShippingMethod = null;
                if (viewModel != null) {
                    viewModelShippingMethod = viewModel.getOrderShippingName();
                }
                updateLiveDataRegistration(3, viewModelShippingMethod);
                if (viewModelShippingMethod != null) {
                    viewModelShippingMethodGetValue = viewModelShippingMethod.getValue();
                }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                MutableLiveData<String> viewModelCourierPartner = null;
                if (viewModel != null) {
                    viewModelCourierPartner = viewModel.getCourierPartner();
                }
                updateLiveDataRegistration(4, viewModelCourierPartner);
                if (viewModelCourierPartner != null) {
                    viewModelCourierPartnerGetValue = viewModelCourierPartner.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                MutableLiveData<Float> viewModelBtnAlphaColor = null;
                if (viewModel != null) {
                    // getButtonAlpha supplies the Float that becomes proceedToPayText's alpha.
                    viewModelBtnAlphaColor = viewModel.getButtonAlpha();
                }
                updateLiveDataRegistration(5, viewModelBtnAlphaColor);
                viewModelBtnAlphaColorGetValue = ViewDataBinding.safeUnbox(
                        viewModelBtnAlphaColor != null ? viewModelBtnAlphaColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                MutableLiveData<String> viewModelPersonMobileNoS = null;
                if (viewModel != null) {
                    viewModelPersonMobileNoS = viewModel.getOrderPaymentStatus();
                }
                updateLiveDataRegistration(6, viewModelPersonMobileNoS);
                if (viewModelPersonMobileNoS != null) {
                    viewModelPersonMobileNoSGetValue = viewModelPersonMobileNoS.getValue();
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                MutableLiveData<Integer> viewModelLayoutVisibility = null;
                if (viewModel != null) {
                    // getDetailsVisibility supplies the visibility of orderScrollView, the
                    // scrolling content of the screen.
                    viewModelLayoutVisibility = viewModel.getDetailsVisibility();
                }
                updateLiveDataRegistration(7, viewModelLayoutVisibility);
                viewModelLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelLayoutVisibility != null ? viewModelLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                MutableLiveData<String> viewModelPersonNameS = null;
                if (viewModel != null) {
                    viewModelPersonNameS = viewModel.getPersonNameS();
                }
                updateLiveDataRegistration(8, viewModelPersonNameS);
                if (viewModelPersonNameS != null) {
                    viewModelPersonNameSGetValue = viewModelPersonNameS.getValue();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                MutableLiveData<Integer> viewModelCircleProgressVisibility = null;
                if (viewModel != null) {
                    // This value is read from a field on the view model rather than through a
                    // getter.
                    viewModelCircleProgressVisibility = viewModel.loadingVisibility;
                }
                updateLiveDataRegistration(9, viewModelCircleProgressVisibility);
                viewModelCircleProgressVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelCircleProgressVisibility != null ? viewModelCircleProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                MutableLiveData<String> viewModelGrandTotalAmount = null;
                if (viewModel != null) {
                    // getFormattedTotal is read once and its string is written to both
                    // mainTextView and grandTotalAmountText.
                    viewModelGrandTotalAmount = viewModel.getFormattedTotal();
                }
                updateLiveDataRegistration(10, viewModelGrandTotalAmount);
                if (viewModelGrandTotalAmount != null) {
                    viewModelGrandTotalAmountGetValue = viewModelGrandTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                MutableLiveData<String> viewModelShippingAddress = null;
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getShippingAddress();
                }
                updateLiveDataRegistration(11, viewModelShippingAddress);
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddressGetValue = viewModelShippingAddress.getValue();
                }
            }
            // Field 13 maps to 1L << 13 = 0x2000, so the mask is 0xc002000. Id 12 is skipped among
            // the LiveData because it belongs to the contained bottom sheet binding.
            if ((dirtyFlags & 0xc002000L) != 0) {
                MutableLiveData<String> viewModelOrderDate = null;
                if (viewModel != null) {
                    viewModelOrderDate = viewModel.getOrderDiscountAmount();
                }
                updateLiveDataRegistration(13, viewModelOrderDate);
                if (viewModelOrderDate != null) {
                    viewModelOrderDateGetValue = viewModelOrderDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                MutableLiveData<String> viewModelPersonMobileNoB = null;
                if (viewModel != null) {
                    viewModelPersonMobileNoB = viewModel.getOrderExpectedDate();
                }
                updateLiveDataRegistration(14, viewModelPersonMobileNoB);
                if (viewModelPersonMobileNoB != null) {
                    viewModelPersonMobileNoBGetValue = viewModelPersonMobileNoB.getValue();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                MutableLiveData<Integer> viewModelCancelBtnVisibility = null;
                if (viewModel != null) {
                    // getCancelButtonVisibility controls cancelItemButton. This class binds only
                    // its visibility and attaches no click listener to it.
                    viewModelCancelBtnVisibility = viewModel.getCancelButtonVisibility();
                }
                updateLiveDataRegistration(15, viewModelCancelBtnVisibility);
                viewModelCancelBtnVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelCancelBtnVisibility != null ? viewModelCancelBtnVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                MutableLiveData<String> viewModelPersonNameB = null;
                if (viewModel != null) {
                    viewModelPersonNameB = viewModel.getOrderDeliveryDate();
                }
                updateLiveDataRegistration(16, viewModelPersonNameB);
                if (viewModelPersonNameB != null) {
                    viewModelPersonNameBGetValue = viewModelPersonNameB.getValue();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                MutableLiveData<String> viewModelOrderNo = null;
                if (viewModel != null) {
                    viewModelOrderNo = viewModel.getOrderNumber();
                }
                updateLiveDataRegistration(17, viewModelOrderNo);
                if (viewModelOrderNo != null) {
                    viewModelOrderNoGetValue = viewModelOrderNo.getValue();
                }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                MutableLiveData<Integer> viewModelNoDefault = null;
                if (viewModel != null) {
                    // getReviewVisibility is the value applied to defaultErrorText's visibility.
                    viewModelNoDefault = viewModel.getReviewVisibility();
                }
                updateLiveDataRegistration(18, viewModelNoDefault);
                viewModelNoDefaultGetValue = ViewDataBinding.safeUnbox(
                        viewModelNoDefault != null ? viewModelNoDefault.getValue() : null);
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                MutableLiveData<Boolean> viewModelIsButtonEnabled = null;
                if (viewModel != null) {
                    // getReorderEnabled becomes proceedToPayText's enabled state. safeUnbox turns
                    // a null value into false.
                    viewModelIsButtonEnabled = viewModel.getReorderEnabled();
                }
                updateLiveDataRegistration(19, viewModelIsButtonEnabled);
                viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                MutableLiveData<String> viewModelBillingCity = null;
                if (viewModel != null) {
                    viewModelBillingCity = viewModel.getOrderTaxAmount();
                }
                updateLiveDataRegistration(20, viewModelBillingCity);
                if (viewModelBillingCity != null) {
                    viewModelBillingCityGetValue = viewModelBillingCity.getValue();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                MutableLiveData<String> viewModelEstDeliveryDate = null;
                if (viewModel != null) {
                    viewModelEstDeliveryDate = viewModel.getEstDeliveryDate();
                }
                updateLiveDataRegistration(21, viewModelEstDeliveryDate);
                if (viewModelEstDeliveryDate != null) {
                    viewModelEstDeliveryDateGetValue = viewModelEstDeliveryDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                MutableLiveData<String> viewModelBillingAddress = null;
                if (viewModel != null) {
                    viewModelBillingAddress = viewModel.getOrderShippingCharge();
                }
                updateLiveDataRegistration(22, viewModelBillingAddress);
                if (viewModelBillingAddress != null) {
                    viewModelBillingAddressGetValue = viewModelBillingAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                MutableLiveData<String> viewModelTrackingNumber = null;
                if (viewModel != null) {
                    viewModelTrackingNumber = viewModel.getTrackingNumber();
                }
                updateLiveDataRegistration(23, viewModelTrackingNumber);
                if (viewModelTrackingNumber != null) {
                    viewModelTrackingNumberGetValue = viewModelTrackingNumber.getValue();
                }
            }
            // 0x1000000 | 0xc000000 = 0xd000000. Bit 24 is field 24, and the top bits are the
            // usual 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0) {
                MutableLiveData<Integer> viewModelNoInternet = null;
                if (viewModel != null) {
                    // getRebuyVisibility is the value applied to noInternetText's visibility.
                    viewModelNoInternet = viewModel.getRebuyVisibility();
                }
                updateLiveDataRegistration(24, viewModelNoInternet);
                viewModelNoInternetGetValue = ViewDataBinding.safeUnbox(
                        viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            // 0x2000000 | 0xc000000 = 0xe000000 for field 25.
            if ((dirtyFlags & 0xe000000L) != 0) {
                MutableLiveData<String> viewModelOrderStatus = null;
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.getOrderPaymentMode();
                }
                updateLiveDataRegistration(25, viewModelOrderStatus);
                if (viewModelOrderStatus != null) {
                    viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                }
            }
        }

        // Each view is written only under the same mask that read its value above, so a default is
        // never written over a value that was not re-read in this pass.
        if ((dirtyFlags & 0xc008000L) != 0) {
            // Written under mask 0xc008000, the same mask that read field 15 above.
            this.cancelItemButton.setVisibility(viewModelCancelBtnVisibilityGetValue);
        }
        // This runs only on full invalidation, so listeners and watchers are installed once.
        // setViewModel does not reinstall them, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // helpButton gets secondaryClickListener, so its clicks go to onClicked case 2.
            this.helpButton.setOnClickListener(secondaryClickListener);
            // The before, on and after callbacks are null, so only the inverse-binding listener is
            // attached.
            TextViewBindingAdapter.setTextWatcher(addressText, null, null, null, shippingAddressWatcher);
            // The watchers are attached before any setText in this pass. On the first pass,
            // therefore, each setText below also fires its watcher and writes the shown value back
            // into its LiveData.
            TextViewBindingAdapter.setTextWatcher(billingAddressText, null, null, null, billingAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(billingAddressCityText, null, null, null, this.billingCityWatcher);
            TextViewBindingAdapter.setTextWatcher(cityText, null, null, null, shippingCityWatcher);
            TextViewBindingAdapter.setTextWatcher(courierPartnerText, null, null, null, courierPartnerWatcher);
            TextViewBindingAdapter.setTextWatcher(estDeliveryDateText, null, null, null, this.estDeliveryWatcher);
            TextViewBindingAdapter.setTextWatcher(mobileNumberText, null, null, null, personMobileWatcher);
            TextViewBindingAdapter.setTextWatcher(billingMobileNumberText, null, null, null, billingMobileWatcher);
            TextViewBindingAdapter.setTextWatcher(orderDateText, null, null, null, orderDateWatcher);
            TextViewBindingAdapter.setTextWatcher(orderNoText, null, null, null, orderNoWatcher);
            TextViewBindingAdapter.setTextWatcher(orderStatusText, null, null, null, orderStatusWatcher);
            TextViewBindingAdapter.setTextWatcher(personNameText, null, null, null, personNameWatcher);
            TextViewBindingAdapter.setTextWatcher(billingPersonNameText, null, null, null, billingPersonNameWatcher);
            // proceedToPayText carries both the primary click listener and the button-text
            // watcher.
            this.proceedToPayText.setOnClickListener(primaryClickListener);
            TextViewBindingAdapter.setTextWatcher(proceedToPayText, null, null, null, buttonTextWatcher);
            TextViewBindingAdapter.setTextWatcher(shippingMethodText, null, null, null, shippingMethodWatcher);
            TextViewBindingAdapter.setTextWatcher(trackingNumText, null, null, null, this.trackingNumWatcher);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // Written under mask 0xc040000, the same mask that read field 18 above.
            this.defaultErrorText.setVisibility(viewModelNoDefaultGetValue);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // Written under mask 0xc000200, the same mask that read field 9 from
            // loadingVisibility.
            this.progressLayout.setVisibility(viewModelCircleProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            // The grand total string is shown in two views.
            TextViewBindingAdapter.setText(this.mainTextView, viewModelGrandTotalAmountGetValue);
            TextViewBindingAdapter.setText(this.grandTotalAmountText, viewModelGrandTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            // Hiding orderScrollView through field 7 does not affect the shimmer or progress
            // views, which follow their own fields.
            this.orderScrollView.setVisibility(viewModelLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            // Uses the same 0xd000000 mask that read field 24 above.
            this.noInternetText.setVisibility(viewModelNoInternetGetValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.shimmerLayout.setVisibility(viewModelShimmerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // On the first pass this fires shippingAddressWatcher, which writes the same string
            // into field 11 and sets 0x800 for a further pass. In that pass the adapter finds the
            // text unchanged and skips setText, so the loop stops.
            TextViewBindingAdapter.setText(this.addressText, viewModelShippingAddressGetValue);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            TextViewBindingAdapter.setText(this.billingAddressText, viewModelBillingAddressGetValue);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            TextViewBindingAdapter.setText(this.billingAddressCityText, viewModelBillingCityGetValue);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelShippingCityGetValue);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.setText(this.courierPartnerText, viewModelCourierPartnerGetValue);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            TextViewBindingAdapter.setText(this.estDeliveryDateText, viewModelEstDeliveryDateGetValue);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNumberText, viewModelPersonMobileNoSGetValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            TextViewBindingAdapter.setText(this.billingMobileNumberText, viewModelPersonMobileNoBGetValue);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            TextViewBindingAdapter.setText(this.orderDateText, viewModelOrderDateGetValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderNoGetValue);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatusText, viewModelOrderStatusGetValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.personNameText, viewModelPersonNameSGetValue);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            TextViewBindingAdapter.setText(this.billingPersonNameText, viewModelPersonNameBGetValue);
        }
        // View.setAlpha exists from API level 11, so the check skips the call on older builds.
        if ((dirtyFlags & 0xc000020L) != 0 && getBuildSdkInt() >= 11) {
            this.proceedToPayText.setAlpha(viewModelBtnAlphaColorGetValue);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            // The enabled flag and the alpha are set independently, so a disabled button keeps
            // whatever alpha field 5 last supplied.
            this.proceedToPayText.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            // Setting this text fires buttonTextWatcher, which writes the string back into
            // getReorderButtonText. The text then shows again in the next pass, where the adapter
            // leaves identical text as it is.
            TextViewBindingAdapter.setText(this.proceedToPayText, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.shippingMethodText, viewModelShippingMethodGetValue);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            TextViewBindingAdapter.setText(this.trackingNumText, viewModelTrackingNumberGetValue);
        }
        // The contained bindings run after this binding's own views on every pass, including
        // passes where only bit 12 was set.
        executeBindingsOn(this.orderBottom);
        // executeBindingsOn runs the contained binding's own binding pass, which works from that
        // binding's own dirty flags, not from the local copy of this class's flags.
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public final void onClicked(int sourceId, View view) {

        // sourceId is the id given to ClickListener in the constructor. Ids other than 1 and 2 do
        // nothing.
        switch (sourceId) {
            case 1: {
                // The model is read at click time, so a click made before any model is set, or
                // after it was cleared, is ignored.
                OrderDetailsViewModel viewModel = orderViewModel;

                boolean viewModelJavaLangObjectNull1 = (viewModel) != null;
                if (viewModelJavaLangObjectNull1) {
                    // Reached from a click on proceedToPayText, which carries
                    // primaryClickListener.
                    viewModel.retryReorder();
                }
                break;
            }
            case 2: {
                // Case 2 uses the same pattern: the current model is read when the click happens
                // and is skipped while it is null.
                OrderDetailsViewModel viewModelJavaLangObjectNull1 = orderViewModel;

                boolean viewModelJavaLangObjectNull = (viewModelJavaLangObjectNull1) != null;
                if (viewModelJavaLangObjectNull) {
                    // Reached from a click on helpButton, which carries secondaryClickListener.
                    viewModelJavaLangObjectNull1.onHelpClicked();
                }
                break;
            }
        }
    }
}
