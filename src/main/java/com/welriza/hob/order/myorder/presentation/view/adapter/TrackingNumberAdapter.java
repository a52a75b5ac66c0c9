/*
 * Shows one "track order" button per tracking number. Tapping a button whose number is non-empty
 * opens StaticPageFragment with that number in its arguments, and a null or empty number shows a
 * toast instead. setTrackingNumbers replaces the whole list, and the buttons are numbered from a
 * counter in the adapter, not from their position.
 */
package com.welriza.hob.order.myorder.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.databinding.TrackItemBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrackingNumberAdapter extends RecyclerView.Adapter<TrackingNumberAdapter.TrackingNumberViewHolder> {
    List<String> trackingNumbers;
    private final Context context;
    /**
     * Counts labels across every bind and is never reset: the first three binds label buttons 1, 2
     * and 3, and rebinding the first row afterwards labels it 4.
     */
    int trackNumber = 1;

    public TrackingNumberAdapter(Context mContext, ItemClickListener itemClickListener) {
        trackingNumbers = new ArrayList<>();
        context = mContext;

    }

    @Override
    public void onBindViewHolder(@NonNull TrackingNumberViewHolder holder, int position) {
        if (trackingNumbers.size() > 0) {
            holder.bind(trackingNumbers.get(position));
        }
    }

    @NonNull
    @Override
    public TrackingNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrackItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_order_track_item, parent, false);
        return new TrackingNumberViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return trackingNumbers.size();
    }

    public void setTrackingNumbers(List<String> listItem) {
        // Takes the caller's list by reference instead of copying it, and leaves trackNumber as it
        // is.
        trackingNumbers = listItem;
        notifyDataSetChanged();
    }

    /**
     * Static accessor the holder uses to reach the adapter's context, which FragmentNavigator and
     * Toast both need.
     */
    static Context getContext(TrackingNumberAdapter adapter) {
        return adapter.context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class TrackingNumberViewHolder extends RecyclerView.ViewHolder {
        TrackItemBinding binding;

        public TrackingNumberViewHolder(TrackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final String trackingNumber) {
            // The label is the track_order string, a space and the counter's current value, which
            // is incremented after use.
            binding.trackItemButton.setText(getContext(TrackingNumberAdapter.this).getString(R.string.track_order) + " " + trackNumber++);

            binding.trackItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the tracking number it was bound with, so each button
                    // keeps that number until it is rebound.
                    if (trackingNumber != null && !trackingNumber.isEmpty()) {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new StaticPageFragment();
                        bundle.putString("data", trackingNumber);
                        fragment.setArguments(bundle);
                        // The number is passed under the "data" key, and the new fragment replaces
                        // whatever is shown in home_container.
                        FragmentNavigator.replaceFragment(getContext(TrackingNumberAdapter.this), fragment, R.id.home_container, false, 3);
                    } else {
                        Toast.makeText(getContext(TrackingNumberAdapter.this), "Live Tracking will be Available SOON!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

}
