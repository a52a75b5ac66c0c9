/*
 * Shows flash sale products in a RecyclerView, with one data-bound row per product. setProducts
 * swaps the list and redraws every row. Each bind sets a view model, the image, the price
 * strike-through and the click listeners. Taps on the name, brand or image all open the product
 * detail screen through openProductList. The add-to-cart text instead sends an ADD_TO_BASKET click
 * event to the listener the caller supplied.
 */
package com.welriza.hob.offer.presentation.view.adapter;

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
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.ItemFlashSaleProductBinding;
import com.welriza.hob.offer.data.model.OfferResponse;
import com.welriza.hob.offer.presentation.viewmodel.ProductItemViewModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class FlashSaleAdapter extends RecyclerView.Adapter<FlashSaleAdapter.FlashSaleViewHolder> {

    private final Context context;

    /**
     * Starts as an empty list so the adapter shows nothing before setProducts is called.
     */
    private List<OfferResponse.Product> products;

    /**
     * Receives only the add-to-cart events; the other taps navigate directly.
     */
    private final ItemClickListener commonClickListener;


    public FlashSaleAdapter(Context context, ItemClickListener commonClickListener) {
        this.context = context;
        this.commonClickListener = commonClickListener;
        products = Collections.emptyList();
    }


    /**
     * Copies sku, brand and discount into a new ProductsModel and passes it as a Serializable
     * under TITLE_NAME. The detail fragment then replaces the content of home_container, and the
     * page view is logged.
     */
    private void openProductList(OfferResponse.Product productModel) {
        Fragment fragmentContent = new ProductDetailFragment();
        ProductsModel productsModel = new ProductsModel();
        productsModel.setProductsku(productModel.getSku());
        productsModel.setProductBrandName(productModel.getBrand());
        productsModel.setDiscount_percentage(productModel.getDiscountPercentage());

        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", productsModel);
        fragmentContent.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragmentContent, R.id.home_container, false, 2);
        PageViewTracker.trackPageView("PRODUCT_LIST", "PRODUCT_DETAILS");

    }


    @Override
    public void onBindViewHolder(FlashSaleViewHolder viewHolder, int position) {
        viewHolder.bindProduct(products.get(position));
        // Views are recycled, so the flag must be cleared as well as set. Otherwise a row with no
        // discount would keep the strike-through from an earlier product.
        if (products.get(position).getDiscountPercentage() != null && products.get(position).getDiscountPercentage() != 0) {
            viewHolder.binding.priceText.setPaintFlags(viewHolder.binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.binding.priceText.setPaintFlags(viewHolder.binding.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // These listeners read the holder's position at click time, so they open the item now at
        // that row rather than the one bound first.
        viewHolder.binding.productNameText.setOnClickListener(view -> onDetailsClick(viewHolder, view));

        viewHolder.binding.brandText.setOnClickListener(view -> onAddClick(viewHolder, view));

        viewHolder.binding.productImageLayout.setOnClickListener(view -> onBasketClick(viewHolder, view));
    }


    @Override
    public FlashSaleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemFlashSaleProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_flash_sale_product, viewGroup, false);
        return new FlashSaleViewHolder(binding);
    }

    /**
     * The list is kept as given, not copied; notifyDataSetChanged rebinds all rows.
     */
    public void setProducts(List<OfferResponse.Product> offerModelList) {
        this.products = offerModelList;
        notifyDataSetChanged();
    }


    private void onDetailsClick(FlashSaleViewHolder holder, View view) {
        openProductList(products.get(holder.getAbsoluteAdapterPosition()));
    }

    private void onAddClick(FlashSaleViewHolder holder, View view) {
        openProductList(products.get(holder.getAbsoluteAdapterPosition()));
    }

    private void onBasketClick(FlashSaleViewHolder holder, View view) {
        openProductList(products.get(holder.getAbsoluteAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        // The null check covers a null list passed to setProducts.
        return products != null ? products.size() : 0;
    }

    public class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        ItemFlashSaleProductBinding binding;

        public FlashSaleViewHolder(ItemFlashSaleProductBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * A new view model is built on each bind, so rebinding a holder replaces the old product's
         * data.
         */
        void bindProduct(OfferResponse.Product product_) {
            ProductItemViewModel viewModel = new ProductItemViewModel(product_);
            binding.setViewModel(viewModel);

            // The image is sized from the screen width and the ratio10 value from
            // ImageLoaderUtils, with a placeholder drawable shown in the meantime.
            ImageLoaderUtils.loadImage(
                    binding.productImage,
                    product_.getImage(),
                    ImageLoaderUtils.getScreenWidth(),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                    ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                    false
            );

            // The product is captured at bind time, while the position sent with the event is read
            // when the user taps.
            binding.addToCartText.setOnClickListener(view -> onAddToBasketClick(product_, view));
        }


        private void onAddToBasketClick(OfferResponse.Product product_, View view) {
            commonClickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, getAbsoluteAdapterPosition(), product_));
        }
    }
}
