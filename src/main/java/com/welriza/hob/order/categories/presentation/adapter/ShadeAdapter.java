/*
 * Shows shade swatches as a list, draws one position in a selected style and reports the shade the
 * user taps. onBindViewHolder compares each row with selectedPosition to choose the selected or
 * unselected style, then binds a new ShadeItemViewModel for that row's Value. A click moves
 * selectedPosition, rebinds the old and new rows so their styles swap, and sends a SELECT_SHADE
 * event to the listener. Both style methods read the row's color code and stock flag from the
 * shared shades list through the holder's adapter position.
 */
package com.welriza.hob.order.categories.presentation.adapter;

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
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.BrandItemBinding;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeItemViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class ShadeAdapter extends RecyclerView.Adapter<ShadeAdapter.ShadeViewHolder> {
    private final Context context;
    private List<Value> shades;
    private final ItemClickListener commonClickListener;
    /**
     * Row drawn with the selected style; it starts at 0, so the first shade appears selected
     * before any click.
     */
    private int selectedPosition = 0;
    /**
     * Previously selected row, rebound on the next click so it is redrawn with the unselected
     * style.
     */
    private int lastSelectedPosition = 0;
    /**
     * Shared by every holder and overwritten by each style call; they only carry the parsed color
     * into the drawables built right after.
     */
    int strokeColor;
    int fillColor;

    public ShadeAdapter(Context mContext, ItemClickListener commonClickListener) {
        this.context = mContext;
        this.commonClickListener = commonClickListener;
        // Starts empty, so getItemCount returns 0 until updateShades supplies data.
        shades = Collections.emptyList();
    }

    @NonNull
    @Override
    public ShadeAdapter.ShadeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shade_layout_item, parent, false);
        return new ShadeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShadeViewHolder holder, int position) {
        if (this.selectedPosition == position) {
            holder.applySelectedStyle();
        } else {
            holder.applyUnselectedStyle();
        }
        // Style is applied before bind, and both read the Value at this holder's adapter position
        // in shades.
        holder.bind(shades.get(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return shades.size();
    }

    /**
     * Replaces the whole list and rebinds every row; selectedPosition is left as it was, so a
     * value past the new list's end matches no row.
     */
    public void updateShades(List<Value> shades, int pos) {
        this.shades = shades;
        notifyDataSetChanged();
    }

    public class ShadeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BrandItemBinding binding;

        ShadeViewHolder(BrandItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Value shadeItem) {
            ShadeItemViewModel shadeItemViewModel = new ShadeItemViewModel(shadeItem);
            binding.setViewModel(shadeItemViewModel);
            // The click handler goes on shadeLayout, whose id onClick checks before acting.
            binding.shadeLayout.setOnClickListener(this);
        }

        public void applySelectedStyle() {

            // A missing or empty color code falls back to white; Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            if (shades.get(getAbsoluteAdapterPosition()).getColorCode() != null && !shades.get(getAbsoluteAdapterPosition()).getColorCode().isEmpty()) {
                strokeColor = Color.parseColor(shades.get(getAbsoluteAdapterPosition()).getColorCode());
                fillColor = Color.parseColor(shades.get(getAbsoluteAdapterPosition()).getColorCode());
            } else {
                strokeColor = Color.parseColor("#ffffff");
                fillColor = Color.parseColor("#ffffff");
            }


            // Filled oval in the shade color with a thin 2-pixel outline of the same color.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(8);
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setStroke(2, strokeColor);
            binding.imageContainer.setBackground(gradientDrawable);


            // Transparent oval with a 7-pixel white stroke, shown over the swatch as the selection
            // ring.
            GradientDrawable ringDrawable = new GradientDrawable();
            ringDrawable.setCornerRadius(8);
            ringDrawable.setColor(Color.TRANSPARENT);
            ringDrawable.setShape(GradientDrawable.OVAL);
            ringDrawable.setStroke(7, Color.WHITE);
            binding.imageHideCircle.setBackground(ringDrawable);

            binding.imageHideCircle.setVisibility(View.VISIBLE);

            // The stock flag is compared as text. "1" shows the selected icon with the overlay,
            // and "0" shows the unavailable icon without it. Any other value, null included,
            // leaves both as they were.
            if (shades.get(getAbsoluteAdapterPosition()).getItem_in_stock() != null && shades.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("1")) {

                binding.ivShade.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_selected_shade));
                binding.transparentView.setVisibility(View.VISIBLE);
            } else if (shades.get(getAbsoluteAdapterPosition()).getItem_in_stock() != null && shades.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("0")) {
                binding.ivShade.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unavailable_shade));
                binding.transparentView.setVisibility(View.GONE);

            }

        }

        public void applyUnselectedStyle() {


            // Only a non-empty color code restyles the row; without one, the recycled views keep
            // whatever style they last had.
            if (shades.get(getAbsoluteAdapterPosition()).getColorCode() != null && !shades.get(getAbsoluteAdapterPosition()).getColorCode().isEmpty()) {
                if (shades.get(getAbsoluteAdapterPosition()).getColorCode() != null && !shades.get(getAbsoluteAdapterPosition()).getColorCode().isEmpty()) {
                    strokeColor = Color.parseColor(shades.get(getAbsoluteAdapterPosition()).getColorCode());
                    fillColor = Color.parseColor(shades.get(getAbsoluteAdapterPosition()).getColorCode());
                } else {
                    strokeColor = Color.parseColor("#ffffff");
                    fillColor = Color.parseColor("#ffffff");
                }
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(fillColor);
                gradientDrawable.setShape(GradientDrawable.OVAL);
                // Unselected swatches get a 5-pixel outline and lose the white ring.
                gradientDrawable.setStroke(5, strokeColor);
                binding.imageContainer.setBackground(gradientDrawable);


                binding.imageHideCircle.setVisibility(View.GONE);

                // Stock "0" shows the unavailable icon, dims the swatch background to alpha 128 of
                // 255 and shows the overlay. Stock "1" clears the icon with a transparent drawable
                // and hides the overlay.
                if (shades.get(getAbsoluteAdapterPosition()).getItem_in_stock() != null && shades.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("0")) {

                    binding.ivShade.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unavailable_shade));
                    binding.imageContainer.getBackground().setAlpha(128);
                    binding.transparentView.setVisibility(View.VISIBLE);
                } else if (shades.get(getAbsoluteAdapterPosition()).getItem_in_stock() != null && shades.get(getAbsoluteAdapterPosition()).getItem_in_stock().equalsIgnoreCase("1")) {
                    binding.ivShade.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent));
                    binding.transparentView.setVisibility(View.GONE);

                }
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.shadeLayout) {
                // Example: with row 2 selected, tapping row 5 sets selectedPosition to 5 and
                // rebinds row 2, which is now unselected. It then records 5 as the last row and
                // rebinds row 5, which is now selected.
                selectedPosition = getAbsoluteAdapterPosition();
                if (lastSelectedPosition == -1) {
                    lastSelectedPosition = selectedPosition;
                } else {
                    notifyItemChanged(lastSelectedPosition);
                    lastSelectedPosition = selectedPosition;
                }

                // The current selected shade
                notifyItemChanged(selectedPosition);
                // The listener gets the tapped position and its Value wrapped in a SELECT_SHADE
                // click event.
                commonClickListener.onItemClick(ClickEventFactory.create(RequestType.SELECT_SHADE, getAbsoluteAdapterPosition(), shades.get(selectedPosition)));
            }
        }
    }
}
