/*
 * Shows one category's active sub-categories as a searchable list beneath an auto-advancing
 * banner, inside the host activity's shared toolbar, and sends a tap on a sub-category to the
 * screen its mobile field type selects. onCreateView runs the setup methods in a fixed order:
 * setupFragmentData reads the category from the arguments, injects dependencies, builds the view
 * model, starts the banner and fills the adapter; setupToolbar then configures the toolbar and
 * finds its icons, which setupListeners wires to clicks. Typed text filters the adapter, and
 * onItemSelected looks up the tapped row in subCategories to pick the next fragment, which is a
 * nested instance of this class for categories with children. The banner is driven by a Timer
 * posting to a main-thread Handler, and onDestroyView releases both.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ActionTypes;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.databinding.HomeSliderBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.presentation.adapter.ImageSliderAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.CategorySearchAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.SearchViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.CategoryHelper;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class DynamicCategoryFragment extends BaseFragment implements ItemSelectionListener, CategorySearchAdapter.ResultCountListener {
    /**
     * Banner images handed to the slider adapter; setupBanner refills it, and showNextBanner wraps
     * its page index at this list's size.
     */
    private final List<String> bannerImages = new ArrayList<>();
    /**
     * Milliseconds before the first automatic slide; slidePeriod is the milliseconds between later
     * slides, both passed to Timer.schedule.
     */
    private final long initialDelay = 500;
    private final long slidePeriod = 2000;
    private final ArrayList<Integer> pendingIds = new ArrayList<>();
    /**
     * Created on the thread that runs startBannerTimer (the main thread, via onCreateView), so
     * posts from the Timer's background thread run slideRunnable there; while non-null it also
     * marks that a timer is already running.
     */
    private Handler handler;
    private Timer bannerTimer;
    private CategoryCommonModel category;
    private Runnable slideRunnable;
    /**
     * Index of the next page showNextBanner will select; the page-change listener overwrites it
     * with the page actually shown.
     */
    private int currentBannerPage = 0;
    private boolean sliderPaused = false;
    private ImageView notificationIcon;
    private CategorySearchAdapter categoryAdapter;
    private ItemSelectionCallback toolbarHost;
    /**
     * Set once a back press has only hidden the keyboard; nothing here clears it again.
     */
    private boolean keyboardDismissed;
    /**
     * Recomputed on every layout of sliderLayout by the listener in setupListeners.
     */
    private boolean keyboardVisible;
    private UiActionCallback pageCallback;
    private HeaderViewConfig toolbarModel;
    private boolean isFromBrand = false;
    /**
     * Active children of category, filled in setupFragmentData; the adapter shows this list and
     * onItemSelected reads rows from it.
     */
    private List<CategoryCommonModel> subCategories = new ArrayList<>();
    /**
     * Package-private so DynamicCategoryFragmentInjector can assign it; it must be set before
     * setupFragmentData builds the view model.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    CategoriesRemoteApi remoteApi;
    private SearchViewModel viewModel;
    private HomeSliderBinding binding;
    private Context context;
    private Activity activity;
    private ImageView backIcon;
    private ImageView cartIcon;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupFragmentData();
        setupToolbar();
        setupListeners();
        setupRecyclerView();
        // At this point getSourceScreen still holds the value left by the previous screen; onPause
        // later sets it to SUB_CATEGORY for whichever screen opens next.
        AnalyticsEvents.trackScreenView("SUB_CATEGORY", HobApp.getInstance().getSourceScreen(), category.getName());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        HobApp.getInstance().setSourceScreen("SUB_CATEGORY");
        // Removes a slide that is already posted to handler, so it does not run while the screen
        // is paused.
        if (handler != null)
            handler.removeCallbacks(slideRunnable);
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        UiUtils.hideKeyboard(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        // Notifies the host activity, which setupFragmentData casts to UiActionCallback.
        pageCallback.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    private void onBackButtonClick(View view) {
        // The first back press while the search field has focus and the keyboard is up only hides
        // the keyboard; keyboardDismissed is never reset, so every later press navigates back even
        // if the keyboard reopens.
        if (!keyboardDismissed && binding.searchBar.queryInput.hasFocus() && keyboardVisible) {
            UiUtils.hideKeyboard(activity);
            keyboardDismissed = true;
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * Cart and notification screens replace this one in home_container.
     */
    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }

    private void onNotificationClick(View view) {
        FragmentNavigator.replaceFragment(context, new NotificationFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("HOME_PAGE", "NOTIFICATION");
    }

    /**
     * Only the right-hand drawable acts: it is the close icon the text watcher shows once the
     * field has text, and clearing the text fires the watcher again, which removes the icon and
     * resets the filter.
     */
    private void onSearchDrawableClick(ActionTypes.DrawablePosition drawablePosition) {
        switch (drawablePosition) {
            case RIGHT:
                binding.searchBar.queryInput.setText("");
                break;
        }
    }

    /**
     * Wraps to page 0 once the index equals the image count, then selects that page and advances
     * the index. With the single image setupBanner loads, the index goes 0, then 1, which equals
     * the size and resets to 0, so the pager stays on page 0.
     */
    private void showNextBanner() {
        if (currentBannerPage == bannerImages.size()) {
            currentBannerPage = 0;
        }
        binding.sliderPager.setCurrentItem(currentBannerPage++, true);
    }

    private void setupRecyclerView() {
        // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter content
        // changes.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        binding.recycler.setHasFixedSize(true);
    }

    private void setupBanner(String data) {
        // For a null or blank image this only hides the loading indicator, and the slider gets no
        // adapter and no timer. Otherwise the list is replaced by this one image, so the slider
        // here always has exactly one page.
        if (data == null || data.trim().isEmpty()) {
            viewModel.loadingVisibility.setValue(View.GONE);

        } else {
            viewModel.loadingVisibility.setValue(View.VISIBLE);
            bannerImages.clear();
            List<String> newImages = new ArrayList<>();
            newImages.add(data);
            bannerImages.addAll(newImages);

            if (!bannerImages.isEmpty()) {
                bannerImages.size();
            }

            ImageSliderAdapter categoryBannerAdapter = new ImageSliderAdapter(context.getApplicationContext(), bannerImages);
            binding.sliderPager.setAdapter(categoryBannerAdapter);
            // The timer is started before the page listener is attached, and startBannerTimer only
            // rewinds the index if a timer is already running.
            startBannerTimer();

            // Syncs currentBannerPage with the page shown, including pages reached by a manual
            // swipe.
            binding.sliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentBannerPage = position;
                }
            });
        }
    }


    private void startBannerTimer() {
        // When handler is already set, a second call only rewinds to page 0 and does not schedule
        // another Timer. Otherwise the TimerTask fires on the Timer's own thread, first after
        // initialDelay (500 ms) and then every slidePeriod (2000 ms), and it posts showNextBanner
        // to handler because the ViewPager has to be changed on the main thread.
        if (handler != null) {
            currentBannerPage = 0;
            return;
        }
        handler = new Handler();
        slideRunnable = this::showNextBanner;
        bannerTimer = new Timer();
        bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, initialDelay, slidePeriod);
    }

    protected void setupFragmentData() {
        // ADJUST_PAN pans the window over the keyboard instead of resizing the layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The host must implement ItemSelectionCallback and UiActionCallback and also be a
        // DashboardActivity; these casts throw ClassCastException otherwise.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        pageCallback = (UiActionCallback) activity;
        // Injection has to come before the ViewModelProvider call, which needs viewModelFactory.
        HobApp.getInstance().getAppComponent().injectDynamicCategoryFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Empties any filter list left on the dashboard activity.
        if (((DashboardActivity) activity).getFilterList() != null && ((DashboardActivity) activity).getFilterList().size() > 0) {
            ((DashboardActivity) activity).getFilterList().clear();
        }
        viewModel.errorVisibility.setValue(View.GONE);
        // The search field starts hidden, empty and unfocused, with only the search icon; the text
        // watcher adds the close icon once text is typed.
        binding.searchBar.queryInput.setVisibility(View.GONE);
        binding.searchBar.queryInput.setText("");
        binding.searchBar.queryInput.clearFocus();
        binding.searchBar.queryInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, 0, 0);
        // Callers must pass the category as a Parcelable under TITLE_NAME; setupBanner,
        // setupToolbar and the list below all read it.
        if (getArguments() != null && getArguments().getParcelable("TITLE_NAME") != null) {
            category = getArguments().getParcelable("TITLE_NAME");
        }
        isFromBrand = getArguments().getBoolean("isFromBrand");
        setupBanner(category.getImage() != null ? category.getImage() : "");
        // The adapter receives this fragment, which implements both ItemSelectionListener
        // (onItemSelected) and the adapter's ResultCountListener (onResultCount).
        categoryAdapter = new CategorySearchAdapter(context.getApplicationContext(), this);
        // onItemSelected indexes into this same filtered list by position.
        subCategories = CategoryHelper.filterActiveCategories(category.getChildrenData());
        categoryAdapter.setItems(subCategories);
        binding.recycler.setAdapter(categoryAdapter);
        Log.d("ScreenName:", "Brands");
    }

    protected void setupListeners() {
        // Treat the keyboard as visible when it hides more than 15% of the root view
        binding.sliderLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                binding.sliderLayout.getRootView().getWindowVisibleDisplayFrame(r);
                // For example, a 2000 px root whose visible frame ends at 1400 px gives a
                // heightDiff of 600, above the 300 px threshold, so the keyboard counts as
                // visible.
                int heightDiff = binding.sliderLayout.getRootView().getHeight() - r.bottom;
                keyboardVisible = heightDiff > binding.sliderLayout.getRootView().getHeight() * 0.15;
            }
        });

        // These icon fields are assigned in setupToolbar, so that method must run before this one.
        backIcon.setOnClickListener(this::onBackButtonClick);
        cartIcon.setOnClickListener(this::onCartClick);
        notificationIcon.setOnClickListener(this::onNotificationClick);
        binding.searchBar.queryInput.setDrawableClickListener(this::onSearchDrawableClick);
        binding.searchBar.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon shows only while there is text; it is the right drawable that
                // onSearchDrawableClick handles.
                if (s.length() > 0) {
                    binding.searchBar.queryInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, R.drawable.svg_search_close, 0);
                } else {
                    binding.searchBar.queryInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, 0, 0);
                }
                // Each change refilters the adapter with the full current text, including the
                // empty string once the field is cleared.
                categoryAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    protected void setupToolbar() {
        // The icons belong to the activity's shared toolbar, not to this fragment's layout.
        backIcon = (ImageView) activity.findViewById(R.id.ivBack);
        cartIcon = (ImageView) activity.findViewById(R.id.ivCart);
        ImageView searchView = (ImageView) activity.findViewById(R.id.ivSearch);
        notificationIcon = (ImageView) activity.findViewById(R.id.ivNotification);
        // Only the title, back and cart are made visible; search, notification and logo stay
        // hidden.
        toolbarModel.setTitle(category.getName());
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setLogoRequired(1);
        toolbarModel.setLogoVisibility(View.GONE);
        // Hands the finished config to the host, which setupFragmentData cast to
        // ItemSelectionCallback.
        toolbarHost.onItemSelected(toolbarModel);
    }


    protected int getLayoutId() {
        return R.layout.dynamic_category_fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // A row without children counts as a leaf and is logged as a brand view before navigation,
        // whatever its type.
        if (subCategories.get(position).getChildrenData() == null) {
            AnalyticsEvents.trackBrandView(AppPreferences2.getInstance().getSourcePage(), category.getName(), subCategories.get(position).getName());
        }
        // Created up front but used only by the dynamic branch with children; the other branches
        // build their own fragment and reuse arguments.
        Fragment fragment = new DynamicCategoryFragment();
        Bundle arguments = new Bundle();

        if (subCategories.get(position).getMobileFieldType().equalsIgnoreCase("dynamic")) {
            // With children, another instance of this fragment opens for the child, marked
            // sub_category so that instance logs its own taps as sub_category_viewed events. This
            // screen's isFromBrand is also copied to the activity's isActive before the switch.
            if (subCategories.get(position).getChildrenData() != null && !subCategories.get(position).getChildrenData().isEmpty()) {
                arguments.putParcelable("TITLE_NAME", subCategories.get(position));
                arguments.putString("category_type", "sub_category");
                // Screens whose category_type is category log a category view, and other screens
                // push a sub_category_viewed event through the application's analytics instance; a
                // NullPointerException from missing row data is swallowed so the navigation still
                // happens.
                boolean isCategory = getArguments().getString("category_type").equals("category");
                try {
                    if (isCategory) {
                        AnalyticsEvents.trackCategoryView( "CATEGORIES", "",
                                subCategories.get(position).getName(), "",
                                subCategories.get(position).getImage());
                    } else {
                        HashMap<String, Object> eventCt = new HashMap<>();
                        eventCt.put("sub_category_name", subCategories.get(position).getName());
                        eventCt.put("source_screen_name", "SUB_CATEGORY");
                        HobApp.getCleverTapInstance().pushEvent("sub_category_viewed", eventCt);
                    }
                } catch (NullPointerException ignored) {
                }
                ((DashboardActivity) getActivity()).isActive = isFromBrand;
                fragment.setArguments(arguments);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

            } else {
                boolean isCategory = getArguments().getString("category_type").equals("category");
                try {
                    if (isCategory) {
                        AnalyticsEvents.trackCategoryView( "CATEGORIES", "",
                                subCategories.get(position).getName(), "",
                                subCategories.get(position).getImage());
                    } else {
                        HashMap<String, Object> eventCt = new HashMap<>();
                        eventCt.put("sub_category_name", subCategories.get(position).getName());
                        eventCt.put("source_screen_name", "SUB_CATEGORY");
                        HobApp.getCleverTapInstance().pushEvent("sub_category_viewed", eventCt);
                    }
                } catch (NullPointerException ignored) {
                }
                Fragment productList;
                // Without children, enable_landing_page must be exactly the string true to get a
                // brand landing page; null or any other value falls through to a product list.
                String enableLandingPage = subCategories.get(position).getEnable_landing_page();
                if (enableLandingPage != null && enableLandingPage.equals("true")) {
                    Fragment pageFragment = new BrandPageFragment();
                    arguments.putParcelable("TITLE_NAME", new TitleModel(subCategories.get(position).getName() != null ? subCategories.get(position).getName() : ""));
                    // The numeric id becomes the selectedCategories filter, or an empty string
                    // when the id is absent.
                    arguments.putString("selectedCategories", subCategories.get(position).getId() != null ? subCategories.get(position).getId().toString() : "");
                    // The code attr_manufacturer, in any case, filters by manufacturer; every
                    // other code filters by category_id.
                    if (subCategories.get(position).getCode() != null && subCategories.get(position).getCode().equalsIgnoreCase("attr_manufacturer")) {
                        arguments.putString("selectedType", "manufacturer");
                    } else {
                        arguments.putString("selectedType", "category_id");
                    }
                    pageFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(context, pageFragment, R.id.home_container, false, 3);
                } else {
                    productList = new ProductListFragment();
                    arguments.putParcelable("TITLE_NAME", new TitleModel(subCategories.get(position).getName() != null ? subCategories.get(position).getName() : ""));
                    arguments.putString("selectedCategories", subCategories.get(position).getId() != null ? subCategories.get(position).getId().toString() : "");
                    // isActive is set by the dynamic branch above when an earlier instance opened
                    // a nested category, so the brand flag carries on into the product list.
                    if (((DashboardActivity) getActivity()).isActive) {
                        arguments.putBoolean("isFromBrand", true);
                    }
                    if (subCategories.get(position).getCode() != null && subCategories.get(position).getCode().equalsIgnoreCase("attr_manufacturer")) {
                        arguments.putString("selectedType", "manufacturer");
                    } else {
                        arguments.putString("selectedType", "category_id");
                    }
                    productList.setArguments(arguments);
                    FragmentNavigator.replaceFragment(context, productList, R.id.home_container, false, 3);
                }
            }
        } else if (subCategories.get(position).getMobileFieldType().equalsIgnoreCase("static")) {
            // Static rows are dispatched on mobileUniqueKey; offers and offer share one branch,
            // and an unknown key only shows a toast.
            String uniqueKey = null;
            arguments.putString("TITLE_NAME", subCategories.get(position).getName() != null ? subCategories.get(position).getName() : "");
            uniqueKey = subCategories.get(position).getMobileUniqueKey();
            switch (uniqueKey) {
                case "virtual_beauty":
                    Fragment virtualIntroFragment = new VirtualIntroFragment();
                    virtualIntroFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(context, virtualIntroFragment, R.id.home_container, false, 2);
                    break;
                case "beauty_quiz":
                    FragmentNavigator.replaceFragment(context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                    break;
                // The offers screen is switched in through the dashboard activity rather than
                // replaced into home_container.
                case "offers":
                case "offer":
                    ((DashboardActivity) context).switchFragment(new OffersFragment(), 3);
                    PageViewTracker.trackPageView("CATEGORIES", "OFFERS");
                    break;
                case "brand-a-z":
                    Fragment atozFragment = new AtoZBrandFragment();
                    // The A to Z screen gets its title from a string resource, which overrides the
                    // row name put above.
                    arguments.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                    atozFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(this.context, atozFragment, R.id.home_container, false, 2);
                    break;
                case "boddess_rewards":
                    FragmentNavigator.replaceFragment(this.context, new RewardsFragment(), R.id.home_container, false, 2);
                    break;
                case "sale_page":
                    FragmentNavigator.replaceFragment(this.context, new SalePageFragment(), R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("NEW ARRIVAL", "SALE_PAGE");
                    break;
                default:
                    Toast.makeText(context.getApplicationContext(), getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                    break;
            }
        } else if (subCategories.get(position).getMobileFieldType() != null && subCategories.get(position).getMobileFieldType().equals("brand") &&
                subCategories.get(position).getMobileFieldType() != null) {
            // Brand rows send mobileUniqueKey, not the numeric id, as the manufacturer filter; the
            // landing-page check here ignores case, unlike the exact match in the dynamic branch.
            arguments.putParcelable("TITLE_NAME", new TitleModel(subCategories.get(position).getName() != null ? subCategories.get(position).getName() : ""));
            arguments.putString("selectedCategories", subCategories.get(position).getMobileUniqueKey() != null ? subCategories.get(position).getMobileUniqueKey() : "");
            arguments.putString("selectedType", "manufacturer");
            if (subCategories.get(position).getEnable_landing_page().equalsIgnoreCase("true")) {
                Fragment brandPageFragment = new BrandPageFragment();
                brandPageFragment.setArguments(arguments);
                FragmentNavigator.replaceFragment(context, brandPageFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("category_viewed", "BRAND_PAGE");
            } else {
                Fragment productListFragment = new ProductListFragment();
                productListFragment.setArguments(arguments);
                FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("category_viewed", "PRODUCT_LIST");
            }

        } else if (subCategories.get(position).getMobileFieldType() != null && subCategories.get(position).getMobileFieldType().equals("category") &&
                subCategories.get(position).getMobileFieldType() != null) {
            // Category rows likewise filter by mobileUniqueKey, always as category_id, and always
            // open a product list.
            Fragment productListFragment = new ProductListFragment();
            arguments.putParcelable("TITLE_NAME", new TitleModel(subCategories.get(position).getName() != null ? subCategories.get(position).getName() : ""));
            arguments.putString("selectedCategories", subCategories.get(position).getMobileUniqueKey() != null ? subCategories.get(position).getMobileUniqueKey() : "");
            arguments.putString("selectedType", "category_id");
            productListFragment.setArguments(arguments);
            FragmentNavigator.replaceFragment(context, productListFragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView("category_viewed", "PRODUCT_LIST");
        } else if (subCategories.get(position).getMobileFieldType() != null && subCategories.get(position).getMobileFieldType().equals("product") &&
                subCategories.get(position).getMobileFieldType() != null) {
            Fragment pdpFragment = new ProductDetailFragment();
            // Product detail gets only a SKU: a bare ProductsModel with an empty brand name and
            // the unique key as SKU, passed as a Serializable under TITLE_NAME.
            ProductsModel selectedProduct = new ProductsModel();
            selectedProduct.setProductBrandName("");
            selectedProduct.setProductsku(subCategories.get(position).getMobileUniqueKey());
            arguments.putSerializable("TITLE_NAME", selectedProduct);
            pdpFragment.setArguments(arguments);
            FragmentNavigator.replaceFragment(context, pdpFragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView("category_viewed", "PRODUCT_DETAILS");
        } else if (subCategories.get(position).getMobileFieldType().equals("ext_web_page")) {
            // External links use mobileUniqueKey as the URL; a null key leaves the tap without
            // effect.
            if (subCategories.get(position).getMobileUniqueKey() == null) {
                return;
            }
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(subCategories.get(position).getMobileUniqueKey()));
            // The activity is started from the application context, which is not an activity, so
            // Android requires FLAG_ACTIVITY_NEW_TASK.
            browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.getApplicationContext().startActivity(browse);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link; stay on the current screen.
            }
        } else if (subCategories.get(position).getMobileFieldType().equals("web_page")) {
            Fragment staticFragment = new StaticPageFragment();
            arguments.putString("TITLE_NAME", subCategories.get(position).getName() == null ? "" : subCategories.get(position).getName());
            // web_page rows hand mobileUniqueKey to the in-app static page under data, whereas
            // ext_web_page hands it to another app.
            arguments.putString("data", subCategories.get(position).getMobileUniqueKey());
            staticFragment.setArguments(arguments);
            FragmentNavigator.replaceFragment(context, staticFragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView("category_viewed", "PRODUCT_DETAILS");
        } else {
            // Remaining types are acted on only when they are internal_page; an internal_page key
            // with no branch below, or any other type, does nothing.
            if (subCategories.get(position).getMobileFieldType().equals("internal_page")) {
                if (subCategories.get(position).getMobileUniqueKey().equals("flash_sale")) {
                    FlashSaleFragment flashFragment = new FlashSaleFragment();
                    FragmentNavigator.replaceFragment(this.context, flashFragment, R.id.home_container, false, 3);
                } else if (subCategories.get(position).getMobileUniqueKey().equals("offer_page")) {
                    ((DashboardActivity) activity).switchFragment(new OffersFragment(), 3);
                    PageViewTracker.trackPageView("category_viewed", "OFFERS");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("brand-a-z")) {
                    Fragment atofragment = new AtoZBrandFragment();
                    arguments.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                    atofragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(this.context, atofragment, R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("category_viewed", "A to Z brand");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("reward_page")) {
                    FragmentNavigator.replaceFragment(this.context, new RewardsFragment(), R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("category_viewed", "REWARDS");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("virtual_beauty")) {
                    Fragment virtualBeautyFragment = new VirtualIntroFragment();
                    virtualBeautyFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(this.context, virtualBeautyFragment, R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("category_viewed", "VIRTUAL BEAUTY");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("sale_page")) {
                    FragmentNavigator.replaceFragment(this.context, new SalePageFragment(), R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("category_viewed", "SALE_PAGE");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("beauty_quiz")) {
                    FragmentNavigator.replaceFragment(this.context, new BeautyQuizTypeFragment(), R.id.home_container, false, 2);
                    PageViewTracker.trackPageView("category_viewed", "QUIZ");
                } else if (subCategories.get(position).getMobileUniqueKey().equals("bridal_page")) {
                    Fragment bridalFragment = new BridalFragment();
                    // The bridal page is told it was opened from a category, through
                    // navigation_control CATEGORY_FROM together with the category_id type.
                    arguments.putString("selectedType", "category_id");
                    arguments.putString("navigation_control", "CATEGORY_FROM");
                    bridalFragment.setArguments(arguments);
                    FragmentNavigator.replaceFragment(context, bridalFragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("category_viewed", "BRIDAL_PAGE");
                }
            }
        }
    }

    @Override
    public void onResultCount(int count) {
        viewModel.setSearchResult(count);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(slideRunnable);
            handler = null;
        }

    }
}
