/*
 * Fragment that fills the terms_condition layout and drives the host activity's shared toolbar.
 * Setup always runs in the order initViewModel, setupToolbar, setListeners. It runs from
 * onViewCreated on first inflation, or from onCreateView when a kept binding is reused, and
 * viewInflated makes it run once per view. initViewModel injects the factory, gets
 * AboutUsViewModel and starts the matching load. Results come back through getResultLiveData to
 * handleViewState, which writes terms HTML into the tvMessage WebView or shows a snackbar. The
 * lifecycle callbacks hide the activity's tvLayout while the fragment is started and show it again
 * on pause.
 */
package com.welriza.hob.more.staticpage.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.TermsConditionBinding;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.presentation.viewmodel.AboutUsViewModel;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import javax.inject.Inject;

/**
 * Shows the terms or the about page, chosen by the "data" argument; the same instance can rebuild
 * its view around a kept binding.
 */
public class AboutUsFragment extends BaseFragment implements ItemClickListener {
    @Inject
    public BeautyQuizViewModelFactory viewModelFactory;
    /**
     * True once a kept binding has been reused in onCreateView. It is never reset, so every later
     * onViewCreated skips setup.
     */
    private boolean viewInflated;
    /**
     * Created on the first onCreateView and kept across view re-creation. Every setup method
     * assumes it is non-null.
     */
    private TermsConditionBinding binding;
    private ImageView backButton, cartButton;
    private Context context;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private AboutUsViewModel viewModel;
    private UiActionCallback pageListener;

    /**
     * Needs activity from onAttach and a non-null binding, so it runs only after inflation. The
     * host activity must implement both UiActionCallback and ItemSelectionCallback, or these casts
     * throw.
     */
    protected void initViewModel() {
        pageListener = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        // setupToolbar fills this config, so initViewModel has to run before it.
        toolbarConfig = new HeaderViewConfig();

        // Injection must come before the provider line, since viewModelFactory stays null until
        // this call fills it.
        HobApp.getInstance().getAppComponent().injectAboutUsFragment(this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(AboutUsViewModel.class);
        // The lifecycle owner must be set for the binding to observe the view model's LiveData.
        // setViewModel then triggers the binding's rebind.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The "data" argument is matched case-insensitively against string resources. Any other
        // value, or no argument, loads nothing.
        if (getArguments() != null && getArguments().getString("data") != null) {

            // Terms text is shown through handleViewState, so the title is shown and the page
            // progress is hidden here.
            if (getArguments().getString("data").equalsIgnoreCase(getString(R.string.terms))) {
                viewModel.loadTerms();
                viewModel.getTitleVisibility().setValue(View.VISIBLE);
                viewModel.getPageProgressVisibility().setValue(View.GONE);
            } else if (getArguments().getString("data").equalsIgnoreCase(getString(R.string.about_Boddess))) {
                // JavaScript is turned on for webView only in the about branch. The terms branch
                // writes to tvMessage instead.
                binding.webView.getSettings().setJavaScriptEnabled(true);
                viewModel.loadAboutUs();
                viewModel.getTitleVisibility().setValue(View.GONE);
                viewModel.getPageProgressVisibility().setValue(View.VISIBLE);
            }
        }
    }

    /**
     * Needs backButton and cartButton from setupToolbar and viewModel from initViewModel, which
     * fixes the call order init, toolbar, then listeners.
     */
    protected void setListeners() {
        // The buttons belong to the activity, so each run of setup replaces the listeners set by
        // the previous run.
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);
        // Observed with the view's lifecycle owner, so each new view gets its own observer, and
        // the old one is removed when its view is destroyed.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleViewState);
    }


    /**
     * On SUCCESS the data must be an ApiResponse, or the cast throws.
     */
    private void handleViewState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    // ABOUT_US is skipped here. That page reaches the screen through the view
                    // model's page URL and web client, not through this observer.
                    if (!(((ApiResponse) resource.getData()).requestType).equals(RequestType.ABOUT_US)) {
                        // Example: TERM_API data is loaded as HTML, while any other request type
                        // apart from ABOUT_US succeeds with no visible effect.
                        if (((ApiResponse) resource.getData()).requestType.equals(RequestType.TERM_API)) {
                            // TERM_API data is taken to be an HTML string.
                            String data = (String) ((ApiResponse) resource.getData()).data;
                            binding.tvMessage.requestFocus();
                            binding.tvMessage.getSettings().setLightTouchEnabled(true);
                            binding.tvMessage.getSettings().setJavaScriptEnabled(true);
                            binding.tvMessage.getSettings().setGeolocationEnabled(true);
                            binding.tvMessage.setSoundEffectsEnabled(true);

                            // A null base URL with text/html and UTF-8 renders the string
                            // directly, without fetching a page.
                            binding.tvMessage.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                            // Hides the progress once the HTML has been handed to the WebView.
                            viewModel.setProgressVisible(false);
                        }
                    }

                }
                break;
            // When the flag from isUserLoggedIn is false, the view model posts this status, and
            // the web container is made visible.
            case NO_INTERNET_CONNECTION:
                viewModel.getWebVisibility().setValue(View.VISIBLE);
                break;
            default:
                // Any other status shows its data as a snackbar message. Null data shows nothing.
                if (resource.getData() != null)
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }

    }

    /**
     * The buttons are looked up in the activity layout, so they belong to the host toolbar, not to
     * this fragment's view. The toolbar title is the raw "data" argument.
     */
    protected void setupToolbar() {
        // Runs after onAttach, so activity is set. Either lookup returns null if the host layout
        // lacks the id, and setListeners would then throw.
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        if (getArguments() != null && getArguments().getString("data") != null)
            toolbarConfig.setTitle(getArguments().getString("data"));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResourceGlobal(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        // The whole config is sent once per setup run through ItemSelectionCallback.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity backs every findViewById and cast in this class, so none of them work before
        // onAttach.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept when only the view is destroyed. On re-creation, setup runs here and
        // viewInflated stops onViewCreated from running it a second time.
        if (binding != null) {
            viewInflated = true;
            initViewModel();
            setupToolbar();
            setListeners();
            return binding.getRoot();
        }

        // First creation only inflates; setup waits for onViewCreated.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows tvLayout again, undoing the hide done in onStart and onResume.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden here as well as in onStart, so the layout stays hidden after a pause and resume.
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
        // pageListener is set in initViewModel, which has already run by onResume.
        pageListener.onComplete();

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup already ran in onCreateView when an existing binding was reused.
        if (!viewInflated) {
            initViewModel();
            setupToolbar();
            setListeners();
        }
    }

    private void onBackClicked(View view) {
        // Delegates to the host activity's back handling.
        activity.onBackPressed();
    }

    private void onCartClicked(View view) {
        // Replaces the content of home_container with a new BasketFragment. The false and 2
        // arguments go to FragmentNavigator unchanged.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    protected int getLayoutId() {
        // Both the terms page and the about page inflate this one layout.
        return R.layout.terms_condition;
    }

    @Override
    public void onItemClick(ClickInfo model) {

    }
}
