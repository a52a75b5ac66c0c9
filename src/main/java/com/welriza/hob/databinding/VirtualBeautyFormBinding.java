/*
 * Keeps a SkinAnalyzerViewModel and a form of three text inputs, two buttons and a progress layout
 * in step in both directions. Seven of the model's LiveData values are registered as observed
 * fields 0 to 6. A change to one sets a bit in mDirtyFlags, and the next executeBindings pass
 * copies only the dirty values into the views. In the other direction, text watchers push each
 * input's text back into the model, and click callbacks send the two buttons to validateProfile
 * and showDialog. Every path checks the model for null first, so nothing reaches it until
 * setViewModel is called.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinAnalyzerViewModel;

public class VirtualBeautyFormBinding extends RegistrationFormBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ProgressBarBinding2 containerBinding;

  /**
   * Once executeBindings attaches it, this runs on each change to ageInput's text and stores the
   * text in the model's age LiveData; it does nothing when the model or that LiveData is null. If
   * slot 2 is observing that LiveData, the update sets bit 0x4, and the next pass writes the same
   * text back into ageInput.
   */
  private InverseBindingListener ageWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String age = TextViewBindingAdapter.getTextString(VirtualBeautyFormBinding.this.ageInput);
      SkinAnalyzerViewModel viewModel = VirtualBeautyFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelAge = viewModel.getAge();

        boolean viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
        if (viewModelAgeJavaLangObjectNull) {
          viewModelAge.setValue(age);
        }
      }
    }
  };
  /**
   * Same as ageWatcher, writing the first name field into getUserId().
   */
  private InverseBindingListener fnameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String fname = TextViewBindingAdapter.getTextString(VirtualBeautyFormBinding.this.firstNameInput);
      SkinAnalyzerViewModel viewModel = VirtualBeautyFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelFname = viewModel.getUserId();

        boolean viewModelFnameJavaLangObjectNull = (viewModelFname) != (null);
        if (viewModelFnameJavaLangObjectNull) {
          viewModelFname.setValue(fname);
        }
      }
    }
  };
  /**
   * Same as ageWatcher, writing the last name field into getBrowserSessionId().
   */
  private InverseBindingListener lnameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String lname = TextViewBindingAdapter.getTextString(VirtualBeautyFormBinding.this.lastNameInput);
      SkinAnalyzerViewModel viewModel = VirtualBeautyFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelLname = viewModel.getBrowserSessionId();

        boolean viewModelLnameJavaLangObjectNull = (viewModelLname) != (null);
        if (viewModelLnameJavaLangObjectNull) {
          viewModelLname.setValue(lname);
        }
      }
    }
  };
  private final NestedScrollView rootScroll;

  /**
   * Click callback with source id 1; it is attached to registerButton, so onClicked routes it to
   * validateProfile.
   */
  private final View.OnClickListener primaryClickListener;

  /**
   * Click callback with source id 2; it is attached to skipButton, so onClicked routes it to
   * showDialog.
   */
  private final View.OnClickListener secondaryClickListener;

  /**
   * Starts all ones, but the constructor's invalidateAll replaces it with 0x100 before the first
   * pass.
   */
  private long mDirtyFlags = -1;

  public VirtualBeautyFormBinding(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: slot 0 is the root scroll view, slots 1 to 7 are the views the private
    // constructor handles directly, and slots 8 to 16 are the ids listed in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Sets bit 0x4 only for fieldId 0, which is the whole-value change a LiveData observer reports;
   * any other fieldId sets nothing and returns false. The other onChange helpers below follow the
   * same rule, each with its own bit.
   */
  private boolean onChangeAge(MutableLiveData<String> ViewModelAge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeButtonText(MutableLiveData<String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFname(MutableLiveData<String> ViewModelFname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsButtonEnabled(MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsButtonEnabledSubmit(MutableLiveData<Boolean> ViewModelIsButtonEnabledSubmit,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLname(MutableLiveData<String> ViewModelLname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeShowProgressAll(MutableLiveData<Integer> ViewModelShowProgressAll, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeLname((MutableLiveData<String>) object, fieldId);
      }
      case 1: {
        return onChangeButtonText((MutableLiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeAge((MutableLiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeIsButtonEnabledSubmit((MutableLiveData<Boolean>) object, fieldId);
      }
      case 4: {
        return onChangeShowProgressAll((MutableLiveData<Integer>) object, fieldId);
      }
      case 5: {
        return onChangeFname((MutableLiveData<String>) object, fieldId);
      }
      case 6: {
        return onChangeIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void setViewModel(SkinAnalyzerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void onClicked(int sourceId, View callbackArg_0) {
    if (sourceId != 1) {
      if (sourceId == 2) {

        SkinAnalyzerViewModel viewModel = VirtualBeautyFormBinding.this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showDialog();
        }
      }
    }
    else {

      SkinAnalyzerViewModel viewModel = VirtualBeautyFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.validateProfile();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SkinAnalyzerViewModel viewModel = this.viewModel;
    String viewModelLnameGet;
    String viewModelButtonTextGet;
    String viewModelAgeGet;
    boolean viewModelIsButtonEnabledSubmitGet;
    int viewModelShowProgressAllGet;
    String viewModelFnameGet;
    boolean viewModelIsButtonEnabledGet;
    // 0x1ff covers all nine bits. Each inner mask is one LiveData bit plus 0x80 and 0x100, so a
    // value is re-read when it changed, when the model was replaced, or on invalidateAll. For
    // example, bit 0x10 alone gives 0x10 & 0x190 != 0, so only the progress value is read.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        LiveData<String> viewModelOLname = (viewModel != null) ? viewModel.getBrowserSessionId() : null;
        // Slot 0 here must match case 0 in onFieldChange; passing null drops the observation when
        // the model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelOLname);
        viewModelLnameGet = (viewModelOLname != null) ? viewModelOLname.getValue() : null;
      } else {
        viewModelLnameGet = null;
      }

      if ((dirtyFlags & 0x182L) != 0) {
        LiveData<String> viewModelOButtonText = (viewModel != null) ? viewModel.getSkipLabel() : null;
        updateLiveDataRegistration(1, viewModelOButtonText);
        viewModelButtonTextGet = (viewModelOButtonText != null) ? viewModelOButtonText.getValue() : null;
      } else {
        viewModelButtonTextGet = null;
      }

      if ((dirtyFlags & 0x184L) != 0) {
        LiveData<String> viewModelOAge = (viewModel != null) ? viewModel.getAge() : null;
        updateLiveDataRegistration(2, viewModelOAge);
        viewModelAgeGet = (viewModelOAge != null) ? viewModelOAge.getValue() : null;
      } else {
        viewModelAgeGet = null;
      }

      if ((dirtyFlags & 0x188L) != 0) {
        LiveData<Boolean> viewModelOIsButtonEnabledSubmit = (viewModel != null) ? viewModel.getAnalyzeEnabled() : null;
        updateLiveDataRegistration(3, viewModelOIsButtonEnabledSubmit);
        // safeUnbox turns a null Boolean into false, so a missing value leaves registerButton
        // disabled.
        viewModelIsButtonEnabledSubmitGet = ViewDataBinding.safeUnbox(viewModelOIsButtonEnabledSubmit != null ? viewModelOIsButtonEnabledSubmit.getValue() : null);
      } else {
        viewModelIsButtonEnabledSubmitGet = false;
      }

      if ((dirtyFlags & 0x190L) != 0) {
        LiveData<Integer> viewModelOShowProgressAll = (viewModel != null) ? viewModel.getProgressVisibility() : null;
        updateLiveDataRegistration(4, viewModelOShowProgressAll);
        // A null Integer unboxes to 0, which setVisibility treats as View.VISIBLE.
        viewModelShowProgressAllGet = ViewDataBinding.safeUnbox(viewModelOShowProgressAll != null ? viewModelOShowProgressAll.getValue() : null);
      } else {
        viewModelShowProgressAllGet = 0;
      }

      if ((dirtyFlags & 0x1a0L) != 0) {
        LiveData<String> viewModelOFname = (viewModel != null) ? viewModel.getUserId() : null;
        updateLiveDataRegistration(5, viewModelOFname);
        viewModelFnameGet = (viewModelOFname != null) ? viewModelOFname.getValue() : null;
      } else {
        viewModelFnameGet = null;
      }

      if ((dirtyFlags & 0x1c0L) != 0) {
        LiveData<Boolean> viewModelOIsButtonEnabled = (viewModel != null) ? viewModel.getSkipEnabled() : null;
        updateLiveDataRegistration(6, viewModelOIsButtonEnabled);
        viewModelIsButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelOIsButtonEnabled != null ? viewModelOIsButtonEnabled.getValue() : null);
      } else {
        viewModelIsButtonEnabledGet = false;
      }
    } else {
      viewModelLnameGet = null;
      viewModelButtonTextGet = null;
      viewModelFnameGet = null;
      viewModelAgeGet = null;
      viewModelIsButtonEnabledGet = false;
      viewModelShowProgressAllGet = 0;
      viewModelIsButtonEnabledSubmitGet = false;
    }

    if ((dirtyFlags & 0x188L) != 0) {
      this.registerButton.setEnabled(viewModelIsButtonEnabledSubmitGet);
    }
    // Only invalidateAll sets 0x100, so the click listeners and text watchers are attached on the
    // constructor's pass and not again when the model changes.
    if ((dirtyFlags & 0x100L) != 0) {
      this.registerButton.setOnClickListener(primaryClickListener);
      this.skipButton.setOnClickListener(secondaryClickListener);
      // Null before, on and after callbacks leave only the inverse listener, which fires on each
      // text change.
      TextViewBindingAdapter.setTextWatcher(ageInput, null, null, null, ageWatcher);
      TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, fnameWatcher);
      TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lnameWatcher);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      this.skipButton.setEnabled(viewModelIsButtonEnabledGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.skipButton, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.ageInput, viewModelAgeGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.firstNameInput, viewModelFnameGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.lastNameInput, viewModelLnameGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // The LiveData value goes straight to setVisibility, so it must hold a View visibility
      // constant.
      this.progressLayout.setVisibility(viewModelShowProgressAllGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((SkinAnalyzerViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }
  private VirtualBeautyFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven observed fields, matching the LiveData slots 0 to 6 that executeBindings and
    // onFieldChange use.
    super(bindingComponent, root, 7
        , (CardView) bindings[14]
        , (RPButton) bindings[4]
        , (RPButton) bindings[5]
        , (CardView) bindings[15]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[16]
        , (RPEditText) bindings[3]
        , (RPEditText) bindings[1]
        , (RPEditText) bindings[2]
        , (CardView) bindings[12]
        , (LinearLayout) bindings[6]
        , (CardView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    // Tags on the bound views are cleared after lookup, and setRootTag then tags the root so this
    // binding can be found from it.
    this.registerButton.setTag(null);
    this.skipButton.setTag(null);
    this.ageInput.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.progressLayout.setTag(null);
    this.rootScroll = (NestedScrollView) bindings[0];
    this.rootScroll.setTag(null);
    Object containerView = bindings[7];
    // The nested binding is created only when slot 7 holds a view; otherwise the field stays null.
    this.containerBinding = (containerView != null) ? ProgressBarBinding2.bind((View) containerView) : null;
    setRootTag(root);
    // Listeners are created before invalidateAll, so they exist when the first pass attaches them.
    primaryClickListener = new ClickListener(this, 1);
    secondaryClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  /*flag mapping
      flag 0 (0x1L): viewModel.Lname
      flag 1 (0x2L): viewModel.buttonText
      flag 2 (0x4L): viewModel.age
      flag 3 (0x8L): viewModel.isButtonEnabledSubmit
      flag 4 (0x10L): viewModel.showProgressAll
      flag 5 (0x20L): viewModel.fname
      flag 6 (0x40L): viewModel.isButtonEnabled
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): invalidate all
    flag mapping end*/
  static {
    sIncludes = null;
    // Ids for slots 8 to 16; these views go to the parent constructor, but nothing in this class
    // reads or updates them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMain, 8);
    sViewsWithIds.put(R.id.skinHeader, 9);
    sViewsWithIds.put(R.id.skinSubHeader, 10);
    sViewsWithIds.put(R.id.skinSubBelowHeader, 11);
    sViewsWithIds.put(R.id.fnameCard, 12);
    sViewsWithIds.put(R.id.lnameCard, 13);
    sViewsWithIds.put(R.id.ageCard, 14);
    sViewsWithIds.put(R.id.cardView, 15);
    sViewsWithIds.put(R.id.constraintLayout, 16);
  }
}
