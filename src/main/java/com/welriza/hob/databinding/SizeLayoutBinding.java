/*
 * Abstract base binding that stores the three view references a concrete binding passes in, and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class SizeLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout layoutSize;
    public final RPTextView sizeCount;
    public final LinearLayout sizeLayout;

    /**
     * The fields are final, so each view stays fixed for the binding's lifetime.
     */
    protected SizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutSize, RPTextView sizeCount, LinearLayout sizeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSize = layoutSize;
        this.sizeCount = sizeCount;
        this.sizeLayout = sizeLayout;
    }
}
