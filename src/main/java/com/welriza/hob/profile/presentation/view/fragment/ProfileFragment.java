/*
 * Shows the signed-in user's profile and acts as the hub for the per-field edit screens.
 * setupViewModel starts loading the profile, and each result arrives in handleResult through the
 * LiveData observed in setupListeners. A successful load is cached in profile and given to the
 * view model for display. onClick then passes that cached ProfileModel to the chosen editor under
 * an editor-specific key. The host activity must implement UiActionCallback and
 * ItemSelectionCallback, and onResume calls its onComplete.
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

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ProfileDetailsBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private for same-package injection such as ProfileFragmentInjector. It must be set
     * by the component's inject call before the ViewModelProvider in setupViewModel reads it.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private ProfileDetailsBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Null until the first SUCCESS result. While it is null, onClick opens editors with an empty
     * bundle, and those editors skip prefilling.
     */
    private ProfileModel profile;

    /**
     * The host activity seen as UiActionCallback. It is told onComplete whenever this screen
     * resumes.
     */
    private UiActionCallback refreshable;
    private ImageView backButton, cartButton;

    private Activity activity;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;

    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * Clears the preference session and all database tables, opens SignInActivity with logout
     * extras and finishes the activity. Unlike the edit screens, it records no page view.
     */
    private void logout() {
        //Destroy all the application data
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();

        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        activity.finish();
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * Opens the basket and records the page transition from "MY PROFILE" to "BASKET".
     */
    private void onBasketClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("MY PROFILE", "BASKET");
    }

    /**
     * Dispatches on the Resource status. For SUCCESS, getData() is the loaded ProfileModel, and
     * for the default case it is the message shown.
     */
    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                profile = (ProfileModel) result.getData();
                if (profile != null) {
                    // The date-of-birth edit link is shown only while the stored date of birth is
                    // an empty string. Any non-empty value hides it, so it cannot be changed from
                    // this screen once set.
                    if (profile.getDateOfBirth().isEmpty()) {
                        binding.editDobText.setVisibility(View.VISIBLE);
                    } else {
                        binding.editDobText.setVisibility(View.GONE);
                    }
                    viewModel.setProfileData(profile);
                }
                break;

            // Offline is shown through the view model's visibility LiveData rather than a
            // snackbar: the progress indicator is hidden and the error view is shown.
            case NO_INTERNET_CONNECTION:
                viewModel.getProgressVisibility().setValue(View.GONE);
                viewModel.getErrorVisibility().setValue(View.VISIBLE);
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
     * Both casts require the host activity to implement UiActionCallback and
     * ItemSelectionCallback, or they throw ClassCastException. The load request is sent before
     * setupListeners attaches the observer. LiveData gives its latest value to an observer once it
     * becomes active, so a result posted early is still delivered.
     */
    protected void setupViewModel() {
        refreshable = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectProfileFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);


        viewModel.loadProfileIfOnline("");
    }

    /**
     * All nine edit links share this fragment as their click listener, and onClick tells them
     * apart by view id. The toolbar buttons must already be found by setupToolbar.
     */
    protected void setupListeners() {
        binding.editNameText.setOnClickListener(this);
        binding.editMobileNumberText.setOnClickListener(this);
        binding.editPasswordText.setOnClickListener(this);
        binding.editBeautyInfoText.setOnClickListener(this);
        binding.editRelStatusText.setOnClickListener(this);
        binding.editGenderText.setOnClickListener(this);
        binding.editCityText.setOnClickListener(this);
        binding.editEmailText.setOnClickListener(this);
        binding.editDobText.setOnClickListener(this);

        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onBasketClick);

        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleResult);
    }

    /**
     * The back and cart icons come from the activity's shared toolbar. The filled HeaderViewConfig
     * is passed to the host through onItemSelected to redraw the header for this screen.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        ImageView mNotificationIcon = activity.findViewById(R.id.ivNotification);
        cartButton = activity.findViewById(R.id.ivCart);
        ImageView searchIcon = activity.findViewById(R.id.ivSearch);
        toolbarModel.setTitle(getString(R.string.my_profile));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);
        toolbarHost.onItemSelected(toolbarModel);
    }

    /**
     * Caches context and activity for use by every handler and lifecycle method.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    /**
     * Every case except password builds the editor, attaches the cached profile under that
     * editor's key when one is loaded, replaces home_container and records a page view from "MY
     * PROFILE". Each key must match what the editor reads: EditNameFragment reads "firstname" and
     * EditMobileNumberFragment reads "mobileNumber".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEditName:
                Fragment nameFragment = new EditNameFragment();
                Bundle nameArgs = new Bundle();
                if (profile != null) {
                    nameArgs.putSerializable("firstname", profile);
                }
                nameFragment.setArguments(nameArgs);
                FragmentNavigator.replaceFragment(context, nameFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT NAME");
                break;

            case R.id.tvEditMobileNumber:
                Fragment mobileFragment = new EditMobileNumberFragment();
                Bundle mobileArgs = new Bundle();

                if (profile != null) {
                    mobileArgs.putSerializable("mobileNumber", profile);
                }
                mobileFragment.setArguments(mobileArgs);
                FragmentNavigator.replaceFragment(context, mobileFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT MOBILE NUMBER");
                break;

            // The password editor is opened without any profile arguments.
            case R.id.tvEditPassword:
                FragmentNavigator.replaceFragment(context, new EditPasswordFragment(), R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT PASSWORD");
                break;

            case R.id.tvEditBeautyInfo:
                Fragment beautyInfoFragment = new BeautyInfoFragment();
                Bundle beautyInfoArgs = new Bundle();

                if (profile != null) {
                    beautyInfoArgs.putSerializable("hairtype", profile);
                }
                beautyInfoFragment.setArguments(beautyInfoArgs);
                FragmentNavigator.replaceFragment(context, beautyInfoFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT BEAUTY INFO");

                break;

            case R.id.tvEditRelStatus:
                Fragment relationshipFragment = new EditRelationshipFragment();
                Bundle relationshipArgs = new Bundle();

                if (profile != null) {
                    relationshipArgs.putSerializable("relationshipstatus", profile);
                }
                relationshipFragment.setArguments(relationshipArgs);
                FragmentNavigator.replaceFragment(context, relationshipFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT RELATIONSHIP");
                break;

            case R.id.tvEditGender:
                Fragment genderFragment = new EditGenderFragment();
                Bundle genderArgs = new Bundle();


                if (profile != null) {
                    genderArgs.putSerializable("gender", profile);
                }
                genderFragment.setArguments(genderArgs);
                FragmentNavigator.replaceFragment(context, genderFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT GENDER");
                break;

            case R.id.tvEditCity:
                Fragment cityFragment = new EditCityFragment();
                Bundle cityArgs = new Bundle();

                if (profile != null) {
                    cityArgs.putSerializable("city", profile);
                }
                cityFragment.setArguments(cityArgs);
                FragmentNavigator.replaceFragment(context, cityFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT CITY");
                break;


            case R.id.tvEditEmail:
                Fragment emailFragment = new EditEmailFragment();
                Bundle emailArgs = new Bundle();

                if (profile != null) {
                    emailArgs.putSerializable("emailId", profile);
                }
                emailFragment.setArguments(emailArgs);
                FragmentNavigator.replaceFragment(context, emailFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT_EMAIL");
                break;


            case R.id.tvEditDob:
                Fragment dobFragment = new EditDobFragment();
                Bundle dobArgs = new Bundle();

                if (profile != null) {
                    dobArgs.putSerializable("dob", profile);
                }
                dobFragment.setArguments(dobArgs);
                FragmentNavigator.replaceFragment(context, dobFragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("MY PROFILE", "EDIT DOB");
                break;


        }
    }

    /**
     * The order matters: the binding must exist for setupViewModel, and setupListeners needs the
     * buttons found in setupToolbar.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

    /**
     * Runs each time the screen resumes, including on return from an editor, and signals the host
     * through onComplete. Any refreshing after an edit depends on what the host does in that
     * callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshable.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);


    }


}
