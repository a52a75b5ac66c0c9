/*
 * Display model for one coupon row, fed either by a Coupon through bindCoupon or by a
 * BasketSummary through bindMemberCoupon. Both write the shared title LiveData. Only bindCoupon
 * fills the code, expiry and enabled values, so a row bound through bindMemberCoupon keeps
 * whatever those held before.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.cart.basket.data.model.ismember.BasketSummary;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.util.DateUtils;

public class MemberCouponViewModel extends ViewModel {

    private MutableLiveData<String> couponTitle = new MutableLiveData<>();
    private MutableLiveData<String> couponCode = new MutableLiveData<>();
    private MutableLiveData<String> expiryDate = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    Coupon coupon;
    BasketSummary memberCoupon;

    public void bindCoupon(Coupon coupon) {
        this.coupon = coupon;
        // The coupon's code goes to the title and its status text goes to couponCode. A null
        // status or a null end time becomes "". The end time is passed with both date patterns to
        // DateUtils.convertDateFormat.
        couponTitle.setValue(coupon.getCode());
        couponCode.setValue((coupon.getCouponStatus() != null) ? coupon.getCouponStatus() : "");
        expiryDate.setValue((coupon.getCouponEndTime() != null) ?
                DateUtils.convertDateFormat("dd-MM-yyyy",
                        "yyyy-MM-dd HH:mm:ss",
                        coupon.getCouponEndTime()) : "");
        enabled.setValue(coupon.isSelected());
    }

    public void bindMemberCoupon(BasketSummary coupon) {
        this.memberCoupon = coupon;
        couponTitle.setValue(coupon.getLabel());
    }

    public MutableLiveData<String> getCouponCode() {
        return couponCode;
    }

    public MutableLiveData<String> getCouponTitle() {
        return couponTitle;
    }

    public MutableLiveData<String> getExpiryDate() {
        return expiryDate;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }
}
