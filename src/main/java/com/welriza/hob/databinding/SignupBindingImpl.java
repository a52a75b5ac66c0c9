/*
 * Keeps the signup form's text fields, progress bar and welcome line in step with seven
 * MutableLiveData, read through a SignupFormViewModel's getters, and pushes the user's typing back
 * into them. A LiveData change reaches onFieldChange by its registration slot, which sets one
 * dirty bit and asks for a rebind. executeBindings then copies and clears the flags, re-reads and
 * re-registers only the matching LiveData, and writes only the matching views. Eight inverse
 * listeners, attached on a full rebind, call setValue when a field is edited; this loops back
 * through the same path and refreshes the paired field.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.view.SignupActivity;
import com.welriza.hob.signup.presentation.viewmodel.SignupFormViewModel;

/**
 * Binds the signup layout to a SignupFormViewModel. The email, message, mobile and password values
 * each appear in two edit texts, and both are bound two-way. Every LiveData change sets a dirty
 * bit, and executeBindings then rewrites only the views whose bits were set.
 */
public class SignupBindingImpl extends SignupBinding {

    /**
     * No included layouts are declared to mapBindings; the view at index 11 is bound by hand in
     * the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an id go to indices 12 to 39 of the bindings array. Indices 0 to
        // 11 hold the root, the bound views and the included layout. The constructor casts by
        // these indices, so any change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds each of these views by its id and stores it at the paired index.
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.rootView, 13);
        sViewsWithIds.put(R.id.constraintBanner, 14);
        sViewsWithIds.put(R.id.imageFlatOff, 15);
        sViewsWithIds.put(R.id.tv_register, 16);
        sViewsWithIds.put(R.id.tv_hintRegister, 17);
        sViewsWithIds.put(R.id.formLayout, 18);
        sViewsWithIds.put(R.id.mobileLayout, 19);
        sViewsWithIds.put(R.id.fnameCard, 20);
        sViewsWithIds.put(R.id.lnameCard, 21);
        sViewsWithIds.put(R.id.emailCard, 22);
        sViewsWithIds.put(R.id.passwordCard, 23);
        sViewsWithIds.put(R.id.imgInfo, 24);
        sViewsWithIds.put(R.id.emailLayout, 25);
        sViewsWithIds.put(R.id.emailCardFirst, 26);
        sViewsWithIds.put(R.id.passwordCardFirst, 27);
        sViewsWithIds.put(R.id.imgInfoFirst, 28);
        sViewsWithIds.put(R.id.nameCard, 29);
        sViewsWithIds.put(R.id.mobileCard, 30);
        sViewsWithIds.put(R.id.txMobile, 31);
        sViewsWithIds.put(R.id.tvT, 32);
        sViewsWithIds.put(R.id.termsCard, 33);
        sViewsWithIds.put(R.id.cbTerms, 34);
        sViewsWithIds.put(R.id.tvTerms, 35);
        sViewsWithIds.put(R.id.lay_btn, 36);
        sViewsWithIds.put(R.id.btContinue, 37);
        sViewsWithIds.put(R.id.relativeLayout, 38);
        sViewsWithIds.put(R.id.framelayout, 39);
    }

    // views

    private final LinearLayout mRootLayout;
    /**
     * Binding made with ProgressBarBinding2.bind over the view at index 11; null when that view is
     * absent.
     */
    private final ProgressBarBinding2 mIncludedLayout;
    /**
     * Writes edits in etEmail back into viewModel.email. The view model is read when the text
     * changes, not captured, so this listener follows a later setViewModel. With no view model, or
     * a null email LiveData, the edit is dropped, not queued.
     */
    private androidx.databinding.InverseBindingListener firstTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the field's current text at the moment the change fires.
                    String textString = TextViewBindingAdapter.getTextString(etEmail);
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    androidx.lifecycle.MutableLiveData<String> viewModelEmailLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        // The LiveData is fetched from the view model on each edit, not held over
                        // from the last pass.
                        viewModelEmailLiveDataString = viewModelObj.getEmail();

                        boolean viewModelEmailJavaLangObjectNull = false;
                        viewModelEmailJavaLangObjectNull = (viewModelEmailLiveDataString != null);
                        if (viewModelEmailJavaLangObjectNull) {




                            // setValue notifies observers at once. For slot 3 that sets bit 0x8
                            // and asks for a pass that writes the value into both email fields.
                            // LiveData requires setValue on the main thread, where text watchers
                            // run.
                            viewModelEmailLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * Same write-back for etEmailFirst into the same email LiveData, so typing in either field
     * updates both after the next rebind.
     */
    private androidx.databinding.InverseBindingListener secondTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.email.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etEmailFirst);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.email
                    androidx.lifecycle.MutableLiveData<String> viewModelEmailLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelEmailLiveDataString = viewModelObj.getEmail();

                        boolean viewModelEmailJavaLangObjectNull = false;
                        viewModelEmailJavaLangObjectNull = (viewModelEmailLiveDataString != null);
                        if (viewModelEmailJavaLangObjectNull) {




                            // Example: typing "a" here sets email to "a". The next pass writes "a"
                            // into etEmail, whose watcher sets the same value again. The pass
                            // after that finds both fields already equal, so setText changes
                            // nothing and the chain stops.
                            viewModelEmailLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * etFname writes into viewModel.message, the same LiveData that etName writes into.
     */
    private androidx.databinding.InverseBindingListener thirdTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.message.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etFname);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.message
                    androidx.lifecycle.MutableLiveData<String> viewModelMessageLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelMessageLiveDataString = viewModelObj.getMessage();

                        boolean viewModelMessageJavaLangObjectNull = false;
                        viewModelMessageJavaLangObjectNull = (viewModelMessageLiveDataString != null);
                        if (viewModelMessageJavaLangObjectNull) {




                            // Both the etFname and etName watchers feed this one LiveData, so the
                            // latest edit in either one wins.
                            viewModelMessageLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * etMobile and etMobileFirst both write into viewModel.mobile.
     */
    private androidx.databinding.InverseBindingListener fourthTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.mobile.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etMobile);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.mobile
                    androidx.lifecycle.MutableLiveData<String> viewModelMobileLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelMobileLiveDataString = viewModelObj.getMobile();

                        boolean viewModelMobileJavaLangObjectNull = false;
                        viewModelMobileJavaLangObjectNull = (viewModelMobileLiveDataString != null);
                        if (viewModelMobileJavaLangObjectNull) {




                            // Slot 0 then sets bit 0x1, and the next pass writes the value into
                            // etMobile and etMobileFirst.
                            viewModelMobileLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * Mobile write-back for etMobileFirst, attached in executeBindings next to fourthTextListener;
     * the same null rules apply.
     */
    private androidx.databinding.InverseBindingListener fifthTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.mobile.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etMobileFirst);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.mobile
                    androidx.lifecycle.MutableLiveData<String> viewModelMobileLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelMobileLiveDataString = viewModelObj.getMobile();

                        boolean viewModelMobileJavaLangObjectNull = false;
                        viewModelMobileJavaLangObjectNull = (viewModelMobileLiveDataString != null);
                        if (viewModelMobileJavaLangObjectNull) {




                            viewModelMobileLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * etName shares viewModel.message with etFname, so the two fields mirror each other.
     */
    private androidx.databinding.InverseBindingListener sixthTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.message.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etName);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.message
                    androidx.lifecycle.MutableLiveData<String> viewModelMessageLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelMessageLiveDataString = viewModelObj.getMessage();

                        boolean viewModelMessageJavaLangObjectNull = false;
                        viewModelMessageJavaLangObjectNull = (viewModelMessageLiveDataString != null);
                        if (viewModelMessageJavaLangObjectNull) {




                            // Slot 1 then sets bit 0x2, and the next pass rewrites etFname and
                            // etName.
                            viewModelMessageLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * etPassword and etPasswordFirst both write into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener seventhTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.password.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etPassword);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.password
                    androidx.lifecycle.MutableLiveData<String> viewModelPasswordLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelPasswordLiveDataString = viewModelObj.getPassword();

                        boolean viewModelPasswordJavaLangObjectNull = false;
                        viewModelPasswordJavaLangObjectNull = (viewModelPasswordLiveDataString != null);
                        if (viewModelPasswordJavaLangObjectNull) {




                            // Slot 5 then sets bit 0x20, and the next pass rewrites both password
                            // fields.
                            viewModelPasswordLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    /**
     * Password write-back for etPasswordFirst, attached next to seventhTextListener; the same null
     * rules apply.
     */
    private androidx.databinding.InverseBindingListener eighthTextListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.password.getValue()
                    String textString = TextViewBindingAdapter.getTextString(etPasswordFirst);
                    // viewModel
                    SignupFormViewModel viewModelObj = viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModelObj != null);
                    // viewModel.password
                    androidx.lifecycle.MutableLiveData<String> viewModelPasswordLiveDataString = null;
                    if (viewModelJavaLangObjectNull) {


                        viewModelPasswordLiveDataString = viewModelObj.getPassword();

                        boolean viewModelPasswordJavaLangObjectNull = false;
                        viewModelPasswordJavaLangObjectNull = (viewModelPasswordLiveDataString != null);
                        if (viewModelPasswordJavaLangObjectNull) {




                            viewModelPasswordLiveDataString.setValue(((String) (textString)));
                        }
                    }
                }
            };
    // one bit per observed LiveData (0x1-0x40), 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;

    public SignupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the size of the bindings array, one slot for each index 0 to 39 used in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private SignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes. It must equal the highest
        // updateLiveDataRegistration slot plus one, since slots run 0 to 6.
        super(bindingComponent, root, 7
                , (Button) bindings[37]
                , (CheckBox) bindings[34]
                , (CardView) bindings[14]
                , (CardView) bindings[22]
                , (CardView) bindings[26]
                , (ConstraintLayout) bindings[25]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (CardView) bindings[20]
                , (ConstraintLayout) bindings[18]
                , (FrameLayout) bindings[39]
                , (ImageView) bindings[15]
                , (ImageView) bindings[24]
                , (ImageView) bindings[28]
                , (ImageView) bindings[12]
                , (CardView) bindings[36]
                , (LinearLayout) bindings[2]
                , (CardView) bindings[21]
                , (CardView) bindings[30]
                , (ConstraintLayout) bindings[19]
                , (CardView) bindings[29]
                , (CardView) bindings[23]
                , (CardView) bindings[27]
                , (RelativeLayout) bindings[38]
                , (ScrollView) bindings[13]
                , (CardView) bindings[33]
                , (RPTextView) bindings[17]
                , (RPTextView) bindings[16]
                , (RPTextView) bindings[32]
                , (RPTextView) bindings[35]
                , (RPTextView) bindings[1]
                , (TextInputLayout) bindings[31]
        );
        // Bound views arrive carrying the layout tags that mapBindings used to find them. Clearing
        // the tags leaves getTag() on these views free for other use.
        this.etEmail.setTag(null);
        this.etEmailFirst.setTag(null);
        this.etFname.setTag(null);
        this.etMobile.setTag(null);
        this.etMobileFirst.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordFirst.setTag(null);
        this.linearProgress.setTag(null);
        // Slot 0 is the root LinearLayout, kept here because the base binding has no field for it.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Index 11 is null when the inflated layout has no such view, and the included binding is
        // then null as well.
        this.mIncludedLayout = bindings[11] != null ? ProgressBarBinding2.bind((View) bindings[11]) : null;
        // tvWelcome also arrived with a tag, which is cleared for the same reason as the fields
        // above.
        this.tvWelcome.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the first executeBindings, because construction leaves 0x200 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is also the id that setViewModel passes to notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((SignupFormViewModel) variable);
        }
        else if (2 == variableId) {
            // 2 sets the activity, which starts no rebind.
            setActivity((SignupActivity) variable);
        }
        else {
            // Any other id is not declared by this layout, so it is reported as not set and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 is part of every mask tested in executeBindings,
            // so dropping the other pending bits loses nothing.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by the slot, not the handler name. Slots match the updateLiveDataRegistration calls
        // in executeBindings: 0 mobile, 1 message, 2 progressVisibility, 3 email, 4 hasFullName, 5
        // password, 6 welcomeMessage.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFullname((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelWelcomeMsgVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelWelcomeUserText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 6 marks nothing.
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<String> oldViewModel, int fieldId) {
        // A LiveData update arrives with fieldId 0. Any other id marks nothing and is reported as
        // not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullname(androidx.lifecycle.MutableLiveData<String> oldViewModel, int fieldId) {
        // Slot 1 is viewModel.message, and bit 0x2 refreshes etFname and etName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is viewModel.progressVisibility; bit 0x4 rewrites the visibility of linearProgress.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> oldViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.email; bit 0x8 rewrites both email fields.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<String> oldViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWelcomeMsgVisibility(androidx.lifecycle.MutableLiveData<Boolean> oldViewModel, int fieldId) {
        // Slot 4 is viewModel.hasFullName, and bit 0x10 refreshes the visibility of tvWelcome.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is viewModel.password; bit 0x20 rewrites both password fields.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<String> oldViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWelcomeUserText(androidx.lifecycle.MutableLiveData<String> oldViewModel, int fieldId) {
        // Slot 6 is viewModel.welcomeMessage, and bit 0x40 refreshes the text of tvWelcome.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * There is no equality check, so setting the same view model again still marks 0x100 and
     * rebinds.
     */
    @Override
    public void setViewModel(SignupFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all seven LiveData. The text watchers are not reattached
            // here; they read the viewModel field when they fire.
            mDirtyFlags |= 0x100L;
        }
        // Lets property observers of this binding know that the view model changed.
        notifyPropertyChanged(21);
        // Requests the pass that the 0x100 bit above will drive.
        super.requestRebind();
    }

    @Override
    public void setActivity(SignupActivity activity) {
        // Only stores the activity. No dirty bit is set and no rebind is requested.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while the views are being
        // set then marks a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. A value whose mask does not match keeps its default,
        // and the view write that would use it is skipped by the same mask.
        java.lang.String viewModelMobileGetValue = null;
        int androidDatabindingViewDataBindingVISIBLEViewModelLinearProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.Integer viewModelProgressVisibility = null;
        // Read once, so the whole pass works from one view model even if setViewModel runs during
        // it.
        SignupFormViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelWelcomeMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFullName = null;
        int androidDatabindingViewDataBindingVISIBLEViewModelTvWelcome = 0;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility1 = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Boolean viewModelHasFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomeMessage1 = null;
        // Holds the unboxed hasFullName value that picks the visibility of tvWelcome.
        boolean viewModelHasFullNameJavaLangObjectNull = false;

        // 0x37f covers bits 0x1 to 0x40, plus 0x100 and 0x200. When none of them is set there is
        // nothing to read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 is 0x200 (full rebind), 0x100 (new view model) and 0x1 (mobile) combined. Each
            // later mask follows the same pattern with its own bit, for example 0x308 for email.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model every LiveData stays null, so each block registers null
                    // and every bound field is given null text.
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Runs even when the LiveData is null. That drops the old registration for
                    // slot 0, so the mobile LiveData of a replaced view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            // Same pattern with bit 0x2, for viewModel.message.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 1 must equal case 1 in onFieldChange, or message changes would set
                    // another LiveData's bit.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility1 = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelProgressVisibility1);


                    // getValue is null when no value has been set, and that null passes on to
                    // safeUnbox below.
                    if (viewModelProgressVisibility1 != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibility = viewModelProgressVisibility1.getValue();
                    }


                    // safeUnbox turns null into 0, which is View.VISIBLE. The progress bar
                    // therefore shows while progressVisibility holds no value.
                    androidDatabindingViewDataBindingVISIBLEViewModelLinearProgress = ViewDataBinding.safeUnbox(viewModelProgressVisibility);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Bit 0x10 for hasFullName, or a new view model, or a full rebind. The value read here
            // drives only the visibility of tvWelcome.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFullName
                        viewModelHasFullName = viewModel.getHasFullName();
                    }
                    updateLiveDataRegistration(4, viewModelHasFullName);


                    if (viewModelHasFullName != null) {
                        // read viewModel.hasFullName.getValue()
                        viewModelHasFullNameGetValue = viewModelHasFullName.getValue();
                    }


                    // A null hasFullName unboxes to false, which hides tvWelcome.
                    viewModelHasFullNameJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHasFullNameGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelHasFullNameJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read ViewModel.hasFullName.getValue())? View.VISIBLE:View.GONE
                    androidDatabindingViewDataBindingVISIBLEViewModelTvWelcome = (viewModelHasFullNameJavaLangObjectNull) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x340 covers welcomeMessage, which drives only the text of tvWelcome.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeMessage
                        viewModelWelcomeMessage1 = viewModel.getWelcomeMessage();
                    }
                    updateLiveDataRegistration(6, viewModelWelcomeMessage1);


                    if (viewModelWelcomeMessage1 != null) {
                        // read viewModel.welcomeMessage.getValue()
                        viewModelWelcomeMessageGetValue = viewModelWelcomeMessage1.getValue();
                    }
            }
        }
        // Example: an edit in etEmail sets email through firstTextListener, slot 3 sets 0x8, and
        // this block writes the new value into both email fields.
        if ((dirtyFlags & 0x308L) != 0) {

            // setText skips a field whose text already matches. Echoing a watcher's write back
            // into the field it came from therefore changes nothing there.
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
            TextViewBindingAdapter.setText(this.etEmailFirst, viewModelEmailGetValue);
        }
        // Watchers are attached only when 0x200 is set, which invalidateAll does. setViewModel
        // alone does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each listener is attached with no before, on or after callbacks, so only the inverse
            // listener runs on a change.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmailFirst, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etFname, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etMobileFirst, null, null, null, fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, sixthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, seventhTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPasswordFirst, null, null, null, eighthTextListener);

        }
        if ((dirtyFlags & 0x302L) != 0) {

            // etFname and etName both show viewModel.message.
            TextViewBindingAdapter.setText(this.etFname, viewModelMessageGetValue);
            TextViewBindingAdapter.setText(this.etName, viewModelMessageGetValue);
        }
        // Both mobile fields show viewModel.mobile.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGetValue);
            TextViewBindingAdapter.setText(this.etMobileFirst, viewModelMobileGetValue);
        }
        // Both password fields show viewModel.password.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
            TextViewBindingAdapter.setText(this.etPasswordFirst, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Only visibility is bound on linearProgress; nothing else about it comes from the
            // view model.
            this.linearProgress.setVisibility(androidDatabindingViewDataBindingVISIBLEViewModelLinearProgress);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The visibility and the text of tvWelcome come from two different LiveData,
            // hasFullName and welcomeMessage, and update independently.
            this.tvWelcome.setVisibility(androidDatabindingViewDataBindingVISIBLEViewModelTvWelcome);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Written only under 0x340, so a change to hasFullName alone leaves the welcome text
            // as it was.
            TextViewBindingAdapter.setText(this.tvWelcome, viewModelWelcomeMessageGetValue);
        }
    }
}
