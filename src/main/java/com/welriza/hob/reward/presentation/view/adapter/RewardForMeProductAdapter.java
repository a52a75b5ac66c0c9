/*
 * Shows reward products as cards with brand, name and image, and opens a product detail screen
 * when a card is tapped. The product list comes from the constructor and is read at bind time. A
 * tap builds a ProductDetailFragment whose arguments carry the tapped Product. It then swaps that
 * fragment into the home container with a shared-element transition from the product image, and
 * records a page view. The click path casts the context to AppCompatActivity to reach the fragment
 * manager, so the context must be one.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ProductRatingAltItemBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.reward.data.model.rewardforMeResponse.Product;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;

import java.util.List;

public class RewardForMeProductAdapter extends RecyclerView.Adapter<RewardForMeProductAdapter.RewardForMeProductViewHolder> {

    private final List<Product> items;
    /**
     * Used both to resolve the placeholder drawable and, in showProductDetail, as the activity
     * that runs the fragment transaction.
     */
    Context context;

    public RewardForMeProductAdapter(Context context, List<Product> data) {
        this.context = context;
        this.items = data;
    }

    @NonNull
    @Override
    public RewardForMeProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ProductRatingAltItemBinding pdItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reward_item, viewGroup, false);
        return new RewardForMeProductViewHolder(pdItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardForMeProductViewHolder holder, int position) {

        holder.binding.brandNameText.setText(items.get(position).getBrand());
        holder.binding.productNameText.setText(items.get(position).getName());
        // The placeholder drawable is resolved from the stored context on every bind and handed to
        // the loader together with the product's image value.
        ImageLoaderUtils.loadImageWithPlaceholder(holder.binding.productImage, items.get(position).getImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);


        // A new listener is set on each bind and replaces the previous one, so a recycled row
        // opens the product it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Product is looked up from items when the tap happens, using the position
                // captured at bind time.
                showProductDetail(items.get(position),holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RewardForMeProductViewHolder extends RecyclerView.ViewHolder {
        ProductRatingAltItemBinding binding;

        public RewardForMeProductViewHolder(@NonNull ProductRatingAltItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void showProductDetail(Product item, RewardForMeProductViewHolder holder) {
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle=new Bundle();
        // The product is passed as a Serializable under the key "RewardItem", so the detail
        // fragment must read that key and Product must stay Serializable.
        bundle.putSerializable("RewardItem",item);
        fragment.setArguments(bundle);
        // The image gets the transition name "Wish_List". addSharedElement then maps it to
        // "product_detail_slider", which the detail screen's view must carry for the shared
        // transition to run. Reordering is allowed so the shared-element transition can run with
        // the replace. addToBackStack lets Back return to this list.
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.product_image), "Wish_List");
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .addSharedElement(holder.itemView.findViewById(R.id.product_image), "product_detail_slider")
                .replace(R.id.home_container, fragment, ProductDetailFragment.class.getSimpleName()).addToBackStack(null).commit();
        // commit only schedules the transaction, so this page view may be recorded before the
        // detail fragment is on screen.
        PageViewTracker.trackPageView("REWARDS", "PRODUCT_DETAILS");

    }
}
