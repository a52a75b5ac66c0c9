/*
 * Shows dashboard categories as image-and-label tiles in a RecyclerView. setCategories swaps in a
 * list and redraws every row, and onBindViewHolder fills only active entries. Tapping a tile's
 * image calls openCategory. It builds a ProductListFragment from that category's children, name
 * and id, puts it in the home container, and logs an analytics event labelled from the tapped
 * position.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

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
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.DashboardCatLayoutBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardCategoryAdapter extends RecyclerView.Adapter<DashboardCategoryAdapter.CategoryViewHolder> {

    private final Context context;
    private final ItemClickListener listener;
    private List<CategoryCommonModel> categories;
    /**
     * Position of the last tapped tile; it is overwritten on each tap and used only to build the
     * analytics label.
     */
    int selectedPosition = 0;

    public DashboardCategoryAdapter(Context context, ItemClickListener listener) {
        // Starts empty so getItemCount returns 0 before setCategories is called.
        this.categories = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dashboard_cat_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Only entries whose active flag equals "1", ignoring case, get text, an image and a click
        // handler.
        if (categories != null && categories.size() > 0 && categories.get(position).getIsActive().equalsIgnoreCase("1")) {
            DashboardCatLayoutBinding binding = holder.binding;
            binding.tvItem.setText(categories.get(position).getName());

            // The thumbnail path is joined to a fixed host prefix, and the placeholder drawable
            // shows until the image loads.
            ImageLoaderUtils.loadImageWithPlaceholder(holder.binding.catImage,
                    "https://www.store.example/" + categories.get(position).getThumbimage(),
                    ContextCompat.getDrawable(context, R.drawable.product_place_holder),
           false );


            // The lambda keeps the position from bind time, and openCategory reads the category
            // data at that index.
            binding.catImage.setOnClickListener(novclickInterface -> openCategory(holder, position, novclickInterface));

        } else {
            // Holders are recycled, so an inactive row must be cleared or it would keep the
            // previous item's text, image and click handler.
            holder.binding.tvItem.setText("");
            holder.binding.catImage.setImageDrawable(null);
            holder.binding.catImage.setOnClickListener(null);
        }
    }

    /**
     * Replaces the list reference rather than copying it; a null list makes the adapter show no
     * rows.
     */
    public void setCategories(List<CategoryCommonModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    private void openCategory(CategoryViewHolder holder, int position, View view) {
        // Taken from the holder's current adapter position, not the bind-time position passed in.
        selectedPosition = holder.getAbsoluteAdapterPosition();
        TitleModel model = new TitleModel(categories.get(position).getName());
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // The children list is cast to Serializable so the fragment can read it back from its
        // arguments.
        bundle.putSerializable("list", (Serializable) categories.get(position).getChildrenData());
        bundle.putString("level", "first");
        bundle.putParcelable("TITLE_NAME", model);
        bundle.putString("selectedCategories", String.valueOf(categories.get(position).getId()));
        bundle.putString("selectedType", "category_id");
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, true, 3);

        // When the first item has no unique key the label is one-based, so tapping adapter
        // position 2 logs "C3"; otherwise the same tap logs "C2".
        if (categories.get(0).getMobileUniqueKey() == null) {

            selectedPosition = selectedPosition + 1;

            AnalyticsEvents.trackHomeBanner("", "",
                    categories.get(position).getImage(), categories.get(position).getName(), String.valueOf(categories.get(position).getId()), "C" + selectedPosition);

        } else if (categories.get(0).getMobileUniqueKey() != null) {

            AnalyticsEvents.trackHomeBanner("", "",
                    categories.get(position).getImage(), categories.get(position).getName(), String.valueOf(categories.get(position).getId()), "C" + selectedPosition);

        }

    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final DashboardCatLayoutBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated dashboard_cat_layout view so
            // onBindViewHolder can reach its tvItem and catImage views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
