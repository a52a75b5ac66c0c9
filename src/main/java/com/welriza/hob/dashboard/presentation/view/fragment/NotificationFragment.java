/*
 * Shows the notification list and sets the shared toolbar to a titled screen with a back arrow.
 * onCreateView inflates the layout and then calls four steps in order: initDependencies injects
 * the factory and creates NotificationListViewModel, bindViews pushes the header config,
 * setupListeners wires the back icon that bindViews found, and setupRecyclerView hands the view
 * model's list to NotificationAdapter. Coming back to the foreground calls onComplete on the
 * activity callback, and the back icon uses the activity's own back handling.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.adapter.NotificationAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.NotificationListViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.NotificationsBinding;

public class NotificationFragment extends BaseFragment {

    /**
     * Package-private so that code in this package can assign it. It must be set by the injection
     * call before the ViewModelProvider lookup.
     */
    ViewModelFactory viewModelFactory;
    private Activity activity;
    private NotificationsBinding binding;
    private HeaderViewConfig toolbarModel;
    private ItemSelectionCallback toolbarController;
    private NotificationListViewModel viewModel;
    private ImageView backIcon;
    private UiActionCallback callback;

    protected void initDependencies() {
        // Throws ClassCastException unless the host activity implements both callback interfaces.
        callback = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectNotificationFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    protected void setupListeners() {
        backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * The back icon is read from the activity's toolbar. INVISIBLE rather than GONE hides the
     * notification and cart icons but keeps their space in the toolbar.
     */
    protected void bindViews() {
        backIcon = activity.findViewById(R.id.ivBack);
        toolbarModel.setTitle(getString(R.string.notification));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.INVISIBLE);
        toolbarController.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        initDependencies();
        bindViews();
        setupListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        NotificationAdapter adapter = new NotificationAdapter(viewModel.getNotificationList());
        binding.rvNotification.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one.
        callback.onComplete();
    }


    private void onBackClick(View view) {
        activity.onBackPressed();
    }

}
