/*
 * Lists the items of one order with product image, details and action buttons. Each holder is the
 * click handler for its add-to-basket, rate-review, return-exchange and wishlist buttons. It
 * reports these taps to the host ItemClickListener with the row's current adapter position, and
 * add-to-basket also sends a ProductsModel built from the item. Taps on the description, amount,
 * quantity or image open the product detail fragment, but not for GWP items, whose taps are
 * cleared. updateWishlist writes a wishlist id and flag back into an item.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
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
import com.welriza.hob.databinding.RowOrderDetailItemBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder> {

    /**
     * Empty until setItems runs, and kept by reference after that.
     */
    List<OrderItem> orderItems;
    private final Context context;
    private final ItemClickListener clickListener;

    public OrderDetailAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.orderItems = Collections.emptyList();
    }

    private void openProductDetail(OrderItem data) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // The whole OrderItem goes to the product detail fragment as a Serializable under the
        // "ORDER_DETAIL" key.
        bundle.putSerializable("ORDER_DETAIL", data);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
        // Records a product-details page view against the home page.
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");

    }

    @NonNull
    @Override
    public OrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        RowOrderDetailItemBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_order_detail_item, parent, false);
        return new OrderDetailViewHolder(viewDataBinding);
    }


    public void setItems(List<OrderItem> orderItemsListModels) {
        this.orderItems = orderItemsListModels;
        notifyDataSetChanged();
    }

    public void updateWishlist(int pos, Integer addProdWishlist, Integer wishListId) {
        // Example: addProdWishlist 1 and wishListId 57 set the wishlist flag to "1" and the item
        // id to 57, then every row is redrawn.
        orderItems.get(pos).setWishlistItemId(wishListId);
        orderItems.get(pos).setWishList(String.valueOf(addProdWishlist));
        notifyDataSetChanged();


    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailViewHolder orderDetailViewHolder, int position) {
        orderDetailViewHolder.bind(orderItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }


    public class OrderDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowOrderDetailItemBinding binding;

        public OrderDetailViewHolder(RowOrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(OrderItem model, int position) {
            OrderDetailsViewModel viewModel = new OrderDetailsViewModel(model);
            binding.setViewModel(viewModel);
            // A non-null image path is appended to the catalog media base. With no path, the
            // placeholder drawable is given as the fallback.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, model.getProductImage() != null ? "https://www.shop.example/media/catalog/product" + model.getProductImage() : "R.drawable.product_place_holder",
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            // All four buttons go to onClick below, which tells them apart by view id.
            binding.rateReviewButton.setOnClickListener(this);
            binding.returnExchangeButton.setOnClickListener(this);
            binding.addToBasketButton.setOnClickListener(this);
            binding.productLike.setOnClickListener(this);

            // Gift (GWP) items do not open the product page
            if (orderItems.get(position).getGwpNoReorder() != null && !orderItems.get(position).getGwpNoReorder().equalsIgnoreCase("GWP")) {
                binding.productDesc.setOnClickListener(v -> onFirstAction(model, v));
                binding.productAmount.setOnClickListener(v -> onSecondAction(model, v));
                binding.quantity.setOnClickListener(v -> onThirdAction(model, v));
                binding.productImageContainer.setOnClickListener(v -> onFourthAction(model, v));
            } else {
                // Cleared explicitly so a reused holder keeps no listeners from a non-GWP item. A
                // null flag also lands here.
                binding.productDesc.setOnClickListener(null);
                binding.productAmount.setOnClickListener(null);
                binding.quantity.setOnClickListener(null);
                binding.productImageContainer.setOnClickListener(null);
            }
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnAddToBasket:
                    ProductsModel productsModel = new ProductsModel();
                    // Reads the item at the adapter position at click time, not the position given
                    // to bind.
                    productsModel.setProductId(orderItems.get(getAbsoluteAdapterPosition()).getProductId());
                    productsModel.setProductName(orderItems.get(getAbsoluteAdapterPosition()).getProductName());
                    productsModel.setProductsku(orderItems.get(getAbsoluteAdapterPosition()).getProductSku());
                    productsModel.setProductPrice(orderItems.get(getAbsoluteAdapterPosition()).getProductPrice());
                    productsModel.setProductBrandName(orderItems.get(getAbsoluteAdapterPosition()).getBrandName());
                    productsModel.setTypeId(orderItems.get(getAbsoluteAdapterPosition()).getProductType());

                    // The payload is a fresh ProductsModel built from the item's id, name, SKU,
                    // price, brand and type.
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_BASKET_CLICK, getAbsoluteAdapterPosition(), productsModel));
                    break;
                case R.id.btnRateReview:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.RATE_REVIEW_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;
                case R.id.btnReturnExchange:
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.RETURN_EXCHANGE_CLICK, getAbsoluteAdapterPosition(), ""));
                    break;
                case R.id.tvProductLike:
                    // The wishlist payload is the OrderItem itself.
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, getAbsoluteAdapterPosition(), orderItems.get(getAbsoluteAdapterPosition())));
            }


        }

        /**
         * All four tap actions do the same thing: open the product detail for the bound item.
         */
        private void onFirstAction(OrderItem orderItem, View view) {
            openProductDetail(orderItem);
        }

        private void onSecondAction(OrderItem orderItem, View view) {
            openProductDetail(orderItem);

        }

        private void onThirdAction(OrderItem orderItem, View view) {
            openProductDetail(orderItem);

        }

        private void onFourthAction(OrderItem orderItem, View view) {
            openProductDetail(orderItem);

        }
    }
}
