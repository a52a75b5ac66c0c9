/*
 * Shows blog cards in a RecyclerView built from either BlogPost or ActionItem records, which share
 * one untyped list. setBlogs or setHomeBlogs replaces that list, and onBindViewHolder picks the
 * holder's bind method by each item's runtime type; each bind method reads its own fields for
 * image, title and author text. Tapping a card ends in openBlog, which hands the link to a new
 * BlogDetailFragment, logs the click to CleverTap and AnalyticsLogger, and swaps the fragment into
 * the home container. Every card uses one fixed width, computed once from the screen width in the
 * constructor.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BlogPost;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailFragment;
import com.welriza.hob.databinding.ArticleCardBinding;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {

    /**
     * Holds BlogPost or ActionItem objects. It starts empty, so getItemCount is 0 until a setter
     * runs. An object of any other type would still be counted but would bind nothing.
     */
    private List<Object> items = Collections.emptyList();

    private final Context context;
    private final int cardWidth;

    public BlogAdapter(Context context) {
        this.context = context;
        // Sums the integer half, quarter and eighth of the screen width, which is about seven
        // eighths of it. A 1080 px screen gives 540 + 270 + 135 = 945 px. Both the card's layout
        // width and the image request use this value.
        this.cardWidth = UiUtils.getScreenWidth(context) / 2 + UiUtils.getScreenWidth(context) / 4 + UiUtils.getScreenWidth(context) / 8;
    }

    public class BlogViewHolder extends RecyclerView.ViewHolder {

        ArticleCardBinding binding;

        public BlogViewHolder(@NonNull ArticleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The author line is filled only when both first and last name are present; if either is
         * null the line is empty rather than showing half a name. The title and both names are
         * trimmed. The click listener is set on every bind, so a recycled card opens the post now
         * bound to it.
         */
        void bindBlog(BlogPost blogs) {
            ImageLoaderUtils.loadImage(binding.image, blogs.getFeaturedImg(), cardWidth,
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio142), ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);
            binding.titleText.setText(blogs.getTitle() != null ? blogs.getTitle().trim() : "");
            binding.authorText.setText(blogs.getAuthorFirstname() != null && blogs.getAuthorLastname() != null ? blogs.getAuthorFirstname().trim() + " " + blogs.getAuthorLastname().trim() : "");

            itemView.setOnClickListener(view -> onBlogClick(blogs, view));
        }

        /**
         * This is the home-feed form. The image comes from the mobile source, the author line from
         * the item's name, and the link that openBlog receives from the action value instead of a
         * URL field.
         */
        void bindHomeBlog(ActionItem blogs) {
            ImageLoaderUtils.loadImage(binding.image, blogs.getMobileSrc(), cardWidth,
                    ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio142), ContextCompat.getDrawable(context, R.drawable.product_place_holder),false);
            binding.titleText.setText(blogs.getTitle() != null ? blogs.getTitle().trim() : "");
            binding.authorText.setText(blogs.getName() != null ? blogs.getName().trim() : "");

            itemView.setOnClickListener(view -> onHomeBlogClick(blogs, view));
        }

        private void onBlogClick(BlogPost blogs, View view) {
            openBlog(blogs.getTitle(), blogs.getUrl());
        }

        private void onHomeBlogClick(ActionItem blogs, View view) {
            openBlog(blogs.getTitle(), blogs.getActionValue());
        }
    }

    /**
     * The link is the only argument the detail fragment gets, under the "data" key. The title is
     * used only for analytics.
     */
    private void openBlog(String title, String url) {

        Fragment fragment = new BlogDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("data", url);
        fragment.setArguments(bundle);

        // Any exception from the CleverTap or AnalyticsLogger calls is caught and dropped, so the
        // fragment replace below still runs.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Blog name", title);
            params.put("Blog url", url);
            HobApp.getCleverTapInstance().pushEvent("Blog clicked", params);
            AnalyticsLogger.INSTANCE.logBlogClick(title, url);
            HashMap<String, String> branchValues = new HashMap<>();
            branchValues.put("Blog name", title);
            branchValues.put("Blog url", url);
        } catch (Exception e) {
        }
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogViewHolder blogViewHolder, int position) {
        // The runtime type decides which bind method runs. An item of neither type leaves the
        // recycled card showing whatever it last held.
        if (items.get(position) instanceof BlogPost)
            blogViewHolder.bindBlog((BlogPost) items.get(position));
        else if (items.get(position) instanceof ActionItem)
            blogViewHolder.bindHomeBlog((ActionItem) items.get(position));
    }

    @NonNull
    @Override
    public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The inflated root gets the shared card width before the holder is built, which overrides
        // the width set in the layout.
        ArticleCardBinding articleCardBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.blog_product_layout, viewGroup, false);
        articleCardBinding.getRoot().getLayoutParams().width = cardWidth;
        return new BlogViewHolder(articleCardBinding);
    }

    /**
     * Copies the list into a new ArrayList, so later edits to the caller's list do not change what
     * is shown until a setter runs again.
     */
    public void setBlogs(List<BlogPost> blogsList) {
        this.items = new ArrayList<>(blogsList);
        notifyDataSetChanged();
    }

    /**
     * Replaces any BlogPost rows completely, so one list never holds both kinds of row through
     * these setters.
     */
    public void setHomeBlogs(List<ActionItem> blogsList, boolean fromHome) {
        this.items = new ArrayList<>(blogsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
