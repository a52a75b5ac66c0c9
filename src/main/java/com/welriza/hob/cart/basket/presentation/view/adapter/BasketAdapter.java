/*
 * Shows cart line items in a RecyclerView, binding each row through a BasketItemViewModel and
 * reporting row actions to the ItemClickListener given at construction, as events built by
 * ClickEventFactory. The host supplies the list through setItems. It then turns a reported
 * position into an item id, a SKU or a quantity update wrapper with getItemType, getSku and
 * buildQuantityUpdate. Each getItemCount call also reports an EMPTY_BASKET event saying whether
 * the list is empty. Some row clicks open a product detail fragment directly, but only for items
 * that have extension attributes and are not GWP.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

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
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.RowBasketBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketViewHolder> {
    private final Context context;
    /**
     * Starts as an immutable empty list, so getItemCount and the position helpers work before
     * setItems runs. setItems then replaces the reference with the caller's own list.
     */
    private List<CartItem> items;
    private final ItemClickListener clickListener;

    public BasketAdapter(Context mContext, ItemClickListener commonClickListener) {
        this.context = mContext;
        this.clickListener = commonClickListener;
        items = Collections.emptyList();
    }

    @NonNull
    @Override
    public BasketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBasketBinding basketItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_basket, parent, false);
        return new BasketViewHolder(basketItemBinding);
    }

    /**
     * Replaces the whole list and rebinds every row. The list must not be null, because
     * getItemCount calls isEmpty on it without a check.
     */
    public void setItems(List<CartItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the item id at the given position, or 0 when the position is out of range.
     */
    public int getItemType(int position) {
        // For a list of 3 items, positions 0 to 2 pass the check, while 3 or -1 fall through to 0.
        if (position <= items.size() - 1 && position >= 0) {
            return items.get(position).getItemId();
        }
        return 0;
    }

    /**
     * Resolves the SKU for a position: configurable products use the link SKU from their extension
     * attributes, other products use their own SKU, and "0" comes back when the position is past
     * the end or -1.
     */
    public String getSku(int position) {
        if (position <= items.size() - 1 && position != -1) {
            // The null check on productType comes first, so an item with no type falls through to
            // its plain SKU.
            if (items.get(position).getProductType() != null && items.get(position).getProductType().equals("configurable")) {
                return items.get(position).getExtensionAttributes().getLinkSku();
            } else {
                return items.get(position).getSku();
            }
        }
        return "0";
    }

    @Override
    public int getItemCount() {
        // Tells the listener whether the basket is currently empty
        if (items.isEmpty()) {
            // RecyclerView calls getItemCount often, so the listener gets this event on every
            // call, with position -1 and the emptiness flag as payload.
            clickListener.onItemClick(ClickEventFactory.create(RequestType.EMPTY_BASKET, -1, true));
        } else {
            clickListener.onItemClick(ClickEventFactory.create(RequestType.EMPTY_BASKET, -1, false));
        }
        return items.size();
    }

    /**
     * Returns the text between the first char1 and the following char2, or the input when either is missing.
     */
    public String extractBetween(String input, String char1, String char2) {
        // Example: for "Standard Delivery Time: 3-5 days | x" with ":" and "|", start is the
        // colon's index and end is the first "|" after it, so the result is " 3-5 days " with its
        // spaces kept. Any exception, such as a null input, is caught and the input is returned.
        try {
            int start = input.indexOf(char1);
            if (start != -1) {
                // Searching from just past char1 ensures the closing marker is found only after
                // the opening one.
                int end = input.indexOf(char2, start + char1.length());
                if (end != -1) {
                    return input.substring(start + char1.length(), end);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Creates the cart object with the updated quantity for the item at the given position.
     */
    public CartItemWrapper buildQuantityUpdate(int position, RequestType status) {
        // Only the SKU, quote id and quantity are set on the new item. If a lookup fails, the
        // exception is caught and the partly filled item is still wrapped and returned.
        CartItem bUpdate = new CartItem();
        try {
            bUpdate.setSku(items.get(position).getSku());
            // Logged-in users update against their own quote id, guests against the guest quote
            // id.
            if (AppPreferences2.getInstance().isLogin()) {
                bUpdate.setQuoteId(AppPreferences2.getInstance().getQuoteId());
            } else {
                bUpdate.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
            }
            switch (status) {
                // INCREASE_ITEM sends the item's current qty as it is, while REMOVE_ITEM sends one
                // less, so qty 3 becomes 2. Other statuses set no quantity.
                case INCREASE_ITEM:
                    bUpdate.setQty(items.get(position).getQty());
                    break;
                case REMOVE_ITEM:
                    bUpdate.setQty(items.get(position).getQty() - 1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CartItemWrapper(bUpdate);
    }

    @Override
    public void onBindViewHolder(BasketViewHolder holder, int position) {
        if (items != null && !items.isEmpty()) {
            if (items.get(position) != null && items.get(position).getExtensionAttributes() != null) {
                // GWP rows never show a struck price. Other rows show the price struck through in
                // grey when the discount percentage is non-null and non-zero, and plain black
                // otherwise.
                if (items.get(position).getProductType() != null && items.get(position).getProductType().equalsIgnoreCase("GWP")) {
                    // Flags are reset explicitly because view holders are recycled; without this,
                    // a strike-through from a discounted row would carry over to the next item
                    // bound into that holder.
                    holder.binding.productAmountText.setPaintFlags(0);
                } else {
                    if (items.get(position).getExtensionAttributes().getDiscountPercentage() != null && items.get(position).getExtensionAttributes().getDiscountPercentage() != 0) {
                        // ORing keeps the view's existing paint flags and only adds
                        // strike-through.
                        holder.binding.productAmountText.setPaintFlags(holder.binding.productAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.productAmountText.setTextColor(context.getResources().getColor(R.color.color_grey_101));
                    } else {
                        holder.binding.productAmountText.setPaintFlags(0);
                        holder.binding.productAmountText.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            } else {
                holder.binding.productAmountText.setPaintFlags(0);
            }
            holder.bind(items.get(holder.getAbsoluteAdapterPosition()));
        }
    }

    /**
     * Passes the product to ProductDetailFragment as a serialized ProductsModel holding the SKU
     * and brand, under the key "TITLE_NAME", shown in R.id.home_container. It then tracks a page
     * view from BASKET to PRODUCT_DETAILS.
     */
    private void openProductDetails(CartItem item) {
        // The literal comes first in equalsIgnoreCase, so a null product type counts as not GWP.
        if (null != item.getExtensionAttributes() && !"GWP".equalsIgnoreCase(item.getProductType())) {
            final Fragment fragment = new ProductDetailFragment();
            final Bundle bundle = new Bundle();
            ProductsModel productsModel = new ProductsModel();
            productsModel.setProductsku(item.getSku());
            // A missing manufacturer becomes an empty brand name rather than null.
            productsModel.setProductBrandName(null != item.getExtensionAttributes().getManufacturer() ? item.getExtensionAttributes().getManufacturer() : "");
            bundle.putSerializable("TITLE_NAME", productsModel);
            fragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(context, fragment,R.id.home_container, false, 3);
            PageViewTracker.trackPageView("BASKET", "PRODUCT_DETAILS");
        }
    }

    /**
     * One OnClickListener serves every clickable view in the row and dispatches on the clicked
     * view's id.
     */
    public class BasketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowBasketBinding binding;

        BasketViewHolder(RowBasketBinding basketBinding) {
            super(basketBinding.getRoot());
            this.binding = basketBinding;

        }

        /**
         * A fresh view model and fresh click registrations are set on every bind, so a recycled
         * holder never keeps the previous item's state.
         */
        void bind(CartItem item) {
            BasketItemViewModel viewModel = new BasketItemViewModel(item);
            binding.setViewModel(viewModel);
            if (item.getExtensionAttributes() != null && item.getExtensionAttributes().getImageUrl() != null) {
                ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, "https://www.shop.example/media/catalog/product" + item.getExtensionAttributes().getImageUrl(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            }
            binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_down_arrow));
            binding.productLikeIcon.setOnClickListener(this);
            binding.removeIcon.setOnClickListener(this);
            binding.productImage.setOnClickListener(this);
            binding.brandNameText.setOnClickListener(this);
            binding.productNameText.setOnClickListener(this);
            binding.upperLayout.setOnClickListener(this);
            binding.quantityLayout.setOnClickListener(this);
            binding.quantityValueText.setText(String.valueOf(item.getQty()));
            if (item.getExtensionAttributes() != null) {
                // Delivery text rules: text equal to the currently_pincode string (case ignored)
                // is shown as is. Text containing "Standard Delivery Time:" shows only the part
                // between the first ":" and the next "|". Other non-empty text is shown unchanged,
                // and null or empty text clears the field.
                if (context.getString(R.string.currently_pincode).equalsIgnoreCase(item.getExtensionAttributes().getEstimateDelivery())) {
                    binding.estimatedDateText.setText(item.getExtensionAttributes().getEstimateDelivery());
                } else {
                    if (item.getExtensionAttributes().getEstimateDelivery() != null && !item.getExtensionAttributes().getEstimateDelivery().isEmpty()) {
                        if (item.getExtensionAttributes().getEstimateDelivery().contains("Standard Delivery Time:")) {
                            String midValue = extractBetween(item.getExtensionAttributes().getEstimateDelivery(), ":", "|");
                            binding.estimatedDateText.setText(midValue);
                        } else {
                            binding.estimatedDateText.setText(item.getExtensionAttributes().getEstimateDelivery());
                        }
                    } else {
                        binding.estimatedDateText.setText("");
                    }

                }
            } else {
                // Clearing rather than skipping stops a recycled row from showing the previous
                // item's date.
                binding.estimatedDateText.setText("");
            }
        }

        @Override
        public void onClick(View v) {
            // Positions are read at click time, not captured at bind, so they follow the row if it
            // moves. Wishlist and remove use the absolute position, the other cases the binding
            // position.
            switch (v.getId()) {
                case R.id.ivProduct:
                    openProductDetails(items.get(getBindingAdapterPosition()));
                    break;
                case R.id.tvProductLike: // through like click on icon
                    // A wishlist flag of "1" sends REMOVE_ITEM_TO_WISHLIST, and any other value
                    // sends ADD_ITEM_TO_WISHLIST.
                    if (items.get(getAbsoluteAdapterPosition()).getExtensionAttributes().getWishlistFlag().equalsIgnoreCase("1")) {
                        clickListener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ITEM_TO_WISHLIST, getAbsoluteAdapterPosition(), ""));
                    } else {
                        clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_ITEM_TO_WISHLIST, getAbsoluteAdapterPosition(), ""));

                    }
                    break;
                case R.id.tvRemove: // through remove click on icon
                    // The CartItem itself is sent as payload, so the listener gets the item
                    // without looking it up.
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.REMOVE_ITEM, getAbsoluteAdapterPosition(), items.get(getAbsoluteAdapterPosition())));
                    break;
                case R.id.tvBrandName:
                    // through brand name
                    openProductDetails(items.get(getBindingAdapterPosition()));
                    break;
                case R.id.tvProductName:
                    // going product detail screen
                    openProductDetails(items.get(getBindingAdapterPosition()));
                    break;
                case R.id.ly_qty:
                    // Only the position is sent, with an empty string as payload.
                    clickListener.onItemClick(ClickEventFactory.create(RequestType.QUANTITY_ITEM, getBindingAdapterPosition(), ""));
                    break;
            }
        }
    }

    /**
     * Returns the list reference the adapter holds, the same one passed to setItems.
     */
    public List<CartItem> getItems() {
        return items;
    }
}
