/*
 * Fills ViewPager pages with product images loaded from the catalog media base URL plus each
 * relative path, sized to the screen width. setImages replaces the list, and because
 * getItemPosition returns POSITION_NONE, every live page is destroyed and rebuilt. A page tap
 * passes the whole list and the page index to OnSliderClickListener. updateIndicators rebuilds a
 * row of dots in a LinearLayout from the caller, using the list it is given rather than the
 * adapter's own.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.hob.app.R;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSliderAdapter extends PagerAdapter {

    private final Context context;
    private final OnSliderClickListener clickListener;
    private List<String> images = new ArrayList<>();

    public ProductSliderAdapter(Context context, OnSliderClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }


    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
    }

    @Override
    public int getCount() {
        // No null check, so setImages must receive a non-null list.
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone after a notify, which
        // forces setImages to redraw pages that are already visible.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_product_slider, container, false);

        ImageView imageView = view.findViewById(R.id.im_slider);
        // One size is the screen width and the other comes from getWidthByRatio(ratio10).
        ImageLoaderUtils.loadImage(imageView, "https://shop.example/media/catalog/product" + images.get(position),
                ImageLoaderUtils.getScreenWidth(),
                ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10),
                ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the full list, not just the tapped path, along with the index
                // of the page from this instantiation.
                clickListener.onItemClick(images, position);
            }
        });

        // The page is added to the container here, and its view is returned as the key that
        // isViewFromObject compares by identity.
        container.addView(view);

        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Makes one dot per image. The dot at the given position gets slider_deactive_dot and every
     * other dot gets slider_active_dot. With 3 images and position 1, dots 0 and 2 get the active
     * drawable and dot 1 the deactive one. The position must lie between 0 and size minus 1, or
     * the final line throws, including on an empty list.
     */
    public void updateIndicators(Context mContext, List<String> images, int position, LinearLayout mLinearLayout) {
        int mDotsCount = images.size();
        ImageView[] mDots = new ImageView[mDotsCount];
        mLinearLayout.removeAllViews();

        for (int i = 0; i < mDotsCount; i++) {

            mDots[i] = new ImageView(mContext);

            mDots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.slider_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins of 8 on each side are in pixels, since setMargins takes pixels.
            params.setMargins(8, 0, 8, 0);

            mLinearLayout.addView(mDots[i], params);

        }
        mDots[position].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.slider_deactive_dot));
    }


    /**
     * Keeps the caller's list reference, then notifies so every page is rebuilt through
     * POSITION_NONE.
     */
    public void setImages(List<String> data) {
        this.images = data;
        notifyDataSetChanged();
    }

    public interface OnSliderClickListener {
        void onItemClick(List<String> url, int position);
    }


}
