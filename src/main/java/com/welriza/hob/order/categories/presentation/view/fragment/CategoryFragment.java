/*
 * Shows a searchable list of categories inside the host dashboard activity, and opens the screen
 * that matches whichever entry is tapped. onCreateView inflates the binding and then runs setup in
 * a fixed order: view model, toolbar views, recycler, listeners and observer, and only then starts
 * the load. The order matters because the listeners use the adapter and toolbar icons, and the
 * observer writes into the adapter. A successful load copies the active grandchildren of the first
 * root category into the categories list that the adapter also holds. Typing filters that adapter,
 * and taps come back as positions into onItemSelected, which routes on the mobile field type and
 * unique key. Toolbar state and keyboard open or close events are reported to the host activity
 * through its callback interfaces.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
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
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ActionTypes;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.CommonConstants;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.dashboard.data.model.home_response.ProductSlider;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.NotificationFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.databinding.FragmentCategoryBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.view.VirtualIntroFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.SortingResponseModel;
import com.welriza.hob.order.categories.presentation.view.adapter.CategorySearchAdapter;
import com.welriza.hob.order.categories.presentation.viewmodel.DynamicCategoryViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.util.CategoryHelper;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the adapter's listener for both item taps and the number of rows left after filtering.
 */
public class CategoryFragment extends BaseFragment
        implements ItemSelectionListener,
        CategorySearchAdapter.ResultCountListener {

    /**
     * Filled by the app component injection in initViewModel, so it stays null until that call and
     * must not be used before it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Created once per view in initViewModel and reused. initViews overwrites its fields on every
     * call, and resetToolbar mutates the same instance before handing it back to the activity.
     */
    private HeaderViewConfig toolbarModel;
    private DrawerLayout drawerLayout;
    private ItemSelectionCallback toolbarController;
    /**
     * These icons live in the activity's toolbar rather than in this fragment's binding, so they
     * are found through activity.findViewById.
     */
    private ImageView backIcon, searchIcon, cartIcon, notificationIcon;
    private FragmentCategoryBinding binding;
    /**
     * Set in onAttach; every later callback assumes attach has already happened.
     */
    private Context context;
    private Activity activity;
    private final Integer defaultPosition = 0;
    /**
     * Final so that the single instance handed to the adapter stays valid; each successful load
     * clears and refills it in place instead of replacing it.
     */
    private final List<CategoryCommonModel> categories = new ArrayList<>();
    private DynamicCategoryViewModel viewModel;
    private CategorySearchAdapter categoryAdapter;
    /**
     * The host activity cast to this interface. onComplete signals that the keyboard opened and
     * onError that it closed or is absent.
     */
    private UiActionCallback navigationCallback;


    /**
     * Casts the activity to both callback interfaces, so a host that implements neither throws
     * ClassCastException here. Injection must run before ViewModelProvider reads viewModelFactory.
     */
    protected void initViewModel() {

        // Pan mode moves the window instead of resizing it when the keyboard appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navigationCallback = (UiActionCallback) activity;
        toolbarController = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectCategoryFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DynamicCategoryViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Empties the filter list held by the activity on each view creation; the null check
        // guards the call.
        if (((DashboardActivity) activity).getFilterList() != null && !((DashboardActivity) activity).getFilterList().isEmpty()) {
            ((DashboardActivity) activity).getFilterList().clear();
        }
        // Resets the search field to empty, unfocused, hidden and showing only the left search
        // icon. The TextWatcher is added later in setupListeners, so this setText does not trigger
        // a filter pass.
        binding.searchBar.queryInput.setText("");
        binding.searchBar.queryInput.clearFocus();
        binding.searchBar.queryInput.setVisibility(View.GONE);
        binding.searchBar.queryInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, 0, 0);

    }

    /**
     * Needs initViews to have found the icons and setupRecyclerView to have created
     * categoryAdapter, or these calls hit null.
     */
    protected void setupListeners() {
        backIcon.setOnClickListener(this::onBackClicked);
        searchIcon.setOnClickListener(this::onSearchClicked);
        cartIcon.setOnClickListener(this::onCartClicked);
        notificationIcon.setOnClickListener(this::onNotificationClicked);
        binding.bannerImage.setOnClickListener(this::onSkinAnalyzerClicked);

        // Drawable taps are forwarded to onDrawableClicked, which acts only on the right-hand
        // close icon.
        binding.searchBar.queryInput.setDrawableClickListener(this::onDrawableClicked);

        binding.searchBar.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The close icon appears only while there is text. Typing "a" adds it, and
                // deleting back to an empty field removes it again.
                if (s.length() > 0) {
                    binding.searchBar.queryInput
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, R.drawable.svg_search_close, 0);
                } else {
                    binding.searchBar.queryInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_ico, 0, 0, 0);
                }

                // Every change re-runs the adapter filter, including clears made through the close
                // icon. The adapter then reports its row count back through onResultCount.
                categoryAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Used as keyboard detection. It runs on every layout change of the root layout, so the
        // callback can fire repeatedly with the same state.
        binding.rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                Rect r = new Rect();
                binding.rootLayout.getRootView().getWindowVisibleDisplayFrame(r);
                // Example: screenHeight 2000 with r.bottom 1200 gives keypadHeight 800, which
                // exceeds 300 (0.15 × 2000), so onComplete runs. With r.bottom 1900 the gap is
                // 100, such as a navigation bar, and onError runs.
                int screenHeight = binding.rootLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    navigationCallback.onComplete();
                } else {
                    // keyboard is closed
                    navigationCallback.onError();
                }
            }
        });

    }

    /**
     * Runs from onCreateView and again on every onResume, so the toolbar config is pushed back to
     * the activity after returning from another screen. A visibility of 0 equals View.VISIBLE.
     */
    protected void initViews() {
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);
        notificationIcon = activity.findViewById(R.id.ivNotification);
        // Hidden directly here and also through the config below, which keeps it hidden whichever
        // one the activity applies last.
        notificationIcon.setVisibility(View.GONE);

        drawerLayout = activity.findViewById(R.id.drawerLayout);

        toolbarModel.setTitle(getString(R.string.categories_navigation_title));
        toolbarModel.setTitleVisibility(0);
        toolbarModel.setTitleResultVisibility(View.GONE);
        // The back slot shows a hamburger icon, and onBackClicked opens the drawer rather than
        // navigating back.
        toolbarModel.setIvBackResource(R.drawable.svg_hamburger);
        toolbarModel.setIvBackVisibility(0);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        // Hands the finished config to the host activity.
        toolbarController.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(Context context) {
        // Captures both the context and the activity here, because every later method dereferences
        // them without a null check.
        super.onAttach(context);
        this.context = context;
        activity = getActivity();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    /**
     * The load is requested last, after the observer is registered, so its results reach
     * handleCategoriesResult.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        initViews();
        setupRecyclerView();
        setupListeners();
        observeViewModel();
        viewModel.checkNetworkAndLoad();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStart() {
        super.onStart();
        // tvLayout belongs to the activity layout, not to this fragment's view.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard when leaving the screen and keeps the activity's tvLayout visible for
     * whichever screen replaces this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        UiUtils.hideKeyboard(activity);

        View tvLayout = activity.findViewById(R.id.tvLayout);
        tvLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Re-applies the toolbar config, because another fragment may have changed it, then tells the
     * activity the keyboard is closed so its state matches a fresh screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initViews();
        navigationCallback.onError();


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The keyboard is hidden before the drawer slides in from the start edge.
     */
    private void onBackClicked(View view) {
        UiUtils.hideKeyboard(activity);
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Hides the search element in the shared toolbar config and pushes the change to the activity.
     */
    private void resetToolbar() {
        // resetting for search icon
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarController.onItemSelected(toolbarModel);

    }

    private void onSearchClicked(View view) {
        // The reset runs after the CommonConstants delay, on a Handler bound to the calling
        // thread's looper. That is after the replace transaction below has been issued.
        new Handler().postDelayed(this::resetToolbar, CommonConstants.DELAY_MILLIS);
        FragmentNavigator.replaceFragment(context, new SearchFragment(),
                R.id.home_container,
                false, 2);
        PageViewTracker.trackPageView("CATEGORIES", "SEARCH");
    }

    private void onCartClicked(View view) {
        FragmentNavigator.replaceFragment(context,
                new BasketFragment(),
                R.id.home_container,
                false,
                2);
        PageViewTracker.trackPageView("CATEGORIES", "BASKET");
    }

    private void onNotificationClicked(View view) {
        FragmentNavigator.replaceFragment(context,
                new NotificationFragment(),
                R.id.home_container, false,
                2);
        PageViewTracker.trackPageView("CATEGORIES", "NOTIFICATION");
    }

    private void onSkinAnalyzerClicked(View view) {
        FragmentNavigator.replaceFragment(context,
                new SkinAnalyzerFragment(),
                R.id.home_container, false,
                2);
        PageViewTracker.trackPageView("CATEGORIES", "SKIN ANALYZER");
    }

    /**
     * Bound to the view lifecycle, so the observer goes away with the view and is re-added when
     * onCreateView builds a new one.
     */
    private void observeViewModel() {
        viewModel
                .getResource()
                .observe(getViewLifecycleOwner(), resource -> handleCategoriesResult(resource));
    }

    /**
     * Handles three statuses; any other status is ignored.
     */
    private void handleCategoriesResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    // The cast is unchecked; it relies on SUCCESS data being a list of categories.
                    List<CategoryCommonModel> list = (List<CategoryCommonModel>) resource.getData();
                    if (list != null && list.size() > 0) {
                        // Only the first root entry is checked. It must have isActive equal to the
                        // string "1", isMobileActive equal to the integer 1, and at least one
                        // child.
                        if (list.get(0).getIsActive() != null && list.get(0).getIsActive().equals("1") &&
                                list.get(0).getIsMobileActive() != null && list.get(0).getIsMobileActive() == 1 &&
                                list.get(0).getChildrenData() != null && list.get(0).getChildrenData().size() > 0) {

                            categories.clear();
                            // Shows the children of the root's first child, which is two levels
                            // below the root, after CategoryHelper keeps only the active ones.
                            categories.addAll(CategoryHelper.filterActiveCategories(list.get(0).getChildrenData().get(0).getChildrenData()));
                            // Removes trailing entries named "More", ignoring case, by always
                            // checking the last element. Example: [A, More, More] becomes [A,
                            // More] at i=0 and [A] at i=1, and the loop stops at i=2. A "More"
                            // that is not last stays in the list.
                            for (int i = 0; i < categories.size(); i++) {
                                if (categories.get(categories.size() - 1).getName().equalsIgnoreCase("More")) {
                                    categories.remove(categories.size() - 1);
                                    categoryAdapter.notifyDataSetChanged();
                                }
                            }
                            // The adapter receives this fragment's own list instance.
                            // onItemSelected indexes the same list, so positions line up.
                            categoryAdapter.setItems(categories);
                            categoryAdapter.notifyDataSetChanged();
                        }
                        // just to check the visibility
                        updateChildVisibility(categories);

                    } else {
                        // An empty data list is reported to the view model as zero results.
                        viewModel.onSearchResult(0);
                    }

                }

                break;

            case FETCH_SORTING_LIST:
                // The data here is an ApiResponse whose data field holds the sorting list.
                List<SortingResponseModel> model = (List<SortingResponseModel>) ((ApiResponse) resource.getData()).data;
                // Shows the count followed directly by the first key. For example, 3 entries with
                // a first key of "price" show "3price". An empty list makes get(0) throw.
                Toast.makeText(context, model.size() + model.get(0).getKey(), Toast.LENGTH_SHORT).show();
                break;

            case DEFAULT:
                // The DEFAULT status opens the skin analyzer, the same destination as a banner
                // tap.
                FragmentNavigator.replaceFragment(context,
                        new SkinAnalyzerFragment(),
                        R.id.home_container, false,
                        2);
                PageViewTracker.trackPageView("CATEGORIES", "SKIN ANALYZER");
                break;
        }
    }


    private void updateChildVisibility(List<CategoryCommonModel> childrenData) {
        if (childrenData.size() > 0) {
            // Visibility is written through the view model's live value, which the layout observes
            // through data binding.
            viewModel.noResultsVisibility.setValue(View.GONE);

        } else {
            viewModel.noResultsVisibility.setValue(View.GONE);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager mediaGridLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(mediaGridLayoutManager);
        // Fixed size tells RecyclerView that item changes will not alter the list's own
        // dimensions.
        binding.recyclerView.setHasFixedSize(true);
        // The fragment is passed as the adapter's listener, so taps and filtered counts return to
        // onItemSelected and onResultCount.
        categoryAdapter = new CategorySearchAdapter(context, this);
        binding.recyclerView.setAdapter(categoryAdapter);

    }

    /**
     * position indexes the categories list. Everything is inside a try block, so an out-of-range
     * position or a null field is printed and the tap is dropped.
     */
    @Override
    public void onItemSelected(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment = new DynamicCategoryFragment();
        try {
            // Only "dynamic" and "static" field types, ignoring case, lead anywhere; any other
            // type does nothing.
            if (categories.get(position).getMobileFieldType().equalsIgnoreCase("dynamic")) {
                // The "boddess_edit" key opens a static page titled with the category name,
                // whatever the field type.
                if (categories.get(position).getMobileUniqueKey() != null && categories.get(position).getMobileUniqueKey().equals("boddess_edit")) {

                    fragment = new StaticPageFragment();
                    bundle.putString("TITLE_NAME", categories.get(position).getName());
                    bundle.putString("data", "https://www.beautystore.example/expertmobile");
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context,
                            fragment,
                            R.id.home_container,
                            false,
                            3);
                } else if (categories.get(position).getChildrenData() != null && !categories.get(position).getChildrenData().isEmpty()) {
                    // A category with children opens a nested category screen. The whole category
                    // is passed as a Parcelable under the TITLE_NAME key, not just its name.
                    bundle.putParcelable("TITLE_NAME", categories.get(position));
                    bundle.putString("category_type", "category");
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context,
                            fragment,
                            R.id.home_container,
                            false,
                            3);
                    PageViewTracker.trackPageView("CATEGORIES", categories.get(position).getName());
                } else {
                    // A leaf category opens a product list. Its title falls back to "" and its id
                    // to "" when those fields are null.
                    fragment = new ProductListFragment();
                    bundle.putParcelable("TITLE_NAME", new TitleModel(categories.get(position).getName() != null ? categories.get(position).getName() : ""));
                    bundle.putString("selectedCategories", categories.get(position).getId() != null ? categories.get(position).getId().toString() : "");
                    Log.d("catName:", "TITLE_NAME");
                    // The "attr_manufacturer" code, ignoring case, filters the product list by
                    // manufacturer; every other code filters by category_id.
                    if (categories.get(position).getCode() != null && categories.get(position).getCode().equalsIgnoreCase("attr_manufacturer")) {
                        bundle.putString("selectedType", "manufacturer");
                    } else {
                        bundle.putString("selectedType", "category_id");
                    }
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context,
                            fragment,
                            R.id.home_container,
                            false,
                            3);
                    PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");

                }

            } else if (categories.get(position).getMobileFieldType().equalsIgnoreCase("static")) {
                if (categories.get(position).getMobileUniqueKey() != null && categories.get(position).getMobileUniqueKey().equals("boddess_edit")) {

                    fragment = new StaticPageFragment();
                    bundle.putString("TITLE_NAME", categories.get(position).getName());
                    bundle.putString("data", "https://www.beautystore.example/expertmobile");
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(context,
                            fragment,
                            R.id.home_container,
                            false,
                            3);
                } else if (categories.get(position).getMobileUniqueKey() != null) {
                    // The title is put into the bundle before the switch. Only the brand list,
                    // virtual beauty and bridal cases attach the bundle; the sale, rewards, quiz
                    // and offers screens get no arguments.
                    bundle.putString("TITLE_NAME", categories.get(position).getName() != null ? categories.get(position).getName() : "");
                    switch (categories.get(position).getMobileUniqueKey()) {
                        case "sale_page":
                            fragment = new SalePageFragment();
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container,
                                    false,
                                    2);
                            PageViewTracker.trackPageView("CATEGORIES", "SALE_PAGE");
                            break;

                        case "boddess_rewards":
                            fragment = new RewardsFragment();
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container,
                                    false,
                                    2);
                            PageViewTracker.trackPageView("CATEGORIES", "REWARDS");
                            break;

                        case "brand-a-z":
                            fragment = new AtoZBrandFragment();
                            // Replaces the category-name title with the all-brands string.
                            bundle.putString("TITLE_NAME", HobApp.getInstance().getString(R.string.all_brands));
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container,
                                    false,
                                    2);
                            PageViewTracker.trackPageView("CATEGORIES", "A to Z brand");
                            break;

                        case "beauty_quiz":
                            fragment = new BeautyQuizTypeFragment();
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container, false,
                                    2);
                            PageViewTracker.trackPageView("CATEGORIES", "QUIZ");
                            break;

                        case "offer":
                        case "offers":
                            fragment = new OffersFragment();
                            ((DashboardActivity) (context)).switchFragment(fragment, 3);
                            PageViewTracker.trackPageView("CATEGORIES", "OFFERS");

                            break;

                        case "virtual_beauty":
                            fragment = new VirtualIntroFragment();

                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container, false,
                                    2);
                            PageViewTracker.trackPageView("CATEGORIES", "VIRTUAL BEAUTY");
                            break;

                        case "bridal-page":
                            fragment = new BridalFragment();

                            bundle.putString("selectedType", "category_id");
                            // Top brands are added only when the stored home data and its brands
                            // exist.
                            if (DatabaseProvider.getDatabase().getDashboardDao().getHomeData() != null && DatabaseProvider.getDatabase().getDashboardDao().getHomeData().getBrands() != null) {
                                bundle.putSerializable("top_brands", (Serializable) DatabaseProvider.getDatabase().getDashboardDao().getHomeData().getBrands());
                            }
                            // Reads the first product slider from stored home data without the
                            // null check used above. Missing data or an empty slider list throws,
                            // and the outer catch swallows it before any navigation happens.
                            bundle.putSerializable("PRODUCT_MODEL", (Serializable) (viewModel.toProductModels(((ProductSlider) DatabaseProvider.getDatabase().getDashboardDao().getHomeData().getProductsSliders().get(0)).getProducts())));
                            bundle.putString("navigation_control", "CATEGORY_FROM");
                            fragment.setArguments(bundle);
                            FragmentNavigator.replaceFragment(context,
                                    fragment,
                                    R.id.home_container, true,
                                    3);
                            PageViewTracker.trackPageView("CATEGORIES", "PRODUCT_LIST");
                            break;

                        // Any unrecognised static key shows a "type not defined" toast.
                        default:
                            Toast.makeText(context, getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                            break;
                    }

                } else {
                    // A static category with no unique key gets the same toast.
                    Toast.makeText(context, getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the user sees no message, and nothing is opened
            // unless the replace call already ran.
            e.printStackTrace();
        }

    }

    @Override
    public void onResultCount(int searchResult) {
        // Forwards the adapter's filtered row count to the view model.
        viewModel.onSearchResult(searchResult);
    }

    private void onDrawableClicked(ActionTypes.DrawablePosition target) {
        switch (target) {
            case RIGHT:
                // Clearing the text triggers the TextWatcher with an empty string, which drops the
                // close icon and re-runs the filter.
                binding.searchBar.queryInput.setText("");
                break;
        }
    }

}
