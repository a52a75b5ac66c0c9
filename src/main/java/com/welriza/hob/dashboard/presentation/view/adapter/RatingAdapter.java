/*
 * Shows one bar per star rating: the star label, the number of users who gave it, and a progress
 * bar filled to that share of all raters. setRatings replaces the list. Each bind computes the
 * percentage, sets it on the bar, and then picks the bar's drawable from the star value through
 * setRatingDrawable.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.RatingSummary;
import com.welriza.hob.databinding.RatingBarsBinding;

import java.util.Collections;
import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.RatingViewHolder> {

    public class RatingViewHolder extends RecyclerView.ViewHolder {

        private RatingBarsBinding binding;

        public RatingViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private Context context;
    private List<RatingSummary> ratings;

    public RatingAdapter(Context context) {
        this.context = context;
        this.ratings = Collections.emptyList();
    }

    /**
     * Matches the star value as a string from "1" to "5". Any other value leaves the drawable
     * already on the view, which on a recycled row is the one from its last bind.
     */
    public void setRatingDrawable(String rating, RatingBarsBinding ratingBarsBinding) {
        if (rating.equalsIgnoreCase("5")) {
            ratingBarsBinding.progressBar.setProgressDrawable(context.getDrawable(R.drawable.style_progress));
        } else if (rating.equalsIgnoreCase("4")) {
            ratingBarsBinding.progressBar.setProgressDrawable(context.getDrawable(R.drawable.style_progress_four));
        } else if (rating.equalsIgnoreCase("3")) {
            ratingBarsBinding.progressBar.setProgressDrawable(context.getDrawable(R.drawable.style_progress_three));
        } else if (rating.equalsIgnoreCase("2")) {
            ratingBarsBinding.progressBar.setProgressDrawable(context.getDrawable(R.drawable.style_progress_two));
        } else if (rating.equalsIgnoreCase("1")) {
            ratingBarsBinding.progressBar.setProgressDrawable(context.getDrawable(R.drawable.style_progress_one));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder productViewHolder, int position) {
        // Appending "" turns the values into Strings, so setText does not take an int as a string
        // resource id.
        productViewHolder.binding.itemText.setText(ratings.get(position).getRatingType() + "");
        productViewHolder.binding.ratingNumText.setText(ratings.get(position).getRatingCount() + "");

        // An integer percentage that multiplies first and then divides: 3 of 8 raters gives 300 /
        // 8 = 37, where dividing first would give 0. The fraction is dropped, not rounded.
        int progress = (ratings.get(position).getRatingCount() * 100) / ratings.get(position).getTotalUsersRated();
        productViewHolder.binding.progressBar.setProgress(progress);
        setRatingDrawable(String.valueOf(ratings.get(position).getRatingType()), productViewHolder.binding);
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rating_item, viewGroup, false);
        return new RatingViewHolder(view);
    }

    /**
     * Keeps the given list object itself. getItemCount reads it directly with no null check, so it
     * must not be null.
     */
    public void setRatings(List<RatingSummary> ratings) {
        this.ratings = ratings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }
}
