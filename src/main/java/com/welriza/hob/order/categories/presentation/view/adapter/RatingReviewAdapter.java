/*
 * Shows review rows, each bound to a new RatingItemViewModel built from its RatingItemDetail, with
 * the rating badge background picked from the rating value. setRatings replaces the list and
 * redraws all rows. The stored Context supplies both the inflater and the badge drawables.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ReviewItemBinding;
import com.welriza.hob.order.categories.data.model.products.RatingItemDetail;
import com.welriza.hob.order.categories.presentation.viewmodel.RatingItemViewModel;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

public class RatingReviewAdapter extends RecyclerView.Adapter<RatingReviewAdapter.RatingViewHolder> {

    private Context context;
    /**
     * Null until setRatings is called. getItemCount and onBindViewHolder treat null as no rows.
     */
    private List<RatingItemDetail> ratings;


    public RatingReviewAdapter(Context context, ItemClickListener listener) {
        this.context = context;
    }

    /**
     * An exact match on the text, ignoring case, picks one of five drawables; for example, "4.0"
     * gives rating_four_rectangle. Any other text, such as "4.5", "4" or an empty string, sets
     * nothing, so the row keeps the background it already had.
     */
    public void applyRatingBackground(String rating, ReviewItemBinding binding) {
        if (rating.equalsIgnoreCase("5.0")) {
            binding.ratingCountLayout.setBackground(context.getDrawable(R.drawable.rating_five_rectangle));
        } else if (rating.equalsIgnoreCase("4.0")) {
            binding.ratingCountLayout.setBackground(context.getDrawable(R.drawable.rating_four_rectangle));
        } else if (rating.equalsIgnoreCase("3.0")) {
            binding.ratingCountLayout.setBackground(context.getDrawable(R.drawable.rating_three_rectangle));
        } else if (rating.equalsIgnoreCase("2.0")) {
            binding.ratingCountLayout.setBackground(context.getDrawable(R.drawable.rating_two_rectangle));
        } else if (rating.equalsIgnoreCase("1.0")) {
            binding.ratingCountLayout.setBackground(context.getDrawable(R.drawable.rating_one_rectangle));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        if (ratings != null) {
            holder.bind(ratings.get(position));
        }
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ReviewItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.review_row, viewGroup, false);
        return new RatingViewHolder(itemBinding);
    }


    public void setRatings(List<RatingItemDetail> ratings) {
        this.ratings = ratings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ratings != null ? ratings.size() : 0;
    }

    public class RatingViewHolder extends RecyclerView.ViewHolder {
        ReviewItemBinding binding;

        RatingViewHolder(ReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        void bind(RatingItemDetail model) {
            // A new view model is built on every bind, so no state is shared between rows.
            RatingItemViewModel ratingItemViewModel = new RatingItemViewModel(model);
            binding.setViewModel(ratingItemViewModel);
            // A null rating value is passed as an empty string, which matches none of the cases in
            // applyRatingBackground.
            applyRatingBackground(ratingItemViewModel.getRating().getValue() != null ? ratingItemViewModel.getRating().getValue():""  , binding);
        }


    }

}
