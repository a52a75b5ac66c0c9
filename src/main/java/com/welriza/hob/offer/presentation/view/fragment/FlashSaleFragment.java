/*
 * Shows the flash sale page: a top banner, two smaller banners, an hourly offers list, a
 * two-column product grid and a countdown to the sale's end. OfferMainViewModel does the loading,
 * and handleResult receives each event of its result stream and dispatches by status, covering
 * load results, basket replies, banner clicks and countdown ticks. onCreateView runs
 * setupFragment, setupToolbar and setupListeners in that order, because each step uses fields the
 * one before sets. Basket taps arrive through onItemClick, which keeps the tapped product and
 * click so a later success can be logged and a missing-cart reply can be retried. The toolbar
 * buttons belong to the host activity and are reconfigured through its ItemSelectionCallback.
 */
package com.welriza.hob.offer.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.DealOfTheHourBinding;
import com.welriza.hob.offer.data.model.CountdownModel;
import com.welriza.hob.offer.data.model.OfferResponse;
import com.welriza.hob.offer.presentation.view.adapter.FlashSaleAdapter;
import com.welriza.hob.offer.presentation.view.adapter.HoursOfferAdapter;
import com.welriza.hob.offer.presentation.viewmodel.OfferMainViewModel;
import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements ItemClickListener so FlashSaleAdapter, created with this fragment as its listener,
 * can report taps on grid items.
 */
public class FlashSaleFragment extends BaseFragment implements ItemClickListener {
    /**
     * Filled by the app component inside setupFragment, just before the view model is requested;
     * null until then.
     */
    @Inject
    OfferViewModelFactory viewModelFactory;

    private OfferMainViewModel flashSaleViewModel;
    private DealOfTheHourBinding binding;
    private FlashSaleAdapter adapter;
    private Context context;
    private Activity activity;
    private Bundle bundle;
    /**
     * The last click whose product could go straight to the basket; reused as the request source
     * when a NO_DATA reply to ADD_TO_BASKET triggers a retry.
     */
    private ClickInfo selectedModel;
    /**
     * Product of the last basket tap, kept so the ADD_TO_BASKET success branch can log its name,
     * SKU, brand, price and stock.
     */
    private OfferResponse.Product selectedProduct;
    private UiActionCallback callback;
    private ItemSelectionCallback toolbarHandler;
    /**
     * One header configuration shared by setupToolbar and the delayed toolbar handlers, which
     * change its visibility and send it to the activity again.
     */
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    /**
     * Views of the host activity's toolbar, looked up in setupToolbar rather than in this
     * fragment's layout.
     */
    private ImageView notificationButton, cartButton;

    @Override
    public void onItemClick(ClickInfo model) {

        // Only ADD_TO_BASKET clicks are handled; any other view type does nothing.
        switch (model.getViewType()) {
            case ADD_TO_BASKET: {
                if (model.getData() instanceof OfferResponse.Product) {

                    OfferResponse.Product product = (OfferResponse.Product) model.getData();
                    selectedProduct = product;

                    // Only simple products go straight to the basket; everything else opens the details page
                    if (product.getTypeId() != null && !product.getTypeId().isEmpty() && !product.getTypeId().equalsIgnoreCase("configurable") && !product.getTypeId().equalsIgnoreCase("bundle")) {
                        // For example, typeId "simple" reaches this line, while "Bundle" or
                        // "CONFIGURABLE" do not because the match ignores case, and a null or
                        // empty typeId also goes to the details page.
                        selectedModel = model;

                        // Three routes: a logged-in user with a stored quote id adds to that cart,
                        // a logged-in user without one goes through submitCartRequest, and a guest
                        // uses addCartItemToCart; all three send the same request built from the
                        // click.
                        if (AppPreferences2.getInstance().isLogin()) {
                            if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {

                                flashSaleViewModel.addCartItemToBasket(flashSaleViewModel.buildCartRequest(model));
                            } else {
                                flashSaleViewModel.submitCartRequest(flashSaleViewModel.buildCartRequest(model));
                            }
                        } else {
                            flashSaleViewModel.addCartItemToCart(flashSaleViewModel.buildCartRequest(model));
                        }
                    } else {
                        openProductDetails(product);
                    }
                }
                break;
            }
        }
    }

    /**
     * Every status except FLASH_SALE_TIME and the three banner clicks reads resource.getData(), so
     * those results need non-null data.
     */
    private void handleResult(Resource resource) {

        switch (resource.getStatus()) {

            case SUCCESS: {
                // A SUCCESS carries an ApiResponse whose requestType says which call finished: the
                // flash sale load, an add to basket, or anything else, which is shown as a
                // snackbar.
                if (((ApiResponse) resource.getData()).requestType == RequestType.FLASH_SALE) {
                    OfferResponse offerResponse = (OfferResponse) ((ApiResponse) resource.getData()).data;
                    // Only the first entry of each banner list is used, so each of the three lists
                    // needs at least one entry.
                    String topBannerUrl = offerResponse.getTopBanners().get(0).getImage();
                    ImageLoaderUtils.loadImage(binding.topBannerImage, topBannerUrl, ImageLoaderUtils.getDefaultOptions(), ImageLoaderUtils.getTransformation(ImageLoaderUtils.DEFAULT_TRANSFORMATION), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                    ImageLoaderUtils.loadImage(binding.offerImageOne, offerResponse.getStripBanners().get(0).getImage(), ImageLoaderUtils.getDefaultOptions(), ImageLoaderUtils.getTransformation(ImageLoaderUtils.DEFAULT_TRANSFORMATION), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                    ImageLoaderUtils.loadImage(binding.offerImageTwo, offerResponse.getBenefitBanners().get(0).getImage(), ImageLoaderUtils.getDefaultOptions(), ImageLoaderUtils.getTransformation(ImageLoaderUtils.DEFAULT_TRANSFORMATION), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                    // The hourly list gets a new adapter on each success, while the product grid
                    // keeps the adapter made in setupFragment and only swaps its products.
                    binding.offerHourList.setAdapter(new HoursOfferAdapter(offerResponse.getOfferHours()));
                    adapter.setProducts(offerResponse.getProducts());
                    // Category ids are stored as strings in the view model so the banner click
                    // cases can open the matching product list later.
                    flashSaleViewModel.getTopBannerCategory().setValue(offerResponse.getTopBanners().get(0).getCategoryId().toString());
                    flashSaleViewModel.getStripBannerCategory().setValue(offerResponse.getStripBanners().get(0).getCategoryId().toString());
                    flashSaleViewModel.getBenefitBannerCategory().setValue(offerResponse.getBenefitBanners().get(0).getCategoryId().toString());

                    String endDate = offerResponse.getEndTime();
                    // The end time must match this pattern: month abbreviation, day, year, then a
                    // 12-hour clock with seconds and no am/pm marker. Parsing uses English month
                    // names and the device's default time zone.
                    String pattern = "MMM dd, yyyy hh:mm:ss";
                    DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    Date endTime = null;
                    try {
                        endTime = df.parse(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date startTime = new Date(System.currentTimeMillis());
                    // Remaining time in milliseconds. For example, an end 90 minutes away gives
                    // 5,400,000, about 5,400 one-second ticks. Zero or less hides the countdown
                    // instead, as does an end time that could not be parsed.
                    long diffInMillie = endTime != null ? endTime.getTime() - startTime.getTime() : 0;
                    if (diffInMillie > 0) {
                        flashSaleViewModel.getTimerVisibility().setValue(View.VISIBLE);
                        // Ticks every 1000 ms for diffInMillie milliseconds, handing the remaining
                        // time to the view model on each tick; with 5,400,000 remaining, the first
                        // tick passes a value close to 5,400,000.
                        new CountDownTimer(diffInMillie, 1000) {
                            public void onTick(long millisUntilFinished) {
                                flashSaleViewModel.startFlashSaleCountdown(millisUntilFinished);
                            }

                            public void onFinish() {
                                // Only logs; the shown digits keep whatever the last tick set.
                                Log.d("ContentValues", "done");
                            }
                        }.start();
                    } else {
                        flashSaleViewModel.getTimerVisibility().setValue(View.GONE);
                    }

                } else if (((ApiResponse) resource.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Logged to three analytics sinks with currency INR and quantity 1, using the
                    // product saved in onItemClick; the snackbar then shows the response data as
                    // text.
                    FacebookEvents.logAddToCart(context, selectedProduct.getName(), selectedProduct.getSku(), selectedProduct.getBrand(), "INR", selectedProduct.getPrice());
                    AnalyticsLogger.INSTANCE.logAddToCart(selectedProduct.getSku(), selectedProduct.getName(), selectedProduct.getBrand(), selectedProduct.getImage(), selectedProduct.getInStock(), selectedProduct.getPrice(), selectedProduct.getSpecialPrice(), "INR", 1L, selectedProduct.getTypeId(), "");
                    AnalyticsEvents.trackAddToCart("", "FLASH_SALE", selectedProduct.getSku(), selectedProduct.getName(), (double) selectedProduct.getPrice(), (double) selectedProduct.getSpecialPrice(), 1, selectedProduct.getTypeId(), selectedProduct.getInStock(), selectedProduct.getImage(), selectedProduct.getName());
                    UiUtils.showInfoSnackbar(binding.getRoot(), ((ApiResponse) resource.getData()).data.toString());
                    // Casts the host to DashboardActivity, so this branch requires that activity;
                    // the login state is refreshed after each successful add.
                    DashboardActivity dashboardActivity = (DashboardActivity) activity;
                    dashboardActivity.refreshLoginState();
                } else {
                    UiUtils.showInfoSnackbar(binding.getRoot(), resource.getData().toString());
                }

                break;
            }
            // FAIL and NO_INTERNET_SNACKEBAR both show the event data's text in an error snackbar.
            case FAIL: {
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            }
            case NO_DATA: {

                // A NO_DATA result for any other request type is ignored.
                if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // The stored cart is gone: drop its quote id and retry
                    AppPreferences2.getInstance().setQuoteId("");
                    // The quote id was just cleared, so a logged-in user takes the create-cart
                    // branch. A logged-out user retries with the guest cart.
                    if (AppPreferences2.getInstance().isLogin()) {
                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {

                            flashSaleViewModel.addCartItemToBasket(flashSaleViewModel.buildCartRequest(selectedModel));
                        } else {
                            flashSaleViewModel.submitCartRequest(flashSaleViewModel.buildCartRequest(selectedModel));
                        }
                    } else {
                        flashSaleViewModel.addCartItemToCart(flashSaleViewModel.buildCartRequest(selectedModel));
                    }
                }

                break;
            }
            case NO_INTERNET_SNACKEBAR: {
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            }
            // Each banner click opens a product list titled Flash Sale and filtered by that
            // banner's category id, saved on the last flash sale success; the three cases differ
            // only in which id they read.
            case TOP_BANNER_CLICKED: {
                Fragment fragment = new ProductListFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel("Flash Sale"));
                bundle.putString("selectedCategories", flashSaleViewModel.getTopBannerCategory().getValue());
                bundle.putString("selectedType", "category_id");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(getContext(), fragment, R.id.home_container, false, 3);
                break;
            }
            case STRIP_BANNER_CLICKED: {
                Fragment fragment = new ProductListFragment();
                bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel("Flash Sale"));
                bundle.putString("selectedCategories", flashSaleViewModel.getStripBannerCategory().getValue());
                bundle.putString("selectedType", "category_id");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(getContext(), fragment, R.id.home_container, false, 3);
                break;
            }
            case BENEFIT_BANNER_CLICKED: {
                Fragment fragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel("Flash Sale"));
                bundle.putString("selectedCategories", flashSaleViewModel.getBenefitBannerCategory().getValue());
                bundle.putString("selectedType", "category_id");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(getContext(), fragment, R.id.home_container, false, 3);
                break;
            }
            case FLASH_SALE_TIME: {
                // Hours, minutes and seconds arrive as strings; a null part is shown as "0".
                CountdownModel timeData = (CountdownModel) resource.getData();
                binding.timerLayout.hours.setText(timeData.getHours() != null ? timeData.getHours() : "0");
                binding.timerLayout.minutes.setText(timeData.getMinutes() != null ? timeData.getMinutes() : "0");
                binding.timerLayout.seconds.setText(timeData.getSeconds() != null ? timeData.getSeconds() : "0");
                break;
            }
            // Any other status shows the event data's text as an error.
            default: {
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            }

        }

    }

    /**
     * Inflated by onCreateView through DataBindingUtil, so this layout must produce a
     * DealOfTheHourBinding.
     */
    protected int getLayoutId() {
        return R.layout.flash_sale_layout;
    }

    /**
     * Needs the activity stored in onAttach; the host must implement UiActionCallback and
     * ItemSelectionCallback, or the casts throw ClassCastException.
     */
    protected void setupFragment() {
        callback = (UiActionCallback) activity;
        toolbarHandler = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        // Injection must come before the ViewModelProvider call, which reads viewModelFactory.
        HobApp.getInstance().getAppComponent().injectFlashSaleFragment(FlashSaleFragment.this);
        // Scoped to this fragment, so the same OfferMainViewModel is returned each time the view
        // is recreated.
        flashSaleViewModel = new ViewModelProvider(this, viewModelFactory).get(OfferMainViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(flashSaleViewModel);
        adapter = new FlashSaleAdapter(getContext(), this);
        // Two columns per row for the product grid.
        binding.dealOfTheHourList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.dealOfTheHourList.setAdapter(adapter);

        // Logged-in users get the full flash sale load; other users only get loadStripBanner.
        if (AppPreferences2.getInstance().isLogin()) {
            flashSaleViewModel.loadFlashSale();
        } else {
            flashSaleViewModel.loadStripBanner();
        }

    }

    protected void setupListeners() {

        // Observed with the view's lifecycle, so delivery stops when the view is destroyed and a
        // fresh observer is added when it is recreated.
        flashSaleViewModel.getResultEvent().observe(getViewLifecycleOwner(), result -> {
            handleResult(result);
        });

        // The buttons were looked up by setupToolbar, which must run before this method.
        backButton.setOnClickListener(this::onBackClick);
        notificationButton.setOnClickListener(this::onNotificationClick);
        cartButton.setOnClickListener(this::onCartClick);

        notificationButton.setOnClickListener(this::onNotificationClickDelayed);

    }

    /**
     * The toolbar lives in the host activity and is shared with other screens, so this screen sets
     * its look by sending a HeaderViewConfig: back arrow and cart shown, notification and search
     * icons hidden.
     */
    protected void setupToolbar() {

        backButton = activity.findViewById(R.id.ivBack);
        notificationButton = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView searchButton = activity.findViewById(R.id.ivSearch);
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setLogoVisibility(View.INVISIBLE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_search);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setLogoRequired(1);
        toolbarModel.setTitleResultVisibility(View.INVISIBLE);
        toolbarModel.setToolbarVisibility(View.VISIBLE);
        toolbarHandler.onItemSelected(toolbarModel);

    }

    /**
     * Stores the context and activity that setup, navigation, image placeholders and analytics use
     * later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding and view are made on each view creation, so the whole setup runs again
        // each time.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding != null) {
            setupFragment();
            setupToolbar();
            setupListeners();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host's UiActionCallback onComplete each time the fragment resumes.
        callback.onComplete();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }


    private void onCartClick(View view) {
        // Replaces the home container with the basket screen.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    /**
     * Opens the search screen, and 500 ms later on the calling thread's looper hides the shared
     * toolbar by sending the header config with GONE visibility.
     */
    private void onNotificationClickDelayed(View view) {
        new Handler().postDelayed(() -> restoreToolbarAfterNav(), 500);
        FragmentNavigator.replaceFragment(context, new SearchFragment(), R.id.home_container, false, 2);
    }

    private void restoreToolbarAfterNav() {
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHandler.onItemSelected(toolbarModel);
    }

    private void onNotificationClick(View view) {
        new Handler().postDelayed(() -> restoreToolbar(), 500);
        FragmentNavigator.replaceFragment(context, new SearchFragment(), R.id.home_container, false, 2);
    }

    /**
     * Builds a ProductsModel carrying only SKU, brand and discount and passes it as a Serializable
     * under the TITLE_NAME key; used for configurable, bundle and untyped products.
     */
    private void openProductDetails(OfferResponse.Product product) {

        Fragment fragment = new ProductDetailFragment();
        ProductsModel model = new ProductsModel();
        model.setProductsku(product.getSku());
        model.setProductBrandName(product.getBrand());
        model.setDiscount_percentage(product.getDiscountPercentage());
        Bundle bundle = new Bundle();
        bundle.putSerializable("TITLE_NAME", model);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
        PageViewTracker.trackPageView("HOME_PAGE", "PRODUCT_DETAILS");

    }

    /**
     * Same effect as restoreToolbarAfterNav: hides the shared toolbar and resends the header
     * config.
     */
    private void restoreToolbar() {
        toolbarModel.setToolbarVisibility(View.GONE);
        toolbarHandler.onItemSelected(toolbarModel);
    }

}
