/*
 * Keeps two text views in step with the title and description LiveData of a
 * NotificationItemViewModel. A change in an observed LiveData reaches onFieldChange, which sends
 * it to a per-field handler that sets a dirty bit. setViewModel and invalidateAll set their own
 * bits and ask for a rebind. executeBindings then takes the bits, re-reads and re-registers only
 * the LiveData whose masks match, and writes their values into tvDesc and tvTitleOffer. Every
 * write to mDirtyFlags happens under the instance lock, so the change callbacks and the binding
 * pass never update the flags at the same time.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.NotificationItemViewModel;

/**
 * Binds the notification title and description from a NotificationItemViewModel. Flag bits: 0x1
 * description changed, 0x2 title changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class NotificationOfferBindingImpl extends NotificationOfferBinding {

    /**
     * No included layouts, so mapBindings fills the bindings array only from the id map below and
     * from the views found by layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The numbers must agree with the indices the
     * private constructor reads, or the casts there get the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNotification, 3);
        sViewsWithIds.put(R.id.tvShowNow, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8. hasPendingBindings reports true in between.
     */
    private long mDirtyFlags = -1L;

    public NotificationOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor casts slots 0 to 4 of the returned array; only slots 3 and 4 are
        // listed in the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeNotificationDescription(androidx.lifecycle.MutableLiveData<String> notificationItemViewModelNotificationDes, int fieldId) {
        // Only field id 0 marks the description dirty; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the description handler, but it sets 0x2. For example, 0x2 & 0xd is 0 and 0x2 &
     * 0xe is 0x2, so the next pass re-reads and rewrites only the title.
     */
    private boolean onChangeNotificationTitle(androidx.lifecycle.MutableLiveData<String> notificationItemViewModelNotificationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description and 1 the title, the same numbers executeBindings() passes to updateLiveDataRegistration(), so
        // keep them matched.
        switch (localFieldId) {
            case 0:
                return onChangeNotificationDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeNotificationTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the new model before setting 0x4. 0x4 is in both 0xd and 0xe, so the next pass
     * re-reads both LiveData from the new model and moves both observers to them. Property id 15
     * is the same id setVariable accepts.
     */
    @Override
    public void setViewModel(NotificationItemViewModel notificationItemViewModel) {
        this.mViewModel = notificationItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set while the views update
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values start null. Each setText below uses the same mask as the block that fills
        // its value, so a value that was not read on this pass is never written.
        java.lang.String notificationTitleGetValue = null;
        NotificationItemViewModel viewModel = this.mViewModel;
        java.lang.String notificationDescriptionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new view model or a description change. A
            // title-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData notificationDescription = null;
                // With no view model, null is still passed to updateLiveDataRegistration() and then to setText() below.
                if (viewModel != null) {
                    // read viewModel.notificationDescription
                    notificationDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(0, notificationDescription);
                if (notificationDescription != null) {
                    notificationDescriptionGetValue = (java.lang.String) notificationDescription.getValue();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the title counterpart of the block above.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData notificationTitle = null;
                if (viewModel != null) {
                    // read viewModel.notificationTitle
                    notificationTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, notificationTitle);
                if (notificationTitle != null) {
                    notificationTitleGetValue = (java.lang.String) notificationTitle.getValue();
                }
            }
        }
        // Same mask as the description read above, so tvDesc is written only on a pass that
        // computed notificationDescriptionGetValue.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, notificationDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOffer, notificationTitleGetValue);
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
        if (15 == variableId) {
            setViewModel((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private NotificationOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching local ids 0 and 1 used in onFieldChange() and executeBindings().
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[3]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags on the root and on the two bound text views once mapping is done.
        // invalidateAll comes last so the first pass runs with every view field assigned.
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitleOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
