/*
 * Declares the views of the wish list screen (progress, shimmer, list and three message texts),
 * filled once by the protected constructor, and a WishListViewModel slot for the subclass to set.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModel;

public abstract class WishListBinding extends ViewDataBinding {
    public final LinearLayout linearProgress;
    public final RPTextView noInternet;
    public final RecyclerView rvWishList;
    public final ShimmerFrameLayout shimmer;
    public final RPTextView txtNoData;
    public final RPTextView txtNoResult;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected WishListViewModel viewModel;

    /**
     * noInternet, txtNoData and txtNoResult are all RPTextView, so only their position keeps them
     * apart; the compiler does not check their order.
     */
    protected WishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout linearProgress,
                              RPTextView noInternet, RecyclerView rvWishList, ShimmerFrameLayout shimmer, RPTextView txtNoData,
                              RPTextView txtNoResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearProgress = linearProgress;
        this.noInternet = noInternet;
        this.rvWishList = rvWishList;
        this.shimmer = shimmer;
        this.txtNoData = txtNoData;
        this.txtNoResult = txtNoResult;
    }

    public abstract void setViewModel(WishListViewModel viewModel);

}
