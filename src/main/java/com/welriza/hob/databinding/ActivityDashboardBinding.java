package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel2;

/**
 * Dashboard screen binding with two included layouts. Flag bits: 0x1 drawer include changed, 0x2
 * content include changed, 0x8 view model replaced, 0x10 full rebind.
 */
public class ActivityDashboardBinding extends DashboardLayoutBinding {

    private static final ViewDataBinding.i sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.i(4);
        // Include slots 2 and 3 must match the casts of bindings[2] and bindings[3] in the private
        // constructor.
        sIncludes.a(0, new String[]{"navigation_content_layout"}, new int[]{2}, new int[]{R.layout.navigation_content_layout});
        sIncludes.a(1, new String[]{"navigation_drawer_layout"}, new int[]{3}, new int[]{R.layout.navigation_drawer_layout});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityDashboardBinding(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    protected boolean D(int localFieldId, Object object, int fieldId) {
        // Local ids are separate from view slots: local 0 is the drawer include (slot 3) and local
        // 1 the content include (slot 2).
        switch (localFieldId) {
            case 0:
                return onChangeNavigationDrawer((DashboardBinding) object, fieldId);
            case 1:
                return onChangeNavigationContent((HomeDashboardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void M(androidx.lifecycle.o lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.M(lifecycleOwner);
        this.contentLayout.M(lifecycleOwner);
        this.drawerMenu.M(lifecycleOwner);
    }

    @Override
    public void setViewModel(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        g(21);
        super.H();
    }

    @Override
    protected void o() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel2 viewModel = this.viewModel;
        // 0x18 = 0x10 | 0x8. The view model is pushed to both includes only on a full rebind or a
        // new view model; include changes (0x1, 0x2) alone do not push it again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentLayout.setViewModel(viewModel);
            this.drawerMenu.setViewModel(viewModel);
        }
        // Runs for both includes on every pass, whatever the flags hold.
        ViewDataBinding.q(this.contentLayout);
        ViewDataBinding.q(this.drawerMenu);
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding.
        if (this.contentLayout.y()) {
            return true;
        }
        if (this.drawerMenu.y()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // A full rebind here also forces a full rebind in both includes before H().
        this.contentLayout.z();
        this.drawerMenu.z();
        H();
    }

    private ActivityDashboardBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (HomeDashboardBinding) bindings[2]
                , (DashboardBinding) bindings[3]
                , (NavigationView) bindings[1]
        );
        this.drawerLayout.setTag(null);
        L(this.contentLayout);
        L(this.drawerMenu);
        this.navigationView.setTag(null);
        N(root);
        z();
    }

    /**
     * Only stores the activity; no flag is set, so no rebind is scheduled.
     */
    @Override
    public void setActivity(DashboardActivity activity) {
        this.activity = activity;
    }
}
