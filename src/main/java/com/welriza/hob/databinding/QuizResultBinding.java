/*
 * Binds a quiz result layout to a BeautyQuizResultViewModel, showing its title, image caption,
 * image URL and description in four views. Four LiveData slots (0 title, 1 caption, 2 image URL, 3
 * description) each own a dirty bit, and the view-model bit 0x10 and full-rebind bit 0x20 join
 * every mask. setViewModel, invalidateAll and the change handlers only set bits and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, refreshes each group whose
 * mask matches, then writes the affected views. The image URL goes through
 * ReturnExchangeViewModel.loadProductImage rather than a text setter.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizResultViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;

public class QuizResultBinding extends BeautyQuizQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Five views are found by id at slots 5 to 9; slots 0 to 4 hold the root and the four
        // views whose tags the constructor clears.
        viewsWithIds.put(R.id.progressbarAnswer, 5);
        viewsWithIds.put(R.id.clQuestion, 6);
        viewsWithIds.put(R.id.start_image, 7);
        viewsWithIds.put(R.id.end_image, 8);
        viewsWithIds.put(R.id.product_image_container, 9);
    }

    @NonNull
    private final com.welriza.hob.core.util.uiwidget.RPTextView answerText;
    // 0x1-0x8: observed LiveData fields, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;

    public QuizResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
        );
        this.headText.setTag(null);
        this.ivProduct.setTag(null);
        // The caption view is kept in this class rather than passed to BeautyQuizQuestionBinding.
        this.answerText = (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4];
        this.answerText.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which is present in every mask, so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model variable id; other ids return false without storing anything.
        if (21 == variableId) {
            setViewModel((BeautyQuizResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 marks 0x1 for the title, 1 marks 0x2 for the caption, 2 marks 0x4 for the
        // image URL and 3 marks 0x8 for the description, matching the slots used in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeQuizTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeResultRemarks((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeResultIcon((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, a change of the LiveData's value; other ids return
     * false and leave the bits untouched.
     */
    private boolean onChangeQuizTitle(androidx.lifecycle.MutableLiveData<String> QuizTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultRemarks(androidx.lifecycle.MutableLiveData<String> ResultRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultIcon(androidx.lifecycle.MutableLiveData<String> ResultIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScore(androidx.lifecycle.MutableLiveData<java.lang.String> Score, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BeautyQuizResultViewModel ViewModel) {
        // The new model is stored before the bit is set, so the rebind requested here reads it;
        // 0x10 then refreshes all four groups.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> BeautyQuizResultViewModelImageCaption = null;
        androidx.lifecycle.MutableLiveData<String> BeautyQuizResultViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<String> BeautyQuizResultViewModelDescription = null;
        java.lang.String BeautyQuizResultViewModelImageUrlGetValue = null;
        java.lang.String BeautyQuizResultViewModelImageCaptionGetValue = null;
        // A single read of the field keeps the whole pass on one view model.
        com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizResultViewModel beautyQuizResultViewModel = viewModel;
        java.lang.String BeautyQuizResultViewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BeautyQuizResultViewModelImageUrl = null;
        java.lang.String BeautyQuizResultViewModelDescriptionGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the title bit 0x1 plus 0x10 and 0x20; the other groups use 0x32, 0x34 and
            // 0x38 the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                if (beautyQuizResultViewModel != null) {
                    BeautyQuizResultViewModelTitle = beautyQuizResultViewModel.getTitle();
                } else {
                    BeautyQuizResultViewModelTitle = null;
                }
                // Switches slot 0 to the current title LiveData, or clears it when the view model
                // is null, so later title changes come back through onFieldChange.
                updateLiveDataRegistration(0, BeautyQuizResultViewModelTitle);


                if (BeautyQuizResultViewModelTitle != null) {
                    BeautyQuizResultViewModelTitleGetValue = BeautyQuizResultViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (beautyQuizResultViewModel != null) {
                    // When the view model is null, the caption, image URL and description LiveData
                    // stay null, so their registration is dropped and their views receive null.
                    BeautyQuizResultViewModelImageCaption = beautyQuizResultViewModel.getImageCaption();
                }
                updateLiveDataRegistration(1, BeautyQuizResultViewModelImageCaption);


                if (BeautyQuizResultViewModelImageCaption != null) {
                    BeautyQuizResultViewModelImageCaptionGetValue = BeautyQuizResultViewModelImageCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (beautyQuizResultViewModel != null) {
                    BeautyQuizResultViewModelImageUrl = beautyQuizResultViewModel.getImageUrl();
                }
                updateLiveDataRegistration(2, BeautyQuizResultViewModelImageUrl);


                if (BeautyQuizResultViewModelImageUrl != null) {
                    BeautyQuizResultViewModelImageUrlGetValue = BeautyQuizResultViewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (beautyQuizResultViewModel != null) {
                    BeautyQuizResultViewModelDescription = beautyQuizResultViewModel.getDescription();
                }
                updateLiveDataRegistration(3, BeautyQuizResultViewModelDescription);


                if (BeautyQuizResultViewModelDescription != null) {
                    BeautyQuizResultViewModelDescriptionGetValue = BeautyQuizResultViewModelDescription.getValue();
                }
            }
        }
        // Writes reuse the read masks; a description change, for example, sets only 0x8, which
        // matches 0x38 here and no other write.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headText, BeautyQuizResultViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The URL is null when the LiveData or its value is missing, and loadProductImage
            // receives it unchanged.
            ReturnExchangeViewModel.loadProductImage(this.ivProduct, BeautyQuizResultViewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The caption LiveData feeds answerText, the view owned by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, BeautyQuizResultViewModelImageCaptionGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title LiveData feeds tvTitle; a null title clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, BeautyQuizResultViewModelTitleGetValue);
        }
    }
}
