/*
 * Lists the slots of a bundle product, each with a title and a nested BundleItemAdapter holding
 * that slot's options. Binding any row first walks every bundle and selects the first option of
 * each bundle that has none selected, then builds a fresh child adapter for the row from the
 * model's product links. Each row's holder is its child adapter's listener: a tap on an option
 * shows or hides the swatch label and is passed up to this adapter's listener as a BUNDLE_ITEM
 * event carrying the slot position and the option position. setBundles replaces the list and
 * rebinds all rows.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ProductBundleBinding;
import com.welriza.hob.order.categories.data.model.products.BundleProducts;
import com.welriza.hob.order.categories.data.model.products.BundleProductsLinks;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.core.common.RequestType;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BundleProductsAdapter extends RecyclerView.Adapter<BundleProductsAdapter.BundleProductsViewHolder> {

    private List<BundleProducts> bundles;
    private Context context;
    private final ItemClickListener listener;
    /**
     * Holds the binding most recently inflated in onCreateViewHolder; each holder uses its own
     * binding field, which hides this one.
     */
    private ProductBundleBinding binding;
    int position;
    /**
     * Counts titled rows in the order they are bound, not by position. It grows with every titled
     * bind and is reset to 1 only when an option is tapped.
     */
    public int productIndex = 1;


    public BundleProductsAdapter(Context mContext, ItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        bundles = Collections.emptyList();
    }

    /**
     * Capitalises the first letter of each run of ASCII letters and lowercases the rest of the
     * run, leaving other characters in place: 'RED cotton-shirt 2' becomes 'Red Cotton-Shirt 2'.
     */
    private String toTitleCase(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    @Override
    public void onBindViewHolder(@NonNull BundleProductsAdapter.BundleProductsViewHolder holder, int position) {
        if (bundles != null) {
            // Remembers the last bound position.
            this.position = position;
            holder.bind(bundles.get(position));
        }
    }

    @Override
    public BundleProductsAdapter.BundleProductsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_bundle_products, viewGroup, false);
        // Takes the context from the parent view, replacing the one passed to the constructor, so
        // child adapters created later in bind use it.
        context = viewGroup.getContext();
        return new BundleProductsAdapter.BundleProductsViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBundles(List<BundleProducts> bundlesList) {
        this.bundles = bundlesList;
        notifyDataSetChanged();
    }

    class BundleProductsViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
        ProductBundleBinding binding;

        BundleProductsViewHolder(ProductBundleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        void bind(BundleProducts model) {

            if (model.getTitle() != null && !model.getTitle().isEmpty()) {
                // The label number is the row position plus one, so position 0 shows 'Product 1 *
                // :'.
                binding.tvBundleTitle.setText("Product " + (getAbsoluteAdapterPosition() + 1) + " * :");
                binding.tvBundleTitleData.setText(toTitleCase(model.getTitle()));
                productIndex++;
            }

            // Marks the first option selected in every bundle that has no selected option yet.
            // Any exception is caught and printed.
            if (getBundles(BundleProductsAdapter.this) != null && getBundles(BundleProductsAdapter.this).size() > 0) {
                for (int bundlesIndex = 0; bundlesIndex < getBundles(BundleProductsAdapter.this).size(); bundlesIndex++) {
                    try {
                        BundleProducts bundle = (BundleProducts) getBundles(BundleProductsAdapter.this).get(bundlesIndex);
                        boolean anySelected = false;
                        // Scans every link rather than stopping at the first selected one; the
                        // result is only whether any is set.
                        for (int linkIndex = 0; linkIndex < bundle.getProduct_links().size(); linkIndex++) {
                            if (bundle.getProduct_links().get(linkIndex).isSelected()) {
                                anySelected = true;
                            }
                        }
                        if (!anySelected && bundle.getProduct_links().size() > 0) {
                            bundle.getProduct_links().get(0).setSelected(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (model.getProduct_links() != null && model.getProduct_links().size() > 0) {
                // A new child adapter is made on every bind, so option selection survives
                // rebinding only through the selected flags on the BundleProductsLinks models.
                BundleItemAdapter bundleItemAdapter = new BundleItemAdapter(getContext(BundleProductsAdapter.this), this);
                binding.bundleRecyler.setAdapter(bundleItemAdapter);
                if (((BundleProducts) getBundles(BundleProductsAdapter.this).get(getAbsoluteAdapterPosition())).getProduct_links() != null
                        && ((BundleProducts) getBundles(BundleProductsAdapter.this).get(getAbsoluteAdapterPosition())).getProduct_links().get(0).getExtensionAttributes() != null
                        && ((BundleProducts) getBundles(BundleProductsAdapter.this).get(getAbsoluteAdapterPosition())).getProduct_links().get(0).getExtensionAttributes().
                                getSwatch_thumb() != null
                        && !((BundleProducts) getBundles(BundleProductsAdapter.this).get(getAbsoluteAdapterPosition())).getProduct_links().get(0).getExtensionAttributes().
                                getSwatch_thumb().isEmpty()) {
                    binding.bundleRecyler.setVisibility(View.GONE);
                    binding.colorName.setVisibility(View.GONE);
                } else {
                    binding.bundleRecyler.setVisibility(View.GONE);
                    binding.colorName.setVisibility(View.GONE);
                }

                // The child adapter draws the given list directly, so flags set by the loop above
                // and by earlier taps decide which option is highlighted.
                bundleItemAdapter.updateProducts(model.getProduct_links(), model.getType());

                // Keeps looping after a match, so the list scrolls to the last selected option;
                // e.g. flags on options 0 and 3 scroll to 3.
                for (int selectIndex = 0; selectIndex < model.getProduct_links().size(); selectIndex++) {
                    if (model.getProduct_links().get(selectIndex).isSelected()) {
                        binding.bundleRecyler.scrollToPosition(selectIndex);
                    }
                }
            }

        }

        @Override
        public void onItemClick(ClickInfo clickInfo) {
            productIndex = 1;
            BundleProductsLinks bundle = (BundleProductsLinks) clickInfo.getData();
            // The label is touched only when the tapped option has a swatch thumb;
            // BundleItemAdapter marks the tapped option selected before calling here, so in that
            // case the label is shown.
            if (bundle != null && bundle.getExtensionAttributes() != null && bundle.getExtensionAttributes().getSwatch_thumb() != null) {
                if (bundle.isSelected()) {
                    binding.colorName.setVisibility(View.VISIBLE);
                    if (bundle.getExtensionAttributes().getSwatch_label() != null) {
                        // Shows the swatch label in upper case; with no label the view is made
                        // visible but keeps its previous text.
                        binding.colorName.setText(bundle.getExtensionAttributes().getSwatch_label().toUpperCase());
                    }
                } else {
                    binding.colorName.setVisibility(View.GONE);
                    binding.colorName.setText("");
                }

            }

            // Reports the slot row's current position and the option position from ClickInfo, not
            // the option object, to this adapter's listener.
            listener.onItemClick(ClickEventFactory.create(RequestType.BUNDLE_ITEM, getAbsoluteAdapterPosition(), clickInfo.getPosition()));
        }
    }

    static Context getContext(BundleProductsAdapter bundleAdapter) {
        return bundleAdapter.context;
    }

    /**
     * Returns the raw List type, so bind casts each element back to BundleProducts.
     */
    static List getBundles(BundleProductsAdapter bundleAdapter) {
        return bundleAdapter.bundles;
    }

    static ItemClickListener getListener(BundleProductsAdapter bundleAdapter) {
        return bundleAdapter.listener;
    }

    static String toTitleCase(BundleProductsAdapter bundleProductsAdapter, String toTitleCase) {
        return bundleProductsAdapter.toTitleCase(toTitleCase);
    }

    /**
     * Returns the adapter's own list rather than a copy, so its option flags reflect the user's
     * selections.
     */
    public List<BundleProducts> getBundleList() {
        return bundles;
    }

    @Override
    public int getItemCount() {
        return bundles != null ? bundles.size() : 0;
    }
}
