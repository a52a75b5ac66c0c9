/*
 * Binds text views, buttons and two progress bars to nine LiveData values of a
 * BeautyQuizQuestionViewModel: question and title text, button text, progress index and max, and
 * the visibility of the back, next, submit and progress views. Each LiveData change reaches
 * onFieldChange under its own local field id and sets one bit in mDirtyFlags. setViewModel sets
 * bit 0x200 and invalidateAll sets bit 0x400. executeBindings takes and clears the flags, rereads
 * and re-registers only the values whose masks match, and pushes them into the views. Three click
 * listeners call back into onClicked, which forwards to the view model, and an inverse text
 * listener writes btContinue's text back into the submitText LiveData.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizQuestionViewModel;

public class BeautyQuizBindingImpl extends BeautyQuizBaseBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * There are no included layouts, so every slot comes from the layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These five views are found by id and land in slots 9 to 13; slots 0 to 8 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clQuestion, 9);
        sViewsWithIds.put(R.id.start_image, 10);
        sViewsWithIds.put(R.id.end_image, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.clNextBack, 13);
    }

    /**
     * Each listener carries the source id that onClicked switches on: 1 for btnBack, 2 for btnNext
     * and 3 for btContinue, as wired under bit 0x400.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener secondClickListener;
    // writes the button text typed into btnContinue back to the view model
    private InverseBindingListener inputChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher installs it; with no view model or a
            // null submitText LiveData, the new text is dropped. Setting submitText fires
            // onButtonTextChanged, and the text set back is the text already shown, which
            // TextViewBindingAdapter.setText skips.
            String newValue = TextViewBindingAdapter.getTextString(btContinue);
            BeautyQuizQuestionViewModel localVar = mViewModel;
            boolean hasLocalVar = (localVar != null);
            if (hasLocalVar) {
                androidx.lifecycle.MutableLiveData<String> submitText = localVar.getSubmitText();
                boolean submitTextNotNull = (submitText != null);
                if (submitTextNotNull) {
                    submitText.setValue(newValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 match local field ids 0 to 8 in onFieldChange, 0x200 marks the view model
     * and 0x400 the wiring of listeners. -1L sets all of them until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public BeautyQuizBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the views cleared below, plus the five looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BeautyQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one for each onFieldChange case.
        super(bindingComponent, root, 9
                , (RPButton) bindings[8]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[11]
                , (ProgressBar) bindings[7]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[10]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[1]);
        this.btContinue.setTag(null);
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.clButton.setTag(null);
        this.progress.setTag(null);
        this.progressbarAnswer.setTag(null);
        this.rootView.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        thirdClickListener = new com.welriza.hob.generated.callback.ClickListener(this, 3);
        secondClickListener = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // invalidate target to trigger first data binding execution
        invalidateAll();
    }

    /**
     * Routes a LiveData change to the handler for its registration id. The casts rely on
     * executeBindings having registered the matching getter under the same id, for example id 2
     * for getSubmitText and id 7 for getQuizTitle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onCurrentQuestionChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onMaxChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onNextVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onSubmitVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onShowProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onQuizTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onBackVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the other eight handlers, only fieldId 0 marks the bit (0x1 here, up to 0x100 for
     * onBackVisibilityChanged) and requests a rebind; other ids return false.
     */
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrentQuestionChanged(androidx.lifecycle.MutableLiveData<String> ViewModelCurrentQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubmitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onQuizTitleChanged(androidx.lifecycle.MutableLiveData<String> ViewModelQuizTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBackVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, then sets 0x200 so the next pass rereads all nine LiveData values
     * from it and moves each observer registration to the new instance. 0x400 stays clear, so the
     * listeners are not rewired. notifyPropertyChanged uses the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(BeautyQuizQuestionViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so a change during this pass sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If mViewModel is null, every LiveData below stays null, its registration is dropped, and
        // the views get 0 for numbers and null for text.
        BeautyQuizQuestionViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<String> viewModelCurrentQuestion = null;
        androidx.lifecycle.MutableLiveData<String> viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelMax = null;
        String javaLangStringViewModelCurrentQuestionValue = null;
        java.lang.Integer viewModelSubmitVisibilityGetValue = null;
        int viewModelProgress_0 = 0;
        int viewModelMax_0 = 0;
        String viewModelButtonTextValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNextVisibility = null;
        String viewModelQuizTitleValue = null;
        int viewModelNextVisibility_0 = 0;
        java.lang.Integer viewModelShowProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelSubmitVisibility = null;
        java.lang.Integer viewModelProgressGetValue = null;
        java.lang.Integer viewModelBackVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelBackVisibility = null;
        java.lang.Integer viewModelNextVisibilityGetValue = null;
        java.lang.Integer viewModelMaxGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelShowProgress = null;
        androidx.lifecycle.MutableLiveData<String> viewModelQuizTitle = null;
        int viewModelSubmitVisibility_0 = 0;
        int viewModelShowProgress_0 = 0;
        int viewModelBackVisibility_0 = 0;

        // 0x7ff covers all eleven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400, so a field is reread when its
            // own LiveData fires, when the view model is replaced, or on invalidateAll. Example:
            // setViewModel alone gives 0x200, and 0x200 & 0x601 is nonzero, so progress is reread
            // along with the other eight values.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModelProgress
                    viewModelProgress = viewModel.getDisplayedIndex();
                }
                // Registering under id 0 makes changes come back as onFieldChange(0, ...), which
                // sets 0x1; a null argument unregisters the previous LiveData.
                this.updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModelProgress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }

                // A null index becomes 0 through safeUnbox.
                viewModelProgress_0 = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModelCurrentQuestion
                    viewModelCurrentQuestion = viewModel.getQuestionText();
                }
                this.updateLiveDataRegistration(1, viewModelCurrentQuestion);


                // Text values are passed on as read, so a null reaches setText unchanged.
                if (viewModelCurrentQuestion != null) {
                    // read viewModelCurrentQuestion.getValue()
                    javaLangStringViewModelCurrentQuestionValue = viewModelCurrentQuestion.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModelButtonText
                    viewModelButtonText = viewModel.getSubmitText();
                }
                this.updateLiveDataRegistration(2, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModelButtonText.getValue()
                    viewModelButtonTextValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModelMax
                    viewModelMax = viewModel.getLastIndex();
                }
                this.updateLiveDataRegistration(3, viewModelMax);


                if (viewModelMax != null) {
                    // read viewModelMax.getValue()
                    viewModelMaxGetValue = viewModelMax.getValue();
                }

                viewModelMax_0 = ViewDataBinding.safeUnbox(viewModelMaxGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModelNextVisibility
                    viewModelNextVisibility = viewModel.getNextVisibility();
                }
                this.updateLiveDataRegistration(4, viewModelNextVisibility);


                if (viewModelNextVisibility != null) {
                    // read viewModelNextVisibility.getValue()
                    viewModelNextVisibilityGetValue = viewModelNextVisibility.getValue();
                }

                viewModelNextVisibility_0 = ViewDataBinding.safeUnbox(viewModelNextVisibilityGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModelSubmitVisibility
                    viewModelSubmitVisibility = viewModel.getSubmitVisibility();
                }
                this.updateLiveDataRegistration(5, viewModelSubmitVisibility);


                if (viewModelSubmitVisibility != null) {
                    // read viewModelSubmitVisibility.getValue()
                    viewModelSubmitVisibilityGetValue = viewModelSubmitVisibility.getValue();
                }

                viewModelSubmitVisibility_0 = ViewDataBinding.safeUnbox(viewModelSubmitVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModelShowProgress
                    viewModelShowProgress = viewModel.getSubmitProgressVisibility();
                }
                this.updateLiveDataRegistration(6, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModelShowProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }

                viewModelShowProgress_0 = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModelQuizTitle
                    viewModelQuizTitle = viewModel.getQuizTitle();
                }
                this.updateLiveDataRegistration(7, viewModelQuizTitle);


                if (viewModelQuizTitle != null) {
                    // read viewModelQuizTitle.getValue()
                    viewModelQuizTitleValue = viewModelQuizTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModelBackVisibility
                    viewModelBackVisibility = viewModel.getPreviousVisibility();
                }
                this.updateLiveDataRegistration(8, viewModelBackVisibility);


                if (viewModelBackVisibility != null) {
                    // read viewModelBackVisibility.getValue()
                    viewModelBackVisibilityGetValue = viewModelBackVisibility.getValue();
                }

                viewModelBackVisibility_0 = ViewDataBinding.safeUnbox(viewModelBackVisibilityGetValue);
            }
        }
        // Only invalidateAll sets 0x400, so the listeners and the text watcher are attached once
        // per full invalidation rather than on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btContinue.setOnClickListener(this.thirdClickListener);
            // The watcher's only callback is inputChangedListener; the three null arguments mean
            // no before, on or after text hooks.
            TextViewBindingAdapter.setTextWatcher(this.btContinue, null, null, null, inputChangedListener);
            this.btnBack.setOnClickListener(this.firstClickListener);
            this.btnNext.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.btContinue, viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Visibility 0 is View.VISIBLE, so with no view model all three buttons and both
            // containers are shown.
            this.btnBack.setVisibility(viewModelBackVisibility_0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.btnNext.setVisibility(viewModelNextVisibility_0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.clButton.setVisibility(viewModelSubmitVisibility_0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.progress.setVisibility(viewModelShowProgress_0);
        }
        // Max is applied before progress because ProgressBar clamps progress to its max. Example:
        // moving from max 2 to max 6 with progress 4 keeps 4 only in this order; the reverse order
        // would cut it to 2.
        if ((dirtyFlags & 0x608L) != 0) {

            this.progressbarAnswer.setMax(viewModelMax_0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.progressbarAnswer.setProgress(viewModelProgress_0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestion, javaLangStringViewModelCurrentQuestionValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelQuizTitleValue);
        }
    }

    /**
     * Dispatches on the id each listener was built with. Each case reads mViewModel at click time
     * and does nothing when it is null, so a click before setViewModel is ignored.
     */
    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {

                BeautyQuizQuestionViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                BeautyQuizQuestionViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAnswer();
                }
                break;
            }
            case 3: {

                BeautyQuizQuestionViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reloadQuizResult();
                }
                break;
            }
        }
    }

    /**
     * There are no included layouts, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 21, the view model, and returns false for any other id so the caller knows
     * nothing was set; a value of the wrong type for id 21 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((BeautyQuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns 0x400 instead of ORing; since every read mask includes 0x400, this alone makes the
     * next pass refresh every view and rewire the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
}
