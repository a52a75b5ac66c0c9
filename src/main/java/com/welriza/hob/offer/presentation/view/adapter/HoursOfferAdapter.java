/*
 * Shows a list of hour offers as banner images. The list is given at construction and is never
 * replaced. Tapping a banner opens the product list titled Flash Sale, filtered by that offer's
 * category id.
 */
package com.welriza.hob.offer.presentation.view.adapter;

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
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.HoursOfferLayoutBinding;
import com.welriza.hob.offer.data.model.OfferResponse;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.List;

public class HoursOfferAdapter extends RecyclerView.Adapter<HoursOfferAdapter.HoursOfferViewHolder> {

    /**
     * Overwritten on each onCreateViewHolder; binding uses each holder's own binding, not this
     * field.
     */
    private HoursOfferLayoutBinding binding;

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private final List<OfferResponse.OfferHour> offers;

    public HoursOfferAdapter(List<OfferResponse.OfferHour> offers) {
        this.offers = offers;
    }

    @Override
    public void onBindViewHolder(HoursOfferViewHolder viewHolder, int position) {
        // The banner is sized from the screen width and the ratio191 value, with a placeholder
        // shown until it loads.
        ImageLoaderUtils.loadImage(
                viewHolder.binding.ivBannerImage,
                offers.get(position).getImage(),
                ImageLoaderUtils.getScreenWidth(),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder),
                false
        );

        // The listener captures the position from this bind and looks up the offer again when
        // tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragmentContent = new ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel("Flash Sale"));
                // The category id is stored as text, paired with selectedType category_id on the
                // next line.
                bundle.putString("selectedCategories", offers.get(position).getCategoryId().toString());
                bundle.putString("selectedType", "category_id");
                fragmentContent.setArguments(bundle);
                FragmentNavigator.replaceFragment(viewHolder.itemView.getContext(), fragmentContent, R.id.home_container, false, 3);

            }
        });


    }

    @Override
    public HoursOfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated binding is stored in the field and also handed to the new holder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.hours_offer_layout, viewGroup, false);
        return new HoursOfferViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class HoursOfferViewHolder extends RecyclerView.ViewHolder {
        HoursOfferLayoutBinding binding;

        public HoursOfferViewHolder(HoursOfferLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
