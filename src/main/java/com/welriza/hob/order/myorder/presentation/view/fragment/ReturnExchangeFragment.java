/*
 * Drives the return-or-exchange form for one ordered item through a chain of view-model events.
 * initViewModel reads the item and its order from the arguments and hands them to the view model.
 * A field click asks the view model to load that field's options, and the matching RETURN_* event
 * shows them from the view model's single dropdown list, storing the pick in selectedCondition,
 * selectedReason or selectedResolution. Submit sends those values for validation, VALID_RETURN
 * opens the confirm dialog, and onConfirm builds and starts the request; the RETURN_ORDER event
 * then closes the screen.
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

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ReturnItemDetailBinding;
import com.welriza.hob.order.myorder.data.model.OrderDetails;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.data.model.ReturnDropResponse.DropdownOption;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnComment;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnItem;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.view.dialog.ReturnExchangeDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;
import com.welriza.hob.util.DateUtils;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Return or exchange of one ordered item, given under "reorderItem" with its order under
 * "orderDetails". The condition, reason and resolution are picked from the lists the server
 * offers; once the form is valid and the dialog is confirmed, the return is filed.
 */
public class ReturnExchangeFragment extends BaseFragment implements ReturnExchangeDialog.ReturnExchangeListener {

    /**
     * Package-private so FragmentViewModelFactoryInjector can set it before initViewModel runs.
     */
    MyOrderViewModelFactory viewModelFactory;
    private ReturnItemDetailBinding binding;
    private ReturnExchangeViewModel viewModel;
    private Activity activity;
    private Context context;
    private ImageView backIcon;
    private ImageView cartIcon;
    /**
     * Both come from the arguments and stay null when there are none; buildReturnRequest reads
     * them without checks.
     */
    private OrderItem returnItem;
    private OrderDetails orderDetails;
    /**
     * Null until picked in a sheet; the value goes into the request and the label is shown.
     * buildReturnRequest reads them unchecked and runs only after VALID_RETURN, the one place the
     * confirm dialog is opened.
     */
    private DropdownOption selectedCondition;
    private DropdownOption selectedReason;
    private DropdownOption selectedResolution;
    private FilterBottomSheetDialog optionDialog;
    /**
     * Created only in the VALID_RETURN case, with this fragment as its listener.
     */
    private ReturnExchangeDialog confirmDialog;

    protected int getLayoutId() {
        return R.layout.fragment_return_exchange;
    }

    protected void initViewModel() {
        if (getArguments() != null) {
            // The casts require the stored objects to be these model types, put into the Bundle as
            // Serializable.
            returnItem = (OrderItem) getArguments().getSerializable("reorderItem");
            orderDetails = (OrderDetails) getArguments().getSerializable("orderDetails");
        }
        // Injection sets viewModelFactory, so it has to run before the provider call below.
        HobApp.getInstance().getAppComponent().injectReturnExchangeFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ReturnExchangeViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The item is handed over only when present, while orderDetails goes to the view model
        // even when null.
        if (returnItem != null) {
            viewModel.bindOrderItem(returnItem);
        }
        viewModel.onOrderDetails(orderDetails);
    }

    /**
     * The host activity must implement ItemSelectionCallback. Back and cart are shown, search is
     * hidden.
     */
    protected void initToolbar() {
        ItemSelectionCallback callback = (ItemSelectionCallback) activity;
        HeaderViewConfig headerConfig = new HeaderViewConfig();
        backIcon = activity.findViewById(R.id.ivBack);
        // Like backIcon, found in the activity's view, so ivCart must exist there for
        // bindListeners.
        cartIcon = activity.findViewById(R.id.ivCart);
        headerConfig.setTitle(getString(R.string.order_exchange));
        headerConfig.setTitleVisibility(View.VISIBLE);
        headerConfig.setSearchVisibility(View.GONE);
        headerConfig.setIvBackResource(R.drawable.ic_arrow_new);
        headerConfig.setIvBackVisibility(View.VISIBLE);
        headerConfig.setIvNotificationResource(R.drawable.svg_notifications);
        headerConfig.setIvNotificationVisibility(View.INVISIBLE);
        headerConfig.setIvSearchResource(R.drawable.svg_search);
        headerConfig.setIvSearchVisibility(View.GONE);
        headerConfig.setIvCartResource(R.drawable.svg_basket);
        headerConfig.setIvCartVisibility(View.VISIBLE);
        callback.onItemSelected(headerConfig);
    }

    protected void bindListeners() {
        backIcon.setOnClickListener(v -> activity.onBackPressed());
        // Opens the basket through FragmentNavigator in R.id.home_container.
        cartIcon.setOnClickListener(v -> FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2));
        viewModel.getStatusEvent().observe(getViewLifecycleOwner(), this::handleEvent);
    }

    /**
     * Every event without its own case shows its data as an error snackbar.
     */
    private void handleEvent(Resource resource) {
        switch (resource.getStatus()) {
            case HELP_CLICK:
                new HelpDialog(context);
                break;
            case CONDITION_CLICK:
                // Only starts a load; the sheet opens when the matching RETURN_CONDITION event
                // arrives.
                viewModel.loadConditionOptions();
                break;
            case REASON_CLICK:
                viewModel.loadReasonOptions();
                break;
            case RESOLUTION_CLICK:
                viewModel.loadResolutionOptions();
                break;
            case RETURN_CONDITION:
                // Every picker reads the same dropdown LiveData, so it lists whatever the latest
                // load put there; the lambda keeps the option for its value and shows its label.
                showOptions("Condition", option -> {
                    selectedCondition = option;
                    binding.conditionText.setText(option.getLabel());
                });
                break;
            case RETURN_REASON:
                showOptions("Reason", option -> {
                    selectedReason = option;
                    binding.cancelReasonText.setText(option.getLabel());
                });
                break;
            case RETURN_RESOLUTION:
                showOptions("Resolution", option -> {
                    selectedResolution = option;
                    binding.resolutionText.setText(option.getLabel());
                });
                break;
            case RETURN_CLICK:
                // Sends values, not labels, and null for any field not picked; with only a
                // condition chosen, the call gets (its value, null, null).
                viewModel.validateReturnForm(valueOf(selectedCondition), valueOf(selectedReason), valueOf(selectedResolution));
                break;
            case VALID_RETURN:
                // An "Exchange" resolution makes this an exchange; any other resolution a return.
                boolean isReturn = !"exchange".equalsIgnoreCase(selectedResolution.getLabel());
                // Passing this routes the dialog's outcomes to onConfirm, onCancel and onClose.
                confirmDialog = new ReturnExchangeDialog(context, isReturn, this, returnItem);
                confirmDialog.show();
                break;
            case RETURN_ORDER:
                UiUtils.showInfoSnackbar(binding.getRoot(), "Return requested");
                DashboardActivity.isNotificationShown = false;
                activity.onBackPressed();
                break;
            default:
                if (resource.getData() != null) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
        }
    }

    /**
     * Lists the options of the field just loaded; the choice goes to onChosen and closes the sheet.
     */
    private void showOptions(String title, OptionChosen onChosen) {
        // Null-safe on both levels: no loaded value or no option list gives an empty sheet, as
        // happens before any load has finished.
        List<DropdownOption> options = viewModel.getDropDownOptions().getValue() != null
                ? viewModel.getDropDownOptions().getValue().getOptions() : null;
        optionDialog = new FilterBottomSheetDialog(context, title, (position, model) -> {
            // The cast holds because the sheet is filled only with DropdownOption items below.
            onChosen.onChosen((DropdownOption) model);
            optionDialog.dismiss();
        });
        optionDialog.show();
        // Always a fresh list, so the sheet never holds the view model's own list or a null.
        optionDialog.setItems(options != null ? new ArrayList<>(options) : new ArrayList<DropdownOption>());
    }

    /**
     * Maps an unpicked field to null instead of throwing, for the validation call.
     */
    private static String valueOf(DropdownOption option) {
        return option != null ? option.getValue() : null;
    }

    /**
     * The return request for the item in hand, filed under "rmaDataObject" with its whole quantity.
     */
    private Map<String, ReturnRequest> buildReturnRequest() {
        ReturnItem item = new ReturnItem();
        item.setOrderItemId(Integer.valueOf(returnItem.getOrderItemId()));
        // Asks for the item's whole quantity; the form offers no partial amount.
        item.setQtyRequested(Integer.valueOf(returnItem.getProductQuantity()));
        item.setCondition(selectedCondition.getValue());
        item.setReason(selectedReason.getValue());
        item.setResolution(selectedResolution.getValue());
        // Item, request and comment all start as "pending".
        item.setStatus("pending");
        List<ReturnItem> items = new ArrayList<>();
        items.add(item);

        ReturnRequest request = new ReturnRequest();
        // orderNo fills the increment id, and orderId, customerId and storeId become Integers.
        request.setOrderIncrementId(orderDetails.getOrderNo());
        request.setOrderId(Integer.valueOf(orderDetails.getOrderId()));
        request.setCustomerId(Integer.valueOf(orderDetails.getCustomerId()));
        request.setStoreId(Integer.valueOf(orderDetails.getStoreId()));
        request.setDateRequested(DateUtils.getCurrentDateTime());
        request.setStatus("pending");
        request.setItems(items);

        // Trimmed, so a comment of only spaces adds no comment list and the request's comments
        // stay unset.
        String commentText = binding.commentEditText.getText() != null ? binding.commentEditText.getText().toString().trim() : "";
        if (!commentText.isEmpty()) {
            ReturnComment comment = new ReturnComment();
            comment.setComment(commentText);
            comment.setCreatedAt(DateUtils.getCurrentDateTime());
            comment.setStatus("pending");
            comment.setAdmin(false);
            comment.setCustomerNotified(true);
            comment.setVisibleOnFront(true);
            List<ReturnComment> comments = new ArrayList<>();
            comments.add(comment);
            request.setComments(comments);
        }

        // The request is wrapped under the one key "rmaDataObject" as the call body.
        Map<String, ReturnRequest> body = new HashMap<>();
        body.put("rmaDataObject", request);
        return body;
    }

    private void dismissConfirmDialog() {
        // Covers callbacks that arrive before any dialog exists or after it has closed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onConfirm(boolean isReturn) {
        dismissConfirmDialog();
        // Builds the request at confirm time, so it uses the comment as typed now; isReturn is not
        // read, and the request differs only by the chosen resolution.
        viewModel.startReturnOrder(buildReturnRequest());
    }

    @Override
    public void onCancel(boolean isReturn) {
        // Only closes the dialog; the picks stay, so submit can be pressed again without choosing
        // anew.
        dismissConfirmDialog();
    }

    @Override
    public void onClose() {
        dismissConfirmDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initViewModel needs the binding, and initToolbar finds the icons that
        // bindListeners uses.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        initToolbar();
        bindListeners();
        return binding.getRoot();
    }

    /**
     * Lets each picker case pass its own handling of the chosen option to showOptions.
     */
    private interface OptionChosen {
        void onChosen(DropdownOption option);
    }
}
