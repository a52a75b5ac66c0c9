/*
 * Keeps the views of a profile edit layout in step with the LiveData values of a ProfileViewModel,
 * and writes typed text back into eleven of those values. The view model's observable values are
 * registered in fifteen numbered slots, and a change to slot n sets bit 1 << n in a shared dirty
 * mask. Two more bits stand for "view model replaced" (0x8000) and "full rebind" (0x10000).
 * executeBindings later takes that mask and refreshes only the views whose bits are set. Going the
 * other way, eleven InverseBindingListener fields hang off text watchers; each copies a view's
 * current text into the matching MutableLiveData, which then feeds back through the same slot.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel;

/**
 * Subclass of ProfileDetailsBinding whose views arrive through the super constructor from a
 * 47-slot array. It holds all of the binding logic: dirty flags, slot handlers, inverse listeners
 * and the executeBindings pass.
 */
public class FragmentProfileEditBinding extends ProfileDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and only fills slots for views in
     * this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array, for views that have an id but no binding
     * expression. The static block fills indices 24 to 46; indices 0 to 23 are found by
     * mapBindings from the layout's own binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's outermost root, taken from bindings[0]. It is separate from rootLayout, which
     * comes from bindings[1] and whose visibility executeBindings drives.
     */
    private final ConstraintLayout rootLayout2;
    /**
     * Inverse listener for hairColorText. It is attached as the text watcher's after-change hook
     * in executeBindings. Each edit copies the view's text into the LiveData that executeBindings
     * reads for slot 9, which is dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener hairColorListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hairColor.getValue()
            String hairColorString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hairColorText);

            // Reads the viewModel field when the edit happens, not when the listener was built.
            // Because of this, a view model set later with setViewModel receives edits without the
            // watchers being attached again.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hairColor
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHairColor = null;
            // viewModel.hairColor != null
            boolean viewModelHairColorJavaLangObjectNull = false;



            // While no view model is set, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This must be the same getter that executeBindings uses for slot 9. Otherwise the
                // value written here would not be the one observed and shown. If one is renamed or
                // replaced, change both.
                viewModelHairColor = viewModel.getBodyTypeThree();

                // If the getter returns null, the edit is also dropped silently instead of
                // throwing.
                viewModelHairColorJavaLangObjectNull = (viewModelHairColor) != (null);
                if (viewModelHairColorJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread, which holds here because
                    // text watchers fire there. The observer in slot 9 then sets bit 0x200, and
                    // the next pass writes the same text back. The text adapter skips text that
                    // has not changed, so this does not loop.
                    viewModelHairColor.setValue(((String) (hairColorString)));
                }
            }
        }
    };
    /**
     * Inverse listener for hairTypeText. Edits are stored in the LiveData observed in slot 6,
     * which is dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener hairTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hairType.getValue()
            String hairTypeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hairTypeText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hairType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHairType = null;
            // viewModel.hairType != null
            boolean viewModelHairTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getHairTypeSummary(), the same getter executeBindings reads
                // for slot 6. The two must stay aligned.
                viewModelHairType = viewModel.getHairTypeSummary();

                viewModelHairTypeJavaLangObjectNull = (viewModelHairType) != (null);
                if (viewModelHairTypeJavaLangObjectNull) {




                    // The observer in slot 6 then sets bit 0x40 and the hairTypeText block
                    // refreshes.
                    viewModelHairType.setValue(((String) (hairTypeString)));
                }
            }
        }
    };
    /**
     * Inverse listener for mobileNoText. Edits are stored in the LiveData observed in slot 1,
     * which is dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mobileNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            String mobileNumberString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNoText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
            // viewModel.mobileNumber != null
            boolean viewModelMobileNumberJavaLangObjectNull = false;



            // With no view model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getMobileNumber(), the same getter executeBindings reads for
                // slot 1. Any text is passed through as typed; nothing is checked or formatted
                // here.
                viewModelMobileNumber = viewModel.getMobileNumber();

                viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {




                    // The observer in slot 1 sets bit 0x2, so only the mobileNoText block runs on
                    // the next pass.
                    viewModelMobileNumber.setValue(((String) (mobileNumberString)));
                }
            }
        }
    };
    /**
     * Inverse listener for skinToneText. Edits are stored in the LiveData observed in slot 3,
     * which is dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener skinToneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skinTone.getValue()
            String skinToneString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skinToneText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.skinTone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkinTone = null;
            // viewModel.skinTone != null
            boolean viewModelSkinToneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getBodyTypeOne(), the same getter executeBindings reads for
                // slot 3. The pairing goes by getter, not by the listener's name.
                viewModelSkinTone = viewModel.getBodyTypeOne();

                viewModelSkinToneJavaLangObjectNull = (viewModelSkinTone) != (null);
                if (viewModelSkinToneJavaLangObjectNull) {




                    // The observer in slot 3 sets bit 0x8 and skinToneText is refreshed.
                    viewModelSkinTone.setValue(((String) (skinToneString)));
                }
            }
        }
    };
    /**
     * Inverse listener for skinTypeText. Edits are stored in the LiveData observed in slot 11,
     * which is dirty bit 0x800.
     */
    private androidx.databinding.InverseBindingListener skinTypeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skinType.getValue()
            String skinTypeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skinTypeText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.skinType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkinType = null;
            // viewModel.skinType != null
            boolean viewModelSkinTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getBodyTypeTwo(), matching the slot 11 read in
                // executeBindings.
                viewModelSkinType = viewModel.getBodyTypeTwo();

                viewModelSkinTypeJavaLangObjectNull = (viewModelSkinType) != (null);
                if (viewModelSkinTypeJavaLangObjectNull) {




                    // The observer in slot 11 sets bit 0x800 and skinTypeText is refreshed.
                    viewModelSkinType.setValue(((String) (skinTypeString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userCityText. Edits are stored in the LiveData observed in slot 14,
     * which is dirty bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            String cityString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userCityText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getCity(), matching the slot 14 read.
                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    // The observer in slot 14 sets bit 0x4000, which falls inside the 0x1c000 mask
                    // of the city text block.
                    viewModelCity.setValue(((String) (cityString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userDobText. Edits are stored in the LiveData observed in slot 4, which
     * is dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener dobListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dob.getValue()
            String dobString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userDobText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dob
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob = null;
            // viewModel.dob != null
            boolean viewModelDobJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getDateOfBirth(), matching the slot 4 read. The date is kept
                // as the raw string from the view and is not parsed here.
                viewModelDob = viewModel.getDateOfBirth();

                viewModelDobJavaLangObjectNull = (viewModelDob) != (null);
                if (viewModelDobJavaLangObjectNull) {




                    // The observer in slot 4 sets bit 0x10 and userDobText is refreshed.
                    viewModelDob.setValue(((String) (dobString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userEmailText. Edits are stored in the LiveData observed in slot 2,
     * which is dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmailText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getEmailId(), matching the slot 2 read.
                viewModelEmail = viewModel.getEmailId();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // The observer in slot 2 sets bit 0x4 and userEmailText is refreshed.
                    viewModelEmail.setValue(((String) (emailString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userGenderText. Edits are stored in the LiveData observed in slot 0,
     * which is dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener genderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender.getValue()
            String genderString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userGenderText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getGender(), matching the slot 0 read.
                viewModelGender = viewModel.getGender();

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    // The observer in slot 0 sets bit 0x1 and userGenderText is refreshed.
                    viewModelGender.setValue(((String) (genderString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userNameText. Edits are stored in the LiveData observed in slot 12,
     * which is dirty bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener fullNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.getValue()
            String userNameString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getFullName(), matching the slot 12 read.
                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    // The observer in slot 12 sets bit 0x1000, which falls inside the 0x19000 mask
                    // of the name text block.
                    viewModelFullName.setValue(((String) (userNameString)));
                }
            }
        }
    };
    /**
     * Inverse listener for userResStatusText. Edits are stored in the LiveData observed in slot
     * 10, which is dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener relationshipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relationshipStatus.getValue()
            String relationshipStatusString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userResStatusText);

            // Snapshot of the current view model, taken once per edit.
            com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = FragmentProfileEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.relationshipStatus
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRelationshipStatus = null;
            // viewModel.relationshipStatus != null
            boolean viewModelRelationshipStatusJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The write target is getRelationshipStatus(), matching the slot 10 read.
                viewModelRelationshipStatus = viewModel.getRelationshipStatus();

                viewModelRelationshipStatusJavaLangObjectNull = (viewModelRelationshipStatus) != (null);
                if (viewModelRelationshipStatusJavaLangObjectNull) {




                    // The observer in slot 10 sets bit 0x400 and userResStatusText is refreshed.
                    viewModelRelationshipStatus.setValue(((String) (relationshipStatusString)));
                }
            }
        }
    };

    static {
        // Filled once per class load and shared by every instance. The indices here must match the
        // casts in the private constructor; for example, bindings[26] is passed as the first
        // CardView.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id cvName lands in bindings[24], and the constructor hands
        // that slot on as one of the CardView arguments.
        sViewsWithIds.put(R.id.cvName, 24);
        sViewsWithIds.put(R.id.tvName, 25);
        sViewsWithIds.put(R.id.cvBeautyInfo, 26);
        sViewsWithIds.put(R.id.tvBeautyInfo, 27);
        sViewsWithIds.put(R.id.tvSkinToneTitle, 28);
        sViewsWithIds.put(R.id.tvSkinTypeTitle, 29);
        sViewsWithIds.put(R.id.tvHairColorTitle, 30);
        sViewsWithIds.put(R.id.tvHairTypeTitle, 31);
        sViewsWithIds.put(R.id.cvEmail, 32);
        sViewsWithIds.put(R.id.tvEmail, 33);
        sViewsWithIds.put(R.id.cvMobileNumber, 34);
        sViewsWithIds.put(R.id.tvMobileNumber, 35);
        sViewsWithIds.put(R.id.cvPassword, 36);
        sViewsWithIds.put(R.id.tvPassword, 37);
        sViewsWithIds.put(R.id.tvUserPassword, 38);
        sViewsWithIds.put(R.id.cvBirthday, 39);
        sViewsWithIds.put(R.id.tvBirthday, 40);
        sViewsWithIds.put(R.id.cvGender, 41);
        sViewsWithIds.put(R.id.tvGender, 42);
        sViewsWithIds.put(R.id.cvRelStatus, 43);
        sViewsWithIds.put(R.id.tvResStatus, 44);
        sViewsWithIds.put(R.id.cvCity, 45);
        sViewsWithIds.put(R.id.tvCity, 46);
    }

    /**
     * Bit n for n from 0 to 14 means LiveData slot n changed. 0x8000 means the view model was
     * replaced and 0x10000 means a full rebind. The field starts with every bit set, but the
     * constructor's call to invalidateAll replaces that with 0x10000 alone. All reads and writes
     * go through the binding's own monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation path. It walks the root view tree into an array first, then hands that array to
     * the private constructor.
     */
    public FragmentProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 47 is the size of the bindings array and must exceed the highest index used, which is
        // 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the mapped array by fixed index and passes them to the parent binding,
     * which keeps them as fields.
     */
    private FragmentProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 to 14, which onFieldChange and
        // updateLiveDataRegistration address. Adding a LiveData means raising this count, adding a
        // case and a dirty bit, and widening the 0x1ffff mask.
        super(bindingComponent, root, 15
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[45]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[43]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[27]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[40]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[46]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[19]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[33]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[42]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[30]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[31]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[35]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[23]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[37]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[44]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[28]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[29]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[16]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[38]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[20]
        );
        // Index 0 of the mapped array is the root view itself.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use afterwards.
        this.rootLayout2.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.editBeautyInfoText.setTag(null);
        this.editCityText.setTag(null);
        this.editDobText.setTag(null);
        this.editEmailText.setTag(null);
        this.editGenderText.setTag(null);
        this.editMobileNumberText.setTag(null);
        this.editNameText.setTag(null);
        this.editPasswordText.setTag(null);
        this.editRelStatusText.setTag(null);
        this.hairColorText.setTag(null);
        this.hairTypeText.setTag(null);
        this.mobileNoText.setTag(null);
        this.noInternetText.setTag(null);
        this.skinToneText.setTag(null);
        this.skinTypeText.setTag(null);
        this.userCityText.setTag(null);
        this.userDobText.setTag(null);
        this.userEmailText.setTag(null);
        this.userGenderText.setTag(null);
        this.userNameText.setTag(null);
        this.userResStatusText.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass. The bit it sets also makes executeBindings attach the
        // eleven text watchers.
        invalidateAll();
    }
    /**
     * Handles changes from slot 0, the gender LiveData. It marks bit 0x1 and reports true so the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        // LiveData observers report with field id 0. Any other id is ignored and returns false, so
        // no rebind is asked for.
        if (fieldId == 0) {
            // The lock guards the dirty mask, which executeBindings reads and clears under the
            // same monitor.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, mobile number: sets bit 0x2.
     */
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, email: sets bit 0x4.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the getBodyTypeOne value shown in skinToneText: sets bit 0x8.
     */
    private boolean onChangeViewModelSkinTone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkinTone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, date of birth: sets bit 0x10.
     */
    private boolean onChangeViewModelDob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDob, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, progress visibility: sets bit 0x20. The value is an Integer that is used directly as
     * a View visibility code.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, hair type summary: sets bit 0x40.
     */
    private boolean onChangeViewModelHairType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHairType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, profile layout visibility: sets bit 0x80.
     */
    private boolean onChangeViewModelProfileLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProfileLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the input-enabled flag: sets bit 0x100.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the getBodyTypeThree value shown in hairColorText: sets bit 0x200.
     */
    private boolean onChangeViewModelHairColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHairColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, relationship status: sets bit 0x400.
     */
    private boolean onChangeViewModelRelationshipStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRelationshipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the getBodyTypeTwo value shown in skinTypeText: sets bit 0x800.
     */
    private boolean onChangeViewModelSkinType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkinType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, full name: sets bit 0x1000.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, error visibility shown on noInternetText: sets bit 0x2000.
     */
    private boolean onChangeViewModelNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, city: sets bit 0x4000.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when an observed LiveData changes, with the slot number it was
     * registered under. The result decides whether a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateLiveDataRegistration in
        // executeBindings. The casts depend on that pairing: slots 5, 7 and 13 hold Integer
        // values, slot 8 holds Boolean and the rest hold String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSkinTone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHairType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProfileLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelHairColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRelationshipStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSkinType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot number outside 0 to 14 changes nothing and asks for no rebind.
        return false;
    }

    /**
     * Swaps the view model. The LiveData observers on the old view model are not dropped here;
     * executeBindings re-registers every slot against the new one, or null, on its next pass.
     */
    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears in every field mask in executeBindings, so all fifteen slots are
            // reread from the new view model. The watcher block is not included, since that needs
            // 0x10000.
            mDirtyFlags |= 0x8000L;
        }
        // 21 is the variable id that setVariable also accepts for this view model.
        notifyPropertyChanged(21);
        // Only schedules the pass; views do not change until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Refreshes views from the dirty mask. Each field is read and set only when its own bit,
     * 0x8000 or 0x10000 is set. For example, a new mobile number sets 0x2; 0x2 & 0x18002 is not
     * zero, so only that block reads getMobileNumber() and updates mobileNoText, and the other
     * fourteen are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them as one locked step. A change that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so that every read in this pass uses the same view model even if
        // setViewModel runs concurrently.
        com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel viewModel = this.viewModel;
        // Defaults stand in while the view model or a LiveData is null: null text, 0 for
        // visibility codes and false for the enabled flag.
        java.lang.String viewModelCityValue = null;
        int viewModelNoInternetValue = 0;
        java.lang.String viewModelRelationshipStatusValue = null;
        java.lang.String viewModelHairColorValue = null;
        java.lang.String viewModelSkinTypeValue = null;
        java.lang.String viewModelFullNameValue = null;
        java.lang.String viewModelHairTypeValue = null;
        boolean viewModelIsButtonEnabledValue = false;
        java.lang.String viewModelDobValue = null;
        java.lang.String viewModelMobileNumberValue = null;
        java.lang.String viewModelEmailValue = null;
        int viewModelShowProgressValue = 0;
        int viewModelProfileLayoutVisibilityValue = 0;
        java.lang.String viewModelSkinToneValue = null;
        java.lang.String viewModelGenderValue = null;

        // 0x1ffff covers bits 0 to 16, which is every defined flag, so this read phase is skipped
        // only when the mask is empty.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 combines the slot 0 bit with the view model and full-rebind bits. The same
            // pattern, 0x18000 plus the slot's own bit, is used by each block below.
            if ((dirtyFlags & 0x18001L) != 0) {
                // read viewModel.gender
                LiveData<java.lang.String> viewModelGender = null;
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                }
                // Attaches an observer to this LiveData in slot 0 and drops any earlier one in
                // that slot. Passing null only drops it, so a null view model leaves nothing
                // observed. Observation needs the binding's lifecycle owner to be set.
                this.updateLiveDataRegistration(0, viewModelGender);
                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // read viewModel.mobileNumber
                LiveData<java.lang.String> viewModelMobileNumber = null;
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }
                // Slot 1 registration. Its number must match case 1 in onFieldChange.
                this.updateLiveDataRegistration(1, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // read viewModel.email
                LiveData<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmailId();
                }
                // Slot 2 registration, for the email value.
                this.updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read viewModel.skinTone
                LiveData<java.lang.String> viewModelSkinTone = null;
                if (viewModel != null) {
                    viewModelSkinTone = viewModel.getBodyTypeOne();
                }
                // Slot 3 registration, for getBodyTypeOne(), shown in skinToneText.
                this.updateLiveDataRegistration(3, viewModelSkinTone);
                if (viewModelSkinTone != null) {
                    // read viewModel.skinTone.getValue()
                    viewModelSkinToneValue = viewModelSkinTone.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read viewModel.dob
                LiveData<java.lang.String> viewModelDob = null;
                if (viewModel != null) {
                    viewModelDob = viewModel.getDateOfBirth();
                }
                // Slot 4 registration, for the date of birth value.
                this.updateLiveDataRegistration(4, viewModelDob);
                if (viewModelDob != null) {
                    // read viewModel.dob.getValue()
                    viewModelDobValue = viewModelDob.getValue();
                }
            }
            // The progress bar's visibility comes from getProgressVisibility(), an Integer
            // LiveData.
            if ((dirtyFlags & 0x18020L) != 0) {
                // read viewModel.showProgress
                LiveData<java.lang.Integer> viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                // Slot 5 registration.
                this.updateLiveDataRegistration(5, viewModelShowProgress);
                // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE. So with no view
                // model, or no value yet, the progress bar is shown.
                viewModelShowProgressValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read viewModel.hairType
                LiveData<java.lang.String> viewModelHairType = null;
                if (viewModel != null) {
                    viewModelHairType = viewModel.getHairTypeSummary();
                }
                this.updateLiveDataRegistration(6, viewModelHairType);
                if (viewModelHairType != null) {
                    // read viewModel.hairType.getValue()
                    viewModelHairTypeValue = viewModelHairType.getValue();
                }
            }
            // Visibility of rootLayout, the bindings[1] layout, not of the outer root.
            if ((dirtyFlags & 0x18080L) != 0) {
                // read viewModel.profileLayoutVisibility
                LiveData<java.lang.Integer> viewModelProfileLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelProfileLayoutVisibility = viewModel.getProfileLayoutVisibility();
                }
                this.updateLiveDataRegistration(7, viewModelProfileLayoutVisibility);
                // Null unboxes to 0 here as well, which leaves the layout visible.
                viewModelProfileLayoutVisibilityValue = ViewDataBinding.safeUnbox(viewModelProfileLayoutVisibility != null ? viewModelProfileLayoutVisibility.getValue() : null);
            }
            // One Boolean drives the enabled state of all nine edit views.
            if ((dirtyFlags & 0x18100L) != 0) {
                // read viewModel.isButtonEnabled
                LiveData<java.lang.Boolean> viewModelIsButtonEnabled = null;
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.isInputEnabled();
                }
                // Slot 8 registration.
                this.updateLiveDataRegistration(8, viewModelIsButtonEnabled);
                // A null Boolean unboxes to false, so the edit views are disabled until the view
                // model supplies true.
                viewModelIsButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                // read viewModel.hairColor
                LiveData<java.lang.String> viewModelHairColor = null;
                if (viewModel != null) {
                    viewModelHairColor = viewModel.getBodyTypeThree();
                }
                // Slot 9 registration. It must use the same getter as hairColorListener so that
                // edits and display share one LiveData.
                this.updateLiveDataRegistration(9, viewModelHairColor);
                if (viewModelHairColor != null) {
                    // read viewModel.hairColor.getValue()
                    viewModelHairColorValue = viewModelHairColor.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read viewModel.relationshipStatus
                LiveData<java.lang.String> viewModelRelationshipStatus = null;
                if (viewModel != null) {
                    viewModelRelationshipStatus = viewModel.getRelationshipStatus();
                }
                // Slot 10 registration, for relationship status.
                this.updateLiveDataRegistration(10, viewModelRelationshipStatus);
                if (viewModelRelationshipStatus != null) {
                    // read viewModel.relationshipStatus.getValue()
                    viewModelRelationshipStatusValue = viewModelRelationshipStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // read viewModel.skinType
                LiveData<java.lang.String> viewModelSkinType = null;
                if (viewModel != null) {
                    viewModelSkinType = viewModel.getBodyTypeTwo();
                }
                // Slot 11 registration, for getBodyTypeTwo().
                this.updateLiveDataRegistration(11, viewModelSkinType);
                if (viewModelSkinType != null) {
                    // read viewModel.skinType.getValue()
                    viewModelSkinTypeValue = viewModelSkinType.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                // read viewModel.fullName
                LiveData<java.lang.String> viewModelFullName = null;
                if (viewModel != null) {
                    viewModelFullName = viewModel.getFullName();
                }
                // Slot 12 registration, for the full name value.
                this.updateLiveDataRegistration(12, viewModelFullName);
                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameValue = viewModelFullName.getValue();
                }
            }
            // Visibility of noInternetText comes from getErrorVisibility().
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read viewModel.noInternet
                LiveData<java.lang.Integer> viewModelNoInternet = null;
                if (viewModel != null) {
                    viewModelNoInternet = viewModel.getErrorVisibility();
                }
                // Slot 13 registration.
                this.updateLiveDataRegistration(13, viewModelNoInternet);
                // A null value unboxes to 0, so the error text is visible when no value is set.
                viewModelNoInternetValue = ViewDataBinding.safeUnbox(viewModelNoInternet != null ? viewModelNoInternet.getValue() : null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // read viewModel.city
                LiveData<java.lang.String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                // Slot 14 registration, for the city value.
                this.updateLiveDataRegistration(14, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityValue = viewModelCity.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // its value was just read.
        if ((dirtyFlags & 0x18020L) != 0) {
            // The Integer value is passed straight to setVisibility. It should hold one of the
            // View visibility codes such as VISIBLE (0) or GONE (8).
            this.progressBar.setVisibility(viewModelShowProgressValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.rootLayout.setVisibility(viewModelProfileLayoutVisibilityValue);
        }
        // The nine edit views share the value read from isInputEnabled().
        if ((dirtyFlags & 0x18100L) != 0) {
            this.editBeautyInfoText.setEnabled(viewModelIsButtonEnabledValue);
            this.editCityText.setEnabled(viewModelIsButtonEnabledValue);
            this.editDobText.setEnabled(viewModelIsButtonEnabledValue);
            this.editEmailText.setEnabled(viewModelIsButtonEnabledValue);
            this.editGenderText.setEnabled(viewModelIsButtonEnabledValue);
            this.editMobileNumberText.setEnabled(viewModelIsButtonEnabledValue);
            this.editNameText.setEnabled(viewModelIsButtonEnabledValue);
            this.editPasswordText.setEnabled(viewModelIsButtonEnabledValue);
            this.editRelStatusText.setEnabled(viewModelIsButtonEnabledValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Writes the text shown in the two-way hairColorText view. The text adapter skips text
            // that has not changed, so the listener's own writes do not reset the view's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hairColorText, viewModelHairColorValue);
        }
        // Only invalidateAll sets 0x10000; setViewModel does not. The listeners reach the view
        // model through the field when an edit happens, so they do not need to be attached again
        // when it changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            // two-way binding listeners are attached only on the initial bind
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hairColorText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, hairColorListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hairTypeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, hairTypeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNoText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skinToneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, skinToneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skinTypeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, skinTypeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userCityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userDobText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, dobListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userGenderText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, genderListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fullNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userResStatusText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, relationshipListener);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Text for hairTypeText, from slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hairTypeText, viewModelHairTypeValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Text for mobileNoText, from slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoText, viewModelMobileNumberValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Visibility of noInternetText, from slot 13.
            this.noInternetText.setVisibility(viewModelNoInternetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Text for skinToneText, from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skinToneText, viewModelSkinToneValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Text for skinTypeText, from slot 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skinTypeText, viewModelSkinTypeValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Text for userCityText, from slot 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCityText, viewModelCityValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Text for userDobText, from slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDobText, viewModelDobValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Text for userEmailText, from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailText, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Text for userGenderText, from slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGenderText, viewModelGenderValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Text for userNameText, from slot 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelFullNameValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Text for userResStatusText, from slot 10. This is the last view the pass touches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userResStatusText, viewModelRelationshipStatusValue);
        }
    }

    /**
     * Reports true whenever any dirty bit is set, including the full-rebind bit that remains after
     * invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. Only id 21, the view model, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // The cast throws if the value is not a ProfileViewModel. A null value is passed
            // through and clears the view model.
            setViewModel((ProfileViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so the caller can tell it was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Asks for a complete refresh, including attaching the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending bits. That loses nothing, because
            // 0x10000 is part of every mask in executeBindings and so causes every block to run.
            mDirtyFlags = 0x10000L;
        }
        // Schedules the pass rather than running it at once.
        requestRebind();
    }
}
