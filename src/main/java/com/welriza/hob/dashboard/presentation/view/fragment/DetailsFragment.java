/*
 * Shows one static content item, passed in the arguments as a serializable StaticContentModel
 * under "data", and picks the layout by the item's title. "More Information" shows the text as is.
 * "Details" and unknown titles render it as HTML. "Ingredients" adds optional HTML text, a
 * horizontal ingredient list and a key ingredient notice. A TextVisibilityViewModel bound to the
 * layout carries the raw content and an empty-state visibility. onAttach stores the context and
 * host activity; onCreateView then inflates the binding, fills it and wires the back button found
 * in that activity's toolbar.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ProductIngredientBinding;
import com.welriza.hob.order.categories.data.model.products.IngredientResponse;
import com.welriza.hob.order.categories.data.model.products.StaticContentModel;
import com.welriza.hob.order.categories.presentation.view.adapter.IngredientAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.TextVisibilityViewModel;

import java.util.List;

public class DetailsFragment extends BaseFragment {
    /**
     * Set in onAttach; the ingredient list's layout manager and adapter are built with it.
     */
    private Context context;
    private Activity activity;
    private ProductIngredientBinding binding;
    /**
     * Belongs to the host activity's toolbar, not this fragment's layout, and stays null until
     * bindViews runs.
     */
    private ImageView backButton;

    protected int getLayoutResId() {
        return R.layout.fragment_details;
    }

    /**
     * Set up back Button
     */
    protected void setupBackButton() {
        // bindViews must run first, or backButton is still null and this call throws.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

    }

    /**
     * Find the back button in the host activity's toolbar
     */
    protected void bindViews() {
        // Searched in the activity rather than the binding because the toolbar sits in the host
        // layout; this is null if the host has no view with this id.
        backButton = activity.findViewById(R.id.ivBack);

    }

    /**
     * populate Content
     */
    protected void populateContent() {
        // Throws ClassCastException if the host activity does not implement ItemSelectionCallback.
        ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) activity;
        HeaderViewConfig headerConfig = new HeaderViewConfig();

        // Scoped to this fragment, so the same instance is returned while the fragment lives,
        // including across a configuration change.
        TextVisibilityViewModel textVisibilityViewModel = new ViewModelProvider(this).get(TextVisibilityViewModel.class);
        // Without a lifecycle owner the layout would not observe the view model's LiveData, and
        // the bound views would not update.
        binding.setLifecycleOwner(this);
        binding.setViewModel(textVisibilityViewModel);
        // Without the "data" argument nothing below runs, and the inflated layout keeps its
        // defaults.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            final StaticContentModel mSelectedData = (StaticContentModel) getArguments().getSerializable("data");
            if (mSelectedData != null) {
                if (mSelectedData.getContent() != null) {
                    // The raw content goes to the view model before any HTML handling, whatever
                    // the title.
                    textVisibilityViewModel.getMessage().setValue(mSelectedData.getContent());
                    if (mSelectedData.getTitle().equalsIgnoreCase("More Information")) {
                        // Plain text with no HTML parsing; every other section of the layout is
                        // hidden.
                        binding.tvContent1.setText(mSelectedData.getContent());
                        binding.tvContent1.setVisibility(View.VISIBLE);
                        binding.tvContentMore.setVisibility(View.GONE);
                        binding.tvIngredientNotice.setVisibility(View.GONE);
                        binding.lyIngredientView.setVisibility(View.GONE);
                        binding.lyNotice.setVisibility(View.GONE);
                        binding.tvIngredientHeading.setVisibility(View.GONE);
                    } else if (mSelectedData.getTitle().equalsIgnoreCase("Details")) {
                        // API 24 and up parse the content once as HTML. Only tvContent1 is made
                        // visible in this branch, so the other sections keep their layout
                        // visibility.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.tvContent1.setVisibility(View.VISIBLE);
                            // A SpannableString turned back into a String by String.valueOf has
                            // the same characters, so this is a single parse of the content.
                            SpannableString spannableString = new SpannableString(mSelectedData.getContent());
                            binding.tvContent1.setText(Html.fromHtml(String.valueOf(spannableString)));
                        } else {
                            // Below API 24 the content is parsed, flattened to text, stripped of
                            // any head section, then parsed again. Escaped markup such as
                            // "&lt;b&gt;" therefore ends up as real formatting.
                            String htmlString = Html.fromHtml(mSelectedData.getContent()).toString();
                            // Both tags must start after index 0. The +7 skips the seven
                            // characters of "</head>", so "ab<head>x</head>cd" has "<head>" at 2
                            // and "</head>" at 9, giving "ab" + substring(16) = "abcd".
                            if (htmlString.indexOf("<head>") > 0 && htmlString.indexOf("</head>") > 0) {
                                htmlString = htmlString.substring(0, htmlString.indexOf("<head>")) + htmlString.substring(htmlString.indexOf("</head>") + 7);
                            }
                            binding.tvContent1.setText(Html.fromHtml(htmlString));
                        }
                    } else if (mSelectedData.getTitle().equalsIgnoreCase("Ingredients")) {
                        // The notice view and the list container are always shown here; the notice
                        // layout and the heading are shown below only when there is data for them.
                        binding.tvContentMore.setVisibility(View.GONE);
                        binding.tvIngredientNotice.setVisibility(View.VISIBLE);
                        binding.lyIngredientView.setVisibility(View.VISIBLE);
                        // Empty content hides the text view instead of leaving a blank line.
                        if (mSelectedData.getContent() != null && !mSelectedData.getContent().isEmpty()) {
                            binding.lyNotice.setVisibility(View.GONE);
                            binding.tvContent1.setVisibility(View.VISIBLE);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                SpannableString spannableString = new SpannableString(mSelectedData.getContent());
                                // Flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY.
                                binding.tvContent1.setText(HtmlCompat.fromHtml(String.valueOf(spannableString), 0));
                            } else {
                                String htmlString = Html.fromHtml(mSelectedData.getContent()).toString();

                                if (htmlString.indexOf("<head>") > 0 && htmlString.indexOf("</head>") > 0) {
                                    htmlString = htmlString.substring(0, htmlString.indexOf("<head>")) + htmlString.substring(htmlString.indexOf("</head>") + 7);
                                }
                                binding.tvContent1.setText(Html.fromHtml(htmlString));
                            }
                        } else {
                            binding.tvContent1.setVisibility(View.GONE);
                        }
                        // The heading and list are filled only for a non-empty ingredient list.
                        if (mSelectedData.getIngredientResponses() != null && mSelectedData.getIngredientResponses().size() > 0) {
                            binding.tvIngredientHeading.setVisibility(View.VISIBLE);
                            showIngredients(mSelectedData.getIngredientResponses());
                        }
                        // This check runs after the content check, so a notice turns lyNotice back
                        // on even though non-empty content hid it above.
                        if (mSelectedData.getKeyIngredientNotice() != null && !mSelectedData.getKeyIngredientNotice().isEmpty()) {
                            binding.lyNotice.setVisibility(View.VISIBLE);
                            binding.tvIngredientNotice.setText(mSelectedData.getKeyIngredientNotice());
                        }

                    } else {

                        // Any other title shows only the HTML text and hides every ingredient
                        // section.
                        binding.tvContent1.setVisibility(View.VISIBLE);
                        binding.tvContentMore.setVisibility(View.GONE);
                        binding.tvIngredientNotice.setVisibility(View.GONE);
                        binding.lyIngredientView.setVisibility(View.GONE);
                        binding.lyNotice.setVisibility(View.GONE);
                        binding.tvIngredientHeading.setVisibility(View.GONE);
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The flatten-and-reparse path runs on every API level here, with
                            // legacy mode on API 24 and up.
                            String htmlString = Html.fromHtml(mSelectedData.getContent(), Html.FROM_HTML_MODE_LEGACY).toString();
                            if (htmlString.indexOf("<head>") > 0 && htmlString.indexOf("</head>") > 0) {
                                htmlString = htmlString.substring(0, htmlString.indexOf("<head>")) + htmlString.substring(htmlString.indexOf("</head>") + 7);
                            }
                            binding.tvContent1.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            String htmlString = Html.fromHtml(mSelectedData.getContent()).toString();
                            if (htmlString.indexOf("<head>") > 0 && htmlString.indexOf("</head>") > 0) {
                                htmlString = htmlString.substring(0, htmlString.indexOf("<head>")) + htmlString.substring(htmlString.indexOf("</head>") + 7);
                            }
                            binding.tvContent1.setText(Html.fromHtml(htmlString));
                        }
                    }
                    // Content is non-null here. The empty state shows only when the content, the
                    // notice and the ingredient list are all empty. For example, a "Details" item
                    // with "" content and no ingredients sets VISIBLE.
                    if (mSelectedData.getContent().isEmpty() && (mSelectedData.getKeyIngredientNotice() == null || mSelectedData.getKeyIngredientNotice().isEmpty()) && (mSelectedData.getIngredientResponses() == null || mSelectedData.getIngredientResponses().size() == 0)) {
                        textVisibilityViewModel.getVisibility().setValue(View.VISIBLE);
                    } else {
                        textVisibilityViewModel.getVisibility().setValue(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Each call builds a fresh horizontal layout manager and adapter, replacing any already on the
     * list.
     */
    private void showIngredients(List<IngredientResponse> itemRecycleView) {
        binding.lyIngredientView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        IngredientAdapter featuredProductAdapter = new IngredientAdapter(context);
        binding.lyIngredientView.setAdapter(featuredProductAdapter);
        // With nested scrolling off, the list does not pass its scrolls to a scrolling parent.
        binding.lyIngredientView.setNestedScrollingEnabled(false);
        featuredProductAdapter.setIngredients(itemRecycleView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here because onCreateView and everything it calls read these fields.
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container receives the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // populateContent needs only the binding; bindViews must come before setupBackButton,
        // which sets its listener on the view bindViews finds.
        populateContent();
        bindViews();
        setupBackButton();
        return binding.getRoot();
    }
}
