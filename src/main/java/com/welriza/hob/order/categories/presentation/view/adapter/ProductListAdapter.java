/*
 * RecyclerView adapter for a product list with an optional banner row. If setBanner has been
 * called before setProducts, a synthetic model with id "banner" is inserted at the top.
 * getItemViewType sends that row to the banner layout. Every other row is a product card. Taps on
 * a product card become ClickInfo events sent to the listener given in the constructor. A tap on
 * the in-stock label instead opens the product detail screen directly and logs a select-item
 * analytics event. Positions come from the holders when the click happens, except for the in-stock
 * label, which uses the position captured at bind time.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.AnalyticsItem;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.OfferBannerBinding;
import com.welriza.hob.databinding.RowProductListItemBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductItemViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {
    /**
     * One synthetic banner model is added here on each setProducts call while hasBanner is set,
     * but only the first one is ever inserted into the product list.
     */
    ArrayList<ProductsModel> bannerItems = new ArrayList<>();
    String bannerImageUrl, bannerTitle, bannerDescription;
    private List<ProductsModel> products;
    String titleStr = "";
    private Context context;
    private ItemClickListener listener;
    /**
     * setBanner sets this to true, and nothing in this class sets it back to false.
     */
    public boolean hasBanner = false;
    private final Gson gson = new Gson();

    public ProductListAdapter(Context context, ItemClickListener listener, String titleStr) {
        this.context = context;
        this.listener = listener;
        this.titleStr = titleStr;
        products = Collections.emptyList();
        // getItemId returns the position, so each stable id follows a row position and not a
        // particular product.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 is the banner; types 0 and 1 both create the same product row.
        if (viewType == 2) {
            OfferBannerBinding offerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plp_offer, parent, false);
            return new BannerViewHolder(offerBinding);
        } else {
            RowProductListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_product_list_item, parent, false);
            return new ProductViewHolder(binding);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;


            // A non-null, nonzero discount strikes through the price and greys it out; the else
            // branch clears the flag because recycled rows would otherwise keep a strike-through
            // from an earlier product.
            if (products.get(position).getDiscount_percentage() != null && products.get(position).getDiscount_percentage() != 0) {
                //Strike Through
                viewHolder.binding.productPrice.setPaintFlags(viewHolder.binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.binding.productPrice.setTextColor(context.getResources().getColor(R.color.color_grey_101));
                // The typeface is loaded from assets again on every bind.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
                viewHolder.binding.productPrice.setTypeface(typeface);
            } else {
                viewHolder.binding.productPrice.setPaintFlags(viewHolder.binding.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.binding.productPrice.setTextColor(context.getResources().getColor(R.color.black));
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_bold.ttf");
                viewHolder.binding.productPrice.setTypeface(typeface);
            }

            setRatingBackground(viewHolder, products.get(position).getProductRating());


            // Inside onBindViewHolder this binding position normally equals position.
            viewHolder.bindProduct(products.get(viewHolder.getBindingAdapterPosition()));


            // Click Events
            viewHolder.binding.productName.setOnClickListener(v -> onCardClick(viewHolder, v));
            // The lambdas capture the holder, so each handler reads the holder's position at the
            // moment of the tap.
            viewHolder.binding.brandName.setOnClickListener(v -> onTitleClick(viewHolder, v));
            viewHolder.binding.productImageContainer.setOnClickListener(v -> onProductTapped(viewHolder, v));
            viewHolder.binding.ivWishList.setOnClickListener(v -> onWishlistClick(viewHolder, v));
            viewHolder.binding.tvAddToCartB.setOnClickListener(v -> onAddToBasketClick(viewHolder, v));
            // Unlike the other handlers, this one uses the position value from the bind, not the
            // holder's position at tap time.
            viewHolder.binding.tvIsInStock.setOnClickListener(v -> onBannerClick(position, v));


        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // The banner row is filled from the synthetic model that setProducts created.
            viewHolder.bindBanner(products.get(viewHolder.getBindingAdapterPosition()));
        }
    }

    /**
     * Stores the caller's list itself and inserts the banner into it, so that list must be
     * mutable. Example: on the first call bannerItems grows to 1 and the banner goes to index 0.
     * On a later call with a fresh list, bannerItems grows to 2 and the first banner model is
     * inserted, unless the list already starts with a "banner" row.
     */
    public void setProducts(List<ProductsModel> data) {
        products = data;

        if (hasBanner) {
            ProductsModel model = new ProductsModel();
            model.setProductImage(bannerImageUrl);
            model.setProductName(bannerTitle);
            model.setProductBrandName(bannerDescription);
            model.setProductId("banner");
            bannerItems.add(model);
            if (bannerItems.size() == 1) {
                data.add(0, bannerItems.get(0));
            } else if (data.size() == 0 || !data.get(0).getProductId().equalsIgnoreCase("banner")) {
                data.add(0, bannerItems.get(0));
            }
        }
        notifyDataSetChanged();
    }

    public void setBanner(String bannerImageUrl, String bannerTitle, String bannerDescription) {
        // This only stores the banner's values; they take effect on the next setProducts call.
        hasBanner = true;
        this.bannerImageUrl = bannerImageUrl;
        this.bannerTitle = bannerTitle;
        this.bannerDescription = bannerDescription;


    }

    public void appendProducts(List<ProductsModel> dataList) {
        // The list returned by Collections.emptyList() is immutable; this size check skips
        // appending while products is still empty, including when setProducts has never run.
        if (products.size() > 0) {
            for (ProductsModel model : dataList) {
                addProduct(model);
            }
            notifyDataSetChanged();
        }

    }

    public void updateWishlistStatus(int adapterPosition, Integer isWishlistAdded, Integer wishlistItemId) {
        // The check covers only the upper bound; the model is updated in place and only that row
        // is redrawn.
        if ((products.size()-1) >= adapterPosition) {
            products.get(adapterPosition).setWishlist_item_id(wishlistItemId);
            products.get(adapterPosition).setIs_wishlist_added(isWishlistAdded);
            notifyItemChanged(adapterPosition);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        RowProductListItemBinding binding;

        ProductViewHolder(RowProductListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A placeholder view model keeps binding expressions supplied until bindProduct runs.
            this.binding.setViewModel(new ProductItemViewModel(""));
        }

        void bindProduct(ProductsModel product) {
            if (product != null) {
                binding.setViewModel(new ProductItemViewModel(product));
                try {
                    // The image path is appended to a fixed base address; the height comes from a
                    // dimension resource and the width from a ratio. A failure is printed and
                    // swallowed, so the row still shows its text.
                    ImageLoaderUtils.loadImage(binding.productImage,
                            "https://www.shop.example/media/catalog/product" + product.getProductImage(),
                            (int) (HobApp.getInstance().getResources().getDimension(R.dimen._120sdp)),
                            ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                            ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        OfferBannerBinding binding;

        BannerViewHolder(OfferBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setViewModel(new ProductItemViewModel(""));
        }


        void bindBanner(ProductsModel product) {
            if (product != null) {
                binding.setViewModel(new ProductItemViewModel(product));
                // The banner image uses the full screen width and its path is used unchanged.
                ImageLoaderUtils.loadImage(binding.ivBanner,
                        product.getProductImage(),
                        ImageLoaderUtils.getScreenWidth(),
                        ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio174),
                        ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

            }
        }


    }


    /**
     * Ratings fall into half-point bands, each exclusive at the bottom and inclusive at the top.
     * For example, 3.2 lands in the band above 3 and up to 3.5, which gives
     * rating_three_rectangle. A rating of 1 or lower, or above 5, matches no band, and the
     * background is left unchanged.
     */
    private void setRatingBackground(ProductViewHolder productViewHolder, float rating) {

        if (rating > 1 && rating <= 1.5) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_one_rectangle));
        } else if (rating > 1.5 && rating <= 2) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_one_five_rectangle));
        } else if (rating > 2 && rating <= 2.5) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_two_rectangle));
        } else if (rating > 2.5 && rating <= 3) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_two_rectangle));
        } else if (rating > 3 && rating <= 3.5) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_rectangle));
        } else if (rating > 3.5 && rating <= 4) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_three_five_rectangle));
        } else if (rating > 4 && rating <= 4.5) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_four_rectangle));
        } else if (rating > 4.5 && rating <= 5) {
            productViewHolder.binding.layoutRating.setBackground(context.getDrawable(R.drawable.rating_five_rectangle));
        }
    }

    private void onCardClick(ProductViewHolder viewHolder, View view) {
        sendProductDetailClick(viewHolder);
    }

    private void onTitleClick(ProductViewHolder viewHolder, View view) {
        sendProductDetailClick(viewHolder);
    }

    /**
     * Wired to the in-stock label; it uses the position captured at bind time.
     */
    private void onBannerClick(int position, View view) {
        openProductFragment(products.get(position));
    }


    private void onProductTapped(ProductViewHolder viewHolder, View view) {
        try {
            // An unbound holder reports -1, which passes this check; the exception that get(-1)
            // throws is caught and printed.
            if (viewHolder.getAbsoluteAdapterPosition() <= (products.size() - 1)) {
                sendProductDetailClick(viewHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendProductDetailClick(ProductViewHolder viewHolder) {
        // The listener receives the product's position and its model with the detail request type.
        listener.onItemClick(ClickEventFactory.create(RequestType.CLICK_LOAD_PRODUCT_DETAIL, viewHolder.getAbsoluteAdapterPosition(), products.get(viewHolder.getAbsoluteAdapterPosition())));
    }

    private void onWishlistClick(ProductViewHolder viewHolder, View view) {
        try {
            // Bounds are checked with the binding position, while the event carries the absolute
            // position.
            if (viewHolder.getBindingAdapterPosition() <= (products.size() - 1)) {
                listener.onItemClick(ClickEventFactory.create(RequestType.WISHLIST, viewHolder.getAbsoluteAdapterPosition(), products.get(viewHolder.getBindingAdapterPosition())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAddToBasketClick(ProductViewHolder viewHolder, View view) {
        // When the button text contains "VIEW DETAILS", the tap opens product detail; otherwise it
        // is an add-to-basket request.
        if (viewHolder.binding.tvAddToCartB.getText().toString().contains("VIEW DETAILS")) {
            sendProductDetailClick(viewHolder);
        } else
            listener.onItemClick(ClickEventFactory.create(RequestType.ADD_TO_BASKET, viewHolder.getAbsoluteAdapterPosition(), products.get(viewHolder.getAbsoluteAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // The count includes the banner row when one has been inserted.
        return products.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // The "banner" id check runs first, so a banner at position 0 gets type 2 and not 0.
        if (products.get(position).getProductId() != null && products.get(position).getProductId().equals("banner")) {
            return 2;
        } else if (position == 0) {
            return 0;
        } else
            return 1;

    }

    @Override
    public void onItemClick(ClickInfo model) {

    }

    public void addProduct(ProductsModel productsModel) {
        // Adds to the list without notifying; callers such as appendProducts have to notify
        // afterwards.
        products.add(productsModel);
    }


    /**
     * Passes the product and titleStr to a new ProductDetailFragment and builds a one-item
     * analytics event before switching screens.
     */
    private void openProductFragment(ProductsModel productsModel) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", productsModel);
        bundle.putString("titleStr", titleStr);
        fragment.setArguments(bundle);

        PurchaseEvent purchaseEvent = new PurchaseEvent();
        AnalyticsItem item = new AnalyticsItem();
        // parseDouble throws on a price that is null or not numeric, before any logging or
        // navigation.
        item.setPrice(Double.parseDouble(productsModel.getProductPrice()));
        item.setItemName(productsModel.getProductName());
        item.setItemQuantity(0);
        item.setItemId(productsModel.getProductId());
        item.setItemCategory(productsModel.getCategoryCount());
        item.setItemBrand(productsModel.getProductBrandName());
        item.setItemVariant("");
        List<AnalyticsItem> items = new ArrayList<>();
        items.add(item);

        purchaseEvent.setPageType("plp");
        purchaseEvent.setItems(items).setCurrency("INR").setValue(Double.parseDouble(productsModel.getProductPrice()));

        // The event is logged as JSON and also passed to the Facebook bundle builder before the
        // fragment replaces the content of home_container.
        AnalyticsLogger.INSTANCE.logSelectItem(gson.toJson(purchaseEvent));
        FacebookEvents.prepareSelectItemBundle(context, purchaseEvent);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
    }
}
