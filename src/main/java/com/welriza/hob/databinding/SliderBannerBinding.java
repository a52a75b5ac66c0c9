/*
 * Binds a slider layout that declares no variables. mapBindings fills a 6-slot array from five
 * view ids plus the root. The private constructor passes the button, container, logo, dot row and
 * pager to the parent binding and keeps the root itself in rootLayout. invalidateAll at the end
 * requests the first rebind, and executeBindings only clears dirtyFlags.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;

public class SliderBannerBinding extends OnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // R.id.vp_slider takes slot 1 and R.id.btContinue slot 5; slot 0 is left for the root, so
        // mapBindings is asked for 6.
        viewIds.put(R.id.vp_slider, 1);
        viewIds.put(R.id.constraintLayout2, 2);
        viewIds.put(R.id.ll_dots, 3);
        viewIds.put(R.id.ivLogo, 4);
        viewIds.put(R.id.btContinue, 5);
    }

    /**
     * Kept here because none of the parent constructor's arguments is bindings[0].
     */
    private final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears it under this object's
     * lock.
     */
    private long dirtyFlags = -1;

    public SliderBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SliderBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RPButton) bindings[5],
                (ConstraintLayout) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[3],
                (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root view tagged with this
        // binding so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, so the rebind request sees a fully built binding.
        invalidateAll();
    }
}
