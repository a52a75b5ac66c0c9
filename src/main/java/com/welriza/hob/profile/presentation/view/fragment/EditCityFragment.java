/*
 * Shows a screen for changing the profile's city inside a host activity that owns a shared
 * toolbar. onCreateView sets things up in a fixed order. It builds the view model from an injected
 * factory and fills it from the optional "city" argument, then configures the host toolbar, then
 * attaches click handlers and a result observer. Tapping the city field or its icon opens
 * SearchCityActivity, and the chosen name comes back through onActivityResult into the view
 * model's city value. The view model's result LiveData decides what happens next: success pops the
 * screen, a city error refocuses the field, and an auth failure clears the session and returns to
 * sign-in.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.welriza.hob.databinding.ProfileCityBinding;
import com.welriza.hob.profile.data.model.CityModel;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;
import com.tt.main.ttcitypicker.activity.SearchCityActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class EditCityFragment extends BaseFragment implements SelectionListener {

    /**
     * Inflated in onCreateView; every handler that shows a snackbar or moves focus reaches its
     * views through this binding.
     */
    private ProfileCityBinding binding;
    private Activity activity;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private ImageView backButton, cartButton;
    private EditProfileViewModel viewModel;
    private FilterBottomSheetDialog cityPicker;
    /**
     * Package-private so EditCityFragmentInjector can assign it; it must be set before
     * setupViewModel hands it to ViewModelProvider.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private Context context;

    protected int getLayoutId() {
        return R.layout.fragment_edit_city;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Both onStart and onPause make the host's tvLayout visible, so the shared header shows
        // when this screen starts and when it pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Drops the stored session and every local table, opens SignInActivity tagged as a logout from
     * this class, records the page view, then finishes the host activity.
     */
    private void logout() {
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("navigation_control", "logout");
        intent.putExtra("FROM", getClass().getSimpleName());
        startActivity(intent);
        PageViewTracker.trackPageView("EDIT CITY", "SIGNIN OR REGISTER");
        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because setupViewModel and initToolbar run later from onCreateView and both
        // read the host activity.
        activity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order of the next calls matters. setupViewModel creates toolbarConfig and the view
        // model, and initToolbar looks up the back and cart buttons. bindListeners then uses all
        // of these, so swapping the calls leaves null references.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setupViewModel();
        initToolbar();
        bindListeners();
        loadCities();
        return binding.getRoot();
    }

    // Reads the bundled city list and logs each entry.
    private void loadCities() {
        String jsonString = readAssetFile("hob_city.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<CityModel> type for Gson, which
        // a plain class literal would lose to erasure.
        Type listType = new TypeToken<List<CityModel>>() {
        }.getType();
        List<CityModel> cityModelList = gson.fromJson(jsonString, listType);
        for (CityModel model :
                cityModelList) {
            Log.i("Contact Details", model.getCity());
        }
    }

    /**
     * Turns the view model's result status into UI. SUCCESS confirms and pops back, ERROR_CITY
     * moves focus to the city field before showing the message held in the resource data, and
     * AUTH_FAIL logs out. Any other status shows that data as an error snackbar.
     */
    private void handleCityUpdate(Resource resource) {

        switch (resource.getStatus()) {
            case SUCCESS:
                UiUtils.showInfoSnackbar(binding.rootLayout, activity.getString(R.string.city_update));
                activity.onBackPressed();
                break;
            case ERROR_CITY:
                binding.tvSelCity.requestFocus();
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
                break;
            case AUTH_FAIL:
                logout();
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootLayout, resource.getData().toString());
        }
    }

    private void openCitySearch() {
        // Request code 200 must match the check in onActivityResult, which is where the picked
        // city arrives.
        Intent searchIntent = new Intent(activity, SearchCityActivity.class);
        startActivityForResult(searchIntent, 200);
    }

    protected void setupViewModel() {
        // The host activity must implement ItemSelectionCallback, otherwise this cast throws
        // ClassCastException.
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();
        // Fills viewModelFactory, so it must run before the ViewModelProvider on the next line is
        // built.
        HobApp.getInstance().getAppComponent().injectEditCityFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
        // With a lifecycle owner set, LiveData values in the view model update the bound views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The "city" argument is optional; when present it is a ProfileModel used to prefill the
        // view model and focus the city field.
        if ((getArguments() != null) && (getArguments().getSerializable("city") != null)) {
            ProfileModel profile = (ProfileModel) getArguments().getSerializable("city");

            viewModel.populateProfile(profile);
            binding.tvSelCity.requestFocus();
        }

    }

    /**
     * Reads the named asset into a byte buffer and decodes it as UTF-8; on an IOException it logs
     * the message and returns null.
     */
    public String readAssetFile(String pFileName) {
        String strLine = null;
        try {
            InputStream myInput = activity.getAssets().open(pFileName);
            int size = myInput.available();
            byte[] buffer = new byte[size];
            myInput.read(buffer);
            myInput.close();
            strLine = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException E) {
            Log.e("IO exception", E.getMessage());
        }
        return strLine;
    }

    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);
        binding.tvSelCity.setOnClickListener(this::onCityFieldClicked);
        // The text field and the icon beside it both open the same search screen.
        binding.ivCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCitySearch();
            }
        });
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleCityUpdate);
    }

    protected void initToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);
        // The header belongs to the host, and this config reaches it through onItemSelected. It
        // shows back and cart, hides search, and uses INVISIBLE for notifications so that icon
        // keeps its space.
        toolbarConfig.setTitle(getString(R.string.edit_city));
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 from openCitySearch is handled. The picked city comes back as a
        // String under the RESULT_MODEL extra and replaces the view model's city value.
        if (requestCode == 200 && data != null) {

            try {

                if ((data.getExtras().getSerializable("RESULT_MODEL") != null)) {
                    String city = (String) data.getExtras().getSerializable("RESULT_MODEL");
                    viewModel.getCity().setValue(city);
                }
            } catch (Exception e) {
                e.getMessage();
            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();

        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);

    }

    @Override
    public void onSelect(int itemId, Object model) {
        CityModel cityModel = (CityModel) model;
        viewModel.getCity().setValue(cityModel.getCity());

        if (cityPicker.isShowing()) {
            cityPicker.dismiss();
        }
    }

    private void onBackClicked(View view) {

        activity.onBackPressed();
    }

    private void onCartClicked(View view) {

        BasketFragment fragment = new BasketFragment();
        // Swaps a new BasketFragment into the host's home_container.
        FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 2);

    }

    private void onCityFieldClicked(View view) {

        openCitySearch();
    }


}
