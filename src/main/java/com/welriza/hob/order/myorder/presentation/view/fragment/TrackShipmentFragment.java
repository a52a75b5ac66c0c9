/*
 * Shows the shipment tracking screen for an order. onCreateView runs initialize, setupToolbar,
 * bindListeners and setupRecyclerView in that order. initialize injects the factory, creates the
 * view model and loads the tracking data. setupToolbar finds the host's back view, which
 * bindListeners then wires along with the status-event observer. The recycler view is last, so the
 * adapter receives the list that has already been loaded.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.OrderTrackingBinding;
import com.welriza.hob.order.myorder.presentation.view.adapter.DeliveryStatusAdapter;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel;

import javax.inject.Inject;

public class TrackShipmentFragment extends BaseFragment {

    private OrderTrackingBinding binding;
    private OrderTrackingViewModel viewModel;
    /**
     * Package-private so TrackShipmentFragmentInjector can assign it before initialize builds the
     * view model.
     */
    @Inject
    MyOrderViewModelFactory viewModelFactory;
    private Context context;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton;

    /**
     * Only a help click opens a dialog; every other status from the status event is ignored.
     */
    private void handleEvent(Resource resource) {
        switch (resource.getStatus()) {
            case HELP_CLICK:
                new HelpDialog(context);
                break;
        }
    }

    private void setupRecyclerView() {
        binding.deliveryInfoList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built with the list returned at this moment, which initialize has already
        // asked the view model to load.
        DeliveryStatusAdapter deliveryAdapter = new DeliveryStatusAdapter(context, viewModel.getOrderList());
        binding.deliveryInfoList.setAdapter(deliveryAdapter);
        binding.deliveryInfoList.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with any scrolling parent instead of
        // scrolling on its own.
        binding.deliveryInfoList.setNestedScrollingEnabled(false);
    }

    protected void initialize() {
        // The host activity must implement ItemSelectionCallback, or this cast throws; activity is
        // cached in onAttach.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Must run before the provider call, which needs the injected factory.
        HobApp.getInstance().getAppComponent().injectTrackShipmentFragment(TrackShipmentFragment.this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderTrackingViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.loadSampleTracking();

    }

    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        viewModel.getStatusEvent().observe(getViewLifecycleOwner(), this::handleEvent);
    }

    protected void setupToolbar() {
        // The back view comes from the activity layout and must be found here before bindListeners
        // sets its click listener.
        backButton = activity.findViewById(R.id.ivBack);
        toolbarConfig.setTitle("Track Shipment");
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        // Unlike the cancel screen, the cart icon is hidden here and gets no click handler.
        toolbarConfig.setIvCartVisibility(View.INVISIBLE);
        toolbarHost.onItemSelected(toolbarConfig);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
    }

    protected int getLayoutId() {
        return R.layout.fragment_track_shipment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OrderTrackingBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initialize();
        setupToolbar();
        bindListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }
}
