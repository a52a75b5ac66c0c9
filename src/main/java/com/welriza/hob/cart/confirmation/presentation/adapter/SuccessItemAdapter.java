/*
 * Lists the ordered products on the success screen, pairing totals and cart items by index as
 * updateItems supplies them. Each holder owns one BasketItemViewModel, which is refilled on every
 * bind and read back to set the quantity and name text directly. The arrival line is the item's
 * delivery estimate with two fixed phrases cut out. The image comes from the media base URL plus
 * the item's image path. Any failure while binding is printed and leaves the row unchanged.
 */
package com.welriza.hob.cart.confirmation.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemTotals;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.databinding.ConfirmationItemBinding;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.Collections;
import java.util.List;

public class SuccessItemAdapter extends RecyclerView.Adapter<SuccessItemAdapter.SuccessItemViewHolder> {

    private final Context context;
    private List<CartItemTotals> items;
    private List<CartItem> basketItems;
    BasketItemViewModel viewModel;

    public SuccessItemAdapter(Context context) {
        this.context = context;
        items = Collections.emptyList();
        basketItems = Collections.emptyList();
    }

    @Override
    public SuccessItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The success_item_product layout inflates into ConfirmationItemBinding, which provides
        // the txtQty, txtProductName, txtArrival and ivProductImage views used in bind.
        ConfirmationItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.success_item_product, viewGroup, false);
        // The field holds the view model of the most recently inflated row. Each holder's bind()
        // uses the holder's own instance.
        viewModel = new BasketItemViewModel();
        return new SuccessItemViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SuccessItemViewHolder holder, int position) {
        try {
            // A mismatch in list lengths or a null field throws here; the exception is printed and
            // the row keeps what it showed before.
            holder.bind(items.get(position), basketItems.get(position), position);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void updateItems(List<CartItemTotals> data, List<CartItem> data_) {
        items = data;
        basketItems = data_;
        // Both lists are taken by reference and every visible row is rebound.
        notifyDataSetChanged();
    }


    public class SuccessItemViewHolder extends RecyclerView.ViewHolder {

        ConfirmationItemBinding binding;
        /**
         * One instance per holder, reused for each position the recycled row shows; bindItem fills
         * it again before its values are read.
         */
        final BasketItemViewModel viewModel = new BasketItemViewModel();

        public SuccessItemViewHolder(ConfirmationItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        void bind(CartItemTotals item, CartItem basketItem, final int position) {

            viewModel.bindItem(item, basketItem);
            binding.setViewModel(viewModel);
            // Reads the LiveData values just set by bindItem, e.g. a quantity of 2 becomes
            // "QTY:2".
            binding.txtQty.setText("QTY:" + viewModel.getQuantity().getValue());
            binding.txtProductName.setText(viewModel.getProductName().getValue());
            // Example: "Standard Delivery Time: 3-5 days | Cash On Delivery Available" becomes "
            // 3-5 days", keeping the leading space; a null estimate throws and the image below is
            // not loaded.
            binding.txtArrival.setText(basketItem.getExtensionAttributes().getEstimateDelivery().replace("Standard Delivery Time:", "")
                    .replace(" | Cash On Delivery Available", ""));

            // Same URL scheme as the confirmation list: fixed media base plus the item's image
            // path, concatenated directly.
            String product = "https://www.shop.example/media/catalog/product" + basketItem.getExtensionAttributes().getImageUrl();

            ImageLoaderUtils.loadImageWithPlaceholder(
                    binding.ivProductImage,
                    product,
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder),
                    false
            );
        }
    }

}
