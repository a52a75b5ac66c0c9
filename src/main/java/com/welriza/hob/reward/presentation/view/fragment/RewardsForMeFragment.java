/*
 * Shows a rewards screen in the home container and keeps it in step with RewardsForMeViewModel,
 * which comes from an injected factory. Setup builds the host activity's toolbar, asks the view
 * model to fetch rewards and then observes its response state. A REWARD_ME success starts
 * observation of the rewards list, which sets content and list visibility and fills the preview
 * adapter. A second list shows the view model's getRewards() items. The binding outlives the view,
 * so onCreateView and onViewCreated split setup using the restored flag. Setup needs onAttach
 * first, then initViewModel, then setupToolbar, then bindClickListeners.
 */
package com.welriza.hob.reward.presentation.view.fragment;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.RewardForMeBinding;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.presentation.view.adapter.RewardsAdvAdapter;
import com.welriza.hob.reward.presentation.view.adapter.RewardsForMePreviewAdapter;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import com.welriza.hob.reward.presentation.viewmodel.RewardsForMeViewModel;
import com.welriza.hob.util.UiUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class RewardsForMeFragment extends BaseFragment {

    /**
     * This is the host activity cast in initViewModel, so the activity must implement
     * ItemSelectionCallback or the cast throws.
     */
    private ItemSelectionCallback toolbarController;
    /**
     * These are found in the activity's layout, not this fragment's view, and are looked up again
     * on each setup pass.
     */
    private ImageView backButton, cartButton;
    private HeaderViewConfig toolbarConfig;
    private Activity activity;
    private RewardsForMePreviewAdapter partyAdapter;
    // Set when the view is re-created from an already inflated binding
    private boolean restored;
    private Context context;
    private RewardsForMeViewModel viewModel;
    /**
     * Inflation happens only while this is null, so a non-null value on a later onCreateView marks
     * the pass as restored.
     */
    private RewardForMeBinding binding;

    /**
     * The app component fills this in initViewModel before ViewModelProvider reads it;
     * RewardsForMeFragmentInjector can also set it.
     */
    @Inject
    RewardViewModelFactory viewModelFactory;

    /**
     * The boolean tells the caller whether to hand the list to the adapter. Three items set
     * content VISIBLE and list GONE and return true. An empty list flips both and returns false,
     * which leaves the adapter's previous items in place.
     */
    private boolean updateRewardsVisibility(List<RewardListItem> data) {
        if (data.size() > 0) {
            viewModel.getContentVisibility().setValue(View.VISIBLE);
            viewModel.getListVisibility().setValue(View.GONE);
            return true;
        } else {
            viewModel.getContentVisibility().setValue(View.GONE);
            viewModel.getListVisibility().setValue(View.VISIBLE);
            return false;
        }
    }

    /**
     * Sends the view model's current rewards list to AllRewardsFragment under "RewardAll"; the
     * cast requires the list object to be Serializable.
     */
    private void openRewardsAll(View view) {
        Fragment fragment = new AllRewardsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("RewardAll", (Serializable) viewModel.getRewardsList().getValue());
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
    }

    /**
     * Only a SUCCESS whose data is an ApiResponse for REWARD_ME does anything, and other successes
     * are ignored. Every other status shows the data's text in a snackbar, so the data must be
     * non-null there.
     */
    private void handleRewardsState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null && ((ApiResponse) resource.getData()).requestType == RequestType.REWARD_ME) {

                    viewModel.getRewardsList().observe(getViewLifecycleOwner(), new Observer<List<RewardListItem>>() {
                        @Override
                        public void onChanged(List<RewardListItem> rewardsForMeModels) {
                            // A null value is skipped, and an empty list changes visibility
                            // without reaching the adapter.
                            if (rewardsForMeModels != null) {
                                if (updateRewardsVisibility(rewardsForMeModels)) {
                                    partyAdapter.setRewards(rewardsForMeModels);
                                }
                            }
                        }
                    });
                }
                break;
            case FAIL:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case NO_DATA:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            // Offline is the only status that also changes the layout, replacing all other views
            // with the no-data view.
            case NO_INTERNET_CONNECTION:
                viewModel.getListVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.VISIBLE);
                viewModel.getProgressVisibility().setValue(View.GONE);
                viewModel.getContentVisibility().setValue(View.GONE);
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }

    /**
     * The adapter gets viewModel.getRewards() once, at setup. Turning nested scrolling off makes
     * the list move with its scrolling parent.
     */
    private void setupRewardsList() {
        binding.rewardForMeAddList.setLayoutManager(new LinearLayoutManager(context));
        RewardsAdvAdapter rewardsAdapter = new RewardsAdvAdapter(context, viewModel.getRewards());
        binding.rewardForMeAddList.setAdapter(rewardsAdapter);
        binding.rewardForMeAddList.setNestedScrollingEnabled(false);
    }

    /**
     * The partyAdapter created here is the one the rewards-list observer in handleRewardsState
     * fills.
     */
    private void setupPartyList() {
        binding.rewardForMeList.setLayoutManager(new LinearLayoutManager(context));
        partyAdapter = new RewardsForMePreviewAdapter(context);
        binding.rewardForMeList.setAdapter(partyAdapter);
        binding.rewardForMeList.setNestedScrollingEnabled(false);
    }

    /**
     * Must run after onAttach, because it casts the stored activity, and before setupToolbar,
     * which uses toolbarConfig from here. On a restored pass the fetch is skipped, so the
     * re-created view shows what this fragment's view model already holds.
     */
    protected void initViewModel() {
        toolbarController = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectRewardsForMeFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RewardsForMeViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (!restored) {
            viewModel.fetchRewards();
        }
    }

    /**
     * Needs setupToolbar to have found backButton and cartButton first.
     */
    protected void bindClickListeners() {
        cartButton.setOnClickListener(this::onCartClick);
        backButton.setOnClickListener(this::onBackClick);
        binding.btnViewAllRewards.setOnClickListener(this::openRewardsAll);
    }

    /**
     * The activity applies the finished config through onItemSelected.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarConfig.setTitle(getString(R.string.my_rewards));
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null binding means the view is being re-created. Setup runs here, and
        // onViewCreated then skips it, apart from observing state again. List adapters from the
        // first pass are not set up again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            restored = true;
            initViewModel();
            setupToolbar();
            bindClickListeners();
        }
        return binding.getRoot();
    }

    /**
     * On the first pass this runs the whole setup. On re-created views it only observes state
     * again, because the observer is tied to the new view's lifecycle owner.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!restored) {
            initViewModel();
            setupToolbar();
            observeState();
            bindClickListeners();
            setupPartyList();
            setupRewardsList();
        } else {
            observeState();
        }
    }

    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, (new BasketFragment()), R.id.home_container, false, 2);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void observeState() {
        viewModel.getResponseState().observe(getViewLifecycleOwner(), this::handleRewardsState);
    }

    protected int getLayoutId() {
        return R.layout.fragment_rewards_for_me;
    }
}
