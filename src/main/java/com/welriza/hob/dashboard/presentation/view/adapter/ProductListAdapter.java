/*
 * Fills a RecyclerView with one list of mixed items, either full ProductsModel entries or home
 * ActionItem tiles, sharing one row layout. onBindViewHolder picks the rendering by the item's
 * runtime type, and each type shows a different part of the layout. Product rows send taps on
 * name, brand or image to the detail screen. Basket and wishlist taps go to the injected
 * ItemClickListener as click events carrying the position and the item. Action tiles hand off to
 * HomeTabNavigator instead.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.databinding.ItemProductHomeLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    private final Context context;
    /**
     * Typed as Object so both setters can share one list, and starts empty so counting and binding
     * work before any data arrives.
     */
    private List<Object> products;
    private final ItemClickListener clickListener;

    public ProductListAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.clickListener = commonClickListener;
        this.products = Collections.emptyList(); // Initialize to prevent null
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemProductHomeLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_product_home_layout, viewGroup, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder viewHolder, int position) {
        // Items that are neither ProductsModel nor ActionItem are left unbound, so the recycled
        // view keeps whatever it last showed.
        if (products.get(position) instanceof ProductsModel) {
            ProductsModel product = (ProductsModel) products.get(position);
            viewHolder.bindProduct(product);

            // OR adds the strike-through flag and AND with its complement removes it. The clear
            // branch matters because holders are recycled: a discounted row scrolled off and
            // reused for a product whose discount is null or 0 would otherwise keep the
            // crossed-out price.
            if (product.getDiscount_percentage() != null && product.getDiscount_percentage().intValue() != 0)
                viewHolder.binding.productPrice.setPaintFlags(viewHolder.binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            else
                viewHolder.binding.productPrice.setPaintFlags(viewHolder.binding.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            // These listeners are set only on ProductsModel rows, which is what the ProductsModel
            // casts in the click handlers depend on.
            viewHolder.binding.productName.setOnClickListener(view -> onProductImageClick(viewHolder, view));
            viewHolder.binding.brandName.setOnClickListener(view -> onProductCardClick(viewHolder, view));
            viewHolder.binding.productImageContainer.setOnClickListener(view -> onProductNameClick(viewHolder, view));

            viewHolder.binding.tvAddToCartB.setOnClickListener(view -> onAddToBasketClick(viewHolder, view));

            viewHolder.binding.tvProductLike.setOnClickListener(view -> onWishlistClick(viewHolder, view));
        } else if (products.get(position) instanceof ActionItem) {
            ActionItem product = (ActionItem) products.get(position);
            viewHolder.bindHomeProduct(product);
        }


    }


    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        ItemProductHomeLayoutBinding binding;

        public ProductViewHolder(ItemProductHomeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the newProductView block and hides rootView. Glide loads the tile image as a
         * bitmap, with the product placeholder showing until the load finishes.
         */
        void bindHomeProduct(ActionItem product) {
            RequestBuilder requestBuilder = Glide.with(binding.productImage2.getContext()).asBitmap().load(product.getMobileSrc()).placeholder(R.drawable.product_place_holder);
            requestBuilder.into(binding.productImage2);
            binding.newProductView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
            binding.tvTitle2.setText(product.getTitle());
            binding.newProductView.setOnClickListener(view -> showStateDialog(product, view)
            );
        }

        /**
         * The layout reads its text through the bound ProductHeaderViewModel, while the image is
         * loaded separately at screen width.
         */
        void bindProduct(ProductsModel product) {
            ProductHeaderViewModel productHeaderViewModel = new ProductHeaderViewModel(product);
            binding.setProductViewModel(productHeaderViewModel);
            ImageLoaderUtils.loadImage(binding.productImage, product.getProductImage(), ImageLoaderUtils.getScreenWidth(), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            Log.d("product_image", product.getProductImage());
        }

        /**
         * Passes the tapped tile straight to HomeTabNavigator, labelled with "PRODUCT_LIST" as the
         * source, and ignores the view.
         */
        private void showStateDialog(ActionItem actionItem, View view) {
            HomeTabNavigator.navigate(actionItem, context, "PRODUCT_LIST", false);
        }
    }

    /**
     * Both setters copy the incoming list into a new ArrayList, so later changes to the caller's
     * list do not reach the adapter until it is set again. notifyDataSetChanged then rebinds every
     * row.
     */
    public void setProducts(List<ProductsModel> newProducts) {

        this.products = new ArrayList<>(newProducts);
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setProducts, but for action tiles, so rows render through
     * bindHomeProduct.
     */
    public void setHomeProducts(List<ActionItem> newProducts, boolean check) {

        this.products = new ArrayList<>(newProducts);
        notifyDataSetChanged();
    }

    /**
     * The position is read when the tap happens, not captured at bind time, so the item matches
     * the row's current place in the adapter.
     */
    private void onProductImageClick(ProductViewHolder holder, View view) {
        openProductDetails((ProductsModel) products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onProductCardClick(ProductViewHolder holder, View view) {
        openProductDetails((ProductsModel) products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onProductNameClick(ProductViewHolder holder, View view) {
        openProductDetails((ProductsModel) products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    /**
     * Sends the raw list entry along with its current adapter position, leaving the basket action
     * to the listener.
     */
    private void onAddToBasketClick(ProductViewHolder holder, View view) {
        clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }

    private void onWishlistClick(ProductViewHolder holder, View view) {
        clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }

    /**
     * Opens the detail screen for the given product by replacing the home_container fragment. Both
     * branches of the container check make the same replaceFragment call. The context passed to
     * the constructor must be an AppCompatActivity, because its support fragment manager is
     * reached through a cast.
     */
    private void openProductDetails(ProductsModel productList, ProductViewHolder holder) {
        Fragment menProductFragment = new ProductDetailFragment();
        // Create a Bundle to carry the selected product details
        Bundle bundle = new Bundle();
        // The whole ProductsModel travels under "TITLE_NAME". BannerListAdapter uses the same key
        // when it opens a product.
        bundle.putSerializable("TITLE_NAME", productList);
        menProductFragment.setArguments(bundle);
        if (((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment) {
            // Navigate from the HomeFragment
            FragmentNavigator.replaceFragment(context, menProductFragment, R.id.home_container, false, 2);
        } else {
            // Navigate from any other fragment
            FragmentNavigator.replaceFragment(context, menProductFragment, R.id.home_container, false, 2);
        }
        // Track page view
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }
}
