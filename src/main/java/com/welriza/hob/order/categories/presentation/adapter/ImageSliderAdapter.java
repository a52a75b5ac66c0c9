/*
 * Supplies ViewPager pages that each show one remote image, one page per entry in the path list.
 * instantiateItem builds each page and adds it to the container, and that view is also the page's
 * key object. So isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.welriza.hob.order.categories.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.hob.app.R;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {

    private List<String> imageUrls = new ArrayList<>();
    private final Context context;

    public ImageSliderAdapter(Context activity, List<String> imageList) {
        this.context = activity;
        // Keeps the caller's list itself, replacing the initial empty list, so getCount reports
        // that list's current size.
        this.imageUrls = imageList;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the view comes back unattached; it is added to the
        // container exactly once, below, before being returned.
        View itemView = inflater.inflate(R.layout.layout_home_slider, container, false);

        ImageView imageView = itemView.findViewById(R.id.ivSlider);
        // Entries are relative paths appended to a fixed base address. The image is requested at
        // screen width, with a height from the screen width and the ratio constant.
        String imageUrl = "https://www.store.example/" + imageUrls.get(position);

        // Use ImageLoaderUtils to load image
        ImageLoaderUtils.loadImage(
                imageView,
                imageUrl,
                ImageLoaderUtils.getScreenWidth(),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio191),
                ContextCompat.getDrawable(context, R.drawable.product_place_holder), // Placeholder
                false
        );

        container.addView(itemView);
        return itemView;
    }
}
