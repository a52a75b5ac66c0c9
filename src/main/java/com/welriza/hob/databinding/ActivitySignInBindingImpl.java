/*
 * Binds the sign-in screen's mobile-number field to a String LiveData from SignInViewModel in both
 * directions. A LiveData change arrives at onFieldChange, sets a bit through
 * onChangeViewModelMobileNumber and leads to executeBindings. That pass copies and clears the
 * flags, re-registers the holder and writes its value into the field. Typing in the field runs
 * mobileNumberListener, which writes the text back to the same LiveData. The constructor maps 22
 * views, wires the included layout and calls invalidateAll last, so the first pass installs the
 * text watcher.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.viewmodel.SignInViewModel;

/**
 * Sign-up screen binding with one observed value, the mobile number LiveData in slot 0 (bit 1).
 * Bit 8 is set by invalidateAll.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    /**
     * Null, so mapBindings registers no included layouts; the include in slot 3 is bound by hand
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bound from slot 3 in the constructor and not read anywhere else in this class.
     */
    private final IncludedOrderBinding includedLayout;
    // Two-way binding: pushes the typed mobile number back into the view model
    private InverseBindingListener mobileNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its LiveData is null, the typed text is dropped. setValue makes
            // the LiveData notify, which sets bit 1 and rebinds the field. setText then skips the
            // write because the text already matches, so the update does not loop.
            String mobileNumberGetValue = TextViewBindingAdapter.getTextString(editMobileNumber);
            SignInViewModel viewModel = ActivitySignInBindingImpl.this.mViewModel;
            boolean viewModelObjectNotNull = ((viewModel != null));
            if (viewModelObjectNotNull) {
                MutableLiveData<String> mobileNumber = viewModel.getUserEmail();
                boolean targetNotNull = ((mobileNumber != null));
                if (targetNotNull) {
                    mobileNumber.setValue(mobileNumberGetValue);
                }
            }
        }
    };
    /**
     * -1 marks every bit until invalidateAll in the constructor replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 view slots. Slot 3 is bound as IncludedOrderBinding in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private boolean onChangeViewModelMobileNumber(MutableLiveData<String> viewModelMobileNumber, int fieldId) {
        // Only a change of the whole value (field id 0) marks bit 1.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Setting bit 1 only records the change; the caller schedules the pass after a
                // true return.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change during this pass sets a fresh bit and
        // gets its own pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignInViewModel viewModel = this.mViewModel;
        String editMobileNumberGetValue = null;
        // Mask 13 = 8 + 4 + 1. With no view model, slot 0 is unregistered and the field gets null
        // text.
        if ((13L & dirtyFlags) != 0L) {
            MutableLiveData<String> mobileNumber = null;
            if (viewModel != null) {
                mobileNumber = viewModel.getUserEmail();
            }

            // Slot 0 moves its observer from the old holder to the new one, so a swapped model or
            // LiveData takes effect here.
            this.updateLiveDataRegistration(0, mobileNumber);
            if (mobileNumber != null) {
                editMobileNumberGetValue = mobileNumber.getValue();
            }
        }

        if ((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editMobileNumber, editMobileNumberGetValue);
        }

        // The watcher is attached only when bit 8 is set, so it is installed once per
        // invalidateAll and not on every text change.
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editMobileNumber,  null, null, null, mobileNumberListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction before the first pass.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 8 alone. Both the mobile number block and the text watcher
            // run on the next pass.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * The view order must match the super constructor: slot 0 is the root ConstraintLayout, slot 1
     * the EditText, slot 2 the progress LinearLayout and slots 4 to 21 the id views from the
     * static block.
     */
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RPTextView) bindings[15], (CardView) bindings[8], (EditText) bindings[1], (Button) bindings[12], (ImageView) bindings[4], (ImageView) bindings[9], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[17], (LinearLayout) bindings[2], (Button) bindings[6], (TextView) bindings[18], (TextView) bindings[20], (ConstraintLayout) bindings[7], (TextView) bindings[11], (TextView) bindings[21], (RPTextView) bindings[13], (TextView) bindings[19], (RPTextView) bindings[16], (VideoView) bindings[5]);
        // These views and the root were found by their layout tags; clearing the tags leaves them
        // as ordinary views.
        this.editMobileNumber.setTag((Object)null);
        this.layoutRoot.setTag((Object)null);
        this.linearProgress.setTag((Object)null);
        // Slot 3 can be null; includedLayout is then null as well.
        this.includedLayout = bindings[3] != null ? IncludedOrderBinding.bind((View)bindings[3]) : null;
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The raw MutableLiveData cast is unchecked. Slot 0 is registered only with getUserEmail's
     * holder, so the String type holds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so other ids never mark the binding dirty.
        return localFieldId != 0 ? false : this.onChangeViewModelMobileNumber((MutableLiveData)object, fieldId);
    }

    static {
        includes = null;
        // Maps each id view to its array slot, 4 to 21. Slots 0 to 3 are the root, the EditText,
        // the progress layout and the include, which are found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image1, 4);
        viewsWithIds.put(R.id.videoView, 5);
        viewsWithIds.put(R.id.skipBtn, 6);
        viewsWithIds.put(R.id.transparentLayer, 7);
        viewsWithIds.put(R.id.constraintLayout2, 8);
        viewsWithIds.put(R.id.imageFlatOff, 9);
        viewsWithIds.put(R.id.layout_mobile, 10);
        viewsWithIds.put(R.id.tv_mob, 11);
        viewsWithIds.put(R.id.getOTPButton, 12);
        viewsWithIds.put(R.id.tvSignInWith, 13);
        viewsWithIds.put(R.id.layout_btn, 14);
        viewsWithIds.put(R.id.btnEmail, 15);
        viewsWithIds.put(R.id.txtGoogle, 16);
        viewsWithIds.put(R.id.layout_term, 17);
        viewsWithIds.put(R.id.textView2, 18);
        viewsWithIds.put(R.id.tvSingInTermsCondition, 19);
        viewsWithIds.put(R.id.textView3, 20);
        viewsWithIds.put(R.id.tvPrivacyPolicy, 21);
    }
}
