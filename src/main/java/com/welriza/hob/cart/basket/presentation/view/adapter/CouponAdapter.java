/*
 * Lists member coupons, each with a checkbox, and clears the previous selection when another
 * coupon is picked, using selectedPosition to remember the checked row. Each bind rebuilds the
 * checkbox from the coupon's selected flag. Checking a new row unflags the old coupon, flags the
 * new one, calls the SelectionListener with the position and coupon code, and redraws both rows.
 * Unchecking a box does nothing, so the selection changes only when another coupon is picked.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel;
import com.welriza.hob.databinding.CouponBinding;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {


    private final List<Coupon> coupons;
    SelectionListener sheetClick;

    /**
     * -1 means no coupon is selected. It is updated both when a bound coupon is already flagged
     * selected and when the user checks a box.
     */
    int selectedPosition = -1;

    public CouponAdapter(Context mContext, List<Coupon> couponList, SelectionListener customBottomSheetClick) {
        coupons = couponList;
        this.sheetClick = customBottomSheetClick;

    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponBinding couponBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_coupon_n, parent, false);
        return new CouponViewHolder(couponBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        if (coupons != null && coupons.size() > 0) {
            holder.bind(coupons.get(position));
            // The coupon is stored as the checkbox tag so the change listener can read it back.
            holder.binding.couponCheckBox.setTag(coupons.get(position));
            // The old listener is removed before setChecked; otherwise, setting the state on a
            // recycled checkbox would fire the listener left from its previous row.
            holder.binding.couponCheckBox.setOnCheckedChangeListener(null);
            if (coupons.get(position).isSelected()) {
                selectedPosition = position;
                holder.binding.couponCheckBox.setChecked(true);
            } else {
                holder.binding.couponCheckBox.setChecked(false);
            }
            holder.binding.couponCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    Coupon item1 = (Coupon) compoundButton.getTag();
                    if (isChecked) {
                        // Re-checking the selected row is ignored. Example: with selectedPosition
                        // 2 and a check on row 5, coupon 2 is unflagged and redrawn, coupon 5 is
                        // flagged, onSelect(5, code) runs, and row 5 is redrawn.
                        if (selectedPosition != position) {
                            if (selectedPosition != -1) {
                                coupons.get(selectedPosition).setSelected(false);
                                notifyItemChanged(selectedPosition);
                            }
                            coupons.get(position).setSelected(true);
                            sheetClick.onSelect(position, coupons.get(position).getCode());
                            notifyItemChanged(position);

                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The coupon list must not be null, because its size is read here without a check.
        return coupons.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        CouponBinding binding;

        public CouponViewHolder(CouponBinding cb) {
            super(cb.getRoot());
            binding = cb;
        }

        public void bind(Coupon couponModel) {
            MemberCouponViewModel memberCouponViewModel = new MemberCouponViewModel();
            memberCouponViewModel.bindCoupon(couponModel);
            binding.setViewModel(memberCouponViewModel);

        }

    }

}
