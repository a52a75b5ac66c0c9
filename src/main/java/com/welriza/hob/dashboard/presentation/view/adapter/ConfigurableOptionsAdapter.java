/*
 * Shows one row per configurable product attribute, each with its label, the chosen value or a
 * placeholder, an error text while nothing is chosen, and a nested list of that attribute's values
 * built by ShadeConfigAdapter for the "color" or "size" codes. setOptions swaps in the attribute
 * list and redraws every row. Clicks flow to the single listener given at construction: the "view
 * all" link sends CLICK_VIEW_ALL with the row position and the product model, while value clicks
 * from a nested adapter reach the row's holder, which sends CONFIGURE_ITEM with both the row and
 * the value position.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.ConfigurableSizeBinding;
import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class ConfigurableOptionsAdapter extends RecyclerView.Adapter<ConfigurableOptionsAdapter.OptionViewHolder> {
    private final ItemClickListener listener;
    /**
     * Index of the last selected colour value found while binding; it lives on the adapter, so
     * whichever colour row was bound most recently sets it.
     */
    int selectedPosition = 0;
    private List<ConfigurableProductOptions> options;
    private Context context;
    private ConfigurableSizeBinding binding;

    private GridLayoutManager layoutManager;
    private ProductsModel productsModel;

    public ConfigurableOptionsAdapter(Context context, ItemClickListener listener, ProductsModel productDetailsModel) {
        this.context = context;
        this.listener = listener;
        this.productsModel = productDetailsModel;
        // Starting from an empty list lets getItemCount return 0 before setOptions is first
        // called.
        options = Collections.emptyList();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself; the parent's
        // context then replaces the constructor's and is used for the nested adapters and grid.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_configurable, parent, false);
        context = parent.getContext();
        return new OptionViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOptions(List<ConfigurableProductOptions> options) {
        // Only the reference is kept; a null list is tolerated, since getItemCount then returns 0
        // and onBindViewHolder skips binding.
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        if (options != null) {
            holder.bindOption(options.get(position));
        }
    }

    public List<ConfigurableProductOptions> getOptions() {
        return options;
    }

    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
        ConfigurableSizeBinding binding;

        OptionViewHolder(ConfigurableSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        void bindOption(ConfigurableProductOptions option) {
            // Falls back to a placeholder string while the attribute has no selected value.
            binding.configurableSelectedTitleText.setText(option.getSelectedValue() != null ? option.getSelectedValue() : HobApp.getInstance().getString(R.string.selected_item_will_shown_here));
            binding.configurableTitleText.setText(option.getLabel());
            binding.viewAllText.setPaintFlags(binding.viewAllText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            binding.viewAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct if rows move.
                    listener.onItemClick(ClickEventFactory.create(RequestType.CLICK_VIEW_ALL, getBindingAdapterPosition(), productsModel));
                }
            });



            // The error text comes from the option itself and shows only while that option is not
            // selected.
            if (options.get(getAbsoluteAdapterPosition()).isSelected()) {
                binding.errorText.setVisibility(View.GONE);
            } else {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(options.get(getAbsoluteAdapterPosition()).getErrorText());
            }

            binding.viewAllText.setPaintFlags(binding.viewAllText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if (option.getValues() != null) {
                // Codes are matched case-insensitively; any other code leaves the nested recycler
                // untouched.
                if (option.getAttributeCode().equalsIgnoreCase("color")) {

                    // The holder is passed as the nested adapter's listener, so value clicks land
                    // in onItemClick below.
                    ShadeConfigAdapter configAdapter = new ShadeConfigAdapter(context, this);
                    binding.configurableRecycler.setAdapter(configAdapter);
                    binding.configurableSelectedTitleText.setText(option.getSelectedValue() != null ? option.getSelectedValue() : HobApp.getInstance().getString(R.string.selected_item_will_shown_here));
                    binding.configurableTitleText.setText(option.getLabel());

                    configAdapter.updateValues(option.getAttributeCode(), option.getValues());

                    // "View all" appears only past six values, e.g. seven values show it and six
                    // hide it.
                    if (option.getValues() != null && option.getValues().size() > 6) {
                        binding.viewAllText.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewAllText.setVisibility(View.GONE);
                    }


                    // Every selected value triggers a scroll, so if several are selected the last
                    // one decides the final scroll and selectedPosition.
                    for (int i = 0; i < option.getValues().size(); i++) {
                        if (option.getValues().get(i).isSelected()) {
                            binding.configurableRecycler.scrollToPosition(i);
                            selectedPosition = i;
                        }
                    }

                } else if (option.getAttributeCode().equalsIgnoreCase("size")) {
                    binding.configurableSelectedTitleText.setText(R.string.available_size);
                    binding.viewAllText.setVisibility(View.GONE);
                    ShadeConfigAdapter sizeAdapter = new ShadeConfigAdapter(context, this);
                    // Sizes use a five-column grid, e.g. twelve sizes lay out as rows of 5, 5 and
                    // 2.
                    layoutManager = new GridLayoutManager(context, 5);

                    binding.configurableRecycler.setLayoutManager(layoutManager);
                    binding.configurableRecycler.setAdapter(sizeAdapter);

                    sizeAdapter.updateValues(option.getAttributeCode(), option.getValues());
                    // Scrolls the grid so a selected size is in view, as the colour branch does.
                    for (int i = 0; i < option.getValues().size(); i++) {
                        if (option.getValues().get(i).isSelected()) {
                            binding.configurableRecycler.scrollToPosition(i);
                        }
                    }
                }
            }
        }


        @Override
        public void onItemClick(ClickInfo model) {
            // Each holder listens to its nested adapter. It rewraps the clicked value's position with
            // this row's position, so the receiver knows which attribute the value belongs to.
            listener.onItemClick(ClickEventFactory.create(RequestType.CONFIGURE_ITEM, getBindingAdapterPosition(), model.getPosition()));
        }

    }
}
