/*
 * Shows a list of rewards passed in the fragment arguments under the key "RewardAll", inside a
 * data-bound layout with a sliding top panel. onAttach stores the context and host activity, and
 * onCreateView then runs the setup steps in a fixed order. initData injects the view model
 * factory, binds the view model, wires the top sheet and reads the list. Next the toolbar settings
 * go to the host activity, its back button is wired, and the list is attached to a RecyclerView.
 */
package com.welriza.hob.reward.presentation.view.fragment;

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
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.RewardsBinding;
import com.welriza.hob.reward.data.model.RewardListItem;
import com.welriza.hob.reward.presentation.view.adapter.RewardsForMeAdapter;
import com.welriza.hob.reward.presentation.viewmodel.AllRewardsViewModel;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;

import java.util.List;

public class AllRewardsFragment extends BaseFragment {

    private RewardsBinding binding;
    private Activity activity;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton;
    private List<RewardListItem> rewards;
    /**
     * Left null until initData runs the app component injection, which fills it through
     * AllRewardsFragmentInjector; it is package-private so that class can set it.
     */
    RewardViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initData, because that method sets the lifecycle owner and
        // view model on it and reaches into its top panel.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initData();
        setupToolbar();
        setupBackButton();
        // Runs last so that rewards has already been read from the arguments by initData.
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupBottomSheet() {
        TopSheetBehavior topSheetBehavior = TopSheetBehavior.from(binding.rewardsTopPanel.clRewardsPoints);
        if (topSheetBehavior != null) {
            topSheetBehavior.setTopSheetCallback(new TopSheetBehavior.TopSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Any other sheet state leaves the three views as they were.
                    switch (newState) {
                        // expanded
                        case 3:
                            binding.rewardsTopPanel.btnCheckRewardActivity.setVisibility(View.VISIBLE);
                            binding.rewardsTopPanel.clParentSheet.setVisibility(View.GONE);
                            binding.rewardsTopPanel.clChildSheet.setVisibility(View.VISIBLE);
                            break;
                        // collapsed
                        case 4:
                            binding.rewardsTopPanel.btnCheckRewardActivity.setVisibility(View.GONE);
                            binding.rewardsTopPanel.clParentSheet.setVisibility(View.VISIBLE);
                            binding.rewardsTopPanel.clChildSheet.setVisibility(View.GONE);
                            break;
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset, Boolean isOpening) {
                }
            });
        }

        // Replaces this fragment in the activity's home_container with the reward activity screen.
        binding.rewardsTopPanel.btnCheckRewardActivity.setOnClickListener(v -> FragmentNavigator.replaceFragment(activity, new RewardsActivityFragment(), R.id.home_container, false, 2));
    }

    private void setupRecyclerView() {
        binding.rewardsList.setLayoutManager(new LinearLayoutManager(context));
        // rewards stays null when the arguments lack "RewardAll", and it is handed to the adapter
        // as is.
        RewardsForMeAdapter adapter = new RewardsForMeAdapter(context, rewards);
        binding.rewardsList.setAdapter(adapter);
        binding.rewardsList.setHasFixedSize(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_rewards;
    }

    protected void initData() {
        // Throws ClassCastException if the host activity does not implement ItemSelectionCallback;
        // activity comes from onAttach, which runs before onCreateView.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Must come before the ViewModelProvider call, since viewModelFactory is null until
        // injection sets it.
        HobApp.getInstance().getAppComponent().injectAllRewardsFragment(this);
        AllRewardsViewModel rewardViewModel = new ViewModelProvider(this, viewModelFactory).get(AllRewardsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setRewardsViewModel(rewardViewModel);
        setupBottomSheet();
        if (getArguments() != null && getArguments().getSerializable("RewardAll") != null) {
            // Unchecked cast: the argument is assumed to be a serialized list of RewardListItem.
            rewards = (List<RewardListItem>) getArguments().getSerializable("RewardAll");
        }
    }

    protected void setupToolbar() {
        // Looked up in the activity's view hierarchy, not this fragment's layout, so it is null if
        // the host has no ivBack view.
        backButton = activity.findViewById(R.id.ivBack);
        toolbarConfig.setTitle(getString(R.string.all_rewards));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.INVISIBLE);
        // Hands the finished settings to the host, which applies them to its shared toolbar.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    protected void setupBackButton() {
        backButton.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        // Leaves the screen through the activity's normal back handling.
        activity.onBackPressed();
    }

}
