/*
 * Binds a category item row whose views are a root ConstraintLayout, a CircleImageView and a
 * TextView, with no data expressions. The constructor maps the three views into slots 0-2, hands
 * slots 1 and 2 to the superclass, clears the root tag and calls invalidateAll. invalidateAll sets
 * one dirty bit and schedules a rebind, and executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hob.app.R;
import com.tt.util.roundimagelib.CircleImageView;

/**
 * The layout binds no data. This class only exposes cat_image and tv_item through the superclass.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding
{

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;
    /**
     * Read and written only while holding the lock on this. Any nonzero value means a pass is
     * pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // The 3 is the length of the bindings array, one slot for each index 0-2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The local field count of 0 means no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (CircleImageView)bindings[1], (TextView)bindings[2]);
        // Starts with all bits set, so the binding counts as pending until invalidateAll narrows
        // the value to 1 and a pass clears it.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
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
        // With no bound data, a pass only clears the pending flag.
        synchronized(this)
        {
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // The single bit keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        // Indexes 1 and 2 must match the casts in the constructor. Index 0 is the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cat_image, 1);
        viewIds.put(R.id.tv_item, 2);
    }
}
