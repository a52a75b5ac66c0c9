/*
 * Binds the arrow row layout. mapBindings collects the root at index 0 and the two id-mapped views
 * at 1 and 2. The constructor hands the text and arrow views to the superclass and keeps the root
 * itself. Construction ends with invalidateAll, which sets one pending bit and requests a rebind,
 * and executeBindings just resets that bit. The static id table is declared last but still
 * initialises at class load, before any instance is built.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * The layout binds no data. This class only exposes the text and arrow views through the
 * superclass.
 */
public class ArrowItemBindingImpl extends ArrowItemBinding
{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;
    /**
     * Set to -1 in the constructor and then replaced by 1 when invalidateAll runs, so a new
     * binding reports pending work.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ArrowItemBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Array size 3 covers index 0 and the two ids mapped in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private ArrowItemBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Index 2 is the arrow and index 1 the text, matching viewIds below. The local field count
        // of 0 means no observable is registered.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (RPTextView)bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        // Removes the tag that mapBindings used to place the root at index 0.
        mboundView0.setTag(null);
        // Registers this binding on the root view.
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
        viewIds.put(R.id.tvItem, 1);
        viewIds.put(R.id.ivNextArrow, 2);
    }
}
