/*
 * Connects the body-type sign-up layout to a BodyTypeViewModel and a BodyTypeActivity through
 * Android data binding. The constructor casts the mapped view tree into the superclass fields and
 * builds numbered listener objects. Observed LiveData changes arrive in onFieldChange, which sets
 * bits in mDirtyFlags; executeBindings later drains those bits and pushes only the affected values
 * into views. Inverse listeners carry edits the other way, writing radio selections and view text
 * back into the view model's LiveData. Clicks and check changes come back through onClicked and
 * the two onChecked methods, which dispatch by source id to the activity or view model read when
 * the event arrives.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.generated.callback.CompoundButtonListener;
import com.welriza.hob.generated.callback.RadioGroupListener;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel;

/**
 * Each implemented callback receives events from the ClickListener, RadioGroupListener and
 * CompoundButtonListener objects built in the constructor, tagged with the source id passed there.
 */
public class BodyTypeBinding extends SignUpBodyTypeBinding implements ClickListener.ClickCallback, RadioGroupListener.RadioGroupCallback, CompoundButtonListener.CompoundButtonCallback {

    /**
     * 51 slots cover indices 0 to 50 read by the private constructor; index 14 holds the included
     * toolbar layout, nested under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_body"}, new int[]{14}, new int[]{R.layout.layout_toolbar_body});
        // Views with no binding expressions that still need fields; each resource id maps to the
        // slot, 15 to 50, where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.birthdayCard, 16);
        sViewsWithIds.put(R.id.tvBirthday, 17);
        sViewsWithIds.put(R.id.genderCard, 18);
        sViewsWithIds.put(R.id.tvGender, 19);
        sViewsWithIds.put(R.id.rbFeMale, 20);
        sViewsWithIds.put(R.id.rbMale, 21);
        sViewsWithIds.put(R.id.relationshipCard, 22);
        sViewsWithIds.put(R.id.tvRelationship, 23);
        sViewsWithIds.put(R.id.rbMarried, 24);
        sViewsWithIds.put(R.id.rbSingle, 25);
        sViewsWithIds.put(R.id.rbOther, 26);
        sViewsWithIds.put(R.id.anniversaryCard, 27);
        sViewsWithIds.put(R.id.anniversaryLable, 28);
        sViewsWithIds.put(R.id.cityCard, 29);
        sViewsWithIds.put(R.id.tvCity, 30);
        sViewsWithIds.put(R.id.skinToneCard, 31);
        sViewsWithIds.put(R.id.recyclerSkinTone, 32);
        sViewsWithIds.put(R.id.tvSelectSkinTone, 33);
        sViewsWithIds.put(R.id.tvSkinTone, 34);
        sViewsWithIds.put(R.id.skinTypeCard, 35);
        sViewsWithIds.put(R.id.recyclerSkinType, 36);
        sViewsWithIds.put(R.id.tvSelectSkinType, 37);
        sViewsWithIds.put(R.id.tvSkinType, 38);
        sViewsWithIds.put(R.id.hairColorCard, 39);
        sViewsWithIds.put(R.id.recyclerHairColor, 40);
        sViewsWithIds.put(R.id.tvSelectHairColor, 41);
        sViewsWithIds.put(R.id.tvHairColor, 42);
        sViewsWithIds.put(R.id.hairTypeCard, 43);
        sViewsWithIds.put(R.id.recyclerHairType, 44);
        sViewsWithIds.put(R.id.tvSelectHairType, 45);
        sViewsWithIds.put(R.id.tvHairType, 46);
        sViewsWithIds.put(R.id.subscribeCard, 47);
        sViewsWithIds.put(R.id.tvBoddies, 48);
        sViewsWithIds.put(R.id.constraintSkip, 49);
        sViewsWithIds.put(R.id.constraintRegister, 50);
    }

    /**
     * Root layout from slot 0; it is not among the superclass fields, so it is kept here.
     */
    private final LinearLayout mRootLinearLayout;
    /**
     * Each listener below wraps this binding with a fixed source id (1 to 9) that onClicked and
     * onChecked switch on; the view each one is attached to is chosen in executeBindings.
     */
    private final View.OnClickListener mBirthdayClickListener;
    private final View.OnClickListener mNextClickListener;
    private final RadioGroup.OnCheckedChangeListener mGenderCheckedListener;
    private final RadioGroup.OnCheckedChangeListener mRelationshipCheckedListener;
    private final View.OnClickListener mSkipClickListener;
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private final View.OnClickListener mRegisterClickListener;
    private final View.OnClickListener mSkipListener;
    private final View.OnClickListener mSubscribeClickListener;
    /**
     * Inverse listener for skipButton's text: when the text changes it writes the new string into
     * the view model's skip-label LiveData, and does nothing if the view model or that LiveData is
     * null.
     */
    private InverseBindingListener mEditTextWatcherF = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextEdit = TextViewBindingAdapter.getTextString(skipButton);
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> editText = viewModel.getSkipLabel();
                if ((editText == null ? 0 : 1) != 0) {
                    editText.setValue(editTextEdit);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns 51 views placed at their slot numbers, covering
     * tagged views, the included toolbar and the id-listed views; the private constructor then
     * casts each slot.
     */
    public BodyTypeBinding(DataBindingComponent rootView, View root) {
        this(rootView, root, ViewDataBinding.mapBindings(rootView, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * Reverse half of the gender two-way binding: reads genderRadioGroup's checked id and stores
     * it in getGenderId. Setting the value marks bit 512 dirty, and executeBindings then applies
     * the same id back to the group.
     */
    private InverseBindingListener mGenderCheckedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            int checkedStateGender = genderRadioGroup.getCheckedRadioButtonId();
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<Integer> checkedWatcher = viewModel.getGenderId();
                if ((checkedWatcher == null ? 0 : 1) != 0) {
                    checkedWatcher.setValue(checkedStateGender);
                }
            }
        }
    };
    /**
     * Same round trip for the relationship group: its checked id goes into getRelationshipId,
     * which bit 1 later applies back to relationshipRadioGroup.
     */
    private InverseBindingListener mRelationshipCheckedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            int relationshipId = relationshipRadioGroup.getCheckedRadioButtonId();
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<Integer> checkRel = viewModel.getRelationshipId();
                if ((checkRel == null ? 0 : 1) != 0) {
                    checkRel.setValue(relationshipId);
                }
            }
        }
    };
    /**
     * Reads anniversaryTitle and writes to getAnniversary, the LiveData that executeBindings shows
     * in anniversaryTitle under bit 8.
     */
    private InverseBindingListener mBirthdayTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String birthday = TextViewBindingAdapter.getTextString(anniversaryTitle);
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> birthdaySign = viewModel.getAnniversary();
                if ((birthdaySign == null ? 0 : 1) != 0) {
                    birthdaySign.setValue(birthday);
                }
            }
        }
    };
    /**
     * Reads dobTitle and writes to getBirthday, the LiveData that executeBindings shows in
     * dobTitle under bit 4.
     */
    private InverseBindingListener mAnniversaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String annversary = TextViewBindingAdapter.getTextString(dobTitle);
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> annversarySign = viewModel.getBirthday();
                if ((annversarySign == null ? 0 : 1) != 0)
                    annversarySign.setValue(annversary);
            }
        }
    };
    /**
     * Reads selectCityText and writes to getCity, the LiveData shown in selectCityText under bit
     * 1024.
     */
    private InverseBindingListener mCityTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String annversary = TextViewBindingAdapter.getTextString(selectCityText);
            BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> cityTitle = viewModel.getCity();
                if ((cityTitle == null ? 0 : 1) != 0)
                    cityTitle.setValue(annversary);
            }
        }
    };
    /**
     * One bit per pending update: 1 relationship id, 2 register label, 4 birthday, 8 anniversary,
     * 16 skip label, 32 progress visibility, 64 register visibility, 128 register enabled, 256
     * toolbar, 512 gender id, 1024 city, 2048 activity, 4096 view model, 8192 full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 8192. Every access is under
     * synchronized(this) because observers and setters can set bits while executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    private BodyTypeBinding(DataBindingComponent rootElement, View root, Object[] object) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 handled in
        // onFieldChange; the other arguments cast each mapped slot to a superclass view field.
        super(rootElement, root, 11, (CardView) object[27], (RPTextView) object[28],
                (CardView) object[16], (RPButton) object[13], (RPButton) object[11], (CheckBox) object[9],
                (CardView) object[29], (ConstraintLayout) object[50], (ConstraintLayout) object[49],
                (CardView) object[18], (CardView) object[39], (CardView) object[43],
                (ImageView) object[6], (ImageView) object[2], (ImageView) object[8],
                (ProgressBar) object[12], (ProgressBar) object[10], (RadioButton) object[20],
                (RadioButton) object[21], (RadioButton) object[24], (RadioButton) object[26],
                (RadioButton) object[25], (RecyclerView) object[40], (RecyclerView) object[44],
                (RecyclerView) object[32], (RecyclerView) object[36], (CardView) object[22],
                (RadioGroup) object[3], (RadioGroup) object[4], (NestedScrollView) object[15],
                (CardView) object[31], (CardView) object[35], (CardView) object[47],
                (SignupSkipBinding) object[14], (RPTextView) object[5], (RPTextView) object[17],
                (RPTextView) object[48], (RPTextView) object[30], (RPTextView) object[1],
                (RPTextView) object[19], (RPTextView) object[42], (RPTextView) object[46],
                (RPTextView) object[23], (RPTextView) object[7], (RPTextView) object[41],
                (RPTextView) object[45], (RPTextView) object[33], (RPTextView) object[37],
                (RPTextView) object[34], (RPTextView) object[38]);
        // Clear the binding tags that mapBindings used to find slots 0 to 13, leaving each view's
        // tag free for other use.
        this.registerButton.setTag(null);
        this.skipButton.setTag(null);
        this.boddiesCheckBox.setTag(null);
        this.anniversaryIcon.setTag(null);
        this.birthdayIcon.setTag(null);
        this.cityIcon.setTag(null);
        this.mRootLinearLayout = (LinearLayout) object[0];
        this.mRootLinearLayout.setTag(null);
        this.progress.setTag(null);
        this.progressSkip.setTag(null);
        this.genderRadioGroup.setTag(null);
        this.relationshipRadioGroup.setTag(null);
        // Makes the toolbar binding forward its rebind requests to this binding, so both are
        // brought up to date in one pass.
        setContainedBinding(toolbar);
        this.anniversaryTitle.setTag(null);
        this.dobTitle.setTag(null);
        this.selectCityText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids pick the handler: 1 and 2 open the date-of-birth picker, 5 and 6 the marriage
        // date picker, 7 and 8 the city picker, 3 reports gender, 4 marital status, and 9 the
        // subscribe checkbox.
        this.mBirthdayClickListener = new ClickListener(this, 5);
        this.mNextClickListener = new ClickListener(this, 6);
        this.mGenderCheckedListener = new RadioGroupListener(this, 3);
        this.mRelationshipCheckedListener = new RadioGroupListener(this, 4);
        this.mSkipClickListener = new ClickListener(this, 1);
        this.mCheckedChangeListener = new CompoundButtonListener(this, 9);
        this.mRegisterClickListener = new ClickListener(this, 2);
        this.mSkipListener = new ClickListener(this, 7);
        this.mSubscribeClickListener = new ClickListener(this, 8);
        // Sets only the full-rebind bit, so the first executeBindings attaches all listeners and
        // reads every LiveData the view model offers at that time.
        invalidateAll();
    }

    /**
     * Maps each local field id, the slot passed to updateLiveDataRegistration in executeBindings,
     * to the handler that sets that slot's dirty bit; true asks for a rebind, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadioRelationshipId((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBirthday((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelAnniversary((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelButtonTextSkip((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelShowProgress((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelShowProgressSkip((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeToolbar((SignupSkipBinding) object, fieldId);
            case 9:
                return onChangeViewModelRadioGenderId((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what a LiveData observer reports for a value change; any other id leaves the
     * flags untouched and returns false. Bit 1 redraws relationshipRadioGroup.
     */
    private boolean onChangeViewModelRadioRelationshipId(MutableLiveData<Integer> integerV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 redraws registerButton's text.
     */
    private boolean onChangeViewModelButtonText(MutableLiveData<String> buttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 redraws dobTitle.
     */
    private boolean onChangeViewModelBirthday(MutableLiveData<String> birthday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 redraws anniversaryTitle.
     */
    private boolean onChangeViewModelAnniversary(MutableLiveData<String> anniversary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 redraws skipButton's text.
     */
    private boolean onChangeViewModelButtonTextSkip(MutableLiveData<String> buttonTextSkip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 redraws the progress bar's visibility.
     */
    private boolean onChangeViewModelShowProgress(MutableLiveData<Integer> integerV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 redraws progressSkip's visibility.
     */
    private boolean onChangeViewModelShowProgressSkip(MutableLiveData<Integer> integerV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 redraws the enabled state of both registerButton and skipButton.
     */
    private boolean onChangeViewModelIsButtonEnabled(MutableLiveData<Boolean> isButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 lies outside every mask in executeBindings; it schedules a pass whose closing
     * executeBindingsOn call brings the toolbar up to date.
     */
    private boolean onChangeToolbar(SignupSkipBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 redraws genderRadioGroup's checked button.
     */
    private boolean onChangeViewModelRadioGenderId(MutableLiveData<Integer> integerV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 redraws selectCityText.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> city, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included toolbar, so LiveData in both bindings follows one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No view depends on the activity, because the event handlers read this field when an event
     * arrives; bit 2048 therefore falls outside every executeBindings mask and only schedules a
     * pass. 2 is the variable id that setVariable also accepts.
     */
    @Override
    public void setActivity(BodyTypeActivity activity1) {
        this.activity = activity1;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 4096 is in every LiveData mask, so the next pass re-reads all ten LiveData getters from
     * the new view model and moves each observer onto the new object, or drops it when the view
     * model is null.
     */
    @Override
    public void setViewModel(BodyTypeViewModel signupViewModel) {
        this.viewModel = signupViewModel;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // Copy and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = BodyTypeBinding.this.mDirtyFlags;
            BodyTypeBinding.this.mDirtyFlags = 0;
        }
        boolean isVisibile = false;

        BodyTypeViewModel viewModel = BodyTypeBinding.this.viewModel;
        String birthdaySignup;
        int isShowProgress = 0;
        String annverysarySignup;
        String setButtonText = null;
        int isShow = 0;
        int checkedRadioId = 0;
        String buttonTextSkip = null;
        String cityText = null;

        int checkedrelationshipId = 0;
        // 0x36ff holds the view-model and full-rebind bits, the city and gender bits and bits 0 to
        // 7; only the activity and toolbar bits fall outside it. Example: after setViewModel,
        // dirty is 0x1000 and every branch below runs; after a city change it is 0x400 and only
        // the 0x3400 branch runs.
        if ((dirty & 0x36ff) != 0) {

            if ((dirty & 0x3002) != 0) {
                MutableLiveData<String> buyNowBtnText = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    buyNowBtnText = BodyTypeBinding.this.viewModel.getRegisterLabel();
                }
                // Moves slot 1's observer to the current LiveData, or removes it when null; a
                // later value change returns through onFieldChange case 1.
                updateLiveDataRegistration(1, buyNowBtnText);


                if (buyNowBtnText != null) {
                    setButtonText = buyNowBtnText.getValue();
                }
            }
            if ((dirty & 0x3004) != 0) {
                MutableLiveData<String> buttonTextSize = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    buttonTextSize = BodyTypeBinding.this.viewModel.getBirthday();
                }
                updateLiveDataRegistration(2, buttonTextSize);


                if (buttonTextSize != null) {
                    birthdaySignup = buttonTextSize.getValue();
                } else
                    birthdaySignup = null;
            } else
                birthdaySignup = null;
            if ((dirty & 0x3008) != 0) {
                MutableLiveData<String> buttonShowAll = null;
                if (BodyTypeBinding.this.viewModel != null) {
                     buttonShowAll = BodyTypeBinding.this.viewModel.getAnniversary();
                }
                updateLiveDataRegistration(3, buttonShowAll);



                if (buttonShowAll != null)
                    annverysarySignup = buttonShowAll.getValue();
                else
                    annverysarySignup = null;
            } else
                annverysarySignup = null;

            if ((dirty & 0x3080) != 0) {
                MutableLiveData<Boolean> visible = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    visible = BodyTypeBinding.this.viewModel.getRegisterEnabled();
                }
                updateLiveDataRegistration(7, visible);


                // safeUnbox turns a missing LiveData or a null value into false, so both buttons
                // stay disabled until the view model holds true.
                isVisibile = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
            }
            if ((dirty & 0x3010) != 0) {
                MutableLiveData<String> isLoginCTA = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    isLoginCTA = BodyTypeBinding.this.viewModel.getSkipLabel();
                }
                updateLiveDataRegistration(4, isLoginCTA);


                if (isLoginCTA != null)
                    buttonTextSkip = isLoginCTA.getValue();
                else
                    buttonTextSkip = null;
            }

            if ((dirty & 0x3020) != 0) {
                MutableLiveData<Integer> showLabel = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    showLabel = BodyTypeBinding.this.viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(5, showLabel);


                // A null Integer unboxes to 0, which equals View.VISIBLE, so the progress bar
                // shows while no value is set.
                isShowProgress = ViewDataBinding.safeUnbox(showLabel != null ? showLabel.getValue() : null);
            }
            if ((dirty & 0x3040) != 0) {
                MutableLiveData<Integer> progressBarShow = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    progressBarShow = BodyTypeBinding.this.viewModel.getRegisterVisibility();
                }
                updateLiveDataRegistration(6, progressBarShow);


                isShow = ViewDataBinding.safeUnbox(progressBarShow != null ? progressBarShow.getValue() : null);
            }
            if ((dirty & 0x3200) != 0) {
                MutableLiveData<Integer> showProgress = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    showProgress = BodyTypeBinding.this.viewModel.getGenderId();
                }
                updateLiveDataRegistration(9, showProgress);


                // Same unboxing rule: a null gender id becomes 0 before reaching setCheckedButton.
                checkedRadioId = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);
            }

            if ((dirty & 0x3001) != 0) {
                MutableLiveData<Integer> relationdhipid = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    relationdhipid = BodyTypeBinding.this.viewModel.getRelationshipId();
                }
                updateLiveDataRegistration(0, relationdhipid);

                checkedrelationshipId = ViewDataBinding.safeUnbox(relationdhipid != null ? relationdhipid.getValue() : null);
            }
            if ((dirty & 0x3400) != 0) {

                MutableLiveData<String> city = null;
                if (BodyTypeBinding.this.viewModel != null) {
                    city = BodyTypeBinding.this.viewModel.getCity();
                }
                updateLiveDataRegistration(10, city);


                if (city != null)
                    cityText = city.getValue();
            }
        } else {
            // Reached when only the activity or toolbar bit is set; the view model is nulled here,
            // but every view update below, including the toolbar's view model at 0x3000, is
            // skipped for such flags.
            checkedRadioId = 0;
            birthdaySignup = null;
            buttonTextSkip = null;
            annverysarySignup = null;
            viewModel = null;
            isShow = 0;
            isShowProgress = 0;
        }

        // Both buttons share one enabled value from getRegisterEnabled.
        if ((dirty & 0x3080) != 0) {
            this.registerButton.setEnabled(isVisibile);
            this.skipButton.setEnabled(isVisibile);
        }
        if ((dirty & 0x3002) != 0) {
            TextViewBindingAdapter.setText(this.registerButton, setButtonText);
        }
        if ((dirty & 0x3010) != 0) {
            TextViewBindingAdapter.setText(this.skipButton, buttonTextSkip);
        }
        // Listeners are attached only on a full rebind; they read the activity and view model
        // fields at event time, so they need no refresh when those variables change.
        if ((dirty & 0x2000) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.skipButton, null, null, null, mEditTextWatcherF);
            CompoundButtonBindingAdapter.setListeners(this.boddiesCheckBox, this.mCheckedChangeListener, null);
            this.anniversaryIcon.setOnClickListener(this.mNextClickListener);
            this.birthdayIcon.setOnClickListener(this.mRegisterClickListener);
            this.cityIcon.setOnClickListener(this.mSubscribeClickListener);
            // Passing both the source-id listener and the inverse watcher means each check change
            // reaches the activity and also updates the gender LiveData.
            RadioGroupBindingAdapter.setListeners(this.genderRadioGroup, this.mGenderCheckedListener, this.mGenderCheckedWatcher);
            RadioGroupBindingAdapter.setListeners(this.relationshipRadioGroup, this.mRelationshipCheckedListener, this.mRelationshipCheckedWatcher);
            this.anniversaryTitle.setOnClickListener(this.mBirthdayClickListener);
            TextViewBindingAdapter.setTextWatcher(this.anniversaryTitle, null, null, null, this.mBirthdayTextWatcher);
            this.dobTitle.setOnClickListener(this.mSkipClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dobTitle, null, null, null, this.mAnniversaryTextWatcher);
            this.selectCityText.setOnClickListener(this.mSkipListener);
            TextViewBindingAdapter.setTextWatcher(this.selectCityText, null, null, null, this.mCityTextWatcher);
        }
        if ((dirty & 0x3020) != 0) {
            // The LiveData value is passed straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.progress.setVisibility(isShowProgress);
        }
        if ((dirty & 0x3040) != 0) {
            this.progressSkip.setVisibility(isShow);
        }
        if ((dirty & 0x3200) != 0) {
            // After the watcher stores the group's own id, that id comes back here; the adapter
            // only calls check when the id differs from the current one, which ends the round
            // trip.
            RadioGroupBindingAdapter.setCheckedButton(this.genderRadioGroup, checkedRadioId);
        }
        if ((dirty & 0x3400) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // written back by mCityTextWatcher does not fire the watcher again.
            TextViewBindingAdapter.setText(this.selectCityText, cityText);
        }
        if ((dirty & 0x3004) != 0) {
            TextViewBindingAdapter.setText(this.dobTitle, birthdaySignup);
        }

        if ((dirty & 0x3008) != 0) {
            TextViewBindingAdapter.setText(this.anniversaryTitle, annverysarySignup);
        }
        if ((dirty & 0x3000) != 0) {
            // The toolbar gets the same view model whenever the view model or full-rebind bit is
            // set, including null when the view model is cleared.
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirty & 0x3001) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.relationshipRadioGroup, checkedrelationshipId);
        }
        // Runs the toolbar's own pending bindings at the end of every pass, whichever flags were
        // set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }

        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((BodyTypeActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((BodyTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onChecked(int sourceId, CompoundButton compoundButton, boolean checked) {
        BodyTypeViewModel authViewModel = BodyTypeBinding.this.viewModel;
        boolean isAllow = (authViewModel != null ? 1 : 0) != 0;
        if (isAllow) {
            authViewModel.onEmailSubscribeChanged(compoundButton, checked);
        }
    }

    @Override
    public final void onChecked(int sourceId, RadioGroup radioGroup, int checkedId) {
        switch (sourceId) {
            case 3:
                BodyTypeActivity activity = BodyTypeBinding.this.activity;
                boolean isSelect = (activity != null ? 1 : 0) != 0;
                if (isSelect) {
                    activity.onGenderChanged(radioGroup, checkedId);
                    break;
                }
                break;
            case 4:
                BodyTypeActivity activity1 = BodyTypeBinding.this.activity;
                boolean isSelect1 = (activity1 != null ? 1 : 0) != 0;
                if (isSelect1) {
                    activity1.onMaritalStatusChanged(radioGroup, checkedId);
                    break;
                }
                break;
        }

    }

    @Override
    public final void onClicked(int sourceId, View view) {

        switch (sourceId) {
            case 1:
                BodyTypeActivity activity1 = BodyTypeBinding.this.activity;
                boolean skipText = (activity1 != null ? 1 : 0) != 0;
                if (skipText) {
                    activity1.showDateOfBirthPicker();
                }

                break;
            case 2:
                BodyTypeActivity activity2 = BodyTypeBinding.this.activity;
                boolean birthDaySkip = (activity2 != null ? 1 : 0) != 0;
                if (birthDaySkip) {
                    activity2.showDateOfBirthPicker();
                }

                break;
            case 5:
                BodyTypeActivity activity3 = BodyTypeBinding.this.activity;
                boolean showCal = (activity3 != null ? 1 : 0) != 0;
                if (showCal) {
                    activity3.showMarriageDatePicker();
                }
                break;
            case 6:
                BodyTypeActivity activity4 = BodyTypeBinding.this.activity;
                boolean anniversaryCal = (activity4 != null ? 1 : 0) != 0;
                if (anniversaryCal) {
                    activity4.showMarriageDatePicker();
                }
                break;
            case 7:
                BodyTypeViewModel addToWishList = BodyTypeBinding.this.viewModel;
                boolean cityList = (addToWishList != null ? 1 : 0) != 0;
                if (cityList) {
                    addToWishList.openCityPicker();
                }
                break;
            case 8:
                BodyTypeViewModel brandList = BodyTypeBinding.this.viewModel;
                boolean brandName = (brandList != null ? 1 : 0) != 0;

                if (brandName) {
                    brandList.openCityPicker();
                }
                break;

        }
    }
}
