/*
 * Binds a toolbar layout's views to typed fields; the layout has no bound variables, so a binding
 * pass only clears a dirty flag. The constructor maps the views into a six-slot array, passes five
 * of them to the superclass, tags the root and schedules a rebind. executeBindings then resets the
 * flag that hasPendingBindings reports.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public class ToolbarBinding extends LayoutToolbarBinding
{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    private final Toolbar mboundView0;

    public ToolbarBinding(DataBindingComponent bindingComponent, View view)
    {
        // The array has six slots: slot 0 is the root toolbar, and slots 1 to 5 follow the ids in
        // viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[5], (RPTextView)bindings[4]);
        // Starts with every flag set, so pending bindings are reported before the first pass.
        mDirtyFlags = -1L;
        mboundView0 = (Toolbar)bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // With no variables to apply, clearing the flags completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        // Keys are view ids and values are slot indexes into the constructor's bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout3, 1);
        viewIds.put(R.id.ivClose, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.ivNext, 5);
    }
}
