/*
 * RecyclerView adapter that shows a list of AccountType rows through data binding. Each bind wraps
 * the row's item in a new AccountViewModel and gives it to the row_account binding. A tap reports
 * the row's index to the ItemSelectionListener. The adapter keeps the caller's list reference as
 * given, so its size and contents decide what is shown.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.dashboard.data.model.AccountType;
import com.welriza.hob.dashboard.presentation.viewmodel.AccountViewModel;
import com.welriza.hob.databinding.RowAccountBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    List<AccountType> accountDataModels;
    private ItemSelectionListener clickListener;

    public AccountAdapter(List<AccountType> accountDataModels, ItemSelectionListener itemClickListener) {
        this.accountDataModels = accountDataModels;
        this.clickListener = itemClickListener;
    }

    @NonNull
    @NotNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        RowAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_account, parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AccountViewHolder holder, int position) {

        holder.bind(accountDataModels.get(position));

        // The listener is replaced on every bind. It reports the position passed to this bind, not
        // a position looked up at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return accountDataModels.size();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        RowAccountBinding binding;

        public AccountViewHolder(RowAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(AccountType accountDataModel) {
            // A new view model is made on every bind, so no state carries over between rows or
            // rebinds.
            AccountViewModel accountViewModel = new AccountViewModel();
            accountViewModel.setAccountDataModel(accountDataModel);
            binding.setViewModel(accountViewModel);

        }
    }
}
