/*
 * Shows a screen for editing the profile's date of birth inside a host activity that owns a shared
 * toolbar. onCreateView builds the view model from an injected factory, fills it from the optional
 * "dob" argument, configures the host toolbar and then attaches listeners. That order matters
 * because each step uses fields set by the one before. A date chosen through DatePickerHelper is
 * written to the view model's dob value. The view model's result LiveData then decides whether to
 * confirm and pop back, log out, or show an error.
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
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.DatePickerHelper;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.ProfileBirthdayBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

public class EditDobFragment extends BaseFragment {

    private ProfileBirthdayBinding binding;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton, cartButton;
    private EditProfileViewModel viewModel;
    /**
     * Package-private so EditDobFragmentInjector can assign it before initViewModel builds the
     * provider.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private Context context;

    protected int getLayoutId() {
        return R.layout.fragment_edit_dob;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Keeps the host's tvLayout visible, as onPause also does.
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
        PageViewTracker.trackPageView("EDIT DOB", "SIGNIN OR REGISTER");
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

    /**
     * SUCCESS confirms and returns to the previous screen, and AUTH_FAIL logs out. Every other
     * status shows the resource data as an error snackbar without moving focus.
     */
    private void handleDobUpdate(Resource resource) {

        switch (resource.getStatus()) {
            case SUCCESS:
                UiUtils.showInfoSnackbar(binding.rootView, activity.getString(R.string.dob_update));
                activity.onBackPressed();
                break;
            case AUTH_FAIL:
                logout();
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
        }
    }

    protected void initViewModel() {
        // The host must implement ItemSelectionCallback or this cast throws ClassCastException.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Fills viewModelFactory; this must come before the ViewModelProvider call below.
        HobApp.getInstance().getAppComponent().injectEditDobFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The optional "dob" argument holds a ProfileModel used to prefill the form.
        if ((getArguments() != null) && (getArguments().getSerializable("dob") != null)) {
            ProfileModel profile = (ProfileModel) getArguments().getSerializable("dob");
            viewModel.populateProfile(profile);
        }
        // Gives the layout's binding expressions a reference to this fragment and its public
        // methods.
        binding.setFragment(this);
    }


    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);
        // Tied to the view lifecycle so a recreated view does not keep an old observer.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleDobUpdate);
    }

    /**
     * Looks up the host's back and cart buttons for bindListeners, then hands the header settings
     * to the host through onItemSelected.
     */
    protected void initToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        toolbarConfig.setTitle(getString(R.string.edit_dob));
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

    private void onBackClicked(View view) {

        activity.onBackPressed();
    }

    public void openDatePicker() {
        // The picked date arrives as a String and is set on the dob LiveData, which the bound
        // layout reflects because a lifecycle owner is set.
        DatePickerHelper.showDatePicker(context, new DatePickerHelper.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                viewModel.getDob().setValue(date);
            }
        });
    }

    private void onCartClicked(View view) {

        BasketFragment fragment = new BasketFragment();
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);

    }

}
