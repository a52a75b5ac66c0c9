/*
 * Shows a web page in a WebView, taking its start URL from the "data" argument, and steers taps on
 * links into the rest of the app. Custom appscheme links open the dialer, email or social pages.
 * Shop links for products, categories and brands open native fragments. Add-to-cart links send a
 * cart request through the view model, whose LiveData result comes back to
 * handleAddToBasketResult. File inputs on the page open a camera-or-gallery chooser, and the
 * chosen URI goes back to the page in onActivityResult. When the "camera" argument is true, the
 * page loads only after storage and camera permissions are granted.
 */
package com.welriza.hob.more.staticpage.presentation.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.add_to_cart.AddToCartItem;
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
import com.welriza.hob.databinding.StaticPageBinding;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.staticpage.presentation.viewmodel.StaticContentViewModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.pickupstore.PickupStoreFragment;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class StaticPageFragment extends BaseFragment {
    /**
     * Shared between link handling and result handling: an add-to-cart link sets the SKU, name and
     * price here, and the SUCCESS branch of handleAddToBasketResult reads them for analytics. A
     * later link overwrites the values before an earlier result arrives. Product links set
     * brandName.
     */
    String productName, productSku, brandName;
    double productPrice;

    /**
     * An inner, non-static class, so it can reach the fragment's viewModel, context field,
     * loadStaticPage and startActivity.
     */
    public class StaticPageWebViewClient extends WebViewClient {
        /**
         * Only the dialer and email branches use this context; the other branches use the
         * fragment's own context field.
         */
        private final Context appContext;

        public StaticPageWebViewClient(Context context) {
            appContext = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress indicator that callers turn on before loadStaticPage. It runs
            // after every page load, including links followed inside the WebView.
            viewModel.setProgressVisible(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the app handled the URL and the WebView does not load it; only
            // the final else returns the default, so the WebView loads the page itself. Branches
            // are tested top to bottom with contains, so the first match wins. For example, a URL
            // holding both "/pdp/" and "stores" opens product detail.
            Log.d("STATIC_URL: ", url);
            // These custom links must match exactly; any extra query text makes them fall through
            // to the later checks.
            if (url.equals("appscheme://dialer")) {
                ClickEventFactory.openDialer(appContext, "+00-0000000000");
            } else if (url.equals("appscheme://dialer2")) {
                ClickEventFactory.openDialer(appContext, "+00 0000000001");
            } else if (url.equals("appscheme://email")) {
                ClickEventFactory.sendEmail(appContext, "support@shop.example");
            } else if (url.equals("appscheme://fb")) {
                ClickEventFactory.openFacebookPage(context, "YOUR_FACEBOOK_PAGE_ID", "https://www.facebook.com/ExampleStore/");
            } else if (url.equals("appscheme://twitter")) {
                ClickEventFactory.openUrl(context, "https://twitter.com/ExampleStore");
            } else if (url.equals("appscheme://insta")){
                ClickEventFactory.openUrl(context, "https://www.instagram.com/examplestore/");
            }
            else if (url.contains("/pdp/")) {
                // The last path segment is taken as the SKU and the "manufacturer" query value as
                // the brand. For example, ".../pdp/AB12?manufacturer=Foo" gives SKU "AB12" and
                // brand "Foo". The model goes in as a Serializable under "TITLE_NAME", and the new
                // fragment replaces the content of home_container.
                Uri uri = Uri.parse(url);

                Fragment fragment = new ProductDetailFragment();
                Bundle bundle = new Bundle();
                ProductsModel productsModel = new ProductsModel();
                brandName = uri.getQueryParameter("manufacturer");
                productsModel.setProductBrandName(brandName);
                productsModel.setProductsku(uri.getLastPathSegment());
                bundle.putSerializable("TITLE_NAME", productsModel);
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("PRODUCT_LIST","PRODUCT_DETAILS");


            }
            else if (url.contains("/addtocart/")) {

                // The SKU is the last path segment, and name, price and an optional
                // "product_option" JSON come from the query. For example, "price=499.5" gives
                // 499.5.
                Uri uri = Uri.parse(url);
                productSku = uri.getLastPathSegment();

                String productOption = uri.getQueryParameter("product_option");
                productName = uri.getQueryParameter("name");
                String price = uri.getQueryParameter("price");

                AddToCartItem addToCartItemValue = null;
                try {
                    // A missing price makes parseDouble throw a NullPointerException, and a
                    // non-numeric price throws a NumberFormatException. The catch below then
                    // swallows either one, so no cart request is sent.
                    productPrice = Double.parseDouble(price);
                    if (productOption != null && !productOption.isEmpty()) {
                        // Gson turns the option JSON into an AddToCartItem. When the option is
                        // absent or empty, null is passed to createCartRequest instead.
                        addToCartItemValue = new Gson().fromJson(productOption, new TypeToken<AddToCartItem>() {
                        }.getType());
                    }

                    // Three routes share one request shape: a logged-in user with a stored quote
                    // id uses addToCartWithCartId, a logged-in user without one uses
                    // submitAddToCart, and a guest uses addToCartNoId. Every route reports back
                    // through getResultLiveData.
                    if (AppPreferences2.getInstance().isLogin()) {
                        if (AppPreferences2.getInstance().getQuoteId() != null && !AppPreferences2.getInstance().getQuoteId().isEmpty()) {
                            viewModel.addToCartWithCartId(viewModel.createCartRequest(
                                    productSku,
                                    addToCartItemValue,
                                    productName,
                                    productPrice));
                        } else {
                            viewModel.submitAddToCart(viewModel.createCartRequest(
                                    productSku,
                                    addToCartItemValue,
                                    productName,
                                    productPrice
                            ));
                        }
                    } else {
                        viewModel.addToCartNoId(viewModel.createCartRequest(
                                productSku,
                                addToCartItemValue,
                                productName,
                                productPrice
                        ));
                    }
                } catch (Exception e) {
                    // Parsing or request errors are only printed. The method still returns true,
                    // so the WebView never navigates to the add-to-cart URL.
                    e.printStackTrace();
                }


            }
            else if (url.contains("/catalog/category/view/id/")) {
                // If "manufacturer" appears anywhere in the URL, the id is opened as a brand
                // listing with an empty title and type "manufacturer". Otherwise it opens as a
                // category listing titled with this fragment's own TITLE_NAME argument.
                Uri uri = Uri.parse(url);

                if (url.contains("manufacturer")) {

                    Fragment fragment = new ProductListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                    bundle.putString("selectedCategories", uri.getLastPathSegment());
                    String type = "category_id";
                    if (url.contains("manufacturer")) {
                        type = "manufacturer";
                    }
                    bundle.putString("selectedType", type);
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("BRAND_PAGE","PRODUCT_LIST");
                    Log.d("onClicked", "manufacturer");

                } else {
                    Fragment fragment = new ProductListFragment();
                    Bundle bundle = new Bundle();
                    // This reads the fragment's arguments without a null check, so the fragment
                    // must have been created with arguments.
                    bundle.putParcelable("TITLE_NAME", new TitleModel(getArguments().getString("TITLE_NAME")));
                    Log.d("onClicked", "manufacturer-else");
                    bundle.putString("selectedCategories", uri.getLastPathSegment());
                    bundle.putString("selectedType", "category_id");
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("BRAND_PAGE","PRODUCT_LIST");
                }
            }
            else if (url.contains("/catalog/product/view/sku/")) {
                // A product URL keyed by SKU. The brand comes from the "brand" query value, not
                // from "manufacturer" as in the /pdp/ branch.
                Uri uri = Uri.parse(url);

                Fragment fragment = new ProductDetailFragment();
                Bundle bundle = new Bundle();
                ProductsModel productsModel = new ProductsModel();
                productsModel.setProductsku(uri.getLastPathSegment());
                brandName = uri.getQueryParameter("brand");
                productsModel.setProductBrandName(brandName);
                bundle.putSerializable("TITLE_NAME", productsModel);
                fragment.setArguments(bundle);
                Log.d("onClicked", "catalog");
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("PRODUCT_LIST","PRODUCT_DETAILS");
            }
            else if (url.contains("/brandlanding/landing/index/")) {

                // Opens the brand landing screen with the last path segment as the manufacturer
                // id. Unlike the nearby branches, no page view is tracked here.
                Log.d("onClicked", "brandlanding");
                Uri uri = Uri.parse(url);
                Fragment fragment = new BrandPageFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", uri.getLastPathSegment());
                bundle.putString("selectedType", "manufacturer");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
            }
            else if (url.contains("/ambrand/index/index/id/")) {


                // Opens a product list filtered by the manufacturer id taken from the last path
                // segment.
                Uri uri = Uri.parse(url);
                Fragment fragment = new ProductListFragment();
                Log.d("onClicked", "ambrand");
                Bundle bundle = new Bundle();
                bundle.putParcelable("TITLE_NAME", new TitleModel(""));
                bundle.putString("selectedCategories", uri.getLastPathSegment());
                bundle.putString("selectedType", "manufacturer");
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("BRAND_PAGE","PRODUCT_LIST");
            }
            else if (url.contains("bopis-tooltip-full-description")) {

                // Opens the native pickup-store screen. The URL is only logged and is not passed
                // to the fragment.
                Log.e("urls",url+"?webview=1");
                PickupStoreFragment pickupStoreFragment=new PickupStoreFragment();
                FragmentNavigator.replaceFragment(context, pickupStoreFragment, R.id.home_container, false, 3);
            }
            else if (url.contains(".pdf")) {
                // Any URL containing ".pdf" is wrapped in an embedding viewer URL and loaded in
                // this same WebView. That call also installs fresh clients.
                loadStaticPage("https://docs.google.com/gview?embedded=true&url=" + url);
                Log.d("onClicked", "pdf");

            }
            else if (url.startsWith("tel:")) {

                // ACTION_DIAL only fills in the number in the dialer; the user still has to place
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                startActivity(dialIntent);
            }
            else if (url.contains("https://www.google.co.in/maps/")) {
                Uri gmmIntentUri = Uri.parse(url);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Targets the maps activity directly, so the link opens in that app instead of the
                // browser.
                mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(mapIntent);
            }
            else if (url.contains("stores") && !url.contains("?webview=1")) {

                // A "stores" URL gets "?webview=1" appended once and is reloaded. For example,
                // ".../stores" becomes ".../stores?webview=1". When the WebView asks about that
                // URL, the next branch loads it unchanged, so the marker is not appended again.
                String updatedUrl = url + "?webview=1";
                loadStaticPage(updatedUrl);
                Log.d("onClicked", "stores");
            }
            else if (url.contains("stores") && url.contains("?webview=1")) {
                loadStaticPage(url);
                Log.d("onClicked", "stores else");
            }
            else
            {
                // Everything else is left to the WebView, which loads the URL in place.
                return super.shouldOverrideUrlLoading(view, url);
            }

            return true;
        }
    }

    /**
     * Filled in by the app component in initDependencies. It is used to build the
     * StaticContentViewModel.
     */
    @Inject
    public BeautyQuizViewModelFactory viewModelFactory;
    /**
     * Kept for the fragment's lifetime. onCreateView reuses it when the view is created again, so
     * the WebView keeps its page and history.
     */
    private StaticPageBinding binding;
    private StaticContentViewModel viewModel;

    /**
     * These views belong to the activity's toolbar, not to this fragment's layout.
     */
    private ImageView cartIcon, backIcon;
    private Activity activity;
    private Context context;

    private UiActionCallback toolbarHost;
    private ItemSelectionCallback toolbarController;
    private HeaderViewConfig toolbarConfig;
    /**
     * viewCreated becomes true only when onCreateView reuses an existing binding. onViewCreated
     * then skips setup and does not reload the page.
     */
    private boolean viewCreated, isFromHamburger = false;
    /**
     * Holds a "file:" path to the latest temp photo. It is returned to the page when the chooser
     * result carries no data URI.
     */
    private String cameraImagePath;
    private Uri cameraImageUri = null;

    private boolean hasMediaPermissions() {
        // The check passes only if write storage, read storage and camera are all granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private File createImageFile() throws IOException {
        // The name is built from a timestamp to the second, and createTempFile adds its own unique
        // suffix, so two files made in the same second do not collide. An IOException propagates
        // if the public Pictures directory cannot be written.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private void handleBackClick(View view) {
        // Steps back through the WebView's history first, and leaves the screen through the
        // activity only when there is no earlier page.
        if (binding.pageWebView.canGoBack()) {
            binding.pageWebView.goBack();
        } else {
            activity.onBackPressed();
        }
    }

    private void handleAddToBasketResult(Resource result) {
        // NO_DATA shows an error only for add-to-basket requests. FAIL shows the data's text.
        // SUCCESS logs the purchase events, shows the server message and refreshes the login
        // state. Other statuses are ignored.
        switch (result.getStatus()) {
            case NO_DATA:
                if (((ApiResponse) result.getData()).requestType.equals(RequestType.ADD_TO_BASKET)) {
                    UiUtils.showErrorSnackbar(binding.rootLayout, ((ApiResponse) result.getData()).data.toString());
                }
                break;
            case FAIL:
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;
            case SUCCESS:
                if (((ApiResponse) result.getData()).requestType == RequestType.ADD_TO_BASKET) {
                    // Uses the product fields from the most recent add-to-cart link, with quantity
                    // 1 and currency INR.
                    FacebookEvents.logAddToCart(context,
                            productName,
                            productSku,
                            "",
                            "INR",
                            productPrice
                    );

                    // Firebase Analytics
                    AnalyticsLogger.INSTANCE.logAddToCart(
                            productSku,
                            productName,
                            "",
                            "",
                            "",
                            productPrice,
                            0.0,
                            "INR",
                            1L,
                            "",
                            ""
                    );
                    UiUtils.showInfoSnackbar(binding.rootLayout, ((ApiResponse) result.getData()).data.toString());
                    ((DashboardActivity) activity).refreshLoginState();
                }
                break;
            default:
                break;
        }
    }

    private void loadStaticPage(String url) {
        // Called for the first page and again for the pdf and stores redirects. Each call
        // reapplies the settings and installs new clients before loading.
        Log.d("STATIC_URL Load", url);

        WebSettings settings = binding.pageWebView.getSettings();
        // Turns on JavaScript and DOM storage, fits wide pages to the screen, and lets media play
        // without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);


        // These clients tie link routing, file choosing and page permission requests back to this
        // fragment.
        binding.pageWebView.setWebViewClient(new StaticPageWebViewClient(context));
        binding.pageWebView.setWebChromeClient(new StaticPageChromeClient());

        binding.pageWebView.getSettings().setLoadsImagesAutomatically(true);
        binding.pageWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.pageWebView.getSettings().setDomStorageEnabled(true);
        binding.pageWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        binding.pageWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.pageWebView.loadUrl(url);
    }

    private void handlePermissionDenied(@NonNull int[] grantResults) {

        try {
            if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_DENIED && grantResults[2] == PackageManager.PERMISSION_DENIED) {

                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    UiUtils.showPermissionDialog("Photo", "Storage & Camera", getActivity());
                }

            }
            else if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_DENIED) {

                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    UiUtils.showPermissionDialog("Photo", "Storage", getActivity());
                }
            }
            else if (grantResults.length > 0 && grantResults[2] == PackageManager.PERMISSION_DENIED) {

                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    UiUtils.showPermissionDialog("Photo", "Camera", getActivity());
                }

            }

        } catch (Exception ex) {
        }
    }

    /**
     * Returns false when the WebView consumed the back press by going back a page, and true when
     * the caller should handle it. For example, on the first page the result is true.
     */
    public boolean handleWebBackPress() {
        if (binding.pageWebView.canGoBack()) {
            binding.pageWebView.goBack();
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_static_webview_content;
    }

    @Override
    protected void initDependencies() {
        // The host activity must implement both callback interfaces, and onAttach must already
        // have set activity. Injection has to come before ViewModelProvider, because the factory
        // is read from the injected field.
        toolbarHost = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectStaticPageFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StaticContentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void setClickListeners() {
        // Both listeners sit on the activity's views, so they are set again on each setup so that
        // they point at this fragment.
        backIcon.setOnClickListener(this::handleBackClick);
        cartIcon.setOnClickListener(this::openCart);
    }

    @Override
    protected void initToolbar() {
        // The title is set only when a TITLE_NAME argument exists. The finished config is sent to
        // the activity through onItemSelected. The notification icon is INVISIBLE, so it keeps its
        // space, while search is GONE.
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);


        if (getArguments() != null && getArguments().getString("TITLE_NAME")!=null){
            toolbarConfig.setTitle(getArguments().getString("TITLE_NAME"));
        }

        // getBoolean returns false when the key is missing, but getArguments itself must not be
        // null here.
        isFromHamburger = getArguments().getBoolean("is_from_hamburger");
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);

        toolbarController.onItemSelected(toolbarConfig);
    }

    private void observeViewModel() {
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and added again on each setup.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleAddToBasketResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the chooser started by onShowFileChooser. A cancelled result sends
        // null, so the page learns that no file was picked. On success, a data URI from the
        // gallery wins; otherwise the camera path is used, since a capture written to EXTRA_OUTPUT
        // usually returns no data.
        if (requestCode == 1) {
            if (filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }

            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    if (cameraImagePath != null) {
                        uris = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                } else {
                    String intentString = intent.getDataString();
                    if (intentString != null) {
                        uris = new Uri[]{Uri.parse(intentString)};
                    } else if (cameraImagePath != null) {
                        uris = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                }
            }

            // The callback has to be answered once per chooser. Clearing it afterwards stops a
            // later result from reaching a request that has already finished.
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the context and activity that every later method and both inner clients rely on.
        this.context = context;
        this.activity = getActivity();
    }


    /**
     * Holds the WebView's pending file-chooser callback; at most one is held at a time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    public class StaticPageChromeClient extends WebChromeClient {
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Grants every resource the page asked for, only when the request's origin matches the
            // start URL's scheme, host and port; every other request is denied.
            if (isStartPageOrigin(request.getOrigin())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        private boolean isStartPageOrigin(Uri origin) {
            if (origin == null || getArguments() == null) {
                return false;
            }
            String startUrl = getArguments().getString("data");
            if (startUrl == null) {
                return false;
            }
            Uri start = Uri.parse(startUrl);
            return start.getScheme() != null && start.getScheme().equalsIgnoreCase(origin.getScheme())
                    && start.getHost() != null && start.getHost().equalsIgnoreCase(origin.getHost())
                    && start.getPort() == origin.getPort();
        }

        @Override
        public boolean onShowFileChooser(
                WebView view, ValueCallback<Uri[]> filePath,
                FileChooserParams fileChooserParams
        ) {
            // An earlier chooser still waiting is answered with null so that page is not left
            // hanging.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = filePath;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is offered only if some app can take pictures and the temp file
            // was created. The photo is written through a FileProvider whose authority is the
            // package name plus ".fileprovider".
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {

                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                } catch (IOException ex) {
                    Log.e("ContentValues", "Unable to create Image File", ex);
                }

                if (photoFile != null) {
                    cameraImagePath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile));
                } else {
                    // A failed file leaves no camera option, so the chooser offers only the
                    // gallery.
                    takePictureIntent = null;
                }
            }
            // The gallery intent picks openable images. The chooser uses it as the main choice and
            // adds the camera intent as an extra entry.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // Request code 1 must match the check in onActivityResult.
            startActivityForResult(chooserIntent, 1);

            // Returning true tells the WebView that this code will call the callback itself.
            return true;

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call only inflates the view. Later calls reuse the saved binding, run setup
        // here, and set viewCreated so onViewCreated does not reload the page.
        if (binding != null) {
            viewCreated = true;
            initDependencies();
            initToolbar();
            setClickListeners();
            observeViewModel();
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            return binding.getRoot();
        }

    }

    private void openCart(View view) {
        // Replaces the current screen with the basket in the same container used by the link
        // branches.
        FragmentNavigator.replaceFragment(this.context, new BasketFragment(), R.id.home_container, false, 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tvLayout view is made visible again on start, resume and pause.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 112 comes from requestMediaPermissions. The page loads when the camera is granted
        // and either the API level is 33 or higher or both storage permissions are granted. For
        // example, on API 34 the results [denied, denied, granted] still load the page.
        if (requestCode == 112) {
           if(grantResults.length>2 && grantResults[2]==PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED)))
           {
               if (getArguments() != null && getArguments().getString("data") != null) {
                   viewModel.setProgressVisible(true);
                   loadStaticPage(getArguments().getString("data"));
               }
           }
           else
           {
               handlePermissionDenied(grantResults);
           }

        }
    }

    private void requestMediaPermissions() {
        // The request goes through the activity, so this fragment's onRequestPermissionsResult
        // runs only if the host activity passes the result on.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);

    }

    @Override
    public void onResume() {
        super.onResume();

        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        // Tells the host activity on every resume.
        toolbarHost.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs setup and the first load only for a newly inflated view. A normal page loads right
        // away. A camera page loads only after the permission check, and if permissions are
        // missing it waits for onRequestPermissionsResult.
        if (!viewCreated) {
            initDependencies();
            initToolbar();
            setClickListeners();
            observeViewModel();

            if (!getArguments().getBoolean("camera")) {
                if (getArguments() != null && getArguments().getString("data") != null) {
                    viewModel.setProgressVisible(true);
                    loadStaticPage(getArguments().getString("data"));
                }
            } else {
                if (!hasMediaPermissions()) {
                    requestMediaPermissions();
                } else {
                    if (getArguments() != null && getArguments().getString("data") != null) {
                        viewModel.setProgressVisible(true);
                        loadStaticPage(getArguments().getString("data"));
                    }
                }
            }
        }
    }
}
