/*
 * Binds a SkinResultViewModel's LiveData values to the views of a skin-analysis screen through the
 * Android data binding library. The constructor maps the inflated layout into a slot array, passes
 * the views to the superclass and marks everything for a first bind. Each observed LiveData
 * reports changes through onFieldChange, which sets one bit in dirtyFlags. setViewModel and
 * invalidateAll set their own bits. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose bit or a global bit is set, and pushes
 * the values into view visibility, text and an image.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinResultViewModel;

/**
 * Concrete binding for one layout. The superclass holds the view fields and the
 * skinAnalysisViewModel field that this class fills and reads.
 */
public class VirtualBeautyBinding extends SkinAnalysisBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view resource ids to slot indexes 13 to 25 of the bindings array. Slots 0 to 12 come
     * from views tagged for binding, so the array size of 26 used in the constructor must cover
     * both ranges.
     */
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout boundView0;
    private final LinearLayout boundView1;
    private final ProgressBarBinding2 includeItem0;
    private final ProgressBarBinding2 includeItem1;
    private final ConstraintLayout boundView2;
    /**
     * One bit per pending update: 1 message, 2 click visibility, 4 circle progress, 8 show
     * progress, 16 parent layout, 32 no-product, 64 click value, 128 click number, 256 centre
     * error, 512 detail image, 1024 view model replaced, 2048 invalidate all.
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clMain, 13);
        viewsWithIds.put(R.id.iv_analyze, 14);
        viewsWithIds.put(R.id.tv_snap, 15);
        viewsWithIds.put(R.id.iv_Snap, 16);
        viewsWithIds.put(R.id.rvskinImpact, 17);
        viewsWithIds.put(R.id.rvskinData, 18);
        viewsWithIds.put(R.id.cl_Remain, 19);
        viewsWithIds.put(R.id.view1, 20);
        viewsWithIds.put(R.id.clRecommend, 21);
        viewsWithIds.put(R.id.tv_recommend, 22);
        viewsWithIds.put(R.id.rvRecommend, 23);
        viewsWithIds.put(R.id.tvCentreErrorMsg, 24);
        viewsWithIds.put(R.id.tvRetry, 25);
    }

    public VirtualBeautyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 26-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private VirtualBeautyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local fields this binding observes. It must match the ten cases
        // in onFieldChange and the registration ids 0 to 9 in executeBindings. The remaining
        // arguments are views picked by slot index.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[2], (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[16], (LinearLayout) bindings[7], (ConstraintLayout) bindings[0], (RecyclerView) bindings[23], (RecyclerView) bindings[18], (RecyclerView) bindings[17], (RPTextView) bindings[24], (TextView) bindings[4], (TextView) bindings[5], (RPTextView) bindings[8], (TextView) bindings[6], (TextView) bindings[22], (RPTextView) bindings[25], (TextView) bindings[15], (View) bindings[20]);
        // Marks every bit dirty. The invalidateAll call at the end of the constructor then
        // replaces this with the single invalidate-all bit.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.clickData.setTag(null);
        this.ivClick.setTag(null);
        this.linearProgress.setTag(null);
        this.boundView0 = (LinearLayout) bindings[1];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[10];
        this.boundView1.setTag(null);
        // Slots 12 and 11 hold the roots of the two included progress-bar layouts. When a slot is
        // empty, the matching field stays null and is not bound.
        Object view = bindings[12];
        this.includeItem0 = view != null ? ProgressBarBinding2.bind((View) view) : null;
        Object view2 = bindings[11];
        this.includeItem1 = view2 != null ? ProgressBarBinding2.bind((View) view2) : null;
        this.boundView2 = (ConstraintLayout) bindings[9];
        this.boundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvClickData.setTag(null);
        this.tvClickNumber.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRetry.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // Schedules the first full bind, so every view is set from the view model once it is
        // assigned.
        invalidateAll();
    }

    /**
     * Marks the centre-error visibility bit (256) so the next executeBindings updates boundView2.
     * Each onChange method below follows the same pattern with its own bit.
     */
    private boolean onChangeCentreErrorVisibility(MutableLiveData<Integer> ViewmodelCentreErrorVisibility, int fieldId) {
        // fieldId 0 means the observed object itself changed. Any other id returns false, which
        // tells the framework that no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        // The lock guards dirtyFlags against the read-and-clear in executeBindings, which runs on
        // the binding pass.
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 4: refreshes linearProgress visibility.
     */
    private boolean onChangeCircleProgressVisibility(MutableLiveData<Integer> ViewmodelCircleProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 128: refreshes the tvClickNumber text.
     */
    private boolean onChangeClickNumber(MutableLiveData<String> ViewmodelClickNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 64: refreshes the tvClickData text.
     */
    private boolean onChangeClickValue(MutableLiveData<String> ViewmodelClickValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 2: refreshes clickData visibility.
     */
    private boolean onChangeClickVisibility(MutableLiveData<Integer> ViewmodelClickVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 512: refreshes the ivClick image.
     */
    private boolean onChangeDetailImage(MutableLiveData<Integer> ViewmodelDetailImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1: refreshes the tvMessage text.
     */
    private boolean onChangeMessage(MutableLiveData<String> ViewmodelMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 32: refreshes tvRetry visibility.
     */
    private boolean onChangeNoProductVisibility(MutableLiveData<Integer> ViewmodelNoProductVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 16: refreshes boundView0 visibility.
     */
    private boolean onChangeParentLayoutVisibility(MutableLiveData<Integer> ViewmodelParentLayoutVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 8: refreshes boundView1 visibility.
     */
    private boolean onChangeShowProgressVisibility(MutableLiveData<Integer> ViewmodelShowProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each case
     * must stay paired with the same LiveData getter. Returning true makes the framework schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((MutableLiveData) object, fieldId);
            case 1:
                return onChangeClickVisibility((MutableLiveData) object, fieldId);
            case 2:
                return onChangeCircleProgressVisibility((MutableLiveData) object, fieldId);
            case 3:
                return onChangeShowProgressVisibility((MutableLiveData) object, fieldId);
            case 4:
                return onChangeParentLayoutVisibility((MutableLiveData) object, fieldId);
            case 5:
                return onChangeNoProductVisibility((MutableLiveData) object, fieldId);
            case 6:
                return onChangeClickValue((MutableLiveData) object, fieldId);
            case 7:
                return onChangeClickNumber((MutableLiveData) object, fieldId);
            case 8:
                return onChangeCentreErrorVisibility((MutableLiveData) object, fieldId);
            case 9:
                return onChangeDetailImage((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SkinResultViewModel Viewmodel) {
        this.skinAnalysisViewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        // 22 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String viewmodelMessageGetValue;
        int viewmodelClickVisibilityGetValue;
        int viewmodelCircleProgressVisibilityGetValue;
        int viewmodelShowProgressVisibilityGetValue;
        int viewmodelParentLayoutVisibilityGetValue;
        int viewmodelNoProductVisibilityGetValue;
        String viewmodelClickValueGetValue;
        String viewmodelClickNumberGetValue;
        int viewmodelCentreErrorVisibilityGetValue;
        Integer viewmodelDetailImageGetValue;
        // Takes a snapshot and resets to zero in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinResultViewModel viewModel = this.skinAnalysisViewModel;
        // 4095 covers bits 0 to 11, so this branch is skipped only when nothing is pending.
        if ((4095 & dirtyFlags2) != 0) {
            // Each read mask is 3072 (view model bit plus invalidate bit) plus one field bit. For
            // example, 3073 is 2048 + 1024 + 1. A message change alone gives flags 1, and 1 & 3073
            // is nonzero, while 1 & 3074 is 0, so only the message is re-read.
            if ((dirtyFlags2 & 3073) != 0) {
                // With no view model the LiveData is null. Registering null drops the old observer
                // for slot 0, and the text value becomes null.
                LiveData<String> viewmodelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(0, viewmodelMessage);
                viewmodelMessageGetValue = viewmodelMessage != null ? viewmodelMessage.getValue() : null;
            } else {
                viewmodelMessageGetValue = null;
            }
            if ((dirtyFlags2 & 3074) != 0) {
                LiveData<Integer> viewmodelClickVisibility = viewModel != null ? viewModel.getClickVisibility() : null;
                updateLiveDataRegistration(1, viewmodelClickVisibility);
                // safeUnbox turns a null Integer into 0, which setVisibility treats as
                // View.VISIBLE.
                viewmodelClickVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelClickVisibility != null ? viewmodelClickVisibility.getValue() : null);
            } else {
                viewmodelClickVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 3076) != 0) {
                LiveData<Integer> viewmodelCircleProgressVisibility = viewModel != null ? viewModel.getCircleProgressVisibility() : null;
                updateLiveDataRegistration(2, viewmodelCircleProgressVisibility);
                viewmodelCircleProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelCircleProgressVisibility != null ? viewmodelCircleProgressVisibility.getValue() : null);
            } else {
                viewmodelCircleProgressVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 3080) != 0) {
                LiveData<Integer> viewmodelShowProgressVisibility = viewModel != null ? viewModel.getShowProgressVisibility() : null;
                updateLiveDataRegistration(3, viewmodelShowProgressVisibility);
                viewmodelShowProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelShowProgressVisibility != null ? viewmodelShowProgressVisibility.getValue() : null);
            } else {
                viewmodelShowProgressVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 3088) != 0) {
                LiveData<Integer> viewmodelParentLayoutVisibility = viewModel != null ? viewModel.getParentLayoutVisibility() : null;
                updateLiveDataRegistration(4, viewmodelParentLayoutVisibility);
                viewmodelParentLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelParentLayoutVisibility != null ? viewmodelParentLayoutVisibility.getValue() : null);
            } else {
                viewmodelParentLayoutVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 3104) != 0) {
                LiveData<Integer> viewmodelNoProductVisibility = viewModel != null ? viewModel.getNoProductVisibility() : null;
                updateLiveDataRegistration(5, viewmodelNoProductVisibility);
                viewmodelNoProductVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelNoProductVisibility != null ? viewmodelNoProductVisibility.getValue() : null);
            } else {
                viewmodelNoProductVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 3136) != 0) {
                LiveData<String> viewmodelClickValue = viewModel != null ? viewModel.getClickValue() : null;
                updateLiveDataRegistration(6, viewmodelClickValue);
                viewmodelClickValueGetValue = viewmodelClickValue != null ? viewmodelClickValue.getValue() : null;
            } else {
                viewmodelClickValueGetValue = null;
            }
            if ((3200 & dirtyFlags2) != 0) {
                LiveData<String> viewmodelClickNumber = viewModel != null ? viewModel.getClickNumber() : null;
                updateLiveDataRegistration(7, viewmodelClickNumber);
                viewmodelClickNumberGetValue = viewmodelClickNumber != null ? viewmodelClickNumber.getValue() : null;
            } else {
                viewmodelClickNumberGetValue = null;
            }
            if ((dirtyFlags2 & 3328) != 0) {
                LiveData<Integer> viewmodelCentreErrorVisibility = viewModel != null ? viewModel.getCentreErrorVisibility() : null;
                updateLiveDataRegistration(8, viewmodelCentreErrorVisibility);
                viewmodelCentreErrorVisibilityGetValue = ViewDataBinding.safeUnbox(viewmodelCentreErrorVisibility != null ? viewmodelCentreErrorVisibility.getValue() : null);
            } else {
                viewmodelCentreErrorVisibilityGetValue = 0;
            }
            if ((3584 & dirtyFlags2) != 0) {
                LiveData<Integer> viewmodelDetailImage = viewModel != null ? viewModel.getDetailImage() : null;
                updateLiveDataRegistration(9, viewmodelDetailImage);
                // The detail image stays a boxed Integer, so a null value reaches setDetailImage
                // unchanged.
                viewmodelDetailImageGetValue = viewmodelDetailImage != null ? viewmodelDetailImage.getValue() : null;
            } else {
                viewmodelDetailImageGetValue = null;
            }
        } else {
            viewmodelCircleProgressVisibilityGetValue = 0;
            viewmodelMessageGetValue = null;
            viewmodelShowProgressVisibilityGetValue = 0;
            viewmodelParentLayoutVisibilityGetValue = 0;
            viewmodelClickNumberGetValue = null;
            viewmodelCentreErrorVisibilityGetValue = 0;
            viewmodelNoProductVisibilityGetValue = 0;
            viewmodelClickValueGetValue = null;
            viewmodelClickVisibilityGetValue = 0;
            viewmodelDetailImageGetValue = null;
        }
        // The apply phase reuses the read masks, so a view is touched only when its value was
        // freshly read above.
        if ((3074 & dirtyFlags2) != 0) {
            this.clickData.setVisibility(viewmodelClickVisibilityGetValue);
        }
        if ((dirtyFlags2 & 3584) != 0) {
            // Delegates the image update to the static setDetailImage helper in
            // SkinResultViewModel.
            SkinResultViewModel.setDetailImage(this.ivClick, viewmodelDetailImageGetValue);
        }
        if ((3076 & dirtyFlags2) != 0) {
            this.linearProgress.setVisibility(viewmodelCircleProgressVisibilityGetValue);
        }
        if ((dirtyFlags2 & 3088) != 0) {
            // boundView0 (slot 1) follows parent-layout visibility, boundView1 (slot 10) follows
            // show-progress visibility and boundView2 (slot 9) follows centre-error visibility.
            this.boundView0.setVisibility(viewmodelParentLayoutVisibilityGetValue);
        }
        if ((3080 & dirtyFlags2) != 0) {
            this.boundView1.setVisibility(viewmodelShowProgressVisibilityGetValue);
        }
        if ((dirtyFlags2 & 3328) != 0) {
            this.boundView2.setVisibility(viewmodelCentreErrorVisibilityGetValue);
        }
        if ((dirtyFlags2 & 3136) != 0) {
            TextViewBindingAdapter.setText(this.tvClickData, viewmodelClickValueGetValue);
        }
        if ((dirtyFlags2 & 3200) != 0) {
            TextViewBindingAdapter.setText(this.tvClickNumber, viewmodelClickNumberGetValue);
        }
        if ((dirtyFlags2 & 3073) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, viewmodelMessageGetValue);
        }
        if ((dirtyFlags2 & 3104) != 0) {
            // tvRetry visibility is driven by the no-product LiveData.
            this.tvRetry.setVisibility(viewmodelNoProductVisibilityGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((SkinResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }
}
