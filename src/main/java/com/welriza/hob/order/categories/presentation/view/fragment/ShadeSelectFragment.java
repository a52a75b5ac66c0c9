/*
 * Shows a shade picker for one product: it lists the product's shade values in a two-column grid,
 * shows price, rating and image, and lets the user add the chosen shade to the bag, ask for a
 * stock notice, or toggle the wishlist. Data comes in through the fragment arguments and is turned
 * into a CartItem request by bindProduct, and onItemClick rebuilds that request whenever a shade
 * is tapped. Button presses call ShadeSelectViewModel, whose apiEvent LiveData reports each
 * outcome back to handleResultEvent, which updates the UI and sends analytics. Setup runs in a
 * fixed order, either in onViewCreated on first creation or in onCreateView when a kept binding is
 * reused: initData (injection, view model, arguments), bindViews (host toolbar), observeViewModel,
 * then setupClickListeners.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.add_to_cart.ConfigurableOption;
import com.welriza.hob.cart.basket.data.model.add_to_cart.ExtensionAttributes;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.HomeFragment;
import com.welriza.hob.databinding.ProductShadeBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.data.model.products.ConfigurableProductOptions;
import com.welriza.hob.cart.basket.data.model.MessageResponse;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.products.Value;
import com.welriza.hob.order.categories.presentation.adapter.ShadeAdapter;
import com.welriza.hob.order.categories.presentation.view.Snackbar.MaxCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeSelectViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class ShadeSelectFragment extends BaseFragment implements ItemClickListener {

    /**
     * Configurable options read from the "list" argument; only the first entry is used, and its
     * values are the shades shown in the grid.
     */
    List<ConfigurableProductOptions> productOptions;
    private ProductShadeBinding binding;
    private ShadeSelectViewModel viewModel;

    private ShadeAdapter shadeAdapter;
    /**
     * Shades of the first option, indexed by the same positions the adapter reports in
     * onItemClick.
     */
    private List<Value> shadeValues;
    /**
     * Position of the shade to highlight; starts from the "selectPos" argument (0 when absent) and
     * follows each tap.
     */
    int selectedPos;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarModel;
    private ProductsModel product;
    private boolean isFlagSet;
    private String attributeId = "";
    /**
     * Request sent by the add-to-bag button; rebuilt in full by bindProduct and on each shade tap.
     */
    private CartItem cartRequest;
    private int overallRating;
    private float ratingCount;
    /**
     * Holds the product SKU; used for stock notices and saved in preferences for guests.
     */
    private String itemId;
    private Handler handler;
    private Runnable pendingRunnable;

    /**
     * Set once a kept binding is reused in onCreateView, so that onViewCreated skips setup that
     * has already run.
     */
    private boolean isViewRecreated;
    private String brandName = "";

    private String titleText = "";
    @Inject
    ViewModelFactory viewModelFactory;

    /* HEADER */
    private ImageView backIcon, cartIcon, searchIcon, wishlistIcon;
    ConstraintLayout plpCartLayout, cartLayout;
    private Activity activity;
    private Context context;

    public ShadeSelectFragment() {
    }

    /**
     * Prompts a guest to log in before asking for a stock notice. "Yes" opens LoginActivity with
     * the "Name" and "isClose" extras, and "No" only closes the dialog. The dialog can't be
     * cancelled from outside, and its window background is made transparent so the dialog layout's
     * own shape shows.
     */
    private void showGuestNotifyDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_notify_guest), getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {

                Intent intent = new Intent(ShadeSelectFragment.this.activity, LoginActivity.class);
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Same login prompt as showGuestNotifyDialog, with the wishlist message; the item id has been
     * saved beforehand, so onResume can finish the action after login.
     */
    private void showGuestWishlistDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_wishList_guest), getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {

                Intent intent = new Intent(ShadeSelectFragment.this.activity, LoginActivity.class);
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Colours the rating badge in half-point bands: for example 4.2 falls in (4.0, 4.5] and gets
     * rating_four, and 1.0 falls in the last band [1.0, 1.5]. A value below 1 or above 5 matches
     * no band and leaves the background as it was.
     */
    private void applyRatingBackground(float ratingValue) {
        if (ratingValue <= 5.0 && ratingValue > 4.5) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_five));
        } else if (ratingValue <= 4.5 && ratingValue > 4.0) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_four));
        } else if (ratingValue <= 4.0 && ratingValue > 3.5) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_three_five));
        } else if (ratingValue <= 3.5 && ratingValue > 3.0) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_three));
        } else if (ratingValue <= 3.0 && ratingValue > 2.5) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_three_two));
        } else if (ratingValue <= 2.5 && ratingValue > 2.0) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_two));
        } else if (ratingValue <= 2.0 && ratingValue > 1.5) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_one_five));
        } else if (ratingValue <= 1.5 && ratingValue >= 1) {
            binding.ratingColorLayout.setBackground(context.getDrawable(R.color.rating_one));
        }
    }

    /**
     * Switches the bag button between "add" and "notify" states from the shade's stock flag, then
     * returns the single option sent with the cart request. A flag of "1" shows the cart icon on a
     * filled button, "0" hides it and shows NOTIFY ME on an outlined button, and any other value
     * leaves the button unchanged. It also asks the view model for this shade's product data.
     */
    private List<ConfigurableOption> onShadeSelected(Value selectedValue) {
        if (selectedValue.getItem_in_stock().equalsIgnoreCase("1")) {
            binding.cartIcon.setVisibility(View.VISIBLE);
            binding.addToBasketText.setText("ADD TO BAG");
            binding.addToBasketText.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.addToBasketContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_pink_filled));
        } else if (selectedValue.getItem_in_stock().equalsIgnoreCase("0")) {
            binding.cartIcon.setVisibility(View.GONE);
            binding.addToBasketText.setText("NOTIFY ME");
            binding.addToBasketText.setTextColor(ContextCompat.getColor(context, R.color.pinknew));
            binding.addToBasketContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_pink_stoke));
        }

        // The list holds exactly one option, carrying the shade's value index.
        List<ConfigurableOption> configurableOptions = new ArrayList<>();
        selectedValue.setSelected(true);

        ConfigurableOption option = new ConfigurableOption();
        option.setOptionValue(selectedValue.getValueIndex());

        configurableOptions.add(option);
        updateCartOptions(selectedValue);
        return configurableOptions;
    }

    /**
     * Builds {"configOptions": {"color": valueIndex}} for the product-options request. Each pass
     * of the loop writes the same "color" key, so the inner map has one entry when productOptions
     * has items and none when it is empty.
     */
    private void updateCartOptions(Value itemValue) {
        Map<String, String> attributeMap = new HashMap<>();
        for (ConfigurableProductOptions item : productOptions) {
            attributeMap.put("color", itemValue.getValueIndex());
        }
        Map<String, Map<String, String>> filterMap = new HashMap<>();
        filterMap.put("configOptions", attributeMap);
        viewModel.fetchProductOptions(filterMap, product.getProductId());
    }

    /**
     * The button's current label decides the action, and onShadeSelected is what sets that label.
     * The add path uses the logged-in or guest endpoint. The notify path calls the API directly
     * when logged in; otherwise it stores the item id for onResume and asks the guest to log in.
     */
    private void onAddToBagClick(View view) {
        if (binding.addToBasketText.getText().toString().equalsIgnoreCase(context.getString(R.string.add_to_cart))) {
            if (AppPreferences2.getInstance().isLogin()) {
                viewModel.addToBasket(new CartItemWrapper(cartRequest));

            } else {
                viewModel.addToBasketAsGuest(new CartItemWrapper(cartRequest));

            }
        } else if (binding.addToBasketText.getText().toString().equalsIgnoreCase("NOTIFY ME")) {
            if (AppPreferences2.getInstance().isLogin()) {
                viewModel.notifyStock(itemId);
            } else {
                AppPreferences2.getInstance().setItemId(itemId);

                showGuestNotifyDialog();
            }

        }
    }

    /**
     * Runs on every stock-visibility change. Only an explicit 0 shows the empty heart and clears
     * the wishlist flag, while null or any other number shows the filled heart and sets it.
     */
    private void updateWishlistState(Integer stockVisibility) {
        if (stockVisibility != null && stockVisibility == 0) {
            viewModel.getInWishlist().setValue(false);
            binding.wishListIcon.setImageDrawable(context.getDrawable(R.drawable.ic_wishlist_not));
        } else {
            binding.wishListIcon.setImageDrawable(context.getDrawable(R.drawable.wishlist_filled));
            viewModel.getInWishlist().setValue(true);
        }
    }

    /**
     * Single entry point for view-model results, chosen by resource status. Failure, empty and
     * offline results are ignored without any message.
     */
    private void handleResultEvent(Resource<?> resource) {
        switch (resource.getStatus()) {
            case FAIL:
            case NO_DATA:
            case NO_INTERNET_CONNECTION:
                break;
            case NOTIFY:
                if (resource.getData() instanceof ApiResponse) {
                    if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                        UiUtils.showErrorSnackbar(binding.rootLayout, ((ApiResponse) resource.getData()).data.toString());
                        // The price is parsed without a null check, so a null or non-numeric
                        // price throws. A missing special price is sent as 0.0.
                        AnalyticsEvents.trackAddToCart("", "SELECT_SHADE", product.getProductsku(), product.getProductName(), Double.parseDouble(product.getProductPrice()), product.getSpecial_price() != null && !product.getSpecial_price().isEmpty() ? Double.parseDouble(product.getSpecial_price()) : 0.0, 1, product.getTypeId(), product.getIsInStock(), product.getProductImage(), product.getProductName());
                        // The runnable is kept in pendingRunnable and posted 100 ms after the
                        // snackbar is shown; it opens the home screen.
                        pendingRunnable = () -> {

                            openHomeFragment();
                        };
                        handler.postDelayed(pendingRunnable, 100);
                    }
                }
                break;
            case ADD_TO_BASKET:
            case ADD_TO_BASKET_GUEST:
                // The snackbar action closes the snackbar and puts BasketFragment into
                // home_container. The host activity is cast to DashboardActivity here, so this
                // fragment relies on being hosted there.
                MaxCartSnackbarManager.INSTANCE.showMaxCartSnackbar(Objects.requireNonNull(((ApiResponse<?>) resource.getData()).data).toString(), new SnackBarModel(binding.rootLayout, true, "", (data, status) -> {
                    MaxCartSnackbarManager.INSTANCE.dismissCartSnackbar();
                    FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
                }));

                ((DashboardActivity) activity).refreshLoginState();

                // Null product fields and an empty special price are sent as "" or 0.0. A
                // non-numeric price string still throws NumberFormatException.
                AnalyticsEvents.trackAddToCart("", "SELECT_SHADE", product.getProductsku() != null ? product.getProductsku() : "", product.getProductName() != null ? product.getProductName() : "", product.getProductPrice() != null ? Double.parseDouble(product.getProductPrice()) : 0.0, product.getSpecial_price() != null && !product.getSpecial_price().isEmpty() ? Double.parseDouble(product.getSpecial_price()) : 0.0, 1, product.getTypeId() != null ? product.getTypeId() : "", product.getIsInStock() != null ? product.getIsInStock() : "", product.getProductImage() != null ? product.getProductImage() : "", product.getProductName() != null ? product.getProductName() : "");

                break;
            // Whatever the earlier flag was, this branch ends with the product marked as added
            // (1), inWishlist true, the filled icon and an add-to-wishlist analytics event.
            case ADD_ITEM_TO_WISHLIST: {
                viewModel.getInWishlist().setValue(true);
                product.setIs_wishlist_added(1);

                if (product.getIs_wishlist_added() > 0) {
                    viewModel.getInWishlist().setValue(true);
                } else {
                    viewModel.getInWishlist().setValue(false);
                }
                if (viewModel.getInWishlist().getValue() != null && viewModel.getInWishlist().getValue()) {
                    AnalyticsEvents.trackAddToWishlist("", "SELECT_SHADE", product.getProductsku(), product.getProductName(), Double.parseDouble(product.getProductPrice()), product.getSpecial_price() != null && !product.getSpecial_price().isEmpty() ? Double.parseDouble(product.getSpecial_price()) : 0.0, 1, product.getTypeId(), product.getIsInStock(), product.getProductImage(), "");
                    viewModel.getWishlistIcon().setValue(R.drawable.wishlist_filled);
                } else {

                    viewModel.getWishlistIcon().setValue(R.drawable.wishlist_icon);
                }
                break;
            }
            // Mirrors the add branch: it always ends with the product marked 0, inWishlist false,
            // the outline icon and a product-details analytics event.
            case REMOVE_ITEM_TO_WISHLIST: {

                product.setIs_wishlist_added(0);
                if (product.getIs_wishlist_added() > 0) {
                    viewModel.getInWishlist().setValue(true);
                } else {
                    viewModel.getInWishlist().setValue(false);
                }
                viewModel.getInWishlist().setValue(false);
                if (viewModel.getInWishlist().getValue()) {
                    viewModel.getWishlistIcon().setValue(R.drawable.wishlist_filled);
                } else {


                    AnalyticsEvents.logProductDetails("", "SELECT_SHADE", product.getProductsku(), product.getProductName(), Double.parseDouble(product.getProductPrice()), product.getSpecial_price() != null && !product.getSpecial_price().isEmpty() ? Double.parseDouble(product.getSpecial_price()) : 0.0, 1, product.getTypeId(), product.getIsInStock(), product.getProductImage(), product.getProductName());
                    viewModel.getWishlistIcon().setValue(R.drawable.wishlist_icon);

                }

                break;
            }
            case API_NOTIFYSTOCK:
                // The payload here is a Retrofit Response, and its body's string form is what Gson
                // parses.
                Object jsonArray = ((retrofit2.Response) ((ApiResponse<?>) resource.getData()).data).body();

                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TypeToken<List<MessageResponse>>() {
                }.getType();

                // The response is expected to be a JSON array of MessageResponse. Only the first
                // element's message is shown, and an empty array throws IndexOutOfBoundsException.
                List<MessageResponse> responseList = gson.fromJson(jsonArray.toString(), listType);

                UiUtils.showInfoSnackbar(binding.rootLayout, responseList.get(0).getMessage());
                AnalyticsEvents.trackNotifyMe("SELECT_SHADE", product.getProductsku(), product.getProductName(), itemId, product.getProductImage(), "", "");
                break;
            // A fresh configurable product from the server rebinds the whole screen, including a
            // new cart request with the first shade selected.
            case FETCH_CONFIGURABLE_PRODUCT_DETAIL:
                bindProduct((ProductsModel) (((ApiResponse<?>) resource.getData()).data));

                break;
            // Any other status shows its data's string form as an error, and a null payload shows
            // nothing.
            default:
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                }
                break;
        }
    }

    /**
     * Reads the product from the "TITLE_NAME" argument and seeds the view model, then binds the
     * product. It assumes arguments are present, and it does nothing when there is no product.
     */
    private void readArguments() {
        if (getArguments().getSerializable("TITLE_NAME") != null) {
            product = (ProductsModel) getArguments().getSerializable("TITLE_NAME");
            Log.d("productData:", product.toString());
            selectedPos = getArguments().getInt("selectPos");

            String sku = product.getProductsku() != null ? product.getProductsku() : "";
            viewModel.getProductSku().setValue(sku);
            brandName = product.getProductBrandName() != null ? product.getProductBrandName() : "";

            if (getArguments().getString("fragmentName") != null) {
                getArguments().getString("fragmentName");
            } else if (getArguments().getString("titleStr") != null) {
                titleText = getArguments().getString("titleStr");
            }

            if (product.getWishlist_item_id() != null && product.getWishlist_item_id() > 0) {
                viewModel.getCartCount().setValue(String.valueOf(product.getWishlist_item_id()));
            }

            // The stock-visibility value reaches updateWishlistState once observeViewModel
            // registers the observer, because LiveData hands its latest value to a new observer
            // when the view is started.
            viewModel.getStockVisibility().setValue(product.getIs_wishlist_added());
            // The product counts as in the wishlist only when it has a wishlist item id and its
            // added flag is above 0.
            if (product.getWishlist_item_id() != null && product.getIs_wishlist_added() > 0) {
                viewModel.getInWishlist().setValue(true);
            } else {
                viewModel.getInWishlist().setValue(false);
            }

            bindProduct(product);

        }

    }

    /**
     * All observers are tied to the view lifecycle, so each reused or new view registers them
     * again and old ones are dropped.
     */
    private void observeViewModel() {
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), this::onProductChanged);
        viewModel.getStockVisibility().observe(getViewLifecycleOwner(), this::updateWishlistState);

        viewModel.getApiEvent().observe(getViewLifecycleOwner(), this::handleResultEvent);
    }

    /**
     * Fills the screen from a product and builds a matching cart request. productOptions must
     * already hold at least one option, because the first line reads index 0 without checking.
     */
    private void bindProduct(ProductsModel product) {
        viewModel.getProductLiveData().setValue(product);
        shadeValues = productOptions.get(0).getValues();
        // Both branches show the same regular price. A non-zero discount, for example 10, only
        // strikes it through and greys it, while 0 or null shows it plain in black.
        if (product.getDiscount_percentage() != null && product.getDiscount_percentage() != 0) {
            viewModel.getNoticeText().setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(product.getProductPrice()));
            binding.productPriceText.setPaintFlags(binding.productPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.productPriceText.setTextColor(context.getResources().getColor(R.color.color_grey_101));
        } else {
            viewModel.getNoticeText().setValue("₹" + StringUtils.INSTANCE.twoDigitAfterDecimal(product.getProductPrice()));
            binding.productPriceText.setPaintFlags(binding.productPriceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            binding.productPriceText.setTextColor(context.getResources().getColor(R.color.black));
        }

        if (product.getName() != null && !product.getName().isEmpty()) {
            viewModel.getProductName2().setValue(product.getName());
        }

        // A positive product rating sets the badge colour and replaces the rating text that
        // initData may have set from "data_rating_count".
        if (product.getProductRating() > 0.0f) {
            applyRatingBackground(product.getProductRating());
            viewModel.getShareText().setValue(String.valueOf(product.getProductRating()));
        }

        if (productOptions != null && productOptions.size() > 0 && productOptions.get(0).getValues() != null && productOptions.get(0).getValues().size() > 0) {
            // For example, 12 values give "12 Shades", and the adapter highlights selectedPos.
            viewModel.getErrorText().setValue(String.valueOf(productOptions.get(0).getValues().size()) + " Shades");
            shadeAdapter.updateShades(productOptions.get(0).getValues(), selectedPos);
        }
        // Image loading errors are printed and ignored, so the rest of the cart request is still
        // built.
        try {
            com.welriza.hob.util.ImageLoaderUtils.loadImage(binding.productImage, "https://www.shop.example/media/catalog/product" + product.getProductImage(), (int) HobApp.getInstance().getResources().getDimension(R.dimen._120sdp), com.welriza.hob.util.ImageLoaderUtils.getWidthByRatio(com.welriza.hob.util.ImageLoaderUtils.ratio10), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cartRequest = new CartItem();
        cartRequest.setSku(product.getProductsku());
        itemId = product.getProductsku();
        // Logged-in and guest users use separate quote ids from preferences.
        if (AppPreferences2.getInstance().isLogin()) {
            cartRequest.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            cartRequest.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        cartRequest.setQty(1);
        cartRequest.setName(viewModel.getProductName2().getValue());
        // A price that can't be parsed leaves the request's price unset instead of failing the
        // bind.
        try {
            cartRequest.setPrice(Double.valueOf(product.getProductPrice()));
        } catch (NumberFormatException e) {
        }

        // Only configurable products carry a shade option. The first shade is pre-selected here,
        // which also sets the button's stock state for it, and getTypeId must not be null.
        if (product.getTypeId().equalsIgnoreCase("configurable")) {
            AddToCartItem addToCartItem = new AddToCartItem();
            ExtensionAttributes extensionAttributes = new ExtensionAttributes();
            if (productOptions.get(0).getValues() != null && productOptions.get(0).getValues().size() > 0) {
                extensionAttributes.setConfigurableItemOptions(onShadeSelected(shadeValues.get(0)));
            }
            addToCartItem.setExtensionAttributes(extensionAttributes);
            cartRequest.setProductOption(addToCartItem);
        }
    }

    /**
     * Two-column vertical grid; the adapter reports taps back to this fragment through
     * onItemClick.
     */
    private void setupShadeRecycler() {
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.shadeRecycler.setLayoutManager(layoutManager);
        shadeAdapter = new ShadeAdapter(context, this);
        binding.shadeRecycler.setAdapter(shadeAdapter);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_shade;
    }

    @Override
    protected void initData() {
        // The host activity must implement ItemSelectionCallback, since bindViews sends the
        // toolbar config through it.
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectShadeSelectFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShadeSelectViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.addToBasketContainer.setClickable(true);

        shadeValues = new ArrayList<>();
        setupShadeRecycler();

        if (getArguments() != null && (getArguments().getSerializable("list") != null)) {
            this.productOptions = (List<ConfigurableProductOptions>) getArguments().getSerializable("list");
        }
        if (getArguments() != null && (getArguments().getBoolean("isFlag"))) {
            this.isFlagSet = getArguments().getBoolean("isFlag");
        }
        if (getArguments() != null && (getArguments().getBoolean("attribureId"))) {
            this.attributeId = getArguments().getString("attribureId");
        }
        // A non-zero overall rating, for example 4, is shown as "4 Ratings"; 0 counts as absent.
        if (getArguments() != null && (getArguments().getInt("data_overall_rating") != 0)) {
            this.overallRating = getArguments().getInt("data_overall_rating");
            viewModel.getRatingsText().setValue(String.valueOf(overallRating) + " Ratings");
        }

        if (getArguments() != null && (getArguments().getFloat("data_rating_count") != 0)) {
            this.ratingCount = getArguments().getFloat("data_rating_count");
            viewModel.getShareText().setValue(String.valueOf(ratingCount));
        }
        readArguments();
        // A cart id is requested only when no logged-in quote id is stored yet.
        if (AppPreferences2.getInstance().getQuoteId() == null) {
            viewModel.fetchCartId();
        }
    }

    @Override
    protected void setupClickListeners() {
        binding.addToBasketContainer.setOnClickListener(this::onAddToBagClick);

        // Logged-in users toggle through the view model; guests get their item id saved and are
        // asked to log in first.
        binding.addWishListContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.refreshWishlistState();
                } else {

                    AppPreferences2.getInstance().setItemId(itemId);
                    showGuestWishlistDialog();
                }
            }
        });
    }

    @Override
    public void onItemClick(ClickInfo model) {
        cartRequest = new CartItem();
        cartRequest.setSku(product.getProductsku());
        itemId = product.getProductsku();
        if (AppPreferences2.getInstance().isLogin()) {
            cartRequest.setQuoteId(AppPreferences2.getInstance().getQuoteId());
        } else {
            cartRequest.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
        }
        cartRequest.setQty(1);
        cartRequest.setName(viewModel.getProductName2().getValue());
        try {
            cartRequest.setPrice(Double.valueOf(product.getProductPrice()));
        } catch (NumberFormatException e) {
        }

        if (product.getTypeId().equalsIgnoreCase("configurable")) {
            AddToCartItem addToCartItem = new AddToCartItem();
            ExtensionAttributes extensionAttributes = new ExtensionAttributes();
            selectedPos = model.getPosition();
            extensionAttributes.setConfigurableItemOptions(onShadeSelected(shadeValues.get(model.getPosition())));
            addToCartItem.setExtensionAttributes(extensionAttributes);
            cartRequest.setProductOption(addToCartItem);
        }

    }

    /**
     * Keeps the context and host activity in fields; every later step uses these instead of asking
     * the fragment again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            isViewRecreated = true;

            initData();
            bindViews();
            observeViewModel();
            setupClickListeners();
            viewModel.fetchProductDetail(false);

            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // An item id stored while logged out is picked up again once logged in
        if (AppPreferences2.getInstance().isLogin()) {
            // A non-empty stored item id means a guest action is waiting; the host is told to
            // refresh its login state and the wishlist item is fetched. getItemId must not return
            // null.
            if (!AppPreferences2.getInstance().getItemId().trim().equalsIgnoreCase("")) {
                ((DashboardActivity) activity).refreshLoginState();
                viewModel.fetchWishlistItem(AppPreferences2.getInstance().getItemId());
            }

        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isViewRecreated) {
            return;
        }
        initData();
        bindViews();
        observeViewModel();
        setupClickListeners();
        viewModel.fetchProductDetail(false);
        bindProduct(product);


    }

    @Override
    protected void bindViews() {
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearchGlobal);
        wishlistIcon = activity.findViewById(R.id.imWishlistGlobal);


        plpCartLayout = activity.findViewById(R.id.realcartPlp);
        cartLayout = activity.findViewById(R.id.realcart);

        plpCartLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);

        toolbarModel.setTitle("SELECT SHADE");
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);


        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvCartResource(R.drawable.ic_cart_new);
        toolbarModel.setIvCartVisibility(View.VISIBLE);


        toolbarModel.setIvSearchResourceGlobal(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibilityGlobal(View.VISIBLE);

        toolbarModel.setIvWishlistGlobalResource(R.drawable.ic_wishlist_new);
        toolbarModel.setIvWishlistGlobalVisibility(View.VISIBLE);

        toolbarModel.setLogoRequired(View.VISIBLE);
        toolbarModel.setLogoVisibility(View.GONE);

        toolbarModel.setToolbarVisibility(View.VISIBLE);
        toolbarController.onItemSelected(toolbarModel);

    }

    /**
     * Observer for productLiveData; bindProduct sets that value, so every bind also passes the
     * product to bindProductDetails.
     */
    private void onProductChanged(ProductsModel podData) {

        viewModel.bindProductDetails(podData);
    }

    /**
     * Switches the host to HomeFragment at index 0.
     */
    private void openHomeFragment() {

        ((DashboardActivity) activity).switchFragment(new HomeFragment(), 0);
    }
}
