/*
 * Screen for changing relationship status and, when married, an anniversary date. setupViewModel
 * builds EditProfileViewModel from the injected factory, loads the ProfileModel passed as
 * "relationshipstatus", and checks the matching radio button. The status lives in the view model's
 * getPincode value and the anniversary date in getCountryCode. Choosing married does not set the
 * status directly: it asks the view model to check the date of birth, and the answer comes back
 * through getResultLiveData as DOB_OK or DOB_EIGHTEEN_ERROR. handleState turns that answer into
 * the checked state and the anniversary card's visibility. Setup order, toolbar and logout work as
 * in the gender and email screens.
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
import android.widget.RadioGroup;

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
import com.welriza.hob.databinding.ProfileRelationshipBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import javax.inject.Inject;

public class EditRelationshipFragment extends BaseFragment {
    private ProfileRelationshipBinding binding;
    private Activity activity;
    private EditProfileViewModel viewModel;
    private ImageView backButton;
    private ImageView cartButton;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;

    /**
     * Null until injectEditRelationshipFragment runs in setupViewModel, or until
     * EditRelationshipFragmentInjector sets it.
     */
    @Inject
    ProfileViewModelProviderFactory viewModelFactory;
    /**
     * Kept from the arguments for the date-of-birth check in onRelationshipChanged; it stays null
     * when no "relationshipstatus" argument is given.
     */
    private ProfileModel profile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // Cached for the setup methods, handleState and the lifecycle callbacks.
        activity = getActivity();
    }

    protected int getLayoutId() {
        return R.layout.fragment_edit_relationship;
    }

    protected void setupViewModel() {

        // Throws ClassCastException if the host activity does not implement ItemSelectionCallback.
        toolbarHost = ((ItemSelectionCallback) activity);
        toolbarConfig = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectEditRelationshipFragment(this);


        viewModel = new ViewModelProvider(EditRelationshipFragment.this, viewModelFactory).get(EditProfileViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setProfileViewModel(viewModel);
        // Lets the layout call onRelationshipChanged and showDatePicker on this fragment.
        binding.setProfileFragment(this);
        //relationshipStatus
        if (getArguments() != null && getArguments().getSerializable("relationshipstatus") != null) {
            profile = (ProfileModel) getArguments().getSerializable("relationshipstatus");
            viewModel.populateProfile(profile);
            // "MARRIED" checks rbMarried and leaves the anniversary card as the layout has it.
            // "SINGLE" checks rbSingle and hides the card. Any other non-null value, for example
            // "OTHERS", checks rbOther and hides the card. A null status checks nothing.
            if (viewModel.getPincode().getValue() != null) {
                if (viewModel.getPincode().getValue().equals("MARRIED"))
                    viewModel.getSecondLoadCounter().setValue(R.id.rbMarried);
                else if (viewModel.getPincode().getValue().equals("SINGLE")) {
                    viewModel.getSecondLoadCounter().setValue(R.id.rbSingle);
                    binding.anniversaryCard.setVisibility(View.GONE);
                } else {
                    viewModel.getSecondLoadCounter().setValue(R.id.rbOther);
                    binding.anniversaryCard.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Updates only the stored status, the anniversary value and the card; getSecondLoadCounter is
     * not changed here.
     */
    public void onRelationshipChanged(RadioGroup rg, int id) {
        switch (id) {
            case R.id.rbMarried:
                // Marriage needs a known date of birth; the view model checks eligibility
                if (!profile.getDateOfBirth().equals("null") && !profile.getDateOfBirth().isEmpty()) {
                    if (!profile.getDateOfBirth().isEmpty() && !profile.getDateOfBirth().isEmpty())
                        viewModel.checkDobEligibility(profile.getDateOfBirth());
                } else {
                    binding.rbMarried.setChecked(false);
                    UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.DOB_Error));
                }
                break;
            case R.id.rbSingle:
                // Single stores its uppercased label and drops any anniversary date, since the
                // card is hidden for this choice.
                viewModel.getPincode().setValue(getString(R.string.single).toUpperCase());
                viewModel.getCountryCode().setValue(null);
                binding.anniversaryCard.setVisibility(View.GONE);

                break;
            case R.id.rbOther:
                // Other stores its uppercased label and drops the anniversary date in the same way
                // as single.
                viewModel.getPincode().setValue(getString(R.string.others).toUpperCase());
                viewModel.getCountryCode().setValue(null);
                binding.anniversaryCard.setVisibility(View.GONE);

                break;

            default:
                // An id outside the three buttons empties the status, clears the anniversary and
                // hides the card.
                viewModel.getPincode().setValue("");
                viewModel.getCountryCode().setValue(null);
                binding.anniversaryCard.setVisibility(View.GONE);
                break;
        }
    }

    public void showDatePicker() {
        DatePickerHelper.showDatePicker(context, new DatePickerHelper.DateSelectListener() {
            @Override
            public void onDateSelected(String formattedDate) {
                // The date comes already formatted from DatePickerHelper and becomes the
                // anniversary value in getCountryCode.
                viewModel.getCountryCode().setValue(formattedDate);
            }
        });
    }

    protected void setupListeners() {
        // backButton and cartButton are set in setupToolbar, which must run before this method.
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);
        // Besides save results, this observer also receives the DOB_OK and DOB_EIGHTEEN_ERROR
        // answers to checkDobEligibility.
        viewModel.getResultLiveData().observe(EditRelationshipFragment.this.getViewLifecycleOwner(), resource -> handleState(resource));

    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarConfig.setTitle(getString(R.string.edit_relationship_status));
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

        // Sends the config to the host: relationship title shown, back and cart visible,
        // notification invisible, search hidden.
        toolbarHost.onItemSelected(toolbarConfig);
    }

    private void onBackClick(View view) {

        activity.onBackPressed();
    }

    private void onCartClick(View view) {
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);

    }

    private void handleState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // On a successful save, confirms the update and leaves the screen.
                UiUtils.showInfoSnackbar(binding.rootView, activity.getString(R.string.relationship_update));
                activity.onBackPressed();
                break;
            case DOB_EIGHTEEN_ERROR:
                // The view model rejected the date of birth: the married button is unchecked, its
                // message is shown, and the stored status is left unchanged.
                binding.rbMarried.setChecked(false);
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());

                break;
            case AUTH_FAIL:
                logout();
                break;
            case DOB_OK:
                // Eligibility passed. rbMarried is checked again, and only now is the status set
                // to the uppercased married label and the anniversary card shown.
                binding.rbMarried.setChecked(true);

                viewModel.getPincode().setValue(getString(R.string.married).toUpperCase());
                binding.anniversaryCard.setVisibility(View.VISIBLE);
                break;
            default:
                // Every other status shows getData() as text, so data must not be null.
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
        }
    }

    private void logout() {
        // Resets session preferences and clears all database tables before sending the user to
        // sign-in.
        AppPreferences2.getInstance().resetSession();

        AppDatabase.getInstance().clearAllTables();
        final Intent intent = (new Intent(context, SignInActivity.class));

        intent.putExtra("navigation_control", "logout");

        // The extras mark this as a logout and name this screen by its simple class name.
        intent.putExtra("FROM", getClass().getSimpleName());

        startActivity(intent);
        {
            PageViewTracker.trackPageView("EDIT RELATIONSHIP", "SIGNIN OR REGISTER");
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
        // onStart and onPause both force the activity's tvLayout to visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }
}
