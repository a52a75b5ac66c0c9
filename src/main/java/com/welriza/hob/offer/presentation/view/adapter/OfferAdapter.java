/*
 * Lists offer sections as image cards. Tapping a card routes by its type. Category and brand open
 * the product list with the offer's id, banner, title and description plus a matching
 * selectedType. Product opens the detail screen with the id as sku. A missing type or id shows a
 * toast and nothing opens.
 */
package com.welriza.hob.offer.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.databinding.OfferItemBinding;
import com.welriza.hob.offer.data.model.OfferSection;
import com.welriza.hob.offer.presentation.viewmodel.OfferHeaderViewModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;

import java.util.Collections;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    private final Context context;
    /**
     * Starts empty and is swapped by setOffers; getItemCount reads its size with no null check.
     */
    private List<OfferSection> offers;

    public OfferAdapter(Context context) {
        this.context = context;
        offers = Collections.emptyList();
    }

    private void openOfferDetails(OfferSection offerModel, View view) {

        // Blank values count as missing too, so an empty type or id also ends here.
        if (offerModel.getType() == null || offerModel.getType().isEmpty() || offerModel.getId() == null || offerModel.getId().isEmpty()) {
            Toast.makeText(context, "No ID found", Toast.LENGTH_SHORT).show();
            return;
        }

        Fragment fragmentContent = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TITLE_NAME", new TitleModel(HobApp.getInstance().getString(R.string.offers)));
        bundle.putString("selectedCategories", offerModel.getId() != null ? offerModel.getId() : "");
        bundle.putString("selectedOfferBanner", offerModel.getImage() != null ? offerModel.getImage() : "");
        bundle.putString("selectedOfferTitle", offerModel.getTitle() != null ? offerModel.getTitle() : "");
        bundle.putString("selectedOfferDescription", offerModel.getContent() != null ? offerModel.getContent() : "");
        // Every later branch builds on this bundle, so all of them carry these offer fields.
        bundle.putBoolean("isFromOffer", true);


        // For any type other than these three, the bundle is built but no screen opens and no
        // message appears.
        switch (offerModel.getType()) {
            case "category":
                bundle.putString("selectedType", "category_id");
                fragmentContent.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragmentContent, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("OFFERS", "PRODUCT_LIST");

                break;
            case "brand":
                // Brand offers use the same list fragment but filter with selectedType
                // manufacturer.
                bundle.putString("selectedType", "manufacturer");
                fragmentContent.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragmentContent, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("OFFERS", "PRODUCT_LIST");

                break;
            case "product":
                // Reuses the bundle. putSerializable under TITLE_NAME replaces the earlier
                // TitleModel with the ProductsModel, while the other offer keys stay.
                Fragment detailFragment = new ProductDetailFragment();
                ProductsModel productsModel = new ProductsModel();
                productsModel.setProductsku(offerModel.getId() != null ? offerModel.getId() : "");
                // The offer title goes into the brand name field, since a section has no brand of
                // its own.
                productsModel.setProductBrandName(offerModel.getTitle() != null ? offerModel.getTitle() : "");
                bundle.putSerializable("TITLE_NAME", productsModel);
                detailFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, detailFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("OFFERS", "PRODUCT_DETAILS");
                break;

        }

    }

    @Override
    public void onBindViewHolder(OfferViewHolder viewHolder, int position) {

        // The offer is looked up by the holder's absolute position and captured here, so the click
        // opens the offer bound at this time.
        OfferSection offerModel = offers.get(viewHolder.getAbsoluteAdapterPosition());
        viewHolder.bind(offerModel);

        viewHolder.binding.cardView.setOnClickListener(view -> openOfferDetails(offerModel, view));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding type is OfferItemBinding, while the layout inflated is row_main_offer.
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_main_offer, viewGroup, false);
        return new OfferViewHolder(binding);
    }

    public void setOffers(List<OfferSection> offerModelList) {
        this.offers = offerModelList;
        // The list is kept by reference, and every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        OfferItemBinding binding;

        public OfferViewHolder(OfferItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(OfferSection offerModel) {
            ImageLoaderUtils.loadImage(
                    binding.offerImage,
                    offerModel.getImage(),
                    ImageLoaderUtils.getScreenWidth()- (int) HobApp.getInstance().getResources().getDimension(R.dimen._8sdp),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio174),
                    ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                    false
            );

            // A fresh header view model per bind carries the section's fields into the layout.
            OfferHeaderViewModel viewModel = new OfferHeaderViewModel();
            viewModel.bindOfferModel(offerModel);
            binding.setViewModel(viewModel);
        }
    }
}
