/*
 * Builds the rewards home screen: a membership banner filled from the member-status API and a
 * reward list read from the bundled my_rewards.json asset. initViewModel starts both loads.
 * bindViews then sets the host toolbar, setClickListeners wires the back and basket buttons, and
 * setupRewardsList hands the parsed list to the adapter. Results and click events from the view
 * model arrive in handleViewEvent, which swaps in another screen through FragmentNavigator, fills
 * the banner through bindMembership, or logs out on an auth failure. A kept binding skips the
 * loads and list setup and only rebinds the toolbar and buttons.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.FragmentRewardBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.reward.data.model.RewardAccount;
import com.welriza.hob.reward.data.model.RewardSlider;
import com.welriza.hob.reward.presentation.view.adapter.RewardListAdapter;
import com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RewardsFragment extends BaseFragment {


    /**
     * Replaced by loadRewards with the asset's contents; setupRewardsList passes this reference to
     * the adapter, so it must be filled first.
     */
    private List<RewardSlider> rewards = new ArrayList<>();
    /**
     * Package-private so RewardsFragmentInjector can set it before initViewModel builds the view
     * model.
     */
    RewardViewModelFactory viewModelFactory;

    private FragmentRewardBinding binding;
    private RewardListViewModel viewModel;

    private Activity activity;

    private Context context;

    private ImageView backButton;
    private ImageView cartButton;
    private ConstraintLayout cartLayout;
    private ConstraintLayout cartPlpLayout;

    /**
     * The host activity, which must implement UiActionCallback; onComplete is called on it at
     * every resume.
     */
    private UiActionCallback refreshListener;


    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;
    private RewardAccount membership;

    /**
     * The TypeToken subclass keeps the element type List<RewardSlider> that erasure would drop, so
     * Gson builds RewardSlider objects rather than maps.
     */
    private void loadRewards() {
        Gson gson = new Gson();

        // TypeToken for List<RewardSlider>
        Type rewardListType = new TypeToken<List<RewardSlider>>() {}.getType();

        String jsonData = readAssetFile("my_rewards.json");
        rewards = gson.fromJson(jsonData, rewardListType);
    }

    /**
     * Swaps the home container to the basket and records the page view.
     */
    private void openBasket(@SuppressWarnings("unused") View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), com.hob.app.R.id.home_container, false, 2);
        PageViewTracker.trackPageView("REWARDS", "BASKET");
    }

    private void handleViewEvent(Resource status) {

        // Click events from the view model open other screens in home_container; the new fragment
        // replaces this one, and the tracker records which one was chosen.
        switch (status.getStatus()) {
            case REWARDS_FOR_ME_CLICK:

                FragmentNavigator.replaceFragment(context, new RewardsForMeFragment(), com.hob.app.R.id.home_container, false, 2);
                PageViewTracker.trackPageView("REWARDS", "MY REWARDS");

                break;

            case REWARDS_ACTIVITY_CLICK:

                FragmentNavigator.replaceFragment(context, new RewardsActivityFragment(), com.hob.app.R.id.home_container, false, 2);
                PageViewTracker.trackPageView("REWARDS", "REWARDS ACTIVITY");

                break;

            case SHOP_TO_EARN:

                // The product list opens with an empty title and the category filter given in the
                // bundle; no page view is tracked here.
                ProductListFragment productListFragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", "3");
                bundle.putString("selectedType", "category_id");
                productListFragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(getContext(), productListFragment, com.hob.app.R.id.home_container, false, 3);
                break;

            case SUCCESS:
                // Only the member-status result is read; its body's toString text is parsed into
                // RewardAccount, which bindMembership then reads.
                if (((ApiResponse) status.getData()).requestType == RequestType.API_IS_MEMBER) {
                    Gson gson = new Gson();
                    membership = gson.fromJson(((Response) ((ApiResponse) status.getData()).data).body().toString(), RewardAccount.class);
                    bindMembership();

                }
                break;

            case AUTH_FAIL:

                logout();
                break;


            default:
                // Any other status, failures included, only shows the result data's text in a
                // snackbar.
                UiUtils.showErrorSnackbar(binding.getRoot(), status.getData().toString());
                break;
        }
    }

    /**
     * Same session reset as the activity screen, but no page view is tracked.
     */
    private void logout() {
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        activity.finish();
    }

    /**
     * Builds the banner text from the customer details. A Black member gets only "You are a Black
     * member. "; any other non-null tier also gets the upgrade line, with the points amount only
     * when tierUpgradePoints is present. A null tier gives "You are a member. " and no upgrade
     * line.
     */
    private void bindMembership() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        StyleSpan bold = new StyleSpan(Typeface.BOLD);

        if (membership.getCustomerDetails() != null) {
            ssb.append("You are a");
            if (membership.getCustomerDetails().getCustomerTier() != null)
                ssb.append(" "+membership.getCustomerDetails().getCustomerTier(), bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" member. ");

            if (membership.getCustomerDetails().getCustomerTier() != null && !membership.getCustomerDetails().getCustomerTier().equalsIgnoreCase("Black")) {

                if (membership.getCustomerDetails().getTierUpgradePoints() != null) {
                    ssb.append("You are only");
                    ssb.append(" \u20B9 " + membership.getCustomerDetails().getTierUpgradePoints(), bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ssb.append(" away to become ");
                // Only Rose and Gold name a next tier.
                if (membership.getCustomerDetails().getCustomerTier().equalsIgnoreCase("Rose"))
                    ssb.append(" Gold.", bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                else if (membership.getCustomerDetails().getCustomerTier().equalsIgnoreCase("Gold"))
                    ssb.append(" Black.", bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.append(" member.");

            }
            viewModel.getBannerText().setValue(ssb.toString());

            // The point balance, or 0 when the points details or the balance are missing, is what
            // getListVisibility carries.
            if (membership.getPointsDetails() != null && membership.getPointsDetails().getPointBalance() != null)
                viewModel.getListVisibility().setValue(membership.getPointsDetails().getPointBalance());
            else
                viewModel.getListVisibility().setValue(0);

            viewModel.getTitleText().setValue("Hello " + membership.getCustomerDetails().getCustomerName() + "!");

            // Keeps the registered date's text before the first space, dropping any time part.
            viewModel.getSubtitleText().setValue("Member Since: " + membership.getCustomerDetails().getRegisteredDate().split(" ")[0]);
            viewModel.getFooterText().setValue(membership.getCustomerDetails().getCustomerTier() + "!");

            // A blocked amount of 40 gives "*40  points on the way."; zero gives the fixed "* 0
            // points on the way." text.
            if (membership.getAccruedPointsBlocked() != 0) {
                String ptOnTheWay = "*" + membership.getAccruedPointsBlocked() + "  points on the way.";
                viewModel.getPointsText().setValue(ptOnTheWay);
            } else {
                viewModel.getPointsText().setValue("* 0  points on the way.");
            }

        } else {

            // Without customer details the whole content is hidden and no banner text is set.
            viewModel.getContentVisibility().setValue(View.GONE);
        }
    }

    private void setupRewardsList() {
        binding.rewardList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the list that loadRewards already filled during initViewModel.
        RewardListAdapter adapter = new RewardListAdapter(context, rewards);
        binding.rewardList.setAdapter(adapter);
        binding.rewardList.setNestedScrollingEnabled(false);
    }

    protected int getLayoutId() {
        return R.layout.fragment_reward;
    }

    protected void initViewModel() {
        // The host activity must implement both UiActionCallback and ItemSelectionCallback; either
        // cast throws ClassCastException otherwise.
        refreshListener = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        // Injection must come before the provider call, which uses viewModelFactory.
        HobApp.getInstance().getAppComponent().injectRewardsFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RewardListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Observed for the fragment's whole life: a result that lands while another screen is
        // shown is handled on return, and a click already handled is not replayed then.
        viewModel.getResults().observe(this, this::handleViewEvent);
        // Starts the member-status request through the view model, then reads the local reward
        // list from assets on the calling thread.
        viewModel.loadRewards();
        loadRewards();
    }

    /**
     * Reads an asset whole and decodes it as UTF-8; on an IOException it logs the message and
     * returns null.
     */
    public String readAssetFile(String filePath) {
        try {
            InputStream is = activity.getAssets().open(filePath);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            Log.e("IO exception", ex.getMessage());
        }
        return null;
    }

    protected void setClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::openBasket);
    }

    private void onBackClick(@SuppressWarnings("unused") View view) {
        activity.onBackPressed();
    }

    protected void bindViews() {

        // These views belong to the host activity's toolbar; for this screen the basket layout is
        // shown and realcartPlp is hidden.
        backButton = activity.findViewById(com.hob.app.R.id.ivBack);
        ImageView notification = activity.findViewById(com.hob.app.R.id.ivNotification);
        cartButton = activity.findViewById(com.hob.app.R.id.ivCart);
        ImageView search = activity.findViewById(com.hob.app.R.id.ivSearch);
        cartLayout = activity.findViewById(com.hob.app.R.id.realcart);
        cartPlpLayout = activity.findViewById(R.id.realcartPlp);
        cartPlpLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);

        toolbarModel.setTitle(getString(R.string.my_rewards));

        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);


        // toolbarModel comes from initViewModel, so this can only run after it.
        toolbarHost.onItemSelected(toolbarModel);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A reused binding gets its toolbar and listeners bound again. The view model, its results
        // observer and the list are not rebuilt.
        if (binding != null) {
            bindViews();
            setClickListeners();
            return binding.getRoot();
        }
        // On first creation the order matters: initViewModel creates toolbarModel and fills
        // rewards, which bindViews and setupRewardsList then use.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        bindViews();
        setClickListeners();
        setupRewardsList();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout in the host activity is shown while this screen is started and when it pauses;
        // RewardsActivityFragment hides it in the same callbacks.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshListener.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }


}
