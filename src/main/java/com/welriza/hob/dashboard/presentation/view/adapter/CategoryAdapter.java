/*
 * Lists category names in a drawer, adds one trailing "More" row, and lets a text filter narrow
 * the list. setCategories stores one list as both the full source and the displayed list. The
 * Filter builds a subset from the full source and publishResults swaps it in as the displayed
 * list, redraws, and reports the new count. A tap on a category row reports its position to the
 * ItemSelectionListener, while the More row closes the DashboardActivity drawer and opens
 * MoreFragment. The listener must also implement CountListener, and the More row needs the context
 * to be a DashboardActivity.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.databinding.ArrowItemBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> implements Filterable {
     /**
      * Binds with DataBindingUtil.bind on the inflated row and installs the position click at
      * creation. onBindViewHolder installs it again because the More row replaces it.
      */
     class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ArrowItemBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * The position is read at tap time and is an index into the displayed, possibly filtered
         * list, not into allCategories.
         */
        private void onItemClick(View view) {
            //this refers to row containing name of category
            itemClickListener.onItemSelected(getAbsoluteAdapterPosition());
        }
    }

    /**
     * Receives the size of the displayed list after each filter pass; the More row is not counted.
     */
    public interface CountListener {
        void onCountChanged(int count);
    }

    /**
     * The rows shown on screen; each filter result replaces it. allCategories stays the unfiltered
     * source that every search starts from.
     */
    private List<CategoryCommonModel> displayedCategories = Collections.emptyList();


    private List<CategoryCommonModel> allCategories = Collections.emptyList();
    private final Context context;
    private final ItemSelectionListener itemClickListener;
    private final CountListener countListener;
    private int lastSize;

    public CategoryAdapter(Context context, ItemSelectionListener listener) {
        this.context = context;
        this.itemClickListener = listener;
        // The cast happens at construction, so a listener that is not also a CountListener fails
        // here with a ClassCastException.
        this.countListener = (CountListener) listener;
    }

    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        // With an empty displayed list nothing is bound at all, so even the More row keeps
        // whatever text and listener its view already had.
        if (this.displayedCategories != null && displayedCategories.size() > 0) {
            this.lastSize = displayedCategories.size();

            // Bind normal data to ViewHolder
            if (position < displayedCategories.size()) {
                // Set again on every bind because a view recycled from the More row would still
                // carry the drawer-closing listener.
                categoryViewHolder.itemView.setOnClickListener(categoryViewHolder::onItemClick);
                if (position <= displayedCategories.size() - 1 && displayedCategories.get(position).getName() != null) {
                    categoryViewHolder.binding.itemText.setText(displayedCategories.get(position).getName());
                }
            } else {
                // Extra last row labelled "More"
                categoryViewHolder.binding.itemText.setText("More");

                // Set listener for the last item
                categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    // The drawer closes first, then MoreFragment replaces the content of the home
                    // container.
                    @Override
                    public void onClick(View view) {
                        ((DashboardActivity) CategoryAdapter.this.context).closeDrawer();
                        MoreFragment moreFragment = new MoreFragment();
                        FragmentNavigator.replaceFragment(CategoryAdapter.this.context, moreFragment, R.id.home_container, true, 3);
                    }
                });
            }
        }
    }

    @NonNull
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_drawer_new, viewGroup, false));
    }

    /**
     * Both fields point at the same list object, with no copy, until a filter produces a new list.
     */
    public void setCategories(List<CategoryCommonModel> list) {
        allCategories = list;
        displayedCategories = list;
        notifyDataSetChanged();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is lowercased but not trimmed. For example, "Tea" becomes "tea" and
                // matches "Green Tea", and categories with a null name never match. An empty query
                // returns the full source and logs nothing.
                String trim = charSequence.toString().toLowerCase();
                List<CategoryCommonModel> result;
                if (trim.isEmpty()) {
                    result = allCategories;
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Key searched", trim);
                    // Every non-empty query that reaches performFiltering sends one CleverTap
                    // event.
                    HobApp.getCleverTapInstance().pushEvent("Search key entered", map);
                    ArrayList arrayList = new ArrayList();
                    for (CategoryCommonModel next : allCategories) {
                        if (next.getName() != null && next.getName().toLowerCase().contains(trim)) {
                            arrayList.add(next);
                        }
                    }
                    result = arrayList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Runs after performFiltering. The count it reports leaves out the More row, which
                // getItemCount adds.
                displayedCategories = (List) filterResults.values;
                notifyDataSetChanged();
                if (displayedCategories != null) {
                    countListener.onCountChanged(displayedCategories.size());
                } else {
                    // The values are null only when the source list itself is null; in that case a
                    // failed-search event is logged instead of a count.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Key searched", charSequence);
                    HobApp.getCleverTapInstance().pushEvent("Search failed- Key", map);
                }
            }
        };
    }

    public int getItemCount() {
        // One more than the displayed rows, for the trailing More entry: three matches give four
        // rows, and a filter with no matches still gives one.
        return displayedCategories.size() + 1;
    }
}
