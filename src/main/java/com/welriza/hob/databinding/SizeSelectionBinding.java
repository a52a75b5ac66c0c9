/*
 * Abstract data-binding base for a size selection layout. It exposes the count text view and its
 * containing linear layout to code that inflates it, with a protected view model field for a
 * generated subclass to fill.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.TextViewModel;

public abstract class SizeSelectionBinding extends ViewDataBinding {

    public final RPTextView sizeCount;

    public final LinearLayout sizeLayout;

    protected TextViewModel viewModel;

    protected SizeSelectionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RPTextView sizeCount,
            LinearLayout sizeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sizeCount = sizeCount;
        this.sizeLayout = sizeLayout;
    }
}
