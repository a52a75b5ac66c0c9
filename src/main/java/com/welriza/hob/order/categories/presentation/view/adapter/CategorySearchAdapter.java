/*
 * Lists category names, narrows them by a typed query through Android's Filter mechanism, and
 * tells the host how many rows match after each pass. setItems stores one list as both the full
 * set and the shown set. performFiltering reads allItems, and publishResults swaps in the result
 * for filteredItems before redrawing. The constructor's listener must also implement
 * ResultCountListener, because it is cast to that type. A tap reports only a position in the list
 * currently shown.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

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
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.databinding.ListItemArrowBinding;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.CategoryViewHolder> implements Filterable {

    private final Context context;

    /**
     * Receives the number of rows left after each filter pass.
     */
    public interface ResultCountListener {
        void onResultCount(int count);
    }

    private final ResultCountListener categoryListener;


    /**
     * Both lists start empty, so getItemCount returns 0 before setItems is called.
     */
    private List<CategoryCommonModel> filteredItems = Collections.emptyList();
    private List<CategoryCommonModel> allItems = Collections.emptyList();

    private final ItemSelectionListener listener;
    private int itemCount;


    public CategorySearchAdapter(Context context, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        // The cast throws ClassCastException at construction if the listener does not implement
        // ResultCountListener.
        this.categoryListener = (ResultCountListener) listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Text is set only for an in-range position whose name is non-null.
        if (filteredItems != null && filteredItems.size() > 0) {
            itemCount = filteredItems.size();
            if (position < filteredItems.size()) {

                if (position <= filteredItems.size() && filteredItems.get(position).getName() != null)
                    holder.binding.itemText.setText(filteredItems.get(position).getName());
            }
        }

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a plain LayoutInflater. The holder then attaches the data binding with
        // DataBindingUtil.bind.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_drawer, viewGroup, false);
        return new CategoryViewHolder(itemView);
    }

    public void setItems(List<CategoryCommonModel> items) {
        this.allItems = items;
        // Both fields share one list instance until a pass with a non-empty query builds a new
        // list.
        this.filteredItems = items;
        notifyDataSetChanged();

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching ignores case by lowercasing both the query and each name. For example,
                // the query "sh" matches both "Shampoo" and "Brushes", since contains checks for
                // any substring.
                String query = charSequence.toString().toLowerCase();
                List<CategoryCommonModel> result;
                // An empty query restores the full list without logging. A non-empty query first
                // pushes a "Search key entered" analytics event holding the query, then keeps
                // every item whose name contains it.
                if (query.isEmpty()) {
                    result = allItems;
                } else {
                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("Key searched", query);
                    HobApp.getCleverTapInstance().pushEvent("Search key entered", eventValue);
                    List<CategoryCommonModel> filteredList = new ArrayList<>();
                    for (CategoryCommonModel item : allItems) {
                        if (item.getName().toLowerCase().contains(query)) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result replaces the shown list before the rows are redrawn, so binding and
                // counting see the same list.
                filteredItems = (List<CategoryCommonModel>) filterResults.values;
                notifyDataSetChanged();
                // A non-null result reports its size, which is zero when nothing matches. Only a
                // null result value logs the "Search failed- Key" event instead.
                if (filteredItems != null) {
                    categoryListener.onResultCount(filteredItems.size());
                } else {
                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("Key searched", charSequence);
                    HobApp.getCleverTapInstance().pushEvent("Search failed- Key", eventValue);

                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final ListItemArrowBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The reported position indexes the filtered list on screen. After a search, that list
            // differs from the full list passed to setItems.
            listener.onItemSelected(getAbsoluteAdapterPosition());
        }
    }
}
