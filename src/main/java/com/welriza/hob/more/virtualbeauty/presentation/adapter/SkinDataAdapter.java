/*
 * Shows skin concern items as colored number circles, with one item marked as selected. Each row's
 * text color and circle tint come from the item's color code. Selected items get a dark circle and
 * the others a light one. Tapping a circle clears every item's selected flag, selects the tapped
 * item, reports it to the click listener as a SKINDATA event, and redraws all rows. The first
 * selected item found during binding is also reported once, so the listener learns of a
 * preselected item without a tap. The selected flags are written on the caller's own item objects.
 */
package com.welriza.hob.more.virtualbeauty.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.NameNumberBinding;
import com.welriza.hob.more.virtualbeauty.data.model.SkinConcernItem;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDataViewModel;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class SkinDataAdapter extends RecyclerView.Adapter<SkinDataAdapter.SkinDataViewHolder> {

    public Context context;
    public List<SkinConcernItem> skinDataList;
    /**
     * Set to true after the first preselected item is reported. Nothing resets it, not even
     * setSkinData, so the adapter sends at most one such report in its lifetime.
     */
    private boolean initialEventSent = false;

    public ItemClickListener clickListener;


    public SkinDataAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.clickListener = commonClickListener;
        context.getResources().getIntArray(R.array.colors);
        skinDataList = Collections.emptyList();
    }


    @NonNull
    @Override
    public SkinDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NameNumberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_skin_data, parent, false);
        return new SkinDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SkinDataViewHolder holder, int position) {
        if (skinDataList != null && skinDataList.size() > 0) {
            holder.bind(skinDataList.get(position));

            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // for a color code it cannot parse, so every item needs a valid code.
            holder.binding.tvName.setTextColor(Color.parseColor(skinDataList.get(position).getColorCode()));

            if (skinDataList.get(position).isSelected()) {
                // mutate gives this row its own drawable state, so tinting it does not tint other
                // views that use the same resource.
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.bg_circle_dark).mutate();
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, Color.parseColor(skinDataList.get(position).getColorCode()));
                holder.binding.tvNumber.setBackground(drawable);
                // report the first preselected item once
                if (!initialEventSent) {
                    initialEventSent = true;
                    ClickInfo info = new ClickInfo();
                    info.setData(skinDataList.get(position));
                    info.setPosition(position);
                    info.setViewType(RequestType.SKINDATA);
                    clickListener.onItemClick(info);
                }

            } else {
                // Unselected rows go through the same tinting steps, starting from the light
                // circle resource.
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.bg_circle_light).mutate();
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, Color.parseColor(skinDataList.get(position).getColorCode()));
                holder.binding.tvNumber.setBackground(drawable);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Throws if setSkinData was given null, because size is called without a check.
        return skinDataList.size();
    }

    /**
     * Stores the caller's list without copying it. Later taps change the selected flags on those
     * same objects.
     */
    public void setSkinData(List<SkinConcernItem> dataModel) {
        skinDataList = dataModel;
        notifyDataSetChanged();
    }


    public class SkinDataViewHolder extends RecyclerView.ViewHolder {

        NameNumberBinding binding;

        public SkinDataViewHolder(@NonNull NameNumberBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Set once per holder in the constructor rather than on each bind. It reads the
            // holder's current adapter position at tap time, so it stays correct after the holder
            // is recycled.
            binding.tvNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clearing every flag first leaves exactly one selected item after the tap.
                    for (SkinConcernItem item : skinDataList) {
                        item.setSelected(false);
                    }
                    skinDataList.get(getAbsoluteAdapterPosition()).setSelected(true);

                    ClickInfo info = new ClickInfo();
                    info.setData(skinDataList.get(getAbsoluteAdapterPosition()));
                    info.setPosition(getAbsoluteAdapterPosition());
                    info.setViewType(RequestType.SKINDATA);
                    clickListener.onItemClick(info);
                    // All rows are redrawn so the previously selected circle switches back to the
                    // light background.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(SkinConcernItem dataModel) {
            // Each bind creates a fresh view model, so no state carries over from the item a
            // recycled holder showed before.
            SkinDataViewModel skinDataViewModel = new SkinDataViewModel();
            skinDataViewModel.bind(dataModel);
            binding.setViewModel(skinDataViewModel);
        }
    }
}
