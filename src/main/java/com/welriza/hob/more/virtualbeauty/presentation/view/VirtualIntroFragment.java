/*
 * Lists virtual beauty entries in a recycler view. On first view creation it injects the factory,
 * gets VirtualIntroViewModel, configures the activity's shared toolbar, sets up the list, asks the
 * view model to load items and observes items and messages. The binding survives view recreation;
 * on return, onCreateView repeats initialization and onViewCreated only re-observes, with no new
 * load. A no-internet result shows the error view through the view model, and any other message
 * shows a snackbar. The host must be a DashboardActivity that implements UiActionCallback and
 * ItemSelectionCallback.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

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
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.VirtualBeautyOffersBinding;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.presentation.adapter.VirtualAdapter;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.VirtualIntroViewModel;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

public class VirtualIntroFragment extends BaseFragment {
    private VirtualBeautyOffersBinding binding;
    private Activity activity;
    private VirtualIntroViewModel viewModel;
    private ImageView backButton, cartButton;
    private UiActionCallback toolbarListener;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarModel;
    /**
     * Set only on the reuse branch of onCreateView, which sends onViewCreated down its
     * observe-only path.
     */
    private boolean viewInitialized;

    @Inject
    public BeautyQuizViewModelFactory viewModelFactory;

    private Context context;

    /**
     * Created once in setupRecyclerView and reused when the fragment returns, since the binding
     * and its list view are kept.
     */
    private VirtualAdapter adapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    protected int getLayoutId() {
        return R.layout.fragment_virtual_intro;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On reuse, initData runs again, which re-injects, takes a new HeaderViewConfig and clears
        // the dashboard filter list again. ViewModelProvider returns the same view model for this
        // fragment. The recycler view is not set up again on this path; observers are re-attached
        // in onViewCreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            viewInitialized = true;
            initData();
            setupToolbar();
            setupClickListeners();
            return binding.getRoot();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host activity through the callback taken in initData, which always runs
        // before the first resume.
        toolbarListener.onComplete();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewInitialized) {
            initData();
            setupToolbar();
            setupClickListeners();
            setupRecyclerView();
            observeViewModel();
        } else {
            // Re-observes the same LiveData without calling loadItems, so the list shows the view
            // model's existing items.
            viewModel.getItems().observe(getViewLifecycleOwner(), this::showProducts);
            viewModel.getMessage().observe(getViewLifecycleOwner(), this::handleErrorResult);
        }
    }

    /**
     * Casts the host to the two toolbar interfaces, then injects before asking ViewModelProvider,
     * because the factory comes from injection.
     */
    protected void initData() {
        toolbarListener = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectVirtualIntroFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VirtualIntroViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Empties the dashboard activity's filter list when it exists and holds entries; this cast
        // also requires the host to be a DashboardActivity.
        if(((DashboardActivity)activity).getFilterList() != null && ((DashboardActivity)activity).getFilterList().size()>0) {
            ((DashboardActivity)activity).getFilterList().clear();
        }
    }

    protected void setupClickListeners() {
        cartButton.setOnClickListener(this::onBasketClick);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView searchButton = activity.findViewById(R.id.ivSearch);
        ImageView notificationButton = activity.findViewById(R.id.ivNotification);

        // A "TITLE_NAME" string argument overrides the default virtual beauty title.
        if(getArguments() != null && getArguments().getString("TITLE_NAME")!= null) {
            toolbarModel.setTitle(getArguments().getString("TITLE_NAME"));
        } else {
            toolbarModel.setTitle(getString(R.string.virtual_beauty));
        }
        toolbarModel.setTitleVisibility(View.VISIBLE);

        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);

        toolbarController.onItemSelected(toolbarModel);
    }

    /**
     * Replaces the home container with a new BasketFragment and records the page view.
     */
    private void onBasketClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("VIRTUAL BEAUTY", "BASKET");
    }

    private void observeViewModel() {
        // Loading is requested before the observers attach, and LiveData still delivers the latest
        // value to an observer added later.
        viewModel.loadItems(true, false);
        viewModel.getItems().observe(getViewLifecycleOwner(), this::showProducts);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::handleErrorResult);
    }

    private void setupRecyclerView() {
        binding.rvOffer.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VirtualAdapter(context);
        binding.rvOffer.setAdapter(adapter);
    }


    private void showProducts(List productsModelList) {
        adapter.setVirtualList(productsModelList);
    }

    /**
     * A missing connection only toggles the error view; every other status shows the data's text
     * in a snackbar.
     */
    private void handleErrorResult(Resource<Object> result) {
        switch (result.getStatus()) {
            case NO_INTERNET_CONNECTION:
                viewModel.getErrorVisibility().setValue(View.VISIBLE);
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
        }
    }



}
