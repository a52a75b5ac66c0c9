/*
 * Shows the account menu as a list whose row positions map to fixed screens, drives the host
 * activity's shared toolbar, and runs the logout flow. onAttach caches the context and activity.
 * onCreateView then inflates the binding, casts the activity to its two callback interfaces,
 * injects the factory and builds the ProfileViewModel, configures the toolbar, wires icon clicks
 * and the result observer, and fills the list, in that order because each step reads fields the
 * step before set. Picking the last row opens a confirmation dialog whose Yes calls the view
 * model, and a successful response tagged as a logout clears local session data and hands over to
 * sign-in.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.address.presentation.view.fragment.AddressListFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.adapter.AccountAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.ProfileViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.AccountListBinding;
import com.welriza.hob.notification.presentation.view.NotificationListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.profile.presentation.view.fragment.ProfileFragment;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

import javax.inject.Inject;

/**
 * Account menu screen. Row taps from AccountAdapter arrive in onItemSelected; the toolbar
 * views it drives belong to the host activity, not to this fragment's layout.
 */
public class AccountFragment extends BaseFragment implements ItemSelectionListener {

    /**
     * Set by the app component in initDependencies and by AccountFragmentInjector; it must be set
     * before the ViewModelProvider call there reads it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    private ProfileViewModel viewModel;
    private AccountListBinding binding;
    /**
     * Cached in onAttach together with activity; navigation and toolbar lookups use them, so both
     * are null before attach.
     */
    private Context context;
    private Activity activity;
    /**
     * Toolbar views looked up in the host activity by setupToolbar, which must run before
     * setClickListeners attaches handlers to them.
     */
    private ImageView backIcon,notificationIcon,searchIcon,cartIcon;
    private DrawerLayout drawerLayout;


    private ConstraintLayout realCartLayout,realCartPlpLayout;

    private TextView  resultsHeadText;
    /**
     * toolbarListener and activityHost are both the host activity, cast in initDependencies; a
     * host that does not implement ItemSelectionCallback and UiActionCallback makes the cast throw
     * ClassCastException.
     */
    private ItemSelectionCallback toolbarListener;
    private UiActionCallback activityHost;
    /**
     * One toolbar description shared by setupToolbar and resetToolbar; each change reaches the
     * host only when it is pushed through toolbarListener.
     */
    private HeaderViewConfig toolbarModel;

    public AccountFragment() {
    }

    /**
     * Reads versionName from this app's own package info; NameNotFoundException is thrown if the
     * package manager cannot find it, and handleLogoutState catches it.
     */
    private String getVersionName() throws PackageManager.NameNotFoundException {
        return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
    }


    private void openBasket(View view) {
        // Replaces home_container with the basket, using the same container and arguments as the
        // other open handlers and most onItemSelected branches, so screens swap in place.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        
        PageViewTracker.trackPageView("ACCOUNT", "BASKET");
    }

    private void openNotifications(View view) {
        FragmentNavigator.replaceFragment(context, new NotificationFragment(), R.id.home_container, false, 2);

        PageViewTracker.trackPageView("ACCOUNT", "NOTIFICATION");
    }

    /**
     * Hides the whole host toolbar by setting toolbar visibility to GONE on the shared model and
     * pushing it to the host.
     */
    private void resetToolbar() {
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarListener.onItemSelected(toolbarModel);
    }

    private void openSearch(View view) {

        // The Handler is created on the click thread and runs resetToolbar after DELAY_MILLIS, so
        // the toolbar is hidden after the search screen replacement has been requested rather than
        // before it.
        new Handler().postDelayed(this::resetToolbar, CommonConstants.DELAY_MILLIS);
        FragmentNavigator.replaceFragment(context, new SearchFragment(), R.id.home_container, false, 2);
        
        PageViewTracker.trackPageView("ACCOUNT", "SEARCH");
    }

    /**
     * Observer for the view model's result state. SUCCESS acts only when the data is an
     * ApiResponse tagged RequestType.LOGOUT, and other success payloads are ignored. A no-internet
     * status shows the payload's toString text, and every other status shows the default error
     * string.
     */
    private void handleLogoutState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() instanceof ApiResponse) {

                    if (((ApiResponse) resource.getData()).requestType == RequestType.LOGOUT) {

                        // Session preferences and every database table are cleared before sign-in
                        // starts, so the next screen sees no signed-in state.
                        AppPreferences2.getInstance().resetSession();

                        AppDatabase.getInstance().clearAllTables();

                        // A failed version lookup skips only the two logout analytics calls;
                        // navigation to sign-in still happens.
                        try {
                            String version = getVersionName();

                            AnalyticsLogger.INSTANCE.logLogout(version);

                            AnalyticsEvents.trackLogout(version);

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(context, SignInActivity.class);

                        // Tells SignInActivity that it was reached through logout.
                        intent.putExtra("navigation_control", "logout");

                        startActivity(intent);

                        PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");

                        // Finishing the host removes it from the back stack, so Back from sign-in
                        // does not return to this activity.
                        activity.finish();

                    }
                }
                break;

            case NO_INTERNET_SNACKEBAR:
                // The payload is expected to carry the message, and its toString is shown as is.
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), getActivity().getString(R.string.default_error));
        }
    }

    /**
     * Builds a confirmation dialog from string resources. No only dismisses it; Yes calls
     * loadAccount, whose result reaches handleLogoutState through the observer registered in
     * setClickListeners.
     */
    private void showLogoutDialog() {
        final ConfirmationDialog dialog;
        dialog = new ConfirmationDialog(getActivity(),
                getString(R.string.string_logout),
                getString(R.string.app_name),
                getString(R.string.logout_title),
                getString(R.string.cancel));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onNo() {
                dialog.dismiss();
            }

            @Override
            public void onYes() {
                viewModel.loadAccount();
            }
        });
        // Not cancelable, so Back and outside taps leave it open and the user must pick one of the
        // two buttons.
        dialog.setCancelable(false);
        // The window background is made transparent so only the dialog layout's own drawing shows.
        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    private void setupRecyclerView() {
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(context));
        // Row positions must follow the order of getCachedAccounts(), because onItemSelected
        // maps positions 0 to 8 to fixed screens.
        AccountAdapter adapter = new AccountAdapter(viewModel.getCachedAccounts(), this::onItemSelected);
        binding.rvAccount.setAdapter(adapter);
    }

    protected int getLayoutId() {
        return R.layout.fragment_account;
    }


    /**
     * Requires onAttach to have set activity and onCreateView to have inflated binding. Injection
     * must come before the ViewModelProvider call because viewModelFactory is null until then.
     */
    protected void initDependencies() {
        activityHost = (UiActionCallback) activity;
        toolbarListener = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectAccountFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    protected void setClickListeners() {
        backIcon.setOnClickListener(this::openDrawer);
        cartIcon.setOnClickListener(this::openBasket);
        notificationIcon.setOnClickListener(this::openNotifications);
        searchIcon.setOnClickListener(this::openSearch);

        // Registered with the fragment as lifecycle owner, so results are delivered only while it
        // is at least started.
        viewModel.getResultState().observe(this, this::handleLogoutState);
    }

    private void openDrawer(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Runs from onCreateView and again from onResume, so coming back to this screen reapplies the
     * account toolbar. It shows realcart and hides realcartPlp and results_head directly, then
     * describes the rest through toolbarModel: hamburger back icon, notification and basket shown,
     * search hidden.
     */
    protected void setupToolbar() {
        realCartLayout = activity.findViewById(R.id.realcart);
        realCartPlpLayout = activity.findViewById(R.id.realcartPlp);

        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon =activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        drawerLayout = activity.findViewById(R.id.drawerLayout);
        resultsHeadText = activity.findViewById(R.id.results_head);

        realCartPlpLayout.setVisibility(View.GONE);
        realCartLayout.setVisibility(View.VISIBLE);
        resultsHeadText.setVisibility(View.GONE);


        toolbarModel.setTitle(getString(R.string.account));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setTitleResultVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.svg_hamburger);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarListener.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // After super.onAttach the host activity is available, so getActivity returns it here.
        this.activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initDependencies();

        setupToolbar();
        setClickListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // onStart and onPause both make the host's tvLayout visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();

        // Notifies the host through its onError callback every time this screen resumes.
        activityHost.onError();

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    /**
     * Navigate to item selected
     *
     * @param position index
     */
    @Override
    public void onItemSelected(int position) {
        // Positions follow the adapter order set in setupRecyclerView. Positions 0 to 7 open a
        // screen in home_container and log a page view from ACCOUNT to that screen's name, 8
        // starts logout, and any other position does nothing.
        Fragment fragment;
        switch (position) {
            case 0:
                // Position 0 opens the order list.
                FragmentNavigator.replaceFragment(context, new OrderListFragment(), R.id.home_container, false, 2);

                PageViewTracker.trackPageView("ACCOUNT", "MY ORDERS");

                break;
            case 1: // MY PROFILE
                fragment = new ProfileFragment();
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "MY PROFILE");
                break;
            case 2:// MY ADDRESS
                FragmentNavigator.replaceFragment(context, new AddressListFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "MY ADDRESS");
                break;
            case 3: // MY REWARDS
                FragmentNavigator.replaceFragment(context, new RewardsFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "REWARDS");
                break;
            case 4: // MY WISHLIST
                FragmentNavigator.replaceFragment(context, new WishListFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "MY WISH LIST");
                break;
            case 5: // MY RETURNS
                FragmentNavigator.replaceFragment(context, new ReturnListFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "MY RETURNS");
                break;
            case 6: // MY NOTIFICATIONS
                fragment = new NotificationListFragment();
                Bundle bundle = new Bundle();
                // NotificationListFragment receives its title through the TITLE_NAME argument.
                bundle.putString("TITLE_NAME", getActivity().getString(R.string.my_notifications));
                fragment.setArguments(bundle);
                // This branch passes 3 as the last navigator argument, where the other navigating
                // branches pass 2.
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("ACCOUNT", "MY NOTIFICATION");
                break;
            case 7: // SETTINGS
                FragmentNavigator.replaceFragment(context, new SettingsFragment(), R.id.home_container, false, 2);
                PageViewTracker.trackPageView("ACCOUNT", "SETTINGS");
                break;

            case 8: // LOGOUT
                // Only shows the dialog; the sign-out itself runs when Yes leads to a successful
                // logout response.
                showLogoutDialog();
                break;
        }
    }
}
