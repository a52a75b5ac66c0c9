/*
 * Shows search result products in a RecyclerView list and turns taps on each row into either a
 * move to the product detail screen or an event passed to the ItemClickListener given at
 * construction. The product list is the one piece of shared state: setProducts swaps it wholesale,
 * addProducts and addProduct append to it, updateWishlistStatus edits one entry, and every bind
 * and click reads from it by adapter position. Binding styles the price by discount, fills the row
 * through a fresh card view model, and colours the rating box by rating band. Every detail move
 * builds the same argument Bundle and replaces the fragment in home_container.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.ProductListItemBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ProductViewHolder> {

    /**
     * Receives the wishlist, shade, size and add-to-bag events built by ClickEventFactory; moves
     * to the detail screen do not go through it.
     */
    private final ItemClickListener clickListener;
    /**
     * Used for colours, font assets and drawables, and passed as the context to FragmentNavigator.
     */
    private final Context context;
    private List<ProductsModel> products = new ArrayList<>();

    public SearchResultsAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.products = Collections.emptyList();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one, so the row picks up the
        // parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The search_item layout is inflated through the ProductListItemBinding type, and
        // attachToParent is false because RecyclerView attaches the row itself.
        ProductListItemBinding productListItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.search_item, parent, false);

        return new ProductViewHolder(productListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        //for line through price
        if (products.get(position).getDiscount_percentage() != null && products.get(position).getDiscount_percentage() != 0) {
            // A non-null, non-zero discount percentage marks this price as the old one: struck
            // through, grey and medium weight. Both branches set all three properties because a
            // rebound row keeps whatever the previous bind left on it. For example, a row rebound
            // to a product with discount 0 must clear the strike flag with the AND-NOT mask.
            holder.binding.productPrice.setPaintFlags(holder.binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productPrice.setTextColor(context.getResources().getColor(R.color.color_grey_101));
            // Each bind loads the typeface from the assets again.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
            holder.binding.productPrice.setTypeface(typeface);


        } else {
            holder.binding.productPrice.setPaintFlags(holder.binding.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productPrice.setTextColor(context.getResources().getColor(R.color.black));
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_bold.ttf");
            holder.binding.productPrice.setTypeface(typeface);

        }



        // Replaces the row's view model and starts the image load before the listeners and rating
        // colour are applied.
        holder.bind(products.get(position));

        // Gives each row's image a unique shared-element transition name built from its position,
        // so position 4 becomes "4_product_image".
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.product_image), "" + position + "_product_image");

        // Taps on the name, the brand and the image all open the detail screen. The add button is
        // routed by its label in onActionClick.
        holder.binding.productName.setOnClickListener(view -> onCardClick(holder, view));
        holder.binding.brandName.setOnClickListener(view -> onSecondaryClick(holder, view));
        holder.binding.imageContainer.setOnClickListener(view -> onViewDetailsClick(holder, view));
        holder.binding.addToCartButton.setOnClickListener(view -> onActionClick(holder, view));
        holder.binding.wishlistImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the position captured at bind, so
                // the event carries the row's current index even if items moved after binding.
                clickListener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, holder.getBindingAdapterPosition(), products.get(holder.getBindingAdapterPosition())));
            }
        });

        // A tap on the stock text also opens the product detail screen.
        holder.binding.inStockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
            }
        });

        // Runs after bind, so the rating background goes on top of whatever the layout and view
        // model set.
        applyRatingBackground(holder, products.get(position).getProductRating());

    }

    /**
     * Maps the rating into half-point bands with an exclusive lower bound and an inclusive upper
     * bound. For example, 3.5 falls in (3, 3.5] and gets rating_three_rectangle, while 3.6 gets
     * rating_three_five_rectangle. A rating of 1 or less, above 5, or NaN matches no band and
     * leaves the background as it was.
     */
    private void applyRatingBackground(ProductViewHolder holder, float rating) {
        double ratingValue = Double.valueOf(rating);

        if (ratingValue > 1 && ratingValue <= 1.5) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_one_rectangle));
        } else if (ratingValue > 1.5 && ratingValue <= 2) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_one_five_rectangle));
        } else if (ratingValue > 2 && ratingValue <= 2.5) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_two_rectangle));
        } else if (ratingValue > 2.5 && ratingValue <= 3) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_two_rectangle));
        } else if (ratingValue > 3 && ratingValue <= 3.5) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_rectangle));

        } else if (ratingValue > 3.5 && ratingValue <= 4) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_five_rectangle));
        } else if (ratingValue > 4 && ratingValue <= 4.5) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_four_rectangle));
        } else if (ratingValue > 4.5 && ratingValue <= 5) {
            holder.binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_five_rectangle));
        }
    }

    /**
     * Works like the other detail taps, but any exception is printed and swallowed instead of
     * crashing. One such case is a row already removed, whose position is -1 and makes the list
     * lookup throw.
     */
    private void onViewDetailsClick(ProductViewHolder holder, View view) {
        try {
            openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // the button text decides which action is triggered
    private void onActionClick(ProductViewHolder holder, View view) {
        // The labels are checked in this order with case-sensitive substring matching, so "Select
        // Shade" sends SHADE, while a label matching none of the four strings does nothing.
        if (holder.binding.addToCartButton.getText().toString().contains("Shade")) {
            clickListener.onItemClick(ClickEventFactory.create(RequestType.SHADE, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
        } else if (holder.binding.addToCartButton.getText().toString().contains("Size")) {
            clickListener.onItemClick(ClickEventFactory.create(RequestType.SIZE, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
        } else if (holder.binding.addToCartButton.getText().toString().contains("ADD TO BAG")) {
            clickListener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, holder.getAbsoluteAdapterPosition(), products.get(holder.getAbsoluteAdapterPosition())));
        } else if (holder.binding.addToCartButton.getText().toString().contains("View Details")) {
            openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
        }

    }

    /**
     * Passes the whole product as a Serializable under the "TITLE_NAME" key and tags the source as
     * "SearchFragment", then puts a new ProductDetailFragment in place of the content of
     * home_container.
     */
    private void openProductDetail(ProductsModel product, ProductViewHolder holder) {
        Fragment destination = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("TITLE_NAME", product);
        args.putString("fragmentName", "SearchFragment");
        destination.setArguments(args);

        FragmentNavigator.replaceFragment(context, destination, R.id.home_container, false, 3);
    }

    private void onCardClick(ProductViewHolder holder, View view) {
        openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    private void onSecondaryClick(ProductViewHolder holder, View view) {
        openProductDetail(products.get(holder.getAbsoluteAdapterPosition()), holder);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Appends every product and then issues a single full refresh. An empty list returns without
     * notifying, and a null list throws NullPointerException.
     */
    public void addProducts(List<ProductsModel> passedProducts) {
        if (passedProducts.size() > 0) {
            for (ProductsModel product : passedProducts) {
                addProduct(product);
            }
            // One refresh after the loop, rather than one per item.
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the default behaviour, so items report no stable id.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Every position reports its own view type. RecyclerView therefore only hands onBindViewHolder
     * a holder created for that same position and never shares a pooled row between two positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Adds without notifying, so direct callers must trigger a refresh themselves, as addProducts
     * does.
     */
    public void addProduct(ProductsModel product) {
        products.add(product);
    }

    public boolean hasProducts() {
        return products.size() > 0;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here, and redraws every row.
     */
    public void setProducts(List<ProductsModel> passedProducts, Boolean stopRefreshing) {
        this.products = passedProducts;
        notifyDataSetChanged();
    }

    /**
     * Sets both wishlist fields on the product at that position and redraws the whole list. A
     * position out of range throws IndexOutOfBoundsException.
     */
    public void updateWishlistStatus(int position, Integer is_wishlist_added, Integer wishlist_item_id) {
        this.products.get(position).setWishlist_item_id(wishlist_item_id);
        this.products.get(position).setIs_wishlist_added(is_wishlist_added);
        notifyDataSetChanged();
    }


    /**
     * Holds one row's binding. It is an inner class so that bind can reach the adapter's context.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        ProductListItemBinding binding;

        ProductViewHolder(ProductListItemBinding productListItemBinding) {
            super(productListItemBinding.getRoot());
            this.binding = productListItemBinding;
            // Installs a view model built from an empty string, so the binding has one before the
            // first bind.
            binding.setViewModel(new SearchResultCardViewModel(""));
        }

        void bind(ProductsModel product) {
            this.binding.setViewModel(new SearchResultCardViewModel(product));
            // Loads the product image into the row, with the product placeholder drawable passed
            // for display until the image arrives.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage, product.getProductImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
            // Logs the image path, appended to a fixed catalog media base, under the "image url"
            // tag.
            Log.d("image url", "https://www.shop.example/media/catalog/product" + product.getProductImage());

        }
    }


}
