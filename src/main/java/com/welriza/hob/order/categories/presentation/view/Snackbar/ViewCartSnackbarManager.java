/*
 * Shows a bar at the bottom of a given root view. The bar's body is a custom layout with a basket
 * button. A tap on that button reports RequestType.NEXT to the listener taken from the model. The
 * single enum instance keeps the binding and the latest listener. The static cartSnackbar field
 * holds the bar on screen and is cleared when that bar is dismissed. showViewCartSnackbar inflates
 * the layout only while no bar is held and then calls openSnackBar. openSnackBar reads the
 * binding, so a show call must run first.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.databinding.CartSnackbarBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * Manages the Material Design Snackbar for the "View cart" action.
 * This is implemented as a singleton to ensure that only one instance exists.
 */
public enum ViewCartSnackbarManager implements Observer {
    INSTANCE;

    /**
     * Static and shared; null means no bar is held, and that is what makes the next show call
     * inflate the layout again.
     */
    public static Snackbar cartSnackbar;
    QuantitySelectorViewModel cartViewModel;
    private CartSnackbarBinding binding;
    SnackBarModel snackBarModel;
    /**
     * The click handler reads this field when the tap happens, so it calls whichever listener the
     * most recent show call stored.
     */
    ResultListener snackBarCallBackListner;

    /**
     * Dismiss the snackbar, if it is visible
     */
    public void dismissCartSnackbar() {
        // A bar that is not reported as shown is not dismissed.
        if (cartSnackbar != null && cartSnackbar.isShown()) {
            cartSnackbar.dismiss();
        }
    }

    /**
     * As part of underlying logic, we need a view (snackbar's parent root view)
     * to actually run the snackbar.
     */
    public void openSnackBar(View viewRoot) {
        // Validate
        if (viewRoot == null) {
            return;
        }
        // Without a parent the root is detached, so no bar is built.
        if (viewRoot.getParent() == null) {
            return;
        }

        cartSnackbar = Snackbar.make(viewRoot, "", 0);
        // A transparent background leaves the custom layout as the only visible styling.
        cartSnackbar.getView().setBackgroundColor(0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) cartSnackbar.getView();
        // A reused layout can still be inside the previous bar; it is removed first because a view
        // cannot have two parents.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        snackbarLayout.addView(binding.getRoot(), 0);
        // These padding values are raw pixels.
        snackbarLayout.setPadding(16, 100, 16, 180);
        // This bar stays twice as long as the other managers' bars: 2000 milliseconds.
        cartSnackbar.setDuration(2000);
        cartSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar transientBottomBar) {

            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Clearing this lets the next show call inflate a new layout.
                cartSnackbar = null;
            }
        });
        cartSnackbar.setBehavior(new SwipeDisabledBehavior());
        cartSnackbar.show();
    }

    @Override
    public void update(Observable o, Object arg) {

    }


    public void showViewCartSnackbar(SnackBarModel model) {
        snackBarModel = model;
        snackBarCallBackListner = snackBarModel.getSnackBarCallBackListner();
        // Hidden visibility only dismisses the bar, and no click handler is set.
        if (!snackBarModel.isCartVisibiltyStatus()) {
            dismissCartSnackbar();
        } else {
            // The layout is inflated only while no bar is held; otherwise the existing binding is
            // reused.
            if (cartSnackbar == null) {
                cartViewModel = new QuantitySelectorViewModel();
                LayoutInflater inflater = (LayoutInflater) snackBarModel.getSnackBarParentRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding = DataBindingUtil.inflate(inflater, R.layout.view_cart_snackbar_layout, null, false);
                binding.setViewModel(cartViewModel);
                cartViewModel.addObserver(this);
                cartViewModel.setQuantity("0");
            }
            // The handler is set again on each call; passing null as the result with
            // RequestType.NEXT tells the listener the basket button was tapped.
            binding.tvViewBasket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackBarCallBackListner.onResult(null, RequestType.NEXT);
                }
            });
            // Always builds a new bar and replaces cartSnackbar.
            openSnackBar(snackBarModel.getSnackBarParentRoot());
        }
    }

    /**
     * A custom {@link BaseTransientBottomBar.Behavior} that overrides {@code canSwipeDismissView} to disable
     * the swipe to dismiss behavior on a transient bottom bar.
     */
    class SwipeDisabledBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(View child) {
            // No swipe dismissal, so the bar ends only by timeout or through dismissCartSnackbar.
            return false;
        }
    }
}
