/*
 * Keeps a quiz option row in step with an answer view model's three LiveData values: image
 * visibility, answer text and image URL. They drive the image container's visibility, the radio
 * button's label and the product image. Change handlers and `setViewModel` set bits in
 * `dirtyFlags` under the instance lock and ask for a rebind. `executeBindings` then snapshots and
 * clears the flags, re-reads and re-registers only the LiveData whose bits are set, and writes
 * only the matching views. `invalidateAll`, called last in the constructor, forces the first full
 * write.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welriza.hob.util.ScaledImageView;

public class BeautyQuizOptionBinding extends QuizOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, every slot of the bindings array is filled from the layout's binding tags,
     * which the constructor then clears.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public BeautyQuizOptionBinding(androidx.databinding.DataBindingComponent root, View view) {
        // The 4 is the size of the bindings array: slot 0 is the root layout, 1 the radio button,
        // 2 the image container and 3 the product image.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, includes, viewsWithIds));
    }

    private BeautyQuizOptionBinding(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // The 3 passed as local field count gives one observer slot to each LiveData that
        // `executeBindings` registers.
        super(root, view, 3, (ScaledImageView)bindings[3]
            ,(RelativeLayout)bindings[2]
            ,(RadioButton)bindings[1]);
        // The -1 marks everything dirty until the `invalidateAll()` call below replaces it with
        // 16.
        this.dirtyFlags = -1L;
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.productImageContainer.setTag(null);
        this.optionRadio.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No change handler sets 16, and 16 lies in every mask in executeBindings(), so all three views are
            // rewritten.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The 21 is the same id `setViewModel` passes to `notifyPropertyChanged`. Any other id
        // returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.more.beautyquiz.presentation.viewmodel.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only `fieldId` 0, a change of the whole LiveData value, marks the bit. Any other field id
     * reports no change, so no rebind follows.
     */
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelOption(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelQuizIconAns(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the Integer visibility, slot 1 the option text and slot 2 the icon, as
        // passed to updateLiveDataRegistration in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOption((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuizIconAns((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.more.beautyquiz.presentation.viewmodel.AnswerViewModel ViewModel) {
        // A null model is allowed. The next `executeBindings` then drops all three observers,
        // writes null text and URL, and sets visibility 0.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // property id of the view model variable
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> viewModelImageVisibility = null;
        java.lang.String viewModelQuizIconAns = null;
        int viewModelImageVisibilityGetUIntValue = 0;
        java.lang.String viewModelOption = null;
        LiveData<String> viewModelOptionViewModelOption = null;
        LiveData<String> viewModelQuizIconAnsViewModelQuizIconAns = null;

        com.welriza.hob.more.beautyquiz.presentation.viewmodel.AnswerViewModel ViewModel = this.viewModel;

        // flag bits: 1 image visibility, 2 option, 4 quiz icon, 8 view model

        if ((dirtyFlags & 0x19L) != 0) {


                // The mask 0x19 is 1 | 8 | 16. Visibility is re-read when its LiveData fired, the
                // model was replaced, or after `invalidateAll`.
                if (ViewModel != null) {
                    viewModelImageVisibility = ViewModel.getImageVisibility();
                }
                // Registering null drops the observer in slot 0, and registering a new LiveData
                // moves it there, so only the current model's value is watched.
                updateLiveDataRegistration(0, viewModelImageVisibility);


                // `safeUnbox` turns a missing model, LiveData or value into 0, which
                // `setVisibility` treats as `View.VISIBLE`.
                viewModelImageVisibilityGetUIntValue = ViewDataBinding.safeUnbox(viewModelImageVisibility != null ? viewModelImageVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // The mask 0x1a is 2 | 8 | 16, so the answer text is refreshed on its own change,
                // a model change or full invalidation.
                if (ViewModel != null) {
                    viewModelOptionViewModelOption = ViewModel.getAnswerText();
                }
                updateLiveDataRegistration(1, viewModelOptionViewModelOption);


                if (viewModelOptionViewModelOption != null) {
                    viewModelOption = viewModelOptionViewModelOption.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // The mask 0x1c is 4 | 8 | 16. For example, flags of 4 alone pass only this mask
                // and the image write below.
                if (ViewModel != null) {
                    viewModelQuizIconAnsViewModelQuizIconAns = ViewModel.getImageUrl();
                }
                updateLiveDataRegistration(2, viewModelQuizIconAnsViewModelQuizIconAns);


                if (viewModelQuizIconAnsViewModelQuizIconAns != null) {
                    viewModelQuizIconAns = viewModelQuizIconAnsViewModelQuizIconAns.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The URL may be null when there is no model, no LiveData or no value yet, and it is
            // handed to the static loader as is.
            com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel.loadProductImage(this.productImage, viewModelQuizIconAns);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.productImageContainer.setVisibility(viewModelImageVisibilityGetUIntValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null answer text leaves the radio button's label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionRadio, viewModelOption);
        }
    }
}
