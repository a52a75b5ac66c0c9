/*
 * Runs an auto-advancing image slider in a home-feed row. setSlides or setSlidesWithFlag copies
 * the entries into slides, resets the Timer and Handler, and calls startAutoScroll.
 * startAutoScroll installs a HomeSliderAdapter on the ViewPager, registers a page listener and
 * schedules the advances. Each Timer tick runs on a background thread and only posts advancePage
 * to the Handler, so the pager moves on the Handler's thread. The page listener keeps currentPage
 * and the dots in step with swipes, and an attach listener stops and restarts the Timer as the row
 * leaves and re-enters the window.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BrandItem;
import com.welriza.hob.dashboard.data.model.home_response.SliderBanner;
import com.welriza.hob.dashboard.presentation.view.adapter.HomeSliderAdapter;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.SliderLayoutBinding;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SliderViewHolder extends RecyclerView.ViewHolder {

    private final SliderLayoutBinding binding;
    private final Context context;
    /**
     * Declared as Object so it can hold SliderBanner or ActionItem entries. It stays null until a
     * set call runs, and showIndicators and advancePage both read its size.
     */
    private List<Object>
            slides;
    private final List<BrandItem>
            topBrands;
    private final List<ProductsModel>
            products;
    /**
     * Null whenever no advance is scheduled. The set methods and the attach callback create it;
     * detaching clears it.
     */
    private Timer timer;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the holder, and posted
     * page changes run there.
     */
    private Handler handler = new Handler();
    /**
     * Stops the timer when the holder leaves the window and starts it again when it returns.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Restarts only when a slide list has already installed an adapter and no timer is
            // running, so attaching never starts two timers.
            if (timer == null && binding.vpSlider.getAdapter() != null) {
                timer = new Timer();
                scheduleAdvance();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (timer != null) {
                timer.cancel();
                // A cancelled Timer cannot schedule again, so the field is cleared and a new Timer
                // is made on the next attach.
                timer = null;
            }
        }
    };
    /**
     * The first advance runs 500 ms after scheduling, then one runs every 5000 ms.
     */
    private final long
            delayMillis = 500;
    private final long
            periodMillis = 5000;

    /**
     * Index passed to the next advancePage call. Page selections also overwrite it.
     */
    private int
            currentPage = 0;

    public SliderViewHolder(SliderLayoutBinding binding, Context context, List<BrandItem> topBrands, List<ProductsModel> products) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.topBrands = topBrands;
        this.products = products;
        binding.getRoot().addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Rebuilds the dot row from scratch: it removes all children, adds one ImageView per slide
     * with 8-pixel side margins, then gives the dot at pos the other drawable. pos must be below
     * slides.size(), or the array access throws.
     */
    private void showIndicators(int pos) {
        int count = slides.size();
        ImageView[] dots = new ImageView[count];

        binding.llDots.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slider_active_dot));

            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots[i], params);
        }
        dots[pos].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slider_deactive_dot));
    }

    /**
     * Reads a static field on HomeFragment. The null check lets the slider run when that field has
     * not been set.
     */
    private void setRefreshEnabled(boolean enable) {
        if (HomeFragment.swipeRefresh != null) {
            HomeFragment.swipeRefresh.setEnabled(enable);
        }
    }

    /**
     * When currentPage has reached slides.size(), it wraps to 0 before use, so with three slides
     * the index passed is 0, 1 or 2. The post-increment hands the current value to the pager and
     * moves the field on.
     */
    private void advancePage() {
        int maxIndex = slides.size();
        if (currentPage == maxIndex)
            currentPage = 0;
        binding.vpSlider.setCurrentItem(currentPage++, true);
    }

    /**
     * The adapter receives the slides, the pager itself and the brand and product lists. timer
     * must be non-null here, as the set methods ensure just before calling, or scheduleAdvance
     * throws.
     */
    private void startAutoScroll() {
        HomeSliderAdapter homeSliderAdapter = new HomeSliderAdapter(context, slides, binding.vpSlider, topBrands, products);
        binding.vpSlider.setAdapter(homeSliderAdapter);
        binding.vpSlider.setCurrentItem(0);
        binding.vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                showIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the pager is idle, so a sideways drag on
                // the slider does not start a refresh.
                setRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);

            }
        });
        scheduleAdvance();
    }

    private void scheduleAdvance() {
        // TimerTask.run executes on the Timer's own thread, and views must be changed on the UI
        // thread. So the task only posts this Runnable to handler.
        final Runnable advance = this::advancePage;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // handler is read at each tick, so a tick finding it null does nothing.
                if (handler != null && advance != null) {
                    handler.post(advance);
                }
            }
        }, delayMillis, periodMillis);
    }

    public SliderViewHolder(SliderLayoutBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // This constructor gives the adapter empty brand and product lists in place of caller
        // data.
        this.topBrands = new ArrayList<>();
        this.products = new ArrayList<>();
        binding.getRoot().addOnAttachStateChangeListener(attachListener);

    }

    public void setSlides(List<SliderBanner> banners) {
        // Copying means adding the placeholder below never changes the caller's list.
        this.slides = new ArrayList<>(banners);

        // For an empty input, one placeholder SliderBanner with the mobile source string is put in
        // slides. The next block is still skipped because banners.size() is 0, so no adapter or
        // timer is set up.
        if (banners.size() == 0) {
            SliderBanner sliderBanner = new SliderBanner();
            sliderBanner.setMobileSrc("R.drawable.product_place_holder");
            slides.add(sliderBanner);
        }
        if (banners.size() > 0) {
            // Dots are drawn only for two or more slides.
            if (banners.size() > 1) {
                showIndicators(0);
            }
            // Any running timer is cancelled before a new one starts, so a rebound holder never
            // has two timers advancing pages.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (handler != null) {
                handler = null;
            }

            timer = new Timer();
            // The new Handler binds to the calling thread's Looper.
            handler = new Handler();
            startAutoScroll();
        }
    }

    /**
     * Same steps as setSlides, with ActionItem entries. slides then holds ActionItems, or a
     * placeholder SliderBanner when the input is empty.
     */
    public void setSlidesWithFlag(List<ActionItem> banners, boolean flag) {
        this.slides = new ArrayList<>(banners);

        if (banners.size() == 0) {
            SliderBanner sliderBanner = new SliderBanner();
            sliderBanner.setMobileSrc("R.drawable.product_place_holder");
            slides.add(sliderBanner);
        }
        if (banners.size() > 0) {
            if (banners.size() > 1) {
                showIndicators(0);
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (handler != null) {
                handler = null;
            }

            timer = new Timer();
            handler = new Handler();
            startAutoScroll();
        }

    }
}
