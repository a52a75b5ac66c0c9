/*
 * Shows the member's reward point activity as a paged list that can be narrowed to a date range.
 * Setup runs in the order initViewModel, bindViews, setupRecyclerView, setListeners, either from
 * onViewCreated on first creation or from onCreateView when the binding is kept. The view model
 * posts each API result to handleViewEvent, which works out the page count and whether the last
 * page is reached. The scroll listener and the date picker ask the view model for more rows. The
 * view model's page number and canLoadMore flag are shared by these paths, and resetLoadMore rolls
 * them back when a page load fails.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.RewardBinding;
import com.welriza.hob.reward.data.model.ActivityItem;
import com.welriza.hob.reward.data.model.ApiMessage;
import com.welriza.hob.reward.data.model.rewardActivityResponse.ActivityResponse;
import com.welriza.hob.reward.presentation.view.adapter.PaginationScrollListener;
import com.welriza.hob.reward.presentation.view.adapter.RewardPointsAdapter;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import com.welriza.hob.reward.presentation.viewmodel.RewardsActivityViewModel;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.DateUtils;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Response;

public class RewardsActivityFragment extends BaseFragment {

    /**
     * Number of pages of ten transactions, worked out from the first page's total count; being
     * static, one value is shared by every instance of this fragment.
     */
    private static int totalPages;
    /**
     * Set once the current page number reaches totalPages - 1; cleared whenever loading restarts
     * from page 0.
     */
    private boolean lastPageReached = false;
    /**
     * True until the first page of a load arrives; handleViewEvent computes totalPages only then,
     * and initViewModel uses it to decide whether the adapter holds rows to clear.
     */
    private boolean firstPageLoad = true;
    private ApiMessage rewardSummary;
    private Activity activity;
    private Context context;
    private RewardPointsAdapter rewardsAdapter;
    private LinearLayoutManager layoutManager;
    private boolean viewInitialized;//tell us that view was initialized and there is no need to initialize it again
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    private ImageView calendarButton;
    private ActivityResponse activityResponse;
    private RewardBinding binding;
    private RewardsActivityViewModel viewModel;
    /**
     * Package-private so RewardsActivityFragmentInjector can set it; initViewModel hands it to
     * ViewModelProvider.
     */
    RewardViewModelFactory viewModelFactory;

    /**
     * Ends the session after an auth failure: clears stored preferences and all database tables,
     * opens the sign-in screen marked as a logout from this class, records the page view, then
     * finishes the host activity.
     */
    private void logout() {
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("logout", "SIGNIN OR REGISTER");
        activity.finish();
    }

    /**
     * Undoes a load-more attempt that did not succeed. Only when canLoadMore is true does it clear
     * the flag and step the page back, so a failed page 3 returns to 2 and the next scroll asks
     * for page 3 again; a first-page failure leaves page 0 as it is.
     */
    private void resetLoadMore() {
        if (Boolean.TRUE.equals(viewModel.getCanLoadMore().getValue())) {
            viewModel.getCanLoadMore().setValue(false);
            Integer page = viewModel.getPageNumber().getValue();
            if (page != null && page > 0) {
                viewModel.getPageNumber().setValue(page - 1);
            }
        }
    }

    /**
     * Branches on the status of the result.
     */
    private void handleViewEvent(Resource rewardPoints) {


        // FAIL, NO_DATA and NO_INTERNET_CONNECTION first call resetLoadMore, so a failed next page
        // does not leave the page number ahead of the rows shown.
        switch (rewardPoints.getStatus()) {

            case SUCCESS:

                // Only results tagged PAST_ORDER are handled; any other SUCCESS is ignored. The
                // Retrofit body's toString text is parsed again with Gson into ActivityResponse.
                if (((ApiResponse) rewardPoints.getData()).requestType == RequestType.PAST_ORDER) {
                    activityResponse = new Gson().fromJson(((Response) ((ApiResponse) rewardPoints.getData()).data).body().toString(), ActivityResponse.class);

                    // A null total count means the reply carries no transaction count, so the else
                    // branch reads the same body as an ApiMessage and shows its message in the
                    // empty state.
                    if (activityResponse.getTotalTxnCount() != null) {

                        if (firstPageLoad) {
                            firstPageLoad = false;

                            // Pages hold ten rows, so the count is rounded up: 25 gives 25 / 10 +
                            // 1 = 3 pages, while 30 gives exactly 3.
                            if (activityResponse.getTotalTxnCount() % 10 == 0) {
                                totalPages = activityResponse.getTotalTxnCount() / 10;
                            } else {
                                totalPages = activityResponse.getTotalTxnCount() / 10 + 1;

                            }
                            viewModel.populateActivity(activityResponse);

                            // Relies on the page number having been set, as initViewModel and the
                            // date picker do; with 3 pages, page 2 gives 2 + 1 >= 3 and marks the
                            // last page.
                            if (viewModel.getPageNumber().getValue() + 1 >= totalPages) {
                                lastPageReached = true;
                            }
                        } else {
                            viewModel.populateActivity(activityResponse);
                            // Clearing canLoadMore after a later page arrives ends that load-more
                            // round, so a later resetLoadMore will not roll this page back.
                            viewModel.getCanLoadMore().setValue(false);
                            if (viewModel.getPageNumber().getValue() + 1 >= totalPages) {
                                lastPageReached = true;
                            }
                        }

                    } else {

                        rewardSummary = new Gson().fromJson(((Response) ((ApiResponse) rewardPoints.getData()).data).body().toString(), ApiMessage.class);
                        viewModel.getListVisibility().setValue(View.GONE);
                        viewModel.getEmptyVisibility().setValue(View.VISIBLE);
                        viewModel.getErrorVisibility().setValue(View.GONE);
                        viewModel.getMessageText().setValue(rewardSummary.getMessage());
                    }

                }

                break;

            case FAIL:
                resetLoadMore();

                // The list is hidden and the empty state shows the result data's text, which is
                // also given in a snackbar.
                viewModel.getListVisibility().setValue(View.GONE);
                viewModel.getEmptyVisibility().setValue(View.VISIBLE);
                viewModel.getErrorVisibility().setValue(View.GONE);
                viewModel.getMessageText().setValue(rewardPoints.getData().toString());
                UiUtils.showErrorSnackbar(binding.getRoot(), rewardPoints.getData().toString());
                break;

            case NO_DATA:
                resetLoadMore();

                viewModel.getListVisibility().setValue(View.GONE);
                viewModel.getEmptyVisibility().setValue(View.VISIBLE);
                viewModel.getErrorVisibility().setValue(View.GONE);
                UiUtils.showErrorSnackbar(binding.getRoot(), rewardPoints.getData().toString());
                break;

            case NO_INTERNET_CONNECTION:
                resetLoadMore();

                // Without a connection the error view is shown instead of the empty state, and no
                // snackbar is raised.
                viewModel.getListVisibility().setValue(View.GONE);
                viewModel.getEmptyVisibility().setValue(View.GONE);
                viewModel.getErrorVisibility().setValue(View.VISIBLE);
                break;

            case NO_INTERNET_SNACKEBAR:

                // Only a snackbar is shown; list visibility and the page number stay as they are.
                UiUtils.showErrorSnackbar(binding.getRoot(), rewardPoints.getData().toString());
                break;

            case AUTH_FAIL:

                logout();
                break;

            default:

                UiUtils.showErrorSnackbar(binding.getRoot(), rewardPoints.getData().toString());
                break;

        }

    }

    private void setupRecyclerView() {

        // The layout manager is kept in a field because setListeners passes it to
        // PaginationScrollListener, so this must run before setListeners.
        layoutManager = new LinearLayoutManager(context);
        binding.rewardRecycler.setLayoutManager(layoutManager);
        binding.rewardRecycler.setHasFixedSize(true);
        binding.rewardRecycler.setNestedScrollingEnabled(true);
        // A new adapter is created on every setup; the rewardsList observer added in setListeners
        // fills it.
        rewardsAdapter = new RewardPointsAdapter(context);
        binding.rewardRecycler.setAdapter(rewardsAdapter);

    }

    protected void initViewModel() {
        // The host activity must implement ItemSelectionCallback, or this cast throws
        // ClassCastException; bindViews later sends it the toolbar config.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        // Injection runs before the provider call, which needs viewModelFactory. The view model is
        // scoped to this fragment, so it outlives a view recreation.
        HobApp.getInstance().getAppComponent().injectRewardsActivityFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RewardsActivityViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // On the first call firstPageLoad is still true, so the adapter, which setupRecyclerView
        // creates afterwards, is not touched while null; on a later setup the old adapter is
        // emptied before page 0 is fetched again.
        if (!firstPageLoad) {
            rewardsAdapter.clearRewardPoints();
        }

        firstPageLoad = true;
        lastPageReached = false;

        // Loading restarts from page 0 with canLoadMore false, so loadRewards receives false for
        // the first page.
        viewModel.getPageNumber().setValue(0);
        viewModel.getCanLoadMore().setValue(false);
        viewModel.loadRewards(viewModel.getCanLoadMore().getValue());
    }

    protected int getLayoutId() {
        return R.layout.fragment_rewards_activity;
    }

    protected void setListeners() {

        // backButton and calendarButton come from bindViews, and layoutManager from
        // setupRecyclerView, so both must have run first.
        backButton.setOnClickListener(this::onBackClick);

        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MaterialDatePicker.Builder<Pair<Long, Long>> builder =
                        MaterialDatePicker.Builder.dateRangePicker();

                CalendarConstraints.Builder calendarConstraintBuilder =
                        new CalendarConstraints.Builder();

                builder.setCalendarConstraints(calendarConstraintBuilder.build());
                MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
                picker.setCancelable(false);

                picker.show(getChildFragmentManager(), picker.toString());
                picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                    @Override
                    public void onPositiveButtonClick(Pair<Long, Long> selection) {

                        // The page resets to 0 and the list reloads with the current canLoadMore
                        // value.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        // The range picker reports each chosen day as UTC midnight in epoch
                        // milliseconds, so formatting in UTC keeps the day from shifting in time
                        // zones behind UTC.
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String startDate = sdf.format(selection.first);
                        String endDate = sdf.format(selection.second);

                        viewModel.getStartDate().setValue(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", startDate));
                        viewModel.getEndDate().setValue(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", endDate));
                        firstPageLoad = true;
                        lastPageReached = false;
                        viewModel.getPageNumber().setValue(0);
                        viewModel.loadRewards(viewModel.getCanLoadMore().getValue());
                    }
                });

                picker.addOnCancelListener(new DialogInterface.OnCancelListener() {
                    @SuppressWarnings("Convert2MethodRef")
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        picker.dismiss();
                    }
                });
            }
        });

        binding.rewardRecycler.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Asks for the next page: canLoadMore marks the request as a load-more round,
                // which resetLoadMore undoes if it fails. The page goes up by one, so page 1
                // becomes 2, and a null page number falls back to 0.
                viewModel.getCanLoadMore().setValue(true);
                viewModel.getPageNumber().setValue(viewModel.getPageNumber().getValue() != null ? viewModel.getPageNumber().getValue() + 1 : 0);
                viewModel.loadRewards(viewModel.getCanLoadMore().getValue());
            }

            @Override
            public boolean isLoading() {
                return lastPageReached;
            }

            @Override
            public boolean isLastPage() {
                return viewModel.getCanLoadMore().getValue();
            }
        });

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and added again by the next setListeners call.
        viewModel.getResults().observe(getViewLifecycleOwner(), this::handleViewEvent);

        viewModel.getRewardsList().observe(getViewLifecycleOwner(), new Observer<List<ActivityItem>>() {
            @Override
            public void onChanged(List<ActivityItem> rewardPointModels) {

                // An empty or null list shows the no_transaction text in the empty state;
                // otherwise the list, read again from the view model, goes to the adapter along
                // with the canLoadMore flag.
                if (rewardPointModels != null && rewardPointModels.size() > 0) {

                    rewardsAdapter.updateRewardPoints(viewModel.getRewardsList().getValue(), viewModel.getCanLoadMore().getValue());

                } else {

                    viewModel.getListVisibility().setValue(View.GONE);
                    viewModel.getEmptyVisibility().setValue(View.VISIBLE);
                    viewModel.getErrorVisibility().setValue(View.GONE);
                    viewModel.getMessageText().setValue(getString(R.string.no_transaction));
                }

            }
        });
    }

    private void onBackClick(@SuppressWarnings("unused") View view) {
        activity.onBackPressed();
    }

    protected void bindViews() {

        // The back and calendar buttons belong to the host activity's toolbar, not to this
        // fragment's layout; toolbarModel must already exist, as initViewModel creates it before
        // the host receives it below.
        backButton = activity.findViewById(com.hob.app.R.id.ivBack);
        calendarButton = activity.findViewById(com.hob.app.R.id.ivCalender);


        toolbarModel.setTitle(getString(R.string.activity_reward));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.INVISIBLE);
        toolbarModel.setCalenderVisibility(View.VISIBLE);
        toolbarModel.setCalenderRequired(1);

        toolbarHost.onItemSelected(toolbarModel);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both references are kept for the setup methods, the activity toolbar lookups and logout.
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with fragmentTheme applied over the activity's context; the
        // themed inflater is used only when a new binding is made.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(activity, com.hob.app.R.style.fragmentTheme));

        // When the binding survives from an earlier view, setup runs here and viewInitialized
        // stops onViewCreated from running it again; on first creation onViewCreated does the
        // setup instead.
        if (binding != null) {
            viewInitialized = true;
            initViewModel();
            bindViews();
            setupRecyclerView();
            setListeners();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(themedInflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's tvLayout is hidden while this screen is started and when it pauses;
        // RewardsFragment shows it again in the same callbacks.
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(com.hob.app.R.id.tvLayout).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!viewInitialized) {
            initViewModel();
            bindViews();
            setupRecyclerView();
            setListeners();
        }
    }

}
