/*
 * Shows a product's ratings and reviews screen inside the dashboard's container. The fragment
 * arguments carry the review list, rating breakdown, counts, price, image and stock data.
 * readArguments copies them into fields, and some into the WishlistBasketViewModel, before
 * populateViews binds them to two RecyclerViews and text views. setupToolbar configures the host
 * activity's toolbar and takes its back and cart icons, which setupListeners then wires up. A
 * guest who taps a button has the SKU recorded and gets a login prompt, and onResume adds that SKU
 * once a login exists; view-model results come back as snackbars through handleResult.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.RatingSummary;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.RatingAdapter;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailFragment;
import com.welriza.hob.databinding.FragmentReviewBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.cart.basket.data.model.MessageResponse;
import com.welriza.hob.order.categories.data.model.products.RatingItemDetail;
import com.welriza.hob.order.categories.presentation.view.Snackbar.CartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.ViewCartSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.adapter.RatingReviewAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.order.categories.presentation.viewmodel.WishlistBasketViewModel;
import com.welriza.hob.signup.presentation.view.LoginActivity;
import com.welriza.hob.util.StringUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.List;

import retrofit2.Response;

/**
 * Registered as a listener with the rating adapter and the snackbar managers, but both of its
 * listener callbacks have empty bodies.
 */
public class ReviewFragment extends BaseFragment implements ItemClickListener, ResultListener {
    private Activity activity;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    private ImageView cartButton;
    private Context context;
    private UiActionCallback toolbarHost;
    private ItemSelectionCallback toolbarController;
    private FragmentReviewBinding binding;
    /**
     * Public so that injection can assign it from outside; readArguments reads it right after
     * injectReviewFragment runs.
     */
    public ViewModelFactory viewModelFactory;
    private WishlistBasketViewModel viewModel;
    private List<RatingItemDetail> ratingItems;
    private List<RatingSummary> ratingBreakdown;
    /**
     * These argument-backed fields keep their default of zero or null when the matching argument
     * is absent or zero.
     */
    float averageRating;
    int reviewCount;
    String productName, productPrice, specialPrice, imageUrl, productSku,stockStatus;
    int discountPercent, overallRating;
    String reviewUrl;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context and activity are cached here because later steps cast the activity to
        // callback interfaces and look up toolbar views in it.
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching to the container, because the framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Order matters: readArguments creates the view model, setupToolbar finds the icons that
        // setupListeners wires, and populateViews reads the fields filled from the arguments.
        readArguments();
        setupToolbar();
        setupListeners();
        populateViews();
        viewModel.loadWishlist(false);
        return binding.getRoot();
    }

    protected void readArguments() {
        // The host activity must implement both UiActionCallback and ItemSelectionCallback, or
        // these casts throw ClassCastException.
        ReviewFragment.this.toolbarHost = (UiActionCallback) activity;
        ReviewFragment.this.toolbarController= (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        // Injection must happen before the next line reads viewModelFactory, otherwise the
        // provider receives a null factory.
        HobApp.getInstance().getAppComponent().injectReviewFragment(this);
        final ViewModelFactory factory = viewModelFactory;
        // Scoping the provider to this fragment means that all listeners and observers here share
        // one view-model instance.
        viewModel = new ViewModelProvider(this, factory).get(WishlistBasketViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null && getArguments().getSerializable("data") != null)
            ratingItems = (List<RatingItemDetail>) getArguments().getSerializable("data");

        if (getArguments() != null && getArguments().getSerializable("data_rating") != null)
            ratingBreakdown = (List<RatingSummary>) getArguments().getSerializable("data_rating");

        // getFloat and getInt return 0 for a missing key, so this test skips missing and
        // zero-valued arguments alike, and the field stays 0 in both cases.
        if (getArguments() != null && getArguments().getFloat("data_rating_count") != 0)
            averageRating = getArguments().getFloat("data_rating_count");

        if (getArguments() != null && getArguments().getInt("data_overall_rating") != 0)
            overallRating = getArguments().getInt("data_overall_rating");

        if (getArguments() != null && getArguments().getInt("review_value") != 0)
            reviewCount = getArguments().getInt("review_value");

        if (getArguments() != null && getArguments().getString("product_name") != null)
            productName = getArguments().getString("product_name");

        if (getArguments() != null && getArguments().getString("product_price") != null)
            productPrice = getArguments().getString("product_price");

        if (getArguments() != null && getArguments().getString("product_sp_price") != null)
            specialPrice = getArguments().getString("product_sp_price");

        if (getArguments() != null && getArguments().getInt("discount") != 0)
            discountPercent = getArguments().getInt("discount");

        if (getArguments() != null && getArguments().getString("image") != null)
            imageUrl = getArguments().getString("image");

        // The SKU is stored in the field for cart and guest calls, and it is also pushed into the
        // view model.
        if (getArguments() != null && getArguments().getString("product_sku") != null){
            productSku = getArguments().getString("product_sku");
            viewModel.getProductSku().setValue(productSku);
        }

        if (getArguments() != null && getArguments().getString("instock") != null){
            stockStatus =  getArguments().getString("instock");
            viewModel.getCurrentSku().setValue(stockStatus);

            // Only the exact text "0", ignoring case, shows the cart badge; any other non-null
            // value, including an empty string, shows the wishlist badge instead.
            if(stockStatus.equalsIgnoreCase("0")){
                viewModel.getCartBadgeVisibility().setValue(View.VISIBLE);
                viewModel.getWishlistBadgeVisibility().setValue(View.GONE);
            }else{
                viewModel.getCartBadgeVisibility().setValue(View.GONE);
                viewModel.getWishlistBadgeVisibility().setValue(View.VISIBLE);
            }
        }

        if (getArguments() != null && getArguments().getString("review_url") != null)
            reviewUrl = getArguments().getString("review_url");

    }

    protected void setupListeners() {
        cartButton.setOnClickListener(this::onContinueShoppingClick);
        backButton.setOnClickListener(this::onBackClick);

        // Builds a one-unit CartItem from the SKU and name; a logged-in user's item goes to
        // deleteCartItem, and a guest's item goes to addCartItemToWishlist.
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartItem cartItem = new CartItem();
                cartItem.setSku(productSku);
                // A logged-in user's quote id and a guest's quote id are stored separately, so the
                // login state decides which one the item carries.
                if (AppPreferences2.getInstance().isLogin()) {
                    cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteId());
                } else {
                    cartItem.setQuoteId(AppPreferences2.getInstance().getQuoteIdGuest());
                }

                cartItem.setQty(1);
                cartItem.setName(productName);
                if(AppPreferences2.getInstance().isLogin()){
                    viewModel.deleteCartItem(new CartItemWrapper(cartItem));
                }else{
                    viewModel.addCartItemToWishlist(new CartItemWrapper(cartItem));
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user reaches the view model here; a guest is sent through the
                // notify dialog instead.
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.onAddToBasketClicked();
                } else {
                    // The stored SKU survives the login round trip, and onResume reads it back to
                    // add the item after login.
                    AppPreferences2.getInstance().setItemId(productSku);
                    openGuestNotifyDialog();
                }
            }
        });

        binding.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPreferences2.getInstance().isLogin()) {
                    viewModel.refreshWishlistStatus();
                } else {
                    // This step records the SKU for the same onResume hand-off as the notify
                    // button, but the dialog shows the wishlist message.
                    AppPreferences2.getInstance().setItemId(productSku);
                    openGuestWishlistDialog();
                }
            }
        });

        // Opens BlogDetailFragment with the review URL under "data" only when the URL is
        // non-empty; "isFromProDetail" is always set to true.
        binding.ratingLy.tvWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment blogs = new BlogDetailFragment();
                Bundle bundle = new Bundle();

                if(reviewUrl!= null && !reviewUrl.isEmpty()){
                    bundle.putString("data",reviewUrl);
                }
                bundle.putBoolean("isFromProDetail",true);
                blogs.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, blogs, R.id.home_container, false, 3);
            }
        });
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not receive duplicate callbacks.
        viewModel.getResourceLiveData().observe(getViewLifecycleOwner(), resource -> handleResult(resource));
    }

    /**
     * Both guest dialogs behave the same way and differ only in their message: Yes opens
     * LoginActivity with the "PDP" name and the close flag, and No dismisses the dialog.
     */
    private void openGuestNotifyDialog() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_notify_guest),
                getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));

        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                loginIntent.putExtra("Name", "PDP");
                loginIntent.putExtra("isClose", true);
                startActivity(loginIntent);
            }

            @Override
            public void onNo() {
                confirmationDialog.dismiss();
            }
        });
        // Because the dialog is not cancelable, back presses and outside taps do not close it, and
        // only its two buttons do.
        confirmationDialog.setCancelable(false);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    private void openGuestWishlistDialog() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(), getString(R.string.move_to_wishList_guest),
                getString(R.string.app_name), getString(R.string.move_to_login), getString(R.string.continue_shopping));

        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                loginIntent.putExtra("Name", "PDP");
                loginIntent.putExtra("isClose", true);
                startActivity(loginIntent);
            }

            @Override
            public void onNo() {
                confirmationDialog.dismiss();
            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void onContinueShoppingClick(View view) {
        // Turns off the view model's add-to-cart flag before the basket fragment replaces this
        // one.
        viewModel.getAddToCartEnabled().setValue(false);
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }


    protected void setupToolbar() {
        // Both icons come from the activity's layout rather than this binding, so they are null if
        // the host activity has no views with these ids.
        cartButton = activity.findViewById(R.id.ivCart);
        backButton = activity.findViewById(R.id.ivBack);

        toolbarModel.setTitle(getString(R.string.rate_and_review));
        toolbarModel.setTitleVisibility(View.VISIBLE);

        toolbarModel.setLogoVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        // Hands the filled config to the activity, which applies title, icon resources and
        // visibilities to its toolbar.
        toolbarController.onItemSelected(toolbarModel);
    }


    @Override
    public void onStart() {
        // Both snackbar managers receive this fragment's root view and this fragment as listener,
        // and they are called before super.onStart.
        CartSnackbarManager.INSTANCE.showCartSnackbar(new SnackBarModel(binding.rootView, false, "", this));
        ViewCartSnackbarManager.INSTANCE.showViewCartSnackbar(new SnackBarModel(binding.rootView, false, "", this));
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a login exists and a non-blank item id was stored by a guest button, the login
        // state is refreshed and that item is added; getItemId must not return null here because
        // trim is called on it.
        if (AppPreferences2.getInstance().isLogin() && !(AppPreferences2.getInstance().getItemId().trim().equalsIgnoreCase(""))) {
            ((DashboardActivity) activity).refreshLoginState();
            viewModel.addToGuestBasket(AppPreferences2.getInstance().getItemId());
        }
        // The host is notified on every resume, including resumes where no pending item was added.
        toolbarHost.onComplete();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    public void onItemClick(ClickInfo model) {
    }

    @Override
    public void onResult(Object o, RequestType status) {

    }

    /**
     * Maps each view-model Resource to a snackbar: a SUCCESS with an ApiResponse shows info text
     * for the handled request types, and every other status shows the data as error text.
     */
    private void handleResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null && (resource.getData() instanceof ApiResponse)) {
                    // The logged-in and guest add-to-basket requests both show the same message
                    // and then refresh the activity's login state.
                    if (((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET) || ((ApiResponse) resource.getData()).requestType.equals(RequestType.ADD_TO_BASKET_GUEST)) {
                        UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.item_added_to_basket));
                        ((DashboardActivity) activity).refreshLoginState();
                    } else if (((ApiResponse) resource.getData()).requestType.equals(RequestType.API_NOTIFYSTOCK)) {
                        Gson gson = new Gson();
                        // The raw response is parsed as a list of MessageResponse, and only the
                        // first element's message is shown.
                        java.util.List<MessageResponse> response = gson.fromJson(((Response) ((ApiResponse) resource.getData()).data).body().toString(), new TypeToken<List<MessageResponse>>() {
                        }.getType());
                        UiUtils.showInfoSnackbar(binding.rootView, response.get(0).getMessage());
                    }
                    // This break sits inside the ApiResponse check, so an ApiResponse of any other
                    // request type ends silently without a snackbar.
                    break;
                }
                // a success without an ApiResponse payload falls through to the error snackbar
            default:
                // The error text is the data's toString, so whatever object the view model placed
                // in the Resource is shown as it is.
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
        }
    }

    private void populateViews() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(llm);
        // The list scrolls inside its parent with nested scrolling turned off and a fixed size
        // declared, which leaves scrolling to the enclosing layout.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        RatingReviewAdapter ratingReviewAdapter = new RatingReviewAdapter(context, this);
        binding.recycler.setAdapter(ratingReviewAdapter);

        RatingAdapter ratingAdapter = new RatingAdapter(context);
        binding.ratingLy.ratingSnapRecycler.setNestedScrollingEnabled(false);
        binding.ratingLy.ratingSnapRecycler.setAdapter(ratingAdapter);
        // A null or empty review list leaves the adapter empty and shows the empty-state view
        // through the view model instead.
        if (ratingItems != null && ratingItems.size() > 0)
            ratingReviewAdapter.setRatings(ratingItems);
        else
            viewModel.getEmptyStateVisibility().setValue(View.VISIBLE);

        if (ratingBreakdown != null && ratingBreakdown.size() > 0)
            ratingAdapter.setRatings(ratingBreakdown);

        //set data
        binding.ratingLy.tvRating.setText(String.valueOf(averageRating));
        // overallRating is labelled as the ratings count and reviewCount as the reviews count; for
        // example, 12 and 5 give "12 Ratings" and "5 Reviews".
        binding.ratingLy.tvRatingCount.setText(overallRating + " Ratings");
        binding.ratingLy.tvReviews.setText(String.valueOf(reviewCount) + " Reviews");

        binding.tvProductName.setText(productName);
        // The regular price is formatted to two decimals; when a discount applies, this text
        // becomes the struck-through original price.
        binding.tvProductAmount.setText(StringUtils.INSTANCE.twoDigitAfterDecimal(productPrice));
        applyRatingColor(averageRating);

        // A nonzero discount such as 25 shows "25% Off" and the special price with a currency
        // symbol, and it greys out and strikes through the regular price.
        if (discountPercent != 0) {
            binding.viewBasket.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(String.valueOf(discountPercent + "% Off"));
            binding.tvSpecialAmount.setText("\u20B9" + StringUtils.INSTANCE.twoDigitAfterDecimal(String.valueOf(specialPrice)));
            // OR-ing the flag adds the strike-through, while the AND with its complement in the
            // else branch clears it, and other paint flags stay unchanged in both cases.
            binding.tvProductAmount.setPaintFlags(binding.tvProductAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvProductAmount.setTextColor(getResources().getColor(R.color.color_grey_101));
        } else {
            // Without a discount, the regular price is the only price shown, so it is restyled
            // with a medium font, black colour and 16 size, and the discount block is hidden.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/azosans_medium.ttf");
            binding.viewBasket.setVisibility(View.GONE);
            binding.tvProductAmount.setPaintFlags(binding.tvProductAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            binding.tvProductAmount.setTextColor(getResources().getColor(R.color.black));
            binding.tvProductAmount.setTextSize(16);
            binding.tvProductAmount.setTypeface(typeface);
        }

        // The image URL is a fixed base path followed by imageUrl, so the argument must be the
        // path part; the view is sized to the screen width, with height from ratio10.
        ImageLoaderUtils.loadImage(binding.ivProduct, "https://www.shop.example/media/catalog/product" + imageUrl, ImageLoaderUtils.getScreenWidth(), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10)
                , ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
    }

    /**
     * Picks the star's tint by half-point bands that use strict bounds on both sides; for example,
     * 4.7 falls in the first band and gets rating_five. Exact boundaries such as 4.5 or 4.0, any
     * value of 5 or more, and any value of 1 or less match no band and leave the tint unchanged.
     */
    public void applyRatingColor(float rating) {
        if (rating < 5 && rating > 4.5) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_five));
        } else if (rating < 4.5 && rating > 4) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_four));
        } else if (rating < 4 && rating > 3.5) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_three_five));
        } else if (rating < 3.5 && rating > 3) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_three));
        } else if (rating < 3 && rating > 2.5) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_three_two));
        } else if (rating < 2.5 && rating > 2) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_two));
        } else if (rating < 2 && rating > 1.5) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_one_five));
        } else if (rating < 1.5 && rating > 1) {
            binding.ratingLy.imgStar.setColorFilter(ContextCompat.getColor(context, R.color.rating_one));
        }
    }
}
