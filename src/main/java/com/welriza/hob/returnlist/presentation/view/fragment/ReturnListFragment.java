/*
 * Shows the signed-in customer's returns as an endlessly scrolling list. On first view creation it
 * wires the injected view model, toolbar, RecyclerView and listeners, then requests page 1. The
 * view model's list LiveData feeds an observer that replaces the adapter rows for the first page
 * and appends them for later pages. Paging state lives in the view model (page number,
 * isFirstPage, hasMore, isRefreshing) plus the static totalPages, and the scroll listener and list
 * observer flip those flags between them to allow or block the next request. The setup methods
 * read each other's fields, so they must run in the order used in onViewCreated.
 */
package com.welriza.hob.returnlist.presentation.view.fragment;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ReturnListBinding;
import com.welriza.hob.returnlist.data.model.ReturnModel;
import com.welriza.hob.returnlist.presentation.view.adapter.EndlessScrollListener;
import com.welriza.hob.returnlist.presentation.view.adapter.ReturnListAdapter;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnListViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class ReturnListFragment extends BaseFragment {

    ReturnListAdapter adapter;
    /**
     * Filled by the app component in initDependencies, or by ReturnListFragmentInjector, and must
     * be set before the ViewModelProvider call.
     */
    @Inject
    SignupViewModelFactory viewModelFactory;
    /**
     * Kept across view recreation; onCreateView reuses its root instead of inflating again when it
     * is already set.
     */
    private ReturnListBinding binding;
    /**
     * Set once a kept binding is reused, so onViewCreated skips the first-time setup and the
     * page-1 load.
     */
    private boolean initialized;
    private LinearLayoutManager layoutManager;
    private ImageView backButton, cartButton;
    private UiActionCallback listHost;
    private Context context;
    private Activity activity;
    private HeaderViewConfig toolbarConfig;
    private ItemSelectionCallback toolbarHost;
    private ReturnListViewModel viewModel;
    /**
     * Static, so every instance shares it and it survives fragment recreation; each non-empty
     * first page recomputes it from the total count.
     */
    private static int totalPages;

    /**
     * Clears the adapter only when isFirstPage is false, meaning a first page has already been
     * shown, and a null flag skips the clear. The page number is reset to 1 before the load so
     * that the request asks for the first page.
     */
    private void loadFirstPage() {

        if (viewModel.isFirstPage().getValue() != null && !viewModel.isFirstPage().getValue()) {
            adapter.clearItems();
        }

        viewModel.getPageNumber().setValue(1);
        viewModel.loadReturnList(AppPreferences2.getInstance().getCustomerId());
    }

    /**
     * Returns whether the page has rows and sets the retry and empty visibilities to match. The
     * observer only accepts a first page when this returns true, so an empty first page leaves
     * isFirstPage set and the next result is treated as a first page again.
     */
    private boolean updateEmptyState(List<ReturnModel> returnModels) {

        if (returnModels.size() > 0) {
            viewModel.getRetryVisibility().setValue(View.GONE);
            viewModel.getEmptyVisibility().setValue(View.VISIBLE);
            return true;
        } else {
            viewModel.getRetryVisibility().setValue(View.VISIBLE);
            viewModel.getEmptyVisibility().setValue(View.GONE);
            return false;
        }

    }

    protected int getLayoutId() {
        return R.layout.fragment_return_list;
    }

    /**
     * Swaps a new BasketFragment into the home container through FragmentNavigator and logs the
     * page view from this screen.
     */
    private void onCartClicked(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, (1 << 1));
        PageViewTracker.trackPageView("MY RETURNS", "BASKET");
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    /**
     * FAIL expects an ApiResponse as the data; any other type throws ClassCastException, which is
     * caught, so only the error view is shown and the snackbar is skipped.
     */
    private void applyResource(Resource resource) {
        switch (resource.getStatus()) {

            case FAIL:
                try {
                    viewModel.getErrorVisibility().setValue(View.VISIBLE);
                    UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                } catch (ClassCastException exception) {
                    exception.printStackTrace();
                }
                break;

            case NO_INTERNET_CONNECTION:
                // With no connection, the current content stays visible and the loading, empty and
                // error views are hidden.
                viewModel.getContentVisibility().setValue(View.VISIBLE);
                viewModel.getLoadingVisibility().setValue(View.GONE);
                viewModel.getEmptyVisibility().setValue(View.GONE);
                viewModel.getErrorVisibility().setValue(View.GONE);
                break;

            default:
                // Any other status hides the content, shows the error view and puts the data's
                // text in a snackbar.
                viewModel.getContentVisibility().setValue(View.GONE);
                viewModel.getLoadingVisibility().setValue(View.GONE);
                viewModel.getEmptyVisibility().setValue(View.GONE);
                viewModel.getErrorVisibility().setValue(View.VISIBLE);
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }

    /**
     * The layout manager created here is the one the scroll listener reads, so this must run
     * before setupListeners.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.returnList.setLayoutManager(layoutManager);
        binding.returnList.setHasFixedSize(true);
        binding.returnList.setNestedScrollingEnabled(false);
        adapter = new ReturnListAdapter(getActivity());
        binding.returnList.setAdapter(adapter);
    }

    /**
     * Needs the activity saved in onAttach, and the host activity must implement both
     * UiActionCallback and ItemSelectionCallback or the casts throw ClassCastException. Injection
     * must come before the ViewModelProvider call, which reads viewModelFactory.
     */
    protected void initDependencies() {
        Activity activity = this.activity;
        listHost = (UiActionCallback) this.activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        HobApp.getInstance().
                getAppComponent().
                injectReturnListFragment(this);
        viewModel = new
                ViewModelProvider(this, viewModelFactory).get(ReturnListViewModel.class);
        // Setting the lifecycle owner lets LiveData values from the view model update the layout.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Uses the toolbar buttons from setupToolbar and the layout manager from setupRecyclerView, so
     * both must have run first. The observers are tied to the view lifecycle owner and stop when
     * the view is destroyed.
     */
    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);
        viewModel.getErrorState().observe(getViewLifecycleOwner(), this::applyResource);

        binding.returnList.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public boolean isLastPage() {
                // True while hasMore is true. loadMore sets it before each request and the list
                // observer clears it after each appended page, so only one page request is
                // outstanding at a time.
                return viewModel.hasMore().getValue() != null &&
                        viewModel.hasMore().getValue();
            }

            @Override
            protected void loadMore() {
                viewModel.hasMore().setValue(true);
                // Advances from the current page, or starts at 1 if none is set; for example, page
                // 2 becomes 3 before the load is sent.
                viewModel.getPageNumber().setValue(viewModel.getPageNumber().getValue() != null ? viewModel.getPageNumber().getValue() + 1 : 1);
                viewModel.loadReturnList(AppPreferences2.getInstance().getCustomerId());
                viewModel.getLoadMoreVisibility().setValue(View.VISIBLE);

            }

            @Override
            public boolean isLoading() {
                // True once isRefreshing is set, which the list observer does after the last page
                // arrives, so further scrolling requests nothing more.
                return viewModel.isRefreshing().getValue() != null &&
                        viewModel.isRefreshing().getValue();
            }
        });
        viewModel.getReturnList().observe(getViewLifecycleOwner(), new Observer<List<ReturnModel>>() {
            @Override
            public void onChanged(List<ReturnModel> returnModels) {
                // First-page results replace the adapter rows; every later result is appended.
                if (viewModel.isFirstPage().getValue() != null &&
                        viewModel.isFirstPage().getValue()) {
                    if (updateEmptyState(returnModels)) {
                        viewModel.isFirstPage().setValue(false);
                        viewModel.getPageNumber().setValue(1);
                        // Ten returns are requested per page
                        if (returnModels.get(0).getTotalCount() % 10 == 0) {
                            totalPages = returnModels.get(0).getTotalCount() / 10;
                        } else {
                            // A remainder adds one partial page: 23 returns give 23 / 10 = 2 plus
                            // 1, so 3 pages, while 20 returns take the branch above and give
                            // exactly 2.
                            totalPages = (returnModels.get(0).getTotalCount() / 10) + 1;
                        }
                        // replaceItems reverses this list in place; this happens after the total
                        // count has already been read from its first row.
                        adapter.replaceItems(returnModels);
                    }
                } else {
                    // Later pages go after the rows already shown, and clearing hasMore below lets
                    // the scroll listener ask for the next page.
                    adapter.appendItems(returnModels);
                    viewModel.getLoadMoreVisibility().setValue(View.GONE);
                    viewModel.hasMore().setValue(false);
                    // Once the page number reaches totalPages, isRefreshing is set so that
                    // isLoading reports true and no further page is requested; with 3 pages this
                    // happens after page 3 is appended.
                    if (viewModel.getPageNumber().getValue() != null && viewModel.getPageNumber().getValue() >= totalPages) {
                        viewModel.isRefreshing().setValue(true);
                    }

                }
            }
        });
    }

    protected void setupToolbar() {
        // The toolbar buttons live in the activity layout, not this fragment's. The toolbarConfig
        // created in initDependencies is filled below and then handed to the host to apply.
        backButton = activity.findViewById(R.id.ivBack);
        ImageView notificationButton = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView searchButton = activity.findViewById(R.id.ivSearch);
        toolbarConfig.setTitle("My Returns");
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
        toolbarHost.onItemSelected(this.toolbarConfig);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is saved here because initDependencies, setupToolbar and the lifecycle
        // callbacks use it later.
        this.activity = getActivity();
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a view is recreated while the binding is still held, setup reruns on the kept
        // binding and setupRecyclerView is skipped, so the existing adapter and its rows are
        // reused without a new load.
        if (binding != null) {
            initialized = true;
            initDependencies();
            setupToolbar();
            setupListeners();
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return binding.getRoot();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The host activity's tvLayout is shown both on start and on pause.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the host's onComplete each time the fragment resumes.
        listHost.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on the first view creation. The order matters because each setup step reads
        // fields set by the one before, and loadFirstPage needs the adapter and view model in
        // place.
        if (!initialized) {
            initDependencies();
            setupToolbar();
            setupRecyclerView();
            setupListeners();
            loadFirstPage();
        }
    }
}
