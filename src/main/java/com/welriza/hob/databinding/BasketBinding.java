/*
 * Gives typed, final references to the views of the basket screen on top of the Android data
 * binding base class ViewDataBinding, plus a slot for a BasketViewModel. A subclass passes every
 * view to the protected constructor, which stores each one in a public field exactly once, so
 * callers read views directly instead of looking them up. Several fields hold other binding
 * objects rather than plain views. The view model is attached afterwards through the abstract
 * setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract, so an instance can only come from a subclass that supplies the root view and every
 * view reference and implements setViewModel.
 */
public abstract class BasketBinding extends ViewDataBinding {
    /**
     * Holds another binding object, not a View, so the views inside it are reached through that
     * binding's own fields; emptyBasket, mainLayout, couponBottom, quantityData and applyCodeView
     * work the same way.
     */
    public final PinCodeSheetBinding basketBottom;

    public final Button loginButton;

    public final ConstraintLayout basketListLayout;

    public final CardView childSheetCard;

    public final EmptyBasketBinding emptyBasket;

    public final ConstraintLayout freeSampleLayout;

    public final ConstraintLayout getOfferLayout;

    public final CartBasketBinding mainLayout;

    /**
     * The three coordinator layouts share one type and are kept apart only by constructor
     * position; the third comes from the parameter ending in 1, which is why it is the Alt field.
     */
    public final CoordinatorLayout bottomCoordinator;

    public final CoordinatorLayout couponBottomCoordinator;

    public final CoordinatorLayout couponBottomCoordinatorAlt;

    public final CouponBottomSheetBinding couponBottom;

    public final CardView getOfferCard;

    public final ImageView guestImage;

    public final AppCompatImageView summaryImage;

    public final ConstraintLayout bannerLayout;

    public final LinearLayout linearAll;

    public final LinearLayout progressLayout;

    public final ConstraintLayout listLayout;

    public final LinearLayout chipsLayout;

    public final ConstraintLayout applyRewardLayout;

    public final RelativeLayout grandLayout;

    public final ConstraintLayout grandTotalLayout;

    public final ConstraintLayout orderSummaryLayout;

    public final ConstraintLayout scrollViewLayout;

    public final ConstraintLayout viewCodeLayout;

    public final RPTextView noInternetText;

    public final QuantityBottomSheetBinding quantityData;

    public final CheckBox applyRewardPointCheckBox;

    public final ConstraintLayout rootLayout;

    public final RecyclerView basketRecycler;

    public final RecyclerView totalRecycler;

    public final NestedScrollView scrollContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final RPTextView shippingFeeText;

    public final RPTextView getOfferNameText;

    public final RPTextView applyCodeText;

    public final RPTextView errorMessageText;

    public final TextView freeSampleText;

    public final RPTextView freeShipText;

    public final RPTextView grandTotalText;

    public final RPTextView grandTotalAmountText;

    public final RPTextView grandValueText;

    public final RPTextView grandText;

    public final TextView guestMessageText;

    public final RPTextView ofText;

    public final RPTextView orderSummaryText;

    public final RPTextView proceedToPayText;

    /**
     * Unlike the neighbouring text fields this is an EditText, so it takes user input even though
     * its parameter, tvRewardPoint, is named like a label.
     */
    public final EditText rewardPointInput;

    public final RPTextView rewardsText;

    public final RPTextView subTotalText;

    public final RPTextView termsText;

    public final RPTextView totalRewardsText;

    public final TextView viewAvailableCouponsText;

    public final ViewApplyCouponBinding applyCodeView;

    /**
     * totalView and totalViewAlt are both plain View and differ only by position: totalViewAlt
     * receives viewTotal1.
     */
    public final View totalView;

    public final View totalViewAlt;

    public final View usedView;

    /**
     * Protected so a subclass can keep the model passed to setViewModel; nothing in this class
     * assigns it, so it is null until a subclass does, and code reading it earlier must allow for
     * null.
     */
    protected BasketViewModel basketViewModel;

    /**
     * Arguments bind strictly by position, and many neighbours share a type (ConstraintLayout,
     * RPTextView, CoordinatorLayout), so a caller that swaps two of them still compiles but wires
     * the wrong view to a field; adding or removing a view means changing the parameter list, the
     * matching assignment and every caller together.
     */
    protected BasketBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PinCodeSheetBinding basketBottom, Button btLogin,
            ConstraintLayout clBasketList, CardView clChildSheet, EmptyBasketBinding clEmptyBasket,
            ConstraintLayout clFreeSample, ConstraintLayout clGetOffer, CartBasketBinding clMain,
            CoordinatorLayout cordinateBottom, CoordinatorLayout cordinateCouponBottom,
            CoordinatorLayout cordinateCouponBottom1,
            CouponBottomSheetBinding couponbottom, CardView cvGetOffer, ImageView imGuest,
            AppCompatImageView imgSummary, ConstraintLayout layBanner, LinearLayout linearAll,
            LinearLayout linearProgress, ConstraintLayout listLayout, LinearLayout llChips,
            ConstraintLayout lyApplyReward, RelativeLayout lyGrand,
            ConstraintLayout lyGrandtotal, ConstraintLayout lyOrderSummary,
            ConstraintLayout lyScrollview, ConstraintLayout lyViewCode, RPTextView noInternet,
            QuantityBottomSheetBinding quantityData, CheckBox rbApplyRewardPoint,
            ConstraintLayout rootView, RecyclerView rvBasket, RecyclerView rvTotal,
            NestedScrollView scrollView, ShimmerFrameLayout shimmer, RPTextView shippingFeeTxt,
            RPTextView tGetOfferNAme, RPTextView tvApplyCode, RPTextView tvErrorMessage,
            TextView tvFreeSample, RPTextView tvFreeShip, RPTextView tvGrandTotal,
            RPTextView tvGrandTotalAmount, RPTextView tvGrandValue, RPTextView tvGrandtext,
            TextView tvGuestmsg, RPTextView tvOf, RPTextView tvOrderSummary,
            RPTextView tvProceedToPay, EditText tvRewardPoint, RPTextView tvRewards,
            RPTextView tvSubTotal, RPTextView tvTerms, RPTextView tvTotalRewards,
            TextView tvViewAvailableCoupons, ViewApplyCouponBinding viewApplyCode,
            View viewTotal, View viewTotal1, View viewUsed) {
        // The binding component, root view and local field count go unchanged to ViewDataBinding
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names follow the layout's naming (btLogin, clBasketList) while fields use
        // readable names, so this block is the only map between them; for example clMain lands in
        // mainLayout and cordinateBottom in bottomCoordinator.
        this.basketBottom = basketBottom;
        this.loginButton = btLogin;
        this.basketListLayout = clBasketList;
        this.childSheetCard = clChildSheet;
        this.emptyBasket = clEmptyBasket;
        this.freeSampleLayout = clFreeSample;
        this.getOfferLayout = clGetOffer;
        this.mainLayout = clMain;
        this.bottomCoordinator = cordinateBottom;
        this.couponBottomCoordinator = cordinateCouponBottom;
        this.couponBottomCoordinatorAlt = cordinateCouponBottom1;
        this.couponBottom = couponbottom;
        this.getOfferCard = cvGetOffer;
        this.guestImage = imGuest;
        this.summaryImage = imgSummary;
        this.bannerLayout = layBanner;
        this.linearAll = linearAll;
        this.progressLayout = linearProgress;
        this.listLayout = listLayout;
        this.chipsLayout = llChips;
        this.applyRewardLayout = lyApplyReward;
        this.grandLayout = lyGrand;
        this.grandTotalLayout = lyGrandtotal;
        this.orderSummaryLayout = lyOrderSummary;
        this.scrollViewLayout = lyScrollview;
        this.viewCodeLayout = lyViewCode;
        this.noInternetText = noInternet;
        this.quantityData = quantityData;
        this.applyRewardPointCheckBox = rbApplyRewardPoint;
        this.rootLayout = rootView;
        this.basketRecycler = rvBasket;
        this.totalRecycler = rvTotal;
        this.scrollContainer = scrollView;
        this.shimmerLayout = shimmer;
        this.shippingFeeText = shippingFeeTxt;
        this.getOfferNameText = tGetOfferNAme;
        this.applyCodeText = tvApplyCode;
        this.errorMessageText = tvErrorMessage;
        this.freeSampleText = tvFreeSample;
        this.freeShipText = tvFreeShip;
        this.grandTotalText = tvGrandTotal;
        this.grandTotalAmountText = tvGrandTotalAmount;
        this.grandValueText = tvGrandValue;
        this.grandText = tvGrandtext;
        this.guestMessageText = tvGuestmsg;
        this.ofText = tvOf;
        this.orderSummaryText = tvOrderSummary;
        this.proceedToPayText = tvProceedToPay;
        this.rewardPointInput = tvRewardPoint;
        this.rewardsText = tvRewards;
        this.subTotalText = tvSubTotal;
        this.termsText = tvTerms;
        this.totalRewardsText = tvTotalRewards;
        this.viewAvailableCouponsText = tvViewAvailableCoupons;
        this.applyCodeView = viewApplyCode;
        this.totalView = viewTotal;
        this.totalViewAlt = viewTotal1;
        this.usedView = viewUsed;
    }

    /**
     * Abstract, so how the model is kept and shown in the views depends on the subclass; this
     * class itself never reads basketViewModel.
     */
    public abstract void setViewModel(BasketViewModel basketViewModel);
}
