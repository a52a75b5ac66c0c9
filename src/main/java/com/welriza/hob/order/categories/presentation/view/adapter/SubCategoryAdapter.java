/*
 * Lists sub-categories as rows of formatted names. setCategories swaps in the backing list and
 * redraws, and each bind sets the text and a tap listener. A tap on the text opens a
 * ProductListFragment in the home container with the row's children under "listsub", its id and
 * title, and level "third", then pushes a "sub_category_viewed" analytics event. The adapter keeps
 * the caller's list without copying it.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.SubCategoryPrimerBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private final Context context;
    private final ItemClickListener listener;
    /**
     * Starts empty so the count is 0 before setCategories; a null set later is counted as zero
     * rows.
     */
    private List<CategoryCommonModel> categories = new ArrayList<>();

    public SubCategoryAdapter(Context mContext, ItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.plp_subcat_row, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {

        // The name goes through formatTitle before display, the same as in the top-level category
        // rows.
        if (categories != null && categories.size() > 0) {
            String overlayTextToBeReplaced = ClickEventFactory.formatTitle(categories.get(position).getName());
            holder.binding.subCategoryText.setText(overlayTextToBeReplaced);
        }
        // The listener is reattached on each bind and captures this bind's position, so a recycled
        // row opens the category it now shows.
        holder.binding.subCategoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                Fragment fragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                // The children list is cast to Serializable, which throws ClassCastException if
                // the runtime list type does not implement it; "listsub" and "third" mark this as
                // the deeper level.
                bundle.putSerializable("listsub", (Serializable) categories.get(position).getChildrenData());
                bundle.putString("level", "third");
                bundle.putParcelable("TITLE_NAME", new TitleModel(categories.get(position).getName()));
                bundle.putString("selectedCategories", String.valueOf(categories.get(position).getId()));
                bundle.putString("selectedType", "category_id");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                // The analytics push comes after navigation, and a NullPointerException only drops
                // the event.
                try {
                    HashMap<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("sub_category_name", categories.get(position).getName());
                    eventValue.put("source_screen_name", "SUB_CATEGORY");
                    HobApp.getCleverTapInstance().pushEvent("sub_category_viewed", eventValue);
                } catch (NullPointerException ex) {
                }
            }
        });
    }

    /**
     * Stores the reference as-is and redraws every row.
     */
    public void setCategories(List<CategoryCommonModel> mata) {
        this.categories = mata;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private final SubCategoryPrimerBinding binding;

        public SubCategoryViewHolder(View view) {
            super(view);
            // plp_subcat_row must be a data-binding layout whose generated class is
            // SubCategoryPrimerBinding.
            binding = DataBindingUtil.bind(view);

        }
    }
}
