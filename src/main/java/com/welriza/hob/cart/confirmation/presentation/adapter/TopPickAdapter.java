/*
 * Shows recommended products as cards with title, rupee price, rating and image from a list of
 * ActionItem. updateItems replaces the list and redraws. Tapping either the image or the bag area
 * opens ProductDetailFragment with the tapped item in its arguments. That fragment replaces
 * home_container with a shared-element transition from the card image and is added to the back
 * stack. The stored context must be an AppCompatActivity, because navigation casts it to reach the
 * fragment manager.
 */
package com.welriza.hob.cart.confirmation.presentation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.databinding.ProductCardLayoutBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class TopPickAdapter extends RecyclerView.Adapter<TopPickAdapter.TopPickViewHolder> {

    /**
     * Used both for placeholder drawables and, cast to AppCompatActivity, for the fragment manager
     * in openProductDetail.
     */
    private final Context context;
    private List<ActionItem> items;
    private final ItemClickListener listener;

    public TopPickAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        // Starts empty so getItemCount is 0 until updateItems is called.
        items = Collections.emptyList();
        this.listener = listener;
    }

    @Override
    public TopPickViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ProductCardLayoutBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.success_item_top_pick, viewGroup, false);
        return new TopPickViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TopPickViewHolder holder, final int position) {
        holder.binding.tvTitle.setText(items.get(position).getTitle());
        // The price is appended after the rupee sign as returned, e.g. 499 gives "₹499".
        holder.binding.productPrice.setText("₹" + items.get(position).getPrice());

        // The rating count is compared as text, so 12 shows "12" in ratingTag while 0 hides the
        // whole rating layout.
        if (!String.valueOf(items.get(position).getRatingCount()).equalsIgnoreCase("0")) {
            holder.binding.ratingTag.setText(String.valueOf(items.get(position).getRatingCount()));
        } else {
            holder.binding.layoutRating.setVisibility(View.GONE);
        }

        // mobileSrc is used as the complete image URL, with no base prefix added as the cart
        // adapters do.
        String image = items.get(position).getMobileSrc();
        ImageLoaderUtils.loadImageWithPlaceholder(
                holder.binding.productImage,
                image,
                ContextCompat.getDrawable(context, R.drawable.product_place_holder),
                false
        );

        // The click handler reads items.get(position) when tapped, using the position captured at
        // bind time against whatever list is current then.
        holder.binding.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductDetail(items.get(position), holder);
            }
        });
        // The bag area opens the same detail screen as the image, with the same item.
        holder.binding.layoutBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductDetail(items.get(position), holder);
            }
        });
    }

    /**
     * Takes the list by reference and redraws every row.
     */
    public void updateItems(List<ActionItem> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Passes the item under "THANK_YOU_SCREEN", then replaces home_container with a
     * reordering-allowed transaction, which shared-element transitions need. The card image is
     * named "_product_image" and mapped to "product_detail_slider", so the detail screen's target
     * view must carry that name. addToBackStack lets back return to this list.
     */
    private void openProductDetail(ActionItem postData, TopPickViewHolder viewHolder) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("THANK_YOU_SCREEN", postData);
        fragment.setArguments(bundle);
        // Shared-element transition from the tapped product image into the detail screen
        ViewCompat.setTransitionName(viewHolder.itemView.findViewById(R.id.product_image),
                "_product_image");
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .addSharedElement(viewHolder.itemView.findViewById(R.id.product_image), "product_detail_slider")
                .replace(R.id.home_container, fragment, ProductDetailFragment.class.getSimpleName())
                .addToBackStack(null).commit();
    }

    /**
     * Holds only the row binding; all data and listeners are applied in the adapter's
     * onBindViewHolder.
     */
    public class TopPickViewHolder extends RecyclerView.ViewHolder {
        ProductCardLayoutBinding binding;

        public TopPickViewHolder(ProductCardLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
