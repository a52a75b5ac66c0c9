/*
 * Binds the dashboard screen's drawer layout, which includes two nested layout bindings (the
 * content layout and the drawer menu), and passes one DashboardContainerViewModel down to both.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock, pushes the view model into both includes when bit
 * 0x8 or 0x10 is set, and always runs the includes' pending bindings. Change notifications from
 * the includes arrive through onFieldChange and set bit 0x1 or 0x2. hasPendingBindings reports
 * work if this binding or either include has any.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;

public class ActivityDashboardBinding extends DashboardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized to the four binding slots. Slot 0 (the DrawerLayout) includes
        // navigation_content_layout at slot 2, and slot 1 (the NavigationView) includes
        // navigation_drawer_layout at slot 3. That is why the private constructor casts
        // bindings[2] to HomeDashboardBinding and bindings[3] to DashboardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"navigation_content_layout"}, new int[]{2}, new int[]{R.layout.navigation_content_layout});
        sIncludes.setIncludes(1, new String[]{"navigation_drawer_layout"}, new int[]{3}, new int[]{R.layout.navigation_drawer_layout});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeNavigationContent(HomeDashboardBinding naviagtionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationDrawer(DashboardBinding naviagtionDrawer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the drawer menu binding and 1 is the content binding. A field id other
        // than 0 from either, or any other local id, returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNavigationDrawer((DashboardBinding) object, fieldId);
            case 1:
                return onChangeNavigationContent((HomeDashboardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
        this.drawerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DashboardContainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        DashboardContainerViewModel viewModel = this.mViewModel;
        // 0x18 is the view-model bit 0x8 plus the full-rebind bit 0x10. The include bits 0x1 and
        // 0x2 on their own skip the setViewModel calls but still reach executeBindingsOn below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentLayout.setViewModel(viewModel);
            this.drawerMenu.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.contentLayout);
        ViewDataBinding.executeBindingsOn(this.drawerMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.drawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((DashboardContainerViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((DashboardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // A full rebind here also forces a full rebind in both includes before requestRebind().
        this.contentLayout.invalidateAll();
        this.drawerMenu.invalidateAll();
        requestRebind();
    }

    private ActivityDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (HomeDashboardBinding) bindings[2]
                , (DashboardBinding) bindings[3]
                , (NavigationView) bindings[1]
        );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.drawerMenu);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(DashboardActivity activity) {
        // Only stores the activity: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mActivity = activity;
    }
}
