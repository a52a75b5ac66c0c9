/*
 * Shows a list of BasketSummary rows, each with a radio button labelled by the row's item count,
 * and lets the user pick one of them. The selection is stored on the BasketSummary objects through
 * isSelected and setSelected. selectedPosition records the last selected row that was bound. When
 * the user checks a different row, the recorded row is cleared and the new one is flagged. The
 * listener then gets the position, and the whole list is rebound so that every button matches its
 * model again.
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
import com.welriza.hob.cart.basket.data.model.ismember.BasketSummary;
import com.welriza.hob.cart.basket.presentation.viewmodel.MemberCouponViewModel;
import com.welriza.hob.databinding.RowQuantityNBinding;

import java.util.List;

public class RadioSelectAdapter extends RecyclerView.Adapter<RadioSelectAdapter.RadioViewHolder> {
    Context context;
    private final List<BasketSummary> items;
    private OnRadioClickListener listener;
    /**
     * A value of -1 means no selected row has been bound yet. The field is updated only in
     * onBindViewHolder, so after a tap it catches up when the rebind reaches the newly flagged
     * row.
     */
    int selectedPosition = -1;



    public RadioSelectAdapter(Context mContext, List<BasketSummary> items, OnRadioClickListener listener) {
        this.context = mContext;
        this.items = items;
        this.listener=listener;
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        RowQuantityNBinding binding;

        public RadioViewHolder(RowQuantityNBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a new MemberCouponViewModel on every bind, so a recycled holder never keeps the
         * previous row's data.
         */
        public void bindModel(BasketSummary couponModel) {
            MemberCouponViewModel memberCouponViewModel = new MemberCouponViewModel();
             memberCouponViewModel.bindMemberCoupon(couponModel);
            binding.setViewModel(memberCouponViewModel);
        }
    }

    @NonNull
    @Override
    public RadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowQuantityNBinding binding = (RowQuantityNBinding) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_quantity_n, parent, false);
        return new RadioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioViewHolder holder, final int position) {
        // With an empty list nothing is bound and the holder keeps whatever it showed before.
        if (items == null || items.size() <= 0) {
            return;
        }

        holder.bindModel(items.get(position));
        holder.binding.radioButton.setText(String.valueOf(items.get(position).getItemCount()));

        // a recycled holder still carries the listener of its previous position
        holder.binding.radioButton.setOnCheckedChangeListener(null);
        // The listener has been removed just above, so this programmatic setChecked cannot fire
        // onCheckedChanged and start a false selection.
        if (items.get(position).isSelected()) {
            selectedPosition=position;
            holder.binding.radioButton.setChecked(true);
        } else {
            holder.binding.radioButton.setChecked(false);
        }


        holder.binding.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checking the row that is already selected does nothing. For example, with
                    // selectedPosition 2 and a tap on row 4, row 2 is unflagged and row 4 is
                    // flagged. The listener then gets 4, and the rebind of row 4 sets
                    // selectedPosition to 4.
                    if (selectedPosition != position) {
                        if (selectedPosition != -1)
                        items.get(selectedPosition).setSelected(false);
                        items.get(position).setSelected(true);
                        listener.onPositionSelected(position);
                        notifyDataSetChanged();
                    }

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Callback that receives the adapter position of a newly chosen row.
     */
    public interface OnRadioClickListener{
        public void onPositionSelected(int position);
    }


}
