/*
 * Binds Country entries into RecyclerView rows that each show the entry's name. The row count is
 * the smaller of the value from setItemCount and the list's size, and rows are laid out
 * right-to-left when isRtl is set. Each bound row's click handler reads the callback field at tap
 * time, so a callback set after binding still receives taps, and no call is made while it is null.
 */
package com.tt.main.ttcitypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.tt.main.ttcitypicker.callback.CountrySelectCallback;
import com.tt.main.ttcitypicker.model.Country;

import java.util.List;

/**
 * Shows the list it is given, one name a row; the owner refills that list and notifies. A tap
 * hands the row's entry to the callback.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private final Context context;
    private final List<Country> countries;
    private final boolean isRtl;
    private CountrySelectCallback callback;
    /**
     * The number of entries loaded; the rows shown never exceed it nor the list's size.
     */
    private int itemCount;

    public CountryAdapter(Context context, List<Country> countries, boolean isRtl, boolean isTwoWayList) {
        this.context = context;
        // The adapter keeps this list object itself, not a copy, so changes the owner makes are
        // what later binds read.
        this.countries = countries;
        this.isRtl = isRtl;
    }

    public void setCallback(CountrySelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the count; the RecyclerView sees a new value after the owner calls a notify
     * method. Until this is called the count is 0, so no rows show.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_country_item, parent, false);
        // With isRtl false the row keeps the direction it inherits from its parent.
        if (isRtl) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.name.setText(country.getName());
        // The listener is replaced on every bind, so a recycled row reports the entry it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCountrySelected(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: itemCount 20 with 12 entries shows 12 rows, and itemCount 5 with 12 entries
        // shows 5.
        return Math.min(itemCount, countries.size());
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_country_name);
        }
    }
}
