/*
 * Form screen for adding a new address or editing an existing one, chosen by the "addAddress" or
 * "editAddress" argument. onCreateView runs setupArguments, setupToolbar and setupListeners in
 * that order. The first creates the AddressFormViewModel, starts the country fetch and fills the
 * form and title; the second needs that title; the third needs the view model for its observers.
 * The country and state pickers and the pincode watcher write into the view model's LiveData,
 * while one result observer handles validation statuses and the country, pincode and save
 * responses. onAttach must already have set activity and context.
 */
package com.welriza.hob.address.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.address.data.model.Country;
import com.welriza.hob.address.data.model.Region;
import com.welriza.hob.address.data.model.StoreLocatorResponse;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.AddAddressBinding;
import com.welriza.hob.profile.data.model.CityModel;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;
import com.welriza.hob.util.state_bottom_dialog.StatesBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AddAddressFragment extends BaseFragment implements SelectionListener {

    /**
     * Package-private so AddressViewModelFactoryInjector can assign it; it must be set before
     * setupArguments passes it to ViewModelProvider.
     */
    AddressViewModelFactory viewModelFactory;
    private AddressFormViewModel viewModel;
    private ImageView backButton;
    private ImageView cartButton;
    private AddAddressBinding binding;
    private Context context;
    private Activity activity;
    private FilterBottomSheetDialog countryDialog;
    private HeaderViewConfig toolbarConfig;
    private StatesBottomSheetDialog stateDialog;
    private String title;
    /**
     * Postcode of the address being edited. It is null when adding, and then every complete
     * pincode is looked up.
     */
    String originalPincode;
    /**
     * countries and cities are cleared before each refill. states is refilled on each country
     * pick, and appended to from the country list and the region observer.
     */
    private final List<Country> countries = new ArrayList<>();
    private final List<StoreLocatorResponse> cities = new ArrayList<>();
    private final List<Region> states = new ArrayList<>();
    private ItemSelectionCallback toolbarListener;

    private void openBasket(View cartButton) {
        // Swaps the basket into the activity's home container and records the move from this page
        // for page-view tracking.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("ADD ADDRESS", "BASKET");
    }

    private void goBack(View backButton) {
        activity.onBackPressed();
        UiUtils.hideKeyboard(activity);
    }

    /**
     * Picking a country puts its regions in place of the list the state picker shows. A null pick,
     * or a country with no regions, shows the no-state message instead.
     */
    private void showCountryPicker(View v) {
        countryDialog = new FilterBottomSheetDialog(context, getString(R.string.cntry), new SelectionListener() {
            @Override
            public void onSelect(int value, Object data) {
                if (data != null) {
                    Country countryModel = (Country) data;
                    viewModel.getCountryName().setValue(countryModel.getFullNameEnglish());
                    viewModel.getCountryCode().setValue(countryModel.getId());
                    states.clear();
                    if (countryModel.getAvailableRegions() != null && countryModel.getAvailableRegions().size() > 0) {
                        states.addAll(countryModel.getAvailableRegions());
                    } else {
                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.no_state_available));
                    }
                } else {
                    UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.no_state_available));
                }

                // The dialog closes after every pick, including a null one.
                countryDialog.dismiss();
            }
        });
        countryDialog.show();
        countryDialog.setItems(countries);
    }


    protected void setupArguments() {
        // The host activity must implement ItemSelectionCallback, or this cast throws
        // ClassCastException.
        toolbarListener = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Injection has to come before the ViewModelProvider call below, because that call reads
        // viewModelFactory.
        HobApp.getInstance().getAppComponent().injectAddAddressFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressFormViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The country list arrives later through getResult and is handled in the SUCCESS branch
        // that setupListeners registers.
        viewModel.fetchCountries();

        UiUtils.hideKeyboard(activity);

        // Both modes need the mode key and a serializable Customer under "addressModel". Without
        // the model the action and title stay unset, and the toolbar gets a null title.
        if (getArguments() != null && getArguments().getString("addAddress") != null) {
            if (getArguments().getSerializable("addressModel") != null) {
                final Customer addressModel = (Customer) getArguments().getSerializable("addressModel");
                viewModel.setAddressListResponse(addressModel);
                viewModel.getAction().setValue("addAddress");
                title = getString(R.string.add_a_new_address);
            }
        }
        if (getArguments() != null && getArguments().getString("editAddress") != null) {
            if (getArguments().getSerializable("addressModel") != null) {
                final Customer editAddressModel = (Customer) getArguments().getSerializable("addressModel");
                // The index arrives as a string and is parsed here, so a missing or non-numeric
                // value throws. It selects the address in the customer's list: for example "1"
                // edits getAddresses().get(1).
                int position = Integer.parseInt(getArguments().getString("position"));

                viewModel.loadAddress(editAddressModel, position);
                // Kept so the pincode watcher skips a lookup while the text still matches the
                // saved postcode.
                originalPincode = editAddressModel.getAddresses().get(position).getPostcode();
                viewModel.getAction().setValue("editAddress");
                title = getString(R.string.edit_a_new_address);
            }
        }
    }

    protected void setupListeners() {
        cartButton.setOnClickListener(this::openBasket);

        binding.etPinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs on every edit once the text has six or more characters. Typing 56003 does
            // nothing and 560034 starts a lookup. In edit mode with a saved 560034, retyping that
            // same value does not start one. A seventh character starts another lookup.
            @Override
            public void afterTextChanged(Editable editable) {
                // Look up the pincode once it is complete, unless it is still the address's original one
                if (binding.etPinCode.getText().toString().length() > 5)
                    if (originalPincode == null || originalPincode.isEmpty())
                        viewModel.fetchPinCodeDetails(binding.etPinCode.getText().toString());
                    else if (!originalPincode.equals(binding.etPinCode.getText().toString()))
                        viewModel.fetchPinCodeDetails(binding.etPinCode.getText().toString());
            }
        });
        // The state field acts as a button: it shows no soft keyboard, and a tap opens a picker
        // over the shared states list.
        binding.etState.setShowSoftInputOnFocus(false);
        binding.etState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.hideKeyboard(activity);
                stateDialog = new StatesBottomSheetDialog(context, "STATE", new SelectionListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        Region region = (Region) data;
                        // The chosen region's name goes into the postal-code LiveData, and its id,
                        // parsed as an int, into the visibility-state LiveData. A pincode lookup
                        // below sets the same pair.
                        viewModel.getPostalCode().setValue(region.getName());
                        viewModel.getVisibilityState().setValue(Integer.parseInt(region.getId()));

                        stateDialog.dismiss();
                    }
                });

                stateDialog.show();

                // The dialog gets the shared states list after show(). It offers whatever the
                // country pick, the country-list response and the region observer have put there
                // by then.
                stateDialog.setAdapterData(states);
                UiUtils.hideKeyboard(activity);
            }
        });

        backButton.setOnClickListener(this::goBack);

        binding.countryCard.setOnClickListener(this::showCountryPicker);

        // Region lists from the view model are appended to states without clearing, so they add to
        // any regions already there.
        viewModel.getRegionList().observe(getViewLifecycleOwner(), (list) -> {
            addStates(list);
        });


        viewModel.getResult().observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource messgeNotifyStatus) {
                // Validation statuses focus the matching field and show the status's data as the
                // error message. SUCCESS is split by the request type of the ApiResponse held in
                // the data.
                switch (messgeNotifyStatus.getStatus()) {
                    case EMPTY_FIRST_NAME:
                        binding.etFname.requestFocus();
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                    // The message here appears only when the last-name value is non-null and
                    // non-empty; focus goes to the first-name field.
                    case EMPTY_LAST_NAME:
                        binding.etFname.requestFocus();
                        if (viewModel.getLastName().getValue() != null && !viewModel.getLastName().getValue().isEmpty()) {
                            UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        }
                        break;

                    case SUCCESS:
                        if (((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_COUNTRY_LIST) {
                            // Only countries is cleared here; states keeps what it had, and each
                            // country's regions are appended. For example, three countries where
                            // one has no regions add two region lists and show one no-state
                            // snackbar.
                            countries.clear();
                            Gson gson = new Gson();
                            // The Retrofit response body's toString form is parsed by Gson as a
                            // JSON array into the list type built by the TypeToken.
                            String strObj =
                                    Response.class.cast(((ApiResponse) messgeNotifyStatus.getData()).data).body().toString().trim();
                            java.lang.reflect.Type listType = new TypeToken<List<Country>>() {
                            }.getType();
                            countries.addAll(gson.fromJson(strObj, listType));
                            viewModel.onCountryListLoaded(countries);

                            if (countries.size() != 0)
                                for (int i = 0; i < countries.size(); i++) {
                                    if (countries.get(i).getAvailableRegions() != null && countries.get(i).getAvailableRegions().size() > 0) {
                                        states.addAll(countries.get(i).getAvailableRegions());
                                    } else {
                                        UiUtils.showErrorSnackbar(binding.rootView, getString(R.string.no_state_available));
                                    }
                                }
                            UiUtils.hideKeyboard(activity);
                        } else if (((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_PINCODE) {
                            cities.clear();
                            Gson gson = new Gson();
                            String strObj =
                                    Response.class.cast(((ApiResponse) messgeNotifyStatus.getData()).data).body().toString().trim();
                            java.lang.reflect.Type listType = new TypeToken<List<StoreLocatorResponse>>() {
                            }.getType();
                            cities.addAll(gson.fromJson(strObj, listType));
                            // An empty result leaves the form unchanged, and this break leaves the
                            // whole switch.
                            if (cities.isEmpty()) {
                                UiUtils.hideKeyboard(activity);
                                break;
                            }
                            // Only the first result is used: its city goes into the street
                            // LiveData and its state name into the postal-code LiveData.
                            viewModel.getStreet().setValue(cities.get(0).getCity());
                            if (cities.get(0).getState() != null) {
                                viewModel.getPostalCode().setValue(cities.get(0).getState());
                                if (states.size() > 0) {
                                    // State names are compared without regard to case. If several
                                    // regions share a name, the id of the last one found is the
                                    // one kept.
                                    for (int i = 0; i < states.size(); i++) {
                                        if (states.get(i).getName().equalsIgnoreCase(cities.get(0).getState())) {
                                            viewModel.getVisibilityState().setValue(Integer.parseInt(states.get(i).getId()));
                                        }
                                    }
                                }
                            }
                            UiUtils.hideKeyboard(activity);

                        } else if (((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_ADD_ADDRESS || ((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_EDIT_ADDRESS) {
                            // After an add or edit succeeds, the matching info snackbar is shown
                            // and the fragment goes back, closing the form.
                            if (((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_ADD_ADDRESS)
                                UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.Add_Address));
                            else if (((ApiResponse) messgeNotifyStatus.getData()).requestType == RequestType.API_EDIT_ADDRESS)
                                UiUtils.showInfoSnackbar(binding.rootView, getString(R.string.EDIT_ADDRESS));
                            UiUtils.hideKeyboard(activity);
                            activity.onBackPressed();
                        }
                        break;

                    case EMPTY_ERROR_MOBILE_NUMBER:
                        binding.etPhoneNo.requestFocus();
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                    case EMPTY_PINCODE_ERROR:
                        binding.etPinCode.requestFocus();
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                    case ERROR_CITY:
                        binding.etCity.requestFocus();
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                    case EMPTY_STATE_ERROR:
                        binding.etState.requestFocus();
                        if (viewModel.getPostalCode().getValue() == null || viewModel.getPostalCode().getValue().isEmpty()) {
                            UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        }
                        break;
                    case EMPTY_ADDRESS_ERROR:
                        binding.etAddress.requestFocus();
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                    // FAIL and CITY_PICKER show nothing. Any status not listed falls to default
                    // and shows its data as an error.
                    case FAIL:
                        break;
                    case CITY_PICKER:
                        break;
                    default:
                        UiUtils.showErrorSnackbar(binding.rootView, messgeNotifyStatus.getData().toString());
                        break;
                }
            }
        });
    }


    /**
     * Must run after setupArguments, which sets title, and before setupListeners, which attaches
     * clicks to the back and cart buttons found here.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarConfig.setTitle(title);
        toolbarConfig.setTitleVisibility(View.VISIBLE);
        toolbarConfig.setIvSearchResource(R.drawable.svg_search);
        toolbarConfig.setIvSearchVisibility(View.GONE);
        toolbarConfig.setSearchVisibility(View.GONE);
        toolbarConfig.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarConfig.setIvBackVisibility(View.VISIBLE);
        toolbarConfig.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarConfig.setIvNotificationVisibility(View.INVISIBLE);
        toolbarConfig.setIvCartResource(R.drawable.svg_basket);
        toolbarConfig.setIvCartVisibility(View.VISIBLE);


        // The finished config is handed to the activity through the callback cast in
        // setupArguments.
        toolbarListener.onItemSelected(toolbarConfig);

    }

    protected int getLayoutId() {
        return R.layout.add_address;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupArguments();
        setupToolbar();
        setupListeners();
        // The soft input mode is set on the host activity's window, not on this fragment's view.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStart both make the activity's tvLayout visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
        Log.d("addAddress:", "onStart");
    }

    /**
     * Takes a raw List, so the region observer's items are added without a type check.
     */
    private void addStates(List rLst) {
        states.addAll(rLst);
    }

    @Override
    public void onSelect(int position, Object data) {
        CityModel cityModel = (CityModel) data;
        viewModel.getStreet().setValue(cityModel.getCity());
        if (countryDialog.isShowing()) {
            countryDialog.dismiss();
        }

    }
}
