/*
 * Collects optional profile details for signup (skin tone, skin type, hair colour, hair types,
 * gender, marital status, birth and anniversary dates) and submits the signup request received
 * from the previous screen. Selections live in four lists of BodyDetailModel, shown in
 * three-column grids through BodyDetailAdapter. The register button copies them into the
 * SignupReq, while the skip button only fills missing parts with empty defaults. Results come back
 * through the view model's result LiveData into handleResponse, which reacts to each request type
 * in turn and hands off to SignupProfileManager to finish signup or navigate. init must run before
 * setListeners and setupRecyclerViews, since both need the view model and the intent data it
 * reads.
 */
package com.welriza.hob.signup.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseActivity;
import com.welriza.hob.core.common.DatePickerHelper;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.databinding.SignUpBodyTypeBinding;
import com.welriza.hob.signup.data.model.request.BodyDetailModel;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.signup.presentation.adapter.BodyDetailAdapter;
import com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import com.welriza.hob.profile.data.model.CityModel;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;
import com.tt.main.ttcitypicker.activity.SearchCityActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the SelectionListener for a city bottom sheet, writing the chosen city into the
 * view model.
 */
public class BodyTypeActivity extends BaseActivity implements SelectionListener {

    private Context context;

    /**
     * Filled by the app component's injectBodyTypeActivity in init; it must be set before the
     * ViewModelProvider call that uses it.
     */
    SignupViewModelFactory viewModelFactory;

    private BodyTypeViewModel viewModel;

    private SignUpBodyTypeBinding binding;

    /**
     * One adapter per grid. Each list below is handed to its adapter, and fillBodyDetails reads
     * the isSelected flags back from those same list objects.
     */
    private BodyDetailAdapter skinToneAdapter;
    private BodyDetailAdapter skinTypeAdapter;

    private BodyDetailAdapter hairTypeAdapter;
    private BodyDetailAdapter hairColorAdapter;

    /**
     * Filled once by populateBodyDetails; list order is grid order, and every item starts
     * unselected.
     */
    private final List<BodyDetailModel> skinTypes = new ArrayList<>();
    private final List<BodyDetailModel> skinTones = new ArrayList<>();
    private final List<BodyDetailModel> hairTypes = new ArrayList<>();
    private final List<BodyDetailModel> hairColors = new ArrayList<>();
    private final Gson gson = new Gson();

    /**
     * Taken from the serializable "data" extra; when it is absent this stays null and both submit
     * buttons do nothing.
     */
    private SignupReq signupRequest;
    /**
     * Stored from the SIGNUP result and later attached to SignupProfileManager when the store
     * login result arrives, so it is non-null there only if SIGNUP succeeded first.
     */
    private SignupResponse signupResponse;

    boolean isFirstTime = true;
    /**
     * Set by the store login or store signup result; the MERGE_CART result navigates only when one
     * of those has already set it.
     */
    private SignupProfileManager profileFetcher;
    /**
     * Set from the "Name" and "isCheckOut" extras; both are passed to navigateToDashboard after a
     * cart merge.
     */
    private String userName = "";
    private boolean isCheckOut = false;
    private FilterBottomSheetDialog bottomSheetDialog;
    private String marriageDate;
    private String dateOfBirth;


    /**
     * Set from the "navigation_control" extra and forwarded with every submit; the value
     * "loginSignUp" makes setupRecyclerViews preselect items from the incoming request.
     */
    private String navigationControl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_body_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before init, which sets the toolbar title and binds the view
        // model.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());

        init();

        // setListeners observes viewModel, so it has to follow init.
        setListeners();

        // Runs last because the preselection path uses viewModel, navigationControl and
        // signupRequest, all set in init.
        setupRecyclerViews();
    }

    /**
     * Overwrites the request's body type and hair types with the current grid selections and
     * returns the same object. Hair colour, skin type and skin tone each take the first selected
     * item. For skin types with Normal selected, Combination first sets "", then Normal replaces
     * it and the loop stops. With nothing selected the value ends as "", and an empty list never
     * calls the setter.
     */
    private SignupReq fillBodyDetails(SignupReq requestData) {

        SignupReq.BodyType bodyType = new SignupReq.BodyType();

        for (BodyDetailModel bodyDetailModel : hairColors) {
            if (bodyDetailModel.isSelected()) {
                bodyType.setHairColor(bodyDetailModel.getType());
                break;
            }
            bodyType.setHairColor("");
        }

        for (BodyDetailModel bodyDetailModel : skinTypes) {
            if (bodyDetailModel.isSelected()) {
                bodyType.setSkinType(bodyDetailModel.getType());
                break;
            }
            bodyType.setSkinType("");
        }

        for (BodyDetailModel bodyDetailModel : skinTones) {
            if (bodyDetailModel.isSelected()) {
                bodyType.setSkinTone(bodyDetailModel.getType());
                break;
            }
            bodyType.setSkinTone("");
        }

        requestData.setBodyType(bodyType);

        List<HairTypeRequest> hairTypeReqList = new ArrayList<>();
        boolean hasHairTypesSelected = false;

        // Hair types allow several selections, and each selected one becomes its own HairTypeRequest
        // in list order.
        for (BodyDetailModel bodyDetailModel : hairTypes) {
            if (bodyDetailModel.isSelected()) {
                hairTypeReqList.add(new HairTypeRequest(bodyDetailModel.getType()));
                hasHairTypesSelected = true;
            }
        }

        // Example: with Curly and Wavy selected the list is [Curly, Wavy]; with none selected it
        // holds one entry of "", so the list sent is never empty.
        if (hasHairTypesSelected) {
            requestData.setHairTypes(hairTypeReqList);
        } else {
            // No hair types selected, use default empty string
            hairTypeReqList.add(new HairTypeRequest(""));
            requestData.setHairTypes(hairTypeReqList);
        }

        return requestData;

    }

    /**
     * Used by the skip path. Unlike fillBodyDetails, it keeps any body type or hair types already
     * in the request and fills only null ones, using the same empty values a submit with nothing
     * selected would send.
     */
    private SignupReq ensureBodyDefaults(SignupReq requestData) {

        if (requestData.getBodyType() == null) {
            SignupReq.BodyType bodyType = new SignupReq.BodyType();
            bodyType.setHairColor("");
            bodyType.setSkinTone("");
            bodyType.setSkinType("");
            requestData.setBodyType(bodyType);
        }
        if (requestData.getHairTypes() == null) {
            List<HairTypeRequest> hairTypes = new ArrayList<>();
            hairTypes.add(new HairTypeRequest(""));
            requestData.setHairTypes(hairTypes);
        }

        return requestData;
    }

    /**
     * Register path: writes the grid selections into the incoming request and submits it together
     * with navigationControl.
     */
    private void onSaveClicked(View view) {
        if (signupRequest != null) {
            SignupReq signupReq = fillBodyDetails(signupRequest);
            viewModel.submitSignup(signupReq, navigationControl);
        }
    }

    /**
     * Skip path: submits the incoming request with only its null parts defaulted.
     */
    private void onContinueClicked(View view) {
        if (signupRequest != null) {
            SignupReq signupReq = ensureBodyDefaults(signupRequest);
            viewModel.submitSignup(signupReq, navigationControl);
        }
    }

    /**
     * Dispatches each Resource from the view model by status, and on SUCCESS by the request type
     * carried in its ApiResponse. The store login and store signup branches both save session
     * tokens, then either log the customer in for a cart merge or complete signup. The MERGE_CART
     * result then navigates to the dashboard. Most other statuses show the resource data as
     * snackbar text.
     */
    private void handleResponse(Resource resource) {

        switch (resource.getStatus()) {
            case SUCCESS:
                if (((ApiResponse) resource.getData()).requestType == RequestType.SIGNUP) {
                    // Kept for the store login branch, which attaches it to the profile manager.
                    signupResponse = (SignupResponse) ((ApiResponse) resource.getData()).data;
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MAGENTO_LOGIN) {
                    profileFetcher = SignupProfileManager.getInstance(true, this);
                    if (((ApiResponse) resource.getData()).data != null) {
                        MagentoLoginResponse magentoLoginResponse = (MagentoLoginResponse) ((ApiResponse) resource.getData()).data;
                        profileFetcher.setMagentoLoginResponse(magentoLoginResponse)
                                .setSignupResponse(signupResponse)
                                .setUserName(signupRequest.getEmail());
                        profileFetcher.saveSessionTokens();

                        // A non-empty guest quote id that is not yet merged leads to a customer
                        // login, whose MERGE_CART result navigates on. Otherwise signup
                        // completes directly.
                        if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                            if (!AppPreferences2.getInstance().isMerged()) {
                                // The customer id and token fall back to "" when the response
                                // lacks them.
                                viewModel.loginCustomer(
                                        magentoLoginResponse != null && magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "",
                                        "1",
                                        magentoLoginResponse != null && magentoLoginResponse.getCustomerToken() != null ? magentoLoginResponse.getCustomerToken() : "");
                            } else {
                                profileFetcher.completeBodyTypeSignup();
                            }
                        } else {
                            profileFetcher.completeBodyTypeSignup();
                        }
                    } else {
                        // A SUCCESS with no payload is handled as a failure: an event is logged
                        // with "manual" and a generic error is shown.
                        profileFetcher.logGuestSignUpEvent("manual");
                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.SIGN_UP_AT_MAGENTO) {
                    profileFetcher = SignupProfileManager.getInstance(true, this);
                    // The AuthResponseDetail is wrapped in a SignupApiResponse because
                    // setLoginOtpResponse takes that type.
                    AuthResponseDetail response = (AuthResponseDetail) ((ApiResponse) resource.getData()).data;
                    if (response != null && signupRequest != null) {
                        SignupApiResponse apiResponse = new SignupApiResponse();
                        apiResponse.setDetail(response);
                        profileFetcher.setLoginOtpResponse(apiResponse).setUserName(signupRequest.getEmail());
                        profileFetcher.saveSessionTokens();
                        // Same guest-cart decision as in the store login branch above.
                        if (AppPreferences2.getInstance().getQuoteIdGuest() != null && !AppPreferences2.getInstance().getQuoteIdGuest().equals("")) {
                            if (!AppPreferences2.getInstance().isMerged()) {
                                viewModel.loginCustomer(response.getCustomerId(),
                                        "1",
                                        response.getCustomerToken());
                            } else {
                                profileFetcher.completeBodyTypeSignup();
                            }
                        } else {
                            profileFetcher.completeBodyTypeSignup();
                        }
                    } else {
                        profileFetcher.logGuestSignUpEvent("manual");
                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.default_error));
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.MERGE_CART) {
                    // profileFetcher is set only by the two branches above; without it the merge
                    // result is ignored.
                    if (profileFetcher != null) {
                        profileFetcher.navigateToDashboard(userName, isCheckOut);
                    }
                }
                break;
            case AUTH_FAIL:
                UiUtils.showErrorSnackbar(binding.rootView, "customer is not exit into web store. Please wait and try again later.");
                break;
            case CITY_PICKER:
                // Focus moves to the city field before the picker opens, and the picker's answer
                // comes back in onActivityResult under request code 200.
                binding.selectCityText.requestFocus();
                openCityPicker();
                break;

            case DOB_ERROR:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;

            // Unchecks married and shows the message; DOB_OK does the reverse, checking married,
            // setting the status and showing the anniversary card.
            case DOB_EIGHTEEN_ERROR:
                binding.marriedRadio.setChecked(false);
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            case DOB_OK:
                binding.marriedRadio.setChecked(true);
                viewModel.getRelationshipStatus().setValue(getString(R.string.married));
                binding.anniversaryCard.setVisibility(View.VISIBLE);
                break;

            case NO_INTERNET_CONNECTION:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootView, resource.getData().toString());
                break;
        }
    }

    private void openCityPicker() {
        Intent intent = new Intent(this, SearchCityActivity.class);
        // Request code 200 must match the check in onActivityResult.
        startActivityForResult(intent, 200);

    }

    /**
     * Reads the intent extras, builds the option lists, injects the factory and binds the view
     * model. populateBodyDetails needs context, which is set on the first line, for its colour
     * lookups.
     */
    protected void init() {
        context = this;
        binding.toolbar.titleText.setText(R.string.sign_up);

        // Retrieve the intent extras if not null
        Bundle extras = getIntent().getExtras();
        if (extras != null && userName != null) {
            // Bundle.getString returns null when "Name" is missing, so userName can become null
            // here; getBoolean defaults to false.
            userName = extras.getString("Name");
            isCheckOut = extras.getBoolean("isCheckOut");
        }

        SignupReq signupReq;
        // signupRequest stays null when the extra is missing.
        if (getIntent() != null && getIntent().getSerializableExtra("data") != null) {
            signupReq = (SignupReq) getIntent().getSerializableExtra("data");
            this.signupRequest = signupReq;
        }

        if (getIntent() != null && getIntent().hasExtra("navigation_control")) {
            navigationControl = getIntent().getStringExtra("navigation_control");
        }

        populateBodyDetails();

        // Injection must come before the ViewModelProvider call, which uses the injected factory.
        HobApp.getInstance().getAppComponent().injectBodyTypeActivity(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BodyTypeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        // A lifecycle owner lets the layout observe the view model's LiveData.
        binding.setLifecycleOwner(this);

    }


    /**
     * Only the city picker result (code 200) is read. Its RESULT_MODEL extra is cast to a String
     * city name and written into the view model's city. Any exception, such as missing extras or a
     * non-String value, is caught and dropped, leaving the city unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && data != null) {
            try {
                if (data.getExtras().getSerializable("RESULT_MODEL") != null) {
                    String selectedCity = (String) data.getExtras().getSerializable("RESULT_MODEL");
                    viewModel.getCity().setValue(selectedCity);
                }
            } catch (Exception error) {
                error.getMessage();
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Builds the fixed options in display order. Hair types and skin types pass white for both
     * colour arguments, while hair colours and skin tones pass a swatch colour per option. Every
     * item starts unselected.
     */
    private void populateBodyDetails() {
        hairTypes.add(new BodyDetailModel("Chemically treated", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Coarse", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Curly", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Dry", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Fine", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Normal", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Oily", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Straight", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        hairTypes.add(new BodyDetailModel("Wavy", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));

        skinTypes.add(new BodyDetailModel("Combination", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));
        skinTypes.add(new BodyDetailModel("Normal", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Dry", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Oily", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Sensitive", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite)
                , false));


        hairColors.add(new BodyDetailModel("Black", ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black)
                , false));
        hairColors.add(new BodyDetailModel("Dark Brown", ContextCompat.getColor(context, R.color.dark_brown), ContextCompat.getColor(context, R.color.dark_brown),
                false));
        hairColors.add(new BodyDetailModel("Gray", ContextCompat.getColor(context, R.color.grey_color), ContextCompat.getColor(context, R.color.grey_color), false));
        hairColors.add(new BodyDetailModel("Light Brown", ContextCompat.getColor(context, R.color.light_brown), ContextCompat.getColor(context, R.color.light_brown)
                , false));
        hairColors.add(new BodyDetailModel("Colored", ContextCompat.getColor(context, R.color.colored), ContextCompat.getColor(context, R.color.colored), false));

        skinTones.add(new BodyDetailModel("Fair", ContextCompat.getColor(context, R.color.colorSkin1), ContextCompat.getColor(context, R.color.colorSkin1)
                , false));
        skinTones.add(new BodyDetailModel("Light", ContextCompat.getColor(context, R.color.colorSkin2), ContextCompat.getColor(context, R.color.colorSkin2)
                , false));
        skinTones.add(new BodyDetailModel("Medium", ContextCompat.getColor(context, R.color.colorSkin3), ContextCompat.getColor(context, R.color.colorSkin3)
                , false));
        skinTones.add(new BodyDetailModel("Wheatish", ContextCompat.getColor(context, R.color.colorSkin4), ContextCompat.getColor(context, R.color.colorSkin4)
                , false));
        skinTones.add(new BodyDetailModel("Dusky", ContextCompat.getColor(context, R.color.colorSkin5), ContextCompat.getColor(context, R.color.colorSkin5)
                , false));
        skinTones.add(new BodyDetailModel("Dark", ContextCompat.getColor(context, R.color.colorSkin6), ContextCompat.getColor(context, R.color.colorSkin6)
                , false));
    }

    /**
     * Four identical three-column grids with nested scrolling off, so they scroll with the page.
     * Each adapter gets its list and a category key.
     */
    private void setupRecyclerViews() {
        binding.recyclerSkinTone.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerSkinTone.setHasFixedSize(true);
        binding.recyclerSkinTone.setNestedScrollingEnabled(false);
        skinToneAdapter = new BodyDetailAdapter(skinTones, context, "skin_color");
        binding.recyclerSkinTone.setAdapter(skinToneAdapter);

        binding.recyclerSkinType.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerSkinType.setHasFixedSize(true);
        binding.recyclerSkinType.setNestedScrollingEnabled(false);
        skinTypeAdapter = new BodyDetailAdapter(skinTypes, context, "skin_type");
        binding.recyclerSkinType.setAdapter(skinTypeAdapter);

        binding.recyclerHairType.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerHairType.setHasFixedSize(true);
        binding.recyclerHairType.setNestedScrollingEnabled(false);
        hairTypeAdapter = new BodyDetailAdapter(hairTypes, context, "hair_type");
        binding.recyclerHairType.setAdapter(hairTypeAdapter);

        binding.recyclerHairColor.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerHairColor.setHasFixedSize(true);
        binding.recyclerHairColor.setNestedScrollingEnabled(false);
        hairColorAdapter = new BodyDetailAdapter(hairColors, context, "hair_color");
        binding.recyclerHairColor.setAdapter(hairColorAdapter);


        // Preselection happens only when coming from "loginSignUp", and it needs signupRequest and
        // its body type to be non-null. Hair types are preselected with the hair_type string
        // resource instead of a value from the request.
        if (navigationControl != null && navigationControl.equals("loginSignUp")) {
            viewModel.setSignupData(signupRequest);
            skinToneAdapter.preselectBodyTypes(signupRequest, signupRequest.getBodyType().getSkinTone());
            skinTypeAdapter.preselectBodyTypes(signupRequest, signupRequest.getBodyType().getSkinType());
            hairColorAdapter.preselectBodyTypes(signupRequest, signupRequest.getBodyType().getHairColor());
            hairTypeAdapter.preselectBodyTypes(signupRequest, getString(R.string.hair_type));
        }
    }

    /**
     * Called by the city bottom sheet; the selected item must be a CityModel. Its city goes into
     * the view model, and the sheet is closed if it is still showing.
     */
    @Override
    public void onSelect(int position, Object selectedItem) {
        CityModel filterVolumeModel = ((CityModel) selectedItem);
        viewModel.getCity().setValue(filterVolumeModel.getCity());
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The chosen date is also kept in marriageDate. The current birthday is passed to the picker
     * as well.
     */
    public void showMarriageDatePicker() {
        // The callback updates both the field and the anniversary LiveData bound to the layout.
        DatePickerHelper.showDatePicker(context, date -> {
            this.marriageDate = date;
            viewModel.getAnniversary().setValue(date);
        }, viewModel.getBirthday().getValue());
    }

    /**
     * The picked date is shown in dobTitle, whose text checkAgeEligibility receives when married
     * is chosen.
     */
    public void showDateOfBirthPicker() {
        // The birthday LiveData set here is also the value later passed to the marriage date
        // picker.
        DatePickerHelper.showDatePicker(context, date -> {
            this.dateOfBirth = date;
            viewModel.getBirthday().setValue(date);
        });
    }

    /**
     * Bound from the layout; any id other than the two gender buttons, such as -1 for a cleared
     * group, sets gender to "".
     */
    public void onGenderChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rbFeMale:
                viewModel.getGender().setValue(getString(R.string.female));
                break;
            case R.id.rbMale:
                viewModel.getGender().setValue(getString(R.string.male));
                break;
            default:
                viewModel.getGender().setValue("");
        }
    }

    /**
     * Each choice clears the anniversary. Single, other and a cleared group hide the anniversary
     * card. Married shows it but needs a birth date first: if dobTitle reads "" or "null", married
     * is unchecked and an error is shown.
     */
    public void onMaritalStatusChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rbSingle:
                viewModel.getRelationshipStatus().setValue(getString(R.string.single));
                viewModel.getAnniversary().setValue("");
                binding.anniversaryCard.setVisibility(View.GONE);
                break;
            case R.id.rbMarried:
                viewModel.getRelationshipStatus().setValue(getString(R.string.married));
                viewModel.getAnniversary().setValue("");
                binding.anniversaryCard.setVisibility(View.VISIBLE);
                if (binding.dobTitle.getText().toString().equals("null") || binding.dobTitle.getText().toString().isEmpty()) {
                    binding.marriedRadio.setChecked(false);
                    UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.DOB_Error));
                } else {
                    // The age check runs whenever birth date text is present.
                    viewModel.checkAgeEligibility(binding.dobTitle.getText().toString());
                }
                break;
            case R.id.rbOther:
                viewModel.getRelationshipStatus().setValue(getString(R.string.others));
                viewModel.getAnniversary().setValue("");
                binding.anniversaryCard.setVisibility(View.GONE);
                break;
            default:
                viewModel.getRelationshipStatus().setValue("");
                viewModel.getAnniversary().setValue("");
                binding.anniversaryCard.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after init because it observes viewModel.getResult. Each Resource emitted there
     * reaches handleResponse while this activity is at least started.
     */
    protected void setListeners() {
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        binding.registerButton.setOnClickListener(this::onSaveClicked);
        binding.toolbar.skipButton.setOnClickListener(this::onContinueClicked);
        viewModel.getResult().observe(this, result -> handleResponse(result));
    }

}
