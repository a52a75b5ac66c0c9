/*
 * Binds each ProductsModel to an item_product_layout row through a ProductHeaderViewModel, loads
 * its image, and strikes through the price when a discount applies. setProducts swaps the list and
 * redraws; every tap resolves its product from the holder's current position. Detail taps open
 * ProductDetailFragment directly, while add-to-cart and wishlist taps become ClickEventFactory
 * events carrying that position and model; the listener can then pass the same position back to
 * updateWishlistStatus to change the model in place and redraw.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.databinding.ItemProductLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Product cards. Taps on name, brand and image open the product details screen. Add-to-cart and
 * wishlist taps are passed to clickListener.
 */
public class BestSellerAdapter extends RecyclerView.Adapter<BestSellerAdapter.ProductViewHolder> {

    /**
     * Used for the placeholder drawable and for FragmentNavigator when opening product details.
     */
    private final Context context;
    /**
     * Receives only ADD_TO_BASKET and WISHLIST events; detail taps never reach it.
     */
    private final ItemClickListener clickListener;
    /**
     * Starts empty. setProducts may store null, which getItemCount reports as zero, so
     * onBindViewHolder is not called then.
     */
    private List<ProductsModel> products;

    public BestSellerAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.products = Collections.emptyList();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ItemProductLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_product_layout, parent, false);

        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // A new view model is built on each bind. The strike-through below is set or cleared in
        // both branches because a recycled row keeps the previous product's paint flags.
        holder.bind(products.get(position));
        // The price is struck through only for a non-null, non-zero discount. intValue() drops any
        // fraction, so a discount below 1 counts as none.
        if (products.get(position).getDiscount_percentage() != null && products.get(position).getDiscount_percentage().intValue() != 0)
            holder.binding.productPriceText.setPaintFlags(holder.binding.productPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            holder.binding.productPriceText.setPaintFlags(holder.binding.productPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Listeners are set again on every bind. They read the holder's position at tap time, so
        // they follow later moves or inserts.
        holder.binding.productNameText.setOnClickListener(view -> onProductImageClicked(holder, view));
        // Product name, brand and image container all lead to the same openProductDetails call.
        holder.binding.brandText.setOnClickListener(view -> onProductNameClicked(holder, view));
        holder.binding.productImageContainer.setOnClickListener(view -> onProductPriceClicked(holder, view));
        holder.binding.addToCartText.setOnClickListener(view -> onAddToBasketClicked(holder, view));
        // A wishlist tap only reports the event; the row changes only after updateWishlistStatus
        // updates the model and redraws.
        holder.binding.likeIcon.setOnClickListener(v -> onWishlistClicked(holder, v));

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return products != null ? products.size() : 0;
    }

    /**
     * The list is held by reference, so the caller's later edits show up on the next redraw.
     */
    public void setProducts(List<ProductsModel> data) {
        this.products = data;
        // Redraws every row, since no change set is computed.
        notifyDataSetChanged();
    }


    /**
     * Changes the model at position in place; position must be a valid index into products. The
     * whole list is then redrawn.
     */
    public void updateWishlistStatus(int position, Integer status, Integer wishlistId) {
        // Example: updateWishlistStatus(2, 1, 57) sets the third product's wishlist item id to 57
        // and its added flag to 1, then redraws. An index outside the list throws
        // IndexOutOfBoundsException.
        this.products.get(position).setWishlist_item_id(wishlistId);
        this.products.get(position).setIs_wishlist_added(status);
        setProducts(this.products);
        notifyDataSetChanged();
    }

    // === Custom ViewHolder ===
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        ItemProductLayoutBinding binding;

        public ProductViewHolder(ItemProductLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ProductsModel product) {
            ProductHeaderViewModel productHeaderViewModel = new ProductHeaderViewModel(product);
            binding.setViewModel(productHeaderViewModel);

            // Width is the full screen width and height is getWidthByRatio(ratio10), unlike the
            // banner rows, which subtract _12sdp.
            ImageLoaderUtils.loadImage(binding.productImage, product.getProductImage(), ImageLoaderUtils.getScreenWidth(), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

        }

    }

    // === Custom Adapter methods ===
    private void onProductImageClicked(ProductViewHolder holder, View view) {
        // Each detail handler resolves the product from the holder's position at tap time, so it
        // matches the row the user sees after inserts or moves.
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onProductNameClicked(ProductViewHolder holder, View view) {
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onProductPriceClicked(ProductViewHolder holder, View view) {
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onAddToBasketClicked(ProductViewHolder holder, View view) {
        // Position and item are both taken from the holder at tap time, so they refer to the same
        // product.
        clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }

    private void onWishlistClicked(ProductViewHolder holder, View view) {
        // Same event shape as add to basket, tagged WISHLIST.
        clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }

    private void openProductDetails(ProductsModel productModel, ProductViewHolder holder) {
        // A new detail fragment and bundle are built for every tap, so no state carries over
        // between openings.
        Fragment productDetail = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // The whole ProductsModel travels under the key TITLE_NAME.
        bundle.putSerializable("TITLE_NAME", productModel);
        productDetail.setArguments(bundle);
        // Passes true and 2 and logs PRODUCT_LIST as the source screen.
        FragmentNavigator.replaceFragment(context, productDetail, R.id.home_container, true, 2);
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }
}
