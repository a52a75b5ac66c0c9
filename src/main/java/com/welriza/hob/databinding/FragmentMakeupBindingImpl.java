/*
 * Turns eight LiveData values of a MakeupCartViewModel into the visibility, text and enabled state
 * of views in a color picker layout. The constructor finds the views with mapBindings and then
 * calls invalidateAll, so the first executeBindings pass reads every value. After that, a LiveData
 * change arrives in onFieldChange, whose slot number picks a handler that ORs one bit into
 * mDirtyFlags. executeBindings then takes and clears those flags under the lock, re-registers and
 * reads only the LiveData whose bits are set, and writes only the matching views. The slot numbers
 * in onFieldChange and in updateLiveDataRegistration must stay paired, or a change would mark the
 * wrong view dirty.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.MakeupCartViewModel;

/**
 * Binds eight LiveData values of MakeupCartViewModel to views of the color picker layout. Value
 * slot N (0-7) uses dirty bit 1 << N. Bit 0x100 is tested together with every value, and 0x200 is
 * the bit set by invalidateAll.
 */
public class FragmentMakeupBindingImpl extends FragmentMakeupBinding {

    /**
     * Null because the layout declares no included layouts, so mapBindings fills the bindings
     * array only from binding tags and sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids the binding slots 8-13. Slots 0-7 are the views found through their binding
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is an index into the array that mapBindings returns. For example, rvColor
        // lands at 12, which the private constructor casts to RecyclerView. Changing an index here
        // means changing the matching cast, and any index of 14 or more needs a larger slot count
        // in the public constructor.
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.ivSnap, 9);
        sViewsWithIds.put(R.id.cl_Remain, 10);
        sViewsWithIds.put(R.id.clRecommend, 11);
        sViewsWithIds.put(R.id.rvColor, 12);
        sViewsWithIds.put(R.id.constraintRegister, 13);
    }
    /**
     * Held here rather than in the parent. Its visibility comes from the getBasketCount LiveData
     * in slot 6 and is written under mask 0x340.
     */
    private final LinearLayout llContainer;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It delegates to the private constructor with the array of views that
     * mapBindings found under root.
     */
    public FragmentMakeupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, indices 0 through 13, so it must stay one above the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The indices pick views from the mapBindings array and must follow the parent constructor's
     * parameter order. Tagged views occupy slots 0-7 and id views 8-13, so bindings[5] becomes
     * btnAddToBasket and bindings[8] is the view with id clMain.
     */
    private FragmentMakeupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field slots, one for each LiveData routed in onFieldChange.
        super(bindingComponent, root, 8
                , (RPButton) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[9]
                , (RPTextView) bindings[7]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Each tagged view has its binding tag cleared once mapBindings has located it.
        this.btnAddToBasket.setTag(null);
        this.frameLayout.setTag(null);
        // Slot 1 is kept by this class only and is not passed to the parent.
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.noInternet.setTag(null);
        this.progress.setTag(null);
        this.rootLayout.setTag(null);
        this.tvColorName.setTag(null);
        this.tvNoData.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass so every view reflects the view model from the start.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change of the observed value. Any other id returns false and
     * requests no rebind. Returning true leaves bit 0x4 set, so only the button-text block runs in
     * the next pass.
     */
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // This is the same lock that executeBindings and invalidateAll use, so a bit set here
        // cannot be lost between their read and their clear of the flags.
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 7 handler. Bit 0x80 makes the next pass re-read getButtonVisibility and set the
     * progress bar's visibility. Like every handler here, it never reads its LiveData argument and
     * acts only on fieldId.
     */
    private boolean onCircleProgressVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 3 handler. Bit 0x8 re-reads getSubtitle and rewrites only tvColorName's text.
     */
    private boolean onColorNameChanged(androidx.lifecycle.MutableLiveData<String> ViewModelColorName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 0 handler. Bit 0x1 re-reads getSelectedCount and applies that value as frameLayout's
     * visibility.
     */
    private boolean onFrameLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelFrameLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 5 handler. Bit 0x20 re-reads getButtonEnabled and sets only the enabled state of
     * btnAddToBasket, leaving its text alone.
     */
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 4 handler. Bit 0x10 re-reads getBottomBarVisibility and applies it to tvNoData.
     */
    private boolean onNoColorVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoColorVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 1 handler. Bit 0x2 re-reads getBadgeVisibility and applies it to noInternet.
     */
    private boolean onNoInternetVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 6 handler. Bit 0x40 re-reads getBasketCount and applies it to llContainer.
     */
    private boolean onParentLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelParentLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Routes a change on slot N to the handler that sets bit 1 << N. These slot numbers must match
     * the first argument of each updateLiveDataRegistration call in executeBindings. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFrameLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onNoInternetVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onColorNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onNoColorVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onParentLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onCircleProgressVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        // Reached for slots outside 0-7. Returning false requests no rebind and leaves mDirtyFlags
        // unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A change that arrives while the views are being
        // updated then sets fresh bits and causes another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsButtonEnabled = null;
        LiveData<Integer> viewModelCircleProgressVisibility = null;
        LiveData<Integer> viewModelNoInternetVisibility = null;
        LiveData<Integer> viewModelFrameLayoutVisibility = null;
        Integer viewModelNoInternetVisibilityGetValue = null;
        String viewModelColorName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelParentLayoutVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFrameLayoutVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternetVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCircleProgressVisibility = 0;
        LiveData<String> viewModelColorName1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoColorVisibility = 0;
        Integer viewModelFrameLayoutVisibilityGetValue = null;
        LiveData<Integer> viewModelParentLayoutVisibility = null;
        String viewModelButtonText = null;
        LiveData<String> viewModelButtonText1 = null;
        Integer viewModelNoColorVisibilityGetValue = null;
        Integer viewModelParentLayoutVisibilityGetValue = null;
        LiveData<Integer> viewModelNoColorVisibility = null;
        Integer viewModelCircleProgressVisibilityGetValue = null;
        Boolean viewModelIsButtonEnabledGetValue = null;

        // Read once, so the whole pass works against the same view model.
        MakeupCartViewModel viewModel = this.viewModel;
        // 0x3ff covers every bit in use. With none set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block runs when its own bit, 0x100 or 0x200 is set. Example: a colorName change
            // alone leaves 0x8, so only the 0x308 block reads and only tvColorName is written.
            // After invalidateAll (0x200), all eight blocks run.
            if ((dirtyFlags & 0x301L) != 0) {

                    // The LiveData is fetched again on every pass that runs this block rather than
                    // cached, so the slot 0 registration always follows the current view model's
                    // object.
                    if (viewModel != null) {
                        // read viewModel.frameLayoutVisibility
                        viewModelFrameLayoutVisibility = viewModel.getSelectedCount();
                    }
                    // Called even when the view model is null. Registering a null LiveData drops
                    // the previous observer for slot 0, so a replaced view model no longer
                    // triggers this binding.
                    updateLiveDataRegistration(0, viewModelFrameLayoutVisibility);

                    // If the view model or its value is null, safeUnbox below yields 0, which
                    // equals View.VISIBLE, so the frame layout is shown.
                    if (viewModelFrameLayoutVisibility != null) {
                        // read viewModel.frameLayoutVisibility.getValue()
                        viewModelFrameLayoutVisibilityGetValue = viewModelFrameLayoutVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.frameLayoutVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFrameLayoutVisibility = ViewDataBinding.safeUnbox(viewModelFrameLayoutVisibilityGetValue);
            }
            // Slot 1 block. Example: dirty 0x2 gives 0x302 & 0x2 = 0x2, which is non-zero, so
            // getBadgeVisibility is read and later written to noInternet. The other seven masks
            // give 0 and are skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noInternetVisibility
                        viewModelNoInternetVisibility = viewModel.getBadgeVisibility();
                    }
                    // Slot 1 here must match case 1 of onFieldChange, which sets 0x2, the bit this
                    // block tests. A mismatch would make changes to this LiveData dirty a
                    // different view.
                    updateLiveDataRegistration(1, viewModelNoInternetVisibility);

                    if (viewModelNoInternetVisibility != null) {
                        // read viewModel.noInternetVisibility.getValue()
                        viewModelNoInternetVisibilityGetValue = viewModelNoInternetVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.noInternetVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternetVisibility = ViewDataBinding.safeUnbox(viewModelNoInternetVisibilityGetValue);
            }
            // Slot 2 block. The getButtonLabel text is kept as a String rather than unboxed, and
            // it is set on btnAddToBasket under the same 0x304 mask.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.getButtonLabel();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText1);

                    // Text is not unboxed, so a null value reaches the button's text adapter as
                    // is.
                    if (viewModelButtonText1 != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonText = viewModelButtonText1.getValue();
                    }
            }
            // Slot 3 block. getSubtitle supplies tvColorName's text, and as with the button text,
            // a null LiveData or value is passed on as null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorName
                        viewModelColorName1 = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelColorName1);

                    if (viewModelColorName1 != null) {
                        // read viewModel.colorName.getValue()
                        viewModelColorName = viewModelColorName1.getValue();
                    }
            }
            // Slot 4 block. The Integer from getBottomBarVisibility is passed straight to
            // tvNoData.setVisibility, and null unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noColorVisibility
                        viewModelNoColorVisibility = viewModel.getBottomBarVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNoColorVisibility);

                    if (viewModelNoColorVisibility != null) {
                        // read viewModel.noColorVisibility.getValue()
                        viewModelNoColorVisibilityGetValue = viewModelNoColorVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.noColorVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoColorVisibility = ViewDataBinding.safeUnbox(viewModelNoColorVisibilityGetValue);
            }
            // Slot 5 block. The Boolean from getButtonEnabled is the only value here that is
            // unboxed to boolean rather than int.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsButtonEnabled);

                    // A null enabled value unboxes to false, which disables the button.
                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.isButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
            // Slot 6 block. The value of getBasketCount is passed straight to
            // llContainer.setVisibility, so whatever Integer it holds is taken as a visibility,
            // and null gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parentLayoutVisibility
                        viewModelParentLayoutVisibility = viewModel.getBasketCount();
                    }
                    updateLiveDataRegistration(6, viewModelParentLayoutVisibility);

                    if (viewModelParentLayoutVisibility != null) {
                        // read viewModel.parentLayoutVisibility.getValue()
                        viewModelParentLayoutVisibilityGetValue = viewModelParentLayoutVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.parentLayoutVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelParentLayoutVisibility = ViewDataBinding.safeUnbox(viewModelParentLayoutVisibilityGetValue);
            }
            // Slot 7 block. The value of getButtonVisibility sets the progress bar's visibility
            // and is unboxed the same way.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.circleProgressVisibility
                        viewModelCircleProgressVisibility = viewModel.getButtonVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelCircleProgressVisibility);

                    if (viewModelCircleProgressVisibility != null) {
                        // read viewModel.circleProgressVisibility.getValue()
                        viewModelCircleProgressVisibilityGetValue = viewModelCircleProgressVisibility.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.circleProgressVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCircleProgressVisibility = ViewDataBinding.safeUnbox(viewModelCircleProgressVisibilityGetValue);
            }
        }
        // View writes use the same masks as the reads above. A view is therefore only set from a
        // value read in this pass, and the defaults of skipped locals never reach a view.
        if ((dirtyFlags & 0x320L) != 0) {
            // Runs only with 0x20, 0x100 or 0x200, so a text-only change (0x4) leaves the enabled
            // state untouched.
            this.btnAddToBasket.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabled);
        }
        // The button is written by two blocks: its enabled state under bit 0x20 and its text under
        // bit 0x4.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.btnAddToBasket, viewModelButtonText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Visibility writes take the unboxed int, so a null value shows the view rather than
            // leaving it as it was.
            this.frameLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFrameLayoutVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.llContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelParentLayoutVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.noInternet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoInternetVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCircleProgressVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvColorName, viewModelColorName);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.tvNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoColorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x200 from invalidateAll, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and returns true without storing the argument. executeBindings reads
        // the view model from the inherited viewModel field instead.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing in, because 0x200 alone already forces every block to
            // run.
            this.mDirtyFlags = 0x200L;
        }
        // requestRebind leaves the timing of the pass to the ViewDataBinding base. Until that pass
        // runs, hasPendingBindings reports true because 0x200 is set.
        requestRebind();
    }
}
