/*
 * Lets the user edit their first and last name. onCreateView inflates the binding, then runs
 * setupViewModel, setupToolbar and setupListeners in that order. The view model's result LiveData
 * feeds handleResult. SUCCESS confirms the update and leaves the screen, field-level errors focus
 * the input, and AUTH_FAIL clears local session data and opens sign-in. Initial values come from a
 * ProfileModel passed under "firstname".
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
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ProfileEditBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

public class EditNameFragment extends BaseFragment {

    /**
     * Package-private for same-package injection code. It must be assigned by the component's
     * inject call before the ViewModelProvider in setupViewModel uses it.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private ProfileEditBinding binding;
    private EditProfileViewModel viewModel;
    private Activity activity;
    private ImageView backButton, cartButton;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;

    protected int getLayoutId() {
        return R.layout.fragment_edit_name;
    }

    /**
     * Resets the preference session and clears all database tables, then starts SignInActivity
     * with logout extras. The activity is finished so back cannot reach this screen.
     */
    private void logout() {
        //Destroy all the application data
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();

        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("EDIT NAME", "SIGNIN OR REGISTER");
        activity.finish();
    }

    private void onBackClick(View view) {
        UiUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }

    /**
     * Dispatches on the Resource status. Apart from SUCCESS and AUTH_FAIL, getData() carries the
     * message text for the snackbar.
     */
    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // The confirmation snackbar is raised before the back press removes this screen,
                // and the keyboard is hidden afterwards.
                UiUtils.showInfoSnackbar(binding.rootLayout, activity.getString(R.string.name_update));
                activity.onBackPressed();
                UiUtils.hideKeyboard(activity);
                break;

            // EMPTY_FIRST_NAME and EMPTY_LAST_NAME move focus to the failing field before showing the
            // message.
            case EMPTY_FIRST_NAME:
                binding.fnameInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;


            case EMPTY_LAST_NAME:
                binding.lnameInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;


            // An expired or rejected session ends the whole signed-in state rather than showing a
            // message.
            case AUTH_FAIL:
                logout();
                break;

            // Any other status, such as a network failure, shows its message without moving focus.
            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, result.getData().toString());
                break;
        }
    }

    /**
     * The host activity must implement ItemSelectionCallback. Injection precedes the
     * ViewModelProvider call because the provider needs viewModelFactory.
     */
    protected void setupViewModel() {
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectEditNameFragment(this);
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The "firstname" key carries the whole ProfileModel, not just the first name. It is
        // absent when ProfileFragment had not loaded a profile yet, and then nothing is prefilled.
        if (getArguments() != null && getArguments().getSerializable("firstname") != null) {
            ProfileModel model = (ProfileModel) getArguments().getSerializable("firstname");
            viewModel.populateProfile(model);
        }
    }

    /**
     * Relies on setupToolbar having looked up both buttons. The observer is tied to the view
     * lifecycle, so it stops when the view is destroyed.
     */
    protected void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleResult);
    }

    /**
     * Looks up the icons in the activity's shared toolbar and pushes a HeaderViewConfig titled for
     * name editing to the host through onItemSelected.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarModel.setTitle(getString(R.string.edit_name));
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
     * Caches the activity and context used by the handlers below.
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
        // The binding must exist before setupViewModel binds the view model to it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupViewModel();
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's tvLayout is made visible on both pause and start.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);


    }

    /**
     * Replaces this screen with the basket in home_container.
     */
    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
    }


}
