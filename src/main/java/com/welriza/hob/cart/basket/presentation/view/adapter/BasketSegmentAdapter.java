/*
 * Renders cart summary rows, each a title and an amount, from CartSegment objects, formatting the
 * amount with a rupee sign according to the row kind. setSegments delivers the list and the click
 * listener together and rebinds all rows. A row titled "Promotions" gets an expand/collapse image
 * whose state lives in the segment's check flag. Tapping it flips the flag, swaps the icon, hides
 * or shows the amount, and sends CLICK_EXPAND or CLICK_COLLOPSE with the segment as payload.
 */
package com.welriza.hob.cart.basket.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartSegment;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.OfferTitleBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class BasketSegmentAdapter extends RecyclerView.Adapter<BasketSegmentAdapter.SegmentViewHolder> {
    public Context context;
    private List<CartSegment> segments;
    private ItemClickListener clickListener;

    public BasketSegmentAdapter(Context mContext) {
        this.context = mContext;
        // Empty until setSegments runs, so no rows, and no toggle taps, exist before the listener
        // is set.
        segments = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    @NonNull
    @Override
    public SegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OfferTitleBinding offerTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_cart_sagment, parent, false);
        return new SegmentViewHolder(offerTitleBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SegmentViewHolder holder, int position) {
        if (segments != null && segments.size() > 0) {
            holder.bind(segments.get(position));
        }
    }

    public void setSegments(List<CartSegment> segments, ItemClickListener commonClick) {
        this.segments = segments;
        this.clickListener = commonClick;
        notifyDataSetChanged();
    }

    /**
     * A null amount or the text "null" becomes "0.00"; anything else goes through
     * StringUtils.twoDigitAfterDecimal.
     */
    private String formatAmount(String amount) {

        if (amount == null || amount.equalsIgnoreCase("null")) {
            return "0.00";
        } else {
            return StringUtils.INSTANCE.twoDigitAfterDecimal(amount);
        }

    }

    public class SegmentViewHolder extends RecyclerView.ViewHolder {

        OfferTitleBinding binding;

        public SegmentViewHolder(OfferTitleBinding offerTitleBinding) {
            super(offerTitleBinding.getRoot());
            this.binding = offerTitleBinding;

        }

        public void bind(CartSegment segment) {
            binding.title.setText(segment.getTitle() != null ? segment.getTitle() : "");
            if (segment.getBreakdown() != null && segment.getBreakdown()) {
                // Breakdown rows are indented 50 pixels on the left to sit under their parent
                // line.
                binding.title.setPadding(50, 5, 0, 0);
                // A breakdown row shows its amount only when the amount contains "-". The rupee
                // sign goes after the first character, so "-50.00" becomes "-₹50.00", unless a "₹"
                // is already there.
                if (null != segment.getAmount() && segment.getAmount().contains("-")) {
                    StringBuffer sb = new StringBuffer(segment.getAmount());
                    if (!segment.getAmount().contains("₹")) {
                        sb.insert(1, "₹");
                    }
                    binding.titleAmount.setText(sb);
                } else {
                    binding.titleAmount.setText("");
                }
            } else {
                // For non-breakdown rows, "--" is tested before "-" so the placeholder is shown as
                // is instead of becoming "-₹-". "Free" is kept as is, and any other non-null
                // amount is formatted and prefixed with ₹, so "120.5" becomes "₹" plus the
                // formatted value.
                if (segment.getAmount() != null && segment.getAmount().contains("--")) {
                    binding.titleAmount.setText("--");
                } else if (segment.getAmount() != null && segment.getAmount().contains("-")) {
                    StringBuffer sb = new StringBuffer(segment.getAmount());
                    sb.insert(1, "₹");
                    binding.titleAmount.setText(sb);
                } else if (segment.getAmount() != null && segment.getAmount().equalsIgnoreCase("Free")) {
                    binding.titleAmount.setText("Free");
                } else {
                    binding.titleAmount.setText(segment.getAmount() != null ? String.format("₹%s", formatAmount(segment.getAmount())) : "");

                }

            }


            // Visibility is set in both branches because holders are recycled: a non-Promotions
            // row must undo a hidden image or amount left by a Promotions row.
            if ("Promotions".equalsIgnoreCase(segment.getTitle())) {
                binding.image.setVisibility(View.VISIBLE);
                if (segment.getCheck() != null && segment.getCheck()) {
                    // INVISIBLE rather than GONE keeps the amount's space in the layout while the
                    // list is expanded.
                    binding.titleAmount.setVisibility(View.INVISIBLE);

                    binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.expand_pro));
                } else {
                    binding.titleAmount.setVisibility(View.VISIBLE);

                    binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.collapse_pro));
                }
            } else {
                binding.image.setVisibility(View.GONE);
                binding.titleAmount.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on each bind, capturing this bind's segment, and it reads
            // the check flag at click time so repeated taps alternate correctly.
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (segment.getCheck() != null && segment.getCheck()) {
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.collapse_pro));
                        segment.setCheck(false);
                        binding.titleAmount.setVisibility(View.VISIBLE);
                        clickListener.onItemClick(ClickEventFactory.create(RequestType.CLICK_COLLOPSE, getAbsoluteAdapterPosition(), segment));
                    } else {
                        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.expand_pro));
                        segment.setCheck(true);
                        binding.titleAmount.setVisibility(View.INVISIBLE);
                        clickListener.onItemClick(ClickEventFactory.create(RequestType.CLICK_EXPAND, getAbsoluteAdapterPosition(), segment));

                    }

                }
            });

        }
    }
}
