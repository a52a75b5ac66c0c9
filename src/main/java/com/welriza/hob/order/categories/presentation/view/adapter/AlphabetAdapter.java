/*
 * RecyclerView adapter for titled sections of a list. Each row shows a section title above a
 * nested vertical list that a BrandAtoZAdapter fills from that section's items. setAlphabets swaps
 * in the data and redraws every row.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RowAlphabetBinding;
import com.welriza.hob.order.categories.data.model.AlphabetModel;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder> {
    private List<AlphabetModel> alphabets;
    private final Context context;


    public AlphabetAdapter(Context context) {
        this.context = context;
        // Starts as an immutable empty list, so the count is zero until setAlphabets is called.
        alphabets = Collections.emptyList();
    }

    @Override
    public AlphabetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAlphabetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_alphabet, parent, false);
        return new AlphabetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlphabetViewHolder holder, int position) {
        // Guards against a null list passed to setAlphabets; getItemCount returns zero in that
        // case.
        if (alphabets != null) {
            AlphabetViewHolder viewHolder = holder;
            viewHolder.bindAlphabet(alphabets.get(position));
        }

    }

    /**
     * Keeps a reference to the caller's list rather than a copy and redraws all rows.
     */
    public void setAlphabets(List<AlphabetModel> data) {
        alphabets = data;
        notifyDataSetChanged();
    }


    /**
     * The holder is passed to each nested BrandAtoZAdapter as its click listener, but its
     * onItemClick does nothing.
     */
    class AlphabetViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {

        RowAlphabetBinding binding;

        AlphabetViewHolder(RowAlphabetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        void bindAlphabet(AlphabetModel data) {
            // Sections with a null list are skipped, so their title and nested list keep whatever
            // this holder showed before.
            if (data.getList() != null) {

                binding.title.setText(data.getTitle() != null ? data.getTitle() : "");
                // A new layout manager and nested adapter are created on every bind, so nothing
                // carries over from a recycled row.
                binding.recyclerBrand.setLayoutManager(new LinearLayoutManager(context));
                final BrandAtoZAdapter brandAtoZAdapter = new BrandAtoZAdapter(context, this);
                binding.recyclerBrand.setAdapter(brandAtoZAdapter);
                brandAtoZAdapter.setItems(data.getList());
            }
        }


        @Override
        public void onItemClick(ClickInfo model) {

        }

    }


    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return alphabets != null ? alphabets.size() : 0;
    }
}
