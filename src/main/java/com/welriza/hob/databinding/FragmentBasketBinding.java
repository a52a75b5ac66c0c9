/*
 * Binds the basket screen's views to a BasketViewModel. It observes that model's LiveData fields
 * and marks one dirty bit per change, then on the next binding pass writes only the changed values
 * into view visibility, text, alpha and enabled state. The constructor sorts the inflated layout
 * into a 64-slot array, hands most slots to the BasketBinding superclass and keeps a few locally.
 * Changes reach the bits through onFieldChange, setViewModel and invalidateAll, and
 * executeBindings reads and clears them under the object's lock before touching any view. Two text
 * views also push user edits back into LiveData, and six included layouts are invalidated, rebound
 * and given the lifecycle owner in step with this binding.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Local field ids 0 to 24 each name one observed object, either a view-model LiveData or an
 * included binding, and id n maps to dirty bit 1<<n; for example id 24 (freeShipping) sets
 * 0x1000000 and id 0 (shimmerVisibility) sets 0x1. Bits 0x2000000 and 0x4000000 sit just above
 * that range.
 */
public class FragmentBasketBinding extends BasketBinding {

    /**
     * Each entry gives the slot of a containing view, the include's name, the slot its binding
     * takes and its layout resource; mapBindings reads this to create the included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression but must still be found to their slots,
     * 37 through 63, so mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read from slot 1 and held here instead of in the superclass; its visibility follows the view
     * model's layoutVisibility.
     */
    @NonNull
    private final ConstraintLayout subtotalLayout;
    /**
     * Read from slot 16; shown or hidden together with the other views driven by
     * recyclerVisibility.
     */
    private final ConstraintLayout spinnerLayout;
    /**
     * Set from slot 30 only when that slot holds a view; otherwise it stays null.
     */
    @Nullable
    private final IncludedOrderBinding mboundView7;
    /**
     * Read from slot 7; only its tag is touched in this class.
     */
    @NonNull
    private final LinearLayout linearContainer;

    /**
     * Set from slot 28 only when a view is present there, else null.
     */
    @Nullable
    private final BasketItemBinding2 basketItemFirst;
    /**
     * Set from slot 29 under the same null rule as basketItemFirst.
     */
    @Nullable
    private final BasketItemBinding2 basketItemSecond;
    static {
        // Sized 64 to match the slot count given to mapBindings, so every index 0 to 63 used below
        // is in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The view in slot 0 holds layout_empty_basket; its binding lands in slot 36 and reaches
        // the superclass as the EmptyBasketBinding argument.
        sIncludes.setIncludes(
                0
                ,new String[]{"layout_empty_basket"}
                ,new int[]{36}
                ,new int[]{R.layout.layout_empty_basket});
        // The view in slot 1, kept here as subtotalLayout, holds main_basket; its binding goes to
        // slot 31 and is passed on as a BasketOfferBinding.
        sIncludes.setIncludes(
                1
                ,new String[]{"main_basket"}
                ,new int[]{31}
                ,new int[]{R.layout.main_basket});
        // Slot 8 holds view_apply_coupon, bound into slot 32 and passed on as the
        // ApplyCouponBinding.
        sIncludes.setIncludes(
                8
                ,new String[]{"view_apply_coupon"}
                ,new int[]{32}
                ,new int[]{R.layout.view_apply_coupon});
        // Slot 23 holds coupon_bottom_sheet, bound into slot 33 as the CouponBottomSheetBinding.
        sIncludes.setIncludes(
                23
                ,new String[]{"coupon_bottom_sheet"}
                ,new int[]{33}
                ,new int[]{R.layout.coupon_bottom_sheet});
        // Slot 24 holds quantity_bottom_sheet, bound into slot 34 and cast to
        // QuantityBottomSheetBindingImpl.
        sIncludes.setIncludes(
                24
                ,new String[]{"quantity_bottom_sheet"}
                ,new int[]{34}
                ,new int[]{R.layout.quantity_bottom_sheet});
        // Slot 25 holds basket_bottom_sheet, bound into slot 35 and cast to PinCodeSheetBinding.
        sIncludes.setIncludes(
                25
                ,new String[]{"basket_bottom_sheet"}
                ,new int[]{35}
                ,new int[]{R.layout.basket_bottom_sheet});
        // Slots 37 to 63 follow the include slots 31 to 36, so no id here shares a slot with an
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_scrollview, 37);
        sViewsWithIds.put(R.id.scroll_view, 38);
        sViewsWithIds.put(R.id.clBasketList, 39);
        sViewsWithIds.put(R.id.tv_freeSample, 40);
        sViewsWithIds.put(R.id.list_layout, 41);
        sViewsWithIds.put(R.id.tv_guestmsg, 42);
        sViewsWithIds.put(R.id.im_guest, 43);
        sViewsWithIds.put(R.id.btLogin, 44);
        sViewsWithIds.put(R.id.tv_apply_code, 45);
        sViewsWithIds.put(R.id.tv_error_message, 46);
        sViewsWithIds.put(R.id.llChips, 47);
        sViewsWithIds.put(R.id.tvTerms, 48);
        sViewsWithIds.put(R.id.tv_of, 49);
        sViewsWithIds.put(R.id.tv_Rewards, 50);
        sViewsWithIds.put(R.id.tv_order_summary, 51);
        sViewsWithIds.put(R.id.view_total1, 52);
        sViewsWithIds.put(R.id.rvTotal, 53);
        sViewsWithIds.put(R.id.view_total, 54);
        sViewsWithIds.put(R.id.tv_grandtext, 55);
        sViewsWithIds.put(R.id.tv_grand_value, 56);
        sViewsWithIds.put(R.id.clGetOffer, 57);
        sViewsWithIds.put(R.id.tGetOfferNAme, 58);
        sViewsWithIds.put(R.id.clChildSheet, 59);
        sViewsWithIds.put(R.id.ly_grand, 60);
        sViewsWithIds.put(R.id.tvGrandTotal, 61);
        sViewsWithIds.put(R.id.tvGrandTotalAmount, 62);
        sViewsWithIds.put(R.id.tv_sub_total, 63);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener freeShipTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when freeShipText's text changes and copies that text into the view model's
        // freeShipping LiveData. Setting the value marks bit 0x1000000, and the next pass calls
        // setText with the same string, which TextViewBindingAdapter.setText leaves alone, so an
        // edit does not bounce back and forth.
        @Override
        public void onChange() {
            // Inverse of basketViewModel.freeShipping
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentBasketBinding.this.freeShipText);
            // localize variables for thread safety
            BasketViewModel basketViewModel = FragmentBasketBinding.this.basketViewModel;
            // With no view model bound, the edited text is dropped rather than stored.
            boolean basketViewModelJavaLangObjectNull = (basketViewModel) != (null);
            if (basketViewModelJavaLangObjectNull) {
                MutableLiveData<String> basketViewModelFreeShipping = (basketViewModel).getFreeShipping();

                // A null LiveData from getFreeShipping is skipped the same way, so the edit stays
                // only in the view.
                boolean basketViewModelFreeShippingJavaLangObjectNull = (basketViewModelFreeShipping) != (null);
                if (basketViewModelFreeShippingJavaLangObjectNull) {
                    (basketViewModelFreeShipping).setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to rewardPointInput and built the same way as the free-shipping listener. Typed
     * text goes into applyReward, whose change sets bit 0x80; the following setText finds the text
     * unchanged and does not rewrite the field.
     */
    private InverseBindingListener rewardPointInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of basketViewModel.applyReward
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentBasketBinding.this.rewardPointInput);
            // localize variables for thread safety
            BasketViewModel basketViewModel = FragmentBasketBinding.this.basketViewModel;
            // Null model or null applyReward each end the callback without storing anything.
            boolean basketViewModelJavaLangObjectNull = (basketViewModel) != (null);
            if (basketViewModelJavaLangObjectNull) {
                MutableLiveData<String> basketViewModelApplyReward = (basketViewModel).getApplyReward();

                boolean basketViewModelApplyRewardJavaLangObjectNull = (basketViewModelApplyReward) != (null);
                if (basketViewModelApplyRewardJavaLangObjectNull) {
                    (basketViewModelApplyReward).setValue(callbackArg_0);
                }
            }
        }
    };
    // one bit per observed field; 0x2000000 marks the view model, 0x4000000 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 64-slot array using view tags, sIncludes and
     * sViewsWithIds; the private constructor then casts those slots to their view types.
     */
    public FragmentBasketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * The steps run in a fixed order. The superclass gets its slots first, then the included
     * bindings are linked, tags are cleared and the local fields are set. The root is tagged last,
     * and only then does invalidateAll schedule the first full pass, which relies on every field
     * above being set.
     */
    private FragmentBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local field ids, 0 to 24, that onFieldChange and
        // updateLiveDataRegistration share.
        super(bindingComponent, root, 25
                , (PinCodeSheetBinding) bindings[35]
                , (Button) bindings[44]
                , (ConstraintLayout) bindings[39]
                , (CardView) bindings[59]
                , (EmptyBasketBinding) bindings[36]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[57]
                , (BasketOfferBinding) bindings[31]
                , (CoordinatorLayout) bindings[25]
                , (CoordinatorLayout) bindings[23]
                , (CoordinatorLayout) bindings[24]
                , (CouponBottomSheetBinding) bindings[33]
                , (CardView) bindings[18]
                , (ImageView) bindings[43]
                , (AppCompatImageView) bindings[20]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[26]
                , (ConstraintLayout) bindings[41]
                , (LinearLayout) bindings[47]
                , (ConstraintLayout) bindings[10]
                , (RelativeLayout) bindings[60]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[8]
                , (RPTextView) bindings[27]
                , (QuantityBottomSheetBindingImpl) bindings[34]
                , (CheckBox) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[53]
                , (NestedScrollView) bindings[38]
                , (ShimmerFrameLayout) bindings[6]
                , (RPTextView) bindings[17]
                , (RPTextView) bindings[58]
                , (RPTextView) bindings[45]
                , (RPTextView) bindings[46]
                , (TextView) bindings[40]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[61]
                , (RPTextView) bindings[62]
                , (RPTextView) bindings[56]
                , (RPTextView) bindings[55]
                , (TextView) bindings[42]
                , (RPTextView) bindings[49]
                , (RPTextView) bindings[51]
                , (RPTextView) bindings[22]
                , (EditText) bindings[13]
                , (RPTextView) bindings[50]
                , (RPTextView) bindings[63]
                , (RPTextView) bindings[48]
                , (RPTextView) bindings[14]
                , (TextView) bindings[9]
                , (ApplyCouponBinding) bindings[32]
                , (View) bindings[54]
                , (View) bindings[52]
                , (View) bindings[21]
        );
        // Linking makes each included binding a child of this one, so a rebind it requests is
        // forwarded here and runs inside this binding's pass.
        this.setContainedBinding(this.basketBottom);
        this.setContainedBinding(this.emptyBasket);
        // Clearing the tag removes the marker the layout used to locate this view, which leaves
        // the view's tag free for other use.
        this.freeSampleLayout.setTag(null);
        this.setContainedBinding(this.mainLayout);
        this.bottomCoordinator.setTag(null);
        this.couponBottomCoordinator.setTag(null);
        this.couponBottomCoordinatorAlt.setTag(null);
        this.setContainedBinding(this.couponBottom);
        this.getOfferCard.setTag(null);
        this.summaryImage.setTag(null);
        this.bannerLayout.setTag(null);
        this.linearAll.setTag(null);
        this.progressLayout.setTag(null);
        this.applyRewardLayout.setTag(null);
        this.grandTotalLayout.setTag(null);
        this.orderSummaryLayout.setTag(null);
        this.viewCodeLayout.setTag(null);
        // These views are not superclass fields, so they are cast straight from their slots.
        this.subtotalLayout = (ConstraintLayout) bindings[1];
        this.subtotalLayout.setTag(null);
        this.spinnerLayout = (ConstraintLayout) bindings[16];
        this.spinnerLayout.setTag(null);
        // Slots 28 to 30 can be null, so bind runs only on a present view.
        this.mboundView7 = bindings[30] != null ? IncludedOrderBinding.bind((View) bindings[30]) : null;
        this.linearContainer = (LinearLayout) bindings[7];
        this.linearContainer.setTag(null);
        this.basketItemFirst = bindings[28] != null ? BasketItemBinding2.bind((View) bindings[28]) : null;
        this.basketItemSecond = bindings[29] != null ? BasketItemBinding2.bind((View) bindings[29]) : null;
        this.noInternetText.setTag(null);
        this.setContainedBinding(this.quantityData);
        this.applyRewardPointCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.basketRecycler.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shippingFeeText.setTag(null);
        this.freeShipText.setTag(null);
        this.proceedToPayText.setTag(null);
        this.rewardPointInput.setTag(null);
        this.totalRewardsText.setTag(null);
        this.viewAvailableCouponsText.setTag(null);
        this.setContainedBinding(this.applyCodeView);
        this.usedView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The flags start at -1L with every bit set; invalidateAll replaces that with the single
        // full-pass bit and requests the first rebind.
        this.invalidateAll();
    }

    /**
     * Pending work is reported when any bit of this binding is set or any of the six included
     * bindings still has work. The lock covers only this object's flags, so the children are asked
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (applyCodeView.hasPendingBindings()) {
            return true;
        }
        if (couponBottom.hasPendingBindings()) {
            return true;
        }
        if (quantityData.hasPendingBindings()) {
            return true;
        }
        if (basketBottom.hasPendingBindings()) {
            return true;
        }
        if (emptyBasket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted and routed to setViewModel. Any other id leaves state
     * unchanged and returns false, so the caller knows it was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flags are assigned rather than ORed with 0x4000000. Every mask in executeBindings
     * contains that bit, so it alone forces every view update and LiveData registration and
     * attaches both text watchers. The included bindings are invalidated too, and then one rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        // Same monitor that executeBindings and the change handlers use, so a full invalidation
        // cannot interleave with a flag swap.
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        mainLayout.invalidateAll();
        applyCodeView.invalidateAll();
        couponBottom.invalidateAll();
        quantityData.invalidateAll();
        basketBottom.invalidateAll();
        emptyBasket.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the same owner to all six included bindings, so their LiveData observation follows
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
        applyCodeView.setLifecycleOwner(lifecycleOwner);
        couponBottom.setLifecycleOwner(lifecycleOwner);
        quantityData.setLifecycleOwner(lifecycleOwner);
        basketBottom.setLifecycleOwner(lifecycleOwner);
        emptyBasket.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object reports a change. The local field id picks
     * the handler, and each handler sets bit 1<<localFieldId and returns true, which tells the
     * base class to schedule a rebind. An id outside 0 to 24 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids 0 to 3, 5 to 12, 17 to 20 and 22 to 24 are the LiveData registered in
                // executeBindings. Ids 4, 13 to 16 and 21 belong to the included bindings.
                return onChangeViewModelShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelNoInternetVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRewardPointsVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelFreeShippingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewApplyCoupon((ApplyCouponBinding) object, fieldId);
            case 5:
                return onChangeViewModelShowFreeSample((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelGrandTotalLayout((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelApplyReward((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelBtnAlphaColor((MutableLiveData<Float>) object, fieldId);
            case 9:
                return onChangeViewModelAddOfferVisibility((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelShowProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelCouponlistVisibility((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onChangeQuantityBottomSheet((QuantityBottomSheetBindingImpl) object, fieldId);
            case 14:
                return onChangeMainBasket((BasketOfferBinding) object, fieldId);
            case 15:
                return onChangeCouponBottomSheet((CouponBottomSheetBinding) object, fieldId);
            case 16:
                return onChangeLayoutEmptyBasket((EmptyBasketBinding) object, fieldId);
            case 17:
                return onChangeViewModelLoginBannerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 18:
                return onChangeViewModelIsApply((MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelRewardPoint((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelBasketConfirmEnable((MutableLiveData<Boolean>) object, fieldId);
            case 21:
                return onChangeBasketBottomSheet((PinCodeSheetBinding) object, fieldId);
            case 22:
                return onChangeViewModelGrandTotalVisibility((MutableLiveData<Integer>) object, fieldId);
            case 23:
                return onChangeViewModelRecyclerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 24:
                return onChangeViewModelFreeShipping((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that LiveData observation reports, sets the bit. For
     * example, a new shimmerVisibility value sets 0x1, which makes the 0x6000001 test in the next
     * pass true and reapplies shimmerLayout's visibility.
     */
    private boolean onChangeViewModelShimmerVisibility(MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInternetVisibility(MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardPointsVisibility(MutableLiveData<Integer> ViewModelRewardPointsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeShippingVisibility(MutableLiveData<Integer> ViewModelFreeShippingVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the included coupon binding. No per-view mask in executeBindings tests
     * that bit; the child itself is rebound through executeBindingsOn.
     */
    private boolean onChangeViewApplyCoupon(ApplyCouponBinding ViewApplyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFreeSample(MutableLiveData<Integer> ViewModelShowFreeSample, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrandTotalLayout(MutableLiveData<Integer> ViewModelGrandTotalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyReward(MutableLiveData<String> ViewModelApplyReward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAlphaColor(MutableLiveData<Float> ViewModelBtnAlphaColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddOfferVisibility(MutableLiveData<Integer> ViewModelAddOfferVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutVisibility(MutableLiveData<Integer> ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressVisibility(MutableLiveData<Integer> ViewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponlistVisibility(MutableLiveData<Integer> ViewModelCouponlistVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2000 to 0x10000 and 0x200000 come from included bindings and are left out of the
     * 0x7de1fef test. Setting one still makes hasPendingBindings return true until the next pass
     * clears the flags.
     */
    private boolean onChangeQuantityBottomSheet(QuantityBottomSheetBindingImpl QuantityData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBasket(BasketOfferBinding ClMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponBottomSheet(CouponBottomSheetBinding Couponbottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyBasket(EmptyBasketBinding ClEmptyBasket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBannerVisibility(MutableLiveData<Integer> ViewModelLoginBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApply(MutableLiveData<Boolean> ViewModelIsApply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardPoint(MutableLiveData<String> ViewModelRewardPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasketConfirmEnable(MutableLiveData<Boolean> ViewModelBasketConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketBottomSheet(PinCodeSheetBinding BasketBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrandTotalVisibility(MutableLiveData<Integer> ViewModelGrandTotalVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerVisibility(MutableLiveData<Integer> ViewModelRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeShipping(MutableLiveData<String> ViewModelFreeShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is stored before bit 0x2000000 is set, so the pass that follows reads the new one.
     * Every per-field mask includes that bit, so each LiveData is re-read and re-registered
     * against the new model. notifyPropertyChanged(21) tells listeners of this binding that the
     * variable changed.
     */
    @Override
    public void setViewModel(@Nullable BasketViewModel basketViewModel) {
        this.basketViewModel = basketViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives mid-pass sets a
     * fresh bit and schedules another pass instead of being lost. It reads each LiveData whose own
     * bit, the model bit or the full bit is set, applies those values to views, and finally runs
     * the six included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch models partway
        // through this pass.
        BasketViewModel basketViewModel = this.basketViewModel;
        int viewModelGrandTotalLayoutGetValue;
        int viewModelAddOfferVisibilityGetValue;
        int viewModelShimmerVisibilityGetValue;
        String viewModelApplyRewardGetValue;
        int viewModelFreeShippingVisibilityGetValue;
        BasketViewModel viewModel;
        int viewModelShowProgressVisibilityGetValue;
        int viewModelCouponlistVisibilityGetValue;
        boolean viewModelIsApplyGetValue;
        String viewModelRewardPointGetValue;
        boolean viewModelBasketConfirmEnableGetValue;
        int viewModelNoInternetVisibilityGetValue;
        float viewModelBtnAlphaColorGetValue;
        int viewModelRewardPointsVisibilityGetValue;
        int viewModelRecyclerVisibilityGetValue;
        int viewModelLayoutVisibilityGetValue;
        int viewModelShowFreeSampleGetValue;
        int viewModelLoginBannerVisibilityGetValue;
        int viewModelGrandTotalVisibilityGetValue;
        String viewModelFreeShippingGetValue;

        // 0x7de1fef is the union of every LiveData bit (0x1 to 0x8, 0x20 to 0x1000, 0x20000 to
        // 0x100000, 0x400000 to 0x1000000) plus 0x2000000 and 0x4000000. It leaves out the
        // included-binding bits 0x10, 0x2000 to 0x10000 and 0x200000, so a change in a child alone
        // skips every read here.
        if ((dirtyFlags & 0x7de1fefL) != 0L) {
            if ((dirtyFlags & 0x6000001L) != 0L) {
                // updateLiveDataRegistration ties id 0 to the current shimmerVisibility, and with
                // no model it receives null and drops the earlier observation. safeUnbox turns a
                // missing value into 0, which is View.VISIBLE, so an unset LiveData leaves the
                // shimmer shown.
                MutableLiveData<Integer> viewModelShimmerVisibility = null;
                if (basketViewModel != null) {
                    viewModelShimmerVisibility = basketViewModel.shimmerVisibility;
                }
                updateLiveDataRegistration(0, viewModelShimmerVisibility);
                viewModelShimmerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? viewModelShimmerVisibility.getValue() : null);
            } else {
                // Placeholder for a clear bit. The matching setVisibility below is skipped by the
                // same mask, so this 0 never reaches the view.
                viewModelShimmerVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                MutableLiveData<Integer> viewModelNoInternetVisibility = null;
                if (basketViewModel != null) {
                    viewModelNoInternetVisibility = basketViewModel.noInternetVisibility;
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);
                viewModelNoInternetVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoInternetVisibility != null ? viewModelNoInternetVisibility.getValue() : null);
            } else {
                viewModelNoInternetVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000004L) != 0L) {
                MutableLiveData<Integer> viewModelRewardPointsVisibility = null;
                if (basketViewModel != null) {
                    viewModelRewardPointsVisibility = basketViewModel.rewardPointsVisibility;
                }
                updateLiveDataRegistration(2, viewModelRewardPointsVisibility);
                viewModelRewardPointsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRewardPointsVisibility != null ? viewModelRewardPointsVisibility.getValue() : null);
            } else {
                viewModelRewardPointsVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                MutableLiveData<Integer> viewModelFreeShippingVisibility = null;
                if (basketViewModel != null) {
                    viewModelFreeShippingVisibility = basketViewModel.freeShippingVisibilty;
                }
                updateLiveDataRegistration(3, viewModelFreeShippingVisibility);
                viewModelFreeShippingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFreeShippingVisibility != null ? viewModelFreeShippingVisibility.getValue() : null);
            } else {
                viewModelFreeShippingVisibilityGetValue = 0;
            }
            // viewModel is non-null only when the model changed or a full pass runs. It is then
            // handed to the two included bindings that take it.
            if ((dirtyFlags & 0x6000000L) != 0L && basketViewModel != null) {
                viewModel = basketViewModel;
            } else {
                viewModel = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                MutableLiveData<Integer> viewModelShowFreeSample = null;
                if (basketViewModel != null) {
                    viewModelShowFreeSample = basketViewModel.getShowFreeSample();
                }
                updateLiveDataRegistration(5, viewModelShowFreeSample);
                viewModelShowFreeSampleGetValue = ViewDataBinding.safeUnbox(viewModelShowFreeSample != null ? viewModelShowFreeSample.getValue() : null);
            } else {
                viewModelShowFreeSampleGetValue = 0;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                MutableLiveData<Integer> viewModelGrandTotalLayout = null;
                if (basketViewModel != null) {
                    viewModelGrandTotalLayout = basketViewModel.getGrandTotalLayout();
                }
                updateLiveDataRegistration(6, viewModelGrandTotalLayout);
                viewModelGrandTotalLayoutGetValue = ViewDataBinding.safeUnbox(viewModelGrandTotalLayout != null ? viewModelGrandTotalLayout.getValue() : null);
            } else {
                viewModelGrandTotalLayoutGetValue = 0;
            }
            // String values keep null instead of unboxing, so setText receives null when either
            // the LiveData or its value is absent.
            if ((dirtyFlags & 0x6000080L) != 0L) {
                MutableLiveData<String> viewModelApplyReward = null;
                if (basketViewModel != null) {
                    viewModelApplyReward = basketViewModel.getApplyReward();
                }
                updateLiveDataRegistration(7, viewModelApplyReward);
                if (viewModelApplyReward != null) {
                    viewModelApplyRewardGetValue = viewModelApplyReward.getValue();
                } else {
                    viewModelApplyRewardGetValue = null;
                }
            } else {
                viewModelApplyRewardGetValue = null;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                MutableLiveData<Float> viewModelBtnAlphaColor = null;
                if (basketViewModel != null) {
                    viewModelBtnAlphaColor = basketViewModel.btnAlphaColor;
                }
                updateLiveDataRegistration(8, viewModelBtnAlphaColor);
                // A missing Float unboxes to 0.0F; with the bit set, proceedToPayText would then
                // be drawn fully transparent.
                viewModelBtnAlphaColorGetValue = ViewDataBinding.safeUnbox(viewModelBtnAlphaColor != null ? viewModelBtnAlphaColor.getValue() : null);
            } else {
                viewModelBtnAlphaColorGetValue = 0.0F;
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                MutableLiveData<Integer> viewModelAddOfferVisibility = null;
                if (basketViewModel != null) {
                    viewModelAddOfferVisibility = basketViewModel.addOfferVisibility;
                }
                updateLiveDataRegistration(9, viewModelAddOfferVisibility);
                viewModelAddOfferVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddOfferVisibility != null ? viewModelAddOfferVisibility.getValue() : null);
            } else {
                viewModelAddOfferVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000400L) != 0L) {
                MutableLiveData<Integer> viewModelLayoutVisibility = null;
                if (basketViewModel != null) {
                    viewModelLayoutVisibility = basketViewModel.layoutVisibility;
                }
                updateLiveDataRegistration(10, viewModelLayoutVisibility);
                viewModelLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLayoutVisibility != null ? viewModelLayoutVisibility.getValue() : null);
            } else {
                viewModelLayoutVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                MutableLiveData<Integer> viewModelShowProgressVisibility = null;
                if (basketViewModel != null) {
                    viewModelShowProgressVisibility = basketViewModel.getShowProgressVisibility();
                }
                updateLiveDataRegistration(11, viewModelShowProgressVisibility);
                viewModelShowProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressVisibility != null ? viewModelShowProgressVisibility.getValue() : null);
            } else {
                viewModelShowProgressVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                MutableLiveData<Integer> viewModelCouponlistVisibility = null;
                if (basketViewModel != null) {
                    viewModelCouponlistVisibility = basketViewModel.getCouponlistVisibilty();
                }
                updateLiveDataRegistration(12, viewModelCouponlistVisibility);
                viewModelCouponlistVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponlistVisibility != null ? viewModelCouponlistVisibility.getValue() : null);
            } else {
                viewModelCouponlistVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                MutableLiveData<Integer> viewModelLoginBannerVisibility = null;
                if (basketViewModel != null) {
                    viewModelLoginBannerVisibility = basketViewModel.getLoginBannerVisibility();
                }
                updateLiveDataRegistration(17, viewModelLoginBannerVisibility);
                viewModelLoginBannerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLoginBannerVisibility != null ? viewModelLoginBannerVisibility.getValue() : null);
            } else {
                viewModelLoginBannerVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6040000L) != 0L) {
                MutableLiveData<Boolean> viewModelIsApply = null;
                if (basketViewModel != null) {
                    viewModelIsApply = basketViewModel.getIsApply();
                }
                updateLiveDataRegistration(18, viewModelIsApply);
                // A missing Boolean unboxes to false, which leaves viewAvailableCouponsText
                // disabled.
                viewModelIsApplyGetValue = ViewDataBinding.safeUnbox(viewModelIsApply != null ? viewModelIsApply.getValue() : null);
            } else {
                viewModelIsApplyGetValue = false;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                MutableLiveData<String> viewModelRewardPoint = null;
                if (basketViewModel != null) {
                    viewModelRewardPoint = basketViewModel.getRewardPoint();
                }
                updateLiveDataRegistration(19, viewModelRewardPoint);
                if (viewModelRewardPoint != null) {
                    viewModelRewardPointGetValue = viewModelRewardPoint.getValue();
                } else {
                    viewModelRewardPointGetValue = null;
                }
            } else {
                viewModelRewardPointGetValue = null;
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                MutableLiveData<Boolean> viewModelBasketConfirmEnable = null;
                if (basketViewModel != null) {
                    viewModelBasketConfirmEnable = basketViewModel.basketConfirmEnable;
                }
                updateLiveDataRegistration(20, viewModelBasketConfirmEnable);
                viewModelBasketConfirmEnableGetValue = ViewDataBinding.safeUnbox(viewModelBasketConfirmEnable != null ? viewModelBasketConfirmEnable.getValue() : null);
            } else {
                viewModelBasketConfirmEnableGetValue = false;
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                MutableLiveData<Integer> viewModelGrandTotalVisibility = null;
                if (basketViewModel != null) {
                    viewModelGrandTotalVisibility = basketViewModel.getGrandTotalVisibilty();
                }
                updateLiveDataRegistration(22, viewModelGrandTotalVisibility);
                viewModelGrandTotalVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelGrandTotalVisibility != null ? viewModelGrandTotalVisibility.getValue() : null);
            } else {
                viewModelGrandTotalVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6800000L) != 0L) {
                MutableLiveData<Integer> viewModelRecyclerVisibility = null;
                if (basketViewModel != null) {
                    viewModelRecyclerVisibility = basketViewModel.recyclerVisibility;
                }
                updateLiveDataRegistration(23, viewModelRecyclerVisibility);
                viewModelRecyclerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecyclerVisibility != null ? viewModelRecyclerVisibility.getValue() : null);
            } else {
                viewModelRecyclerVisibilityGetValue = 0;
            }
            // Mask 0x7000000 is freeShipping's own bit 0x1000000 plus the model and full bits.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                MutableLiveData<String> viewModelFreeShipping = null;
                if (basketViewModel != null) {
                    viewModelFreeShipping = basketViewModel.getFreeShipping();
                }
                updateLiveDataRegistration(24, viewModelFreeShipping);
                if (viewModelFreeShipping != null) {
                    viewModelFreeShippingGetValue = viewModelFreeShipping.getValue();
                } else {
                    viewModelFreeShippingGetValue = null;
                }
            } else {
                viewModelFreeShippingGetValue = null;
            }
        } else {
            // Nothing this pass reads was dirty. These placeholders satisfy definite assignment,
            // and every view update below is skipped because each of its masks is a subset of
            // 0x7de1fef.
            viewModelShowFreeSampleGetValue = 0;
            viewModelAddOfferVisibilityGetValue = 0;
            viewModelLoginBannerVisibilityGetValue = 0;
            viewModelRecyclerVisibilityGetValue = 0;
            viewModelShowProgressVisibilityGetValue = 0;
            viewModelRewardPointsVisibilityGetValue = 0;
            viewModelGrandTotalVisibilityGetValue = 0;
            viewModelGrandTotalLayoutGetValue = 0;
            viewModelLayoutVisibilityGetValue = 0;
            viewModelNoInternetVisibilityGetValue = 0;
            viewModelShimmerVisibilityGetValue = 0;
            viewModel = null;
            viewModelFreeShippingGetValue = null;
            viewModelBtnAlphaColorGetValue = 0.0F;
            viewModelFreeShippingVisibilityGetValue = 0;
            viewModelBasketConfirmEnableGetValue = false;
            viewModelRewardPointGetValue = null;
            viewModelIsApplyGetValue = false;
            viewModelCouponlistVisibilityGetValue = 0;
            viewModelApplyRewardGetValue = null;
        }
        // Only emptyBasket and mainLayout receive the model; the other four included bindings are
        // rebound below without it.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            this.emptyBasket.setViewModel(viewModel);
            this.mainLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            this.freeSampleLayout.setVisibility(viewModelShowFreeSampleGetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            this.getOfferCard.setVisibility(viewModelAddOfferVisibilityGetValue);
        }
        // One LiveData, grandTotalLayout, sets the visibility of summaryImage, grandTotalLayout
        // and usedView together.
        if ((dirtyFlags & 0x6000040L) != 0L) {
            this.summaryImage.setVisibility(viewModelGrandTotalLayoutGetValue);
            this.grandTotalLayout.setVisibility(viewModelGrandTotalLayoutGetValue);
            this.usedView.setVisibility(viewModelGrandTotalLayoutGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            this.bannerLayout.setVisibility(viewModelLoginBannerVisibilityGetValue);
        }
        // recyclerVisibility drives seven views at once. For example, GONE hides the recycler,
        // spinnerLayout, the checkbox, shippingFeeText, proceedToPayText, linearAll and
        // viewCodeLayout in one pass.
        if ((dirtyFlags & 0x6800000L) != 0L) {
            this.linearAll.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.viewCodeLayout.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.spinnerLayout.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.applyRewardPointCheckBox.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.basketRecycler.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.shippingFeeText.setVisibility(viewModelRecyclerVisibilityGetValue);
            this.proceedToPayText.setVisibility(viewModelRecyclerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            this.progressLayout.setVisibility(viewModelShowProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            this.applyRewardLayout.setVisibility(viewModelRewardPointsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            this.orderSummaryLayout.setVisibility(viewModelGrandTotalVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0L) {
            this.subtotalLayout.setVisibility(viewModelLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            this.noInternetText.setVisibility(viewModelNoInternetVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            this.shimmerLayout.setVisibility(viewModelShimmerVisibilityGetValue);
        }
        // setText leaves freeShipText alone when the text already matches, which stops the
        // listener-to-LiveData loop from rewriting the field after each keystroke.
        if ((dirtyFlags & 0x7000000L) != 0L) {
            TextViewBindingAdapter.setText(this.freeShipText, viewModelFreeShippingGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            this.freeShipText.setVisibility(viewModelFreeShippingVisibilityGetValue);
        }
        // The watchers are attached only on a full pass, so they are installed after invalidateAll
        // and not on each model change. Both listeners read the current model every time they
        // fire, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.freeShipText, null, null, null, freeShipTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rewardPointInput, null, null, null, rewardPointInputandroidTextAttrChanged);
        }
        // Alpha on a View needs API 11. Below that level the btnAlphaColor value is skipped while
        // enabled state still applies.
        if ((dirtyFlags & 0x6000100L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.proceedToPayText.setAlpha(viewModelBtnAlphaColorGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            this.proceedToPayText.setEnabled(viewModelBasketConfirmEnableGetValue);
        }
        // applyReward's text goes into the same input whose watcher writes applyReward, the
        // view-to-model side of this pair.
        if ((dirtyFlags & 0x6000080L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardPointInput, viewModelApplyRewardGetValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            TextViewBindingAdapter.setText(this.totalRewardsText, viewModelRewardPointGetValue);
        }
        // viewAvailableCouponsText takes its enabled state from isApply and its visibility from
        // couponlistVisibility, two separate bits.
        if ((dirtyFlags & 0x6040000L) != 0L) {
            this.viewAvailableCouponsText.setEnabled(viewModelIsApplyGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            this.viewAvailableCouponsText.setVisibility(viewModelCouponlistVisibilityGetValue);
        }
        // Included bindings run after this binding's own views, each doing only its pending work,
        // so a model handed to emptyBasket or mainLayout above takes effect in this same pass.
        ViewDataBinding.executeBindingsOn(mainLayout);
        ViewDataBinding.executeBindingsOn(applyCodeView);
        ViewDataBinding.executeBindingsOn(couponBottom);
        ViewDataBinding.executeBindingsOn(quantityData);
        ViewDataBinding.executeBindingsOn(basketBottom);
        ViewDataBinding.executeBindingsOn(emptyBasket);
    }

}
