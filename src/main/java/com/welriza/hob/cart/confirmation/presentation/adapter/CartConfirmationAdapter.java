/*
 * Shows the order-confirmation list of cart rows, pairing each CartItemTotals entry with the
 * CartItem at the same index. updateItems swaps in both lists and redraws every row. getItemCount
 * follows the totals list, so the basket list has to line up with it position by position. Binding
 * first sets or clears a strikethrough on the amount from the basket item's special price. It then
 * gives the row a fresh BasketItemViewModel and loads the product image.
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
import com.welriza.hob.databinding.RowItemConfirmBinding;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.Collections;
import java.util.List;

public class CartConfirmationAdapter extends RecyclerView.Adapter<CartConfirmationAdapter.ConfirmationItemViewHolder> {

  private final Context context;
  /**
   * Drives getItemCount; basketItems is read at the same position, so it needs at least as many
   * entries.
   */
  private List<CartItemTotals> items;
  private List<CartItem> basketItems;

  public CartConfirmationAdapter(Context context) {
    this.context = context;
    // Empty lists let getItemCount return 0 before updateItems is first called.
    items = Collections.emptyList();
    basketItems = Collections.emptyList();
  }

  @Override
  public CartConfirmationAdapter.ConfirmationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    RowItemConfirmBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_item_confirm, parent, false);
    return new ConfirmationItemViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(CartConfirmationAdapter.ConfirmationItemViewHolder holder, final int position) {
    try {
      // Equivalent to position < size, so a shorter basket list skips the strikethrough step
      // instead of throwing.
      if (basketItems.size() - 1 >= position) {
        // A null or 0 special price clears the paint flags entirely, so a recycled row never keeps
        // a strikethrough from an earlier item; any other value, e.g. 499, strikes the amount
        // through.
        if ((basketItems.get(position).getExtensionAttributes().getSpecialPrice() != null) && (!(basketItems.get(position).getExtensionAttributes().getSpecialPrice() == 0))) {
          // Apply strikethrough
          holder.binding.tvProductAmount.setPaintFlags(holder.binding.tvProductAmount.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
          // Remove strikethrough
          holder.binding.tvProductAmount.setPaintFlags(0);
        }
      }
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }

    // A separate try means a strikethrough failure does not stop binding; an exception here is
    // printed and the row keeps its previous content.
    try {
      holder.bind(items.get(position), basketItems.get(position), position);
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Both lists are replaced by reference, not copied, and notifyDataSetChanged rebinds every
   * visible row.
   */
  public void updateItems(List<CartItemTotals> data, List<CartItem> data_) {
    items = data;
    basketItems = data_;
    notifyDataSetChanged();
  }


  public class ConfirmationItemViewHolder extends RecyclerView.ViewHolder {

    RowItemConfirmBinding binding;

    public ConfirmationItemViewHolder(RowItemConfirmBinding itemBinding) {
      super(itemBinding.getRoot());
      this.binding = itemBinding;
    }

    public void bind(CartItemTotals item, CartItem basketItem, final int position) {

      // Each bind creates a new view model, so nothing carries over from the item this recycled
      // row showed before.
      BasketItemViewModel viewModel = new BasketItemViewModel();
      viewModel.bindItem(item, basketItem);
      binding.setViewModel(viewModel);
      // The image path is appended to the fixed media base with no separator added.
      String product = "https://www.shop.example/media/catalog/product" + basketItem.getExtensionAttributes().getImageUrl();

      ImageLoaderUtils.loadImageWithPlaceholder(
          binding.ivProduct,
          product,
          ContextCompat.getDrawable(context, R.drawable.product_place_holder),
          false
      );

    }
  }
}
