/*
 * Backs a RecyclerView grid of selectable body-detail options. The type string passed to the
 * constructor decides three things: which row layout is inflated, which data binding the view
 * holder creates, and how a row is drawn. Radio rows show a label and a checked state. Color rows
 * show a label and a tinted shape. Each click changes the isSelected flag on the shared
 * BodyDetailModel objects and then redraws the whole list, so the caller reads the selections back
 * from the same list it passed in.
 */
package com.welriza.hob.profile.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ColorTypeBinding;
import com.welriza.hob.databinding.RadioTypeBinding;
import com.welriza.hob.signup.data.model.request.BodyDetailModel;

import java.util.List;

public class BodyDetailAdapter extends RecyclerView.Adapter<BodyDetailAdapter.BodyDetailViewHolder> {

    private final List<BodyDetailModel> items;
    private final Context context;
    /**
     * Must be one of "skin_type", "hair_type", "skin_color" or "hair_color". The same value drives
     * onCreateViewHolder, the view holder constructor and onBindViewHolder, so all three must stay
     * in step.
     */
    private final String type;

    public BodyDetailAdapter(List<BodyDetailModel> items, Context mContext, String type) {
        this.items = items;
        context = mContext;
        this.type = type;
    }

    @NonNull
    @Override
    public BodyDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (type) {
            case "skin_type", "hair_type" -> {
                return new BodyDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.row_skin_type, parent, false));
            }
            case "skin_color", "hair_color" -> {
                return new BodyDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.row_skin_color, parent, false));
            }
            // An unknown type still gets the radio layout. The view holder binds nothing for it
            // and onBindViewHolder sets no content, so such rows keep their layout defaults.
            default -> {
                return new BodyDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.row_skin_type, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BodyDetailViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (!items.isEmpty()) {
            switch (type) {
                case "skin_type", "hair_type" -> {
                    holder.getTypeBinding().typeText.setText(items.get(position).getType());
                    holder.getTypeBinding().typeRadioButton.setChecked(items.get(position).isSelected());
                }
                case "skin_color" -> {
                    holder.getColorBinding().typeText.setText(items.get(position).getType());
                    // A selected color row gets a ruddy pink ring. An unselected row uses the
                    // item's own border color instead.
                    if (items.get(position).isSelected()) {
                        styleColorCircle(holder.getColorBinding().colorImage, items.get(position).getColor(), ContextCompat.getColor(context, R.color.ruddy_pink));
                    } else {
                        styleColorCircle(holder.getColorBinding().colorImage, items.get(position).getColor(), items.get(position).getBorderColor());
                    }
                }
                case "hair_color" -> {
                    holder.getColorBinding().typeText.setText(items.get(position).getType());
                    if (items.get(position).isSelected()) {
                        styleColorCircle(holder.getColorBinding().colorImage, items.get(position).getColor(), ContextCompat.getColor(context, R.color.ruddy_pink));
                    } else {
                        styleColorCircle(holder.getColorBinding().colorImage, items.get(position).getColor(), items.get(position).getBorderColor());
                    }
                }
            }
        }
        // The listener changes the model objects in place and calls notifyDataSetChanged, so every
        // visible row is rebound with the new flags.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hair types allow several selections. Each tap flips only the tapped item, so
                // tapping "Curly" and then "Wavy" leaves both selected.
                if (type.equals("hair_type")) {
                    items.get(position).setSelected(!items.get(position).isSelected());
                    notifyDataSetChanged();
                } else {
                    // Every other type keeps at most one selection. With B selected, tapping C
                    // clears all items and then selects C. Tapping C again clears it and leaves
                    // nothing selected.
                    if (items.get(position).isSelected()) {
                        items.get(position).setSelected(false);
                        notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setSelected(false);
                            notifyDataSetChanged();
                        }
                        items.get(position).setSelected(true);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Replaces the view background with the circle_black drawable and recolors it. The code relies
     * on getCurrent() of that drawable being a GradientDrawable; otherwise the cast throws.
     */
    private void styleColorCircle(ImageView civColor, int color, int borderColor) {
        civColor.setBackgroundResource(R.drawable.circle_black);
        GradientDrawable gradientDrawable = (GradientDrawable) civColor.getBackground().getCurrent();
        gradientDrawable.setColor(color);
        // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. That
        // gives 30 on three corners and a square bottom-right corner.
        float[] rx = {30, 30, 30, 30, 0F, 0, 30, 30};
        gradientDrawable.setCornerRadii(rx);
        // Draws a 6-pixel stroke. Because the fragment gives each color option the same border and
        // fill color, the ring only stands out when a row is selected.
        gradientDrawable.setStroke(6, borderColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Only one of the two bindings is created, matching the adapter type. The other getter returns
     * null, so onBindViewHolder must use the getter that matches the type.
     */
    class BodyDetailViewHolder extends RecyclerView.ViewHolder {

        private RadioTypeBinding typeBinding;
        private ColorTypeBinding colorBinding;

        public BodyDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            switch (type) {
                case "skin_type", "hair_type" -> {
                    typeBinding = DataBindingUtil.bind(itemView);
                }
                case "skin_color", "hair_color" -> {
                    colorBinding = DataBindingUtil.bind(itemView);
                }
            }
        }

        public ColorTypeBinding getColorBinding() {
            return colorBinding;
        }

        public RadioTypeBinding getTypeBinding() {
            return typeBinding;
        }

    }
}
