/*
 * Runs an onboarding carousel of four drawables in a ViewPager with a dot indicator. A Timer fires
 * after 500 ms and then every 2 seconds on its own thread, and posts scrollToNextPage to a
 * main-thread Handler so that views are touched only there. The page-change listener and the
 * scroll task share currentPage, and the listener redraws the dots on each selection. The Continue
 * button opens sign-in and finishes; onDestroy cancels the timer.
 */
package com.welriza.hob.signup.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.databinding.OnboardingBinding;
import com.welriza.hob.signup.presentation.adapter.ImageSliderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity {

    private Timer timer;

    /**
     * Index of the next page the scroll task will show; both the task and the page-change listener
     * write it.
     */
    private int currentPage = 0;
    private List<Integer> pages = null;
    private OnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WelcomeActivity.this, R.layout.activity_welcome);
        setLightStatusBar(WelcomeActivity.this);

        pages = new ArrayList<>();
        pages.add(R.drawable.landing_1);
        pages.add(R.drawable.landing_2);
        pages.add(R.drawable.landing_3);
        pages.add(R.drawable.landing_4);

        // Draws the dots before the adapter is set, so the first page is marked highlighted from
        // the start.
        if (!pages.isEmpty()) {
            setupIndicator(0);
        }
        ImageSliderAdapter adapter = new ImageSliderAdapter(this, pages);
        binding.vpSlider.setAdapter(adapter);
        // Created on the main thread; TimerTask runs on the Timer's background thread, so it has
        // to post through this handler to touch the pager.
        final Handler handler = new Handler();
        final Runnable scrollTask = this::scrollToNextPage;
// Schedule the scrolling task
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(scrollTask);
            }
        }, 500, 2000); // Scroll every 2 seconds

        binding.vpSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // A manual swipe moves the counter to the selected page, so automatic scrolling
                // carries on from wherever the user left off.
                currentPage = i;
                setupIndicator(i);
            }

        });

        binding.btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this,
                        SignInActivity.class);
                intent.putExtra("FROM", getClass().getSimpleName());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without cancelling, the timer thread would keep posting scroll tasks after the activity
        // is destroyed.
        timer.cancel();
        finish();
        super.onDestroy();
    }

    /**
     * Clears the layout and rebuilds one bullet per page on every call, with the page at index in
     * a different shade; index must be below the page count.
     */
    private void setupIndicator(int index) {
        int length = pages.size();
        TextView[] dots = new TextView[length];
        binding.llDotsLayout.removeAllViews();
        for (int i = 0; i < length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            final int dpSize = 14;
            // Converts 14 dp to pixels for the current screen density.
            float textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dpSize, getResources().getDisplayMetrics());
            dots[i].setPadding(8, 1, 8, 1);
            dots[i].setTextSize(textSize);
            dots[i].setTextColor(Color.parseColor("#eaeaea"));
            binding.llDotsLayout.addView(dots[i]);
        }
        if (length > 0) {
            dots[index].setTextColor(Color.parseColor("#d7d6d6"));
        }
    }

    /**
     * A counter equal to the page count (4) wraps to 0 before use, so the index passed to the
     * pager stays between 0 and 3; the post-increment passes the current value and then advances
     * it.
     */
    private void scrollToNextPage() {
        if (currentPage == pages.size()) {
            currentPage = 0;
        }
        binding.vpSlider.setCurrentItem(currentPage++, true);
    }

    /**
     * Only on API 23 and above: it switches the status bar to dark icons and makes the bar white;
     * on older versions nothing changes.
     */
    private void setLightStatusBar(Activity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(getColor(R.color.color_white));
        }
    }
}
