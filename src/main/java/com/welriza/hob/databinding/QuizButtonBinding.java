/*
 * Connects a BeautyQuizStartViewModel to a quiz start screen: a title, a description, a continue
 * button and a progress bar. Each of the four LiveData values read from the view model owns one
 * dirty bit; onFieldChange sets that bit when the LiveData changes, and executeBindings reads only
 * the values whose bits are set, re-registers their observers and pushes them into the views.
 * Replacing the view model sets a bit shared by all four checks, so every value is read again.
 * Text in the button flows back to buttonText through an inverse listener, and a click calls
 * loadQuizList.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizStartViewModel;

public class QuizButtonBinding extends BeautyQuizBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only clButton is found by id, in slot 5; the other views fill slots 0 to 4, giving the 6
     * entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clButton, 5);
    }

    /**
     * Built once in the constructor with source id 1; each click is routed to onClicked.
     */
    private final View.OnClickListener mCallback7;
    // Writes the continue button's text back into viewModel.buttonText
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its buttonText LiveData is null, the new button text is dropped
            // without error.
            String viewModelButtonTextGet = TextViewBindingAdapter.getTextString(btContinue);
            boolean viewModelJavaLangObjectNull = false;
            BeautyQuizStartViewModel viewModel = QuizButtonBinding.this.viewModel;
            MutableLiveData<java.lang.String> viewModelButtonText = null;
            boolean viewModelButtonTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelButtonText = viewModel.getButtonText();

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {
                    viewModelButtonText.setValue(((java.lang.String) (viewModelButtonTextGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public QuizButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuizButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, local ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (RPButton) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[1]
        );
        this.btContinue.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to the button under bit
        // 0x20.
        mCallback7 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes all
            // texts and the progress bar and also re-attaches the click listener and text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for its view model, the same one announced by
        // notifyPropertyChanged in setViewModel; any other id returns false.
        if (21 == variableId) {
            setViewModel((BeautyQuizStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BeautyQuizStartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes all
            // four LiveData be read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuizTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuizText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuizTitle(MutableLiveData<java.lang.String> ViewModelQuizTitle, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizText(MutableLiveData<java.lang.String> ViewModelQuizText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        // Sets bit 0x8, which executeBindings checks through mask 0x38 to refresh the progress bar
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ViewModelShowProgressVisibilityInt0 = null;
        int ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressGet = 0;
        LiveData<java.lang.String> ViewModelQuizTitle = null;
        LiveData<java.lang.String> ViewModelQuizText = null;
        BeautyQuizStartViewModel viewModel = this.viewModel;
        String ViewModelQuizTextGet = null;
        LiveData<java.lang.String> ViewModelButtonText = null;
        String ViewModelQuizTitleGet = null;
        LiveData<Integer> ViewModelShowProgress = null;
        String ViewModelButtonTextGet = null;

        // 0x3f covers all six bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setViewModel only 0x10 is set, and 0x10 & 0x31 is nonzero, so the
            // title is read; after a title change only 0x1 is set, which matches 0x31 but not
            // 0x32, 0x34 or 0x38, so only the title is read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    ViewModelQuizTitle = viewModel.getQuizTitle();
                }
                // Called even with null, so the observer on a LiveData from an earlier view model
                // is dropped when the view model is null or returns a different LiveData.
                updateLiveDataRegistration(0, ViewModelQuizTitle);

                if (ViewModelQuizTitle != null) {
                    ViewModelQuizTitleGet = ViewModelQuizTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    ViewModelQuizText = viewModel.getQuizDescription();
                }
                updateLiveDataRegistration(1, ViewModelQuizText);

                if (ViewModelQuizText != null) {
                    ViewModelQuizTextGet = ViewModelQuizText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    ViewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(2, ViewModelButtonText);

                if (ViewModelButtonText != null) {
                    ViewModelButtonTextGet = ViewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    ViewModelShowProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, ViewModelShowProgress);

                if (ViewModelShowProgress != null) {
                    ViewModelShowProgressVisibilityInt0 = ViewModelShowProgress.getValue();
                }
                // A missing view model, LiveData or value unboxes to 0, which is View.VISIBLE, so
                // the progress bar is shown by default.
                ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressGet = ViewDataBinding.safeUnbox(ViewModelShowProgressVisibilityInt0);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.btContinue.setOnClickListener(mCallback7);
            // The inverse listener is passed as the text-change callback, so edits to the button
            // text reach editTextAttrChanged and from there buttonText.
            TextViewBindingAdapter.setTextWatcher(this.btContinue, null, null, null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.btContinue, ViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The Integer from getProgressVisibility goes straight to setVisibility, so it must
            // hold a View visibility constant.
            this.progress.setVisibility(ViewModelShowProgressVisibilityInt0IntegerViewDataBindingSafeUnboxViewModelShowProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, ViewModelQuizTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, ViewModelQuizTitleGet);
        }
    }
    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // Copied into a local so the null check and the call use the same reference, even if
        // setViewModel runs in between.
        BeautyQuizStartViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sourceId is not checked because mCallback7, with id 1, is the only click callback
            // this binding creates.
            viewModel.loadQuizList();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.quizTitle
        flag 1 (0x2L): viewModel.quizText
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
