/*
 * Shows product cards and turns a card tap into a FETCH_PRODUCT_DETAIL event for the listener
 * given at construction. bind fills each card from a ProductLinks model: name, list and special
 * price with a strike-through when there is a discount, size, offer and rating counts, a featured
 * tag, a coupon badge, and a star rating with a coloured background chosen by setRatingBackground.
 * The product image is loaded from a fixed catalogue base address plus the model's image path.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.AddItemProductLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductLinks;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private List<ProductLinks> products;
    private final Context context;
    private final ItemClickListener listener;

    public ProductAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty so getItemCount returns 0 before setProducts is called.
        products = Collections.emptyList();
    }

/**
 * Picks a background by half-point bands that exclude the low end and include the high end: 3.7
 * falls in (3.5, 4.0] and gets rating_three_five_rectangle, and 1.5 gets rating_one_rectangle.
 * Values of 1.0 or less, above 5.0, or NaN match no band and leave the current background as it
 * was.
 */
public void setRatingBackground(float ratingValue, AddItemProductLayoutBinding binding) {
    if (ratingValue > 1.0 && ratingValue <= 1.5) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_one_rectangle));
    } else if (ratingValue > 1.5 && ratingValue <= 2.0) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_one_five_rectangle));
    } else if (ratingValue > 2.0 && ratingValue <= 2.5) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_two_rectangle));
    } else if (ratingValue > 2.5 && ratingValue <= 3.0) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_two_rectangle));
    } else if (ratingValue > 3.0 && ratingValue <= 3.5) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_rectangle));
    } else if (ratingValue > 3.5 && ratingValue <= 4.0) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_three_five_rectangle));
    } else if (ratingValue > 4.0 && ratingValue <= 4.5) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_four_rectangle));
    } else if (ratingValue > 4.5 && ratingValue <= 5.0) {
        binding.ratingLayout.setBackground(context.getDrawable(R.drawable.rating_five_rectangle));
    }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
        // Each card's image gets a transition name built from its position, e.g. '3_product_image'
        // for position 3.
        ViewCompat.setTransitionName(
                holder.itemView.findViewById(R.id.product_image), position + "_product_image");
        // The lambda captures the bind-time position, which picks the product, while the event
        // reports the holder's position at tap time.
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    @Override
    public ProductAdapter.ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AddItemProductLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.add_item_product_layout, viewGroup, false);
        return new ProductAdapter.ProductViewHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setProducts(List<ProductLinks> data) {
        // The list is used as given, not copied, so later changes the caller makes show only after
        // another notify.
        products = data;
        notifyDataSetChanged();
    }

    private void onItemClick(int position, ProductViewHolder viewHolder, View view) {
        fetchProductDetail(products.get(position), viewHolder);
    }


    private void fetchProductDetail(ProductLinks item, ProductViewHolder viewHolder) {
        // The event carries the holder's current position and the ProductLinks item itself.
        listener.onItemClick(ClickEventFactory.create(RequestType.FETCH_PRODUCT_DETAIL, viewHolder.getAbsoluteAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        AddItemProductLayoutBinding binding;

        public ProductViewHolder(AddItemProductLayoutBinding productCardBinding) {
            super(productCardBinding.getRoot());
            this.binding = productCardBinding;
        }

        void bind(ProductLinks model) {
            binding.titleText.setText(model.getName());
            // Clearing or setting only the strike-through bit keeps the view's other paint flags,
            // and both branches set both colours, so a recycled card never keeps the previous
            // product's look.
            if (model.getDiscount_percentage() == null
                    || model.getDiscount_percentage().intValue() == 0) {
                binding.productPrice.setPaintFlags(binding.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.productPrice.setTextColor(getContext(ProductAdapter.this).getResources().getColor(R.color.black));
                binding.priceText.setTextColor(getContext(ProductAdapter.this).getResources().getColor(R.color.black));
            } else {
                binding.productPrice.setPaintFlags(binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.productPrice.setTextColor(getContext(ProductAdapter.this).getResources().getColor(R.color.color_grey_101));
                binding.priceText.setTextColor(getContext(ProductAdapter.this).getResources().getColor(R.color.color_grey_101));
            }
            // Both prices are always written with the same symbol prefix and the two-decimal
            // formatting of StringUtils; the visibility block below decides whether the special
            // price shows.
            binding.productPrice.setText("\u20B9" + StringUtils.INSTANCE.twoDigitAfterDecimal(model.getPrice()));
            binding.productSpecialPrice.setText("\u20B9" + StringUtils.INSTANCE.twoDigitAfterDecimal(model.getSpecial_price()));
            // This is the same test as above. The discount label is cleared when the special
            // price is hidden and rewritten when it shows, for example "(15% OFF)".
            if (model.getDiscount_percentage() == null
                    || model.getDiscount_percentage().intValue() == 0) {
                binding.productSpecialPrice.setVisibility(View.GONE);
                binding.discountValue.setText("");
            } else {
                binding.productSpecialPrice.setVisibility(View.VISIBLE);
                binding.discountValue.setText("(" + model.getDiscount_percentage() + "% OFF)");
            }
            // Count labels treat null, empty or '0' as absent and use INVISIBLE, so the card keeps
            // its layout space; a size count of '4' becomes '4 Sizes'.
            if (model.getSize_count() == null || model.getSize_count().isEmpty() || model.getSize_count().equalsIgnoreCase("0")) {
                binding.sizeText.setVisibility(View.INVISIBLE);
            } else {
                binding.sizeText.setText(model.getSize_count() + " Sizes");
                binding.sizeText.setVisibility(View.VISIBLE);
            }
            if (model.getOffer_count() == null || model.getOffer_count().isEmpty() || model.getOffer_count().equalsIgnoreCase("0")) {
                binding.offerText.setVisibility(View.INVISIBLE);
            } else {
                binding.offerText.setText(model.getOffer_count() + " Offers");
                binding.offerText.setVisibility(View.VISIBLE);
            }
            if (model.getRating_count() == null || model.getRating_count().isEmpty() || model.getRating_count().equalsIgnoreCase("0")) {
                binding.ratingsText.setVisibility(View.INVISIBLE);
            } else {
                binding.ratingsText.setText(model.getRating_count() + " Ratings");
                binding.ratingsText.setVisibility(View.VISIBLE);
            }
            // The featured tag uses GONE instead, so its space collapses when absent, and it shows
            // the value text unchanged.
            if (model.getFeatured() == null || model.getFeatured().isEmpty() || model.getFeatured().equalsIgnoreCase("0")) {
                binding.typeText.setVisibility(View.GONE);
            } else {
                binding.typeText.setText(model.getFeatured());
                binding.typeText.setVisibility(View.VISIBLE);
            }
            // A coupon that is null, empty or a single space hides the badge and removes its
            // background; any other value is shown as is on the offer background.
            if (model.getCoupon_code() == null || model.getCoupon_code().isEmpty() | model.getCoupon_code().equalsIgnoreCase(" ")) {
                binding.discountText.setText("");
                binding.discountText.setVisibility(View.INVISIBLE);
                binding.discountText.setBackground(null);
            } else {
                binding.discountText.setText(model.getCoupon_code());
                binding.discountText.setVisibility(View.VISIBLE);
                binding.discountText.setBackground(getContext(ProductAdapter.this).getDrawable(R.drawable.ractangle_offer_related));
            }
            if (model.getStar_rating() == null || model.getStar_rating().isEmpty() || model.getStar_rating().equalsIgnoreCase("0")) {
                binding.ratingLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.ratingLayout.setVisibility(View.VISIBLE);
                // Only the first three characters are shown, so '4.25' reads '4.2'; the text is
                // cut, not rounded.
                if (model.getStar_rating().length() > 3) {
                    binding.ratingTag.setText(model.getStar_rating().substring(0, 3));
                } else {
                    binding.ratingTag.setText(model.getStar_rating());
                }
            }
            // The model's image path is appended directly to a fixed catalogue base address, with
            // no separator added.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.productImage,
                    "https://www.shop.example/media/catalog/product" + model.getImage(),
                    ContextCompat.getDrawable(getContext(ProductAdapter.this), R.drawable.product_place_holder), false);
            // a missing rating cannot be parsed
            if (model.getStar_rating() != null && !model.getStar_rating().isEmpty()) {
                // Parsing uses the full string, not the three-character label, so '4.25' picks the
                // (4.0, 4.5] band; a '0' rating parses to 0 and changes nothing, and a non-numeric
                // value makes Float.valueOf throw.
                setRatingBackground(Float.valueOf(model.getStar_rating()), binding);
            }
        }
    }

    static Context getContext(ProductAdapter productAdapter) {
        return productAdapter.context;
    }
}
