/*
 * Shows the review form, fills the header through the host activity, and turns the view model's
 * event stream into UI work. onCreateView inflates the binding. initViewModel then injects the
 * factory and binds the view model. initToolbar sends a header config to the host and grabs its
 * back icon, and bindListeners wires that icon and observes the events. Each option event opens a
 * bottom sheet over one of the view model's lists and writes the pick into its text view; other
 * events open help, hide the keyboard, or show their data as an error.
 */
package com.welriza.hob.order.myorder.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.OrderReviewBinding;
import com.welriza.hob.order.myorder.presentation.view.dialog.HelpDialog;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModelFactory;
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;

import java.util.List;

/**
 * The rate-and-review form for an ordered product. The option rows open a sheet of choices, and
 * submit runs the view model's validation and submission chain.
 */
public class RateReviewFragment extends BaseFragment {

    /**
     * Package-private so FragmentViewModelFactoryInjector can set it before initViewModel runs.
     */
    MyOrderViewModelFactory viewModelFactory;
    /**
     * Created in onCreateView; every method below reads it, so none of them may run before that.
     */
    private OrderReviewBinding binding;
    private RateReviewViewModel viewModel;
    /**
     * activity and context are captured in onAttach and used by every method that shows UI or
     * reaches the header.
     */
    private Activity activity;
    private Context context;
    /**
     * The host activity's back view, not one in this layout; set by initToolbar.
     */
    private ImageView backIcon;
    /**
     * The sheet shown most recently; its own item callback reads this field to dismiss it.
     */
    private FilterBottomSheetDialog optionDialog;

    protected int getLayoutId() {
        return R.layout.fragment_rate_review;
    }

    protected void initViewModel() {
        // Injection sets viewModelFactory, so it has to run before the provider call below.
        HobApp.getInstance().getAppComponent().injectRateReviewFragment(this);
        // Scoped to this fragment, so the same view model comes back while the fragment instance
        // lives, including when its view is recreated.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RateReviewViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * The host activity must implement ItemSelectionCallback. Only back is shown.
     */
    protected void initToolbar() {
        // Throws ClassCastException if the host doesn't implement ItemSelectionCallback.
        ItemSelectionCallback callback = (ItemSelectionCallback) activity;
        HeaderViewConfig headerConfig = new HeaderViewConfig();
        // Looked up in the activity's view, so the activity's layout must contain ivBack or
        // bindListeners fails on null.
        backIcon = activity.findViewById(R.id.ivBack);
        headerConfig.setTitle(getString(R.string.rate_and_review));
        headerConfig.setTitleVisibility(View.VISIBLE);
        headerConfig.setSearchVisibility(View.GONE);
        headerConfig.setIvBackResource(R.drawable.ic_arrow_new);
        headerConfig.setIvBackVisibility(View.VISIBLE);
        headerConfig.setIvNotificationResource(R.drawable.svg_notifications);
        // INVISIBLE rather than GONE, unlike search and cart.
        headerConfig.setIvNotificationVisibility(View.INVISIBLE);
        headerConfig.setIvSearchResource(R.drawable.svg_search);
        headerConfig.setIvSearchVisibility(View.GONE);
        headerConfig.setIvCartResource(R.drawable.svg_basket);
        headerConfig.setIvCartVisibility(View.GONE);
        callback.onItemSelected(headerConfig);
    }

    protected void bindListeners() {
        backIcon.setOnClickListener(v -> activity.onBackPressed());
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again by the next onCreateView.
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::handleEvent);
    }

    /**
     * Option clicks open their sheet; validation and server failures show their message.
     */
    private void handleEvent(Resource resource) {
        switch (resource.getStatus()) {
            case HELP_CLICK:
                new HelpDialog(context);
                break;
            case SKIN_CLICK:
                // Each case pairs a sheet title with one view-model list and the text view that
                // shows the pick.
                showOptions("Skin Tone", viewModel.getSkinOptions(), binding.tvSelSkin);
                break;
            case EYE_CLICK:
                showOptions("Eye Color", viewModel.getEyeOptions(), binding.tvSelEye);
                break;
            case BEAUTY_CLICK:
                showOptions("Beauty Experience", viewModel.getBeautyOptions(), binding.tvSelBeauty);
                break;
            case AGE_CLICK:
                showOptions("Age", viewModel.getConcernOptions(), binding.tvSelOld);
                break;
            case INCENTIVE_CLICK:
                showOptions("Incentive", viewModel.getHelpOptions(), binding.tvSelInc);
                break;
            case HIDE_KEYBOARD:
                UiUtils.hideKeyboard(activity);
                break;
            default:
                // Blank data is skipped: data "" shows nothing, while any non-empty text becomes
                // an error snackbar.
                if (resource.getData() != null && !resource.getData().toString().isEmpty()) {
                    UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                }
                break;
        }
    }

    /**
     * The chosen text is shown in target and closes the sheet.
     */
    private void showOptions(String title, List<String> options, TextView target) {
        optionDialog = new FilterBottomSheetDialog(context, title, (position, model) -> {
            // Shows the picked item's toString in target; nothing here stores the choice anywhere
            // else.
            target.setText(model.toString());
            optionDialog.dismiss();
        });
        // The items are set after show; each call builds a new sheet and replaces optionDialog.
        optionDialog.show();
        optionDialog.setItems(options);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initViewModel needs the binding, and initToolbar finds the back icon that
        // bindListeners uses.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        initToolbar();
        bindListeners();
        // Returns the root without attaching it to container; the fragment manager adds it.
        return binding.getRoot();
    }
}
