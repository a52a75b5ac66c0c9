/*
 * Supplies the pages of an image slider from a list of drawable resource ids, loading each into a
 * fresh ImageView row with Glide and showing landing_1 while loading or on error. Each page's
 * inflated view doubles as the page key, which is how the pager matches and removes pages.
 */
package com.welriza.hob.signup.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.hob.app.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {

    private Context context;
    private List<Integer> imageList;

    public ImageSliderAdapter(Context activity, List<Integer> imageList) {
        new ArrayList<>();
        context = activity;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_slider, container, false);
        ImageView imageView = view.findViewById(R.id.im_slider);
        // Glide is tied to the application context, so the load is not bound to an activity's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(imageList.get(position))
                .placeholder(R.drawable.landing_1)
                .error(R.drawable.landing_1)
                .into(imageView);
        // The view is inflated without attaching and added here by hand, as PagerAdapter expects.
        container.addView(view);

        return view;
    }
}
