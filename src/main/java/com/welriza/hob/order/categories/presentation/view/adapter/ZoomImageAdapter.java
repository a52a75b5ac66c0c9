/*
 * Fills ViewPager pages with zoomable TouchImageView images loaded from the catalog media base URL
 * plus each relative path, with a placeholder. Pages are added in instantiateItem and removed in
 * destroyItem, and each page's view serves as its own key. getItemPosition returns POSITION_NONE,
 * so a notify rebuilds every live page. The image list is fixed at construction and must be
 * non-null for getCount.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.hob.app.R;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.TouchImageView;

import java.util.ArrayList;

public class ZoomImageAdapter extends PagerAdapter {

    private final ArrayList<String> images;
    private final Context context;

    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
    }

    public ZoomImageAdapter(ArrayList<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create every page on each notify instead of
        // reusing them.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater comes from the container's context, while the placeholder drawable uses the
        // context passed to the constructor.
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_image_zoom_slider, container, false);

        TouchImageView imageView = view.findViewById(R.id.imgSlider);


        ImageLoaderUtils.loadImageWithPlaceholder(imageView, "https://shop.example/media/catalog/product" + images.get(position),
                ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

        // The new page must be added to the container before it is returned, because the pager
        // matches it by identity in isViewFromObject.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
