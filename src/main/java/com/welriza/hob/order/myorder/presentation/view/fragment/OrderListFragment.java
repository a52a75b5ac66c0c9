/*
 * Shows the current customer's orders page by page, with filter, help, tracking and detail
 * navigation. initViewModel resets the page counter held in filterSelection to 1 and fetches the
 * first page. onOrdersLoaded receives each page, works out the page count from the first order's
 * total count and hands the list to the adapter. The EndlessScrollListener reads the loading and
 * last-page flags from the view model, and loadMore advances the counter and fetches the next
 * page. The binding is kept across view recreation, so returning to the fragment reuses the same
 * list.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.MyOrderBaseBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.order.myorder.data.model.OrderSummary;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderAdapter;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.returnlist.presentation.view.adapter.EndlessScrollListener;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.OptionItem;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements ItemClickListener, SelectionListener {

    /**
     * Package-private so OrderListFragmentInjector, in the same package, can set it before
     * initViewModel.
     */
    MyOrderViewModelFactory viewModelFactory;
    private FilterBottomSheetDialog filterDialog;
    private Activity activity;
    private Context context;
    private ImageView backIcon;
    private ImageView cartIcon;
    private MyOrderBaseBinding binding;
    private OrderAdapter orderListAdapter;
    private LinearLayoutManager layoutManager;
    private MyOrderViewModel viewModel;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarConfig;
    private UiActionCallback toolbarListener;
    /**
     * Static, so it is shared by every instance of this class; it is recomputed from each
     * non-empty page.
     */
    private static int totalPages;
    /**
     * Starts empty and is only replaced by non-empty lists, which refreshIfEmpty relies on.
     */
    private List<OrderSummary> orders = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    protected void initViewModel() {
        // The host activity must implement both ItemSelectionCallback and UiActionCallback, or
        // these casts throw ClassCastException.
        toolbarController = (ItemSelectionCallback) activity;
        toolbarListener = (UiActionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectOrderListFragment(OrderListFragment.this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyOrderViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Clears the adapter only when the filter flag is explicitly false; a null value leaves
        // the items in place.
        if (viewModel.isFilterEnabledLive().getValue() != null && !viewModel.isFilterEnabledLive().getValue()) {
            orderListAdapter.clearItems();
        }
        // Resets the page counter to 1 so that the following fetch and the last-page check start
        // from the first page.
        viewModel.getFilterSelection().setValue(1);
        viewModel.fetchOrders(AppPreferences2.getInstance().getCustomerId(), true);
    }

    /**
     * Runs the setup and first fetch again only while no non-empty page has been stored, and hides
     * the empty view.
     */
    public void refreshIfEmpty() {
        if (orders != null && orders.size() == 0) {
            initViewModel();
            viewModel.getEmptyVisibility().setValue(View.GONE);
        }
    }

    protected void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        cartIcon.setOnClickListener(this::onBasketClick);
        if (viewModel != null && viewModel.getUiMessage().hasObservers()) {
            viewModel.getUiMessage().removeObservers(this);
        } else {
            viewModel.getUiMessage().observe(this, this::handleUiEvent);
        }
        // Each page delivered by the view model goes to onOrdersLoaded.
        viewModel.getOrders().observe(this, this::onOrdersLoaded);
        binding.rvOrderList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                // A null loading flag counts as not loading, so more pages may be requested.
                if (viewModel.isLoadingLive().getValue() != null) {
                    return viewModel.isLoadingLive().getValue();
                } else {
                    return false;
                }
            }

            @Override
            public boolean isLastPage() {
                // The refreshing flag serves as the last-page marker, set by onOrdersLoaded once
                // the counter reaches totalPages.
                if (viewModel.isRefreshingLive().getValue() != null) {
                    return viewModel.isRefreshingLive().getValue();
                } else {
                    return false;
                }
            }

            @Override
            protected void loadMore() {
                // Setting loading first makes isLoading report true until onOrdersLoaded clears
                // it, so scrolling does not fetch the same page twice.
                viewModel.isLoadingLive().setValue(true);
                // Advances the page counter, for example from 2 to 3; a null counter restarts at
                // 1.
                viewModel.getFilterSelection().setValue(viewModel.getFilterSelection().getValue() != null ?
                        viewModel.getFilterSelection().getValue() + 1 : 1);
                viewModel.fetchOrders(AppPreferences2.getInstance().getCustomerId(), false);
                viewModel.getFilterVisibility().setValue(View.VISIBLE);
            }
        });
    }

    protected void setupToolbar() {
        // The toolbar icons live in the activity layout and are shared with other screens, so they
        // are looked up on the activity.
        backIcon = activity.findViewById(R.id.ivBack);
        ImageView notificationIcon = activity.findViewById(R.id.ivNotification);
        cartIcon = activity.findViewById(R.id.ivCart);
        ImageView searchIcon = activity.findViewById(R.id.ivSearch);
        toolbarConfig.setTitle(HobApp.getInstance().getString(R.string.my_orders));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarController.onItemSelected(toolbarConfig);
    }

    @Override
    public void onItemClick(ClickInfo model) {
        switch (model.getViewType()) {
            case VIEW_MORE_ORDER_DETAILS_CLICK:
                Fragment fragment = new OrderDetailsFragment();
                Bundle bundle = new Bundle();
                // Passes the order id of the clicked row as "orderId", which OrderDetailsFragment
                // reads in its initViewModel.
                bundle.putString("orderId", ((OrderSummary) orderListAdapter.getOrders().get(model.getPosition())).getOrderId());
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView("MY ORDERS", "ORDER_DETAILS");
                break;
            case EXPAND_ORDER:
                binding.rvOrderList.scrollToPosition(model.getPosition());
                break;
            case TRACK_SHIPMENT:
                AnalyticsEvents.trackOrderTracking(((OrderSummary) orderListAdapter.getOrders().get(model.getPosition())).getOrderId(), "");
                Bundle bundleTracking = new Bundle();
                Fragment trackingFragment = new StaticPageFragment();
                // The click data, which must be non-null, is passed as text under "data" to
                // StaticPageFragment.
                bundleTracking.putString("data", model.getData().toString());
                trackingFragment.setArguments(bundleTracking);
                FragmentNavigator.replaceFragment(context, trackingFragment, R.id.home_container, false, 3);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the binding survives from an earlier view, only the activity-owned toolbar is
        // configured again; the view model, listeners and loaded list are reused.
        if (binding != null) {
            setupToolbar();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setupToolbar();
        setupOrdersRecycler();
        bindListeners();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the activity, through UiActionCallback, that this screen has resumed.
        toolbarListener.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelect(int position, Object selectedItems) {
        // The bottom sheet must deliver an OptionItem, and its name is both shown as the filter
        // label and sent as the filter.
        OptionItem item = (OptionItem) selectedItems;
        binding.tvFilter.setText(item.getName());
        viewModel.fetchOrdersFiltered(item.getName(), AppPreferences2.getInstance().getCustomerId());
        // filterDialog is set by the FILTER_CLICK event that opened the sheet, before any
        // selection can arrive.
        if (filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void onBasketClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("MY ORDERS", "BASKET");
    }

    private void handleUiEvent(Resource resource) {
        switch (resource.getStatus()) {
            case FAIL:
                viewModel.showEmptyState();
                break;
            case FILTER_CLICK:
                // A new bottom sheet is built on each filter click, and its options come from the
                // view model after it is shown.
                filterDialog = new FilterBottomSheetDialog(context, "Filter", OrderListFragment.this);
                filterDialog.show();
                filterDialog.setItems(viewModel.getPagingData());
                break;
            case HELP_CLICK:
                new HelpDialog(context);
                break;
            case SUCCESS:
                // Loaded orders arrive through the orders observer, so a success needs no handling
                // here.
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.handleNoInternet();
                break;
            default:
                // Other statuses must carry non-null data, since it is turned into the snackbar
                // text.
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
        }
    }

    private void updateEmptyState(List<OrderSummary> orders) {
        // List visibility is GONE when at least one order arrived and VISIBLE for a null or empty
        // list.
        if (orders != null && orders.size() > 0) {
            viewModel.getListVisibility().setValue(View.GONE);
        } else {
            viewModel.getListVisibility().setValue(View.VISIBLE);
        }
    }

    private void onOrdersLoaded(List orders) {
        updateEmptyState(orders);
        // A null or empty page leaves the stored orders, totalPages and the loading flag
        // unchanged.
        if (orders != null && orders.size() > 0) {
            this.orders = orders;
            viewModel.getFilterVisibility().setValue(View.GONE);
            // Ten orders per page; a partial last page counts as a page.
            if (((OrderSummary) orders.get(0)).getTotalCount() % 10 == 0) {
                totalPages = ((OrderSummary) orders.get(0)).getTotalCount() / 10;
            } else {
                totalPages = ((OrderSummary) orders.get(0)).getTotalCount() / 10 + 1;
            }
            orderListAdapter.setOrders(orders, viewModel.isLoadingLive().getValue());
            // With 3 pages, the flag is raised once the counter reaches 3, and isLastPage then
            // stops further loads.
            if (viewModel.getFilterSelection().getValue() != null && viewModel.getFilterSelection().getValue() >= totalPages) {
                viewModel.isRefreshingLive().setValue(true);
            }
            // Clearing the loading flag lets the scroll listener request the next page.
            viewModel.isLoadingLive().setValue(false);
        }
    }

    private void setupOrdersRecycler() {
        // Kept in a field because the EndlessScrollListener created in bindListeners needs it.
        layoutManager = new LinearLayoutManager(context);
        binding.rvOrderList.setLayoutManager(layoutManager);
        orderListAdapter = new OrderAdapter(context, this);
        ((SimpleItemAnimator) binding.rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvOrderList.setAdapter(orderListAdapter);
    }
}
