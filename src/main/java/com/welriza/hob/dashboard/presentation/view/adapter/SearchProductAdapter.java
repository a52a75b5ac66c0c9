/*
 * Shows a list of ProductsModel rows in a RecyclerView and opens a product detail screen when a
 * row is tapped. setProducts swaps in a whole new list and redraws every row. onBindViewHolder
 * fills a ProductViewHolder through bind and attaches the tap handler. At tap time that handler
 * reads the product at the holder's current position and hands it to openProductDetail.
 * openProductDetail builds a reduced model, replaces the content of home_container through
 * FragmentNavigator and records a page view. The list starts empty, so no rows show until
 * setProducts is called.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.databinding.ProductItemBinding10;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Product grid where tapping a row opens that product's detail screen.
 */
public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.ProductViewHolder> {
    /**
     * Kept for the life of the adapter. openProductDetail passes it to FragmentNavigator, and bind
     * uses it to load the image placeholder drawable.
     */
    private final Context context;
    /**
     * The constructor sets an empty list here. setProducts may later store null, which
     * getItemCount reports as zero rows.
     */
    private List<ProductsModel> products;

    /**
     * Starts with an immutable empty list, so getItemCount returns 0 and nothing is bound before
     * the first setProducts call.
     */
    public SearchProductAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.products = Collections.emptyList();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ProductItemBinding10 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.category_item,
                parent,
                false
        );

        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
        // The listener is set again on every bind. The product is looked up from the holder's
        // position at click time, not the position given to this bind.
        holder.binding.lyMain.setOnClickListener(v -> onProductClick(holder, v));
    }

    private void onProductClick(ProductViewHolder holder, View v) {
        openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    /**
     * Stores the caller's list reference as given and redraws every row. Later changes made to
     * that same list show only after another notify call.
     */
    public void setProducts(List<ProductsModel> results) {
        this.products = results;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list, which setProducts can store, counts as zero rows instead of throwing.
        return products != null ? products.size() : 0;
    }

    /**
     * The detail screen gets a new ProductsModel holding only the brand name and SKU, not the full
     * model that was clicked.
     */
    private void openProductDetail(ProductsModel model, ProductViewHolder viewHolder) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        ProductsModel detailModel = new ProductsModel();
        detailModel.setProductBrandName(model.getProductBrandName());
        detailModel.setProductsku(model.getProductsku());
        // The reduced model goes under the TITLE_NAME key, so the detail fragment has to read a
        // Serializable ProductsModel from that key.
        bundle.putSerializable("TITLE_NAME", detailModel);
        fragment.setArguments(bundle);

        // Replaces the current content of home_container, so the screen that hosts this list must
        // contain a container with that id.
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);

        // Logs the page view as a move from search to product details after the navigation is
        // started.
        PageViewTracker.trackPageView("SEARCH", "PRODUCT_DETAILS");

    }

    /**
     * Not static, so bind can reach the adapter's context for the placeholder drawable.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Visible within the package so onBindViewHolder can attach the tap handler to lyMain.
         */
        ProductItemBinding10 binding;

        public ProductViewHolder(ProductItemBinding10 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ProductsModel data) {
            // Missing values are written as empty text rather than skipped, so a reused row never
            // shows the previous product's name or prices.
            if (data.getProductName() != null && !data.getProductName().isEmpty()) {
                binding.tvName.setText(data.getProductName());
            } else {
                binding.tvName.setText("");
            }
            if (data.getCatepricce() != null && !data.getCatepricce().isEmpty()) {

                // The text is the rupee sign followed by the value as formatted by
                // StringUtils.twoDigitAfterDecimal.
                binding.tvPrice.setText("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(data.getCatepricce() != null ? String.valueOf(data.getCatepricce()) : "0.0"));

            } else {
                binding.tvPrice.setText("");

            }

            if (data.getSpecial_price() != null && !data.getSpecial_price().isEmpty()) {
                // The special price uses the same rupee prefix and formatting as the regular
                // price.
                binding.tvSpecialPrice.setText("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(data.getSpecial_price() != null ? String.valueOf(data.getSpecial_price()) : "0.0"));
            } else {

                binding.tvSpecialPrice.setText("");
            }

            // A nonzero discount strikes through the regular price. Otherwise the paint flags are
            // reset to 0, which removes a strike-through left by an earlier bind.
            if (data.getDiscount_percentage() != null && data.getDiscount_percentage().intValue() != 0) {
                // The discount is wrapped in brackets, so a value that prints as 15 shows "(15%
                // Off)".
                binding.tvDiscount.setText("(" + data.getDiscount_percentage() + "% Off)");
                // OR-ing the strike-through flag keeps any other paint flags already set on
                // tvPrice.
                binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvPrice.setPaintFlags(0);
                binding.tvDiscount.setText("");

            }


            if (data.getImage() != null && !data.getImage().isEmpty()) {

                // Loads at full screen width, with a height taken from ratio10 and
                // product_place_holder as the placeholder drawable.
                ImageLoaderUtils.loadImage(binding.ivProduct,
                        data.getImage(),
                        ImageLoaderUtils.getScreenWidth(),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                        ContextCompat.getDrawable(SearchProductAdapter.this.context, R.drawable.product_place_holder),
                        false);

            } else {
                // Clears the image so a reused row without a picture does not keep the previous
                // product's image.
                binding.ivProduct.setImageResource(0);
            }

        }
    }
}
