/*
 * Lets the user pick items of an order to cancel, give each a reason, confirm, and send the
 * cancellation. onCreateView runs a fixed sequence. initialize reads the "cancelOrderList"
 * argument, injects the factory and builds the view model. setupToolbar finds the host activity's
 * back and cart views and pushes a header config. bindListeners wires clicks and the view-state
 * observer, and needs the views and view model from the earlier steps. setupRecyclerView fills the
 * adapter. The confirm button checks the selection and opens CancelOrderDialog. Its onYes callback
 * joins the selected names and ids and calls viewModel.cancelOrder. A successful response shows a
 * snackbar and goes back.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.CancelItemBinding;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.presentation.view.adapter.CancelItemAdapter;
import com.welriza.hob.order.myorder.presentation.view.dialog.CancelOrderDialog;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CancelItemFragment extends BaseFragment implements ItemClickListener, View.OnClickListener, CancelOrderDialog.CancelOrderListener {

    private CancelItemBinding binding;
    private CancelOrderViewModel viewModel;

    /**
     * Kept in a field so the selection callback created in onItemClick can dismiss the same sheet
     * it came from.
     */
    private FilterBottomSheetDialog reasonDialog;

    /**
     * Package-private so CancelItemFragmentInjector can assign it; it must be set before
     * initialize asks ViewModelProvider for the view model.
     */
    @Inject
    MyOrderViewModelFactory viewModelFactory;
    private Context context;
    private Activity activity;

    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton, cartButton;
    /**
     * Items passed in through the fragment arguments; validateSelection and onYes read this list,
     * while the adapter works on a copy.
     */
    private List<CancelItemDetail> cancelItems;
    /**
     * Held so that onClose, onYes and onNo can all dismiss the dialog through
     * dismissConfirmDialog.
     */
    private CancelOrderDialog confirmDialog;
    private CancelItemAdapter adapter;

    /**
     * Appends every string followed by the delimiter, then cuts off exactly one trailing
     * character. For example ["a","b"] with "," gives "a,b," and then "a,b". Only the
     * single-character delimiter that onYes passes is fully removed.
     */
    private static String joinWithDelimiter(List<String> strArr, String delimiter) {

        StringBuilder sb = new StringBuilder();
        if (strArr != null) {
            if (strArr.size() > 0) {
                for (String s : strArr) {
                    sb.append(s).append(delimiter);
                }
            }
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it is harmless when no confirm dialog
     * was ever created.
     */
    private void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();
    }

    /**
     * Builds a new list holding the same element objects. The adapter's list can change in size or
     * order without touching cancelItems, but changes made to an element object are visible
     * through both lists.
     */
    private List<CancelItemDetail> copyItems(List<CancelItemDetail> cancelItemList) {
        List<CancelItemDetail> newList = new ArrayList<>();
        for (CancelItemDetail cancelDetail : cancelItemList) {
            newList.add(cancelDetail);
        }
        return newList;
    }

    /**
     * Reacts to every status emitted by the view model's view state. Any status not listed,
     * including failures, falls to the default branch and shows the data's text as an error.
     */
    private void handleEvent(Resource resource) {
        switch (resource.getStatus()) {
            case HELP_CLICK:
                new HelpDialog(context);
                break;

            case CANCEL_CONFIRM_CLICK:
                break;

            case SUCCESS:
                // A success may come from a different request, for example loading the reasons, so
                // only the cancel-order response closes the screen.
                if (((ApiResponse) resource.getData()).requestType == RequestType.API_CANCEL_ORDER) {
                    UiUtils.showInfoSnackbar(binding.rootLayout, HobApp.getInstance().getString(R.string.item_Cancelled));
                    // Clears the dashboard's static notification flag before leaving the screen.
                    DashboardActivity.isNotificationShown = false;
                    activity.onBackPressed();
                }
                break;

            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
        }
    }

    private void setupRecyclerView() {
        binding.cancelItemList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CancelItemAdapter(context, this);
        binding.cancelItemList.setAdapter(adapter);
        binding.cancelItemList.setHasFixedSize(true);
        // If the argument was missing, the adapter gets no items.
        if (cancelItems != null)
            adapter.setItems(copyItems(cancelItems));
    }

    protected void initialize() {
        // The argument is read as a raw List and cast unchecked, so its elements are assumed to be
        // CancelItemDetail.
        if (getArguments() != null && getArguments().getSerializable("cancelOrderList") != null) {
            cancelItems = (List) getArguments().getSerializable("cancelOrderList");
        }
        // The host activity must implement ItemSelectionCallback, or this cast throws; activity is
        // set earlier in onAttach.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Injection must come before the next line, otherwise viewModelFactory would still be null
        // when the provider builds the view model.
        HobApp.getInstance().getAppComponent().injectCancelItemFragment(CancelItemFragment.this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CancelOrderViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.loadCancelReasons();

    }

    /**
     * Returns false with a snackbar if the adapter reports an empty selection. With a non-empty
     * selection, any checked item in cancelItems without a reason also fails. For example, two
     * checked items where one has no reason gives "select reason". A null selection list passes.
     */
    public boolean validateSelection() {

        if (adapter.getSelectedNames() != null && adapter.getSelectedNames().size() == 0) {
            UiUtils.showErrorSnackbar(binding.rootLayout, HobApp.getInstance().getString(R.string.you_have_not_selected));
            return false;
        } else if (adapter.getSelectedNames() != null && adapter.getSelectedNames().size() > 0) {
            for (int i = 0; i < cancelItems.size(); i++) {
                if (cancelItems.get(i).isChecked()) {
                    if (cancelItems.get(i).getCancelReason() == null) {
                        UiUtils.showErrorSnackbar(binding.rootLayout, HobApp.getInstance().getString(R.string.select_reason));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);
        binding.cancelButton.setOnClickListener(this);
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::handleEvent);
    }

    protected void setupToolbar() {
        // The back and cart views belong to the activity's layout, not to this fragment's binding.
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarConfig.setTitle(getString(R.string.cancel_items));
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
        // Hands the finished config to the host activity, which applies it to its header.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    @Override
    public void onClose() {
        dismissConfirmDialog();
    }

    @Override
    public void onYes() {
        dismissConfirmDialog();
        if (adapter.getSelectedNames() != null && adapter.getSelectedNames().size() > 0) {
            String strSelectedNames = joinWithDelimiter(adapter.getSelectedNames(), ",");
            String strSelectedIds = joinWithDelimiter(adapter.getSelectedIds(), ",");
            // Uses the order id of the first item as the order for the whole request, and sends
            // names and ids as comma-joined strings.
            viewModel.cancelOrder(cancelItems.get(0).getOrderId(), strSelectedNames, strSelectedIds);
        }
    }

    @Override
    public void onNo() {
        dismissConfirmDialog();
    }

    @Override
    public void onItemClick(ClickInfo clickInfo) {
        switch (clickInfo.getViewType()) {
            case CANCEL_REASON_CLICK:
                // The listener captures clickInfo, so the reason chosen in the sheet is written to
                // the row that opened it.
                reasonDialog = new FilterBottomSheetDialog(context, "Reason", new SelectionListener() {
                    @Override
                    public void onSelect(int position, Object model) {
                        adapter.updateItem(clickInfo.getPosition(), model);
                        reasonDialog.dismiss();
                    }
                });
                reasonDialog.show();
                // The reasons come from the current LiveData value, which loadCancelReasons in
                // initialize is expected to have filled.
                reasonDialog.setItems(viewModel.getCancelReasons().getValue());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the activity and context for later use by the dialogs, the toolbar lookup and
        // navigation.
        this.activity = getActivity();
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirmCancel:
                // The confirmation dialog is only created after validation passes; the fragment is
                // its listener and so receives onYes, onNo and onClose.
                if (validateSelection()) {
                    confirmDialog = new CancelOrderDialog(context);
                    confirmDialog.setListener(this);
                    confirmDialog.show();
                }
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_cancel_item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CancelItemBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initialize();
        setupToolbar();
        bindListeners();
        setupRecyclerView();
        return binding.getRoot();
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    private void onCartClicked(View view) {
        // Swaps the basket screen into the home container through FragmentNavigator.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }
}
