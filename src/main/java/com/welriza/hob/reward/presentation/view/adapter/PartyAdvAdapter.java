/*
 * Displays a list of drawable resource ids as one image per row in a RecyclerView. The list is
 * given in the constructor and never replaced, so the row count and the images follow whatever the
 * caller's list holds. onCreateViewHolder inflates the row through data binding, and
 * onBindViewHolder sets the image for each position.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RewardPartyAdBinding;

import java.util.List;

public class PartyAdvAdapter extends RecyclerView.Adapter<PartyAdvAdapter.PartyAdvViewHolder> {

    private List<Integer> data;
    Context context;

    public PartyAdvAdapter(Context context, List<Integer> data) {
        this.context = context;
        // Kept by reference, and the adapter has no setter, so changes to the caller's list show
        // only after the caller notifies this adapter.
        this.data = data;
    }

    @NonNull
    @Override
    public PartyAdvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RewardPartyAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.reward_party_adv_layout, parent, false);
        return new PartyAdvViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartyAdvViewHolder holder, int position) {
        // Each entry goes to setImageResource as a drawable resource id, and a null entry fails
        // when it is unboxed.
        holder.binding.ivRewardPartyAdv.setImageResource(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class PartyAdvViewHolder extends RecyclerView.ViewHolder {
        RewardPartyAdBinding binding;

        public PartyAdvViewHolder(@NonNull RewardPartyAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
