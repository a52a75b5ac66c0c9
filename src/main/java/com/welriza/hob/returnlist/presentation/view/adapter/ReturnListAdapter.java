/*
 * RecyclerView adapter for the returns list. It keeps its own list of ReturnModel rows, which the
 * fragment replaces for the first page and appends to for later pages, and it binds each row by
 * setting a fresh ReturnDetailsViewModel on the row's data binding.
 */
package com.welriza.hob.returnlist.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ReturnItemBinding;
import com.welriza.hob.returnlist.data.model.ReturnModel;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnDetailsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReturnListAdapter extends RecyclerView.Adapter<ReturnListAdapter.ReturnViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives; replaceItems swaps in the
     * caller's list object itself rather than a copy.
     */
    private List<ReturnModel> returnModels = new ArrayList<>();

    /**
     * The context argument is not kept.
     */
    public ReturnListAdapter(Context context) {

    }

    /**
     * Adds every row and then refreshes once; an empty list does nothing and skips the refresh,
     * and a null list would throw on size().
     */
    public void appendItems(List<ReturnModel> returnModels) {
        if (returnModels.size() > 0) {
            for ( ReturnModel model : returnModels ) {
                addItem(model);
            }
            // A full refresh is used rather than a ranged insert notification, so every visible
            // row is rebound.
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.returnModels.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReturnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_return, parent, false);
        return new ReturnViewHolder(binding);
    }

    /**
     * Reverses the given list in place before taking it, so the caller's list order changes too:
     * rows A, B, C show as C, B, A. Pages appended later go after these reversed rows.
     */
    public void replaceItems(List<ReturnModel> returnModels) {
        Collections.reverse(returnModels);
        this.returnModels = returnModels;
        notifyDataSetChanged();
    }

    public void addItem(ReturnModel returnModel) {
        returnModels.add(returnModel);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnViewHolder holder, int position) {
        holder.bind(returnModels.get(position));
    }

    @Override
    public int getItemCount() {
        return returnModels.size();
    }

    /**
     * The id is just the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ReturnViewHolder extends RecyclerView.ViewHolder {

        ReturnItemBinding binding;

        public ReturnViewHolder(ReturnItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * A new ReturnDetailsViewModel is built on every bind, so nothing from a previous row
         * carries over to a recycled holder.
         */
        public void bind(ReturnModel model) {
            ReturnDetailsViewModel viewModel = new ReturnDetailsViewModel();
            viewModel.populate(model);
            binding.setViewModel(viewModel);
        }
    }
}
