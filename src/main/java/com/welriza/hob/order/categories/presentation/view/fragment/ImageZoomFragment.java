/*
 * Shows a full-screen image pager together with a horizontal thumbnail strip, and keeps the two in
 * sync in both directions. onCreateView reads the "image_list" and "position" arguments, then sets
 * up the pager, its page listener and the close button. onViewCreated then hides the activity
 * toolbar and builds the thumbnail adapter. The page listener uses thumbnailAdapter, which exists
 * only after onViewCreated runs.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ZoomImageBinding;
import com.welriza.hob.order.categories.presentation.view.adapter.ThumbnailAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.ZoomImageAdapter;

import java.util.ArrayList;

public class ImageZoomFragment extends BaseFragment implements ThumbnailAdapter.OnThumbnailClickListener {

    private ZoomImageBinding binding;
    private ArrayList<String> imageUrls;
    private int initialPosition;
    private ThumbnailAdapter thumbnailAdapter;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarModel;
    private Activity activity;
    /**
     * Set in onAttach, which runs before onCreateView, so both adapters receive a context that is
     * not null.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ZoomImageBinding) DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        // ✅ Retrieve image list & initial position from arguments
        imageUrls = getArguments().getStringArrayList("image_list");
        // Both arguments are required, and image_list must contain at least one entry because
        // element 0 is logged. A missing position defaults to 0.
        initialPosition = getArguments().getInt("position");

        Log.d("ImageZoomFragment", "onCreateView: https://www.shop.example/media/catalog/product" + imageUrls.get(0));

        // ✅ Set up ViewPager Adapter
        ZoomImageAdapter adapter = new ZoomImageAdapter(imageUrls, context);
        binding.zoomSlider.setAdapter(adapter);
        binding.zoomSlider.setCurrentItem(initialPosition);

        // ✅ Sync thumbnails when ViewPager page changes
        binding.zoomSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page moves the thumbnail highlight to match it.
                thumbnailAdapter.setSelectedPosition(position);
            }
        });


        // ✅ Close icon to navigate back
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the top entry of the parent fragment manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });



        return binding.getRoot();
    }

    // ✅ Setup thumbnail RecyclerView
    private void setupThumbnailList() {
        binding.imagesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        thumbnailAdapter = new ThumbnailAdapter(imageUrls, this, context);
        binding.imagesRecycler.setAdapter(thumbnailAdapter);
        // Scrolls the strip to the starting image and highlights it, so the strip matches the page
        // set in onCreateView.
        binding.imagesRecycler.scrollToPosition(initialPosition);
        thumbnailAdapter.setSelectedPosition(initialPosition);
    }

    // ✅ Handle manual thumbnail clicks
    @Override
    public void onThumbnailClick(String image, int position) {
        // Tapping a thumbnail scrolls the pager smoothly to that page. The pager's page listener
        // then moves the highlight.
        binding.zoomSlider.setCurrentItem(position, true);
    }

    protected int getLayoutResId() {
        return R.layout.image_zoom;
    }

    protected void onExtraSetup() {

    }

    protected void setupToolbar() {
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        // The host activity must implement both ItemSelectionCallback and UiActionCallback, or
        // these casts throw ClassCastException.
        UiActionCallback actionCallback = (UiActionCallback) activity;
    }

    protected void configureToolbar() {
        // Hides the activity toolbar by pushing a new configuration in which only visibility is
        // set.
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarController.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupToolbar must run before configureToolbar, because it creates toolbarModel and
        // toolbarController.
        setupToolbar();
        configureToolbar();
        onExtraSetup();
        setupThumbnailList();
    }
}
