/*
 * Shows quiz answer options as radio rows that allow only one choice. Each row binds an
 * AnswerViewModel built from its QuizAnswer. Clicking a radio clears selected on every answer,
 * marks the clicked one, and redraws the whole list so only that radio stays checked. The
 * selection is stored in the QuizAnswer objects of the list given to setAnswers, and those objects
 * are changed in place.
 */
package com.welriza.hob.more.beautyquiz.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.QuizOptionBinding;
import com.welriza.hob.more.beautyquiz.data.model.QuizAnswer;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.AnswerViewModel;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    Context context;
    ItemClickListener clickListener;
    List<QuizAnswer> answers;

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private final QuizOptionBinding binding;

        public OptionViewHolder(QuizOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached to the radio button only, so taps elsewhere on the row do
            // not change the selection.
            binding.optionRadio.setOnClickListener(this::onOptionClicked);
        }

        private void onOptionClicked(View view) {
            for (QuizAnswer answer : answers) {
                answer.setSelected(false);
            }
            // Indexes the shared answers list by the holder's current adapter position, so the
            // flag lands on the answer this row is showing.
            answers.get(getAbsoluteAdapterPosition()).setSelected(true);
            notifyDataSetChanged();
        }

        void bind(QuizAnswer answer) {
            AnswerViewModel viewModel = new AnswerViewModel(answer);
            binding.setViewModel(viewModel);
        }
    }

    public OptionAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Starts empty so getItemCount returns 0 before setAnswers is called.
        this.answers = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.bind(answers.get(position));
        // Sets the checked state from the model on every bind, so a recycled row does not keep the
        // state of its previous answer.
        holder.binding.optionRadio.setChecked(answers.get(position).isSelected());
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuizOptionBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_quiz_option, parent, false);

        return new OptionViewHolder(binding);
    }

    public void setAnswers(List<QuizAnswer> page) {
        // Keeps the caller's list by reference, so changes made by clicks are visible to whoever
        // holds that list.
        this.answers = page;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
