/*
 * Collects first name, last name and age before a skin analysis. It uses SkinAnalyzerViewModel,
 * built from an injected factory, and fills in the user's names from AppPreferences2 or, when none
 * are stored, by fetching the profile. Text watchers on the three fields enable the analyze button
 * only when all three are filled. The view model reports results as Resource values to
 * handleResult: DIALOG shows a disclaimer whose button opens SkinAnalyseCameraFragment with the
 * entered details, AUTH_FAIL signs the user out, and validation statuses focus the field in error.
 * Setup runs from onCreateView when the binding is reused and from onViewCreated otherwise.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.RegistrationFormBinding;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.more.virtualbeauty.data.model.UserProfileDetails;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinAnalyzerViewModel;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.SingleButtonDialog;

import java.util.Objects;

public class SkinAnalyzerFragment extends BaseFragment {

    /**
     * Public so SkinAnalyzerInjector can assign it. It must be set before initViewModel passes it
     * to ViewModelProvider.
     */
    public BeautyQuizViewModelFactory viewModelFactory;
    private Activity hostActivity;
    private SkinAnalyzerViewModel viewModel;
    private RegistrationFormBinding binding;
    private UiActionCallback screenHost;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    private Context context;
    private boolean isViewRestored;
    /**
     * Set to true once and never cleared, so the back button hides the keyboard at most once in
     * this fragment's life; later taps always go back.
     */
    private boolean hasHiddenKeyboard;
    /**
     * Kept current by the layout-change listener in setupListeners and read by the back button
     * handler.
     */
    private boolean isKeyboardVisible;

    protected int getLayoutId() {
        return R.layout.skin_analyzer_fragment;
    }

    protected void initViewModel() {
        screenHost = (UiActionCallback) hostActivity;
        toolbarHost = (ItemSelectionCallback) hostActivity;
        toolbarModel = new HeaderViewConfig();
        // Injection has to come before the ViewModelProvider call, which needs viewModelFactory
        // already assigned.
        HobApp.getInstance().getAppComponent().injectSkinAnalyzerFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SkinAnalyzerViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // With no stored first name, the profile is fetched, and handleResult stores the names
        // when FETCH_PROFILE succeeds. Otherwise the stored names fill the view model: the first
        // name goes into getUserId and the last name into getBrowserSessionId.
        if (AppPreferences2.getInstance().getFirstName() == null || AppPreferences2.getInstance().getFirstName().isEmpty()) {
            viewModel.fetchProfile("");
        } else {
            viewModel.getUserId().setValue(AppPreferences2.getInstance().getFirstName() != null ? AppPreferences2.getInstance().getFirstName() : "");
            viewModel.getBrowserSessionId().setValue(AppPreferences2.getInstance().getLastName() != null ? AppPreferences2.getInstance().getLastName() : "");

        }
    }

    protected void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap while the keyboard is showing only hides it; any other tap goes
                // back.
                if (!hasHiddenKeyboard && isKeyboardVisible) {
                    UiUtils.hideKeyboard(hostActivity);
                    hasHiddenKeyboard = true;
                } else {
                    hostActivity.onBackPressed();
                }

            }
        });

        binding.ageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Enables analysis only when all three fields are non-blank after trimming. For
                // example, first "Ann", last "  " and age "30" gives a blank last name, so the
                // button is disabled and turns gray.
                Boolean ageEdt = !binding.firstNameInput.getText().toString().trim().isEmpty() && !binding.lastNameInput.getText().toString().trim().isEmpty() && !charSequence.toString().trim().isEmpty();
                if (ageEdt) {
                    viewModel.getAnalyzeEnabled().setValue(true);
                    binding.registerButton.setBackgroundColor(Color.BLACK);
                } else {
                    viewModel.getAnalyzeEnabled().setValue(false);
                    binding.registerButton.setBackgroundColor(Color.GRAY);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.firstNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same rule as the age watcher, but this field's new text comes from charSequence.
                Boolean firstNameEdt = !binding.ageInput.getText().toString().trim().isEmpty() && !binding.lastNameInput.getText().toString().trim().isEmpty() && !charSequence.toString().trim().isEmpty();
                if (firstNameEdt) {
                    viewModel.getAnalyzeEnabled().setValue(true);
                    binding.registerButton.setBackgroundColor(Color.BLACK);
                } else {
                    viewModel.getAnalyzeEnabled().setValue(false);
                    binding.registerButton.setBackgroundColor(Color.GRAY);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same rule again for the last-name field, so an edit to any of the three fields
                // updates the button state.
                Boolean lastNameEdt = !binding.firstNameInput.getText().toString().trim().isEmpty() && !binding.ageInput.getText().toString().trim().isEmpty() && !charSequence.toString().trim().isEmpty();
                if (lastNameEdt) {
                    viewModel.getAnalyzeEnabled().setValue(true);
                    binding.registerButton.setBackgroundColor(Color.BLACK);
                } else {
                    viewModel.getAnalyzeEnabled().setValue(false);
                    binding.registerButton.setBackgroundColor(Color.GRAY);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Detects the soft keyboard by comparing the visible window frame with the root height.
        // With a height of 2000 and r.bottom at 1200, the gap of 800 exceeds 15% (300), so the
        // keyboard counts as open. With r.bottom at 1900, the gap of 100 counts as closed, which
        // lets small system bars pass.
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                binding.getRoot().getRootView().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    isKeyboardVisible = true;
                } else {
                    // keyboard is closed
                    isKeyboardVisible = false;

                }

            }
        });
    }


    /**
     * Shown when the view model sends DIALOG. Confirming builds the profile from the current field
     * text and moves on to the camera.
     */
    private void showDisclaimerDialog() {
        SingleButtonDialog dialog = new SingleButtonDialog(getActivity(),
                getString(R.string.disclamer_body), getString(R.string.disclamer), getString(R.string.continues));
        dialog.setCallback(new SingleButtonDialog.SingleButtonCallback() {
            @Override
            public void onOkClicked() {
                {
                    dialog.dismiss();
                    UserProfileDetails userProfile = new UserProfileDetails();
                    // Each field is stored trimmed, or as "" when blank, and the age stays a
                    // string.
                    userProfile.setFirstName(!binding.firstNameInput.getText().toString().trim().isEmpty() && binding.firstNameInput.getText().toString().trim() != null ? binding.firstNameInput.getText().toString().trim() : "");
                    userProfile.setLastName(!binding.lastNameInput.getText().toString().trim().isEmpty() && binding.lastNameInput.getText().toString().trim() != null ? binding.lastNameInput.getText().toString().trim() : "");
                    userProfile.setAge(!binding.ageInput.getText().toString().trim().isEmpty() && binding.ageInput.getText().toString().trim() != null ? binding.ageInput.getText().toString().trim() : "");

                    Fragment fragment = new SkinAnalyseCameraFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", userProfile);
                    fragment.setArguments(bundle);
                    // The camera screen reads the profile from the same "data" key.
                    FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                    PageViewTracker.trackPageView("SKIN ANALYZER", "SKIN ANALYZER CAMERA");
                }


            }

        });
        // With cancel turned off, back and outside taps don't dismiss the dialog, so its single
        // button is the only way on.
        dialog.setCancelable(false);
        // ColorDrawable(0) is a fully transparent color, so only the dialog's own layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    protected void setupToolbar() {

        // Looked up in the host toolbar; setupToolbar has to run before setupListeners in both
        // setup paths.
        backButton = hostActivity.findViewById(R.id.ivBack);

        toolbarModel.setTitle(getString(R.string.skin_Analyzer));
        toolbarModel.setTitleVisibility(View.VISIBLE);

        toolbarModel.setSearchVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.GONE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.GONE);

        toolbarHost.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        hostActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null binding means the view is being reused. Setup runs here, and isViewRestored
        // keeps onViewCreated from running it again; onViewCreated then only observes the new view
        // lifecycle, because the earlier observer went with the old view.
        if (binding != null) {
            isViewRestored = true;
            initViewModel();
            setupToolbar();
            setupListeners();
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // screenHost is assigned in initViewModel, which runs during view creation and therefore
        // before any onResume.
        screenHost.onComplete();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewRestored) {
            initViewModel();
            setupToolbar();
            setupListeners();
            observeViewModel();
        } else {
            // The last result was handled before the view went; the placeholder keeps the new
            // observer from handling it again.
            viewModel.getResource().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
            observeViewModel();
        }
    }

    private void observeViewModel() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, and
        // a recreated view has to observe again.
        viewModel.getResource().observe(getViewLifecycleOwner(), this::handleResult);
    }

    private void handleResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // Resource data is cast to ApiResponse. Only a FETCH_PROFILE success with non-null
                // data is acted on; other successes do nothing.
                if (((ApiResponse) resource.getData()).requestType == RequestType.FETCH_PROFILE) {
                    if (((ApiResponse) resource.getData()).data != null) {
                        ProfileModel profileDetails = (ProfileModel) ((ApiResponse) resource.getData()).data;

                        // Saves the fetched names and the login flag, then copies the stored
                        // values into the view model so the form shows them.
                        AppPreferences2.getInstance().setFirstName(Objects.requireNonNull(profileDetails).getFirstName());
                        AppPreferences2.getInstance().setLastName(profileDetails.getLastName());
                        AppPreferences2.getInstance().setLogin(true);

                        viewModel.getUserId().setValue(AppPreferences2.getInstance().getFirstName() != null ? AppPreferences2.getInstance().getFirstName() : "");
                        viewModel.getBrowserSessionId().setValue(AppPreferences2.getInstance().getLastName() != null ? AppPreferences2.getInstance().getLastName() : "");
                    }
                }
                break;
            case DIALOG:
                showDisclaimerDialog();
                break;
            case AUTH_FAIL:
                logoutAndSignIn();
                break;
            // The placeholder set in onViewCreated arrives here and is ignored.
            case NO_CALL_AGAIN:
                break;
            // Each validation status focuses its own field and shows the message carried in the
            // resource data.
            case EMPTY_FIRST_NAME:
                binding.firstNameInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case EMPTY_LAST_NAME:
                binding.lastNameInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            case AGE_ERROR:
                binding.ageInput.requestFocus();
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            default:
                // Any other status shows its data as an error, so the data is expected to be
                // non-null here.
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());

        }
    }

    /**
     * Clears preferences and database tables, then opens SignInActivity with the logout extras.
     * Finishing the host means back does not return to this screen.
     */
    private void logoutAndSignIn() {
        //SignOut the user first and redirect him to Sign In Screen
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("SKIN ANALYZER", "SIGNIN OR REGISTER");
        hostActivity.finish();
    }
}
