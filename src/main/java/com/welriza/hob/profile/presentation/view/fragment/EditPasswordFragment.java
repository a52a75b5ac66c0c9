/*
 * Shows a change-password screen inside a host activity that owns a shared toolbar. onCreateView
 * builds the view model from an injected factory, configures the host toolbar, then attaches click
 * handlers and an observer on the view model's result LiveData. That order matters because each
 * step reads fields the previous one set. The observer turns each result status into UI:
 * empty-field errors move focus, an auth failure logs out, and success stores fresh tokens from
 * the server response before popping back. Three info icons each open the same dialog about
 * password rules.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ChangePasswordBinding;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.PasswordDialog;

public class EditPasswordFragment extends BaseFragment {

    private ChangePasswordBinding binding;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton, cartButton;
    private EditProfileViewModel viewModel;
    /**
     * Package-private so EditPasswordFragmentInjector can assign it before initViewModel uses it.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private Context context;

    protected int getLayoutId() {
        return R.layout.fragment_edit_password;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Keeps the host's tvLayout visible; onPause does the same.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Clears the stored session and every local table, opens SignInActivity tagged as a logout
     * from this class, and finishes the host activity.
     */
    private void logout() {
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("EDIT PASSWORD", "SIGNIN OR REGISTER");
        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initViewModel and initToolbar, which run later from onCreateView.
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        initToolbar();
        bindListeners();
        return binding.getRoot();
    }

    private void onBackClicked(View view) {

        // Hides the keyboard before popping back, since it may still be open over the password
        // fields.
        UiUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }

    private void handlePasswordUpdate(Resource resource) {

        switch (resource.getStatus()) {
            case SUCCESS:
                // On SUCCESS the resource data is an ApiResponse whose data field holds a
                // retrofit2.Response. Gson parses the toString of that response's body into a
                // SignupResponse.
                ApiResponse response = (ApiResponse) resource.getData();
                retrofit2.Response responseData = (retrofit2.Response) response.data;

                SignupResponse signUnResponse = (new Gson()).fromJson(responseData.body().toString(), SignupResponse.class);
                if (signUnResponse != null) {
                    AppPreferences2 appPreferences = AppPreferences2.getInstance();
                    // Each missing token is stored as an empty string rather than null,
                    // overwriting the previous access, type and refresh values.
                    appPreferences.setAccessToken(signUnResponse.getAccessToken() != null ? signUnResponse.getAccessToken() : "");
                    appPreferences.setTokenType(signUnResponse.getTokenType() != null ? signUnResponse.getTokenType() : "");
                    appPreferences.setRefreshToken(signUnResponse.getRefreshToken() != null ? signUnResponse.getRefreshToken() : "");
                }
                UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.password_updated));
                UiUtils.hideKeyboard(activity);
                activity.onBackPressed();
                break;
            // Each empty-field status moves focus to its matching input before showing the
            // message; the mismatch and FAIL cases only show the message.
            case CURRENT_PASSWORD_EMPTY_ERROR:
                binding.etCurrentPassword.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case NEW_PASSWORD_EMPTY_ERROR:
                binding.etNewPassword.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case CONFIRM_PASSWORD_EMPTY_ERROR:
                binding.etConfirmPassword.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case PASSWORD_CONFIRMATION_ERROR:

                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;

            case FAIL:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;

            case AUTH_FAIL:
                logout();
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());

        }
    }

    /**
     * Builds a non-cancelable dialog that explains the required password format; both of its
     * buttons only dismiss it.
     */
    private void showInvalidPasswordDialog() {
        PasswordDialog dialog = new PasswordDialog(activity, getString(R.string.error_invalid_regix_password), getString(R.string.app_name), getString(R.string.ok), getString(R.string.cancel));
        dialog.setCallback(new PasswordDialog.PasswordCallback() {

            @Override
            public void onNo() {
                dialog.dismiss();
            }

            @Override
            public void onYes() {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);

        // A ColorDrawable of color 0 is fully transparent, so only the dialog's own layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.show();
    }

    protected void initViewModel() {
        // The host must implement ItemSelectionCallback or this cast throws ClassCastException.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Fills viewModelFactory; this must run before the ViewModelProvider call below.
        HobApp.getInstance().getAppComponent().injectEditPasswordFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);

        // All three info icons show the same password-rules dialog.
        binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvalidPasswordDialog();

            }
        });
        binding.imgInfoThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvalidPasswordDialog();

            }
        });
        binding.imgInfoSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvalidPasswordDialog();

            }
        });
        // Bound to the view lifecycle so the observer goes away with the view.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handlePasswordUpdate);
    }

    /**
     * Looks up the host's back and cart buttons for bindListeners, then hands the header settings
     * to the host through onItemSelected.
     */
    protected void initToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarConfig.setTitle(getString(R.string.edit_password));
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
        toolbarHost.onItemSelected(toolbarConfig);
    }


    @Override
    public void onPause() {
        super.onPause();

        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    private void onCartClicked(View view) {

        // Swaps a new BasketFragment into the host's home_container.
        BasketFragment fragment = new BasketFragment();
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);

    }
}
