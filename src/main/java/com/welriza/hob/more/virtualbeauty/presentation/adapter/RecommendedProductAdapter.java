/*
 * Shows recommended products as rows, each with an image and an add button. setProducts swaps in a
 * new list and redraws every row, and onBindViewHolder loads each image and wires two tap handlers
 * per row. Tapping the image opens a product detail screen through the activity's fragment manager
 * and records a page view. Tapping the add button builds a one-unit cart item from the row's SKU
 * and hands it to the shared click listener. The context must be an AppCompatActivity, because the
 * detail path casts it to one.
 */
package com.welriza.hob.more.virtualbeauty.presentation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.AddToCartBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class RecommendedProductAdapter extends RecyclerView.Adapter<RecommendedProductAdapter.RecommendedProductViewHolder> {

    /**
     * Used for the placeholder drawable in bind, and cast to AppCompatActivity to reach the
     * fragment manager in openProductDetails.
     */
    public Context context;
    private final ItemClickListener clickListener;
    private List<ProductsModel> products;

    public RecommendedProductAdapter(Context mContext, ItemClickListener clickListener) {
        this.context = mContext;
        this.clickListener = clickListener;
        // Starting with an empty list makes getItemCount return 0 until setProducts is called.
        this.products = Collections.emptyList();
    }

    @NonNull
    @Override
    public RecommendedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddToCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_recommend, parent, false);
        return new RecommendedProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedProductViewHolder holder, int position) {
        // With an empty list getItemCount is already 0, so this guard mostly covers a list set to
        // null.
        if (products != null && products.size() > 0) {
            ProductsModel product = products.get(position);
            holder.bind(product);
            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures the position the row had when it was bound.
            holder.binding.productImage.setOnClickListener(view -> {
                handleProductClick(position, holder, view);
            });

            holder.binding.addButton.setOnClickListener(view -> addToBasket(position, view));
        }
    }

    /**
     * Builds an item with quantity 1 for the SKU at that position. The adapter does not change the
     * cart itself; the listener gets an ADD_TO_BASKET event carrying the position and item.
     */
    private void addToBasket(int position, View view) {
        CartItem item = new CartItem();
        item.setSku(products.get(position).getProductsku());
        item.setQty(1);
        clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, position, item));
    }

    private void handleProductClick(int position, RecommendedProductViewHolder holder, View view) {
        openProductDetails(products.get(position), holder);
    }

    private void openProductDetails(ProductsModel item, RecommendedProductViewHolder holder) {

        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        // The whole product goes under the "TITLE_NAME" key, so ProductsModel must be Serializable
        // for putSerializable to accept it.
        args.putSerializable("TITLE_NAME", item);
        fragment.setArguments(args);

        AppCompatActivity activity = (AppCompatActivity) context;
        // Replaces whatever is in home_container and adds the change to the back stack, so Back
        // returns to the screen holding this list.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.home_container, fragment, ProductDetailFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
        // The page view is recorded right after the commit is scheduled. It does not wait for the
        // detail screen to appear.
        PageViewTracker.trackPageView("RECOMENDED ", "PRODUCT_DETAILS");
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row. The list must
     * not be null, because getItemCount calls size on it.
     */
    public void setProducts(List<ProductsModel> product) {
        products = product;
        notifyDataSetChanged();
    }

    public class RecommendedProductViewHolder extends RecyclerView.ViewHolder {
        AddToCartBinding binding;

        public RecommendedProductViewHolder(@NonNull AddToCartBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(ProductsModel item) {
            // The image URL is the fixed catalog base followed by the product's image path. The
            // placeholder shows until the image loads.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, "https://www.shop.example/media/catalog/product" + item.getProductImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            Log.v("product_image", "https://www.shop.example/media/catalog/product" + item.getProductImage());
        }
    }
}
