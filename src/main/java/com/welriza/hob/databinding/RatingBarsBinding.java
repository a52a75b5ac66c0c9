/*
 * Abstract data-binding holder for one rating row: a ProgressBar with an item text and a rating
 * number text, stored in public final fields after ViewDataBinding gets the binding component,
 * root and local field count.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class RatingBarsBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RPTextView itemText;
    public final RPTextView ratingNumText;
    protected RatingBarsBinding(Object _bindingComponent, View _root, int _localFieldCount,ProgressBar progressBar,RPTextView tvItem, RPTextView tvRatingNum){
        super(_bindingComponent,_root,_localFieldCount);
        this.progressBar=progressBar;
        this.itemText=tvItem;
        this.ratingNumText=tvRatingNum;
    }
}
