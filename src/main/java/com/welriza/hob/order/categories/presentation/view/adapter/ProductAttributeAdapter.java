/*
 * Renders product detail sections (ingredients, how to use, description) as expandable rows with a
 * plus/minus icon, an HTML body and an underlined "view more" link for long text. setAttributes
 * stores the list and three extra strings that are appended only to the description body. Open
 * state lives in two places that must agree: each model's checked flag and the adapter's
 * checkedPosition. A tap updates both and calls notifyDataSetChanged, and the next bind collapses
 * every row except the checked one that is still flagged open. Before any tap, row 0 is drawn open
 * by default.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ProductDescriptionBinding;
import com.welriza.hob.order.categories.data.model.products.CustomAttributeModel;

import java.util.List;

public class ProductAttributeAdapter extends RecyclerView.Adapter<ProductAttributeAdapter.ProductAttributeViewHolder> {

    List<CustomAttributeModel> attributes;
    Context context;
    /**
     * -1 means no row has been tapped yet; that is the only state in which row 0 opens by default.
     */
    int checkedPosition = -1;
    int expandedPosition;
    int clickCount = 0;
    /**
     * Appended after the description HTML, in the order selfLife, countryOrigin, manufactureInfo.
     */
    String selfLife, manufactureInfo, countryOrigin;

    public ProductAttributeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProductAttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductDescriptionBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_detail_info_item, parent, false);
        return new ProductAttributeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAttributeViewHolder holder, int position) {
        if (attributes != null) {

            // Only these three codes set the label and body; any other code leaves both as the
            // layout inflated them.
            switch (attributes.get(position).getAttributeCode()) {
                case "key_ingredients":
                    holder.binding.descriptionText.setText("Ingredient");
                    holder.binding.descriptionDetail.setText(Html.fromHtml(attributes.get(position).getAttributeValue(), new AttributeImageGetter(), null));
                    break;
                case "how_to_use":
                    holder.binding.descriptionText.setText("How To Use");
                    holder.binding.descriptionDetail.setText(Html.fromHtml(attributes.get(position).getAttributeValue(), new AttributeImageGetter(), null));
                    break;
                case "description":
                    holder.binding.descriptionText.setText("Description");
                    // Only the description section gets the three extra strings, joined before
                    // HTML parsing, so any markup inside them is rendered as well.
                    holder.binding.descriptionDetail.setText(Html.fromHtml(attributes.get(position).getAttributeValue() + selfLife + countryOrigin + manufactureInfo, new AttributeImageGetter(), null));
                    break;
            }
            // OR-ing in the underline flag keeps the view's existing paint flags.
            holder.binding.viewMoreText.setPaintFlags(holder.binding.viewMoreText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A non-recyclable holder stays out of the shared pool, so the open or closed
            // visibility set on it is not carried into another row.
            holder.setIsRecyclable(false);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Records the tapped row, toggles its flag and its views at once, then
                    // schedules a full rebind that applies the rules below. For example, tapping
                    // row 1 while row 0 is open sets row 1's flag to true, and on rebind row 0
                    // gets the plus icon, a false flag and a hidden body.
                    expandedPosition = checkedPosition = position;
                    clickCount++;
                    notifyDataSetChanged();
                    // The flag is a Boolean that may be null, and null is treated the same as
                    // closed.
                    if (attributes.get(position).isChecked() != null && attributes.get(position).isChecked()) {

                        holder.binding.descriptionDetail.setVisibility(View.GONE);
                        holder.binding.viewMoreText.setVisibility(View.GONE);
                        attributes.get(position).setChecked(false);
                    } else {
                        holder.binding.descriptionDetail.setVisibility(View.VISIBLE);
                        updateReadMoreVisibility(position, holder);
                        attributes.get(position).setChecked(true);
                    }

                }
            });

            // Collapses first, except the checked row that stays open, so the branches below start from a closed row.
            if (checkedPosition != position || attributes.get(position).isChecked() == null || !attributes.get(position).isChecked()) {
                collapseItem(position, holder);
            }

            // A checked row still flagged open gets the minus icon and a visible body, with the
            // web view and its container hidden. A checked row just closed by its tap falls
            // through, staying as collapseItem left it.
            if (checkedPosition == position) {

                if (attributes.get(position).isChecked() != null && attributes.get(position).isChecked()) {

                    holder.binding.descriptionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.minusimg));
                    attributes.get(position).setChecked(true);
                    updateReadMoreVisibility(position, holder);
                    holder.binding.descriptionDetail.setVisibility(View.VISIBLE);
                    holder.binding.webviewLayout.setVisibility(View.GONE);
                    holder.binding.descriptionWebView.setVisibility(View.GONE);
                }
            } else {
                // Before any tap, row 0 opens by default and shows "view more" only when its text
                // is long.
                if (position == 0 && checkedPosition == -1) {
                    holder.binding.descriptionDetail.setVisibility(View.VISIBLE);
                    updateReadMoreVisibility(position, holder);
                    holder.binding.descriptionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.minusimg));
                } else {
                    // Every other row is forced closed and its flag cleared, which makes
                    // checkedPosition the only row that can be open.
                    holder.binding.descriptionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plusimg));
                    attributes.get(position).setChecked(false);
                    holder.binding.viewMoreText.setVisibility(View.GONE);
                    holder.binding.descriptionDetail.setVisibility(View.GONE);
                }
            }

            // "View more" removes the line cap on the body and hides itself; the row stays open.
            holder.binding.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.binding.descriptionText.setVisibility(View.VISIBLE);
                    holder.binding.viewMoreText.setVisibility(View.GONE);
                    holder.binding.descriptionDetail.setMaxLines(Integer.MAX_VALUE);
                }
            });
            // Index 2 hides its divider whatever the list size, so only the third row goes without
            // one.
            if (position == 2) {
                holder.binding.dividerLine.setVisibility(View.GONE);
            } else
                holder.binding.dividerLine.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        return attributes != null ? attributes.size() : 0;
    }

    public class ProductAttributeViewHolder extends RecyclerView.ViewHolder {
        ProductDescriptionBinding binding;

        public ProductAttributeViewHolder(ProductDescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Acts only when the body is visible; a row that is already hidden keeps its current flag and
     * icon.
     */
    public void collapseItem(int pos, ProductAttributeViewHolder holder) {

        if (holder.binding.descriptionDetail.getVisibility() == View.VISIBLE) {
            attributes.get(pos).setChecked(false);
            holder.binding.descriptionDetail.setVisibility(View.GONE);
            holder.binding.viewMoreText.setVisibility(View.GONE);
            holder.binding.descriptionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plusimg));
        }

    }

    /**
     * Text shorter than 600 characters hides "view more": 450 characters hide it, while 600 or
     * more, or an empty value, show it.
     */
    public void updateReadMoreVisibility(int posValue, ProductAttributeViewHolder holder) {


        if (attributes.get(posValue).getAttributeValue().length() > 0 && attributes.get(posValue).getAttributeValue().toString().length() < 600) {

            holder.binding.viewMoreText.setVisibility(View.GONE);
        } else {
            holder.binding.viewMoreText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the list reference and does not reset checkedPosition, so an index tapped earlier
     * still applies to the new list.
     */
    public void setAttributes(List<CustomAttributeModel> list, String selfLife, String countryOrigin, String manufactureInfo) {
        this.attributes = list;
        this.selfLife = selfLife;
        this.countryOrigin = countryOrigin;
        this.manufactureInfo = manufactureInfo;
        notifyDataSetChanged();
    }

    /**
     * Resolves the src of each HTML img tag as a drawable resource name instead of loading it from
     * a URL.
     */
    private class AttributeImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String s) {
            // Looks the name up in the app's own package first, then among the platform's android
            // drawables.
            int id = context.getResources().getIdentifier(s, "drawable", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier(s, "drawable", "android");
            }
            // getIdentifier returns 0 when the name is found in neither package, and the getter
            // then returns null.
            if (id == 0) {
                return null;
            }
            Drawable drawable = context.getResources().getDrawable(id);
            // Html needs bounds to draw an image, so the drawable is sized to its intrinsic width
            // and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }

    }
}
