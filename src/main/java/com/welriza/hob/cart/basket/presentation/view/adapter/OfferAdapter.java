/*
 * Shows a fixed list of offer products passed in at construction, wrapping each one in a
 * ProductPriceViewModel that the row_offer_item layout binds to. There is no setter and no change
 * notification, so the list is read directly on every bind and count.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.ProductPriceViewModel;
import com.welriza.hob.databinding.CartItemBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    /**
     * Holds only the most recently inflated binding; each row uses its holder's own binding.
     */
    CartItemBinding binding;

    List<ProductsModel> products;

    public OfferAdapter(List<ProductsModel> products) {
        this.products = products;
    }


    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_offer_item, parent, false);

        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        // The product list must not be null, because its size is read without a check.
        return products.size();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        CartItemBinding binding;

        public OfferViewHolder(CartItemBinding offerItemBinding) {
            super(offerItemBinding.getRoot());
            this.binding = offerItemBinding;
        }

        void bind(ProductsModel productsModel) {
            ProductPriceViewModel viewModel = new ProductPriceViewModel();
            viewModel.bindProduct(productsModel);
            binding.setViewModel(viewModel);
        }
    }
}
