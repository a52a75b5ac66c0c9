/*
 * Shows a two-column grid of offers from an OfferViewModel and sets up the host activity's toolbar
 * with a back button. onCreateView runs the setup in a fixed order. initViewModel casts the
 * activity, creates toolbarModel and builds the view model with the injected factory. setupToolbar
 * then needs toolbarModel and finds backButton, setupListeners needs backButton, and
 * setupRecyclerView reads the offers from the view model. Every time the fragment resumes it calls
 * onComplete on the activity's UiActionCallback.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.adapter.OfferAdapter;
import com.welriza.hob.cart.basket.presentation.viewmodel.OfferViewModel;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.OfferDetailBinding;

public class OfferFragment extends BaseFragment {

    /**
     * Assigned by OfferFragmentInjector during injectOfferFragment, before ViewModelProvider uses
     * it in initViewModel.
     */
    ViewModelFactory viewModelFactory;
    private OfferDetailBinding binding;
    private Activity activity;
    private HeaderViewConfig toolbarModel;
    private OfferViewModel viewModel;
    private UiActionCallback toolbarCallback;
    private ImageView backButton;
    private ItemSelectionCallback toolbarHost;

    protected int getLayoutId() {
        return R.layout.fragment_offer;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored at attach time; every later toolbar lookup and cast goes through this activity.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        initViewModel();
        setupToolbar();
        setupListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarCallback is assigned in initViewModel during onCreateView, which always runs
        // before onResume.
        toolbarCallback.onComplete();
    }

    protected void initViewModel() {
        toolbarCallback = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectOfferFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OfferViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Runs after the binding has the view model, so the bound views receive the placeholder
        // text.
        viewModel.setPlaceholderText();
    }

    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);

        toolbarModel.setTitle(getString(R.string.offer_navigation_title));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.GONE);

        // Hands the configuration to the host activity, which applies it to its shared toolbar.
        toolbarHost.onItemSelected(toolbarModel);
    }

    private void setupRecyclerView() {
        binding.offerDetailList.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter receives the offer list once, when it is created.
        OfferAdapter adapter = new OfferAdapter(viewModel.getOffers());
        binding.offerDetailList.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        // The back button belongs to the activity's toolbar, so it is hidden before the fragment
        // is popped rather than left showing on the screen underneath.
        backButton.setVisibility(View.GONE);
        activity.onBackPressed();
    }
}
