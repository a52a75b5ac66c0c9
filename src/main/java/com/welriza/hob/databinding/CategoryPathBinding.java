/*
 * Abstract binding base that holds a main layout and two text views (count and path) and passes
 * the root and local field count on to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CategoryPathBinding extends ViewDataBinding {

    public final ConstraintLayout mainLayout;

    public final RPTextView categoryCount;

    public final RPTextView categoryPath;

    /**
     * The constructor parameters are named differently from the fields they fill: lyMain goes to
     * mainLayout, and the two text views go to categoryCount and categoryPath.
     */
    protected CategoryPathBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout lyMain, RPTextView tvCategoryCount, RPTextView tvCategoryPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = lyMain;
        this.categoryCount = tvCategoryCount;
        this.categoryPath = tvCategoryPath;
    }

}
