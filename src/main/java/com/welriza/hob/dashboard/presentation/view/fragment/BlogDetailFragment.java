/*
 * Shows the web page passed in the arguments under data inside a bound WebView, and sets the host
 * activity's shared toolbar to a back arrow and a basket icon. Setup runs setupData, setupViews
 * and setClickListeners in that order, since each reads fields the step before sets. It runs from
 * onViewCreated the first time a view is made, or straight from onCreateView when a kept binding
 * is reused. The isFromProDetail argument picks the title, and missing data shows the error state
 * instead of loading.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.viewmodel.WebViewModel;
import com.welriza.hob.databinding.WebViewContentBinding;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

public class BlogDetailFragment extends BaseFragment implements ItemClickListener {

    private WebViewContentBinding binding;
    /**
     * Read from the arguments only when data is present; otherwise it stays false and the blogs
     * title is used instead of the review title.
     */
    private Boolean isFromProDetail = false;
    private WebViewModel viewModel;
    private UiActionCallback navigationHost;
    private Context context;
    private Activity activity;

    private ImageView backIcon,cartIcon;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;


    /**
     * true when {@link BlogDetailFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)} reused an existing binding
     * and already ran the setup
     */
    private boolean isViewCreated;

    public BlogDetailFragment() {
    }

    

    protected int getLayoutId() {
        return R.layout.fragment_blog_detail;
    }

    /**
     * Needs activity from onAttach; the casts throw ClassCastException if the host lacks
     * UiActionCallback or ItemSelectionCallback. The view model comes from the default
     * ViewModelProvider factory.
     */
    protected void setupData() {
        navigationHost = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        viewModel = new ViewModelProvider(this).get(WebViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Both the bundle and its data string must be present; for example, a bundle holding only
        // isFromProDetail takes the error branch.
        if (getArguments() != null && getArguments().getString("data") != null) {
            isFromProDetail = getArguments().getBoolean("isFromProDetail");
            // JavaScript is enabled on the binding's WebView before the URL is handed to the view
            // model.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            viewModel.loadUrl(getArguments().getString("data"));

        } else {
            viewModel.getErrorVisibility().setValue(View.VISIBLE);
            viewModel.getProgressVisibility().setValue(View.GONE);
        }

    }



    protected void setClickListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        cartIcon.setOnClickListener(this::onCartClick);
    }

    /**
     * Must run after setupData, which creates toolbarModel and sets isFromProDetail.
     */
    protected void setupViews() {

        cartIcon = activity.findViewById(R.id.ivCart);
        backIcon = activity.findViewById(R.id.ivBack);

        toolbarModel.setTitle(isFromProDetail ? getString(R.string.submit_review) : getString(R.string.blogs));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setTitleResultVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarHost.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field outlives the view, so a later onCreateView on the same instance reuses
        // it and runs setup here, setting isViewCreated so onViewCreated does not repeat it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            isViewCreated = true;
            setupData();
            setupViews();
            setClickListeners();
            return binding.getRoot();
        }

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Signals the host through onComplete every time this screen resumes.
        navigationHost.onComplete();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewCreated) {
            setupData();
            setupViews();
            setClickListeners();
        }

    }

    /**
     * Required by ItemClickListener; clicks are ignored.
     */
    @Override
    public void onItemClick(ClickInfo model) {

    }

    private void onBackClick(View view) {
       // The back arrow defers to the activity's own back handling.
       activity.onBackPressed();
    }


    private void onCartClick(View view) {
        // Opens the basket in home_container without logging a page view.
        FragmentNavigator.replaceFragment(context,new BasketFragment(),R.id.home_container, false,2);

    }



}
