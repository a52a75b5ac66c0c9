/*
 * Shows the wishlist as a RecyclerView list with one row per WishListModel and turns row taps into
 * navigation or into events for the host. updateItems swaps in the list, and onCreateViewHolder
 * inflates a data-bound row. onBindViewHolder binds the product through WishListItemViewModel,
 * styles the price by its discount, and wires taps on the name, brand, image and stock text to
 * open ProductDetailFragment. The wishlist icon and the add-to-basket button instead report
 * REMOVE_ITEM_TO_WISHLIST or ADD_TO_BASKET, with the row position and model, to the
 * ItemClickListener passed in.
 */
package com.welriza.hob.wishlist.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.WishlistProductBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.wishlist.data.model.WishListItem;
import com.welriza.hob.wishlist.data.model.WishListModel;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListItemViewModel;

import java.util.Collections;
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListViewHolder> {

    private final ItemClickListener commonClickListener;
    /**
     * Starts as an empty list so getItemCount is 0 before the first updateItems call.
     */
    private List<WishListModel> wishListModels;
    private final Context context;

    public WishListAdapter(Context mContext, ItemClickListener commonClickListener) {
        this.context = mContext;
        this.commonClickListener = commonClickListener;
        wishListModels = Collections.emptyList();
    }

    /**
     * Sends the product as a Serializable under "WISH_LIST" with the "isCheck" flag set, replaces
     * the content of home_container with the detail screen, then records a page view.
     */
    private void openProductDetails(WishListItem model, WishListViewHolder viewHolder) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("WISH_LIST", model);
        bundle.putBoolean("isCheck", true);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

        PageViewTracker.trackPageView("MY WISH LIST", "PRODUCT_DETAILS");

    }


    @Override
    public void onBindViewHolder(@NonNull WishListViewHolder holder, int position) {
        if (!wishListModels.isEmpty()) {

            holder.bindItem(wishListModels.get(position).getProduct());

            // Rows are recycled, so both branches set the flags, colour and font. A discount of 10
            // adds strike-through, grey text and the medium font, while null or 0 clears the
            // strike-through and restores black text with the bold font.
            if (wishListModels.get(position).getProduct().getDiscount_percentage() != null && wishListModels.get(position).getProduct().getDiscount_percentage() != 0)
            {
                holder.binding.productPriceText.setPaintFlags(holder.binding.productPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.productPriceText.setTextColor(context.getResources().getColor(R.color.color_grey_101));
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
                holder.binding.productPriceText.setTypeface(font);

            } else {

                // Resetting paint flags and text color in case they were set for discounted items
                holder.binding.productPriceText.setPaintFlags(holder.binding.productPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.productPriceText.setTextColor(context.getResources().getColor(R.color.black));
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_bold.ttf");
                holder.binding.productPriceText.setTypeface(font);
            }

            // The lambdas capture the position given to this bind, so a tap opens the product that
            // was at that index when the row was bound.
            holder.binding.productNameText.setOnClickListener(v -> {
                openProductDetails(wishListModels.get(position).getProduct(), holder);

            });

            holder.binding.brandNameText.setOnClickListener(v -> {
                openProductDetails(wishListModels.get(position).getProduct(), holder);
            });

            holder.binding.productImageContainer.setOnClickListener(v -> {
               openProductDetails(wishListModels.get(position).getProduct(), holder);
            });

            holder.binding.inStockText.setOnClickListener(v -> {
              openProductDetails(wishListModels.get(position).getProduct(), holder);
            });
        }

    }

    @NonNull
    @Override
    public WishListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates wish_list_item through data binding without attaching it to the parent, as
        // RecyclerView requires of its view holders.
        WishlistProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.wish_list_item, parent, false);
        return new WishListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return wishListModels.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; later changes to
     * that list show up on the next bind.
     */
    public void updateItems(List<WishListModel> wishListModels) {
        this.wishListModels = wishListModels;
        notifyDataSetChanged();
    }

    public class WishListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        WishlistProductBinding binding;

        WishListViewHolder(WishlistProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets a fresh WishListItemViewModel on the binding. It then looks the product up again by
         * adapter position and loads its image with a placeholder only when both the product and
         * its image path are non-null.
         */
        void bindItem(WishListItem wishListModel) {

            WishListItemViewModel viewModel = new WishListItemViewModel(wishListModel);
            binding.setViewModel(viewModel);
            if (wishListModels.get(getAbsoluteAdapterPosition()).getProduct() !=null) {
                if (wishListModels.get(getAbsoluteAdapterPosition()).getProduct().getImage() !=null)
                ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, "https://www.store.example/media/catalog/product" + wishListModels.get(getAbsoluteAdapterPosition()).getProduct().getImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            }
            Log.v("image","https://www.store.example/media/catalog/product" + wishListModels.get(getAbsoluteAdapterPosition()).getProduct().getImage());
            // The holder itself handles the wishlist icon click, and onClick checks the view id
            // before acting.
            binding.wishListIcon.setOnClickListener(this);
            binding.addToCartButtonText.setOnClickListener(v -> onAddToBasketClick(v));
        }

        @Override
        public void onClick(View v) {
            // Only a view with id ivWishList triggers the removal event; clicks from other views
            // are ignored.
            if (v.getId() == R.id.ivWishList) {
                commonClickListener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ITEM_TO_WISHLIST, getAbsoluteAdapterPosition(), wishListModels.get(getAbsoluteAdapterPosition())));
            }
        }

        /**
         * Sends ADD_TO_BASKET with the current adapter position and that position's WishListModel,
         * both read at click time rather than at bind time.
         */
        private void onAddToBasketClick(View view) {
            commonClickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, getAbsoluteAdapterPosition(), wishListModels.get(getAbsoluteAdapterPosition())));
        }


    }

}
