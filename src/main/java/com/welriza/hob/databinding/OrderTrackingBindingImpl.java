/*
 * Keeps eight text views and eight String LiveData values of an OrderTrackingViewModel in step in
 * both directions, and passes help button clicks on to the view model. The constructor maps the
 * views, builds one text watcher per view and a click callback, then calls invalidateAll to
 * request the first pass. LiveData changes reach onFieldChange and setViewModel changes reach the
 * same place: both set bits in the shared dirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, rereads and re-registers only the affected
 * LiveData, and updates only the matching views. Text edits go the other way, through the
 * watchers, into the same LiveData.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel;

/**
 * Binds the order tracking layout to an OrderTrackingViewModel. Eight String LiveData values are
 * shown in eight text views. Each of those views writes user edits back to the same LiveData it
 * displays, so every pair below must stay matched in both directions.
 */
public class OrderTrackingBindingImpl extends OrderTrackingBinding implements ClickListener.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 10-25 are found by id. Slot 0 is the
     * root, and slots 1-9 are the views with binding expressions, which are located by their tags
     * during mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by every instance. Only mapBindings reads it,
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOrderNumber, 10);
        sViewsWithIds.put(R.id.tvOrderNum, 11);
        sViewsWithIds.put(R.id.tvTrackingNo, 12);
        sViewsWithIds.put(R.id.tvCourierPartners, 13);
        sViewsWithIds.put(R.id.clOrderTrack, 14);
        sViewsWithIds.put(R.id.viewTop, 15);
        sViewsWithIds.put(R.id.tvOrderedStatus, 16);
        sViewsWithIds.put(R.id.viewOrder, 17);
        sViewsWithIds.put(R.id.tvDelivery, 18);
        sViewsWithIds.put(R.id.viewDelivery, 19);
        sViewsWithIds.put(R.id.tvPayment, 20);
        sViewsWithIds.put(R.id.viewPayment, 21);
        sViewsWithIds.put(R.id.tvConfirmation, 22);
        sViewsWithIds.put(R.id.viewBottom, 23);
        sViewsWithIds.put(R.id.tvDeliveryInfo, 24);
        sViewsWithIds.put(R.id.rvDeliveryInfo, 25);
    }

    /**
     * Holds bindings[0], the root view itself. It is used only to clear the root's tag below.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The one ClickListener for this binding. It is created in the constructor and attached to
     * helpButton on the initial pass only.
     */
    private final View.OnClickListener clickCallback;
    /**
     * The watcher names do not match the views and LiveData they serve. A watcher's view is set by
     * the setTextWatcher call in executeBindings, and its target by the getter in its onChange.
     * For example, courierWatcher sits on confirmationStatusText and writes getDeliveredStatus.
     */
    private androidx.databinding.InverseBindingListener courierWatcher;
    private androidx.databinding.InverseBindingListener deliveredWatcher;
    private androidx.databinding.InverseBindingListener orderNoWatcher;
    private androidx.databinding.InverseBindingListener orderedWatcher;
    private androidx.databinding.InverseBindingListener packageStatusWatcher;
    private androidx.databinding.InverseBindingListener processingWatcher;
    private androidx.databinding.InverseBindingListener shippedWatcher;
    private androidx.databinding.InverseBindingListener trackingNoWatcher;
    // bits 0-7: observed LiveData, bit 8: view model, bit 9: initial bind
    private long dirtyFlags;

    /**
     * mapBindings walks the view tree once and puts each view it finds by id or by tag into its
     * slot. The private constructor then casts those slots into the base class fields.
     */
    public OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the size of the bindings array: slot 0 up to the highest slot, 25, in the table
        // above. A new view with an id needs both a table entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The order matters. The base fields must be set before the watchers read them. The watchers
     * must exist before the first executeBindings attaches them. invalidateAll runs last, so the
     * first pass is requested only when everything is ready.
     */
    private OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots. It must match the localFieldId cases in
        // onFieldChange and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[16]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[20]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[15]
        );
        // two-way binding: edited text is pushed back into the view model
        this.orderNoWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // Edits in basketStatusText go to getOrdered, which is also the value this view
                // shows. If the view model or its LiveData is null, the edit is dropped.
                String orderNoInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(basketStatusText);


                // The field is read into a local once, so a setViewModel call in between cannot
                // swap the model between the null check and the write.
                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getOrderedStatus();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // setValue also notifies this binding's own observer on slot 6. So an edit
                        // sets bit 64 and schedules a pass that writes the same text back, and
                        // setText skips it because the text is unchanged.
                        courierPartnersLiveData.setValue(orderNoInString);
                    }
                }
            }
        };
        this.courierWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // confirmationStatusText writes to getDelivered, which it also displays.
                String courierInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmationStatusText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getDeliveredStatus();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 2, so it sets bit 4 and refreshes
                        // confirmationStatusText through mask 772.
                        courierPartnersLiveData.setValue(courierInString);
                    }
                }
            }
        };
        this.deliveredWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // courierPartnersNameText writes to getCourierPartners.
                String deliveredInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(courierPartnersNameText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getCarrierName();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 0 and sets bit 1. Mask 769 then rereads
                        // getCarrierName for courierPartnersNameText.
                        courierPartnersLiveData.setValue(deliveredInString);
                    }
                }
            }
        };
        this.orderedWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // deliveryStatusText writes to getProcessing.
                String orderedInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryStatusText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getProcessingStatus();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 5 and sets bit 32. Mask 800 then refreshes
                        // deliveryStatusText.
                        courierPartnersLiveData.setValue(orderedInString);
                    }
                }
            }
        };
        this.processingWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // orderNoText writes to getOrderNo.
                String processingInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNoText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getOrderId();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 3 and sets bit 8. Mask 776 then refreshes
                        // orderNoText.
                        courierPartnersLiveData.setValue(processingInString);
                    }
                }
            }
        };
        this.trackingNoWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // packageStatusText writes to getPackageStatus.
                String trackingInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(packageStatusText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getStatusMessage();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 1 and sets bit 2. Mask 770 then refreshes
                        // packageStatusText.
                        courierPartnersLiveData.setValue(trackingInString);
                    }
                }
            }
        };
        this.packageStatusWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // paymentStatusText writes to getShipped.
                String packageInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentStatusText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getShippedStatus();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 4 and sets bit 16. Mask 784 then refreshes
                        // paymentStatusText.
                        courierPartnersLiveData.setValue(packageInString);
                    }
                }
            }
        };
        this.shippedWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {

                // trackingNumText writes to getTrackingNo.
                String shippedInString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackingNumText);


                OrderTrackingViewModel viewModel = OrderTrackingBindingImpl.this.viewModel;

                if ((viewModel != null) ? true : false) {
                    androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData = viewModel.getTrackingNumber();
                    if ((courierPartnersLiveData != null) ? true : false) {
                        // The write lands in slot 7 and sets bit 128. Mask 896 then refreshes
                        // trackingNumText.
                        courierPartnersLiveData.setValue(shippedInString);
                    }
                }
            }
        };
        // invalidateAll below overwrites this at once and leaves only the initial-bind bit set.
        this.dirtyFlags = -1L;
        // Clears the tags that were used to find these views during mapping, so the tags are free
        // for other use.
        this.helpButton.setTag(null);
        // bindings[0] is the root view passed to mapBindings, so this is the same object as root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.basketStatusText.setTag(null);
        this.confirmationStatusText.setTag(null);
        this.courierPartnersNameText.setTag(null);
        this.deliveryStatusText.setTag(null);
        this.orderNoText.setTag(null);
        this.packageStatusText.setTag(null);
        this.paymentStatusText.setTag(null);
        this.trackingNumText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Source id 1 reaches onClicked. That method ignores the id because the help button is the
        // only click source.
        this.clickCallback = new ClickListener(this, 1);
        // Must come after clickCallback and the watchers are assigned, because the pass it
        // requests attaches both.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // courier partners, 1 package status, 2 delivered, 3 order number, 4 shipped, 5
        // processing, 6 ordered, 7 tracking number. Each slot sets the dirty bit of the same
        // number.
        switch (localFieldId) {
            // Slot 0 maps to bit 1. Each case passes the raw object on unchanged, so the LiveData
            // registered in a slot must be the type cast here.
            case 0:
                return onChangeCourierPartners(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePackageStatus(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeDelivered(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeOrderNo(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeShipped(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeProcessing(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeOrdered(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeTrackingNo(
                        (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // No other slot is registered, so false means no rebind is needed.
        return false;
    }

    private boolean onChangeCourierPartners(
            androidx.lifecycle.MutableLiveData<String> courierPartnersLiveData, int fieldId) {

        // fieldId 0 is the whole-value change that LiveData reports. Returning true makes the
        // binding schedule a rebind, and any other id is ignored. The other seven handlers follow
        // the same rule with their own bit.
        switch (fieldId) {
            case 0:
                // This is the same lock that executeBindings takes to snapshot the bits, so a bit
                // set here is never lost between the read and the clear.
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangePackageStatus(
            androidx.lifecycle.MutableLiveData<String> packageStatusLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is in mask 770 only, among the per-LiveData masks. The next pass
                    // rereads getStatusMessage and sets packageStatusText, and no other view
                    // changes.
                    this.dirtyFlags |= 2L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeDelivered(
            androidx.lifecycle.MutableLiveData<String> deliveredLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 is in mask 772, which rereads getDeliveredStatus for
                    // confirmationStatusText.
                    this.dirtyFlags |= 4L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeOrderNo(
            androidx.lifecycle.MutableLiveData<String> orderNoLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 is in mask 776, which rereads getOrderId for orderNoText.
                    this.dirtyFlags |= 8L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeShipped(
            androidx.lifecycle.MutableLiveData<String> shippedLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 16 is in mask 784, which rereads getShippedStatus for paymentStatusText.
                    this.dirtyFlags |= 16L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeProcessing(
            androidx.lifecycle.MutableLiveData<String> processingLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 32 is in mask 800, which rereads getProcessingStatus for
                    // deliveryStatusText.
                    this.dirtyFlags |= 32L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeOrdered(
            androidx.lifecycle.MutableLiveData<String> orderedLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 64 is in mask 832, which rereads getOrderedStatus for basketStatusText.
                    this.dirtyFlags |= 64L;
                }
                return true;
        }

        return false;
    }


    private boolean onChangeTrackingNo(
            androidx.lifecycle.MutableLiveData<String> trackingNoLiveData, int fieldId) {

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 128 is in mask 896, which rereads getTrackingNumber for trackingNumText.
                    this.dirtyFlags |= 128L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setViewModel(
            OrderTrackingViewModel viewModel) {
        // Bit 256 is in every per-LiveData mask, so the next pass re-reads and re-registers all
        // eight LiveData from the new model. A null model unregisters them all and sets every text
        // to null.
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 256 is added. The watchers and the click listener stay attached, because
            // they depend on bit 512 alone.
            this.dirtyFlags |= 256L;
        }
        // Lets observers of this binding's properties hear of the view model change before the
        // rebind runs.
        this.notifyPropertyChanged(21);
        // Nothing is bound here. The pass runs later in executeBindings, so several calls made
        // before it runs share one pass.
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, android.view.View view) {

        // The view model is read once into a local so the null check and the call see the same
        // object. A click with no view model does nothing.
        OrderTrackingViewModel viewModel = this.viewModel;


        if ((viewModel != null) ? true : false) {
            // The model is read when the click happens, not when the listener is attached. So a
            // model set after the first bind still receives clicks.
            viewModel.onHelpClick();

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets its
        // bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null. A block that does not run leaves its value null, but its
        // setText is skipped too, because the two use the same mask. If the read mask and the
        // setText mask of a pair were different, setText would write null.
        java.lang.String viewModelCourierPartnersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDelivered = null;
        java.lang.String viewModelDeliveredGetValue = null;
        java.lang.String viewModelTrackingNoGetValue = null;
        java.lang.String viewModelOrderedGetValue = null;
        java.lang.String viewModelShippedGetValue = null;
        java.lang.String viewModelProcessingGetValue = null;
        java.lang.String viewModelOrderNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProcessing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrackingNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrdered = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShipped = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCourierPartners = null;
        // Read once, so all eight blocks in this pass use the same model. A setViewModel call
        // during the pass sets bit 256 again and gets its own pass.
        OrderTrackingViewModel viewModel = this.viewModel;
        java.lang.String viewModelPackageStatusGetValue1 = null;

        // 1023 covers bits 0-9, every flag this class uses.
        if ((dirtyBits & 1023L) != 0) {

            // 769 = 512 (initial bind) + 256 (view model) + 1 (courier partners). The other masks
            // follow the same pattern: 770, 772, 776, 784, 800, 832 and 896 use bits 1 to 7.
            if ((dirtyBits & 769L) != 0) {

                    // With no model the LiveData stays null. Registering null in the slot then
                    // drops that slot's observer.
                    if (viewModel != null) {
                        // read viewModel.getCarrierName()
                        viewModelCourierPartners = viewModel.getCarrierName();
                    }
                    // Re-registers on every run of this block so the observer follows a replaced
                    // LiveData. Passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelCourierPartners);


                // A LiveData that has never had a value returns null here, and setText then
                // receives null.
                if (viewModelCourierPartners != null) {
                    // read viewModel.getCarrierName().getValue()
                    viewModelCourierPartnersGetValue = viewModelCourierPartners.getValue();
                }
            }
            if ((dirtyBits & 770L) != 0) {

                    // Slot 1 observes getStatusMessage, and its value goes to packageStatusText.
                    if (viewModel != null) {
                        // read viewModel.getDeliveryStatus()
                        viewModelPackageStatus = viewModel.getStatusMessage();
                    }
                    updateLiveDataRegistration(1, viewModelPackageStatus);


                if (viewModelPackageStatus != null) {
                    // read viewModel.getDeliveryStatus().getValue()
                    viewModelPackageStatusGetValue1 = viewModelPackageStatus.getValue();
                }
            }
            if ((dirtyBits & 772L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeliveredStatus()
                        viewModelDelivered = viewModel.getDeliveredStatus();
                    }
                    // Slot 2 holds getDeliveredStatus. Its value goes to confirmationStatusText.
                    updateLiveDataRegistration(2, viewModelDelivered);


                if (viewModelDelivered != null) {
                    // read viewModel.getDeliveredStatus().getValue()
                    viewModelDeliveredGetValue = viewModelDelivered.getValue();
                }
            }
            if ((dirtyBits & 776L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderId()
                        viewModelOrderNo = viewModel.getOrderId();
                    }
                    // Slot 3 holds getOrderId. Its value goes to orderNoText.
                    updateLiveDataRegistration(3, viewModelOrderNo);


                if (viewModelOrderNo != null) {
                    // read viewModel.getOrderId().getValue()
                    viewModelOrderNoGetValue = viewModelOrderNo.getValue();
                }
            }
            if ((dirtyBits & 784L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShippedStatus()
                        viewModelShipped = viewModel.getShippedStatus();
                    }
                    // Slot 4 holds getShippedStatus. Its value goes to paymentStatusText.
                    updateLiveDataRegistration(4, viewModelShipped);


                if (viewModelShipped != null) {
                    // read viewModel.getShippedStatus().getValue()
                    viewModelShippedGetValue = viewModelShipped.getValue();
                }
            }
            if ((dirtyBits & 800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProcessingStatus()
                        viewModelProcessing = viewModel.getProcessingStatus();
                    }
                    // Slot 5 holds getProcessingStatus. Its value goes to deliveryStatusText.
                    updateLiveDataRegistration(5, viewModelProcessing);


                if (viewModelProcessing != null) {
                    // read viewModel.getProcessingStatus().getValue()
                    viewModelProcessingGetValue = viewModelProcessing.getValue();
                }
            }
            if ((dirtyBits & 832L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderedStatus()
                        viewModelOrdered = viewModel.getOrderedStatus();
                    }
                    // Slot 6 holds getOrderedStatus. Its value goes to basketStatusText.
                    updateLiveDataRegistration(6, viewModelOrdered);


                if (viewModelOrdered != null) {
                    // read viewModel.getOrderedStatus().getValue()
                    viewModelOrderedGetValue = viewModelOrdered.getValue();
                }
            }
            if ((dirtyBits & 896L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTrackingNumber()
                        viewModelTrackingNo = viewModel.getTrackingNumber();
                    }
                    // Slot 7 holds getTrackingNumber. Its value goes to trackingNumText.
                    updateLiveDataRegistration(7, viewModelTrackingNo);


                if (viewModelTrackingNo != null) {
                    // read viewModel.getTrackingNumber().getValue()
                    viewModelTrackingNoGetValue = viewModelTrackingNo.getValue();
                }
            }
        }
        // Runs on the initial bind only: the click callback and the eight text watchers are
        // attached once. They are attached before the setText calls below, so the first values
        // flow back through the watchers. setText leaves a view alone when its text is unchanged,
        // which ends that round trip.
        if ((dirtyBits & 512L) != 0) {

            // Attached once, so the listener is not replaced when the view model changes.
            this.helpButton.setOnClickListener(this.clickCallback);
            // The three nulls leave the before-change, on-change and after-change hooks empty.
            // Only the inverse listener runs when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.basketStatusText, null, null, null, orderNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationStatusText, null, null, null, courierWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.courierPartnersNameText, null, null, null, deliveredWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryStatusText, null, null, null, orderedWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNoText, null, null, null, processingWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.packageStatusText, null, null, null, trackingNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentStatusText, null, null, null, packageStatusWatcher);
            // The watchers also fire on text set by this class, so a view that only shows a value
            // still writes it back into its LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackingNumText, null, null, null, shippedWatcher);
        }
        if ((dirtyBits & 832L) != 0) {

            // Each text is set only when its own bit, the view model bit or the initial-bind bit
            // is set. 832 matches the ordered block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketStatusText, viewModelOrderedGetValue);
        }
        if ((dirtyBits & 772L) != 0) {

            // Example: dirtyBits = 256 after setViewModel. All eight masks include 256, so all
            // eight views are set from the new model, while the 512 block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationStatusText, viewModelDeliveredGetValue);
        }
        if ((dirtyBits & 769L) != 0) {

            // This uses mask 769, the same as the getCarrierName block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierPartnersNameText, viewModelCourierPartnersGetValue);
        }
        if ((dirtyBits & 800L) != 0) {

            // This uses mask 800, the same as the getProcessingStatus block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryStatusText, viewModelProcessingGetValue);
        }
        if ((dirtyBits & 776L) != 0) {

            // This uses mask 776, the same as the getOrderId block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderNoGetValue);
        }
        if ((dirtyBits & 770L) != 0) {

            // This uses mask 770, the same as the getStatusMessage block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageStatusText, viewModelPackageStatusGetValue1);
        }
        if ((dirtyBits & 784L) != 0) {

            // This uses mask 784, the same as the getShippedStatus block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentStatusText, viewModelShippedGetValue);
        }
        if ((dirtyBits & 896L) != 0) {

            // This uses mask 896, the same as the getTrackingNumber block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNumText, viewModelTrackingNoGetValue);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // This takes the lock that the bit setters use, so a bit set on another thread is seen
        // here.
        synchronized (this) {
            // Any remaining bit, including the initial-bind bit, counts as pending.
            if (this.dirtyFlags != 0) {
                // This is true from construction until the first executeBindings, because
                // invalidateAll leaves bit 512 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. A value of the wrong type
        // throws ClassCastException in the cast, and null passes through to setViewModel and
        // clears the model.
        if (21 == variableId) {
            setViewModel((OrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // This replaces the bits and does not add to them. Any bits that were pending are dropped,
        // which is harmless because 512 already reruns every block.
        synchronized (this) {
            // Sets only the initial-bind bit. Because 512 is in every mask, the next pass still
            // reruns every block and reattaches the watchers and the click listener.
            this.dirtyFlags = 512;
        }
        // Like setViewModel, this only schedules the pass.
        requestRebind();
    }

}
