/*
 * Shows the pick-a-store screen. It injects the checkout view-model factory, binds a
 * PickStoreViewModel to the inflated layout and sets up the activity toolbar with a "Pick Store"
 * title and a back arrow that calls the activity's onBackPressed. It also attaches a
 * StoreAddressAdapter to the store list, though no data is given to it here. onCreateView fixes
 * the order: initViewModel creates the toolbar callback and config that setupToolbar uses, and
 * setupToolbar assigns the backButton that setupListeners wires.
 */
package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.checkouts.presentation.view.adapter.StoreAddressAdapter;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;
import com.welriza.hob.cart.checkouts.presentation.viewmodel.PickStoreViewModel;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.StoreLocatorBinding;

import javax.inject.Inject;

public class PickStoreFragment extends BaseFragment {

    private Context context;
    private Activity activity;
    private ImageView backButton;
    private StoreLocatorBinding binding;
    /**
     * The host activity cast in initViewModel, so the host must implement ItemSelectionCallback.
     */
    private ItemSelectionCallback toolbarActivity;
    private HeaderViewConfig toolbarConfig;

    @Inject
    CheckoutViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Unlike the payment screen, a new binding is inflated on every onCreateView.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setupToolbar();
        setupListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    protected int getLayoutId() {

        return R.layout.fragment_pick_astore;
    }

    protected void initViewModel() {
        toolbarActivity = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Injection fills viewModelFactory before the provider below uses it.
        HobApp.getInstance().getAppComponent().injectPickStoreFragment(this);
        // Kept only as a local value; the layout reaches it through data binding, with this
        // fragment as lifecycle owner.
        PickStoreViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(PickStoreViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);
    }


    protected void setupToolbar() {

        // Looked up in the activity layout, so it stays null if the activity has no ivBack view.
        backButton = activity.findViewById(R.id.ivBack);
        toolbarConfig.setTitle("Pick Store");
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.INVISIBLE);
        toolbarActivity.onItemSelected(toolbarConfig);
    }

    private void setupRecyclerView() {
        binding.rvStoreAddress.setLayoutManager(new LinearLayoutManager(context));
        // Built with only a context; nothing in this fragment supplies it with store data.
        StoreAddressAdapter adapter = new StoreAddressAdapter(context);
        binding.rvStoreAddress.setAdapter(adapter);
        binding.rvStoreAddress.setHasFixedSize(true);
        binding.rvStoreAddress.setNestedScrollingEnabled(false);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

}
