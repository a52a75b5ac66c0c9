/*
 * Shows an edit screen for a profile's skin tone, skin type, hair color and hair types as four
 * grids of fixed options. The grids are backed by the four lists below, which are filled by
 * populateLists. The lists are pre-selected from a ProfileModel passed in the "hairtype" argument.
 * Each BodyDetailAdapter mutates the same model objects, and saveSelections reads them back into
 * EditProfileViewModel before calling saveProfile. The save result then shows a snackbar and goes
 * back, logs the user out on an auth failure, or shows an error. onCreateView fixes the call
 * order: setup first, then toolbar, listeners and grids.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.welriza.hob.databinding.HairSkinSelectionBinding;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;
import com.welriza.hob.profile.presentation.view.adapter.BodyDetailAdapter;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import com.welriza.hob.signup.data.model.request.BodyDetailModel;
import com.welriza.hob.signup.presentation.view.SignInActivity;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.PageViewTracker;

import java.util.ArrayList;
import java.util.List;

public class BeautyInfoFragment extends BaseFragment {

    /**
     * These four lists are handed directly to the adapters, so the isSelected flags set by taps
     * are the state that saveSelections reads.
     */
    private final List<BodyDetailModel> hairTypes = new ArrayList<>();
    private final List<BodyDetailModel> skinColors = new ArrayList<>();
    private final List<BodyDetailModel> hairColors = new ArrayList<>();
    private final List<BodyDetailModel> skinTypes = new ArrayList<>();
    /**
     * Filled by the injector in restoreArguments. It must be set before the ViewModelProvider call
     * that uses it.
     */
    ProfileViewModelProviderFactory viewModelFactory;
    private HairSkinSelectionBinding binding;
    private Activity activity;
    private ImageView backButton;
    private ImageView cartButton;
    private Context context;
    /**
     * The host activity, cast in restoreArguments. That activity must implement
     * ItemSelectionCallback, or the cast throws.
     */
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarConfig;
    private EditProfileViewModel viewModel;

    /**
     * Clears the stored session and all database tables, then opens the sign-in screen. The extras
     * tell that screen it was reached by a logout from "BeautyInfoFragment". The current activity
     * is finished so the user cannot go back into the edited screen.
     */
    private void logout() {
        AppPreferences2.getInstance().resetSession();
        AppDatabase.getInstance().clearAllTables();
        startActivity(new Intent(context, SignInActivity.class).putExtra("navigation_control", "logout").putExtra("FROM", getClass().getSimpleName()));
        PageViewTracker.trackPageView("EDIT BEAUTY INFO", "SIGNIN OR REGISTER");
        activity.finish();
    }

    /**
     * Each loop writes "" for every unselected item it passes and stops at the first selected one.
     * If no option is selected, the field ends as "". For skin colors with "Medium" selected, Fair
     * and Light write "" and then Medium writes "Medium". Skin tone goes to getHairTypeOne and
     * skin type goes to getHairTypeTwo, despite the getter names.
     */
    private void saveSelections() {

        for (int i = 0; i < skinColors.size(); i++) {
            if (skinColors.get(i).isSelected()) {
                viewModel.getHairTypeOne().setValue(skinColors.get(i).getType());
                break;
            } else {
                viewModel.getHairTypeOne().setValue("");
            }
        }
        for (int i = 0; i < skinTypes.size(); i++) {
            if (skinTypes.get(i).isSelected()) {
                viewModel.getHairTypeTwo().setValue(skinTypes.get(i).getType());
                break;
            } else {
                viewModel.getHairTypeTwo().setValue("");
            }
        }
        for (int i = 0; i < hairColors.size(); i++) {
            if (hairColors.get(i).isSelected()) {
                viewModel.getHairColor().setValue(hairColors.get(i).getType());
                break;
            } else {
                viewModel.getHairColor().setValue("");
            }
        }
        // The hair type list is rebuilt from scratch on each save, so options unticked since the
        // last save drop out. Selected "Curly" and "Wavy" become requests "CURLY" and "WAVY".
        viewModel.getHairTypes().clear();
        for (BodyDetailModel model : hairTypes) {
            if (model.isSelected()) {
                ProfileUpdateRequest.HairTypeRequest hairTypeRequest = new ProfileUpdateRequest.HairTypeRequest(model.getType().toUpperCase());
                viewModel.getHairTypes().add(hairTypeRequest);
            }
        }
        viewModel.saveProfile();
        // Removing earlier observers first keeps repeated taps on the save button from stacking
        // observers. With stacked observers, one result would be handled once per tap.
        viewModel.getResultLiveData().removeObservers(this);
        viewModel.getResultLiveData().observe(this, this::handleResult);
    }

    /**
     * Every status other than SUCCESS and AUTH_FAIL shows result.getData() as the error text.
     */
    private void handleResult(Resource result) {
        switch (result.getStatus()) {
            case SUCCESS:
                UiUtils.showInfoSnackbar(binding.rootView, activity.getString(R.string.beauty_info));
                activity.onBackPressed();
                break;
            case AUTH_FAIL:
                logout();
                break;
            default:
                UiUtils.showErrorSnackbar(binding.rootView, result.getData().toString());
                break;
        }
    }

    /**
     * Clearing first keeps the lists from doubling when the view is recreated. Hair and skin type
     * options use white for both fill and border. Each color option uses its own color for both,
     * so only selection adds a visible ring.
     */
    private void populateLists() {
        hairTypes.clear();
        skinTypes.clear();
        hairColors.clear();
        skinColors.clear();
        hairTypes.add(new BodyDetailModel("Chemically treated", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Coarse", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Curly", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Dry", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Fine", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Normal", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Oily", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Straight", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        hairTypes.add(new BodyDetailModel("Wavy", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));

        skinTypes.add(new BodyDetailModel("Combination", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Normal", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Dry", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Oily", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));
        skinTypes.add(new BodyDetailModel("Sensitive", ContextCompat.getColor(context, R.color.colorWhite), ContextCompat.getColor(context, R.color.colorWhite), false));

        hairColors.add(new BodyDetailModel("Black", ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black), false));
        hairColors.add(new BodyDetailModel("Dark Brown", ContextCompat.getColor(context, R.color.dark_brown), ContextCompat.getColor(context, R.color.dark_brown), false));
        hairColors.add(new BodyDetailModel("Gray", ContextCompat.getColor(context, R.color.grey_color), ContextCompat.getColor(context, R.color.grey_color), false));
        hairColors.add(new BodyDetailModel("Light Brown", ContextCompat.getColor(context, R.color.light_brown), ContextCompat.getColor(context, R.color.light_brown), false));
        hairColors.add(new BodyDetailModel("Colored", ContextCompat.getColor(context, R.color.colored), ContextCompat.getColor(context, R.color.colored), false));

        skinColors.add(new BodyDetailModel("Fair", ContextCompat.getColor(context, R.color.colorSkin1), ContextCompat.getColor(context, R.color.colorSkin1), false));
        skinColors.add(new BodyDetailModel("Light", ContextCompat.getColor(context, R.color.colorSkin2), ContextCompat.getColor(context, R.color.colorSkin2), false));
        skinColors.add(new BodyDetailModel("Medium", ContextCompat.getColor(context, R.color.colorSkin3), ContextCompat.getColor(context, R.color.colorSkin3), false));
        skinColors.add(new BodyDetailModel("Wheatish", ContextCompat.getColor(context, R.color.colorSkin4), ContextCompat.getColor(context, R.color.colorSkin4), false));
        skinColors.add(new BodyDetailModel("Dusky", ContextCompat.getColor(context, R.color.colorSkin5), ContextCompat.getColor(context, R.color.colorSkin5), false));
        skinColors.add(new BodyDetailModel("Dark", ContextCompat.getColor(context, R.color.colorSkin6), ContextCompat.getColor(context, R.color.colorSkin6), false));
    }

    private void setupRecyclerViews() {

        // All four grids use three columns and turn off nested scrolling. Each is given the list
        // and type string that the adapter switches on.
        binding.recyclerSkinTone.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerSkinTone.setHasFixedSize(true);
        binding.recyclerSkinTone.setNestedScrollingEnabled(false);
        binding.recyclerSkinTone.setAdapter(new BodyDetailAdapter(skinColors, context, "skin_color"));

        binding.recyclerSkinType.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerSkinType.setHasFixedSize(true);
        binding.recyclerSkinType.setNestedScrollingEnabled(false);
        binding.recyclerSkinType.setAdapter(new BodyDetailAdapter(skinTypes, context, "skin_type"));


        binding.recyclerHairType.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerHairType.setHasFixedSize(true);
        binding.recyclerHairType.setNestedScrollingEnabled(false);
        binding.recyclerHairType.setAdapter(new BodyDetailAdapter(hairTypes, context, "hair_type"));

        binding.recyclerHairColor.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerHairColor.setHasFixedSize(true);
        binding.recyclerHairColor.setNestedScrollingEnabled(false);
        binding.recyclerHairColor.setAdapter(new BodyDetailAdapter(hairColors, context, "hair_color"));

    }

    protected int getLayoutId() {
        return R.layout.fragment_edit_beauty_info;
    }

    /**
     * Despite its name, this also prepares the toolbar host, injects dependencies, builds the view
     * model and data binding, and fills the option lists. populateLists must run before the
     * pre-selection below so there are options to match.
     */
    protected void restoreArguments() {
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarConfig = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectBeautyInfoFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        populateLists();
        // Matching ignores case, so a stored "CURLY" or "medium" still ticks "Curly" or "Medium".
        // The three single-choice lists stop at their first match.
        if (getArguments() != null && getArguments().getSerializable("hairtype") != null) {
            ProfileModel profile = (ProfileModel) getArguments().getSerializable("hairtype");
            viewModel.populateProfile(profile);
            if (profile != null && profile.getBodyType() != null) {
                if (profile.getBodyType().getSkinTone() != null) {
                    for (int i = 0; i < skinColors.size(); i++) {
                        if (skinColors.get(i).getType().equalsIgnoreCase(profile.getBodyType().getSkinTone())) {
                            skinColors.get(i).setSelected(true);
                            break;
                        }
                    }
                }
                if (profile.getBodyType().getSkinType() != null) {
                    for (int i = 0; i < skinTypes.size(); i++) {
                        if (skinTypes.get(i).getType().equalsIgnoreCase(profile.getBodyType().getSkinType())) {
                            skinTypes.get(i).setSelected(true);
                            break;
                        }
                    }
                }
                if (profile.getBodyType().getHairColor() != null) {
                    for (int i = 0; i < hairColors.size(); i++) {
                        if (hairColors.get(i).getType().equalsIgnoreCase(profile.getBodyType().getHairColor())) {
                            hairColors.get(i).setSelected(true);
                            break;
                        }
                    }
                }
                // Hair types are multi-choice. Every stored type is compared with every option
                // without stopping, so each stored type that matches ticks its option.
                if (profile.getHairTypes() != null) {
                    for (ProfileModel.HairType hairTypeOne : profile.getHairTypes()) {
                        for (int i = 0; i < hairTypes.size(); i++) {
                            if (hairTypeOne.getType().equalsIgnoreCase(hairTypes.get(i).getType())) {
                                hairTypes.get(i).setSelected(true);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Depends on setupToolbar having already looked up backButton and cartButton. Otherwise those
     * fields are still null here.
     */
    protected void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        cartButton.setOnClickListener(this::onCartClicked);

        binding.btRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelections();
            }
        });
    }

    /**
     * Uses toolbarConfig and toolbarHost created in restoreArguments, so it must run after that
     * method. The finished config is handed to the host activity to apply.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        cartButton = activity.findViewById(R.id.ivCart);

        toolbarConfig.setTitle(getString(R.string.edit_beauty_info));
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

    /**
     * context and activity are captured here, before onCreateView, because every setup step uses
     * them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding must exist before restoreArguments, which sets its lifecycle owner and view
        // model. The recycler views are attached last, after the lists and selections are ready.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        restoreArguments();
        setupToolbar();
        bindListeners();
        setupRecyclerViews();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The host activity's tvLayout view is made visible both when this screen starts and when
        // it pauses.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    private void onCartClicked(View view) {
        // Swaps the basket screen into home_container through the shared FragmentNavigator helper.
        FragmentNavigator.replaceFragment(context, new BasketFragment(),
                R.id.home_container, false, 2);
    }

}
