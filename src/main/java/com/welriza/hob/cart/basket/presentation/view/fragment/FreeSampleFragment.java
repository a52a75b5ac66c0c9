/*
 * Shows a two-column grid of free sample products and adds the one the user taps to the cart. A
 * single result LiveData carries every response into handleResult, which branches on requestType.
 * FREE_SAMPLE fills the grid. FETCH_CART_ID either loads the samples or resumes a pending add.
 * ADD_TO_BASKET logs analytics, stores the chosen SKU in preferences and goes back. selectedIndex
 * and selectedProduct hold the pending item while a cart id is fetched. The host activity must
 * implement UiActionCallback and ItemSelectionCallback and must own the toolbar views.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.ProductEntity;
import com.welriza.hob.cart.basket.presentation.view.adapter.FreeSampleAdapter;
import com.welriza.hob.cart.basket.presentation.viewmodel.FreeSampleViewModel;
import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.BasketFreeSampleBinding;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class FreeSampleFragment extends BaseFragment implements ItemClickListener {
    private BasketFreeSampleBinding binding;
    private FreeSampleAdapter adapter;
    private Context context;
    private Activity activity;
    private ImageView backButton;
    private ImageView cartButton;
    /**
     * Assigned by FreeSampleFragmentInjector during injectFreeSampleFragment, which runs in
     * initViewModel before ViewModelProvider reads it.
     */
    ViewModelFactory viewModelFactory;
    private FreeSampleViewModel viewModel;
    private HeaderViewConfig toolbarModel;
    private ItemSelectionCallback toolbarHost;
    /**
     * Becomes true once a non-empty sample list arrives. If the view is rebuilt on the same
     * fragment instance, initViewModel then skips the initial request.
     */
    private boolean hasFreeSamples;
    /**
     * Index into freeSampleList of the tapped item. The ADD_TO_BASKET branch reads the name, SKU,
     * image and type for analytics from this index.
     */
    int selectedIndex;
    /**
     * Stays null until an item is tapped. The FETCH_CART_ID branch reads null as the initial guest
     * load and anything else as an add that is waiting for a cart id.
     */
    private CartItem selectedProduct;
    private List<ProductEntity> freeSampleList;

    protected int getLayoutId() {
        return R.layout.fragment_free_sample;
    }

    public final Class fragmentClass = FreeSampleFragment.class;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        // The order matters. initViewModel creates toolbarModel, which setupToolbar needs.
        // setupToolbar finds backButton and cartButton, which setupListeners needs. LiveData
        // delivers results only after the view lifecycle becomes active, which is after
        // setupRecyclerView has created the adapter.
        if (binding != null) {
            initViewModel();
            setupToolbar();
            setupListeners();
            setupRecyclerView();
        }
        return binding.getRoot();
    }

    protected void initViewModel() {
        // Both casts throw ClassCastException if the host activity does not implement these
        // interfaces.
        UiActionCallback toolbarCallback = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectFreeSampleFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FreeSampleViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A logged-in user requests samples at once. A guest first requests a cart id, and its
        // FETCH_CART_ID response, with selectedProduct still null, then requests the samples.
        if (!hasFreeSamples) {
            if (AppPreferences2.getInstance().isLogin()) {
                viewModel.requestFreeSample();
            } else {
                viewModel.requestCartId();
            }
        }
    }

    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);

        viewModel.getResultState().observe(getViewLifecycleOwner(), this::handleResult);

    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarModel.setTitle(getString(R.string.Free_Sample));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_search);
        toolbarModel.setIvNotificationVisibility(View.GONE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        // Pushes the finished toolbar configuration to the host activity, which applies it to its
        // shared toolbar.
        toolbarHost.onItemSelected(toolbarModel);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the activity's tvLayout every time the fragment starts.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void onBackClick(View view) {
        // Clears the stored free-sample flag when the user leaves through the back button.
        AppPreferences2.getInstance().setFreeSample(false);
        activity.onBackPressed();
    }

    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // The item is logged with price 0.0, quantity 1 and currency "INR". Its SKU is
                // saved with the free-sample flag, and the fragment pops back. freeSampleList must
                // already hold the tapped item at selectedIndex.
                if (((ApiResponse) result.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    FacebookEvents.logAddToCart(context, freeSampleList.get(selectedIndex).getName(), freeSampleList.get(selectedIndex).getSku(), "Product", "INR", 0.0);
                    AnalyticsLogger.INSTANCE.logAddToCart(freeSampleList.get(selectedIndex).getSku(), freeSampleList.get(selectedIndex).getName(), "Product", freeSampleList.get(selectedIndex).getImage(), "", 0.0D, 0.0D, "INR", 1L, freeSampleList.get(selectedIndex).getTypeId(), "");
                    AnalyticsEvents.trackAddToCart("", "FREE SAMPLE", freeSampleList.get(selectedIndex).getSku(), freeSampleList.get(selectedIndex).getName(), 0.0, 0.0, 1, freeSampleList.get(selectedIndex).getTypeId(), "", freeSampleList.get(selectedIndex).getImage(), freeSampleList.get(selectedIndex).getName());
                    AppPreferences2.getInstance().setFreeSample(true);
                    AppPreferences2.getInstance().setFreeSampleSku(freeSampleList.get(selectedIndex).getSku());
                    UiUtils.showInfoSnackbar(binding.getRoot(), getString(R.string.item_added_to_basket));
                    activity.onBackPressed();
                } else if (((ApiResponse) result.getData()).requestType.equals(RequestType.FETCH_CART_ID)) {
                    if (selectedProduct == null) {
                        viewModel.requestFreeSample();
                    } else if (AppPreferences2.getInstance().isLogin()) {
                        selectedProduct.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                        viewModel.addToCart(new CartItemWrapper(selectedProduct));
                    } else {
                        selectedProduct.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                        viewModel.updateCart(new CartItemWrapper(selectedProduct));
                    }
                } else if (((ApiResponse) result.getData()).requestType.equals(RequestType.FREE_SAMPLE)) {
                    // A null payload counts as size 0. With three samples the list is stored, the
                    // visibility is updated and the adapter is filled. With none, the bottom bar
                    // is shown and the footer and progress are hidden.
                    if ((((ApiResponse) result.getData()).data != null ? ((ArrayList) ((ApiResponse) result.getData()).data).size() : 0) > 0) {
                        freeSampleList = (List<ProductEntity>) ((ApiResponse) result.getData()).data;
                        updateFreeSampleVisibility(freeSampleList);
                        if (freeSampleList.size() > 0) {
                            adapter.setItems(freeSampleList);
                        }
                    } else {
                        viewModel.getBottomBarVisibility().setValue(View.VISIBLE);
                        viewModel.getFooterVisibility().setValue(View.GONE);
                        viewModel.getProgressVisibility().setValue(View.GONE);
                    }
                }
                break;
            default:
                // Handles every non-SUCCESS status by showing the result data's toString in an
                // error snackbar.
                UiUtils.showErrorSnackbar(binding.getRoot(), result.getData().toString());
                break;
        }
    }

    private void setupRecyclerView() {
        binding.freeSampleList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter gets the application context and this fragment, so its add-to-basket clicks
        // come back through onItemClick.
        adapter = new FreeSampleAdapter(context.getApplicationContext(), this);
        binding.freeSampleList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(ClickInfo info) {
        switch (info.getViewType()) {
            case ADD_TO_BASKET:
                // Stored before any request starts, because the add may finish only after an
                // asynchronous cart-id response.
                selectedIndex = info.getPosition();
                selectedProduct = (CartItem) info.getData();
                // With a stored quote id the item is added directly. Otherwise the cart is loaded
                // first, and handleResult's FETCH_CART_ID branch then adds selectedProduct once
                // the id arrives.
                if (AppPreferences2.getInstance().getQuoteId() != null && AppPreferences2.getInstance().hasQuoteId()) {
                    if (AppPreferences2.getInstance().isLogin()) {
                        selectedProduct.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                        viewModel.addToCart(new CartItemWrapper(selectedProduct));
                    } else {
                        selectedProduct.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                        viewModel.updateCart(new CartItemWrapper(selectedProduct));
                    }
                } else {
                    if (AppPreferences2.getInstance().isLogin()) {
                        viewModel.loadCart();
                    } else {
                        viewModel.loadCartFallback();
                    }
                }
                break;
        }
    }

    private void updateFreeSampleVisibility(List<ProductEntity> freeSampleList) {
        // A non-empty list marks samples as present, hides the bottom bar and shows the progress
        // view.
        if (freeSampleList.size() > 0) {
            hasFreeSamples = true;
            viewModel.getBottomBarVisibility().setValue(View.GONE);
            viewModel.getProgressVisibility().setValue(View.VISIBLE);
        } else {
            viewModel.getBottomBarVisibility().setValue(View.VISIBLE);
            viewModel.getProgressVisibility().setValue(View.GONE);
        }
    }
}
