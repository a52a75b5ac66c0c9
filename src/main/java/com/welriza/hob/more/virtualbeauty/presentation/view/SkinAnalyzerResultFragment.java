/*
 * Shows the outcome of a skin analysis. The fragment reads a UserProfileDetails from its
 * arguments, starts the analysis in SkinResultViewModel, and renders the LiveData it publishes
 * (skin health, skin concerns, filtered products, cart results) through three adapters. Tapping a
 * concern filters products by its SKUs. Tapping add-to-basket either adds the item directly or
 * first fetches a cart id, and the cart-result observer then finishes the pending add. The binding
 * outlives the view, so on return only the toolbar, click listeners and observers are set up
 * again. The host activity must implement UiActionCallback and ItemSelectionCallback.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.SkinAnalysisBinding;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.data.model.SkinConcernItem;
import com.welriza.hob.more.virtualbeauty.data.model.SkinHealth;
import com.welriza.hob.more.virtualbeauty.data.model.UserProfileDetails;
import com.welriza.hob.more.virtualbeauty.presentation.adapter.RecommendedProductAdapter;
import com.welriza.hob.more.virtualbeauty.presentation.adapter.SkinDataAdapter;
import com.welriza.hob.more.virtualbeauty.presentation.adapter.SkinHealthAdapter;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinResultViewModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.List;

import javax.inject.Inject;

/**
 * All three adapters get this fragment as their click listener, and onItemClick tells their events
 * apart by view type.
 */
public class SkinAnalyzerResultFragment extends BaseFragment implements ItemSelectionListener, ItemClickListener {
    /**
     * Kept after the view is destroyed so the inflated layout is reused; whether it is non-null is
     * how onCreateView tells a first creation from a return.
     */
    private SkinAnalysisBinding binding;
    private Activity activity;
    private SkinResultViewModel viewModel;
    /**
     * These belong to the host activity's toolbar, not to this layout; setupToolbar looks them up
     * and must run before setupClickListeners.
     */
    private ImageView backButton, cartButton;
    private UiActionCallback toolbarListener;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarModel;
    /**
     * Only the reuse branch of onCreateView sets this, which makes onViewCreated skip
     * initialization and just re-observe.
     */
    private boolean viewInitialized;
    private SkinDataAdapter productAdapter;
    private RecommendedProductAdapter shadeAdapter;
    private SkinHealthAdapter recommendationAdapter;

    @Inject
    public BeautyQuizViewModelFactory viewModelFactory;

    private Context context;

    /**
     * Position of the last add-to-basket click; handleCartResult indexes products with it, so it
     * relies on adapter positions matching the products list.
     */
    private int selectedIndex;

    private List<ProductsModel> products;

    /**
     * The pending cart item, held while a cart id is fetched so handleCartResult can add it once
     * the quote id exists.
     */
    private CartItem basketModel;

    /**
     * Held so onResume can detach the previous listener before attaching a new one; otherwise
     * every resume would stack another listener.
     */
    private View.OnLayoutChangeListener layoutListener;

    /**
     * Captures the context and activity that later serve for system services, toolbar lookups,
     * casts and navigation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    protected int getLayoutId() {
        return R.layout.fragment_skin_analyzer_result;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates; later calls return the same root view instead of inflating
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else {
            // On return the shared toolbar is configured and wired again, because other screens
            // change the same activity views in between.
            viewInitialized = true;
            setupToolbar();
            setupClickListeners();
            return binding.getRoot();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarListener is assigned in initData, which runs in onViewCreated before the first
        // resume.
        toolbarListener.onComplete();

        binding.clRemain.removeOnLayoutChangeListener(layoutListener);
        layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // On each layout of clRemain, the image area height is the display height minus
                // clRemain's height, e.g. 2340 − 800 = 1540 on a 1080×2340 display, and the
                // analysed image is reloaded, using an empty path when none is set.
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                viewModel.getScreenWidth().setValue(size.x);
                viewModel.getScreenHeight().setValue(size.y - binding.clRemain.getHeight());
                Log.v("analyzed image", viewModel.getImagePath().getValue() != null ? viewModel.getImagePath().getValue() : "");
                ImageLoaderUtils.loadImageWithPlaceholder(binding.ivAnalyze, viewModel.getImagePath().getValue() != null ? viewModel.getImagePath().getValue() : "", ContextCompat.getDrawable(HobApp.getInstance(), R.drawable.product_place_holder), false);
            }
        };
        binding.clRemain.addOnLayoutChangeListener(layoutListener);

        // The root view must be focusable and focused to receive key events; only the back key on
        // release is consumed and sent to goBack.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                goBack();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reuse path skips setup but still re-observes, because observers from the old view
        // lifecycle owner were removed with it.
        if (!viewInitialized) {
            initData();
            setupToolbar();
            setupClickListeners();
            observeViewModel();
            setupRecyclerViews();
        } else {
            observeViewModel();
        }
    }

    protected void initData() {
        // Both casts throw ClassCastException if the host activity lacks these interfaces.
        toolbarListener = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        // Injection must come before the ViewModelProvider call, since it fills viewModelFactory.
        HobApp.getInstance().getAppComponent().injectSkinAnalyzerResultFragment(this);
        // Scoped to this fragment, so the same view model and its state are returned on later
        // calls.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SkinResultViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Analysis starts only when a UserProfileDetails is passed as "data". The loading state is
        // set before analyzeSkin is called.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            UserProfileDetails data = (UserProfileDetails) getArguments().getSerializable("data");

            if (data != null) {
                viewModel.setLoadingState(true, false);
                viewModel.getSelectedSkin().setValue(data.getAge() != null ? data.getAge() : "");
                viewModel.getImageUri().setValue(Uri.parse(data.getFileUri()));
                viewModel.analyzeSkin();
                // The name comes from the argument first, then from stored preferences, with a
                // fixed fallback when both are null or empty; e.g. a null argument name and a null
                // stored name give "" and then the fallback.
                String first_name = "";
                if (data.getFirstName() != null) {
                    first_name = data.getFirstName();
                } else if (AppPreferences2.getInstance().getFirstName() != null) {
                    first_name = AppPreferences2.getInstance().getFirstName();
                }
                if (first_name.isEmpty()) {
                    first_name = "xyz!";
                }
                viewModel.getMessage().setValue("Hey " + first_name + "! \n wait for magic, we are analysing your face.");
            }
        }
    }

    protected void setupClickListeners() {
        // Back, retry and snap all end in the activity's back press; only the cart button
        // navigates forward.
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);
        binding.tvRetry.setOnClickListener(this::onBackPressedClick);
        binding.ivSnap.setOnClickListener(this::onHomeBackClick);
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemClick(ClickInfo info) {
        switch (info.getViewType()) {
            case ADD_TO_BASKET:
                selectedIndex = info.getPosition();
                basketModel = (CartItem) info.getData();
                // With no quote id stored, a cart id is fetched first and handleCartResult
                // completes the add; otherwise the stored id is stamped on the item and login
                // state picks the member or guest basket.
                if (AppPreferences2.getInstance().getQuoteId() == null || AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                    viewModel.fetchCartId();
                } else {
                    basketModel.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                    if (AppPreferences2.getInstance().isLogin()) {
                        viewModel.addToBasket(new CartItemWrapper(basketModel));
                    } else {
                        viewModel.addToGuestBasket(new CartItemWrapper(basketModel));
                    }
                }
                break;
            case SKINDATA:
                SkinConcernItem item = (SkinConcernItem) info.getData();

                // For every position but 4 the detail panel gets the item's number, value and
                // icon; position 4 hides the panel.
                if (info.getPosition() != 4) {
                    viewModel.getClickNumber().setValue(item.getSkinNumber());
                    viewModel.getClickValue().setValue(item.getSkinValue());
                    viewModel.getDetailImage().setValue(item.getSmallIcon());
                    viewModel.getClickVisibility().setValue(View.VISIBLE);
                } else {
                    viewModel.getClickVisibility().setValue(View.GONE);
                }

                // Filtering runs in both cases and reaches showProductList through the products
                // LiveData.
                viewModel.filterProducts(item.getProductSkus());

                break;
        }
    }

    /**
     * Builds a HeaderViewConfig for the activity's shared toolbar and hands it to
     * toolbarController; toolbarModel must already exist from initData. Title, back and cart are
     * shown, while search and notification are hidden.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        ImageView searchButton = activity.findViewById(R.id.ivSearch);
        ImageView notificationButton = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarModel.setTitle(getString(R.string.skin_analyzer_Result));
        toolbarModel.setTitleVisibility(View.VISIBLE);

        toolbarModel.setSearchVisibility(View.INVISIBLE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);

        toolbarModel.setLogoRequired(1);

        toolbarController.onItemSelected(toolbarModel);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    private void onBackPressedClick(View view) {
        activity.onBackPressed();
    }

    private void onHomeBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Tied to the view lifecycle owner, so these observers end with each view and are added again
     * in every onViewCreated.
     */
    private void observeViewModel() {
        viewModel.getSkinHealthList().observe(getViewLifecycleOwner(), this::showRecommendations);
        viewModel.getSkinConcerns().observe(getViewLifecycleOwner(), this::showSkinProducts);
        viewModel.getProductsLiveData().observe(getViewLifecycleOwner(), this::showProductList);
        viewModel.getResourceLiveData().observe(getViewLifecycleOwner(), this::handleCartResult);
    }

    /**
     * Each adapter receives this fragment as its click listener; the two list views get vertical
     * linear layouts here.
     */
    private void setupRecyclerViews() {
        binding.rvSkinImpact.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new SkinDataAdapter(context, this);
        binding.rvSkinImpact.setAdapter(productAdapter);

        shadeAdapter = new RecommendedProductAdapter(context, this);
        binding.rvRecommend.setAdapter(shadeAdapter);

        binding.rvSkinData.setLayoutManager(new LinearLayoutManager(context));
        recommendationAdapter = new SkinHealthAdapter(context, this);
        binding.rvSkinData.setAdapter(recommendationAdapter);
    }

    private void showRecommendations(List<SkinHealth> skinHealthModelList) {
        recommendationAdapter.setHealthData(skinHealthModelList);
    }

    private void showSkinProducts(List<SkinConcernItem> skinConcernItemList) {
        productAdapter.setSkinData(skinConcernItemList);
    }

    /**
     * Keeps the list so analytics can look up the added product by selectedIndex; an empty list
     * shows the no-product view.
     */
    private void showProductList(List<ProductsModel> productsModelList) {
        products = productsModelList;
        shadeAdapter.setProducts(productsModelList);
        if (productsModelList.size() > 0) {
            viewModel.getNoProductVisibility().setValue(View.GONE);
        } else {
            viewModel.getNoProductVisibility().setValue(View.VISIBLE);
        }
    }

    /**
     * On SUCCESS the request type decides the step: after FETCH_CART_ID the new quote id is
     * stamped on the pending item and the add is sent, and after ADD_TO_BASKET the add is logged
     * and confirmed. Any other status shows the data's text as an error.
     */
    private void handleCartResult(Resource<Object> cartResult) {
        switch (cartResult.getStatus()) {
            case SUCCESS:
                if (((ApiResponse) cartResult.getData()).requestType.equals(RequestType.FETCH_CART_ID)) {
                    basketModel.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                    if (AppPreferences2.getInstance().isLogin()) {
                        viewModel.addToBasket(new CartItemWrapper(basketModel));
                    } else {
                        viewModel.addToGuestBasket(new CartItemWrapper(basketModel));
                    }
                } else if (((ApiResponse) cartResult.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // Double.parseDouble throws NumberFormatException on a non-numeric price and
                    // NullPointerException on null. The listed products carry no special price, so
                    // the price stands in for it.
                    FacebookEvents.logAddToCart(context, products.get(selectedIndex).getProductName(), products.get(selectedIndex).getProductsku(), products.get(selectedIndex).getProductBrandName(), "INR", Double.parseDouble(products.get(selectedIndex).getProductPrice()));
                    AnalyticsLogger.INSTANCE.logAddToCart(products.get(selectedIndex).getProductsku(), products.get(selectedIndex).getProductName(), products.get(selectedIndex).getProductBrandName(), products.get(selectedIndex).getProductImage(), products.get(selectedIndex).getIsInStock(), Double.parseDouble(products.get(selectedIndex).getProductPrice()), Double.parseDouble(products.get(selectedIndex).getSpecial_price() != null ? products.get(selectedIndex).getSpecial_price() : products.get(selectedIndex).getProductPrice()), "INR", 1L, products.get(selectedIndex).getTypeId(), "");
                    // Unlike the call above, which passes a fixed quantity of 1, this call takes
                    // the quantity from the pending cart item.
                    AnalyticsEvents.trackAddToCart("", "SKIN_ANALYZER_RESULT", products.get(selectedIndex).getProductsku(), products.get(selectedIndex).getProductName(), Double.parseDouble(products.get(selectedIndex).getProductPrice()), Double.parseDouble(products.get(selectedIndex).getSpecial_price() != null ? products.get(selectedIndex).getSpecial_price() : products.get(selectedIndex).getProductPrice()), basketModel.getQty(), products.get(selectedIndex).getTypeId(), products.get(selectedIndex).getIsInStock(), products.get(selectedIndex).getProductImage(), products.get(selectedIndex).getProductName());

                    UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.item_added_to_basket));
                }
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootView, cartResult.getData().toString());
        }
    }

    /**
     * Used by both the toolbar back button and the hardware back key, and delegates to the
     * activity's back handling.
     */
    private void goBack() {
        activity.onBackPressed();
    }

}
