/*
 * Shows a list of mixed FilterGroup and BrandCategory rows. Each row is a header with an expand
 * icon and, when the model's open flag is set, a container of inflated option rows. Tapping the
 * icon flips that flag. collapseOtherOptions then closes the first other open row, rebinds both
 * rows and reports the expansion to the listener. Taps on options or on a category title either
 * open a StaticPageFragment for "web_page" entries or become click events for the listener. The
 * open flags live on the model objects themselves, so they survive rebinding and recycling.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.FilterOptionHeaderBinding;
import com.welriza.hob.databinding.TitleTextBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.data.model.brand.BrandCategory;
import com.welriza.hob.order.categories.data.model.brand.Subcategory;
import com.welriza.hob.order.categories.data.model.filter.FilterGroup;
import com.welriza.hob.order.categories.data.model.filter.FilterOption;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandFilterAdapter extends RecyclerView.Adapter<BrandFilterAdapter.BrandFilterViewHolder> {
    /**
     * Receives every event this adapter raises: expansions, sort picks, filter picks and category
     * or subcategory picks.
     */
    ItemClickListener listener;
    /**
     * Holds mixed models, but bind fills in only FilterGroup and BrandCategory rows; rows of any
     * other type get only the expand icon listener.
     */
    private List<Object> items = Collections.emptyList();
    /**
     * Taken from the parent in onCreateViewHolder and used by the holders' click handlers for
     * fragment navigation, so it stays null until the first holder is created.
     */
    private Context context;

    public BrandFilterAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called after a row's open flag has already been flipped. It walks the list, closes the first
     * other row it finds open, and stops there. Example: rows are [group open, category closed]
     * and the category at 1 is tapped. The category is flipped open, the loop closes row 0,
     * notifies 0 and breaks, row 1 is notified, and an expand event with position 1 goes out. When
     * the tapped row was just closed and no other row is open, the loop closes nothing.
     */
    public void collapseOtherOptions(int postion) {
        for (int i = 0; i < items.size(); i++) {
            if (i != postion) {
                if (items.get(i) instanceof FilterGroup) {
                    if (((FilterGroup) items.get(i)).isOpen()) {
                        ((FilterGroup) items.get(i)).setOpen(false);
                        notifyItemChanged(i);
                        break;
                    }
                } else if (items.get(i) instanceof BrandCategory) {
                    if (((BrandCategory) items.get(i)).isOpen()) {
                        ((BrandCategory) items.get(i)).setOpen(false);
                        notifyItemChanged(i);
                        break;
                    }
                }

            }
        }
        // Rebinds the tapped row so its icon and option container follow its new open flag.
        notifyItemChanged(postion);
        // The event carries this adapter's position and no data.
        listener.onItemClick(ClickEventFactory.create(RequestType.BRAND_FILTER_OPTION_EXPAND, postion, null));
    }

    @NonNull
    @Override
    public BrandFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same header layout; viewType is ignored.
        FilterOptionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand_filter_item, parent, false);
        context = parent.getContext();
        return new BrandFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandFilterViewHolder holder, int position) {
        holder.bind(items.get(position), listener, this);
    }

    /**
     * Keeps the caller's list itself without notifying, so shown rows change only after a notify
     * call. The adapter later writes open flags into these same models.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BrandFilterViewHolder extends RecyclerView.ViewHolder {
        FilterOptionHeaderBinding binding;

        public BrandFilterViewHolder(FilterOptionHeaderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * brandFilterAdapter is the owning adapter, passed in so the expand icon handler can call
         * collapseOtherOptions.
         */
        void bind(Object model, ItemClickListener listener, BrandFilterAdapter brandFilterAdapter) {
            if (model instanceof FilterGroup) {
                FilterGroup filterGroup = (FilterGroup) model;
                binding.titleText.setText(filterGroup.getLabel());
                // Clears any tag and click listener a recycled holder may carry from an earlier
                // BrandCategory bind, so tapping a group's title does nothing.
                binding.titleText.setTag(null);
                binding.titleText.setOnClickListener(null);
                // Forced visible because the category branch hides it for categories without
                // subcategories, and this holder may be reused.
                binding.expandIcon.setVisibility(View.VISIBLE);
                // Animates the option rows being added or removed, within the header's parent.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.filterHeaderLayout.getParent());
                // Update icon state (expand/collapse)
                binding.expandIcon.setImageResource(filterGroup.isOpen()
                        ? R.drawable.ic_expand_more_colapse_24dp
                        : R.drawable.ic_expand_more_24dp);

                // Populate the options if expanded
                if (filterGroup.isOpen()) {
                    // Cleared first so that rebinding an open group does not add its options a
                    // second time.
                    binding.optionContainerLayout.removeAllViews();
                    for (int i = 0; i < filterGroup.getOptions().size(); i++) {
                        TitleTextBinding optionBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(binding.optionContainerLayout.getContext()),
                                R.layout.item_brand_filter_option,
                                binding.optionContainerLayout,
                                false);

                        optionBinding.titleText.setText(filterGroup.getOptions().get(i).getLabel());
                        // The option id is kept as the tag; onOptionClicked reads it back as the
                        // id for its event.
                        optionBinding.titleText.setTag(filterGroup.getOptions().get(i).getId());
                        // The handler gets the whole group so it can tell sort groups from filter
                        // groups.
                        optionBinding.titleText.setOnClickListener(v -> onOptionClicked(filterGroup, listener, v));

                        // Add the new view to the container
                        binding.optionContainerLayout.addView(optionBinding.getRoot());
                    }
                } else {
                    // If not open, clear any previous options from the container
                    binding.optionContainerLayout.removeAllViews();
                }
            } else if (model instanceof BrandCategory) {
                BrandCategory category = (BrandCategory) model;
                binding.titleText.setText(category.getCategoryName());
                // The tag is read back by onCategoryClicked as the id of the Subcategory it sends.
                binding.titleText.setTag(category.getCategoryId());
                binding.titleText.setOnClickListener(v -> onCategoryClicked(category, listener, v));
                TransitionManager.beginDelayedTransition((ViewGroup) binding.filterHeaderLayout.getParent());
                // Update icon state (expand/collapse)
                binding.expandIcon.setImageResource(category.isOpen()
                        ? R.drawable.ic_expand_more_colapse_24dp
                        : R.drawable.ic_expand_more_24dp);
                // A category with no subcategories keeps the icon's space but shows no icon; the
                // icon's click listener is still set below.
                binding.expandIcon.setVisibility(category.getSubcategories().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Populate the options if expanded
                if (category.isOpen()) {
                    // Cleared first so that rebinding an open category does not duplicate its
                    // subcategory rows.
                    binding.optionContainerLayout.removeAllViews();
                    for (int i = 0; i < category.getSubcategories().size(); i++) {
                        TitleTextBinding optionBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(binding.optionContainerLayout.getContext()),
                                R.layout.item_brand_filter_option,
                                binding.optionContainerLayout,
                                false);

                        optionBinding.titleText.setText(category.getSubcategories().get(i).getName());
                        optionBinding.titleText.setTag(category.getSubcategories().get(i).getId());
                        // Copied into an effectively final local so the lambda can capture this
                        // subcategory's index.
                        int finalI = i;
                        optionBinding.titleText.setOnClickListener(v -> onBrandClicked(category, finalI, listener, v));

                        // Add the new view to the container
                        binding.optionContainerLayout.addView(optionBinding.getRoot());
                    }
                } else {
                    // If not open, clear any previous options from the container
                    binding.optionContainerLayout.removeAllViews();
                }
            }

            // Set for every model type; the handler acts only on FilterGroup and BrandCategory.
            binding.expandIcon.setOnClickListener(v -> onHeaderClicked(model, brandFilterAdapter, v));
        }

        /**
         * Acts only when the subcategory has a non-empty type. A "web_page" type, in any letter
         * case, opens a StaticPageFragment, but only when the subcategory id is non-empty. The
         * fragment gets the subcategory title as "TITLE_NAME" and the id as "data". Any other type
         * sends a BRAND_CATEGORY_OPTION_CLICK with position 0 and a Subcategory built from the
         * tapped view's tag and text.
         */
        private void onBrandClicked(BrandCategory data, int index, ItemClickListener listener, View v) {
            String title = ((TextView) v).getText().toString();
            Object tag = v.getTag();
            String id = tag == null ? null : tag.toString();
            if (data.getSubcategories().get(index).getType() != null && !data.getSubcategories().get(index).getType().isEmpty()) {
                if (data.getSubcategories().get(index).getType().equalsIgnoreCase("web_page")) {
                    Bundle bundle = new Bundle();
                    if (data.getSubcategories().get(index).getId() != null && !data.getSubcategories().get(index).getId().isEmpty()) {
                        Fragment fragment = new StaticPageFragment();
                        bundle.putString("TITLE_NAME", data.getSubcategories().get(index).getTitle());
                        bundle.putString("data", data.getSubcategories().get(index).getId());
                        fragment.setArguments(bundle);
                        // Uses the adapter's context field, set in onCreateViewHolder, to replace
                        // the home container's content.
                        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                    }
                } else {
                    listener.onItemClick(
                            ClickEventFactory.create(
                                    RequestType.BRAND_CATEGORY_OPTION_CLICK, 0,
                                    new Subcategory(id, title)
                            )
                    );
                }
            }

        }

        /**
         * Same rules as onBrandClicked, but read from the category's own type, id and title. A
         * category with a null or empty type does nothing when its title is tapped.
         */
        private void onCategoryClicked(BrandCategory data, ItemClickListener listener, View v) {
            String title = ((TextView) v).getText().toString();
            Object tag = v.getTag();
            String id = tag == null ? null : tag.toString();
            if (data.getCategoryType() != null && !data.getCategoryType().isEmpty()) {
                if (data.getCategoryType().equalsIgnoreCase("web_page")) {
                    Bundle bundle = new Bundle();
                    if (data.getCategoryId() != null && !data.getCategoryId().isEmpty()) {
                        Fragment fragment = new StaticPageFragment();
                        bundle.putString("TITLE_NAME", data.getCategoryTitle());
                        bundle.putString("data", data.getCategoryId());
                        fragment.setArguments(bundle);
                        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                    }
                } else {
                    listener.onItemClick(
                            ClickEventFactory.create(
                                    RequestType.BRAND_CATEGORY_OPTION_CLICK, 0,
                                    new Subcategory(id, title)
                            )
                    );
                }
            }
        }

        /**
         * The tapped text becomes the label and the tag becomes the id. Only a group whose type
         * and code are both "SORT" yields a BRAND_SORT_OPTION_CLICK. Its model is a
         * SortingResponseModel built from the id, with the label set as its value.
         */
        private static void onOptionClicked(FilterGroup data, ItemClickListener listener, View v) {
            String title = ((TextView) v).getText().toString();
            String tag = ((TextView) v).getTag().toString();
            if (data.getType().equals("SORT") && data.getCode().equals("SORT")) {
                SortingResponseModel brandFilterOptionModel = new SortingResponseModel(tag);
                brandFilterOptionModel.setValue(title);
                listener.onItemClick(
                        ClickEventFactory.create(
                                RequestType.BRAND_SORT_OPTION_CLICK, 0,
                                brandFilterOptionModel
                        )
                );

            } else {
                // Any other group is sent as a new FilterGroup with the same code and label, type
                // "select", and a single selected option for the tapped entry. The source group's
                // other options and its open flag are not copied.
                FilterGroup brandFilterOptionModel = new FilterGroup();
                brandFilterOptionModel.setCode(data.getCode());
                brandFilterOptionModel.setLabel(data.getLabel());
                brandFilterOptionModel.setType("select");
                List<FilterOption> options = new ArrayList<>();
                FilterOption option = new FilterOption();
                option.setSelected(true);
                option.setId(tag);
                option.setLabel(title);
                options.add(option);
                brandFilterOptionModel.setOptions(options);
                listener.onItemClick(
                        ClickEventFactory.create(
                                RequestType.BRAND_FILTER_OPTION_CLICK, 0,
                                brandFilterOptionModel
                        )
                );
            }

        }

        /**
         * Flips the open flag first, then lets collapseOtherOptions close the other open row and
         * rebind. The position is read at tap time, so it matches the row's current place in the
         * adapter.
         */
        private void onHeaderClicked(Object data, BrandFilterAdapter brandFilterAdapter, View view) {
            if (data instanceof FilterGroup) {
                ((FilterGroup) data).setOpen(!((FilterGroup) data).isOpen());
                brandFilterAdapter.collapseOtherOptions(getAbsoluteAdapterPosition());
            } else if (data instanceof BrandCategory) {
                ((BrandCategory) data).setOpen(!((BrandCategory) data).isOpen());
                brandFilterAdapter.collapseOtherOptions(getAbsoluteAdapterPosition());
            }
        }
    }
}
