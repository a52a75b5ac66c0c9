/*
 * Shows products as cards in a RecyclerView. Each row is inflated from a data-binding layout and
 * bound through a per-row view model, with its image loaded separately. Binding also picks a
 * rating background and strikes through the price when a discount is present. Taps on the name,
 * brand or image open a product detail screen, while add-to-basket and wishlist taps are passed to
 * the supplied listener as click events. setProducts swaps in the whole list and redraws every
 * row.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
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
import com.welriza.hob.dashboard.presentation.viewmodel.ProductCardViewModel;
import com.welriza.hob.databinding.ItemBrandHomeLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private final Context context;
    /**
     * Starts as an empty list, so the adapter shows nothing until setProducts is called;
     * setProducts stores the caller's list itself.
     */
    private List<ProductsModel> products;
    private final ItemClickListener clickListener;

    public BrandAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.clickListener = commonClickListener;
        this.products = Collections.emptyList();
    }


    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemBrandHomeLayoutBinding dashboardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_brand_home_layout, viewGroup, false);
        return new BrandViewHolder(dashboardViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        holder.bind(products.get(position));
        ProductsModel productModel = products.get(position);
        applyRatingBackground(holder, products.get(position).getProductRating());
        // A null or zero discount clears the strike-through; intValue() truncates, so a fractional
        // discount below 1 counts as none.
        if (products.get(position).getDiscount_percentage() != null && products.get(position).getDiscount_percentage().intValue() != 0) {
            holder.binding.productPrice.setPaintFlags(holder.binding.productPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clearing the flag matters because a recycled holder may still carry the
            // strike-through from a discounted product.
            holder.binding.productPrice.setPaintFlags(holder.binding.productPrice.getPaintFlags() & (~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Listeners are reattached on every bind and look up the position at tap time rather than
        // capturing the bind-time position.
        holder.binding.productName.setOnClickListener(view -> onCardTap(holder, view));
        holder.binding.brandName.setOnClickListener(view -> onCardTitleTap(holder, view));
        holder.binding.productImageContainer.setOnClickListener(view -> onCardImageTap(holder, view));
        holder.binding.tvAddToCartB.setOnClickListener(view -> onAddToBasketClick(holder, view));
        holder.binding.tvProductLike.setOnClickListener(view -> onWishlistClick(holder, view));
    }

    /**
     * Each range excludes its lower bound and includes its upper one, so 3.2 falls in (3, 3.5] and
     * gets rating_three_rectangle. A rating of 1 or less, or above 5, matches no branch and leaves
     * whatever background the view already had.
     */
    private void applyRatingBackground(BrandViewHolder holder, float productRating) {
        if (productRating > 1 && productRating <= 1.5) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_one_rectangle));
        } else if (productRating > 1.5 && productRating <= 2) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_one_five_rectangle));
        } else if (productRating > 2 && productRating <= 2.5) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_two_rectangle));
        } else if (productRating > 2.5 && productRating <= 3) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_two_rectangle));
        } else if (productRating > 3 && productRating <= 3.5) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_rectangle));
        } else if (productRating > 3.5 && productRating <= 4) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_five_rectangle));
        } else if (productRating > 4 && productRating <= 4.5) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_four_rectangle));
        } else if (productRating > 4.5 && productRating <= 5) {
            holder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_five_rectangle));
        }
    }

    /**
     * Passes the product to ProductDetailFragment under the "TITLE_NAME" key, shows it in
     * home_container, then records a page view from the product list to product details.
     */
    private void openProductDetails(ProductsModel productModel, BrandViewHolder holder) {
        Fragment iHobFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", productModel);
        iHobFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, iHobFragment, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");
    }


    @Override
    public int getItemCount() {
        // Guards against setProducts having been given null.
        return products != null ? products.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row because no finer change information is
     * available.
     */
    public void setProducts(List<ProductsModel> data) {
        this.products = data;
        notifyDataSetChanged();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        ItemBrandHomeLayoutBinding binding;

        public BrandViewHolder(ItemBrandHomeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new view model is built on each bind. The image is requested at screen width, with the
         * second size derived from ratio10, and shows the placeholder drawable until it loads.
         */
        void bind(ProductsModel productsModel) {
            ProductCardViewModel viewModel = new ProductCardViewModel(productsModel);
            binding.setViewModel(viewModel);
            ImageLoaderUtils.loadImage(binding.productImage2,
                    productsModel.getProductImage(),
                    ImageLoaderUtils.getScreenWidth(),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                    ContextCompat.getDrawable(BrandAdapter.this.context, R.drawable.product_place_holder),
                    false);

            Log.d("product_image", productsModel.getProductImage());
        }
    }
    
    /**
     * The name, brand and image taps all lead to the same product detail screen.
     */
    private void onCardTap(BrandViewHolder holder, View view) {
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onCardTitleTap(BrandViewHolder holder, View view) {
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onCardImageTap(BrandViewHolder holder, View view) {
        openProductDetails(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    /**
     * The event bundles the request type, row position and product, and the listener decides what
     * to do with it.
     */
    private void onAddToBasketClick(BrandViewHolder holder, View view) {
        clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }

    /**
     * Follows the same pattern as add-to-basket but tagged WISHLIST_SECOND.
     */
    private void onWishlistClick(BrandViewHolder holder, View view) {
        clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST_SECOND, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
    }
}
