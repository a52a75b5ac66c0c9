/*
 * Binds one quiz row's title text from the view model's title LiveData. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits,
 * re-registers the observer on the current LiveData as local field 0 and copies its value into
 * tvTitle. When that LiveData changes, onFieldChange routes the notification to
 * onChangeViewModelQuizTitle, which sets the title bit so the next pass writes the text again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.QuizTypeItemViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds the quiz title from a QuizTypeItemViewModel. Flag bits: 0x1 title changed, 0x2 view
 * model replaced, 0x4 full rebind.
 */
public class BeautyQuizItemBinding extends RowQuizTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by view id. Slot 0 (the card root) and slot 1 (tvTitle) come
        // from tags, and mapBindings is asked for four slots to cover 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_container, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
    }

    private final CardView cardView;

    private long mDirtyFlags = -1L;

    public BeautyQuizItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelQuizTitle(androidx.lifecycle.MutableLiveData<String> viewModelQuizTitle, int fieldId) {
        // Only a notification with field id 0 marks the title dirty; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuizTypeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuizTitleGetValue = null;
        QuizTypeItemViewModel viewModel = this.mViewModel;

        // 0x7 covers the title, view-model and full-rebind bits, so any of them re-reads the
        // title. With a null view model the LiveData stays null, the registration is dropped and
        // tvTitle is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelQuizTitle = null;
            if (viewModel != null) {
                // read viewModel.quizTitle
                viewModelQuizTitle = viewModel.getTitle();
            }
            // Local field 0 is the same id that onFieldChange() routes to onChangeViewModelQuizTitle.
            updateLiveDataRegistration(0, viewModelQuizTitle);
            if (viewModelQuizTitle != null) {
                viewModelQuizTitleGetValue = (java.lang.String) viewModelQuizTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelQuizTitleGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false. An object that is not a
        // QuizTypeItemViewModel fails the cast with ClassCastException.
        if (21 == variableId) {
            setViewModel((QuizTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private BeautyQuizItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching the single LiveData registration in executeBindings.
        super(bindingComponent, root, 1
                , (ScaledImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RPTextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuizTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
