/*
 * Screen for changing the account email. It inflates a data-bound layout, gets an
 * EditProfileViewModel from the injected factory, fills it from a ProfileModel passed under
 * "emailId", and sets up the host activity's shared toolbar. The view model reports outcomes
 * through getResultLiveData, and handleState turns each one into a focused field, an error
 * snackbar, navigation to OTP verification, or a forced logout. onAttach must run before
 * onCreateView, because the setup methods use the cached activity and context. onCreateView then
 * runs setupViewModel, setupToolbar and setupListeners in that order.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.welriza.hob.databinding.FragmentEditEmailBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import javax.inject.Inject;

public class EditEmailFragment extends BaseFragment {
    /**
     * Stays null until injectEditEmailFragment runs in setupViewModel, or until
     * EditEmailFragmentInjector sets it, so the ViewModelProvider call must come after injection.
     */
    @Inject
    ProfileViewModelProviderFactory viewModelFactory;
    private FragmentEditEmailBinding binding;
    private EditProfileViewModel viewModel;
    private Context context;
    private Activity activity;
    /**
     * The host activity cast to ItemSelectionCallback; it receives toolbarConfig so it can redraw
     * its toolbar for this screen.
     */
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    /**
     * The toolbar buttons belong to the activity layout, not this fragment's binding, so
     * setupToolbar looks them up through activity.
     */
    private ImageView backButton;
    private ImageView cartButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached because the setup methods, handleState and the lifecycle callbacks all reach the
        // host through this field.
        activity = this.getActivity();

        this.context = context;
    }

    protected int getLayoutId() {
        return R.layout.fragment_edit_email;
    }

    protected void setupViewModel() {

        // Throws ClassCastException if the host activity does not implement ItemSelectionCallback.
        toolbarHost = ((ItemSelectionCallback) activity);
        toolbarConfig = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectEditEmailFragment(this);


        // Passing this fragment as owner scopes the view model to the fragment, not to the
        // activity.
        viewModel = new ViewModelProvider(EditEmailFragment.this, viewModelFactory).get(EditProfileViewModel.class);

        // Without a lifecycle owner, the layout's LiveData bindings would not refresh the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Both checks matter: with no arguments, or with no "emailId" entry, the view model is
        // left unpopulated.
        if (getArguments() != null && getArguments().getSerializable("emailId") != null) {
            ProfileModel profile = (ProfileModel) getArguments().getSerializable("emailId");
            viewModel.populateProfile(profile);
        }
    }

    protected void setupListeners() {

        // backButton and cartButton are assigned in setupToolbar, so calling this method first
        // would throw NullPointerException.
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);

        // Tied to the view lifecycle, so the observer is removed with the view and is not
        // duplicated when onCreateView runs again.
        viewModel.getResultLiveData().observe(EditEmailFragment.this.getViewLifecycleOwner(), resource -> handleState(resource));
    }

    protected void setupToolbar() {

        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarConfig.setTitle(getString(R.string.edit_email));
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setSearchVisibility(View.GONE);

        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResourceGlobal(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);

        // Hands the finished config to the activity: title shown, search hidden, back and cart
        // visible, and the notification icon kept in layout but invisible.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    private void onBackClick(View view) {
        // Hides the keyboard before going back so it does not stay open over the previous screen.
        UiUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }

    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);

    }

    private void handleState(Resource resource) {
        // For every status except SUCCESS and AUTH_FAIL, getData() is shown through toString, so
        // it must not be null.
        switch (resource.getStatus()) {
            case EMPTY_ERROR_CONFIRM_EMAIL:
                // Moves focus to the empty field so the user can type into it right away.
                binding.confirmEmailInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;

            case EMPTY_ERROR_NEW_EMAIL:
                binding.newEmailInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;

            // A confirmation mismatch and a failed request share this branch: only the message is
            // shown and no field takes focus.
            case ERROR_EMAIL_CONFIRMATION:
            case FAIL:
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;
            case SUCCESS:
                // Unwraps two layers: ApiResponse.data holds a Retrofit Response, whose body is
                // turned into a string and parsed with Gson into a ContactChangeResponse.
                ApiResponse apiResponse = (ApiResponse) resource.getData();
                retrofit2.Response httpResponse = (retrofit2.Response) apiResponse.data;
                String response = httpResponse.body().toString();
                Gson gson = new Gson();
                ContactChangeResponse contactChangeResponse = gson.fromJson(response, ContactChangeResponse.class);

                // Leaves this screen before opening the OTP screen, and does so even when parsing
                // produced null.
                activity.onBackPressed();
                if (contactChangeResponse != null) {
                    // The old and new emails are read from the view model at the moment of success
                    // and attached so the OTP screen receives both.
                    contactChangeResponse.setOldContactDetail(viewModel.getEmail().getValue());
                    contactChangeResponse.setNewContactDetail(viewModel.getNewEmail().getValue());

                    Fragment currentFragment = new OtpVerificationFragment();
                    Bundle bundle = new Bundle();
                    // OtpVerificationFragment receives the response under
                    // "contactInfoVerification", with "Edit_Type" set to "Email" to mark this as
                    // an email change.
                    bundle.putSerializable("contactInfoVerification", contactChangeResponse);
                    bundle.putString("Edit_Type", "Email");
                    currentFragment.setArguments(bundle);

                    UiUtils.hideKeyboard(activity);
                    FragmentNavigator.replaceFragment(context, currentFragment, R.id.home_container, false, 3);
                }
                break;
            // An authentication failure ends the session instead of showing a message.
            case AUTH_FAIL:
                logout();
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;
        }
    }

    private void logout() {
        // Resets session preferences and clears all database tables before sign-in starts, so no
        // cached data is left for the next login.
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        final Intent intent = (new Intent(context, SignInActivity.class));
        // The extras tell SignInActivity that this is a logout and which screen started it, by
        // simple class name.
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        {
            PageViewTracker.trackPageView("EDIT_EMAIL", "SIGNIN OR REGISTER");
        }
        // Finishing the host activity means back cannot return to it after logout.
        activity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        setupViewModel();

        setupToolbar();

        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onStart and onPause both force the activity's tvLayout to visible, so it is shown while
        // this screen runs and after it pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }
}
