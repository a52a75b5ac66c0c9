/*
 * Shows product categories in a RecyclerView, each row a formatted name over a thumbnail loaded
 * from the shop's base URL. setCategories swaps in the backing list and redraws every row, and
 * onBindViewHolder reads that list by position and wires a tap on the image. A tap opens a
 * ProductListFragment in the home container with the category's children, id and title at level
 * "second", then pushes a "sub_category_viewed" analytics event. The adapter keeps the caller's
 * list reference, so later edits to it appear only after another notify.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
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
import com.welriza.hob.databinding.CategoryItemBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context context;
    private final ItemClickListener listener;
    /**
     * Starts empty so the count is 0 before setCategories runs; setCategories may also store null,
     * which the null checks in binding and counting turn into zero rows.
     */
    private List<CategoryCommonModel> categories = new ArrayList<>();

    public CategoryAdapter(Context mContext, ItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving it to RecyclerView to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.plp_cat_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // With an empty or null list, RecyclerView binds no rows at all, so this guard only
        // matters if the list changes without a notify.
        if (categories != null && categories.size() > 0) {
            String overlayTextToBeReplaced = ClickEventFactory.formatTitle(categories.get(position).getName());
            holder.binding.itemText.setText(overlayTextToBeReplaced);
            // The thumbnail path from the model is appended to the shop base URL, and the product
            // placeholder drawable shows until the image loads or if it fails.
            ImageLoaderUtils.loadImageWithPlaceholder(holder.binding.image, "https://shop.example/" + categories.get(position).getThumbimage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        }

        // The listener is set again on every bind, so a recycled holder always opens the row it
        // now shows; it captures this bind's position, not a live one.
        holder.binding.image.setOnClickListener(view -> {
            openSubCategory(position, view);

        });

    }

    /**
     * Builds the product list screen for one category; the bundle keys and the "second" level are
     * what separate this path from the sub-category path, which uses "listsub" and "third".
     */
    private void openSubCategory(int position, View itemView) {
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // The cast needs the runtime list from getChildrenData to implement Serializable
        // (ArrayList does), otherwise it throws ClassCastException before any navigation.
        bundle.putSerializable("list", (Serializable) categories.get(position).getChildrenData());
        bundle.putString("level", "second");
        bundle.putParcelable("TITLE_NAME", new TitleModel(categories.get(position).getName()));
        // The numeric category id is sent as a string and paired with the "category_id" type
        // below.
        bundle.putString("selectedCategories", String.valueOf(categories.get(position).getId()));
        bundle.putString("selectedType", "category_id");
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
        // Analytics run only after navigation, and a NullPointerException here (for example, no
        // CleverTap instance) just drops the event without undoing the screen change.
        try {
            HashMap<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("sub_category_name", categories.get(position).getName());
            eventValue.put("source_screen_name", "SUB_CATEGORY");
            HobApp.getCleverTapInstance().pushEvent("sub_category_viewed", eventValue);
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Stores the caller's list as-is without copying, then redraws every row because nothing says
     * which rows changed.
     */
    public void setCategories(List<CategoryCommonModel> mata) {
        this.categories = mata;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final CategoryItemBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // Binds the already inflated view, so plp_cat_layout must be a data-binding layout
            // whose generated class is CategoryItemBinding.
            binding = DataBindingUtil.bind(view);

        }
    }
}
