/*
 * Lists ingredients, each row showing a description, a title and an image at a fixed size with a
 * placeholder. setIngredients copies the supplied list into the adapter's own ArrayList and
 * redraws all rows. onBindViewHolder hands each item to the holder's bind, which fills the three
 * views. The model's image value goes to the loader as-is, with no base URL added.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.databinding.ItemIngredientBinding;
import com.welriza.hob.order.categories.data.model.products.IngredientResponse;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.IngredientViewHolder> {

    private List<IngredientResponse> ingredients = new ArrayList<>();
    private final Context context;

    public IngredientAdapter(Context context) {
        this.context = context;
        // Replaces the initial ArrayList with the shared empty list; it has no elements, so the
        // clear() in the first setIngredients call has nothing to remove.
        this.ingredients = Collections.emptyList();
    }

    @NonNull
    @Override
    public IngredientAdapter.IngredientViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through DataBindingUtil and keeps the binding in the holder, so bind reaches
        // views without findViewById.
        ItemIngredientBinding itemServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ingredient, viewGroup, false);
        return new IngredientAdapter.IngredientViewHolder(itemServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientAdapter.IngredientViewHolder holder, int position) {
        // Null is kept as a guard, though setIngredients never stores null because it always
        // builds a new ArrayList.
        if (ingredients != null)
            holder.bind(ingredients.get(position));
    }

    @Override
    public int getItemCount() {

        return ingredients != null ? ingredients.size() : 0;

    }

    public void setIngredients(List<IngredientResponse> list) {
        // The old list is emptied in place before the reference is swapped. The adapter keeps
        // its own copy, so the caller's list is left untouched. Passing null gives zero rows.
        this.ingredients.clear();
        this.ingredients = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    class IngredientViewHolder extends RecyclerView.ViewHolder {

        ItemIngredientBinding binding;

        IngredientViewHolder(ItemIngredientBinding itemSizeLayoutBinding) {
            super(itemSizeLayoutBinding.getRoot());
            this.binding = itemSizeLayoutBinding;
        }

        void bind(IngredientResponse model) {

            binding.tvDiscription.setText(model.getDescription());
            binding.tvHint.setText(model.getTitle());
            // One size comes from the _60sdp dimension, resolved to pixels through the
            // application's resources and truncated to int; the other comes from
            // getWidthByRatio(ratio10).
            ImageLoaderUtils.loadImage(binding.productImage, model.getImage(), (int) HobApp.getInstance().getResources().getDimension(R.dimen._60sdp),
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        }


    }
}
