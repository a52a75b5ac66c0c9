/*
 * Shows the user's notifications in a RecyclerView and reacts to taps on its rows. The first
 * onCreateView injects the factory, obtains NotificationListViewModel, asks it to load page 0,
 * configures the host toolbar, builds the adapter and observes the view model's result stream.
 * handleResult fills the list or shows no-data text, and after a delete it removes the row
 * recorded in deletePosition. That position is stored by onItemClick before the confirmation
 * dialog calls deleteNotificationIfOnline. Lifecycle callbacks keep the activity's tvLayout
 * visible and report each resume to the host.
 */
package com.welriza.hob.notification.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.NotificationBaseBinding;
import com.welriza.hob.notification.presentation.NotificationAdapter;
import com.welriza.hob.notification.presentation.viewmodel.NotificationListViewModel;
import com.welriza.hob.notification.storage.NotificationModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.alert_dialog.SingleButtonDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

/**
 * Lists notifications, confirms deletes and opens deep links; the host activity must implement
 * UiActionCallback and ItemSelectionCallback.
 */
public class NotificationListFragment extends BaseFragment implements ItemClickListener {

    /**
     * Has to be set by the injectNotificationListFragment call in initViewModel before
     * ViewModelProvider reads it.
     */
    SignupViewModelFactory viewModelFactory;
    private NotificationBaseBinding binding;
    /**
     * Both this and activity are set in onAttach. context feeds the deep-link intent, the
     * one-button dialog and FragmentNavigator, while activity serves the view lookups, the back
     * press and the callback casts.
     */
    private Context context;
    private NotificationListViewModel viewModel;
    private ImageView backIcon, cartIcon;
    private UiActionCallback uiResumeHandler;
    private ItemSelectionCallback toolbarHandler;
    private Activity activity;
    private NotificationAdapter adapter;
    /**
     * Adapter position of the row whose delete is awaiting a response; it is 0 until the first
     * delete tap.
     */
    private int deletePosition;
    private HeaderViewConfig toolbarModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives view recreation, so setup and the first load run once per fragment
        // instance and later calls return the same root view.
        if (binding == null) {
            // Inflated without attaching, because the fragment framework adds the returned root to
            // the container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            // Order matters here. initViewModel creates toolbarModel and toolbarHandler, which
            // setupToolbar uses, and setupToolbar finds the icons that setupListeners then wires.
            initViewModel();
            setupToolbar();
            setupRecyclerView();
            setupListeners();
            // Runs after setupListeners, so the observer is already registered when this value is
            // set.
            viewModel.getResult().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
        }
        return binding.getRoot();
    }

    @Override
    public void onItemClick(ClickInfo info) {
        if (info.getViewType() == RequestType.DELETE_NOTIFICATION) {
            NotificationModel notificationModel = (NotificationModel) info.getData();
            // handleResult removes this row when a DELETE_NOTIFICATION result arrives; a second
            // delete request before then overwrites it.
            deletePosition = info.getPosition();
            showDeleteDialog(notificationModel);
        } else if (info.getViewType() == RequestType.NO_DATA) {
            binding.noData.setText("No data found!");
            // The adapter can also report NO_DATA through this callback; no NotificationModel is
            // read in this branch.
            viewModel.showListState();
        } else if (info.getViewType() == RequestType.ACTION_ITEM) {
            NotificationModel notificationModel = (NotificationModel) info.getData();
            // A null or empty deep link makes the tap do nothing.
            if (notificationModel.getDeeplinkUrl() != null && !notificationModel.getDeeplinkUrl().isEmpty()) {
                // The deep link is not opened directly; it is handed to DashboardActivity as the
                // intent's data URI.
                Intent intent = new Intent(context, DashboardActivity.class);
                intent.setData(Uri.parse(notificationModel.getDeeplinkUrl()));
                startActivity(intent);
            }

        } else {
            // Any other view type shows title and body in a one-button dialog, so getData must be
            // a NotificationModel here.
            NotificationModel notificationModel = (NotificationModel) info.getData();
            SingleButtonDialog singleButtonDialog = new SingleButtonDialog(context, notificationModel.getBody(), notificationModel.getTitle(), "Ok");
            singleButtonDialog.setCallback(() -> dismissDialog(singleButtonDialog));
            singleButtonDialog.setCancelable(false);
            // A transparent window background leaves only the dialog layout's own drawing visible.
            singleButtonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            singleButtonDialog.show();
        }
    }

    private void handleResult(Resource result) {
        // Statuses that have no case here fall through the switch and change nothing on screen.
        switch (result.getStatus()) {
            case SUCCESS:
                // One result stream carries both list loads and delete responses, and
                // ApiResponse.type tells them apart.
                if (((ApiResponse) result.getData()).requestType == RequestType.NOTIFICATION) {
                    List<NotificationModel> notificationModel = (List<NotificationModel>) ((ApiResponse) result.getData()).data;

                    // An empty list is never handed to the adapter; the no-data text is set
                    // instead.
                    if (notificationModel.size() > 0) {
                        adapter.setNotifications(notificationModel);
                    } else {
                        viewModel.showListState();
                        binding.noData.setText(getActivity().getString(R.string.no_data_found));
                    }
                } else if (((ApiResponse) result.getData()).requestType == RequestType.DELETE_NOTIFICATION) {
                    // Removes the position stored when delete was tapped. For example, tapping
                    // delete on row 2 and confirming removes adapter position 2 once the
                    // DELETE_NOTIFICATION success arrives.
                    adapter.removeItem(deletePosition);

                }


                break;

            case NO_INTERNET_CONNECTION:
                // Offline results only switch the view model to its load-more state; no text is
                // set.
                viewModel.showLoadMoreState();
                break;
            case FAIL:
                viewModel.showEmptyState();
                // FAIL and NO_DATA both expect getData to be an ApiResponse with non-null data.
                binding.defaultError.setText(((ApiResponse) result.getData()).data.toString());
                break;
            case NO_DATA:
                viewModel.showListState();
                binding.defaultError.setText(((ApiResponse) result.getData()).data.toString());
                break;
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvNotification.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes never resize the RecyclerView
        // itself, so inserts and removals skip a full re-measure.
        binding.rvNotification.setHasFixedSize(true);

        // The fragment is passed as the adapter's ItemClickListener, so row taps come back to
        // onItemClick.
        adapter = new NotificationAdapter(getActivity(), this);
        binding.rvNotification.setAdapter(adapter);
    }

    private void showDeleteDialog(NotificationModel notificationModel) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(), getString(R.string.delete_notification), getString(R.string.app_name), getString(R.string.yes), getString(R.string.cancel));
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onYes() {
                // Sends the row's id; deletePosition was recorded before this dialog opened.
                viewModel.deleteNotificationIfOnline(notificationModel.getId());
                confirmationDialog.dismiss();
            }

            @Override
            public void onNo() {
                confirmationDialog.dismiss();
            }
        });
        // Not cancelable, so neither the back key nor an outside touch closes it; only Yes or
        // Cancel does.
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    protected void initViewModel() {
        // These casts throw ClassCastException unless the host implements both callbacks; activity
        // is set in onAttach, which runs before onCreateView.
        uiResumeHandler = (UiActionCallback) this.activity;
        toolbarHandler = (ItemSelectionCallback) this.activity;
        toolbarModel = new HeaderViewConfig();
        // Injection has to come first because ViewModelProvider needs viewModelFactory.
        HobApp.getInstance().getAppComponent().injectNotificationListFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel.class);
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the views
        // automatically.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The page is reset to 0 before the first load is requested.
        viewModel.getPage().setValue(0);
        viewModel.loadNotificationsIfOnline(false);
    }

    protected void setupListeners() {
        cartIcon.setOnClickListener(this::onCartClicked);
        // Registered once per fragment instance with the fragment as owner, so results are
        // delivered only while it is at least started.
        viewModel.getResult().observe(this, result -> handleResult(result));
        backIcon.setOnClickListener(this::onBackClicked);
    }

    protected int getLayoutResId() {
        return R.layout.my_notification_layout;
    }

    protected void setupToolbar() {
        // The toolbar icons are looked up in the activity layout, not this fragment's.
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        // When the TITLE_NAME argument is missing, toolbarModel keeps whatever title a new
        // HeaderViewConfig starts with.
        if (getArguments() != null && getArguments().getString("TITLE_NAME") != null) {
            toolbarModel.setTitle(getArguments().getString("TITLE_NAME"));
        }
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        // The host applies the finished configuration, with back and basket shown and both search
        // controls hidden.
        toolbarHandler.onItemSelected(toolbarModel);
    }

    private void onCartClicked(View view) {
        BasketFragment fragment = new BasketFragment();
        // Replaces whatever is in home_container with a new BasketFragment each time; the false
        // and 2 arguments go to FragmentNavigator unchanged.
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);

    }

    private static void dismissDialog(SingleButtonDialog singleButtonDialog) {
        singleButtonDialog.dismiss();
    }

    private void onBackClicked(View view) {
        // Back is delegated to the activity, so its back handling decides what shows next.
        activity.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout is made visible both when the fragment starts and when it pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; uiResumeHandler is already set because the first onCreateView,
        // which calls initViewModel, runs before onResume.
        uiResumeHandler.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity(); // Set the activity here
    }
}
