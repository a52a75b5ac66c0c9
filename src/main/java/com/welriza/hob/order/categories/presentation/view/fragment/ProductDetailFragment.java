/*
 * Shows one product's detail screen. onCreateView reads the product sku from the arguments, sets
 * up the shared toolbar, wires click and scroll listeners, loads the quote ids, builds the list
 * adapters and then observes the view model's LiveData. Results from the view model come back as
 * Resource objects through getUiEvent. onProductResult routes them by status and request type to
 * fill ratings, price styling, offers and attribute text, log analytics and show snackbars.
 * Add-to-cart builds a CartItem from selectedProduct plus the chosen configurable or bundle
 * options and sends it on the logged-in or guest path. All delayed snackbar and padding actions
 * share one Handler and the hideRunnable field.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;
import com.welriza.hob.cart.basket.data.model.add_to_cart.BundleOption;
import com.welriza.hob.cart.basket.data.model.add_to_cart.ConfigurableOption;
import com.welriza.hob.cart.basket.data.model.add_to_cart.ExtensionAttributes;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.RatingSummary;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.BundleProductsAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.ConfigurableOptionsAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.ProductAdapter;
import com.welriza.hob.dashboard.presentation.view.adapter.RatingAdapter;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.DetailsFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.ProductDetailLayoutBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.data.model.products.BundleProducts;
import com.welriza.hob.order.categories.data.model.products.BundleProductsLinks;
import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;
import com.welriza.hob.cart.basket.data.model.MessageResponse;
import com.welriza.hob.order.categories.data.model.products.ProductLinks;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.StaticContentModel;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.order.categories.data.model.store.StoreResult;
import com.welriza.hob.order.categories.presentation.view.Snackbar.CartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.MaxCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.ViewCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.adapter.OfferAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.ProductAttributeAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.ProductSliderAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.RatingReviewAdapter;
import com.welriza.hob.order.categories.presentation.view.dialog.OfferDialog;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.reward.data.model.rewardforMeResponse.Product;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;
import com.welriza.hob.wishlist.data.model.WishListItem;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class ProductDetailFragment extends BaseFragment implements ResultListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener, ProductSliderAdapter.OnSliderClickListener, View.OnClickListener {
    /**
     * Package-private and never assigned in this class; initBindings reads it just after the app
     * component's inject call, so that call must stay before the ViewModelProvider line.
     */
    ViewModelFactory viewModelFactory;
    private ProductDetailViewModel viewModel;
    /**
     * Static and shared by every instance. getScreenSize writes it during onAttach, and
     * initBindings reads it to give the image slider a height equal to the screen width.
     */
    public static int screenWidth;
    private ProductDetailLayoutBinding binding;
    private View rootView;
    private ItemSelectionCallback itemSelectionCallback;
    OfferAdapter offersAdapter;
    private HeaderViewConfig toolbarHelper;
    /**
     * Holds the product from the last FETCH_PRODUCT_DETAIL result. It is null before the first
     * result and is set back to null on NO_INTERNET_CONNECTION, which is what refreshIfEmpty
     * checks. Several click handlers and analytics calls read it without a null check.
     */
    private ProductsModel selectedProduct;
    /**
     * Filled only by a FETCH_CONFIGURABLE_PRODUCT_DETAIL result and used only inside that branch
     * of onProductResult.
     */
    private ProductsModel configurableProductModel;
    /**
     * Taken from the "TITLE_NAME" argument in initBindings and handed to
     * ConfigurableOptionsAdapter in setupAdapters, so initBindings has to run first. A
     * CLICK_VIEW_ALL item click replaces it.
     */
    private ProductsModel productModel;
    private ProductSliderAdapter imageAdapter;
    private ConfigurableOptionsAdapter configOptionsAdapter;
    private ProductAdapter similarProductsAdapter, recommendAdapter, recentlyViewedAdapter, enjoyAdapter;
    public ProductAttributeAdapter productInfoAdapter;
    /**
     * handler is created in initBindings and posts every delayed action. hideRunnable keeps only
     * the most recently posted runnable, so cancelHide and onDestroyView can remove just that one.
     */
    private Handler handler;
    private Runnable hideRunnable;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private BundleProductsAdapter bundleAdapter;
    private UiActionCallback uiActionCallback;
    /**
     * brandName becomes the toolbar title and the screen-view label. titleStr comes from the
     * arguments and is put back on the toolbar when leaving. extraText has no reader in this
     * class.
     */
    private String brandName = "", titleStr = "", extraText = "";
    /**
     * Built by addToBasket. The ADD_TO_BASKET success branch reads it again for the quantity it
     * logs to analytics.
     */
    private CartItem cartItem;
    /**
     * A snapshot of the configurable options, written by copyOptions when a NOTIFY result arrives.
     * onConfigureClicked checks it to decide whether any option exists.
     */
    private List<ConfigurableProductOptions> optionsList = new ArrayList<ConfigurableProductOptions>();
    /**
     * Written only by validateConfigSelection, which also returns it. 0 means the last option it
     * checked has a selected value.
     */
    private int selectedOptionState;
    public RatingReviewAdapter reviewsAdapter;
    private RatingAdapter ratingAdapter;
    private Activity activity;
    private Context context;
    private ImageView ivBack, ivCart, ivSearch;
    private ImageView ivWishlist;
    ConstraintLayout plpCartLayout;
    ConstraintLayout cartLayout;
    /**
     * Set from the loaded product's options and passed as "list" to ShadeSelectFragment. It stays
     * null if the product had no configurable options.
     */
    List<ConfigurableProductOptions> configurableOptions;
    private Integer customerId;
    boolean isCheck;
    private OfferDialog offerDialog;
    private String guestCustomerId;
    public static Boolean isAttached = false;
    /**
     * selectedImagePos is -1 until the user changes slider pages, and onImagesChanged then
     * restores that page. configPos and configOptionPos hold the positions from the last
     * CONFIGURE_ITEM click.
     */
    private int selectedImagePos = -1, configPos = 0, configOptionPos = 0;
    /**
     * The raw "warehouse" custom attribute of the loaded product. The pincode check sends it to
     * the view model.
     */
    private String warehouse;
    /**
     * Created in initBindings. Serialises the selected bundle or configurable options to JSON for
     * the add-to-cart analytics event.
     */
    private Gson gson;
    /**
     * The latest rating breakdown from onReviewsChanged. openReviewsList forwards it as
     * "data_rating".
     */
    List<RatingSummary> ratingList = new ArrayList<>();

    /**
     * Joins the category IDs of selectedProduct with commas and adds no comma after the last one.
     * For example, links with IDs 3, 8 and 12 give "3,8,12". Null links give an empty string.
     * selectedProduct must be non-null.
     */
    private String getCategoryIds() {
        String categoryIds = "";
        if (selectedProduct.getCategoryLinks() != null) {
            for (int i = 0; i < selectedProduct.getCategoryLinks().size(); i++) {
                if (i == selectedProduct.getCategoryLinks().size() - 1) {
                    categoryIds = categoryIds + selectedProduct.getCategoryLinks().get(i).getCategoryID();
                } else {
                    categoryIds = categoryIds + selectedProduct.getCategoryLinks().get(i).getCategoryID() + ",";
                }
            }
        }
        return categoryIds;
    }

    /**
     * HTML fragments built from custom attributes and passed to productInfoAdapter. A product
     * result only overwrites one when its attribute is present, so a value from an earlier product
     * stays until replaced.
     */
    private String shelfLife, manufactureInfo, countryOfOrigin;

    /**
     * For each option the adapter holds, takes the valueIndex of its first selected value, keyed
     * by the option's attribute code. Options with nothing selected are left out, so the inner map
     * can be empty. A repeated attribute code keeps the later value. The result is wrapped under
     * the single key "configOptions", which the CONFIGURE_ITEM case reads.
     */
    private Map<String, Map<String, String>> getSelectedConfigOptions() {
        HashMap<String, String> selectedOptions = new HashMap<>();
        Map<String, Map<String, String>> configOptions = new HashMap<>();
        for (ConfigurableProductOptions option : configOptionsAdapter.getOptions()) {
            for (Value value : option.getValues()) {
                if (value.isSelected()) {
                    selectedOptions.put(option.getAttributeCode(), value.getValueIndex());
                    break;
                }
            }
        }
        configOptions.put("configOptions", selectedOptions);
        return configOptions;
    }

    /**
     * Handles a slider image tap. Copies the image list into an ArrayList so it fits in a Bundle,
     * then opens ImageZoomFragment at the tapped position. Any pending hide action is cancelled
     * first so it does not run against this view after the replace.
     */
    @Override
    public void onItemClick(List<String> images, int position) {
        Bundle bundle = new Bundle();
        ArrayList<String> imageList = new ArrayList<>(images.size());
        imageList.addAll(images);
        bundle.putStringArrayList("image_list", imageList);
        bundle.putInt("position", position);

        Fragment fragment = new ImageZoomFragment();
        fragment.setArguments(bundle);
        cancelHide();
        FragmentNavigator.replaceFragment(getContext(), fragment, com.hob.app.R.id.home_container, false, 3);
    }

    /**
     * Measures the default display and, as a side effect, sets the static screenWidth. It returns
     * a "{width,height}" string, which onAttach ignores; a 1080 by 2340 pixel display gives
     * "{1080,2340}".
     */
    private static String getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        ProductDetailFragment.screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        return "{" + String.valueOf(screenWidth) + "," + String.valueOf(screenHeight) + "}";
    }

    /**
     * The delayed action chosen by scheduleSnackbarHide when the out-of-stock view is not GONE. It
     * resets the cart snackbar button states and puts the item layout's bottom padding back to 5
     * pixels.
     */
    private void hideSnackbarPadding() {
        CartSnackbarManager.INSTANCE.enableDisableCartButton(false);
        CartSnackbarManager.INSTANCE.disableAddToBasket(false);
        binding.itemLayout.setPadding(0, 0, 0, 5);
    }

    /**
     * Puts the caller's title back on the toolbar before popping the back stack, so the previous
     * screen does not keep this product's brand as its title. After that it hides the global
     * search icon.
     */
    private void onBackClicked(View view) {
        if (titleStr != null && !titleStr.isEmpty()) {
            toolbarHelper.setTitle(titleStr);
        }
        activity.onBackPressed();
        toolbarHelper.setIvSearchVisibilityGlobal(View.GONE);
    }

    /**
     * Logged-in users go to the wish list screen and a page view is recorded. Guests get the login
     * dialog from the hosting activity, which must be a DashboardActivity for the cast to hold.
     */
    private void onWishlistClicked(View view) {
        if (AppPreferences2.getInstance().isLogin()) {
            FragmentNavigator.replaceFragment(context, new WishListFragment(), com.hob.app.R.id.home_container, false, 2);
            PageViewTracker.trackPageView("HOME_PAGE", "MY WISH LIST");
        } else {
            ((DashboardActivity) activity).showLoginDialog();
        }
    }

    /**
     * Cancels any pending hide action before replacing this fragment with the basket.
     */
    private void onCartClicked(View view) {
        cancelHide();
        FragmentNavigator.replaceFragment(context, new BasketFragment(), com.hob.app.R.id.home_container, false, 2);
    }

    /**
     * Observer for the out-of-stock visibility. When the out-of-stock view shows, the offer count
     * is hidden. Any other value only resets the item layout's bottom padding.
     */
    private void onOutOfStockVisibilityChanged(Integer visibility) {
        if (visibility == View.VISIBLE) {
            viewModel.getOfferCountVisibility().setValue(View.GONE);
        } else if (visibility == View.GONE) {
            binding.itemLayout.setPadding(0, 0, 0, 5);
        } else {
            binding.itemLayout.setPadding(0, 0, 0, 5);
        }
    }

    /**
     * Acts only when validateConfigSelection returns 0. If the product has no configurable options
     * or no snapshot values, the not-available snackbar is shown and a padding reset is scheduled.
     * Otherwise the same snackbar is shown without scheduling a reset.
     */
    private void onConfigureClicked(View view) {
        if (validateConfigSelection() == 0) {
            if (viewModel.getConfigurableOptions().getValue() == null || optionsList == null || optionsList.size() <= 0 || optionsList.get(0).getValues() == null || optionsList.get(0).getValues().size() <= 0) {
                UiUtils.showErrorSnackbar(binding.rootView, getString(com.hob.app.R.string.config_bot_available));
                scheduleSnackbarHide();
            } else {
                UiUtils.showErrorSnackbar(binding.rootView, getString(com.hob.app.R.string.config_bot_available));
            }
        }
    }

    /**
     * Runs when the view model publishes configurable options. With a non-empty first option, its
     * first value is marked selected and a CONFIGURE_ITEM click is replayed with the stored
     * positions, which saves the selections through the view model. That replay reads the
     * adapter's options before setOptions below gives it the new list.
     */
    private void onConfigOptionsChanged(List configOptions) {
        if (configOptions.size() > 0) {
            if (((ConfigurableProductOptions) configOptions.get(0)).getValues().size() > 0) {
                ((Value) ((ConfigurableProductOptions) configOptions.get(0)).getValues().get(0)).setSelected(true);
                onItemClick(ClickEventFactory.create(RequestType.CONFIGURE_ITEM, ProductDetailFragment.this.configPos, ProductDetailFragment.this.configOptionPos));
            }
            configOptionsAdapter.setOptions(configOptions);
        }
    }

    /**
     * A non-empty bundle list is handed to the adapter and the list is made INVISIBLE, which keeps
     * its space in the layout. An empty list is made GONE. A null list would throw at size().
     */
    private void onBundleProductsChanged(List bundleProducts) {
        if (bundleProducts.size() > 0) {
            binding.recycleBundle.setVisibility(View.INVISIBLE);
            bundleAdapter.setBundles(bundleProducts);
        } else {
            binding.recycleBundle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the similar-products section only when the list is non-null and non-empty, and hides
     * it otherwise.
     */
    private void onSimilarProductsChanged(List similarProducts) {
        if (similarProducts != null && similarProducts.size() > 0) {
            binding.laySimilarProduct.setVisibility(View.VISIBLE);
            similarProductsAdapter.setProducts(similarProducts);
        } else {
            binding.laySimilarProduct.setVisibility(View.GONE);
        }
    }

    /**
     * The "enjoy" products drive two layouts at once, the recent-product section and the similar
     * link, and both are shown or hidden together.
     */
    private void onEnjoyProductsChanged(List enjoyProducts) {
        if (enjoyProducts != null && enjoyProducts.size() > 0) {
            binding.layRecentProduct.setVisibility(View.VISIBLE);
            binding.layoutSimilar.setVisibility(View.VISIBLE);
            enjoyAdapter.setProducts(enjoyProducts);
        } else {
            binding.layRecentProduct.setVisibility(View.GONE);
            binding.layoutSimilar.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the recently viewed list only when it has items. An empty or null list leaves the
     * previous items showing.
     */
    private void onRecentListChanged(List recentList) {
        if (recentList != null && recentList.size() > 0) {
            recentlyViewedAdapter.setProducts(recentList);
        }
    }

    /**
     * The single observer of getUiEvent. It dispatches on the Resource status and, for ApiResponse
     * payloads, on the request type. Each case returns on its own, so no case falls through into
     * the next.
     */
    private void onProductResult(Resource resource) {
        // Set only by the ESTIMATED_DELIVEY branch and passed to the pincode analytics event in
        // that same branch.
        String deliveryDate = "";
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    // A payload that is not an ApiResponse is a plain message. Comparing it with
                    // the wishlist added and removed resource strings decides which analytics
                    // event, if any, is logged. The message is then shown either way.
                    if (!(resource.getData() instanceof ApiResponse)) {
                        if (resource.getData().toString().equals(HobApp.getInstance().getString(com.hob.app.R.string.item_added_to_wishlist))) {
                            // Every field used below is checked for null first, because the prices
                            // go through Double.parseDouble. A non-numeric price would still throw
                            // NumberFormatException.
                            if (selectedProduct.getProductName() != null && selectedProduct.getProductPrice() != null && selectedProduct.getProductBrandName() != null && selectedProduct.getProductsku() != null && selectedProduct.getCategoryLinks() != null && selectedProduct.getSpecial_price() != null) {
                                FacebookEvents.logAddToWishlist(context, selectedProduct.getProductName(), selectedProduct.getProductsku(), selectedProduct.getProductBrandName(), "INR", Double.parseDouble(selectedProduct.getProductPrice()));
                                AnalyticsLogger.INSTANCE.logAddToWishlist(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), selectedProduct.getProductImage(), selectedProduct.getIsInStock(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), "INR", 1L, selectedProduct.getTypeId(), "");
                                // Builds the same comma-joined list getCategoryIds returns; IDs 3
                                // and 8 give "3,8".
                                String categoryIds = "";
                                for (int i = 0; i < selectedProduct.getCategoryLinks().size(); i++) {
                                    if (i == selectedProduct.getCategoryLinks().size() - 1) {
                                        categoryIds = categoryIds + selectedProduct.getCategoryLinks().get(i).getCategoryID();
                                    } else {
                                        categoryIds = categoryIds + selectedProduct.getCategoryLinks().get(i).getCategoryID() + ",";
                                    }
                                }
                                AnalyticsEvents.trackAddToWishlist(categoryIds, "PRODUCT_DETAILS", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), viewModel.getProductTitle());
                            }
                        } else if (resource.getData().toString().equals(HobApp.getInstance().getString(com.hob.app.R.string.item_removed_from_wishlist)) && selectedProduct.getProductName() != null && selectedProduct.getProductPrice() != null && selectedProduct.getProductBrandName() != null && selectedProduct.getProductsku() != null && selectedProduct.getCategoryLinks() != null && selectedProduct.getProductPrice() != null && selectedProduct.getSpecial_price() != null && selectedProduct.getTypeId() != null && selectedProduct.getIsInStock() != null && selectedProduct.getProductImage() != null) {
                            // On a removal message, a product-details event is logged, and only
                            // when all ten listed fields are non-null.
                            AnalyticsEvents.logProductDetails(getCategoryIds(), "PRODUCT_DETAILS", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), 1, selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), viewModel.getProductTitle());
                        }
                        // Runs for every plain message, whether or not analytics was logged, and
                        // schedules the padding reset.
                        UiUtils.showInfoSnackbar(binding.rootView, resource.getData().toString());
                        scheduleSnackbarHide();
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.FETCH_PRODUCT_DETAIL)) {
                        // Replaces selectedProduct with the fetched product. If the payload is
                        // null, everything below is skipped and selectedProduct stays null.
                        selectedProduct = (ProductsModel) ((ApiResponse) resource.getData()).data;
                        if (selectedProduct != null) {
                            // View-content analytics needs all ten fields, because both prices are
                            // parsed as numbers.
                            if (!(selectedProduct.getProductName() == null || selectedProduct.getSpecial_price() == null || selectedProduct.getProductBrandName() == null || selectedProduct.getProductsku() == null || selectedProduct.getTypeId() == null || selectedProduct.getProductId() == null || selectedProduct.getProductImage() == null || selectedProduct.getIsInStock() == null || selectedProduct.getProductPrice() == null || selectedProduct.getCategoryLinks() == null)) {
                                FacebookEvents.logViewContent(context, selectedProduct.getProductBrandName(), selectedProduct.getProductName(), selectedProduct.getProductsku(), "INR", Double.parseDouble(selectedProduct.getSpecial_price()));
                                AnalyticsLogger.INSTANCE.logViewItem(selectedProduct.getProductsku(), selectedProduct.getProductId(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), selectedProduct.getProductImage(), selectedProduct.getIsInStock(), Float.parseFloat(selectedProduct.getSpecial_price()), Float.parseFloat(selectedProduct.getProductPrice()), "INR", 1L, selectedProduct.getTypeId(), "");
                                // Each configurable option must have at least one value, because
                                // get(0) is read for every option.
                                Map<String, String> configOptions = new HashMap<>();
                                if (!(selectedProduct.getConfigurableProductOptions() == null || selectedProduct.getConfigurableProductOptions().size() <= 0)) {
                                    configurableOptions = selectedProduct.getConfigurableProductOptions();
                                    for (int i = 0; i < selectedProduct.getConfigurableProductOptions().size(); i++) {
                                        configOptions.put(selectedProduct.getConfigurableProductOptions().get(i).getAttributeCode(), selectedProduct.getConfigurableProductOptions().get(i).getValues().get(0).getValue());
                                    }
                                }
                                // The product-view event here is logged only for type "simple".
                                // Configurable products log theirs from the
                                // FETCH_CONFIGURABLE_PRODUCT_DETAIL branch.
                                if (!(selectedProduct == null || selectedProduct.getTypeId() == null || !selectedProduct.getTypeId().equalsIgnoreCase("simple"))) {
                                    AnalyticsEvents.trackProductView("PRODUCT_DETAILS", selectedProduct.getProductsku(), selectedProduct.getProductName(), getCategoryIds(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), viewModel.getProductTitle());
                                }
                            }
                            // Rating texts come from the view model's LiveData, not from
                            // selectedProduct. The review count text must parse as an int: "12"
                            // shows as "12 Reviews".
                            binding.layRatingSnap.ratingLayout.tvRating.setText(viewModel.getRatingAverageText().getValue());
                            binding.layRatingSnap.ratingLayout.tvRatingCount.setText(viewModel.getRatingsCountText().getValue() + " ");
                            binding.layRatingSnap.ratingLayout.tvReviews.setText(Integer.parseInt(viewModel.getReviewCountValueText().getValue()) + " Reviews");
                            // With no rating items the rating bar is hidden. Otherwise at most the
                            // first three reviews are shown, so five items become subList(0, 3).
                            if (viewModel.getRatingItems().getValue() == null || viewModel.getRatingItems().getValue().size() <= 0) {
                                viewModel.getRatingBarVisibility().setValue(View.GONE);
                            } else {
                                viewModel.getRatingBarVisibility().setValue(View.VISIBLE);
                                if (viewModel.getRatingItems().getValue().size() > 3) {
                                    reviewsAdapter.setRatings(viewModel.getRatingItems().getValue().subList(0, 3));
                                } else {
                                    reviewsAdapter.setRatings(viewModel.getRatingItems().getValue());
                                }
                            }
                            // The average rating text is parsed as a float to pick the badge
                            // color, so it must hold a number here.
                            applyRatingColor(Float.parseFloat(String.valueOf(viewModel.getRatingAverageText().getValue())), binding);
                            // A null or zero discount shows the price as the selling price in a
                            // 20sp medium font. A discount strikes through the price and greys it,
                            // so it reads as the original price.
                            if (selectedProduct.getDiscount_percentage() == null || selectedProduct.getDiscount_percentage().intValue() == 0) {
                                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
                                binding.brandPrice.setTextColor(ContextCompat.getColor(context, com.hob.app.R.color.bundle_color));
                                binding.brandPrice.setTextSize(20f);
                                binding.brandPrice.setTypeface(tf);
                            } else {
                                binding.brandPrice.setPaintFlags(binding.brandPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                binding.brandPrice.setTextColor(ContextCompat.getColor(context, com.hob.app.R.color.grey_color));
                            }
                            // With two or more offers, the summary shows the first two joined by a
                            // newline. A single offer uses the list's toString with brackets
                            // removed, so ["Flat 10% off"] shows as Flat 10% off. The full list
                            // goes to the offers recycler, and the view-all link is underlined.
                            if (viewModel.getProduct().getAvailableOfferList() != null && viewModel.getProduct().getAvailableOfferList().size() > 0) {
                                if (viewModel.getProduct().getAvailableOfferList().size() > 1) {
                                    binding.txtOfferDetail.setText(viewModel.getProduct().getAvailableOfferList().get(0) + "\n" + viewModel.getProduct().getAvailableOfferList().get(1));
                                } else {
                                    binding.txtOfferDetail.setText(viewModel.getProduct().getAvailableOfferList().toString().replace("[", "").replace("]", ""));
                                }
                                binding.txtOfferViewAll.setPaintFlags(binding.txtOfferViewAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                binding.recycleOffer.setLayoutManager(new LinearLayoutManager(context));
                                offersAdapter = new OfferAdapter(context, viewModel.getProduct().getAvailableOfferList());
                                binding.recycleOffer.setAdapter(offersAdapter);
                            }
                            // Scans the custom attributes. The warehouse value is kept raw and the
                            // other three are wrapped in bold HTML labels; line-break tags start
                            // the second and third. The list must be non-null for this loop. A
                            // code that appears twice keeps its last value.
                            for (int m = 0; m < selectedProduct.getCustom_attributes().size(); m++) {
                                if (selectedProduct.getCustom_attributes().get(m).getAttributeCode() != null && selectedProduct.getCustom_attributes().get(m).getAttributeCode().equals("warehouse")) {
                                    warehouse = selectedProduct.getCustom_attributes().get(m).getValue().toString();
                                } else if (selectedProduct.getCustom_attributes().get(m).getAttributeCode() != null && selectedProduct.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("shelf_life")) {
                                    shelfLife = "<b>Best Before : </b>" + selectedProduct.getCustom_attributes().get(m).getValue().toString();
                                } else if (selectedProduct.getCustom_attributes().get(m).getAttributeCode() != null && selectedProduct.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("manufacture_info")) {
                                    manufactureInfo = "<br><b>Manufacture Info : </b>" + selectedProduct.getCustom_attributes().get(m).getValue().toString();
                                } else if (selectedProduct.getCustom_attributes().get(m).getAttributeCode() != null && selectedProduct.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("country_of_origin")) {
                                    countryOfOrigin = "<br><b>Country of origin : </b>" + selectedProduct.getCustom_attributes().get(m).getValue().toString();
                                }
                            }
                            // Replaces missing fragments with empty strings so the adapter never
                            // gets null for shelf life, origin or manufacture info.
                            if (selectedProduct.getCustom_attributes() != null) {
                                if (shelfLife == null) {
                                    shelfLife = "";
                                }
                                if (countryOfOrigin == null) {
                                    countryOfOrigin = "";
                                }
                                if (manufactureInfo == null) {
                                    manufactureInfo = "";
                                }
                                productInfoAdapter.setAttributes(viewModel.getCustomAttributeItems().getValue(), shelfLife, countryOfOrigin, manufactureInfo);
                            }
                        }
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.FETCH_CONFIGURABLE_PRODUCT_DETAIL)) {
                        // The configurable variant's options are read right away, so the payload
                        // must be non-null at this point. As in the other branch, each option
                        // needs at least one value.
                        configurableProductModel = (ProductsModel) ((ApiResponse) resource.getData()).data;
                        Map<String, String> configOptions = new HashMap<>();
                        if (!(configurableProductModel.getConfigurableProductOptions() == null || configurableProductModel.getConfigurableProductOptions().size() <= 0)) {
                            for (int i = 0; i < configurableProductModel.getConfigurableProductOptions().size(); i++) {
                                configOptions.put(configurableProductModel.getConfigurableProductOptions().get(i).getAttributeCode(), configurableProductModel.getConfigurableProductOptions().get(i).getValues().get(0).getValue());
                            }
                        }
                        if (configurableProductModel != null) {
                            if (!(configurableProductModel.getProductName() == null || configurableProductModel.getSpecial_price() == null || configurableProductModel.getProductBrandName() == null || configurableProductModel.getProductsku() == null || configurableProductModel.getTypeId() == null || configurableProductModel.getProductId() == null || configurableProductModel.getProductImage() == null || configurableProductModel.getIsInStock() == null || configurableProductModel.getProductPrice() == null || configurableProductModel.getCategoryLinks() == null)) {
                                // Product-view analytics for the variant uses the variant's own
                                // prices, but the category list comes from selectedProduct through
                                // getCategoryIds.
                                AnalyticsEvents.trackProductView("PRODUCT_DETAILS", configurableProductModel.getProductsku(), configurableProductModel.getProductName(), getCategoryIds(), Double.parseDouble(configurableProductModel.getProductPrice()), Double.parseDouble(configurableProductModel.getSpecial_price()), configurableProductModel.getTypeId(), configurableProductModel.getIsInStock(), configurableProductModel.getProductImage(), viewModel.getProductTitle());
                            }
                            if (configurableProductModel.getDiscount_percentage() == null || configurableProductModel.getDiscount_percentage().intValue() == 0) {
                                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
                                // Clears a strike-through that an earlier discounted result may have
                                // left on the same view, and keeps all other flags.
                                binding.brandPrice.setPaintFlags(binding.brandPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                                binding.brandPrice.setTextColor(ContextCompat.getColor(context, com.hob.app.R.color.bundle_color));
                                binding.brandPrice.setTextSize(20f);
                                binding.brandPrice.setTypeface(tf);
                            } else {
                                binding.brandPrice.setPaintFlags(binding.brandPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                binding.brandPrice.setTextColor(ContextCompat.getColor(context, com.hob.app.R.color.grey_color));
                            }
                            // Unlike the product branch, this branch leaves the rating bar
                            // visibility as it was and only fills the texts and up to three
                            // reviews.
                            binding.layRatingSnap.ratingLayout.tvRating.setText(viewModel.getRatingAverageText().getValue());
                            binding.layRatingSnap.ratingLayout.tvRatingCount.setText(viewModel.getRatingsCountText().getValue());
                            binding.layRatingSnap.ratingLayout.tvReviews.setText(Integer.parseInt(viewModel.getReviewCountValueText().getValue()) + " Reviews");
                            if (!(viewModel.getRatingItems().getValue() == null || viewModel.getRatingItems().getValue().size() <= 0)) {
                                if (viewModel.getRatingItems().getValue().size() > 3) {
                                    reviewsAdapter.setRatings(viewModel.getRatingItems().getValue().subList(0, 3));
                                } else {
                                    reviewsAdapter.setRatings(viewModel.getRatingItems().getValue());
                                }
                            }
                            // The average text must parse as a float, as in the product branch.
                            applyRatingColor(Float.parseFloat(String.valueOf(viewModel.getRatingAverageText().getValue())), binding);
                            if (viewModel.getProduct().getAvailableOfferList() != null && viewModel.getProduct().getAvailableOfferList().size() > 0) {
                                if (viewModel.getProduct().getAvailableOfferList().size() > 1) {
                                    binding.txtOfferDetail.setText(viewModel.getProduct().getAvailableOfferList().get(0) + "\n" + viewModel.getProduct().getAvailableOfferList().get(1));
                                } else {
                                    binding.txtOfferDetail.setText(viewModel.getProduct().getAvailableOfferList().toString().replace("[", "").replace("]", ""));
                                }
                                binding.txtOfferViewAll.setPaintFlags(binding.txtOfferViewAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                binding.recycleOffer.setLayoutManager(new LinearLayoutManager(context));
                                offersAdapter = new OfferAdapter(context, viewModel.getProduct().getAvailableOfferList());
                                binding.recycleOffer.setAdapter(offersAdapter);
                            }
                            // The same attribute scan as the product branch, applied to the
                            // variant. It overwrites warehouse, so the next pincode check uses the
                            // variant's value.
                            for (int m = 0; m < configurableProductModel.getCustom_attributes().size(); m++) {
                                if (configurableProductModel.getCustom_attributes().get(m).getAttributeCode() != null && configurableProductModel.getCustom_attributes().get(m).getAttributeCode().equals("warehouse")) {
                                    warehouse = configurableProductModel.getCustom_attributes().get(m).getValue().toString();
                                } else if (configurableProductModel.getCustom_attributes().get(m).getAttributeCode() != null && configurableProductModel.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("shelf_life")) {
                                    shelfLife = "<b>Best Before : </b>" + configurableProductModel.getCustom_attributes().get(m).getValue().toString();
                                } else if (configurableProductModel.getCustom_attributes().get(m).getAttributeCode() != null && configurableProductModel.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("manufacture_info")) {
                                    manufactureInfo = "<br><b>Manufacture Info : </b>" + configurableProductModel.getCustom_attributes().get(m).getValue().toString();
                                } else if (configurableProductModel.getCustom_attributes().get(m).getAttributeCode() != null && configurableProductModel.getCustom_attributes().get(m).getAttributeCode().equalsIgnoreCase("country_of_origin")) {
                                    countryOfOrigin = "<br><b>Country of origin : </b>" + configurableProductModel.getCustom_attributes().get(m).getValue().toString();
                                }
                            }
                            if (configurableProductModel.getCustom_attributes() != null) {
                                if (shelfLife == null) {
                                    shelfLife = "";
                                }
                                if (countryOfOrigin == null) {
                                    countryOfOrigin = "";
                                }
                                if (manufactureInfo == null) {
                                    manufactureInfo = "";
                                }
                                productInfoAdapter.setAttributes(viewModel.getCustomAttributeItems().getValue(), shelfLife, countryOfOrigin, manufactureInfo);
                            }
                        }
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                        // Resets the bundle adapter's productIndex to 1 after a successful add.
                        // Analytics runs only when addToBasket has left a cartItem with a
                        // quantity.
                        bundleAdapter.productIndex = 1;
                        if (!(selectedProduct.getProductName() == null || selectedProduct.getProductPrice() == null || selectedProduct.getProductBrandName() == null || selectedProduct.getProductsku() == null || cartItem == null || cartItem.getQty() == null || selectedProduct.getTypeId() == null)) {
                            FacebookEvents.logAddToCart(context, selectedProduct.getProductName(), selectedProduct.getProductsku(), selectedProduct.getProductBrandName(), "INR", Double.parseDouble(selectedProduct.getProductPrice()));
                            String selectedOptions;
                            // The options sent to analytics are JSON chosen by type: bundle
                            // selections for "bundle", configurable selections for "configurable",
                            // and an empty string for any other type.
                            if (selectedProduct.getTypeId().equalsIgnoreCase("bundle")) {
                                selectedOptions = gson.toJson(getSelectedBundleItems());
                            } else if (selectedProduct.getTypeId().equalsIgnoreCase("configurable")) {
                                selectedOptions = gson.toJson(getSelectedConfigItems());
                            } else {
                                selectedProduct.getTypeId().equalsIgnoreCase("simple");
                                selectedOptions = "";
                            }
                            // The logged quantity is the one addToBasket set on cartItem, which is
                            // 1.
                            AnalyticsLogger.INSTANCE.logAddToCart(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), selectedProduct.getProductImage(), selectedProduct.getIsInStock(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), "INR", cartItem.getQty().intValue(), selectedProduct.getTypeId(), selectedOptions);
                            AnalyticsEvents.trackAddToCart(getCategoryIds(), "PRODUCT_DETAILS", selectedProduct.getProductsku(), selectedProduct.getProductName(), Double.parseDouble(selectedProduct.getProductPrice()), Double.parseDouble(selectedProduct.getSpecial_price()), cartItem.getQty(), selectedProduct.getTypeId(), selectedProduct.getIsInStock(), selectedProduct.getProductImage(), viewModel.getProductTitle());
                        }
                        // Shows the view-cart snackbar. Its action cancels the pending hide,
                        // dismisses the snackbar and opens the basket. Afterwards the padding
                        // reset is scheduled and the activity refreshes its login state.
                        ViewCartSnackbarManager.INSTANCE.showViewCartSnackbar(new SnackBarModel(binding.rootView, true, "", new ResultListener() {
                            @Override
                            public void onResult(Object extra, RequestType requestType) {
                                cancelHide();
                                ViewCartSnackbarManager.INSTANCE.dismissCartSnackbar();
                                FragmentNavigator.replaceFragment(context, new BasketFragment(), com.hob.app.R.id.home_container, false, 2);
                            }
                        }));
                        scheduleSnackbarHide();
                        ((DashboardActivity) activity).refreshLoginState();
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                        // The guest path shows the same snackbar and opens the basket, but logs no
                        // analytics and does not dismiss the snackbar before navigating.
                        ViewCartSnackbarManager.INSTANCE.showViewCartSnackbar(new SnackBarModel(binding.rootView, true, "", new ResultListener() {
                            @Override
                            public void onResult(Object extra, RequestType requestType) {
                                cancelHide();
                                FragmentNavigator.replaceFragment(context, new BasketFragment(), com.hob.app.R.id.home_container, false, 2);
                            }
                        }));
                        scheduleSnackbarHide();
                        ((DashboardActivity) activity).refreshLoginState();
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.API_NOTIFYSTOCK)) {
                        // The payload's text is parsed as a JSON array of MessageResponse, and only
                        // the first message is shown. An empty array would throw at get(0).
                        List<MessageResponse> responses = new Gson().fromJson(((Response) ((ApiResponse) resource.getData()).data).body().toString(), new TypeToken<List<MessageResponse>>() {
                        }.getType());
                        // Only the first message is shown. The notify-me event that follows reads
                        // the first product image, so the image list must be non-empty.
                        UiUtils.showInfoSnackbar(binding.rootView, responses.get(0).getMessage());
                        scheduleSnackbarHide();
                        AnalyticsEvents.trackNotifyMe("PRODUCT_DETAILS", viewModel.getProductSku().getValue(), viewModel.getProductName().getValue(), viewModel.getProductTitle(), viewModel.getProductImages().getValue().get(0), getCategoryIds(), "");
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ESTIMATED_DELIVEY)) {
                        if (resource.getData() != null) {
                            // After a delivery date arrives, the pincode field is locked and
                            // greyed, and the button reads "CHANGE" so the next tap on it
                            // re-enables editing.
                            deliveryDate = ((ApiResponse) resource.getData()).data.toString();
                            binding.imgEstimate.setVisibility(View.VISIBLE);
                            binding.tvEstimatedDate.setVisibility(View.VISIBLE);
                            binding.etPincode.clearFocus();
                            binding.etPincode.setClickable(false);
                            binding.etPincode.setFocusable(false);
                            binding.etPincode.setEnabled(false);
                            binding.etPincode.setFocusableInTouchMode(false);
                            binding.textPincode.setBackgroundResource(com.hob.app.R.drawable.filled_gray_pincode);
                            binding.tvCheck.setText("CHANGE");
                        }
                        // The first product image must exist for this event. get(0) on an empty
                        // list would throw before the null check is reached.
                        if (viewModel.getProductImages().getValue().get(0) != null) {
                            AnalyticsEvents.trackPincodeCheck(viewModel.getProductSku().getValue(), viewModel.getProductName().getValue(), viewModel.getProductTitle(), viewModel.getProductImages().getValue().get(0), getCategoryIds(), deliveryDate);
                        }
                    } else {
                        // A PICKUP_STORE_DELIVERY result logs the pickup store message with the
                        // pincode event. Any other request type is ignored.
                        if (((ApiResponse) resource.getData()).requestType.equals(RequestType.PICKUP_STORE_DELIVERY) && viewModel.getProductImages().getValue().get(0) != null) {
                            AnalyticsEvents.trackPincodeCheck(viewModel.getProductSku().getValue(), viewModel.getProductName().getValue(), viewModel.getProductTitle(), viewModel.getProductImages().getValue().get(0), getCategoryIds(), viewModel.getPickupStore().getValue().getMessage());
                        }
                    }
                }
                return;
            case FAIL:
                // A FAIL result shows its payload text in the max-cart snackbar, whose action
                // opens the basket. The payload must be non-null.
                MaxCartSnackbarManager.INSTANCE.showMaxCartSnackbar(resource.getData().toString(), new SnackBarModel(binding.rootView, true, "", new ResultListener() {
                    @Override
                    public void onResult(Object extra, RequestType requestType) {
                        cancelHide();
                        MaxCartSnackbarManager.INSTANCE.dismissCartSnackbar();
                        FragmentNavigator.replaceFragment(context, new BasketFragment(), com.hob.app.R.id.home_container, false, 2);
                    }
                }));
                scheduleSnackbarHide();
                return;
            case NO_DATA:
                // A plain message with no data is shown as an error and the padding reset is
                // scheduled.
                if (!(resource.getData() instanceof ApiResponse)) {
                    UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                    scheduleSnackbarHide();
                } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    // An empty add-to-basket result shows the error and clears the stored quote
                    // id. Three seconds later it switches the dashboard to the home screen. This
                    // runnable replaces hideRunnable, so cancelHide can still remove it.
                    UiUtils.showErrorSnackbar(binding.rootView, ((ApiResponse) resource.getData()).data.toString());
                    AppPreferences2.getInstance().setQuoteId("");
                    hideRunnable = new Runnable() {
                        public void run() {
                            showCartFragment();
                        }
                    };
                    handler.postDelayed(hideRunnable, 3000);
                } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.FETCH_PRODUCT_DETAIL)) {
                    // A failed product fetch shows its error text but schedules no padding reset.
                    UiUtils.showErrorSnackbar(binding.rootView, ((ApiResponse) resource.getData()).data.toString());
                } else {
                    UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                    scheduleSnackbarHide();
                }
                return;
            case NO_INTERNET_CONNECTION:
                // Without a connection, the basket loader is shown and selectedProduct is cleared,
                // so refreshIfEmpty will reload. The snackbars get this fragment as their
                // listener. Any exception is printed and swallowed.
                viewModel.showBasketLoading();
                selectedProduct = null;
                try {
                    if (viewModel.getWishListed().getValue() != null) {
                        CartSnackbarManager.INSTANCE.showCartSnackbar(new SnackBarModel(binding.rootView, false, viewModel.getWishListed().getValue(), this));
                        return;
                    } else {
                        ViewCartSnackbarManager.INSTANCE.showViewCartSnackbar(new SnackBarModel(binding.rootView, false, "", this));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case NOTIFY:
                // NOTIFY redraws the option views and then saves a copy of the view model's
                // options into optionsList for onConfigureClicked.
                configOptionsAdapter.notifyDataSetChanged();
                copyOptions(viewModel.getConfigurableOptions().getValue());
                return;
            default:
                // Any other status shows the payload text as an error when one is present, and
                // does nothing otherwise.
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                    return;
                }
                return;
        }
    }

    /**
     * Keeps the list, even a null one, for openReviewsList. Only a non-null list reaches the
     * adapter.
     */
    private void onReviewsChanged(List reviewList) {
        ratingList = reviewList;
        if (reviewList != null) {
            ratingAdapter.setRatings(reviewList);
        }
    }

    /**
     * The store message is always shown. The pickup message adds a second line only when it is
     * non-empty, and showStoreViews then replaces that line's text with its fixed label.
     * getStoreLocatore must be non-null.
     */
    private void showPickupStore(StoreResult data) {
        ArrayList<String> pickUpStoreText = new ArrayList<>();
        pickUpStoreText.clear();
        pickUpStoreText.add(data.getMessage());
        if (!data.getStoreLocatore().isEmpty()) {
            pickUpStoreText.add(data.getStoreLocatore());
        }
        showStoreViews(pickUpStoreText, new TextView[pickUpStoreText.size()]);
    }

    /**
     * An empty list leaves the adapter as it is. A page chosen earlier, for example before opening
     * the zoom screen, is restored. Otherwise, with two or more images, the dots are drawn with
     * the first one active.
     */
    private void onImagesChanged(List images) {
        if ((images != null)) {
            if (images.size() > 0) {
                imageAdapter.setImages(images);
            }
            if (selectedImagePos != -1) {
                binding.productDetailSlider.setCurrentItem(selectedImagePos);
            } else if (images.size() > 1) {
                imageAdapter.updateIndicators(context, images, 0, binding.llDots);
            }
        }
    }

    /**
     * Opens the review list only when there are rating items. "data" starts as the view model's
     * items and is replaced by the product's own detail list when that is non-empty. The remaining
     * keys are added one by one, each behind its own null or zero check.
     */
    private void openReviewsList() {
        Fragment reviewsFragment = new ReviewFragment();
        Bundle b = new Bundle();
        if (viewModel != null) {
            if (viewModel.getRatingItems().getValue() != null && viewModel.getRatingItems().getValue().size() > 0) {
                b.putSerializable("data", (Serializable) viewModel.getRatingItems().getValue());
                if (selectedProduct != null) {
                    if (selectedProduct.getRatingItemDetailList() != null && selectedProduct.getRatingItemDetailList().size() > 0) {
                        b.putSerializable("data", (Serializable) selectedProduct.getRatingItemDetailList());
                    }
                    if (ratingList != null && ratingList.size() > 0) {
                        b.putSerializable("data_rating", (Serializable) ratingList);
                    }
                    // The overall rating must be non-null for intValue. When it is non-zero, the
                    // key "data_overall_rating" is filled with the reviews count.
                    if (selectedProduct.getProductOverallRating().intValue() != 0) {
                        b.putInt("data_overall_rating", selectedProduct.getProductReviewsCount());
                    }
                    if (selectedProduct.getProductRating() != 0.0f) {
                        b.putFloat("data_rating_count", selectedProduct.getProductRating());
                    }
                    if (selectedProduct.getProductReviewsCount() != 0) {
                        // The review value comes from the view model's count text, which must
                        // parse as an int.
                        b.putInt("review_value", Integer.parseInt(viewModel.getReviewCountValueText().getValue()));
                    }
                    // The name and the formatted price text are sent only when the raw price is
                    // non-null.
                    if (selectedProduct.getProductPrice() != null) {
                        b.putString("product_name", selectedProduct.getProductName());
                        b.putString("product_price", viewModel.getPriceText().getValue());
                    }
                    if (selectedProduct.getSpecial_price() != null) {
                        b.putString("product_sp_price", selectedProduct.getSpecial_price());
                    }
                    if (selectedProduct.getDiscount_percentage() != null) {
                        b.putInt("discount", selectedProduct.getDiscount_percentage());
                    }
                    if (selectedProduct.getProductImage() != null) {
                        b.putString("image", selectedProduct.getProductImage());
                    }
                    if (selectedProduct.getProductsku() != null) {
                        b.putString("product_sku", selectedProduct.getProductsku());
                    }
                    if (selectedProduct.getIsInStock() != null) {
                        b.putString("instock", selectedProduct.getIsInStock());
                    }
                    if (selectedProduct.getSubmitReviewUrl() != null) {
                        b.putString("review_url", selectedProduct.getSubmitReviewUrl());
                    }
                }
                reviewsFragment.setArguments(b);
                cancelHide();
                FragmentNavigator.replaceFragment(context, reviewsFragment, com.hob.app.R.id.home_container, false, 3);
            }
        }
    }

    /**
     * isCheck chooses what goes under "TITLE_NAME": the loaded selectedProduct, or the product
     * passed in. The rating is added only when the average text is non-empty, and it must then
     * parse as a float. "list" can be null for a product without configurable options.
     */
    private void openProductOptions(ProductsModel productModel, int pos) {
        Fragment reviewsFragment = new ShadeSelectFragment();
        Bundle b = new Bundle();
        if (isCheck) {
            b.putSerializable("TITLE_NAME", selectedProduct);
        } else {
            b.putSerializable("TITLE_NAME", productModel);
        }
        if (viewModel.getRatingAverageText().getValue() != null && !viewModel.getRatingAverageText().getValue().equalsIgnoreCase("")) {
            b.putFloat("data_rating_count", Float.parseFloat(viewModel.getRatingAverageText().getValue()));
        }
        b.putSerializable("isFlag", isCheck);
        b.putSerializable("list", (Serializable) configurableOptions);
        b.putInt("selectPos", pos);
        reviewsFragment.setArguments(b);
        FragmentNavigator.replaceFragment(context, reviewsFragment, com.hob.app.R.id.home_container, false, 3);
    }

    /**
     * The review URL is sent only when it is non-empty. "isFromProDetail" is always set so the
     * target screen knows where it was opened from.
     */
    private void openWriteReview() {
        Fragment reviewsFragment = new BlogDetailFragment();
        Bundle b = new Bundle();
        if (selectedProduct != null && selectedProduct.getSubmitReviewUrl() != null && !selectedProduct.getSubmitReviewUrl().isEmpty()) {
            b.putString("data", selectedProduct.getSubmitReviewUrl());
        }
        b.putBoolean("isFromProDetail", true);
        reviewsFragment.setArguments(b);
        FragmentNavigator.replaceFragment(context, reviewsFragment, com.hob.app.R.id.home_container, false, 3);
    }

    /**
     * Clears the container and adds one TextView per text, with padding given in pixels. The
     * compound drawable padding is set twice, and the later value of 20 is the one kept. Called
     * with an empty list, it only clears the container, which is how the pincode watcher hides
     * stale store lines.
     */
    private void showStoreViews(ArrayList<String> pickUpStoreText, TextView[] pickUpStoreTextView) {
        binding.layoutPickUpFromStore.removeAllViews();
        for (int i = 0; i < pickUpStoreTextView.length; i++) {
            pickUpStoreTextView[i] = new TextView(context);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pickUpStoreTextView[i].setText(pickUpStoreText.get(i));
            pickUpStoreTextView[i].setPadding(10, 5, 5, 5);
            pickUpStoreTextView[i].setLayoutParams(lparams);
            pickUpStoreTextView[i].setGravity(Gravity.CENTER_VERTICAL);
            pickUpStoreTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            pickUpStoreTextView[i].setTextColor(ContextCompat.getColor(context, com.hob.app.R.color.bundle_color));
            pickUpStoreTextView[i].setCompoundDrawablePadding(5);
            pickUpStoreTextView[i].setCompoundDrawablesWithIntrinsicBounds(com.hob.app.R.drawable.ic_store_check, 0, 0, 0);
            pickUpStoreTextView[i].setCompoundDrawablePadding(20);
            binding.layoutPickUpFromStore.addView(pickUpStoreTextView[i]);
        }
        // When there are at least two lines, the second one's text is replaced by a fixed label
        // with an info icon. Tapping it opens a static page titled "Click & Collect".
        if (pickUpStoreTextView.length >= 2) {
            pickUpStoreTextView[1].setText("Buy Online & Pickup From Store");
            pickUpStoreTextView[1].setCompoundDrawablesWithIntrinsicBounds(com.hob.app.R.drawable.ic_store_check, 0, com.hob.app.R.drawable.ic_info, 0);
            pickUpStoreTextView[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle b = new Bundle();
                    Fragment pickUpFragment = new StaticPageFragment();
                    b.putString("TITLE_NAME", "Click & Collect");
                    b.putString("data", "https://staging.store.example/bopis-tooltip-popup-page?webview=1");
                    pickUpFragment.setArguments(b);
                    FragmentNavigator.replaceFragment(context, pickUpFragment, com.hob.app.R.id.home_container, false, 3);
                }
            });
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so it stops after onDestroyView. Each handler
     * writes into adapters created in setupAdapters. getBundleProducts drives the bundle list
     * through onBundleProductsChanged.
     */
    private void observeViewModel() {
        viewModel.getPickupStore().observe(getViewLifecycleOwner(), this::showPickupStore);
        viewModel.getProductImages().observe(getViewLifecycleOwner(), this::onImagesChanged);
        viewModel.getConfigurableOptions().observe(getViewLifecycleOwner(), this::onConfigOptionsChanged);
        viewModel.getBundleProducts().observe(getViewLifecycleOwner(), this::onBundleProductsChanged);
        viewModel.getSimilarProducts().observe(getViewLifecycleOwner(), this::onSimilarProductsChanged);
        viewModel.getYouMightAlsoEnjoy().observe(getViewLifecycleOwner(), this::onEnjoyProductsChanged);
        viewModel.getRecentlyViewedProducts().observe(getViewLifecycleOwner(), this::onRecentListChanged);
        viewModel.getUiEvent().observe(getViewLifecycleOwner(), this::onProductResult);
        viewModel.getRatingBreakdown().observe(getViewLifecycleOwner(), this::onReviewsChanged);
    }

    /**
     * Builds a quantity-1 CartItem for the product's sku. It uses the logged-in quote id or the
     * guest quote id. A price that does not parse is skipped and leaves the price unset. The type
     * id must be non-null. Simple products get no product option. The caller sends the item once
     * this returns.
     */
    private void addToBasket(ProductsModel selectedProduct) {
        cartItem = new CartItem();
        cartItem.setSku(selectedProduct.getProductsku());
        if (AppPreferences2.getInstance().isLogin()) {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        cartItem.setQty(1);
        cartItem.setName(viewModel.getProductName().getValue());
        try {
            cartItem.setPrice(Double.valueOf(selectedProduct.getProductPrice()));
        } catch (NumberFormatException e) {
        }
        // Configurable products carry the selected option id and value pairs in the extension
        // attributes of a product option.
        if (selectedProduct.getTypeId().equalsIgnoreCase("configurable")) {
            AddToCartItem cartItem = new AddToCartItem();
            ExtensionAttributes extensionAttributes = new ExtensionAttributes();
            extensionAttributes.setConfigurableItemOptions(getSelectedConfigItems());
            cartItem.setExtensionAttributes(extensionAttributes);
            this.cartItem.setProductOption(cartItem);
        }
        // Bundle products reset the adapter's productIndex, mark selected bundle options through
        // checkBundleSelection, and then attach the selected bundle items the same way.
        if (selectedProduct.getTypeId().equalsIgnoreCase("bundle")) {
            bundleAdapter.productIndex = 1;
            if (checkBundleSelection() == 0) {
                AddToCartItem cartItem = new AddToCartItem();
                ExtensionAttributes extensionAttributes = new ExtensionAttributes();
                extensionAttributes.setBundleOptions(getSelectedBundleItems());
                cartItem.setExtensionAttributes(extensionAttributes);
                this.cartItem.setProductOption(cartItem);
            }
        }
    }

    /**
     * Must run after initBindings, which supplies productModel, and before observeViewModel, whose
     * handlers write into these adapters. The inner lists have nested scrolling turned off so they
     * scroll as part of the outer NestedScrollView.
     */
    private void setupAdapters() {
        imageAdapter = new ProductSliderAdapter(context, this);
        binding.productDetailSlider.setAdapter(imageAdapter);
        configOptionsAdapter = new ConfigurableOptionsAdapter(context, this, productModel);
        binding.recyclerConfigurable.setAdapter(configOptionsAdapter);
        recommendAdapter = new ProductAdapter(context, this);
        binding.recommendRecycler.setAdapter(recommendAdapter);
        similarProductsAdapter = new ProductAdapter(context, this);
        binding.similarProductRecycler.setAdapter(similarProductsAdapter);
        enjoyAdapter = new ProductAdapter(context, this);
        binding.enjoyRecycler.setAdapter(enjoyAdapter);
        recentlyViewedAdapter = new ProductAdapter(context, this);
        binding.recentViewRecycler.setAdapter(recentlyViewedAdapter);
        bundleAdapter = new BundleProductsAdapter(context, this);
        binding.recycleBundle.setAdapter(bundleAdapter);
        ratingAdapter = new RatingAdapter(context);
        binding.layRatingSnap.ratingLayout.ratingSnapRecycler.setNestedScrollingEnabled(false);
        binding.layRatingSnap.ratingLayout.ratingSnapRecycler.setAdapter(ratingAdapter);

        reviewsAdapter = new RatingReviewAdapter(context, this);
        binding.layRatingSnap.reviewList.setNestedScrollingEnabled(false);
        binding.layRatingSnap.reviewList.setAdapter(reviewsAdapter);

        productInfoAdapter = new ProductAttributeAdapter(context);
        binding.recycleProductInfo.setNestedScrollingEnabled(false);
        binding.recycleProductInfo.setAdapter(productInfoAdapter);
    }

    /**
     * Logs a share event when the listed fields are non-null, and starts an ACTION_SEND plain-text
     * intent directly. The message text is added only when the sharable link is non-empty, so an
     * empty link sends an intent with no text. selectedProduct must be non-null.
     */
    private void shareProduct() {
        if (selectedProduct.getProductName() != null && selectedProduct.getProductPrice() != null && selectedProduct.getProductBrandName() != null && selectedProduct.getProductsku() != null && selectedProduct.getSpecial_price() != null && selectedProduct.getTypeId() != null) {
            AnalyticsLogger.INSTANCE.logShare(selectedProduct.getProductsku(), selectedProduct.getProductName(), selectedProduct.getProductBrandName(), Double.parseDouble(selectedProduct.getSpecial_price()), "INR", 1L, selectedProduct.getTypeId(), "");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (viewModel.getSharableLink().getValue() != null && !viewModel.getSharableLink().getValue().isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, "Hey! \n" + "  Welcome to Lumiva !! \n" + viewModel.getSharableLink().getValue());
        }
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Logged-in users with no stored quote get a basket refresh. Otherwise the quote id is parsed
     * into customerId, which needs numeric text, and the cart id is fetched; the wish list is
     * refreshed in both cases. Guests with no guest quote get a cart refresh. Otherwise the guest
     * cart id is fetched.
     */
    private void loadCustomer() {
        if (AppPreferences2.getInstance().isLogin()) {
            if (AppPreferences2.getInstance().getQuoteId() == null || !AppPreferences2.getInstance().hasQuoteId()) {
                viewModel.refreshBasket();
            } else {
                customerId = Integer.valueOf(AppPreferences2.getInstance().getQuoteId());
                viewModel.fetchCartId();
            }
            viewModel.refreshWishList(false);
        } else if (AppPreferences2.getInstance().getQuoteIdGuest() == null || AppPreferences2.getInstance().getQuoteIdGuest().isEmpty()) {
            viewModel.refreshCart();
        } else {
            guestCustomerId = AppPreferences2.getInstance().getQuoteIdGuest();
            viewModel.fetchGuestCartId();
        }
    }

    /**
     * Asks a guest to log in before notify-me. Yes opens LoginActivity with extras naming the
     * source and asking it to close when done. No only dismisses. The dialog cannot be cancelled
     * by back or outside taps, and its window background is made transparent.
     */
    private void showNotifyDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), getString(com.hob.app.R.string.move_to_notify_guest), getString(com.hob.app.R.string.app_name), getString(com.hob.app.R.string.move_to_login), getString(com.hob.app.R.string.continue_shopping));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("Name", "PLP");
                intent.putExtra("isClose", true);
                startActivity(intent);
            }

            @Override
            public void onNo() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Posts a 3-second action chosen by the current out-of-stock visibility. GONE only resets the
     * padding; any other value also resets the cart snackbar buttons. Nothing is posted while that
     * value is null. Each call replaces hideRunnable, so cancelHide can only remove the latest
     * post.
     */
    private void scheduleSnackbarHide() {
        try {
            if (viewModel.getOutOfStockVisibility() != null && viewModel.getOutOfStockVisibility().getValue() != null) {
                if (viewModel.getOutOfStockVisibility().getValue() == View.GONE) {
                    hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            hideSnackbarPaddingDelayed();
                        }
                    };
                    handler.postDelayed(hideRunnable, 3000);
                } else {
                    hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            hideSnackbarPadding();
                        }
                    };
                    handler.postDelayed(hideRunnable, 3000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the latest hide action, both as a message token and as a posted runnable. Before
     * initBindings creates the handler, it does nothing.
     */
    private void cancelHide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(hideRunnable);
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Makes a deep copy so later selection changes in the adapter's Value objects do not alter the
     * snapshot. Only the fields listed are copied, so label and error text are not. The field is
     * cleared before the loop and filled in the same order as the source.
     */
    private List<ConfigurableProductOptions> copyOptions(List<ConfigurableProductOptions> optionsList) {
        this.optionsList.clear();
        for (ConfigurableProductOptions item : optionsList) {
            ConfigurableProductOptions option = new ConfigurableProductOptions();
            List<Value> newValues = new ArrayList<>();
            for (Value value : item.getValues()) {
                Value newValue = new Value();
                newValue.setSelected(value.isSelected());
                newValue.setShowSelected(value.isShowSelected());
                newValue.setColorCode(value.getColorCode());
                newValue.setSwatchThumb(value.getSwatchThumb());
                newValue.setValue(value.getValue());
                newValue.setValueIndex(value.getValueIndex());
                newValue.setItem_in_stock(value.getItem_in_stock());
                newValues.add(newValue);
            }
            option.setValues(newValues);
            option.setAttributeCode(item.getAttributeCode());
            option.setAttributeId(item.getAttributeId());
            this.optionsList.add(option);
        }
        return this.optionsList;
    }

    /**
     * Gives one entry per option that has a selected value, holding the option's attribute id and
     * the value's index. Options without a selection are left out. For example, color with value
     * index 5 selected and size with nothing selected give one entry: color's id and 5.
     */
    private List<ConfigurableOption> getSelectedConfigItems() {
        List<ConfigurableOption> extensionAttributes = new ArrayList<>();
        for (ConfigurableProductOptions option : configOptionsAdapter.getOptions()) {
            for (Value value : option.getValues()) {
                if (value.isSelected()) {
                    ConfigurableOption configurableOption = new ConfigurableOption();
                    configurableOption.setOptionId(option.getAttributeId());
                    configurableOption.setOptionValue(value.getValueIndex());
                    extensionAttributes.add(configurableOption);
                    break;
                }
            }
        }
        return extensionAttributes;
    }

    /**
     * For each bundle option, takes the first selected link and records the option id, that link's
     * quantity and a one-element selection list holding the link id. Options with nothing selected
     * are left out.
     */
    private List<BundleOption> getSelectedBundleItems() {
        List<BundleOption> bundleExtensionAttributes = new ArrayList<>();
        for (BundleProducts option : bundleAdapter.getBundleList()) {
            for (BundleProductsLinks value : option.getProduct_links()) {
                if (value.isSelected()) {
                    BundleOption bundleOption = new BundleOption();
                    bundleOption.setOptionId(option.getOption_id());
                    bundleOption.setOptionQty(value.getQty());
                    ArrayList<Integer> optionSelections = new ArrayList<>();
                    optionSelections.add(value.getId());
                    bundleOption.setOptionSelections(optionSelections);
                    bundleExtensionAttributes.add(bundleOption);
                    break;
                }
            }
        }
        return bundleExtensionAttributes;
    }

    /**
     * Uses rootView's window token, so it needs onViewCreated to have run. The scroll listener
     * calls it on every scroll.
     */
    public void hideKeyboard() {
        InputMethodManager in = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Runs from onCreateView and again from refreshIfEmpty. The activity must implement both
     * callback interfaces for the casts to hold. Injection must come before the ViewModelProvider
     * call, because that call reads viewModelFactory.
     */
    protected void initBindings() {
        gson = new Gson();

        itemSelectionCallback = (ItemSelectionCallback) activity;
        toolbarHelper = new HeaderViewConfig();
        uiActionCallback = (UiActionCallback) activity;
        handler = new Handler();
        valueList = new ArrayList<>();
        HobApp.getInstance().getAppComponent().injectProductDetailFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProductDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.tvCheck.setOnClickListener(this);
        // Gives the image slider a height equal to the screen width, making it square; this needs
        // onAttach to have set screenWidth.
        ViewGroup.LayoutParams params = binding.productDetailSlider.getLayoutParams();
        int width = ProductDetailFragment.screenWidth;
        params.height = width;
        binding.productDetailSlider.setLayoutParams(params);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
        binding.etPincode.setTypeface(typeface);
        binding.tvCheck.setTypeface(typeface);
        // Removing the old scroll listener first keeps repeated calls from stacking listeners on
        // the same tree observer.
        if (scrollChangedListener != null) {
            binding.nvLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        // On every scroll, hides the keyboard and decides whether the floating add-to-cart bar
        // shows. The first section in this chain that is visible decides, so the order of the
        // checks matters. Seeing the top reviews also hides the rating summary.
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect r = new Rect();
                binding.nvLayout.getHitRect(r);
                hideKeyboard();
                // When layoutIncl is in view, the bar is placed below layoutAuth, and it is hidden
                // while layoutIncl itself is shown.
                if (binding.layoutIncl.getLocalVisibleRect(r)) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutAddCart.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, binding.layoutAuth.getId());
                    binding.layoutAddCart.setLayoutParams(layoutParams);
                    if (binding.layoutIncl.isShown()) {
                        binding.layoutAddCart.setVisibility(View.GONE);
                    } else {
                        binding.layoutAddCart.setVisibility(View.VISIBLE);
                    }
                } else if (binding.recycleProductInfo.getLocalVisibleRect(r)) {
                    if (binding.layoutIncl.isShown()) {
                        binding.layoutAddCart.setVisibility(View.GONE);
                    } else {
                        binding.layoutAddCart.setVisibility(View.VISIBLE);
                    }
                } else if (binding.reviewCon.getLocalVisibleRect(r)) {
                    binding.layoutAddCart.setVisibility(View.GONE);
                } else if (binding.layRatingCountBottom.getLocalVisibleRect(r)) {
                    binding.layoutAddCart.setVisibility(View.GONE);
                } else if (binding.laySimilarProduct.getLocalVisibleRect(r)) {
                    binding.layoutAddCart.setVisibility(View.GONE);
                } else if (binding.layRatingSnap.topReviewLayout.getLocalVisibleRect(r)) {
                    binding.layoutAddCart.setVisibility(View.GONE);
                    viewModel.getRatingSummaryVisibility().setValue(View.GONE);
                } else if (binding.recycleBundle.getLocalVisibleRect(r)) {
                    binding.layoutAddCart.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAddCart.setVisibility(View.VISIBLE);
                }
            }
        };
        binding.nvLayout.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        // Only on API 23 and up: at a scroll position of 0 with layoutAuth visible, the bar is
        // shown again.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.nvLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Rect r = new Rect();
                    binding.nvLayout.getHitRect(r);

                    if (scrollY == 0 && binding.layoutAuth.getLocalVisibleRect(r)) {
                        binding.layoutAddCart.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The sku comes from the first key present, checked in this order: "TITLE_NAME",
        // "ORDER_DETAIL", "WISH_LIST", "THANK_YOU_SCREEN", "RewardItem". A missing sku becomes an
        // empty string. Each branch also sets brandName and writes the sku to both view model
        // fields.
        if (getArguments() != null) {
            if (getArguments().getSerializable("TITLE_NAME") != null) {
                productModel = (ProductsModel) getArguments().getSerializable("TITLE_NAME");
                String sku;
                if (productModel.getProductsku() != null) {
                    sku = productModel.getProductsku();
                } else {
                    sku = "";
                }
                brandName = productModel.getProductBrandName() != null ? productModel.getProductBrandName() : "";
                // Only the "TITLE_NAME" path reads these. "fragmentName" wins, so titleStr stays
                // empty when both keys are given.
                if (getArguments().getString("fragmentName") != null) {
                    fragmentName = getArguments().getString("fragmentName");
                } else if (getArguments().getString("titleStr") != null) {
                    titleStr = getArguments().getString("titleStr");
                }
                viewModel.getProductSku().setValue(sku);
                viewModel.getProductSkuCode().setValue(sku);
            } else if (getArguments().getSerializable("ORDER_DETAIL") != null) {
                String sku;
                OrderItem orderItem = (OrderItem) getArguments().getSerializable("ORDER_DETAIL");
                if (orderItem == null || orderItem.getProductSku() == null) {
                    sku = "";
                } else {
                    sku = orderItem.getProductSku();
                }
                brandName = orderItem != null && orderItem.getBrandName() != null ? orderItem.getBrandName() : "";
                viewModel.getProductSku().setValue(sku);
                viewModel.getProductSkuCode().setValue(sku);
            } else if (getArguments().getSerializable("WISH_LIST") != null) {
                String sku;
                WishListItem orderItem = (WishListItem) getArguments().getSerializable("WISH_LIST");
                if (orderItem == null || orderItem.getSku() == null) {
                    sku = "";
                } else {
                    sku = orderItem.getSku();
                }
                brandName = orderItem != null && orderItem.getBrand() != null ? orderItem.getBrand() : "";
                viewModel.getProductSku().setValue(sku);
                viewModel.getProductSkuCode().setValue(sku);
            } else if (getArguments().getSerializable("THANK_YOU_SCREEN") != null) {
                String sku;
                ActionItem orderItem = (ActionItem) getArguments().getSerializable("THANK_YOU_SCREEN");
                if (orderItem == null || orderItem.getActionValue() == null) {
                    sku = "";
                } else {
                    // For the thank-you screen, the item's action value is used as the sku.
                    sku = orderItem.getActionValue();
                }
                brandName = orderItem != null && orderItem.getBrand() != null ? orderItem.getBrand() : "";
                viewModel.getProductSku().setValue(sku);
                viewModel.getProductSkuCode().setValue(sku);
            } else if (getArguments().getSerializable("RewardItem") != null) {
                String sku;
                Product orderItem = (Product) getArguments().getSerializable("RewardItem");
                if (orderItem == null || orderItem.getSku() == null) {
                    sku = "";
                } else {
                    sku = orderItem.getSku();
                }
                brandName = orderItem != null && orderItem.getBrand() != null ? orderItem.getBrand() : "";
                viewModel.getProductSku().setValue(sku);
                viewModel.getProductSkuCode().setValue(sku);
            }
        }
        // isCheck is assigned only when the argument is true, so a false or missing argument keeps
        // any earlier value.
        if (getArguments() != null && getArguments().getBoolean("isCheck")) {
            isCheck = getArguments().getBoolean("isCheck");
        }
    }

    /**
     * Logged-in users toggle the wish list through the view model. Guests have the sku saved as
     * the pending item id, which onResume uses after login to reload the product, and then see the
     * login dialog.
     */
    public void onWishlistToggle() {
        if (AppPreferences2.getInstance().isLogin()) {
            viewModel.onWishListClick();
        } else {
            AppPreferences2.getInstance().setItemId(selectedProduct.getProductsku());
            ((DashboardActivity) activity).showLoginDialog();
        }
    }

    /**
     * Reloads only when no product has been loaded, for example after NO_INTERNET_CONNECTION
     * cleared it. It reruns initBindings and loadCustomer but does not rebuild adapters or
     * observers.
     */
    public void refreshIfEmpty() {
        if (selectedProduct == null) {
            initBindings();
            loadCustomer();
        }
    }

    /**
     * Does nothing when titleStr is empty. Otherwise the title becomes the brand name and the
     * toolbar is rebuilt.
     */
    public void refreshToolbar() {
        if (titleStr != null && !titleStr.isEmpty()) {
            toolbarHelper.setTitle(titleStr);
            brandName = titleStr;
            setupToolbar();
        }
    }

    protected void setupListeners() {
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // This fragment is the click listener for these views, and onClick routes by view id.
        binding.layoutAllOffer.setOnClickListener(this);
        binding.layProductDetails.setOnClickListener(this);
        binding.layoutAuth.setOnClickListener(this);
        binding.pincodeCheck.setOnClickListener(this);
        binding.addCartButtonLayout.setOnClickListener(this);
        binding.addCartButtonLayout2.setOnClickListener(this);
        binding.layoutWishlist.setOnClickListener(this);
        binding.layoutWishlist2.setOnClickListener(this);
        binding.layNotify.setOnClickListener(this);
        binding.layNotify2.setOnClickListener(this);
        binding.layReviewsRating.setOnClickListener(this);
        binding.txtviewAllReview.setOnClickListener(this);
        binding.beTheFirst.setOnClickListener(this);
        binding.tvWrite.setOnClickListener(this);
        binding.txtoffers.setOnClickListener(this);
        binding.txtOfferViewAll.setOnClickListener(this);
        // The later calls that set onConfigureClicked and onShareClicked replace these two, so for
        // these views those methods run instead of the matching onClick cases.
        binding.btLiveMakeupNew.setOnClickListener(this);
        binding.ivshareNew.setOnClickListener(this);
        this.binding.layoutSimilar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                binding.nvLayout.scrollTo(0, binding.layRecentProduct.getTop());
            }
        });
        this.binding.layRatingSnap.ratingLayout.tvWriteReview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openWriteReview();
            }
        });

        // The toolbar icons are looked up in setupToolbar, which onCreateView calls before this
        // method.
        ivBack.setOnClickListener(this::onBackClicked);
        ivSearch.setOnClickListener(this::onSearchClicked);
        ivWishlist.setOnClickListener(this::onWishlistClicked);
        // Makes the check button active once the code is longer than 5 characters, and hides the
        // estimate when the trimmed text is shorter than 6. Before each edit, the estimate text is
        // cleared and the check button is disabled.
        binding.etPincode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (binding.etPincode.getText().toString().length() > 5) {
                    binding.tvCheck.setTextColor(Color.parseColor("#d2968a"));
                    binding.tvCheck.setClickable(true);
                }
                if (editable.toString().trim().isEmpty() || editable.toString().trim().length() < 6) {
                    binding.tvEstimatedDate.setVisibility(View.GONE);
                    binding.imgEstimate.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                viewModel.getEstimatedDeliveryText().setValue("");
                binding.tvCheck.setClickable(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters this edit changed, not the text length. Typing
                // one digit gives 1 and clears the store lines; pasting a 6-digit code at once
                // gives 6 and keeps them.
                if (count != 6) {
                    ArrayList<String> pickUpStoreText = new ArrayList<>();
                    TextView[] pickUpStoreTextView = new TextView[pickUpStoreText.size()];
                    showStoreViews(pickUpStoreText, pickUpStoreTextView);
                }
            }
        });
        viewModel.getEstimatedDeliveryText().observe(getViewLifecycleOwner(), this::showPinCode);
        ivCart.setOnClickListener(this::onCartClicked);
        viewModel.getOutOfStockVisibility().observe(getViewLifecycleOwner(), this::onOutOfStockVisibilityChanged);
        binding.btLiveMakeupNew.setOnClickListener(this::onConfigureClicked);
        binding.ivshareNew.setOnClickListener(this::onShareClicked);
        // Remembers the chosen page so onImagesChanged can restore it, and redraws the dots for
        // it.
        binding.productDetailSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectedImagePos = i;
                imageAdapter.updateIndicators(context, viewModel.getProductImages().getValue(), i, binding.llDots);
            }
        });

    }

    /**
     * Looks up the toolbar views in the activity, shows the regular cart instead of the list-page
     * cart, fills toolbarHelper and hands it to itemSelectionCallback. setupListeners needs the
     * icon views found here.
     */
    protected void setupToolbar() {
        ivBack = activity.findViewById(com.hob.app.R.id.ivBack);
        ivCart = activity.findViewById(com.hob.app.R.id.ivCart);
        ivSearch = activity.findViewById(com.hob.app.R.id.ivSearchGlobal);
        ivWishlist = activity.findViewById(com.hob.app.R.id.imWishlistGlobal);
        plpCartLayout = activity.findViewById(com.hob.app.R.id.realcartPlp);

        cartLayout = activity.findViewById(com.hob.app.R.id.realcart);
        plpCartLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);

        toolbarHelper.setTitle(brandName);
        toolbarHelper.setTitleVisibility(View.VISIBLE);
        toolbarHelper.setSearchVisibility(View.GONE);

        toolbarHelper.setIvBackResource(com.hob.app.R.drawable.ic_arrow_new);
        toolbarHelper.setIvBackVisibility(View.VISIBLE);

        toolbarHelper.setIvCartResource(com.hob.app.R.drawable.ic_cart_new);
        toolbarHelper.setIvCartVisibility(View.VISIBLE);

        toolbarHelper.setIvSearchResourceGlobal(com.hob.app.R.drawable.svg_search);
        toolbarHelper.setIvSearchVisibilityGlobal(View.VISIBLE);

        toolbarHelper.setIvWishlistGlobalResource(com.hob.app.R.drawable.ic_wishlist_new);
        toolbarHelper.setIvWishlistGlobalVisibility(View.GONE);

        toolbarHelper.setLogoRequired(View.VISIBLE);
        toolbarHelper.setLogoVisibility(View.GONE);
        toolbarHelper.setToolbarVisibility(View.VISIBLE);
        itemSelectionCallback.onItemSelected(this.toolbarHelper);
    }

    /**
     * Handles clicks coming from the adapters, dispatched on the ClickInfo view type.
     */
    @Override
    public void onItemClick(ClickInfo clickInfo) {
        switch (clickInfo.getViewType()) {
            case ADD_TO_BASKET:
                CartItem listCartItem = (CartItem) clickInfo.getData();
                // Items added from the product lists go, like addToBasket, to the logged-in quote
                // id, or to the guest quote id through the guest call when logged out.
                if (AppPreferences2.getInstance().isLogin()) {
                    listCartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                    viewModel.addToCart(new CartItemWrapper(listCartItem));
                } else {
                    listCartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                    viewModel.addToCartAsGuest(new CartItemWrapper(listCartItem));
                }
                return;
            case FETCH_PRODUCT_DETAIL:
                // Only ProductLinks data opens a product. A new detail fragment gets a minimal
                // ProductsModel with the linked sku and brand under "TITLE_NAME", the same key
                // initBindings reads first.
                if (clickInfo.getData() instanceof ProductLinks) {
                    Fragment detailFragment = new ProductDetailFragment();
                    Bundle bundle = new Bundle();
                    ProductLinks productEntity = (ProductLinks) clickInfo.getData();
                    ProductsModel childProduct = new ProductsModel();
                    childProduct.setProductsku(productEntity.getLinkedProductSku());
                    childProduct.setProductBrandName(productEntity.getBrand());
                    bundle.putSerializable("TITLE_NAME", childProduct);
                    detailFragment.setArguments(bundle);
                    cancelHide();
                    FragmentNavigator.replaceFragment(context, detailFragment, com.hob.app.R.id.home_container, false, 3);
                    return;
                }
                return;
            case CONFIGURE_ITEM:
                // The click data must be an Integer value position. Both positions are stored in
                // the view model, and every option's selected flag and error text are cleared; the
                // adapter is notified on each pass through the loop.
                configPos = clickInfo.getPosition();
                configOptionPos = (Integer) clickInfo.getData();
                viewModel.getConfigurableOptionIndex().setValue(configPos);
                viewModel.getValueIndex().setValue(configOptionPos);
                for (ConfigurableProductOptions option : configOptionsAdapter.getOptions()) {
                    option.setSelected(false);
                    option.setErrorText("");
                    configOptionsAdapter.notifyDataSetChanged();
                }
                // When any value is selected, the selections are stored through the view model.
                // Otherwise the cart id is fetched for the logged-in or guest path.
                if (getSelectedConfigOptions().get("configOptions").size() > 0) {
                    viewModel.storeConfigurableSelections(getSelectedConfigOptions());
                    return;
                } else if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.fetchCartId();
                    return;
                } else {
                    viewModel.fetchGuestCartId();
                    return;
                }
            case BUNDLE_ITEM:
                // Hides the bundle error as soon as any link is selected. This case never shows
                // it.
                for (BundleProducts option : bundleAdapter.getBundleList()) {
                    Iterator it = option.getProduct_links().iterator();
                    while (it.hasNext()) {
                        if (((BundleProductsLinks) it.next()).isSelected()) {
                            binding.tvErrorView.setVisibility(View.GONE);
                        }
                    }
                    bundleAdapter.notifyDataSetChanged();
                }
                return;
            case ACTION_ITEM:
                Fragment staticFragment = new DetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (StaticContentModel) clickInfo.getData());
                staticFragment.setArguments(bundle);
                cancelHide();
                FragmentNavigator.replaceFragment(context, staticFragment, com.hob.app.R.id.home_container, false, 3);
                return;
            case CLICK_VIEW_ALL:
                // With isCheck set, the loaded selectedProduct replaces the clicked product both
                // in productModel and in what is passed to openProductOptions.
                ProductsModel clickedProduct = (ProductsModel) clickInfo.getData();
                productModel = clickedProduct;
                if (isCheck) {
                    productModel = selectedProduct;
                    openProductOptions(productModel, clickInfo.getPosition());
                    return;
                }
                openProductOptions(clickedProduct, clickInfo.getPosition());
                return;
            default:
                return;
        }
    }

    /**
     * Only changes toolbarHelper. Nothing reaches the toolbar until it is handed to
     * itemSelectionCallback again.
     */
    public void showWishlistIcon() {
        toolbarHelper.setIvWishlistResource(com.hob.app.R.drawable.ic_wishlist_new);
        toolbarHelper.setIvWishlistVisibility(View.VISIBLE);
    }

    /**
     * Marks each option as selected or in error and returns the state of the last option checked.
     * Two options, the first with nothing selected and the second with its second value selected:
     * the first sets state 1, then the second sets 1 for its first value and 0 on the selected
     * one, so the result is 0.
     */
    public int validateConfigSelection() {
        selectedOptionState = 0;
        for (ConfigurableProductOptions option : configOptionsAdapter.getOptions()) {
            for (Value value : option.getValues()) {
                if (value.isSelected()) {
                    option.setSelected(true);
                    option.setErrorText("");
                    configOptionsAdapter.notifyDataSetChanged();
                    selectedOptionState = 0;
                    break;
                }
                option.setSelected(false);
                option.setErrorText("* Please Select " + option.getLabel() + " field");
                configOptionsAdapter.notifyDataSetChanged();
                selectedOptionState = 1;
            }
        }
        return selectedOptionState;
    }

    /**
     * Keeps the context and activity and measures the screen here, so screenWidth is set before
     * onCreateView calls initBindings.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        isAttached = true;
        getScreenSize(this.context);
    }

    /**
     * Routes clicks from the views registered in setupListeners and initBindings by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.hob.app.R.id.beTheFirst:
                binding.nvLayout.scrollTo(0, binding.layRatingCountBottom.getTop());
                return;
            case com.hob.app.R.id.ivshareNew:
                shareProduct();
                return;
            case com.hob.app.R.id.layProductDetails:
            case com.hob.app.R.id.layout_all_offer:
            case com.hob.app.R.id.layout_auth:
            case com.hob.app.R.id.pincode_check:
                hideKeyboard();
                return;
            case com.hob.app.R.id.layReviewsRating:
                binding.nvLayout.scrollTo(0, binding.layRecentProduct.getTop());
                return;
            // Logged-in users go through the view model's trackProductDetailView. Guests have the
            // sku saved as the pending item id for after login and see the notify dialog.
            case com.hob.app.R.id.lay_notify:
            case com.hob.app.R.id.lay_notify2:
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.trackProductDetailView();
                    return;
                }
                AppPreferences2.getInstance().setItemId(selectedProduct.getProductsku());
                showNotifyDialog();
                return;
            case com.hob.app.R.id.layout_wishlist:
            case com.hob.app.R.id.layout_wishlist2:
                onWishlistToggle();
                return;
            // Does nothing but disable the button when the code is blank. With the label "CHECK",
            // the code and warehouse are sent for checking; the label "CHANGE" re-enables the
            // field and puts the label back to "CHECK".
            case com.hob.app.R.id.tv_check:
                if (!binding.etPincode.getText().toString().trim().isEmpty()) {
                    if (binding.tvCheck.getText().equals("CHECK")) {
                        viewModel.checkPincode(binding.etPincode.getText().toString(), warehouse);
                        binding.etPincode.clearFocus();
                        binding.tvCheck.setText("CHANGE");
                        hideKeyboard();
                    }
                    if (binding.tvCheck.getText().equals("CHANGE")) {
                        binding.tvCheck.requestFocus();
                        binding.etPincode.requestFocus();
                        binding.etPincode.setClickable(true);
                        binding.etPincode.setFocusable(true);
                        binding.etPincode.setEnabled(true);
                        binding.etPincode.setFocusableInTouchMode(true);
                        binding.textPincode.setBackgroundResource(com.hob.app.R.drawable.rec_pin_field);
                        binding.tvCheck.setText("CHECK");
                    }
                } else {
                    binding.tvCheck.setClickable(false);
                }
                return;
            case com.hob.app.R.id.tv_write:
                openWriteReview();
                return;
            // The link text is cleared first, so it stays empty when there is no product or offer
            // list. Otherwise it toggles between the full offer list and the two-line summary.
            case com.hob.app.R.id.txtOfferViewAll:
                binding.txtOfferViewAll.setText("");
                if (!(selectedProduct == null || selectedProduct.getAvailableOfferList() == null)) {
                    if (binding.recycleOffer.getVisibility() == View.VISIBLE) {
                        binding.txtOfferViewAll.setText("View All Offers");
                        binding.recycleOffer.setVisibility(View.GONE);
                        binding.txtOfferDetail.setVisibility(View.VISIBLE);
                        return;
                    }
                    binding.txtOfferViewAll.setText("Show Less");
                    binding.recycleOffer.setVisibility(View.VISIBLE);
                    binding.txtOfferDetail.setVisibility(View.GONE);
                    return;
                }
                return;
            case com.hob.app.R.id.txtoffers:
                // Opens a non-cancellable offer dialog on a transparent background. Only its own
                // close button dismisses it.
                if (!(selectedProduct == null || selectedProduct.getAvailableOfferList() == null)) {
                    offerDialog = new OfferDialog(context, HobApp.getInstance().getString(com.hob.app.R.string.product_offer), selectedProduct.getAvailableOfferList());
                    offerDialog.setListener(new OfferDialog.OnCloseListener() {
                        @Override
                        public void onClose() {
                            offerDialog.dismiss();
                        }
                    });
                    offerDialog.setCancelable(false);

                    offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    offerDialog.show();
                    return;
                }
                return;
            case com.hob.app.R.id.add_cart_button_layout:
            case com.hob.app.R.id.add_cart_button_layout2:
                // addToBasket has to run first, because it rebuilds cartItem, which is then sent
                // on the logged-in or guest path.
                addToBasket(selectedProduct);
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.addToCart(new CartItemWrapper(cartItem));
                    return;
                } else {
                    viewModel.addToCartAsGuest(new CartItemWrapper(cartItem));
                    return;
                }
            case com.hob.app.R.id.txtviewAllReview:
                openReviewsList();
                return;
            case com.hob.app.R.id.btLiveMakeupNew:
                validateConfigSelection();
                return;
            default:
                return;
        }
    }

    /**
     * Scheduled when the out-of-stock view is GONE; it only resets the bottom padding.
     */
    private void hideSnackbarPaddingDelayed() {
        binding.itemLayout.setPadding(0, 0, 0, 5);
    }

    private void onSearchClicked(View view) {
        FragmentNavigator.replaceFragment(context, new SearchFragment(), com.hob.app.R.id.home_container, false, 3);
    }

    /**
     * Observer for the estimated delivery text. It shows the text as given, including the empty
     * string the pincode watcher sets.
     */
    private void showPinCode(String text) {
        binding.tvEstimatedDate.setText(text);
    }

    private void onShareClicked(View view) {
        shareProduct();
    }

    /**
     * Used after an empty add-to-basket result. It switches the dashboard to HomeFragment at index
     * 0.
     */
    private void showCartFragment() {
        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }

    /**
     * fragmentName is read from the arguments in initBindings. valueList is created there too.
     */
    private String fragmentName;
    private List<Value> valueList;

    protected int getLayoutId() {
        return com.hob.app.R.layout.product_detail_layout;
    }

    /**
     * The order of the calls matters: initBindings creates the view model and productModel,
     * setupToolbar finds the icons that setupListeners uses, setupAdapters needs productModel, and
     * observeViewModel needs the adapters. The NO_CALL_AGAIN resource then replaces any result the
     * view model still holds, so the observer does not get an earlier result again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBindings();
        setupToolbar();
        setupListeners();
        loadCustomer();
        setupAdapters();
        observeViewModel();
        viewModel.getUiEvent().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
        if (brandName != null && !brandName.isEmpty()) {
            AnalyticsEvents.trackScreenView("PRODUCT_DETAILS", HobApp.getInstance().getSourceScreen(), brandName);
        }
        return binding.getRoot();
    }

    /**
     * Cancels only the latest hide action and puts back the caller's title, dismisses the
     * view-cart snackbar and detaches the scroll listener. The binding is kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null && hideRunnable != null) {
            toolbarHelper.setTitle(titleStr);
            if (titleStr != null && !titleStr.isEmpty()) {
                toolbarHelper.setTitle(titleStr);
            }
            handler.removeCallbacks(hideRunnable);
        }
        ViewCartSnackbarManager.INSTANCE.dismissCartSnackbar();
        if (scrollChangedListener != null) {
            binding.nvLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
    }

    /**
     * This fragment is the listener for the snackbars shown on NO_INTERNET_CONNECTION, so their
     * actions do nothing here.
     */
    @Override
    public void onResult(Object extra, RequestType type) {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Hides the keyboard and makes sure the activity's tvLayout is visible when leaving.
     */
    @Override
    public void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(activity);
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Schedules a padding reset on every resume. A logged-in user with a pending item id left by a
     * guest wishlist or notify tap gets the login state refreshed and that product reloaded. The
     * id is not cleared here.
     */
    @Override
    public void onResume() {
        super.onResume();
        uiActionCallback.onComplete();
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.VISIBLE);
        scheduleSnackbarHide();
        if (AppPreferences2.getInstance().isLogin() && !AppPreferences2.getInstance().getItemId().trim().equalsIgnoreCase("")) {
            ((DashboardActivity) activity).refreshLoginState();
            viewModel.loadProductDetailForItem(AppPreferences2.getInstance().getItemId());
        }
    }

    /**
     * ivCart must already have been found by setupToolbar, which onCreateView runs before the
     * fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.VISIBLE);
        ivCart.setVisibility(View.VISIBLE);
        hideKeyboard();
        uiActionCallback.onComplete();
    }

    /**
     * rootView is set here for hideKeyboard. Nested scrolling is turned off on the outer scroll
     * view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        binding.nvLayout.setNestedScrollingEnabled(false);
    }

    /**
     * Marks a bundle option as selected when any of its links has extension attributes, and clears
     * and hides the bundle error. The method has one return, and it returns 0.
     */
    public int checkBundleSelection() {
        if (bundleAdapter.getBundleList() != null) {
            for (BundleProducts option : bundleAdapter.getBundleList()) {
                for (BundleProductsLinks link : option.getProduct_links()) {
                    if (link.getExtensionAttributes() != null) {
                        option.setSelected(true);
                        bundleAdapter.notifyDataSetChanged();
                        binding.tvErrorView.setText("");
                        binding.tvErrorView.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Each band is open at the bottom and closed at the top, so 3.7 falls in (3.5, 4.0] and uses
     * the three-five drawable and color. A rating of 1.0 or less, including 0, or above 5.0
     * changes nothing and keeps the previous colors.
     */
    public void applyRatingColor(float rating, ProductDetailLayoutBinding binding) {
        if (rating > 1.0d && rating <= 1.5d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_one_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_one));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_one));
        } else if (rating > 1.5d && rating <= 2.0d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_one_five_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_one_five));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_one_five));
        } else if (rating > 2.0d && rating <= 2.5d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_two_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_two));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_two));
        } else if (rating > 2.5d && rating <= 3.0d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_three_two_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three_two));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three_two));
        } else if (rating > 3.0d && rating <= 3.5d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_three_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three));
        } else if (rating > 3.5d && rating <= 4.0d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_three_five_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three_five));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_three_five));
        } else if (rating > 4.0d && rating <= 4.5d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_four_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_four));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_four));
        } else if (rating > 4.5d && rating <= 5.0d) {
            binding.layoutRating.setBackground(context.getDrawable(com.hob.app.R.drawable.rating_five_rectangle));
            binding.layRatingSnap.ratingLayout.imgStar.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_five));
            binding.imgStarRating.setColorFilter(ContextCompat.getColor(context, com.hob.app.R.color.rating_five));
        }
    }
}
