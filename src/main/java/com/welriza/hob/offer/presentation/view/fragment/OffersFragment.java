/*
 * Shows the offers list from OfferListViewModel in a vertical RecyclerView and configures the host
 * activity's shared toolbar, whose first button opens the navigation drawer. The binding is kept
 * across view recreation: the first onCreateView inflates it and onViewCreated runs the setup and
 * the first offer load. A later onCreateView reuses the binding, runs the setup itself and sets
 * viewCreated, so onViewCreated skips setup and the offers are not fetched again. Data reaches the
 * screen through two observed streams, one for the offer list and one for result events.
 */
package com.welriza.hob.offer.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.FragmentOfferMainBinding;
import com.welriza.hob.offer.presentation.view.adapter.OfferAdapter;
import com.welriza.hob.offer.presentation.viewmodel.OfferListViewModel;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class OffersFragment extends BaseFragment {

    /**
     * Filled by the app component in initViewModel, before the view model is requested.
     */
    @Inject
    OfferViewModelFactory viewModelFactory;

    private OfferAdapter adapter;
    private Activity activity;
    private ImageView backButton;
    private ImageView cartButton;
    private ImageView searchButton;
    private ImageView notificationButton;
    private DrawerLayout drawerLayout;
    private HeaderViewConfig toolbarModel;
    private UiActionCallback callback;
    private Context context;
    private OfferListViewModel viewModel;
    private FragmentOfferMainBinding binding;
    private ItemSelectionCallback toolbarHandler;
    /**
     * Set once the binding has been reused for a second view; from then on onViewCreated skips
     * setup and the initial fetch.
     */
    private boolean viewCreated;

    private void openBasket(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("OFFERS", "BASKET");
    }

    private void openNotifications(View view) {
        FragmentNavigator.replaceFragment(context, new NotificationFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("OFFERS", "NOTIFICATION");
    }

    private void resetToolbar() {
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHandler.onItemSelected(toolbarModel);
    }

    private void onSearchClick(View view) {
        // The delayed task hides the shared toolbar after CommonConstants.DELAY_MILLIS, while the
        // search screen replaces this one immediately.
        new Handler().postDelayed(() -> resetToolbar(), CommonConstants.DELAY_MILLIS);

        FragmentNavigator.replaceFragment(context, new SearchFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("OFFERS", "SEARCH");
    }

    /**
     * NO_INTERNET_CONNECTION shows the error view; every other status shows the event data's text
     * in a snackbar, so that data must be non-null.
     */
    private void handleState(Resource resource) {

        switch (resource.getStatus()) {
            case NO_INTERNET_CONNECTION: {
                viewModel.getErrorVisibility().setValue(View.VISIBLE);
                break;
            }
            default: {
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            }
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_offer_main;
    }

    private void setupRecyclerView() {

        binding.rvOffer.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OfferAdapter(getContext());
        binding.rvOffer.setAdapter(adapter);

    }

    /**
     * Needs the activity from onAttach; the host must be a DashboardActivity implementing
     * UiActionCallback and ItemSelectionCallback, or the casts throw ClassCastException.
     */
    protected void initViewModel() {
        callback = (UiActionCallback) activity;
        toolbarHandler = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectOffersFragment(OffersFragment.this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OfferListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Clears any filters the dashboard still holds, so this screen starts unfiltered; search
        // is also marked inactive.
        if (((DashboardActivity) activity).getFilterList() != null && ((DashboardActivity) activity).getFilterList().size() > 0)
            ((DashboardActivity) activity).getFilterList().clear();

        ((DashboardActivity) getContext()).setSearchActive(false);

    }


    /**
     * Must run after bindViews, which finds the buttons, and after initViewModel, which creates
     * the view model being observed.
     */
    protected void setListeners() {

        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::openBasket);
        notificationButton.setOnClickListener(this::openNotifications);
        searchButton.setOnClickListener(this::onSearchClick);

        viewModel.getOfferList().observe(getViewLifecycleOwner(), offerList -> showOffers(offerList));
        viewModel.getResultEvent().observe(getViewLifecycleOwner(), resource -> handleState(resource));

    }

    /**
     * Runs on setup and again on every resume, so the shared toolbar gets this screen's look back
     * when the user returns.
     */
    protected void bindViews() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        searchButton = activity.findViewById(R.id.ivSearch);
        notificationButton = activity.findViewById(R.id.ivNotification);
        drawerLayout = activity.findViewById(R.id.drawerLayout);

        toolbarModel.setTitle(getString(R.string.offers));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setLogoVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.svg_hamburger);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarHandler.onItemSelected(toolbarModel);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A non-null binding means the view was created before; the old root is returned with
        // setup redone here.
        if (binding != null) {
            viewCreated = true;
            initViewModel();
            bindViews();
            setListeners();
            return binding.getRoot();
        } else {
            // First creation only inflates; setup waits for onViewCreated.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return binding.getRoot();
        }

    }

    /**
     * Keeps tvLayout visible when leaving, as onStart does when arriving.
     */
    @Override
    public void onPause() {
        super.onPause();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here reapplies the header config each time the fragment resumes; the host
        // callback is then told onError.
        bindViews();
        callback.onError();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewCreated) {
            initViewModel();
            bindViews();
            setListeners();
            setupRecyclerView();
            // Initial fetch, run only on the first view creation.
            viewModel.refreshOffers(true, false);
        }
    }

    private void onBackClick(View v) {
        // The back position shows a hamburger icon here, so tapping it opens the start-side
        // drawer.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Called by the offer list observer; the adapter receives the list as delivered.
     */
    private void showOffers(List offerList) {
        adapter.setOffers(offerList);
    }

}
