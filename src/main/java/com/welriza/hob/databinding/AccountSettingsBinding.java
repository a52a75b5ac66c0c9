/*
 * Binds a settings screen to a SettingsViewModel by observing three LiveData values (progress
 * visibility, a version string and a notification flag) and pushing them into a progress layout, a
 * version text and a notification switch. A change to one source arrives through onFieldChange and
 * sets that source's dirty bit, while setViewModel and invalidateAll set broader bits.
 * executeBindings later takes and clears the bits under a lock, re-reads only the affected
 * LiveData and updates only the matching views. The constructor ends with invalidateAll so the
 * first pass binds everything.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.SettingsViewModel;

public class AccountSettingsBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps untagged view ids to slots 5 to 12 of the 13-slot array from mapBindings; the
     * constructor reads slots 0 to 4 as the root, the bound widgets, the progress layout and the
     * included view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Null when slot 4 holds no view, so any use must check for null.
     */
    private final IncludedOrderBinding mboundView01;
    // 0x1..0x4: observed LiveData, 0x10: view model, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cLocation, 5);
        sViewsWithIds.put(R.id.tvShareLocation, 6);
        sViewsWithIds.put(R.id.swShareLocation, 7);
        sViewsWithIds.put(R.id.clEmail, 8);
        sViewsWithIds.put(R.id.tvEmail, 9);
        sViewsWithIds.put(R.id.clVersion, 10);
        sViewsWithIds.put(R.id.tvBuild, 11);
        sViewsWithIds.put(R.id.clLogout, 12);
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (SwitchCompat) bindings[1]
                , (SwitchCompat) bindings[7]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[2]
        );
        // Tags used to find these views are cleared once the views are in the fields.
        this.progressLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding = bindings[4];
        this.mboundView01 = childBinding != null ? IncludedOrderBinding.bind((View) childBinding) : null;
        this.notificationSwitch.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass updates
        // all three views.
        invalidateAll();
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports the change as handled; other ids return false and
     * request nothing.
     */
    private boolean onChangeCircleProgressVisibility(MutableLiveData<Integer> CircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildVersion(MutableLiveData<String> BuildVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationEnabled(MutableLiveData<Boolean> NotificationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress visibility, 1
        // version text, 2 notification flag; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeBuildVersion((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeNotificationEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        // Bit 0x10 is in every mask below, so a new view model makes all three LiveData be re-read
        // and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 22 is the same variable id that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buildVersionBuildVersionString1 = null;
        int circleProgressVisibilityInteger = 0;
        LiveData<Integer> circleProgressVisibility = null;
        LiveData<Boolean> notificationEnabled = null;
        boolean androidDatabindingViewDataBindingSafeUnboxNotificationEnabledBoolean = false;
        SettingsViewModel viewModel = this.viewModel;
        LiveData<String> buildVersion = null;

        long dirtyFlagsAndLong3 = ( dirtyFlags & 0x37L );
        if (dirtyFlagsAndLong3 != 0) {

            // 0x31 is progress LiveData (0x1), view model (0x10) and invalidate-all (0x20).
            // Example: if only the notification flag changed, dirtyFlags is 0x4, 0x4 & 0x31 = 0
            // and 0x4 & 0x32 = 0, so only the switch branch runs.
            long dirtyFlagsAndLong2 = ( dirtyFlags & 0x31L );
            if (dirtyFlagsAndLong2 != 0) {

                if (viewModel != null) {
                    // read viewmodel.circleProgressVisibility
                    circleProgressVisibility = viewModel.getProgressVisibility();
                }

                // Re-registers slot 0 against the current view model's LiveData so its later
                // changes come back as localFieldId 0.
                updateLiveDataRegistration(0, circleProgressVisibility);

                // safeUnbox turns a missing view model or unset value into 0, which Android reads
                // as View.VISIBLE.
                circleProgressVisibilityInteger = ViewDataBinding.safeUnbox(circleProgressVisibility != null ? circleProgressVisibility.getValue() : null);
            }
            long dirtyFlagsAndLong5 = ( dirtyFlags & 0x32L );
            if (dirtyFlagsAndLong5 != 0) {

                if (viewModel != null) {
                    // read viewmodel.buildVersion
                    buildVersion = viewModel.getStatusText();
                }
                updateLiveDataRegistration(1, buildVersion);


                if (buildVersion != null) {
                    // Stays null without a view model, so the version text is set to null.
                    buildVersionBuildVersionString1 = buildVersion.getValue();
                }
            }
            long dirtyFlagsAndLong4 = ( dirtyFlags & 0x34L );
            if (dirtyFlagsAndLong4 != 0) {

                if (viewModel != null) {
                    // read viewmodel.isNotificationEnabled
                    notificationEnabled = viewModel.getNotificationEnabled();
                }
                updateLiveDataRegistration(2, notificationEnabled);

                // A missing LiveData or value unboxes to false, leaving the switch unchecked.
                androidDatabindingViewDataBindingSafeUnboxNotificationEnabledBoolean = ViewDataBinding.safeUnbox(notificationEnabled != null ? notificationEnabled.getValue() : null);
            }
        }
        // Each view is written under the same mask used to read its value, so a default never
        // overwrites a view whose source was not read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressLayout.setVisibility(circleProgressVisibilityInteger);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, androidDatabindingViewDataBindingSafeUnboxNotificationEnabledBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, buildVersionBuildVersionString1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the view model unchanged and returns false.
        if (22 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Invalidates all view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x20 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
