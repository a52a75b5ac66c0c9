/*
 * Shows one list of body-detail choices, with the type string fixed at construction selecting both
 * the row layout and the behavior. "hair_type" and "skin_type" rows inflate a radio row and bind
 * RadioTypeBinding, while "hair_color" and "skin_color" rows inflate a color row and bind
 * ColorTypeBinding to draw a colored circle. Row taps change the selected flags inside the shared
 * BodyDetailModel list and refresh the whole list, so the caller reads the choices straight from
 * the list it passed in. preselectBodyTypes marks items from saved request data before the user
 * taps.
 */
package com.welriza.hob.signup.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ColorTypeBinding;
import com.welriza.hob.databinding.RadioTypeBinding;
import com.welriza.hob.signup.data.model.request.BodyDetailModel;
import com.welriza.hob.signup.data.model.request.SignupReq;

import java.util.List;

public class BodyDetailAdapter extends RecyclerView.Adapter<BodyDetailAdapter.BodyDetailViewHolder> {

    /**
     * The list is not copied, so selection changes made here are visible to whoever owns the list.
     */
    private final List<BodyDetailModel> items;
    private final Context context;
    /**
     * One of "hair_type", "hair_color", "skin_type" or "skin_color"; any other value inflates the
     * radio layout but binds nothing.
     */
    private final String type;

    public BodyDetailAdapter(List<BodyDetailModel> items, Context mContext,String type) {
        this.items = items;
        this.context = mContext;
        this.type=type;
    }

    /**
     * The background must resolve to a GradientDrawable for the cast; the fill is the item's color
     * and a 6-pixel stroke in the given border color marks the ring.
     */
    private void applyCircleColor(ImageView civColor, int colorSkinCircle, int skinColor) {
        civColor.setBackgroundResource(R.drawable.circle_black);
        GradientDrawable currentBackground = (GradientDrawable) civColor.getBackground().getCurrent();
        currentBackground.setColor(colorSkinCircle);
        // Eight values give x and y radii for the four corners, 35 pixels each.
        currentBackground.setCornerRadii(new float[]{35, 35, 35, 35, 35, 35, 35, 35});
        currentBackground.setStroke(6, skinColor);
    }

    /**
     * Draws the row from the binding that matches type: radio rows show the text and checked
     * state, color rows show the text and a circle.
     */
    @Override
    public void onBindViewHolder(BodyDetailViewHolder holder, final int position) {
        if (!items.isEmpty()) {
            switch (type) {
                case "hair_type":
                    holder.hairBinding.typeText.setText(items.get(position).getType());
                    holder.hairBinding.typeRadioButton.setChecked(items.get(position).isSelected());
                    break;
                case "hair_color":
                    holder.skinBinding.typeText.setText(items.get(position).getType());
                    if (items.get(position).isSelected()) {
                        // A selected color item gets a ruddy_pink ring in place of its own border
                        // color.
                        applyCircleColor(holder.skinBinding.colorImage, items.get(position).getColor(), androidx.core.content.ContextCompat.getColor(context, R.color.ruddy_pink));
                    } else {
                        applyCircleColor(holder.skinBinding.colorImage, items.get(position).getColor(), items.get(position).getBorderColor());
                    }
                    break;
                case "skin_type":
                    holder.hairBinding.typeText.setText(items.get(position).getType());
                    holder.hairBinding.typeRadioButton.setChecked(items.get(position).isSelected());
                    break;
                case "skin_color":
                    holder.skinBinding.typeText.setText(items.get(position).getType());
                    if (items.get(position).isSelected()) {
                        applyCircleColor(holder.skinBinding.colorImage, items.get(position).getColor(), androidx.core.content.ContextCompat.getColor(context, R.color.ruddy_pink));
                    } else {
                        applyCircleColor(holder.skinBinding.colorImage, items.get(position).getColor(), items.get(position).getBorderColor());
                    }
                    break;
            }
        }
        // The listener reads the position captured at bind time, and each change ends in a full
        // refresh that rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Hair type allows many choices: each tap flips only this item.
                 if(type.equals("hair_type")) {
                     items.get(position).setSelected(!items.get(position).isSelected());
                     notifyDataSetChanged();
                 }else {
                     // Other types allow one choice: tapping the selected item clears it, and
                     // tapping another clears all items and then selects it, so with items A
                     // (selected) and B, tapping B leaves only B selected.
                     if (items.get(position).isSelected()) {
                         items.get(position).setSelected(!items.get(position).isSelected());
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
     * The layout depends only on type, so every row in one adapter uses the same layout.
     */
    @Override
    public BodyDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (type) {
            case "hair_type":
                view = LayoutInflater.from(context).inflate(R.layout.row_skin_type, parent, false);
                break;
            case "hair_color":
                view = LayoutInflater.from(context).inflate(R.layout.row_skin_color, parent, false);
                break;
            case "skin_type":
                view = LayoutInflater.from(context).inflate(R.layout.row_skin_type, parent, false);
                break;
            case "skin_color":
                view = LayoutInflater.from(context).inflate(R.layout.row_skin_color, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.row_skin_type, parent, false);
                break;
        }

        return new BodyDetailViewHolder(view);
    }

    /**
     * Marks saved choices by flipping each matching item's flag rather than setting it, so calling
     * this twice with the same data undoes the first call.
     */
    public void preselectBodyTypes(SignupReq requestData,String bodyType) {

        if (requestData != null) {
            if (bodyType != null) {
                for (BodyDetailModel item : items) {
                    // For any type other than the hair_type string, items whose type text equals
                    // bodyType, ignoring case, are flipped.
                    if (!context.getString(R.string.hair_type).equals(bodyType)) {
                        if (item.getType().equalsIgnoreCase(bodyType)) {
                            item.setSelected(!item.isSelected());
                        }
                    } else  {
                        // For hair type, each item is flipped once if its type appears anywhere in
                        // the saved hair list; a missing body type or hair list flips nothing.
                        if (requestData.getBodyType() != null && requestData.getBodyType().getHairType() != null) {
                            for (String hairType : requestData.getBodyType().getHairType()) {
                                if (hairType.equalsIgnoreCase(item.getType())) {
                                    item.setSelected(!item.isSelected());
                                    // Stopping at the first match keeps duplicate entries in the
                                    // saved list from flipping an item back.
                                    break;
                                }
                            }
                        }
                    }

                }
            }
        }
        // The list is refreshed even when requestData or bodyType is null and nothing changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class so it can read the adapter's type; only the binding for that type is set, and
     * the other field stays null.
     */
    class BodyDetailViewHolder extends RecyclerView.ViewHolder {
        private RadioTypeBinding hairBinding;
        private ColorTypeBinding skinBinding;

        public BodyDetailViewHolder(View itemView) {
            super(itemView);

            switch (type) {
                case "hair_type":
                    hairBinding = DataBindingUtil.bind(itemView);
                    break;
                case "hair_color":
                    skinBinding = DataBindingUtil.bind(itemView);
                    break;
                case "skin_type":
                    hairBinding = DataBindingUtil.bind(itemView);
                    break;
                case "skin_color":
                    skinBinding = DataBindingUtil.bind(itemView);
                    break;

            }


        }

    }
}
