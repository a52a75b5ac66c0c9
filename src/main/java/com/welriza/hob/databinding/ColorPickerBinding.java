/*
 * Keeps a layout's views in step with a MakeupCartViewModel: eight LiveData values drive the
 * add-to-basket button's text and enabled state, one text view's text, and the visibility of
 * several views. Each LiveData is observed in its own slot 0–7, and a change sets that slot's bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags, re-reads
 * only the LiveData whose bits are set, and pushes the values into the matching views. The
 * constructor maps the inflated tree into a 14-entry array, hands the views to the superclass and
 * invalidates everything so the first pass binds every view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.MakeupCartViewModel;

public class ColorPickerBinding extends FragmentLiveMakeUpBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array indexes 8–13 in the bindings array, which the private constructor
     * then casts and passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than in the superclass; it is the only view in the array that this class
     * stores itself.
     */
    private final LinearLayout linearLayout;
    /**
     * One bit per observed LiveData (0x1 through 0x80) plus 0x100 and 0x200, which every mask in
     * executeBindings includes. Starting at -1 sets every bit, so nothing is skipped before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.ivSnap, 9);
        sViewsWithIds.put(R.id.cl_Remain, 10);
        sViewsWithIds.put(R.id.clRecommend, 11);
        sViewsWithIds.put(R.id.rvColor, 12);
        sViewsWithIds.put(R.id.constraintRegister, 13);
    }

    public ColorPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots because index 13 is the highest used, whether assigned by
        // sViewsWithIds or by the superclass call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot 0 here is whatever getSelectedCount returned there, slot 1 getBadgeVisibility, and
        // so on. Unknown slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFrameLayoutVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeNoInternetVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeColorName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeNoColorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeIsButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeParentLayoutVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeCircleProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFrameLayoutVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelFrameLayoutVisibility, int fieldId) {
        // LiveData changes report fieldId 0; any other id leaves the flags alone and returns
        // false. A true result makes the superclass schedule executeBindings.
        if (fieldId == 0) {
            // Locked because the observer may fire while executeBindings is swapping the flags
            // out; without the lock the bit could be lost.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoInternetVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorName(androidx.lifecycle.MutableLiveData<String> ViewModelColorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoColorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoColorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParentLayoutVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelParentLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCircleProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass rather than being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFrameLayoutVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelFrameLayoutVisibility = null;
        int viewModelNoInternetVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoInternetVisibility = null;
        String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelButtonText = null;
        boolean viewModelIsButtonEnabledGetValue = false;
        String viewModelColorNameGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelColorName = null;
        int viewModelNoColorVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelNoColorVisibility = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsButtonEnabled = null;
        int viewModelCircleProgressVisibilityGetValue = 0;
        MakeupCartViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelCircleProgressVisibility = null;
        int viewModelParentLayoutVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelParentLayoutVisibility = null;

        // 0x3ff is the union of all ten bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines one LiveData bit with 0x100 and 0x200. For example, after only
            // the button text changes the flags are 0x4, so 0x4 & 0x304 is non-zero while 0x4 &
            // 0x301 is zero, and only the text block runs. After invalidateAll the flags are
            // 0x200, so every block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                // With no view model the LiveData stays null, the registration below drops any
                // earlier observation for the slot, and the view gets the default 0, null or
                // false.
                if (viewModel != null) {
                    // read viewModel.frameLayoutVisibility
                    viewModelFrameLayoutVisibility = viewModel.getSelectedCount();
                }
                // Re-registering on every pass means that if the view model returns a different
                // LiveData instance, the old one stops being observed in this slot and the new one
                // takes over.
                updateLiveDataRegistration(0, viewModelFrameLayoutVisibility);


                // safeUnbox turns a null Integer into 0, which as a visibility is View.VISIBLE, so
                // an unset value shows the view.
                if (viewModelFrameLayoutVisibility != null) {
                    // read viewModel.frameLayoutVisibility.getValue()
                    viewModelFrameLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFrameLayoutVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noInternetVisibility
                    viewModelNoInternetVisibility = viewModel.getBadgeVisibility();
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);


                if (viewModelNoInternetVisibility != null) {
                    // read viewModel.noInternetVisibility.getValue()
                    viewModelNoInternetVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoInternetVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonLabel();
                }
                updateLiveDataRegistration(2, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorName
                    viewModelColorName = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelColorName);


                if (viewModelColorName != null) {
                    // read viewModel.colorName.getValue()
                    viewModelColorNameGetValue = viewModelColorName.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noColorVisibility
                    viewModelNoColorVisibility = viewModel.getBottomBarVisibility();
                }
                updateLiveDataRegistration(4, viewModelNoColorVisibility);


                if (viewModelNoColorVisibility != null) {
                    // read viewModel.noColorVisibility.getValue()
                    viewModelNoColorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoColorVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parentLayoutVisibility
                    viewModelParentLayoutVisibility = viewModel.getBasketCount();
                }
                updateLiveDataRegistration(6, viewModelParentLayoutVisibility);


                if (viewModelParentLayoutVisibility != null) {
                    // read viewModel.parentLayoutVisibility.getValue()
                    viewModelParentLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelParentLayoutVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.circleProgressVisibility
                    viewModelCircleProgressVisibility = viewModel.getButtonVisibility();
                }
                updateLiveDataRegistration(7, viewModelCircleProgressVisibility);


                if (viewModelCircleProgressVisibility != null) {
                    // read viewModel.circleProgressVisibility.getValue()
                    viewModelCircleProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCircleProgressVisibility.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The writes below use the same masks as the reads above, so a view is only touched
            // when its value was re-read in this pass.
            this.btnAddToBasket.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Goes through TextViewBindingAdapter rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToBasket, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Slot 0's getSelectedCount value is used as the visibility of framelayout.
            this.framelayout.setVisibility(viewModelFrameLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.linearLayout.setVisibility(viewModelParentLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.noInternet.setVisibility(viewModelNoInternetVisibilityGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.progress.setVisibility(viewModelCircleProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorName, viewModelColorNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvNoData.setVisibility(viewModelNoColorVisibilityGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1 or the 0x200 from invalidateAll, counts as
        // pending.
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
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough because every read and write mask
            // includes it, so all eight blocks run on the next pass.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now; several changes before it runs
        // collapse into one pass.
        requestRebind();
    }

    private ColorPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the eight LiveData slots that onFieldChange dispatches. Array entries come
        // from mapBindings: indexes 8–13 from sViewsWithIds, the rest from the layout.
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

        // Clearing the tags stops these views from being picked up again as binding targets; the
        // order relative to the super call matters because the fields are only assigned there.
        this.btnAddToBasket.setTag(null);
        this.framelayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.noInternet.setTag(null);
        this.progress.setTag(null);
        this.rootView.setTag(null);
        this.tvColorName.setTag(null);
        this.tvNoData.setTag(null);
        // Marks the root so the binding can later be found from its view.
        setRootTag(root);
        // Ensures the first executeBindings pass reads every LiveData and registers all eight
        // observers.
        invalidateAll();
    }
}
