/*
 * Shows the signed-in user's wish list in a two-column grid and handles two card actions: adding a
 * product to the basket and removing an entry. Every request result arrives on one response
 * LiveData, and handleResource routes it by request type. A successful add also sends a removal
 * request for the same entry. The host activity must implement UiActionCallback and
 * ItemSelectionCallback, because the fragment casts it to both to drive the shared toolbar. Setup
 * runs in a fixed order: onAttach stores the activity, initViewModel injects and builds the view
 * model, bindToolbar looks up the toolbar buttons, and only then can click listeners and observers
 * be attached.
 */
package com.welriza.hob.wishlist.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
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
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.WishListBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.wishlist.data.model.WishListItem;
import com.welriza.hob.wishlist.data.model.WishListModel;
import com.welriza.hob.wishlist.presentation.view.adapter.WishListAdapter;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModel;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory;

import java.util.List;

public class WishListFragment extends BaseFragment implements ItemClickListener {

    public final Class fragmentClass = WishListFragment.class;

    /**
     * Host activity captured in onAttach; toolbar lookups, the callback casts and the back action
     * all go through it, so it must be set before any view setup runs.
     */
    private Activity activity;

    /**
     * Kept across view recreations; a non-null binding in onCreateView means this instance is
     * being shown again and selects the reuse path.
     */
    private WishListBinding binding;

    private Context context;
    private ImageView backButton, cartButton;
    WishListViewModel viewModel;
    /**
     * Filled by WishListFragmentInjector when initViewModel asks the app component to inject; it
     * must be set before the ViewModelProvider call that uses it.
     */
    WishListViewModelFactory viewModelFactory;
    private LinearLayoutManager layoutManager;

    private HeaderViewConfig toolbarModel;

    private UiActionCallback refreshable;
    WishListAdapter adapter;
    private ItemSelectionCallback toolbarController;
    /**
     * Set only on the reuse path of onCreateView so that onViewCreated does not run the same setup
     * a second time.
     */
    private boolean viewInitialized;
    /**
     * True after the last loaded list had at least one entry; onWishListLoaded resets it to false
     * before each recount.
     */
    private boolean hasWishListItems = false;
    /**
     * Product of the entry last sent to the basket; handleResource reads it when the ADD_TO_BASKET
     * success arrives to fill the analytics events.
     */
    private WishListItem selectedItem;
    /**
     * Entry of the last remove click, kept so the REMOVE_ITEM_TO_WISHLIST success can log that
     * product.
     */
    private WishListModel pendingRemoveModel;
    /**
     * Entry whose product was last added to the basket; its wish list id is removed once the add
     * succeeds.
     */
    private WishListModel selectedWishListModel;

    @Override
    public void onItemClick(ClickInfo model) {
        // Only the add and remove click types are handled; any other view type falls through the
        // switch with no effect.
        switch (model.getViewType()) {
            case ADD_TO_BASKET:
                if (model.getData() instanceof WishListModel) {
                    selectedWishListModel = ((WishListModel) model.getData());
                    selectedItem = selectedWishListModel.getProduct();

                    // A product with a missing type, or a configurable or bundle product, cannot
                    // be added as it stands, so the product detail screen opens instead. For
                    // example, a "Bundle" type matches because the comparison ignores case.
                    if (selectedItem.getTypeId() == null || selectedItem.getTypeId().isEmpty()
                            || selectedItem.getTypeId().equalsIgnoreCase("configurable")
                            || selectedItem.getTypeId().equalsIgnoreCase("bundle")
                    ) {
                        openProductDetails(selectedItem);
                    } else {
                        // With a stored quote id the item goes straight into that cart. Otherwise
                        // the view model first creates a quote and then adds the item. Both paths
                        // send the same request built by createCartRequest.
                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                            viewModel.addToCart(viewModel.createCartRequest(selectedItem));
                        } else {
                            viewModel.createQuoteAndAddToCart(viewModel.createCartRequest(selectedItem));
                        }
                    }
                }
                break;
            case REMOVE_ITEM_TO_WISHLIST:
                // Unlike the add path, the data is cast without an instanceof check, so the
                // adapter must send a WishListModel for this view type.
                WishListModel removedModel = ((WishListModel) model.getData());
                // Stored before the request so the product is still known when the asynchronous
                // removal result comes back.
                pendingRemoveModel = removedModel;
                viewModel.removeFromWishList(removedModel.getWishlistItemId());
                break;
        }
    }

    /**
     * A null list leaves the screen as it is. Otherwise visibility is recomputed, and the adapter
     * gets new items only when the list is non-empty; an empty list is shown by hiding the
     * recycler.
     */
    private void onWishListLoaded(List list) {
        if (list != null) {
            hasWishListItems = false; //reset
            this.updateEmptyState(list);
            if (list.size() > 0) {
                adapter.updateItems(list);
            }
        }

    }

    private void updateEmptyState(List<WishListModel> wishListModels) {
        // Three entries, for example, hide the no-data view and show the list; zero entries do the
        // reverse. Both values go through the view model's LiveData rather than straight to the
        // views.
        if (wishListModels.size() > 0) {
            hasWishListItems = true;
            viewModel.getNoData().setValue(View.GONE);
            viewModel.getRecyclerVisibility().setValue(View.VISIBLE);
        } else {
            viewModel.getNoData().setValue(View.VISIBLE);
            viewModel.getRecyclerVisibility().setValue(View.GONE);
        }

    }

    protected int getLayoutId() {
        return R.layout.fragment_wish_list;
    }

    /**
     * Context and activity are stored here because later callbacks use them, and onAttach runs
     * before any view is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A second visit reuses the existing binding and repeats the view model, toolbar, listener
        // and observer setup. The recycler setup is not repeated, so the adapter created on the
        // first visit stays in place.
        if (binding != null) {
            viewInitialized = true;
            initViewModel();
            bindToolbar();
            setClickListeners();
            setClickListeners();
            observeResults();
            return binding.getRoot();
        }
        // On first creation the layout is only inflated here, and all setup is left to
        // onViewCreated once the view exists.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the activity-level tvLayout view again, the same step onStart takes.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host through the callback set in initViewModel, so initViewModel must have
        // run before the first resume.
        refreshable.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the full setup only for a newly inflated binding. Here, unlike the reuse path,
        // setupRecyclerView creates the adapter.
        if (!viewInitialized) {
            initViewModel();
            bindToolbar();
            setupRecyclerView();
            setClickListeners();
            observeResults();
        }
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // The list is laid out by a two-column GridLayoutManager.
        binding.rvWishList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvWishList.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        binding.rvWishList.setNestedScrollingEnabled(false);
        // The fragment is passed as the ItemClickListener, so card taps arrive in onItemClick.
        adapter = new WishListAdapter(getActivity(), this);
        binding.rvWishList.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    private void onCartClicked(View view) {
        // Replaces the content of home_container with a new BasketFragment.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    protected void initViewModel() {
        // These casts throw ClassCastException unless the host activity implements both
        // interfaces.
        refreshable = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        // Injection must come first, because the provider on the next line builds the view model
        // with viewModelFactory.
        HobApp.getInstance().getAppComponent().injectWishListFragment(this);
        // Scoped to this fragment, the provider returns the same WishListViewModel as long as the
        // fragment is not destroyed, even when its view is recreated.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WishListViewModel.class);
        // A lifecycle owner is set so that LiveData bound in the layout updates the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        HobApp.getInstance().getSharedPreferences("com.welriza.hob", Context.MODE_PRIVATE).getString("magentoToken", "");
        String magentoToken = AppPreferences2.getInstance().getMagentoToken();
        // Adds the "Bearer " prefix only once: a stored "abc" becomes "Bearer abc", while "Bearer
        // abc" is left unchanged.
        if (!magentoToken.contains("Bearer")) {
            AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoToken);
        }
        // Starts loading the list; the result comes back on the response LiveData observed in
        // observeResults.
        viewModel.fetchWishList(false);
    }

    /**
     * Observed with the view's lifecycle. The observer is removed when the view is destroyed, and
     * it receives results only while the view is at least started.
     */
    private void observeResults() {
        viewModel.getResponse().observe(getViewLifecycleOwner(), resource -> {
            handleResource(resource);
        });
    }

    /**
     * Handles the {@link Resource} emitted by the wish list requests.
     *
     * @param resource result of a wish list request.
     */
    private void handleResource(Resource resource) {
        // SUCCESS and FAIL are handled by request type, the two no-internet statuses by their own
        // UI changes, and any other status by the default branch.
        switch (resource.getStatus()) {
            case SUCCESS:
                if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_WISH_LIST) {
                    // Observed with the fragment itself as owner, not the view lifecycle. LiveData
                    // delivers its current value on registration, so a list already loaded is
                    // shown at once.
                    viewModel.getWishList().observe(this, wishListModels -> {
                        onWishListLoaded(wishListModels);
                    });
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Analytics are sent only when every field they use is non-null. The currency
                    // is fixed at "INR" and the quantity at 1.
                    if (selectedItem.getSku() != null &&
                            selectedItem.getName() != null &&
                            selectedItem.getBrand() != null &&
                            selectedItem.getImage() != null &&
                            selectedItem.getIsInStock() != null &&
                            selectedItem.getSpecial_price() != null &&
                            selectedItem.getTypeId() != null &&
                            selectedItem.getPrice() != null)
                    {
                        // The same product fields go to three trackers: the Facebook, Firebase and
                        // in-app analytics events.
                        FacebookEvents.logAddToCart(context,selectedItem.getName(), selectedItem.getSku(),selectedItem.getBrand(),"INR", selectedItem.getPrice());
                        AnalyticsLogger.INSTANCE.logAddToCart(selectedItem.getSku(), selectedItem.getName(), selectedItem.getBrand(), selectedItem.getImage(), selectedItem.getIsInStock(), selectedItem.getPrice(),selectedItem.getSpecial_price().doubleValue(), "INR", 1L, selectedItem.getTypeId(),"");
                        AnalyticsEvents.trackAddToCart("",
                                "MY WISH LIST",
                                selectedItem.getSku(),
                                selectedItem.getName(),
                                selectedItem.getPrice(),
                                selectedItem.getSpecial_price().doubleValue(),
                                1,
                                selectedItem.getTypeId(),
                                selectedItem.getIsInStock(),
                                selectedItem.getImage(),
                                selectedItem.getName());
                    }

                    // Shows the server's message, then refreshes the dashboard's login state.
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                    // A successful add removes the entry from the wish list with a second request.
                    // Its result comes back through this method as REMOVE_ITEM_TO_WISHLIST.
                    viewModel.removeFromWishList(selectedWishListModel.getWishlistItemId());

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.REMOVE_ITEM_TO_WISHLIST) {

                    Log.i("t", "t");
                    // Logs the removed product only when a remove click stored it and its listed
                    // fields are non-null; the stock flag is passed without a check.
                    if (pendingRemoveModel != null && pendingRemoveModel.getProduct().getSku() != null &&
                            pendingRemoveModel.getProduct().getName() != null &&
                            pendingRemoveModel.getProduct().getPrice() != null &&
                            pendingRemoveModel.getProduct().getSpecial_price() != null &&
                            pendingRemoveModel.getProduct().getTypeId() != null &&
                            pendingRemoveModel.getProduct().getImage() != null) {
                        AnalyticsEvents.logProductDetails("",
                                "MY_WISH_LIST",
                                pendingRemoveModel.getProduct().getSku(),
                                pendingRemoveModel.getProduct().getName(),
                                pendingRemoveModel.getProduct().getPrice(),
                                pendingRemoveModel.getProduct().getSpecial_price().doubleValue(),
                                1,
                                pendingRemoveModel.getProduct().getTypeId(),
                                pendingRemoveModel.getProduct().getIsInStock(),
                                pendingRemoveModel.getProduct().getImage(),
                                pendingRemoveModel.getProduct().getName());
                    }
                }

                break;

            case FAIL:
                // When the data is an ApiResponse, a failed add only shows an error snackbar. Any
                // other request type also shows the no-result view and an informative snackbar.
                // Other non-null data is shown as an error message.
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    } else {
                        viewModel.getNoResult().setValue(View.VISIBLE);
                        UiUtils.showInformativeSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    }
                } else {
                    if (resource.getData() != null) {
                        UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                    }
                }
                break;

            case NO_INTERNET_CONNECTION:
                // Without a connection only the no-internet view stays visible; progress, list and
                // no-result views are hidden.
                viewModel.getNoInternet().setValue(View.VISIBLE);
                viewModel.getShowProgressVisibility().setValue(View.GONE);
                viewModel.getRecyclerVisibility().setValue(View.GONE);
                viewModel.getNoResult().setValue(View.GONE);
                break;
            case NO_INTERNET_SNACKEBAR:
                // This status only shows a snackbar and leaves the screen's visibility state
                // untouched.
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());

                break;
            default:
                // Any other status hides everything except the no-result view and shows the data's
                // text as an error.
                viewModel.getNoInternet().setValue(View.GONE);
                viewModel.getShowProgressVisibility().setValue(View.GONE);
                viewModel.getRecyclerVisibility().setValue(View.GONE);
                viewModel.getNoResult().setValue(View.VISIBLE);
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
        }
    }

    /**
     * Looks up the host activity's toolbar buttons and sets up a header with the wish list title
     * and visible back and cart icons. Search is hidden with GONE, while notification uses
     * INVISIBLE and keeps its space. The back and cart buttons looked up here are the ones
     * setClickListeners needs, so this method must run first.
     */
    protected void bindToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        ImageView notificationButton = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView searchButton = activity.findViewById(R.id.ivSearch);
        toolbarModel.setTitle(getString(R.string.wishlist));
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
        toolbarController.onItemSelected(toolbarModel);
    }

    protected void setClickListeners() {
        // Back goes to the activity's back handling, and cart opens the basket screen.
        backButton.setOnClickListener(view -> this.onBackClicked(view));
        cartButton.setOnClickListener(view -> this.onCartClicked(view));
    }

    /**
     * Opens the product detail screen for a wish list product that cannot be added directly.
     */
    private void openProductDetails(WishListItem wishListItem) {


        Bundle bundle = new Bundle();
        Fragment fragment = new ProductDetailFragment();
        // The item is passed as a Serializable under the "WISH_LIST" key, and "isCheck" is set to
        // true.
        bundle.putSerializable("WISH_LIST", wishListItem);
        //added from wish list
        bundle.putBoolean("isCheck", true);

        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

        // Records the move from the wish list to product details as a page view.
        PageViewTracker.trackPageView("MY WISH LIST", "PRODUCT_DETAILS");
    }
}
