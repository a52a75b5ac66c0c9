/*
 * Exposes the views of a product ingredient layout as public final fields set once in the
 * constructor: a RecyclerView of ingredients, a notice block, two WebViews and several text views.
 * It also keeps a protected TextVisibilityViewModel slot. setViewModel is abstract, so all
 * model-to-view work belongs to a subclass.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.TextVisibilityViewModel;

public abstract class ProductIngredientBinding extends ViewDataBinding {
    public final RecyclerView lyIngredientView;

    public final LinearLayout lyNotice;

    /**
     * tvContent and tvContent2 are WebViews while tvContent1 is a text view, so code using these
     * fields cannot assume one type from the shared name.
     */
    public final WebView tvContent;

    public final RPTextView tvContent1;

    public final WebView tvContent2;

    public final RPTextView tvContentMore;

    public final RPTextView tvIngredientHeading;

    public final RPTextView tvIngredientNotice;

    public final RPTextView tvNote;

    /**
     * Not assigned anywhere in this class; only subclass code can set it.
     */
    protected TextVisibilityViewModel viewModel;

    protected ProductIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView lyIngredientView, LinearLayout lyNotice, WebView tvContent,
            RPTextView tvContent1, WebView tvContent2, RPTextView tvContentMore,
            RPTextView tvIngredientHeading, RPTextView tvIngredientNotice, RPTextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyIngredientView = lyIngredientView;
        this.lyNotice = lyNotice;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContentMore = tvContentMore;
        this.tvIngredientHeading = tvIngredientHeading;
        this.tvIngredientNotice = tvIngredientNotice;
        this.tvNote = tvNote;
    }

    public abstract void setViewModel(TextVisibilityViewModel viewModel);
}
