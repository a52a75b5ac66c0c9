/*
 * Binds an untyped list into single-choice rows of a bottom sheet and tracks which row is
 * highlighted. onBindViewHolder checks each element's runtime class to pick the text to show and
 * whether the check box is visible, then sets a click handler that moves the highlight and reports
 * the element to the SelectionListener. selectedPosition and previousPosition together drive the
 * highlight: a tap changes both and asks RecyclerView to rebind the old and new rows, whose
 * styling is then chosen by comparing position with selectedPosition.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.address.data.model.Country;
import com.welriza.hob.address.data.model.Region;
import com.welriza.hob.databinding.CheckHeaderBinding;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.myorder.data.model.ReturnDropResponse.DropdownOption;
import com.welriza.hob.order.myorder.data.model.StatusValue;
import com.welriza.hob.profile.data.model.CityModel;

import java.util.ArrayList;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder> {

    /**
     * Receives each tap as onSelect(position, element); it must be non-null, as the click handlers
     * call it unchecked.
     */
    SelectionListener listener;
    /**
     * Held as Object but read as an ArrayList; null gives an empty list, and any other non-list
     * value makes getItemCount throw ClassCastException.
     */
    private final Object items;
    /**
     * Row drawn as selected; it starts at 0, so without a given position the first row is
     * highlighted.
     */
    private int selectedPosition = 0;
    /**
     * Row highlighted before the latest tap, kept so that row can be rebound unhighlighted; -1
     * means there is nothing to clear.
     */
    private int previousPosition = 0;

    /**
     * Leaves both positions at 0, so row 0 appears selected before any tap.
     */
    public OptionsAdapter(Context mContext, Object object, SelectionListener onItemClickListener) {
        items = object;
        this.listener = onItemClickListener;
    }

    /**
     * Starts both positions at the given index; passing -1 highlights no row, and the first tap
     * then skips rebinding a previous row.
     */
    public OptionsAdapter(Context mContext, Object object, SelectionListener onItemClickListener, int selectedPosition) {
        items = object;
        this.listener = onItemClickListener;
        this.selectedPosition = selectedPosition;
        this.previousPosition = selectedPosition;
    }

    @Override
    public OptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated through data binding from custom_bottom_sheet_item, giving typed
        // access to headText, checkBox and clHeader.
        CheckHeaderBinding checkHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_bottom_sheet_item, parent, false);

        return new OptionsViewHolder(checkHeaderBinding);
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder holder, int position) {
        if (items instanceof ArrayList<?>) {
            // Branches are tried in order and only the first matching class is bound; an element
            // of none of these classes gets no text or listener of its own, so a recycled row
            // keeps its previous ones, though the highlight styling below still runs.
            if (((ArrayList<?>) items).get(position) instanceof OptionItem) {
                OptionItem optionItemData = (OptionItem) ((ArrayList<?>) items).get(position);
                holder.binding.headText.setText(optionItemData.getName());
                holder.binding.checkBox.setVisibility(View.GONE);


                // Rows for OptionItem, Region, Country, SortingResponseModel and CityModel listen
                // on the whole clHeader row; the later branches listen only on headText.
                holder.binding.clHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index at bind time, captured by the handler. Worked
                        // example: with row 0 highlighted, a tap on row 3 sets selectedPosition to
                        // 3, rebinds row 0 in the regular font, records 3 as previous, rebinds row
                        // 3 in the medium font, then calls onSelect(3, item).
                        selectedPosition = position;
                        // With -1 there is no earlier row to redraw, so only the new position is
                        // recorded.
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        // The listener is called after the rebinds are requested, with the element
                        // captured at bind time.
                        listener.onSelect(position, optionItemData);
                    }
                });
            } else if (((ArrayList<?>) items).get(position) instanceof Region) {
                Region optionItemData = (Region) ((ArrayList<?>) items).get(position);
                holder.binding.checkBox.setVisibility(View.GONE);
                holder.binding.headText.setText(optionItemData.getName());

                holder.binding.clHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });

            } else if (((ArrayList<?>) items).get(position) instanceof Country) {
                Country optionItemData = (Country) ((ArrayList<?>) items).get(position);
                holder.binding.checkBox.setVisibility(View.GONE);
                holder.binding.headText.setText(optionItemData.getFullNameEnglish());

                holder.binding.clHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });

            } else if (((ArrayList<?>) items).get(position) instanceof SortingResponseModel) {

                SortingResponseModel optionItemData = (SortingResponseModel) ((ArrayList<?>) items).get(position);
                holder.binding.headText.setText(optionItemData.getValue());
                // Sort options are the only rows whose check box is shown; it carries the selected
                // drawable on the chosen row.
                holder.binding.checkBox.setVisibility(View.VISIBLE);

                holder.binding.clHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });
            } else if (((ArrayList<?>) items).get(position) instanceof CityModel) {

                CityModel optionItemData = (CityModel) ((ArrayList<?>) items).get(position);
                // Each branch uses its own getter for the row text, such as getCity here and
                // getFullNameEnglish for Country.
                holder.binding.headText.setText(optionItemData.getCity());
                holder.binding.checkBox.setVisibility(View.GONE);

                holder.binding.clHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });
            } else if (((ArrayList<?>) items).get(position) instanceof DropdownOption) {

                DropdownOption optionItemData = (DropdownOption) ((ArrayList<?>) items).get(position);
                holder.binding.headText.setText(optionItemData.getLabel());
                holder.binding.checkBox.setVisibility(View.GONE);

                // Here the tap target is the text view only, not the whole row.
                holder.binding.headText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });
            } else if (((ArrayList<?>) items).get(position) instanceof StatusValue) {
                StatusValue optionItemData = (StatusValue) ((ArrayList<?>) items).get(position);
                holder.binding.headText.setText(optionItemData.getStatus());
                holder.binding.checkBox.setVisibility(View.GONE);

                holder.binding.headText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });
            } else if (((ArrayList<?>) items).get(position) instanceof String) {

                String optionItemData = (String) ((ArrayList<?>) items).get(position);
                holder.binding.checkBox.setVisibility(View.GONE);
                holder.binding.headText.setText(optionItemData);

                holder.binding.headText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        if (previousPosition == -1) {
                            previousPosition = selectedPosition;
                        } else {
                            notifyItemChanged(previousPosition);
                            previousPosition = selectedPosition;
                        }
                        notifyItemChanged(position);
                        listener.onSelect(position, optionItemData);
                    }
                });
            }

            // Runs for every bound row whatever its element type, so each rebind restyles the row
            // to match selectedPosition.
            if (selectedPosition == position) {
                holder.binding.checkBox.setBackground(holder.binding.checkBox.getContext().getDrawable(R.drawable.ic_selected_short));
                // Loads the font from the assets folder on every bind; the file must exist there
                // or createFromAsset throws.
                Typeface myCustomFont = Typeface.createFromAsset(holder.binding.headText.getContext().getAssets(), "fonts/azosans_medium.ttf");
                holder.binding.headText.setTypeface(myCustomFont);
            } else {
                Typeface myCustomFont = Typeface.createFromAsset(holder.binding.headText.getContext().getAssets(), "fonts/azosans_regular.ttf");
                holder.binding.headText.setTypeface(myCustomFont);
                // Clearing the background and unchecking removes the selected look a recycled
                // holder may still carry.
                holder.binding.checkBox.setBackground(null);
                holder.binding.checkBox.setChecked(false);

            }
        }
    }

    @Override
    public int getItemCount() {

        return items != null ? ((ArrayList<?>) items).size() : 0;

    }

    public class OptionsViewHolder extends RecyclerView.ViewHolder {

        CheckHeaderBinding binding;

        /**
         * Keeps the binding so rows are updated through its fields rather than repeated
         * findViewById calls.
         */
        public OptionsViewHolder(CheckHeaderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
