/*
 * Runs the More tab: it drives the host activity's shared toolbar, lists menu entries from
 * MoreListViewModel, and routes a selected index to a static page, a support chat or a snackbar.
 * Creation order matters. onAttach stores the activity, initDependencies casts it to the two
 * callback types and injects the factory before the view model is fetched, bindViews finds the
 * toolbar icons and pushes a HeaderViewConfig, and only then can setupListeners attach click
 * handlers. onResume pushes the toolbar config again each time the fragment comes back to the
 * foreground. Most destinations replace the fragment in home_container through FragmentNavigator
 * and log a page view with PageViewTracker.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.adapter.MoreAdapter;
import com.welriza.hob.dashboard.presentation.viewmodel.MoreListViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.databinding.FragmentMoreBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.staticpage.presentation.view.AboutUsFragment;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.messaging.MessagingActivity;

public class MoreFragment extends BaseFragment implements ItemSelectionListener {

    /**
     * Public so that MoreFragmentInjector can set it. initDependencies needs it filled by the app
     * component before the ViewModelProvider call.
     */
    public ViewModelFactory viewModelFactory;
    private Activity activity;
    private Context context;
    private FragmentMoreBinding binding;
    /**
     * A single header config object that is changed and pushed again on every toolbar update,
     * including the one from refreshToolbar.
     */
    private HeaderViewConfig toolbarModel;
    private ItemSelectionCallback toolbarController;
    private MoreListViewModel viewModel;
    private ImageView backIcon;
    private ImageView cartIcon;
    private ImageView notificationIcon;
    private ImageView searchIcon;
    private UiActionCallback activityCallback;
    private DrawerLayout drawerLayout;

    /**
     * Both casts throw ClassCastException unless the host activity implements UiActionCallback and
     * ItemSelectionCallback. The injection must come before the ViewModelProvider call, which
     * needs viewModelFactory. Passing this fragment as the owner keeps one MoreListViewModel per
     * fragment instance.
     */
    protected void initDependencies() {
        activityCallback = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectMoreFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoreListViewModel.class);
        // Lets LiveData used by the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Needs bindViews to have run first, since the icon fields stay null until then.
     */
    protected void setupListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        cartIcon.setOnClickListener(this::onCartClick);
        notificationIcon.setOnClickListener(this::onNotificationClick);
        searchIcon.setOnClickListener(this::onSearchClick);

    }

    /**
     * The toolbar views live in the activity layout, not in this fragment's binding, so they are
     * looked up through the activity. The back slot is given a hamburger icon, both search
     * controls are hidden, and the finished config goes to the activity through toolbarController.
     */
    protected void bindViews() {
        TextView titleName = activity.findViewById(R.id.tvTitle);
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        ConstraintLayout searchLayout = activity.findViewById(R.id.clSearch);
        drawerLayout = activity.findViewById(R.id.drawerLayout);

        toolbarModel.setIvNotificationVisibility(View.VISIBLE);
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvSearchResourceGlobal(R.drawable.svg_search);
        toolbarModel.setIvBackResource(R.drawable.svg_hamburger);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setTitle(getString(R.string.more));
        toolbarController.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for FragmentNavigator, resource lookups and the recycler's layout manager.
        this.context = context;
        // getActivity() already returns the host here, since super.onAttach has run.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from getLayoutId, which is protected so that a subclass can return a
        // different one.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initDependencies();
        bindViews();
        setupListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout in the activity is set visible both when this fragment pauses and when it
        // starts.
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies this screen's toolbar config again when coming back from a screen that changed
        // the shared toolbar, then calls onError on the activity callback.
        bindViews();
        activityCallback.onError();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    /**
     * Maps a list index from MoreAdapter to a destination. Most cases open StaticPageFragment with
     * a title and a "data" value, which is either a page bundled in the app's assets or a web page
     * with webview=1 in the query. Index 9 opens the support chat, and indices outside 0 to 12
     * show a "Work in progress..." snackbar.
     */
    @Override
    public void onItemSelected(int index) {
        Fragment fragment;
        new AboutUsFragment();
        // A fresh Bundle on each call; every case that opens a page fills it before setArguments.
        Bundle args = new Bundle();
        switch (index) {
            case 0:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.about_Boddess));
                args.putString("data", "file:///android_asset/about_us.html");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "ABOUT STORE");
                break;
            case 1:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.terms));
                args.putString("data", "https://www.shop.example/terms-conditions?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "TERMS & CONDITIONS");


                break;
            case 2:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.promotions));
                args.putString("data", "https://www.shop.example/promotions?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

                break;
            case 3:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.order_exchange));
                args.putString("data", "file:///android_asset/orders_exchange.html");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "ORDERS EXCHANGE/RETURN POLICY");

                break;
            case 4:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.privacy_policy));
                args.putString("data", "file:///android_asset/privacy_policy.html");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "PRIVACY POLICY");

                break;
            case 5:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.contact_us));
                args.putString("data", "https://www.shop.example/contact-us?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "CONTACT US");

                break;
            case 6:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.quick_inquiry));
                args.putString("data", "https://www.shop.example/contact?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

                break;
            case 7:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.faq));
                args.putString("data", "https://www.shop.example/faq?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "CONTACT US");

                break;
            case 8:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.delivery_info));
                args.putString("data", "file:///android_asset/delivery-information.html");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MORE", "DELIVERY INFORMATION");

                break;
            case 9:
                // Opens the Zendesk messaging screen with the chat engine. The pre-chat form
                // requires name, email, phone and department, and agent availability is switched
                // off.
                ChatConfiguration chatConfiguration = ChatConfiguration.builder()
                        .withPreChatFormEnabled(true)
                        .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
                        .withEmailFieldStatus(PreChatFormFieldStatus.REQUIRED)
                        .withPhoneFieldStatus(PreChatFormFieldStatus.REQUIRED)
                        .withDepartmentFieldStatus(PreChatFormFieldStatus.REQUIRED)
                        .withAgentAvailabilityEnabled(false)
                        .build();
                MessagingActivity.builder()
                        .withEngines(ChatEngine.engine())
                        .show(getActivity(), chatConfiguration);
                // Logged after the chat screen is requested, so a failure in show would skip this
                // page view.
                PageViewTracker.trackPageView("MORE", "SUPPORT");
                break;
            case 10:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.offer_festive_terms));
                args.putString("data", "file:///android_asset/terms-app.html");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                break;
            case 11:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.in_news));
                args.putString("data", "https://www.shop.example/press/releases?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                break;
            case 12:
                fragment = new StaticPageFragment();
                args.putString("TITLE_NAME", getString(R.string.store_locator));
                args.putString("data", "https://www.shop.example/stores?webview=1");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                break;
            default:
                // Any index from 0 to 12 breaks out before this line, so only an unknown index
                // reaches the snackbar.
                UiUtils.showInfoSnackbar(binding.rootView, "Work in progress...");
        }
    }

    /**
     * setHasFixedSize tells RecyclerView that content changes do not alter its own size, and
     * nested scrolling is switched off for the list.
     */
    private void setupRecyclerView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        // The adapter is given the view model's list and this fragment, so taps come back to
        // onItemSelected.
        binding.recycler.setAdapter(new MoreAdapter(context, viewModel.getMoreList(), this));
    }

    /**
     * In this screen the back slot shows a hamburger icon, so a tap opens the navigation drawer
     * from the start edge instead of going back.
     */
    private void onBackClick(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The cart and notification icons each open their screen in home_container, and the
     * notification tap also logs a page view.
     */
    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    private void onNotificationClick(View view) {
        FragmentNavigator.replaceFragment(context, new NotificationFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("MORE", "NOTIFICATION");
    }

    /**
     * Hides the whole toolbar through the shared config and pushes the change to the activity.
     */
    private void refreshToolbar() {
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarController.onItemSelected(toolbarModel);
    }

    /**
     * Handler() posts to the looper of the calling thread, which for a click is the main thread.
     * The hide waits CommonConstants.DELAY_MILLIS, while the replace call below runs at once.
     */
    private void onSearchClick(View view) {
        // hide the toolbar once the search screen has been shown
        new Handler().postDelayed(this::refreshToolbar, CommonConstants.DELAY_MILLIS);
        FragmentNavigator.replaceFragment(context, new SearchFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("MORE", "SEARCH");
    }
}
