/*
 * Shows one bundle slot's selectable options as a list and tracks which option the user picked.
 * Tapping a row clears the selected flag on every product unless the tapped one is already
 * selected, then sets it on the tapped one, records its position, redraws every row and reports
 * the tap to the listener given at construction. bind reads those flags to draw a pink border and
 * a swatch, either a solid colour or a loaded thumbnail. updateProducts swaps in a new list and
 * clears the recorded position, so the selection then comes only from flags already on the
 * products.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.databinding.ItemBundleBinding;
import com.welriza.hob.order.categories.data.model.products.BundleProductsLinks;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BundleItemAdapter extends RecyclerView.Adapter<BundleItemAdapter.BundleItemViewHolder> {

    private final Context context;
    private List<BundleProductsLinks> products;
    ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    private final int defaultIndex = -1;
    private final ItemClickListener listener;
    /**
     * Index into products of the last tapped row, or defaultIndex; updateProducts resets it so an
     * index from an old list is never applied to a new one.
     */
    int selectedPosition = defaultIndex;

    public BundleItemAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        products = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(BundleItemAdapter.BundleItemViewHolder holder, int position) {
        if (products != null) {
            // bind marks the product at the last tapped position selected before drawing it.
            holder.bind(products.get(position));
        }
    }

    @Override
    public BundleItemAdapter.BundleItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemBundleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bundle, viewGroup, false);
        return new BundleItemAdapter.BundleItemViewHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateProducts(List<BundleProductsLinks> productList, String title) {
        products = productList;
        selectedPosition = defaultIndex;
        notifyDataSetChanged();
    }

    class BundleItemViewHolder extends RecyclerView.ViewHolder {
        ItemBundleBinding binding;

        BundleItemViewHolder(ItemBundleBinding bundleItemBiding) {
            super(bundleItemBiding.getRoot());
            this.binding = bundleItemBiding;


            binding.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickInfo clickInfo = new ClickInfo();
                    // The listener receives the tapped product object itself and its adapter
                    // position, both read at click time so they match the current list.
                    clickInfo.setData(getProducts(BundleItemAdapter.this).get(getAbsoluteAdapterPosition()));
                    clickInfo.setPosition(getAbsoluteAdapterPosition());
                    // Both branches end with the tapped product selected; only a tap on an
                    // unselected product clears the others first. Example: products 0 and 2
                    // selected, tap 1, and then only 1 is selected; tap 2 instead and 0 stays
                    // selected too.
                    if (products.get(getAbsoluteAdapterPosition()).isSelected()) {
                        products.get(getAbsoluteAdapterPosition()).setSelected(true);
                    } else {
                        for (int temp = 0; temp < getProducts(BundleItemAdapter.this).size(); temp++) {
                            products.get(temp).setSelected(false);
                        }
                        products.get(getAbsoluteAdapterPosition()).setSelected(true);
                    }
                    // Recording the position and rebinding happen before the listener runs, so
                    // BundleProductsAdapter.onItemClick already sees the tapped product as
                    // selected when it decides whether to show the colour name.
                    selectedPosition = getAbsoluteAdapterPosition();
                    notifyDataSetChanged();
                    listener.onItemClick(clickInfo);
                }
            });
        }


        void bind(BundleProductsLinks model) {
            if (selectedPosition != defaultIndex) {
                ((BundleProductsLinks) getProducts(BundleItemAdapter.this).get(selectedPosition)).setSelected(true);
            }

            // The border needs both extension attributes and the selected flag; any other case
            // clears the background, so a recycled row never keeps an old highlight.
            if (model.getExtensionAttributes() != null
                    && model.isSelected()) {
                binding.clBackground.setBackground(ContextCompat.getDrawable(getContext(BundleItemAdapter.this), R.drawable.bg_rect_pink_border));
            } else {
                binding.clBackground.setBackground(null);
            }

            // A color_code swatch type, matched ignoring case, paints the swatch value as a solid
            // colour; any other type treats a non-empty value as an image address.
            if (model.getExtensionAttributes() != null &&
                    model.getExtensionAttributes().getSwatch_type() != null

                            && model.getExtensionAttributes().getSwatch_type().equalsIgnoreCase("color_code")) {
                // Only values containing '#' reach Color.parseColor, e.g. '#FF0000'; a value that
                // has '#' but is not a valid colour string still makes parseColor throw.
                if (model.getExtensionAttributes().getSwatch_thumb() != null
                        && !model.getExtensionAttributes().getSwatch_thumb().isEmpty()
                        && model.getExtensionAttributes().getSwatch_thumb().contains("#")) {
                    binding.productImage.setBackgroundColor(Color.parseColor(model.getExtensionAttributes().getSwatch_thumb()));
                }

            } else if (model.getExtensionAttributes() != null
                    && model.getExtensionAttributes().getSwatch_thumb() != null
                    && !model.getExtensionAttributes().getSwatch_thumb().isEmpty()) {
                // Loads the thumbnail using the _20sdp dimension in pixels for both size
                // arguments, passing the product placeholder drawable.
                ImageLoaderUtils.loadImage(binding.productImage,
                        model.getExtensionAttributes().getSwatch_thumb(),
                        (int) HobApp.getInstance().getResources().getDimension(R.dimen._20sdp),
                        (int) HobApp.getInstance().getResources().getDimension(R.dimen._20sdp),
                        ContextCompat.getDrawable(getContext(BundleItemAdapter.this), R.drawable.product_place_holder),
                        false);
            }
        }
    }

    static Context getContext(BundleItemAdapter bundlItemeAdapter) {
        return bundlItemeAdapter.context;
    }


    static List getProducts(BundleItemAdapter bundleItemAdapter) {
        return bundleItemAdapter.products;
    }

    static ItemClickListener getListener(BundleItemAdapter bundleItemAdapter) {
        return bundleItemAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

}
