/*
 * Screen for changing the user's gender. onCreateView inflates the binding; setupViewModel then
 * injects the factory, creates EditProfileViewModel and preselects a radio button from the
 * ProfileModel passed as "gender"; setupToolbar configures the host toolbar; and setupListeners
 * wires the buttons and the result observer. The layout calls onGenderChanged through the bound
 * fragment, which writes the choice into the view model's getAddress value and the checked id into
 * getFirstLoadCounter. handleState shows a snackbar and leaves on success, logs out on AUTH_FAIL,
 * and shows an error for any other status.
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
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.GenderSelectionBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;

import javax.inject.Inject;

public class EditGenderFragment extends BaseFragment {
    private GenderSelectionBinding binding;
    private EditProfileViewModel viewModel;
    private Activity activity;
    private ImageView backButton;
    private Context context;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;

    /**
     * Null until injectEditGenderFragment runs in setupViewModel, just before it is used to build
     * the view model.
     */
    @Inject
    ProfileViewModelProviderFactory viewModelFactory;
    private ImageView cartButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Cached for the setup methods and the lifecycle callbacks, which reach the host through
        // this field.
        activity = this.getActivity();

        this.context = context;
    }

    protected int getLayoutId() {
        return R.layout.fragment_edit_gender;
    }

    protected void setupViewModel() {
        // Throws ClassCastException if the host activity does not implement ItemSelectionCallback.
        toolbarHost = ((ItemSelectionCallback) activity);
        toolbarConfig = new HeaderViewConfig();
        HobApp.getInstance().getAppComponent().injectEditGenderFragment(this);


        viewModel = new ViewModelProvider(EditGenderFragment.this, viewModelFactory).get(EditProfileViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Exposes this fragment to the layout so its radio group can call onGenderChanged.
        binding.setFragment(this);

        if (getArguments() != null && getArguments().getSerializable("gender") != null) {
            ProfileModel profile = (ProfileModel) getArguments().getSerializable("gender");
            viewModel.populateProfile(profile);
            // The stored gender is read from getAddress. Only "MALE" selects rbMale; any other
            // non-null value, including an empty string, selects rbFeMale. For example, "FEMALE"
            // checks the female button, and a null value checks neither.
            if (viewModel.getAddress().getValue() != null) {
                if (viewModel.getAddress().getValue().equals("MALE")) {
                    viewModel.getFirstLoadCounter().setValue(R.id.rbMale);
                } else {
                    viewModel.getFirstLoadCounter().setValue(R.id.rbFeMale);
                }
            }
        }
    }

    /**
     * Its parameters match RadioGroup.OnCheckedChangeListener: the group and the id of the newly
     * checked button.
     */
    public void onGenderChanged(RadioGroup rg, int id) {
        switch (id) {
            case R.id.rbMale:
                // Stores the uppercase of R.string.male, so the "MALE" test in setupViewModel
                // matches only when that string uppercases to MALE.
                viewModel.getAddress().setValue(getString(R.string.male).toUpperCase());
                viewModel.getFirstLoadCounter().setValue(R.id.rbMale);
                break;
            case R.id.rbFeMale:
                viewModel.getAddress().setValue(getString(R.string.female).toUpperCase());
                viewModel.getFirstLoadCounter().setValue(R.id.rbFeMale);
                break;
            // Any other id, such as -1 when the group's selection is cleared, empties the stored
            // gender and leaves getFirstLoadCounter as it was.
            default:
                viewModel.getAddress().setValue("");
                break;
        }
    }

    protected void setupListeners() {
        // backButton and cartButton are set in setupToolbar, so setupToolbar must run first.
        backButton.setOnClickListener(this::onBackClick);
        cartButton.setOnClickListener(this::onCartClick);
        // Observed with the view lifecycle owner, so the observer goes away with the view.
        viewModel.getResultLiveData().observe(EditGenderFragment.this.getViewLifecycleOwner(), resource -> handleState(resource));
    }

    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarConfig.setTitle(getString(R.string.edit_gender));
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

        // Sends the config to the host: gender title shown, back and cart visible, notification
        // invisible, search hidden.
        toolbarHost.onItemSelected(toolbarConfig);

    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    private void onCartClick(View view) {

        // Puts the basket screen into home_container; the false and 2 are passed to
        // FragmentNavigator as given.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);



    }

    private void handleState(Resource resource) {
        switch (resource.getStatus()) {
            // The snackbar is anchored on tvGender and shown just before leaving the screen.
            case SUCCESS:
                UiUtils.showInfoSnackbar(binding.tvGender, activity.getString(R.string.gender_update));
                activity.onBackPressed();
                break;
            case AUTH_FAIL:
                logout();
                break;
            default:
                // Every other status shows getData() as text, so data must not be null.
                UiUtils.showErrorSnackbar(binding.tvGender, resource.getData().toString());
                break;
        }
    }

    private void logout() {
        // Resets session preferences and clears all database tables before sign-in.
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        final Intent intent = (new Intent(context, SignInActivity.class));
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        {
            // Here the page view is tracked before startActivity, while the email and relationship
            // screens track it afterwards.
            PageViewTracker.trackPageView("EDIT GENDER", "SIGNIN OR REGISTER");
        }
        startActivity(intent);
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
        // onStart and onPause both force the activity's tvLayout to visible, whatever earlier
        // screens set.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }
}
