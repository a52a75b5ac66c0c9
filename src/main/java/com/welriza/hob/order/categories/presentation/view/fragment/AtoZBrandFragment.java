/*
 * Shows brands grouped by letter next to a letter index, and narrows the brand list to the group
 * of the tapped letter. onAttach keeps the context and host activity. onCreateView inflates the
 * binding once and keeps it. onViewCreated then does the first-time setup: it injects the view
 * model, pushes a toolbar config to the host activity, builds both adapters, registers LiveData
 * observers and starts the fetch. The observers pass brand groups and index letters to their
 * adapters and route error states to a snackbar. Index taps come back through onItemClick, which
 * updates the selection flags and refills filteredAlphabets for the brand adapter.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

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
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.FragmentBrandAZBinding;
import com.welriza.hob.order.categories.data.model.AlphabetCharModel;
import com.welriza.hob.order.categories.data.model.AlphabetModel;
import com.welriza.hob.order.categories.presentation.view.adapter.AlphabetAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.AlphabetIndexAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.AlphabetViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemClickListener so that the letter index adapter can report taps to onItemClick.
 */
public class AtoZBrandFragment extends BaseFragment implements ItemClickListener {
    private Context context;
    private ImageView backIcon, notificationIcon, cartIcon, searchIcon;
    private FragmentBrandAZBinding binding;
    ViewModelFactory viewModelFactory;
    private AlphabetViewModel viewModel;
    private Activity activity;
    /**
     * Becomes true only when onCreateView finds an existing binding, and then onViewCreated skips
     * the full setup and the fetch.
     */
    private boolean isInitialized;
    private AlphabetAdapter alphabetBrandAdapter;
    private AlphabetIndexAdapter alphabetCharAdapter;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarModel;

    private final int defaultIndex = 0;
    private final List<String> brandTitles = new ArrayList<>();
    /**
     * This single instance is cleared and refilled on every index tap before it is handed to the
     * brand adapter.
     */
    private final List<AlphabetModel> filteredAlphabets = new ArrayList<>();

    public AtoZBrandFragment() {
    }

    protected int getLayoutId() {
        return R.layout.fragment_brand_a__z;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The setup methods below use these fields for view lookups, casts and navigation, so
        // onAttach must run before them.
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only the first time. Later calls keep the existing view and only
        // re-run the view model, toolbar and click-listener setup, whose targets live in the host
        // activity.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            setupViewModel();
            setupToolbar();
            setupClickListeners();
            isInitialized = true;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInitialized) {
            setupViewModel();
            setupToolbar();
            setupRecyclerViews();
            setupClickListeners();
            observeViewModel();
            // The first load is started only after the adapters exist and the observers are
            // registered.
            viewModel.fetchAlphabets(true, false);
        }
    }

    protected void setupViewModel() {
        toolbarModel = new HeaderViewConfig();
        // The host must implement ItemSelectionCallback and be a DashboardActivity (see the cast
        // below), or these casts throw ClassCastException.
        toolbarController = (ItemSelectionCallback) getActivity();
        // Injection assigns viewModelFactory, which the next line needs.
        HobApp.getInstance().getAppComponent().injectAtoZBrandFragment(this);
        // The provider is scoped to this fragment, so repeat calls return the same
        // AlphabetViewModel while the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AlphabetViewModel.class);
        // Lets the layout's bindings observe the view model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Empties the dashboard's shared filter list when this screen is set up; a null list or an
        // empty one is left untouched.
        if (((DashboardActivity) activity).getFilterList() != null) {
            if (((DashboardActivity) activity).getFilterList().size() > 0) {
                ((DashboardActivity) activity).getFilterList().clear();
            }
        }
    }

    protected void setupToolbar() {
        // The icons are looked up in the activity's layout and not in the binding.
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);
        notificationIcon = activity.findViewById(R.id.ivNotification);

        // Uses the "TITLE_NAME" argument as the title and falls back to the string resource when
        // there are no arguments or the key is absent.
        if (getArguments() != null && getArguments().getString("TITLE_NAME") != null) {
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
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setLogoRequired(View.VISIBLE);
        toolbarModel.setLogoVisibility(View.INVISIBLE);

        // Hands the finished config to the host activity through the callback.
        toolbarController.onItemSelected(toolbarModel);

    }

    protected void setupClickListeners() {
        // Cart and search icons open the basket the same way; setting the notification listener to
        // null removes any listener it held.
        cartIcon.setOnClickListener(this::openBasketFromCart);
        searchIcon.setOnClickListener(this::openBasketFromSearch);
        backIcon.setOnClickListener(this::onBackClick);
        notificationIcon.setOnClickListener(null);
    }

    private void openBasketFromCart(View view) {
        // Replaces the content of home_container with a new BasketFragment, then records a page
        // view.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "BASKET");
    }

    private void openBasketFromSearch(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("A to Z brand", "BASKET");
    }

    /**
     * brandRecycler lists the brand groups and charRecycler lists the letter index. Only the index
     * adapter gets this fragment as its click listener.
     */
    private void setupRecyclerViews() {
        binding.brandRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.brandRecycler.setHasFixedSize(true);
        binding.brandRecycler.setNestedScrollingEnabled(false);
        alphabetBrandAdapter = new AlphabetAdapter(context);
        binding.brandRecycler.setAdapter(alphabetBrandAdapter);

        binding.charRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.charRecycler.setHasFixedSize(true);
        binding.charRecycler.setNestedScrollingEnabled(false);
        alphabetCharAdapter = new AlphabetIndexAdapter(context, this);
        binding.charRecycler.setAdapter(alphabetCharAdapter);
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getAlphabets().observe(getViewLifecycleOwner(), this::updateAlphabetList);
        viewModel.getAlphabetChars().observe(getViewLifecycleOwner(), this::updateBrandList);
        viewModel.getResource().observe(getViewLifecycleOwner(), this::handleErrorState);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void updateAlphabetList(List<AlphabetModel> alphabetList) {
        alphabetBrandAdapter.setAlphabets(alphabetList);
    }

    private void updateBrandList(List<AlphabetCharModel> alphabetChars) {
        alphabetCharAdapter.setItems(alphabetChars);
    }

    /**
     * NO_INTERNET_CONNECTION only makes the recycler visible through the view model's LiveData;
     * every other status shows a snackbar with the resource data's text.
     */
    private void handleErrorState(Resource resource) {
        switch (resource.getStatus()) {
            case NO_INTERNET_CONNECTION:
                viewModel.getRecyclerVisibility().setValue(View.VISIBLE);
                break;
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }



    @Override
    public void onItemClick(ClickInfo model) {
        // The click data is expected to be an AlphabetCharModel.
        String selectedChar = ((AlphabetCharModel) model.getData()).getTitle();

        // Clears the flag on every letter and then sets only the tapped position, so exactly one
        // letter is marked; notifyDataSetChanged redraws them all.
        for (int i = 0; i < viewModel.getAlphabetChars().getValue().size(); i++) {
            AlphabetCharModel item = viewModel.getAlphabetChars().getValue().get(i);
            item.setSelected(false);
        }

        // Relies on the click position matching the order of the view model's letter list.
        AlphabetCharModel selectedItem = viewModel.getAlphabetChars().getValue().get(model.getPosition());
        selectedItem.setSelected(true);

        alphabetCharAdapter.notifyDataSetChanged();

        // "#" shows every brand group; any other letter shows only its matching group
        if (selectedChar.equalsIgnoreCase("#")) {
            filteredAlphabets.clear();
            filteredAlphabets.addAll(viewModel.getAlphabets().getValue());
            alphabetBrandAdapter.setAlphabets(filteredAlphabets);
        } else {
            // If there are no groups, the brand adapter is left as it was.
            if (viewModel.getAlphabets() != null && viewModel.getAlphabets().getValue() != null && viewModel.getAlphabets().getValue().size() > 0) {
                for (int i = 0; i < viewModel.getAlphabets().getValue().size(); i++) {
                    // The list is emptied on each pass, so after the loop it holds only the first
                    // group whose title equals the letter, ignoring case. For example, tapping "b"
                    // with groups A, B, C clears at i=0 and i=1, adds B and stops, giving [B]. A
                    // letter with no group leaves the list empty.
                    filteredAlphabets.clear();
                    AlphabetModel alphabetModel = viewModel.getAlphabets().getValue().get(i);
                    if (alphabetModel.getTitle().equalsIgnoreCase(selectedChar)) {
                        filteredAlphabets.add(viewModel.getAlphabets().getValue().get(i));
                        break;
                    }
                }
                alphabetBrandAdapter.setAlphabets(filteredAlphabets);
            }
        }
    }

}
