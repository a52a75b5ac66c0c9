/*
 * Shows product attribute values either as colour swatches or as size boxes. attributeCode picks
 * the look: "color" shows the swatch, and any other code shows the size label. updateValues swaps
 * in both the list and the code, then redraws every row. Styling comes in two passes.
 * onBindViewHolder first applies selected or default styling, based on selectedPosition. Then bind
 * applies each Value's own selected flag and stock flag on top of that. selectedPosition is
 * private and only set where it is declared, so each row takes the default pass. The selected look
 * therefore comes from Value.isSelected. A tap toggles that flag, allowing at most one selected
 * value, redraws, and reports a ClickInfo.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ShadeSizeBinding;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class ShadeConfigAdapter extends RecyclerView.Adapter<ShadeConfigAdapter.ShadeViewHolder> {
    private final Context context;
    private final ItemClickListener clickListener;
    /**
     * Starts as an empty list, so getItemCount is 0 until updateValues runs. That way no row is
     * bound while attributeCode is still null.
     */
    private List<Value> values;
    private String attributeCode;
    /**
     * Scratch colours shared by all holders; bindColorSelected and bindColorDefault recompute both
     * before using them.
     */
    int fillColor;
    int strokeColor;
    private int selectedPosition = -1;// no selection by default
    private int previousPosition = -1;

    public ShadeConfigAdapter(Context mContext, ItemClickListener commonClickListener) {
        this.context = mContext;
        this.clickListener = commonClickListener;
        this.values = Collections.emptyList();
    }

    @NonNull
    @Override
    public ShadeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout file is shade_config_layout, inflated into a ShadeSizeBinding; attachToParent
        // is false because RecyclerView adds the row.
        ShadeSizeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shade_config_layout, parent, false);
        return new ShadeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShadeViewHolder holder, final int position) {

        // The selected or default helpers must run before bind, because bind then overrides
        // backgrounds and the stock icon based on the value's own flags.
        if (selectedPosition == position) {
            if (attributeCode.equalsIgnoreCase("color"))
                holder.bindColorSelected();
            else
                holder.bindSizeSelected();
        } else {
            if (attributeCode.equalsIgnoreCase("color"))
                holder.bindColorDefault();
            else
                holder.bindSizeDefault();
        }
        holder.bind(values.get(holder.getAbsoluteAdapterPosition()));
        // Holders are not reused. The helpers set alpha to 0.5 for out-of-stock rows but never set
        // it back to 1, so a reused holder would carry that dimming to another row.
        holder.setIsRecyclable(false);
    }


    public void updateValues(String code, List<Value> newValues) {
        this.values = newValues;
        this.attributeCode = code;
        // Every row is redrawn because a new code can switch every row between the swatch and the
        // size layout.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ShadeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ShadeSizeBinding binding;

        ShadeViewHolder(ShadeSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Value value) {

            // The whole row is the tap target; onClick checks this view's id.
            binding.shadeConfigLayout.setOnClickListener(this);

            if (value.isSelected()) {
                // Stock is a string flag compared with "1" or "0"; a null getItem_in_stock() would
                // throw NullPointerException here. For colour, a selected in-stock value gets the
                // selected-shade icon and anything else gets the unavailable icon. Both cases get
                // the selected background.
                if (attributeCode.equalsIgnoreCase("color") && value.getItem_in_stock().equals("1")) {
                    binding.clUpper.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_shade_selected_bg));
                    binding.productstock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_selected_shade));
                } else {
                    binding.clUpper.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_shade_selected_bg));
                    binding.productstock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unavailable_shade));
                }

                // Both branches give a selected size the same filled box and white text, whether
                // or not it is in stock.
                if (attributeCode.equalsIgnoreCase("size") && value.getItem_in_stock().equals("1")) {
                    binding.sizeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ractangle_selected_size));
                    binding.sizeCount.setTextColor(Color.WHITE);
                } else {
                    binding.sizeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ractangle_selected_size));
                    binding.sizeCount.setTextColor(Color.WHITE);
                }
            } else {
                // When not selected, an out-of-stock colour gets the unavailable icon and an
                // out-of-stock size gets a grey box. Otherwise the swatch background is cleared.
                if (attributeCode.equalsIgnoreCase("color") && value.getItem_in_stock().equals("0")) {
                    binding.productstock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unavailable_shade));
                } else if (attributeCode.equalsIgnoreCase("size") && value.getItem_in_stock().equals("0")) {
                    binding.sizeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ractangle_outstock_grey));
                } else {
                    binding.clUpper.setBackground(null);
                }
            }

            // Codes other than "color" and "size" fall through to the size layout and show the
            // value's text.
            if (attributeCode.equalsIgnoreCase("color")) {
                binding.clUpper.setVisibility(View.VISIBLE);
                binding.layoutSize.setVisibility(View.GONE);
            } else if (attributeCode.equalsIgnoreCase("size")) {
                binding.sizeCount.setText(value.getValue());
                binding.clUpper.setVisibility(View.GONE);
                binding.layoutSize.setVisibility(View.VISIBLE);
            } else {
                binding.sizeCount.setText(value.getValue());
                binding.clUpper.setVisibility(View.GONE);
                binding.layoutSize.setVisibility(View.VISIBLE);
            }

        }

        public void bindColorSelected() {
            // A null or empty colour code falls back to white. Otherwise the code is parsed, so
            // "#ff0000" gives a red fill with a red 5-pixel ring. Color.parseColor throws
            // IllegalArgumentException on a string it cannot read.
            if (values.get(getAbsoluteAdapterPosition()).getColorCode() == null || values.get(getAbsoluteAdapterPosition()).getColorCode().isEmpty()) {
                strokeColor = Color.parseColor("#ffffff");
                fillColor = Color.parseColor("#ffffff");
            } else {
                strokeColor = Color.parseColor(values.get(getAbsoluteAdapterPosition()).getColorCode());
                fillColor = Color.parseColor(values.get(getAbsoluteAdapterPosition()).getColorCode());
            }

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(fillColor);
            gd.setShape(GradientDrawable.OVAL);
            // setStroke takes its width in pixels, so the ring stays 5 pixels wide at every screen
            // density.
            gd.setStroke(5, strokeColor);
            binding.productImage.setBackground(gd);

            binding.clUpper.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_shade_selected_bg));
        }

        public void bindSizeSelected() {
            binding.sizeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ractangle_selected_size));
            binding.sizeCount.setTextColor(Color.WHITE);
        }

        public void bindSizeDefault() {
            binding.sizeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ractangle_size));
            binding.sizeCount.setTextColor(Color.BLACK);
            // A stock value of "0", in any case, dims the size box to half opacity.
            if (values.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("0")) {
                binding.sizeLayout.setAlpha(0.5f);
            }

        }

        public void bindColorDefault() {

            if (values.get(getAbsoluteAdapterPosition()).getColorCode() == null || values.get(getAbsoluteAdapterPosition()).getColorCode().isEmpty()) {
                strokeColor = Color.parseColor("#ffffff");
                fillColor = Color.parseColor("#ffffff");
            } else {
                strokeColor = Color.parseColor(values.get(getAbsoluteAdapterPosition()).getColorCode());
                fillColor = Color.parseColor(values.get(getAbsoluteAdapterPosition()).getColorCode());
            }

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(fillColor);
            gd.setShape(GradientDrawable.OVAL);
            gd.setStroke(5, strokeColor);
            binding.productImage.setBackground(gd);

            // Clears the selected background that an earlier bind could have left on the swatch.
            binding.clUpper.setBackgroundColor(Color.TRANSPARENT);

            // Out-of-stock swatches are dimmed to half opacity through their image container.
            if (values.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("0")) {
                binding.rlImageContainer.setAlpha(0.5f);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.shadeConfigLayout) {
                try {
                    ClickInfo clickInfo = new ClickInfo();
                    clickInfo.setData(values.get(getAbsoluteAdapterPosition()));

                    // Tapping the selected value deselects it and leaves the ClickInfo position
                    // unset. Tapping any other value clears every flag first, so only the tapped
                    // value ends up selected, and its position is recorded.
                    if (values.get(getAbsoluteAdapterPosition()).isSelected())
                        values.get(getAbsoluteAdapterPosition()).setSelected(false);
                    else {
                        for (int i = 0; i < values.size(); i++) {
                            values.get(i).setSelected(false);
                        }
                        values.get(getAbsoluteAdapterPosition()).setSelected(true);
                        clickInfo.setPosition(getAbsoluteAdapterPosition());
                    }

                    // Every row is redrawn because a tap can clear the flag on any other row.
                    notifyDataSetChanged();
                    // The listener is called after the flags have been updated.
                    clickListener.onItemClick(clickInfo);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

}
