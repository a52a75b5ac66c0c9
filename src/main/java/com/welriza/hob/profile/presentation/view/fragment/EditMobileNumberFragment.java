/*
 * Lets the user replace their mobile number and moves on to OTP verification. onCreateView
 * inflates the binding, then runs setupViewModel, setupToolbar and setupListeners in that order,
 * because each step uses what the previous one set. Every status posted to the view model's result
 * LiveData goes to handleResult. On SUCCESS it closes this screen and opens
 * OtpVerificationFragment with the old and new numbers. Validation statuses focus a field and show
 * a message, and AUTH_FAIL wipes local session data and sends the user to sign-in.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.welriza.hob.databinding.ChangeMobileNoBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import retrofit2.Response;

public class EditMobileNumberFragment extends BaseFragment {

    /**
     * Package-private so same-package code such as EditMobileNumberInjector can assign it. It is
     * read right after the app component's inject call in setupViewModel, so it must be set by
     * then or the ViewModelProvider gets no factory.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private ChangeMobileNoBinding binding;
    private EditProfileViewModel viewModel;
    private Activity activity;

    private ImageView backButton, cartButton;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;

    protected int getLayoutId() {
        return R.layout.fragment_edit_mobile_number;
    }

    /**
     * Clears the preference session and every database table before launching SignInActivity, so
     * the sign-in screen starts with no stored user data. The host activity is finished at the end
     * so back navigation cannot return to this signed-out screen.
     */
    private void logout() {
        //Destroy all the application data
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();

        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);

        PageViewTracker.trackPageView("EDIT MOBILE NUMBER", "SIGNIN OR REGISTER");
        activity.finish();
    }

    private void onBackClick(View view) {
        UiUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }

    /**
     * Dispatches on the Resource status. Except on SUCCESS and AUTH_FAIL, getData() holds the
     * message text shown in the snackbar.
     */
    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Pops this screen before the OTP fragment replaces the container. If parsing
                // below yields null, the user simply lands back on the previous screen.
                activity.onBackPressed();

                // set the old and new numbers into the contact response model
                Gson gson = new Gson();
                // The retrofit Response body is turned into text with toString and parsed back by
                // Gson. The anonymous TypeToken subclass supplies ContactChangeResponse as the
                // target type.
                ContactChangeResponse data = gson.fromJson(((Response) ((ApiResponse) result.getData()).data).body().toString(), new TypeToken<ContactChangeResponse>() {}.getType());

                if (data != null) {
                    // The numbers come from the view model's LiveData, not from the response, so
                    // the OTP screen can show both the current and the requested number.
                    data.setOldContactDetail(viewModel.getMobile().getValue());
                    data.setNewContactDetail(viewModel.getNewMobile().getValue());
                    Fragment fragment = new OtpVerificationFragment();
                    Bundle bundle = new Bundle();
                    // The OTP screen receives the whole response under "contactInfoVerification",
                    // and "Edit_Type" set to "Mobile" tells it which contact detail is being
                    // verified.
                    bundle.putSerializable("contactInfoVerification", data);
                    bundle.putString("Edit_Type", "Mobile");
                    fragment.setArguments(bundle);

                    UiUtils.hideKeyboard(activity);
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                }
                break;


            // Focus goes to the new-number field so the user can correct it at once.
            case EMPTY_ERROR_MOBILE_NUMBER:
                binding.newMobileNoEditText.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;

            // The confirmation entry lives in confirmEmailEditText, which gets focus here.
            case EMPTY_ERROR_CONFIRM_MOBILE_NUMBER:
                binding.confirmEmailEditText.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;


            // No field is focused for this status, only the message is shown.
            case EMPTY_ERROR_MOBILE_NUMBER_CONFIRMATION:
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;

            case AUTH_FAIL:
                logout();
                break;

            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;
        }
    }

    /**
     * The host activity must implement ItemSelectionCallback, or the cast throws
     * ClassCastException. Injection has to come before the ViewModelProvider call, since the
     * provider needs viewModelFactory.
     */
    protected void setupViewModel() {
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectEditMobileNumberFragment(this);
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        // setViewModel exposes the view model to the layout's expressions.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The fields are prefilled only when ProfileFragment passed a loaded ProfileModel under
        // "mobileNumber". It leaves the key out while its profile is still null.
        if (getArguments() != null && getArguments().getSerializable("mobileNumber") != null) {
            ProfileModel model = (ProfileModel) getArguments().getSerializable("mobileNumber");
            viewModel.populateProfile(model);
        }
    }

    /**
     * Needs backButton and cartButton from setupToolbar, which is why onCreateView calls
     * setupToolbar first. Observing with the view lifecycle owner drops the observer when the view
     * is destroyed, so no stale binding is touched.
     */
    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);

        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleResult);
    }

    /**
     * The back and cart icons belong to the activity's shared toolbar, not this fragment's layout.
     * The filled HeaderViewConfig is handed to the host through onItemSelected to redraw the
     * header.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarModel.setTitle(getString(R.string.edit_mobile_num));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarHost.onItemSelected(toolbarModel);
    }

    /**
     * activity and context are cached here and used by every handler. Everything later in the
     * lifecycle depends on this running first.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupViewModel, which attaches the view model and
        // lifecycle owner to it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupViewModel();
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvLayout in the activity is made visible both when this screen starts and when it
        // pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);


    }

    /**
     * Opens the basket in home_container in place of this screen.
     */
    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }


}
