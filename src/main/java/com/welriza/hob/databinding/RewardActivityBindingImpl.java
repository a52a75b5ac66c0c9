/*
 * Shows four text values of a RewardPointViewModel in four text views under a ConstraintLayout
 * root. Each LiveData is observed under local field ids 0 to 3, and a change sets its bit through
 * onFieldChange. setViewModel sets 16 and invalidateAll sets 32, and each of these triggers a
 * rebind. executeBindings snapshots and clears the bits, re-registers and reads only the LiveData
 * whose masks match, and then writes only those text views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardPointViewModel;

/**
 * Binds four LiveData texts of RewardPointViewModel. Dirty bits: 1, 2, 4 and 8 are local fields 0
 * to 3; 16 means the view model was replaced; 32 means invalidate everything.
 */
public class RewardActivityBindingImpl extends RewardActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;


    /**
     * This field has no initializer. The constructor sets it to -1 right after the super call, and
     * invalidateAll then replaces that with 32.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        sViewsWithIds = null;
    }

    public RewardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four tagged text views. sViewsWithIds is null, so every view is found
        // by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 8, and returning true makes the base request a rebind. The other
     * three handlers follow the same pattern with bits 4, 2 and 1.
     */
    private boolean onChangeViewModelActivityDesc(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivityType(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPoints(androidx.lifecycle.MutableLiveData<String> rawData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case ids match the registration indices in executeBindings: 0 pointsText, 1
        // titleText, 2 dateText, 3 statusText. The bits each case sets must match the masks used
        // there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPoints((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelActivityType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelActivityDesc((androidx.lifecycle.MutableLiveData) object, fieldId);
            // Unknown local ids leave the flags unchanged and request no rebind.
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RewardPointViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every per-field mask below, so a new view model refreshes all four
            // texts.
            this.mDirtyFlags |= 16;
        }
        // Announces the change under id 21, the only id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String pointsTextGet;
        String titleText;
        String dateText;
        String statusText;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that lands mid-pass queues
            // another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so all four sections use the same model. A null model makes every
        // registration null and every text null.
        RewardPointViewModel rewardPointViewModel = this.viewModel;
        // 63 covers bits 1 to 32. 49 = 32|16|1 is for pointsText, 50 = 32|16|2 for titleText, 52 =
        // 32|16|4 for dateText, and 56 = 32|16|8 for statusText.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                // The model's LiveData fields are read directly. This branch runs when bit 1, 16
                // or 32 is set.
                LiveData<String> pointsText = rewardPointViewModel != null ? rewardPointViewModel.pointsText : null;
                // Registering again on each pass moves the observer to the current view model's
                // LiveData. A null view model or LiveData leaves the text null.
                updateLiveDataRegistration(0, pointsText);
                if (pointsText != null) {
                    pointsTextGet = pointsText.getValue();
                } else {
                    pointsTextGet = null;
                }
                pointsTextGet = pointsTextGet != null ? pointsTextGet : null;
            } else {
                pointsTextGet = null;
            }
            // For example, j = 2 after a titleText change: 2 & 49 = 0, 2 & 50 = 2, 2 & 52 = 0 and
            // 2 & 56 = 0, so only titleText is read and only tvDate is written.
            if ((j & 50) != 0) {
                LiveData<String> titleText2 = rewardPointViewModel != null ? rewardPointViewModel.titleText : null;
                updateLiveDataRegistration(1, titleText2);
                titleText = titleText2 != null ? titleText2.getValue() : null;
            } else {
                titleText = null;
            }
            if ((j & 52) != 0) {
                LiveData<String> dateText2 = rewardPointViewModel != null ? rewardPointViewModel.dateText : null;
                updateLiveDataRegistration(2, dateText2);
                dateText = dateText2 != null ? dateText2.getValue() : null;
            } else {
                dateText = null;
            }
            if ((j & 56) != 0) {
                LiveData<String> statusText2 = rewardPointViewModel != null ? rewardPointViewModel.statusText : null;
                updateLiveDataRegistration(3, statusText2);
                statusText = statusText2 != null ? statusText2.getValue() : null;
            } else {
                statusText = null;
            }
        } else {
            // When no bit within 63 is set, all four texts stay null, but none is written because
            // every mask below also fails.
            statusText = null;
            pointsTextGet = null;
            titleText = null;
            dateText = null;
        }
        // Only texts whose bits changed are written.
        if ((j & 56) != 0) {
            // Values map to views as follows: statusText to tvActivityDescription, dateText to
            // tvActivityType, titleText to tvDate and pointsText to tvPoints.
            TextViewBindingAdapter.setText(this.tvActivityDescription, statusText);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.tvActivityType, dateText);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, titleText);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvPoints, pointsTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 reaches setViewModel. Other ids return false.
        if (21 == variableId) {
            setViewModel((RewardPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so earlier pending bits are replaced. Since
            // 32 is in every mask, the next pass rereads all four values anyway.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * 4 is the number of observed LiveData fields, matching local ids 0 to 3 in onFieldChange.
     */
    private RewardActivityBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order. Each view's slot
        // must stay as mapBindings assigned it.
        super(dataBindingComponent, root, 4, (RPTextView) bindings[2], (RPTextView) bindings[1], (RPTextView) bindings[4], (RPTextView) bindings[3]);
        // All bits stay set until invalidateAll below narrows them to 32.
        this.mDirtyFlags = -1;

        // The root is not a base view, so this class keeps it. The tags on the root and on the
        // four texts are cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActivityDescription.setTag(null);
        this.tvActivityType.setTag(null);
        this.tvDate.setTag(null);
        this.tvPoints.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll then narrows the flags to 32
        // and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
